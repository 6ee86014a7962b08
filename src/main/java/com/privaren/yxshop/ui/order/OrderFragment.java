/*
 * Shows a paged, pull-to-refresh list of orders, filtered by the status passed in the fragment
 * arguments. The fragment serves as the CRecycleInterface of a CRecyclePresenter built in initView
 * and gives it the recycler, layout manager, adapter, refresh view and page size. getDataList
 * requests one page from the order list endpoint and hands either the records or the error message
 * back to that presenter. onResume calls into the presenter, so it relies on initView having
 * created it first.
 */
package com.privaren.yxshop.ui.order;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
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
import com.privaren.yxshop.adapter.OrderAdapter;
import com.privaren.yxshop.bean.OrderRecord;

import java.util.HashMap;
import java.util.Map;

public class OrderFragment extends BaseFragment<FragmentBaseRecycleBinding> implements CRecycleInterface {

    private static final String ARG_PARAM1 = "type";

    private String type;

    public OrderFragment() {
    }

    /**
     * Stores the status under the "type" key so that onCreate can read it back, including after
     * the system recreates the fragment through the empty constructor.
     */
    public static OrderFragment newInstance(String param1) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // type stays null when no arguments were set, and is then sent as a null status in
            // every request.
            type = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected FragmentBaseRecycleBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean root) {
        return FragmentBaseRecycleBinding.inflate(inflater, container, root);
    }

    @Override
    protected void initView() {
        // onResume dereferences this field, so this assignment must happen before the first
        // resume.
        cRecyclePresenter = new CRecyclePresenter(this);
        cRecyclePresenter.setShowErrorView(true);
    }

    private CRecyclePresenter cRecyclePresenter;

    @Override
    public void onResume() {
        super.onResume();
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

    private OrderAdapter orderAdapter;

    @Override
    public CRecycleAdapter getCRecycleAdapter() {
        // Created once on first request and reused, so every caller gets the same adapter
        // instance.
        if (orderAdapter == null) orderAdapter = new OrderAdapter(requireContext());
        return orderAdapter;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshView() {
        return mViewBind.baseSmartRefresh;
    }

    @Override
    public void getDataList(int pageNum) {
        Map<String, Object> mapFrom = new HashMap<>();
        // Each request combines the status filter, the page number chosen by the caller and the
        // fixed page size, e.g. pageNum 2 with pageSize 10.
        mapFrom.put("status", type);
        mapFrom.put("pageNum", pageNum);
        mapFrom.put("pageSize", getPageSize());
        HttpHelper.ob().get("https://api.shop-backend.example/api/single/oms/order/list", mapFrom, new BaseResultCallback<OrderRecord>() {
            @Override
            public void onFailed(String msg) {
                cRecyclePresenter.setErrorView(msg);
            }

            @Override
            public void onSuccess(OrderRecord data) {
                // The records go back together with the page number that was requested.
                cRecyclePresenter.notifyData(data.getRecords(), pageNum);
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
        // Fixed at 10 records per page; the same value is sent as pageSize in getDataList.
        return 10;
    }
}
