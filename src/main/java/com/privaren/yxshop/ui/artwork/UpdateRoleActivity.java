/*
 * Loads an existing application record for the member id passed in the intent, fills a form whose
 * visible fields depend on the record's role, lets the user edit dates, address, education and
 * four image slots, then validates and posts the whole form to the save endpoint. The fields
 * `role`, the three address parts and the three image URLs are shared state: the load response
 * writes them first, the pickers and uploads may overwrite them, and `submitData` reads them.
 * `init` wires the listeners before starting the load. Until that load succeeds, `role` stays 0
 * and `selectType` stays null.
 */
package com.privaren.yxshop.ui.artwork;

import android.os.Bundle;
import android.view.View;

import com.example.base.helper.HttpHelper;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.tools.GlideEngine;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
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
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.Config;
import com.privaren.yxshop.R;
import com.privaren.yxshop.bean.MemberDetailBean;
import com.privaren.yxshop.databinding.ActivityUpdateRoleBinding;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Edit screen for a store or member application, built on the generated view binding `mViewBind`
 * inherited from `BaseActivity`.
 */
public class UpdateRoleActivity extends BaseActivity<ActivityUpdateRoleBinding> {

    /**
     * Created once in `initListener` and reconfigured on every `selectAddress` call.
     */
    private CityPickerView mPicker;
    /**
     * The three address parts are filled from the load response or the city picker, and
     * `submitData` requires all of them non-null and non-empty.
     */
    private String addressProvince;
    private String addressCity;
    private String addressArea;
    /**
     * Holds the `registerType` from the load response and is compared against the `Config` role
     * constants by every role-dependent branch.
     */
    private int role = 0;
    /**
     * URL of the front ID image, set by the load (`getZsfzImg`) or by an upload with type 1.
     */
    private String idCardFront;
    /**
     * URL of the back ID image, set by the load (`getFsfzImg`) or by an upload with type 2.
     */
    private String idCardReverse;
    private String memberId;
    /**
     * A single URL shared by the student and mechanism image slots, so uploads of type 3 and type
     * 4 both overwrite it, and only the last one is submitted as `zxgzsImg`.
     */
    private String imgPath;
    /**
     * Takes one of two literal values set in `changeViewVisible`, and `submitData` turns it into
     * the numeric `type` parameter.
     */
    private String selectType;

    @Override
    protected ActivityUpdateRoleBinding getViewBinding() {
        return ActivityUpdateRoleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // May be null if the extra is missing, and it is posted unchanged as `memberId`.
        memberId = getIntent().getStringExtra("id");
        // Listeners are attached before the request returns, so the user can interact at once.
        // Values picked before the response arrives are then overwritten by `onSuccess`.
        initListener();
        getUserData();
    }

