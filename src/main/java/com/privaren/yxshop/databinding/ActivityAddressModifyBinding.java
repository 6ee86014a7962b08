/*
 * Binds the activity_address_modify layout, which has the same view types as the add-address
 * screen: a title bar, a city TextView, four EditTexts for name, phone, postcode and detailed
 * address, and a SwitchCompat under a LinearLayout root. Both inflate overloads end in bind, and
 * bind can also wrap a view inflated elsewhere. The fields are final and set once, so a binding
 * stays tied to the one tree it was built from.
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

public final class ActivityAddressModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressModifyCity;

  @NonNull
  public final EditText addressModifyDetailAddress;

  @NonNull
  public final EditText addressModifyName;

  @NonNull
  public final EditText addressModifyPhone;

  @NonNull
  public final EditText addressModifyPostcode;

  @NonNull
  public final SwitchCompat addressModifySwitch;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAddressModifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressModifyCity, @NonNull EditText addressModifyDetailAddress,
      @NonNull EditText addressModifyName, @NonNull EditText addressModifyPhone,
      @NonNull EditText addressModifyPostcode, @NonNull SwitchCompat addressModifySwitch,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.addressModifyCity = addressModifyCity;
    this.addressModifyDetailAddress = addressModifyDetailAddress;
    this.addressModifyName = addressModifyName;
    this.addressModifyPhone = addressModifyPhone;
    this.addressModifyPostcode = addressModifyPostcode;
    this.addressModifySwitch = addressModifySwitch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no parent-supplied layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; when it is true, parent must not be null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_address_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressModifyBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order the fields are declared, and id is overwritten before each one, so
    // the first view that cannot be found is the one reported. For example, with
    // address_modify_phone absent, the city, detail address and name views are found first, then
    // the break leaves id at address_modify_phone.
    missingId: {
      id = R.id.address_modify_city;
      TextView addressModifyCity = ViewBindings.findChildViewById(rootView, id);
      if (addressModifyCity == null) {
        break missingId;
      }

      id = R.id.address_modify_detail_address;
      EditText addressModifyDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (addressModifyDetailAddress == null) {
        break missingId;
      }

      id = R.id.address_modify_name;
      EditText addressModifyName = ViewBindings.findChildViewById(rootView, id);
      if (addressModifyName == null) {
        break missingId;
      }

      id = R.id.address_modify_phone;
      EditText addressModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressModifyPhone == null) {
        break missingId;
      }

      id = R.id.address_modify_postcode;
      EditText addressModifyPostcode = ViewBindings.findChildViewById(rootView, id);
      if (addressModifyPostcode == null) {
        break missingId;
      }

      id = R.id.address_modify_switch;
      SwitchCompat addressModifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (addressModifySwitch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityAddressModifyBinding((LinearLayout) rootView, addressModifyCity,
          addressModifyDetailAddress, addressModifyName, addressModifyPhone, addressModifyPostcode,
          addressModifySwitch, titleBar);
    }
    // The id is turned into its package:type/entry resource name so the NullPointerException names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
