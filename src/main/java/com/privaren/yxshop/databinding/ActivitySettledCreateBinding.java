/*
 * Wraps the view tree of the activity_settled_create layout so callers get typed references to its
 * 19 views without repeated lookups. inflate builds the tree and hands it to bind, or a caller
 * passes an existing tree to bind directly. bind checks each id in a fixed order and collects the
 * views into the private constructor. The instance holds no state beyond these final references,
 * which are set once. If any id is absent, no instance is created. The resource name of the first
 * missing id is thrown instead.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tiktok.view.IjkVideoView;
import com.hjq.bar.TitleBar;
import com.privaren.yxshop.R;

/**
 * Instances come only from inflate or bind, because the constructor is private, so every instance
 * has all its fields non-null as the annotations state.
 */
public final class ActivitySettledCreateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TitleBar appToolbar;

  @NonNull
  public final ImageView createBannerImage;

  @NonNull
  public final LinearLayoutCompat createBannerImageLinear;

  @NonNull
  public final RecyclerView createBannerRecycle;

  /**
   * Typed as the library's IjkVideoView, so the layout must declare that exact class (or a
   * subclass) under create_banner_video, or the typed lookup in bind fails on assignment.
   */
  @NonNull
  public final IjkVideoView createBannerVideo;

  @NonNull
  public final LinearLayoutCompat createBannerVideoLinear;

  @NonNull
  public final AppCompatTextView createClassification;

  @NonNull
  public final AppCompatEditText createContent;

  @NonNull
  public final RelativeLayout createDetailAdd;

  @NonNull
  public final RecyclerView createDetailRecycle;

  @NonNull
  public final AppCompatEditText createName;

  @NonNull
  public final AppCompatTextView createPrice;

  @NonNull
  public final AppCompatEditText createPriceEdit;

  @NonNull
  public final AppCompatButton createSave;

  @NonNull
  public final AppCompatTextView createSize;

  @NonNull
  public final AppCompatEditText createSizeX;

  @NonNull
  public final LinearLayoutCompat createSizeXyLinear;

  @NonNull
  public final AppCompatEditText createSizeY;

  @NonNull
  public final AppCompatButton createSubmit;

  /**
   * Only stores the references; all null checking happens in bind before this is reached, so the
   * parameter order here must match the argument order of the call in bind.
   */
  private ActivitySettledCreateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TitleBar appToolbar, @NonNull ImageView createBannerImage,
      @NonNull LinearLayoutCompat createBannerImageLinear,
      @NonNull RecyclerView createBannerRecycle, @NonNull IjkVideoView createBannerVideo,
      @NonNull LinearLayoutCompat createBannerVideoLinear,
      @NonNull AppCompatTextView createClassification, @NonNull AppCompatEditText createContent,
      @NonNull RelativeLayout createDetailAdd, @NonNull RecyclerView createDetailRecycle,
      @NonNull AppCompatEditText createName, @NonNull AppCompatTextView createPrice,
      @NonNull AppCompatEditText createPriceEdit, @NonNull AppCompatButton createSave,
      @NonNull AppCompatTextView createSize, @NonNull AppCompatEditText createSizeX,
      @NonNull LinearLayoutCompat createSizeXyLinear, @NonNull AppCompatEditText createSizeY,
      @NonNull AppCompatButton createSubmit) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.createBannerImage = createBannerImage;
    this.createBannerImageLinear = createBannerImageLinear;
    this.createBannerRecycle = createBannerRecycle;
    this.createBannerVideo = createBannerVideo;
    this.createBannerVideoLinear = createBannerVideoLinear;
    this.createClassification = createClassification;
    this.createContent = createContent;
    this.createDetailAdd = createDetailAdd;
    this.createDetailRecycle = createDetailRecycle;
    this.createName = createName;
    this.createPrice = createPrice;
    this.createPriceEdit = createPriceEdit;
    this.createSave = createSave;
    this.createSize = createSize;
    this.createSizeX = createSizeX;
    this.createSizeXyLinear = createSizeXyLinear;
    this.createSizeY = createSizeY;
    this.createSubmit = createSubmit;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers can use the root's
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when there is no parent, for example when the root is handed straight to
   * setContentView; the result is detached.
   */
  @NonNull
  public static ActivitySettledCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivitySettledCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // deferring the attach, so the decision stays with the flag below.
    View root = inflater.inflate(R.layout.activity_settled_create, parent, false);
    // The view is added only after a successful inflate and before bind. If bind later throws, the
    // view remains attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 19 child ids under rootView in declaration order and fails fast on the first one
   * not found. rootView itself must be a LinearLayoutCompat for the final cast to succeed.
   */
  @NonNull
  public static ActivitySettledCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      // Each lookup searches beneath rootView, and the assignment's declared type fixes the
      // expected view class for that id.
      TitleBar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.create_banner_image;
      ImageView createBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (createBannerImage == null) {
        break missingId;
      }

      id = R.id.create_banner_image_linear;
      LinearLayoutCompat createBannerImageLinear = ViewBindings.findChildViewById(rootView, id);
      if (createBannerImageLinear == null) {
        break missingId;
      }

      id = R.id.create_banner_recycle;
      RecyclerView createBannerRecycle = ViewBindings.findChildViewById(rootView, id);
      if (createBannerRecycle == null) {
        break missingId;
      }

      id = R.id.create_banner_video;
      IjkVideoView createBannerVideo = ViewBindings.findChildViewById(rootView, id);
      if (createBannerVideo == null) {
        break missingId;
      }

      id = R.id.create_banner_video_linear;
      LinearLayoutCompat createBannerVideoLinear = ViewBindings.findChildViewById(rootView, id);
      if (createBannerVideoLinear == null) {
        break missingId;
      }

      id = R.id.create_classification;
      AppCompatTextView createClassification = ViewBindings.findChildViewById(rootView, id);
      if (createClassification == null) {
        break missingId;
      }

      id = R.id.create_content;
      AppCompatEditText createContent = ViewBindings.findChildViewById(rootView, id);
      if (createContent == null) {
        break missingId;
      }

      id = R.id.create_detail_add;
      RelativeLayout createDetailAdd = ViewBindings.findChildViewById(rootView, id);
      if (createDetailAdd == null) {
        break missingId;
      }

      id = R.id.create_detail_recycle;
      RecyclerView createDetailRecycle = ViewBindings.findChildViewById(rootView, id);
      if (createDetailRecycle == null) {
        break missingId;
      }

      id = R.id.create_name;
      AppCompatEditText createName = ViewBindings.findChildViewById(rootView, id);
      if (createName == null) {
        break missingId;
      }

      id = R.id.create_price;
      AppCompatTextView createPrice = ViewBindings.findChildViewById(rootView, id);
      if (createPrice == null) {
        break missingId;
      }

      id = R.id.create_price_edit;
      AppCompatEditText createPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (createPriceEdit == null) {
        break missingId;
      }

      id = R.id.create_save;
      AppCompatButton createSave = ViewBindings.findChildViewById(rootView, id);
      if (createSave == null) {
        break missingId;
      }

      id = R.id.create_size;
      AppCompatTextView createSize = ViewBindings.findChildViewById(rootView, id);
      if (createSize == null) {
        break missingId;
      }

      id = R.id.create_size_x;
      AppCompatEditText createSizeX = ViewBindings.findChildViewById(rootView, id);
      if (createSizeX == null) {
        break missingId;
      }

      id = R.id.create_size_xy_linear;
      LinearLayoutCompat createSizeXyLinear = ViewBindings.findChildViewById(rootView, id);
      if (createSizeXyLinear == null) {
        break missingId;
      }

      id = R.id.create_size_y;
      AppCompatEditText createSizeY = ViewBindings.findChildViewById(rootView, id);
      if (createSizeY == null) {
        break missingId;
      }

      id = R.id.create_submit;
      AppCompatButton createSubmit = ViewBindings.findChildViewById(rootView, id);
      if (createSubmit == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded. This single cast of rootView is where a root
      // of another type would fail.
      return new ActivitySettledCreateBinding((LinearLayoutCompat) rootView, appToolbar,
          createBannerImage, createBannerImageLinear, createBannerRecycle, createBannerVideo,
          createBannerVideoLinear, createClassification, createContent, createDetailAdd,
          createDetailRecycle, createName, createPrice, createPriceEdit, createSave, createSize,
          createSizeX, createSizeXyLinear, createSizeY, createSubmit);
    }
    // id still holds the value set just before the failed check. For example, if create_name and
    // create_submit are both absent, the loop stops at create_name, and only that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to signal a layout that lacks a required id. The message carries
    // the full resource name from getResourceName rather than the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
