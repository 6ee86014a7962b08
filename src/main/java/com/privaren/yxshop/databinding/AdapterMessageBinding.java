/*
 * Binds the adapter_message layout, whose root is a LinearLayout, to five required children:
 * badger, content, customer, headimg and type. Both inflate overloads feed the root into bind,
 * which searches for the five ids in that order. bind stops at the first one missing and throws a
 * NullPointerException naming it; otherwise it passes all five views to the private constructor.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.view.CircularImage;
import com.privaren.yxshop.R;

public final class AdapterMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is non-null once constructed, because bind throws
   * before constructing when a lookup fails.
   */
  @NonNull
  public final TextView badger;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView customer;

  /**
   * Typed as CircularImage; bind throws ClassCastException if the view under R.id.headimg is of
   * another class.
   */
  @NonNull
  public final CircularImage headimg;

  @NonNull
  public final TextView type;

  /**
   * Private, so instances come only from bind with every argument already checked against null.
   */
  private AdapterMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView badger,
      @NonNull TextView content, @NonNull TextView customer, @NonNull CircularImage headimg,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.badger = badger;
    this.content = content;
    this.customer = customer;
    this.headimg = headimg;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view manually afterwards, so bind always
    // receives the layout's own root; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id at the failing view. With badger,
    // content and customer present but headimg absent, id ends as R.id.headimg, and type is not
    // searched.
    missingId: {
      id = R.id.badger;
      TextView badger = ViewBindings.findChildViewById(rootView, id);
      if (badger == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.customer;
      TextView customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.headimg;
      CircularImage headimg = ViewBindings.findChildViewById(rootView, id);
      if (headimg == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast requires the root to be a
      // LinearLayout.
      return new AdapterMessageBinding((LinearLayout) rootView, badger, content, customer, headimg,
          type);
    }
    // Runs only after a break, turning the id of the missing view into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
