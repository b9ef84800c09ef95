/*
 * Attaches one error-list row's title and number text views from its item view and detaches them
 * in unbind; a second unbind throws IllegalStateException because target is already null by then.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;

public class ErrorListActivity$TitleHodler_ViewBinding implements Unbinder {
    private ErrorListActivity.TitleHodler target;

    public ErrorListActivity$TitleHodler_ViewBinding(ErrorListActivity.TitleHodler target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // mTextNum is looked up by the id view, the same id the row's own annotation names.
        target.mTextNum = Utils.findRequiredViewAsType(source, R.id.view, "field 'mTextNum'", TextView.class);
    }

    @Override
    public void unbind() {
        ErrorListActivity.TitleHodler target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTextNum = null;
    }
}
