/*
 * Renders ShopShelfBean items as artwork cards and sends taps to a detail screen. For each row,
 * onBaseBindViewHolder loads the picture and sets the name and a store line. It then picks which
 * price, tag and like views show from getIsPaiMai, getType and whether the store name equals 官方自营.
 * The same store-name test picks the click target: 官方自营 items open ShopDetailActivity with a
 * shopId extra, and all others open ArtworkDetailActivity with shopId and shop_type, both passed
 * as strings.
 */
package com.privaren.yxshop.adapter.shop;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.base.adapter.CRecycleAdapter;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.privaren.yxshop.bean.ShopShelfBean;
import com.privaren.yxshop.databinding.AdapterArtworkShopBinding;
import com.privaren.yxshop.ui.shop.ArtworkDetailActivity;
import com.privaren.yxshop.ui.shop.ShopDetailActivity;

public class ArtworkShopAdapter extends CRecycleAdapter<AdapterArtworkShopBinding, ShopShelfBean> {

    public ArtworkShopAdapter(Context context) {
        super(context);
    }

    @Override
    protected AdapterArtworkShopBinding onCreateViewHolder(@NonNull ViewGroup parent, int viewType, boolean isAttachToRoot) {
        return AdapterArtworkShopBinding.inflate(LayoutInflater.from(mContext), parent, isAttachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(@NonNull BaseRecyclerHolder<AdapterArtworkShopBinding> holder, int position, ShopShelfBean data) {
        IHelper.ob().load(ImgC.New(mContext).url(data.getPic()).view(holder.binding.artworkShopImageItem));
        holder.binding.artworkShopTitleItem.setText(data.getName());

        // The info line starts as the store name and gets the job appended only when the job is
        // non-empty, e.g. store "A" with job "Painter" gives "A | Painter", while an empty job
        // leaves just "A".
        String infoStr = data.getStoreName();

        String userJob = data.getJob();
        if (userJob.length() > 0) {
            infoStr = data.getStoreName() + " | " + userJob;
        }

        holder.binding.artworkShopAttrItem.setText(infoStr);
        //isPaiMai(0不是，1是)
        if (data.getIsPaiMai() == 1) {
            // A getIsPaiMai of 1 shows the price view and its companion view and hides the show
            // view; any other value reverses all three, so a recycled row never keeps the previous
            // item's state.
            holder.binding.artworkShopPriceItem.setVisibility(View.VISIBLE);
            holder.binding.artworkShopYItem.setVisibility(View.VISIBLE);
            holder.binding.artworkShopShowItem.setVisibility(View.GONE);

            // For these items the price text is getYijia for stores other than 官方自营, and the
            // numeric getPrice in string form for 官方自营.
            if (!data.getStoreName().equals("官方自营")) {
                holder.binding.artworkShopPriceItem.setText(data.getYijia());
            } else {
                holder.binding.artworkShopPriceItem.setText(data.getPrice() + "");
            }

        } else {
            holder.binding.artworkShopPriceItem.setVisibility(View.GONE);
            holder.binding.artworkShopYItem.setVisibility(View.GONE);
            holder.binding.artworkShopShowItem.setVisibility(View.VISIBLE);
        }

        // Only a type of 2 reveals the tag; both branches set visibility explicitly so a reused
        // holder does not keep the previous item's tag.
        if (data.getType() == 2) {
            holder.binding.artworkTagItem.setVisibility(View.VISIBLE);
        } else {
            holder.binding.artworkTagItem.setVisibility(View.GONE);
        }

        // 官方自营 items get an empty like label; every other store shows the give count followed by
        // 点赞.
        if (!data.getStoreName().equals("官方自营")) {
            holder.binding.artworkShopLikeItem.setText(data.getGive() + "点赞");
        } else {
            holder.binding.artworkShopLikeItem.setText("");
        }

        // The listener captures this bind's bean, so rebinding the holder to another item replaces
        // it with one for the new item.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent();
            if (data.getStoreName()
                    .equals("官方自营")) {
                intent.setClass(mContext, ShopDetailActivity.class);
                intent.putExtra("shopId", data.getId() + "");
            } else {
                intent.setClass(mContext, ArtworkDetailActivity.class);
                intent.putExtra("shopId", data.getId() + "");
                intent.putExtra("shop_type", data.getType() + "");
            }
            mContext.startActivity(intent);
        });

    }
}
