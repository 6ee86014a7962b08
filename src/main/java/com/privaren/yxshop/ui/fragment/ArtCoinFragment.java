/*
 * Shows the logged-in member's art-coin history as a paged vertical list under three filter tabs,
 * with the total figure from each response shown above it. The fragment passes itself to a
 * CRecyclePresenter and supplies the RecyclerView, layout manager, adapter, refresh layout, page
 * size and the getDataList request through the CRecycleInterface methods. Picking a tab rewrites
 * the shared changeType field and then asks the presenter to reload, so later page requests carry
 * that filter until another tab is picked.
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
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.Config;
import com.privaren.yxshop.adapter.shop.ArtCoinAdapter;
import com.privaren.yxshop.bean.HistoryBean;
import com.privaren.yxshop.databinding.FragmentArtCoinBinding;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArtCoinFragment extends BaseFragment<FragmentArtCoinBinding> implements CRecycleInterface {
    private CRecyclePresenter cRecyclePresenter;
    private ArtCoinAdapter artCoinAdapter;
    /**
     * Filter value sent on every request; the empty string belongs to the all tab and is sent as
     * an empty value, not left out.
     */
    private String changeType = "";

    @Override
    protected FragmentArtCoinBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup, boolean isBool) {
        return FragmentArtCoinBinding.inflate(inflater, viewGroup, isBool);
    }

    @Override
    protected void initView() {
        // Labels read all, coins spent and coins earned; their positions are what the switch in
        // the tab listener maps to filter values.
        List<String> strings = Arrays.asList("全部", "消费艺币", "获得艺币");
        for (int i = 0; i < strings.size(); i++) {
            TabLayout.Tab tab = mViewBind.artcoinTab.newTab();
            tab.setText(strings.get(i));
            mViewBind.artcoinTab.addTab(tab);
        }
        cRecyclePresenter = new CRecyclePresenter(this);
        cRecyclePresenter.setShowErrorView(true);
        // Attached after the tabs are added, so the first tab that addTab selects on its own does
        // not reach this listener; the onDataResume call at the end of initView does the first
        // load instead.
        mViewBind.artcoinTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        changeType = "";
                        break;
                    // The order is crossed: the spent tab at position 1 sends "2" and the earned
                    // tab at position 2 sends "1". For example, tapping earned sets changeType to
                    // "1" before the reload.
                    case 1:
                        changeType = "2";
                        break;
                    case 2:
                        changeType = "1";
                        break;
                }
                cRecyclePresenter.onDataResume();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the tab that is already selected does nothing, so it does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        cRecyclePresenter.onDataResume();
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
        return mViewBind.recyclerView;
    }

    @Override
    public RecyclerView.LayoutManager getRecycleLayoutManager() {
        return new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public CRecycleAdapter getCRecycleAdapter() {
        // Built on the first call and kept, so each call hands back the same adapter instance.
        if (artCoinAdapter == null)
            artCoinAdapter = new ArtCoinAdapter(mContext);
        return artCoinAdapter;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshView() {
        return mViewBind.SmartRefreshLayout;
    }

    @Override
    public void getDataList(int pageNum) {
        Map<String, Object> params = new HashMap<>();
        // All four values go into one map per page; pageSize comes from getPageSize so both sides
        // use 10.
        params.put("memberId", Config.loginId);
        params.put("changeType", changeType);
        params.put("pageNum", pageNum);
        params.put("pageSize", getPageSize());

        HttpHelper.ob().post("https://api.artshop.example/api/interces/perCurrencyHistory", params, new BaseResultCallback<HistoryBean>() {
            @Override
            public void onSuccess(HistoryBean data) {
                // The total label is overwritten on each successful page, later pages included.
                mViewBind.artcoin.setText(data.getSums());
                cRecyclePresenter.notifyData(data.getList(),pageNum);
            }


            @Override
            public void onFailed(String msg) {
                // The base callback's handling runs first, then the presenter shows its error
                // view, which setShowErrorView(true) switched on.
                super.onFailed(msg);
                cRecyclePresenter.setErrorView(msg);
            }
        });
    }
}
