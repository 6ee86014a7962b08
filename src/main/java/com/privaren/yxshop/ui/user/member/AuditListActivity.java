/*
 * Shows members awaiting approval in a refreshable list backed by CRecyclePresenter, and opens a
 * member's detail page when one is selected in the adapter. The activity is both the adapter's
 * select listener and the presenter's CRecycleInterface. init therefore wires the adapter first,
 * then creates and starts the presenter. List requests carry no paging parameters.
 */
package com.privaren.yxshop.ui.user.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.privaren.yxshop.adapter.MemberAdapter;
import com.privaren.yxshop.bean.MemberBean;
import com.privaren.yxshop.databinding.ActivityAuditListBinding;

import java.util.ArrayList;

public class AuditListActivity extends BaseActivity<ActivityAuditListBinding> implements MemberAdapter.onSelectMember, CRecycleInterface {

    private MemberAdapter memberAdapter;
    private CRecyclePresenter cRecyclePresenter;

    @Override
    protected ActivityAuditListBinding getViewBinding() {
        return ActivityAuditListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }
        });
        // The adapter and its select listener must exist before the presenter, which hands
        // getCRecycleAdapter (this field) to the list when it is created.
        memberAdapter = new MemberAdapter(this);
        memberAdapter.setOnSelectMember(this);
        cRecyclePresenter = new CRecyclePresenter(this);
        cRecyclePresenter.setShowErrorView(true);
        cRecyclePresenter.onDataResume();
    }

    @Override
    public void onSelectListener(String memberId) {
        Intent intent=new Intent();
        intent.putExtra("memberId",memberId);
        intent.setClass(AuditListActivity.this, MemberDetailActivity.class);
        start(intent);
    }

    @Override
    public RecyclerView getRecycleView() {
        return mViewBind.AuditRecyclerview;
    }

    @Override
    public RecyclerView.LayoutManager getRecycleLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public CRecycleAdapter getCRecycleAdapter() {
        return memberAdapter;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshView() {
        return mViewBind.SmartRefreshLayout;
    }

    @Override
    public void getDataList(int pageNum) {
        HttpHelper.ob().post("https://api.shop.example/api/store/memberListToBeApproved", new BaseResultCallback<ArrayList<MemberBean>>() {
            @Override
            public void onSuccess(ArrayList<MemberBean> memberBeans) {
                cRecyclePresenter.notifyData(memberBeans,pageNum);
            }
            @Override
            public void onFailed(String msg) {
                cRecyclePresenter.setErrorView(msg);
            }
        });
    }

    @Override
    public int getPageSize() {
        // A large size is reported to the presenter because the request itself is not paged.
        return 999;
    }

    @Override
    public Context getPresenterContext() {
        return this;
    }

    @Override
    public Activity getPresenterActivity() {
        return this;
    }
}
