/*
 * Binds the activity_settle_rules layout: an AppCompatButton and a MyWebView under a
 * LinearLayoutCompat root. The inflate methods build the tree and delegate to bind. bind resolves
 * both ids, stops at the first that is missing, and otherwise casts the root and builds the
 * binding. A binding therefore always carries both views.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.view.MyWebView;
import com.privaren.yxshop.R;

public final class ActivitySettleRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as AppCompatButton, so the layout's view with id agree_to_settle_in must be of that
   * class or a subclass. Otherwise the lookup's cast fails.
   */
  @NonNull
  public final AppCompatButton agreeToSettleIn;

  @NonNull
  public final MyWebView webView;

  private ActivitySettleRulesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton agreeToSettleIn, @NonNull MyWebView webView) {
    this.rootView = rootView;
    this.agreeToSettleIn = agreeToSettleIn;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettleRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettleRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. When attachToParent is true, it must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.activity_settle_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettleRulesBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, reporting its id below.
    int id;
    missingId: {
      // The button is looked up before the web view, so it is reported first when both are absent.
      id = R.id.agree_to_settle_in;
      AppCompatButton agreeToSettleIn = ViewBindings.findChildViewById(rootView, id);
      if (agreeToSettleIn == null) {
        break missingId;
      }

      id = R.id.webView;
      MyWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat throws ClassCastException if the layout's root is another
      // type.
      return new ActivitySettleRulesBinding((LinearLayoutCompat) rootView, agreeToSettleIn,
          webView);
    }
    // id is the one whose lookup broke out of the block. For example, it is webView when the
    // button was found but the web view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
