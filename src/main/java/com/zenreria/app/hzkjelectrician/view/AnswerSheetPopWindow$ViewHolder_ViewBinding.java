/*
 * Fills AnswerSheetPopWindow.ViewHolder's mTvFunname with the CheckedTextView whose id is tv_title
 * inside a cell, failing if that view is missing. unbind sets the field to null and throws if it
 * is called twice.
 */
package com.zenreria.app.hzkjelectrician.view;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;

public class AnswerSheetPopWindow$ViewHolder_ViewBinding implements Unbinder {
  private AnswerSheetPopWindow.ViewHolder target;

  public AnswerSheetPopWindow$ViewHolder_ViewBinding(AnswerSheetPopWindow.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvFunname = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvFunname'", CheckedTextView.class);
  }

  @Override
  public void unbind() {
    AnswerSheetPopWindow.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFunname = null;
  }
}
