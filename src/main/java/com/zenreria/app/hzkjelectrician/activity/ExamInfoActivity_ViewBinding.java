/*
 * Binds ExamInfoActivity's six views by id, each required to exist, and routes clicks on the back
 * button, start button and user card to onViewClicked. The three clickable views stay in fields so
 * unbind can strip their listeners after nulling the activity's fields; unbind works once and
 * throws IllegalStateException if called again.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;

public class ExamInfoActivity_ViewBinding implements Unbinder {
    private ExamInfoActivity target;

    /**
     * Kept only so unbind can detach the listener from each clickable view; none of them is an
     * activity field.
     */
    private View view7f080102;
    private View view7f0801e4;
    private View view7f080171;

    public ExamInfoActivity_ViewBinding(ExamInfoActivity target) {
        // Binds against the window's decor view, so setContentView must have run first, as
        // onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    public ExamInfoActivity_ViewBinding(final ExamInfoActivity target, View source) {
        this.target = target;

        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.titletext = Utils.findRequiredViewAsType(source, R.id.titletext, "field 'titletext'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvExamSubject = Utils.findRequiredViewAsType(source, R.id.tv_exam_subject, "field 'tvExamSubject'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        view7f080102 = Utils.findRequiredView(source, R.id.leftbtn, "method 'onViewClicked'");
        // The debouncing wrapper passes the clicked view on, and onViewClicked branches on its id.
        view7f080102.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f0801e4 = Utils.findRequiredView(source, R.id.tv_click_start, "method 'onViewClicked'");
        view7f0801e4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f080171 = Utils.findRequiredView(source, R.id.rl_user, "method 'onViewClicked'");
        view7f080171.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExamInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else is what makes a second call throw.
        this.target = null;

        target.tvAccount = null;
        target.titletext = null;
        target.ivHead = null;
        target.tvDesc = null;
        target.tvExamSubject = null;
        target.userName = null;

        // Removing listeners drops the anonymous listeners' hold on the activity.
        view7f080102.setOnClickListener(null);
        view7f080102 = null;
        view7f0801e4.setOnClickListener(null);
        view7f0801e4 = null;
        view7f080171.setOnClickListener(null);
        view7f080171 = null;
    }
}
