/*
 * Binds the members screen: a SmartRefreshLayout, a RecyclerView for members and a title bar, all
 * under a LinearLayout root. Both inflate overloads end in bind. bind finds the three children in
 * order and constructs the binding only if none is missing. Otherwise it throws with the name of
 * the first missing ID.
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

public final class ActivityMyMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field shares its name with its type. Where Java expects a value, the bare name
   * SmartRefreshLayout means the variable, not the class.
   */
  @NonNull
  public final SmartRefreshLayout SmartRefreshLayout;

  @NonNull
  public final RecyclerView memberRecyclerview;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMyMembersBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout SmartRefreshLayout, @NonNull RecyclerView memberRecyclerview,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.SmartRefreshLayout = SmartRefreshLayout;
    this.memberRecyclerview = memberRecyclerview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityMyMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMembersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.SmartRefreshLayout;
      // The local variable has the same name as its type. From here on, the name refers to this
      // variable in expression positions.
      SmartRefreshLayout SmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (SmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.member_recyclerview;
      RecyclerView memberRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (memberRecyclerview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a LinearLayout for the cast
      // to pass.
      return new ActivityMyMembersBinding((LinearLayout) rootView, SmartRefreshLayout,
          memberRecyclerview, titleBar);
    }
    // Turns the first failed ID into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
