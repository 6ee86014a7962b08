/*
 * Lists system notices through SystemMessageAdapter. The list is fetched on every onResume and on
 * each load-more gesture; pull-to-refresh is turned off. Each request is posted without parameters
 * and replaces the adapter's data with the returned records. Both the success and failure
 * callbacks call finishLoadMore to stop the footer animation.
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
import com.privaren.yxshop.databinding.ActivitySystemMessageBinding;

/**
 * 系统消息
 */
public class SystemMessageActivity extends BaseActivity<ActivitySystemMessageBinding> {
    private SystemMessageAdapter systemMessageAdapter;

    @Override
    protected ActivitySystemMessageBinding getViewBinding() {
        return ActivitySystemMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }
        });
        // The adapter is created here, before onResume, so the first fetch always has an adapter
        // to fill.
        initData();
    }

    private void initData(){
        systemMessageAdapter = new SystemMessageAdapter(this);
        mViewBind.recycler.setLayoutManager(new LinearNeverLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mViewBind.recycler.setAdapter(systemMessageAdapter);
        mViewBind.SmartRefreshLayout.setRefreshFooter(new BallPulseFooter(this));
        // With refresh turned off, the footer's load-more is the only gesture that starts a fetch.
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
        // No page index is sent, so a load-more fetches the same notices again.
        HttpHelper.ob().post("https://api.shop.example/api/single/user/getNotice", new BaseResultCallback<SystemMessageBean>() {
            @Override
            public void onFailed(@NonNull String message) {
                super.onFailed(message);
                // Stops the footer after a failure so it does not keep spinning.
                mViewBind.SmartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(SystemMessageBean systemMessageBean) {
                // upDataNotifyAll receives the full record list, which replaces the adapter's
                // data.
                systemMessageAdapter.upDataNotifyAll(systemMessageBean.getRecords());
                mViewBind.SmartRefreshLayout.finishLoadMore();
            }
        });
    }
}
