/*
 * Offers seven role buttons. Each one opens SettledInActivity with that role's Config constant
 * under "key_settled_role" and a fixed "key_settled_status" of 4.
 */
package com.privaren.yxshop.ui.artwork;

import android.content.Intent;
import android.os.Bundle;

import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.privaren.yxshop.Config;
import com.privaren.yxshop.databinding.ActivitySelectRoleBinding;

public class SelectRoleActivity extends BaseActivity<ActivitySelectRoleBinding> {

    @Override
    protected ActivitySelectRoleBinding getViewBinding() {
        return ActivitySelectRoleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The title bar's left button acts as the system back button.
        mViewBind.appToolbar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }
        });
        mViewBind.longhair.setOnClickListener(v-> startRole(Config.ROLE_LONGHAIR));
        mViewBind.teacher.setOnClickListener(v-> startRole(Config.ROLE_TEACHER));
        mViewBind.yh.setOnClickListener(v-> startRole(Config.ROLE_YH));
        mViewBind.student.setOnClickListener(v-> startRole(Config.ROLE_STUDENT));
        mViewBind.school.setOnClickListener(v-> startRole(Config.ROLE_SCHOOL));
        mViewBind.mounts.setOnClickListener(v-> startRole(Config.ROLE_MOUNTS));
        mViewBind.decoration.setOnClickListener(v-> startRole(Config.ROLE_DECORATION));
    }

    /**
     * Each tap builds a new explicit Intent. This activity is not finished, so going back from the
     * settle-in screen returns here.
     */
    private void startRole(int role)
    {
        Intent intent = new Intent();
        intent.setClass(this, SettledInActivity.class);
        intent.putExtra("key_settled_status", 4);
        intent.putExtra("key_settled_role", role);
        startActivity(intent);
    }

}
