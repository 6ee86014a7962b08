/*
 * Holds direct references to the views of the activity_works layout, so callers can reach them
 * without looking each one up again. Callers get an instance from inflate, which builds the layout
 * and passes its root to bind, or they call bind on a view they already have. bind finds every
 * required view by id and only then runs the private constructor, so every public field is
 * non-null once an instance exists. The root must be a LinearLayoutCompat, and the fields point at
 * the same view objects as the tree under that root.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.privaren.yxshop.R;

public final class ActivityWorksBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found by R.id.app_toolbar. This lookup runs first in bind, so a layout missing it reports
   * app_toolbar even when other views are also absent.
   */
  @NonNull
  public final TitleBar appToolbar;

  /**
   * The works fields come in ImageView, LinearLayout and TextView sets that share a prefix. Each
   * view is looked up by its own id, so removing one of them from the layout, or changing its
   * class to one outside the declared type, makes bind fail for the whole screen.
   */
  @NonNull
  public final ImageView worksDraftImage;

  @NonNull
  public final LinearLayout worksDraftLinear;

  @NonNull
  public final TextView worksDraftText;

  @NonNull
  public final ImageView worksHasImage;

  @NonNull
  public final LinearLayout worksHasLinear;

  @NonNull
  public final TextView worksHasText;

  @NonNull
  public final ImageView worksPublishedImage;

  @NonNull
  public final LinearLayout worksPublishedLinear;

  @NonNull
  public final TextView worksPublishedText;

  /**
   * Looked up like the other views. Nothing in this class sets an adapter or a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView worksRecycle;

  @NonNull
  public final ImageView worksRejectImage;

  @NonNull
  public final LinearLayout worksRejectLinear;

  @NonNull
  public final TextView worksRejectText;

  /**
   * Kept as a separate field from worksRecycle because each is found by its own lookup from the
   * root, wherever either one sits in the tree.
   */
  @NonNull
  public final SmartRefreshLayout worksSmartRefresh;

  @NonNull
  public final ImageView worksUnderReviewImage;

  @NonNull
  public final LinearLayout worksUnderReviewLinear;

  @NonNull
  public final TextView worksUnderReviewText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * references without checking them again.
   */
  private ActivityWorksBinding(@NonNull LinearLayoutCompat rootView, @NonNull TitleBar appToolbar,
      @NonNull ImageView worksDraftImage, @NonNull LinearLayout worksDraftLinear,
      @NonNull TextView worksDraftText, @NonNull ImageView worksHasImage,
      @NonNull LinearLayout worksHasLinear, @NonNull TextView worksHasText,
      @NonNull ImageView worksPublishedImage, @NonNull LinearLayout worksPublishedLinear,
      @NonNull TextView worksPublishedText, @NonNull RecyclerView worksRecycle,
      @NonNull ImageView worksRejectImage, @NonNull LinearLayout worksRejectLinear,
      @NonNull TextView worksRejectText, @NonNull SmartRefreshLayout worksSmartRefresh,
      @NonNull ImageView worksUnderReviewImage, @NonNull LinearLayout worksUnderReviewLinear,
      @NonNull TextView worksUnderReviewText) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.worksDraftImage = worksDraftImage;
    this.worksDraftLinear = worksDraftLinear;
    this.worksDraftText = worksDraftText;
    this.worksHasImage = worksHasImage;
    this.worksHasLinear = worksHasLinear;
    this.worksHasText = worksHasText;
    this.worksPublishedImage = worksPublishedImage;
    this.worksPublishedLinear = worksPublishedLinear;
    this.worksPublishedText = worksPublishedText;
    this.worksRecycle = worksRecycle;
    this.worksRejectImage = worksRejectImage;
    this.worksRejectLinear = worksRejectLinear;
    this.worksRejectText = worksRejectText;
    this.worksSmartRefresh = worksSmartRefresh;
    this.worksUnderReviewImage = worksUnderReviewImage;
    this.worksUnderReviewLinear = worksUnderReviewLinear;
    this.worksUnderReviewText = worksUnderReviewText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while giving false lets the inflater build layout parameters that suit
    // parent's type, and leaves attaching to the next lines.
    View root = inflater.inflate(R.layout.activity_works, parent, false);
    // parent must be non-null when attachToParent is true, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If a required view is missing, the root may already have been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityWorksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break out of this block leaves id
    // naming the first view not found. For example, if works_has_image and works_recycle are both
    // missing, only works_has_image is reported.
    missingId: {
      id = R.id.app_toolbar;
      TitleBar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.works_draft_image;
      ImageView worksDraftImage = ViewBindings.findChildViewById(rootView, id);
      if (worksDraftImage == null) {
        break missingId;
      }

      id = R.id.works_draft_linear;
      LinearLayout worksDraftLinear = ViewBindings.findChildViewById(rootView, id);
      if (worksDraftLinear == null) {
        break missingId;
      }

      id = R.id.works_draft_text;
      TextView worksDraftText = ViewBindings.findChildViewById(rootView, id);
      if (worksDraftText == null) {
        break missingId;
      }

      id = R.id.works_has_image;
      ImageView worksHasImage = ViewBindings.findChildViewById(rootView, id);
      if (worksHasImage == null) {
        break missingId;
      }

      id = R.id.works_has_linear;
      LinearLayout worksHasLinear = ViewBindings.findChildViewById(rootView, id);
      if (worksHasLinear == null) {
        break missingId;
      }

      id = R.id.works_has_text;
      TextView worksHasText = ViewBindings.findChildViewById(rootView, id);
      if (worksHasText == null) {
        break missingId;
      }

      id = R.id.works_published_image;
      ImageView worksPublishedImage = ViewBindings.findChildViewById(rootView, id);
      if (worksPublishedImage == null) {
        break missingId;
      }

      id = R.id.works_published_linear;
      LinearLayout worksPublishedLinear = ViewBindings.findChildViewById(rootView, id);
      if (worksPublishedLinear == null) {
        break missingId;
      }

      id = R.id.works_published_text;
      TextView worksPublishedText = ViewBindings.findChildViewById(rootView, id);
      if (worksPublishedText == null) {
        break missingId;
      }

      id = R.id.works_recycle;
      RecyclerView worksRecycle = ViewBindings.findChildViewById(rootView, id);
      if (worksRecycle == null) {
        break missingId;
      }

      id = R.id.works_reject_image;
      ImageView worksRejectImage = ViewBindings.findChildViewById(rootView, id);
      if (worksRejectImage == null) {
        break missingId;
      }

      id = R.id.works_reject_linear;
      LinearLayout worksRejectLinear = ViewBindings.findChildViewById(rootView, id);
      if (worksRejectLinear == null) {
        break missingId;
      }

      id = R.id.works_reject_text;
      TextView worksRejectText = ViewBindings.findChildViewById(rootView, id);
      if (worksRejectText == null) {
        break missingId;
      }

      id = R.id.works_smart_refresh;
      SmartRefreshLayout worksSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (worksSmartRefresh == null) {
        break missingId;
      }

      id = R.id.works_under_review_image;
      ImageView worksUnderReviewImage = ViewBindings.findChildViewById(rootView, id);
      if (worksUnderReviewImage == null) {
        break missingId;
      }

      id = R.id.works_under_review_linear;
      LinearLayout worksUnderReviewLinear = ViewBindings.findChildViewById(rootView, id);
      if (worksUnderReviewLinear == null) {
        break missingId;
      }

      id = R.id.works_under_review_text;
      TextView worksUnderReviewText = ViewBindings.findChildViewById(rootView, id);
      if (worksUnderReviewText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a LinearLayoutCompat, even
      // if every child view was found.
      return new ActivityWorksBinding((LinearLayoutCompat) rootView, appToolbar, worksDraftImage,
          worksDraftLinear, worksDraftText, worksHasImage, worksHasLinear, worksHasText,
          worksPublishedImage, worksPublishedLinear, worksPublishedText, worksRecycle,
          worksRejectImage, worksRejectLinear, worksRejectText, worksSmartRefresh,
          worksUnderReviewImage, worksUnderReviewLinear, worksUnderReviewText);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:id/name
    // string, so the message ends with something like id/works_has_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
