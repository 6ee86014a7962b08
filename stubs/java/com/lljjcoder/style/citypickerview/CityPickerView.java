/*
 * Stand-in for the CityPickerView library (com.lljjcoder, liji.library.dev), which no registry here
 * serves.
 */
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A dialog at the bottom of the screen with three wheels, province, city and district, read from
 * the region data file region.json beside this class. Confirming calls
 * {@link OnCityItemClickListener#onSelected}; cancelling calls
 * {@link OnCityItemClickListener#onCancel}.
 */
public class CityPickerView {

    private Context mContext;
    private List<ProvinceBean> mAllProvinces;
    private CityConfig mConfig;
    private OnCityItemClickListener mListener;

    private List<ProvinceBean> mProvinces;
    private NumberPicker mProvinceWheel;
    private NumberPicker mCityWheel;
    private NumberPicker mDistrictWheel;

    /** Region data file: {"provinces": [...]}. */
    private static class RegionData {
        private List<ProvinceBean> provinces;
    }

    /** Keeps the context the dialog is shown in and reads the region data. */
    public void init(Context context) {
        mContext = context;
        // The region list is read from a region.json resource beside this class on the classpath;
        // the library reads its own bundled region data from the app's assets instead.
        try (Reader reader = new InputStreamReader(
                CityPickerView.class.getResourceAsStream("region.json"), StandardCharsets.UTF_8)) {
            mAllProvinces = new Gson().fromJson(reader, RegionData.class).provinces;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void setConfig(CityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    /** Shows the picker on the configured province, city and district. */
    public void showCityPicker() {
        mProvinces = new ArrayList<>();
        for (ProvinceBean province : mAllProvinces) {
            if (mConfig.isShowGAT() || !isGAT(province.getName())) {
                mProvinces.add(province);
            }
        }

        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout bar = new LinearLayout(mContext);
        bar.setBackgroundColor(Color.parseColor(mConfig.getTitleBackgroundColor()));
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(mConfig.getCancelText(), mConfig.getCancelTextColor(), mConfig.getCancelTextSize());
        TextView title = barText(mConfig.getTitle(), mConfig.getTitleTextColor(), mConfig.getTitleTextSize());
        title.setGravity(Gravity.CENTER);
        TextView confirm = barText(mConfig.getConfirmText(), mConfig.getConfirmTextColor(), mConfig.getConfirmTextSize());
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);

        LinearLayout wheels = new LinearLayout(mContext);
        mProvinceWheel = wheel(wheels);
        mCityWheel = wheel(wheels);
        mDistrictWheel = wheel(wheels);

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setDimAmount(mConfig.isShowBackground() ? 0.5f : 0f);

        int provinceIndex = Math.max(0, indexOf(names(mProvinces), mConfig.getDefaultProvince()));
        fill(mProvinceWheel, names(mProvinces), provinceIndex, mConfig.isProvinceCyclic());
        showCities(mConfig.getDefaultCity(), mConfig.getDefaultDistrict());
        mProvinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> showCities(null, null));
        mCityWheel.setOnValueChangedListener((picker, oldVal, newVal) -> showDistricts(null));

        dialog.setOnCancelListener(d -> {
            if (mListener != null) {
                mListener.onCancel();
            }
        });
        cancel.setOnClickListener(v -> dialog.cancel());
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (mListener != null) {
                ProvinceBean province = mProvinces.get(mProvinceWheel.getValue());
                CityBean city = province.getCityList().get(mCityWheel.getValue());
                DistrictBean district = city.getDistrictList().get(mDistrictWheel.getValue());
                mListener.onSelected(province, city, district);
            }
        });
        dialog.show();
    }

    /** Hong Kong, Macau and Taiwan. */
    private static boolean isGAT(String provinceName) {
        return provinceName.startsWith("香港") || provinceName.startsWith("澳门") || provinceName.startsWith("台湾");
    }

    /** Lists the cities of the shown province and shows the given city (or the first). */
    private void showCities(String city, String district) {
        List<CityBean> cities = mProvinces.get(mProvinceWheel.getValue()).getCityList();
        List<String> names = new ArrayList<>();
        for (CityBean bean : cities) {
            names.add(bean.getName());
        }
        fill(mCityWheel, names, Math.max(0, indexOf(names, city)), mConfig.isCityCyclic());
        showDistricts(district);
    }

    /** Lists the districts of the shown city and shows the given district (or the first). */
    private void showDistricts(String district) {
        List<DistrictBean> districts = mProvinces.get(mProvinceWheel.getValue()).getCityList()
                .get(mCityWheel.getValue()).getDistrictList();
        List<String> names = new ArrayList<>();
        for (DistrictBean bean : districts) {
            names.add(bean.getName());
        }
        fill(mDistrictWheel, names, Math.max(0, indexOf(names, district)), mConfig.isDistrictCyclic());
    }

    private static List<String> names(List<ProvinceBean> provinces) {
        List<String> names = new ArrayList<>();
        for (ProvinceBean bean : provinces) {
            names.add(bean.getName());
        }
        return names;
    }

    private static int indexOf(List<String> names, String name) {
        return name == null ? -1 : names.indexOf(name);
    }

    private static void fill(NumberPicker wheel, List<String> names, int index, boolean cyclic) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.size() - 1);
        wheel.setDisplayedValues(names.toArray(new String[0]));
        wheel.setValue(index);
        wheel.setWrapSelectorWheel(cyclic);
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(mContext);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private TextView barText(String text, String color, int sizeSp) {
        TextView view = new TextView(mContext);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                mContext.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
