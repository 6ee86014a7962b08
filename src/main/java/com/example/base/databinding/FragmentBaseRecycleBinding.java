/*
 * Typed view binding for the fragment_base_recycle layout: a LinearLayoutCompat root holding a
 * RecyclerView and a SmartRefreshLayout. inflate builds the view tree and delegates to bind, which
 * finds both children by id and throws, naming the first missing view, if either is absent.
 */
package com.example.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBaseRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView baseRecycle;

  @NonNull
  public final SmartRefreshLayout baseSmartRefresh;

  private FragmentBaseRecycleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView baseRecycle, @NonNull SmartRefreshLayout baseSmartRefresh) {
    this.rootView = rootView;
    this.baseRecycle = baseRecycle;
    this.baseSmartRefresh = baseSmartRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_recycle, parent, false);
    // parent must be non-null whenever attachToParent is true; the view is inflated unattached
    // first so the returned binding always wraps the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseRecycleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup exit straight to the error path, with id left at
    // the view that could not be found.
    missingId: {
      id = R.id.base_recycle;
      // Searches the root's descendants, not the root view itself.
      RecyclerView baseRecycle = ViewBindings.findChildViewById(rootView, id);
      if (baseRecycle == null) {
        break missingId;
      }

      id = R.id.base_smart_refresh;
      SmartRefreshLayout baseSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (baseSmartRefresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after both children have been found.
      return new FragmentBaseRecycleBinding((LinearLayoutCompat) rootView, baseRecycle,
          baseSmartRefresh);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
