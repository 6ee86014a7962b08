/*
 * Binds the shop-preview layout, rooted at a LinearLayoutCompat, to typed references for its
 * required child views: a TitleBar, a CheckBox, a RecyclerView, several LinearLayout containers,
 * one LinearLayoutCompat and many TextViews. An inflate overload inflates activity_shop_preview
 * and forwards its root to bind; callers holding an already inflated root call bind themselves.
 * bind resolves the ids one after another and constructs the binding only when none is missing.
 * Otherwise it throws a NullPointerException naming the first missing id. The public final fields
 * let callers use the views directly once binding returns.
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
import com.privaren.yxshop.R;

/**
 * Instances hold only view references fixed at construction, so a binding is tied to one inflated
 * tree; another tree needs a new bind call.
 */
public final class ActivityShopPreviewBinding implements ViewBinding {
    /**
     * Kept private and handed out by getRoot; bind casts its argument to LinearLayoutCompat before
     * it is stored here.
     */
    @NonNull
    private final LinearLayoutCompat rootView;
    /**
     * Bound from the app_toolbar id, which is the first lookup in bind, so a layout without that
     * id fails binding immediately.
     */
    @NonNull
    public final TitleBar appToolbar;
    @NonNull
    public final CheckBox confirmBalanceCheck;
    @NonNull
    public final TextView freight;
    @NonNull
    public final TextView generateOrderAddress;
    @NonNull
    public final LinearLayoutCompat generateOrderAddressLinear;
    @NonNull
    public final TextView generateOrderCreateTime;
    @NonNull
    public final TextView generateOrderName;
    @NonNull
    public final TextView generateOrderPayBtn;
    @NonNull
    public final TextView generateOrderPhone;
    @NonNull
    public final RecyclerView generateOrderRecycle;
    @NonNull
    public final TextView previewAllPrice;
    @NonNull
    public final TextView previewBalance;
    @NonNull
    public final LinearLayout previewBalanceLinear;
    @NonNull
    public final TextView previewBasePrice;
    @NonNull
    public final LinearLayout previewBasePriceLinear;
    @NonNull
    public final TextView previewGivePrice;
    @NonNull
    public final LinearLayout previewGivePriceLinear;
    @NonNull
    public final TextView shopPayMoney;
    @NonNull
    public final TextView shopTxtV;
    @NonNull
    public final TextView tagTv;
    @NonNull
    public final TextView totalOrderPrice;

