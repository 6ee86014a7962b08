/*
 * Binds the adapter_system_message layout, a LinearLayout root with two CircularImage views and
 * three TextViews, to final fields. inflate inflates the layout and passes the root to bind, which
 * fills the fields only after all five child views are found by ID.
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

import com.example.base.view.CircularImage;
import com.privaren.yxshop.R;

public final class AdapterSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * redPoint and systemImage are both CircularImage, and bind tells them apart only by their IDs,
   * R.id.redPoint and R.id.system_image.
   */
  @NonNull
  public final CircularImage redPoint;

  @NonNull
  public final CircularImage systemImage;

  @NonNull
  public final TextView times;

  @NonNull
  public final TextView title;

  private AdapterSystemMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull CircularImage redPoint, @NonNull CircularImage systemImage,
      @NonNull TextView times, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.redPoint = redPoint;
    this.systemImage = systemImage;
    this.times = times;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind then casts to
    // LinearLayout. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSystemMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss, in the order content, redPoint, system_image, times, title.
    // If content and title are both absent, the exception names only content.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.redPoint;
      CircularImage redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.system_image;
      CircularImage systemImage = ViewBindings.findChildViewById(rootView, id);
      if (systemImage == null) {
        break missingId;
      }

      id = R.id.times;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdapterSystemMessageBinding((LinearLayout) rootView, content, redPoint,
          systemImage, times, title);
    }
    // getResourceName turns the numeric ID into its full name, in the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
