/*
 * Wraps the views of the article detail layout so an activity can reach them as typed fields
 * instead of looking each one up by id. Callers use one of the inflate overloads, which build the
 * view tree from R.layout.activity_article_detail and pass its root to bind. They can also call
 * bind directly on a tree that already exists. bind looks up fifteen child views by id in a fixed
 * order and builds the object only when every one is found; otherwise it throws, naming the first
 * missing id. The instance then holds fixed references and exposes the root through getRoot.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.view.MyWebView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.privaren.yxshop.R;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Every field is final and set once by the private constructor, so a binding keeps pointing at the
 * views found during bind even if the tree is changed later.
 */
public final class ActivityArticleDetailBinding implements ViewBinding {
    /**
     * This is the same View that was passed to bind, stored after a cast to LinearLayoutCompat,
     * and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final SmartRefreshLayout articleSmartRefresh;

    @NonNull
    public final RecyclerView commentRecyclerView;

    @NonNull
    public final TextView commentTv;

    @NonNull
    public final ShapeTextView commonTv;

    @NonNull
    public final ImageView detailLikeImage;

    @NonNull
    public final LinearLayout detailLikeLinear;

    @NonNull
    public final TextView detailLikeText;

    @NonNull
    public final LinearLayout detailShareLinear;

    /**
     * The field is typed as the video library's VideoView, so the layout's player element must be
     * that class or a subclass for the typed assignment in bind to succeed.
     */
    @NonNull
    public final VideoView player;

    @NonNull
    public final ShapeTextView sendTv;

    @NonNull
    public final TextView shareTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final MyWebView webView;

    /**
     * The constructor is private, so instances come only from bind, which has already checked each
     * argument for null. Its parameter order must match the argument list at the end of bind,
     * where adjacent TextView parameters could be swapped without a compile error.
     */
    private ActivityArticleDetailBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull SmartRefreshLayout articleSmartRefresh,
            @NonNull RecyclerView commentRecyclerView, @NonNull TextView commentTv,
            @NonNull ShapeTextView commonTv, @NonNull ImageView detailLikeImage,
            @NonNull LinearLayout detailLikeLinear, @NonNull TextView detailLikeText,
            @NonNull LinearLayout detailShareLinear, @NonNull VideoView player,
            @NonNull ShapeTextView sendTv, @NonNull TextView shareTv, @NonNull TextView timeTv,
            @NonNull TitleBar titleBar, @NonNull TextView titleTv, @NonNull MyWebView webView) {
        this.rootView = rootView;
        this.articleSmartRefresh = articleSmartRefresh;
        this.commentRecyclerView = commentRecyclerView;
        this.commentTv = commentTv;
        this.commonTv = commonTv;
        this.detailLikeImage = detailLikeImage;
        this.detailLikeLinear = detailLikeLinear;
        this.detailLikeText = detailLikeText;
        this.detailShareLinear = detailShareLinear;
        this.player = player;
        this.sendTv = sendTv;
        this.shareTv = shareTv;
        this.timeTv = timeTv;
        this.titleBar = titleBar;
        this.titleTv = titleTv;
        this.webView = webView;
    }

    /**
     * Returns the root as LinearLayoutCompat, a narrower type than the View declared by
     * ViewBinding, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the returned root gets no layout params from a
        // container until something adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, because with true LayoutInflater
        // would return the parent instead of the new root that bind needs. A given parent still
        // supplies the layout params for the root.
        View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
        // Attaching is done here by hand, which requires a non-null parent whenever attachToParent
        // is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Checks run in declaration order, so when several views are missing only the first is
        // reported: with both commentTv and webView absent, id still holds R.id.commentTv when the
        // break happens.
        missingId: {
            id = R.id.article_smart_refresh;
            // The generic lookup result is assigned to a typed local, which inserts a cast. A view
            // with this id but an unrelated class therefore throws ClassCastException here instead
            // of being reported as missing.
            SmartRefreshLayout articleSmartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (articleSmartRefresh == null) {
                break missingId;
            }

            id = R.id.commentRecyclerView;
            RecyclerView commentRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (commentRecyclerView == null) {
                break missingId;
            }

            id = R.id.commentTv;
            TextView commentTv = ViewBindings.findChildViewById(rootView, id);
            if (commentTv == null) {
                break missingId;
            }

            id = R.id.commonTv;
            ShapeTextView commonTv = ViewBindings.findChildViewById(rootView, id);
            if (commonTv == null) {
                break missingId;
            }

            id = R.id.detail_like_image;
            ImageView detailLikeImage = ViewBindings.findChildViewById(rootView, id);
            if (detailLikeImage == null) {
                break missingId;
            }

            id = R.id.detail_like_linear;
            LinearLayout detailLikeLinear = ViewBindings.findChildViewById(rootView, id);
            if (detailLikeLinear == null) {
                break missingId;
            }

            id = R.id.detail_like_text;
            TextView detailLikeText = ViewBindings.findChildViewById(rootView, id);
            if (detailLikeText == null) {
                break missingId;
            }

            id = R.id.detail_share_linear;
            LinearLayout detailShareLinear = ViewBindings.findChildViewById(rootView, id);
            if (detailShareLinear == null) {
                break missingId;
            }

            id = R.id.player;
            VideoView player = ViewBindings.findChildViewById(rootView, id);
            if (player == null) {
                break missingId;
            }

            id = R.id.sendTv;
            ShapeTextView sendTv = ViewBindings.findChildViewById(rootView, id);
            if (sendTv == null) {
                break missingId;
            }

            id = R.id.shareTv;
            TextView shareTv = ViewBindings.findChildViewById(rootView, id);
            if (shareTv == null) {
                break missingId;
            }

            id = R.id.timeTv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.webView;
            MyWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded. The cast assumes the tree's root is
            // a LinearLayoutCompat, so binding a tree with a different root class throws
            // ClassCastException.
            return new ActivityArticleDetailBinding((LinearLayoutCompat) rootView,
                    articleSmartRefresh, commentRecyclerView, commentTv, commonTv, detailLikeImage,
                    detailLikeLinear, detailLikeText, detailShareLinear, player, sendTv, shareTv,
                    timeTv, titleBar, titleTv, webView);
        }
        // Runs only after a break, with id left at the failing lookup. getResourceName gives the
        // qualified package:type/entry form, so a missing webView produces a message ending in
        // id/webView.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that does not match this class is reported at bind time, so no caller ever
        // reads one of the @NonNull fields as null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
