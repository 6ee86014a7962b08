/*
 * Shows an article screen that combines a web view, a video player, a comment list with
 * pull-to-refresh and a comment input bar. It implements WebInterface and CommentInterface, so a
 * WebPresenter and a CommentPresenter, both created in init with this activity, can get the views,
 * the adapter, the page size and the context they work on from it. The player follows the activity
 * lifecycle: it is paused, resumed and released with the screen, and it gets the first chance to
 * handle the back key.
 */
package com.privaren.yxshop.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.base.presenter.WebInterface;
import com.example.base.presenter.WebPresenter;
import com.example.base.ui.BaseActivity;
import com.example.comment.CommentSingleAdapter;
import com.example.comment.bean.CommentBean;
import com.example.comment.presenter.CommentInterface;
import com.example.comment.presenter.CommentPresenter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.privaren.yxshop.adapter.ArticleCommentAdapter;
import com.privaren.yxshop.databinding.ActivityArticleDetailBinding;

public class ArticleDetailActivity extends BaseActivity<ActivityArticleDetailBinding> implements WebInterface, CommentInterface {

    private WebPresenter webPresenter;
    private CommentPresenter commentPresenter;
    /**
     * mPageSize is the fixed page size of 10 that getPageSize hands to the comment presenter. mId
     * is the id that the comment and send buttons pass to the comment input.
     */
    private int mPageSize = 10, mId;
    private ArticleCommentAdapter articleCommentAdapter;

    @Override
    protected ActivityArticleDetailBinding getViewBinding() {
        return ActivityArticleDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Both presenters are built before initListener runs, because the comment and send click
        // handlers call commentPresenter directly.
        webPresenter = new WebPresenter(this);
        commentPresenter = new CommentPresenter(this);

        initListener();
        loadData();
    }

    //设置监听器
    private void initListener() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {

            }
        });
        mViewBind.detailLikeLinear.setOnClickListener(v -> likeListener());
        // The comment label and the send button open the same input, and both pass the id as a
        // decimal string.
        mViewBind.commonTv.setOnClickListener(v -> commentPresenter.inputText(mId + ""));
        mViewBind.sendTv.setOnClickListener(v -> commentPresenter.inputText(mId + ""));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is only suspended here and in onResume. Its resources are freed in onDestroy.
        mViewBind.player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewBind.player.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewBind.player.release();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back key first and returns true when it has handled it. Only
        // otherwise does the activity's normal back handling run.
        if (!mViewBind.player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    //点赞
    private void likeListener() {

    }

    //加载数据
    private void loadData() {
    }

    @Override
    public WebView getMyWebView() {
        return mViewBind.webView;
    }

    @Override
    public RecyclerView getRecycleView() {
        return mViewBind.commentRecyclerView;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshView() {
        return mViewBind.articleSmartRefresh;
    }

    @Override
    public CommentSingleAdapter getCommentAdapter() {
        // The adapter is created on the first request and then reused, so the presenter always
        // gets the same instance. The second argument is the fixed type string "circle".
        if (articleCommentAdapter == null) {
            articleCommentAdapter = new ArticleCommentAdapter(this, "circle");
        }
        return articleCommentAdapter;
    }

    @Override
    public Context getPresenterContext() {
        return this;
    }

    @Override
    public void AddComment(CommentBean bean) {
        // Adding a comment is handed back to the comment presenter, which was given this activity
        // as its view.
        commentPresenter.onAddComment(bean);
    }

    @Override
    public void getAllCommentList(int page) {

    }

    @Override
    public void getReplyCommentList(int id, int page) {

    }

    @Override
    public int getPageSize() {
        return mPageSize;
    }

    @Override
    public Activity getPresenterActivity() {
        return this;
    }
}
