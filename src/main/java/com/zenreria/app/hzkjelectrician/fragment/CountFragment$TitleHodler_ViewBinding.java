/*
 * Binds the two TextViews of a CountFragment.TitleHodler item view, tv_title into mTvTitle and
 * view into mTextNum, and clears them on unbind. Construction fails with an error naming the field
 * if either id is absent or is not a TextView, and a second unbind throws.
 */
package com.zenreria.app.hzkjelectrician.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;

public class CountFragment$TitleHodler_ViewBinding implements Unbinder {
  private CountFragment.TitleHodler target;

  @UiThread
  public CountFragment$TitleHodler_ViewBinding(CountFragment.TitleHodler target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTextNum = Utils.findRequiredViewAsType(source, R.id.view, "field 'mTextNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountFragment.TitleHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTextNum = null;
  }
}
