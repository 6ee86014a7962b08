/*
 * Binds collected entries as browsing-footprint rows. Unlike the artist and artwork adapters, it
 * reads the goods fields of the bean: the picture is loaded through the shared image helper with
 * fit applied, and the goods name and price are shown as text. It adds no tap handling.
 */
package com.privaren.yxshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.base.adapter.CRecycleAdapter;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.privaren.yxshop.bean.CollectBean;
import com.privaren.yxshop.databinding.AdapterCollectFootprintBinding;

public class CollectFootprintAdapter extends CRecycleAdapter<AdapterCollectFootprintBinding, CollectBean> {

    public CollectFootprintAdapter(Context context) {
        super(context);
    }

    @Override
    protected AdapterCollectFootprintBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return AdapterCollectFootprintBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<AdapterCollectFootprintBinding> holder, int position, CollectBean bean) {
        IHelper.ob().load(ImgC.New(mContext).url(bean.getGoodsPic()).fit().view(holder.binding.collectFootprintImageItem));
        holder.binding.collectFootprintTitleItem.setText(bean.getGoodsName());
        holder.binding.collectFootprintPriceItem.setText(bean.getGoodsPrice());

    }

}
