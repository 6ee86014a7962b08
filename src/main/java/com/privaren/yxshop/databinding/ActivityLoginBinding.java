/*
 * Binds the seven named child views of the activity_login layout to public final fields on an
 * object whose root is a RelativeLayout. inflate creates the view tree and defers to bind. bind
 * finds each view by ID, stops with a NullPointerException naming the first one absent, and then
 * calls the private constructor. Nothing is looked up again after construction, so the fields keep
 * pointing at the views found at bind time.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaren.yxshop.R;
import com.privaren.yxshop.view.CountdownView;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AppCompatImageView goBack;
    @NonNull
    public final TextView loginAgreement;
    @NonNull
    public final CheckBox loginCheck;
    /**
     * Declared as the project's CountdownView type, so the view with ID login_code must be that
     * class or bind fails with ClassCastException.
     */
    @NonNull
    public final CountdownView loginCode;
    @NonNull
    public final AppCompatEditText loginCodeEdit;
    @NonNull
    public final AppCompatEditText loginPhoneEdit;
    @NonNull
    public final AppCompatButton loginSubmit;

    /**
     * Stores references only; bind has already checked every argument for null before calling
     * this.
     */
    private ActivityLoginBinding(@NonNull RelativeLayout rootView,
                                 @NonNull AppCompatImageView goBack,
                                 @NonNull TextView loginAgreement,
                                 @NonNull CheckBox loginCheck,
                                 @NonNull CountdownView loginCode,
                                 @NonNull AppCompatEditText loginCodeEdit,
                                 @NonNull AppCompatEditText loginPhoneEdit,
                                 @NonNull AppCompatButton loginSubmit) {
        this.rootView = rootView;
        this.goBack = goBack;
        this.loginAgreement = loginAgreement;
        this.loginCheck = loginCheck;
        this.loginCode = loginCode;
        this.loginCodeEdit = loginCodeEdit;
        this.loginPhoneEdit = loginPhoneEdit;
        this.loginSubmit = loginSubmit;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent, so the returned root is detached and
        // has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Attaching is left to the addView below rather than to LayoutInflater. With attachToRoot
        // true, inflate would return the parent, not the layout's root, and bind would then search
        // the wrong view.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // When true, parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks IDs in the order written, go_back first and login_submit last. One missing view stops
     * the search, so later IDs are not checked and cannot appear in the error.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.go_back;
        AppCompatImageView goBack = ViewBindings.findChildViewById(rootView, id);
        if (goBack == null) {
            throw missing(rootView, R.id.go_back);
        }

        id = R.id.login_agreement;
        TextView loginAgreement = ViewBindings.findChildViewById(rootView, id);
        if (loginAgreement == null) {
            throw missing(rootView, R.id.login_agreement);
        }

        id = R.id.login_check;
        CheckBox loginCheck = ViewBindings.findChildViewById(rootView, id);
        if (loginCheck == null) {
            throw missing(rootView, R.id.login_check);
        }

        id = R.id.login_code;
        CountdownView loginCode = ViewBindings.findChildViewById(rootView, id);
        if (loginCode == null) {
            throw missing(rootView, R.id.login_code);
        }

        id = R.id.login_code_edit;
        AppCompatEditText loginCodeEdit = ViewBindings.findChildViewById(rootView, id);
        if (loginCodeEdit == null) {
            throw missing(rootView, R.id.login_code_edit);
        }

        id = R.id.login_phone_edit;
        AppCompatEditText loginPhoneEdit = ViewBindings.findChildViewById(rootView, id);
        if (loginPhoneEdit == null) {
            throw missing(rootView, R.id.login_phone_edit);
        }

        id = R.id.login_submit;
        AppCompatButton loginSubmit = ViewBindings.findChildViewById(rootView, id);
        if (loginSubmit == null) {
            throw missing(rootView, R.id.login_submit);
        }

        // The cast requires the layout's top element to be a RelativeLayout. Any other type throws
        // ClassCastException here, even after every child lookup has succeeded.
        return new ActivityLoginBinding(
                (RelativeLayout) rootView,
                goBack,
                loginAgreement,
                loginCheck,
                loginCode,
                loginCodeEdit,
                loginPhoneEdit,
                loginSubmit
        );
    }

    /**
     * The message reads "Missing required view with ID: " followed by the full resource name, for
     * example one ending in id/login_code_edit.
     */
    private static NullPointerException missing(@NonNull View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }

}
