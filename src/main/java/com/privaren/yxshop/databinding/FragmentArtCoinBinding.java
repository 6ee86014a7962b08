/*
 * Binds the fragment_art_coin layout, a LinearLayout holding a SmartRefreshLayout, a text view, a
 * TabLayout and a RecyclerView, so a screen can reach them as final fields. Callers either use one
 * of the two inflate methods, which both end in bind, or call bind on a view they inflated
 * themselves. bind fails fast with a NullPointerException naming the first id it cannot find, so a
 * partly filled binding never exists.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.privaren.yxshop.R;

public final class FragmentArtCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is named exactly after its id, so the field and its type share the name
   * SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout SmartRefreshLayout;

  @NonNull
  public final TextView artcoin;

  @NonNull
  public final TabLayout artcoinTab;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentArtCoinBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout SmartRefreshLayout, @NonNull TextView artcoin,
      @NonNull TabLayout artcoinTab, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.SmartRefreshLayout = SmartRefreshLayout;
    this.artcoin = artcoin;
    this.artcoinTab = artcoinTab;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attaching happens only through addView below. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_art_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtCoinBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.SmartRefreshLayout;
      SmartRefreshLayout SmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (SmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.artcoin;
      TextView artcoin = ViewBindings.findChildViewById(rootView, id);
      if (artcoin == null) {
        break missingId;
      }

      // Lookups go through R.id constants. If the layout renames this id, this line stops
      // compiling; if it removes the view but keeps the id elsewhere, the null check below throws
      // at run time.
      id = R.id.artcoin_tab;
      TabLayout artcoinTab = ViewBindings.findChildViewById(rootView, id);
      if (artcoinTab == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new FragmentArtCoinBinding((LinearLayout) rootView, SmartRefreshLayout, artcoin,
          artcoinTab, recyclerView);
    }
    // For example, if only the list is missing, the message ends in :id/recyclerView, because the
    // three earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
