/*
 * Binds the activity_lottery layout's two LineScrollView fields, two ImageView fields and a
 * WheelSurfView to public final fields, with a private LinearLayout root. inflate builds the view
 * tree and passes its root to bind. bind requires all five IDs to resolve under that root before
 * the private constructor runs. Once built, the object only returns these references.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaren.yxshop.R;
import com.privaren.yxshop.view.wheelsruflibrary.view.WheelSurfView;
import com.xubo.linescrollviewlib.LineScrollView;

public final class ActivityLotteryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LineScrollView lsv1;
    @NonNull
    public final LineScrollView lsv2;
    @NonNull
    public final ImageView myPrizeTv;
    @NonNull
    public final ImageView ruleTv;
    @NonNull
    public final WheelSurfView wheelSurfView;

    /**
     * Private constructor, only called by bind with five already non-null views.
     */
    private ActivityLotteryBinding(@NonNull LinearLayout rootView,
                                   @NonNull LineScrollView lsv1,
                                   @NonNull LineScrollView lsv2,
                                   @NonNull ImageView myPrizeTv,
                                   @NonNull ImageView ruleTv,
                                   @NonNull WheelSurfView wheelSurfView) {
        this.rootView = rootView;
        this.lsv1 = lsv1;
        this.lsv2 = lsv2;
        this.myPrizeTv = myPrizeTv;
        this.ruleTv = ruleTv;
        this.wheelSurfView = wheelSurfView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller decides where the returned root goes.
     */
    @NonNull
    public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Attaching is done below rather than by LayoutInflater, so root is always the layout's
        // own top view and never the parent.
        View root = inflater.inflate(R.layout.activity_lottery, parent, false);
        // Requires parent to be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves lsv1, lsv2, myPrizeTv, ruleTv and wheelSurfView in that order and throws on the
     * first missing one. If both ruleTv and wheelSurfView were absent, only ruleTv would be named.
     */
    @NonNull
    public static ActivityLotteryBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.lsv1;
        // Returns null, leading to the missing-view error, when rootView is not a ViewGroup,
        // because findChildViewById only searches rootView's children.
        LineScrollView lsv1 = ViewBindings.findChildViewById(rootView, id);
        if (lsv1 == null) {
            throw missing(rootView, R.id.lsv1);
        }

        id = R.id.lsv2;
        LineScrollView lsv2 = ViewBindings.findChildViewById(rootView, id);
        if (lsv2 == null) {
            throw missing(rootView, R.id.lsv2);
        }

        id = R.id.myPrizeTv;
        ImageView myPrizeTv = ViewBindings.findChildViewById(rootView, id);
        if (myPrizeTv == null) {
            throw missing(rootView, R.id.myPrizeTv);
        }

        id = R.id.ruleTv;
        ImageView ruleTv = ViewBindings.findChildViewById(rootView, id);
        if (ruleTv == null) {
            throw missing(rootView, R.id.ruleTv);
        }

        id = R.id.wheelSurfView;
        WheelSurfView wheelSurfView = ViewBindings.findChildViewById(rootView, id);
        if (wheelSurfView == null) {
            throw missing(rootView, R.id.wheelSurfView);
        }

        // The layout's top element must be a LinearLayout, or this cast throws ClassCastException.
        return new ActivityLotteryBinding(
                (LinearLayout) rootView,
                lsv1,
                lsv2,
                myPrizeTv,
                ruleTv,
                wheelSurfView
        );
    }

    /**
     * getResourceName can itself throw Resources.NotFoundException for an ID these resources do
     * not define; otherwise the message carries the full name.
     */
    private static NullPointerException missing(@NonNull View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }

}
