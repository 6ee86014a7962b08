/*
 * Binds the activity_deliver_goods layout to typed references for fourteen child views and a
 * LinearLayoutCompat root. Thirteen carry ids starting with deliver_goods_, and the last is a
 * TitleBar from an external library. Either inflate overload inflates the layout, optionally adds
 * it to a parent, and passes the root to bind. bind walks the ids in a fixed order, stops at the
 * first one not found, and throws with that id's resource name. If all are found, it builds the
 * binding through the private constructor. Every field is final and set once.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.privaren.yxshop.R;

public final class ActivityDeliverGoodsBinding implements ViewBinding {
  /**
   * Held as LinearLayoutCompat, and getRoot returns the same narrower type in place of the View
   * the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView deliverGoodsBuyerAddress;

  @NonNull
  public final TextView deliverGoodsBuyerTitle;

  @NonNull
  public final TextView deliverGoodsCompany;

  @NonNull
  public final TextView deliverGoodsDjPrice;

  @NonNull
  public final TextView deliverGoodsNowPrice;

  /**
   * The only editable view in this binding. Among the other deliver_goods_ views, all but the list
   * and the submit button are plain TextViews.
   */
  @NonNull
  public final AppCompatEditText deliverGoodsNumber;

  @NonNull
  public final TextView deliverGoodsPayType;

  @NonNull
  public final RecyclerView deliverGoodsRecycle;

  @NonNull
  public final TextView deliverGoodsSellerAddress;

  @NonNull
  public final TextView deliverGoodsSellerName;

  @NonNull
  public final TextView deliverGoodsSellerPhone;

  @NonNull
  public final AppCompatButton deliverGoodsSubmit;

  @NonNull
  public final TextView deliverGoodsYbPrice;

  /**
   * Looked up last, so a layout missing title_bar reports it only when all thirteen deliver_goods_
   * views are present.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, after fourteen successful lookups, which is why every parameter and
   * field is non-null.
   */
  private ActivityDeliverGoodsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView deliverGoodsBuyerAddress, @NonNull TextView deliverGoodsBuyerTitle,
      @NonNull TextView deliverGoodsCompany, @NonNull TextView deliverGoodsDjPrice,
      @NonNull TextView deliverGoodsNowPrice, @NonNull AppCompatEditText deliverGoodsNumber,
      @NonNull TextView deliverGoodsPayType, @NonNull RecyclerView deliverGoodsRecycle,
      @NonNull TextView deliverGoodsSellerAddress, @NonNull TextView deliverGoodsSellerName,
      @NonNull TextView deliverGoodsSellerPhone, @NonNull AppCompatButton deliverGoodsSubmit,
      @NonNull TextView deliverGoodsYbPrice, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.deliverGoodsBuyerAddress = deliverGoodsBuyerAddress;
    this.deliverGoodsBuyerTitle = deliverGoodsBuyerTitle;
    this.deliverGoodsCompany = deliverGoodsCompany;
    this.deliverGoodsDjPrice = deliverGoodsDjPrice;
    this.deliverGoodsNowPrice = deliverGoodsNowPrice;
    this.deliverGoodsNumber = deliverGoodsNumber;
    this.deliverGoodsPayType = deliverGoodsPayType;
    this.deliverGoodsRecycle = deliverGoodsRecycle;
    this.deliverGoodsSellerAddress = deliverGoodsSellerAddress;
    this.deliverGoodsSellerName = deliverGoodsSellerName;
    this.deliverGoodsSellerPhone = deliverGoodsSellerPhone;
    this.deliverGoodsSubmit = deliverGoodsSubmit;
    this.deliverGoodsYbPrice = deliverGoodsYbPrice;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a container are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment stays false so the inflater returns the
    // layout root, which bind needs as its search root.
    View root = inflater.inflate(R.layout.activity_deliver_goods, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverGoodsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Worked case: with the first four views present and deliver_goods_now_price missing, id holds
    // R.id.deliver_goods_now_price at the break. The message names it, and the nine lookups after
    // it never run.
    missingId: {
      id = R.id.deliver_goods_buyer_address;
      // findChildViewById looks beneath rootView, not at rootView itself, so each id must sit on a
      // descendant of the root.
      TextView deliverGoodsBuyerAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliverGoodsBuyerAddress == null) {
        break missingId;
      }

      id = R.id.deliver_goods_buyer_title;
      TextView deliverGoodsBuyerTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliverGoodsBuyerTitle == null) {
        break missingId;
      }

      id = R.id.deliver_goods_company;
      TextView deliverGoodsCompany = ViewBindings.findChildViewById(rootView, id);
      if (deliverGoodsCompany == null) {
        break missingId;
      }

      id = R.id.deliver_goods_dj_price;
      TextView deliverGoodsDjPrice = ViewBindings.findChildViewById(rootView, id);
      if (deliverGoodsDjPrice == null) {
        break missingId;
      }

      id = R.id.deliver_goods_now_price;
      TextView deliverGoodsNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (deliverGoodsNowPrice == null) {
        break missingId;
      }

      id = R.id.deliver_goods_number;
      // Assigned to AppCompatEditText. If the view with this id has a different class, the
      // assignment throws ClassCastException instead of the missing-view exception.
      AppCompatEditText deliverGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (deliverGoodsNumber == null) {
        break missingId;
      }

      id = R.id.deliver_goods_pay_type;
      TextView deliverGoodsPayType = ViewBindings.findChildViewById(rootView, id);
      if (deliverGoodsPayType == null) {
        break missingId;
      }

      id = R.id.deliver_goods_recycle;
      RecyclerView deliverGoodsRecycle = ViewBindings.findChildViewById(rootView, id);
      if (deliverGoodsRecycle == null) {
        break missingId;
      }

      id = R.id.deliver_goods_seller_address;
      TextView deliverGoodsSellerAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliverGoodsSellerAddress == null) {
        break missingId;
      }

      id = R.id.deliver_goods_seller_name;
      TextView deliverGoodsSellerName = ViewBindings.findChildViewById(rootView, id);
      if (deliverGoodsSellerName == null) {
        break missingId;
      }

      id = R.id.deliver_goods_seller_phone;
      TextView deliverGoodsSellerPhone = ViewBindings.findChildViewById(rootView, id);
      if (deliverGoodsSellerPhone == null) {
        break missingId;
      }

      id = R.id.deliver_goods_submit;
      AppCompatButton deliverGoodsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (deliverGoodsSubmit == null) {
        break missingId;
      }

      id = R.id.deliver_goods_yb_price;
      TextView deliverGoodsYbPrice = ViewBindings.findChildViewById(rootView, id);
      if (deliverGoodsYbPrice == null) {
        break missingId;
      }

      // title_bar is the one id here outside the deliver_goods_ prefix, so a renamed toolbar id
      // fails only at this step.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityDeliverGoodsBinding((LinearLayoutCompat) rootView,
          deliverGoodsBuyerAddress, deliverGoodsBuyerTitle, deliverGoodsCompany,
          deliverGoodsDjPrice, deliverGoodsNowPrice, deliverGoodsNumber, deliverGoodsPayType,
          deliverGoodsRecycle, deliverGoodsSellerAddress, deliverGoodsSellerName,
          deliverGoodsSellerPhone, deliverGoodsSubmit, deliverGoodsYbPrice, titleBar);
    }
    // Reached only through a break, so id always holds the id that was not found; its resource
    // name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
