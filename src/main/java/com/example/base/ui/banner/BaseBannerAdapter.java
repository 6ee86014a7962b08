/*
 * Feeds a banner of pictures. onCreateHolder builds a bare ImageView for each page, and onBindView
 * hands the bean's pic and that view to the IHelper loader through an ImgC request.
 */
package com.example.base.ui.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner of pictures: each page is one ImageView showing the bean's pic, centre-cropped.
 */
public class BaseBannerAdapter extends BannerAdapter<BaseBannerBean, BaseBannerAdapter.ImageHolder> {

    public BaseBannerAdapter(List<BaseBannerBean> datas) {
        super(datas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page has no layout file: the ImageView itself is the holder's root view.
        ImageView imageView = new ImageView(parent.getContext());
        // Match-parent both ways, so with centre-crop the picture covers the whole page and any
        // overflow is cut off.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, BaseBannerBean data, int position, int size) {
        // The request takes the ImageView's own context rather than one held by the adapter.
        IHelper.ob().load(ImgC.New(holder.imageView.getContext()).url(data.getPic()).fit().view(holder.imageView));
    }

    /**
     * Holds the page's ImageView.
     */
    public static class ImageHolder extends RecyclerView.ViewHolder {
        /**
         * This is the same view as itemView, kept typed so onBindView needs no cast.
         */
        public ImageView imageView;

        public ImageHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
