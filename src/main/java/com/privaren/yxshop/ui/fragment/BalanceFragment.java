/*
 * Shows the logged-in member's balance history as a paged vertical list under four filter tabs,
 * plus the total figure from each response and a button that opens the withdrawal screen. The
 * fragment passes itself to a CRecyclePresenter and supplies the views, adapter, page size and the
 * getDataList request through the CRecycleInterface methods. The tab listener rewrites the shared
 * changeType field and asks the presenter to reload, so later page requests carry that filter. The
 * list reloads again on each onResume, such as on returning from the withdrawal screen.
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
import com.privaren.yxshop.databinding.FragmentBalanceBinding;
import com.privaren.yxshop.ui.shop.WithdrawActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BalanceFragment extends BaseFragment<FragmentBalanceBinding> implements CRecycleInterface {
    private CRecyclePresenter mCRecyclePresenter;
    private ArtCoinAdapter mArtCoinAdapter;
    /**
     * Filter value sent on every request; the empty string belongs to the all tab and is sent as
     * an empty value.
     */
    private String changeType = "";

    @Override
    protected FragmentBalanceBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup, boolean isBool) {
        return FragmentBalanceBinding.inflate(inflater, viewGroup, isBool);
    }

    @Override
    protected void initView() {
        // Created before the tabs and listener, so the presenter already exists by the time any
        // tab callback can use it.
        mCRecyclePresenter = new CRecyclePresenter(this);
        mCRecyclePresenter.setShowErrorView(true);

        // Labels read all, profit, spending and withdrawal records; their positions feed the
        // switch in the tab listener.
        List<String> strings = Arrays.asList("全部", "盈利", "消费","提现记录");
        for (int i = 0; i < strings.size(); i++) {
            TabLayout.Tab tab = mViewBind.tabLayout.newTab();
            tab.setText(strings.get(i));
            mViewBind.tabLayout.addTab(tab);
        }
        // Attached after the tabs are added, so the automatic first selection does not reach it;
        // the first load comes from the onDataResume call below.
        mViewBind.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        changeType = "";
                        break;
                    case 1:
                        changeType = "1";
                        break;
                    case 2:
                        changeType = "2";
                        break;
                    // The withdrawal-records tab at position 3 sends "5", not "3"; for example,
                    // tapping it sets changeType to "5" and the next request asks for that type.
                    case 3:
                        changeType = "5";
                        break;
                }
                mCRecyclePresenter.onDataResume();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the tab that is already selected does nothing, so it does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mCRecyclePresenter.onDataResume();

        // Opens the withdrawal screen; when it closes, onResume below reloads, so the balance and
        // list are fetched again.
        mViewBind.tixianTv.setOnClickListener(v -> {
            startActivity(WithdrawActivity.class);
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
        // Built on the first call and kept, so each call hands back the same adapter; it reuses
        // the art-coin row adapter and HistoryBean response type.
        if (mArtCoinAdapter == null)
            mArtCoinAdapter = new ArtCoinAdapter(mContext);
        return mArtCoinAdapter;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshView() {
        return mViewBind.SmartRefreshLayout;
    }

    @Override
    public void getDataList(int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", Config.loginId);
        params.put("changeType", changeType);
        params.put("pageNum", pageNum);
        params.put("pageSize", getPageSize());

        // Sends memberId from Config.loginId along with the filter and paging values.
        HttpHelper.ob().post("https://api.artshop.example/api/interces/perBlanceHistory", params, new BaseResultCallback<HistoryBean>() {
            @Override
            public void onSuccess(HistoryBean data) {
                // The balance label is overwritten on each successful page, later pages included.
                mViewBind.balanceTv.setText(data.getSums());

                mCRecyclePresenter.notifyData(data.getList(), pageNum);
            }

            @Override
            public void onFailed(String msg) {
                // The base callback's handling runs first, then the presenter shows its error
                // view, enabled by setShowErrorView(true).
                super.onFailed(msg);
                mCRecyclePresenter.setErrorView(msg);

            }
        });
    }

    /**
     * Reloads the list each time the fragment resumes, with whatever filter changeType holds at
     * that moment.
     */
    @Override
    public void onResume() {
        super.onResume();
        mCRecyclePresenter.onDataResume();
    }
}
