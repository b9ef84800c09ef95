/*
 * Describes one answer option: its text, an int selection state, an int display mode and a
 * font-size setting flag. Being Serializable lets lists of it be serialized inside ExamBean.
 */
package com.zenreria.app.hzkjelectrician.bean;

import java.io.Serializable;

public class SelectionInfo implements Serializable{

    /**
     * 题目选项值
     */
    private String selection;

    /**
     * 选项的选择状态
     */
    private int imgStatus;

    /**
     * 显示模式
     */
    private int mode;

    /**
     * 是否是设置字体大小
     */
    private boolean isSettingFontSize;

    /**
     * The only constructor. isSettingFontSize is not a parameter, so it starts false and only
     * setSettingFontSize changes it.
     */
    public SelectionInfo(String selection, int imgStatus, int mode) {
        this.selection = selection;
        this.imgStatus = imgStatus;
        this.mode = mode;
    }

    public String getSelection() {
        return selection;
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }

    public int getImgStatus() {
        return imgStatus;
    }

    public void setImgStatus(int imgStatus) {
        this.imgStatus = imgStatus;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isSettingFontSize() {
        return isSettingFontSize;
    }

    public void setSettingFontSize(boolean settingFontSize) {
        isSettingFontSize = settingFontSize;
    }
}
