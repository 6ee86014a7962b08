/*
 * Holds four strings, with explain and geiYibi each paired with a content field, behind getters
 * that return an empty string in place of null. Setters store values unchanged, so a null that is
 * set stays null in the field, and only the getter masks it.
 */
package com.privaren.yxshop.bean;

public class YBExplainBean {
    private String explain;
    private String explainContent;
    private String geiYibi;
    private String geiYibiContent;

    public String getExplain() {
        return explain == null ? "" : explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getExplainContent() {
        return explainContent == null ? "" : explainContent;
    }

    public void setExplainContent(String explainContent) {
        this.explainContent = explainContent;
    }

    public String getGeiYibi() {
        return geiYibi == null ? "" : geiYibi;
    }

    public void setGeiYibi(String geiYibi) {
        this.geiYibi = geiYibi;
    }

    public String getGeiYibiContent() {
        return geiYibiContent == null ? "" : geiYibiContent;
    }

    public void setGeiYibiContent(String geiYibiContent) {
        this.geiYibiContent = geiYibiContent;
    }
}
