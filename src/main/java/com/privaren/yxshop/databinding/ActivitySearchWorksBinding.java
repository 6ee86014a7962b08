/*
 * Exposes the views of the activity_search_works layout: two ImageViews, two RecyclerViews, an
 * EditText and a TextView under a LinearLayout root. inflate builds the tree from the layout
 * resource and passes it to bind. bind looks up the six ids one after another, then casts the
 * root. Each public field is therefore a view inside getRoot's tree, and a binding exists only
 * when all six were found.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaren.yxshop.R;

public final class ActivitySearchWorksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView delect;

  @NonNull
  public final RecyclerView discoverRecycler;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView searchIv;

  private ActivitySearchWorksBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView delect, @NonNull RecyclerView discoverRecycler,
      @NonNull RecyclerView historyRecycler, @NonNull EditText searchEt,
      @NonNull TextView searchIv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.delect = delect;
    this.discoverRecycler = discoverRecycler;
    this.historyRecycler = historyRecycler;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params. The root is attached separately
    // below, and a null parent with attachToParent set throws in addView.
    View root = inflater.inflate(R.layout.activity_search_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchWorksBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, reporting its id below.
    int id;
    missingId: {
      id = R.id.backIv;
      // findChildViewById returns its result cast to the local's type. A view of a different class
      // under this id therefore throws ClassCastException here instead of yielding null.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.delect;
      ImageView delect = ViewBindings.findChildViewById(rootView, id);
      if (delect == null) {
        break missingId;
      }

      id = R.id.discoverRecycler;
      RecyclerView discoverRecycler = ViewBindings.findChildViewById(rootView, id);
      if (discoverRecycler == null) {
        break missingId;
      }

      id = R.id.historyRecycler;
      RecyclerView historyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycler == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchIv;
      TextView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Swapping the two
      // RecyclerViews, or the two ImageViews, would still compile but bind the wrong views.
      return new ActivitySearchWorksBinding((LinearLayout) rootView, backIv, delect,
          discoverRecycler, historyRecycler, searchEt, searchIv);
    }
    // Because lookups run in field order, the name reported is the earliest missing id. For
    // example, if only searchIv is absent, the message names searchIv even though five views were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
