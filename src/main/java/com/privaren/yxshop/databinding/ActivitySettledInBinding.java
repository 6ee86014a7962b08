/*
 * Wraps the view tree of the activity_settled_in layout and gives typed, final references to 37 of
 * its views. Callers either inflate the layout through inflate, which then calls bind, or pass an
 * already inflated tree to bind. bind resolves every id in a fixed order. Only when all are found
 * does it call the private constructor, so a returned instance is complete. A missing id ends the
 * lookup at once, and the resource name of that first missing id is thrown. There is no mutable
 * state, so an instance can be read freely once created.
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

/**
 * The private constructor leaves inflate and bind as the only ways to obtain an instance, and both
 * pass through the full set of null checks in bind.
 */
public final class ActivitySettledInBinding implements ViewBinding {
  /**
   * The root here is a plain LinearLayout, unlike the LinearLayoutCompat children. bind casts to
   * exactly this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar appToolbar;

  /**
   * loadView1 to loadView3 come from ids load_view_1 to load_view_3. Each field name is the
   * camel-case form of its snake-case id.
   */
  @NonNull
  public final LinearLayoutCompat loadView1;

  @NonNull
  public final LinearLayoutCompat loadView2;

  @NonNull
  public final LinearLayoutCompat loadView3;

  /**
   * The result views carry the suffix 3 but are bound independently of loadView3. The binding
   * records no parent–child relation between them.
   */
  @NonNull
  public final ImageView resultBtn3;

  @NonNull
  public final ImageView resultImage3;

  @NonNull
  public final TextView resultText3;

  @NonNull
  public final ImageView roleImage;

  @NonNull
  public final TextView roleName;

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
   * Each roleUser image in this group has a matching LinearLayout field (Positive, Side,
   * Mechanism, Student). Both views of each pair are required, so dropping one from the layout
   * breaks bind.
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
   * The four line fields do not follow one naming pattern. settled_load_line_right1 puts the side
   * after line, while the others put it before. Renaming an id in the layout changes the field
   * name accordingly.
   */
  @NonNull
  public final ImageView settledLoadLeftLine2;

  @NonNull
  public final ImageView settledLoadLeftLine3;

  @NonNull
  public final ImageView settledLoadLineRight1;

  @NonNull
  public final ImageView settledLoadRightLine2;

  /**
   * Spot and text fields come in three numbered sets, 1 to 3, matching the three load views.
   */
  @NonNull
  public final ImageView settledLoadSpot1;

  @NonNull
  public final ImageView settledLoadSpot2;

  @NonNull
  public final ImageView settledLoadSpot3;

  @NonNull
  public final TextView settledLoadText1;

  @NonNull
  public final TextView settledLoadText2;

  @NonNull
  public final TextView settledLoadText3;

