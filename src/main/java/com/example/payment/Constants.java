/*
 * Holds the WeChat app id as a shared public string constant.
 */
package com.example.payment;

public class Constants {
    //APP_ID 替换为你的应用从官方网站申请到的合法appId
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
}
