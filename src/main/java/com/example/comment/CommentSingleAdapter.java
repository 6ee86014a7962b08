package com.example.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.base.adapter.CRecycleAdapter;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.comment.bean.FirstLevelBean;
import com.example.comment.bean.SecondLevelBean;
import com.example.comment.databinding.ItemCommentNewBinding;
import com.example.comment.view.VerticalCommentLayout;

/**
 * Comment list: one row per top-level comment with its replies in a VerticalCommentLayout below
 * it. Taps on a comment, a reply or "more" go to the onCommentCallback; like taps go to the
 * subclass.
 */
public abstract class CommentSingleAdapter extends CRecycleAdapter<ItemCommentNewBinding, FirstLevelBean>
        implements VerticalCommentLayout.CommentItemClickListener {
    /**
     * Null until set; each tap checks it, so with none set taps do nothing.
     */
    private onCommentCallback onCommentCallback;

    public CommentSingleAdapter(Context context) {
        super(context);
    }

    public void setOnCommentCallback(onCommentCallback onCommentCallback) {
        this.onCommentCallback = onCommentCallback;
    }

    @Override
    protected ItemCommentNewBinding onCreateViewHolder(ViewGroup parent, int itemType, boolean attachToRoot) {
        return ItemCommentNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(@NonNull BaseRecyclerHolder<ItemCommentNewBinding> holder, int position,
            FirstLevelBean item) {
        ItemCommentNewBinding binding = holder.binding;
        // Every field is set on each bind, because rows are reused for other comments.
        binding.commentNameItem.setText(item.getMemberNickname());
        binding.commentContentItem.setText(item.getContent());
        binding.commentTimeItem.setText(item.getCreateTime());
        binding.commentLikeNumberItem.setText(String.valueOf(item.getLikeCount()));
        IHelper.ob().load(ImgC.New(mContext)
                .url(item.getMemberIcon())
                .view(binding.commentImageItem));
        // Listeners are replaced on every bind, so a reused row never calls back with its earlier
        // item.
        binding.commentGroup.setOnClickListener(v -> {
            if (onCommentCallback != null) {
                // position is the index captured when the row was bound.
                onCommentCallback.onClick(v, position);
            }
        });
        binding.commentLikeLinearItem.setOnClickListener(v -> onParentLikeClick(v, item, position));
        // Reply taps come back through this adapter; like taps on replies go to onLikeClick.
        binding.commentVerticalCommentLayout.setOnCommentItemClickListener(this);
        // "More" shows while fewer replies are loaded than the comment has.
        binding.commentVerticalCommentLayout.addComments(item.getList(), position,
                item.getList().size() < item.getTotalCount());
    }

    @Override
    public void onItemClick(View view, SecondLevelBean item, int position) {
        if (onCommentCallback != null) {
            // position is the top-level comment's index, as given to addComments.
            onCommentCallback.onItemClick(view, item, position);
        }
    }

    @Override
    public void onMoreClick(View view, int position) {
        if (onCommentCallback != null) {
            onCommentCallback.onMoreClick(view, position);
        }
    }

    /**
     * The like area of the top-level comment at pos was tapped.
     */
    protected abstract void onParentLikeClick(View view, FirstLevelBean parent, int pos);

    /**
     * The like area of a reply was tapped; pos is the index of its top-level comment.
     */
    @Override
    public abstract void onLikeClick(View view, SecondLevelBean child, int pos);

    /**
     * Taps that open the reply input or load more replies; position is the index of the
     * top-level comment.
     */
    public interface onCommentCallback {
        void onClick(View v, int position);

        void onItemClick(View v, SecondLevelBean item, int position);

        void onMoreClick(View v, int position);
    }
}
