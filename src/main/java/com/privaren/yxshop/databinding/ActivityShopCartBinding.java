/*
 * Wraps an inflated shop-cart layout whose root is a LinearLayoutCompat and holds direct
 * references to its nine required child views, so callers avoid repeated id lookups. Callers get
 * an instance from either inflate overload, which inflates the layout and hands the root to bind,
 * or call bind themselves on a root they already inflated. bind resolves every child in a fixed
 * order and builds the object only when all are present. Otherwise it throws, naming the first id
 * it could not find.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.privaren.yxshop.R;

/**
 * Every field is final and assigned once in the private constructor, so the references stay fixed
 * to the views found when bind ran.
 */
public final class ActivityShopCartBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the root it receives to this type before it is
     * stored here.
     */
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final CheckBox shopCarAllSelect;
    @NonNull
    public final LinearLayout shopCarAllSelectLinear;
    @NonNull
    public final TextView shopCarPayMoney;
    @NonNull
    public final RecyclerView shopCarRecycle;
    @NonNull
    public final SmartRefreshLayout shopCarSmartRefresh;
    @NonNull
    public final ShapeTextView shopCarSubmit;
    @NonNull
    public final TextView shopCarTxtV;
    @NonNull
    public final TextView tagTv;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private ActivityShopCartBinding(@NonNull LinearLayoutCompat rootView, @NonNull CheckBox shopCarAllSelect,
            @NonNull LinearLayout shopCarAllSelectLinear, @NonNull TextView shopCarPayMoney,
            @NonNull RecyclerView shopCarRecycle, @NonNull SmartRefreshLayout shopCarSmartRefresh,
            @NonNull ShapeTextView shopCarSubmit, @NonNull TextView shopCarTxtV, @NonNull TextView tagTv,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.shopCarAllSelect = shopCarAllSelect;
        this.shopCarAllSelectLinear = shopCarAllSelectLinear;
        this.shopCarPayMoney = shopCarPayMoney;
        this.shopCarRecycle = shopCarRecycle;
        this.shopCarSmartRefresh = shopCarSmartRefresh;
        this.shopCarSubmit = shopCarSubmit;
        this.shopCarTxtV = shopCarTxtV;
        this.tagTv = tagTv;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the inflated root gets no parent-derived
        // layout params and stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false and adds the view itself afterward. This makes the
        // inflater return the layout root, which bind needs, rather than the parent. Passing
        // parent still lets the inflater build layout params for that root.
        View root = inflater.inflate(R.layout.activity_shop_cart, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShopCartBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.shop_car_all_select;
            // A null result means no view with this id was found. A view with the id but of a
            // different class fails the typed assignment with ClassCastException before reaching
            // the null check.
            CheckBox shopCarAllSelect = ViewBindings.findChildViewById(rootView, id);
            if (shopCarAllSelect == null) {
                break missingId;
            }

            id = R.id.shop_car_all_select_linear;
            LinearLayout shopCarAllSelectLinear = ViewBindings.findChildViewById(rootView, id);
            if (shopCarAllSelectLinear == null) {
                break missingId;
            }

            id = R.id.shop_car_pay_money;
            TextView shopCarPayMoney = ViewBindings.findChildViewById(rootView, id);
            if (shopCarPayMoney == null) {
                break missingId;
            }

            id = R.id.shop_car_recycle;
            RecyclerView shopCarRecycle = ViewBindings.findChildViewById(rootView, id);
            if (shopCarRecycle == null) {
                break missingId;
            }

            id = R.id.shop_car_smart_refresh;
            SmartRefreshLayout shopCarSmartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (shopCarSmartRefresh == null) {
                break missingId;
            }

            id = R.id.shop_car_submit;
            ShapeTextView shopCarSubmit = ViewBindings.findChildViewById(rootView, id);
            if (shopCarSubmit == null) {
                break missingId;
            }

            id = R.id.shop_car_txt_v;
            TextView shopCarTxtV = ViewBindings.findChildViewById(rootView, id);
            if (shopCarTxtV == null) {
                break missingId;
            }

            id = R.id.tagTv;
            TextView tagTv = ViewBindings.findChildViewById(rootView, id);
            if (tagTv == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // Order decides which id is reported. If both shop_car_pay_money and title_bar are
            // absent, id still holds shop_car_pay_money when the first break fires, so that name
            // appears in the message.
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the cast throws ClassCastException if
            // the root given to bind is not a LinearLayoutCompat.
            return new ActivityShopCartBinding((LinearLayoutCompat) rootView, shopCarAllSelect, shopCarAllSelectLinear,
                    shopCarPayMoney, shopCarRecycle, shopCarSmartRefresh, shopCarSubmit, shopCarTxtV, tagTv, titleBar);
        }
        // Reached only through a break, with id holding the failed lookup; getResourceName expands
        // it to its package:type/entry name, which is appended to the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
