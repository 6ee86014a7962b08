/*
 * Typed view binding for the layout_recycle_base layout, whose root view is itself a RecyclerView.
 * bind casts that root and stores it both as rootView and as the recycleBase field, so both refer
 * to the same object.
 */
package com.example.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.base.R;

public final class LayoutRecycleBaseBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycleBase;

  private LayoutRecycleBaseBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycleBase) {
    this.rootView = rootView;
    this.recycleBase = recycleBase;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecycleBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecycleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recycle_base, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecycleBaseBinding bind(@NonNull View rootView) {
    // Checked explicitly because bind performs no child lookup that would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a RecyclerView.
    RecyclerView recycleBase = (RecyclerView) rootView;

    return new LayoutRecycleBaseBinding((RecyclerView) rootView, recycleBase);
  }
}
