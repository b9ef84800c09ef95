/*
 * Holds one bank question: the database key dg_id, the question's own id, its text, options,
 * analysis, answer, type and level, plus the learner's note, a practice count and a num value.
 * AppApplication builds it from assets with dg_id null, noteStr null and practice_times 0. Getters
 * and setters give plain field access with no checks.
 */
package com.zenreria.app.hzkjelectrician.bean;

/**
 * One question of the local question bank (table ELECTRICAL_EXAM), keyed by dg_id.
 */
public class ElectricalExam {
    /**
     * Null until the row is inserted; separate from id, which is the question id text taken from
     * the asset.
     */
    private Long dg_id;
    private String id; //题目id
    private String title; //题目
    /**
     * Raw JSON text of the asset's selection field, or null when that row had none.
     */
    private String selection; // 选项
    private String fenxi; //解析
    private String answer; //答案
    private int type; // 类型
    private int level; // 难度
    private String noteStr; //笔记
    /**
     * Starts at 0 when loaded from assets; nothing in this class increments it.
     */
    private int practice_times; //练习次数
    /**
     * 0 when the asset row has no num field.
     */
    private int num;

    public ElectricalExam(Long dg_id, String id, String title, String selection, String fenxi, String answer, int type, int level, String noteStr, int practice_times, int num) {
        this.dg_id = dg_id;
        this.id = id;
        this.title = title;
        this.selection = selection;
        this.fenxi = fenxi;
        this.answer = answer;
        this.type = type;
        this.level = level;
        this.noteStr = noteStr;
        this.practice_times = practice_times;
        this.num = num;
    }

    public Long getDg_id() {
        return this.dg_id;
    }

    public void setDg_id(Long dg_id) {
        this.dg_id = dg_id;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSelection() {
        return this.selection;
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }

    public String getFenxi() {
        return this.fenxi;
    }

    public void setFenxi(String fenxi) {
        this.fenxi = fenxi;
    }

    public String getAnswer() {
        return this.answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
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

    public String getNoteStr() {
        return this.noteStr;
    }

    public void setNoteStr(String noteStr) {
        this.noteStr = noteStr;
    }

    public int getPractice_times() {
        return this.practice_times;
    }

    public void setPractice_times(int practice_times) {
        this.practice_times = practice_times;
    }

    public int getNum() {
        return this.num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
