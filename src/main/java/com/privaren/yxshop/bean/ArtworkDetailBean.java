/*
 * Holds the detail of one artwork, with its publishing artist in MemberStoreBean. String getters
 * turn null into "". The two picture lists are created empty on first read and kept, so callers
 * can iterate over them without null checks. memberStore, however, is returned as it is and may be
 * null.
 */
package com.privaren.yxshop.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of one artwork from pms/goods/detail. collect and give are counts; isFavorite and isGive
 * say whether the current user has collected or liked it.
 */
public class ArtworkDetailBean {
    private String name;
    private String titleA;
    /**
     * 作品编号
     */
    private String codes;
    private List<String> headPic;
    private List<String> mainPic;
    private MemberStoreBean memberStore;
    /**
     * Both prices are doubles that default to 0.0 when unset, so this class can't tell a zero
     * price from a missing one.
     */
    private double price;
    private double givePrice;
    private int collect;
    private int give;
    private boolean isFavorite;
    private boolean isGive;
    /**
     * Unlike isFavorite, this is kept as a string and reads "" when absent, so callers compare its
     * text rather than test a flag.
     */
    private String isPaiMai;
    private String productCategoryId;

    public String getName() {
        return name == null ? "" : name;
    }

    public String getTitleA() {
        return titleA == null ? "" : titleA;
    }

    public String getCodes() {
        return codes == null ? "" : codes;
    }

    /**
     * The new list is stored back, so repeated calls return one shared instance.
     */
    public List<String> getHeadPic() {
        if (headPic == null) headPic = new ArrayList<>();
        return headPic;
    }

    public List<String> getMainPic() {
        if (mainPic == null) mainPic = new ArrayList<>();
        return mainPic;
    }

    public MemberStoreBean getMemberStore() {
        return memberStore;
    }

    public double getPrice() {
        return price;
    }

    public double getGivePrice() {
        return givePrice;
    }

    public int getCollect() {
        return collect;
    }

    public int getGive() {
        return give;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isGive() {
        return isGive;
    }

    public String getIsPaiMai() {
        return isPaiMai == null ? "" : isPaiMai;
    }

    public String getProductCategoryId() {
        return productCategoryId == null ? "" : productCategoryId;
    }

    /**
     * The artist who published the artwork.
     */
    public static class MemberStoreBean {
        /**
         * Each of these fields reads "" when null, so a missing artist detail shows as blank text.
         */
        private String icon;
        private String nickname;
        private String school;
        private String job;

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public String getSchool() {
            return school == null ? "" : school;
        }

        public String getJob() {
            return job == null ? "" : job;
        }
    }
}
