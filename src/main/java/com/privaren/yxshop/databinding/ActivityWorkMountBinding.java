/*
 * Binds the activity_work_mount layout: a title bar, a RecyclerView and a SmartRefreshLayout under
 * a LinearLayoutCompat root. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds the three views in order and creates the binding only when all exist; the first
 * missing one ends the search and is reported by its resource name.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.privaren.yxshop.R;

public final class ActivityWorkMountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TitleBar appToolbar;

  /**
   * mountRecycle and mountSmartRefresh are found independently by ID. bind does not check how they
   * are nested, only that each one exists under the root.
   */
  @NonNull
  public final RecyclerView mountRecycle;

  @NonNull
  public final SmartRefreshLayout mountSmartRefresh;

  private ActivityWorkMountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TitleBar appToolbar, @NonNull RecyclerView mountRecycle,
      @NonNull SmartRefreshLayout mountSmartRefresh) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.mountRecycle = mountRecycle;
    this.mountSmartRefresh = mountSmartRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkMountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkMountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. With attachToParent false the caller must add
    // getRoot() to a container itself; with true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_work_mount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkMountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      TitleBar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.mount_recycle;
      RecyclerView mountRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mountRecycle == null) {
        break missingId;
      }

      id = R.id.mount_smart_refresh;
      SmartRefreshLayout mountSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mountSmartRefresh == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose root is a LinearLayoutCompat. A different
      // root class throws ClassCastException even when all three children were found.
      return new ActivityWorkMountBinding((LinearLayoutCompat) rootView, appToolbar, mountRecycle,
          mountSmartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
