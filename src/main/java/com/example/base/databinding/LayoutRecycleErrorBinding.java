/*
 * Typed view binding for the layout_recycle_error layout: a LinearLayout root holding one
 * TextView. inflate builds the view tree and hands it to bind, which looks up the TextView by id
 * and throws with its resource name if it is absent.
 */
package com.example.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.R;

public final class LayoutRecycleErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recycleErrorTxt;

  private LayoutRecycleErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recycleErrorTxt) {
    this.rootView = rootView;
    this.recycleErrorTxt = recycleErrorTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecycleErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecycleErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recycle_error, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecycleErrorBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup, so a break here always means recycle_error_txt is missing.
    missingId: {
      id = R.id.recycle_error_txt;
      // Searches the root's descendants, not the root view itself.
      TextView recycleErrorTxt = ViewBindings.findChildViewById(rootView, id);
      if (recycleErrorTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the TextView has been found.
      return new LayoutRecycleErrorBinding((LinearLayout) rootView, recycleErrorTxt);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
