/*
 * Binds LocalVideoModel items to grid cells: the cell's picture comes from the video's path
 * through IHelper's loadVideo, and the duration in milliseconds is shown as minutes and seconds. A
 * tap on a cell passes its current position and item to the listener set through
 * setOnItemClickListener.
 */
package com.video.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.base.adapter.CRecycleAdapter;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.video.record.bean.LocalVideoModel;
import com.video.record.databinding.ItemGridVideoBinding;

import java.util.Locale;

/**
 * The album's grid: each video's picture and its length as m:ss; a tap hands the video on.
 */
public class VideoGridAdapter extends CRecycleAdapter<ItemGridVideoBinding, LocalVideoModel> {
    /**
     * Null until setOnItemClickListener is called; taps before then do nothing.
     */
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position, LocalVideoModel model);
    }

    public VideoGridAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected ItemGridVideoBinding onCreateViewHolder(ViewGroup parent, int itemType, boolean attachToRoot) {
        return ItemGridVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(@NonNull BaseRecyclerHolder<ItemGridVideoBinding> holder, int position, LocalVideoModel model) {
        IHelper.ob().loadVideo(ImgC.New(mContext).url(model.getVideoPath()).view(holder.binding.iv));
        // Integer division drops the milliseconds, and the minutes are not capped: 125400 ms gives
        // 125 s and "2:05", while 3725 s gives "62:05".
        long seconds = model.getDuration() / 1000;
        // Locale.ROOT keeps ASCII digits whatever the device language.
        holder.binding.tvDuration.setText(String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60));
        // Set again on each bind because holders are recycled for other items.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                // The position is read when the tap happens, not when the cell was bound, so the
                // item handed on matches the adapter's list at that moment.
                mListener.onItemClick(holder.getAdapterPosition(), mDataLists.get(holder.getAdapterPosition()));
            }
        });
    }
}
