/*
 * Shows a searchable, paged vertical list of members loaded from the member-list endpoint, with
 * pull-to-refresh. CRecyclePresenter drives the list through this fragment's CRecycleInterface
 * methods. getDataList reads the search box each time it runs, so the search button only has to
 * ask the presenter to reload. Later pages then keep the same query. Request failures appear in
 * the presenter's error view, which is enabled before the first load.
 */
package com.privaren.yxshop.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.adapter.CRecycleAdapter;
import com.example.base.helper.HttpHelper;
import com.example.base.presenter.CRecycleInterface;
import com.example.base.presenter.CRecyclePresenter;
import com.example.base.ui.BaseFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.R;
import com.privaren.yxshop.adapter.TeacherAdapter;
import com.privaren.yxshop.bean.TeacherRecord;
import com.privaren.yxshop.databinding.FragmentTeacherBinding;
import com.privaren.yxshop.ui.message.CustomerActivity;
import com.privaren.yxshop.ui.message.MessageActivity;

import java.util.HashMap;
import java.util.Map;

public class TeacherFragment extends BaseFragment<FragmentTeacherBinding> implements CRecycleInterface {

    private TeacherAdapter teacherAdapter;

    private CRecyclePresenter cRecyclePresenter;

    @Override
    protected FragmentTeacherBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentTeacherBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.appbar).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void initView() {
        cRecyclePresenter = new CRecyclePresenter(this);
        // Error display is switched on before the first load so that a failure of the very first
        // request is shown too.
        cRecyclePresenter.setShowErrorView(true);
        cRecyclePresenter.onDataResume();
        // No separate search state is kept. The button triggers a reload, and the new query is
        // read from the box inside getDataList.
        mViewBind.search.setOnClickListener(v -> cRecyclePresenter.onDataResume());
        mViewBind.customer.setOnClickListener(v -> startActivity(CustomerActivity.class));
        mViewBind.message.setOnClickListener(v -> startActivity(MessageActivity.class));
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
    public RecyclerView getRecycleView() {
        return mViewBind.teacherRecycle;
    }

    @Override
    public RecyclerView.LayoutManager getRecycleLayoutManager() {
        return new LinearLayoutManager(requireContext());
    }

    @Override
    public CRecycleAdapter getCRecycleAdapter() {
        // The adapter is created lazily once and reused, so the presenter always updates the same
        // instance.
        if (teacherAdapter == null) {
            teacherAdapter = new TeacherAdapter(requireContext());
        }
        return teacherAdapter;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshView() {
        return mViewBind.teacherSmartRefresh;
    }

    @Override
    public void getDataList(int page) {
        // The text is trimmed before it is sent as the name filter. Leading and trailing spaces
        // are not part of the query.
        String search = mViewBind.edSearch.getText().toString().trim();
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", getPageSize());
        params.put("name", search);
        HttpHelper.ob().post("https://api.mall.example/api/single/user/memberList", params, new BaseResultCallback<TeacherRecord>() {
            @Override
            public void onFailed(String msg) {
                // On failure the server message is passed to the presenter's error view.
                cRecyclePresenter.setErrorView(msg);
            }

            @Override
            public void onSuccess(TeacherRecord data) {
                // The records are returned to the presenter with the page number this request
                // asked for.
                cRecyclePresenter.notifyData(data.getRecords(), page);
            }
        });
    }

    @Override
    public int getPageSize() {
        return 10;
    }
}
