/*
 * Binds the adapter_works_item layout, a LinearLayout root with eighteen required child views, to
 * final fields: seven ShapeTextView views, seven TextViews, two LinearLayout containers, one
 * CircularImage and one ImageView. inflate inflates the layout, optionally adds it to a parent,
 * and passes the root to bind. bind looks up each child by ID in a fixed order and builds the
 * object only after all eighteen are found, throwing on the first one that is missing. The
 * references are never reassigned after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.view.CircularImage;
import com.hjq.shape.view.ShapeTextView;
import com.privaren.yxshop.R;

public final class AdapterWorksItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dealTimeItem;

  /**
   * The seven ShapeTextView fields (confirm receipt, delete, deliver goods, edit, return goods,
   * shelf and view logistics) are always bound together. This class never sets their visibility or
   * state.
   */
  @NonNull
  public final ShapeTextView worksConfirmReceiptBtnItem;

  @NonNull
  public final ShapeTextView worksDeleteBtnItem;

  @NonNull
  public final ShapeTextView worksDeliverGoodsBtnItem;

  @NonNull
  public final ShapeTextView worksEditBtnItem;

  @NonNull
  public final CircularImage worksImageItem;

  @NonNull
  public final TextView worksNowPriceItem;

  /**
   * Both price containers are typed LinearLayout. If the view carrying either ID is another type,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout worksNowPriceLinear;

  @NonNull
  public final TextView worksNowPriceTitle;

  @NonNull
  public final TextView worksPriceItem;

  @NonNull
  public final LinearLayout worksPriceLinear;

  @NonNull
  public final ShapeTextView worksReturnGoodsBtnItem;

  @NonNull
  public final ShapeTextView worksShelfBtnItem;

  @NonNull
  public final ImageView worksShowTag;

  @NonNull
  public final TextView worksSpecificationItem;

  @NonNull
  public final TextView worksStatusItem;

  @NonNull
  public final TextView worksTitleItem;

  @NonNull
  public final ShapeTextView worksViewLogisticsBtnItem;

  /**
   * Each argument fills the field of the same name. With seven ShapeTextView and seven TextView
   * parameters side by side, the call in bind must follow this order exactly, because a swap would
   * still compile.
   */
  private AdapterWorksItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dealTimeItem,
      @NonNull ShapeTextView worksConfirmReceiptBtnItem,
      @NonNull ShapeTextView worksDeleteBtnItem,
      @NonNull ShapeTextView worksDeliverGoodsBtnItem, @NonNull ShapeTextView worksEditBtnItem,
      @NonNull CircularImage worksImageItem, @NonNull TextView worksNowPriceItem,
      @NonNull LinearLayout worksNowPriceLinear, @NonNull TextView worksNowPriceTitle,
      @NonNull TextView worksPriceItem, @NonNull LinearLayout worksPriceLinear,
      @NonNull ShapeTextView worksReturnGoodsBtnItem,
      @NonNull ShapeTextView worksShelfBtnItem, @NonNull ImageView worksShowTag,
      @NonNull TextView worksSpecificationItem, @NonNull TextView worksStatusItem,
      @NonNull TextView worksTitleItem, @NonNull ShapeTextView worksViewLogisticsBtnItem) {
    this.rootView = rootView;
    this.dealTimeItem = dealTimeItem;
    this.worksConfirmReceiptBtnItem = worksConfirmReceiptBtnItem;
    this.worksDeleteBtnItem = worksDeleteBtnItem;
    this.worksDeliverGoodsBtnItem = worksDeliverGoodsBtnItem;
    this.worksEditBtnItem = worksEditBtnItem;
    this.worksImageItem = worksImageItem;
    this.worksNowPriceItem = worksNowPriceItem;
    this.worksNowPriceLinear = worksNowPriceLinear;
    this.worksNowPriceTitle = worksNowPriceTitle;
    this.worksPriceItem = worksPriceItem;
    this.worksPriceLinear = worksPriceLinear;
    this.worksReturnGoodsBtnItem = worksReturnGoodsBtnItem;
    this.worksShelfBtnItem = worksShelfBtnItem;
    this.worksShowTag = worksShowTag;
    this.worksSpecificationItem = worksSpecificationItem;
    this.worksStatusItem = worksStatusItem;
    this.worksTitleItem = worksTitleItem;
    this.worksViewLogisticsBtnItem = worksViewLogisticsBtnItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false keeps parent-specific layout parameters while returning
    // the layout's own root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_works_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorksItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the constructor's parameter order, which is alphabetical by ID name. id
    // always holds the ID being searched, so a break reports the first absent view.
    missingId: {
      id = R.id.deal_time_item;
      // findChildViewById searches every depth beneath the root, so views nested inside either
      // price container are found here without going through it.
      TextView dealTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (dealTimeItem == null) {
        break missingId;
      }

      id = R.id.works_confirm_receipt_btn_item;
      ShapeTextView worksConfirmReceiptBtnItem = ViewBindings.findChildViewById(rootView, id);
      if (worksConfirmReceiptBtnItem == null) {
        break missingId;
      }

      id = R.id.works_delete_btn_item;
      ShapeTextView worksDeleteBtnItem = ViewBindings.findChildViewById(rootView, id);
      if (worksDeleteBtnItem == null) {
        break missingId;
      }

      id = R.id.works_deliver_goods_btn_item;
      ShapeTextView worksDeliverGoodsBtnItem = ViewBindings.findChildViewById(rootView, id);
      if (worksDeliverGoodsBtnItem == null) {
        break missingId;
      }

      id = R.id.works_edit_btn_item;
      ShapeTextView worksEditBtnItem = ViewBindings.findChildViewById(rootView, id);
      if (worksEditBtnItem == null) {
        break missingId;
      }

      id = R.id.works_image_item;
      CircularImage worksImageItem = ViewBindings.findChildViewById(rootView, id);
      if (worksImageItem == null) {
        break missingId;
      }

      id = R.id.works_now_price_item;
      TextView worksNowPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (worksNowPriceItem == null) {
        break missingId;
      }

      id = R.id.works_now_price_linear;
      // The containers are required too: leaving worksNowPriceLinear or worksPriceLinear out of
      // the layout makes bind throw even if every other view is present.
      LinearLayout worksNowPriceLinear = ViewBindings.findChildViewById(rootView, id);
      if (worksNowPriceLinear == null) {
        break missingId;
      }

      id = R.id.works_now_price_title;
      TextView worksNowPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (worksNowPriceTitle == null) {
        break missingId;
      }

      id = R.id.works_price_item;
      TextView worksPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (worksPriceItem == null) {
        break missingId;
      }

      id = R.id.works_price_linear;
      LinearLayout worksPriceLinear = ViewBindings.findChildViewById(rootView, id);
      if (worksPriceLinear == null) {
        break missingId;
      }

      id = R.id.works_return_goods_btn_item;
      ShapeTextView worksReturnGoodsBtnItem = ViewBindings.findChildViewById(rootView, id);
      if (worksReturnGoodsBtnItem == null) {
        break missingId;
      }

      id = R.id.works_shelf_btn_item;
      ShapeTextView worksShelfBtnItem = ViewBindings.findChildViewById(rootView, id);
      if (worksShelfBtnItem == null) {
        break missingId;
      }

      id = R.id.works_show_tag;
      ImageView worksShowTag = ViewBindings.findChildViewById(rootView, id);
      if (worksShowTag == null) {
        break missingId;
      }

      id = R.id.works_specification_item;
      TextView worksSpecificationItem = ViewBindings.findChildViewById(rootView, id);
      if (worksSpecificationItem == null) {
        break missingId;
      }

      id = R.id.works_status_item;
      TextView worksStatusItem = ViewBindings.findChildViewById(rootView, id);
      if (worksStatusItem == null) {
        break missingId;
      }

      id = R.id.works_title_item;
      TextView worksTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (worksTitleItem == null) {
        break missingId;
      }

      // The ID is matched exactly as written, with a capital L in works_view_Logistics_btn_item,
      // so the layout must use that same spelling.
      id = R.id.works_view_Logistics_btn_item;
      ShapeTextView worksViewLogisticsBtnItem = ViewBindings.findChildViewById(rootView, id);
      if (worksViewLogisticsBtnItem == null) {
        break missingId;
      }

      // This point is reached only after all eighteen lookups succeed. The cast requires the
      // layout root to be a LinearLayout.
      return new AdapterWorksItemBinding((LinearLayout) rootView, dealTimeItem,
          worksConfirmReceiptBtnItem, worksDeleteBtnItem, worksDeliverGoodsBtnItem,
          worksEditBtnItem, worksImageItem, worksNowPriceItem, worksNowPriceLinear,
          worksNowPriceTitle, worksPriceItem, worksPriceLinear, worksReturnGoodsBtnItem,
          worksShelfBtnItem, worksShowTag, worksSpecificationItem, worksStatusItem, worksTitleItem,
          worksViewLogisticsBtnItem);
    }
    // For example, if the layout lacks works_status_item, the first fifteen lookups succeed, the
    // sixteenth breaks out, and the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
