/*
 * Binds the layout_popwindow_dialog_input_psw layout, whose root must be a RelativeLayout, to four
 * typed child fields: a GridView, an ImageView, a LinearLayout and a PswView, each found beneath
 * the root. inflate creates the view tree and hands its root to bind, and bind may also be called
 * directly on an already inflated root. The fields are final, so they keep the views found at bind
 * time for the life of the binding.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaren.yxshop.R;
import com.privaren.yxshop.view.PswView;

public final class LayoutPopwindowDialogInputPswBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final PswView pswView;

  private LayoutPopwindowDialogInputPswBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gridView, @NonNull ImageView ivClose, @NonNull LinearLayout popLayout,
      @NonNull PswView pswView) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.ivClose = ivClose;
    this.popLayout = popLayout;
    this.pswView = pswView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopwindowDialogInputPswBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopwindowDialogInputPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so the returned view is the RelativeLayout
    // that bind casts, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_popwindow_dialog_input_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopwindowDialogInputPswBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the shared throw after the labeled block can report it;
    // checks run in field order, so only the first missing child is named, e.g. if both iv_close
    // and pswView are absent the message names iv_close.
    int id;
    missingId: {
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.pswView;
      PswView pswView = ViewBindings.findChildViewById(rootView, id);
      if (pswView == null) {
        break missingId;
      }

      return new LayoutPopwindowDialogInputPswBinding((RelativeLayout) rootView, gridView, ivClose,
          popLayout, pswView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
