/*
 * Typed view binding for the base_app_bar layout: an AppBarLayout root holding a title TextView
 * and a Toolbar. inflate builds the view tree and hands it to bind, which requires both children
 * and otherwise throws with the resource name of the missing one.
 */
package com.example.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.R;
import com.google.android.material.appbar.AppBarLayout;

public final class BaseAppBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final Toolbar appToolbar;

  private BaseAppBarBinding(@NonNull AppBarLayout rootView, @NonNull TextView appTitle,
      @NonNull Toolbar appToolbar) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.appToolbar = appToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_app_bar, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseAppBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, app_title then app_toolbar, so if both are missing the
    // exception names app_title.
    missingId: {
      id = R.id.app_title;
      // Searches the root's descendants, not the root view itself.
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // The root is cast to AppBarLayout only after both children have been found; a root of
      // another type throws ClassCastException here.
      return new BaseAppBarBinding((AppBarLayout) rootView, appTitle, appToolbar);
    }
    // id still holds the id of the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
