/*
 * Binds the adapter_member layout, whose root is a LinearLayout, to four required children: phone,
 * systemImage, time and title. inflate produces the root and hands it to bind, which resolves the
 * four ids in that order. bind constructs the binding only when every lookup succeeded, and
 * otherwise throws with the missing id's resource name.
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

public final class AdapterMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phone;

  /**
   * A CircularImage found under R.id.system_image; a view of any other class there makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CircularImage systemImage;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances exist only after bind has confirmed all four views.
   */
  private AdapterMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView phone,
      @NonNull CircularImage systemImage, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.phone = phone;
    this.systemImage = systemImage;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attachment is done afterwards through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMemberBinding bind(@NonNull View rootView) {
    int id;
    // The first absent id stops the search. With phone found but system_image missing, id stays at
    // R.id.system_image, and time and title are never looked up.
    missingId: {
      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.system_image;
      CircularImage systemImage = ViewBindings.findChildViewById(rootView, id);
      if (systemImage == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new AdapterMemberBinding((LinearLayout) rootView, phone, systemImage, time, title);
    }
    // Converts the failing integer id into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
