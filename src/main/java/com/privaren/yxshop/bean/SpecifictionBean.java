package com.privaren.yxshop.bean;

/**
 * One specification (sku) of a mall goods; sp1 is its title.
 */
public class SpecifictionBean {
    private String id;
    private String sp1;
    private String pic;
    private double price;

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Read as the specification title; empty when absent.
     */
    public String getSp1() {
        return sp1 == null ? "" : sp1;
    }

    public String getPic() {
        return pic == null ? "" : pic;
    }

    /**
     * Primitive, so a missing price reads as 0.
     */
    public double getPrice() {
        return price;
    }
}
