/*
 * Shows a list of detail images given as path strings, one loaded image per row. Binding and
 * adding work the same way as in the settled banner list.
 */
package com.privaren.yxshop.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.base.adapter.CRecycleAdapter;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.privaren.yxshop.databinding.AdapterSettledDetailBinding;

public class SettledDetailAdapter extends CRecycleAdapter<AdapterSettledDetailBinding, String> {

    public SettledDetailAdapter(Context context) {
        super(context);
    }

    @Override
    protected AdapterSettledDetailBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return AdapterSettledDetailBinding.inflate(LayoutInflater.from(mContext), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<AdapterSettledDetailBinding> holder, int position, String path) {
        // The path string is passed straight to the loader as its URL; no fallback image is set.
        IHelper.ob().load(ImgC.New(mContext).url(path).view(holder.binding.imageItem));
    }

    /**
     * Logs the count after the base add, so the logged value includes the new item.
     */
    @Override
    public void addDataNotifyItem(String data) {
        super.addDataNotifyItem(data);
        Log.i("==========", "getItemCount: " + getItemCount());
    }
}
