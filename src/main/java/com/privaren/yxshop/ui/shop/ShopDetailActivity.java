/*
 * Shows one product's detail screen and lets the user pick a specification, add it to the cart,
 * start a purchase, share it, favorite it or like it. init reads the product id from the launching
 * intent and then posts for the product detail and for the specification list. The detail reply
 * fills the banner, the texts, the favorite and like state and the web section. The specification
 * reply fills one shared ShopSkuBottomPopup. The add-cart, buy and specification buttons all open
 * that popup, and isCarOrBuy tells its single callback what to do with the chosen entry. The
 * detail reply also fills mDetailId-related state (name, title, collect, give, baseBannerBeans)
 * that the share, favorite and like handlers read later.
 */
package com.privaren.yxshop.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.example.base.BaseConfig;
import com.example.base.helper.HttpHelper;
import com.example.base.presenter.BannerInterface;
import com.example.base.presenter.BannerPresenter;
import com.example.base.presenter.WebInterface;
import com.example.base.presenter.WebPresenter;
import com.example.base.ui.BaseActivity;
import com.example.base.ui.banner.BaseBannerBean;
import com.example.base.view.XToast;
import com.example.payment.ShareBottomPopup;
import com.example.payment.wx.ShareBean;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.Config;
import com.privaren.yxshop.R;
import com.privaren.yxshop.bean.AddcartBean;
import com.privaren.yxshop.bean.PreviewBean;
import com.privaren.yxshop.bean.Product;
import com.privaren.yxshop.bean.ShopDetailBean;
import com.privaren.yxshop.bean.SpecifictionBean;
import com.privaren.yxshop.databinding.ActivityShopDetailBinding;
import com.privaren.yxshop.dialog.ShopSkuBottomPopup;
import com.privaren.yxshop.ui.LoginActivity;
import com.privaren.yxshop.ui.message.CustomerActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements WebInterface and BannerInterface so that WebPresenter and BannerPresenter can get the
 * WebView, Banner, Activity and Context they drive from this screen.
 */
public class ShopDetailActivity extends BaseActivity<ActivityShopDetailBinding> implements WebInterface, BannerInterface {
    private WebPresenter webPresenter;
    /**
     * Intent extra key under which the caller passes the product id read in init.
     */
    public static final String SHOP_ID = "shopId";
    // 1 = add to cart, 2 = buy now, 0 = only choose a specification
    private int isCarOrBuy = 0;
    private BannerPresenter bannerPresenter;
    /**
     * Product id taken from the intent; it is sent with every request here and is appended to the
     * share link, so it stays null if the extra is missing.
     */
    private String mDetailId;
    private int mOrderTotal = 1;
    /**
     * Filled only by the detail reply and only appended to; handed to the banner presenter, and
     * its first picture is sent as the favorite's image.
     */
    private ArrayList<BaseBannerBean> baseBannerBeans = new ArrayList<>();
    /**
     * Created once in initSpecisition and reused by all three buttons, so the selected
     * specification stays chosen between openings.
     */
    private ShopSkuBottomPopup shopSkuBottomPopup;
    /**
     * Reassigned on each pass of the specification loop, so after a reply it holds the last entry
     * of the list.
     */
    private SpecifictionBean specifictionBean;
    /**
     * Name and subtitle stay empty until the detail reply arrives, and share and favorite requests
     * send whatever they hold at that moment.
     */
    private String name = "";
    private String title = "";
    /**
     * Favorite and like counts kept as text, so the toggles can adjust them locally without
     * reloading the detail.
     */
    private String collect;
    private String give;

    @Override
    protected ActivityShopDetailBinding getViewBinding() {
        return ActivityShopDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The specification reply handler writes into the popup that initSpecisition builds, so
        // the popup must exist before that asynchronous handler runs.
        mDetailId = getIntent().getStringExtra(SHOP_ID);
        initListener();
        bannerPresenter = new BannerPresenter(this);
        webPresenter = new WebPresenter(this);
        dataDetail();
        initSkuData();
        initSpecisition();
    }

