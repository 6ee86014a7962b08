/*
 * Carries four string values behind null-safe getters: each getter turns an unset or null field
 * into an empty string, so callers can show or compare it without a null check, while setters
 * store whatever they are given, null included.
 */
package com.privaren.yxshop.bean;

public class WorksNumberBean {
    private String shop;
    private String publis;
    private String verify;
    private String reject;

    public String getShop() {
        return shop == null ? "" : shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public String getPublis() {
        return publis == null ? "" : publis;
    }

    public void setPublis(String publis) {
        this.publis = publis;
    }

    public String getVerify() {
        return verify == null ? "" : verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public String getReject() {
        return reject == null ? "" : reject;
    }

    public void setReject(String reject) {
        this.reject = reject;
    }
}
