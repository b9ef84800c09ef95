/*
 * Carries a back flag and an int type as public fields, which can be read directly or through the
 * accessors.
 */
package com.zenreria.app.hzkjelectrician.bean;

public class BackEventBean {
    public boolean isBack;
    public int type;

    public boolean isBack() {
        return isBack;
    }

    public void setBack(boolean back) {
        isBack = back;
    }

    /**
     * The one-argument form leaves type at its default of 0.
     */
    public BackEventBean(boolean isBack) {
        this.isBack = isBack;
    }

    public BackEventBean(boolean isBack, int type) {
        this.isBack = isBack;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
