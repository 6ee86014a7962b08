/*
 * Holder for a response's code, message and data text; getMsg and getData return an empty string
 * instead of null, and setMsg stores null as empty.
 */
package com.example.base;

public class ResultBean<T> {

    public int code;
    public String msg;
    public String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg==null?"":msg;
    }

    public void setMsg(String msg) {
        this.msg = msg==null?"":msg;
    }

    public String getData() {
        return data==null?"":data;

    }

    public void setData(String data) {
        this.data = data;
    }
}