    private void getUserData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        HttpHelper.ob().post("https://api.shop.example/api/store/applicationInformation", map, new BaseResultCallback<MemberDetailBean>() {
            @Override
            public void onSuccess(MemberDetailBean res) {
                // `role` must be assigned before the next two calls, because both branch on it.
                role = res.getRegisterType();
                changeViewVisible();
                changeRoleImage();
                addressProvince = res.getAddressProvince();
                addressArea = res.getAddressArea();
                addressCity = res.getAddressCity();
                mViewBind.roleUserName.setText(res.getStoreName());
                mViewBind.roleUserSchool.setText(res.getSchoolName());
                // The three parts are joined with no separator. A null part would appear as the
                // text "null" through Java string concatenation.
                mViewBind.roleUserAddress.setText(addressProvince + addressCity + addressArea);
                mViewBind.roleUserAddressDetail.setText(res.getAddressDetail());
                mViewBind.roleUserTeacher.setText(res.getTeacher());
                mViewBind.roleUserEducation.setText(res.getEducation());
                mViewBind.roleUserAdmissionTime.setText(res.getEntranceTime());
                mViewBind.roleUserBirthTime.setText(res.getBirthday());
                // The same URL is loaded into both the student and mechanism image views. Which of
                // them the user sees depends on the visibility set by `changeViewVisible`.
                imgPath = res.getZxgzsImg();
                IHelper.ob().load(ImgC.New(UpdateRoleActivity.this).url(imgPath).view(mViewBind.roleUserStudentImage));
                IHelper.ob().load(ImgC.New(UpdateRoleActivity.this).url(imgPath).view(mViewBind.roleUserMechanismImage));
                idCardFront = res.getZsfzImg();
                IHelper.ob().load(ImgC.New(UpdateRoleActivity.this).url(idCardFront).view(mViewBind.roleUserIdPositiveImage));
                idCardReverse = res.getFsfzImg();
                IHelper.ob().load(ImgC.New(UpdateRoleActivity.this).url(idCardReverse).view(mViewBind.roleUserIdSideImage));
                mViewBind.roleUserContent.setText(res.getPersonalizedSignature());
            }
        });
    }

    /**
     * Every handler funnels into a picker or a request method. The four image rows pass type codes
     * 1 to 4, which `setPermission` forwards to `selectImage` to pick the target field and view.
     */
    private void initListener() {
        mPicker = new CityPickerView();
        mPicker.init(this);
        mViewBind.settleInNext.setOnClickListener(v->{
            submitData();
        });
        mViewBind.roleUserBirthTime.setOnClickListener(v -> {
            // The picked date is written as year-month-day with no zero padding. For example, 7
            // March 2005 becomes "2005-3-7".
            onDataPickerShow((year, month, day) -> mViewBind.roleUserBirthTime.setText(year + "-" + month + "-" + day));
        });
        mViewBind.roleUserAdmissionTime.setOnClickListener(v -> {
            onDataPickerShow((year, month, day) -> mViewBind.roleUserAdmissionTime.setText(year + "-" + month + "-" + day));
        });
        mViewBind.roleUserAddress.setOnClickListener(v -> {
            selectAddress();
        });
        mViewBind.roleUserIdPositiveLinear.setOnClickListener(v->{
            setPermission(1);
        });
        mViewBind.roleUserIdSideLinear.setOnClickListener(v->{
            setPermission(2);
        });
        mViewBind.roleUserStudentLinear.setOnClickListener(v->{
            setPermission(3);
        });
        mViewBind.roleUserMechanismLinear.setOnClickListener(v->{
            setPermission(4);
        });
        mViewBind.roleUserEducation.setOnClickListener(v->{
            selectEDU();
        });
    }

    /**
     * Asks for storage, camera and audio permissions together, then opens the image picker for the
     * given slot.
     */
    private void setPermission(int type){
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .permission(Permission.CAMERA)
                .permission(Permission.RECORD_AUDIO)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Runs whenever `onGranted` fires, without checking the `all` flag, so a
                        // partial grant still opens the picker.
                        selectImage(type);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial opens the permission settings screen. A plain
                        // denial does nothing, and the user can tap again.
                        if (never){
                            XXPermissions.startPermissionActivity(UpdateRoleActivity.this, permissions);
                        }
                    }
                });
    }

    /**
     * 角色界面切换
     * */
    private void changeViewVisible() {
        // This method only ever sets views to `VISIBLE` and never hides one, so any field not
        // named for the current role keeps its layout default.
        if (role == Config.ROLE_TEACHER || role == Config.ROLE_STUDENT || role == Config.ROLE_LONGHAIR || role == Config.ROLE_YH) {
            mViewBind.roleUserName.setVisibility(View.VISIBLE);
            mViewBind.roleUserName.setHint("您的姓名（必填）");
        }
        if (role == Config.ROLE_MOUNTS || role == Config.ROLE_DECORATION) {
            mViewBind.roleUserName.setVisibility(View.VISIBLE);
            mViewBind.roleUserName.setHint("您的公司名称（必填）");
            mViewBind.roleUserMechanismLinear.setVisibility(View.VISIBLE);
        }
        // Note that `ROLE_SCHOOL` shows the school field but not the name field, which is why
        // `submitData` sends the school text as `name` for that role.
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
        // Mounting, decoration and school use the organisation wording and detail address field.
        // The student role gets a longer personal hint, and every other role, including an
        // unmatched value such as the initial 0, falls to the last branch.
        if (role == Config.ROLE_MOUNTS || role == Config.ROLE_DECORATION || role == Config.ROLE_SCHOOL) {
            mViewBind.roleUserAddressDetail.setVisibility(View.VISIBLE);
            selectType = "企业";
            if (role == Config.ROLE_SCHOOL) {
                mViewBind.roleUserContent.setHint("学校/机构简介（必填）");
            } else {
                mViewBind.roleUserContent.setHint("公司简介（必填）");
            }
        }else if (role == Config.ROLE_STUDENT){
            selectType = "个人";
            mViewBind.roleUserContent.setHint("个人简介内容请包含姓名，性别，出生年月，籍贯，所在学校院系，班级，爱好，荣誉等（必填）");
        }else{
            selectType = "个人";
            mViewBind.roleUserContent.setHint("个人简介（必填）");
        }
        // These are the same three roles for which `submitData` requires both ID image URLs.
        if (role == Config.ROLE_TEACHER || role == Config.ROLE_STUDENT || role == Config.ROLE_LONGHAIR){
            mViewBind.roleUserIdPositiveLinear.setVisibility(View.VISIBLE);
            mViewBind.roleUserIdSideLinear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A role matching none of the branches leaves the image and title as the layout defines them.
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

    public void onDataPickerShow(OnDatePickedListener mOnDatePickedListener) {
        // Called before the dialog opens so the keyboard from the content field is not left over
        // the picker.
        hideKeyboard(mViewBind.roleUserContent);
        DatePicker picker = new DatePicker(this);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setDateFormatter(new UnitDateFormatter());
        // Selectable dates run from 1 January 1970 to today, and the wheel starts on today.
        DateEntity start = DateEntity.target(1970, 1, 1);
        DateEntity end = DateEntity.today();
        DateEntity defaultValue = DateEntity.today();
        wheelLayout.setRange(start, end, defaultValue);
        picker.setOnDatePickedListener(mOnDatePickedListener);
        picker.getWheelLayout().setResetWhenLinkage(false);
        picker.show();
    }

    /**
     * 省市区选择
     */
    private void selectAddress() {
        hideKeyboard(mViewBind.roleUserContent);
        // The named province, city and district are the wheel's initial position, not a saved
        // value. The user's choice only reaches the fields through `onSelected`.
        CityConfig cityConfig = new CityConfig.Builder().title("选择城市")
                //标题的字体大小sp
                .titleTextSize(18)
                //标题的字体颜色
                .titleTextColor("#585858")
                //标题的背景颜色
                .titleBackgroundColor("#E9E9E9")
                //确认按钮字体颜色
                .confirTextColor("#585858")
                //确认按钮文字
                .confirmText("确定")
                //确认按钮字体大小
                .confirmTextSize(16)
                //取消按钮字体颜色
                .cancelTextColor("#585858")
                //取消按钮文字
                .cancelText("取消")
                //取消按钮字体大小
                .cancelTextSize(16)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                //显示背景
                .showBackground(true)
                //可见条目数
                .visibleItemsCount(7)
                .province("山西省")
                .city("太原市")
                .district("小店区")
                .provinceCyclic(true)
                .cityCyclic(true)
                .districtCyclic(true)
                .drawShadows(false)
                .setLineColor("#03a9f4")
                .setLineHeigh(5)
                .setShowGAT(false)
                .build();
        mPicker.setConfig(cityConfig);
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Stores the chosen names in the shared address fields that `submitData` validates
                // and posts.
                super.onSelected(province, city, district);
                mViewBind.roleUserAddress.setText(province.getName() +
                        city.getName() +
                        district.getName());
                addressProvince = province.getName();
                addressCity = city.getName();
                addressArea = district.getName();
            }

            @Override
            public void onCancel() {
                // A cancel leaves any previously picked or loaded address untouched.
                super.onCancel();
            }
        });
        mPicker.showCityPicker();
    }

    /**
     * Picks one image, uploads it, and on success stores the returned string as the URL for slot
     * `type`, showing it in that slot's view.
     */
    private void selectImage(int type) {
        hideKeyboard(mViewBind.roleUserContent);
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first selected item is used. A missing real path stops here
                        // with a toast, and the stored URL for that slot keeps its previous value.
                        String path = result.get(0).getRealPath();
                        if (path == null || path.isEmpty()) {
                            XToast.error("图片路径异常！");
                            return;
                        }
                        uploadFile("image", path, new BaseResultCallback<String>() {
                            @Override
                            public void onSuccess(String res) {
                                // Type 1 is the front ID image, 2 is the back, and 3 and 4 both
                                // write `imgPath`, differing only in which view shows it.
                                if (type == 1){
                                    idCardFront = res;
                                    IHelper.ob().load(ImgC.New(UpdateRoleActivity.this).url(idCardFront).view(mViewBind.roleUserIdPositiveImage));
                                }else if(type == 2){
                                    idCardReverse = res;
                                    IHelper.ob().load(ImgC.New(UpdateRoleActivity.this).url(idCardReverse).view(mViewBind.roleUserIdSideImage));
                                }else if(type == 3){
                                    imgPath = res;
                                    IHelper.ob().load(ImgC.New(UpdateRoleActivity.this).url(imgPath).view(mViewBind.roleUserStudentImage));
                                }else if (type == 4){
                                    imgPath = res;
                                    IHelper.ob().load(ImgC.New(UpdateRoleActivity.this).url(imgPath).view(mViewBind.roleUserMechanismImage));
                                }
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void selectEDU(){
        hideKeyboard(mViewBind.roleUserContent);
        // The four options are fixed. The chosen text replaces the field's placeholder, which is
        // what the placeholder check in `submitData` relies on.
        new XPopup.Builder(this).asCenterList("选择学历", new String[]{"本科", "专科", "硕士研究生", "博士研究生"},
                (position, text) -> {
                    mViewBind.roleUserEducation.setText(text);
                }).show();
    }

    /** 上传文件 **/
    private void uploadFile(String type, String filePath, IHttpCallback callback) {
        // Wraps the single path in a one-element list and sends it as multipart field "file", with
        // the `type` parameter (always "image" here) alongside.
        File image = new File(filePath);
        List<File> files = new ArrayList<>();
        files.add(image);
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        HttpHelper.ob().postFiles("https://api.shop.example/api/file/upload", params, "file", files, callback);
    }

    /**
     * Checks run in a fixed order, and the first failing check shows its toast and returns without
     * sending anything. Which checks apply depends on `role`.
     */
    private void submitData() {
        String name = mViewBind.roleUserName.getText().toString().trim();
        // The name is required for teacher, student, artist and `ROLE_YH`. Mounting and decoration
        // check it separately below with a company-name message.
        if ((role == Config.ROLE_TEACHER || role == Config.ROLE_STUDENT || role == Config.ROLE_LONGHAIR || role == Config.ROLE_YH) && name.isEmpty()) {
            XToast.error("请填写名字");
            return;
        }
        String content = mViewBind.roleUserContent.getText().toString().trim();
        if (role == Config.ROLE_MOUNTS || role == Config.ROLE_DECORATION){
            if (name.isEmpty()){
                XToast.error("请填写公司名称");
                return;
            }else if (content.isEmpty()){
                XToast.error("请先填写公司简介");
                return;
            }
        }
        // The school role needs only the introduction here. Its school field is never checked for
        // emptiness, yet it is sent as `name`.
        if (role == Config.ROLE_SCHOOL && content.isEmpty()){
            XToast.error("请先填写学校简介");
            return;
        }
        String school = mViewBind.roleUserSchool.getText().toString().trim();
        // For teacher, student and `ROLE_YH`, the school is checked before the introduction, so an
        // empty school is reported first.
        if ((role == Config.ROLE_TEACHER || role == Config.ROLE_STUDENT || role == Config.ROLE_YH)){
            if (school.isEmpty()){
                XToast.error("请填写学校/机构名称");
                return;
            }else if (content.isEmpty()){
                XToast.error("请先填写个人简介");
                return;
            }
        }
        // Only the picker or a successful load sets the three address fields; an empty or missing
        // field stops submission here.
        if (addressProvince == null || addressArea == null || addressCity == null
                || addressProvince.isEmpty() || addressArea.isEmpty() || addressCity.isEmpty()){
            XToast.error("请先选择省市");
            return;
        }
        String education = mViewBind.roleUserEducation.getText().toString().trim();
        String entranceTime = mViewBind.roleUserAdmissionTime.getText().toString().trim();
        if (role == Config.ROLE_STUDENT){
            // These fields hold placeholder text until a value is picked, so a value containing
            // the placeholder means nothing was chosen. For example, after choosing a degree, the
            // text no longer contains it and the check passes.
            if (education.contains("选择学历（必填）")){
                XToast.error("请选择学历");
                return;
            }
            if (entranceTime.contains("请选择入学时间（必填）")){
                XToast.error("请选择入学时间");
                return;
            }
        }
        String birthday = mViewBind.roleUserBirthTime.getText().toString().trim();
        // The same placeholder test applies to the birth date, and only for `ROLE_YH`.
        if (role == Config.ROLE_YH && birthday.contains("请选择出生日期（必填）")){
            XToast.error("请选择出生日期");
            return;
        }
        String addressDetail = mViewBind.roleUserAddressDetail.getText().toString().trim();
        // The detail address is required only for decoration and mounting, even though
        // `changeViewVisible` also shows it for the school role.
        if ((role == Config.ROLE_DECORATION || role == Config.ROLE_MOUNTS) && addressDetail.isEmpty()){
            XToast.error("请填写详细地址");
            return;
        }
        String teacher = mViewBind.roleUserTeacher.getText().toString().trim();

        if (role == Config.ROLE_TEACHER || role == Config.ROLE_STUDENT || role == Config.ROLE_LONGHAIR){
            // Only null is rejected. An empty string returned by the load would pass this check
            // and be submitted as is.
            if (idCardFront == null){
                XToast.error("请先上传身份证正面图片");
                return;
            }else if (idCardReverse == null){
                XToast.error("请先上传身份证反面图片");
                return;
            }
        }

        // The user id comes from the default MMKV store under key "user_loginId". If nothing is
        // stored there, null is posted.
        String userId = MMKV.defaultMMKV().decodeString("user_loginId");
        HashMap<String,Object> map = new HashMap<>();
        map.put("userId",userId);
        map.put("addressProvince", addressProvince);
        map.put("addressCity",addressCity);
        map.put("addressArea",addressArea);
        map.put("addressDetail",addressDetail);
        map.put("registerType",role);
        map.put("entranceTime",entranceTime);
        // `graduationTime`, `contactQq` and `logo` are always sent as empty strings from this
        // screen.
        map.put("graduationTime","");
        map.put("birthday",birthday);
        map.put("education",education);
        // selectType is only set by changeViewVisible, which runs after the load succeeds. It is
        // "企业" for mounting, decoration and school roles and "个人" for every other role, and it
        // maps to 2 for "企业" and 1 otherwise.
        map.put("type","企业".equals(selectType) ? 2 : 1);
        map.put("contactQq","");
        map.put("schoolName",school);
        map.put("teacher",teacher);
        map.put("personalizedSignature",content);
        // For the school role, whose name field stays hidden, the school text doubles as the name.
        map.put("name",role == Config.ROLE_SCHOOL ? school : name);
        map.put("zsfzImg",idCardFront);
        map.put("fsfzImg",idCardReverse);
        map.put("logo","");
        map.put("zxgzsImg",imgPath);
        // The success callback does nothing, so the screen stays open showing the submitted values
        // after a save.
        HttpHelper.ob().post("https://api.shop.example/api/store/saveStore", map, new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String res) {
            }
        });

    }
}
