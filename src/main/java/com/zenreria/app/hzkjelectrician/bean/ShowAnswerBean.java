/*
 * Pairs a long sa_id with an isShow flag, both set by the only constructor and changeable through
 * setters. There is no no-argument constructor.
 */
package com.zenreria.app.hzkjelectrician.bean;

public class ShowAnswerBean {
    private long sa_id;
    private boolean isShow;

    public ShowAnswerBean(long sa_id, boolean isShow) {
        this.sa_id = sa_id;
        this.isShow = isShow;
    }

    public long getSa_id() {
        return sa_id;
    }

    public void setSa_id(long sa_id) {
        this.sa_id = sa_id;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
