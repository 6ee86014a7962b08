/*
 * Supplies a paging list presenter with its RecyclerView, adapter, layout manager, refresh layout
 * and page size, plus a callback that loads a given page.
 */
package com.example.base.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.example.base.adapter.CRecycleAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface CRecycleInterface extends BasePresenter {
    RecyclerView getRecycleView();

    CRecycleAdapter getCRecycleAdapter();

    RecyclerView.LayoutManager getRecycleLayoutManager();

    SmartRefreshLayout getSmartRefreshView();

    /**
     * Page indexes start at 1, and results are expected back through the presenter's notifyData
     * with the same index.
     */
    void getDataList(int index);

    int getPageSize();

}
