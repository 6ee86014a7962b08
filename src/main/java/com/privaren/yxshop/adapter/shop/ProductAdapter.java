/*
 * Builds a two-level list in which each Product row holds a nested RecyclerView laid out by
 * FlowLayoutManager and fed by a FlowAdapter over that product's classifies. Tapping a classify
 * makes it the only selected one within its product, redraws that inner list, and reports its
 * position and the classify through FlowCallback. The outer adapter relays that report to the
 * callback set through setCarCallback. Selection state lives on the Product.Classify objects
 * themselves, so it survives rebinding.
 */
package com.privaren.yxshop.adapter.shop;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.base.adapter.CRecycleAdapter;
import com.privaren.yxshop.R;
import com.privaren.yxshop.bean.Product;
import com.privaren.yxshop.databinding.AdapterFlowBinding;
import com.privaren.yxshop.databinding.AdapterProductBinding;
import com.privaren.yxshop.view.FlowLayoutManager;
import com.privaren.yxshop.view.SpaceItemDecoration;

import java.util.List;

public class ProductAdapter extends CRecycleAdapter<AdapterProductBinding, Product> {

    /**
     * Shared by all rows and read only when a click happens, so a callback set after binding still
     * takes effect.
     */
    private FlowAdapter.FlowCallback carCallback;

    public ProductAdapter(Context context) {
        super(context);
    }

    public ProductAdapter(Context context, List<Product> mLists) {
        super(context, mLists);
    }

    @Override
    protected AdapterProductBinding onCreateViewHolder(@NonNull ViewGroup parent, int viewType, boolean isAttachToRoot) {
        return AdapterProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, isAttachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(@NonNull BaseRecyclerHolder<AdapterProductBinding> holder, final int position, Product product) {
        // A new layout manager is made on each bind because a RecyclerView LayoutManager can be
        // attached to only one RecyclerView at a time.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        holder.binding.productTitleItem.setText(product.getTitle());
        // The tag marks a holder whose inner list already has its 10dp spacing decoration, so
        // rebinding a recycled holder does not stack another decoration.
        if (holder.itemView.getTag() == null) {
            holder.binding.productDesItem.addItemDecoration(new SpaceItemDecoration(dp2px(10)));
            holder.itemView.setTag("item");
        }
        holder.binding.productDesItem.setLayoutManager(flowLayoutManager);
        FlowAdapter flowAdapter = new FlowAdapter(mContext, product.getClassifies());
        // The forwarded order is the classify's position inside its product, not the product row's
        // position, and the event is dropped while no outer callback is set.
        flowAdapter.setCarCallback((order, oItem) -> {
            if (carCallback != null) {
                carCallback.notifyItem(order, oItem);
            }
        });
        holder.binding.productDesItem.setAdapter(flowAdapter);
    }

    /**
     * Converts dp to pixels with the display density and truncates, e.g. at density 2.75, 10dp is
     * 27.5 and returns 27.
     */
    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    public void setCarCallback(FlowAdapter.FlowCallback carCallback) {
        this.carCallback = carCallback;
    }

    public static class FlowAdapter extends CRecycleAdapter<AdapterFlowBinding, Product.Classify> {

        private FlowCallback carCallback;

        public FlowAdapter(Context context, List<Product.Classify> mLists) {
            super(context, mLists);
        }

        @Override
        protected AdapterFlowBinding onCreateViewHolder(@NonNull ViewGroup parent, int viewType, boolean isAttachToRoot) {
            return AdapterFlowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, isAttachToRoot);
        }

        @Override
        protected void onBaseBindViewHolder(@NonNull BaseRecyclerHolder<AdapterFlowBinding> holder, final int position, Product.Classify oItem) {

            // Selected classifies get the red stroke background and the rest get the grey one;
            // both branches run so a reused view resets.
            if (oItem.isSelect()) {
                holder.binding.flowTextItem.setBackground(mContext.getResources().getDrawable(R.drawable.stroke_red_box));
            } else {
                holder.binding.flowTextItem.setBackground(mContext.getResources().getDrawable(R.drawable.circular_grey_box));
            }

            // The label joins the title, two spaces, ¥ and the price's string form.
            holder.binding.flowTextItem.setText(oItem.getTitle() + "  ¥" + oItem.getPrice());
            holder.itemView.setOnClickListener(v -> {
                // Every other classify is deselected by reference comparison and then the tapped
                // one is selected, so exactly one stays selected even when the tapped one was
                // already selected.
                for (int i = 0; i < mDataLists.size(); i++) {
                    Product.Classify other = mDataLists.get(i);
                    if (oItem != other) {
                        mDataLists.get(i).setSelect(false);
                    }
                }
                oItem.setSelect(true);
                if (carCallback != null) {
                    carCallback.notifyItem(position, oItem);
                }
                // The whole range is redrawn because the position of the previously selected item
                // is not tracked.
                notifyItemRangeChanged(0, mDataLists.size());
            });
        }

        public void setCarCallback(FlowCallback carCallback) {
            this.carCallback = carCallback;
        }

        public interface FlowCallback {
            void notifyItem(int order, Product.Classify oItem);
        }

    }

}
