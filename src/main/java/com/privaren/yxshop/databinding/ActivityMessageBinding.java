/*
 * Holds typed references to the message screen's root layout, its three LinearLayout children and
 * its title bar. Either inflate overload builds the tree and passes the root to bind. bind looks
 * up the four children in a fixed order and builds the object only when all are found. Otherwise
 * it throws, naming the first missing ID. Fields are final and point into the tree that getRoot
 * returns.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.privaren.yxshop.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout schoolMessage;

  @NonNull
  public final LinearLayout serviceLl;

  @NonNull
  public final LinearLayout systemMessage;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout schoolMessage, @NonNull LinearLayout serviceLl,
      @NonNull LinearLayout systemMessage, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.schoolMessage = schoolMessage;
    this.serviceLl = serviceLl;
    this.systemMessage = systemMessage;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   * The inflater itself is always told not to attach.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // Lookups run in the order school_message, serviceLl, system_message, title_bar. That order
    // decides which ID the exception names when more than one is absent.
    missingId: {
      id = R.id.school_message;
      LinearLayout schoolMessage = ViewBindings.findChildViewById(rootView, id);
      if (schoolMessage == null) {
        break missingId;
      }

      id = R.id.serviceLl;
      LinearLayout serviceLl = ViewBindings.findChildViewById(rootView, id);
      if (serviceLl == null) {
        break missingId;
      }

      id = R.id.system_message;
      LinearLayout systemMessage = ViewBindings.findChildViewById(rootView, id);
      if (systemMessage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout. Any other root type fails
      // here with ClassCastException.
      return new ActivityMessageBinding((LinearLayout) rootView, schoolMessage, serviceLl,
          systemMessage, titleBar);
    }
    // Converts the failed integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