    private void initSpecisition() {
        shopSkuBottomPopup = new ShopSkuBottomPopup(this);
        // The callback gets the chosen quantity and specification entry; the label is updated
        // before the login check, so it changes even when the user is sent to log in.
        shopSkuBottomPopup.setCallback((mTotal, classify) -> {
            mViewBind.shopDetailSpecificationsTxt.setText("已选:" + classify.getTitle());
            // With no login token, no cart or order request is made and the login screen opens
            // instead.
            if (TextUtils.isEmpty(BaseConfig.TOKEN_PARAMS)) {
                startActivity(LoginActivity.class);
                return;
            }
            // A value of 0 falls through both branches, so opening from the specification row only
            // records the choice.
            if (isCarOrBuy == 1) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("goodsId", mDetailId);
                map.put("skuId", classify.getId());
                map.put("total", mTotal);
                HttpHelper.ob().post("https://api.shop.example/api/cart/addCart", map, new BaseResultCallback<AddcartBean>() {

                    @Override
                    public void onSuccess(AddcartBean response) {
                        XToast.success("购物车添加成功");
                    }
                });
            } else if (isCarOrBuy == 2) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("goodsId", mDetailId);
                // The preview request marks the order with fixed type values of "1"; the same
                // values are forwarded to the preview screen.
                map.put("orderType", "1");
                map.put("type", "1");
                map.put("total", mTotal);
                map.put("skuId", classify.getId());
                HttpHelper.ob().post("https://api.shop.example/api/single/oms/newSubmitPreview", map, new BaseResultCallback<PreviewBean>() {
                    @Override
                    public void onFailed(String response) {
                        super.onFailed(response);
                        XToast.showToast(response);
                    }

                    @Override
                    public void onSuccess(PreviewBean response) {
                        Intent intent = new Intent();
                        intent.putExtra("order_type", "1");
                        intent.putExtra("order_cart_id", mDetailId);
                        intent.putExtra("order_order_type", "1");
                        intent.putExtra("order_total", "" + mTotal);
                        intent.putExtra("skuId", classify.getId());
                        intent.setClass(ShopDetailActivity.this, ShopPreviewActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });
        mViewBind.shopDetailAddCart.setOnClickListener(v -> {
            // Each button sets the mode before showing the popup, because the popup's callback
            // reads isCarOrBuy only when the user confirms.
            isCarOrBuy = 1;
            new XPopup.Builder(this).isRequestFocus(false).asCustom(shopSkuBottomPopup).show();
        });
        mViewBind.shopDetailBuy.setOnClickListener(v -> {
            isCarOrBuy = 2;
            new XPopup.Builder(this).isRequestFocus(false).asCustom(shopSkuBottomPopup).show();
        });
        mViewBind.shopDetailSpecifications.setOnClickListener(v -> {
            isCarOrBuy = 0;
            new XPopup.Builder(this).isRequestFocus(false).asCustom(shopSkuBottomPopup).show();
        });
    }

    private void initSkuData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", mDetailId);
        HttpHelper.ob().post("https://api.shop.example/api/single/pms/getPmsGg", map, new BaseResultCallback<ArrayList<SpecifictionBean>>() {
            @Override
            public void onSuccess(ArrayList<SpecifictionBean> response) {
                // All entries go into one product group with a single heading; sp1 of each
                // specification becomes the entry's title.
                Product product = new Product("规格");
                List<Product.Classify> classifyList = new ArrayList<>();
                for (int i = 0; i < response.size(); i++) {
                    specifictionBean = response.get(i);
                    Product.Classify classify;
                    classify = new Product.Classify();
                    classify.setPic(specifictionBean.getPic());
                    classify.setTitle(specifictionBean.getSp1());
                    classify.setId(specifictionBean.getId());
                    classify.setPrice(specifictionBean.getPrice());
                    // The first entry is preselected and shown in the label; an empty reply leaves
                    // the label untouched and gives the popup a group with no entries.
                    if (i == 0) {
                        classify.setSelect(true);
                        shopSkuBottomPopup.setClassify(classify);
                        mViewBind.shopDetailSpecificationsTxt.setText("已选: " + shopSkuBottomPopup.getClassify().getTitle());
                    }
                    classifyList.add(classify);
                }
                product.setClassifies(classifyList);
                // The group is handed to the popup only after the loop, so it receives the full
                // list at once.
                shopSkuBottomPopup.addClassifies(product);
            }
        });
    }

    private void initListener() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // The share card uses the current name and subtitle and a product page link built
                // from the id; its image URL is left empty.
                ShareBean xBean = new ShareBean();
                xBean.setTitle(name);
                xBean.setType("web");
                xBean.setArticleUrl("http://www.mall.example/mobile/shopping_show.html?id=" + mDetailId);
                xBean.setImgUrl("");
                xBean.setContent(title);
                new XPopup.Builder(ShopDetailActivity.this).asCustom(new ShareBottomPopup(ShopDetailActivity.this, xBean)).show();
            }
        });
        mViewBind.thumb.setOnClickListener(v -> {
            requestLike();
        });
        mViewBind.collect.setOnClickListener(v -> {
            requestCollect();
        });
        mViewBind.shopDetailMsg.setOnClickListener(v -> {
            startActivity(CustomerActivity.class);
        });
    }

    private void requestCollect() {
        // The favorite request records the object type "3", a total of 1, the current store and
        // member from Config, and the name, first picture and subtitle as memo fields.
        HashMap map = new HashMap<>();
        map.put("objId", mDetailId);
        map.put("type", "3");
        map.put("total", 1);
        map.put("storeId", Config.storeId);
        map.put("memberId", Config.loginId);
        map.put("name", name);
        // meno1 is sent empty if the detail response had no head pictures or has not arrived yet.
        map.put("meno1", baseBannerBeans.isEmpty() ? "" : baseBannerBeans.get(0).getPic());
        map.put("meno2", "自营");
        map.put("meno3", title);
        HttpHelper.ob().post("https://api.shop.example/api/collection/favoriteSave", map, new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // The outcome is decided by the exact reply text: that text means now favorited,
                // and any other successful reply is treated as removed. For example, with collect
                // "12", the first case shows "13" and any other reply shows "11".
                if (response.equals("收藏成功")) {
                    mViewBind.shopGrade.setImageResource(R.mipmap.collect);
                    mViewBind.grade.setTextColor(getResources().getColor(R.color.C19278));
                    // collect holds the count as text from the detail response; it counts as zero
                    // if the detail response has not filled it yet.
                    int i = (TextUtils.isEmpty(collect) ? 0 : Integer.parseInt(collect)) + 1;
                    collect = ("" + i);
                } else {
                    mViewBind.shopGrade.setImageResource(R.mipmap.collect_un);
                    mViewBind.grade.setTextColor(getResources().getColor(R.color.color_black_ff999999));
                    int i = (TextUtils.isEmpty(collect) ? 0 : Integer.parseInt(collect)) - 1;
                    collect = ("" + i);
                }
                mViewBind.grade.setText(collect);
            }
        });
    }

    /**
     * Same pattern as the favorite toggle, applied to the like icon and the like count, with type
     * "2" sent for the goods id.
     */
    private void requestLike() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", mDetailId);
        map.put("type", "2");
        HttpHelper.ob().post("https://api.shop.example/api/single/pms/goods/give", map, new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // Only this exact reply text counts as liked; any other successful reply switches
                // the icon off and lowers the count by one.
                if (response.equals("点赞成功")) {
                    mViewBind.shopThumb.setImageResource(R.mipmap.thumb_up);
                    mViewBind.thumbUp.setTextColor(getResources().getColor(R.color.C19278));
                    // give is the like count as text; it counts as zero if the detail response has
                    // not filled it yet.
                    int i = (TextUtils.isEmpty(give) ? 0 : Integer.parseInt(give)) + 1;
                    give = ("" + i);
                } else {
                    mViewBind.shopThumb.setImageResource(R.mipmap.thumb_up_un);
                    mViewBind.thumbUp.setTextColor(getResources().getColor(R.color.color_black_ff999999));
                    int i = (TextUtils.isEmpty(give) ? 0 : Integer.parseInt(give)) - 1;
                    give = ("" + i);
                }
                mViewBind.thumbUp.setText(give);
            }
        });
    }

    @Override
    public WebView getMyWebView() {
        return mViewBind.shopDetailWeb;
    }

    /**
     * Requested once from init; the loop only appends pictures, so the banner list grows if the
     * same reply is handled again.
     */
    private void dataDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", mDetailId);
        HttpHelper.ob().post("https://api.shop.example/api/single/pms/goods/detail", map, new BaseResultCallback<ShopDetailBean>() {

            @Override
            public void onSuccess(ShopDetailBean shopDetailBean) {
                for (int i = 0; i < shopDetailBean.getHeadPic().size(); i++) {
                    BaseBannerBean baseBannerBean = new BaseBannerBean();
                    baseBannerBean.setPic(shopDetailBean.getHeadPic().get(i));
                    baseBannerBeans.add(baseBannerBean);
                }
                name = shopDetailBean.getName();
                title = shopDetailBean.getTitleA();
                collect = shopDetailBean.getCollect();
                give = shopDetailBean.getGive();
                // The icon and count color follow the server's favorite flag, and the like
                // controls below follow the like flag, so the screen opens in the user's real
                // state.
                if (shopDetailBean.isFavorite()) {
                    mViewBind.shopGrade.setImageResource(R.mipmap.collect);
                    mViewBind.grade.setTextColor(getResources().getColor(R.color.C19278));
                } else {
                    mViewBind.shopGrade.setImageResource(R.mipmap.collect_un);
                    mViewBind.grade.setTextColor(getResources().getColor(R.color.color_black_ff999999));
                }
                mViewBind.grade.setText(collect);
                if (shopDetailBean.isGive()) {
                    mViewBind.shopThumb.setImageResource(R.mipmap.thumb_up);
                    mViewBind.thumbUp.setTextColor(getResources().getColor(R.color.C19278));
                } else {
                    mViewBind.shopThumb.setImageResource(R.mipmap.thumb_up_un);
                    mViewBind.thumbUp.setTextColor(getResources().getColor(R.color.color_black_ff999999));
                }
                mViewBind.thumbUp.setText(give);

                // The banner is refreshed only after every head picture has been added to the
                // list.
                bannerPresenter.notifyData(baseBannerBeans);
                mViewBind.shopDetailTitle.setText(shopDetailBean.getName());
                // Concatenating with an empty string turns the price into text for the view.
                mViewBind.shopDetailPrice.setText(shopDetailBean.getPrice() + "");
                mViewBind.browse.setText(shopDetailBean.getHit());
                // The HTML detail URL from the reply is shown in the embedded WebView through the
                // presenter.
                webPresenter.loadUrl(shopDetailBean.getHtmlPic());
            }
        });
    }

    @Override
    public Banner getBanner() {
        return mViewBind.shopDetailBanner;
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
