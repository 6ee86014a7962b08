/*
 * Shows a list of image URL strings, one per row, each loaded into the row's image view through
 * the shared image helper.
 */
package com.privaren.yxshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.base.adapter.CRecycleAdapter;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.privaren.yxshop.databinding.AdapterImageBinding;

public class ImageAdapter extends CRecycleAdapter<AdapterImageBinding, String> {


    public ImageAdapter(Context context) {
        super(context);
    }

    @Override
    protected AdapterImageBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        // Inflates from the adapter's own context rather than the parent's.
        return AdapterImageBinding.inflate(LayoutInflater.from(mContext), parent, attachToRoot);
    }


    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<AdapterImageBinding> holder, int position, String url) {
        // The request sets only the URL and the target, with no fit or error image, unlike the
        // collect adapters.
        IHelper.ob().load(ImgC.New(mContext).url(url).view(holder.binding.imageItem));
    }
}
