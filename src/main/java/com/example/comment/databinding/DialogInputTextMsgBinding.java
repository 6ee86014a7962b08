/*
 * Wraps the dialog_input_text_msg layout and exposes its EditText, the TextView iv_confirm,
 * tv_test and the LinearLayout root as final fields. Both inflate overloads build the view tree
 * and pass it to bind. bind finds each required child by id and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.example.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.comment.R;

public final class DialogInputTextMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etInputMessage;

    @NonNull
    public final TextView ivConfirm;

    /**
     * Holds the same object as rootView, because bind takes it from the root instead of searching
     * the children.
     */
    @NonNull
    public final LinearLayout rlInputdlgView;

    @NonNull
    public final TextView tvTest;

    private DialogInputTextMsgBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputMessage,
            @NonNull TextView ivConfirm, @NonNull LinearLayout rlInputdlgView, @NonNull TextView tvTest) {
        this.rootView = rootView;
        this.etInputMessage = etInputMessage;
        this.ivConfirm = ivConfirm;
        this.rlInputdlgView = rlInputdlgView;
        this.tvTest = tvTest;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false so the parent still supplies layout params, then adds
        // the view itself below. Passing true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_input_text_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInputTextMsgBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so when a break leaves this block, id still names the view
        // that was not found.
        missingId: {
            id = R.id.et_input_message;
            EditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
            if (etInputMessage == null) {
                break missingId;
            }

            id = R.id.iv_confirm;
            TextView ivConfirm = ViewBindings.findChildViewById(rootView, id);
            if (ivConfirm == null) {
                break missingId;
            }

            // The root is reused rather than looked up, and this cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            LinearLayout rlInputdlgView = (LinearLayout) rootView;

            id = R.id.tv_test;
            TextView tvTest = ViewBindings.findChildViewById(rootView, id);
            if (tvTest == null) {
                break missingId;
            }

            return new DialogInputTextMsgBinding((LinearLayout) rootView, etInputMessage, ivConfirm, rlInputdlgView,
                    tvTest);
        }
        // Lookups run in a fixed order, so if both et_input_message and tv_test are absent, the
        // message names et_input_message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
