/*
 * Connects the activity's annotated fields to views under a given root and routes clicks on the
 * back area and both calculate buttons to the activity's onClick. The one-argument constructor
 * uses the activity window's decor view as that root. Each lookup carries a description naming the
 * field or method, used in the error when the id is missing from the layout. unbind reverses the
 * work: it clears the fields and detaches the three click listeners.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.view.EditTextWithDel;

import org.angmarch.views.NiceSpinner;

public class CountOneActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; nulled by unbind, which marks the bindings as cleared.
   */
  private CountOneActivity target;

  /**
   * These views are kept only so unbind can detach their click listeners.
   */
  private View leftbtnView;

  private View btJs2View;

  /**
   * bt_js has no field in the activity, so this is the only reference kept to it.
   */
  private View btJsView;

  public CountOneActivity_ViewBinding(CountOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CountOneActivity_ViewBinding(final CountOneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.leftbtn, "field 'leftbtn' and method 'onClick'");
    target.leftbtn = Utils.castView(view, R.id.leftbtn, "field 'leftbtn'", RelativeLayout.class);
    leftbtnView = view;
    // The debouncing listener ignores a second tap that arrives too soon after the first, then
    // passes the view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titletext, "field 'titleText'", TextView.class);
    target.mc = Utils.findRequiredViewAsType(source, R.id.mc, "field 'mc'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed_1, "field 'ed1'", EditTextWithDel.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.niceSpinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'niceSpinner'", NiceSpinner.class);
    target.lin2 = Utils.findRequiredViewAsType(source, R.id.lin_2, "field 'lin2'", LinearLayout.class);
    target.mc2 = Utils.findRequiredViewAsType(source, R.id.mc2, "field 'mc2'", TextView.class);
    target.ed4 = Utils.findRequiredViewAsType(source, R.id.ed_4, "field 'ed4'", EditTextWithDel.class);
    target.lin4 = Utils.findRequiredViewAsType(source, R.id.lin_4, "field 'lin4'", LinearLayout.class);
    // The divider views are bound as plain View, so no cast is needed.
    target.xian2 = Utils.findRequiredView(source, R.id.xian2, "field 'xian2'");
    target.gs2 = Utils.findRequiredViewAsType(source, R.id.gs2, "field 'gs2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_js2, "field 'btJs2' and method 'onClick'");
    target.btJs2 = Utils.castView(view, R.id.bt_js2, "field 'btJs2'", Button.class);
    btJs2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.jsjg2 = Utils.findRequiredViewAsType(source, R.id.jsjg2, "field 'jsjg2'", TextView.class);
    target.gs = Utils.findRequiredViewAsType(source, R.id.gs, "field 'gs'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed_3, "field 'ed3'", EditTextWithDel.class);
    target.lin3 = Utils.findRequiredViewAsType(source, R.id.lin_3, "field 'lin3'", LinearLayout.class);
    target.xian1 = Utils.findRequiredView(source, R.id.xian1, "field 'xian1'");
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed_2, "field 'ed2'", EditTextWithDel.class);
    target.jsjg = Utils.findRequiredViewAsType(source, R.id.jsjg, "field 'jsjg'", TextView.class);
    // Looked up only for its click handler, so the view is not stored into the activity.
    view = Utils.findRequiredView(source, R.id.bt_js, "method 'onClick'");
    btJsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CountOneActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftbtn = null;
    target.titleText = null;
    target.mc = null;
    target.tv1 = null;
    target.ed1 = null;
    target.tv2 = null;
    target.niceSpinner = null;
    target.lin2 = null;
    target.mc2 = null;
    target.ed4 = null;
    target.lin4 = null;
    target.xian2 = null;
    target.gs2 = null;
    target.btJs2 = null;
    target.jsjg2 = null;
    target.gs = null;
    target.tv3 = null;
    target.ed3 = null;
    target.lin3 = null;
    target.xian1 = null;
    target.tv4 = null;
    target.ed2 = null;
    target.jsjg = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    leftbtnView.setOnClickListener(null);
    leftbtnView = null;
    btJs2View.setOnClickListener(null);
    btJs2View = null;
    btJsView.setOnClickListener(null);
    btJsView = null;
  }
}
