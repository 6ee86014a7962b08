/*
 * Binds the order screen: a title bar, a TabLayout and a ViewPager2 under a LinearLayoutCompat
 * root. inflate creates the tree and hands the root to bind. bind looks up app_toolbar, order_tab
 * and viewpager in that order. It returns a new binding when all three exist and throws with the
 * first missing ID's name otherwise.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.privaren.yxshop.R;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The title bar is found under app_toolbar rather than title_bar, so the layout must declare
   * that exact ID.
   */
  @NonNull
  public final TitleBar appToolbar;

  @NonNull
  public final TabLayout orderTab;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TitleBar appToolbar, @NonNull TabLayout orderTab, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.orderTab = orderTab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, since addView is called on it without a
   * check.
   */
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      TitleBar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.order_tab;
      TabLayout orderTab = ViewBindings.findChildViewById(rootView, id);
      if (orderTab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all three views were found. The cast requires the root to be a
      // LinearLayoutCompat.
      return new ActivityOrderBinding((LinearLayoutCompat) rootView, appToolbar, orderTab,
          viewpager);
    }
    // Builds the exception message from the full resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
