/*
 * Shows one pending member's application and lets the reviewer submit a decision in a dialog. init
 * reads the memberId extra, wires the submit button, then fetches the application. The response
 * sets storeId and, by registerType, decides which labelled rows are filled and which are hidden.
 * The dialog receives storeId when the button is clicked and finishes this activity through its
 * callback.
 */
package com.privaren.yxshop.ui.user.member;

import android.os.Bundle;
import android.view.View;

import com.example.base.helper.HttpHelper;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.Config;
import com.privaren.yxshop.bean.MemberDetailBean;
import com.privaren.yxshop.databinding.ActivityMemberDetailBinding;
import com.privaren.yxshop.dialog.MemberCheckDialog;

import java.util.HashMap;

public class MemberDetailActivity extends BaseActivity<ActivityMemberDetailBinding> {
    private String mMember;
    /**
     * Filled only when the detail request succeeds; a click before then passes the initial value
     * to the dialog.
     */
    private String storeId="";
    @Override
    protected ActivityMemberDetailBinding getViewBinding() {
        return ActivityMemberDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mMember=getIntent().getStringExtra("memberId");
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
               onBackPressed();
            }
        });

        mViewBind.memberUserSubmit.setOnClickListener(v -> {
            XPopup.Builder builder=new XPopup.Builder(this);
            // Back presses and outside taps cannot close the dialog, so it ends only through its
            // own actions. Its callback closes this page, returning to the previous screen.
            builder.dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new MemberCheckDialog(this,storeId,() -> {
                finish();
            })).show();
        });
        getDataStore();
    }
    private void getDataStore(){
        HashMap<String,Object> params=new HashMap<>();
        params.put("memberId",mMember);
        HttpHelper.ob().post("https://api.shop.example/api/store/applicationInformation",params,new BaseResultCallback<MemberDetailBean>() {
            @Override
            public void onSuccess(MemberDetailBean memberDetailBean) {
                // Each row is either filled or hidden by role. ROLE_STUDENT fills name, school,
                // gender, education and both school dates, hides birthday and address, and labels
                // the signature as a personal introduction. ROLE_SCHOOL hides the name, study and
                // birthday rows, but fills school, address and the school introduction.
                int registerType = memberDetailBean.getRegisterType();
                storeId = memberDetailBean.getStoreId();
                if (registerType==Config.ROLE_TEACHER||registerType==Config.ROLE_STUDENT||registerType==Config.ROLE_LONGHAIR
                ||registerType==Config.ROLE_YH){
                    mViewBind.memberUserNikeName.setText("姓名:"+memberDetailBean.getNickname());
                }else if (registerType==Config.ROLE_MOUNTS||registerType==Config.ROLE_DECORATION){
                    mViewBind.memberUserNikeName.setText("您的公司名称:"+memberDetailBean.getStoreName());
                }else {
                    mViewBind.memberUserNikeName.setVisibility(View.GONE);
                }
                if (registerType==Config.ROLE_TEACHER||registerType==Config.ROLE_STUDENT||registerType==Config.ROLE_YH
                ||registerType==Config.ROLE_SCHOOL){
                    mViewBind.memberUserSchoolName.setText("您的学校:"+memberDetailBean.getSchoolName());
                }else {
                    mViewBind.memberUserSchoolName.setVisibility(View.GONE);
                }
                // Gender is filled for every role, with no branch.
                mViewBind.memberUserSex.setText("性别:"+memberDetailBean.getGender());
                if (registerType==Config.ROLE_STUDENT){
                   mViewBind.memberUserEducation.setText("学历:"+memberDetailBean.getEducation());
                   mViewBind.memberUserEntranceTime.setText("入学时间:"+memberDetailBean.getEntranceTime());
                   mViewBind.memberUserGraduationTime.setText("毕业时间:"+memberDetailBean.getGraduationTime());
                }else {
                    mViewBind.memberUserEducation.setVisibility(View.GONE);
                    mViewBind.memberUserEntranceTime.setVisibility(View.GONE);
                    mViewBind.memberUserGraduationTime.setVisibility(View.GONE);
                }
                if (registerType==Config.ROLE_YH){
                   mViewBind.memberUserBirthdayTime.setText("出生日期:"+memberDetailBean.getBirthday());
                }else {
                    mViewBind.memberUserBirthdayTime.setVisibility(View.GONE);
                }

                // Only the three organisation roles show an address; their signature text gets an
                // organisation label instead of a personal one.
                if (registerType==Config.ROLE_MOUNTS||registerType==Config.ROLE_DECORATION||registerType==Config.ROLE_SCHOOL){
                  // Province, city, area and detail are joined directly, with no separator between
                  // them.
                  mViewBind.memberUserAddress.setText("所在地:"+memberDetailBean.getAddressProvince()+memberDetailBean.getAddressCity()+memberDetailBean.getAddressArea()+memberDetailBean.getAddressDetail());
                  if (registerType==Config.ROLE_SCHOOL){
                      mViewBind.memberUserContent.setText("学校/机构简介:"+memberDetailBean.getPersonalizedSignature());
                  }else {
                      mViewBind.memberUserContent.setText("公司简介:"+memberDetailBean.getPersonalizedSignature());
                  }
                }else {
                    mViewBind.memberUserAddress.setVisibility(View.GONE);
                    // All other roles keep the content row and label the signature as a personal
                    // introduction.
                    mViewBind.memberUserContent.setText("个人简介:"+memberDetailBean.getPersonalizedSignature());
                }
            }
        });

    }
}
