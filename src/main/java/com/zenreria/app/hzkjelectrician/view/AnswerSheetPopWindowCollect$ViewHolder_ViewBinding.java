/*
 * Connects an answer-sheet cell holder to its layout: the constructor finds the tv_title
 * CheckedTextView in the cell view and stores it in mTvFunname, and unbind releases that
 * reference.
 */
package com.zenreria.app.hzkjelectrician.view;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;

public class AnswerSheetPopWindowCollect$ViewHolder_ViewBinding implements Unbinder {
  private AnswerSheetPopWindowCollect.ViewHolder target;

  public AnswerSheetPopWindowCollect$ViewHolder_ViewBinding(
      AnswerSheetPopWindowCollect.ViewHolder target, View source) {
    this.target = target;

    target.mTvFunname = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvFunname'", CheckedTextView.class);
  }

  @Override
  public void unbind() {
    AnswerSheetPopWindowCollect.ViewHolder target = this.target;
    // Unbind works only once, because target is cleared on the next line and a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFunname = null;
  }
}
