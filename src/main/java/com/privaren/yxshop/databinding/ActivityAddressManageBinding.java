/*
 * Binds the activity_address_manage layout, a RelativeLayout root with a RecyclerView, a submit
 * TextView and a title bar. The inflate overloads build the tree and pass it to bind, which checks
 * the three ids in order and returns a binding only when all are found. getRoot returns the
 * RelativeLayout itself, not a generic View.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.privaren.yxshop.R;

public final class ActivityAddressManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView addressManagementRecycle;

  @NonNull
  public final TextView addressManagementSubmit;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAddressManageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addressManagementRecycle, @NonNull TextView addressManagementSubmit,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.addressManagementRecycle = addressManagementRecycle;
    this.addressManagementSubmit = addressManagementSubmit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false here only borrows the parent's layout params; a true flag with a
    // null parent fails at the addView below.
    View root = inflater.inflate(R.layout.activity_address_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so breaking out leaves the missing view's id for the error
    // message. When nothing is missing, the return inside the block is reached and the code after
    // it is skipped.
    missingId: {
      id = R.id.address_management_recycle;
      RecyclerView addressManagementRecycle = ViewBindings.findChildViewById(rootView, id);
      if (addressManagementRecycle == null) {
        break missingId;
      }

      id = R.id.address_management_submit;
      TextView addressManagementSubmit = ViewBindings.findChildViewById(rootView, id);
      if (addressManagementSubmit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the inflated layout's root to be that type.
      return new ActivityAddressManageBinding((RelativeLayout) rootView, addressManagementRecycle,
          addressManagementSubmit, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
