/*
 * Builds the shop home screen from several independent server requests: a banner carousel, a paged
 * two-column hot-product list, a separate two-column list of today's products and an optional
 * lottery entry. The paged list goes through a CRecyclePresenter and the banner through a
 * BannerPresenter; the fragment passes itself to both and supplies views, adapter, page size and
 * the page request through their interface methods. Banner data is converted into the
 * baseBannerBeans field, which the banner click listener later reads by position to choose the
 * screen to open. Fixed buttons open search, messages, customer service and four category lists.
 */
package com.privaren.yxshop.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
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
import com.example.base.view.XToast;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.R;
import com.privaren.yxshop.adapter.shop.ArtworkShopAdapter;
import com.privaren.yxshop.bean.HomeTopBean;
import com.privaren.yxshop.bean.ShopShelfBean;
import com.privaren.yxshop.databinding.FragmentHomeBinding;
import com.privaren.yxshop.dialog.LotteryDialog;
import com.privaren.yxshop.ui.artwork.ArtistDetailsActivity;
import com.privaren.yxshop.ui.message.CustomerActivity;
import com.privaren.yxshop.ui.message.MessageActivity;
import com.privaren.yxshop.ui.shop.ArtworkDetailActivity;
import com.privaren.yxshop.ui.shop.HeritageProductsActivity;
import com.privaren.yxshop.ui.shop.LotteryActivity;
import com.privaren.yxshop.ui.shop.SearchWorksActivity;
import com.privaren.yxshop.ui.shop.ShopDetailActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements CRecycleInterface, BannerInterface {

    /**
     * Rebuilt on each banner response; its order matches the list handed to the banner presenter,
     * so a click position indexes the same item.
     */
    private List<BaseBannerBean> baseBannerBeans;

    private ArtworkShopAdapter artworkShopAdapter;
    private CRecyclePresenter cRecyclePresenter;
    private BannerPresenter bannerPresenter;
    /**
     * Adapter for today's products; that list is wired by hand in dataTui and does not go through
     * the paging presenter.
     */
    private ArtworkShopAdapter todayAdapter;

    @Override
    protected FragmentHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup, boolean isBool) {
        return FragmentHomeBinding.inflate(inflater, viewGroup, isBool);
    }

    @Override
    public void initImmersionBar() {
        // Colors the status bar with the app-bar color, keeps layout clear of system windows and
        // asks for dark status-bar text.
        ImmersionBar.with(this)
                .statusBarColor(R.color.appbar)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();

    }

    @Override
    protected void initView() {
        bannerPresenter = new BannerPresenter(this);
        // Chooses the target from the banner type: "1" opens an artwork detail with shopId, "2"
        // opens an artist page with artistId, and any other value opens a shop detail. The id in
        // each case is the banner's url field, copied in dataBanner.
        bannerPresenter.setOnBannerListener((data, position) -> {
            BaseBannerBean clickedBanner = baseBannerBeans.get(position);  //当前点击bean
            if (clickedBanner.getType().equals("1")) {
                Intent intent = new Intent();
                intent.setClass(mContext, ArtworkDetailActivity.class);
                intent.putExtra("shopId", clickedBanner.getId());
                mContext.startActivity(intent);
            } else if (clickedBanner.getType().equals("2")) {
                Intent intent = new Intent();
                intent.putExtra("artistId", clickedBanner.getId());
                intent.setClass(mContext, ArtistDetailsActivity.class);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent();
                // Adding "" turns the id into a string extra here.
                intent.putExtra("shopId", clickedBanner.getId() + "");
                intent.setClass(mContext, ShopDetailActivity.class);
                mContext.startActivity(intent);

            }
        });
        // The presenter is created and asked to load before the other requests start; the banner,
        // column, today and lottery requests then run in that order, each independent of the
        // others.
        cRecyclePresenter = new CRecyclePresenter(this);
        cRecyclePresenter.onDataResume();
        dataBanner();
        dataColumn();
        dataTui();
        lotteryUI();
        // Passes source_type 9 to the search screen.
        mViewBind.search.setOnClickListener(v -> startActivity(SearchWorksActivity.class, "source_type", 9));
        mViewBind.message.setOnClickListener(v -> startActivity(MessageActivity.class));
        mViewBind.customer.setOnClickListener(v -> {
            startActivity(CustomerActivity.class);
        });
        // Each category button opens the same list screen with a different label: Chinese
        // painting, oil painting, calligraphy, and primary and secondary students.
        mViewBind.homeTab1.setOnClickListener(v -> HeritageProductsActivity.start(getContext(),"国画"));
        mViewBind.homeTab2.setOnClickListener(v -> HeritageProductsActivity.start(getContext(),"油画"));
        mViewBind.homeTab3.setOnClickListener(v -> HeritageProductsActivity.start(getContext(),"书法"));
        mViewBind.homeTab4.setOnClickListener(v -> HeritageProductsActivity.start(getContext(),"中小学生"));
        // The fifth button only shows a message that the content is under construction.
        mViewBind.homeTab5.setOnClickListener(v -> XToast.success("内容建设中！"));
    }

    /**
     * Asks the server for the lottery status as a plain string. Any value other than "0" shows the
     * lottery icon, sets it to open LotteryActivity with that value as "id", and pops the lottery
     * dialog with the same value. For example, a reply of "12" shows the icon and dialog, and
     * tapping the icon passes id "12". A reply of "0" leaves the icon as the layout set it.
     */
    private void lotteryUI() {
        HttpHelper.ob().post("https://api.artshop.example/api/single/sms/luckDrawActivityStatus", new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (!data.equals("0")) {
                    mViewBind.lotteryIv.setVisibility(View.VISIBLE);
                    mViewBind.lotteryIv.setOnClickListener(v -> startActivity(LotteryActivity.class, "id", data));
                    new XPopup.Builder(mContext)
                            .asCustom(new LotteryDialog(mContext, data)).show();
                }
            }

            // Failures are ignored, so the home screen loads without the lottery entry.
            @Override
            public void onFailed(String msg) {
            }
        });
    }

    @Override
    public RecyclerView getRecycleView() {
        return mViewBind.homeRecycleMore;
    }

    @Override
    public RecyclerView.LayoutManager getRecycleLayoutManager() {
        // Two-column grid for the hot-product list.
        return new GridNeverLayoutManager(requireContext(), 2);
    }

    @Override
    public CRecycleAdapter getCRecycleAdapter() {
        if (artworkShopAdapter == null) {
            artworkShopAdapter = new ArtworkShopAdapter(requireContext());
        }
        return artworkShopAdapter;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshView() {
        return mViewBind.homeSmartRefresh;
    }

    @Override
    public void getDataList(int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", getPageSize());
        HttpHelper.ob().post("https://api.artshop.example/api/single/home/hotProductList/list", params, new BaseResultCallback<ArrayList<ShopShelfBean>>() {
            @Override
            public void onFailed(String msg) {
                // Goes straight to the presenter's error view without calling the base failure
                // handling.
                cRecyclePresenter.setErrorView(msg);
            }

            @Override
            public void onSuccess(ArrayList<ShopShelfBean> data) {
                cRecyclePresenter.notifyData(data, pageNum);
            }
        });
    }

    /**
     * Requests the home header with type 1 and converts each returned banner into a
     * BaseBannerBean: its url becomes the id, typeApp becomes the type and pic stays the picture.
     * The finished list replaces baseBannerBeans and goes to the banner presenter.
     */
    private void dataBanner() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        HttpHelper.ob().post("https://api.artshop.example/api/single/home/home", params, new BaseResultCallback<HomeTopBean>() {
            @Override
            public void onSuccess(HomeTopBean data) {
                // A new list replaces the old reference, so the click listener always reads the
                // latest response.
                baseBannerBeans = new ArrayList<>();
                for (int i = 0; i < data.getBanners().size(); i++) {
                    HomeTopBean.BannersBean bannersBean = data.getBanners().get(i);
                    BaseBannerBean baseBannerBean = new BaseBannerBean();
                    baseBannerBean.setId(bannersBean.getUrl());
                    baseBannerBean.setType(bannersBean.getTypeApp());
                    baseBannerBean.setPic(bannersBean.getPic());
                    baseBannerBeans.add(baseBannerBean);
                }
                bannerPresenter.notifyData(baseBannerBeans);
            }
        });
    }

    private void dataColumn() {
        HttpHelper.ob().post("https://api.artshop.example/api/single/pms/getArtCategoryList", new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
            }
        });
    }

    /**
     * Sets up today's products directly: its own two-column grid and adapter, then one request
     * whose whole result goes to that adapter, with no paging or pull-to-refresh.
     */
    private void dataTui() {

        mViewBind.homeRecycleToday.setLayoutManager(new GridNeverLayoutManager(requireContext(), 2));
        todayAdapter = new ArtworkShopAdapter(requireContext());
        mViewBind.homeRecycleToday.setAdapter(todayAdapter);
        HttpHelper.ob().post("https://api.artshop.example/api/single/home/dayProductList/list", new BaseResultCallback<ArrayList<ShopShelfBean>>() {
            @Override
            public void onSuccess(ArrayList<ShopShelfBean> data) {
                todayAdapter.upDataNotifyAll(data);
            }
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

    /**
     * Used both as the pageSize request value and by the presenter, so they stay equal at 10.
     */
    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public Banner getBanner() {
        return mViewBind.banner;
    }
}
