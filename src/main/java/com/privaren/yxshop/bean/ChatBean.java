package com.privaren.yxshop.bean;

/**
 * One message of the customer-service chat. msgType "1" is text and "2" an image URL; isSend "1"
 * marks a message the user sent. createTime reads yyyy-MM-dd HH:mm:ss.
 */
public class ChatBean {
    private String msgType;
    private String isSend;
    private String icon;
    private String content;
    private String createTime;

    /**
     * Compare as text against "1" or "2"; a missing type reads as empty and matches neither.
     */
    public String getMsgType() {
        return msgType == null ? "" : msgType;
    }

    /**
     * Any value but "1", including empty, is not marked as sent by the user.
     */
    public String getIsSend() {
        return isSend == null ? "" : isSend;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    /**
     * Time stays text as received; nothing here parses it.
     */
    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }
}
