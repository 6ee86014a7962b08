/*
 * Wraps one inflated adapter_collect_artwork layout and keeps typed references to its five
 * required child views, so callers can reach them without repeated lookups. Both inflate overloads
 * end in bind. bind resolves each child by id in a fixed order and either returns a fully
 * populated instance or throws a NullPointerException that names the first id it could not find.
 * Every field is final, so an instance never changes after construction.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.view.CircularImage;
import com.hjq.shape.view.ShapeTextView;
import com.privaren.yxshop.R;

public final class AdapterCollectArtworkBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it was given to ConstraintLayout, so this is the same
   * object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other public views, this is non-null once constructed, because bind throws before
   * reaching the constructor if any lookup returns null.
   */
  @NonNull
  public final ShapeTextView collectArtworkBtnItem;

  @NonNull
  public final CircularImage collectArtworkImageItem;

  @NonNull
  public final AppCompatTextView collectArtworkNameItem;

  @NonNull
  public final AppCompatTextView collectArtworkSubtitleItem;

  @NonNull
  public final AppCompatTextView collectArtworkTitleItem;

  /**
   * Private, so every instance comes from bind, which has already checked all five arguments
   * against null.
   */
  private AdapterCollectArtworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView collectArtworkBtnItem, @NonNull CircularImage collectArtworkImageItem,
      @NonNull AppCompatTextView collectArtworkNameItem,
      @NonNull AppCompatTextView collectArtworkSubtitleItem,
      @NonNull AppCompatTextView collectArtworkTitleItem) {
    this.rootView = rootView;
    this.collectArtworkBtnItem = collectArtworkBtnItem;
    this.collectArtworkImageItem = collectArtworkImageItem;
    this.collectArtworkNameItem = collectArtworkNameItem;
    this.collectArtworkSubtitleItem = collectArtworkSubtitleItem;
    this.collectArtworkTitleItem = collectArtworkTitleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCollectArtworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollectArtworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller wants attaching, so the parent only
    // supplies layout parameters and the addView below does the attach. Passing true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_collect_artwork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollectArtworkBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and assigned before each lookup, so after a break it
    // still holds the id that was not found.
    int id;
    // Lookups run in this order and stop at the first miss. If the button is found but the image
    // is not, the break leaves id at R.id.collect_artwork_image_item, and the name, subtitle and
    // title are never searched.
    missingId: {
      id = R.id.collect_artwork_btn_item;
      ShapeTextView collectArtworkBtnItem = ViewBindings.findChildViewById(rootView, id);
      if (collectArtworkBtnItem == null) {
        break missingId;
      }

      id = R.id.collect_artwork_image_item;
      CircularImage collectArtworkImageItem = ViewBindings.findChildViewById(rootView, id);
      if (collectArtworkImageItem == null) {
        break missingId;
      }

      id = R.id.collect_artwork_name_item;
      AppCompatTextView collectArtworkNameItem = ViewBindings.findChildViewById(rootView, id);
      if (collectArtworkNameItem == null) {
        break missingId;
      }

      id = R.id.collect_artwork_subtitle_item;
      AppCompatTextView collectArtworkSubtitleItem = ViewBindings.findChildViewById(rootView, id);
      if (collectArtworkSubtitleItem == null) {
        break missingId;
      }

      id = R.id.collect_artwork_title_item;
      AppCompatTextView collectArtworkTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (collectArtworkTitleItem == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new AdapterCollectArtworkBinding((ConstraintLayout) rootView, collectArtworkBtnItem,
          collectArtworkImageItem, collectArtworkNameItem, collectArtworkSubtitleItem,
          collectArtworkTitleItem);
    }
    // getResourceName returns the package:type/entry form, so the message names the layout id
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
