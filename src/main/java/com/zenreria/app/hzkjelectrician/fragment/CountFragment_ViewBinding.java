/*
 * Assigns the fragment's leftbtn, recycle and titletext views to its fields when ButterKnife.bind
 * runs. If any id is missing or has another type, binding fails with an error naming the field.
 * unbind nulls those three fields and throws IllegalStateException if the bindings were already
 * cleared.
 */
package com.zenreria.app.hzkjelectrician.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;

public class CountFragment_ViewBinding implements Unbinder {
  private CountFragment target;

  @UiThread
  public CountFragment_ViewBinding(CountFragment target, View source) {
    this.target = target;

    target.leftbtn = Utils.findRequiredViewAsType(source, R.id.leftbtn, "field 'leftbtn'", RelativeLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titletext, "field 'titleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.leftbtn = null;
    target.recycle = null;
    target.titleText = null;
  }
}
