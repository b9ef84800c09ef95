/*
 * Looks up the three views of WXPayEntryActivity by id, assigns them to its fields and clears them
 * again on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails, naming the quoted field, if a view is missing or has the wrong
 * type.
 */
package com.zenreria.app.hzkjelectrician.wxapi;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;

public class WXPayEntryActivity_ViewBinding implements Unbinder{
    private WXPayEntryActivity target;

    public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target,View source){
        this.target = target;
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.leftbtn, "field 'rlBack'",
                RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.titletext,
                "field 'tvTitle'",TextView.class);
        target.mRlVip = Utils.findRequiredViewAsType(source, R.id.rl_vip, "field 'mRlVip'",
                RelativeLayout.class);
    }

    @Override
    public void unbind() {
        WXPayEntryActivity activity = target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of quietly repeating.
        target = null;

        activity.rlBack = null;
        activity.tvTitle = null;
        activity.mRlVip = null;
    }
}
