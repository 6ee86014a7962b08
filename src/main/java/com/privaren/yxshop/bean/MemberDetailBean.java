/*
 * Holds a member's full profile: contact and store data, an address split into province, city,
 * area and detail, school and education dates, several Img fields, a signature and personal
 * details. Twenty-four of its twenty-five fields are strings whose getters return "" in place of
 * null. The single int, registerType, is returned as stored and starts at 0. There is no equals or
 * hashCode override, so two beans holding the same data compare equal only if they are the same
 * object.
 */
package com.privaren.yxshop.bean;

public class MemberDetailBean {

    private String phone;
    /**
     * An int has no null state, so an unset value and a stored 0 both read back as 0.
     */
    private int registerType;
    /**
     * The fields ending in Img, like icon, are plain strings. This class neither loads nor checks
     * them, and each reads "" when unset.
     */
    private String fsfzImg;
    private String zxgzsImg;
    private String addressDetail;
    /**
     * The address is kept in four separate fields, and no method here joins them. Because each
     * unset part reads as "", joining the four getters never inserts the text null.
     */
    private String addressProvince;
    private String addressCity;
    private String storeName;
    private String icon;
    private String storeType;
    /**
     * graduationTime, entranceTime, birthday and createTime are plain strings. No date parsing or
     * format check happens here, so whatever text was set comes back unchanged.
     */
    private String graduationTime;
    private String zsfzImg;
    private String personalizedSignature;
    private String addressArea;
    private String job;
    private String username;
    private String storeId;
    private String nickname;
    private String education;
    private String schoolName;
    private String entranceTime;
    private String teacher;
    private String birthday;
    private String gender;
    private String createTime;

    public String getBirthday() {
        if(birthday==null)return "";
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddressProvince() {
        if(addressProvince==null)return "";
        return addressProvince;
    }

    public void setAddressProvince(String addressProvince) {
        this.addressProvince = addressProvince;
    }

    public String getStoreType() {
        if(storeType==null)return "";
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getEducation() {
        if(education==null)return "";
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getGender() {
        if(gender==null)return "";
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIcon() {
        if(icon==null)return "";
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getRegisterType() {
        return registerType;
    }

    /**
     * Accepts any int, including negative values, with no range check.
     */
    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }

    public String getZxgzsImg() {
        if(zxgzsImg==null)return "";
        return zxgzsImg;
    }

    public void setZxgzsImg(String zxgzsImg) {
        this.zxgzsImg = zxgzsImg;
    }

    public String getFsfzImg() {
        if(fsfzImg==null)return "";
        return fsfzImg;
    }

    public void setFsfzImg(String fsfzImg) {
        this.fsfzImg = fsfzImg;
    }

    public String getAddressDetail() {
        if(addressDetail==null)return "";
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getGraduationTime() {
        if(graduationTime==null)return "";
        return graduationTime;
    }

    public void setGraduationTime(String graduationTime) {
        this.graduationTime = graduationTime;
    }

    public String getPhone() {
        if(phone==null)return "";
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCreateTime() {
        if(createTime==null)return "";
        // Reading through this reaches the same field the null check tested, so the result matches
        // the other getters.
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNickname() {
        if(nickname==null)return "";
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getStoreName() {
        if(storeName==null)return "";
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getJob() {
        if(job==null)return "";
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getSchoolName() {
        if(schoolName==null)return "";
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getZsfzImg() {
        if(zsfzImg==null)return "";
        return zsfzImg;
    }

    public void setZsfzImg(String zsfzImg) {
        this.zsfzImg = zsfzImg;
    }

    public String getPersonalizedSignature() {
        // A member with no signature reads back as "", never null.
        if (personalizedSignature == null)return "";
        return personalizedSignature;
    }

    public void setPersonalizedSignature(String personalizedSignature) {
        this.personalizedSignature = personalizedSignature;
    }

    public String getAddressArea() {
        if(addressArea==null)return "";
        return addressArea;
    }

    public void setAddressArea(String addressArea) {
        this.addressArea = addressArea;
    }

    public String getUsername() {
        if(username==null)return "";
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAddressCity() {
        if(addressCity==null)return "";
        return addressCity;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public String getStoreId() {
        // storeId is a String here, as it is in LogsListBean and LotteryResultBean, so these
        // values can be compared as text without conversion.
        if(storeId==null)return "";
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getEntranceTime() {
        if(entranceTime==null)return "";
        return entranceTime;
    }

    public void setEntranceTime(String entranceTime) {
        this.entranceTime = entranceTime;
    }

    public String getTeacher() {
        if(teacher==null)return "";
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }



}
