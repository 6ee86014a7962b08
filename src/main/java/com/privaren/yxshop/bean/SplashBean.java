/*
 * Holds app text and status values that Gson decodes from JSON. Six fields take dotted key names
 * through @SerializedName, and logout is read under its own field name. Each getter returns its
 * field as stored, null included, and each setter overwrites it. Implementing Serializable lets an
 * instance be written into an Intent extra or a Bundle.
 */
package com.privaren.yxshop.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SplashBean implements Serializable {

    /**
     * Gson matches the whole dotted string as one key, so the JSON must carry a flat key with the
     * dots in it, not a nested object.
     */
    @SerializedName(value = "app.about.yunxi")
    private String appAboutYunxi;
    @SerializedName(value = "app.welcome.txt")
    private String appWelcomeTxt;
    @SerializedName(value = "app.yibi.rule")
    private String appYibiRule;
    @SerializedName(value = "app.status")
    private String appStatus;
    @SerializedName(value = "app.index.txt")
    private String appIndexTxt;
    @SerializedName(value = "app.welcome.pic")
    private String appWelcomePic;
    /**
     * With no annotation, Gson reads this from a key spelled exactly logout.
     */
    private String logout;

    public String getLogout() {
        return logout;
    }

    public void setLogout(String logout) {
        this.logout = logout;
    }

    public String get_$AppAboutYunxi238() {
        return appAboutYunxi;
    }

    public void set_$AppAboutYunxi238(String appAboutYunxi) {
        this.appAboutYunxi = appAboutYunxi;
    }

    public String get_$AppWelcomeTxt5() {
        return appWelcomeTxt;
    }

    public void set_$AppWelcomeTxt5(String appWelcomeTxt) {
        this.appWelcomeTxt = appWelcomeTxt;
    }

    public String get_$AppYibiRule7() {
        return appYibiRule;
    }

    public void set_$AppYibiRule7(String appYibiRule) {
        this.appYibiRule = appYibiRule;
    }

    public String get_$AppStatus173() {
        return appStatus;
    }

    public void set_$AppStatus173(String appStatus) {
        this.appStatus = appStatus;
    }

    public String get_$AppIndexTxt267() {
        return appIndexTxt;
    }

    public void set_$AppIndexTxt267(String appIndexTxt) {
        this.appIndexTxt = appIndexTxt;
    }

    public String get_$AppWelcomePic316() {
        return appWelcomePic;
    }

    public void set_$AppWelcomePic316(String appWelcomePic) {
        this.appWelcomePic = appWelcomePic;
    }
}
