package com.privaren.yxshop.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of one mall goods from pms/goods/detail. collect and give are counts as text; isFavorite
 * and isGive say whether the current user has collected or liked it.
 */
public class ShopDetailBean {
    private String name;
    private String titleA;
    private List<String> headPic;
    /**
     * HTML of the detail page
     */
    private String htmlPic;
    private double price;
    /**
     * 浏览数
     */
    private String hit;
    private String collect;
    private String give;
    /**
     * These are filled only from JSON keys named isFavorite and isGive. A missing key reads as
     * false.
     */
    private boolean isFavorite;
    private boolean isGive;

    public String getName() {
        return name == null ? "" : name;
    }

    public String getTitleA() {
        return titleA == null ? "" : titleA;
    }

    /**
     * Never null: with no head pictures the list is empty and kept on the bean.
     */
    public List<String> getHeadPic() {
        if (headPic == null) headPic = new ArrayList<>();
        return headPic;
    }

    public String getHtmlPic() {
        return htmlPic == null ? "" : htmlPic;
    }

    public double getPrice() {
        return price;
    }

    public String getHit() {
        return hit == null ? "" : hit;
    }

    /**
     * The counts stay text, so parse them before adding or comparing.
     */
    public String getCollect() {
        return collect == null ? "" : collect;
    }

    public String getGive() {
        return give == null ? "" : give;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isGive() {
        return isGive;
    }
}
