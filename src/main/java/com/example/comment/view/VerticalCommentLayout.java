package com.example.comment.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.comment.bean.SecondLevelBean;
import com.example.comment.databinding.ItemCommentNewMoreBinding;
import com.example.comment.databinding.ItemCommentSingleChildNewBinding;

import java.util.List;

/**
 * Vertical list of the replies under one top-level comment, one item_comment_single_child_new row
 * each, followed by an item_comment_new_more row while more replies can be loaded. Rows taken off
 * are kept in a small weak pool and reused on the next bind.
 */
public class VerticalCommentLayout extends LinearLayout {
    /**
     * Reply row views; each view's tag is its ItemCommentSingleChildNewBinding.
     */
    private final SimpleWeakObjectPool<View> childPool = new SimpleWeakObjectPool<>();
    private ItemCommentNewMoreBinding moreBinding;
    private CommentItemClickListener onCommentItemClickListener;

    public VerticalCommentLayout(Context context) {
        this(context, null);
    }

    public VerticalCommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnCommentItemClickListener(CommentItemClickListener listener) {
        this.onCommentItemClickListener = listener;
    }

    /**
     * Shows the replies of the top-level comment at position.
     *
     * @param showMore whether to add the "more" row after the replies
     */
    public void addComments(List<SecondLevelBean> list, int position, boolean showMore) {
        // Walks from the end so that removing a child does not shift the indexes still to visit.
        // Only reply rows carry a binding tag and go to the pool. The more row is kept in
        // moreBinding instead.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            removeViewAt(i);
            if (child.getTag() instanceof ItemCommentSingleChildNewBinding) {
                childPool.put(child);
            }
        }
        // With an empty list the layout holds only the more row, or nothing when showMore is
        // false.
        for (SecondLevelBean item : list) {
            addView(bindChild(item, position));
        }
        if (showMore) {
            if (moreBinding == null) {
                moreBinding = ItemCommentNewMoreBinding.inflate(LayoutInflater.from(getContext()), this, false);
            }
            // The click listener is set again on every call, so a tap reports the current position
            // and not the one from the first inflate.
            moreBinding.getRoot().setOnClickListener(v -> {
                if (onCommentItemClickListener != null) {
                    onCommentItemClickListener.onMoreClick(v, position);
                }
            });
            addView(moreBinding.getRoot());
        }
    }

    private View bindChild(SecondLevelBean item, int position) {
        // The pool gives null when it is empty or its views were collected. A new row then gets
        // its binding as its tag, which the reuse branch and addComments depend on.
        View view = childPool.get();
        ItemCommentSingleChildNewBinding binding;
        if (view == null) {
            binding = ItemCommentSingleChildNewBinding.inflate(LayoutInflater.from(getContext()), this, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (ItemCommentSingleChildNewBinding) view.getTag();
        }
        // "A 回复 B" when the reply answers another reply.
        String name = item.getMemberNickname() == null ? "" : item.getMemberNickname();
        if (!TextUtils.isEmpty(item.getReplayMemberNickname())) {
            name = name + " 回复 " + item.getReplayMemberNickname();
        }
        binding.commentChildNameItem.setText(name);
        binding.commentChildContentItem.setText(item.getContent());
        binding.commentChildTimeItem.setText(item.getCreateTime());
        binding.commentChildLikeNumberItem.setText(String.valueOf(item.getLikeCount()));
        IHelper.ob().load(ImgC.New(getContext())
                .url(item.getMemberIcon())
                .view(binding.commentChildImageItem));
        // Both listeners are replaced on every bind, so a reused row never reports the item it
        // showed before.
        binding.commentChildGroup.setOnClickListener(v -> {
            if (onCommentItemClickListener != null) {
                onCommentItemClickListener.onItemClick(v, item, position);
            }
        });
        binding.commentChildLikeLinearItem.setOnClickListener(v -> {
            if (onCommentItemClickListener != null) {
                onCommentItemClickListener.onLikeClick(v, item, position);
            }
        });
        return view;
    }

    /**
     * Taps in this layout; position is the index of the top-level comment.
     */
    public interface CommentItemClickListener {
        void onItemClick(View view, SecondLevelBean item, int position);

        void onLikeClick(View view, SecondLevelBean item, int position);

        void onMoreClick(View view, int position);
    }
}
