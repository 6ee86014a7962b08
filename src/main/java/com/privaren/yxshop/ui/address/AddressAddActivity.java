/*
 * Collects a new shipping address from a form and posts it to the saveAddress endpoint. init
 * creates the city picker and wires the address field to selectAddress and the title bar's right
 * action to addData. selectAddress configures and shows a three-level province, city and district
 * wheel, and its confirm callback stores the chosen names in three fields and shows them in the
 * address view. addData trims and checks the inputs in a fixed order, stopping at the first empty
 * one with an error toast. When all pass, it builds the request map and closes the screen once the
 * server reports success.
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
import com.privaren.yxshop.databinding.ActivityAddressAddBinding;

import java.util.HashMap;

public class AddressAddActivity extends BaseActivity<ActivityAddressAddBinding> {

    /**
     * Created once in init and reused each time the picker opens; selectAddress replaces its
     * config and listener on every call.
     */
    private CityPickerView mPicker;

    /**
     * Province, city and district names from the last confirmed picker selection. They stay null
     * until the user confirms once, and they are sent as province, city and region.
     */
    private String Porvince;
    private String City;
    private String County;


    @Override
    protected ActivityAddressAddBinding getViewBinding() {
        return ActivityAddressAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The picker must be initialised with this activity before selectAddress can show it,
        // which is why this happens in init before any click can occur.
        mPicker = new CityPickerView();
        mPicker.init(this);
        mViewBind.addressAddCity.setOnClickListener(view -> selectAddress());

        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                addData();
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

        // On confirm, the view shows the three names joined without separators, so province "A",
        // city "B" and district "C" display as "ABC", while the fields keep them apart for the
        // request.
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                mViewBind.addressAddCity.setText(province.getName() + city.getName() + district.getName());
                Porvince = province.getName();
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
     * Text is trimmed before each check, so a field holding only spaces counts as empty. The
     * checks run name, phone, picked region, detail address, postcode, and the first failure
     * returns before any request is built.
     */
    private void addData() {
        String name = mViewBind.addressAddName.getText().toString().trim();
        String phone = mViewBind.addressAddPhone.getText().toString().trim();
        String detailAddress = mViewBind.addressAddDetailAddress.getText().toString().trim();
        String postcode = mViewBind.addressAddPostcode.getText().toString().trim();

        if (name.isEmpty()) {
            XToast.error("收件人不可以为空！");
            return;
        }

        if (phone.isEmpty()) {
            XToast.error("手机号不可以为空！");
            return;
        }

        // A null province means no selection has been confirmed yet; testing it first keeps
        // isEmpty from being called on null for that field.
        if (Porvince == null || Porvince.isEmpty() || City.isEmpty() || County.isEmpty()) {
            XToast.error("详细地址不可以为空！");
            return;
        }
        if (detailAddress.isEmpty()) {
            XToast.error("详细地址不可以为空！");
            return;
        }


        if (postcode.isEmpty()) {
            XToast.error("邮编不可以为空！");
            return;
        }

        String url = "https://api.shop.example/api/interces/saveAddress";
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        // The switch is encoded as the string "1" for the default address and "0" otherwise, the
        // same values AddressModifyActivity reads back into its switch.
        map.put("defaultStatus", mViewBind.addressAddSwitch.isChecked() ? "1" : "0");
        map.put("postCode", postcode);
        map.put("phoneNumber", phone);
        map.put("province", Porvince);
        map.put("city", City);
        map.put("region", County);
        map.put("detailAddress", detailAddress);
        // Only success is handled here. It shows a toast and finishes, returning to the previous
        // screen; AddressManageActivity reloads its list in onPostResume, so a new entry appears
        // there on return.
        HttpHelper.ob().post(url, map, new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String ob) {
                XToast.success("添加成功");
                finish();

            }
        });


    }
}
