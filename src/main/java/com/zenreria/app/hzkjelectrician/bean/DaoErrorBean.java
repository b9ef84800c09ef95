/*
 * Holds one wrongly answered question: its own id, the linked question id dgid, the question text,
 * options, answer, the wrong answer, notes, counters, a date and an eight-slot selectPos array. It
 * is Serializable, and values go in through the full constructor or the setters with no checks.
 */
package com.zenreria.app.hzkjelectrician.bean;

import java.io.Serializable;

public class DaoErrorBean implements Serializable {
    /**
     * Same version number as DaoCollectBean. It only has to stay fixed for this class so that
     * stored instances remain readable.
     */
    private static final long serialVersionUID = -8940196742313994740L;
    /**
     * Boxed Long, so it can be null, for example after the no-argument constructor. Unboxing a
     * null into a long throws NullPointerException.
     */
    private Long id; //错题id
    private long dgid; //题目id
    private String title; //题目
    private String selection; // 选项
    private String fenxi; //解析
    private String answer; //答案
    private int type; // 类型
    private int level; // 难度
    private String noteStr; //笔记
    private int practice_times; //练习次数
    private int num;
    private String erroranswer; //错误答案
    private String date;
    /**
     * Eight zeros by default. Neither constructor sets it, so only setSelectPos replaces it.
     */
    private Integer[] selectPos = {0, 0, 0, 0, 0, 0, 0, 0};

    public DaoErrorBean() {
    }

    /**
     * Copies each argument into its field in order. id may be passed as null, while dgid must be a
     * value.
     */
    public DaoErrorBean(Long id, long dgid, String title, String selection, String fenxi, String answer, int type, int level, String noteStr, int practice_times, int num, String erroranswer, String date) {
        this.id = id;
        this.dgid = dgid;
        this.title = title;
        this.selection = selection;
        this.fenxi = fenxi;
        this.answer = answer;
        this.type = type;
        this.level = level;
        this.noteStr = noteStr;
        this.practice_times = practice_times;
        this.num = num;
        this.erroranswer = erroranswer;
        this.date = date;
    }

    /**
     * May return null, so callers that need a primitive must check first.
     */
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDgid() {
        return this.dgid;
    }

    public void setDgid(long dgid) {
        this.dgid = dgid;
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

    public String getErroranswer() {
        return this.erroranswer;
    }

    public void setErroranswer(String erroranswer) {
        this.erroranswer = erroranswer;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns the live array, so edits made through it show up in this bean.
     */
    public Integer[] getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(Integer[] selectPos) {
        this.selectPos = selectPos;
    }
}
