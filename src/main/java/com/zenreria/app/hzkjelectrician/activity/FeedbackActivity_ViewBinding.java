/*
 * Wires FeedbackActivity's two fields and two click targets to views in a layout, and undoes that
 * wiring in unbind.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View viewSubmit;

  private View viewLeftBtn;

  /**
   * Uses the window's decor view as the root, so the content view must already be set before this
   * runs.
   */
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or its view has another type, so a broken layout
    // shows up at bind time.
    target.mEdtFeedback = Utils.findRequiredViewAsType(source, R.id.edt_feedback, "field 'mEdtFeedback'", EditText.class);
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.titletext, "field 'mTvTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    viewSubmit = view;
    // Both buttons forward to the same onClick, which tells them apart by view id; the debouncing
    // listener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftbtn, "method 'onClick'");
    viewLeftBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind call fails here instead of touching references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtFeedback = null;
    target.mTvTitleText = null;

    // Listeners are removed so the views no longer call back into the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewLeftBtn.setOnClickListener(null);
    viewLeftBtn = null;
  }
}
