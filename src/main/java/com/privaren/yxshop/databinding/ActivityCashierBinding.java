/*
 * Binds the views of the activity_cashier layout to typed fields. The root is a
 * LinearLayoutCompat; the children are three CheckBox fields, three LinearLayout fields, four
 * TextViews and a TitleBar. The inflate overloads inflate the layout and hand the root to bind,
 * which resolves the ten ids in field order, throws at the first one absent and otherwise
 * constructs the instance once. Unlike the other layouts bound here, the root type is
 * LinearLayoutCompat, which is not a LinearLayout subclass, so a plain LinearLayout root would
 * fail the cast in bind.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.privaren.yxshop.R;

public final class ActivityCashierBinding implements ViewBinding {
  /**
   * This is the object passed to bind, narrowed to LinearLayoutCompat; getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each CheckBox is stored separately from the LinearLayout field that shares its name prefix.
   * This class sets no listeners and keeps no link between them.
   */
  @NonNull
  public final CheckBox cashierAlipayCheck;

  @NonNull
  public final LinearLayout cashierAlipayLinear;

  @NonNull
  public final CheckBox cashierCurrencyCheck;

  @NonNull
  public final LinearLayout cashierCurrencyLinear;

  @NonNull
  public final TextView cashierCurrencyText;

  @NonNull
  public final TextView cashierPay;

  @NonNull
  public final TextView cashierPrice;

  @NonNull
  public final CheckBox cashierWechatCheck;

  @NonNull
  public final LinearLayout cashierWechatLinear;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The constructor is private, so only bind creates instances. The parameter order must match the
   * argument order of the single constructor call there.
   */
  private ActivityCashierBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox cashierAlipayCheck, @NonNull LinearLayout cashierAlipayLinear,
      @NonNull CheckBox cashierCurrencyCheck, @NonNull LinearLayout cashierCurrencyLinear,
      @NonNull TextView cashierCurrencyText, @NonNull TextView cashierPay,
      @NonNull TextView cashierPrice, @NonNull CheckBox cashierWechatCheck,
      @NonNull LinearLayout cashierWechatLinear, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.cashierAlipayCheck = cashierAlipayCheck;
    this.cashierAlipayLinear = cashierAlipayLinear;
    this.cashierCurrencyCheck = cashierCurrencyCheck;
    this.cashierCurrencyLinear = cashierCurrencyLinear;
    this.cashierCurrencyText = cashierCurrencyText;
    this.cashierPay = cashierPay;
    this.cashierPrice = cashierPrice;
    this.cashierWechatCheck = cashierWechatCheck;
    this.cashierWechatLinear = cashierWechatLinear;
    this.titleBar = titleBar;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayoutCompat, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no layout params from its XML attributes until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the layout params. Attaching happens at most once, through
    // addView, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added by addView stays in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCashierBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if cashier_pay is missing while the five ids before it exist, the block is left
    // with id equal to R.id.cashier_pay. The lookups for cashier_price, cashier_wechat_check,
    // cashier_wechat_linear and title_bar never run.
    missingId: {
      id = R.id.cashier_alipay_check;
      // The generic result is cast to CheckBox at this assignment, so a view of another class
      // under this id throws ClassCastException rather than being reported as missing.
      CheckBox cashierAlipayCheck = ViewBindings.findChildViewById(rootView, id);
      if (cashierAlipayCheck == null) {
        break missingId;
      }

      id = R.id.cashier_alipay_linear;
      LinearLayout cashierAlipayLinear = ViewBindings.findChildViewById(rootView, id);
      if (cashierAlipayLinear == null) {
        break missingId;
      }

      id = R.id.cashier_currency_check;
      CheckBox cashierCurrencyCheck = ViewBindings.findChildViewById(rootView, id);
      if (cashierCurrencyCheck == null) {
        break missingId;
      }

      id = R.id.cashier_currency_linear;
      LinearLayout cashierCurrencyLinear = ViewBindings.findChildViewById(rootView, id);
      if (cashierCurrencyLinear == null) {
        break missingId;
      }

      id = R.id.cashier_currency_text;
      TextView cashierCurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (cashierCurrencyText == null) {
        break missingId;
      }

      id = R.id.cashier_pay;
      TextView cashierPay = ViewBindings.findChildViewById(rootView, id);
      if (cashierPay == null) {
        break missingId;
      }

      id = R.id.cashier_price;
      TextView cashierPrice = ViewBindings.findChildViewById(rootView, id);
      if (cashierPrice == null) {
        break missingId;
      }

      id = R.id.cashier_wechat_check;
      CheckBox cashierWechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (cashierWechatCheck == null) {
        break missingId;
      }

      id = R.id.cashier_wechat_linear;
      LinearLayout cashierWechatLinear = ViewBindings.findChildViewById(rootView, id);
      if (cashierWechatLinear == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view. The cast requires the layout root to be
      // a LinearLayoutCompat.
      return new ActivityCashierBinding((LinearLayoutCompat) rootView, cashierAlipayCheck,
          cashierAlipayLinear, cashierCurrencyCheck, cashierCurrencyLinear, cashierCurrencyText,
          cashierPay, cashierPrice, cashierWechatCheck, cashierWechatLinear, titleBar);
    }
    // getResourceName gives the package:type/name form of the failing id. An id absent from these
    // resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the view name is thrown instead of returning null, so no
    // partly bound instance ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
