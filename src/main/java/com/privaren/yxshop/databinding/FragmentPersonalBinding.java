/*
 * Gives typed, direct references to the twenty-six views of the fragment_personal layout, so
 * callers read fields instead of searching the view tree each time. Either inflate overload builds
 * the layout detached, adds it to a parent only on request, and hands the root to bind. bind can
 * also be called on its own for a view inflated elsewhere. It looks up every child in a fixed
 * order and builds an instance only when all are found, so every public field is non-null once an
 * object exists. The first missing view ends the work with a NullPointerException naming that ID.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.view.CircularImage;
import com.privaren.yxshop.R;

public final class FragmentPersonalBinding implements ViewBinding {
    /**
     * The root is the scroll view at the top of the layout. It stays private and is reached only
     * through getRoot, which narrows the return type to NestedScrollView so callers need no cast.
     */
    private final NestedScrollView rootView;
    /**
     * Each public field is final and is set once, by the constructor that bind calls, so a
     * reference read here stays tied to the same view for the life of the object and is never
     * null.
     */
    public final TextView artcoin;
    public final TextView balance;
    /**
     * Typed as CircularImage, so the layout element with this ID must be that class or a subclass,
     * or the cast in bind throws ClassCastException.
     */
    public final CircularImage headimg;
    public final LinearLayout idYbLinear;
    public final LinearLayout idYeLinear;
    public final TextView information;
    public final LinearLayout myBill;
    public final LinearLayout paypsd;
    public final LinearLayout personalFragmentAbout;
    public final LinearLayout personalFragmentAddress;
    public final LinearLayout personalFragmentArchive;
    public final LinearLayout personalFragmentArtwork;
    public final LinearLayout personalFragmentCollect;
    public final LinearLayout personalFragmentDecoration;
    public final LinearLayout personalFragmentFeedback;
    public final LinearLayout personalFragmentNumber;
    /**
     * Unlike the personalFragment fields around it, this one is a TextView rather than a
     * LinearLayout. The layout element with this ID must stay a TextView, or a subclass, to pass
     * the cast in bind.
     */
    public final TextView personalFragmentOrder;
    public final LinearLayout personalFragmentPayment;
    public final LinearLayout personalFragmentPrivacyPolicy;
    public final LinearLayout personalFragmentRefund;
    public final LinearLayout personalFragmentSend;
    public final ImageView personalMessage;
    public final RelativeLayout personalRelative;
    public final ImageView personalShopCart;
    public final ImageView sign;
    public final TextView title;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * The argument order must match the field list exactly: most arguments share the type
     * LinearLayout, so a swap would still compile and silently point fields at the wrong views.
     */
    private FragmentPersonalBinding(NestedScrollView rootView, TextView artcoin, TextView balance, CircularImage headimg, LinearLayout idYbLinear, LinearLayout idYeLinear, TextView information, LinearLayout myBill, LinearLayout paypsd, LinearLayout personalFragmentAbout, LinearLayout personalFragmentAddress, LinearLayout personalFragmentArchive, LinearLayout personalFragmentArtwork, LinearLayout personalFragmentCollect, LinearLayout personalFragmentDecoration, LinearLayout personalFragmentFeedback, LinearLayout personalFragmentNumber, TextView personalFragmentOrder, LinearLayout personalFragmentPayment, LinearLayout personalFragmentPrivacyPolicy, LinearLayout personalFragmentRefund, LinearLayout personalFragmentSend, ImageView personalMessage, RelativeLayout personalRelative, ImageView personalShopCart, ImageView sign, TextView title) {
        this.rootView = rootView;
        this.artcoin = artcoin;
        this.balance = balance;
        this.headimg = headimg;
        this.idYbLinear = idYbLinear;
        this.idYeLinear = idYeLinear;
        this.information = information;
        this.myBill = myBill;
        this.paypsd = paypsd;
        this.personalFragmentAbout = personalFragmentAbout;
        this.personalFragmentAddress = personalFragmentAddress;
        this.personalFragmentArchive = personalFragmentArchive;
        this.personalFragmentArtwork = personalFragmentArtwork;
        this.personalFragmentCollect = personalFragmentCollect;
        this.personalFragmentDecoration = personalFragmentDecoration;
        this.personalFragmentFeedback = personalFragmentFeedback;
        this.personalFragmentNumber = personalFragmentNumber;
        this.personalFragmentOrder = personalFragmentOrder;
        this.personalFragmentPayment = personalFragmentPayment;
        this.personalFragmentPrivacyPolicy = personalFragmentPrivacyPolicy;
        this.personalFragmentRefund = personalFragmentRefund;
        this.personalFragmentSend = personalFragmentSend;
        this.personalMessage = personalMessage;
        this.personalRelative = personalRelative;
        this.personalShopCart = personalShopCart;
        this.sign = sign;
        this.title = title;
    }

    /**
     * Returns the same scroll view on every call, the one that bind received as its root.
     */
    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the layout root's XML layout params are not resolved against any
     * container and nothing is attached.
     */
    public static FragmentPersonalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. Otherwise parent.addView throws a
     * NullPointerException after inflation has already run.
     */
    public static FragmentPersonalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching is wanted. A non-null parent
        // still lets the inflater build proper layout params, and the call returns the layout's
        // own root rather than the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.fragment_personal, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps root pointing at the layout's own view, and
            // the view keeps the params the parent produced during inflate.
            parent.addView(root);
        }
        // The child views already exist whether or not the root was attached, so the lookups in
        // bind work the same in both cases.
        return bind(root);
    }

    /**
     * Accepts any view whose tree was built from fragment_personal. The root must itself be a
     * NestedScrollView, or the final cast throws ClassCastException, and that only happens after
     * all the lookups have succeeded.
     */
    public static FragmentPersonalBinding bind(View rootView) {
        // id always holds the resource ID of the lookup in progress. Each step overwrites it
        // before searching, so when a check fails, the throw at the end reports exactly the view
        // that was not found.
        int id = R.id.artcoin;
        // findChildViewById searches the views beneath rootView, not rootView itself. Casting a
        // null result raises no error, so the null test that follows is what catches a missing
        // view. A view that is present but of the wrong class throws ClassCastException here
        // instead.
        TextView artcoin = (TextView) ViewBindings.findChildViewById(rootView, R.id.artcoin);
        // Each check wraps the next lookup, so the search stops at the first missing view and
        // later IDs are never looked up.
        if (artcoin != null) {
            id = R.id.balance;
            TextView balance = (TextView) ViewBindings.findChildViewById(rootView, R.id.balance);
            if (balance != null) {
                id = R.id.headimg;
                CircularImage headimg = (CircularImage) ViewBindings.findChildViewById(rootView, R.id.headimg);
                if (headimg != null) {
                    id = R.id.id_yb_linear;
                    LinearLayout idYbLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.id_yb_linear);
                    if (idYbLinear != null) {
                        id = R.id.id_ye_linear;
                        LinearLayout idYeLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.id_ye_linear);
                        if (idYeLinear != null) {
                            id = R.id.information;
                            TextView information = (TextView) ViewBindings.findChildViewById(rootView, R.id.information);
                            if (information != null) {
                                id = R.id.my_bill;
                                LinearLayout myBill = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.my_bill);
                                if (myBill != null) {
                                    id = R.id.paypsd;
                                    LinearLayout paypsd = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.paypsd);
                                    if (paypsd != null) {
                                        id = R.id.personal_fragment_about;
                                        LinearLayout personalFragmentAbout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.personal_fragment_about);
                                        if (personalFragmentAbout != null) {
                                            id = R.id.personal_fragment_address;
                                            LinearLayout personalFragmentAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.personal_fragment_address);
                                            if (personalFragmentAddress != null) {
                                                id = R.id.personal_fragment_archive;
                                                LinearLayout personalFragmentArchive = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.personal_fragment_archive);
                                                if (personalFragmentArchive != null) {
                                                    id = R.id.personal_fragment_artwork;
                                                    LinearLayout personalFragmentArtwork = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.personal_fragment_artwork);
                                                    if (personalFragmentArtwork != null) {
                                                        id = R.id.personal_fragment_collect;
                                                        LinearLayout personalFragmentCollect = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.personal_fragment_collect);
                                                        if (personalFragmentCollect != null) {
                                                            id = R.id.personal_fragment_decoration;
                                                            LinearLayout personalFragmentDecoration = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.personal_fragment_decoration);
                                                            if (personalFragmentDecoration != null) {
                                                                id = R.id.personal_fragment_feedback;
                                                                LinearLayout personalFragmentFeedback = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.personal_fragment_feedback);
                                                                if (personalFragmentFeedback != null) {
                                                                    id = R.id.personal_fragment_number;
                                                                    LinearLayout personalFragmentNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.personal_fragment_number);
                                                                    if (personalFragmentNumber != null) {
                                                                        id = R.id.personal_fragment_order;
                                                                        // This is the one TextView in the run of
                                                                        // personal_fragment lookups. It is searched and
                                                                        // checked like the others, and its failure would be
                                                                        // reported as personal_fragment_order.
                                                                        TextView personalFragmentOrder = (TextView) ViewBindings.findChildViewById(rootView, R.id.personal_fragment_order);
                                                                        if (personalFragmentOrder != null) {
                                                                            id = R.id.personal_fragment_payment;
                                                                            LinearLayout personalFragmentPayment = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.personal_fragment_payment);
                                                                            if (personalFragmentPayment != null) {
                                                                                id = R.id.personal_fragment_privacy_policy;
                                                                                LinearLayout personalFragmentPrivacyPolicy = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.personal_fragment_privacy_policy);
                                                                                if (personalFragmentPrivacyPolicy != null) {
                                                                                    id = R.id.personal_fragment_refund;
                                                                                    LinearLayout personalFragmentRefund = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.personal_fragment_refund);
                                                                                    if (personalFragmentRefund != null) {
                                                                                        id = R.id.personal_fragment_send;
                                                                                        LinearLayout personalFragmentSend = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.personal_fragment_send);
                                                                                        if (personalFragmentSend != null) {
                                                                                            id = R.id.personal_message;
                                                                                            ImageView personalMessage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.personal_message);
                                                                                            if (personalMessage != null) {
                                                                                                id = R.id.personal_relative;
                                                                                                // The RelativeLayout here is found as a descendant
                                                                                                // like any other view. It is separate from the
                                                                                                // NestedScrollView root.
                                                                                                RelativeLayout personalRelative = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.personal_relative);
                                                                                                if (personalRelative != null) {
                                                                                                    id = R.id.personal_shop_cart;
                                                                                                    ImageView personalShopCart = (ImageView) ViewBindings.findChildViewById(rootView, R.id.personal_shop_cart);
                                                                                                    if (personalShopCart != null) {
                                                                                                        id = R.id.sign;
                                                                                                        ImageView sign = (ImageView) ViewBindings.findChildViewById(rootView, R.id.sign);
                                                                                                        if (sign != null) {
                                                                                                            id = R.id.title;
                                                                                                            // This is the last lookup. If it fails, id still
                                                                                                            // holds R.id.title, so the error names that view.
                                                                                                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                                                                                            if (title != null) {
                                                                                                                // Reached only when all twenty-six lookups returned
                                                                                                                // non-null. The cast of rootView to NestedScrollView
                                                                                                                // is the final check before the object is built.
                                                                                                                return new FragmentPersonalBinding((NestedScrollView) rootView, artcoin, balance, headimg, idYbLinear, idYeLinear, information, myBill, paypsd, personalFragmentAbout, personalFragmentAddress, personalFragmentArchive, personalFragmentArtwork, personalFragmentCollect, personalFragmentDecoration, personalFragmentFeedback, personalFragmentNumber, personalFragmentOrder, personalFragmentPayment, personalFragmentPrivacyPolicy, personalFragmentRefund, personalFragmentSend, personalMessage, personalRelative, personalShopCart, sign, title);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever check failed first. For example, if artcoin and balance are found
        // but headimg is not, id was last set to R.id.headimg. getResourceName turns that into its
        // package:type/entry form, which is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
