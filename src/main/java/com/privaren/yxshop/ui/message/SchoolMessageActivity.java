/*
 * Lists school notices through SystemMessageAdapter. The list is fetched on every onResume and on
 * each load-more gesture; pull-to-refresh is turned off. Every request sends the same areaName and
 * no page index, so each result replaces the adapter's data through upDataNotifyAll. Both the
 * success and failure callbacks call finishLoadMore to stop the footer animation.
 */
package com.privaren.yxshop.ui.message;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.example.base.helper.HttpHelper;
import com.example.base.ui.BaseActivity;
import com.example.base.view.LinearNeverLayoutManager;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.adapter.SystemMessageAdapter;
import com.privaren.yxshop.bean.SystemMessageBean;
import com.privaren.yxshop.databinding.ActivitySchoolMessageBinding;

import java.util.HashMap;

/**
 * 学校通知
 */
public class SchoolMessageActivity extends BaseActivity<ActivitySchoolMessageBinding> {

    private SystemMessageAdapter systemMessageAdapter;

    @Override
    protected ActivitySchoolMessageBinding getViewBinding() {
        return ActivitySchoolMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }
        });
        // The adapter is created here, before onResume runs, so the first getListData call always
        // has an adapter to fill.
        initData();
    }

    private void initData() {
        systemMessageAdapter = new SystemMessageAdapter(this);
        mViewBind.recycler.setLayoutManager(new LinearNeverLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mViewBind.recycler.setAdapter(systemMessageAdapter);
        mViewBind.SmartRefreshLayout.setRefreshFooter(new BallPulseFooter(this));
        // With refresh turned off, the footer's load-more is the only gesture that triggers a
        // fetch.
        mViewBind.SmartRefreshLayout.setEnableRefresh(false);
        // Passing false keeps the list usable while the footer is loading.
        mViewBind.SmartRefreshLayout.setDisableContentWhenLoading(false);
        mViewBind.SmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getListData();
        });
        ((SimpleItemAnimator) mViewBind.recycler.getItemAnimator()).setSupportsChangeAnimations(false);
    }


    @Override
    protected void onResume() {
        super.onResume();
        getListData();
    }

    private void getListData() {
        HashMap<String, Object> params = new HashMap<>();
        // The only parameter is a fixed areaName; because no page number is sent, load-more
        // fetches the same list again.
        params.put("areaName", "全国");
        HttpHelper.ob().post("https://api.shop.example/api/single/user/schoolInfo", params, new BaseResultCallback<SystemMessageBean>() {
            @Override
            public void onFailed(@NonNull String message) {
                super.onFailed(message);
                // Without this call the footer would keep spinning after a failed request.
                mViewBind.SmartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(SystemMessageBean systemMessageBean) {
                // The whole record list is handed to the adapter, which replaces its data rather
                // than appending to it.
                systemMessageAdapter.upDataNotifyAll(systemMessageBean.getRecords());
                mViewBind.SmartRefreshLayout.finishLoadMore();
            }
        });
    }
}
