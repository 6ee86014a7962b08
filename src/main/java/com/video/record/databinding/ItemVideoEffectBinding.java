/*
 * Binds the effect item layout, a FrameLayout root with a CircularImage iv and a TextView tv.
 * inflate() builds item_video_effect, and bind() resolves the two children, throwing with the
 * first missing id when one is absent.
 */
package com.video.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.view.CircularImage;
import com.video.record.R;

public final class ItemVideoEffectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemVideoEffect;

  @NonNull
  public final CircularImage iv;

  @NonNull
  public final TextView tv;

  private ItemVideoEffectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemVideoEffect, @NonNull CircularImage iv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.itemVideoEffect = itemVideoEffect;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoEffectBinding bind(@NonNull View rootView) {
    // The root itself fills itemVideoEffect by cast, not by lookup, because findChildViewById
    // searches only the root's descendants. This cast runs first, so a root that is not a
    // FrameLayout fails before any id is checked.
    FrameLayout itemVideoEffect = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv;
      CircularImage iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // itemVideoEffect and rootView are the same object, so the field and getRoot() return one
      // view. The second cast cannot fail once the first has succeeded.
      return new ItemVideoEffectBinding((FrameLayout) rootView, itemVideoEffect, iv, tv);
    }
    // Reached only through a break, with id holding iv or tv, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
