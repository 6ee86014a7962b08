/*
 * Binds collected entries as artist rows: the image URL comes from meno1 and is loaded into the
 * row's image view through the shared image helper with fit applied, and the label shows the
 * entry's name. It adds no tap handling, and the base adapter supplies the data list and the
 * holder.
 */
package com.privaren.yxshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.base.adapter.CRecycleAdapter;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.privaren.yxshop.bean.CollectBean;
import com.privaren.yxshop.databinding.AdapterCollectArtistBinding;

public class CollectArtistAdapter extends CRecycleAdapter<AdapterCollectArtistBinding, CollectBean> {


    public CollectArtistAdapter(Context context) {
        super(context);
    }

    @Override
    protected AdapterCollectArtistBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return AdapterCollectArtistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<AdapterCollectArtistBinding> holder, int position, CollectBean bean) {
        IHelper.ob().load(ImgC.New(mContext).url(bean.getMeno1()).fit().view(holder.binding.collectArtistImageItem));
        holder.binding.collectArtistTextItem.setText(bean.getName());
    }

}
