package com.zenreria.app.hzkjelectrician.bean;

/**
 * One opening of the index page, stored with its day ("yyyy-MM-dd").
 */
public class DaoStudyDay {
    private Long id;
    private String day;

    public DaoStudyDay() {
    }

    public DaoStudyDay(Long id, String day) {
        this.id = id;
        this.day = day;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDay() {
        return this.day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