    /**
     * Private, so bind is the only caller. Most parameters are TextView, so swapping two arguments
     * in bind's call would compile yet attach the wrong view to a field.
     */
    private ActivityShopPreviewBinding(@NonNull LinearLayoutCompat rootView, @NonNull TitleBar appToolbar,
            @NonNull CheckBox confirmBalanceCheck, @NonNull TextView freight, @NonNull TextView generateOrderAddress,
            @NonNull LinearLayoutCompat generateOrderAddressLinear, @NonNull TextView generateOrderCreateTime,
            @NonNull TextView generateOrderName, @NonNull TextView generateOrderPayBtn,
            @NonNull TextView generateOrderPhone, @NonNull RecyclerView generateOrderRecycle,
            @NonNull TextView previewAllPrice, @NonNull TextView previewBalance,
            @NonNull LinearLayout previewBalanceLinear, @NonNull TextView previewBasePrice,
            @NonNull LinearLayout previewBasePriceLinear, @NonNull TextView previewGivePrice,
            @NonNull LinearLayout previewGivePriceLinear, @NonNull TextView shopPayMoney,
            @NonNull TextView shopTxtV, @NonNull TextView tagTv, @NonNull TextView totalOrderPrice) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.confirmBalanceCheck = confirmBalanceCheck;
        this.freight = freight;
        this.generateOrderAddress = generateOrderAddress;
        this.generateOrderAddressLinear = generateOrderAddressLinear;
        this.generateOrderCreateTime = generateOrderCreateTime;
        this.generateOrderName = generateOrderName;
        this.generateOrderPayBtn = generateOrderPayBtn;
        this.generateOrderPhone = generateOrderPhone;
        this.generateOrderRecycle = generateOrderRecycle;
        this.previewAllPrice = previewAllPrice;
        this.previewBalance = previewBalance;
        this.previewBalanceLinear = previewBalanceLinear;
        this.previewBasePrice = previewBasePrice;
        this.previewBasePriceLinear = previewBasePriceLinear;
        this.previewGivePrice = previewGivePrice;
        this.previewGivePriceLinear = previewGivePriceLinear;
        this.shopPayMoney = shopPayMoney;
        this.shopTxtV = shopTxtV;
        this.tagTv = tagTv;
        this.totalOrderPrice = totalOrderPrice;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the root given to bind, typed as LinearLayoutCompat as the cast in bind ensures.
        return rootView;
    }

    @NonNull
    public static ActivityShopPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the new root detached and without
        // parent-supplied layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the layout root for bind, while parent, when
        // present, still shapes its layout params.
        View root = inflater.inflate(R.layout.activity_shop_preview, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true, otherwise this
            // throws NullPointerException. The view is added before bind runs, so a bind failure
            // leaves it attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShopPreviewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.app_toolbar;
            // A null result means no view with this id was found under the root. A view with the
            // id but of another class fails the typed assignment with ClassCastException rather
            // than reaching the check.
            TitleBar appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.confirm_balance_check;
            CheckBox confirmBalanceCheck = ViewBindings.findChildViewById(rootView, id);
            if (confirmBalanceCheck == null) {
                break missingId;
            }

            id = R.id.freight;
            TextView freight = ViewBindings.findChildViewById(rootView, id);
            if (freight == null) {
                break missingId;
            }

            id = R.id.generate_order_address;
            TextView generateOrderAddress = ViewBindings.findChildViewById(rootView, id);
            if (generateOrderAddress == null) {
                break missingId;
            }

            id = R.id.generate_order_address_linear;
            LinearLayoutCompat generateOrderAddressLinear = ViewBindings.findChildViewById(rootView, id);
            if (generateOrderAddressLinear == null) {
                break missingId;
            }

            id = R.id.generate_order_create_time;
            TextView generateOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (generateOrderCreateTime == null) {
                break missingId;
            }

            id = R.id.generate_order_name;
            TextView generateOrderName = ViewBindings.findChildViewById(rootView, id);
            if (generateOrderName == null) {
                break missingId;
            }

            id = R.id.generate_order_pay_btn;
            TextView generateOrderPayBtn = ViewBindings.findChildViewById(rootView, id);
            if (generateOrderPayBtn == null) {
                break missingId;
            }

            id = R.id.generate_order_phone;
            TextView generateOrderPhone = ViewBindings.findChildViewById(rootView, id);
            if (generateOrderPhone == null) {
                break missingId;
            }

            id = R.id.generate_order_recycle;
            RecyclerView generateOrderRecycle = ViewBindings.findChildViewById(rootView, id);
            if (generateOrderRecycle == null) {
                break missingId;
            }

            id = R.id.preview_all_price;
            TextView previewAllPrice = ViewBindings.findChildViewById(rootView, id);
            if (previewAllPrice == null) {
                break missingId;
            }

            id = R.id.preview_balance;
            TextView previewBalance = ViewBindings.findChildViewById(rootView, id);
            if (previewBalance == null) {
                break missingId;
            }

            id = R.id.preview_balance_linear;
            LinearLayout previewBalanceLinear = ViewBindings.findChildViewById(rootView, id);
            if (previewBalanceLinear == null) {
                break missingId;
            }

            id = R.id.preview_base_price;
            TextView previewBasePrice = ViewBindings.findChildViewById(rootView, id);
            if (previewBasePrice == null) {
                break missingId;
            }

            id = R.id.preview_base_price_linear;
            LinearLayout previewBasePriceLinear = ViewBindings.findChildViewById(rootView, id);
            if (previewBasePriceLinear == null) {
                break missingId;
            }

            id = R.id.preview_give_price;
            TextView previewGivePrice = ViewBindings.findChildViewById(rootView, id);
            if (previewGivePrice == null) {
                break missingId;
            }

            id = R.id.preview_give_price_linear;
            LinearLayout previewGivePriceLinear = ViewBindings.findChildViewById(rootView, id);
            if (previewGivePriceLinear == null) {
                break missingId;
            }

            id = R.id.shop_pay_money;
            TextView shopPayMoney = ViewBindings.findChildViewById(rootView, id);
            if (shopPayMoney == null) {
                break missingId;
            }

            id = R.id.shop_txt_v;
            TextView shopTxtV = ViewBindings.findChildViewById(rootView, id);
            if (shopTxtV == null) {
                break missingId;
            }

            id = R.id.tagTv;
            TextView tagTv = ViewBindings.findChildViewById(rootView, id);
            if (tagTv == null) {
                break missingId;
            }

            // Last lookup in the sequence. With preview_balance and total_order_price both absent,
            // id still holds preview_balance at the first break, so the message names
            // preview_balance.
            id = R.id.total_order_price;
            TextView totalOrderPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalOrderPrice == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; the root cast throws
            // ClassCastException if bind was given anything but a LinearLayoutCompat.
            return new ActivityShopPreviewBinding((LinearLayoutCompat) rootView, appToolbar, confirmBalanceCheck,
                    freight, generateOrderAddress, generateOrderAddressLinear, generateOrderCreateTime,
                    generateOrderName, generateOrderPayBtn, generateOrderPhone, generateOrderRecycle, previewAllPrice,
                    previewBalance, previewBalanceLinear, previewBasePrice, previewBasePriceLinear, previewGivePrice,
                    previewGivePriceLinear, shopPayMoney, shopTxtV, tagTv, totalOrderPrice);
        }
        // Only a break reaches this line, with id still set to the failed lookup. getResourceName
        // expands it to the package:type/entry form that follows the fixed prefix in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
