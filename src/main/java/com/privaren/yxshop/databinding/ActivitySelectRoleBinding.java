/*
 * Binds the activity_select_role layout: a TitleBar and seven TextViews under a LinearLayoutCompat
 * root. The inflate methods build the tree and delegate to bind. bind looks up the eight ids in a
 * fixed order, stops at the first that is missing, and otherwise casts the root and constructs the
 * binding. Every field of an existing instance therefore refers to a view that was present in the
 * tree.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.privaren.yxshop.R;

public final class ActivitySelectRoleBinding implements ViewBinding {
  /**
   * The root is typed LinearLayoutCompat, and getRoot returns it with that type, so callers get it
   * without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TitleBar appToolbar;

  @NonNull
  public final TextView decoration;

  @NonNull
  public final TextView longhair;

  @NonNull
  public final TextView mounts;

  @NonNull
  public final TextView school;

  @NonNull
  public final TextView student;

  @NonNull
  public final TextView teacher;

  @NonNull
  public final TextView yh;

  private ActivitySelectRoleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TitleBar appToolbar, @NonNull TextView decoration, @NonNull TextView longhair,
      @NonNull TextView mounts, @NonNull TextView school, @NonNull TextView student,
      @NonNull TextView teacher, @NonNull TextView yh) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.decoration = decoration;
    this.longhair = longhair;
    this.mounts = mounts;
    this.school = school;
    this.student = student;
    this.teacher = teacher;
    this.yh = yh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below so the root is added at most once. Passing true for
    // attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRoleBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, reporting its id below.
    int id;
    missingId: {
      // The layout id app_toolbar maps to the field appToolbar. Since it is checked first, a
      // missing toolbar is reported even when later views are missing too.
      id = R.id.app_toolbar;
      TitleBar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.decoration;
      TextView decoration = ViewBindings.findChildViewById(rootView, id);
      if (decoration == null) {
        break missingId;
      }

      id = R.id.longhair;
      TextView longhair = ViewBindings.findChildViewById(rootView, id);
      if (longhair == null) {
        break missingId;
      }

      id = R.id.mounts;
      TextView mounts = ViewBindings.findChildViewById(rootView, id);
      if (mounts == null) {
        break missingId;
      }

      id = R.id.school;
      TextView school = ViewBindings.findChildViewById(rootView, id);
      if (school == null) {
        break missingId;
      }

      id = R.id.student;
      TextView student = ViewBindings.findChildViewById(rootView, id);
      if (student == null) {
        break missingId;
      }

      id = R.id.teacher;
      TextView teacher = ViewBindings.findChildViewById(rootView, id);
      if (teacher == null) {
        break missingId;
      }

      id = R.id.yh;
      TextView yh = ViewBindings.findChildViewById(rootView, id);
      if (yh == null) {
        break missingId;
      }

      // Seven of the arguments are TextViews, so swapping any two of them still compiles but binds
      // the wrong views. The order must follow the constructor.
      return new ActivitySelectRoleBinding((LinearLayoutCompat) rootView, appToolbar, decoration,
          longhair, mounts, school, student, teacher, yh);
    }
    // id still holds the id whose lookup broke out of the block. If both school and teacher are
    // absent, school is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
