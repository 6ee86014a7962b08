/*
 * Holds the editable profile as strings only, each getter replacing null with an empty string so
 * the form can show every field directly.
 */
package com.privaren.yxshop.bean;

/**
 * The user's own profile on the edit-profile screen. invitecode is the user's own invite code,
 * memberCode the code of the member who invited them.
 */
public class PersonalChangeBean {
    private String id;
    private String storeId;
    private String icon;
    private String nickname;
    private String username;
    private String phone;
    /**
     * 1 男
     */
    private String gender;
    private String job;
    private String invitecode;
    /**
     * An empty memberCode from the getter means the answer carried no inviter code or an empty
     * one.
     */
    private String memberCode;
    private String memberName;
    /**
     * createTime stays text here, not epoch milliseconds as in OrderDetailBean.
     */
    private String createTime;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getStoreId() {
        return storeId == null ? "" : storeId;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getGender() {
        return gender == null ? "" : gender;
    }

    public String getJob() {
        return job == null ? "" : job;
    }

    /**
     * Null-safe like the rest, so an absent own invite code shows as an empty string rather than
     * the text null.
     */
    public String getInvitecode() {
        return invitecode == null ? "" : invitecode;
    }

    public String getMemberCode() {
        return memberCode == null ? "" : memberCode;
    }

    public String getMemberName() {
        return memberName == null ? "" : memberName;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }
}
