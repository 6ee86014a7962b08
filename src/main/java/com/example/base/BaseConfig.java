/*
 * Shared constant keys plus a few mutable global values: preference file and entry names, the key
 * for stored login info, and static fields for the current token string and login flag that any
 * class can read and overwrite.
 */
package com.example.base;

public class BaseConfig {
    /***
     * 文件服务器 收藏器
     */
    public static final String KEY_FILE_IP = "KEY_FILE_IP";
    /**
     * presonal Keys
     */
    public static final String SHARE_PREFERENCES_NAME = "db_info";
    public static final String SHARE_PREFERENCES_TOKEN = "db_token";
    public static final String PHONE = "db_phone";
    public static final String ACCEPT_SERVICE = "db_accept_service";
    public static final String KEY_CREATE_RULE = "create_rule";//创建档口规则
    public static final String SHARE_ID = "share_id";//分享Id

    /**
     * TokenId
     */
    public static String TOKEN_PARAMS = "";

    /**
     * bugly key
     */
    public static final String  BUG_LY_ID = "YOUR_BUGLY_APP_ID";

    /***
     * 正在播放的视频
     */
    public static final String  PLAYING_URL = "";

    /***
     * 正在 登陆；
     */
    public static boolean LOGIN_STATUS = false;
    /**
     * 登陆以后信息；
     */
    public static final String KEY_LOGININFO = "LoginInfo";

}
