/*
 * Fills the error answer sheet's cell holder with the tv_title CheckedTextView found in the cell
 * view, and clears it again on unbind. findRequiredViewAsType fails at construction if that view
 * is missing or has another type.
 */
package com.zenreria.app.hzkjelectrician.view;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;

public class AnswerSheetPopWindowError$ViewHolder_ViewBinding implements Unbinder {
  private AnswerSheetPopWindowError.ViewHolder target;

  public AnswerSheetPopWindowError$ViewHolder_ViewBinding(AnswerSheetPopWindowError.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvFunname = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvFunname'", CheckedTextView.class);
  }

  @Override
  public void unbind() {
    AnswerSheetPopWindowError.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field means any repeated unbind hits the exception above.
    this.target = null;

    target.mTvFunname = null;
  }
}
