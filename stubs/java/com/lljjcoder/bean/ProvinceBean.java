/*
 * Stand-in for the CityPickerView library (com.lljjcoder, liji.library.dev), which no registry here
 * serves.
 */
package com.lljjcoder.bean;

import java.util.List;

/**
 * A province (or a city or region at province level), with its cities.
 */
public class ProvinceBean {
    private String name;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }
}
