/*
 * Lists the current store's artworks under five tabs: sold, published, under review, rejected and
 * drafts. The first four tabs set the type and status fields and call onDataResume on a
 * CRecyclePresenter, which calls back getDataList with a page index; results come back through
 * notifyData. The draft tab skips the server and shows a list parsed from MMKV JSON instead. Tab
 * counts come from getProductCount, while the draft count comes from the local list. The adapter
 * calls onNotifyListener to reload either the drafts or the server data.
 */
package com.privaren.yxshop.ui.artwork;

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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.Config;
import com.privaren.yxshop.adapter.WorksAdapter;
import com.privaren.yxshop.bean.LocalArtworkBean;
import com.privaren.yxshop.bean.WorksNumberBean;
import com.privaren.yxshop.databinding.ActivityWorksBinding;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的作品
 */
public class WorksActivity extends BaseActivity<ActivityWorksBinding> implements CRecycleInterface, WorksAdapter.onNotifyData {

    private CRecyclePresenter cRecyclePresenter;
    private WorksAdapter worksAdapter;
    /**
     * Together with status this pair picks the server list, for example sold is type "2" and
     * status "1", and rejected is type "1" and status "2".
     */
    private String type = "2";
    private String status = "1";//状态：0-审核中，1-正常，2-驳回
    /**
     * getDataList also reads this to label each row, and value 4 makes it return without a
     * request.
     */
    private int selectTab = 0;//0已售 1已发布 2审核中 3驳回 4草稿
    //缓存本地的草稿列表
    private List<LocalArtworkBean> draftArtworkBeans;

