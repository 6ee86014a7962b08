/*
 * Wraps the root of the activity_puzzle_list layout, a LinearLayout with no id-bound children, so
 * getRoot is the only access it offers. inflate builds the tree and passes it to bind, which only
 * checks for null and casts.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privaren.yxshop.R;

public final class ActivityPuzzleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPuzzleListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPuzzleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPuzzleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_puzzle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPuzzleListBinding bind(@NonNull View rootView) {
    // Without any child lookups, this null check is the only validation; a root that is not a
    // LinearLayout still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPuzzleListBinding((LinearLayout) rootView);
  }
}
