/*
 * Holds typed references to the views of the share dialog layout: a RelativeLayout root, three
 * LinearLayout share options, a cancel Button and a title TextView. Both inflate overloads inflate
 * the layout and pass the root to bind. bind looks up each child by ID and builds the instance
 * only when all five are found; otherwise it throws, naming the first ID that was not found.
 */
package com.example.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.payment.R;

public final class ShareCustomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutShareFriend;

  @NonNull
  public final LinearLayout layoutShareLink;

  @NonNull
  public final LinearLayout layoutShareWechat;

  @NonNull
  public final Button shareCancel;

  @NonNull
  public final TextView title;

  private ShareCustomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutShareFriend, @NonNull LinearLayout layoutShareLink,
      @NonNull LinearLayout layoutShareWechat, @NonNull Button shareCancel,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.layoutShareFriend = layoutShareFriend;
    this.layoutShareLink = layoutShareLink;
    this.layoutShareWechat = layoutShareWechat;
    this.shareCancel = shareCancel;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets the parent supply layout
    // params during inflation while attaching only on request. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.share_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCustomDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before the lookup, so when a lookup returns null the break
    // leaves id holding exactly the missing one for the message below.
    missingId: {
      id = R.id.layout_share_friend;
      LinearLayout layoutShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareFriend == null) {
        break missingId;
      }

      id = R.id.layout_share_link;
      LinearLayout layoutShareLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareLink == null) {
        break missingId;
      }

      id = R.id.layout_share_wechat;
      LinearLayout layoutShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareWechat == null) {
        break missingId;
      }

      id = R.id.share_cancel;
      Button shareCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other view type throws
      // ClassCastException here.
      return new ShareCustomDialogBinding((RelativeLayout) rootView, layoutShareFriend,
          layoutShareLink, layoutShareWechat, shareCancel, title);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, a missing
    // title gives a message ending in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
