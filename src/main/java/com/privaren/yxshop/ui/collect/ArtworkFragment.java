/*
 * Shows the user's collected artworks in a vertical list, one page at a time. The
 * CRecyclePresenter made in initView handles paging and calls back getDataList. onResume calls
 * onDataResume each time, so returning to the fragment reloads from the server. Requests post to
 * listCollect with type "3". They hand the CollectRecord's records and the page index to
 * notifyData, and a failure message goes to setErrorView.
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
import com.privaren.yxshop.adapter.CollectArtworkAdapter;
import com.privaren.yxshop.bean.CollectRecord;

import java.util.HashMap;
import java.util.Map;

public class ArtworkFragment extends BaseFragment<FragmentBaseRecycleBinding> implements CRecycleInterface {
    private CollectArtworkAdapter collectArtworkAdapter;
    private CRecyclePresenter cRecyclePresenter;

    @Override
    protected FragmentBaseRecycleBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean create) {
        return FragmentBaseRecycleBinding.inflate(inflater, container, create);
    }

    @Override
    protected void initView() {
        cRecyclePresenter = new CRecyclePresenter(this);
        // Enabling the error view lets failed loads show their message instead of an empty list.
        cRecyclePresenter.setShowErrorView(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground starts a fresh load through the presenter.
        cRecyclePresenter.onDataResume();
    }

    @Override
    public RecyclerView getRecycleView() {
        return mViewBind.baseRecycle;
    }

    @Override
    public RecyclerView.LayoutManager getRecycleLayoutManager() {
        // One item per row.
        return new LinearLayoutManager(requireContext());
    }

    @Override
    public CRecycleAdapter getCRecycleAdapter() {
        // Built lazily on first request and kept, so the presenter always gets the same adapter.
        if (collectArtworkAdapter == null) {
            collectArtworkAdapter = new CollectArtworkAdapter(requireContext());
        }
        return collectArtworkAdapter;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshView() {
        return mViewBind.baseSmartRefresh;
    }

    @Override
    public void getDataList(int pageIndex) {
        Map<String, Object> mapPar = new HashMap<>();
        mapPar.put("pageNum", pageIndex);
        // Type "3" picks artwork collections from listCollect; ArtistFragment asks for "4" on the
        // same endpoint.
        mapPar.put("type", "3");
        mapPar.put("pageSize", getPageSize());

        HttpHelper.ob().post("https://api.artshop.example/api/collection/listCollect", mapPar, new BaseResultCallback<CollectRecord>() {
            @Override
            public void onFailed(String message) {
                cRecyclePresenter.setErrorView(message);
            }

            @Override
            public void onSuccess(CollectRecord collectRecord) {
                // Only the records are passed on, with the page index of the request, so the
                // presenter can place the page.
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
        // Each request asks for ten entries as pageSize.
        return 10;
    }
}
