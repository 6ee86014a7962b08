/*
 * Holds one teacher's id, name, picture, school and signature as text, each getter giving an empty
 * string for a missing field so list rows never show null.
 */
package com.privaren.yxshop.bean;

/**
 * One teacher of the teacher list.
 */
public class TeacherBean {
    private String id;
    private String nickname;
    private String icon;
    private String schoolName;
    private String personalizedSignature;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public String getSchoolName() {
        return schoolName == null ? "" : schoolName;
    }

    public String getPersonalizedSignature() {
        return personalizedSignature == null ? "" : personalizedSignature;
    }
}
