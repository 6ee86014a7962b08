/*
 * Binds the adapter_flow layout, whose root is itself the only view of interest, so bind does no
 * child lookup and just casts the root to TextView.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privaren.yxshop.R;

public final class AdapterFlowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView; both come from the single view passed to bind.
   */
  @NonNull
  public final TextView flowTextItem;

  private AdapterFlowBinding(@NonNull TextView rootView, @NonNull TextView flowTextItem) {
    this.rootView = rootView;
    this.flowTextItem = flowTextItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens through addView when
    // requested.
    View root = inflater.inflate(R.layout.adapter_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFlowBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the id lookups the other bindings do, and the
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root is not a TextView.
    TextView flowTextItem = (TextView) rootView;

    return new AdapterFlowBinding((TextView) rootView, flowTextItem);
  }
}
