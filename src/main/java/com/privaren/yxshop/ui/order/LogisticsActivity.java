/*
 * Shows tracking for one shipment whose id comes from the LOGISTICS_ID extra. init wires the copy
 * and back actions, builds the list and then calls initData. initData requests the tracking
 * record, fills the trace list and the status, courier and number labels, and keeps the tracking
 * number for the copy button.
 */
package com.privaren.yxshop.ui.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.base.helper.HttpHelper;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.adapter.LogisticsAdapter;
import com.privaren.yxshop.bean.LogisticsBean;
import com.privaren.yxshop.databinding.ActivityLogisticsBinding;

import java.util.HashMap;

public class LogisticsActivity extends BaseActivity<ActivityLogisticsBinding> {

    public static final String LOGISTICS_ID = "logistics_ID";
    private LogisticsAdapter logisticsAdapter;
    private String logisticsId;
    /**
     * Set only when the tracking request succeeds; until then the copy button passes null to copy.
     */
    private String logisticsNumber;

    @Override
    protected ActivityLogisticsBinding getViewBinding() {
        return ActivityLogisticsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        logisticsId = getIntent().getStringExtra(LOGISTICS_ID);
        mViewBind.logisticsNumberCopy.setOnClickListener(view -> {
            copy(logisticsNumber);
        });
        mViewBind.appToolbar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }
        });
        // initRecyclerView has to run first because the success callback in initData writes into
        // logisticsAdapter.
        initRecyclerView();
        initData();
    }

    private void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", logisticsId);
        HttpHelper.ob().post("https://api.shop.example/api/single/oms/kuaidi", params, new BaseResultCallback<LogisticsBean>() {
            @Override
            public void onSuccess(LogisticsBean results) {
                logisticsNumber = results.getLogisticCode();
                // Replaces the list contents with the trace entries from the response.
                logisticsAdapter.upDataNotifyAll(results.getTraces());
                mViewBind.logisticsShopStatus.setText("物流状态: " + results.getState());
                mViewBind.logisticsShopCompany.setText("快递公司: " + results.getShipperCode());
                mViewBind.logisticsShopNumber.setText("快递单号: " + results.getLogisticCode());
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        logisticsAdapter = new LogisticsAdapter(this);
        mViewBind.logisticsRecycle.setLayoutManager(linearLayoutManager);
        mViewBind.logisticsRecycle.setAdapter(logisticsAdapter);
    }

    /**
     * Puts the text on the system clipboard as plain text with no label, then confirms with a
     * toast.
     */
    private void copy(String copy) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, copy);
        clipboardManager.setPrimaryClip(clipData);
        XToast.success("复制成功");
    }
}
