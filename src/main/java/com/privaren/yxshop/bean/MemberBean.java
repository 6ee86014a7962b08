/*
 * Holds a member's listing data as ten string fields, covering contact and store details, an
 * invite code and a sum stored as text. Every getter returns "" in place of null, so callers can
 * use the values without null checks. Setters store whatever they are given, including null.
 */
package com.privaren.yxshop.bean;

public class MemberBean {

    private String phone;
    private String storename;
    private String job;
    private String createTime;
    private String memberId;
    private String username;
    private String icon;
    private String nickname;
    private String inviteCode;
    /**
     * sum is a String, so any arithmetic needs the caller to parse it. An unset sum reads as ""
     * rather than 0.
     */
    private String sum;

    public String getPhone() {
        // The null check runs on each read, not at set time. setPhone(null) is therefore accepted
        // and still reads back as "".
        if(phone==null)return "";
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStorename() {
        if(storename==null)return "";
        return storename;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    public String getJob() {
        if(job==null)return "";
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getCreateTime() {
        if(createTime==null)return "";
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMemberId() {
        if(memberId==null)return "";
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getUsername() {
        if(username==null)return "";
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getIcon() {
        if(icon==null)return "";
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNickname() {
        if(nickname==null)return "";
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getInviteCode() {
        if(inviteCode==null)return "";
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getSum() {
        if(sum==null)return "";
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }
}
