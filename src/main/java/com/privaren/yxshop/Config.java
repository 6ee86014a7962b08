package com.privaren.yxshop;

import com.example.base.BaseConfig;

/**
 * App-wide values: the signed-in user's ids and the role codes of the settle-in screens. It extends
 * BaseConfig, so Config.TOKEN_PARAMS is the same field as BaseConfig.TOKEN_PARAMS.
 */
public class Config extends BaseConfig {

    /**
     * 登录用户id，登录或启动时恢复
     */
    public static String loginId = "";
    /**
     * 登录用户的店铺id
     */
    public static String storeId = "";

    /*
     * 入驻角色（registerType）。中小学生 is 0: the category request sends productType "3" for it.
     * The others follow the order of the settle-in screen.
     */
    public static final int ROLE_YH = 0;//中小学生
    /**
     * These are the registerType codes, so changing a number changes the role it stands for.
     */
    public static final int ROLE_STUDENT = 1;//高校学生
    public static final int ROLE_TEACHER = 2;//老师
    public static final int ROLE_LONGHAIR = 3;//艺术家
    public static final int ROLE_MOUNTS = 4;//装裱
    public static final int ROLE_DECORATION = 5;//装潢
    public static final int ROLE_SCHOOL = 6;//学校
}
