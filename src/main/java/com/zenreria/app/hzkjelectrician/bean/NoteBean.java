package com.zenreria.app.hzkjelectrician.bean;

/**
 * A saved note, posted by NoteActivity with the 1-based position of its question.
 */
public class NoteBean {
    private int position; //题目位置
    private String notice; //笔记

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
