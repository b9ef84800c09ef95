package com.zenreria.app.hzkjelectrician.constant;

/**
 * Server addresses. BASE_URL is the one setting for the server: it points at the stand-in in
 * stubs/server on this machine.
 */
public class URL {
    public static final String BASE_URL = "http://localhost:8765/";

    //软件设置
    public static final String GET_SETTING_URL = BASE_URL + "app/setting";
    //首页滚动的开通会员列表
    public static final String GET_USER_MGGLIST = BASE_URL + "user/vipList";
    public static final String USER_LOGIN_URL = BASE_URL + "user/login";
    public static final String USER_REG_URL = BASE_URL + "user/register";
    //图片验证码
    public static final String GET_VALIDATE_CODE = BASE_URL + "user/captcha";
    public static final String USER_FIND_PASSWORD_URL = BASE_URL + "user/findPassword";
    public static final String GET_USER_INFO = BASE_URL + "user/info";
    //注销账号
    public static final String USER_LOGOUT_URL = BASE_URL + "user/cancel";
    public static final String ADD_FEEDBACK_URL = BASE_URL + "feedback/app";
    //题目纠错
    public static final String ADD_EXAMFEEDBACK_URL = BASE_URL + "feedback/exam";
    public static final String WX_LOGIN_URL = BASE_URL + "user/wxLogin";
    //开通会员下单
    public static final String WX_PAY_ORDER_URL = BASE_URL + "pay/wxOrder";
}
