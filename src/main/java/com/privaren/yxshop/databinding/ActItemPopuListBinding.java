/*
 * Binds the act_item_popu_list layout, whose root is a LinearLayout holding one TextView with id
 * textname. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or hand an existing view straight to bind. getRoot then returns the root for use as
 * an item or content view.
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

import com.privaren.yxshop.R;

public final class ActItemPopuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textname;

  private ActItemPopuListBinding(@NonNull LinearLayout rootView, @NonNull TextView textname) {
    this.rootView = rootView;
    this.textname = textname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActItemPopuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActItemPopuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params. Attaching is
    // done by hand next, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_item_popu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActItemPopuListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textname;
      TextView textname = ViewBindings.findChildViewById(rootView, id);
      if (textname == null) {
        break missingId;
      }

      return new ActItemPopuListBinding((LinearLayout) rootView, textname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
