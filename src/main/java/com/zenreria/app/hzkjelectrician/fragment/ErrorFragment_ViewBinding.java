/*
 * Wires the fragment's layout to its fields: the constructor finds each view by id, checks its
 * class and assigns it. It also gives the title and the analysis row click listeners that call
 * onViewClicked. unbind() nulls every field, detaches both listeners and clears the target, so it
 * can run only once.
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

public class ErrorFragment_ViewBinding implements Unbinder {
  private ErrorFragment target;

  /**
   * Kept so unbind can still remove the click listeners after the fragment's fields are cleared.
   */
  private View viewTvTitleExam;

  private View viewRlJiexi;

  public ErrorFragment_ViewBinding(final ErrorFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout has no such id; castView then
    // checks the view's class.
    view = Utils.findRequiredView(source, R.id.tv_title_exam, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title_exam, "field 'tvTitle'", TextView.class);
    viewTvTitleExam = view;
    // The debouncing listener ignores a click that arrives before the previous one has finished
    // being handled, then passes the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each remaining lookup throws if the id is absent or the view is not of the given class, so a
    // layout mismatch fails at bind time.
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.tvTag12 = Utils.findRequiredViewAsType(source, R.id.tv_tag12, "field 'tvTag12'", TextView.class);
    target.rlTishi = Utils.findRequiredViewAsType(source, R.id.rl_tishi, "field 'rlTishi'", RelativeLayout.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.tvTag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tvTag3'", TextView.class);
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    target.rlMode = Utils.findRequiredViewAsType(source, R.id.rl_mode, "field 'rlMode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_jiexi, "field 'rlJiexi' and method 'onViewClicked'");
    target.rlJiexi = Utils.castView(view, R.id.rl_jiexi, "field 'rlJiexi'", RelativeLayout.class);
    viewRlJiexi = view;
    // Same routing as the title: both views share onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJixie = Utils.findRequiredViewAsType(source, R.id.tv_jixie, "field 'tvJixie'", HtmlTextView.class);
    target.tvClick = Utils.findRequiredViewAsType(source, R.id.tv_click, "field 'tvClick'", TextView.class);
    target.flAll = Utils.findRequiredViewAsType(source, R.id.fl_all, "field 'flAll'", FrameLayout.class);
    target.errorAnswer = Utils.findRequiredViewAsType(source, R.id.error_answer, "field 'errorAnswer'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", XRecyclerView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    ErrorFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.titleImg = null;
    target.tvTag12 = null;
    target.rlTishi = null;
    target.tvTag1 = null;
    target.tvTag3 = null;
    target.rlNotice = null;
    target.rlMode = null;
    target.rlJiexi = null;
    target.tvJixie = null;
    target.tvClick = null;
    target.flAll = null;
    target.errorAnswer = null;
    target.rlTitle = null;
    target.recyview = null;
    target.tvNote = null;
    target.tvNotice = null;

    // Listeners are removed so the detached views no longer call into the fragment.
    viewTvTitleExam.setOnClickListener(null);
    viewTvTitleExam = null;
    viewRlJiexi.setOnClickListener(null);
    viewRlJiexi = null;
  }
}
