/*
 * Connects CollectActivity's bound fields to the views of its layout and sends clicks from seven
 * views to onViewClicked. The constructor looks up each view by id under the given root and casts
 * it to the field's type. For clickable views it also keeps the view and installs a debouncing
 * listener. unbind later nulls the fields and removes those listeners, and the activity binds once
 * right after setContentView so every lookup finds its view.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.view.MyViewPager;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View rlLeftView;

  private View tvAnswerView;

  private View tvCollectView;

  private View tvErrorView;

  private View rlRightView;

  private View tvCardView;

  /**
   * tv_practise has no field in the activity; this reference is the only hold on it and is used to
   * clear its listener.
   */
  private View tvPractiseView;

  /**
   * Searches from the window's decor view, so every id in the content layout is reachable.
   */
  public CollectActivity_ViewBinding(CollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing, using the description
    // string in the message.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onViewClicked'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    rlLeftView = view;
    // DebouncingOnClickListener ignores further clicks until it is re-enabled on the next
    // main-thread pass, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noitemText = Utils.findRequiredViewAsType(source, R.id.noitem_text, "field 'noitemText'", TextView.class);
    target.noitemview = Utils.findRequiredViewAsType(source, R.id.noitemview, "field 'noitemview'", LinearLayout.class);
    target.rlHearder = Utils.findRequiredViewAsType(source, R.id.rl_hearder, "field 'rlHearder'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.type, "field 'tvType'", TextView.class);
    target.tvDoNum = Utils.findRequiredViewAsType(source, R.id.tv_do_num, "field 'tvDoNum'", TextView.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer' and method 'onViewClicked'");
    target.tvAnswer = Utils.castView(view, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    tvAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // scXian is declared as a plain View, so no cast is needed.
    target.scXian = Utils.findRequiredView(source, R.id.sc_xian, "field 'scXian'");
    target.collrl = Utils.findRequiredViewAsType(source, R.id.collrl, "field 'collrl'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onViewClicked'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myViewPage = Utils.findRequiredViewAsType(source, R.id.my_view_page, "field 'myViewPage'", MyViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_card, "field 'tvCard' and method 'onViewClicked'");
    target.tvCard = Utils.castView(view, R.id.tv_card, "field 'tvCard'", TextView.class);
    tvCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_practise, "method 'onViewClicked'");
    tvPractiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectActivity target = this.target;
    // A second unbind throws, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity gets null, so unbind must follow the
    // activity's last use of its views.
    target.rlLeft = null;
    target.noitemText = null;
    target.noitemview = null;
    target.rlHearder = null;
    target.tvType = null;
    target.tvDoNum = null;
    target.rlType = null;
    target.tvAnswer = null;
    target.tvCollect = null;
    target.tvError = null;
    target.llBottom = null;
    target.scXian = null;
    target.collrl = null;
    target.tvTitle = null;
    target.rlRight = null;
    target.myViewPage = null;
    target.tvCard = null;

    // Removing the listeners stops the views from holding them, and each listener holds the
    // activity.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    tvAnswerView.setOnClickListener(null);
    tvAnswerView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvErrorView.setOnClickListener(null);
    tvErrorView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
    tvCardView.setOnClickListener(null);
    tvCardView = null;
    tvPractiseView.setOnClickListener(null);
    tvPractiseView = null;
  }
}
