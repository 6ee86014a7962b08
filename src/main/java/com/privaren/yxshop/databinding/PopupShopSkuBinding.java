/*
 * Binds the popup_shop_sku layout, rooted at a LinearLayout, to seven typed fields covering a
 * CircularImage, an AmountView, a RecyclerView, two TextViews and two LinearLayouts. bind looks up
 * six of them as descendants of the root and takes the seventh, popupShopRelative, from the root
 * itself. inflate builds the tree and delegates to bind; any absent child aborts the whole binding
 * with an exception.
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

import com.example.base.view.AmountView;
import com.example.base.view.CircularImage;
import com.privaren.yxshop.R;

public final class PopupShopSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage popupShopImage;

  @NonNull
  public final LinearLayout popupShopLinear;

  @NonNull
  public final AmountView popupShopNumberAmountItem;

  @NonNull
  public final TextView popupShopPrice;

  /**
   * Same object as getRoot() with the same type, so changes through either reference affect the
   * one root view.
   */
  @NonNull
  public final LinearLayout popupShopRelative;

  @NonNull
  public final RecyclerView popupShopSkuFlow;

  @NonNull
  public final TextView popupShopSure;

  private PopupShopSkuBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage popupShopImage, @NonNull LinearLayout popupShopLinear,
      @NonNull AmountView popupShopNumberAmountItem, @NonNull TextView popupShopPrice,
      @NonNull LinearLayout popupShopRelative, @NonNull RecyclerView popupShopSkuFlow,
      @NonNull TextView popupShopSure) {
    this.rootView = rootView;
    this.popupShopImage = popupShopImage;
    this.popupShopLinear = popupShopLinear;
    this.popupShopNumberAmountItem = popupShopNumberAmountItem;
    this.popupShopPrice = popupShopPrice;
    this.popupShopRelative = popupShopRelative;
    this.popupShopSkuFlow = popupShopSkuFlow;
    this.popupShopSure = popupShopSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShopSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShopSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, since the root is added to it by
    // hand after a detached inflate.
    View root = inflater.inflate(R.layout.popup_shop_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShopSkuBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id, so when a break reaches the throw the message names the
    // child that failed; lookups run in declaration order, e.g. a missing popup_shop_price is
    // reported even if popup_shop_sure is missing too.
    int id;
    missingId: {
      id = R.id.popup_shop_image;
      CircularImage popupShopImage = ViewBindings.findChildViewById(rootView, id);
      if (popupShopImage == null) {
        break missingId;
      }

      id = R.id.popup_shop_linear;
      LinearLayout popupShopLinear = ViewBindings.findChildViewById(rootView, id);
      if (popupShopLinear == null) {
        break missingId;
      }

      id = R.id.popup_shop_number_amount_item;
      AmountView popupShopNumberAmountItem = ViewBindings.findChildViewById(rootView, id);
      if (popupShopNumberAmountItem == null) {
        break missingId;
      }

      id = R.id.popup_shop_price;
      TextView popupShopPrice = ViewBindings.findChildViewById(rootView, id);
      if (popupShopPrice == null) {
        break missingId;
      }

      // The root layout itself carries the popup_shop_relative id.
      LinearLayout popupShopRelative = (LinearLayout) rootView;

      // The root assignment above performs no lookup and leaves id unchanged, so it cannot cause
      // the exception.
      id = R.id.popup_shop_sku_flow;
      RecyclerView popupShopSkuFlow = ViewBindings.findChildViewById(rootView, id);
      if (popupShopSkuFlow == null) {
        break missingId;
      }

      id = R.id.popup_shop_sure;
      TextView popupShopSure = ViewBindings.findChildViewById(rootView, id);
      if (popupShopSure == null) {
        break missingId;
      }

      return new PopupShopSkuBinding((LinearLayout) rootView, popupShopImage, popupShopLinear,
          popupShopNumberAmountItem, popupShopPrice, popupShopRelative, popupShopSkuFlow,
          popupShopSure);
    }
    // getResourceName turns the stored integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
