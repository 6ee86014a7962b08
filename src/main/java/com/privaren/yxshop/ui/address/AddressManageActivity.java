/*
 * Shows the user's saved addresses in a vertical list and reloads them from the moduleAddress
 * endpoint each time the screen resumes. A boolean extra decides whether the adapter runs in
 * selection mode, and the other public constants are intent keys for an address's id, name, phone
 * and text. The submit button opens AddressAddActivity, and because loading happens in
 * onPostResume, coming back from that screen refreshes the list.
 */
package com.privaren.yxshop.ui.address;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.base.helper.HttpHelper;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.adapter.AddressAdapter;
import com.privaren.yxshop.bean.AddressBean;
import com.privaren.yxshop.databinding.ActivityAddressManageBinding;

import java.util.ArrayList;

public class AddressManageActivity extends BaseActivity<ActivityAddressManageBinding> {

    public static final String ADDRESS_IS_SELECT_CHECK = "selectCheck";
    public static final String ADDRESS_ID = "address_id";
    public static final String USER_NAME = "user_name";
    public static final String PHONE = "phone";
    public static final String ADDRESS = "address";
    /**
     * False unless the caller passes true under ADDRESS_IS_SELECT_CHECK; it is read once in init
     * and handed to the adapter.
     */
    private boolean isSelect = false;
    private AddressAdapter mAddressAdapter;

    @Override
    protected ActivityAddressManageBinding getViewBinding() {
        return ActivityAddressManageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        isSelect = getIntent().getBooleanExtra(ADDRESS_IS_SELECT_CHECK, false);
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }
        });
        // The adapter has to exist before loadData runs, because the load callback writes into it;
        // init runs before onPostResume, so it is ready by then.
        mAddressAdapter = new AddressAdapter(this, isSelect);
        mViewBind.addressManagementRecycle.setLayoutManager(new LinearLayoutManager(this));
        mViewBind.addressManagementRecycle.setAdapter(mAddressAdapter);
        mViewBind.addressManagementSubmit.setOnClickListener(view -> startActivity(new Intent(this, AddressAddActivity.class)));
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs on first display and on every return to this screen, so additions and edits made in
        // other screens show up without a manual refresh.
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        String url = "https://api.shop.example/api/interces/moduleAddress";
        // No parameters are sent. On success the whole list is replaced through upDataNotifyAll;
        // only onSuccess is overridden here, so on failure the list keeps whatever it showed
        // before.
        HttpHelper.ob().post(url, new BaseResultCallback<ArrayList<AddressBean>>() {
            @Override
            public void onSuccess(ArrayList<AddressBean> ob) {
                mAddressAdapter.upDataNotifyAll(ob);
            }
        });
    }
}
