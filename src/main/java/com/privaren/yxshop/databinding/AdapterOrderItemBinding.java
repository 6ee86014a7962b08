/*
 * Turns the adapter_order_item layout into a holder of ten typed child views under a LinearLayout
 * root. Both inflate overloads funnel into bind. bind resolves the children in a fixed order and
 * either returns a complete instance or throws, naming the first ID that could not be found. The
 * class only locates views: it sets no text, listeners or adapters, so callers fill the returned
 * fields themselves.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.privaren.yxshop.R;

public final class AdapterOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView orderCancelOrderBtnItem;

  @NonNull
  public final ShapeTextView orderLogisticsBtnItem;

  @NonNull
  public final ShapeTextView orderPayBtnItem;

  @NonNull
  public final TextView orderPaymentItem;

  @NonNull
  public final TextView orderPaymentNameItem;

  @NonNull
  public final TextView orderPriceItem;

  @NonNull
  public final ShapeTextView orderReceiveBtnItem;

  /**
   * bind only finds this list; no adapter or layout manager is attached here, so the caller must
   * supply both before it shows anything.
   */
  @NonNull
  public final RecyclerView orderRecycleItem;

  @NonNull
  public final TextView orderStatusItem;

  @NonNull
  public final TextView orderTimeItem;

  /**
   * Private; bind is the only place that calls it, and only after every argument has been checked
   * for null.
   */
  private AdapterOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView orderCancelOrderBtnItem, @NonNull ShapeTextView orderLogisticsBtnItem,
      @NonNull ShapeTextView orderPayBtnItem, @NonNull TextView orderPaymentItem,
      @NonNull TextView orderPaymentNameItem, @NonNull TextView orderPriceItem,
      @NonNull ShapeTextView orderReceiveBtnItem, @NonNull RecyclerView orderRecycleItem,
      @NonNull TextView orderStatusItem, @NonNull TextView orderTimeItem) {
    this.rootView = rootView;
    this.orderCancelOrderBtnItem = orderCancelOrderBtnItem;
    this.orderLogisticsBtnItem = orderLogisticsBtnItem;
    this.orderPayBtnItem = orderPayBtnItem;
    this.orderPaymentItem = orderPaymentItem;
    this.orderPaymentNameItem = orderPaymentNameItem;
    this.orderPriceItem = orderPriceItem;
    this.orderReceiveBtnItem = orderReceiveBtnItem;
    this.orderRecycleItem = orderRecycleItem;
    this.orderStatusItem = orderStatusItem;
    this.orderTimeItem = orderTimeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so root layout parameters from the XML are dropped; callers
    // inside a RecyclerView should use the overload that takes a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the row itself rather than parent. Attaching is left
    // to the optional addView below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.adapter_order_item, parent, false);
    // When this flag is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so on any break it identifies the failing view for the
    // message built after the block.
    missingId: {
      id = R.id.order_cancel_order_btn_item;
      ShapeTextView orderCancelOrderBtnItem = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelOrderBtnItem == null) {
        break missingId;
      }

      // The resource name spells Logistics with a capital L while the field does not; if the XML
      // ID is renamed, this reference must change with it.
      id = R.id.order_Logistics_btn_item;
      ShapeTextView orderLogisticsBtnItem = ViewBindings.findChildViewById(rootView, id);
      if (orderLogisticsBtnItem == null) {
        break missingId;
      }

      id = R.id.order_pay_btn_item;
      ShapeTextView orderPayBtnItem = ViewBindings.findChildViewById(rootView, id);
      if (orderPayBtnItem == null) {
        break missingId;
      }

      id = R.id.order_payment_item;
      TextView orderPaymentItem = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentItem == null) {
        break missingId;
      }

      id = R.id.order_payment_name_item;
      TextView orderPaymentNameItem = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentNameItem == null) {
        break missingId;
      }

      id = R.id.order_price_item;
      TextView orderPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceItem == null) {
        break missingId;
      }

      id = R.id.order_receive_btn_item;
      ShapeTextView orderReceiveBtnItem = ViewBindings.findChildViewById(rootView, id);
      if (orderReceiveBtnItem == null) {
        break missingId;
      }

      id = R.id.order_recycle_item;
      RecyclerView orderRecycleItem = ViewBindings.findChildViewById(rootView, id);
      if (orderRecycleItem == null) {
        break missingId;
      }

      id = R.id.order_status_item;
      TextView orderStatusItem = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusItem == null) {
        break missingId;
      }

      id = R.id.order_time_item;
      TextView orderTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeItem == null) {
        break missingId;
      }

      // Runs only after all ten children were found; the cast throws ClassCastException if the XML
      // root is not a LinearLayout.
      return new AdapterOrderItemBinding((LinearLayout) rootView, orderCancelOrderBtnItem,
          orderLogisticsBtnItem, orderPayBtnItem, orderPaymentItem, orderPaymentNameItem,
          orderPriceItem, orderReceiveBtnItem, orderRecycleItem, orderStatusItem, orderTimeItem);
    }
    // For example, if order_price_item is absent, the six earlier lookups have passed, id equals
    // R.id.order_price_item, and the exception text ends in package:id/order_price_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
