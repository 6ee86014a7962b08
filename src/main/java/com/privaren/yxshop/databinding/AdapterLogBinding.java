/*
 * Binds the adapter_log layout, whose root is a CardView, to three TextView children: acceptTv,
 * nameTv and timeTv. inflate feeds the root into bind, which looks the children up by id in that
 * order. bind returns an instance only when all three are present, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaren.yxshop.R;

public final class AdapterLogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Non-null after construction, like nameTv and timeTv, because bind throws instead of
   * constructing when a lookup fails.
   */
  @NonNull
  public final TextView acceptTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  private AdapterLogBinding(@NonNull CardView rootView, @NonNull TextView acceptTv,
      @NonNull TextView nameTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.acceptTv = acceptTv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.adapter_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLogBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id pointing at the view just searched for. With acceptTv and nameTv
    // present but timeTv absent, id ends as R.id.timeTv.
    missingId: {
      id = R.id.acceptTv;
      TextView acceptTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException.
      return new AdapterLogBinding((CardView) rootView, acceptTv, nameTv, timeTv);
    }
    // The integer id is turned into its package:type/entry resource name so the exception is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
