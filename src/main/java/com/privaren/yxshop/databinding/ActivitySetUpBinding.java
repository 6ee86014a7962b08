/*
 * Binds the activity_set_up layout: an AppCompat Toolbar and eight TextViews under a LinearLayout
 * root. inflate builds the tree from the layout resource and passes it to bind. bind checks the
 * nine ids one by one and leaves at the first that is absent, so an instance exists only when
 * every view was found. Callers then use getRoot as the view to display and read the views through
 * the public fields.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaren.yxshop.R;

public final class ActivitySetUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appTitle;

  /**
   * This field is the AppCompat Toolbar class, unlike the TitleBar used under the same app_toolbar
   * id in ActivitySelectRoleBinding. The layout's view under that id must therefore be a Toolbar.
   */
  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView payPwdTv;

  @NonNull
  public final TextView removeAccountTv;

  @NonNull
  public final TextView switchaccount;

  @NonNull
  public final TextView tvQqNumber;

  @NonNull
  public final TextView tvShopClass;

  @NonNull
  public final TextView tvShopFood;

  @NonNull
  public final TextView updateUserInfo;

  private ActivitySetUpBinding(@NonNull LinearLayout rootView, @NonNull TextView appTitle,
      @NonNull Toolbar appToolbar, @NonNull TextView payPwdTv, @NonNull TextView removeAccountTv,
      @NonNull TextView switchaccount, @NonNull TextView tvQqNumber, @NonNull TextView tvShopClass,
      @NonNull TextView tvShopFood, @NonNull TextView updateUserInfo) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.appToolbar = appToolbar;
    this.payPwdTv = payPwdTv;
    this.removeAccountTv = removeAccountTv;
    this.switchaccount = switchaccount;
    this.tvQqNumber = tvQqNumber;
    this.tvShopClass = tvShopClass;
    this.tvShopFood = tvShopFood;
    this.updateUserInfo = updateUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached below when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, reporting its id below.
    int id;
    missingId: {
      // Lookups run in field order, starting with app_title. The first missing id in this sequence
      // is the one reported in the exception.
      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      // Typed as Toolbar, so a view of another class under app_toolbar throws ClassCastException
      // at this assignment.
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.payPwdTv;
      TextView payPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (payPwdTv == null) {
        break missingId;
      }

      id = R.id.removeAccountTv;
      TextView removeAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (removeAccountTv == null) {
        break missingId;
      }

      id = R.id.switchaccount;
      TextView switchaccount = ViewBindings.findChildViewById(rootView, id);
      if (switchaccount == null) {
        break missingId;
      }

      // Resource ids with mixed case, such as tv_qqNumber and tv_ShopClass, become camel-case
      // field names. The lookup uses the id exactly as declared in the layout.
      id = R.id.tv_qqNumber;
      TextView tvQqNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQqNumber == null) {
        break missingId;
      }

      id = R.id.tv_ShopClass;
      TextView tvShopClass = ViewBindings.findChildViewById(rootView, id);
      if (tvShopClass == null) {
        break missingId;
      }

      id = R.id.tv_shopFood;
      TextView tvShopFood = ViewBindings.findChildViewById(rootView, id);
      if (tvShopFood == null) {
        break missingId;
      }

      id = R.id.update_user_info;
      TextView updateUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (updateUserInfo == null) {
        break missingId;
      }

      // Eight of these arguments are TextViews, so reordering them compiles but binds the wrong
      // views. The order must follow the constructor's parameters.
      return new ActivitySetUpBinding((LinearLayout) rootView, appTitle, appToolbar, payPwdTv,
          removeAccountTv, switchaccount, tvQqNumber, tvShopClass, tvShopFood, updateUserInfo);
    }
    // id holds the id that failed. If tvShopClass and updateUserInfo are both missing,
    // tv_ShopClass is reported because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
