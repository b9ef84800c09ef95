package com.zenreria.app.hzkjelectrician.bean;

/**
 * One row of the daily practice list on the index page.
 */
public class DayOneDoBean {
    private String title;
    private String date;
    private String nandu; //难度

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNandu() {
        return nandu;
    }

    public void setNandu(String nandu) {
        this.nandu = nandu;
    }
}
