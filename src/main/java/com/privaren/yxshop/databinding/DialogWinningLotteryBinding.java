/*
 * Holds typed references to the four required children of the dialog_winning_lottery layout: a
 * text view used as a button, two images and a price text, under a LinearLayout root. The inflate
 * overloads create the view tree and pass it to bind. bind resolves each child in field order. It
 * either builds the holder or throws with the name of the first id it could not find.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaren.yxshop.R;

public final class DialogWinningLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptAwardBtn;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public final TextView priceTv;

  private DialogWinningLotteryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptAwardBtn, @NonNull ImageView closeIv, @NonNull ImageView picIv,
      @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.acceptAwardBtn = acceptAwardBtn;
    this.closeIv = closeIv;
    this.picIv = picIv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWinningLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWinningLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout params from parent.
    // addView below attaches the root only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_winning_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWinningLotteryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Order decides the error. If both closeIv and priceTv are absent, the message names closeIv,
    // because it is checked before priceTv.
    missingId: {
      id = R.id.acceptAwardBtn;
      TextView acceptAwardBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptAwardBtn == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.picIv;
      ImageView picIv = ViewBindings.findChildViewById(rootView, id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new DialogWinningLotteryBinding((LinearLayout) rootView, acceptAwardBtn, closeIv,
          picIv, priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
