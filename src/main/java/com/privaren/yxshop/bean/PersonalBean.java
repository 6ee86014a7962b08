/*
 * Holds one user's profile and account data as a plain Serializable bean of private fields, each
 * with a getter and a setter. Setters store what they are given without checks. Every String
 * getter turns a stored null into an empty string, while the Object-typed getters hand back the
 * stored reference as is, null included. No method depends on another or on call order.
 */
package com.privaren.yxshop.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java object serialization, which succeeds
 * only if whatever is stored in the Object-typed fields is itself serializable or null.
 */
public class PersonalBean implements Serializable {

    /**
     * String fields stay null until their setter runs, but readers never see that null because
     * each String getter maps it to an empty string.
     */
    private String icon;
    private String phone;
    private String nickname;
    private String job;
    private String schoolName;
    private String blance;
    private String currency;
    /**
     * The Object-typed fields here and browses below accept any value and are never converted, so
     * callers must check for null and cast to the type they expect.
     */
    private Object sysMessages;
    private Object collectWorks;
    private Object collectMembers;
    private Object collectCms;
    private String substitutePayments;
    private String releaseds;
    private String type;
    private String returnGoods;
    private String solds;
    private String teathers;
    private String inAudits;
    private String drafts;
    private String toBeShippeds;
    private String address;
    private String receivedGoods;
    private Object browses;
    public String getIcon() {
        // If icon was never set or was set to null, this returns an empty string, so a caller
        // cannot tell an unset value from an explicit empty one.
        return icon == null?"":icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Object getSysMessages() {
        // Unlike the String getters, this passes a null straight through.
        return sysMessages;
    }

    public void setSysMessages(Object sysMessages) {
        this.sysMessages = sysMessages;
    }

    public String getPhone() {
        return phone == null?"":phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname ==null? "": nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getJob() {
        return job == null? "": job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getSchoolName() {
        return schoolName  == null? "": schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    /**
     * The value is kept as text and returned unchanged apart from the null mapping; nothing here
     * parses it.
     */
    public String getBlance() {
        return blance == null? "": blance;
    }

    public void setBlance(String blance) {
        this.blance = blance;
    }

    public String getCurrency() {
        return currency  == null? "": currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getType() {
        return type  == null? "": type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getCollectWorks() {
        return collectWorks;
    }

    public void setCollectWorks(Object collectWorks) {
        this.collectWorks = collectWorks;
    }

    public Object getCollectMembers() {
        return collectMembers;
    }

    public void setCollectMembers(Object collectMembers) {
        this.collectMembers = collectMembers;
    }

    public Object getCollectCms() {
        return collectCms;
    }

    public void setCollectCms(Object collectCms) {
        this.collectCms = collectCms;
    }

    public Object getBrowses() {
        return browses;
    }

    public void setBrowses(Object browses) {
        this.browses = browses;
    }

    public String getSubstitutePayments() {
        return substitutePayments == null? "": substitutePayments;
    }

    public void setSubstitutePayments(String substitutePayments) {
        this.substitutePayments = substitutePayments;
    }

    public String getToBeShippeds() {
        return toBeShippeds == null? "": toBeShippeds;
    }

    public void setToBeShippeds(String toBeShippeds) {
        this.toBeShippeds = toBeShippeds;
    }

    public String getReceivedGoods() {
        return receivedGoods == null? "": receivedGoods;
    }

    public void setReceivedGoods(String receivedGoods) {
        this.receivedGoods = receivedGoods;
    }

    public String getReturnGoods() {
        return returnGoods == null? "": returnGoods;
    }

    public void setReturnGoods(String returnGoods) {
        this.returnGoods = returnGoods;
    }

    public String getSolds() {
        return solds == null? "": solds;
    }

    public void setSolds(String solds) {
        this.solds = solds;
    }

    public String getReleaseds() {
        return releaseds == null? "": releaseds;
    }

    public void setReleaseds(String releaseds) {
        this.releaseds = releaseds;
    }

    public String getInAudits() {
        return inAudits == null? "": inAudits;
    }

    public void setInAudits(String inAudits) {
        this.inAudits = inAudits;
    }

    public String getDrafts() {
        return drafts == null? "": drafts;
    }

    public void setDrafts(String drafts) {
        this.drafts = drafts;
    }

    public String getAddress() {
        return address == null? "": address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTeathers() {
        return teathers == null? "": teathers;
    }

    /**
     * Like every setter in the class, this stores the reference without checking it, so null is
     * accepted and is turned into an empty string only when read back.
     */
    public void setTeathers(String teathers) {
        this.teathers = teathers;
    }
}
