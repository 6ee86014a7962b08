/*
 * Lists the current user's lottery prize records in a vertical list. A single request without
 * parameters fills the adapter, and each row shows the prize name and a formatted play time. The
 * two header labels only swap their highlight colors and do not refetch or filter the list.
 */
package com.privaren.yxshop.ui.shop;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.helper.HttpHelper;
import com.example.base.ui.BaseActivity;
import com.google.gson.Gson;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.R;
import com.privaren.yxshop.bean.MyLogyBean;
import com.privaren.yxshop.databinding.ActivityMyLogyBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class MyLogyActivity extends BaseActivity<ActivityMyLogyBinding> {
    @Override
    protected ActivityMyLogyBinding getViewBinding() {
        return ActivityMyLogyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Starts with the first header highlighted.
        selectTitle(0);
        mViewBind.tv1.setOnClickListener(view -> selectTitle(0));
        mViewBind.tv2.setOnClickListener(view -> selectTitle(1));
        mViewBind.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created with null data so it starts empty; the request result is appended with addData.
        LogAdapter logAdapter = new LogAdapter(null);
        // Registers child clicks on acceptTv, but the listener does nothing.
        logAdapter.addChildClickViewIds(R.id.acceptTv);
        logAdapter.setOnItemChildClickListener((adapter, view, position) -> {
        });
        mViewBind.recyclerView.setAdapter(logAdapter);
        HttpHelper.ob().post("https://api.shop.example/api/single/sms/luckDrawActivityMyLogs",  new BaseResultCallback<MyLogyBean>() {
            @Override
            public void onFailed(String msg) {
            }

            @Override
            public void onSuccess(MyLogyBean object) {
                // Logs the whole response as JSON before showing it.
                Timber.e(new Gson().toJson(object));
                logAdapter.addData(object.getLogsList());
            }
        });

    }

    /**
     * Position 0 highlights tv1, and any other value highlights tv2.
     */
    private void selectTitle(int position) {
        if (position == 0) {
            mViewBind.tv1.setTextColor(Color.parseColor("#ffc48466"));
            mViewBind.tv2.setTextColor(Color.parseColor("#ff000000"));
        } else {
            mViewBind.tv1.setTextColor(Color.parseColor("#ff000000"));
            mViewBind.tv2.setTextColor(Color.parseColor("#ffc48466"));
        }
    }

    /**
     * Binds one prize record per adapter_log row.
     */
    public class LogAdapter extends BaseQuickAdapter<MyLogyBean.LogsListBean, BaseViewHolder> {


        public LogAdapter(List<MyLogyBean.LogsListBean> data) {
            super(R.layout.adapter_log, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MyLogyBean.LogsListBean item) {
            baseViewHolder.setText(R.id.nameTv, item.getPname());
            // The play date is passed to new Date as milliseconds and shown as year-month-day
            // hour:minute:second.
            baseViewHolder.setText(R.id.timeTv, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(item.getPlayDate())));
        }
    }
}
