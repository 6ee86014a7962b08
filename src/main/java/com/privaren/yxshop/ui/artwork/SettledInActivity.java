/*
 * Runs a store "settle-in" screen whose content depends on two intent extras: an application
 * status and a registration role. init reads both, and selectTab chooses one of three panels. For
 * the form status it also wires the input listeners, shows the fields for the role and sets the
 * role badge; changeProgressView then colours the three-step progress bar. Pickers fill visible
 * fields or private state (address parts, uploaded image results), which submitData checks per
 * role and posts as one map. The result panels either move on to a follow-up screen or call a
 * status-update endpoint and return to role selection.
 */
package com.privaren.yxshop.ui.artwork;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.example.base.helper.HttpHelper;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.tools.GlideEngine;
import com.example.base.tools.XActivityStack;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.Config;
import com.privaren.yxshop.R;
import com.privaren.yxshop.bean.SettleInProgressBean;
import com.privaren.yxshop.databinding.ActivitySettledInBinding;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Screen state lives in the private fields below. Most of it is written by picker and upload
 * callbacks and read only when the user taps the next button in submitData.
 */
public class SettledInActivity extends BaseActivity<ActivitySettledInBinding> {

    /**
     * Intent extra keys. Callers put the status and role under these keys before starting this
     * activity.
     */
    public static final String KEY_LOAD_STATUS="key_settled_status";
    public static final String KEY_LOAD_ROLE="key_settled_role";
    /**
     * The address parts stay null until the city picker's onSelected runs. The two ID-card strings
     * stay null until their upload succeeds, and submitData checks them for null.
     */
    private String addressProvince, addressArea, addressCity, idCardFront, idCardReverse;
    /**
     * imgPath receives the result of both type 3 and type 4 uploads, so whichever finished last is
     * submitted. selectType is set only in changeViewVisible and is turned into 1 or 2 in the
     * request.
     */
    private String imgPath,selectType;
    private int status,role;
    /**
     * Created only in initListener, which runs only for status 4. selectAddress is reachable only
     * from a listener set there, so the picker exists whenever it is used.
     */
    private CityPickerView mPicker;

    @Override
    protected ActivitySettledInBinding getViewBinding() {
        return ActivitySettledInBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing status extra defaults to 4, which opens the form. A missing role defaults to
        // Config.ROLE_YH.
        status = getIntent().getIntExtra(KEY_LOAD_STATUS, 4);
        role = getIntent().getIntExtra(KEY_LOAD_ROLE, Config.ROLE_YH);
        selectTab();
    }

