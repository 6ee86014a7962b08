/*
 * Holds one prize entry from a lottery draw, using int fields, a double rate and strings. Each
 * setter returns this, so a result can be built in one chained call. Numeric fields default to 0
 * and strings to null until set, and getters return them as stored with no fallback. toString
 * renders all twelve fields.
 */
package com.privaren.yxshop.bean;

/**
 * 抽奖结果类
 */
public class LotteryResultBean {
    private int id;
    private String storeId;
    private String pname;
    private String pic;
    private int jfgift;
    private double rate;
    private int sort;
    private int bond;
    private int zcount;
    private int isGoods;
    private String huodong;
    private int wid;
    /**
     * An explicit no-argument constructor that leaves every field at its Java default: 0, 0.0 or
     * null.
     */
    public  LotteryResultBean(){}

    public int getId() {
        return id;
    }

    /**
     * Each setter returns this, so setId(3).setPname("x") updates one instance and hands it to the
     * next call.
     */
    public LotteryResultBean setId(int id) {
        this.id = id;
        return this;
    }

    public String getStoreId() {
        return storeId;
    }

    public LotteryResultBean setStoreId(String storeId) {
        this.storeId = storeId;
        return this;
    }

    public String getPname() {
        return pname;
    }

    public LotteryResultBean setPname(String pname) {
        this.pname = pname;
        return this;
    }

    public String getPic() {
        return pic;
    }

    public LotteryResultBean setPic(String pic) {
        this.pic = pic;
        return this;
    }

    public int getJfgift() {
        return jfgift;
    }

    public LotteryResultBean setJfgift(int jfgift) {
        this.jfgift = jfgift;
        return this;
    }

    public double getRate() {
        return rate;
    }

    public LotteryResultBean setRate(double rate) {
        this.rate = rate;
        return this;
    }

    public int getSort() {
        return sort;
    }

    public LotteryResultBean setSort(int sort) {
        this.sort = sort;
        return this;
    }

    public int getBond() {
        return bond;
    }

    public LotteryResultBean setBond(int bond) {
        this.bond = bond;
        return this;
    }

    public int getZcount() {
        return zcount;
    }

    public LotteryResultBean setZcount(int zcount) {
        this.zcount = zcount;
        return this;
    }

    public int getIsGoods() {
        return isGoods;
    }

    public LotteryResultBean setIsGoods(int isGoods) {
        this.isGoods = isGoods;
        return this;
    }

    public String getHuodong() {
        return huodong;
    }

    public LotteryResultBean setHuodong(String huodong) {
        this.huodong = huodong;
        return this;
    }

    public int getWid() {
        return wid;
    }

    public LotteryResultBean setWid(int wid) {
        this.wid = wid;
        return this;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, and a null string is concatenated as the text
        // null. Numbers are printed bare, with rate as a double. For example, an unset bean with
        // id set to 3 prints as LotteryResultBean{id=3, storeId='null', pname='null', ... rate=0.0
        // ...}.
        return "LotteryResultBean{" +
                "id=" + id +
                ", storeId='" + storeId + '\'' +
                ", pname='" + pname + '\'' +
                ", pic='" + pic + '\'' +
                ", jfgift=" + jfgift +
                ", rate=" + rate +
                ", sort=" + sort +
                ", bond=" + bond +
                ", zcount=" + zcount +
                ", isGoods=" + isGoods +
                ", huodong='" + huodong + '\'' +
                ", wid=" + wid +
                '}';
    }
}
