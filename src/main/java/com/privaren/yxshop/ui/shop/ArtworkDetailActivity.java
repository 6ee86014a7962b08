/*
 * Shows one artwork's detail screen. init reads the id and type from the intent, sets up the
 * banner and image list, then calls dataDetail. Its reply fills the views and stores the title,
 * content, prices, counts, isPaiMai and productCategoryId, then asks the recycle presenter to load
 * recommendations through getDataList, which reads those stored filters. The collect and like
 * buttons post toggle requests and change the cached counts by one, based on the reply text. The
 * presenters reach the banner, the list views and the paging request through the two interface
 * methods this class implements.
 */
package com.privaren.yxshop.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.base.adapter.CRecycleAdapter;
import com.example.base.helper.HttpHelper;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.presenter.BannerInterface;
import com.example.base.presenter.BannerPresenter;
import com.example.base.presenter.CRecycleInterface;
import com.example.base.presenter.CRecyclePresenter;
import com.example.base.ui.BaseActivity;
import com.example.base.ui.banner.BaseBannerBean;
import com.example.base.view.GridNeverLayoutManager;
import com.example.base.view.LinearNeverLayoutManager;
import com.example.payment.ShareBottomPopup;
import com.example.payment.wx.ShareBean;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.Config;
import com.privaren.yxshop.R;
import com.privaren.yxshop.adapter.ImageAdapter;
import com.privaren.yxshop.adapter.shop.ArtworkShopAdapter;
import com.privaren.yxshop.bean.ArtworkDetailBean;
import com.privaren.yxshop.bean.ArtworkShopRecord;
import com.privaren.yxshop.databinding.ActivityArtworkDetailBinding;
import com.privaren.yxshop.ui.ReportActivity;
import com.privaren.yxshop.ui.message.CustomerActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;

public class ArtworkDetailActivity extends BaseActivity<ActivityArtworkDetailBinding> implements BannerInterface, CRecycleInterface {

    /**
     * Intent extra key for the item id; the value is sent as "id" or "productId" in every request
     * and is added to the share link.
     */
    public static final String SHOP_ID = "shopId";
    /**
     * Intent extra key for the type; only the value "2" changes anything, by hiding the bottom
     * bar.
     */
    public static final String SHOP_TYPE = "shop_type";

    private String mDetailId, mShopType, mountId;
    /**
     * Both hold text taken from the detail reply and stay "" until it arrives, so a recommendation
     * request sent earlier carries empty filters.
     */
    private String isPaiMai = "", productCategoryId = "";
    /**
     * One item per head picture of the last detail reply; requestCollect reads the first one.
     */
    private ArrayList<BaseBannerBean> baseBannerBeans;
    private ImageAdapter imageAdapter;
    private ArtworkShopAdapter artworkShopAdapter;

    private BannerPresenter bannerPresenter;
    private CRecyclePresenter cRecyclePresenter;

    /**
     * title and content come from the detail reply and are reused by sharing and collecting;
     * before the reply arrives both are "".
     */
    private String title = "";
    private String content = "";

    /**
     * Shown as "price + givePrice" and passed to the purchase screen; givePrice moves by one with
     * each like toggle, so the purchase screen gets the adjusted value.
     */
    private double price, givePrice;
    /**
     * Counts are seeded by the detail reply and then changed only locally, by one per toggle
     * reply, never reloaded.
     */
    private int collect, give;

    @Override
    protected ActivityArtworkDetailBinding getViewBinding() {
        return ActivityArtworkDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Either extra may be null. A null type is not "2", so the bottom bar is shown.
        mDetailId = getIntent().getStringExtra(SHOP_ID);
        mShopType = getIntent().getStringExtra(SHOP_TYPE);
        baseBannerBeans = new ArrayList<>();
        if (mShopType != null && mShopType.equals("2")) {
            mViewBind.bottomLinear.setVisibility(View.GONE);
        } else {
            mViewBind.bottomLinear.setVisibility(View.VISIBLE);
        }
        initListener();
        // The presenter gets this activity as its BannerInterface and reaches the banner view
        // through getBanner.
        bannerPresenter = new BannerPresenter(this);
        imageAdapter = new ImageAdapter(this);
        mViewBind.shopDetailImage.setLayoutManager(new LinearNeverLayoutManager(this));
        mViewBind.shopDetailImage.setAdapter(imageAdapter);
        // Created before dataDetail, because that request's reply calls onDataResume on it.
        cRecyclePresenter = new CRecyclePresenter(this);
        // Runs last, because its reply uses bannerPresenter, imageAdapter and cRecyclePresenter,
        // which must already exist.
        dataDetail();
    }

