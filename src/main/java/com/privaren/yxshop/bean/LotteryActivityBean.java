package com.privaren.yxshop.bean;

/**
 * The running prize-wheel activity: its rules, the wheel picture and how many prizes it has.
 */
public class LotteryActivityBean {
    private String content;
    private String wheel;
    private int goodsCount;

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getWheel() {
        return wheel == null ? "" : wheel;
    }

    /**
     * Primitive, so a missing count reads as 0 rather than null.
     */
    public int getGoodsCount() {
        return goodsCount;
    }
}
