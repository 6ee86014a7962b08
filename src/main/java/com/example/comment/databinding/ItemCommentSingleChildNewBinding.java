/*
 * Binds a comment row laid out by item_comment_single_child_new: a rounded avatar image, name,
 * time and content text, and a like icon with its count and container. All of these sit in a
 * RelativeLayout root that also serves as commentChildGroup. Callers either inflate the layout
 * through one of the two inflate overloads or pass an existing view to bind. bind checks six
 * children by id in order and constructs the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.example.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.comment.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCommentSingleChildNewBinding implements ViewBinding {
    /**
     * Returned by getRoot and passed to the constructor twice: once here and once as
     * commentChildGroup.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView commentChildContentItem;

    /**
     * Same object as rootView, unlike commentGroup in ItemCommentNewBinding, which is a separate
     * child found by id.
     */
    @NonNull
    public final RelativeLayout commentChildGroup;

    @NonNull
    public final RoundedImageView commentChildImageItem;

    @NonNull
    public final ImageView commentChildLikeImageItem;

    @NonNull
    public final LinearLayout commentChildLikeLinearItem;

    @NonNull
    public final TextView commentChildLikeNumberItem;

    @NonNull
    public final TextView commentChildNameItem;

    @NonNull
    public final TextView commentChildTimeItem;

    private ItemCommentSingleChildNewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView commentChildContentItem, @NonNull RelativeLayout commentChildGroup,
            @NonNull RoundedImageView commentChildImageItem, @NonNull ImageView commentChildLikeImageItem,
            @NonNull LinearLayout commentChildLikeLinearItem, @NonNull TextView commentChildLikeNumberItem,
            @NonNull TextView commentChildNameItem, @NonNull TextView commentChildTimeItem) {
        this.rootView = rootView;
        this.commentChildContentItem = commentChildContentItem;
        this.commentChildGroup = commentChildGroup;
        this.commentChildImageItem = commentChildImageItem;
        this.commentChildLikeImageItem = commentChildLikeImageItem;
        this.commentChildLikeLinearItem = commentChildLikeLinearItem;
        this.commentChildLikeNumberItem = commentChildLikeNumberItem;
        this.commentChildNameItem = commentChildNameItem;
        this.commentChildTimeItem = commentChildTimeItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentSingleChildNewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach leaves the root without parent layout params until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentSingleChildNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the parent only contributes layout params, then adds the view
        // below if requested. That path needs a non-null parent.
        View root = inflater.inflate(R.layout.item_comment_single_child_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentSingleChildNewBinding bind(@NonNull View rootView) {
        int id;
        // Every break leaves this block with id set to the lookup that failed, which the code
        // after the block turns into the error message.
        missingId: {
            id = R.id.comment_child_content_item;
            TextView commentChildContentItem = ViewBindings.findChildViewById(rootView, id);
            if (commentChildContentItem == null) {
                break missingId;
            }

            // The cast sits after the first lookup. If comment_child_content_item is missing, a
            // NullPointerException comes first; otherwise a non-RelativeLayout root throws
            // ClassCastException before the remaining five children are checked.
            RelativeLayout commentChildGroup = (RelativeLayout) rootView;

            id = R.id.comment_child_image_item;
            RoundedImageView commentChildImageItem = ViewBindings.findChildViewById(rootView, id);
            if (commentChildImageItem == null) {
                break missingId;
            }

            id = R.id.comment_child_like_image_item;
            ImageView commentChildLikeImageItem = ViewBindings.findChildViewById(rootView, id);
            if (commentChildLikeImageItem == null) {
                break missingId;
            }

            id = R.id.comment_child_like_linear_item;
            LinearLayout commentChildLikeLinearItem = ViewBindings.findChildViewById(rootView, id);
            if (commentChildLikeLinearItem == null) {
                break missingId;
            }

            id = R.id.comment_child_like_number_item;
            TextView commentChildLikeNumberItem = ViewBindings.findChildViewById(rootView, id);
            if (commentChildLikeNumberItem == null) {
                break missingId;
            }

            id = R.id.comment_child_name_item;
            TextView commentChildNameItem = ViewBindings.findChildViewById(rootView, id);
            if (commentChildNameItem == null) {
                break missingId;
            }

            id = R.id.comment_child_time_item;
            TextView commentChildTimeItem = ViewBindings.findChildViewById(rootView, id);
            if (commentChildTimeItem == null) {
                break missingId;
            }

            // The root appears twice in this call, once as rootView and once as commentChildGroup.
            return new ItemCommentSingleChildNewBinding((RelativeLayout) rootView, commentChildContentItem,
                    commentChildGroup, commentChildImageItem, commentChildLikeImageItem, commentChildLikeLinearItem,
                    commentChildLikeNumberItem, commentChildNameItem, commentChildTimeItem);
        }
        // The message uses the resource name rather than the raw integer. For example, a missing
        // comment_child_time_item after five successful lookups is reported by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
