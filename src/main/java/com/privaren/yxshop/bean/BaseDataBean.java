package com.privaren.yxshop.bean;

/**
 * A whole answer envelope, code, msg and data, where data is text.
 */
public class BaseDataBean {
    /**
     * A missing code reads as 0, and msg and data read as empty strings, never null.
     */
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    /**
     * Data stays raw text here; no JSON parsing happens in this bean.
     */
    public String getData() {
        return data == null ? "" : data;
    }
}
