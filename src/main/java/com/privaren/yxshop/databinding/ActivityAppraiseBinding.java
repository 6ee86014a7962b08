/*
 * Binds the activity_appraise layout, a LinearLayout root with an EditText, a submit TextView, two
 * RecyclerViews, a RatingBar and a title bar, giving an activity typed access to each. inflate
 * creates the tree and passes it to bind. bind checks six ids in a fixed order and either returns
 * a fully filled binding or throws, naming the first missing id.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.privaren.yxshop.R;

public final class ActivityAppraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText appraiseEdit;

  @NonNull
  public final TextView appraiseInfoSubmit;

  /**
   * The two RecyclerViews share one type and differ only by id, appraise_recycle here and
   * appraise_select_image_recycle below, so swapping those ids in the layout would pass every
   * check in bind.
   */
  @NonNull
  public final RecyclerView appraiseRecycle;

  @NonNull
  public final RecyclerView appraiseSelectImageRecycle;

  @NonNull
  public final RatingBar rbHappiness;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAppraiseBinding(@NonNull LinearLayout rootView, @NonNull EditText appraiseEdit,
      @NonNull TextView appraiseInfoSubmit, @NonNull RecyclerView appraiseRecycle,
      @NonNull RecyclerView appraiseSelectImageRecycle, @NonNull RatingBar rbHappiness,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.appraiseEdit = appraiseEdit;
    this.appraiseInfoSubmit = appraiseInfoSubmit;
    this.appraiseRecycle = appraiseRecycle;
    this.appraiseSelectImageRecycle = appraiseSelectImageRecycle;
    this.rbHappiness = rbHappiness;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppraiseBinding bind(@NonNull View rootView) {
    int id;
    // The code after this block can only be reached through a break, and each break leaves id set
    // to the view just found missing.
    missingId: {
      id = R.id.appraise_edit;
      EditText appraiseEdit = ViewBindings.findChildViewById(rootView, id);
      if (appraiseEdit == null) {
        break missingId;
      }

      id = R.id.appraise_info_submit;
      TextView appraiseInfoSubmit = ViewBindings.findChildViewById(rootView, id);
      if (appraiseInfoSubmit == null) {
        break missingId;
      }

      id = R.id.appraise_recycle;
      RecyclerView appraiseRecycle = ViewBindings.findChildViewById(rootView, id);
      if (appraiseRecycle == null) {
        break missingId;
      }

      id = R.id.appraise_select_image_recycle;
      RecyclerView appraiseSelectImageRecycle = ViewBindings.findChildViewById(rootView, id);
      if (appraiseSelectImageRecycle == null) {
        break missingId;
      }

      id = R.id.rb_happiness;
      // The generic lookup is cast to RatingBar on assignment, so a different view type under
      // rb_happiness would fail with ClassCastException rather than the missing-view exception.
      RatingBar rbHappiness = ViewBindings.findChildViewById(rootView, id);
      if (rbHappiness == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityAppraiseBinding((LinearLayout) rootView, appraiseEdit, appraiseInfoSubmit,
          appraiseRecycle, appraiseSelectImageRecycle, rbHappiness, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
