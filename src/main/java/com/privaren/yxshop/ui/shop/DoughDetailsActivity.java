/*
 * Shows a product detail page. It reads a product id from the Intent, posts it to the goods-detail
 * endpoint and, on success, fills a banner with the header images, sets the title and price, and
 * loads the returned HTML address into a WebView. The banner and web presenters are created with
 * this activity as their host and get the Banner, WebView, Activity and Context through the
 * interface getters. The buy button shows a specification-selection bottom popup that is built
 * once in init and reused on each click, with this activity as its callback.
 */
package com.privaren.yxshop.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import com.example.base.helper.HttpHelper;
import com.example.base.presenter.BannerInterface;
import com.example.base.presenter.BannerPresenter;
import com.example.base.presenter.WebInterface;
import com.example.base.presenter.WebPresenter;
import com.example.base.ui.BaseActivity;
import com.example.base.ui.banner.BaseBannerBean;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.bean.Product;
import com.privaren.yxshop.bean.ShopDetailBean;
import com.privaren.yxshop.databinding.ActivityDoughDetailsBinding;
import com.privaren.yxshop.dialog.ShopSkuBottomPopup;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DoughDetailsActivity extends BaseActivity<ActivityDoughDetailsBinding> implements WebInterface, BannerInterface, ShopSkuBottomPopup.Callback {

    public final static String SHOP_ID = "shopId";

    private BannerPresenter bannerPresenter;
    private WebPresenter webPresenter;
    private String mDetailId;
    // 规格选择底部弹框
    private ShopSkuBottomPopup shopSkuBottomPopup;
    private int shopType = 1;
    protected List<Product> classifies = new ArrayList<>();

    @Override
    protected ActivityDoughDetailsBinding getViewBinding() {
        return ActivityDoughDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing extra yields null, which is sent to the server as the id.
        mDetailId = getIntent().getStringExtra(SHOP_ID);
        // Both presenters must exist before dataDetail runs, because its success callback calls
        // notifyData and loadUrl on them.
        bannerPresenter = new BannerPresenter(this);
        webPresenter = new WebPresenter(this);
        dataDetail();
        doughDetail();
        // The same popup instance is handed to XPopup on every buy click rather than a new one
        // being built each time.
        shopSkuBottomPopup = new ShopSkuBottomPopup(this);
        shopSkuBottomPopup.setCallback(this);
        mViewBind.shopDetailBuy.setOnClickListener(view -> {
            shopType = 1;
            new XPopup.Builder(this)
                    .asCustom(shopSkuBottomPopup)
                    .show();
        });
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // The title bar's back arrow takes the same path as the system back button.
                onBackPressed();
            }
        });
    }

    private void doughDetail() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", mDetailId);
    }

    private void dataDetail() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", mDetailId);
        HttpHelper
                .ob()
                .post("https://api.shop.example/api/single/pms/goods/detail", params, new BaseResultCallback<ShopDetailBean>() {
                    @Override
                    public void onSuccess(ShopDetailBean bean) {
                        ArrayList<BaseBannerBean> images = new ArrayList<>();
                        // Builds one banner item per header image URL in server order; an empty
                        // image list passes an empty list to the banner.
                        for (int i = 0; i < bean.getHeadPic().size(); i++) {
                            BaseBannerBean b = new BaseBannerBean();
                            b.setPic(bean.getHeadPic().get(i));
                            images.add(b);
                        }
                        bannerPresenter.notifyData(images);
                        mViewBind.shopDetailTitle.setText(bean.getName());
                        // The price is formatted by string concatenation, so a value of 25 shows
                        // as "25.0".
                        mViewBind.shopDetailPrice.setText("" + bean.getPrice());
                        // The HTML-picture field is loaded as a URL into the detail WebView
                        // through the web presenter.
                        webPresenter.loadUrl(bean.getHtmlPic());
                    }
                });
    }

    /**
     * These getters are what the presenters use to reach this screen's views; each returns a view
     * from this activity's binding.
     */
    @Override
    public Banner getBanner() {
        return mViewBind.shopDetailBanner;
    }

    @Override
    public WebView getMyWebView() {
        return mViewBind.shopDetailWeb;
    }

    /**
     * The activity serves as both the Activity and the Context the presenters ask for.
     */
    @Override
    public Activity getPresenterActivity() {
        return this;
    }

    @Override
    public Context getPresenterContext() {
        return this;
    }

    @Override
    public void notifyItem(int index, Product.Classify classify) {

    }


}
