/*
 * A settings hub that receives phone, balance, member id and store id from PersonalChangeActivity
 * and passes them on. The phone goes to SetPasswordActivity. Phone and balance go to
 * CancellationActivity. The member id goes to UpdateRoleActivity only after a store-status check
 * returns 1. Switching account opens LoginActivity.
 */
package com.privaren.yxshop.ui.user;

import android.content.Intent;
import android.os.Bundle;

import com.example.base.helper.HttpHelper;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.R;
import com.privaren.yxshop.bean.PlatformStatusBean;
import com.privaren.yxshop.databinding.ActivitySetUpBinding;
import com.privaren.yxshop.ui.LoginActivity;
import com.privaren.yxshop.ui.artwork.UpdateRoleActivity;

import java.util.HashMap;

public class SetUpActivity extends BaseActivity<ActivitySetUpBinding> {
    private String sums;
    private String phone;
    private String id;
    private String storeId;
    @Override
    protected ActivitySetUpBinding getViewBinding() {
        return ActivitySetUpBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        phone = getIntent().getStringExtra("phone");
        // Read from the "nums" key but sent on as "sums" to CancellationActivity.
        sums = getIntent().getStringExtra("nums");
         id = getIntent().getStringExtra("memberId");
        storeId = getIntent().getStringExtra("storeId");
        mViewBind.appToolbar.setNavigationIcon(R.mipmap.back_black_icon);
        mViewBind.appToolbar.setNavigationOnClickListener(view -> finish());
        initListener();
    }

    /**
     * 监听方法
     */
    private void initListener(){
        mViewBind.switchaccount.setOnClickListener(v -> {
            // Opens login without calling finish(), so this screen stays on the back stack.
            startActivity(LoginActivity.class);
        });

        mViewBind.payPwdTv.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("phone", phone);
            intent.setClass(this,SetPasswordActivity.class);
            startActivity(intent);
        });
        mViewBind.removeAccountTv.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("phone", phone);
            intent.putExtra("sums",sums);
            intent.setClass(this, CancellationActivity.class);
            startActivity(intent);
        });
        mViewBind.updateUserInfo.setOnClickListener(view -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("memberId", id);
            // Looks up store status by member id; only status 1 opens UpdateRoleActivity with that
            // id, and any other value shows an error toast.
            HttpHelper.ob().post("https://api.shop-service.example/api/store/getStoreStatus", map, new BaseResultCallback<PlatformStatusBean>() {
                @Override
                public void onSuccess(PlatformStatusBean obj) {
                    if (obj.getStatus() == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("id", id);
                        intent.setClass(SetUpActivity.this, UpdateRoleActivity.class);
                        startActivity(intent);
                    } else {
                        XToast.error("您还有没有入驻,请先入驻............");
                    }
                }
            });
        });
    }
}
