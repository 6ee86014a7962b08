/*
 * Gives typed, non-null access to the 12 id-bound views of the activity_refund_application layout,
 * whose root is a LinearLayout. The views include an EditText, two Spinners, two RecyclerViews and
 * a TitleBar. inflate creates the tree and hands it to bind. bind looks up each id under the root
 * in a fixed order and either builds the binding or throws a NullPointerException naming the first
 * missing id. Each reference is final and set once, so a binding stays tied to the one tree it was
 * built from.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.privaren.yxshop.R;

public final class ActivityRefundApplicationBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind's cast guarantees that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar appToolbar;

  @NonNull
  public final EditText refundApplicationContent;

  /**
   * This RecyclerView and refundApplicationRecycle are separate views with separate ids; the owner
   * must give each its own adapter and layout manager before any rows show.
   */
  @NonNull
  public final RecyclerView refundApplicationImageRecycle;

  @NonNull
  public final TextView refundApplicationMoney;

  @NonNull
  public final TextView refundApplicationPhone;

  @NonNull
  public final RecyclerView refundApplicationRecycle;

  /**
   * Typed as Spinner, like refundTypeSpinner, so the lookup throws ClassCastException if the
   * layout declares either id with an unrelated class.
   */
  @NonNull
  public final Spinner refundApplicationSpinner;

  @NonNull
  public final TextView refundApplicationSubmit;

  @NonNull
  public final Spinner refundTypeSpinner;

  /**
   * The ids tv_Applicationtype and tv_Reason keep their capital letters in R.id, while the field
   * names drop the underscore.
   */
  @NonNull
  public final TextView tvApplicationtype;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReason;

  /**
   * Private: instances come only from bind, which has already checked every argument against null.
   */
  private ActivityRefundApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar appToolbar, @NonNull EditText refundApplicationContent,
      @NonNull RecyclerView refundApplicationImageRecycle, @NonNull TextView refundApplicationMoney,
      @NonNull TextView refundApplicationPhone, @NonNull RecyclerView refundApplicationRecycle,
      @NonNull Spinner refundApplicationSpinner, @NonNull TextView refundApplicationSubmit,
      @NonNull Spinner refundTypeSpinner, @NonNull TextView tvApplicationtype,
      @NonNull TextView tvPhone, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.refundApplicationContent = refundApplicationContent;
    this.refundApplicationImageRecycle = refundApplicationImageRecycle;
    this.refundApplicationMoney = refundApplicationMoney;
    this.refundApplicationPhone = refundApplicationPhone;
    this.refundApplicationRecycle = refundApplicationRecycle;
    this.refundApplicationSpinner = refundApplicationSpinner;
    this.refundApplicationSubmit = refundApplicationSubmit;
    this.refundTypeSpinner = refundTypeSpinner;
    this.tvApplicationtype = tvApplicationtype;
    this.tvPhone = tvPhone;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself. When
    // attachToParent is true, the parent is then added to by hand and must be non-null.
    View root = inflater.inflate(R.layout.activity_refund_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout containing all 12 ids, or bind throws.
   */
  @NonNull
  public static ActivityRefundApplicationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported below.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it naming the view that was not
      // found. For example, if refund_application_money is missing, the later eight lookups never
      // run and that id is the one reported.
      id = R.id.app_toolbar;
      TitleBar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.refund_application_content;
      EditText refundApplicationContent = ViewBindings.findChildViewById(rootView, id);
      if (refundApplicationContent == null) {
        break missingId;
      }

      id = R.id.refund_application_image_recycle;
      RecyclerView refundApplicationImageRecycle = ViewBindings.findChildViewById(rootView, id);
      if (refundApplicationImageRecycle == null) {
        break missingId;
      }

      id = R.id.refund_application_money;
      TextView refundApplicationMoney = ViewBindings.findChildViewById(rootView, id);
      if (refundApplicationMoney == null) {
        break missingId;
      }

      id = R.id.refund_application_phone;
      TextView refundApplicationPhone = ViewBindings.findChildViewById(rootView, id);
      if (refundApplicationPhone == null) {
        break missingId;
      }

      id = R.id.refund_application_recycle;
      RecyclerView refundApplicationRecycle = ViewBindings.findChildViewById(rootView, id);
      if (refundApplicationRecycle == null) {
        break missingId;
      }

      id = R.id.refund_application_spinner;
      Spinner refundApplicationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (refundApplicationSpinner == null) {
        break missingId;
      }

      id = R.id.refund_application_submit;
      TextView refundApplicationSubmit = ViewBindings.findChildViewById(rootView, id);
      if (refundApplicationSubmit == null) {
        break missingId;
      }

      id = R.id.refund_type_spinner;
      Spinner refundTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (refundTypeSpinner == null) {
        break missingId;
      }

      id = R.id.tv_Applicationtype;
      TextView tvApplicationtype = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationtype == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_Reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments follow the constructor's parameter
      // order.
      return new ActivityRefundApplicationBinding((LinearLayout) rootView, appToolbar,
          refundApplicationContent, refundApplicationImageRecycle, refundApplicationMoney,
          refundApplicationPhone, refundApplicationRecycle, refundApplicationSpinner,
          refundApplicationSubmit, refundTypeSpinner, tvApplicationtype, tvPhone, tvReason);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, for example one ending in id/tv_Reason when the last lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a missing view, so the layout and
    // this class must keep the same ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
