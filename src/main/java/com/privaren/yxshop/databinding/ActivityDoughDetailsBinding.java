/*
 * Binds the activity_dough_details layout to typed references for thirteen child views under a
 * LinearLayout root. These include a Banner and a TitleBar from external libraries and a MyWebView
 * from a base module. inflate produces the view tree and passes it to bind. bind checks each id in
 * a fixed order and returns a binding only if all views exist, otherwise it throws with the first
 * missing id's name. The fields are final and public, so callers read them directly after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.view.MyWebView;
import com.hjq.bar.TitleBar;
import com.privaren.yxshop.R;
import com.youth.banner.Banner;

public final class ActivityDoughDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView money;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView right;

  /**
   * Held as a LinearLayout container rather than a button or text view, like the other
   * shop_detail_ buy, cart and message views.
   */
  @NonNull
  public final LinearLayout shopDetailAddCart;

  /**
   * The Banner's class comes from the external banner library, so the layout must declare that
   * exact class under shop_detail_banner, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Banner shopDetailBanner;

  @NonNull
  public final LinearLayout shopDetailBuy;

  @NonNull
  public final LinearLayout shopDetailCart;

  @NonNull
  public final LinearLayout shopDetailMsg;

  @NonNull
  public final TextView shopDetailPrice;

  @NonNull
  public final TextView shopDetailTitle;

  /**
   * Typed as the base module's MyWebView, so the view with id shop_detail_web must be of that
   * class for bind to succeed.
   */
  @NonNull
  public final MyWebView shopDetailWeb;

  /**
   * title and titleBar use separate ids, title and title_bar, and both must be present; the
   * TextView is not taken from inside the TitleBar.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private so that bind, after confirming all thirteen views exist, is the only source of
   * instances.
   */
  private ActivityDoughDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView money,
      @NonNull RecyclerView recyclerView, @NonNull ImageView right,
      @NonNull LinearLayout shopDetailAddCart, @NonNull Banner shopDetailBanner,
      @NonNull LinearLayout shopDetailBuy, @NonNull LinearLayout shopDetailCart,
      @NonNull LinearLayout shopDetailMsg, @NonNull TextView shopDetailPrice,
      @NonNull TextView shopDetailTitle, @NonNull MyWebView shopDetailWeb,
      @NonNull TextView title, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.money = money;
    this.recyclerView = recyclerView;
    this.right = right;
    this.shopDetailAddCart = shopDetailAddCart;
    this.shopDetailBanner = shopDetailBanner;
    this.shopDetailBuy = shopDetailBuy;
    this.shopDetailCart = shopDetailCart;
    this.shopDetailMsg = shopDetailMsg;
    this.shopDetailPrice = shopDetailPrice;
    this.shopDetailTitle = shopDetailTitle;
    this.shopDetailWeb = shopDetailWeb;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoughDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoughDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the inflater returns the layout root rather than the
    // parent; bind depends on receiving that root.
    View root = inflater.inflate(R.layout.activity_dough_details, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoughDetailsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Worked case: if money, recyclerView and right are found but shop_detail_add_cart is not, the
    // break leaves id at R.id.shop_detail_add_cart. The nine lookups after it are skipped.
    missingId: {
      id = R.id.money;
      // findChildViewById searches the descendants of rootView; an id placed on the root itself
      // would not be found.
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.shop_detail_add_cart;
      LinearLayout shopDetailAddCart = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailAddCart == null) {
        break missingId;
      }

      id = R.id.shop_detail_banner;
      Banner shopDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailBanner == null) {
        break missingId;
      }

      id = R.id.shop_detail_buy;
      LinearLayout shopDetailBuy = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailBuy == null) {
        break missingId;
      }

      id = R.id.shop_detail_cart;
      LinearLayout shopDetailCart = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailCart == null) {
        break missingId;
      }

      id = R.id.shop_detail_msg;
      LinearLayout shopDetailMsg = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailMsg == null) {
        break missingId;
      }

      id = R.id.shop_detail_price;
      TextView shopDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailPrice == null) {
        break missingId;
      }

      id = R.id.shop_detail_title;
      TextView shopDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailTitle == null) {
        break missingId;
      }

      id = R.id.shop_detail_web;
      MyWebView shopDetailWeb = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailWeb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Checked last, so a missing title_bar is reported only when every earlier view exists.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityDoughDetailsBinding((LinearLayout) rootView, money, recyclerView, right,
          shopDetailAddCart, shopDetailBanner, shopDetailBuy, shopDetailCart, shopDetailMsg,
          shopDetailPrice, shopDetailTitle, shopDetailWeb, title, titleBar);
    }
    // getResourceName turns the failed int id into a package:id/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