    private void initListener() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // Builds a web share from the current title and content, with an empty image URL.
                ShareBean shareBean = new ShareBean();
                shareBean.setTitle(title);
                shareBean.setType("web");
                // String concatenation turns a null id into the text "null" in the link.
                shareBean.setArticleUrl("http://www.artshop.example/mobile/shopping_show.html?id=" + mDetailId);
                shareBean.setImgUrl("");
                shareBean.setContent(content);
                new XPopup.Builder(ArtworkDetailActivity.this)
                        .asCustom(new ShareBottomPopup(ArtworkDetailActivity.this, shareBean))
                        .show();
            }
        });
        // Opens the order preview with fixed order extras, a total of 1, and the current price and
        // givePrice as doubles.
        mViewBind.shopDetailBuy.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("order_type", "2");
            intent.putExtra("order_artist_id", mDetailId);
            intent.putExtra("order_mount_id", "");
            intent.putExtra("order_order_type", "7");
            intent.putExtra("order_total", "1");
            intent.putExtra("order_base_price", price);
            intent.putExtra("order_give_price", givePrice);
            intent.setClass(ArtworkDetailActivity.this, ShopPreviewActivity.class);
            start(intent);
        });
        mViewBind.shopDetailError.setOnClickListener(view -> startActivity(ReportActivity.class, "productId", mDetailId));
        mViewBind.shopDetailMsg.setOnClickListener(view -> startActivity(CustomerActivity.class));
        mViewBind.collect.setOnClickListener(view -> requestCollect());
        mViewBind.thumb.setOnClickListener(view -> requestLike());
    }

    private void dataDetail() {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", mDetailId);
        // Only onSuccess is overridden here, so the views change only on a successful reply.
        HttpHelper.ob().post("https://api.artshop.example/api/single/pms/goods/detail", paramMap, new BaseResultCallback<ArtworkDetailBean>() {
            @Override
            public void onSuccess(ArtworkDetailBean data) {
                // Clearing first keeps a repeated detail call from duplicating banner items.
                baseBannerBeans.clear();
                for (int i = 0; i < data.getHeadPic().size(); i++) {
                    BaseBannerBean baseBannerBean = new BaseBannerBean();
                    baseBannerBean.setPic(data.getHeadPic().get(i));
                    baseBannerBeans.add(baseBannerBean);
                }
                bannerPresenter.notifyData(baseBannerBeans);
                imageAdapter.upDataNotifyAll(data.getMainPic());
                mViewBind.shopDetailTitle.setText(data.getName());
                title = data.getName();
                content = data.getTitleA();
                mViewBind.shopDetailNumber.setText(data.getCodes());
                mViewBind.shopDetailSubTitle.setText(data.getTitleA());
                // The artist icon is loaded from the store's icon URL and fitted into its view.
                IHelper.ob().load(ImgC.New(ArtworkDetailActivity.this).url(data.getMemberStore().getIcon()).fit().view(mViewBind.artworkArtistIcon));
                mViewBind.artworkArtistName.setText(data.getMemberStore().getNickname());
                StringBuilder artistInfo = new StringBuilder();
                // A non-empty school goes before the job with a separator, e.g. "Art School |
                // Painter"; otherwise only the job is shown.
                if (!data.getMemberStore().getSchool().isEmpty()) {
                    artistInfo.append(data.getMemberStore().getSchool())
                            .append(" | ");
                }
                price = data.getPrice();
                givePrice = data.getGivePrice();
                // %s on doubles prints the decimal form, e.g. 1200 and 3 show as "1200.0 + 3.0".
                mViewBind.shopDetailPrice.setText(String.format("%s + %s",price,givePrice));
                artistInfo.append(data.getMemberStore().getJob());
                collect = data.getCollect();
                give = data.getGive();
                // The icon and colour show whether this item is already favourited; requestCollect
                // later flips them from its reply.
                if (data.isFavorite()) {
                    mViewBind.shopGrade.setImageResource(R.mipmap.collect);
                    mViewBind.grade.setTextColor(getResources().getColor(R.color.C19278));
                } else {
                    mViewBind.shopGrade.setImageResource(R.mipmap.collect_un);
                    mViewBind.grade.setTextColor(getResources().getColor(R.color.color_black_ff999999));
                }
                mViewBind.grade.setText(String.format("%s", collect));
                if (data.isGive()) {
                    mViewBind.shopThumb.setImageResource(R.mipmap.thumb_up);
                    mViewBind.thumbUp.setTextColor(getResources().getColor(R.color.C19278));
                } else {
                    mViewBind.shopThumb.setImageResource(R.mipmap.thumb_up_un);
                    mViewBind.thumbUp.setTextColor(getResources().getColor(R.color.color_black_ff999999));
                }
                mViewBind.thumbUp.setText(String.format("%s", give));
                mViewBind.artworkArtistSubTitle.setText(artistInfo);
                // Appending "" turns the values into text, e.g. 2 becomes "2", which getDataList
                // compares against "2".
                isPaiMai = data.getIsPaiMai() + "";
                productCategoryId = data.getProductCategoryId() + "";
                // Recommendations are requested only here, after the filters above are stored.
                cRecyclePresenter.onDataResume();
            }
        });
    }

    /**
     * 商品添加收藏
     */
    private void requestCollect() {
        HashMap<String, Object> requestCollect = new HashMap<>();
        requestCollect.put("objId", mDetailId);
        requestCollect.put("type", "3");
        requestCollect.put("total", 1);
        requestCollect.put("storeId", Config.storeId);
        requestCollect.put("memberId", Config.loginId);
        requestCollect.put("name", title);
        // Sends the first banner picture when there are head pictures and an empty string
        // otherwise; the list is filled only by a finished detail request.
        requestCollect.put("meno1", baseBannerBeans.isEmpty() ? "" : baseBannerBeans.get(0).getPic());
        requestCollect.put("meno2", "自营");
        requestCollect.put("meno3", content);
        HttpHelper.ob().post("https://api.artshop.example/api/collection/favoriteSave", requestCollect, new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String message) {
                // The same endpoint toggles. The reply "收藏成功" means the item is now collected
                // (count +1); any other successful reply is treated as removal (count −1).
                if (message.equals("收藏成功")) {
                    mViewBind.shopGrade.setImageResource(R.mipmap.collect);
                    mViewBind.grade.setTextColor(getResources().getColor(R.color.C19278));
                    collect++;
                } else {
                    mViewBind.shopGrade.setImageResource(R.mipmap.collect_un);
                    mViewBind.grade.setTextColor(getResources().getColor(R.color.color_black_ff999999));
                    collect--;
                }
                mViewBind.grade.setText(String.format("%s", collect));
            }
        });
    }

    /**
     * 商品添加点赞
     */
    private void requestLike() {
        HashMap<String, Object> requestLike = new HashMap<>();
        requestLike.put("id", mDetailId);
        requestLike.put("type", "1");
        HttpHelper.ob().post("https://api.artshop.example/api/single/pms/goods/give", requestLike, new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String message) {
                // The reply "点赞成功" means liked, so the like count and givePrice rise by one; any
                // other reply lowers both. The price label is then redrawn with the new givePrice.
                if (message.equals("点赞成功")) {
                    mViewBind.shopThumb.setImageResource(R.mipmap.thumb_up);
                    mViewBind.thumbUp.setTextColor(getResources().getColor(R.color.C19278));
                    give++;
                    givePrice++;
                } else {
                    mViewBind.shopThumb.setImageResource(R.mipmap.thumb_up_un);
                    mViewBind.thumbUp.setTextColor(getResources().getColor(R.color.color_black_ff999999));
                    give--;
                    givePrice--;
                }
                mViewBind.thumbUp.setText(String.format("%s", give));
                mViewBind.shopDetailPrice.setText(String.format("%s + %s",price,givePrice));
            }
        });
    }

    @Override
    public Banner getBanner() {
        // Gives BannerPresenter the view it fills from notifyData.
        return mViewBind.shopDetailBanner;
    }

    @Override
    public RecyclerView getRecycleView() {
        return mViewBind.shopDetailRecommendRecycle;
    }

    @Override
    public RecyclerView.LayoutManager getRecycleLayoutManager() {
        // A new two-column grid manager is built on each call.
        return new GridNeverLayoutManager(this, 2);
    }

    @Override
    public CRecycleAdapter getCRecycleAdapter() {
        // Built lazily once, so every call returns the same adapter instance.
        if (artworkShopAdapter == null) {
            artworkShopAdapter = new ArtworkShopAdapter(this);
        }
        return artworkShopAdapter;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshView() {
        return mViewBind.shopDetailSmartRefresh;
    }

    @Override
    public void getDataList(int pageNum) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sort", 2);
        params.put("maxPrice", "");
        params.put("minPrice", "");
        params.put("keyword", "");
        // isShow carries isPaiMai as text, "" before the detail reply.
        params.put("isShow", isPaiMai);
        params.put("productId", mDetailId);
        params.put("productType", "1");
        params.put("size", "");
        params.put("timeType", "");
        // When isPaiMai is "2", the category filter is left empty; otherwise it limits results to
        // this item's category.
        params.put("productCategoryId", isPaiMai.equals("2") ? "" : productCategoryId);
        params.put("pageNum", pageNum);
        // A page size of 8, the same value getPageSize returns; keep the two in step.
        params.put("pageSize", 8);
        HttpHelper.ob().post("https://api.artshop.example/api/single/pmsCate/goods/list", params, new BaseResultCallback<ArtworkShopRecord>() {
            @Override
            public void onFailed(String errMsg) {
                // A failed page shows the presenter's error view with the server message.
                cRecyclePresenter.setErrorView(errMsg);
            }

            @Override
            public void onSuccess(ArtworkShopRecord data) {
                // pageNum is passed back so the presenter knows which page the records fill.
                cRecyclePresenter.notifyData(data.getRecords(), pageNum);
            }
        });
    }

    @Override
    public int getPageSize() {
        return 8;
    }

    @Override
    public Activity getPresenterActivity() {
        // The activity serves as both the presenter's Activity and its Context.
        return this;
    }

    @Override
    public Context getPresenterContext() {
        return this;
    }
}
