/*
 * Shopping cart screen that loads the cart items from the server page by page, lets the user tick
 * items, shows the total of the ticked ones and either checks them out or deletes them. It hands
 * its RecyclerView, adapter, refresh layout and page size to a CRecyclePresenter through the
 * CRecycleInterface methods, and getDataList passes each fetched page back through notifyData. A
 * title bar button switches between checkout mode and delete mode, tracked in isDelete, which
 * decides what the submit button does with the ticked items.
 */
package com.privaren.yxshop.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.adapter.CRecycleAdapter;
import com.example.base.helper.HttpHelper;
import com.example.base.presenter.CRecycleInterface;
import com.example.base.presenter.CRecyclePresenter;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.adapter.shop.ShopCartAdapter;
import com.privaren.yxshop.bean.MyselfShopBean;
import com.privaren.yxshop.bean.ShopCartBean;
import com.privaren.yxshop.databinding.ActivityShopCartBinding;

import java.util.HashMap;

/**
 * 我的-购物车
 */
public class ShopCartActivity extends BaseActivity<ActivityShopCartBinding> implements CRecycleInterface {

    private ShopCartAdapter shopCarAdapter;

    /**
     * Sum of quantity times price over the selected items, recomputed from zero by the adapter
     * callback and by computeAllMoney.
     */
    private double money;

    /**
     * false means checkout mode and true means delete mode; only the title bar's right button
     * flips it.
     */
    private boolean isDelete = false;

    /**
     * Set to "2" when select-all is ticked and "1" when it is cleared.
     */
    private String isAllSelect = "1";

    private CRecyclePresenter cRecyclePresenter;

    @Override
    protected ActivityShopCartBinding getViewBinding() {
        return ActivityShopCartBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The adapter is built here before initSubmit's listener and the presenter use it, so
        // initAdapter runs first.
        initAdapter();
        initListener();
        initSubmit();
    }

