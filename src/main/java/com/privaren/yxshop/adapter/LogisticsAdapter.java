/*
 * Renders a parcel's trace entries as a timeline of rows, each showing its accept time and station
 * description. Action "0" styles a row as the current step, with red text and a red dot, and "1"
 * as a normal step, with gray text and a gray dot. The row at the last position hides its time
 * line and divider, so the timeline stops at that entry.
 */
package com.privaren.yxshop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.base.adapter.CRecycleAdapter;
import com.privaren.yxshop.R;
import com.privaren.yxshop.bean.LogisticsBean;
import com.privaren.yxshop.databinding.AdapterLogisticsBinding;

public class LogisticsAdapter extends CRecycleAdapter<AdapterLogisticsBinding, LogisticsBean.TracesBean> {
    /**
     * Action codes as they come in the trace data; any other value leaves the color and the icon
     * as the layout or an earlier bind left them.
     */
    private static final String TYPE_NORMAL = "1";
    private static final String TYPE_CURR = "0";

    public LogisticsAdapter(Context context) {
        super(context);
    }

    @Override
    protected AdapterLogisticsBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return AdapterLogisticsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<AdapterLogisticsBinding> holder, int position, LogisticsBean.TracesBean bean) {

        String action = bean.getAction();
        if (action.equals(TYPE_CURR)) {
            holder.binding.logisticsAcceptStationItem.setTextColor(Color.parseColor("#cc0033"));
            holder.binding.logisticsTagIconItem.setImageResource(R.drawable.round_red);
        } else if (action.equals(TYPE_NORMAL)) {
            holder.binding.logisticsAcceptStationItem.setTextColor(Color.parseColor("#666666"));
            holder.binding.logisticsTagIconItem.setImageResource(R.drawable.round_gray);
        }

        holder.binding.logisticsAcceptTimeItem.setText(bean.getAcceptTime());//时间
        holder.binding.logisticsAcceptStationItem.setText(bean.getAcceptStation());//物流描述信息

        // mDataLists is the base adapter's list; with 5 traces only position 4 hides its lines.
        if (position == mDataLists.size() - 1) {
            holder.binding.logisticsTimeLineItem.setVisibility(View.INVISIBLE);
            holder.binding.logisticsDividerLineItem.setVisibility(View.INVISIBLE);
        }
    }
}
