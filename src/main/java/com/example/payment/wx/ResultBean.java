/*
 * Holds a backend result code, message and data string.
 */
package com.example.payment.wx;

public class ResultBean {
    /**
     * 后台返回的结果码
     */
    public int code;
    /**
     * 后台返回的结果提示消息
     */
    public String msg;
    /**
     * 后台返回的数据
     */
    public String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * These accessors map null to "", so callers using them never see null, though the public
     * fields can still be set to null directly.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg == null ? "" : msg;
    }

    public String getData() {
        return data == null ? "" : data;
    }

    public void setData(String data) {
        this.data = data == null ? "" : data;
    }
}
