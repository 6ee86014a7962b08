/*
 * Gives typed access to the bill screen: two text views, a FrameLayout and a title bar under a
 * LinearLayout root. Calls flow from inflate, which inflates the layout and can add it to a
 * parent, into bind. bind finds the four children in order. It either constructs the binding or
 * throws with the name of the first ID not found. getRoot returns the same root on every call.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.privaren.yxshop.R;

public final class ActivityMyBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView artcoin;

  @NonNull
  public final TextView balance;

  @NonNull
  public final FrameLayout myBillFramelayout;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMyBillBinding(@NonNull LinearLayout rootView, @NonNull TextView artcoin,
      @NonNull TextView balance, @NonNull FrameLayout myBillFramelayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.artcoin = artcoin;
    this.balance = balance;
    this.myBillFramelayout = myBillFramelayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout params come only from the layout file, and the root is
   * left unattached.
   */
  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so attachment happens only through the explicit addView
    // below. A true attachToParent also needs a non-null parent there.
    View root = inflater.inflate(R.layout.activity_my_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBillBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // Checks artcoin, balance, my_bill_framelayout and title_bar in that order and stops at the
    // first one not found.
    missingId: {
      id = R.id.artcoin;
      TextView artcoin = ViewBindings.findChildViewById(rootView, id);
      if (artcoin == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.my_bill_framelayout;
      FrameLayout myBillFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (myBillFramelayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityMyBillBinding((LinearLayout) rootView, artcoin, balance, myBillFramelayout,
          titleBar);
    }
    // Resolves the failing ID to its full resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
