/*
 * Binds the views of the member detail layout to typed fields, so callers do not repeat ID
 * lookups. Either inflate overload builds the view tree and hands its root to bind; bind can also
 * be called on a tree that is already inflated. bind looks up each required child in a fixed
 * order. Only when every child is found does it build the object through the private constructor;
 * otherwise it throws. All fields are final and point into the same tree that getRoot returns.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.privaren.yxshop.R;

public final class ActivityMemberDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the passed view to this type, so a root of any other
   * class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView memberUserAddress;

  @NonNull
  public final AppCompatTextView memberUserBirthdayTime;

  @NonNull
  public final AppCompatTextView memberUserContent;

  @NonNull
  public final AppCompatTextView memberUserEducation;

  @NonNull
  public final AppCompatTextView memberUserEntranceTime;

  @NonNull
  public final AppCompatTextView memberUserGraduationTime;

  @NonNull
  public final AppCompatTextView memberUserNikeName;

  @NonNull
  public final AppCompatTextView memberUserSchoolName;

  @NonNull
  public final AppCompatTextView memberUserSex;

  @NonNull
  public final AppCompatButton memberUserSubmit;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private ActivityMemberDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView memberUserAddress,
      @NonNull AppCompatTextView memberUserBirthdayTime,
      @NonNull AppCompatTextView memberUserContent,
      @NonNull AppCompatTextView memberUserEducation,
      @NonNull AppCompatTextView memberUserEntranceTime,
      @NonNull AppCompatTextView memberUserGraduationTime,
      @NonNull AppCompatTextView memberUserNikeName,
      @NonNull AppCompatTextView memberUserSchoolName, @NonNull AppCompatTextView memberUserSex,
      @NonNull AppCompatButton memberUserSubmit, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.memberUserAddress = memberUserAddress;
    this.memberUserBirthdayTime = memberUserBirthdayTime;
    this.memberUserContent = memberUserContent;
    this.memberUserEducation = memberUserEducation;
    this.memberUserEntranceTime = memberUserEntranceTime;
    this.memberUserGraduationTime = memberUserGraduationTime;
    this.memberUserNikeName = memberUserNikeName;
    this.memberUserSchoolName = memberUserSchoolName;
    this.memberUserSex = memberUserSex;
    this.memberUserSubmit = memberUserSubmit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root takes no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view itself. A non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_member_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's top view, because the lookups search below it and the final cast
   * is applied to it.
   */
  @NonNull
  public static ActivityMemberDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // The labeled block lets a failed lookup jump to the error code while id still holds the
    // failing ID. Lookups run in declared order, so if several views are missing, the first one in
    // this order is reported.
    missingId: {
      id = R.id.member_user_address;
      // findChildViewById searches below rootView and returns null when no view with this ID is
      // found.
      AppCompatTextView memberUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (memberUserAddress == null) {
        break missingId;
      }

      id = R.id.member_user_birthday_time;
      AppCompatTextView memberUserBirthdayTime = ViewBindings.findChildViewById(rootView, id);
      if (memberUserBirthdayTime == null) {
        break missingId;
      }

      id = R.id.member_user_content;
      AppCompatTextView memberUserContent = ViewBindings.findChildViewById(rootView, id);
      if (memberUserContent == null) {
        break missingId;
      }

      id = R.id.member_user_education;
      AppCompatTextView memberUserEducation = ViewBindings.findChildViewById(rootView, id);
      if (memberUserEducation == null) {
        break missingId;
      }

      id = R.id.member_user_entrance_time;
      AppCompatTextView memberUserEntranceTime = ViewBindings.findChildViewById(rootView, id);
      if (memberUserEntranceTime == null) {
        break missingId;
      }

      id = R.id.member_user_graduation_time;
      AppCompatTextView memberUserGraduationTime = ViewBindings.findChildViewById(rootView, id);
      if (memberUserGraduationTime == null) {
        break missingId;
      }

      id = R.id.member_user_nike_name;
      AppCompatTextView memberUserNikeName = ViewBindings.findChildViewById(rootView, id);
      if (memberUserNikeName == null) {
        break missingId;
      }

      id = R.id.member_user_school_name;
      AppCompatTextView memberUserSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (memberUserSchoolName == null) {
        break missingId;
      }

      id = R.id.member_user_sex;
      AppCompatTextView memberUserSex = ViewBindings.findChildViewById(rootView, id);
      if (memberUserSex == null) {
        break missingId;
      }

      id = R.id.member_user_submit;
      AppCompatButton memberUserSubmit = ViewBindings.findChildViewById(rootView, id);
      if (memberUserSubmit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, so the constructor never receives null.
      return new ActivityMemberDetailBinding((LinearLayoutCompat) rootView, memberUserAddress,
          memberUserBirthdayTime, memberUserContent, memberUserEducation, memberUserEntranceTime,
          memberUserGraduationTime, memberUserNikeName, memberUserSchoolName, memberUserSex,
          memberUserSubmit, titleBar);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, which makes the
    // message traceable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception, so callers never get back a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
