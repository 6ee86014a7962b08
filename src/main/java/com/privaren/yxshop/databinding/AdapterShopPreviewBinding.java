/*
 * Binds the adapter_shop_preview layout to typed fields: a LinearLayout root holding one
 * CircularImage and four TextViews. Either inflate overload inflates the layout and hands the new
 * root to bind, and bind can also be called on a view already inflated from that layout. bind
 * finds every child by ID before it constructs the object, so an instance exists only when all
 * five were found, and its final fields never change afterwards.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.view.CircularImage;
import com.privaren.yxshop.R;

public final class AdapterShopPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shopPreviewAmountItem;

  @NonNull
  public final CircularImage shopPreviewImageItem;

  @NonNull
  public final TextView shopPreviewMoneyItem;

  @NonNull
  public final TextView shopPreviewNameItem;

  @NonNull
  public final TextView shopPreviewTypeItem;

  private AdapterShopPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shopPreviewAmountItem, @NonNull CircularImage shopPreviewImageItem,
      @NonNull TextView shopPreviewMoneyItem, @NonNull TextView shopPreviewNameItem,
      @NonNull TextView shopPreviewTypeItem) {
    this.rootView = rootView;
    this.shopPreviewAmountItem = shopPreviewAmountItem;
    this.shopPreviewImageItem = shopPreviewImageItem;
    this.shopPreviewMoneyItem = shopPreviewMoneyItem;
    this.shopPreviewNameItem = shopPreviewNameItem;
    this.shopPreviewTypeItem = shopPreviewTypeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for, so the root's
    // layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that fit the parent's type.
    // Attaching is done by hand because inflating with true would return the parent, not the
    // layout's root, and bind needs the root. If attachToParent is true, parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.adapter_shop_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopPreviewBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.shop_preview_amount_item;
      TextView shopPreviewAmountItem = ViewBindings.findChildViewById(rootView, id);
      if (shopPreviewAmountItem == null) {
        break missingId;
      }

      id = R.id.shop_preview_image_item;
      CircularImage shopPreviewImageItem = ViewBindings.findChildViewById(rootView, id);
      if (shopPreviewImageItem == null) {
        break missingId;
      }

      id = R.id.shop_preview_money_item;
      TextView shopPreviewMoneyItem = ViewBindings.findChildViewById(rootView, id);
      if (shopPreviewMoneyItem == null) {
        break missingId;
      }

      id = R.id.shop_preview_name_item;
      TextView shopPreviewNameItem = ViewBindings.findChildViewById(rootView, id);
      if (shopPreviewNameItem == null) {
        break missingId;
      }

      id = R.id.shop_preview_type_item;
      TextView shopPreviewTypeItem = ViewBindings.findChildViewById(rootView, id);
      if (shopPreviewTypeItem == null) {
        break missingId;
      }

      return new AdapterShopPreviewBinding((LinearLayout) rootView, shopPreviewAmountItem,
          shopPreviewImageItem, shopPreviewMoneyItem, shopPreviewNameItem, shopPreviewTypeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
