/*
 * Binds the adapter_myself_shop layout to typed view fields. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up seven child views by ID and stores them with the
 * root in a new instance whose fields never change. A caller therefore gets either a binding with
 * every view present or an exception, never a partial object.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaren.yxshop.R;

public final class AdapterMyselfShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView myselfShopAttrItem;

  @NonNull
  public final AppCompatTextView myselfShopCountItem;

  @NonNull
  public final AppCompatImageView myselfShopImageItem;

  @NonNull
  public final LinearLayoutCompat myselfShopLinear;

  @NonNull
  public final AppCompatTextView myselfShopPriceItem;

  @NonNull
  public final AppCompatTextView myselfShopTitleItem;

  @NonNull
  public final AppCompatTextView myselfShopYItem;

  /**
   * Private, so an instance exists only once bind has found every view; each reference is stored
   * exactly as bind passed it.
   */
  private AdapterMyselfShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView myselfShopAttrItem, @NonNull AppCompatTextView myselfShopCountItem,
      @NonNull AppCompatImageView myselfShopImageItem, @NonNull LinearLayoutCompat myselfShopLinear,
      @NonNull AppCompatTextView myselfShopPriceItem, @NonNull AppCompatTextView myselfShopTitleItem,
      @NonNull AppCompatTextView myselfShopYItem) {
    this.rootView = rootView;
    this.myselfShopAttrItem = myselfShopAttrItem;
    this.myselfShopCountItem = myselfShopCountItem;
    this.myselfShopImageItem = myselfShopImageItem;
    this.myselfShopLinear = myselfShopLinear;
    this.myselfShopPriceItem = myselfShopPriceItem;
    this.myselfShopTitleItem = myselfShopTitleItem;
    this.myselfShopYItem = myselfShopYItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyselfShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to resolve
    // against, so use the three-argument form when the row goes into a list or other ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyselfShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true lets parent supply layout parameters while
    // still returning the layout's own root. With true, inflate would return parent instead, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.adapter_myself_shop, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyselfShopBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // After a break, id still holds the ID that came back null. The fixed order of lookups decides
    // which ID is reported when several views are missing.
    missingId: {
      id = R.id.myself_shop_attr_item;
      AppCompatTextView myselfShopAttrItem = ViewBindings.findChildViewById(rootView, id);
      if (myselfShopAttrItem == null) {
        break missingId;
      }

      id = R.id.myself_shop_count_item;
      AppCompatTextView myselfShopCountItem = ViewBindings.findChildViewById(rootView, id);
      if (myselfShopCountItem == null) {
        break missingId;
      }

      id = R.id.myself_shop_image_item;
      AppCompatImageView myselfShopImageItem = ViewBindings.findChildViewById(rootView, id);
      if (myselfShopImageItem == null) {
        break missingId;
      }

      id = R.id.myself_shop_linear;
      LinearLayoutCompat myselfShopLinear = ViewBindings.findChildViewById(rootView, id);
      if (myselfShopLinear == null) {
        break missingId;
      }

      id = R.id.myself_shop_price_item;
      AppCompatTextView myselfShopPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (myselfShopPriceItem == null) {
        break missingId;
      }

      id = R.id.myself_shop_title_item;
      AppCompatTextView myselfShopTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (myselfShopTitleItem == null) {
        break missingId;
      }

      id = R.id.myself_shop_y_item;
      AppCompatTextView myselfShopYItem = ViewBindings.findChildViewById(rootView, id);
      if (myselfShopYItem == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new AdapterMyselfShopBinding((ConstraintLayout) rootView, myselfShopAttrItem,
          myselfShopCountItem, myselfShopImageItem, myselfShopLinear, myselfShopPriceItem,
          myselfShopTitleItem, myselfShopYItem);
    }
    // For example, if myself_shop_count_item is absent, the attr lookup has already passed, so id
    // is R.id.myself_shop_count_item and the message ends with a name of the form
    // package:id/myself_shop_count_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
