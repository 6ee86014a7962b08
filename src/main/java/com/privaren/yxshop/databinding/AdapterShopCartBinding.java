/*
 * Binds the adapter_shop_cart layout: a LinearLayout root holding an image, three texts, a
 * quantity control and a check box. Both inflate overloads pass the root to bind. bind looks up
 * the six children in order and returns them bundled with the root, or throws NullPointerException
 * naming the first ID it cannot find.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.view.AmountView;
import com.example.base.view.CircularImage;
import com.privaren.yxshop.R;

public final class AdapterShopCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage shopCarImageItem;

  @NonNull
  public final TextView shopCarMoneyItem;

  @NonNull
  public final TextView shopCarNameItem;

  @NonNull
  public final AmountView shopCarNumberAmountItem;

  @NonNull
  public final CheckBox shopCarRadioItem;

  @NonNull
  public final TextView shopCarTypeItem;

  /**
   * Private, so every instance comes from bind with all six views already verified.
   */
  private AdapterShopCartBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage shopCarImageItem, @NonNull TextView shopCarMoneyItem,
      @NonNull TextView shopCarNameItem, @NonNull AmountView shopCarNumberAmountItem,
      @NonNull CheckBox shopCarRadioItem, @NonNull TextView shopCarTypeItem) {
    this.rootView = rootView;
    this.shopCarImageItem = shopCarImageItem;
    this.shopCarMoneyItem = shopCarMoneyItem;
    this.shopCarNameItem = shopCarNameItem;
    this.shopCarNumberAmountItem = shopCarNumberAmountItem;
    this.shopCarRadioItem = shopCarRadioItem;
    this.shopCarTypeItem = shopCarTypeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the row itself as the returned view, so bind's LinearLayout cast works; parent
    // contributes only layout parameters unless addView runs below.
    View root = inflater.inflate(R.layout.adapter_shop_cart, parent, false);
    // A true flag requires a non-null parent; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopCartBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is updated before each lookup, so after a break it always names the view that came back
    // null.
    missingId: {
      id = R.id.shop_car_image_item;
      CircularImage shopCarImageItem = ViewBindings.findChildViewById(rootView, id);
      if (shopCarImageItem == null) {
        break missingId;
      }

      id = R.id.shop_car_money_item;
      TextView shopCarMoneyItem = ViewBindings.findChildViewById(rootView, id);
      if (shopCarMoneyItem == null) {
        break missingId;
      }

      id = R.id.shop_car_name_item;
      TextView shopCarNameItem = ViewBindings.findChildViewById(rootView, id);
      if (shopCarNameItem == null) {
        break missingId;
      }

      id = R.id.shop_car_number_amount_item;
      // AmountView and CircularImage are views from the base module; bind only checks that they
      // exist and configures neither.
      AmountView shopCarNumberAmountItem = ViewBindings.findChildViewById(rootView, id);
      if (shopCarNumberAmountItem == null) {
        break missingId;
      }

      id = R.id.shop_car_radio_item;
      CheckBox shopCarRadioItem = ViewBindings.findChildViewById(rootView, id);
      if (shopCarRadioItem == null) {
        break missingId;
      }

      id = R.id.shop_car_type_item;
      TextView shopCarTypeItem = ViewBindings.findChildViewById(rootView, id);
      if (shopCarTypeItem == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; the cast throws ClassCastException if the XML
      // root is not a LinearLayout.
      return new AdapterShopCartBinding((LinearLayout) rootView, shopCarImageItem, shopCarMoneyItem,
          shopCarNameItem, shopCarNumberAmountItem, shopCarRadioItem, shopCarTypeItem);
    }
    // For example, if shop_car_radio_item is missing, the four lookups before it succeeded, so id
    // is R.id.shop_car_radio_item and the message ends in package:id/shop_car_radio_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
