/*
 * Generated-style ButterKnife binding for IndexFragment.ViewHolder: the constructor looks up four
 * TextViews in the row view and assigns them to the holder's fields, and unbind() nulls those
 * fields again. It is paired with the holder by ButterKnife's class-name convention when the
 * holder calls ButterKnife.bind(this, view).
 */
package com.zenreria.app.hzkjelectrician.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;

public class IndexFragment$ViewHolder_ViewBinding implements Unbinder {
  private IndexFragment.ViewHolder target;

  public IndexFragment$ViewHolder_ViewBinding(IndexFragment.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is missing
    // from the layout or is not a TextView, so a layout change breaks row creation immediately.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.go = Utils.findRequiredViewAsType(source, R.id.go, "field 'go'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNandu = Utils.findRequiredViewAsType(source, R.id.tv_nandu, "field 'tvNandu'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexFragment.ViewHolder target = this.target;
    // Clearing target first makes a second unbind() throw here instead of silently nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.go = null;
    target.tvTitle = null;
    target.tvNandu = null;
  }
}
