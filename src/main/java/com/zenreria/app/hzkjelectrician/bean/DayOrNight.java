/*
 * Keeps a display state, a notDay flag and a font size, which read as false and 0 until their
 * setters are called.
 */
package com.zenreria.app.hzkjelectrician.bean;

public class DayOrNight {

    private boolean notDay;
    private int font_size;

    public int getFont_size() {
        return font_size;
    }

    public void setFont_size(int font_size) {
        this.font_size = font_size;
    }

    public boolean isNotDay() {
        return notDay;
    }

    public void setNotDay(boolean notDay) {
        this.notDay = notDay;
    }
}
