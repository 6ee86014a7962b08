/*
 * Holds typed references to the nine views of the adapter_artwork_shop layout, under a
 * ConstraintLayout root. inflate builds the layout, attaches it to a parent only when asked, and
 * passes the root to bind. bind finds each view by id and calls the private constructor only after
 * all nine are found, so every public field is non-null once an instance exists. The field types
 * must match the view classes in the layout, because each lookup result is assigned to its
 * declared type.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.privaren.yxshop.R;

public final class AdapterArtworkShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView artworkShopAttrItem;

  @NonNull
  public final AppCompatImageView artworkShopImageItem;

  @NonNull
  public final AppCompatTextView artworkShopLikeItem;

  /**
   * A LinearLayoutCompat looked up by its own id. Views inside it that carry their own ids are
   * still found by separate lookups from the root, not through this field.
   */
  @NonNull
  public final LinearLayoutCompat artworkShopLinear;

  @NonNull
  public final AppCompatTextView artworkShopPriceItem;

  /**
   * Declared as ShapeTextView, so the layout must use that class or a subclass at
   * artwork_shop_show_item. A plain TextView there makes bind throw ClassCastException at the
   * assignment.
   */
  @NonNull
  public final ShapeTextView artworkShopShowItem;

  @NonNull
  public final AppCompatTextView artworkShopTitleItem;

  @NonNull
  public final AppCompatTextView artworkShopYItem;

  /**
   * Typed as TextView rather than AppCompatTextView like its siblings, so any TextView subclass is
   * accepted at artwork_tag_item.
   */
  @NonNull
  public final TextView artworkTagItem;

  /**
   * Private. bind is its only caller and passes views it has already checked for null.
   */
  private AdapterArtworkShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView artworkShopAttrItem,
      @NonNull AppCompatImageView artworkShopImageItem,
      @NonNull AppCompatTextView artworkShopLikeItem,
      @NonNull LinearLayoutCompat artworkShopLinear,
      @NonNull AppCompatTextView artworkShopPriceItem,
      @NonNull ShapeTextView artworkShopShowItem,
      @NonNull AppCompatTextView artworkShopTitleItem,
      @NonNull AppCompatTextView artworkShopYItem, @NonNull TextView artworkTagItem) {
    this.rootView = rootView;
    this.artworkShopAttrItem = artworkShopAttrItem;
    this.artworkShopImageItem = artworkShopImageItem;
    this.artworkShopLikeItem = artworkShopLikeItem;
    this.artworkShopLinear = artworkShopLinear;
    this.artworkShopPriceItem = artworkShopPriceItem;
    this.artworkShopShowItem = artworkShopShowItem;
    this.artworkShopTitleItem = artworkShopTitleItem;
    this.artworkShopYItem = artworkShopYItem;
    this.artworkTagItem = artworkTagItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterArtworkShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterArtworkShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching happens below, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_artwork_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterArtworkShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so breaking out leaves id at the first missing view.
    // For example, if artwork_shop_price_item and artwork_tag_item are both missing, the message
    // names artwork_shop_price_item.
    missingId: {
      id = R.id.artwork_shop_attr_item;
      AppCompatTextView artworkShopAttrItem = ViewBindings.findChildViewById(rootView, id);
      if (artworkShopAttrItem == null) {
        break missingId;
      }

      id = R.id.artwork_shop_image_item;
      AppCompatImageView artworkShopImageItem = ViewBindings.findChildViewById(rootView, id);
      if (artworkShopImageItem == null) {
        break missingId;
      }

      id = R.id.artwork_shop_like_item;
      AppCompatTextView artworkShopLikeItem = ViewBindings.findChildViewById(rootView, id);
      if (artworkShopLikeItem == null) {
        break missingId;
      }

      id = R.id.artwork_shop_linear;
      LinearLayoutCompat artworkShopLinear = ViewBindings.findChildViewById(rootView, id);
      if (artworkShopLinear == null) {
        break missingId;
      }

      id = R.id.artwork_shop_price_item;
      AppCompatTextView artworkShopPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (artworkShopPriceItem == null) {
        break missingId;
      }

      id = R.id.artwork_shop_show_item;
      ShapeTextView artworkShopShowItem = ViewBindings.findChildViewById(rootView, id);
      if (artworkShopShowItem == null) {
        break missingId;
      }

      id = R.id.artwork_shop_title_item;
      AppCompatTextView artworkShopTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (artworkShopTitleItem == null) {
        break missingId;
      }

      id = R.id.artwork_shop_y_item;
      AppCompatTextView artworkShopYItem = ViewBindings.findChildViewById(rootView, id);
      if (artworkShopYItem == null) {
        break missingId;
      }

      id = R.id.artwork_tag_item;
      TextView artworkTagItem = ViewBindings.findChildViewById(rootView, id);
      if (artworkTagItem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view passed in is not a ConstraintLayout.
      return new AdapterArtworkShopBinding((ConstraintLayout) rootView, artworkShopAttrItem,
          artworkShopImageItem, artworkShopLikeItem, artworkShopLinear, artworkShopPriceItem,
          artworkShopShowItem, artworkShopTitleItem, artworkShopYItem, artworkTagItem);
    }
    // Reached only through a break. It turns the stored id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
