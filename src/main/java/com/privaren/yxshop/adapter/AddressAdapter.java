/*
 * Binds address entries into rows showing name, phone, address and a default badge, and wires two
 * tap paths. A row tap, when the adapter was built in select mode and sits in the address manage
 * screen, hands the chosen address back as that screen's activity result and closes it. A tap on
 * the edit label opens the modify screen with every address field as extras, which that screen
 * reads to fill its form.
 */
package com.privaren.yxshop.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.base.adapter.CRecycleAdapter;
import com.privaren.yxshop.bean.AddressBean;
import com.privaren.yxshop.databinding.AdapterAddressBinding;
import com.privaren.yxshop.ui.address.AddressManageActivity;
import com.privaren.yxshop.ui.address.AddressModifyActivity;

/**
 * 地址适配器
 */
public class AddressAdapter extends CRecycleAdapter<AdapterAddressBinding, AddressBean> {

    /**
     * Set once in the constructor; when false, row taps do nothing and only the edit label
     * responds.
     */
    private boolean mIsSelect;

    public AddressAdapter(Context context, boolean isSelect) {
        super(context);
        mIsSelect = isSelect;
    }

    @Override
    protected AdapterAddressBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return AdapterAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<AdapterAddressBinding> holder, int position, AddressBean bean) {
        // Only status "1" shows the default badge.
        holder.binding.llDefault.setVisibility(bean.getStatus().equals("1") ? View.VISIBLE : View.GONE);
        holder.binding.tvName.setText(bean.getNicakname());
        holder.binding.tvPhoneNumber.setText(bean.getPhone());
        holder.binding.tvAddress.setText(bean.getAddress());

        // The result is delivered only when the context is the manage activity; any other host
        // ignores the tap even in select mode.
        holder.binding.llAddress.setOnClickListener(view -> {
            if (mIsSelect) {
                if (mContext instanceof AddressManageActivity) {
                    AddressManageActivity activity = (AddressManageActivity) mContext;
                    Intent intent = new Intent();
                    // These keys differ from the edit extras below ("user_name" against "name",
                    // "address_id" against "id"), so a receiver must read these exact keys.
                    intent.putExtra("user_name", bean.getNicakname());
                    intent.putExtra("phone", bean.getPhone());
                    intent.putExtra("address_id", bean.getId());
                    intent.putExtra("address", bean.getAddress());
                    // setResult comes before finish so the caller receives RESULT_OK with this
                    // intent.
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            }
        });

        holder.binding.tvEdit.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("id", bean.getId());
            intent.putExtra("name", bean.getNicakname());
            intent.putExtra("phone", bean.getPhone());//用户电话
            intent.putExtra("porvince", bean.getProvince());//省
            intent.putExtra("city", bean.getCity());//市
            intent.putExtra("county", bean.getRegion());//区
            intent.putExtra("detailaddress", bean.getAddressDeilt());//详细地址
            intent.putExtra("postcode", bean.getPostCode());//邮编
            intent.putExtra("defaultstatus", bean.getStatus());//结果 1设为默认了		 0是不设为默认
            intent.setClass(mContext, AddressModifyActivity.class);
            mContext.startActivity(intent);
        });

        // Returning false leaves the long press unconsumed.
        holder.binding.llAddress.setOnLongClickListener(view -> false);
    }

}
