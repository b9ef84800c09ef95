/*
 * Groups a title string with a list of DaoErrorBean entries. The list is null until setError_list
 * is called, and it is stored and returned by reference.
 */
package com.zenreria.app.hzkjelectrician.bean;

import java.io.Serializable;
import java.util.List;

public class ErrorListBean implements Serializable {

    private String title_text;
    private List<DaoErrorBean> error_list;

    public String getTitle_text() {
        return title_text;
    }

    public void setTitle_text(String title_text) {
        this.title_text = title_text;
    }

    public List<DaoErrorBean> getError_list() {
        return error_list;
    }

    public void setError_list(List<DaoErrorBean> error_list) {
        this.error_list = error_list;
    }
}
