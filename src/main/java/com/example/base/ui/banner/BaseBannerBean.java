package com.example.base.ui.banner;

/**
 * One banner page: its picture, and what a tap opens (type and id).
 */
public class BaseBannerBean {
    /**
     * Every field stays null until set; nothing here checks the values.
     */
    private String id;
    private String type;
    /**
     * Passed as it is to the banner adapter's image load.
     */
    private String pic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
