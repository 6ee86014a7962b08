/*
 * Binds the activity_set_password layout: a CountdownView, two EditTexts, a TextView and a
 * TitleBar under a LinearLayout root. inflate builds the tree and bind resolves each id in field
 * order, leaving at the first missing one. The binding is constructed only when all five lookups
 * succeed and the root cast to LinearLayout works. Callers then read the views directly from the
 * public fields and install getRoot.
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

import com.hjq.bar.TitleBar;
import com.privaren.yxshop.R;
import com.privaren.yxshop.view.CountdownView;

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountdownView code;

  @NonNull
  public final EditText input;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView setup;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView code, @NonNull EditText input, @NonNull EditText password,
      @NonNull TextView setup, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.code = code;
    this.input = input;
    this.password = password;
    this.setup = setup;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, reporting its id below.
    int id;
    missingId: {
      id = R.id.code;
      // The lookup's result is cast to CountdownView, so a view of another class under this id
      // throws ClassCastException here rather than returning null.
      CountdownView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.setup;
      TextView setup = ViewBindings.findChildViewById(rootView, id);
      if (setup == null) {
        break missingId;
      }

      // The layout id is title_bar; the field name titleBar differs from it.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // input and password are both EditTexts. Swapping them would compile and silently exchange
      // the two views.
      return new ActivitySetPasswordBinding((LinearLayout) rootView, code, input, password, setup,
          titleBar);
    }
    // The reported name is the first id in lookup order that is missing. For example, it is input
    // when code exists but input does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