    /**
     * Sets up the title bar, shows the panel for the current status, and always finishes by
     * repainting the progress bar. Status 4 is the only case that wires the form listeners.
     */
    private void selectTab() {
        mViewBind.appToolbar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // The right title action opens the rules screen and passes "1" under "type_key".
                Intent intent = new Intent();
                intent.setClass(SettledInActivity.this, SettleInRulesActivity.class);
                intent.putExtra("type_key", "1");
                startActivity(intent);
            }
        });
        // Status 4 shows the editable form. The spot set here to round_grey is replaced by
        // round_brown when changeProgressView runs at the end of this method.
        if (status == 4) {
            mViewBind.loadView1.setVisibility(View.VISIBLE);
            initListener();
            changeViewVisible();
            changeRoleImage();
            mViewBind.settledLoadSpot1.setImageDrawable(getResources().getDrawable(R.drawable.round_grey));
            mViewBind.settledLoadLineRight1.setBackgroundColor(getResources().getColor(R.color.settled));
            mViewBind.settledLoadText1.setTextColor(getResources().getColor(R.color.settled));
        } else if (status == 2) {
            mViewBind.loadView2.setVisibility(View.VISIBLE);
        } else if (status == 3) {
            mViewBind.loadView3.setVisibility(View.VISIBLE);
            mViewBind.resultImage3.setImageDrawable(getResources().getDrawable(R.mipmap.result_failed));
            mViewBind.resultText3.setText("审核未通过！");
            mViewBind.resultBtn3.setImageDrawable(getResources().getDrawable(R.mipmap.result_failed_btn));
            mViewBind.resultBtn3.setOnClickListener(v -> resultFailed());
        } else if (status == 1) {
            mViewBind.loadView3.setVisibility(View.VISIBLE);
            mViewBind.resultImage3.setImageDrawable(getResources().getDrawable(R.mipmap.result_success));
            mViewBind.resultText3.setText("审核通过！");
            mViewBind.resultBtn3.setImageDrawable(getResources().getDrawable(R.mipmap.result_success_btn));
            mViewBind.resultBtn3.setOnClickListener(v -> resultSuccess());
        }
        // Runs for every status, including values outside 1–4. Those values show no panel and fall
        // into the last branch, which highlights step 3.
        changeProgressView();
    }


    /**
     * Removes this activity through the shared activity stack, then starts the creation screen
     * from this activity as context, so back navigation does not return here.
     */
    private void resultSuccess() {
        XActivityStack.getInstance().finishActivity(this);
        Intent intent = new Intent();
        intent.setClass(SettledInActivity.this, SettledCreateActivity.class);
        startActivity(intent);
    }

    /**
     * Posts with no parameters. Only the success callback navigates: it opens role selection and
     * then finishes this activity. This callback takes no action on any other outcome, so the
     * screen stays open.
     */
    private void resultFailed() {
        HttpHelper.ob().post("https://api.shop.example/api/store/updateStoreStatus", new BaseResultCallback<SettleInProgressBean>() {
            @Override
            public void onSuccess(SettleInProgressBean data) {
                Intent intent = new Intent();
                intent.setClass(SettledInActivity.this, SelectRoleActivity.class);
                startActivity(intent);
                XActivityStack.getInstance().finishActivity(SettledInActivity.this);
            }
        });
    }

    /**
     * Each of the three steps has a spot, its connecting line(s) and a label. The current step
     * gets round_brown with the settled colour and the others get round_grey with settled_un.
     * Status 4 highlights step 1, status 2 highlights step 2, and every other value (1, 3 or
     * unknown) highlights step 3.
     */
    private void changeProgressView() {
        if (status == 4) {
            mViewBind.settledLoadSpot1.setImageDrawable(getResources().getDrawable(R.drawable.round_brown));
            mViewBind.settledLoadLineRight1.setBackgroundColor(getResources().getColor(R.color.settled));
            mViewBind.settledLoadText1.setTextColor(getResources().getColor(R.color.settled));

            mViewBind.settledLoadSpot2.setImageDrawable(getResources().getDrawable(R.drawable.round_grey));
            mViewBind.settledLoadLeftLine2.setBackgroundColor(getResources().getColor(R.color.settled_un));
            mViewBind.settledLoadRightLine2.setBackgroundColor(getResources().getColor(R.color.settled_un));
            mViewBind.settledLoadText2.setTextColor(getResources().getColor(R.color.settled_un));

            mViewBind.settledLoadSpot3.setImageDrawable(getResources().getDrawable(R.drawable.round_grey));
            mViewBind.settledLoadLeftLine3.setBackgroundColor(getResources().getColor(R.color.settled_un));
            mViewBind.settledLoadText3.setTextColor(getResources().getColor(R.color.settled_un));
        } else if (status == 2) {
            mViewBind.settledLoadSpot1.setImageDrawable(getResources().getDrawable(R.drawable.round_grey));
            mViewBind.settledLoadLineRight1.setBackgroundColor(getResources().getColor(R.color.settled_un));
            mViewBind.settledLoadText1.setTextColor(getResources().getColor(R.color.settled_un));

            mViewBind.settledLoadSpot2.setImageDrawable(getResources().getDrawable(R.drawable.round_brown));
            mViewBind.settledLoadLeftLine2.setBackgroundColor(getResources().getColor(R.color.settled));
            mViewBind.settledLoadRightLine2.setBackgroundColor(getResources().getColor(R.color.settled));
            mViewBind.settledLoadText2.setTextColor(getResources().getColor(R.color.settled));

            mViewBind.settledLoadSpot3.setImageDrawable(getResources().getDrawable(R.drawable.round_grey));
            mViewBind.settledLoadLeftLine3.setBackgroundColor(getResources().getColor(R.color.settled_un));
            mViewBind.settledLoadText3.setTextColor(getResources().getColor(R.color.settled_un));
        } else {
            mViewBind.settledLoadSpot1.setImageDrawable(getResources().getDrawable(R.drawable.round_grey));
            mViewBind.settledLoadLineRight1.setBackgroundColor(getResources().getColor(R.color.settled_un));
            mViewBind.settledLoadText1.setTextColor(getResources().getColor(R.color.settled_un));

            mViewBind.settledLoadSpot2.setImageDrawable(getResources().getDrawable(R.drawable.round_grey));
            mViewBind.settledLoadLeftLine2.setBackgroundColor(getResources().getColor(R.color.settled_un));
            mViewBind.settledLoadRightLine2.setBackgroundColor(getResources().getColor(R.color.settled_un));
            mViewBind.settledLoadText2.setTextColor(getResources().getColor(R.color.settled_un));

            mViewBind.settledLoadSpot3.setImageDrawable(getResources().getDrawable(R.drawable.round_brown));
            mViewBind.settledLoadLeftLine3.setBackgroundColor(getResources().getColor(R.color.settled));
            mViewBind.settledLoadText3.setTextColor(getResources().getColor(R.color.settled));
        }
    }

    /**
     * Sets the badge image and label for the role. A role that matches none of these constants
     * leaves both views as the layout defines them.
     */
    private void changeRoleImage() {
        if (role == Config.ROLE_YH) {
            mViewBind.roleImage.setImageDrawable(getResources().getDrawable(R.mipmap.yh));
            mViewBind.roleName.setText("中小学生");
        } else if (role == Config.ROLE_STUDENT) {
            mViewBind.roleImage.setImageDrawable(getResources().getDrawable(R.mipmap.student));
            mViewBind.roleName.setText("高校学生");
        } else if (role == Config.ROLE_TEACHER) {
            mViewBind.roleImage.setImageDrawable(getResources().getDrawable(R.mipmap.teacher));
            mViewBind.roleName.setText("老师");
        } else if (role == Config.ROLE_LONGHAIR) {
            mViewBind.roleImage.setImageDrawable(getResources().getDrawable(R.mipmap.longhair));
            mViewBind.roleName.setText("艺术家");
        } else if (role == Config.ROLE_MOUNTS) {
            mViewBind.roleImage.setImageDrawable(getResources().getDrawable(R.mipmap.mounts));
            mViewBind.roleName.setText("装裱");
        } else if (role == Config.ROLE_DECORATION) {
            mViewBind.roleImage.setImageDrawable(getResources().getDrawable(R.mipmap.decoration));
            mViewBind.roleName.setText("装潢");
        } else if (role == Config.ROLE_SCHOOL) {
            mViewBind.roleImage.setImageDrawable(getResources().getDrawable(R.mipmap.school));
            mViewBind.roleName.setText("学校");
        }
    }


    /**
     * Wires every form control. It is called only for status 4, and it is where the address picker
     * is created and bound to this activity.
     */
    private void initListener() {
        //初始化地址选择器
        mPicker = new CityPickerView();
        mPicker.init(this);

        mViewBind.settleInNext.setOnClickListener(v -> submitData());
        // Both date fields get unpadded text such as 2005-3-7. This replaces the placeholder text
        // that submitData looks for with contains, so after a pick the field counts as filled.
        mViewBind.roleUserBirthTime.setOnClickListener(v ->
                onDataPickerShow((year, month, day) -> mViewBind.roleUserBirthTime.setText(year + "-" + month + "-" + day)));
        mViewBind.roleUserAdmissionTime.setOnClickListener(v ->
                onDataPickerShow((year, month, day) -> mViewBind.roleUserAdmissionTime.setText(year + "-" + month + "-" + day)));
        mViewBind.roleUserAddress.setOnClickListener(v -> {
            selectAddress();
        });
        // The numbers 1–4 pass through the permission request into selectImage. There they choose
        // which field stores the upload result and which image view shows it.
        mViewBind.roleUserIdPositiveLinear.setOnClickListener(v -> setPermission(1));
        mViewBind.roleUserIdSideLinear.setOnClickListener(v -> setPermission(2));
        mViewBind.roleUserStudentLinear.setOnClickListener(v -> setPermission(3));
        mViewBind.roleUserMechanismLinear.setOnClickListener(v -> setPermission(4));
        mViewBind.roleUserEducation.setOnClickListener(v -> selectEDU());
    }


    /**
     * Requests storage, camera and audio permissions together. onGranted opens the picker even
     * when only some were granted (all == false). A denial marked permanent opens the system
     * permission page; an ordinary denial does nothing.
     */
    private void setPermission(int type) {
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .permission(Permission.CAMERA)
                .permission(Permission.RECORD_AUDIO)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        selectImage(type);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            XXPermissions.startPermissionActivity(SettledInActivity.this, permissions);
                        }
                    }
                });
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast, so the user sees one
     * message at a time. Only when every check passes does it build the request map and post it.
     */
    private void submitData() {
        String name = mViewBind.roleUserName.getText().toString().trim();
        // Personal roles (teacher, student, longhair, YH) must give a name.
        if ((role == Config.ROLE_TEACHER || role == Config.ROLE_STUDENT || role == Config.ROLE_LONGHAIR || role == Config.ROLE_YH) && name.isEmpty()) {
            XToast.error("请填写名字");
            return;
        }

        String content = mViewBind.roleUserContent.getText().toString().trim();
        // For mounts and decoration the same name field holds the company name (its hint is set in
        // changeViewVisible), and the intro text is also required.
        if (role == Config.ROLE_MOUNTS || role == Config.ROLE_DECORATION) {
            if (name.isEmpty()) {
                XToast.error("请填写公司名称");
                return;
            } else if (content.isEmpty()) {
                XToast.error("请先填写公司简介");
                return;
            }
        }
        // The school role only needs its intro text here.
        if (role == Config.ROLE_SCHOOL && content.isEmpty()) {
            XToast.error("请先填写学校简介");
            return;
        }

        String school = mViewBind.roleUserSchool.getText().toString().trim();
        // Teacher, student and YH need both a school/organisation name and a personal intro.
        if (role == Config.ROLE_TEACHER || role == Config.ROLE_STUDENT || role == Config.ROLE_YH) {
            if (school.isEmpty()) {
                XToast.error("请填写学校/机构名称");
                return;
            } else if (content.isEmpty()) {
                XToast.error("请先填写个人简介");
                return;
            }
        }

        // 未选择地址时字段为 null
        if (addressProvince == null || addressArea == null || addressCity == null
                || addressProvince.isEmpty() || addressArea.isEmpty() || addressCity.isEmpty()) {
            XToast.error("请先选择省市");
            return;
        }

        // Education and admission time are considered empty while they still contain their
        // placeholder text. The education popup and the date picker both overwrite that text on
        // selection.
        String education = mViewBind.roleUserEducation.getText().toString().trim();
        String time = mViewBind.roleUserAdmissionTime.getText().toString().trim();
        if (role == Config.ROLE_STUDENT) {
            if (education.contains("选择学历（必填）")) {
                XToast.error("请选择学历");
                return;
            } else if (time.contains("请选择入学时间（必填）")) {
                XToast.error("请选择入学时间");
                return;
            }
        }

        String birthday = mViewBind.roleUserBirthTime.getText().toString().trim();
        // Only YH requires a birth date, detected the same way by its placeholder.
        if (role == Config.ROLE_YH && birthday.contains("请选择出生日期（必填）")) {
            XToast.error("请选择出生日期");
            return;
        }

        String addressDetail = mViewBind.roleUserAddressDetail.getText().toString().trim();
        // Mounts and decoration must give a street address.
        if ((role == Config.ROLE_DECORATION || role == Config.ROLE_MOUNTS) && addressDetail.isEmpty()) {
            XToast.error("请填写详细地址");
            return;
        }

        // The teacher field is read for the request without any check. The two ID images are
        // required for teacher, student and longhair, tested against null because they are set
        // only after an upload succeeds.
        String teacher = mViewBind.roleUserTeacher.getText().toString().trim();
        if (role == Config.ROLE_TEACHER || role == Config.ROLE_STUDENT || role == Config.ROLE_LONGHAIR) {
            if (idCardFront == null) {
                XToast.error("请先上传身份证正面图片");
                return;
            } else if (idCardReverse == null) {
                XToast.error("请先上传身份证反面图片");
                return;
            }
        }

        // The user id is read from the default MMKV store under "user_loginId".
        String loginId = MMKV.defaultMMKV().decodeString("user_loginId");
        // Every key is sent for every role, taking whatever text the corresponding view currently
        // holds. The role itself goes as registerType.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("userId", loginId);
        hashMap.put("addressProvince", addressProvince);
        hashMap.put("addressCity", addressCity);
        hashMap.put("addressArea", addressArea);
        hashMap.put("addressDetail", addressDetail);
        hashMap.put("registerType", role);
        hashMap.put("entranceTime", time);
        hashMap.put("graduationTime", "");
        hashMap.put("birthday", birthday);
        hashMap.put("education", education);
        // selectType is "个人" for personal roles, sent as 1, and "企业" for the others, sent as 2.
        hashMap.put("type", selectType.equals("个人") ? 1 : 2);
        hashMap.put("contactQq", "");
        hashMap.put("schoolName", school);
        hashMap.put("teacher", teacher);
        hashMap.put("personalizedSignature", content);
        // For the school role the name comes from the school field, because the name field is not
        // shown for that role.
        hashMap.put("name", role == Config.ROLE_SCHOOL ? school : name);
        hashMap.put("zsfzImg", idCardFront);
        hashMap.put("fsfzImg", idCardReverse);
        hashMap.put("logo", "");
        // Carries the result of the latest type 3 or type 4 upload, or null if neither ran.
        hashMap.put("zxgzsImg", imgPath);

        // The success callback takes no action, so the screen stays as it is after a save.
        HttpHelper.ob().post("https://api.shop.example/api/store/saveStore", hashMap, new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String data) {

            }
        });
    }


    /**
     * Shows the inputs for the role, sets the hints, and assigns selectType, which submitData
     * needs. Each visible field here lines up with a check in submitData: for example, a student
     * gets the teacher, education, admission-time and certificate-image inputs, plus the ID-card
     * images.
     */
    private void changeViewVisible() {
        if (role == Config.ROLE_TEACHER || role == Config.ROLE_STUDENT || role == Config.ROLE_LONGHAIR || role == Config.ROLE_YH) {
            mViewBind.roleUserName.setVisibility(View.VISIBLE);
            mViewBind.roleUserName.setHint("您的姓名（必填）");
        }
        if (role == Config.ROLE_MOUNTS || role == Config.ROLE_DECORATION) {
            mViewBind.roleUserName.setVisibility(View.VISIBLE);
            mViewBind.roleUserName.setHint("您的公司名称（必填）");
            mViewBind.roleUserMechanismLinear.setVisibility(View.VISIBLE);
        }

        if (role == Config.ROLE_TEACHER || role == Config.ROLE_STUDENT || role == Config.ROLE_YH || role == Config.ROLE_SCHOOL) {
            mViewBind.roleUserSchool.setVisibility(View.VISIBLE);
        }

        if (role == Config.ROLE_STUDENT) {
            mViewBind.roleUserTeacher.setVisibility(View.VISIBLE);
            mViewBind.roleUserEducation.setVisibility(View.VISIBLE);
            mViewBind.roleUserAdmissionTime.setVisibility(View.VISIBLE);
            mViewBind.roleUserStudentLinear.setVisibility(View.VISIBLE);
        }

        if (role == Config.ROLE_YH) {
            mViewBind.roleUserBirthTime.setVisibility(View.VISIBLE);
        }

        // Mounts, decoration and school are treated as organisations ("企业"). Every other role,
        // including one that matches no constant, becomes "个人".
        if (role == Config.ROLE_MOUNTS || role == Config.ROLE_DECORATION || role == Config.ROLE_SCHOOL) {
            mViewBind.roleUserAddressDetail.setVisibility(View.VISIBLE);
            selectType = "企业";
            if (role == Config.ROLE_SCHOOL) {
                mViewBind.roleUserContent.setHint("学校/机构简介（必填）");
            } else {
                mViewBind.roleUserContent.setHint("公司简介（必填）");
            }
        } else {
            if (role == Config.ROLE_STUDENT) {
                selectType = "个人";
                mViewBind.roleUserContent.setHint("个人简介内容请包含姓名，性别，出生年月，籍贯，所在学校院系，班级，爱好，荣誉等（必填）");
            } else {
                selectType = "个人";
                mViewBind.roleUserContent.setHint("个人简介（必填）");
            }
        }


        // The ID-card upload rows are shown only for the three roles that submitData requires them
        // for.
        if (role == Config.ROLE_TEACHER || role == Config.ROLE_STUDENT || role == Config.ROLE_LONGHAIR) {
            mViewBind.roleUserIdPositiveLinear.setVisibility(View.VISIBLE);
            mViewBind.roleUserIdSideLinear.setVisibility(View.VISIBLE);
        }
    }


    /**
     * @brief 时间选择器
     */
    public void onDataPickerShow(OnDatePickedListener listener) {
        // Hides the keyboard before the popup. The range runs from 1970-01-01 up to today, and the
        // initial selection is today, so future dates cannot be chosen.
        hideKeyboard(mViewBind.roleUserContent);
        DatePicker picker = new DatePicker(this);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        //年月日
        wheelLayout.setDateMode(0);
        // 自定义日期格式化器
        wheelLayout.setDateFormatter(new UnitDateFormatter());
        wheelLayout.setRange(DateEntity.target(1970, 1, 1),
                DateEntity.today(),
                DateEntity.today());
        picker.setOnDatePickedListener(listener);
        picker.getWheelLayout().setResetWhenLinkage(false);
        picker.show();
    }

    /**
     * Rebuilds the picker config on each tap, opening at a fixed default region without Hong Kong,
     * Macao or Taiwan data. Only onSelected changes state. Cancelling keeps any earlier choice, or
     * leaves the fields null if none was made.
     */
    private void selectAddress() {
        hideKeyboard(mViewBind.roleUserContent);
        CityConfig config = new CityConfig.Builder()
                .title("选择城市")                //标题
                .titleTextSize(18)                           //标题文字大小
                .titleTextColor("#585858")                   //标题文字颜色
                .titleBackgroundColor("#E9E9E9")             //标题栏背景色
                .confirTextColor("#585858")                  //确认按钮文字颜色
                .confirmText("确定")                         //确认按钮文字
                .confirmTextSize(16)                         //确认按钮文字大小
                .cancelTextColor("#585858")                  //取消按钮文字颜色
                .cancelText("取消")                          //取消按钮文字
                .cancelTextSize(16)                          //取消按钮文字大小
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS) //显示类型
                .showBackground(true)                       //是否显示半透明背景
                .visibleItemsCount(7)                         //显示item的数量
                .province("山西省")             //默认显示省份
                .city("太原市")               //默认显示市
                .district("小店区")           //默认显示区县
                .provinceCyclic(true)                         //省份滚轮是否可以循环滚动
                .cityCyclic(true)                             //城市滚轮是否可以循环滚动
                .districtCyclic(true)                        //区县滚轮是否循环滚动
                .drawShadows(false)                           //滚轮不显示模糊效果
                .setLineColor("#03a9f4")                     //中间横线的颜色
                .setLineHeigh(5)                             //中间横线的高度
                .setShowGAT(false)                           //不显示港澳台数据
                .build();
        mPicker.setConfig(config); //设置的配置
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {

            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                // The field shows the three names joined with no separator, while each part is
                // also stored on its own for the request.
                mViewBind.roleUserAddress.setText(province.getName() + city.getName() + district.getName());
                addressProvince = province.getName();
                addressCity = city.getName();
                addressArea = district.getName();
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }

        });
        mPicker.showCityPicker();
    }

    /**
     * Opens the gallery with a camera entry and compresses picks with Luban, which skips files
     * under 100 KB. If compression fails, the path is reported as null so the result handler can
     * fall back to the original file.
     */
    private void selectImage(int type) {
        hideKeyboard(mViewBind.roleUserContent);
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(true)
                .setImageEngine(GlideEngine.createGlideEngine()) // 设置加载引擎
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        Luban.with(context).load(source).ignoreBy(100)
                                .setCompressListener(new OnNewCompressListener() {
                                    @Override
                                    public void onStart() {
                                        //压缩开始前调用
                                    }

                                    @Override
                                    public void onSuccess(String source, File compressFile) {
                                        //压缩成功后调用，返回压缩后的图片文件
                                        if (call != null)
                                            call.onCallback(source, compressFile.getAbsolutePath());
                                    }

                                    @Override
                                    public void onError(String source, Throwable e) {
                                        //压缩失败后调用
                                        if (call != null) call.onCallback(source, null);
                                    }
                                }).launch();
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first selected image is uploaded. The compressed path is used,
                        // so the upload gets the Luban output, or the original file if compression failed.
                        LocalMedia localMedia = result.get(0);
                        // Takes the compressed path if there is one, otherwise the file's real
                        // path.
                        String path = localMedia.getCompressPath();
                        if (path == null) path = localMedia.getRealPath();
                        // The upload callback receives the server's result string, which is stored
                        // as the field value and also loaded as an image URL into the matching
                        // view.
                        uploadFile("image", path, new BaseResultCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                // Type 1 is the ID-card front and type 2 the back. Types 3 and 4
                                // both write imgPath and differ only in the view that shows the
                                // image.
                                if (type == 1) {
                                    idCardFront = result;
                                    IHelper.ob().load(ImgC.New(SettledInActivity.this).url(idCardFront).view(mViewBind.roleUserIdPositiveImage));
                                } else if (type == 2) {
                                    idCardReverse = result;
                                    IHelper.ob().load(ImgC.New(SettledInActivity.this).url(idCardReverse).view(mViewBind.roleUserIdSideImage));
                                } else if (type == 3) {
                                    imgPath = result;
                                    IHelper.ob().load(ImgC.New(SettledInActivity.this).url(imgPath).view(mViewBind.roleUserStudentImage));
                                } else if (type == 4) {
                                    imgPath = result;
                                    IHelper.ob().load(ImgC.New(SettledInActivity.this).url(imgPath).view(mViewBind.roleUserMechanismImage));
                                }
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Shows a centred list of four degrees. The chosen text replaces the placeholder, which is
     * what lets submitData's contains check pass.
     */
    private void selectEDU() {
        hideKeyboard(mViewBind.roleUserContent);
        new XPopup.Builder(this).asCenterList("选择学历", new String[]{"本科", "专科", "硕士研究生", "博士研究生"},
                (position, text) -> {
                    mViewBind.roleUserEducation.setText(text);
                }).show();
    }

    /**
     * Wraps the single file in a list and posts it as multipart under the form field "file", with
     * the given type as a parameter. The callback is handed straight to the HTTP helper.
     */
    private void uploadFile(String type, String filePath, IHttpCallback callback) {
        File file = new File(filePath);
        List<File> files = new ArrayList<>();
        files.add(file);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", type);
        HttpHelper.ob().postFiles("https://api.shop.example/api/file/upload", hashMap, "file", files, callback);
    }

}
