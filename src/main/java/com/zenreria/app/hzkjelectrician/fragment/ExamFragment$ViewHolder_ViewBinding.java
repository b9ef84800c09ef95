/*
 * Binds the views of one exam option row: the constructor finds tv_title as a CheckedTextView and
 * rl_text as a RelativeLayout in the row view and stores them in the holder, and unbind clears
 * both.
 */
package com.zenreria.app.hzkjelectrician.fragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;

public class ExamFragment$ViewHolder_ViewBinding implements Unbinder {
  private ExamFragment.ViewHolder target;

  public ExamFragment$ViewHolder_ViewBinding(ExamFragment.ViewHolder target, View source) {
    this.target = target;

    // If the id is missing or the view has another type, this throws, and the quoted text names
    // the field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", CheckedTextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_text, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ExamFragment.ViewHolder target = this.target;
    // A second unbind call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.relativeLayout = null;
  }
}
