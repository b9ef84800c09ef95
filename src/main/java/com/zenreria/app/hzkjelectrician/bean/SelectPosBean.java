/*
 * Pairs a position with an Integer array. The array is stored and returned by reference and stays
 * null until set.
 */
package com.zenreria.app.hzkjelectrician.bean;

public class SelectPosBean {
    private int pos; //当前题目位置
    private Integer[] selectPos; //被选中答案位置

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public Integer[] getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(Integer[] selectPos) {
        this.selectPos = selectPos;
    }
}
