/*
 * Holds typed, non-null references to the views of the activity_order_detail layout, whose root is
 * a RelativeLayout. Callers get an instance through inflate, which builds the view tree and passes
 * it to bind, or by calling bind directly on a tree that already exists. bind looks up every
 * required id under the root in a fixed order. It either returns a fully populated binding or
 * throws, naming the first id it could not find. Once built, the object does not change, because
 * every view field is final and set only once in the private constructor.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.privaren.yxshop.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, which returns it with its concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and non-null once bind succeeds, and its name mirrors a layout id;
   * for example, bottom_btn_linear becomes bottomBtnLinear.
   */
  @NonNull
  public final LinearLayout bottomBtnLinear;

  @NonNull
  public final TextView orderAllPrice;

  @NonNull
  public final TextView orderBuyerAddress;

  @NonNull
  public final TextView orderBuyerTitle;

  @NonNull
  public final TextView orderCreateTime;

  @NonNull
  public final TextView orderCreateTimeT;

  @NonNull
  public final TextView orderDeliverTime;

  @NonNull
  public final TextView orderFreightPrice;

  /**
   * Declared as ShapeTextView rather than TextView, like orderPayBtn and orderReceiveBtn, so
   * callers can use that subclass's API without a cast.
   */
  @NonNull
  public final ShapeTextView orderLogisticsBtn;

  @NonNull
  public final TextView orderOnNumber;

  @NonNull
  public final ShapeTextView orderPayBtn;

  @NonNull
  public final TextView orderPayPrice;

  @NonNull
  public final TextView orderPayTime;

  @NonNull
  public final ShapeTextView orderReceiveBtn;

  @NonNull
  public final TextView orderReceiveTime;

  /**
   * Only the reference is held here; no adapter or layout manager is set, so the owner must attach
   * both before any rows appear.
   */
  @NonNull
  public final RecyclerView orderRecyclerview;

  @NonNull
  public final TextView orderStatusTime;

  @NonNull
  public final TextView orderStatusTitle;

  @NonNull
  public final TextView orderStoryName;

  @NonNull
  public final TextView orderValuationPrice;

  @NonNull
  public final LinearLayout orderYbLinear;

  @NonNull
  public final TextView orderYbPrice;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so the only way in is bind, which has already rejected every null; the constructor
   * therefore just copies references and checks nothing.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBtnLinear, @NonNull TextView orderAllPrice,
      @NonNull TextView orderBuyerAddress, @NonNull TextView orderBuyerTitle,
      @NonNull TextView orderCreateTime, @NonNull TextView orderCreateTimeT,
      @NonNull TextView orderDeliverTime, @NonNull TextView orderFreightPrice,
      @NonNull ShapeTextView orderLogisticsBtn, @NonNull TextView orderOnNumber,
      @NonNull ShapeTextView orderPayBtn, @NonNull TextView orderPayPrice,
      @NonNull TextView orderPayTime, @NonNull ShapeTextView orderReceiveBtn,
      @NonNull TextView orderReceiveTime, @NonNull RecyclerView orderRecyclerview,
      @NonNull TextView orderStatusTime, @NonNull TextView orderStatusTitle,
      @NonNull TextView orderStoryName, @NonNull TextView orderValuationPrice,
      @NonNull LinearLayout orderYbLinear, @NonNull TextView orderYbPrice,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bottomBtnLinear = bottomBtnLinear;
    this.orderAllPrice = orderAllPrice;
    this.orderBuyerAddress = orderBuyerAddress;
    this.orderBuyerTitle = orderBuyerTitle;
    this.orderCreateTime = orderCreateTime;
    this.orderCreateTimeT = orderCreateTimeT;
    this.orderDeliverTime = orderDeliverTime;
    this.orderFreightPrice = orderFreightPrice;
    this.orderLogisticsBtn = orderLogisticsBtn;
    this.orderOnNumber = orderOnNumber;
    this.orderPayBtn = orderPayBtn;
    this.orderPayPrice = orderPayPrice;
    this.orderPayTime = orderPayTime;
    this.orderReceiveBtn = orderReceiveBtn;
    this.orderReceiveTime = orderReceiveTime;
    this.orderRecyclerview = orderRecyclerview;
    this.orderStatusTime = orderStatusTime;
    this.orderStatusTitle = orderStatusTitle;
    this.orderStoryName = orderStoryName;
    this.orderValuationPrice = orderValuationPrice;
    this.orderYbLinear = orderYbLinear;
    this.orderYbPrice = orderYbPrice;
    this.titleBar = titleBar;
  }

  /**
   * Returns the same root that was passed to bind; after inflate, that is the freshly inflated
   * layout, whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are not resolved against any container, and the
   * caller must add the returned root to a view hierarchy itself.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent,
    // and a given parent only supplies layout params. Attaching is done by hand below, so passing
    // attachToParent true with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same on an attached or a detached root.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of an activity_order_detail tree. It must be a
   * RelativeLayout, or the final cast throws ClassCastException, and all 23 ids must exist beneath
   * it.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported below.
    int id;
    missingId: {
      // id always holds the id currently being tried, so a break names exactly that view. For
      // example, if order_all_price is absent, id stays R.id.order_all_price and the remaining
      // lookups are skipped.
      id = R.id.bottom_btn_linear;
      // findChildViewById returns null when nothing under rootView matches, which these null
      // checks rely on. If a matching view has a different widget class, this assignment throws
      // ClassCastException instead of breaking out.
      LinearLayout bottomBtnLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLinear == null) {
        break missingId;
      }

      id = R.id.order_all_price;
      TextView orderAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderAllPrice == null) {
        break missingId;
      }

      id = R.id.order_buyer_address;
      TextView orderBuyerAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderBuyerAddress == null) {
        break missingId;
      }

      id = R.id.order_buyer_title;
      TextView orderBuyerTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderBuyerTitle == null) {
        break missingId;
      }

      id = R.id.order_create_time;
      TextView orderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateTime == null) {
        break missingId;
      }

      id = R.id.order_create_time_t;
      TextView orderCreateTimeT = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateTimeT == null) {
        break missingId;
      }

      id = R.id.order_deliver_time;
      TextView orderDeliverTime = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliverTime == null) {
        break missingId;
      }

      id = R.id.order_freight_price;
      TextView orderFreightPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderFreightPrice == null) {
        break missingId;
      }

      id = R.id.order_Logistics_btn;
      ShapeTextView orderLogisticsBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderLogisticsBtn == null) {
        break missingId;
      }

      id = R.id.order_on_number;
      TextView orderOnNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderOnNumber == null) {
        break missingId;
      }

      // The checks run in this fixed order, so when several views are missing only the first one
      // is reported. With both order_pay_btn and title_bar absent, the message names
      // order_pay_btn.
      id = R.id.order_pay_btn;
      ShapeTextView orderPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderPayBtn == null) {
        break missingId;
      }

      id = R.id.order_pay_price;
      TextView orderPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPayPrice == null) {
        break missingId;
      }

      id = R.id.order_pay_time;
      TextView orderPayTime = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTime == null) {
        break missingId;
      }

      id = R.id.order_receive_btn;
      ShapeTextView orderReceiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderReceiveBtn == null) {
        break missingId;
      }

      id = R.id.order_receive_time;
      TextView orderReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (orderReceiveTime == null) {
        break missingId;
      }

      id = R.id.order_recyclerview;
      RecyclerView orderRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerview == null) {
        break missingId;
      }

      id = R.id.order_status_time;
      TextView orderStatusTime = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTime == null) {
        break missingId;
      }

      id = R.id.order_status_title;
      TextView orderStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTitle == null) {
        break missingId;
      }

      id = R.id.order_story_name;
      TextView orderStoryName = ViewBindings.findChildViewById(rootView, id);
      if (orderStoryName == null) {
        break missingId;
      }

      id = R.id.order_valuation_price;
      TextView orderValuationPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderValuationPrice == null) {
        break missingId;
      }

      id = R.id.order_yb_linear;
      LinearLayout orderYbLinear = ViewBindings.findChildViewById(rootView, id);
      if (orderYbLinear == null) {
        break missingId;
      }

      id = R.id.order_yb_price;
      TextView orderYbPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderYbPrice == null) {
        break missingId;
      }

      // This is the 23rd and last lookup; passing it means every field of the binding has a view.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast requires the root to be a RelativeLayout,
      // matching the rootView field type.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, bottomBtnLinear,
          orderAllPrice, orderBuyerAddress, orderBuyerTitle, orderCreateTime, orderCreateTimeT,
          orderDeliverTime, orderFreightPrice, orderLogisticsBtn, orderOnNumber, orderPayBtn,
          orderPayPrice, orderPayTime, orderReceiveBtn, orderReceiveTime, orderRecyclerview,
          orderStatusTime, orderStatusTitle, orderStoryName, orderValuationPrice, orderYbLinear,
          orderYbPrice, titleBar);
    }
    // Reached only through a break, so id is the missing view's id. getResourceName turns it into
    // a package:type/entry name ending in, for example, id/order_all_price. This local missingId
    // does not clash with the block label because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means no caller ever holds a binding with an absent view, so
    // the layout XML and this class must list the same ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
