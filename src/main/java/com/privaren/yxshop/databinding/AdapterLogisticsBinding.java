/*
 * Binds the adapter_logistics layout, whose root is a RelativeLayout, to six required children:
 * two text views, three plain views and an icon. inflate produces the root and passes it to bind.
 * bind searches for the six ids in declaration order, keeping the current id in one variable. The
 * first lookup that returns null ends the search, and the exception names that id; otherwise the
 * constructor receives all six views.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaren.yxshop.R;

public final class AdapterLogisticsBinding implements ViewBinding {
  /**
   * The RelativeLayout that getRoot returns; it is the same instance bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView logisticsAcceptStationItem;

  @NonNull
  public final TextView logisticsAcceptTimeItem;

  /**
   * Declared as plain View, so bind accepts any view class under this id and only checks that it
   * is present; the same holds for the empty view and the time line.
   */
  @NonNull
  public final View logisticsDividerLineItem;

  @NonNull
  public final View logisticsEmptyViewItem;

  /**
   * Typed as ImageView; a view of another class under this id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView logisticsTagIconItem;

  @NonNull
  public final View logisticsTimeLineItem;

  /**
   * Private, so the only way to obtain an instance is through bind, after all six lookups have
   * succeeded.
   */
  private AdapterLogisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView logisticsAcceptStationItem, @NonNull TextView logisticsAcceptTimeItem,
      @NonNull View logisticsDividerLineItem, @NonNull View logisticsEmptyViewItem,
      @NonNull ImageView logisticsTagIconItem, @NonNull View logisticsTimeLineItem) {
    this.rootView = rootView;
    this.logisticsAcceptStationItem = logisticsAcceptStationItem;
    this.logisticsAcceptTimeItem = logisticsAcceptTimeItem;
    this.logisticsDividerLineItem = logisticsDividerLineItem;
    this.logisticsEmptyViewItem = logisticsEmptyViewItem;
    this.logisticsTagIconItem = logisticsTagIconItem;
    this.logisticsTimeLineItem = logisticsTimeLineItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the optional addView does that, and with attachToParent
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLogisticsBinding bind(@NonNull View rootView) {
    int id;
    // The order matters for error reporting. If the station and time views exist but the divider
    // is missing, the break leaves id at R.id.logistics_divider_line_item, and the empty view,
    // icon and time line are never searched.
    missingId: {
      id = R.id.logistics_accept_station_item;
      TextView logisticsAcceptStationItem = ViewBindings.findChildViewById(rootView, id);
      if (logisticsAcceptStationItem == null) {
        break missingId;
      }

      id = R.id.logistics_accept_time_item;
      TextView logisticsAcceptTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (logisticsAcceptTimeItem == null) {
        break missingId;
      }

      id = R.id.logistics_divider_line_item;
      View logisticsDividerLineItem = ViewBindings.findChildViewById(rootView, id);
      if (logisticsDividerLineItem == null) {
        break missingId;
      }

      id = R.id.logistics_empty_view_item;
      View logisticsEmptyViewItem = ViewBindings.findChildViewById(rootView, id);
      if (logisticsEmptyViewItem == null) {
        break missingId;
      }

      id = R.id.logistics_tag_icon_item;
      ImageView logisticsTagIconItem = ViewBindings.findChildViewById(rootView, id);
      if (logisticsTagIconItem == null) {
        break missingId;
      }

      id = R.id.logistics_time_line_item;
      View logisticsTimeLineItem = ViewBindings.findChildViewById(rootView, id);
      if (logisticsTimeLineItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new AdapterLogisticsBinding((RelativeLayout) rootView, logisticsAcceptStationItem,
          logisticsAcceptTimeItem, logisticsDividerLineItem, logisticsEmptyViewItem,
          logisticsTagIconItem, logisticsTimeLineItem);
    }
    // Only runs after a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
