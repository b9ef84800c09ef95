/*
 * Wraps a single int passed to its only constructor. There is no no-argument constructor.
 */
package com.zenreria.app.hzkjelectrician.bean;

public class PaySuccessBean {
    private int isPay;

    public PaySuccessBean(int isPay) {
        this.isPay = isPay;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPAy(int isPay) {
        this.isPay = isPay;
    }
}
