/*
 * Binds the splash layout: it inflates the layout, finds its single image view under the root, and
 * keeps both in final fields so callers reach the view without repeated lookups. Callers either
 * use an inflate overload, which inflates and then calls bind, or call bind on a view they have
 * already inflated. bind throws if the image is absent.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaren.yxshop.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView splashPic;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView splashPic) {
    this.rootView = rootView;
    this.splashPic = splashPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // attaching the view; attaching happens next only when asked, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.splash_pic;
      ImageView splashPic = ViewBindings.findChildViewById(rootView, id);
      if (splashPic == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, splashPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
