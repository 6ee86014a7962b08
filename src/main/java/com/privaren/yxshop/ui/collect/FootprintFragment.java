/*
 * Shows the user's browsing footprints as a vertical list, one page at a time. initView creates a
 * CRecyclePresenter with its error view enabled, and onResume calls onDataResume so the list
 * reloads whenever the fragment returns. getDataList sends a GET to viewList with only paging
 * parameters and no type. It passes the CollectRecord's records and the page index to notifyData,
 * or the failure message to setErrorView.
 */
package com.privaren.yxshop.ui.collect;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.adapter.CRecycleAdapter;
import com.example.base.databinding.FragmentBaseRecycleBinding;
import com.example.base.helper.HttpHelper;
import com.example.base.presenter.CRecycleInterface;
import com.example.base.presenter.CRecyclePresenter;
import com.example.base.ui.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.adapter.CollectFootprintAdapter;
import com.privaren.yxshop.bean.CollectRecord;

import java.util.HashMap;
import java.util.Map;

public class FootprintFragment extends BaseFragment<FragmentBaseRecycleBinding> implements CRecycleInterface {
    private CollectFootprintAdapter collectFootprintAdapter;
    private CRecyclePresenter cRecyclePresenter;

    @Override
    protected FragmentBaseRecycleBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean create) {
        return FragmentBaseRecycleBinding.inflate(inflater, container, create);
    }

    @Override
    protected void initView() {
        cRecyclePresenter = new CRecyclePresenter(this);
        // Failed requests then show their message through setErrorView.
        cRecyclePresenter.setShowErrorView(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume triggers a reload, so newly viewed items appear when the user comes back.
        cRecyclePresenter.onDataResume();
    }

    @Override
    public RecyclerView getRecycleView() {
        return mViewBind.baseRecycle;
    }

    @Override
    public RecyclerView.LayoutManager getRecycleLayoutManager() {
        return new LinearLayoutManager(requireContext());
    }

    @Override
    public CRecycleAdapter getCRecycleAdapter() {
        // Created on first request and then reused for later calls.
        if (collectFootprintAdapter == null){
            collectFootprintAdapter = new CollectFootprintAdapter(requireContext());
        }
        return collectFootprintAdapter;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshView() {
        return mViewBind.baseSmartRefresh;
    }

    @Override
    public void getDataList(int pageIndex) {
        Map<String, Object> mapPar = new HashMap<>();
        mapPar.put("pageNum", pageIndex);
        mapPar.put("pageSize", getPageSize());

        // Unlike the collection tabs, this is a GET to a different endpoint, carrying only pageNum
        // and pageSize.
        HttpHelper.ob().get("https://api.artshop.example/api/single/pms/viewList", mapPar, new BaseResultCallback<CollectRecord>() {
            @Override
            public void onFailed(String message) {
                cRecyclePresenter.setErrorView(message);
            }

            @Override
            public void onSuccess(CollectRecord collectRecord) {
                // The records and the requested page index go to the presenter to be shown.
                cRecyclePresenter.notifyData(collectRecord.getRecords(), pageIndex);
            }
        });
    }

    @Override
    public Context getPresenterContext() {
        return requireContext();
    }

    @Override
    public Activity getPresenterActivity() {
        return requireActivity();
    }

    @Override
    public int getPageSize() {
        // Ten items per page are requested.
        return 10;
    }
}
