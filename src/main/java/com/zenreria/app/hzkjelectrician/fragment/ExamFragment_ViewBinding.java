/*
 * Connects an ExamFragment's view fields to views in a source layout, attaches click handling, and
 * later undoes that wiring. The constructor looks up each view by resource id; Butterknife's
 * required lookups throw if a view is absent or has the wrong type. Four of the views get
 * listeners that forward to the fragment's onViewClicked. unbind may run once per binding: it
 * nulls the fragment's fields and detaches the listeners.
 */
package com.zenreria.app.hzkjelectrician.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ExamFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields; it is set to null on unbind, which marks the
   * bindings as cleared.
   */
  private ExamFragment target;

  /**
   * These four views are kept apart from the fragment's fields so unbind can still reach them to
   * remove listeners after those fields are nulled.
   */
  private View rlJiexiView;
  private View tvJixieView;
  private View tvNoticeView;
  private View tvTitleView;

  public ExamFragment_ViewBinding(final ExamFragment target, View source) {
    this.target = target;

    View view;
    target.rlMode = Utils.findRequiredViewAsType(source, R.id.rl_mode, "field 'rlMode'", RelativeLayout.class);
    target.tvTag12 = Utils.findRequiredViewAsType(source, R.id.tv_tag12, "field 'tvTag12'", TextView.class);
    target.rlTishi = Utils.findRequiredViewAsType(source, R.id.rl_tishi, "field 'rlTishi'", RelativeLayout.class);
    // The view is fetched as a plain View first so one reference serves the cast, the retained
    // field and the listener; the message names both field and method for the error text.
    view = Utils.findRequiredView(source, R.id.rl_jiexi, "field 'rlJiexi' and method 'onViewClicked'");
    target.rlJiexi = Utils.castView(view, R.id.rl_jiexi, "field 'rlJiexi'", RelativeLayout.class);
    rlJiexiView = view;
    // The debouncing listener suppresses repeat clicks in quick succession; all four listeners
    // pass the clicked view, so onViewClicked can tell them apart by id.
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
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'tvNotice' and method 'onViewClicked'");
    target.tvNotice = Utils.castView(view, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    tvNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id tv_title_exam is bound to the field tvTitle.
    view = Utils.findRequiredView(source, R.id.tv_title_exam, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title_exam, "field 'tvTitle'", HtmlTextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvClick = Utils.findRequiredViewAsType(source, R.id.tv_click, "field 'tvClick'", TextView.class);
    target.flAll = Utils.findRequiredViewAsType(source, R.id.fl_all, "field 'flAll'", FrameLayout.class);
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", XRecyclerView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
  }

  @Override
  public void unbind() {
    ExamFragment target = this.target;
    // A second unbind call lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the fragment drop its references to the layout's views.
    target.rlMode = null;
    target.tvTag12 = null;
    target.rlTishi = null;
    target.rlJiexi = null;
    target.tvJixie = null;
    target.tvTag3 = null;
    target.rlNotice = null;
    target.tvNote = null;
    target.tvNotice = null;
    target.tvTitle = null;
    target.titleImg = null;
    target.rlTitle = null;
    target.tvClick = null;
    target.flAll = null;
    target.recyview = null;
    target.tvTag1 = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable.
    rlJiexiView.setOnClickListener(null);
    rlJiexiView = null;
    tvJixieView.setOnClickListener(null);
    tvJixieView = null;
    tvNoticeView.setOnClickListener(null);
    tvNoticeView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
