/*
 * Binds the activity_main layout's FrameLayout, RadioGroup and five RadioButtons to public final
 * fields, with a private LinearLayout root. Both inflate overloads build the tree and funnel into
 * bind. bind finds every view by ID under the root and throws a NullPointerException naming the
 * first one it cannot find. The finished object keeps these references and nothing else.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaren.yxshop.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind's cast means the layout's top element has to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout mainFrameLayout;
    @NonNull
    public final RadioButton navAddMenuItem;
    @NonNull
    public final RadioButton navHomeMenuItem;
    /**
     * The radio buttons are bound as separate fields found from the root, not through this group.
     * They resolve wherever they sit under the root, whether or not they are inside the group.
     */
    @NonNull
    public final RadioGroup navHomeRadioGroup;
    @NonNull
    public final RadioButton navShopMenuItem;
    @NonNull
    public final RadioButton navTeacherMenuItem;
    @NonNull
    public final RadioButton navUserMenuItem;

    /**
     * Private, so the only route to an instance is bind, which has already verified all seven
     * views.
     */
    private ActivityMainBinding(@NonNull LinearLayout rootView,
                                @NonNull FrameLayout mainFrameLayout,
                                @NonNull RadioButton navAddMenuItem,
                                @NonNull RadioButton navHomeMenuItem,
                                @NonNull RadioGroup navHomeRadioGroup,
                                @NonNull RadioButton navShopMenuItem,
                                @NonNull RadioButton navTeacherMenuItem,
                                @NonNull RadioButton navUserMenuItem) {
        this.rootView = rootView;
        this.mainFrameLayout = mainFrameLayout;
        this.navAddMenuItem = navAddMenuItem;
        this.navHomeMenuItem = navHomeMenuItem;
        this.navHomeRadioGroup = navHomeRadioGroup;
        this.navShopMenuItem = navShopMenuItem;
        this.navTeacherMenuItem = navTeacherMenuItem;
        this.navUserMenuItem = navUserMenuItem;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and attachToParent false, leaving the root detached.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // parent only supplies layout params here; the addView below does any attaching, so bind
        // always receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // A true flag with a null parent is not allowed, because addView is called on parent
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up views in the written order, from main_frame_layout to nav_user_menu_item. The
     * search stops at the first absent ID, so later missing IDs are not reported in the same
     * error.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.main_frame_layout;
        // findChildViewById returns an unchecked generic type, so a view with this ID that is not
        // a FrameLayout fails with ClassCastException at this assignment rather than with the
        // missing-view error.
        FrameLayout mainFrameLayout = ViewBindings.findChildViewById(rootView, id);
        if (mainFrameLayout == null) {
            throw missing(rootView, R.id.main_frame_layout);
        }

        id = R.id.nav_add_menu_item;
        RadioButton navAddMenuItem = ViewBindings.findChildViewById(rootView, id);
        if (navAddMenuItem == null) {
            throw missing(rootView, R.id.nav_add_menu_item);
        }

        id = R.id.nav_home_menu_item;
        RadioButton navHomeMenuItem = ViewBindings.findChildViewById(rootView, id);
        if (navHomeMenuItem == null) {
            throw missing(rootView, R.id.nav_home_menu_item);
        }

        id = R.id.nav_home_radio_group;
        RadioGroup navHomeRadioGroup = ViewBindings.findChildViewById(rootView, id);
        if (navHomeRadioGroup == null) {
            throw missing(rootView, R.id.nav_home_radio_group);
        }

        id = R.id.nav_shop_menu_item;
        RadioButton navShopMenuItem = ViewBindings.findChildViewById(rootView, id);
        if (navShopMenuItem == null) {
            throw missing(rootView, R.id.nav_shop_menu_item);
        }

        id = R.id.nav_teacher_menu_item;
        RadioButton navTeacherMenuItem = ViewBindings.findChildViewById(rootView, id);
        if (navTeacherMenuItem == null) {
            throw missing(rootView, R.id.nav_teacher_menu_item);
        }

        id = R.id.nav_user_menu_item;
        RadioButton navUserMenuItem = ViewBindings.findChildViewById(rootView, id);
        if (navUserMenuItem == null) {
            throw missing(rootView, R.id.nav_user_menu_item);
        }

        // All seven lookups have succeeded at this point; only the cast of rootView to
        // LinearLayout can still throw.
        return new ActivityMainBinding(
                (LinearLayout) rootView,
                mainFrameLayout,
                navAddMenuItem,
                navHomeMenuItem,
                navHomeRadioGroup,
                navShopMenuItem,
                navTeacherMenuItem,
                navUserMenuItem
        );
    }

    /**
     * Returns the exception instead of throwing it, so callers write throw missing(...) and the
     * compiler knows the branch does not continue. The message ends with the full resource name,
     * for example one ending in id/nav_home_radio_group.
     */
    private static NullPointerException missing(@NonNull View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }

}
