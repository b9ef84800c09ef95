/*
 * Pairs a text message with an int status. No constructor takes arguments, so they read as null
 * and 0 until set.
 */
package com.zenreria.app.hzkjelectrician.bean;

public class OkhttpInfo {

    private String ok_info;
    private int ok_status;

    public String getOk_info() {
        return ok_info;
    }

    public void setOk_info(String ok_info) {
        this.ok_info = ok_info;
    }

    public int getOk_status() {
        return ok_status;
    }

    public void setOk_status(int ok_status) {
        this.ok_status = ok_status;
    }
}
