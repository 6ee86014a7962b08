/*
 * Holds typed references to the eighteen child views of the trim-video screen, plus its
 * LinearLayout root, so callers use fields instead of repeated id lookups. Control runs from
 * inflate to bind. inflate builds the activity_trim_video layout and can attach it to a parent,
 * then bind resolves each id under the root in a fixed order. bind either returns a fully
 * populated instance or throws naming the first id it could not find, so no public field is left
 * null. All fields are final, and the private constructor is reached only through bind.
 */
package com.video.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.record.R;
import com.video.record.effect.GlVideoView;

public final class ActivityTrimVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final HorizontalScrollView hsvEffect;

  @NonNull
  public final LinearLayout idSeekBarLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutSurfaceView;

  @NonNull
  public final LinearLayout llEffectContainer;

  @NonNull
  public final LinearLayout llEffectTab;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTrimContainer;

  @NonNull
  public final LinearLayout llTrimTab;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final TextView trimVideoSubmit;

  @NonNull
  public final GlVideoView trimVideoSurfaceView;

  @NonNull
  public final TextView videoShootTip;

  @NonNull
  public final RecyclerView videoThumbListview;

  @NonNull
  public final View viewEffectIndicator;

  @NonNull
  public final View viewTrimIndicator;

  private ActivityTrimVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView appTitle,
      @NonNull Toolbar appToolbar, @NonNull HorizontalScrollView hsvEffect,
      @NonNull LinearLayout idSeekBarLayout, @NonNull LinearLayout layout,
      @NonNull RelativeLayout layoutSurfaceView, @NonNull LinearLayout llEffectContainer,
      @NonNull LinearLayout llEffectTab, @NonNull LinearLayout llTab,
      @NonNull LinearLayout llTrimContainer, @NonNull LinearLayout llTrimTab,
      @NonNull ImageView positionIcon, @NonNull TextView trimVideoSubmit,
      @NonNull GlVideoView trimVideoSurfaceView, @NonNull TextView videoShootTip,
      @NonNull RecyclerView videoThumbListview, @NonNull View viewEffectIndicator,
      @NonNull View viewTrimIndicator) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.appToolbar = appToolbar;
    this.hsvEffect = hsvEffect;
    this.idSeekBarLayout = idSeekBarLayout;
    this.layout = layout;
    this.layoutSurfaceView = layoutSurfaceView;
    this.llEffectContainer = llEffectContainer;
    this.llEffectTab = llEffectTab;
    this.llTab = llTab;
    this.llTrimContainer = llTrimContainer;
    this.llTrimTab = llTrimTab;
    this.positionIcon = positionIcon;
    this.trimVideoSubmit = trimVideoSubmit;
    this.trimVideoSurfaceView = trimVideoSurfaceView;
    this.videoShootTip = videoShootTip;
    this.videoThumbListview = videoThumbListview;
    this.viewEffectIndicator = viewEffectIndicator;
    this.viewTrimIndicator = viewTrimIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the inflated root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityTrimVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrimVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false here. The parent still supplies layout
    // params for the root's layout_ attributes, and the attach step is done separately below.
    View root = inflater.inflate(R.layout.activity_trim_video, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view already inflated from this layout. Its root must be a LinearLayout and every
   * listed id must exist among its descendants.
   */
  @NonNull
  public static ActivityTrimVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and lands on the
    // throw below. At that point id still holds the value set just before the failed lookup.
    missingId: {
      // Lookups run in this fixed order, so if several views are missing the error names only the
      // first one reached. For example, when app_title is present but app_toolbar is not, the
      // error names app_toolbar.
      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.hsv_effect;
      HorizontalScrollView hsvEffect = ViewBindings.findChildViewById(rootView, id);
      if (hsvEffect == null) {
        break missingId;
      }

      id = R.id.id_seekBarLayout;
      LinearLayout idSeekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idSeekBarLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_surface_view;
      RelativeLayout layoutSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurfaceView == null) {
        break missingId;
      }

      id = R.id.ll_effect_container;
      LinearLayout llEffectContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEffectContainer == null) {
        break missingId;
      }

      id = R.id.ll_effect_tab;
      LinearLayout llEffectTab = ViewBindings.findChildViewById(rootView, id);
      if (llEffectTab == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_trim_container;
      LinearLayout llTrimContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTrimContainer == null) {
        break missingId;
      }

      id = R.id.ll_trim_tab;
      LinearLayout llTrimTab = ViewBindings.findChildViewById(rootView, id);
      if (llTrimTab == null) {
        break missingId;
      }

      id = R.id.positionIcon;
      ImageView positionIcon = ViewBindings.findChildViewById(rootView, id);
      if (positionIcon == null) {
        break missingId;
      }

      id = R.id.trim_video_submit;
      TextView trimVideoSubmit = ViewBindings.findChildViewById(rootView, id);
      if (trimVideoSubmit == null) {
        break missingId;
      }

      id = R.id.trim_video_surface_view;
      GlVideoView trimVideoSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (trimVideoSurfaceView == null) {
        break missingId;
      }

      id = R.id.video_shoot_tip;
      TextView videoShootTip = ViewBindings.findChildViewById(rootView, id);
      if (videoShootTip == null) {
        break missingId;
      }

      id = R.id.video_thumb_listview;
      RecyclerView videoThumbListview = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbListview == null) {
        break missingId;
      }

      id = R.id.view_effect_indicator;
      View viewEffectIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewEffectIndicator == null) {
        break missingId;
      }

      id = R.id.view_trim_indicator;
      View viewTrimIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewTrimIndicator == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, for instance when
      // bind() receives the root of another layout.
      return new ActivityTrimVideoBinding((LinearLayout) rootView, appTitle, appToolbar, hsvEffect,
          idSeekBarLayout, layout, layoutSurfaceView, llEffectContainer, llEffectTab, llTab,
          llTrimContainer, llTrimTab, positionIcon, trimVideoSubmit, trimVideoSurfaceView,
          videoShootTip, videoThumbListview, viewEffectIndicator, viewTrimIndicator);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // ends in something like id/hsv_effect rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, instead of later when one of the fields is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
