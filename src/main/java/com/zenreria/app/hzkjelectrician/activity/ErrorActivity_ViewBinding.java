/*
 * Connects ErrorActivity's annotated fields and its single click handler to views under a layout
 * root. The constructor finds each required view by id and casts it into the matching target
 * field. For the seven clickable views it keeps the view in a view7f… field and attaches a
 * debouncing listener that forwards to onViewClicked. unbind reverses all of this, so it must run
 * at most once, after construction.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.view.MyViewPager;

public class ErrorActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and checked there, so a second unbind is detected.
   */
  private ErrorActivity target;

  /**
   * Each view7f… field keeps a clicked view so unbind can detach its listener.
   */
  private View view7f0801dc;

  private View view7f0801e5;

  private View view7f08015a;

  private View view7f08015f;

  private View view7f0801e2;

  private View view7f0801f2;

  private View view7f08020c;

  /**
   * Uses the window's decor view as the root, so views are searched across the whole window; the
   * layout must already be set.
   */
  public ErrorActivity_ViewBinding(ErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ErrorActivity_ViewBinding(final ErrorActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method in the error raised when the id is not
    // found.
    view = Utils.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer' and method 'onViewClicked'");
    target.tvAnswer = Utils.castView(view, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    view7f0801dc = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onViewClicked with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view7f0801e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onViewClicked'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    view7f08015a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only found and cast; no reference is kept for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onViewClicked'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    view7f08015f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlHearder = Utils.findRequiredViewAsType(source, R.id.rl_hearder, "field 'rlHearder'", RelativeLayout.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    target.myViewPage = Utils.findRequiredViewAsType(source, R.id.my_view_page, "field 'myViewPage'", MyViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_card, "field 'tvCard' and method 'onViewClicked'");
    target.tvCard = Utils.castView(view, R.id.tv_card, "field 'tvCard'", TextView.class);
    view7f0801e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_error, "field 'tvError' and method 'onViewClicked'");
    target.tvError = Utils.castView(view, R.id.tv_error, "field 'tvError'", TextView.class);
    view7f0801f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.noitemText = Utils.findRequiredViewAsType(source, R.id.noitem_text, "field 'noitemText'", TextView.class);
    target.noitemview = Utils.findRequiredViewAsType(source, R.id.noitemview, "field 'noitemview'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.type, "field 'tvType'", TextView.class);
    target.tvDoNum = Utils.findRequiredViewAsType(source, R.id.tv_do_num, "field 'tvDoNum'", TextView.class);
    // tv_practise is bound only for clicks and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_practise, "method 'onViewClicked'");
    view7f08020c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target's view fields first, then removes every listener, which releases the target
   * captured by the anonymous listeners.
   */
  @Override
  public void unbind() {
    ErrorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnswer = null;
    target.tvCollect = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.rlRight = null;
    target.rlHearder = null;
    target.rlType = null;
    target.myViewPage = null;
    target.tvCard = null;
    target.tvError = null;
    target.llBottom = null;
    target.noitemText = null;
    target.noitemview = null;
    target.tvType = null;
    target.tvDoNum = null;

    view7f0801dc.setOnClickListener(null);
    view7f0801dc = null;
    view7f0801e5.setOnClickListener(null);
    view7f0801e5 = null;
    view7f08015a.setOnClickListener(null);
    view7f08015a = null;
    view7f08015f.setOnClickListener(null);
    view7f08015f = null;
    view7f0801e2.setOnClickListener(null);
    view7f0801e2 = null;
    view7f0801f2.setOnClickListener(null);
    view7f0801f2 = null;
    view7f08020c.setOnClickListener(null);
    view7f08020c = null;
  }
}
