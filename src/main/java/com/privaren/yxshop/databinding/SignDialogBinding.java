/*
 * Binds the sign_dialog layout, rooted at a CardView, to eight typed children: one
 * AppCompatImageView and seven AppCompatTextViews, three in each of two numbered series plus one
 * standalone. bind resolves them one by one in field order and builds the holder only when all
 * eight exist; inflate is a thin front end that creates the tree and passes its root to bind.
 * Fields are final, so a binding always reflects the views found at bind time.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaren.yxshop.R;

public final class SignDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView signBack;

  @NonNull
  public final AppCompatTextView signDayTxt1;

  @NonNull
  public final AppCompatTextView signDayTxt2;

  @NonNull
  public final AppCompatTextView signDayTxt3;

  @NonNull
  public final AppCompatTextView signRoundTxt1;

  @NonNull
  public final AppCompatTextView signRoundTxt2;

  @NonNull
  public final AppCompatTextView signRoundTxt3;

  @NonNull
  public final AppCompatTextView signTodayTxt;

  private SignDialogBinding(@NonNull CardView rootView, @NonNull AppCompatImageView signBack,
      @NonNull AppCompatTextView signDayTxt1, @NonNull AppCompatTextView signDayTxt2,
      @NonNull AppCompatTextView signDayTxt3, @NonNull AppCompatTextView signRoundTxt1,
      @NonNull AppCompatTextView signRoundTxt2, @NonNull AppCompatTextView signRoundTxt3,
      @NonNull AppCompatTextView signTodayTxt) {
    this.rootView = rootView;
    this.signBack = signBack;
    this.signDayTxt1 = signDayTxt1;
    this.signDayTxt2 = signDayTxt2;
    this.signDayTxt3 = signDayTxt3;
    this.signRoundTxt1 = signRoundTxt1;
    this.signRoundTxt2 = signRoundTxt2;
    this.signRoundTxt3 = signRoundTxt3;
    this.signTodayTxt = signTodayTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only on request; parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.sign_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignDialogBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a break it identifies exactly the child that
    // was not found.
    int id;
    missingId: {
      id = R.id.sign_back;
      AppCompatImageView signBack = ViewBindings.findChildViewById(rootView, id);
      if (signBack == null) {
        break missingId;
      }

      // The numbered views are checked 1, 2, 3 for each series; if sign_day_txt2 and
      // sign_round_txt1 are both absent, the message reports sign_day_txt2 because it is checked
      // first.
      id = R.id.sign_day_txt1;
      AppCompatTextView signDayTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (signDayTxt1 == null) {
        break missingId;
      }

      id = R.id.sign_day_txt2;
      AppCompatTextView signDayTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (signDayTxt2 == null) {
        break missingId;
      }

      id = R.id.sign_day_txt3;
      AppCompatTextView signDayTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (signDayTxt3 == null) {
        break missingId;
      }

      id = R.id.sign_round_txt1;
      AppCompatTextView signRoundTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (signRoundTxt1 == null) {
        break missingId;
      }

      id = R.id.sign_round_txt2;
      AppCompatTextView signRoundTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (signRoundTxt2 == null) {
        break missingId;
      }

      id = R.id.sign_round_txt3;
      AppCompatTextView signRoundTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (signRoundTxt3 == null) {
        break missingId;
      }

      id = R.id.sign_today_txt;
      AppCompatTextView signTodayTxt = ViewBindings.findChildViewById(rootView, id);
      if (signTodayTxt == null) {
        break missingId;
      }

      // Reaching here means all eight lookups returned non-null, matching the @NonNull fields.
      return new SignDialogBinding((CardView) rootView, signBack, signDayTxt1, signDayTxt2,
          signDayTxt3, signRoundTxt1, signRoundTxt2, signRoundTxt3, signTodayTxt);
    }
    // getResourceName maps the stored id to its package:type/name string, so the message
    // identifies the layout child by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
