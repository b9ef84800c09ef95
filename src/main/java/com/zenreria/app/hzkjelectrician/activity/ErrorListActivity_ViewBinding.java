/*
 * Wires ErrorListActivity to its layout: each bound field is looked up by id and must exist, and
 * the back, practise and clear views forward clicks to onViewClicked. The clickable views are kept
 * in fields so unbind can detach their listeners after nulling the activity's fields; a second
 * unbind throws IllegalStateException.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ErrorListActivity_ViewBinding implements Unbinder {
    private ErrorListActivity target;

    /**
     * Held only so unbind can remove the listener from each clickable view.
     */
    private View view7f0801f0;
    private View view7f080102;
    private View view7f08020c;

    public ErrorListActivity_ViewBinding(ErrorListActivity target) {
        // With no explicit root, views are searched from the window's decor view, so the layout
        // must already be set, as onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public ErrorListActivity_ViewBinding(final ErrorListActivity target, View source) {
        this.target = target;

        target.noitemview = Utils.findRequiredViewAsType(source, R.id.noitemview, "field 'noitemview'", LinearLayout.class);
        target.noitemText = Utils.findRequiredViewAsType(source, R.id.noitem_text, "field 'noitemText'", TextView.class);
        view7f0801f0 = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
        // The clear view is found once and reused for both the tvEdit field and the click wiring.
        target.tvEdit = Utils.castView(view7f0801f0, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        // Clicks pass through ButterKnife's debouncing listener before reaching onViewClicked,
        // which dispatches on the view id.
        view7f0801f0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", XRecyclerView.class);
        target.titletext = Utils.findRequiredViewAsType(source, R.id.titletext, "field 'titletext'", TextView.class);
        view7f080102 = Utils.findRequiredView(source, R.id.leftbtn, "method 'onViewClicked'");
        view7f080102.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f08020c = Utils.findRequiredView(source, R.id.tv_practise, "method 'onViewClicked'");
        view7f08020c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ErrorListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind fail fast instead of clearing twice.
        this.target = null;

        target.noitemview = null;
        target.noitemText = null;
        target.tvEdit = null;
        target.recyview = null;
        target.titletext = null;

        // Listeners are removed so the views no longer point back to the activity.
        view7f0801f0.setOnClickListener(null);
        view7f0801f0 = null;
        view7f080102.setOnClickListener(null);
        view7f080102 = null;
        view7f08020c.setOnClickListener(null);
        view7f08020c = null;
    }
}
