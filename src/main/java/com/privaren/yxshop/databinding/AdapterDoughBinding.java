/*
 * Binds the adapter_dough layout, whose root is a LinearLayout, to three TextView fields:
 * nickname, people and times. inflate creates the view and hands it to bind. bind checks the three
 * ids in that order and throws on the first one that is absent.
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

public final class AdapterDoughBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView people;

  @NonNull
  public final TextView times;

  /**
   * Private, so every instance comes from bind with all three views already checked against null.
   */
  private AdapterDoughBinding(@NonNull LinearLayout rootView, @NonNull TextView nickname,
      @NonNull TextView people, @NonNull TextView times) {
    this.rootView = rootView;
    this.nickname = nickname;
    this.people = people;
    this.times = times;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDoughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to the parent afterwards only when asked;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_dough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDoughBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If nickname exists but people does not, the block exits with id at R.id.people, and the
      // exception message carries that resource name.
      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.people;
      TextView people = ViewBindings.findChildViewById(rootView, id);
      if (people == null) {
        break missingId;
      }

      id = R.id.times;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new AdapterDoughBinding((LinearLayout) rootView, nickname, people, times);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
