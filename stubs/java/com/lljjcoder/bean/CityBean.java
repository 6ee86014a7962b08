/*
 * Stand-in for the CityPickerView library (com.lljjcoder, liji.library.dev), which no registry here
 * serves.
 */
package com.lljjcoder.bean;

import java.util.List;

/**
 * A city of a province, with its districts.
 */
public class CityBean {
    private String name;
    private List<DistrictBean> districtList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DistrictBean> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<DistrictBean> districtList) {
        this.districtList = districtList;
    }
}
