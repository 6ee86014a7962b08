/*
 * Holds the views of the activity_report layout as typed fields, so callers do not look them up
 * themselves. The inflate methods build the view tree and pass it to bind. bind finds one EditText
 * and two TextViews by id and casts the root to LinearLayout. The private constructor runs only
 * after all three are found, so every public field is non-null once an instance exists.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaren.yxshop.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText describeEt;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView selectTypeTv;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull EditText describeEt,
      @NonNull TextView okTv, @NonNull TextView selectTypeTv) {
    this.rootView = rootView;
    this.describeEt = describeEt;
    this.okTv = okTv;
    this.selectTypeTv = selectTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there is nothing to attach to, so attachToParent is fixed at false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params, and the root is
    // added just below so it is attached once. If attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, reporting its id below.
    int id;
    missingId: {
      id = R.id.describeEt;
      EditText describeEt = ViewBindings.findChildViewById(rootView, id);
      if (describeEt == null) {
        break missingId;
      }

      id = R.id.okTv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.selectTypeTv;
      TextView selectTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityReportBinding((LinearLayout) rootView, describeEt, okTv, selectTypeTv);
    }
    // Reached only through a break, so id still holds the last id tried. A layout lacking both
    // okTv and selectTypeTv therefore reports okTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
