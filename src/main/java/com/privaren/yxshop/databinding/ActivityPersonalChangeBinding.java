/*
 * Gives typed, non-null access to the 18 id-bound views of the activity_personal_change layout,
 * whose root is a LinearLayout. inflate builds the tree and hands it to bind. bind checks each id
 * under the root in a fixed order and throws a NullPointerException naming the first one it does
 * not find. On success, bind passes every view to the private constructor, which stores them in
 * final fields, so the binding never changes afterward.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.view.CircularImage;
import com.hjq.bar.TitleBar;
import com.privaren.yxshop.R;

public final class ActivityPersonalChangeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the LinearLayout that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids exactly as written, so Invitee keeps its capital letter and
   * Invitee_linear becomes InviteeLinear.
   */
  @NonNull
  public final TextView Invitee;

  @NonNull
  public final LinearLayoutCompat InviteeLinear;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView gender;

  @NonNull
  public final LinearLayoutCompat genderLinear;

  /**
   * The lookup casts to CircularImage, so the layout must declare this id with that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CircularImage headimg;

  @NonNull
  public final TextView invitationCode;

  @NonNull
  public final LinearLayoutCompat invitationCodeLinear;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayoutCompat nameLinear;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phonenumber;

  /**
   * Held as AppCompatImageView, so the view with the qrcodeIv id must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView qrcodeIv;

  @NonNull
  public final TextView setup;

  @NonNull
  public final TextView signout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Only bind calls this constructor, after every view has passed its null check; it stores the
   * references without further validation.
   */
  private ActivityPersonalChangeBinding(@NonNull LinearLayout rootView, @NonNull TextView Invitee,
      @NonNull LinearLayoutCompat InviteeLinear, @NonNull TextView code, @NonNull TextView gender,
      @NonNull LinearLayoutCompat genderLinear, @NonNull CircularImage headimg,
      @NonNull TextView invitationCode, @NonNull LinearLayoutCompat invitationCodeLinear,
      @NonNull TextView name, @NonNull LinearLayoutCompat nameLinear, @NonNull TextView nickname,
      @NonNull TextView phone, @NonNull TextView phonenumber, @NonNull AppCompatImageView qrcodeIv,
      @NonNull TextView setup, @NonNull TextView signout, @NonNull TextView time,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.Invitee = Invitee;
    this.InviteeLinear = InviteeLinear;
    this.code = code;
    this.gender = gender;
    this.genderLinear = genderLinear;
    this.headimg = headimg;
    this.invitationCode = invitationCode;
    this.invitationCodeLinear = invitationCodeLinear;
    this.name = name;
    this.nameLinear = nameLinear;
    this.nickname = nickname;
    this.phone = phone;
    this.phonenumber = phonenumber;
    this.qrcodeIv = qrcodeIv;
    this.setup = setup;
    this.signout = signout;
    this.time = time;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attachToRoot is false. A true
    // attachToParent calls addView on the parent, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_personal_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root containing all 18 ids. A different root type fails at the final
   * cast, and a missing id fails through the labeled block.
   */
  @NonNull
  public static ActivityPersonalChangeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported below.
    int id;
    missingId: {
      // Lookups start with Invitee and end with titlebar; when several ids are missing, the one
      // earliest in this sequence is reported. For example, if both code and time are absent, the
      // message names code.
      id = R.id.Invitee;
      TextView Invitee = ViewBindings.findChildViewById(rootView, id);
      if (Invitee == null) {
        break missingId;
      }

      id = R.id.Invitee_linear;
      LinearLayoutCompat InviteeLinear = ViewBindings.findChildViewById(rootView, id);
      if (InviteeLinear == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_linear;
      LinearLayoutCompat genderLinear = ViewBindings.findChildViewById(rootView, id);
      if (genderLinear == null) {
        break missingId;
      }

      id = R.id.headimg;
      CircularImage headimg = ViewBindings.findChildViewById(rootView, id);
      if (headimg == null) {
        break missingId;
      }

      id = R.id.invitation_code;
      TextView invitationCode = ViewBindings.findChildViewById(rootView, id);
      if (invitationCode == null) {
        break missingId;
      }

      id = R.id.invitation_code_linear;
      LinearLayoutCompat invitationCodeLinear = ViewBindings.findChildViewById(rootView, id);
      if (invitationCodeLinear == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_linear;
      LinearLayoutCompat nameLinear = ViewBindings.findChildViewById(rootView, id);
      if (nameLinear == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phonenumber;
      TextView phonenumber = ViewBindings.findChildViewById(rootView, id);
      if (phonenumber == null) {
        break missingId;
      }

      id = R.id.qrcodeIv;
      AppCompatImageView qrcodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeIv == null) {
        break missingId;
      }

      id = R.id.setup;
      TextView setup = ViewBindings.findChildViewById(rootView, id);
      if (setup == null) {
        break missingId;
      }

      id = R.id.signout;
      TextView signout = ViewBindings.findChildViewById(rootView, id);
      if (signout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only after all 18 lookups return non-null views; the argument order must match the
      // constructor's parameter order.
      return new ActivityPersonalChangeBinding((LinearLayout) rootView, Invitee, InviteeLinear, code,
          gender, genderLinear, headimg, invitationCode, invitationCodeLinear, name, nameLinear,
          nickname, phone, phonenumber, qrcodeIv, setup, signout, time, titlebar);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
