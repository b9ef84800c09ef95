/*
 * Wires SetActivity's Butter Knife fields and clicks. The constructor finds each id in the given
 * view tree and assigns the four typed fields the activity declares. It also routes every listed
 * view's click to the activity's onClick, which switches on the view id. Views that received a
 * listener are remembered here so unbind can remove them.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * Views carrying listeners. The last five have no matching activity field and are reachable only
   * through these.
   */
  private View rlSetExitView;
  private View rlSetModificationView;
  private View rlSetZhuxiaoView;
  private View leftbtnView;
  private View rlSetyszcView;
  private View rlSetyhxyView;
  private View rlSetmzsmView;
  private View rlSetcleanView;

  /**
   * Uses the decor view as the search root, so this form works only after setContentView.
   */
  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with the quoted description, and castView throws
    // if the view is not a RelativeLayout. The layout and the activity must therefore stay in
    // step.
    view = Utils.findRequiredView(source, R.id.rl_setexit, "field 'rlSetExit' and method 'onClick'");
    target.rlSetExit = Utils.castView(view, R.id.rl_setexit, "field 'rlSetExit'", RelativeLayout.class);
    rlSetExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setmodification, "field 'rlSetModification' and method 'onClick'");
    target.rlSetModification = Utils.castView(view, R.id.rl_setmodification, "field 'rlSetModification'", RelativeLayout.class);
    rlSetModificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // titleText is looked up only as a field and has no click binding.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titletext, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setzhuxiao, "field 'rlSetZhuxiao' and method 'onClick'");
    target.rlSetZhuxiao = Utils.castView(view, R.id.rl_setzhuxiao, "field 'rlSetZhuxiao'", RelativeLayout.class);
    rlSetZhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftbtn, "method 'onClick'");
    leftbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setyszc, "method 'onClick'");
    rlSetyszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setyhxy, "method 'onClick'");
    rlSetyhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setmzsm, "method 'onClick'");
    rlSetmzsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setclean, "method 'onClick'");
    rlSetcleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws on a second call because target is already null. Otherwise it clears the four activity
   * fields and detaches all eight listeners, each of which captured the activity.
   */
  @Override
  public void unbind() {
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSetExit = null;
    target.rlSetModification = null;
    target.titleText = null;
    target.rlSetZhuxiao = null;

    rlSetExitView.setOnClickListener(null);
    rlSetExitView = null;
    rlSetModificationView.setOnClickListener(null);
    rlSetModificationView = null;
    rlSetZhuxiaoView.setOnClickListener(null);
    rlSetZhuxiaoView = null;
    leftbtnView.setOnClickListener(null);
    leftbtnView = null;
    rlSetyszcView.setOnClickListener(null);
    rlSetyszcView = null;
    rlSetyhxyView.setOnClickListener(null);
    rlSetyhxyView = null;
    rlSetmzsmView.setOnClickListener(null);
    rlSetmzsmView = null;
    rlSetcleanView.setOnClickListener(null);
    rlSetcleanView = null;
  }
}
