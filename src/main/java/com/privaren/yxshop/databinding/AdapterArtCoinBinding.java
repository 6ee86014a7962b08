/*
 * Gives typed access to the three TextViews of the adapter_art_coin layout, whose root must be a
 * LinearLayout. inflate builds the layout and passes the root to bind. bind creates an instance
 * only after finding getartcoin, time and tv in that order, so none of the fields can be null.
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

public final class AdapterArtCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getartcoin;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tv;

  /**
   * Reachable only through bind, which has already checked each argument for null.
   */
  private AdapterArtCoinBinding(@NonNull LinearLayout rootView, @NonNull TextView getartcoin,
      @NonNull TextView time, @NonNull TextView tv) {
    this.rootView = rootView;
    this.getartcoin = getartcoin;
    this.time = time;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterArtCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterArtCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout parameters here. The root is attached on the
    // next lines, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_art_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterArtCoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id keeps the last value written, which is the first of getartcoin, time and tv
    // that was not found. Its name then goes into the exception message.
    missingId: {
      id = R.id.getartcoin;
      TextView getartcoin = ViewBindings.findChildViewById(rootView, id);
      if (getartcoin == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new AdapterArtCoinBinding((LinearLayout) rootView, getartcoin, time, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
