/*
 * Contract a comment screen fulfils for CommentPresenter: it supplies the list, adapter, load-more
 * layout and page size, and runs the page, reply-page and add-comment requests the presenter
 * triggers.
 */
package com.example.comment.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.example.base.presenter.BasePresenter;
import com.example.comment.CommentSingleAdapter;
import com.example.comment.bean.CommentBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface CommentInterface extends BasePresenter {

    RecyclerView getRecycleView();

    CommentSingleAdapter getCommentAdapter();

    SmartRefreshLayout getSmartRefreshView();

    int getPageSize();

    void getAllCommentList(int page);

    void getReplyCommentList(int page, int position);

    void AddComment(CommentBean commentBean);

}
