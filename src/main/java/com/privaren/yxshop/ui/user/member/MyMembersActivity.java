/*
 * Shows a paged list of members at one of two levels and lets the user drill one step down from
 * the first level. The activity hands itself to a CRecyclePresenter as the source of the list
 * view, layout manager, adapter, refresh layout and page loader, and the presenter's result and
 * error calls come from getDataList. The fields type and mMember are shared state that decides
 * what each page request asks for: selecting a member switches to the second level, and back
 * restores the first.
 */
package com.privaren.yxshop.ui.user.member;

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
import com.privaren.yxshop.adapter.MemberAdapter;
import com.privaren.yxshop.bean.MemberBean;
import com.privaren.yxshop.databinding.ActivityMyMembersBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MyMembersActivity extends BaseActivity<ActivityMyMembersBinding> implements CRecycleInterface, MemberAdapter.onSelectMember {

    private MemberAdapter memberAdapter;
    private String type;
    private CRecyclePresenter cRecyclePresenter;
    /**
     * mMember is the member id sent with every page request; mTemporaryStorageMember keeps the
     * first-level id while a second-level list is shown, so back can restore it.
     */
    private String mMember;
    private String mTemporaryStorageMember;

    @Override
    protected ActivityMyMembersBinding getViewBinding() {
        return ActivityMyMembersBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // type is later compared with equals without a null check, so the starting intent must
        // carry a "type" extra; "1" selects the first-level list and any other value the
        // second-level one.
        type = getIntent().getStringExtra("type");
        mMember = getIntent().getStringExtra("memberId");
        setTitleChange();
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                MyMembersActivity.this.onBackPressed();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                startActivity(AuditListActivity.class);
            }
        });
        // The adapter is built before the presenter, which is given this activity and so reaches
        // memberAdapter through getCRecycleAdapter; onDataResume is the same call used later to
        // reload after a level change.
        memberAdapter = new MemberAdapter(this);
        memberAdapter.setOnSelectMember(this);
        cRecyclePresenter = new CRecyclePresenter(this);
        cRecyclePresenter.setShowErrorView(true);
        cRecyclePresenter.onDataResume();
    }

    private void setTitleChange() {
        if (type.equals("1")) {
            mViewBind.titleBar.setTitle("A级会员");
        } else {
            mViewBind.titleBar.setTitle("B级会员");
        }
    }

    @Override
    public void onBackPressed() {
        // Back only leaves the screen from the first level; from the second it resets type to "1",
        // puts back the saved member id, reloads and retitles, so one press undoes one drill-down.
        if (type.equals("1")) {
            super.onBackPressed();
        } else {
            type = "1";
            mMember = mTemporaryStorageMember;
            cRecyclePresenter.onDataResume();
            setTitleChange();
        }
    }

    @Override
    public RecyclerView getRecycleView() {
        return mViewBind.memberRecyclerview;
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
        // Type and member id are read at request time, so loads after a drill-down or back send
        // the new pair, and pageNum is handed back to notifyData with the rows.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("memberId", mMember);
        map.put("pageNum", pageNum);
        map.put("pageSize", getPageSize());
        HttpHelper.ob().post("https://api.shop.example/api/interces/memberFenxiao", map, new BaseResultCallback<ArrayList<MemberBean>>() {
            @Override
            public void onSuccess(ArrayList<MemberBean> memberBeans) {
                cRecyclePresenter.notifyData(memberBeans, pageNum);
            }

            @Override
            public void onFailed(String message) {
                cRecyclePresenter.setErrorView(message);
            }
        });
    }


    @Override
    public void onSelectListener(String memberId) {
        // The current id is saved before the chosen one replaces it, then the list reloads and the
        // title switches to the second level.
        type = "2";
        mTemporaryStorageMember = mMember;
        mMember = memberId;
        cRecyclePresenter.onDataResume();
        setTitleChange();
    }

    @Override
    public int getPageSize() {
        // Ten rows per page, sent as pageSize with each request.
        return 10;
    }

    @Override
    public Activity getPresenterActivity() {
        return this;
    }

    @Override
    public Context getPresenterContext() {
        return this;
    }
}
