/*
 * Specializes the shared single-level comment adapter for articles: it keeps a type string given
 * at construction and overrides both like callbacks with empty bodies, so a like tap on a parent
 * or a child comment does nothing here.
 */
package com.privaren.yxshop.adapter;

import android.content.Context;
import android.view.View;

import com.example.comment.CommentSingleAdapter;
import com.example.comment.bean.FirstLevelBean;
import com.example.comment.bean.SecondLevelBean;

public class ArticleCommentAdapter extends CommentSingleAdapter {

    private String type;

    public ArticleCommentAdapter(Context context, String type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void onParentLikeClick(View view, FirstLevelBean parent, int pos) {
    }

    @Override
    public void onLikeClick(View view, SecondLevelBean child, int pos) {
    }
}
