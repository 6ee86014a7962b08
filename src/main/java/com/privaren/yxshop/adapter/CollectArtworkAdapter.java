/*
 * Binds collected entries as artwork rows with an image, a title, a subtitle and a name line, all
 * read from the shared collect bean. The image goes through the shared image helper with fit
 * applied; the rows have no tap handling.
 */
package com.privaren.yxshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.base.adapter.CRecycleAdapter;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.privaren.yxshop.bean.CollectBean;
import com.privaren.yxshop.databinding.AdapterCollectArtworkBinding;

public class CollectArtworkAdapter extends CRecycleAdapter<AdapterCollectArtworkBinding, CollectBean> {

    public CollectArtworkAdapter(Context context) {
        super(context);
    }

    @Override
    protected AdapterCollectArtworkBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return AdapterCollectArtworkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }


    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<AdapterCollectArtworkBinding> holder, int position, CollectBean bean) {

        // meno1 is the image URL here, while meno3 fills the subtitle and meno2 the name line, so
        // the order of the text fields is not the order of their numbers.
        IHelper.ob().load(ImgC.New(mContext).url(bean.getMeno1()).fit().view(holder.binding.collectArtworkImageItem));
        holder.binding.collectArtworkTitleItem.setText(bean.getName());
        holder.binding.collectArtworkSubtitleItem.setText(bean.getMeno3());
        holder.binding.collectArtworkNameItem.setText(bean.getMeno2());

    }
}
