/*
 * Binds the activity_customer layout to typed references for its eleven child views, including a
 * StateButton, a RecyclerView, a CardView, an EditText and a RatingBar, plus a LinearLayout root.
 * inflate builds the view tree and hands it to bind. bind checks each id in a fixed order and
 * returns a binding only when every view exists; otherwise it throws, naming the first missing id.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaren.yxshop.R;
import com.privaren.yxshop.view.StateButton;

public final class ActivityCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's StateButton, so the view with id btn_send must be of that class. A view of
   * another class fails on assignment with ClassCastException, not with the missing-view
   * exception.
   */
  @NonNull
  public final StateButton btnSend;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final CardView commentCard;

  @NonNull
  public final LinearLayout commentLl;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Reached only from bind after all eleven lookups succeeded, so none of the fields can hold
   * null.
   */
  private ActivityCustomerBinding(@NonNull LinearLayout rootView, @NonNull StateButton btnSend,
      @NonNull RecyclerView chatList, @NonNull CardView commentCard, @NonNull LinearLayout commentLl,
      @NonNull TextView commentTv, @NonNull EditText etContent, @NonNull ImageView ivAdd,
      @NonNull TextView progressTv, @NonNull RatingBar ratingBar, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.chatList = chatList;
    this.commentCard = commentCard;
    this.commentLl = commentLl;
    this.commentTv = commentTv;
    this.etContent = etContent;
    this.ivAdd = ivAdd;
    this.progressTv = progressTv;
    this.ratingBar = ratingBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is responsible for placing
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this step so that the returned view is the layout root;
    // attaching here would make inflate return the parent instead, and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.activity_customer, parent, false);
    // A true attachToParent with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Worked case: if every view but tv2 exists, all ten earlier lookups run, then the break
    // leaves id equal to R.id.tv2 and the message names tv2.
    missingId: {
      id = R.id.btn_send;
      StateButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several views are missing at
      // once; only the first is named.
      id = R.id.chatList;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.commentCard;
      CardView commentCard = ViewBindings.findChildViewById(rootView, id);
      if (commentCard == null) {
        break missingId;
      }

      id = R.id.commentLl;
      LinearLayout commentLl = ViewBindings.findChildViewById(rootView, id);
      if (commentLl == null) {
        break missingId;
      }

      id = R.id.commentTv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.progressTv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityCustomerBinding((LinearLayout) rootView, btnSend, chatList, commentCard,
          commentLl, commentTv, etContent, ivAdd, progressTv, ratingBar, tv1, tv2);
    }
    // Converts the failed id to its resource name so the exception text is readable rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
