/*
 * Binds the views of the activity_heritage_products layout to typed public final fields, so
 * callers reach them without repeated ID lookups. Both inflate overloads build the view tree and
 * then hand its root to bind. bind looks up eleven child views by ID and throws a
 * NullPointerException that names the first one it cannot find. When all are found, it passes them
 * with the root to the private constructor. After that the object only holds references: it keeps
 * no other state and does no further lookups.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.privaren.yxshop.R;
import com.privaren.yxshop.view.DropDownMenu;

public final class ActivityHeritageProductsBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the inflated root to LinearLayout, so the layout's top
     * element must be one or a ClassCastException follows.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The field name matches its type name. Like every field here, it is set once by the
     * constructor and points at the same view for the binding's whole life.
     */
    @NonNull
    public final SmartRefreshLayout SmartRefreshLayout;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ImageView customer;
    @NonNull
    public final DropDownMenu dropDownMenu;
    @NonNull
    public final TabLayout priductTab;
    @NonNull
    public final EditText searchEt;
    @NonNull
    public final LinearLayout searchLl;
    @NonNull
    public final TextView searchTv;
    @NonNull
    public final RecyclerView shopRecycleMore;
    @NonNull
    public final LinearLayout tabLinear;
    @NonNull
    public final TextView titleTv;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null. The constructor just stores the references.
     */
    private ActivityHeritageProductsBinding(@NonNull LinearLayout rootView,
                                            @NonNull SmartRefreshLayout SmartRefreshLayout,
                                            @NonNull ImageView backIv,
                                            @NonNull ImageView customer,
                                            @NonNull DropDownMenu dropDownMenu,
                                            @NonNull TabLayout priductTab,
                                            @NonNull EditText searchEt,
                                            @NonNull LinearLayout searchLl,
                                            @NonNull TextView searchTv,
                                            @NonNull RecyclerView shopRecycleMore,
                                            @NonNull LinearLayout tabLinear,
                                            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.SmartRefreshLayout = SmartRefreshLayout;
        this.backIv = backIv;
        this.customer = customer;
        this.dropDownMenu = dropDownMenu;
        this.priductTab = priductTab;
        this.searchEt = searchEt;
        this.searchLl = searchLl;
        this.searchTv = searchTv;
        this.shopRecycleMore = shopRecycleMore;
        this.tabLinear = tabLinear;
        this.titleTv = titleTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no parent-derived layout params
     * until a caller adds it somewhere.
     */
    @NonNull
    public static ActivityHeritageProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHeritageProductsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build layout params for the root from
        // it. Attaching always happens through the explicit addView below, and that call requires
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_heritage_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the same root whether or not it was just attached.
        return bind(root);
    }

    /**
     * Looks up each view in the fixed order below and throws on the first one absent, so if both
     * backIv and titleTv were missing, the message names backIv only. findChildViewById returns an
     * unchecked generic type, so a view found under an ID but of another class fails with
     * ClassCastException at its assignment.
     */
    @NonNull
    public static ActivityHeritageProductsBinding bind(@NonNull View rootView) {
        // id tracks the ID being looked up, but each throw passes the R.id constant again rather
        // than reading id.
        int id;
        id = R.id.SmartRefreshLayout;
        // findChildViewById searches each direct child's subtree in child order, not rootView
        // itself. It returns null when rootView is not a ViewGroup, so a plain View root fails on
        // this first lookup.
        SmartRefreshLayout SmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (SmartRefreshLayout == null) {
            throw missing(rootView, R.id.SmartRefreshLayout);
        }

        id = R.id.backIv;
        ImageView backIv = ViewBindings.findChildViewById(rootView, id);
        if (backIv == null) {
            throw missing(rootView, R.id.backIv);
        }

        id = R.id.customer;
        ImageView customer = ViewBindings.findChildViewById(rootView, id);
        if (customer == null) {
            throw missing(rootView, R.id.customer);
        }

        id = R.id.dropDownMenu;
        DropDownMenu dropDownMenu = ViewBindings.findChildViewById(rootView, id);
        if (dropDownMenu == null) {
            throw missing(rootView, R.id.dropDownMenu);
        }

        id = R.id.priduct_tab;
        TabLayout priductTab = ViewBindings.findChildViewById(rootView, id);
        if (priductTab == null) {
            throw missing(rootView, R.id.priduct_tab);
        }

        id = R.id.searchEt;
        EditText searchEt = ViewBindings.findChildViewById(rootView, id);
        if (searchEt == null) {
            throw missing(rootView, R.id.searchEt);
        }

        id = R.id.searchLl;
        LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
        if (searchLl == null) {
            throw missing(rootView, R.id.searchLl);
        }

        id = R.id.searchTv;
        TextView searchTv = ViewBindings.findChildViewById(rootView, id);
        if (searchTv == null) {
            throw missing(rootView, R.id.searchTv);
        }

        id = R.id.shop_recycle_more;
        RecyclerView shopRecycleMore = ViewBindings.findChildViewById(rootView, id);
        if (shopRecycleMore == null) {
            throw missing(rootView, R.id.shop_recycle_more);
        }

        id = R.id.tab_linear;
        LinearLayout tabLinear = ViewBindings.findChildViewById(rootView, id);
        if (tabLinear == null) {
            throw missing(rootView, R.id.tab_linear);
        }

        id = R.id.titleTv;
        TextView titleTv = ViewBindings.findChildViewById(rootView, id);
        if (titleTv == null) {
            throw missing(rootView, R.id.titleTv);
        }

        // By this point all eleven views are non-null; only the root cast can still fail.
        return new ActivityHeritageProductsBinding(
                (LinearLayout) rootView,
                SmartRefreshLayout,
                backIv,
                customer,
                dropDownMenu,
                priductTab,
                searchEt,
                searchLl,
                searchTv,
                shopRecycleMore,
                tabLinear,
                titleTv
        );
    }

    /**
     * Builds the exception without throwing it, so each call site can write throw missing(...) and
     * the compiler treats that branch as ending there. getResourceName yields the
     * package:type/entry form, for example one ending in id/priduct_tab. It throws
     * Resources.NotFoundException itself if these resources do not know the ID.
     */
    private static NullPointerException missing(@NonNull View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }

}
