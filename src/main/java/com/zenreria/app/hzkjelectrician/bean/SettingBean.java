/*
 * Groups settings values: a mode, a subiect string, a time limit and several int on/off fields.
 * There is no constructor with arguments, so every int reads as 0 and subiect as null until a
 * setter runs.
 */
package com.zenreria.app.hzkjelectrician.bean;

public class SettingBean {
    private int id;
    private int type; //模式
    private String subiect; //科目id
    /**
     * The flag fields are plain ints, not booleans, so any int is accepted; no code here limits
     * them to 0 or 1.
     */
    private int isCheck; //是否判分
    private int isLimit; //是否限时
    /**
     * No unit or range is enforced, so any int, including a negative one, is stored as given.
     */
    private int times; //限时时间
    private int isOpenAd; //是否开广告
    private int isOpenShare; //是否开分享

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSubiect() {
        return subiect;
    }

    public void setSubiect(String subiect) {
        this.subiect = subiect;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public int getIsLimit() {
        return isLimit;
    }

    public void setIsLimit(int isLimit) {
        this.isLimit = isLimit;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getIsOpenAd() {
        return isOpenAd;
    }

    public void setIsOpenAd(int isOpenAd) {
        this.isOpenAd = isOpenAd;
    }

    public int getIsOpenShare() {
        return isOpenShare;
    }

    public void setIsOpenShare(int isOpenShare) {
        this.isOpenShare = isOpenShare;
    }
}
