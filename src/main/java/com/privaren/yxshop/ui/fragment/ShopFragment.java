/*
 * Drives the mall home screen: a banner, three category tabs, and a two-column paged product grid
 * with pull-to-refresh. BannerPresenter and CRecyclePresenter each receive this fragment as their
 * interface and read the banner, list, layout manager, adapter and page data through the overrides
 * below. initView creates both presenters before any request is sent, so the callbacks always find
 * them. The banner response is kept in baseBannerBeans so a tapped position can be mapped back to
 * its bean and routed to the right detail screen.
 */
package com.privaren.yxshop.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.base.adapter.CRecycleAdapter;
import com.example.base.helper.HttpHelper;
import com.example.base.presenter.BannerInterface;
import com.example.base.presenter.BannerPresenter;
import com.example.base.presenter.CRecycleInterface;
import com.example.base.presenter.CRecyclePresenter;
import com.example.base.ui.BaseFragment;
import com.example.base.ui.banner.BaseBannerBean;
import com.example.base.view.GridNeverLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.R;
import com.privaren.yxshop.adapter.shop.MyselfShopAdapter;
import com.privaren.yxshop.bean.MyselfShopRecord;
import com.privaren.yxshop.databinding.FragmentShopBinding;
import com.privaren.yxshop.ui.artwork.ArtistDetailsActivity;
import com.privaren.yxshop.ui.message.CustomerActivity;
import com.privaren.yxshop.ui.message.MessageActivity;
import com.privaren.yxshop.ui.shop.ArtworkDetailActivity;
import com.privaren.yxshop.ui.shop.HeritageProductsActivity;
import com.privaren.yxshop.ui.shop.SearchWorksActivity;
import com.privaren.yxshop.ui.shop.ShopDetailActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//商城
public class ShopFragment extends BaseFragment<FragmentShopBinding> implements CRecycleInterface, BannerInterface {

    private BannerPresenter bannerPresenter;
    private CRecyclePresenter cRecyclePresenter;

    private MyselfShopAdapter myselfShopAdapter;

    /**
     * Banner data from the latest response, indexed by the position the banner click listener
     * reports. It is null until dataBanner succeeds.
     */
    private List<BaseBannerBean> baseBannerBeans;

    @Override
    protected FragmentShopBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentShopBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.appbar).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void initView() {
        bannerPresenter = new BannerPresenter(this);
        // Routing depends on the bean type. "1" opens the artwork detail screen with a shopId
        // extra. "2" opens the artist detail screen with an artistId extra. Any other type opens
        // the shop detail screen with a shopId extra.
        bannerPresenter.setOnBannerListener((data, position) -> {
            BaseBannerBean baseBannerBean = baseBannerBeans.get(position);
            if (baseBannerBean.getType().equals("1")) {
                Intent intent = new Intent();
                intent.setClass(mContext, ArtworkDetailActivity.class);
                intent.putExtra("shopId", baseBannerBean.getId());
                mContext.startActivity(intent);
            } else if (baseBannerBean.getType().equals("2")) {
                Intent intent = new Intent();
                intent.putExtra("artistId", baseBannerBean.getId());
                intent.setClass(mContext, ArtistDetailsActivity.class);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.putExtra("shopId", baseBannerBean.getId());
                intent.setClass(mContext, ShopDetailActivity.class);
                mContext.startActivity(intent);
            }
        });
        // Both presenters are built with this fragment, so everything they need comes back through
        // the CRecycleInterface and BannerInterface methods below.
        cRecyclePresenter = new CRecyclePresenter(this);
        cRecyclePresenter.onDataResume();
        // The three tabs open the same HeritageProductsActivity and differ only in the category
        // label string passed to it.
        mViewBind.shopTab1.setOnClickListener(v -> HeritageProductsActivity.start(getContext(), "非遗产品"));
        mViewBind.shopTab2.setOnClickListener(v -> HeritageProductsActivity.start(getContext(), "工美"));
        mViewBind.shopTab3.setOnClickListener(v -> HeritageProductsActivity.start(getContext(), "图书"));
        // The search screen is started with a source_type extra of 8.
        mViewBind.search.setOnClickListener(v -> startActivity(SearchWorksActivity.class, "source_type", 8));
        mViewBind.message.setOnClickListener(v -> startActivity(MessageActivity.class));
        mViewBind.customer.setOnClickListener(v -> startActivity(CustomerActivity.class));
        dataBanner();
        dataColumn();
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
        return mViewBind.shopRecycleMore;
    }

    @Override
    public RecyclerView.LayoutManager getRecycleLayoutManager() {
        // A new two-span grid manager is returned on every call. The "Never" manager comes from
        // the base library.
        return new GridNeverLayoutManager(requireContext(), 2);
    }

    @Override
    public CRecycleAdapter getCRecycleAdapter() {
        // The adapter is created lazily once and cached. Repeated calls from the presenter
        // therefore get the same instance that holds the loaded items.
        if (myselfShopAdapter == null) {
            myselfShopAdapter = new MyselfShopAdapter(requireContext());
        }
        return myselfShopAdapter;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshView() {
        return mViewBind.homeSmartRefresh;
    }

    @Override
    public Banner getBanner() {
        return mViewBind.banner;
    }

    @Override
    public void getDataList(int page) {
        // All filter values are fixed for this screen. Only pageNum changes between requests, and
        // pageSize comes from getPageSize, which is 10.
        Map<String, Object> params = new HashMap<>();
        params.put("sort", 6);
        params.put("maxPrice", "");
        params.put("minPrice", "");
        params.put("productType", "0");
        params.put("productCategoryId", "3294");
        params.put("size", "");
        params.put("timeType", "");
        params.put("pageNum", page);
        params.put("pageSize", getPageSize());
        HttpHelper.ob().post("https://api.mall.example/api/single/pmsCate/goods/list", params, new BaseResultCallback<MyselfShopRecord>() {
            @Override
            public void onFailed(String msg) {
                // On failure the server message is passed to the presenter, which shows it in its
                // error view.
                cRecyclePresenter.setErrorView(msg);
            }

            @Override
            public void onSuccess(MyselfShopRecord data) {
                // The records are handed back together with the page number they were requested
                // for.
                cRecyclePresenter.notifyData(data.getRecords(), page);
            }
        });
    }

    private void dataBanner() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        HttpHelper.ob().post("https://api.mall.example/api/single/home/getProductPic", params, new BaseResultCallback<ArrayList<BaseBannerBean>>() {
            @Override
            public void onSuccess(ArrayList<BaseBannerBean> data) {
                // The list is stored before the banner is notified, so a tap on a newly shown
                // slide indexes the new list.
                baseBannerBeans = data;
                bannerPresenter.notifyData(data);
            }
        });
    }

    private void dataColumn() {
        HttpHelper.ob().post("https://api.mall.example/api/single/pms/getAutarkyCategoryList", new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
            }
        });
    }

    /**
     * Ten items are requested per page. getDataList sends this value as pageSize.
     */
    @Override
    public int getPageSize() {
        return 10;
    }
}
