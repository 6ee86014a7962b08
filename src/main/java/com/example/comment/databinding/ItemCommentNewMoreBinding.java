/*
 * Binds the item_comment_new_more row: an ImageView and a TextView inside a LinearLayout root,
 * which is also exposed as llGroup. bind finds the two children by id, and a missing one raises a
 * NullPointerException naming it.
 */
package com.example.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.comment.R;

public final class ItemCommentNewMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMore;

    /**
     * Alias of rootView; both fields hold the same object.
     */
    @NonNull
    public final LinearLayout llGroup;

    @NonNull
    public final TextView tvMore;

    private ItemCommentNewMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
            @NonNull LinearLayout llGroup, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.llGroup = llGroup;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentNewMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentNewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so the parent's layout params still apply, then adds the view
        // manually when asked. A true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.item_comment_new_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentNewMoreBinding bind(@NonNull View rootView) {
        int id;
        // If iv_more is missing, tv_more is never looked up and the error reports iv_more.
        missingId: {
            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            // The cast happens before tv_more is checked, so a root that is not a LinearLayout
            // throws ClassCastException even when tv_more is also missing.
            LinearLayout llGroup = (LinearLayout) rootView;

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            return new ItemCommentNewMoreBinding((LinearLayout) rootView, ivMore, llGroup, tvMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
