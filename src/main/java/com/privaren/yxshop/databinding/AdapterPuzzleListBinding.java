/*
 * Binds the adapter_puzzle_list layout, a LinearLayout root with three text views and an image.
 * Both inflate overloads end in bind. bind resolves the four children in a fixed order and returns
 * them with the root as one instance, or throws on the first ID it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaren.yxshop.R;

public final class AdapterPuzzleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goPuzzle;

  @NonNull
  public final TextView group;

  @NonNull
  public final ImageView puzzleImage;

  @NonNull
  public final TextView title;

  private AdapterPuzzleListBinding(@NonNull LinearLayout rootView, @NonNull TextView goPuzzle,
      @NonNull TextView group, @NonNull ImageView puzzleImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.goPuzzle = goPuzzle;
    this.group = group;
    this.puzzleImage = puzzleImage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPuzzleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPuzzleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row rather than parent.
    // That is required because bind casts its argument to LinearLayout.
    View root = inflater.inflate(R.layout.adapter_puzzle_list, parent, false);
    // attachToParent true requires a non-null parent; addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPuzzleListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups are confined to rootView's descendants, so generic IDs such as group and title may
    // be reused in other layouts on the same screen without being picked up here.
    missingId: {
      id = R.id.go_puzzle;
      TextView goPuzzle = ViewBindings.findChildViewById(rootView, id);
      if (goPuzzle == null) {
        break missingId;
      }

      id = R.id.group;
      TextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.puzzle_image;
      ImageView puzzleImage = ViewBindings.findChildViewById(rootView, id);
      if (puzzleImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only when all four views were found; the root cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new AdapterPuzzleListBinding((LinearLayout) rootView, goPuzzle, group, puzzleImage,
          title);
    }
    // For example, with puzzle_image missing but go_puzzle and group present, id is
    // R.id.puzzle_image and the message ends in package:id/puzzle_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
