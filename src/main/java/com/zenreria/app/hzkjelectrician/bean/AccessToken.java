/*
 * Holds access_token and openid; the field names match the JSON keys, so Gson fills them without
 * annotations.
 */
package com.zenreria.app.hzkjelectrician.bean;

/**
 * WeChat's oauth2/access_token reply, read by Gson.
 */
public class AccessToken {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
