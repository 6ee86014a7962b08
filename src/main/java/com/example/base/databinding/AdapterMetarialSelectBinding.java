/*
 * Typed view binding for the adapter_metarial_select row layout: a ConstraintLayout root holding a
 * CircularImage and a delete Button. inflate builds the view tree and delegates to bind, which
 * looks up each child by id and throws at the first one it cannot find, naming that view's
 * resource.
 */
package com.example.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.R;
import com.example.base.view.CircularImage;

public final class AdapterMetarialSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImage materialSelectCircularImage;

  @NonNull
  public final Button materialSelectDeleteBtn;

  private AdapterMetarialSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImage materialSelectCircularImage, @NonNull Button materialSelectDeleteBtn) {
    this.rootView = rootView;
    this.materialSelectCircularImage = materialSelectCircularImage;
    this.materialSelectDeleteBtn = materialSelectDeleteBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMetarialSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMetarialSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent separately, so the method returns the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.adapter_metarial_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMetarialSelectBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps to the error path with id still holding the id of the lookup that failed,
    // which is why id is assigned before each search.
    missingId: {
      id = R.id.material_select_circular_image;
      // Searches the root's descendants, not the root view itself.
      CircularImage materialSelectCircularImage = ViewBindings.findChildViewById(rootView, id);
      if (materialSelectCircularImage == null) {
        break missingId;
      }

      id = R.id.material_select_delete_btn;
      Button materialSelectDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (materialSelectDeleteBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children have been found.
      return new AdapterMetarialSelectBinding((ConstraintLayout) rootView,
          materialSelectCircularImage, materialSelectDeleteBtn);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
