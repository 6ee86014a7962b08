/*
 * Contract a host implements for TiktokPresenter: it supplies the views, adapter, activity and
 * page size, and runs the list request for a given page number.
 */
package com.example.tiktok;

import android.app.Activity;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface TiktokInterface {
    void getTiktokList(int page);
    BaseTiktokAdapter getTiktokAdapter();

    Activity getCommentContext();

    SmartRefreshLayout getSmartRefreshView();

    ViewPager2 getViewPager2();

    RelativeLayout getTiktokRelative();

    int getPageSize();
}
