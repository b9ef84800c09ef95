/*
 * Holds one exam question for display and answering: the question text and answer fields, the
 * chosen-option positions in selectPos, and a list of SelectionInfo objects for the options. Both
 * full constructors fill the same fields and differ only in whether selectPos is supplied. It is
 * Serializable, and so are its SelectionInfo elements.
 */
package com.zenreria.app.hzkjelectrician.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExamBean implements Serializable {
    /**
     * A numeric long id, kept separately from the String id field below.
     */
    private long dg_id;
    private String id; //题目id
    private String title; //题目
    private String selection; // 选项
    private String fenxi; //解析
    private String answer; //答案
    private int type; // 类型
    private int level; // 难度
    private String noteStr; //笔记
    private int practice_times; //练习次数
    private int num;

    /**
     * Eight zeros unless the second constructor or setSelectPos supplies another array.
     */
    private Integer[] selectPos = {0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Starts as an empty list, but both full constructors overwrite it with whatever is passed,
     * including null.
     */
    private List<SelectionInfo> selectionInfos = new ArrayList<>();

    public ExamBean() {
    }

    /**
     * Leaves selectPos at its eight-zero default. Use the other constructor to carry over existing
     * selections.
     */
    public ExamBean(long dg_id, String id, String title, String selection, String fenxi, String answer, int type, int level, String noteStr, int practice_times, int num, List<SelectionInfo> selectionInfos) {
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
        this.selectionInfos = selectionInfos;
    }

    /**
     * Takes selectPos by reference, so the caller's array and this bean share the same slots. For
     * example, setting slot 2 to 1 in one is visible through the other.
     */
    public ExamBean(long dg_id, String id, String title, String selection, String fenxi, String answer, int type, int level, String noteStr, int practice_times, int num, Integer[] selectPos, List<SelectionInfo> selectionInfos) {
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
        this.selectPos = selectPos;
        this.selectionInfos = selectionInfos;
    }

    /**
     * Nothing ties this to id, so the two identifiers are set independently.
     */
    public long getDg_id() {
        return this.dg_id;
    }

    public void setDg_id(long dg_id) {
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

    /**
     * Returns the stored array, not a copy.
     */
    public Integer[] getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(Integer[] selectPos) {
        this.selectPos = selectPos;
    }

    /**
     * Returns the stored list itself, so adding or removing options through it changes this bean.
     */
    public List<SelectionInfo> getSelectionInfos() {
        return selectionInfos;
    }

    public void setSelectionInfos(List<SelectionInfo> selectionInfos) {
        this.selectionInfos = selectionInfos;
    }
}
