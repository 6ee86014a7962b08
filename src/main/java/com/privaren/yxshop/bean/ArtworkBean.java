package com.privaren.yxshop.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A goods category with its sub-categories, from pms/getGoodsTypes. The sketch fields give the
 * price of a student's work: below sketchSize (cm²) it costs sketchPrice, above it
 * size / 1000 × sketchPrice. name is public because the create screen reads it directly.
 */
public class ArtworkBean {
    /**
     * Because the field is public, it can hold null. Only getName() turns null into "".
     */
    public String name;
    private String id;
    private double sketchSize;
    private double sketchPrice;
    /**
     * Can be set but has no getter here. ChildList.price, in contrast, can only be read.
     */
    private double price;
    private List<ChildList> childList;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Both sketch values are 0 when the JSON lacks them, which cannot be told apart from a real
     * zero.
     */
    public double getSketchSize() {
        return sketchSize;
    }

    public void setSketchSize(double sketchSize) {
        this.sketchSize = sketchSize;
    }

    public double getSketchPrice() {
        return sketchPrice;
    }

    public void setSketchPrice(double sketchPrice) {
        this.sketchPrice = sketchPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * The empty list created here is stored back, so additions to it stay in the bean.
     */
    public List<ChildList> getChildList() {
        if (childList == null) childList = new ArrayList<>();
        return childList;
    }

    /**
     * A sub-category, with its own sketch pricing. name is public like the parent's.
     */
    public static class ChildList {
        public String name;
        private String id;
        private double sketchSize;
        private double sketchPrice;
        private double price;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getSketchSize() {
            return sketchSize;
        }

        public double getSketchPrice() {
            return sketchPrice;
        }

        public double getPrice() {
            return price;
        }
    }
}
