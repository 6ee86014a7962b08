/*
 * Binds the fragment_home layout, whose LinearLayout root holds fifteen required children. Among
 * them are a Toolbar, a Banner, two RecyclerViews, a SmartRefreshLayout and five tab images.
 * Callers get the holder from inflate, which inflates the layout and then calls bind, or by
 * calling bind directly on an existing view. bind looks up every child under the root in field
 * order and stops at the first missing one with a NullPointerException naming its id. Otherwise it
 * builds a holder whose public final fields all stay set to those views.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.privaren.yxshop.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allcity;

  /**
   * Declared as the androidx.appcompat Toolbar, so the view with id app_toolbar must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar appToolbar;

  /**
   * Typed as the Banner class from the com.youth.banner library, so the layout's banner id must
   * use that view type.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView customer;

  @NonNull
  public final RecyclerView homeRecycleMore;

  @NonNull
  public final RecyclerView homeRecycleToday;

  @NonNull
  public final SmartRefreshLayout homeSmartRefresh;

  /**
   * The five tab images are separate fields rather than an array. Each has its own id, home_tab_1
   * through home_tab_5, and its own check in bind.
   */
  @NonNull
  public final ImageView homeTab1;

  @NonNull
  public final ImageView homeTab2;

  @NonNull
  public final ImageView homeTab3;

  @NonNull
  public final ImageView homeTab4;

  @NonNull
  public final ImageView homeTab5;

  /**
   * Held as a TextView, so the view with id lotteryIv must be a TextView or a subclass of it for
   * bind to succeed.
   */
  @NonNull
  public final TextView lotteryIv;

  @NonNull
  public final ImageView message;

  /**
   * Bound as a LinearLayout container; its own children get no fields here.
   */
  @NonNull
  public final LinearLayout search;

  /**
   * Sixteen parameters: the root followed by the fifteen children in field order. Only bind calls
   * this, after all fifteen lookups have succeeded.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView allcity,
      @NonNull Toolbar appToolbar, @NonNull Banner banner, @NonNull ImageView customer,
      @NonNull RecyclerView homeRecycleMore, @NonNull RecyclerView homeRecycleToday,
      @NonNull SmartRefreshLayout homeSmartRefresh, @NonNull ImageView homeTab1,
      @NonNull ImageView homeTab2, @NonNull ImageView homeTab3, @NonNull ImageView homeTab4,
      @NonNull ImageView homeTab5, @NonNull TextView lotteryIv, @NonNull ImageView message,
      @NonNull LinearLayout search) {
    this.rootView = rootView;
    this.allcity = allcity;
    this.appToolbar = appToolbar;
    this.banner = banner;
    this.customer = customer;
    this.homeRecycleMore = homeRecycleMore;
    this.homeRecycleToday = homeRecycleToday;
    this.homeSmartRefresh = homeSmartRefresh;
    this.homeTab1 = homeTab1;
    this.homeTab2 = homeTab2;
    this.homeTab3 = homeTab3;
    this.homeTab4 = homeTab4;
    this.homeTab5 = homeTab5;
    this.lotteryIv = lotteryIv;
    this.message = message;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent layout params and stays unattached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps parent's layout params without attaching. addView below attaches
    // only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Fifteen lookups run in field order. If customer and search were both missing, the error
    // would name customer, since it is the fourth check and search is the last.
    missingId: {
      id = R.id.allcity;
      TextView allcity = ViewBindings.findChildViewById(rootView, id);
      if (allcity == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.customer;
      ImageView customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.home_recycle_more;
      RecyclerView homeRecycleMore = ViewBindings.findChildViewById(rootView, id);
      if (homeRecycleMore == null) {
        break missingId;
      }

      id = R.id.home_recycle_today;
      RecyclerView homeRecycleToday = ViewBindings.findChildViewById(rootView, id);
      if (homeRecycleToday == null) {
        break missingId;
      }

      id = R.id.home_smart_refresh;
      SmartRefreshLayout homeSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeSmartRefresh == null) {
        break missingId;
      }

      // Each tab id is checked separately, so removing any one of the five tab views from the
      // layout makes bind throw even if the other four are present.
      id = R.id.home_tab_1;
      ImageView homeTab1 = ViewBindings.findChildViewById(rootView, id);
      if (homeTab1 == null) {
        break missingId;
      }

      id = R.id.home_tab_2;
      ImageView homeTab2 = ViewBindings.findChildViewById(rootView, id);
      if (homeTab2 == null) {
        break missingId;
      }

      id = R.id.home_tab_3;
      ImageView homeTab3 = ViewBindings.findChildViewById(rootView, id);
      if (homeTab3 == null) {
        break missingId;
      }

      id = R.id.home_tab_4;
      ImageView homeTab4 = ViewBindings.findChildViewById(rootView, id);
      if (homeTab4 == null) {
        break missingId;
      }

      id = R.id.home_tab_5;
      ImageView homeTab5 = ViewBindings.findChildViewById(rootView, id);
      if (homeTab5 == null) {
        break missingId;
      }

      id = R.id.lotteryIv;
      TextView lotteryIv = ViewBindings.findChildViewById(rootView, id);
      if (lotteryIv == null) {
        break missingId;
      }

      id = R.id.message;
      ImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException after
      // all fifteen lookups have passed.
      return new FragmentHomeBinding((LinearLayout) rootView, allcity, appToolbar, banner, customer,
          homeRecycleMore, homeRecycleToday, homeSmartRefresh, homeTab1, homeTab2, homeTab3,
          homeTab4, homeTab5, lotteryIv, message, search);
    }
    // Only the first missing id is reported. After it is restored, the next missing one, if any,
    // appears on the following call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
