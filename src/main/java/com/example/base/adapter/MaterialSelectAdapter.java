/*
 * Displays a list of image items where each item is either a chosen material, whose image is
 * loaded from its path, or an add placeholder, which shows a bundled drawable. A tap on a row goes
 * to the registered listener: material rows call onSelectClickListener and placeholder rows call
 * onAddClickListener. A long press on a material row flips one adapter-wide delete-visible flag
 * and rebinds every row, so the delete buttons appear or disappear together. Each bind finishes by
 * applying that shared flag to the row's delete button.
 */
package com.example.base.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.base.R;
import com.example.base.databinding.AdapterMetarialSelectBinding;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;

import java.util.List;

public class MaterialSelectAdapter extends CRecycleAdapter<AdapterMetarialSelectBinding, MaterialSelectAdapter.MaterialSelectBean> {
    /**
     * Optional listener; while it is null, taps on rows do nothing.
     */
    private onMaterialClickListener onMaterialClickListener;
    /**
     * Shared by all rows rather than kept per item, and read at the end of every bind to set that
     * row's delete button visibility.
     */
    private boolean isDeleteVisible = false;

    public MaterialSelectAdapter(Context context) {
        super(context);
    }

    public MaterialSelectAdapter(Context context, List<MaterialSelectBean> dataLists) {
        super(context, dataLists);
    }

    @Override
    protected AdapterMetarialSelectBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        // The parent is used only to obtain a LayoutInflater; the row is inflated with no parent
        // ViewGroup.
        return AdapterMetarialSelectBinding.inflate(LayoutInflater.from(parent.getContext()));
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<AdapterMetarialSelectBinding> holder, int position, MaterialSelectBean data) {
        // A true type marks a chosen material with an image path; false marks the add placeholder.
        if (data.isType()) {
            // getPath never returns null, so the loader receives a string even when no path was
            // set.
            IHelper.ob().load(ImgC.New(mContext)
                    .url(data.getPath())
                    .view(holder.binding.materialSelectCircularImage));
            holder.binding.materialSelectDeleteBtn.setOnClickListener(view -> {
                // The position is read at click time, so items shifted without a rebind are
                // still deleted at their current index.
                int currentPosition = holder.getAdapterPosition();
                // getAdapterPosition gives a negative value once the holder is detached from the
                // data or awaiting layout, so the delete is skipped rather than run with an
                // invalid index.
                if (currentPosition < 0) return;
                deleteDataNotifyItem(currentPosition);
            });
        } else {
            IHelper.ob().loadDrawable(ImgC.New(mContext)
                    .url(mContext.getResources().getDrawable(R.drawable.image_add))
                    .view(holder.binding.materialSelectCircularImage));
        }
        // This listener is replaced on each bind, and it uses the position and data captured at
        // bind time, unlike the delete button, which reads the position when clicked.
        holder.itemView.setOnClickListener(view -> {
            Log.d("===============", "onBaseBindViewHolder: setOnClickListener");
            if (onMaterialClickListener == null) return;
            if (data.isType()) {
                onMaterialClickListener.onSelectClickListener(position, data);
            } else {
                onMaterialClickListener.onAddClickListener(position, data);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Log.d("===============", "onBaseBindViewHolder: setOnLongClickListener");
                if (data.isType()) {
                    // Example: if the flag is false, one long press on any material row sets it to
                    // true for every row.
                    setDeleteVisible(!isDeleteVisible());
                    // Every item from 0 to the list size is rebound so each row re-reads the
                    // shared flag; notifying only the pressed row would leave the other rows
                    // showing the old state.
                    notifyItemRangeChanged(0, mDataLists.size());
                    return true;
                } else {
                    // Leaving the long press unconsumed on the placeholder means releasing it can
                    // still deliver the ordinary click.
                    return false;
                }
            }
        });

        // Visibility is set on every bind, whatever the item type, because a recycled holder keeps
        // the visibility its previous item left.
        if (isDeleteVisible()) {
            holder.binding.materialSelectDeleteBtn.setVisibility(View.VISIBLE);
        } else {
            holder.binding.materialSelectDeleteBtn.setVisibility(View.GONE);
        }
    }

    public void setOnMaterialClickListener(MaterialSelectAdapter.onMaterialClickListener onMaterialClickListener) {
        this.onMaterialClickListener = onMaterialClickListener;
    }

    public interface onMaterialClickListener {
        void onAddClickListener(int position, MaterialSelectBean data);

        void onSelectClickListener(int position, MaterialSelectBean data);
    }

    public boolean isDeleteVisible() {
        return isDeleteVisible;
    }

    /**
     * Only stores the flag; rows change only after the adapter is notified, as the long-press
     * handler does.
     */
    public void setDeleteVisible(boolean deleteVisible) {
        isDeleteVisible = deleteVisible;
    }

    /**
     * Row model holding an image path and the type flag that decides how the row is drawn and
     * which callback fires.
     */
    public static class MaterialSelectBean {
        private String path;
        private boolean type;

        public String getPath() {
            // A null path is returned as an empty string.
            return path == null ? "" : path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public boolean isType() {
            return type;
        }

        public void setType(boolean type) {
            this.type = type;
        }

        /**
         * For rows without a path, such as new MaterialSelectBean(false) for the placeholder;
         * getPath then returns an empty string.
         */
        public MaterialSelectBean(boolean type) {
            this.type = type;
        }

        public MaterialSelectBean(String path, boolean type) {
            this.path = path;
            this.type = type;
        }
    }
}
