/*
 * Shows one artist's profile and a paged grid of that artist's store goods, and lets the user
 * follow, like, share, contact customer service or apply to become the artist's student. init
 * reads the artist id from the "artistId" extra. Each onResume calls loadInfo, which posts that id
 * to the memberShow endpoint, fills the header views, and keeps the response in bean and its store
 * id in storeIds. The goods list is driven through CRecycleInterface: the presenter built in init
 * calls back into getDataList with a page number, and getDataList queries goods by storeIds.
 * Follow, like and apprentice requests each call onResume on success, so the profile is fetched
 * again.
 */
package com.privaren.yxshop.ui.artwork;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.base.adapter.CRecycleAdapter;
import com.example.base.helper.HttpHelper;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.presenter.CRecycleInterface;
import com.example.base.presenter.CRecyclePresenter;
import com.example.base.ui.BaseActivity;
import com.example.base.view.GridNeverLayoutManager;
import com.example.base.view.XToast;
import com.example.payment.ShareBottomPopup;
import com.example.payment.wx.ShareBean;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.Config;
import com.privaren.yxshop.R;
import com.privaren.yxshop.adapter.shop.ArtworkShopAdapter;
import com.privaren.yxshop.bean.ArtistDetailsBean;
import com.privaren.yxshop.bean.ArtworkShopRecord;
import com.privaren.yxshop.databinding.ActivityArtistDetailsBinding;
import com.privaren.yxshop.ui.message.CustomerActivity;

import java.util.HashMap;

public class ArtistDetailsActivity extends BaseActivity<ActivityArtistDetailsBinding> implements CRecycleInterface
{

    /**
     * id comes from the "artistId" extra. bean and storeIds stay null until the first profile
     * response arrives, so a tap before then that needs bean does nothing.
     */
    private String id;private ArtistDetailsBean bean;private String storeIds;
    /**
     * cRecyclePresenter is created in init before any request is made. artistShopAdapter is
     * created once, lazily, in getCRecycleAdapter and then reused.
     */
    private CRecyclePresenter cRecyclePresenter;private ArtworkShopAdapter artistShopAdapter;

