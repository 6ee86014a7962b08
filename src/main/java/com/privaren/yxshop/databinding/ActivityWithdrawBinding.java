/*
 * Binds the withdrawal form layout: three text inputs, a text view, a title bar and a button under
 * a LinearLayout root. Either inflate overload inflates the layout and passes the root to bind.
 * bind checks each view in turn and builds the binding only when all six are found; otherwise it
 * throws with the first missing ID.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.privaren.yxshop.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Three of these fields are EditText and moneyTv is a plain TextView. bind assigns each lookup
   * to the declared type, so a view of an incompatible class under the same ID throws
   * ClassCastException.
   */
  @NonNull
  public final EditText accountEt;

  @NonNull
  public final EditText moneyEt;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final EditText nameEt;

  /**
   * Named titlebar, unlike titleBar and appToolbar in the other bindings, because it follows this
   * layout's own R.id.titlebar.
   */
  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final Button withdrawBtn;

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull EditText accountEt,
      @NonNull EditText moneyEt, @NonNull TextView moneyTv, @NonNull EditText nameEt,
      @NonNull TitleBar titlebar, @NonNull Button withdrawBtn) {
    this.rootView = rootView;
    this.accountEt = accountEt;
    this.moneyEt = moneyEt;
    this.moneyTv = moneyTv;
    this.nameEt = nameEt;
    this.titlebar = titlebar;
    this.withdrawBtn = withdrawBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The separate addView keeps bind receiving the layout
    // root, and with attachToParent true a null parent fails there.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // If accountEt and withdrawBtn are both missing, the search stops here and the error names
      // accountEt; withdrawBtn is never looked up.
      id = R.id.accountEt;
      EditText accountEt = ViewBindings.findChildViewById(rootView, id);
      if (accountEt == null) {
        break missingId;
      }

      id = R.id.moneyEt;
      EditText moneyEt = ViewBindings.findChildViewById(rootView, id);
      if (moneyEt == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.nameEt;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.withdrawBtn;
      Button withdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtn == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // class.
      return new ActivityWithdrawBinding((LinearLayout) rootView, accountEt, moneyEt, moneyTv,
          nameEt, titlebar, withdrawBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
