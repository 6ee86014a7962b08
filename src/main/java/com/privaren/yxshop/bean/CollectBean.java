package com.privaren.yxshop.bean;

/**
 * One row of the collection lists. For artists and artworks meno1 is the picture, meno2 the job
 * and meno3 the subtitle; footprints use the goods fields.
 */
public class CollectBean {
    /**
     * Which fields are filled depends on the list: the meno fields for artists and artworks, the
     * goods fields for footprints. Fields a list does not use read as empty.
     */
    private String name;
    private String meno1;
    private String meno2;
    private String meno3;
    private String goodsPic;
    private String goodsName;
    private String goodsPrice;

    public String getName() {
        return name == null ? "" : name;
    }

    public String getMeno1() {
        return meno1 == null ? "" : meno1;
    }

    public String getMeno2() {
        return meno2 == null ? "" : meno2;
    }

    public String getMeno3() {
        return meno3 == null ? "" : meno3;
    }

    public String getGoodsPic() {
        return goodsPic == null ? "" : goodsPic;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    /**
     * Price stays text as received and is not parsed here.
     */
    public String getGoodsPrice() {
        return goodsPrice == null ? "" : goodsPrice;
    }
}
