/*
 * Binds the adapter_settled_detail layout, whose root is itself the image, so no child lookup
 * takes place. inflate hands the root to bind, which casts it and stores the same object in both
 * fields.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.privaren.yxshop.R;

public final class AdapterSettledDetailBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imageItem;

  private AdapterSettledDetailBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imageItem) {
    this.rootView = rootView;
    this.imageItem = imageItem;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSettledDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSettledDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the image itself rather than parent, which bind depends on because it casts
    // its argument to AppCompatImageView.
    View root = inflater.inflate(R.layout.adapter_settled_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSettledDetailBinding bind(@NonNull View rootView) {
    // This explicit null check replaces the missing-view lookup, so a null root fails here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so imageItem and rootView hold the same object; a root of another
    // type throws ClassCastException here.
    AppCompatImageView imageItem = (AppCompatImageView) rootView;

    return new AdapterSettledDetailBinding((AppCompatImageView) rootView, imageItem);
  }
}
