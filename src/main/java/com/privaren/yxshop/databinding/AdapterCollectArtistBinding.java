/*
 * Binds the adapter_collect_artist layout: a ConstraintLayout root with a CircularImage and an
 * AppCompatTextView found by id. inflate builds the layout, adds it to parent if asked, and passes
 * the root to bind. bind creates the instance only after both lookups succeed, so neither field
 * can be null.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.view.CircularImage;
import com.privaren.yxshop.R;

public final class AdapterCollectArtistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircularImage, so the view at collect_artist_image_item must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularImage collectArtistImageItem;

  @NonNull
  public final AppCompatTextView collectArtistTextItem;

  private AdapterCollectArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImage collectArtistImageItem,
      @NonNull AppCompatTextView collectArtistTextItem) {
    this.rootView = rootView;
    this.collectArtistImageItem = collectArtistImageItem;
    this.collectArtistTextItem = collectArtistTextItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCollectArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollectArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters that suit
    // parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_collect_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollectArtistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the image id until that view is found, then the text id, so a break reports
    // whichever view was missing first.
    missingId: {
      id = R.id.collect_artist_image_item;
      CircularImage collectArtistImageItem = ViewBindings.findChildViewById(rootView, id);
      if (collectArtistImageItem == null) {
        break missingId;
      }

      id = R.id.collect_artist_text_item;
      AppCompatTextView collectArtistTextItem = ViewBindings.findChildViewById(rootView, id);
      if (collectArtistTextItem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view is not a ConstraintLayout, even
      // after both children were found.
      return new AdapterCollectArtistBinding((ConstraintLayout) rootView, collectArtistImageItem,
          collectArtistTextItem);
    }
    // getResourceName renders the missing id as a package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
