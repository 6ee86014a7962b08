/*
 * Holds typed references to the four required children of the adapter_collect_footprint layout,
 * whose root is a ConstraintLayout. Data takes one path: inflate produces the root view, then bind
 * looks up the image, the linear container, the price and the title by id, in that order. The
 * constructor is reached only when every lookup returned a view; otherwise a NullPointerException
 * names the missing id.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.view.CircularImage;
import com.privaren.yxshop.R;

public final class AdapterCollectFootprintBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typically as the item view a list holder wraps; it is the exact view
   * passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImage collectFootprintImageItem;

  /**
   * Declared as LinearLayoutCompat; if bind finds a view of another class under this id, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat collectFootprintLinearItem;

  @NonNull
  public final TextView collectFootprintPriceItem;

  @NonNull
  public final AppCompatTextView collectFootprintTitleItem;

  private AdapterCollectFootprintBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImage collectFootprintImageItem,
      @NonNull LinearLayoutCompat collectFootprintLinearItem,
      @NonNull TextView collectFootprintPriceItem,
      @NonNull AppCompatTextView collectFootprintTitleItem) {
    this.rootView = rootView;
    this.collectFootprintImageItem = collectFootprintImageItem;
    this.collectFootprintLinearItem = collectFootprintLinearItem;
    this.collectFootprintPriceItem = collectFootprintPriceItem;
    this.collectFootprintTitleItem = collectFootprintTitleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCollectFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflated root gets no layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollectFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false; attaching happens separately so that bind sees the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_collect_footprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollectFootprintBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id already set to the missing view's id,
    // and control falls through to the throw below.
    missingId: {
      id = R.id.collect_footprint_image_item;
      CircularImage collectFootprintImageItem = ViewBindings.findChildViewById(rootView, id);
      if (collectFootprintImageItem == null) {
        break missingId;
      }

      id = R.id.collect_footprint_linear_item;
      LinearLayoutCompat collectFootprintLinearItem = ViewBindings.findChildViewById(rootView, id);
      if (collectFootprintLinearItem == null) {
        break missingId;
      }

      id = R.id.collect_footprint_price_item;
      TextView collectFootprintPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (collectFootprintPriceItem == null) {
        break missingId;
      }

      id = R.id.collect_footprint_title_item;
      AppCompatTextView collectFootprintTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (collectFootprintTitleItem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AdapterCollectFootprintBinding((ConstraintLayout) rootView,
          collectFootprintImageItem, collectFootprintLinearItem, collectFootprintPriceItem,
          collectFootprintTitleItem);
    }
    // For a layout lacking only the price view, this resolves the name of
    // R.id.collect_footprint_price_item, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
