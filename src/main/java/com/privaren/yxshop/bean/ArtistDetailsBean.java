/*
 * Holds an artist or teacher profile and has no setters. String getters turn null into "", and the
 * disciple list is created empty on first read, so callers can display any field without null
 * checks. The counts (works, hits, favorites, follow) stay strings: they are shown as received and
 * need parsing before any arithmetic.
 */
package com.privaren.yxshop.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile of an artist or teacher as shown on the artist page. String getters return "" for null
 * and the disciple list is never null.
 */
public class ArtistDetailsBean {
    private String id;
    private String storeId;
    private String nickname;
    private String icon;
    private String job;
    private String address;
    private String schoolName;
    private String personalizedSignature;
    /**
     * 作品数
     */
    private String works;
    /**
     * 浏览数
     */
    private String hits;
    /**
     * 收藏数
     */
    private String favorites;
    /**
     * 关注数
     */
    private String follow;
    /**
     * A plain boolean, so it reads false whenever the data doesn't set it.
     */
    private boolean flag;
    /**
     * 弟子列表; only its size is shown.
     */
    private List<Object> list;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getStoreId() {
        return storeId == null ? "" : storeId;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public String getJob() {
        return job == null ? "" : job;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getSchoolName() {
        return schoolName == null ? "" : schoolName;
    }

    public String getPersonalizedSignature() {
        return personalizedSignature == null ? "" : personalizedSignature;
    }

    public String getWorks() {
        return works == null ? "" : works;
    }

    public String getHits() {
        return hits == null ? "" : hits;
    }

    public String getFavorites() {
        return favorites == null ? "" : favorites;
    }

    public String getFollow() {
        return follow == null ? "" : follow;
    }

    public boolean isFlag() {
        return flag;
    }

    /**
     * The empty list is stored back in the field, so later calls return the same instance and
     * anything added to it stays.
     */
    public List<Object> getList() {
        if (list == null) list = new ArrayList<>();
        return list;
    }
}
