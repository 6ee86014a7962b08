/*
 * Binds the adapter_shelf_shop layout, a LinearLayout root with an image, four text fields and two
 * shaped buttons. Both inflate overloads end in bind. bind searches for the seven children in a
 * fixed order, stopping at the first absent one, and otherwise returns them with the root in a new
 * instance. The class only locates views: setting content or click handling is left to the code
 * that holds the returned binding.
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
import com.hjq.shape.view.ShapeTextView;
import com.privaren.yxshop.R;

public final class AdapterShelfShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage confirmShopImageItem;

  @NonNull
  public final TextView confirmShopNumberItem;

  @NonNull
  public final TextView confirmShopPriceItem;

  @NonNull
  public final TextView confirmShopSpecificationItem;

  @NonNull
  public final TextView confirmShopTitleItem;

  @NonNull
  public final ShapeTextView shopBtnItem;

  @NonNull
  public final ShapeTextView shopCommentBtnItem;

  /**
   * Private; bind alone builds instances, and it does so only after all seven references have been
   * found non-null.
   */
  private AdapterShelfShopBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage confirmShopImageItem, @NonNull TextView confirmShopNumberItem,
      @NonNull TextView confirmShopPriceItem, @NonNull TextView confirmShopSpecificationItem,
      @NonNull TextView confirmShopTitleItem, @NonNull ShapeTextView shopBtnItem,
      @NonNull ShapeTextView shopCommentBtnItem) {
    this.rootView = rootView;
    this.confirmShopImageItem = confirmShopImageItem;
    this.confirmShopNumberItem = confirmShopNumberItem;
    this.confirmShopPriceItem = confirmShopPriceItem;
    this.confirmShopSpecificationItem = confirmShopSpecificationItem;
    this.confirmShopTitleItem = confirmShopTitleItem;
    this.shopBtnItem = shopBtnItem;
    this.shopCommentBtnItem = shopCommentBtnItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShelfShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not applied, so list rows should use the
    // overload with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShelfShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the row root rather than parent, so bind gets the
    // LinearLayout it expects even when the row is attached below.
    View root = inflater.inflate(R.layout.adapter_shelf_shop, parent, false);
    // If true, parent must be non-null, because addView is invoked without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShelfShopBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The break target sits before the return, so any null skips construction and falls through to
    // the error path with id still set to the failing lookup.
    missingId: {
      id = R.id.confirm_shop_image_item;
      CircularImage confirmShopImageItem = ViewBindings.findChildViewById(rootView, id);
      if (confirmShopImageItem == null) {
        break missingId;
      }

      id = R.id.confirm_shop_number_item;
      TextView confirmShopNumberItem = ViewBindings.findChildViewById(rootView, id);
      if (confirmShopNumberItem == null) {
        break missingId;
      }

      id = R.id.confirm_shop_price_item;
      TextView confirmShopPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (confirmShopPriceItem == null) {
        break missingId;
      }

      id = R.id.confirm_shop_specification_item;
      TextView confirmShopSpecificationItem = ViewBindings.findChildViewById(rootView, id);
      if (confirmShopSpecificationItem == null) {
        break missingId;
      }

      id = R.id.confirm_shop_title_item;
      TextView confirmShopTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (confirmShopTitleItem == null) {
        break missingId;
      }

      // The two buttons are looked up after the four text fields, so a layout lacking both a text
      // field and a button reports the text field.
      id = R.id.shop_btn_item;
      ShapeTextView shopBtnItem = ViewBindings.findChildViewById(rootView, id);
      if (shopBtnItem == null) {
        break missingId;
      }

      id = R.id.shop_comment_btn_item;
      ShapeTextView shopCommentBtnItem = ViewBindings.findChildViewById(rootView, id);
      if (shopCommentBtnItem == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; throws ClassCastException if the XML root is not
      // a LinearLayout.
      return new AdapterShelfShopBinding((LinearLayout) rootView, confirmShopImageItem,
          confirmShopNumberItem, confirmShopPriceItem, confirmShopSpecificationItem,
          confirmShopTitleItem, shopBtnItem, shopCommentBtnItem);
    }
    // For example, if shop_comment_btn_item is absent, the six earlier views were found, id is
    // R.id.shop_comment_btn_item, and the message ends with package:id/shop_comment_btn_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
