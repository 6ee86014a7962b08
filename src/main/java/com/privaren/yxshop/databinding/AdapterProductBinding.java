/*
 * Binds the adapter_product layout: a LinearLayout root holding a title text and a
 * NestedRecyclerView. inflate creates the tree and hands the root to bind. bind looks up both
 * children in order and wraps them with the root, or throws NullPointerException naming the first
 * missing ID.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaren.yxshop.R;
import com.privaren.yxshop.view.NestedRecyclerView;

public final class AdapterProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedRecyclerView productDesItem;

  @NonNull
  public final TextView productTitleItem;

  private AdapterProductBinding(@NonNull LinearLayout rootView,
      @NonNull NestedRecyclerView productDesItem, @NonNull TextView productTitleItem) {
    this.rootView = rootView;
    this.productDesItem = productDesItem;
    this.productTitleItem = productTitleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the product row itself; attachment to parent happens only
    // through the optional addView, and only if parent is non-null.
    View root = inflater.inflate(R.layout.adapter_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id always holds the ID just looked up, so a break from either check tells the code below
    // which view was missing.
    missingId: {
      id = R.id.product_des_item;
      NestedRecyclerView productDesItem = ViewBindings.findChildViewById(rootView, id);
      if (productDesItem == null) {
        break missingId;
      }

      id = R.id.product_title_item;
      TextView productTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (productTitleItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the XML root is not a LinearLayout.
      return new AdapterProductBinding((LinearLayout) rootView, productDesItem, productTitleItem);
    }
    // If product_des_item is absent, the title is never looked up, and the message names
    // package:id/product_des_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
