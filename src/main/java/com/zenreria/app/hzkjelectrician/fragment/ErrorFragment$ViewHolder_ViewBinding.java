/*
 * Binds one option row for the fragment's list: the constructor finds the row's CheckedTextView
 * and RelativeLayout by id and stores them in the holder. unbind() clears both fields and the
 * target, so a second call throws. findRequiredViewAsType throws if an id is missing or has
 * another class.
 */
package com.zenreria.app.hzkjelectrician.fragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;

public class ErrorFragment$ViewHolder_ViewBinding implements Unbinder {
  private ErrorFragment.ViewHolder target;

  public ErrorFragment$ViewHolder_ViewBinding(ErrorFragment.ViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", CheckedTextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_text, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ErrorFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.relativeLayout = null;
  }
}
