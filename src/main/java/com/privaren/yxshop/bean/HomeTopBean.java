package com.privaren.yxshop.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Top of the home page: its banners.
 */
public class HomeTopBean {
    private List<BannersBean> banners;

    /**
     * Never null: an absent banners field gives an empty list that is kept on the bean.
     */
    public List<BannersBean> getBanners() {
        if (banners == null) banners = new ArrayList<>();
        return banners;
    }

    /**
     * One banner. url holds the id it opens and typeApp what kind of page ("1", "2", ...).
     */
    public static class BannersBean {
        private String url;
        private String typeApp;
        private String pic;

        public String getUrl() {
            return url == null ? "" : url;
        }

        /**
         * Compared as text; a missing type reads as empty and matches no page kind.
         */
        public String getTypeApp() {
            return typeApp == null ? "" : typeApp;
        }

        public String getPic() {
            return pic == null ? "" : pic;
        }
    }
}