    private void initListener() {
        mViewBind.shopCarAllSelectLinear.setOnClickListener(view -> {
            // Tapping anywhere on the row flips the check box itself, then the new state is
            // applied to every item.
            mViewBind.shopCarAllSelect.setChecked(!mViewBind.shopCarAllSelect.isChecked());
            if (mViewBind.shopCarAllSelect.isChecked()) {
                isAllSelect = "2";
            } else {
                isAllSelect = "1";
            }
            computeAllMoney(mViewBind.shopCarAllSelect.isChecked());
        });

        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();

            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // Entering delete mode hides the total and relabels the submit button; the next
                // tap restores checkout mode. isDelete is flipped afterwards, so this test reads
                // the mode being left.
                if (!isDelete) {
                    mViewBind.titleBar.setRightTitle("完成");
                    mViewBind.shopCarPayMoney.setVisibility(View.GONE);
                    mViewBind.shopCarTxtV.setVisibility(View.GONE);
                    mViewBind.tagTv.setVisibility(View.GONE);
                    mViewBind.shopCarSubmit.setText("删除");
                } else {
                    mViewBind.titleBar.setRightTitle("编辑");
                    mViewBind.shopCarPayMoney.setVisibility(View.VISIBLE);
                    mViewBind.shopCarTxtV.setVisibility(View.VISIBLE);
                    mViewBind.tagTv.setVisibility(View.VISIBLE);
                    mViewBind.shopCarSubmit.setText("结算");
                }

                isDelete = !isDelete;

            }

        });
    }

    private void initSubmit() {
        mViewBind.shopCarSubmit.setOnClickListener(view -> {
            StringBuilder carIds = new StringBuilder();
            if (!isDelete) {

                for (int i = 0; i < shopCarAdapter.onDataCount(); i++) {
                    MyselfShopBean bean = shopCarAdapter.getDataItem(i);
                    if (bean.isSelect()) {

                        // Each selected item adds "id|quantity,"; e.g. ids 5 (quantity 2) and 9
                        // (quantity 1) give "5|2,9|1,", and the last comma is cut below to
                        // "5|2,9|1".
                        carIds.append(bean.getId()).append("|").append(bean.getQuantity()).append(",");

                    }
                }

                String ids = carIds.toString();
                // An empty builder means nothing is ticked, so the preview screen is not opened.
                if (!TextUtils.isEmpty(ids)) {

                    ids = ids.substring(0, ids.length() - 1);

                    Intent intent = new Intent();
                    intent.putExtra("order_type", "2");
                    intent.putExtra("order_order_type", "1");
                    intent.putExtra("order_carts_id", ids);
                    intent.putExtra("order_total", "1");
                    intent.setClass(this, ShopPreviewActivity.class);
                    startActivity(intent);
                } else {
                    XToast.showToast("请选择商品");
                }
            } else {

                for (int i = 0; i < shopCarAdapter.onDataCount(); i++) {

                    MyselfShopBean bean = shopCarAdapter.getDataItem(i);
                    if (bean.isSelect()) {
                        // Delete mode sends ids only, e.g. "5,9,", with the trailing comma kept.
                        carIds.append(bean.getId()).append(",");
                    }
                }

                if (!TextUtils.isEmpty(carIds.toString())) {//删除购物车列表
                    deleteShopCarItem(carIds.toString());
                } else {
                    XToast.showToast("请选择商品");
                }
            }
        });
    }

    private void initAdapter() {
        shopCarAdapter = new ShopCartAdapter(this);
        shopCarAdapter.setCarCallback(index -> {
            // The callback ignores index and rescans every item, so any tick or quantity change
            // yields a full total, e.g. 2 × 19.90 + 1 × 5.00 gives 44.80.
            money = 0.00;
            for (int i = 0; i < shopCarAdapter.onDataCount(); i++) {
                MyselfShopBean bean = shopCarAdapter.getDataItem(i);
                Integer count = bean.getQuantity();
                // getPrice is dereferenced for every item, selected or not, so it must not be null
                // here.
                Double price = bean.getPrice().doubleValue();
                if (bean.isSelect()) {

                    money += count * price;

                }
            }
            mViewBind.shopCarPayMoney.setText(String.format("%.2f", money));
        });

        cRecyclePresenter = new CRecyclePresenter(this);
        // Load failures go to the presenter's error view, which setErrorView in getDataList fills
        // with the message.
        cRecyclePresenter.setShowErrorView(true);
        cRecyclePresenter.onDataResume();

    }

    private void computeAllMoney(boolean isCheck) {
        money = 0.00;
        for (int i = 0; i < shopCarAdapter.onDataCount(); i++) {
            MyselfShopBean bean = shopCarAdapter.getDataItem(i);
            // Every item takes the new state, so clearing select-all also unticks items that were
            // ticked one by one, and the total drops to 0.00.
            bean.setSelect(isCheck);
            Integer count = bean.getQuantity();
            Double price = bean.getPrice();

            if (isCheck) {
                money += count * price;
            }

        }
        // Needed so the rows redraw their check boxes after the beans change.
        shopCarAdapter.notifyDataSetChanged();
        mViewBind.shopCarPayMoney.setText(String.format("%.2f", money));
    }

    /**
     * 删除购物车
     */
    private void deleteShopCarItem(String carId) {

        HashMap<String, Object> param = new HashMap<>();
        // The comma-joined id string built in initSubmit is sent as a single value.
        param.put("cart_id_list", carId);

        HttpHelper.ob().post("https://api.shop.example/api/cart/delete", param, new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                XToast.success(data);
                // On success the server's message is shown and the list is loaded again through
                // the presenter so removed items disappear.
                cRecyclePresenter.onDataResume();

            }

            @Override
            public void onFailed(String msg) {
                // On failure only the load-more animation is stopped; the list is left as it was.
                mViewBind.shopCarSmartRefresh.finishLoadMore();
            }
        });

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
    public RecyclerView getRecycleView() {
        return mViewBind.shopCarRecycle;
    }

    @Override
    public RecyclerView.LayoutManager getRecycleLayoutManager() {
        // A new manager is returned on each call.
        return new LinearLayoutManager(this);
    }

    @Override
    public CRecycleAdapter getCRecycleAdapter() {
        return shopCarAdapter;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshView() {
        return mViewBind.shopCarSmartRefresh;
    }

    @Override
    public void getDataList(int pageNum) {

        HashMap<String, Object> param = new HashMap<>();
        // The page number comes from the presenter; the size is fixed by getPageSize.
        param.put("pageNum", pageNum);
        param.put("pageSize", getPageSize());

        HttpHelper.ob().post("https://api.shop.example/api/cart/list", param, new BaseResultCallback<ShopCartBean>() {
            @Override
            public void onSuccess(ShopCartBean data) {

                // The page's items are handed back to the presenter together with the page number
                // they were requested for.
                cRecyclePresenter.notifyData(data.getCartItemList(), pageNum);

            }

            @Override
            public void onFailed(String msg) {
                // The failure message is shown through the presenter's error view.
                cRecyclePresenter.setErrorView(msg);
            }
        });


    }

    @Override
    public int getPageSize() {
        return 10;
    }
}
