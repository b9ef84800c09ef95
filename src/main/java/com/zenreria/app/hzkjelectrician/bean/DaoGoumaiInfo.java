/*
 * Plain holder of one purchase record: a nullable Long id plus user name, purchase-time text and
 * avatar string, each with a getter and setter and no checks.
 */
package com.zenreria.app.hzkjelectrician.bean;

/**
 * A VIP purchase shown in the index ticker: read from the server's list and cached locally.
 */
public class DaoGoumaiInfo {
    /**
     * A boxed Long, so a record can be built with a null id.
     */
    private Long id;
    private String userName; //用户名
    private String timeStr; //购买时间
    /**
     * Stored as the text given; nothing here loads or checks it.
     */
    private String userImg; //头像

    public DaoGoumaiInfo(Long id, String userName, String timeStr, String userImg) {
        this.id = id;
        this.userName = userName;
        this.timeStr = timeStr;
        this.userImg = userImg;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTimeStr() {
        return this.timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getUserImg() {
        return this.userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }
}
