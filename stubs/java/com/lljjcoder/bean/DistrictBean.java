/*
 * Stand-in for the CityPickerView library (com.lljjcoder, liji.library.dev), which no registry here
 * serves.
 */
package com.lljjcoder.bean;

/**
 * A district (区/县) of a city.
 */
public class DistrictBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
