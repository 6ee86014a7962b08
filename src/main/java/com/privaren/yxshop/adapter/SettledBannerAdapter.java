/*
 * Shows a list of banner image URLs, one loaded image per row. The image helper loads each URL
 * into the row's ImageView.
 */
package com.privaren.yxshop.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.base.adapter.CRecycleAdapter;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.privaren.yxshop.databinding.AdapterSettledBannersBinding;

public class SettledBannerAdapter extends CRecycleAdapter<AdapterSettledBannersBinding, String> {

    public SettledBannerAdapter(Context context) {
        super(context);
    }

    @Override
    protected AdapterSettledBannersBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return AdapterSettledBannersBinding.inflate(LayoutInflater.from(mContext), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<AdapterSettledBannersBinding> holder, int position, String url) {
        // The bound string is used directly as the image URL, with no error placeholder set.
        IHelper.ob().load(ImgC.New(mContext).url(url).view(holder.binding.imageItem));
    }

    /**
     * Adds the item through the base adapter and then logs the new item count, so the count
     * already includes the added URL.
     */
    @Override
    public void addDataNotifyItem(String data) {
        super.addDataNotifyItem(data);
        Log.i("==========", "getItemCount: " + getItemCount());
    }

}
