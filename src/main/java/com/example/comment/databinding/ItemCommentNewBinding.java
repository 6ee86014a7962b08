/*
 * Binds one comment row held in a RelativeLayout root: a rounded avatar image, name, time and
 * content text, a like icon with its count and container, and a VerticalCommentLayout. inflate
 * builds the view tree from item_comment_new and passes it to bind, which looks up nine children
 * by id in a fixed order. bind returns a binding only when every one of them is found. A missing
 * view ends the search at once with a NullPointerException carrying that id's resource name, so
 * callers get either a fully filled binding or an exception.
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
import com.example.comment.view.VerticalCommentLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCommentNewBinding implements ViewBinding {
    /**
     * Returned by getRoot; the caller places this view, not its children, into a parent.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView commentContentItem;

    /**
     * Unlike the other layouts in this package, this group is a child found by id rather than the
     * root itself, so it must exist under the root.
     */
    @NonNull
    public final RelativeLayout commentGroup;

    @NonNull
    public final RoundedImageView commentImageItem;

    @NonNull
    public final ImageView commentLikeImageItem;

    @NonNull
    public final LinearLayout commentLikeLinearItem;

    @NonNull
    public final TextView commentLikeNumberItem;

    @NonNull
    public final TextView commentNameItem;

    @NonNull
    public final TextView commentTimeItem;

    /**
     * bind accepts this only if a child with id comment_verticalCommentLayout exists and is a
     * VerticalCommentLayout.
     */
    @NonNull
    public final VerticalCommentLayout commentVerticalCommentLayout;

    private ItemCommentNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView commentContentItem,
            @NonNull RelativeLayout commentGroup, @NonNull RoundedImageView commentImageItem,
            @NonNull ImageView commentLikeImageItem, @NonNull LinearLayout commentLikeLinearItem,
            @NonNull TextView commentLikeNumberItem, @NonNull TextView commentNameItem,
            @NonNull TextView commentTimeItem, @NonNull VerticalCommentLayout commentVerticalCommentLayout) {
        this.rootView = rootView;
        this.commentContentItem = commentContentItem;
        this.commentGroup = commentGroup;
        this.commentImageItem = commentImageItem;
        this.commentLikeImageItem = commentLikeImageItem;
        this.commentLikeLinearItem = commentLikeLinearItem;
        this.commentLikeNumberItem = commentLikeNumberItem;
        this.commentNameItem = commentNameItem;
        this.commentTimeItem = commentTimeItem;
        this.commentVerticalCommentLayout = commentVerticalCommentLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root gets no parent layout params, and the caller
        // must add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is forced to false so the inflater only reads the parent's layout params; the
        // optional addView below does the attaching.
        View root = inflater.inflate(R.layout.item_comment_new, parent, false);
        // addView is called on parent, so passing true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentNewBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives a single exit. Any break skips the constructor and falls
        // through to the exception, with id still holding the lookup that failed.
        missingId: {
            id = R.id.comment_content_item;
            TextView commentContentItem = ViewBindings.findChildViewById(rootView, id);
            if (commentContentItem == null) {
                break missingId;
            }

            id = R.id.comment_group;
            RelativeLayout commentGroup = ViewBindings.findChildViewById(rootView, id);
            if (commentGroup == null) {
                break missingId;
            }

            id = R.id.comment_image_item;
            RoundedImageView commentImageItem = ViewBindings.findChildViewById(rootView, id);
            if (commentImageItem == null) {
                break missingId;
            }

            id = R.id.comment_like_image_item;
            ImageView commentLikeImageItem = ViewBindings.findChildViewById(rootView, id);
            if (commentLikeImageItem == null) {
                break missingId;
            }

            id = R.id.comment_like_linear_item;
            LinearLayout commentLikeLinearItem = ViewBindings.findChildViewById(rootView, id);
            if (commentLikeLinearItem == null) {
                break missingId;
            }

            id = R.id.comment_like_number_item;
            TextView commentLikeNumberItem = ViewBindings.findChildViewById(rootView, id);
            if (commentLikeNumberItem == null) {
                break missingId;
            }

            id = R.id.comment_name_item;
            TextView commentNameItem = ViewBindings.findChildViewById(rootView, id);
            if (commentNameItem == null) {
                break missingId;
            }

            id = R.id.comment_time_item;
            TextView commentTimeItem = ViewBindings.findChildViewById(rootView, id);
            if (commentTimeItem == null) {
                break missingId;
            }

            id = R.id.comment_verticalCommentLayout;
            VerticalCommentLayout commentVerticalCommentLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentVerticalCommentLayout == null) {
                break missingId;
            }

            // The root cast is checked only here, so a root that is not a RelativeLayout throws
            // ClassCastException even after all nine lookups succeed.
            return new ItemCommentNewBinding((RelativeLayout) rootView, commentContentItem, commentGroup,
                    commentImageItem, commentLikeImageItem, commentLikeLinearItem, commentLikeNumberItem,
                    commentNameItem, commentTimeItem, commentVerticalCommentLayout);
        }
        // getResourceName turns the numeric id into readable text for the message. For example, if
        // comment_time_item is missing after seven successful lookups, the message reports that
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
