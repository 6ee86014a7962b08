/*
 * Binds the activity_address_add layout: a LinearLayout root holding a title bar, a city TextView,
 * four EditTexts for name, phone, postcode and detailed address, and a SwitchCompat. inflate
 * creates the tree from the layout and hands it to bind, and bind can also be called on a view
 * inflated elsewhere. Either way every field is filled or the call throws, so code reading these
 * fields never sees null.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.privaren.yxshop.R;

public final class ActivityAddressAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressAddCity;

  @NonNull
  public final EditText addressAddDetailAddress;

  @NonNull
  public final EditText addressAddName;

  @NonNull
  public final EditText addressAddPhone;

  @NonNull
  public final EditText addressAddPostcode;

  @NonNull
  public final SwitchCompat addressAddSwitch;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAddressAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressAddCity, @NonNull EditText addressAddDetailAddress,
      @NonNull EditText addressAddName, @NonNull EditText addressAddPhone,
      @NonNull EditText addressAddPostcode, @NonNull SwitchCompat addressAddSwitch,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.addressAddCity = addressAddCity;
    this.addressAddDetailAddress = addressAddDetailAddress;
    this.addressAddName = addressAddName;
    this.addressAddPhone = addressAddPhone;
    this.addressAddPostcode = addressAddPostcode;
    this.addressAddSwitch = addressAddSwitch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps the parent's layout params on the root without
    // adding it. The addView below does the attaching, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressAddBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing view. For example, if both
    // address_add_city and title_bar were absent, id would still hold address_add_city when the
    // block is left, and only that name would appear in the message.
    int id;
    missingId: {
      id = R.id.address_add_city;
      TextView addressAddCity = ViewBindings.findChildViewById(rootView, id);
      if (addressAddCity == null) {
        break missingId;
      }

      id = R.id.address_add_detail_address;
      EditText addressAddDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (addressAddDetailAddress == null) {
        break missingId;
      }

      id = R.id.address_add_name;
      EditText addressAddName = ViewBindings.findChildViewById(rootView, id);
      if (addressAddName == null) {
        break missingId;
      }

      id = R.id.address_add_phone;
      EditText addressAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressAddPhone == null) {
        break missingId;
      }

      id = R.id.address_add_postcode;
      EditText addressAddPostcode = ViewBindings.findChildViewById(rootView, id);
      if (addressAddPostcode == null) {
        break missingId;
      }

      id = R.id.address_add_switch;
      SwitchCompat addressAddSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addressAddSwitch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityAddressAddBinding((LinearLayout) rootView, addressAddCity,
          addressAddDetailAddress, addressAddName, addressAddPhone, addressAddPostcode,
          addressAddSwitch, titleBar);
    }
    // getResourceName yields the id in package:type/entry form, so the message names the exact
    // layout id that is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
