/*
 * Hosts the app's bottom navigation and swaps four tab fragments in one container. Each tab choice
 * goes through selectedFragment, which finds fragments by tag, hides all known ones and then shows
 * or adds the chosen one in a single transaction. The middle add button shows no fragment. It
 * sends signed-out users to LoginActivity, and otherwise asks the server for the store's settle-in
 * status and opens the matching screen. On every resume a service agreement popup is shown until
 * the db_accept_service flag in the db_info preferences is true.
 */
package com.privaren.yxshop.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.example.base.helper.HttpHelper;
import com.example.base.ui.BaseActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.Config;
import com.privaren.yxshop.R;
import com.privaren.yxshop.bean.SettleInProgressBean;
import com.privaren.yxshop.databinding.ActivityMainBinding;
import com.privaren.yxshop.dialog.ServiceDialog;
import com.privaren.yxshop.ui.artwork.SelectRoleActivity;
import com.privaren.yxshop.ui.artwork.SettleRulesActivity;
import com.privaren.yxshop.ui.artwork.SettledCreateActivity;
import com.privaren.yxshop.ui.artwork.SettledInActivity;
import com.privaren.yxshop.ui.fragment.HomeFragment;
import com.privaren.yxshop.ui.fragment.PersonalFragment;
import com.privaren.yxshop.ui.fragment.ShopFragment;
import com.privaren.yxshop.ui.fragment.TeacherFragment;
import com.tencent.mmkv.MMKV;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * The four tab fragments are kept here and created only when first needed. The tags "home",
     * "teacher", "shop" and "personal" link them to instances restored after recreation.
     */
    private HomeFragment homeFragment;
    private TeacherFragment teacherFragment;
    private ShopFragment shopFragment;
    private PersonalFragment personalFragment;
    private BasePopupView mServiceDialog;

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    /**
     * The empty body means this screen sets up no immersion bar through this method.
     */
    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The home tab is shown at start. Indexes 0 to 3 map to home, teacher, shop and personal,
        // and the add button has no index.
        selectedFragment(0);
        mViewBind.navHomeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.nav_home_menu_item) {
                selectedFragment(0);
            } else if (checkedId == R.id.nav_teacher_menu_item) {
                selectedFragment(1);
            } else if (checkedId == R.id.nav_add_menu_item) {
               // An empty token counts as signed out, so the login screen opens instead of the
               // status request.
               if (TextUtils.isEmpty(Config.TOKEN_PARAMS)){
                   startActivity(LoginActivity.class);
               } else {
                   checkSettleIn();
               }
            } else if (checkedId == R.id.nav_shop_menu_item) {
                selectedFragment(2);
            } else if (checkedId == R.id.nav_user_menu_item) {
                selectedFragment(3);
            }
        });
    }

    private void checkSettleIn(){
        HttpHelper.ob().post("https://api.shop.example/api/store/getStoreStatus", new BaseResultCallback<SettleInProgressBean>() {
            @Override
            public void onSuccess(SettleInProgressBean data) {
                Intent intent = new Intent();
                // Status 1 opens the create screen if the create_rule flag is already set, and the
                // rules screen otherwise. Status 4 opens role selection. Any other status opens
                // SettledInActivity with the status passed along, so status 2, for example,
                // arrives there as key_settled_status = 2.
                if (data.getStatus() == 1){
                    if (MMKV.defaultMMKV().decodeBool("create_rule",false)){
                        intent.setClass(MainActivity.this,SettledCreateActivity.class);
                    } else {
                        intent.setClass(MainActivity.this,SettleRulesActivity.class);
                    }
                } else if (data.getStatus() == 4){
                    intent.setClass(MainActivity.this,SelectRoleActivity.class);
                }else{
                    intent.setClass(MainActivity.this, SettledInActivity.class);
                    intent.putExtra("key_settled_status",data.getStatus());
                }
                // Every branch above sets a target class, so the intent always has one here.
                MainActivity.this.start(intent);
            }
        });
    }

    private void selectedFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After a recreation the restored fragments are found by their tags, so none is added twice.
        if (homeFragment == null) {
            homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("home");
        }
        if (teacherFragment == null) {
            teacherFragment = (TeacherFragment) getSupportFragmentManager().findFragmentByTag("teacher");
        }
        if (shopFragment == null) {
            shopFragment = (ShopFragment) getSupportFragmentManager().findFragmentByTag("shop");
        }
        if (personalFragment == null) {
            personalFragment = (PersonalFragment) getSupportFragmentManager().findFragmentByTag("personal");
        }
        // Every existing fragment is hidden first, so only the chosen one is visible after the
        // commit. A newly added fragment is visible by default.
        hideFragment(transaction);
        // An index outside 0 to 3 matches no case, so everything is hidden and the transaction
        // still commits.
        switch (index) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    transaction.add(mViewBind.mainFrameLayout.getId(), homeFragment, "home");
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 1:
                if (teacherFragment == null) {
                    teacherFragment = new TeacherFragment();
                    transaction.add(mViewBind.mainFrameLayout.getId(), teacherFragment, "teacher");
                } else {
                    transaction.show(teacherFragment);
                }
                break;
            case 2:
                if (shopFragment == null) {
                    shopFragment = new ShopFragment();
                    transaction.add(mViewBind.mainFrameLayout.getId(), shopFragment, "shop");
                } else {
                    transaction.show(shopFragment);
                }
                break;
            case 3:
                if (personalFragment == null) {
                    personalFragment = new PersonalFragment();
                    transaction.add(mViewBind.mainFrameLayout.getId(), personalFragment, "personal");
                } else {
                    transaction.show(personalFragment);
                }
                break;
        }
        transaction.commit();
    }


    private void hideFragment(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (teacherFragment != null) {
            transaction.hide(teacherFragment);
        }
        if (shopFragment != null) {
            transaction.hide(shopFragment);
        }
        if (personalFragment != null) {
            transaction.hide(personalFragment);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is read on every resume, so the popup returns each time the screen comes back
        // until the flag is set.
        boolean accept = getSharedPreferences("db_info", Context.MODE_PRIVATE).getBoolean("db_accept_service", false);
        if (!accept) {
            // The popup is built once and reused. Back presses and touches outside do not close
            // it, so only its own buttons can.
            if (mServiceDialog == null) {
                mServiceDialog = new XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new ServiceDialog(this, new ServiceDialog.Callback() {
                            @Override
                            public void ok() {
                            }

                            @Override
                            public void cancel() {
                            }
                        }));
            }
            // isShow prevents showing the popup a second time if resume runs while it is still
            // open.
            if (!mServiceDialog.isShow()) {
                mServiceDialog.show();
            }
        }
    }
}
