/*
 * Binds the fragment_shop layout, whose root is a LinearLayout, to twelve typed view fields. The
 * inflate overloads build the layout without attaching it, add it to the parent only on request,
 * and pass the root to bind. bind finds each child by ID in the order the fields are declared. It
 * stops at the first absent view and throws with that ID's resource name; otherwise it returns an
 * object whose fields are all non-null.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.privaren.yxshop.R;
import com.youth.banner.Banner;

public final class FragmentShopBinding implements ViewBinding {
    /**
     * Kept private; getRoot hands it out typed as LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextView allcity;
    public final Toolbar appToolbar;
    public final Banner banner;
    public final ImageView customer;
    public final SmartRefreshLayout homeSmartRefresh;
    public final ImageView message;
    public final LinearLayout search;
    public final ShapeTextView sendTv;
    public final RecyclerView shopRecycleMore;
    /**
     * The three tab containers are LinearLayoutCompat, which is not a subclass of LinearLayout's
     * layout type here. A plain LinearLayout element with one of these IDs would fail its cast in
     * bind.
     */
    public final LinearLayoutCompat shopTab1;
    public final LinearLayoutCompat shopTab2;
    public final LinearLayoutCompat shopTab3;

    /**
     * Only bind calls this, after every argument has passed its null check. Keep the argument
     * order in step with the fields, since the three LinearLayoutCompat tabs could be swapped
     * without a compile error.
     */
    private FragmentShopBinding(LinearLayout rootView, TextView allcity, Toolbar appToolbar, Banner banner, ImageView customer, SmartRefreshLayout homeSmartRefresh, ImageView message, LinearLayout search, ShapeTextView sendTv, RecyclerView shopRecycleMore, LinearLayoutCompat shopTab1, LinearLayoutCompat shopTab2, LinearLayoutCompat shopTab3) {
        this.rootView = rootView;
        this.allcity = allcity;
        this.appToolbar = appToolbar;
        this.banner = banner;
        this.customer = customer;
        this.homeSmartRefresh = homeSmartRefresh;
        this.message = message;
        this.search = search;
        this.sendTv = sendTv;
        this.shopRecycleMore = shopRecycleMore;
        this.shopTab1 = shopTab1;
        this.shopTab2 = shopTab2;
        this.shopTab3 = shopTab3;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the root's XML layout
     * params are not resolved against a container.
     */
    public static FragmentShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * A true attachToParent with a null parent fails in addView with a NullPointerException.
     */
    public static FragmentShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, not the
        // parent, even when the caller asked to attach.
        View root = inflater.inflate(R.layout.fragment_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a root inflated elsewhere, as long as its tree came from fragment_shop and
     * the root is a LinearLayout.
     */
    public static FragmentShopBinding bind(View rootView) {
        // id tracks the lookup in progress, so the throw at the end names the first view that was
        // not found.
        int id = R.id.allcity;
        TextView allcity = (TextView) ViewBindings.findChildViewById(rootView, R.id.allcity);
        if (allcity != null) {
            id = R.id.app_toolbar;
            // Lookups search beneath rootView only. A found view of the wrong class throws
            // ClassCastException at its cast, not the NullPointerException below.
            Toolbar appToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.app_toolbar);
            if (appToolbar != null) {
                id = R.id.banner;
                Banner banner = (Banner) ViewBindings.findChildViewById(rootView, R.id.banner);
                if (banner != null) {
                    id = R.id.customer;
                    ImageView customer = (ImageView) ViewBindings.findChildViewById(rootView, R.id.customer);
                    if (customer != null) {
                        id = R.id.home_smart_refresh;
                        SmartRefreshLayout homeSmartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.home_smart_refresh);
                        if (homeSmartRefresh != null) {
                            id = R.id.message;
                            ImageView message = (ImageView) ViewBindings.findChildViewById(rootView, R.id.message);
                            if (message != null) {
                                id = R.id.search;
                                LinearLayout search = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.search);
                                if (search != null) {
                                    id = R.id.sendTv;
                                    ShapeTextView sendTv = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.sendTv);
                                    if (sendTv != null) {
                                        id = R.id.shop_recycle_more;
                                        RecyclerView shopRecycleMore = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.shop_recycle_more);
                                        if (shopRecycleMore != null) {
                                            id = R.id.shop_tab_1;
                                            LinearLayoutCompat shopTab1 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.shop_tab_1);
                                            if (shopTab1 != null) {
                                                id = R.id.shop_tab_2;
                                                LinearLayoutCompat shopTab2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.shop_tab_2);
                                                if (shopTab2 != null) {
                                                    id = R.id.shop_tab_3;
                                                    LinearLayoutCompat shopTab3 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.shop_tab_3);
                                                    if (shopTab3 != null) {
                                                        // Runs only after all twelve lookups succeed. The
                                                        // LinearLayout cast of the root comes last.
                                                        return new FragmentShopBinding((LinearLayout) rootView, allcity, appToolbar, banner, customer, homeSmartRefresh, message, search, sendTv, shopRecycleMore, shopTab1, shopTab2, shopTab3);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if allcity is found but app_toolbar is not, id is R.id.app_toolbar and the
        // message ends with that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
