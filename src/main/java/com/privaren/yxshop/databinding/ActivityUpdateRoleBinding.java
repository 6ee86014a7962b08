/*
 * Binds the activity_update_role layout, whose LinearLayoutCompat root holds a title bar, a second
 * container, text views, editable fields, four image-and-LinearLayout pairs and a button. The
 * inflate overloads inflate the layout and hand its root to bind, which finds each of the
 * twenty-two child views by ID in field order and keeps them in final fields for direct access.
 * The binding is built only when every lookup returns a view. The first null ends the search and
 * becomes an exception naming that ID, so callers never get a partly filled binding.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.privaren.yxshop.R;

public final class ActivityUpdateRoleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type matches the cast in bind, so the layout
   * root must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TitleBar appToolbar;

  /**
   * A child container of the same class as the root, found by its own ID rather than by its
   * position in the hierarchy.
   */
  @NonNull
  public final LinearLayoutCompat loadView1;

  @NonNull
  public final ImageView roleImage;

  @NonNull
  public final TextView roleName;

  /**
   * Address, admission time, birth time and education are bound as AppCompatTextView, while
   * address detail, content, name, school and teacher are AppCompatEditText. Because each lookup
   * result is assigned to the declared type, a layout that puts the other class under one of these
   * IDs makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView roleUserAddress;

  @NonNull
  public final AppCompatEditText roleUserAddressDetail;

  @NonNull
  public final AppCompatTextView roleUserAdmissionTime;

  @NonNull
  public final AppCompatTextView roleUserBirthTime;

  @NonNull
  public final AppCompatEditText roleUserContent;

  @NonNull
  public final AppCompatTextView roleUserEducation;

  /**
   * The IdPositive, IdSide, Mechanism and Student prefixes each name an ImageView and a
   * LinearLayout. bind looks the two up separately, so a field pair says nothing about which view
   * contains the other.
   */
  @NonNull
  public final ImageView roleUserIdPositiveImage;

  @NonNull
  public final LinearLayout roleUserIdPositiveLinear;

  @NonNull
  public final ImageView roleUserIdSideImage;

  @NonNull
  public final LinearLayout roleUserIdSideLinear;

  @NonNull
  public final ImageView roleUserMechanismImage;

  @NonNull
  public final LinearLayout roleUserMechanismLinear;

  @NonNull
  public final AppCompatEditText roleUserName;

  @NonNull
  public final AppCompatEditText roleUserSchool;

  @NonNull
  public final ImageView roleUserStudentImage;

  @NonNull
  public final LinearLayout roleUserStudentLinear;

  @NonNull
  public final AppCompatEditText roleUserTeacher;

  @NonNull
  public final AppCompatButton settleInNext;

  /**
   * Private so instances come only from bind, after every argument has passed its null check.
   * Parameter order must match the argument list at the end of bind: many neighbouring parameters
   * share a type, so swapping two would still compile and silently bind the wrong views.
   */
  private ActivityUpdateRoleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TitleBar appToolbar, @NonNull LinearLayoutCompat loadView1,
      @NonNull ImageView roleImage, @NonNull TextView roleName,
      @NonNull AppCompatTextView roleUserAddress,
      @NonNull AppCompatEditText roleUserAddressDetail,
      @NonNull AppCompatTextView roleUserAdmissionTime,
      @NonNull AppCompatTextView roleUserBirthTime, @NonNull AppCompatEditText roleUserContent,
      @NonNull AppCompatTextView roleUserEducation, @NonNull ImageView roleUserIdPositiveImage,
      @NonNull LinearLayout roleUserIdPositiveLinear, @NonNull ImageView roleUserIdSideImage,
      @NonNull LinearLayout roleUserIdSideLinear, @NonNull ImageView roleUserMechanismImage,
      @NonNull LinearLayout roleUserMechanismLinear, @NonNull AppCompatEditText roleUserName,
      @NonNull AppCompatEditText roleUserSchool, @NonNull ImageView roleUserStudentImage,
      @NonNull LinearLayout roleUserStudentLinear, @NonNull AppCompatEditText roleUserTeacher,
      @NonNull AppCompatButton settleInNext) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.loadView1 = loadView1;
    this.roleImage = roleImage;
    this.roleName = roleName;
    this.roleUserAddress = roleUserAddress;
    this.roleUserAddressDetail = roleUserAddressDetail;
    this.roleUserAdmissionTime = roleUserAdmissionTime;
    this.roleUserBirthTime = roleUserBirthTime;
    this.roleUserContent = roleUserContent;
    this.roleUserEducation = roleUserEducation;
    this.roleUserIdPositiveImage = roleUserIdPositiveImage;
    this.roleUserIdPositiveLinear = roleUserIdPositiveLinear;
    this.roleUserIdSideImage = roleUserIdSideImage;
    this.roleUserIdSideLinear = roleUserIdSideLinear;
    this.roleUserMechanismImage = roleUserMechanismImage;
    this.roleUserMechanismLinear = roleUserMechanismLinear;
    this.roleUserName = roleUserName;
    this.roleUserSchool = roleUserSchool;
    this.roleUserStudentImage = roleUserStudentImage;
    this.roleUserStudentLinear = roleUserStudentLinear;
    this.roleUserTeacher = roleUserTeacher;
    this.settleInNext = settleInNext;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the view bind received, already narrowed to LinearLayoutCompat by its cast.
    return rootView;
  }

  @NonNull
  public static ActivityUpdateRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // attaching the view. The attach, if requested, happens separately, so bind always receives
    // the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_update_role, parent, false);
    // A non-null parent is required whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateRoleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the
      // earliest. For example, with both role_name and settle_in_next absent, the search stops at
      // role_name and settle_in_next is never looked up.
      id = R.id.app_toolbar;
      TitleBar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.load_view_1;
      LinearLayoutCompat loadView1 = ViewBindings.findChildViewById(rootView, id);
      if (loadView1 == null) {
        break missingId;
      }

      id = R.id.role_image;
      ImageView roleImage = ViewBindings.findChildViewById(rootView, id);
      if (roleImage == null) {
        break missingId;
      }

      id = R.id.role_name;
      TextView roleName = ViewBindings.findChildViewById(rootView, id);
      if (roleName == null) {
        break missingId;
      }

      id = R.id.role_user_address;
      AppCompatTextView roleUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (roleUserAddress == null) {
        break missingId;
      }

      id = R.id.role_user_address_detail;
      AppCompatEditText roleUserAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (roleUserAddressDetail == null) {
        break missingId;
      }

      id = R.id.role_user_admission_time;
      AppCompatTextView roleUserAdmissionTime = ViewBindings.findChildViewById(rootView, id);
      if (roleUserAdmissionTime == null) {
        break missingId;
      }

      id = R.id.role_user_birth_time;
      AppCompatTextView roleUserBirthTime = ViewBindings.findChildViewById(rootView, id);
      if (roleUserBirthTime == null) {
        break missingId;
      }

      id = R.id.role_user_content;
      AppCompatEditText roleUserContent = ViewBindings.findChildViewById(rootView, id);
      if (roleUserContent == null) {
        break missingId;
      }

      id = R.id.role_user_education;
      AppCompatTextView roleUserEducation = ViewBindings.findChildViewById(rootView, id);
      if (roleUserEducation == null) {
        break missingId;
      }

      id = R.id.role_user_id_positive_image;
      ImageView roleUserIdPositiveImage = ViewBindings.findChildViewById(rootView, id);
      if (roleUserIdPositiveImage == null) {
        break missingId;
      }

      id = R.id.role_user_id_positive_linear;
      LinearLayout roleUserIdPositiveLinear = ViewBindings.findChildViewById(rootView, id);
      if (roleUserIdPositiveLinear == null) {
        break missingId;
      }

      id = R.id.role_user_id_side_image;
      ImageView roleUserIdSideImage = ViewBindings.findChildViewById(rootView, id);
      if (roleUserIdSideImage == null) {
        break missingId;
      }

      id = R.id.role_user_id_side_linear;
      LinearLayout roleUserIdSideLinear = ViewBindings.findChildViewById(rootView, id);
      if (roleUserIdSideLinear == null) {
        break missingId;
      }

      id = R.id.role_user_mechanism_image;
      ImageView roleUserMechanismImage = ViewBindings.findChildViewById(rootView, id);
      if (roleUserMechanismImage == null) {
        break missingId;
      }

      id = R.id.role_user_mechanism_linear;
      LinearLayout roleUserMechanismLinear = ViewBindings.findChildViewById(rootView, id);
      if (roleUserMechanismLinear == null) {
        break missingId;
      }

      id = R.id.role_user_name;
      AppCompatEditText roleUserName = ViewBindings.findChildViewById(rootView, id);
      if (roleUserName == null) {
        break missingId;
      }

      id = R.id.role_user_school;
      AppCompatEditText roleUserSchool = ViewBindings.findChildViewById(rootView, id);
      if (roleUserSchool == null) {
        break missingId;
      }

      id = R.id.role_user_student_image;
      ImageView roleUserStudentImage = ViewBindings.findChildViewById(rootView, id);
      if (roleUserStudentImage == null) {
        break missingId;
      }

      id = R.id.role_user_student_linear;
      LinearLayout roleUserStudentLinear = ViewBindings.findChildViewById(rootView, id);
      if (roleUserStudentLinear == null) {
        break missingId;
      }

      id = R.id.role_user_teacher;
      AppCompatEditText roleUserTeacher = ViewBindings.findChildViewById(rootView, id);
      if (roleUserTeacher == null) {
        break missingId;
      }

      id = R.id.settle_in_next;
      AppCompatButton settleInNext = ViewBindings.findChildViewById(rootView, id);
      if (settleInNext == null) {
        break missingId;
      }

      // Reached only after all twenty-two checks pass. The cast assumes the layout root is a
      // LinearLayoutCompat and throws ClassCastException otherwise, even when every child was
      // found.
      return new ActivityUpdateRoleBinding((LinearLayoutCompat) rootView, appToolbar, loadView1,
          roleImage, roleName, roleUserAddress, roleUserAddressDetail, roleUserAdmissionTime,
          roleUserBirthTime, roleUserContent, roleUserEducation, roleUserIdPositiveImage,
          roleUserIdPositiveLinear, roleUserIdSideImage, roleUserIdSideLinear,
          roleUserMechanismImage, roleUserMechanismLinear, roleUserName, roleUserSchool,
          roleUserStudentImage, roleUserStudentLinear, roleUserTeacher, settleInNext);
    }
    // id still holds the value assigned just before the break, so this is the missing view's name.
    // getResourceName returns it in package:type/entry form, ending in id/role_name in the example
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that has lost a view fails at binding time
    // rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
