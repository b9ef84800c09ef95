/*
 * Holds one int, rest_time, which reads as 0 until its setter runs.
 */
package com.zenreria.app.hzkjelectrician.bean;

public class ResetTime {
    private int rest_time;

    public int getRest_time() {
        return rest_time;
    }

    public void setRest_time(int rest_time) {
        this.rest_time = rest_time;
    }
}
