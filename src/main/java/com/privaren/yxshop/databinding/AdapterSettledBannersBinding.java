/*
 * Binds the adapter_settled_banners layout, a LinearLayoutCompat root with one image child. Both
 * inflate overloads pass the root to bind, which finds the image or throws, naming its ID.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaren.yxshop.R;

public final class AdapterSettledBannersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageItem;

  private AdapterSettledBannersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageItem) {
    this.rootView = rootView;
    this.imageItem = imageItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSettledBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSettledBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout's own root as the result, so bind can cast it to LinearLayoutCompat;
    // parent only supplies layout parameters unless attached below.
    View root = inflater.inflate(R.layout.adapter_settled_banners, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSettledBannersBinding bind(@NonNull View rootView) {
    // With a single child, a plain check replaces the labeled block used in bindings with several
    // views; the ID is written out again for the error message.
    AppCompatImageView imageItem = ViewBindings.findChildViewById(rootView, R.id.image_item);
    if (imageItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.image_item);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the XML root is not a LinearLayoutCompat.
    return new AdapterSettledBannersBinding((LinearLayoutCompat) rootView, imageItem);
  }
}
