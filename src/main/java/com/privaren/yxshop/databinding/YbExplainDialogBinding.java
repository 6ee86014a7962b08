/*
 * Binds the yb_explain_dialog layout, rooted at a CardView, to two TextViews and three
 * LinearLayoutCompat containers found beneath it. Construction goes only through the static
 * methods: inflate creates the tree and calls bind, and bind resolves all five children before
 * calling the private constructor, so a returned binding never has a null field.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaren.yxshop.R;

public final class YbExplainDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView explainText;

  @NonNull
  public final LinearLayoutCompat shopTab1;

  @NonNull
  public final LinearLayoutCompat shopTab2;

  @NonNull
  public final LinearLayoutCompat shopTab3;

  private YbExplainDialogBinding(@NonNull CardView rootView, @NonNull TextView contentTv,
      @NonNull TextView explainText, @NonNull LinearLayoutCompat shopTab1,
      @NonNull LinearLayoutCompat shopTab2, @NonNull LinearLayoutCompat shopTab3) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.explainText = explainText;
    this.shopTab1 = shopTab1;
    this.shopTab2 = shopTab2;
    this.shopTab3 = shopTab3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static YbExplainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YbExplainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the CardView root rather than parent, which bind
    // needs for its cast; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.yb_explain_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YbExplainDialogBinding bind(@NonNull View rootView) {
    // Lookups run content_tv, explain_text, then shop_tab_1 to shop_tab_3; the first missing one
    // stops the block, e.g. absent shop_tab_2 leaves id at shop_tab_2 and shop_tab_3 is never
    // searched.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.explain_text;
      TextView explainText = ViewBindings.findChildViewById(rootView, id);
      if (explainText == null) {
        break missingId;
      }

      id = R.id.shop_tab_1;
      LinearLayoutCompat shopTab1 = ViewBindings.findChildViewById(rootView, id);
      if (shopTab1 == null) {
        break missingId;
      }

      id = R.id.shop_tab_2;
      LinearLayoutCompat shopTab2 = ViewBindings.findChildViewById(rootView, id);
      if (shopTab2 == null) {
        break missingId;
      }

      id = R.id.shop_tab_3;
      LinearLayoutCompat shopTab3 = ViewBindings.findChildViewById(rootView, id);
      if (shopTab3 == null) {
        break missingId;
      }

      return new YbExplainDialogBinding((CardView) rootView, contentTv, explainText, shopTab1,
          shopTab2, shopTab3);
    }
    // Reached only via break, after which id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
