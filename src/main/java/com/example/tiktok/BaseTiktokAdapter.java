package com.example.tiktok;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.base.adapter.CRecycleAdapter;
import com.example.tiktok.cache.PreloadManager;
import com.example.tiktok.databinding.AdapterTikTokBinding;
import com.example.tiktok.view.TikTokView;

/**
 * The feed's pages: one video page per TiktokBean. Each page view carries its ViewHolder as its
 * tag, which TiktokPresenter reads to find the page to play in; binding a page queues its video
 * for preloading.
 */
public class BaseTiktokAdapter extends CRecycleAdapter<AdapterTikTokBinding, TiktokBean> {

    /**
     * Filled once in onCreateViewHolder, except mPosition, which each bind overwrites.
     */
    public static class ViewHolder {
        public int mPosition;
        public TikTokView mTikTokView;
        public FrameLayout mPlayerContainer;
    }

    public BaseTiktokAdapter(Context context) {
        super(context);
    }

    @Override
    protected AdapterTikTokBinding onCreateViewHolder(ViewGroup viewGroup, int itemType, boolean attachToRoot) {
        AdapterTikTokBinding binding = AdapterTikTokBinding.inflate(LayoutInflater.from(mContext), viewGroup, attachToRoot);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.mTikTokView = binding.tiktokView;
        viewHolder.mPlayerContainer = binding.tiktokContainer;
        // The tag is set once, when the page view is created, and stays through recycling, so
        // binding only has to update mPosition.
        binding.getRoot().setTag(viewHolder);
        return binding;
    }

    @Override
    protected void onBaseBindViewHolder(@NonNull BaseRecyclerHolder<AdapterTikTokBinding> holder, int position, TiktokBean tiktokBean) {
        ((ViewHolder) holder.itemView.getTag()).mPosition = position;
        // A preload is queued on every bind, including when a page is bound again after scrolling
        // back.
        PreloadManager.getInstance(mContext).addPreloadTask(tiktokBean.getVideoPlayUrl(), position);
    }
}
