/*
 * Binds the eight child views of the activity_cancellation layout, among them an EditText, a
 * CountdownView and a MyWebView, to typed fields on a LinearLayout root. The inflate overloads
 * inflate the layout and pass the root to bind. bind checks each id in turn and throws at the
 * first one absent, so any instance it returns holds non-null references for all eight views. The
 * object keeps only these references and does no lookups after construction.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.view.MyWebView;
import com.hjq.bar.TitleBar;
import com.privaren.yxshop.R;
import com.privaren.yxshop.view.CountdownView;

public final class ActivityCancellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout VerificationCode;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView balance;

  /**
   * Because the lookup result is cast to CountdownView, the layout must use that class or a
   * subclass under R.id.code.
   */
  @NonNull
  public final CountdownView code;

  @NonNull
  public final MyWebView contentWeb;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView removeAccountTv;

  @NonNull
  public final TitleBar titlebar;

  /**
   * The parameter order must match the argument order of the single constructor call in bind.
   */
  private ActivityCancellationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout VerificationCode, @NonNull TextView accountNumber,
      @NonNull TextView balance, @NonNull CountdownView code, @NonNull MyWebView contentWeb,
      @NonNull EditText input, @NonNull TextView removeAccountTv, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.VerificationCode = VerificationCode;
    this.accountNumber = accountNumber;
    this.balance = balance;
    this.code = code;
    this.contentWeb = contentWeb;
    this.input = input;
    this.removeAccountTv = removeAccountTv;
    this.titlebar = titlebar;
  }

  /**
   * Narrows the return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML attributes, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Attaching happens through addView below, and
    // that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any failed lookup, control leaves this block with id set to the id just tried. For
    // example, if contentWeb is missing while the four ids before it exist, id equals
    // R.id.contentWeb, and input, removeAccountTv and titlebar are never looked up.
    missingId: {
      id = R.id.Verification_Code;
      LinearLayout VerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (VerificationCode == null) {
        break missingId;
      }

      id = R.id.account_number;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.code;
      CountdownView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.contentWeb;
      MyWebView contentWeb = ViewBindings.findChildViewById(rootView, id);
      if (contentWeb == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.removeAccountTv;
      TextView removeAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (removeAccountTv == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityCancellationBinding((LinearLayout) rootView, VerificationCode,
          accountNumber, balance, code, contentWeb, input, removeAccountTv, titlebar);
    }
    // Turns the failing numeric id into its package:type/name form, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
