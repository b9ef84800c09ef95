package com.zenreria.app.hzkjelectrician.bean;

/**
 * Posted when the practice screen switches mode: 0 answer mode, 1 study mode.
 */
public class SelectStudyBean {
    private int position;

    public SelectStudyBean(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
