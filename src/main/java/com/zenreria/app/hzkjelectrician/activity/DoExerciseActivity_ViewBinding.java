/*
 * Connects DoExerciseActivity's layout to its fields and click handler through ButterKnife. The
 * constructor looks up each view by id and stores it on the activity. For each clickable view it
 * attaches a debouncing listener that forwards the view to target.onViewClicked, and unbind later
 * reverses both steps. The binding keeps its own references to the clickable views, so their
 * listeners can still be removed after the activity's fields are cleared.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.view.MyViewPager;

/**
 * ButterKnife binding for DoExerciseActivity. It fills the sixteen annotated view fields and sends
 * the ten clickable views, both headers' buttons included, to onViewClicked.
 */
public class DoExerciseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private DoExerciseActivity target;

  /**
   * The ten *View fields hold the clickable views only so that unbind can remove their listeners.
   * Five of them also back an activity field; the other five (rl_right, rl_left, tv_card,
   * rl_left1, rl_right1) do not.
   */
  private View rlRightView;

  private View tvErrorView;

  private View tvCollectView;

  private View tvAnswerView;

  private View tvAnwerModeView;

  private View rlLeftView;

  private View tvStudyModeView;

  private View tvCardView;

  private View rlLeft1View;

  private View rlRight1View;

  /**
   * Binds against the window's decor view, so the layout must already be set.
   */
  public DoExerciseActivity_ViewBinding(DoExerciseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing from source, or its view has the wrong class, the ButterKnife Utils lookup
   * throws an IllegalStateException quoting the given description. A layout change that drops one
   * of these ids therefore fails here, at bind time.
   */
  public DoExerciseActivity_ViewBinding(final DoExerciseActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast for the field and
    // kept in its *View field for unbind.
    view = Utils.findRequiredView(source, R.id.tv_anwer_mode, "field 'tvAnwerMode' and method 'onViewClicked'");
    target.tvAnwerMode = Utils.castView(view, R.id.tv_anwer_mode, "field 'tvAnwerMode'", TextView.class);
    tvAnwerModeView = view;
    // DebouncingOnClickListener ignores clicks until the main thread runs the re-enable it posts
    // after a click, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_study_mode, "field 'tvStudyMode' and method 'onViewClicked'");
    target.tvStudyMode = Utils.castView(view, R.id.tv_study_mode, "field 'tvStudyMode'", TextView.class);
    tvStudyModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDoNum = Utils.findRequiredViewAsType(source, R.id.tv_do_num, "field 'tvDoNum'", TextView.class);
    target.myViewPage = Utils.findRequiredViewAsType(source, R.id.my_view_page, "field 'myViewPage'", MyViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_error, "field 'tvError' and method 'onViewClicked'");
    target.tvError = Utils.castView(view, R.id.tv_error, "field 'tvError'", TextView.class);
    tvErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer' and method 'onViewClicked'");
    target.tvAnswer = Utils.castView(view, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    tvAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.type, "field 'tvType'", TextView.class);
    target.noitemview = Utils.findRequiredViewAsType(source, R.id.noitemview, "field 'noitemview'", LinearLayout.class);
    target.rlHearder = Utils.findRequiredViewAsType(source, R.id.rl_hearder, "field 'rlHearder'", RelativeLayout.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    target.rlHearder1 = Utils.findRequiredViewAsType(source, R.id.rl_hearder1, "field 'rlHearder1'", RelativeLayout.class);
    target.ivLeft1 = Utils.findRequiredViewAsType(source, R.id.iv_left1, "field 'ivLeft1'", ImageView.class);
    // These five views are bound for clicks only and get no activity field.
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onViewClicked'");
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card, "method 'onViewClicked'");
    tvCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left1, "method 'onViewClicked'");
    rlLeft1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right1, "method 'onViewClicked'");
    rlRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied and cleared first, so a second call finds null and throws instead of
    // touching the views again.
    DoExerciseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the sixteen fields stops the activity from holding its views after unbind.
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvAnwerMode = null;
    target.tvStudyMode = null;
    target.tvDoNum = null;
    target.myViewPage = null;
    target.tvCollect = null;
    target.tvError = null;
    target.tvAnswer = null;
    target.llBottom = null;
    target.tvType = null;
    target.noitemview = null;
    target.rlHearder = null;
    target.rlType = null;
    target.rlHearder1 = null;
    target.ivLeft1 = null;

    // Each listener captures target, so removing it drops the view's reference to the activity. No
    // null check is needed, because the constructor either set all ten fields or threw.
    rlRightView.setOnClickListener(null);
    rlRightView = null;
    tvErrorView.setOnClickListener(null);
    tvErrorView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvAnswerView.setOnClickListener(null);
    tvAnswerView = null;
    tvAnwerModeView.setOnClickListener(null);
    tvAnwerModeView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    tvStudyModeView.setOnClickListener(null);
    tvStudyModeView = null;
    tvCardView.setOnClickListener(null);
    tvCardView = null;
    rlLeft1View.setOnClickListener(null);
    rlLeft1View = null;
    rlRight1View.setOnClickListener(null);
    rlRight1View = null;
  }
}