    @Override
    protected ActivityArtistDetailsBinding getViewBinding()
    {
        return ActivityArtistDetailsBinding.inflate(getLayoutInflater());
    }
            @Override
            public void initImmersionBar() {
                // Dark status bar text is requested here. The header is pushed below the status
                // bar separately, in initToolBar.
                ImmersionBar.with(this)
                        .statusBarDarkFont(true, 0.2f)
                        .init();
            }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        cRecyclePresenter = new CRecyclePresenter(this);
        // If the extra is missing this is null, and it is then sent unchanged as the id in
        // loadInfo and as objId in follow and like requests.
        id = getIntent().getStringExtra("artistId");
        initListener();
        initToolBar();
    }

    private void initListener()
    {
        mViewBind.back.setOnClickListener(v -> finish());
        mViewBind.payMoreAttention.setOnClickListener(v -> {
            // The follow request goes out only when the profile is loaded and either the job is
            // "导师", or the job is "艺术家" and isFlag is true. && binds tighter than ||, so a "导师"
            // can be followed whatever isFlag says. Type "5" marks a follow, against "4" for the
            // like button below.
            if(bean!=null&&(bean.isFlag()&&bean.getJob().equals("艺术家")||bean.getJob().equals("导师")))
            payMoreAttention("5");
        });
        mViewBind.consultingService.setOnClickListener(v -> startActivity(CustomerActivity.class));
        // The confirm dialog names the artist from bean, and only its confirm action calls
        // requestBai. With no profile loaded, the tap does nothing.
        mViewBind.worshipAteacher.setOnClickListener(v -> { if (bean != null) new XPopup.Builder(this).asConfirm("确认拜师？", "您确认要拜" + bean.getNickname() + "为师吗？", () -> requestBai()).show(); });
        mViewBind.artistShare.setOnClickListener(v ->
        {
            if (this.bean == null) return;
            // This local ShareBean named bean hides the profile field, so the lines below reach
            // the profile through this.bean.
            ShareBean bean = new ShareBean();
            bean.setTitle(this.bean.getNickname());
            bean.setType("web");
            // The shared link carries the profile id from the server response. For example, id 42
            // gives a link ending in artist_show.html?id=42.
            bean.setArticleUrl("http://www.artshop.example/mobile/artist_show.html?id="+this.bean.getId());
            bean.setImgUrl("");
            bean.setContent(this.bean.getPersonalizedSignature());
            new XPopup.Builder(this).asCustom(new ShareBottomPopup(this, bean)).show();
        });
        // The like button has no role check, unlike the follow button, but payMoreAttention still
        // returns early while bean is null.
        mViewBind.Artistlike.setOnClickListener(v -> payMoreAttention("4"));
    }

    private void requestBai()
    {
        HashMap<String, Object> map = new HashMap<>();
        // The teacher is the shown artist and the student is the logged-in user. bean is non-null
        // here because the only caller is the confirm dialog, which opens only once bean is set.
        map.put("teaId", bean.getId());
        map.put("teaName", bean.getNickname());
        map.put("stuId", Config.loginId);
        HttpHelper.ob().post("https://api.shop.example/api/interces/apprentice", map, new BaseResultCallback<String>()
        {
            @Override
            public void onSuccess(String data)
            {
                // Calling onResume directly reruns loadInfo, so the profile is refreshed after the
                // server accepts the application.
                onResume();
                XToast.success("已申请拜师，请耐心等待回复！");
            }
        });
    }

    private void payMoreAttention(String type)
    {
        if (bean == null) return;
        HashMap<String,Object> map = new HashMap<>();
        // objId is the artist id from the intent, while storeId, name, icon and job are copied
        // from the loaded profile.
        map.put("objId",id);
        map.put("type",type);
        map.put("total",1);
        map.put("storeId",bean.getStoreId());
        map.put("memberId", Config.loginId);
        map.put("name",bean.getNickname());
        map.put("meno1",bean.getIcon());
        map.put("meno2",bean.getJob());
        HttpHelper.ob().post("https://api.shop.example/api/collection/favoriteSave",map,new BaseResultCallback<String>()
        {
            @Override
            public void onSuccess(String data)
            {
                XToast.success(data);
                // Both checks run for either request type, and the server's message decides the
                // UI. Only "收藏成功" shows the filled heart, and only "关注成功" shows "已关注". So any
                // other reply, including one to a like, sets the follow button to "+ 关注".
                if(data.equals("收藏成功"))
                    mViewBind.Artistlike.setImageResource(R.mipmap.heartin);
                else
                    mViewBind.Artistlike.setImageResource(R.mipmap.heart);
                if(data.equals("关注成功"))
                    mViewBind.payMoreAttention.setText("已关注");
                else
                    mViewBind.payMoreAttention.setText("+ 关注");
                onResume();
            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Reloading here means the profile is fetched again on every return to this screen.
        loadInfo();
    }

    private void loadInfo()
    {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        HttpHelper.ob().post("https://api.shop.example/api/interces/memberShow", map, new BaseResultCallback<ArtistDetailsBean>()
        {
            @Override
            public void onSuccess(ArtistDetailsBean data)
            {
                bean = data;
                // getDataList reads storeIds as its store filter, so it is set before the
                // presenter is told to reload its data.
                storeIds = data.getStoreId();
                cRecyclePresenter.onDataResume();
                IHelper.ob().load(ImgC.New(ArtistDetailsActivity.this).url(data.getIcon()).fit().view(mViewBind.Artistheading));
                mViewBind.Artistname.setText(data.getNickname());
                mViewBind.from.setText(data.getAddress() + "|" + data.getSchoolName() + "|" + data.getJob());
                mViewBind.worksNumber.setText(data.getWorks());
                mViewBind.worksBrowse.setText(data.getHits());
                // The favourites count is written only for "艺术家" and "导师". For any other job, the
                // view keeps whatever text it already had.
                if (data.getJob().equals("艺术家") || data.getJob().equals("导师"))
                {
                    mViewBind.worksCollection.setText(data.getFavorites());
                }
                mViewBind.worksFollow.setText(data.getFollow());
                // For example, job "导师" gives "导师简介", while "艺禾" is replaced by "学生" and gets no
                // suffix.
                mViewBind.tutorProfile.setText(data.getJob().equals("艺禾") ? "学生" : data.getJob() + "简介");
                mViewBind.ArtistContent.setText(data.getPersonalizedSignature());
                mViewBind.tutorStudent.setText(data.getJob().equals("导师") ? "导师学生" : "大师弟子");
                // The disciple count is the size of the list in the response. For example, three
                // entries give "共有3位弟子".
                mViewBind.disciple.setText("共有" + data.getList().size() + "位弟子");
            }
        });
    }

    @Override
    public RecyclerView getRecycleView()
    {
        return mViewBind.ArtistRecyclerview;
    }

    @Override
    public RecyclerView.LayoutManager getRecycleLayoutManager()
    {
        // A new two-column grid is returned on each call.
        return new GridNeverLayoutManager(this, 2);
    }

    @Override
    public CRecycleAdapter getCRecycleAdapter()
    {
        if (null == artistShopAdapter)
        {
            artistShopAdapter = new ArtworkShopAdapter(this);
        }
        return artistShopAdapter;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshView()
    {
        return mViewBind.SmartRefreshLayout;
    }

    @Override
    public void getDataList(int pageNum)
    {
        HashMap<String, Object> map = new HashMap<>();
        // storeIds is null until the first profile response, so a page requested before then is
        // sent with no store.
        map.put("storeId",storeIds);
        map.put("type", "2");
        map.put("productType", 1);
        map.put("pageNum", pageNum);
        map.put("pageSize", getPageSize());
        HttpHelper.ob().post("https://api.shop.example/api/single/pms/goods/list", map, new BaseResultCallback<ArtworkShopRecord>()
        {
            @Override
            public void onFailed(String message)
            {
                // A failed page hands the server's message to the presenter's error view.
                cRecyclePresenter.setErrorView(message);
            }

            @Override
            public void onSuccess(ArtworkShopRecord data)
            {
                // pageNum is passed back with the records so they match the page that was
                // requested.
                cRecyclePresenter.notifyData(data.getRecords(), pageNum);
            }
        });
    }

    @Override
    public int getPageSize()
    {
        // Ten records per page, sent as pageSize by getDataList.
        return 10;
    }

    private void initToolBar()
    {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The header is moved down by the status bar height so it sits below the immersive status
        // bar.
        lp.setMargins(0, getStatusBarHeight(), 0, 0);
        mViewBind.personalRelative.setLayoutParams(lp);
    }

    public int getStatusBarHeight()
    { //获取状态栏高度
        int result = 0;
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system dimension is not found, and the margin then
        // stays 0.
        if (id > 0)
            result = getResources().getDimensionPixelSize(id);
        return result;
    }

    @Override
    public Activity getPresenterActivity()
    {
        return this;
    }

    @Override
    public Context getPresenterContext()
    {
        return this;
    }
}
