/*
 * Shows the user's collected artists in a three-column grid, one page at a time. A
 * CRecyclePresenter made in initView drives paging, and each onResume calls onDataResume, so the
 * list reloads every time the fragment comes back to the front. getDataList posts to listCollect
 * with type "4". It passes the records of the returned CollectRecord to notifyData with the same
 * page index, or the failure message to setErrorView.
 */
package com.privaren.yxshop.ui.collect;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.adapter.CRecycleAdapter;
import com.example.base.databinding.FragmentBaseRecycleBinding;
import com.example.base.helper.HttpHelper;
import com.example.base.presenter.CRecycleInterface;
import com.example.base.presenter.CRecyclePresenter;
import com.example.base.ui.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.adapter.CollectArtistAdapter;
import com.privaren.yxshop.bean.CollectRecord;

import java.util.HashMap;
import java.util.Map;

public class ArtistFragment extends BaseFragment<FragmentBaseRecycleBinding> implements CRecycleInterface {
    private CollectArtistAdapter collectArtistAdapter;
    private CRecyclePresenter cRecyclePresenter;

    @Override
    protected FragmentBaseRecycleBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean create) {
        return FragmentBaseRecycleBinding.inflate(inflater, container, create);
    }

    @Override
    protected void initView() {
        cRecyclePresenter = new CRecyclePresenter(this);
        // With the error view enabled, setErrorView messages from failed requests are shown in
        // place of the list.
        cRecyclePresenter.setShowErrorView(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after the user leaves and returns.
        cRecyclePresenter.onDataResume();
    }

    @Override
    public RecyclerView getRecycleView() {
        return mViewBind.baseRecycle;
    }

    @Override
    public RecyclerView.LayoutManager getRecycleLayoutManager() {
        // Three items per row.
        return new GridLayoutManager(requireContext(), 3);
    }

    @Override
    public CRecycleAdapter getCRecycleAdapter() {
        // The adapter is made on first use and then reused, so repeated calls return one instance.
        if (collectArtistAdapter == null){
            collectArtistAdapter = new CollectArtistAdapter(requireContext());
        }
        return collectArtistAdapter;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshView() {
        return mViewBind.baseSmartRefresh;
    }

    @Override
    public void getDataList(int pageIndex) {
        Map<String, Object> mapPar = new HashMap<>();
        mapPar.put("pageNum", pageIndex);
        // Type "4" selects artist collections on the shared listCollect endpoint; ArtworkFragment
        // sends "3".
        mapPar.put("type", "4");
        mapPar.put("pageSize", getPageSize());

        HttpHelper.ob().post("https://api.artshop.example/api/collection/listCollect", mapPar, new BaseResultCallback<CollectRecord>() {
            @Override
            public void onFailed(String message) {
                cRecyclePresenter.setErrorView(message);
            }

            @Override
            public void onSuccess(CollectRecord collectRecord) {
                // Only the records list goes to the presenter, together with the page index that
                // was requested.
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
        // Sent as pageSize, so each request asks for up to ten artists.
        return 10;
    }
}
