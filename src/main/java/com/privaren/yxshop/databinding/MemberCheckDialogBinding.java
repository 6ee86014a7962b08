/*
 * Binds the member_check_dialog layout, rooted at a CardView, to two TextViews and an
 * AppCompatEditText found beneath it. Callers either inflate the layout through this class or pass
 * an existing root to bind; in both paths bind resolves every child before the private constructor
 * runs, so no field is ever null.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaren.yxshop.R;

public final class MemberCheckDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final AppCompatEditText contentEdit;

  @NonNull
  public final TextView okTv;

  private MemberCheckDialogBinding(@NonNull CardView rootView, @NonNull TextView cancelTv,
      @NonNull AppCompatEditText contentEdit, @NonNull TextView okTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.contentEdit = contentEdit;
    this.okTv = okTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root afterwards keeps the returned view the CardView
    // itself, which bind then casts.
    View root = inflater.inflate(R.layout.member_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCheckDialogBinding bind(@NonNull View rootView) {
    // break missingId skips the constructor and lands on the throw with id holding the failed
    // lookup: if content_edit is missing, cancel_tv has already passed and the message names
    // content_edit.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.content_edit;
      AppCompatEditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new MemberCheckDialogBinding((CardView) rootView, cancelTv, contentEdit, okTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
