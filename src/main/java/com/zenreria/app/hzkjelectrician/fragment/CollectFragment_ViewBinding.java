/*
 * Wires the views of a CollectFragment layout into the fragment's fields and releases them again,
 * following the ButterKnife Unbinder contract. The constructor looks up each required id under the
 * source view, casts it to the field's declared type and assigns it. A missing id or a wrong type
 * fails right there, with an error naming the field. Two of the views, rl_jiexi and tv_jixie, also
 * get debounced click listeners that forward to target.onViewClicked. unbind may run only once
 * after construction: it clears the fields, detaches those two listeners and drops its own
 * references.
 */
package com.zenreria.app.hzkjelectrician.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class CollectFragment_ViewBinding implements Unbinder {
  private CollectFragment target;

  /**
   * Kept only so unbind can remove the click listeners set on these two views after the target
   * fields are nulled.
   */
  private View rlJiexiView;
  private View tvJixieView;

  @UiThread
  public CollectFragment_ViewBinding(final CollectFragment target, View source) {
    this.target = target;

    View view;
    target.rlMode = Utils.findRequiredViewAsType(source, R.id.rl_mode, "field 'rlMode'", RelativeLayout.class);
    target.tvTag12 = Utils.findRequiredViewAsType(source, R.id.tv_tag12, "field 'tvTag12'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_exam, "field 'tvTitle'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", XRecyclerView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.tvClick = Utils.findRequiredViewAsType(source, R.id.tv_click, "field 'tvClick'", TextView.class);
    target.flAll = Utils.findRequiredViewAsType(source, R.id.fl_all, "field 'flAll'", FrameLayout.class);
    // Looked up as a plain View first because it feeds both a field and a click handler; the
    // description names both, so a failed lookup reports each use.
    view = Utils.findRequiredView(source, R.id.rl_jiexi, "field 'rlJiexi' and method 'onViewClicked'");
    target.rlJiexi = Utils.castView(view, R.id.rl_jiexi, "field 'rlJiexi'", RelativeLayout.class);
    rlJiexiView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls onViewClicked once; the clicked view arrives as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jixie, "field 'tvJixie' and method 'onViewClicked'");
    target.tvJixie = Utils.castView(view, R.id.tv_jixie, "field 'tvJixie'", HtmlTextView.class);
    tvJixieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tvTag3'", TextView.class);
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.rlTishi = Utils.findRequiredViewAsType(source, R.id.rl_tishi, "field 'rlTishi'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectFragment target = this.target;
    // A second unbind lands here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMode = null;
    target.tvTag12 = null;
    target.tvTitle = null;
    target.titleImg = null;
    target.rlTitle = null;
    target.recyview = null;
    target.tvTag1 = null;
    target.tvClick = null;
    target.flAll = null;
    target.rlJiexi = null;
    target.tvJixie = null;
    target.tvTag3 = null;
    target.rlNotice = null;
    target.tvNote = null;
    target.tvNotice = null;
    target.rlTishi = null;

    // Detaching the listeners stops the views from holding the anonymous classes that capture
    // target.
    rlJiexiView.setOnClickListener(null);
    rlJiexiView = null;
    tvJixieView.setOnClickListener(null);
    tvJixieView = null;
  }
}
