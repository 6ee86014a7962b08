/*
 * Binds the three child views of the activity_audit_list layout (a RecyclerView, a
 * SmartRefreshLayout and a TitleBar) to typed fields under a LinearLayout root. inflate inflates
 * the layout and delegates to bind, which fails on the first missing id and otherwise builds the
 * instance once.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.privaren.yxshop.R;

public final class ActivityAuditListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView AuditRecyclerview;

  @NonNull
  public final SmartRefreshLayout SmartRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAuditListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView AuditRecyclerview,
      @NonNull SmartRefreshLayout SmartRefreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.AuditRecyclerview = AuditRecyclerview;
    this.SmartRefreshLayout = SmartRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If attachToParent is true while parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_audit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and id keeps the last id tried. A layout lacking both
    // Audit_recyclerview and SmartRefreshLayout therefore reports only Audit_recyclerview.
    missingId: {
      id = R.id.Audit_recyclerview;
      RecyclerView AuditRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (AuditRecyclerview == null) {
        break missingId;
      }

      id = R.id.SmartRefreshLayout;
      SmartRefreshLayout SmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (SmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class throws ClassCastException
      // here, after all three lookups have succeeded.
      return new ActivityAuditListBinding((LinearLayout) rootView, AuditRecyclerview,
          SmartRefreshLayout, titleBar);
    }
    // The resource name makes the message readable. When only the title bar is missing, the
    // message ends in id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
