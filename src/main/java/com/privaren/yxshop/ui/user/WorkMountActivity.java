/*
 * Lists companies page by page for the user's stored province, with pull-to-refresh, using
 * CRecyclePresenter. Through CRecycleInterface the activity supplies the recycler view, layout
 * manager, adapter, refresh layout and page size. init creates the presenter and starts it with
 * onDataResume. getDataList posts each page request and hands the results or the error message
 * back to that presenter. The title bar's right button opens the audit list.
 */
package com.privaren.yxshop.ui.user;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.adapter.CRecycleAdapter;
import com.example.base.helper.HttpHelper;
import com.example.base.presenter.CRecycleInterface;
import com.example.base.presenter.CRecyclePresenter;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.adapter.WorkMountAdapter;
import com.privaren.yxshop.bean.WorkMountBean;
import com.privaren.yxshop.databinding.ActivityWorkMountBinding;
import com.privaren.yxshop.ui.user.member.AuditListActivity;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;

public class WorkMountActivity extends BaseActivity<ActivityWorkMountBinding> implements CRecycleInterface {
    private WorkMountAdapter workMountAdapter;
    private CRecyclePresenter cRecyclePresenter;
    /**
     * Read once from MMKV in init and sent as the province with every page request, so a later
     * change to the stored value only takes effect when the activity is recreated.
     */
    private String address;
    @Override
    protected ActivityWorkMountBinding getViewBinding() {
        return ActivityWorkMountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        address = MMKV.defaultMMKV().decodeString("user_address");
        mViewBind.appToolbar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }
            @Override
            public void onRightClick(TitleBar titleBar) {
                startActivity(AuditListActivity.class);
            }
        });
        cRecyclePresenter = new CRecyclePresenter(this);
        // Enabled so the messages that onFailed passes to setErrorView can be displayed.
        cRecyclePresenter.setShowErrorView(true);
        cRecyclePresenter.onDataResume();

    }
    @Override
    public RecyclerView getRecycleView() {
        return mViewBind.mountRecycle;
    }
    @Override
    public RecyclerView.LayoutManager getRecycleLayoutManager() {
        return new LinearLayoutManager(this);
    }
    @Override
    public CRecycleAdapter getCRecycleAdapter() {
        // Created lazily and then kept, so every call returns the same adapter instance the
        // presenter was given.
        if (workMountAdapter==null){
            workMountAdapter = new WorkMountAdapter(this);
        }
        return workMountAdapter;
    }
    @Override
    public SmartRefreshLayout getSmartRefreshView() {
        return mViewBind.mountSmartRefresh;
    }
    @Override
    public void getDataList(int pageNum) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("province",address);
        params.put("pageNum", pageNum);
        params.put("pageSize", getPageSize());
        HttpHelper.ob().post("https://api.shop.example/api/zhfw/companyList",params,new BaseResultCallback<ArrayList<WorkMountBean>>() {
            @Override
            public void onSuccess(ArrayList<WorkMountBean> workMountBeans) {
                cRecyclePresenter.notifyData(workMountBeans,pageNum);
            }
            @Override
            public void onFailed(String msg) {
                cRecyclePresenter.setErrorView(msg);
            }
        });
    }
    @Override
    public int getPageSize() {
        // Ten items per request; the same value is sent as pageSize in getDataList.
        return 10;
    }
    @Override
    public Context getPresenterContext() {
        return WorkMountActivity.this;
    }
    @Override
    public Activity getPresenterActivity() {
        return WorkMountActivity.this;
    }
}