    @Override
    protected ActivityWorksBinding getViewBinding() {
        return ActivityWorksBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mViewBind.appToolbar.setTitle("我的作品");
        mViewBind.appToolbar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }
        });
        // Each tab sets the fields before onDataResume, since getDataList reads them when the
        // reload calls back.
        mViewBind.worksHasLinear.setOnClickListener(v -> {
            status = "1";
            type = "2";
            selectTab = 0;
            cRecyclePresenter.onDataResume();
        });
        mViewBind.worksPublishedLinear.setOnClickListener(v -> {
            status = "1";
            type = "1";
            selectTab = 1;
            cRecyclePresenter.onDataResume();
        });
        mViewBind.worksUnderReviewLinear.setOnClickListener(v -> {
            status = "0";
            type = "1";
            selectTab = 2;
            cRecyclePresenter.onDataResume();
        });
        mViewBind.worksRejectLinear.setOnClickListener(v -> {
            status = "2";
            type = "1";
            selectTab = 3;
            cRecyclePresenter.onDataResume();
        });
        mViewBind.worksDraftLinear.setOnClickListener(v -> {
            // The draft tab skips the presenter and the server: it swaps in the cached local list,
            // or an empty list when no drafts were loaded.
            selectTab = 4;
            if (draftArtworkBeans != null) {
                worksAdapter.upDataNotifyAll(draftArtworkBeans);
            } else {
                worksAdapter.upDataNotifyAll(new ArrayList<>());
            }
        });
        //请求各个标签的文字内容
        getNumber();
        // The adapter is assigned before the presenter is built, because getCRecycleAdapter
        // returns this field and would give null before this line.
        worksAdapter = new WorksAdapter(this);
        worksAdapter.setOnNotifyData(this);
        cRecyclePresenter = new CRecyclePresenter(this);
        cRecyclePresenter.setShowErrorView(true);
        // The first load uses the default fields, so the screen opens on the sold tab.
        cRecyclePresenter.onDataResume();

        //获取本地草稿列表
        getLocalArtworkBean();
    }

    @Override
    public RecyclerView getRecycleView() {
        return mViewBind.worksRecycle;
    }

    @Override
    public RecyclerView.LayoutManager getRecycleLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public CRecycleAdapter getCRecycleAdapter() {
        return worksAdapter;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshView() {
        return mViewBind.worksSmartRefresh;
    }

    @Override
    public void getDataList(int pageIndex) {
        if (selectTab == 4) {
            // The draft tab lists local drafts only, so there is nothing to fetch.
            mViewBind.worksSmartRefresh.finishRefresh();
            // Both refresh and load-more are ended so the pull indicators do not stay spinning on
            // the draft tab.
            mViewBind.worksSmartRefresh.finishLoadMore();
            return;
        }
        Map<String, Object> mapPar = new HashMap<>();
        mapPar.put("type", type);
        mapPar.put("status", status);
        // Results are scoped to the store in Config.storeId, and pageNum and pageSize drive
        // paging.
        mapPar.put("storeId", Config.storeId);
        mapPar.put("pageNum", pageIndex);
        mapPar.put("pageSize", getPageSize());

        HttpHelper.ob().post("https://api.artshop.example/api/interces/getProduct", mapPar, new BaseResultCallback<ArrayList<LocalArtworkBean>>() {
            @Override
            public void onFailed(String message) {
                cRecyclePresenter.setErrorView(message);
            }

            @Override
            public void onSuccess(ArrayList<LocalArtworkBean> artworks) {
                // Labels follow the tab read when the response arrives. For example, on the
                // published tab an item with overdueStatus "0" and status "1" becomes "上架中", and
                // with status "0" it becomes "已下架".
                artworks.forEach(localArtworkBean -> {
                    if (selectTab == 0) {
                        localArtworkBean.setStateName("已售");
                    } else if (selectTab == 1) {
                        if (localArtworkBean.getOverdueStatus().equals("1")) {
                            localArtworkBean.setStateName("已过期");
                        } else {
                            if (localArtworkBean.getStatus().equals("1")) {
                                localArtworkBean.setStateName("上架中");
                            } else {
                                localArtworkBean.setStateName("已下架");
                            }
                        }
                    } else if (selectTab == 2) {
                        localArtworkBean.setStateName("审核中");
                    } else if (selectTab == 4) {
                        localArtworkBean.setStateName("草稿");
                    }

                });
                // Passing pageIndex back lets the presenter decide whether to replace the list or
                // append to it.
                cRecyclePresenter.notifyData(artworks, pageIndex);
            }
        });
    }

    /**
     * Fills the four server-backed tab labels with counts, for example shop 5 shows "已售(5)". The
     * draft count is set in getLocalArtworkBean. With no failure handler, a failed call leaves the
     * labels unchanged.
     */
    private void getNumber() {
        Map<String, Object> mapPar = new HashMap<>();
        mapPar.put("storeId", Config.storeId);
        HttpHelper.ob().post("https://api.artshop.example/api/interces/getProductCount", mapPar, new BaseResultCallback<WorksNumberBean>() {
            @Override
            public void onSuccess(WorksNumberBean worksNumberBean) {
                mViewBind.worksHasText.setText("已售(" + worksNumberBean.getShop() + ")");
                mViewBind.worksPublishedText.setText("已发布(" + worksNumberBean.getPublis() + ")");
                mViewBind.worksUnderReviewText.setText("审核中(" + worksNumberBean.getVerify() + ")");
                mViewBind.worksRejectText.setText("驳回(" + worksNumberBean.getReject() + ")");
            }
        });
    }

    @Override
    public int getPageSize() {
        // Sent as pageSize with each product request.
        return 10;
    }

    /**
     * Drafts are stored as JSON under a key ending in the login id, so each login has its own
     * list. A null or empty string leaves draftArtworkBeans and the draft label as they were.
     */
    private void getLocalArtworkBean() {
        String arjson = MMKV.defaultMMKV().decodeString("local_artwork_list" + Config.loginId);
        if (null != arjson && !arjson.isEmpty()) {
            Type localArtworkList = new TypeToken<ArrayList<LocalArtworkBean>>() {
            }.getType();
            draftArtworkBeans = new Gson().fromJson(arjson, localArtworkList);
            // Each draft is tagged "草稿" so the rows show the same state text as the draft tab. For
            // example, three entries make the label "草稿(3)".
            for (LocalArtworkBean draftArtworkBean : draftArtworkBeans) {
                draftArtworkBean.setStateName("草稿");
            }
            mViewBind.worksDraftText.setText("草稿("+draftArtworkBeans.size()+")");
        }
    }

    @Override
    public Activity getPresenterActivity() {
        return this;
    }

    @Override
    public Context getPresenterContext() {
        return this;
    }

    @Override
    public void onNotifyListener(String cancelName) {
        // A draft action only re-reads the local list and its count. Any other action refetches
        // the tab counts and reloads the current server tab.
        if (cancelName.equals("草稿")) {
            getLocalArtworkBean();
        } else {
            getNumber();
            cRecyclePresenter.onDataResume();
        }
    }
}
