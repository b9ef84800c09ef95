/*
 * Plain holder of one saved practice position, keyed by level and type, with an empty constructor,
 * a full constructor, and getters and setters that do no checks.
 */
package com.zenreria.app.hzkjelectrician.bean;

/**
 * The page last reached in chapter practice, one row per level and question type.
 */
public class DaoLastPosBean {
    /**
     * A boxed Long, so a new row can carry a null id.
     */
    private Long id;
    private int type; // 题型，3为顺序练习
    private int level; // 难度
    /**
     * Stored without a range check, so callers must keep it inside the list they restore it into.
     */
    private int position; //上次做到的题目位置

    public DaoLastPosBean() {
    }

    public DaoLastPosBean(Long id, int type, int level, int position) {
        this.id = id;
        this.type = type;
        this.level = level;
        this.position = position;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getPosition() {
        return this.position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
