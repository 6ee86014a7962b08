package com.privaren.yxshop.bean;

/**
 * Price limits for artworks that set their own price.
 */
public class PriceCheckBean {
    /**
     * All three read as 0 when absent, so a 0 limit cannot be told apart from a missing one.
     */
    private double minprice;
    private double maxprice;
    private double price;

    public double getMinprice() {
        return minprice;
    }

    public double getMaxprice() {
        return maxprice;
    }

    public double getPrice() {
        return price;
    }
}
