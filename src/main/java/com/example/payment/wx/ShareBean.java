package com.example.payment.wx;

/**
 * What to share to WeChat: a web page (type "web") with title, description (content) and
 * thumbnail image url; id, when set, is appended to articleUrl for the copied link.
 */
public class ShareBean {
    /**
     * Only id has a default in its getter. The other getters return null for an unset field.
     */
    private String title;
    private String type;
    private String articleUrl;
    private String imgUrl;
    private String content;
    private String id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * "" when no id is set, so the copied link is articleUrl alone.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so an unset id prints as null here, although getId() gives
        // "".
        return "ShareBean{" +
                "title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", articleUrl='" + articleUrl + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", content='" + content + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
