/*
 * Holds a mounting company's name, phone and address; each getter returns an empty string instead
 * of null.
 */
package com.privaren.yxshop.bean;

/**
 * One mounting company.
 */
public class WorkMountBean {
    private String name;
    private String phone;
    private String address;

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }
}