  /**
   * Only assigns the arguments that bind has already checked, in the same order as the call in
   * bind. Adding a view means changing the field list, this parameter list and that call together.
   */
  private ActivitySettledInBinding(@NonNull LinearLayout rootView, @NonNull TitleBar appToolbar,
      @NonNull LinearLayoutCompat loadView1, @NonNull LinearLayoutCompat loadView2,
      @NonNull LinearLayoutCompat loadView3, @NonNull ImageView resultBtn3,
      @NonNull ImageView resultImage3, @NonNull TextView resultText3, @NonNull ImageView roleImage,
      @NonNull TextView roleName, @NonNull AppCompatTextView roleUserAddress,
      @NonNull AppCompatEditText roleUserAddressDetail,
      @NonNull AppCompatTextView roleUserAdmissionTime,
      @NonNull AppCompatTextView roleUserBirthTime, @NonNull AppCompatEditText roleUserContent,
      @NonNull AppCompatTextView roleUserEducation, @NonNull ImageView roleUserIdPositiveImage,
      @NonNull LinearLayout roleUserIdPositiveLinear, @NonNull ImageView roleUserIdSideImage,
      @NonNull LinearLayout roleUserIdSideLinear, @NonNull ImageView roleUserMechanismImage,
      @NonNull LinearLayout roleUserMechanismLinear, @NonNull AppCompatEditText roleUserName,
      @NonNull AppCompatEditText roleUserSchool, @NonNull ImageView roleUserStudentImage,
      @NonNull LinearLayout roleUserStudentLinear, @NonNull AppCompatEditText roleUserTeacher,
      @NonNull AppCompatButton settleInNext, @NonNull ImageView settledLoadLeftLine2,
      @NonNull ImageView settledLoadLeftLine3, @NonNull ImageView settledLoadLineRight1,
      @NonNull ImageView settledLoadRightLine2, @NonNull ImageView settledLoadSpot1,
      @NonNull ImageView settledLoadSpot2, @NonNull ImageView settledLoadSpot3,
      @NonNull TextView settledLoadText1, @NonNull TextView settledLoadText2,
      @NonNull TextView settledLoadText3) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.loadView1 = loadView1;
    this.loadView2 = loadView2;
    this.loadView3 = loadView3;
    this.resultBtn3 = resultBtn3;
    this.resultImage3 = resultImage3;
    this.resultText3 = resultText3;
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
    this.settledLoadLeftLine2 = settledLoadLeftLine2;
    this.settledLoadLeftLine3 = settledLoadLeftLine3;
    this.settledLoadLineRight1 = settledLoadLineRight1;
    this.settledLoadRightLine2 = settledLoadRightLine2;
    this.settledLoadSpot1 = settledLoadSpot1;
    this.settledLoadSpot2 = settledLoadSpot2;
    this.settledLoadSpot3 = settledLoadSpot3;
    this.settledLoadText1 = settledLoadText1;
    this.settledLoadText2 = settledLoadText2;
    this.settledLoadText3 = settledLoadText3;
  }

  /**
   * Covariant return: callers get the LinearLayout type directly instead of a bare View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree by passing a null parent and false, so the caller decides where the
   * root goes.
   */
  @NonNull
  public static ActivitySettledInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent is not allowed, since parent.addView is called
   * without a check.
   */
  @NonNull
  public static ActivitySettledInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets layout params come from parent, while
    // the flag below controls the actual add.
    View root = inflater.inflate(R.layout.activity_settled_in, parent, false);
    // The root is attached before bind runs. A failure in bind then throws with the view already
    // in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 37 ids in the order of the field declarations and stops at the first one not found.
   * rootView must be a LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivitySettledInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      // app_toolbar is checked first, so a layout missing the toolbar reports it before any other
      // missing view.
      id = R.id.app_toolbar;
      // The declared TitleBar type means the view found under app_toolbar must be that class or a
      // subclass.
      TitleBar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.load_view_1;
      LinearLayoutCompat loadView1 = ViewBindings.findChildViewById(rootView, id);
      if (loadView1 == null) {
        break missingId;
      }

      id = R.id.load_view_2;
      LinearLayoutCompat loadView2 = ViewBindings.findChildViewById(rootView, id);
      if (loadView2 == null) {
        break missingId;
      }

      id = R.id.load_view_3;
      LinearLayoutCompat loadView3 = ViewBindings.findChildViewById(rootView, id);
      if (loadView3 == null) {
        break missingId;
      }

      id = R.id.result_btn_3;
      ImageView resultBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (resultBtn3 == null) {
        break missingId;
      }

      id = R.id.result_image_3;
      ImageView resultImage3 = ViewBindings.findChildViewById(rootView, id);
      if (resultImage3 == null) {
        break missingId;
      }

      id = R.id.result_text_3;
      TextView resultText3 = ViewBindings.findChildViewById(rootView, id);
      if (resultText3 == null) {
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

      // The roleUser lookups alternate between AppCompatTextView and AppCompatEditText. Each
      // layout entry must keep the exact type declared here for its id.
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

      // Image and container ids of each pair are looked up one after the other, so a missing
      // container is reported only after its image has been found.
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

      // settle_in_next is the only AppCompatButton in this binding, and it sits between the form
      // fields and the progress views in the check order.
      id = R.id.settle_in_next;
      AppCompatButton settleInNext = ViewBindings.findChildViewById(rootView, id);
      if (settleInNext == null) {
        break missingId;
      }

      id = R.id.settled_load_left_line2;
      ImageView settledLoadLeftLine2 = ViewBindings.findChildViewById(rootView, id);
      if (settledLoadLeftLine2 == null) {
        break missingId;
      }

      id = R.id.settled_load_left_line3;
      ImageView settledLoadLeftLine3 = ViewBindings.findChildViewById(rootView, id);
      if (settledLoadLeftLine3 == null) {
        break missingId;
      }

      id = R.id.settled_load_line_right1;
      ImageView settledLoadLineRight1 = ViewBindings.findChildViewById(rootView, id);
      if (settledLoadLineRight1 == null) {
        break missingId;
      }

      id = R.id.settled_load_right_line2;
      ImageView settledLoadRightLine2 = ViewBindings.findChildViewById(rootView, id);
      if (settledLoadRightLine2 == null) {
        break missingId;
      }

      id = R.id.settled_load_spot1;
      ImageView settledLoadSpot1 = ViewBindings.findChildViewById(rootView, id);
      if (settledLoadSpot1 == null) {
        break missingId;
      }

      id = R.id.settled_load_spot2;
      ImageView settledLoadSpot2 = ViewBindings.findChildViewById(rootView, id);
      if (settledLoadSpot2 == null) {
        break missingId;
      }

      id = R.id.settled_load_spot3;
      ImageView settledLoadSpot3 = ViewBindings.findChildViewById(rootView, id);
      if (settledLoadSpot3 == null) {
        break missingId;
      }

      // These three are the last checks. Reaching them means the other 34 lookups before them
      // succeeded.
      id = R.id.settled_load_text_1;
      TextView settledLoadText1 = ViewBindings.findChildViewById(rootView, id);
      if (settledLoadText1 == null) {
        break missingId;
      }

      id = R.id.settled_load_text_2;
      TextView settledLoadText2 = ViewBindings.findChildViewById(rootView, id);
      if (settledLoadText2 == null) {
        break missingId;
      }

      id = R.id.settled_load_text_3;
      TextView settledLoadText3 = ViewBindings.findChildViewById(rootView, id);
      if (settledLoadText3 == null) {
        break missingId;
      }

      // Runs only after every check passed, so no argument here is null. The cast of rootView is
      // the last point where bind can fail.
      return new ActivitySettledInBinding((LinearLayout) rootView, appToolbar, loadView1, loadView2,
          loadView3, resultBtn3, resultImage3, resultText3, roleImage, roleName, roleUserAddress,
          roleUserAddressDetail, roleUserAdmissionTime, roleUserBirthTime, roleUserContent,
          roleUserEducation, roleUserIdPositiveImage, roleUserIdPositiveLinear,
          roleUserIdSideImage, roleUserIdSideLinear, roleUserMechanismImage,
          roleUserMechanismLinear, roleUserName, roleUserSchool, roleUserStudentImage,
          roleUserStudentLinear, roleUserTeacher, settleInNext, settledLoadLeftLine2,
          settledLoadLeftLine3, settledLoadLineRight1, settledLoadRightLine2, settledLoadSpot1,
          settledLoadSpot2, settledLoadSpot3, settledLoadText1, settledLoadText2, settledLoadText3);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if
    // role_user_school and settled_load_spot3 are both missing, only role_user_school is named,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that name, so it points to the layout entry to add or
    // restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
