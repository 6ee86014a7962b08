/*
 * Binds the activity_confirm_order layout to typed references for its twelve child views plus its
 * LinearLayout root. Both inflate overloads end in bind, which looks each view up by id in a fixed
 * order. It then either builds the binding through the private constructor or throws, naming the
 * first id it could not find. Callers read the public final fields, which never change after
 * construction.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaren.yxshop.R;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as the LinearLayout that bind casts the
   * inflated view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView advance;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final RecyclerView confirmRecycle;

  @NonNull
  public final TextView confirmShopTime;

  @NonNull
  public final TextView confirmSubmitOrder;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView quantity;

  /**
   * Private, so bind is the only way to get an instance. That is what lets every field be marked
   * non-null: bind reaches this call only after all twelve lookups returned a view.
   */
  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ImageView advance, @NonNull TextView appTitle, @NonNull Toolbar appToolbar,
      @NonNull RecyclerView confirmRecycle, @NonNull TextView confirmShopTime,
      @NonNull TextView confirmSubmitOrder, @NonNull LinearLayout llAddress, @NonNull TextView name,
      @NonNull TextView payAmount, @NonNull TextView phone, @NonNull TextView quantity) {
    this.rootView = rootView;
    this.address = address;
    this.advance = advance;
    this.appTitle = appTitle;
    this.appToolbar = appToolbar;
    this.confirmRecycle = confirmRecycle;
    this.confirmShopTime = confirmShopTime;
    this.confirmSubmitOrder = confirmSubmitOrder;
    this.llAddress = llAddress;
    this.name = name;
    this.payAmount = payAmount;
    this.phone = phone;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is done by hand below, so the inflater returns the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Worked case: if address and advance are found but app_title is not, id still holds
    // R.id.app_title when the break fires. The exception then names app_title, and the nine
    // lookups after it never run.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the views beneath rootView, not rootView itself, so an id
      // carried only by the root would still count as missing here.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.advance;
      ImageView advance = ViewBindings.findChildViewById(rootView, id);
      if (advance == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.confirm_recycle;
      RecyclerView confirmRecycle = ViewBindings.findChildViewById(rootView, id);
      if (confirmRecycle == null) {
        break missingId;
      }

      id = R.id.confirm_shop_time;
      TextView confirmShopTime = ViewBindings.findChildViewById(rootView, id);
      if (confirmShopTime == null) {
        break missingId;
      }

      id = R.id.confirm_submit_order;
      TextView confirmSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (confirmSubmitOrder == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.payAmount;
      TextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type fails with
      // ClassCastException even after every child was found.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, address, advance, appTitle,
          appToolbar, confirmRecycle, confirmShopTime, confirmSubmitOrder, llAddress, name,
          payAmount, phone, quantity);
    }
    // getResourceName turns the int id into its package:id/entry form, so the message shows a name
    // such as one ending in id/app_title. Reaching this line always ends in the throw below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
