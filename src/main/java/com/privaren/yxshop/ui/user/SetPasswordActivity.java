/*
 * Sets the transaction password after an SMS check. The click handler reads the password and code
 * from the inputs. setUp() requires a six-character password and posts it with the phone, the code
 * and a fixed old-password value; on success it shows a toast and closes. getCode() starts the
 * button countdown and requests an SMS to the phone passed in.
 */
package com.privaren.yxshop.ui.user;

import android.os.Bundle;
import android.text.Editable;

import com.example.base.helper.HttpHelper;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.bean.BaseDataBean;
import com.privaren.yxshop.databinding.ActivitySetPasswordBinding;

import java.util.HashMap;
import java.util.Objects;

public class SetPasswordActivity extends BaseActivity<ActivitySetPasswordBinding> {
    private String phone;

    @Override
    protected ActivitySetPasswordBinding getViewBinding() {
        return ActivitySetPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Passed by SetUpActivity; used both for the SMS request and as "telephone" in the update.
        phone = getIntent().getStringExtra("phone");
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }
        });
        mViewBind.code.setOnClickListener(v -> {
            getCode();
        });
        mViewBind.setup.setOnClickListener(v -> {
            Editable text = mViewBind.password.getText();
            // Throws NullPointerException if either field returns no Editable.
            Objects.requireNonNull(text);
            String password = text.toString().trim();
            Editable verifyText = mViewBind.input.getText();
            Objects.requireNonNull(verifyText);
            String authCode = verifyText.toString().trim();
            setUp(password, authCode, phone);
        });
    }

    private void setUp(String password, String authCode, String phone) {
        // Checks length after trimming only: "123456" passes, while 5 or 7 characters are
        // rejected; letters are not refused here.
        if (password.length() != 6) {
            XToast.error("请输入正确的密码");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("newpassword", password);
        map.put("telephone", phone);
        map.put("authCode", authCode);
        // No old password is asked for; this fixed three-space string is always sent in its place.
        map.put("oldpassword", "   ");
        HttpHelper.ob().post("https://api.shop-service.example/api/single/home/updateWithdrawal", map, new BaseResultCallback<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean obj) {
                XToast.success("交易密码修改成功");
                finish();
            }
        });
    }

    private void getCode() {
        // The countdown starts before the request is sent, not on success.
        mViewBind.code.start();
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        HttpHelper.ob().post("https://api.shop-service.example/api/single/home/sms/codes", map, new BaseResultCallback<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean obj) {
                XToast.success("验证码发送成功");
            }
        });
    }
}
