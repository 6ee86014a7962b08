/*
 * Fills each tag row's text view with one tag string, using the quick-adapter library's
 * layout-based holder.
 */
package com.privaren.yxshop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privaren.yxshop.R;

public class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TagAdapter() {
        super(R.layout.item_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, String tag) {
        // The layout must contain a view with the tag id, or setText has nothing to set.
        helper.setText(R.id.tag, tag);
    }

}
