/*
 * Edits an existing address: its values arrive as string extras, prefill the form, and the edited
 * result is posted to the editAddress endpoint. init reads the extras, fills the views and the
 * default switch, then wires the city picker and title bar the same way the add screen does. A
 * picker selection overwrites Province, City and County; otherwise the values received from the
 * intent are sent back unchanged. getSaveData checks each field in order, stops at the first empty
 * one, and on success shows the server's returned text and finishes.
 */
package com.privaren.yxshop.ui.address;

import android.os.Bundle;

import com.example.base.helper.HttpHelper;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.databinding.ActivityAddressModifyBinding;

import java.util.HashMap;

public class AddressModifyActivity extends BaseActivity<ActivityAddressModifyBinding> {
    private CityPickerView mPicker;

    /**
     * Values taken from the launching intent. id names the record to edit and is sent back as
     * given, while Province, City and County can later be replaced by a picker selection.
     */
    private String id;
    private String name;
    private String phone;
    private String Province;
    private String City;
    private String County;
    private String detailaddress;
    private String postcode;
    private String defaultstatus;

    @Override
    protected ActivityAddressModifyBinding getViewBinding() {
        return ActivityAddressModifyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        // Read under the key "porvince"; the launching screen must put the province under exactly
        // this spelling or the field stays null.
        Province = getIntent().getStringExtra("porvince");
        City = getIntent().getStringExtra("city");
        County = getIntent().getStringExtra("county");
        detailaddress = getIntent().getStringExtra("detailaddress");
        postcode = getIntent().getStringExtra("postcode");
        defaultstatus = getIntent().getStringExtra("defaultstatus");

        // This is read with equals on defaultstatus, so the "defaultstatus" extra must always be
        // present. The switch is shown checked when the stored value is "1", the default address.
        mViewBind.addressModifySwitch.setChecked(defaultstatus.equals("1"));
        mViewBind.addressModifyName.setText(name);
        mViewBind.addressModifyPhone.setText(phone);
        // Shows the three region parts joined without separators, the same format the picker
        // callback writes after a new selection.
        mViewBind.addressModifyCity.setText(Province + City + County);
        mViewBind.addressModifyDetailAddress.setText(detailaddress);
        mViewBind.addressModifyPostcode.setText(postcode);


        // Set up after the form is filled. It must happen before any click on the city view,
        // because selectAddress only configures and shows an already initialised picker.
        mPicker = new CityPickerView();
        mPicker.init(this);

        mViewBind.addressModifyCity.setOnClickListener(view -> {
            selectAddress();

        });
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                getSaveData();
            }
        });
    }

    private void selectAddress() {
        //配置属性
        CityConfig build = new CityConfig.Builder()
                .title("选择城市")//标题
                .titleTextSize(18)//标题文字大小
                .titleTextColor("#585858")//标题文字颜色
                .titleBackgroundColor("#E9E9E9")//头部背景颜色
                .confirTextColor("#585858")//确定按钮文字颜色
                .confirmText("确定")//确定文字
                .confirmTextSize(16)//确定按钮文字大小
                .cancelTextColor("#585858")//取消按钮文字颜色
                .cancelText("取消")//取消按钮文字
                .cancelTextSize(16)//取消按钮文字大小
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)//显示类，只显示省份一级，显示省市两级还是显示省市区三级
                .showBackground(true)//是否显示半透明背景
                .visibleItemsCount(7)//显示item的数量
                .province("山西省")//默认显示的省份
                .city("太原市")//默认显示省份下面的城市
                .district("小店区")//默认显示省市下面的区县数据
                .provinceCyclic(true)//省份滚轮是否可以循环滚动
                .cityCyclic(true)//城市滚轮是否可以循环滚动
                .districtCyclic(true)//区县滚轮是否循环滚动
                .drawShadows(false)//滚轮不显示模糊效果
                .setLineColor("#03a9f4")//中间横线的颜色
                .setLineHeigh(5)//中间横线的高度
                .setShowGAT(false)//设置是否显示港澳台数据
                .build();

        //设置属性
        mPicker.setConfig(build);

        // Replaced on every open; a confirmed selection updates the view and all three region
        // fields together.
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);


                mViewBind.addressModifyCity.setText(province.getName() + city.getName() + district.getName());
                Province = province.getName();
                City = city.getName();
                County = district.getName();

            }

            @Override
            public void onCancel() {
                super.onCancel();
            }
        });
        mPicker.showCityPicker();
    }


    /**
     * 保存地址
     */
    private void getSaveData() {

        // These locals share names with the fields, so the request uses the trimmed values now in
        // the form, not the values that came in the intent.
        String name = mViewBind.addressModifyName.getText().toString().trim();
        if (name.isEmpty()) {
            XToast.error("收件人不可以为空！");
            return;
        }
        String phone = mViewBind.addressModifyPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            XToast.error("手机号不可以为空！");
            return;
        }
        // Without a new selection these still hold the intent values, so an address changed only
        // in its other fields passes this check as long as those extras were non-empty.
        if (Province.isEmpty() || City.isEmpty() || County.isEmpty()) {
            XToast.error("详细地址不可以为空！");
            return;
        }

        String detailaddress = mViewBind.addressModifyDetailAddress.getText().toString().trim();
        if (detailaddress.isEmpty()) {
            XToast.error("详细地址不可以为空！");
            return;
        }
        String postcode = mViewBind.addressModifyPostcode.getText().toString().trim();

        if (postcode.isEmpty()) {
            XToast.error("邮编不可以为空！");
            return;
        }
        // Same keys as the add request, plus id so the server updates that record instead of
        // creating a new one.
        String url = "https://api.shop.example/api/interces/editAddress";
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("name", name);
        map.put("phoneNumber", phone);
        map.put("province", Province);
        map.put("city", City);
        map.put("region", County);
        map.put("detailAddress", detailaddress);
        map.put("postCode", postcode);
        // Encoded as "1" for the default address and "0" otherwise, matching how init reads
        // defaultstatus into the switch.
        map.put("defaultStatus", mViewBind.addressModifySwitch.isChecked() ? "1" : "0");

        HttpHelper.ob().post(url, map, new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String ob) {
                // Unlike the add screen, the toast shows the string the server returns in its
                // success result; finish then returns to the address list, which reloads on
                // resume.
                XToast.success(ob);
                finish();

            }
        });
    }
}
