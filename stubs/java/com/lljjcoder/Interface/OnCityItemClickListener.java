/*
 * Stand-in for the CityPickerView library (com.lljjcoder, liji.library.dev), which no registry here
 * serves.
 */
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

/**
 * The answer of a {@link com.lljjcoder.style.citypickerview.CityPickerView}.
 */
public abstract class OnCityItemClickListener {

    /** The user confirmed the shown province, city and district. */
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    /** The user closed the picker without choosing. */
    public void onCancel() {
    }
}
