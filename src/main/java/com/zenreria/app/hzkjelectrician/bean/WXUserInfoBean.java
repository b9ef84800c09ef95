/*
 * Exposes three strings through getters only. Nothing here assigns them, so after the no-argument
 * constructor each reads as null until reflection fills it.
 */
package com.zenreria.app.hzkjelectrician.bean;

public class WXUserInfoBean {
    private String nickname;
    private String headimgurl;
    private String unionid;

    public WXUserInfoBean() {
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }
}
