/*
 * Binds the fragment_teacher layout, rooted at a LinearLayout, to eight typed view fields.
 * Inflation never attaches inside the inflater; the root is added to the parent only when asked,
 * then passed to bind. bind checks each ID in turn and either returns an object with every field
 * non-null or throws naming the first missing view.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.privaren.yxshop.R;

public final class FragmentTeacherBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView allcity;
    public final Toolbar appToolbar;
    public final ImageView customer;
    public final AppCompatEditText edSearch;
    public final ImageView message;
    /**
     * Here search is a TextView, while the element with the same ID in the shop layout is a
     * LinearLayout. The ID is shared, but each binding casts to the type its own layout uses.
     */
    public final TextView search;
    public final RecyclerView teacherRecycle;
    public final SmartRefreshLayout teacherSmartRefresh;

    /**
     * Private; bind supplies every argument after checking it for null, in the same order as the
     * fields.
     */
    private FragmentTeacherBinding(LinearLayout rootView, TextView allcity, Toolbar appToolbar, ImageView customer, AppCompatEditText edSearch, ImageView message, TextView search, RecyclerView teacherRecycle, SmartRefreshLayout teacherSmartRefresh) {
        this.rootView = rootView;
        this.allcity = allcity;
        this.appToolbar = appToolbar;
        this.customer = customer;
        this.edSearch = edSearch;
        this.message = message;
        this.search = search;
        this.teacherRecycle = teacherRecycle;
        this.teacherSmartRefresh = teacherSmartRefresh;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentTeacherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * If attachToParent is true, parent must not be null. Attaching is done by addView after
     * inflating with false, so root stays the layout's own view.
     */
    public static FragmentTeacherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout whose descendants carry all eight IDs. The root's own ID is
     * not searched.
     */
    public static FragmentTeacherBinding bind(View rootView) {
        // id is overwritten before each lookup, so a failure reports the view being searched at
        // that moment.
        int id = R.id.allcity;
        TextView allcity = (TextView) ViewBindings.findChildViewById(rootView, R.id.allcity);
        if (allcity != null) {
            id = R.id.app_toolbar;
            Toolbar appToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.app_toolbar);
            if (appToolbar != null) {
                id = R.id.customer;
                ImageView customer = (ImageView) ViewBindings.findChildViewById(rootView, R.id.customer);
                if (customer != null) {
                    id = R.id.ed_search;
                    // The search field is an AppCompatEditText. A plain EditText element with this
                    // ID would fail the cast here.
                    AppCompatEditText edSearch = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.ed_search);
                    if (edSearch != null) {
                        id = R.id.message;
                        ImageView message = (ImageView) ViewBindings.findChildViewById(rootView, R.id.message);
                        if (message != null) {
                            id = R.id.search;
                            TextView search = (TextView) ViewBindings.findChildViewById(rootView, R.id.search);
                            if (search != null) {
                                id = R.id.teacher_recycle;
                                RecyclerView teacherRecycle = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.teacher_recycle);
                                if (teacherRecycle != null) {
                                    id = R.id.teacher_smart_refresh;
                                    SmartRefreshLayout teacherSmartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.teacher_smart_refresh);
                                    if (teacherSmartRefresh != null) {
                                        // Reached only when every lookup succeeded. The root cast
                                        // to LinearLayout is the last step.
                                        return new FragmentTeacherBinding((LinearLayout) rootView, allcity, appToolbar, customer, edSearch, message, search, teacherRecycle, teacherSmartRefresh);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if ed_search is missing, id is R.id.ed_search, and only allcity,
        // app_toolbar and customer were found before the search stopped.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
