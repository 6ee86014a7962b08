/*
 * Binds the inflated shop-detail layout, whose root is a LinearLayout, to typed references for its
 * required child views, including a Banner, a RecyclerView, a MyWebView and a TitleBar. Callers
 * obtain an instance from an inflate overload, which inflates the layout and passes its root to
 * bind, or call bind directly on a root they inflated themselves. bind looks up each child id in a
 * fixed sequence and returns an instance only once every lookup succeeds. The first absent id ends
 * the sequence and is reported by name in a NullPointerException. The public final fields let
 * callers read the views directly after binding.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.view.MyWebView;
import com.hjq.bar.TitleBar;
import com.privaren.yxshop.R;
import com.youth.banner.Banner;

/**
 * Holds no state beyond view references, all set once in the constructor, so one instance stays
 * tied to a single inflated view tree.
 */
public final class ActivityShopDetailBinding implements ViewBinding {
    /**
     * Reachable only through getRoot; bind casts the root it receives to LinearLayout before
     * storing it here.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Public child references are read directly by callers. Each is non-null because bind refuses
     * to construct the object when any lookup returns null.
     */
    @NonNull
    public final ImageView advance;
    @NonNull
    public final TextView browse;
    @NonNull
    public final LinearLayout collect;
    @NonNull
    public final LinearLayout commentLl;
    @NonNull
    public final TextView grade;
    @NonNull
    public final LinearLayout shopDetailAddCart;
    @NonNull
    public final Banner shopDetailBanner;
    @NonNull
    public final LinearLayout shopDetailBuy;
    @NonNull
    public final LinearLayout shopDetailCart;
    @NonNull
    public final TextView shopDetailCommentAllBtn;
    @NonNull
    public final TextView shopDetailCommentNumber;
    @NonNull
    public final RecyclerView shopDetailCommentRecycle;
    @NonNull
    public final LinearLayout shopDetailMsg;
    @NonNull
    public final TextView shopDetailPrice;
    @NonNull
    public final TextView shopDetailServerText;
    @NonNull
    public final RelativeLayout shopDetailSpecifications;
    @NonNull
    public final TextView shopDetailSpecificationsTxt;
    @NonNull
    public final TextView shopDetailTitle;
    @NonNull
    public final MyWebView shopDetailWeb;
    @NonNull
    public final ImageView shopGrade;
    @NonNull
    public final ImageView shopThumb;
    @NonNull
    public final LinearLayout thumb;
    @NonNull
    public final TextView thumbUp;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Private, so instances come only from bind. The argument order must match the call in bind
     * exactly, since many parameters share a type (TextView, LinearLayout, ImageView). A swap
     * would still compile but wire the wrong view to a field.
     */
    private ActivityShopDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView advance,
            @NonNull TextView browse, @NonNull LinearLayout collect, @NonNull LinearLayout commentLl,
            @NonNull TextView grade, @NonNull LinearLayout shopDetailAddCart, @NonNull Banner shopDetailBanner,
            @NonNull LinearLayout shopDetailBuy, @NonNull LinearLayout shopDetailCart,
            @NonNull TextView shopDetailCommentAllBtn, @NonNull TextView shopDetailCommentNumber,
            @NonNull RecyclerView shopDetailCommentRecycle, @NonNull LinearLayout shopDetailMsg,
            @NonNull TextView shopDetailPrice, @NonNull TextView shopDetailServerText,
            @NonNull RelativeLayout shopDetailSpecifications, @NonNull TextView shopDetailSpecificationsTxt,
            @NonNull TextView shopDetailTitle, @NonNull MyWebView shopDetailWeb, @NonNull ImageView shopGrade,
            @NonNull ImageView shopThumb, @NonNull LinearLayout thumb, @NonNull TextView thumbUp,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.advance = advance;
        this.browse = browse;
        this.collect = collect;
        this.commentLl = commentLl;
        this.grade = grade;
        this.shopDetailAddCart = shopDetailAddCart;
        this.shopDetailBanner = shopDetailBanner;
        this.shopDetailBuy = shopDetailBuy;
        this.shopDetailCart = shopDetailCart;
        this.shopDetailCommentAllBtn = shopDetailCommentAllBtn;
        this.shopDetailCommentNumber = shopDetailCommentNumber;
        this.shopDetailCommentRecycle = shopDetailCommentRecycle;
        this.shopDetailMsg = shopDetailMsg;
        this.shopDetailPrice = shopDetailPrice;
        this.shopDetailServerText = shopDetailServerText;
        this.shopDetailSpecifications = shopDetailSpecifications;
        this.shopDetailSpecificationsTxt = shopDetailSpecificationsTxt;
        this.shopDetailTitle = shopDetailTitle;
        this.shopDetailWeb = shopDetailWeb;
        this.shopGrade = shopGrade;
        this.shopThumb = shopThumb;
        this.thumb = thumb;
        this.thumbUp = thumbUp;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root that bind received, so after inflate it is the view inflated from
        // activity_shop_detail.
        return rootView;
    }

    @NonNull
    public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent; the root comes back unattached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root, which bind needs. The
        // parent argument is still used to create layout params for that root.
        View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
        if (attachToParent) {
            // This branch needs a non-null parent; with attachToParent true and a null parent, the
            // call throws NullPointerException.
            parent.addView(root);
        }
        // The root is already added to parent before this call, so if a required child is missing,
        // bind throws while the view stays attached.
        return bind(root);
    }

    @NonNull
    public static ActivityShopDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.advance;
            // Each result is a typed local. A null result means no view carries this id, while a
            // view with the id but another class fails the assignment with ClassCastException
            // before the check.
            ImageView advance = ViewBindings.findChildViewById(rootView, id);
            if (advance == null) {
                break missingId;
            }

            id = R.id.browse;
            TextView browse = ViewBindings.findChildViewById(rootView, id);
            if (browse == null) {
                break missingId;
            }

            id = R.id.collect;
            LinearLayout collect = ViewBindings.findChildViewById(rootView, id);
            if (collect == null) {
                break missingId;
            }

            id = R.id.commentLl;
            LinearLayout commentLl = ViewBindings.findChildViewById(rootView, id);
            if (commentLl == null) {
                break missingId;
            }

            id = R.id.grade;
            TextView grade = ViewBindings.findChildViewById(rootView, id);
            if (grade == null) {
                break missingId;
            }

            id = R.id.shop_detail_add_cart;
            LinearLayout shopDetailAddCart = ViewBindings.findChildViewById(rootView, id);
            if (shopDetailAddCart == null) {
                break missingId;
            }

            id = R.id.shop_detail_banner;
            // The Banner, RecyclerView and MyWebView lookups follow the same rule as the plain
            // widgets: each is required, and nothing is substituted when one is absent.
            Banner shopDetailBanner = ViewBindings.findChildViewById(rootView, id);
            if (shopDetailBanner == null) {
                break missingId;
            }

            id = R.id.shop_detail_buy;
            LinearLayout shopDetailBuy = ViewBindings.findChildViewById(rootView, id);
            if (shopDetailBuy == null) {
                break missingId;
            }

            id = R.id.shop_detail_cart;
            LinearLayout shopDetailCart = ViewBindings.findChildViewById(rootView, id);
            if (shopDetailCart == null) {
                break missingId;
            }

            id = R.id.shop_detail_comment_all_btn;
            TextView shopDetailCommentAllBtn = ViewBindings.findChildViewById(rootView, id);
            if (shopDetailCommentAllBtn == null) {
                break missingId;
            }

            id = R.id.shop_detail_comment_number;
            TextView shopDetailCommentNumber = ViewBindings.findChildViewById(rootView, id);
            if (shopDetailCommentNumber == null) {
                break missingId;
            }

            id = R.id.shop_detail_comment_recycle;
            RecyclerView shopDetailCommentRecycle = ViewBindings.findChildViewById(rootView, id);
            if (shopDetailCommentRecycle == null) {
                break missingId;
            }

            id = R.id.shop_detail_msg;
            LinearLayout shopDetailMsg = ViewBindings.findChildViewById(rootView, id);
            if (shopDetailMsg == null) {
                break missingId;
            }

            id = R.id.shop_detail_price;
            TextView shopDetailPrice = ViewBindings.findChildViewById(rootView, id);
            if (shopDetailPrice == null) {
                break missingId;
            }

            id = R.id.shop_detail_server_text;
            TextView shopDetailServerText = ViewBindings.findChildViewById(rootView, id);
            if (shopDetailServerText == null) {
                break missingId;
            }

            id = R.id.shop_detail_specifications;
            RelativeLayout shopDetailSpecifications = ViewBindings.findChildViewById(rootView, id);
            if (shopDetailSpecifications == null) {
                break missingId;
            }

            id = R.id.shop_detail_specifications_txt;
            TextView shopDetailSpecificationsTxt = ViewBindings.findChildViewById(rootView, id);
            if (shopDetailSpecificationsTxt == null) {
                break missingId;
            }

            id = R.id.shop_detail_title;
            TextView shopDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (shopDetailTitle == null) {
                break missingId;
            }

            id = R.id.shop_detail_web;
            MyWebView shopDetailWeb = ViewBindings.findChildViewById(rootView, id);
            if (shopDetailWeb == null) {
                break missingId;
            }

            id = R.id.shop_grade;
            ImageView shopGrade = ViewBindings.findChildViewById(rootView, id);
            if (shopGrade == null) {
                break missingId;
            }

            id = R.id.shop_thumb;
            ImageView shopThumb = ViewBindings.findChildViewById(rootView, id);
            if (shopThumb == null) {
                break missingId;
            }

            // Ids are checked in this order. With both thumb and title_bar absent, id still holds
            // thumb at the first break, so the message names thumb, not title_bar.
            id = R.id.thumb;
            LinearLayout thumb = ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
                break missingId;
            }

            id = R.id.thumb_up;
            TextView thumbUp = ViewBindings.findChildViewById(rootView, id);
            if (thumbUp == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Runs only when every lookup found its view; the cast throws ClassCastException if
            // the root passed to bind is not a LinearLayout.
            return new ActivityShopDetailBinding((LinearLayout) rootView, advance, browse, collect, commentLl, grade,
                    shopDetailAddCart, shopDetailBanner, shopDetailBuy, shopDetailCart, shopDetailCommentAllBtn,
                    shopDetailCommentNumber, shopDetailCommentRecycle, shopDetailMsg, shopDetailPrice,
                    shopDetailServerText, shopDetailSpecifications, shopDetailSpecificationsTxt, shopDetailTitle,
                    shopDetailWeb, shopGrade, shopThumb, thumb, thumbUp, titleBar);
        }
        // Control arrives here only through a break, with id holding the first failed lookup.
        // getResourceName returns that id's full name in package:type/entry form, which is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
