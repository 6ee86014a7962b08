/*
 * Binds the adapter_teacher layout, whose root is a ConstraintLayout, to one CircularImage and
 * three AppCompatTextView fields. inflate inflates the layout without attaching, optionally adds
 * it to the parent, and passes the root to bind. bind looks up the four children by ID and throws
 * on the first one it cannot find, so a returned instance always holds every view.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.view.CircularImage;
import com.privaren.yxshop.R;

public final class AdapterTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImage teacherImageItem;

  @NonNull
  public final AppCompatTextView teacherNameItem;

  @NonNull
  public final AppCompatTextView teacherSchoolItem;

  @NonNull
  public final AppCompatTextView teacherTitleItem;

  private AdapterTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImage teacherImageItem, @NonNull AppCompatTextView teacherNameItem,
      @NonNull AppCompatTextView teacherSchoolItem, @NonNull AppCompatTextView teacherTitleItem) {
    this.rootView = rootView;
    this.teacherImageItem = teacherImageItem;
    this.teacherNameItem = teacherNameItem;
    this.teacherSchoolItem = teacherSchoolItem;
    this.teacherTitleItem = teacherTitleItem;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTeacherBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when the block is left early it still holds the ID
    // that failed.
    int id;
    missingId: {
      id = R.id.teacher_image_item;
      CircularImage teacherImageItem = ViewBindings.findChildViewById(rootView, id);
      if (teacherImageItem == null) {
        break missingId;
      }

      id = R.id.teacher_name_item;
      AppCompatTextView teacherNameItem = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameItem == null) {
        break missingId;
      }

      id = R.id.teacher_school_item;
      AppCompatTextView teacherSchoolItem = ViewBindings.findChildViewById(rootView, id);
      if (teacherSchoolItem == null) {
        break missingId;
      }

      id = R.id.teacher_title_item;
      AppCompatTextView teacherTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (teacherTitleItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type makes
      // bind throw ClassCastException even when every child was found.
      return new AdapterTeacherBinding((ConstraintLayout) rootView, teacherImageItem,
          teacherNameItem, teacherSchoolItem, teacherTitleItem);
    }
    // For example, if teacher_school_item is missing, the image and name lookups succeed, the
    // third breaks out, and the message carries the full resource name of
    // R.id.teacher_school_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
