package com.privaren.yxshop.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of selectable specifications of one goods, e.g. "规格", built by the detail screen from
 * the goods' specifications; it is not read from JSON.
 */
public class Product {
    private String title;
    /**
     * Starts as an empty list, so getClassifies returns null only after setClassifies(null).
     */
    private List<Classify> classifies = new ArrayList<>();

    /**
     * There is no no-argument constructor; a title is always given when building one.
     */
    public Product(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public List<Classify> getClassifies() {
        return classifies;
    }

    /**
     * Takes the list as given, without copying it here.
     */
    public void setClassifies(List<Classify> classifies) {
        this.classifies = classifies;
    }

    /**
     * One specification the user can pick; select marks the picked one.
     */
    public static class Classify {
        private String id;
        private String title;
        private String pic;
        /**
         * Primitive price, 0 until setPrice is called.
         */
        private double price;
        private boolean select;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPic() {
            return pic == null ? "" : pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
