/*
 * Gives typed access to the activity_logistics layout: a TitleBar, a RecyclerView, four TextViews
 * and an ImageView. These are held in public final fields beside a private LinearLayout root.
 * Callers go through inflate or bind; inflate builds the tree and always ends in bind. bind
 * resolves each ID below the root and refuses to build the object if any one is missing. The
 * object does nothing beyond returning these references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.privaren.yxshop.R;

public final class ActivityLogisticsBinding implements ViewBinding {
    /**
     * Returned by getRoot. It must be a LinearLayout, because bind casts the root it receives to
     * that type.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Its type comes from the imported com.hjq.bar library, so the view with ID app_toolbar must
     * be that class for bind to succeed.
     */
    @NonNull
    public final TitleBar appToolbar;
    @NonNull
    public final TextView logisticsNumberCopy;
    @NonNull
    public final RecyclerView logisticsRecycle;
    @NonNull
    public final TextView logisticsShopCompany;
    @NonNull
    public final ImageView logisticsShopImage;
    @NonNull
    public final TextView logisticsShopNumber;
    @NonNull
    public final TextView logisticsShopStatus;

    /**
     * Private, and reached only from bind after all seven child lookups have returned non-null
     * views.
     */
    private ActivityLogisticsBinding(@NonNull LinearLayout rootView,
                                     @NonNull TitleBar appToolbar,
                                     @NonNull TextView logisticsNumberCopy,
                                     @NonNull RecyclerView logisticsRecycle,
                                     @NonNull TextView logisticsShopCompany,
                                     @NonNull ImageView logisticsShopImage,
                                     @NonNull TextView logisticsShopNumber,
                                     @NonNull TextView logisticsShopStatus) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.logisticsNumberCopy = logisticsNumberCopy;
        this.logisticsRecycle = logisticsRecycle;
        this.logisticsShopCompany = logisticsShopCompany;
        this.logisticsShopImage = logisticsShopImage;
        this.logisticsShopNumber = logisticsShopNumber;
        this.logisticsShopStatus = logisticsShopStatus;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the layout's root has no parent-derived layout params and is
     * not attached.
     */
    @NonNull
    public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing parent while attachToRoot is false lets LayoutInflater build layout params from
        // it but still return the layout's own root, which is the view bind expects.
        View root = inflater.inflate(R.layout.activity_logistics, parent, false);
        // A true value requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup below follows the same pattern: find the view under rootView, and on null throw
     * at once. The first absent ID in the written order is therefore the only one reported.
     */
    @NonNull
    public static ActivityLogisticsBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.app_toolbar;
        // If several descendants share app_toolbar as an ID, the first match found while walking
        // rootView's children in order is the one bound.
        TitleBar appToolbar = ViewBindings.findChildViewById(rootView, id);
        if (appToolbar == null) {
            throw missing(rootView, R.id.app_toolbar);
        }

        id = R.id.logistics_number_copy;
        TextView logisticsNumberCopy = ViewBindings.findChildViewById(rootView, id);
        if (logisticsNumberCopy == null) {
            throw missing(rootView, R.id.logistics_number_copy);
        }

        id = R.id.logistics_recycle;
        RecyclerView logisticsRecycle = ViewBindings.findChildViewById(rootView, id);
        if (logisticsRecycle == null) {
            throw missing(rootView, R.id.logistics_recycle);
        }

        id = R.id.logistics_shop_company;
        TextView logisticsShopCompany = ViewBindings.findChildViewById(rootView, id);
        if (logisticsShopCompany == null) {
            throw missing(rootView, R.id.logistics_shop_company);
        }

        id = R.id.logistics_shop_image;
        ImageView logisticsShopImage = ViewBindings.findChildViewById(rootView, id);
        if (logisticsShopImage == null) {
            throw missing(rootView, R.id.logistics_shop_image);
        }

        id = R.id.logistics_shop_number;
        TextView logisticsShopNumber = ViewBindings.findChildViewById(rootView, id);
        if (logisticsShopNumber == null) {
            throw missing(rootView, R.id.logistics_shop_number);
        }

        id = R.id.logistics_shop_status;
        TextView logisticsShopStatus = ViewBindings.findChildViewById(rootView, id);
        if (logisticsShopStatus == null) {
            throw missing(rootView, R.id.logistics_shop_status);
        }

        // Casting the root is the last step, so a layout whose top element is not a LinearLayout
        // fails only after all child views were found.
        return new ActivityLogisticsBinding(
                (LinearLayout) rootView,
                appToolbar,
                logisticsNumberCopy,
                logisticsRecycle,
                logisticsShopCompany,
                logisticsShopImage,
                logisticsShopNumber,
                logisticsShopStatus
        );
    }

    /**
     * Turns the numeric ID into its full resource name so the error shows a readable entry ending
     * in, for example, id/logistics_shop_status rather than an integer.
     */
    private static NullPointerException missing(@NonNull View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }

}
