/*
 * Binds the activity_settle_in_rules layout: a TitleBar and a MyWebView under a LinearLayoutCompat
 * root. inflate builds the tree and bind finds the two ids in order. The binding is constructed
 * only when both are present and the root cast to LinearLayoutCompat succeeds. getRoot returns
 * that root with its own type, for the caller to install.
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

import com.example.base.view.MyWebView;
import com.hjq.bar.TitleBar;
import com.privaren.yxshop.R;

public final class ActivitySettleInRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TitleBar appToolbar;

  @NonNull
  public final MyWebView webView;

  private ActivitySettleInRulesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TitleBar appToolbar, @NonNull MyWebView webView) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettleInRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettleInRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView adds the root once while keeping the parent's
    // layout params. attachToParent set with a null parent throws.
    View root = inflater.inflate(R.layout.activity_settle_in_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettleInRulesBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, reporting its id below.
    int id;
    missingId: {
      // The toolbar is checked first, so when both views are missing the message names
      // app_toolbar.
      id = R.id.app_toolbar;
      TitleBar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      MyWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat throws ClassCastException at this cast.
      return new ActivitySettleInRulesBinding((LinearLayoutCompat) rootView, appToolbar, webView);
    }
    // The id in the message is the one whose lookup returned null, recovered from the label
    // block's break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
