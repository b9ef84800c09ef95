/*
 * Read-only view of a user record. The private fields have no setters, so outside code can fill
 * them only through reflection; otherwise the getters return null and 0.
 */
package com.zenreria.app.hzkjelectrician.bean;

public class UserBean {
    private String phone;
    private String token; //用户标识
    private int isPay; // 付费状态
    private String outOfDate; //过期时间

    public String getOutOfDate() {
        return outOfDate;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public int getIsPay() {
        return isPay;
    }
}
