/*
 * Binds the TikTok activity layout: it inflates the layout, looks up the title text, back button,
 * refresh layout, inner RelativeLayout and ViewPager2 by id, and exposes them as final fields.
 * Both inflate overloads lead into bind, which either returns a complete binding or throws, so
 * each view field of a returned object is non-null.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.tiktok.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTiktokBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final RelativeLayout rootView;

  public final TextView appTitle;

  public final RelativeLayout tiktokBackBtn;

  public final SmartRefreshLayout tiktokRefresh;

  public final RelativeLayout tiktokRelative;

  public final ViewPager2 tiktokViewPager;

  private ActivityTiktokBinding(RelativeLayout rootView, TextView appTitle,
      RelativeLayout tiktokBackBtn, SmartRefreshLayout tiktokRefresh, RelativeLayout tiktokRelative,
      ViewPager2 tiktokViewPager) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.tiktokBackBtn = tiktokBackBtn;
    this.tiktokRefresh = tiktokRefresh;
    this.tiktokRelative = tiktokRelative;
    this.tiktokViewPager = tiktokViewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityTiktokBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  public static ActivityTiktokBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach. Attaching by hand below keeps root as the
    // inflated layout itself; with attach set, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_tiktok, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTiktokBinding bind(View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed.
    // The block can only end through a break, because its last statement returns.
    missingId: {
      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.tiktok_back_btn;
      RelativeLayout tiktokBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (tiktokBackBtn == null) {
        break missingId;
      }

      id = R.id.tiktok_refresh;
      SmartRefreshLayout tiktokRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tiktokRefresh == null) {
        break missingId;
      }

      id = R.id.tiktok_relative;
      RelativeLayout tiktokRelative = ViewBindings.findChildViewById(rootView, id);
      if (tiktokRelative == null) {
        break missingId;
      }

      id = R.id.tiktok_view_pager;
      ViewPager2 tiktokViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tiktokViewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityTiktokBinding((RelativeLayout) rootView, appTitle, tiktokBackBtn,
          tiktokRefresh, tiktokRelative, tiktokViewPager);
    }
    // If tiktok_refresh is absent, for example, id holds R.id.tiktok_refresh and the message ends
    // with its full name in the package:id/tiktok_refresh form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
