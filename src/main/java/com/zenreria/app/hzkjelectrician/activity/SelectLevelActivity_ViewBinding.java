/*
 * Connects SelectLevelActivity to its layout through Butter Knife. The constructor finds each
 * required view by id and stores the typed view in the activity's field. It also attaches a click
 * listener that forwards to the activity's single onViewClicked(View) handler. Each clickable view
 * is kept in a private field of this binder so that unbind can detach its listener later. Binding
 * must happen after the activity's content view is set, and unbind may run only once; after it,
 * the activity's view fields are null again.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;

/**
 * Implements Unbinder so the owner can release every view reference and click listener set up
 * here.
 */
public class SelectLevelActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SelectLevelActivity target;

  /**
   * Raw views that received click listeners, held only so unbind can remove those listeners. They
   * alias the activity's typed fields, except leftbtnView, which has no field on the activity.
   */
  private View tvTitle1View;
  private View tvTitle2View;
  private View tvTitle3View;
  private View tvTitle4View;
  private View tvTitle5View;
  private View tvTitle6View;
  private View tvTitle10View;
  private View tvTitle9View;
  private View tvTitle8View;
  private View tvTitle7View;
  private View tvEditView;
  private View ivVipView;
  private View leftbtnView;

  /**
   * Searches the window's decor view, so every id in the activity's view tree is reachable. The
   * ids can only be found once setContentView has run.
   */
  public SelectLevelActivity_ViewBinding(SelectLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it to call onViewClicked.
   */
  public SelectLevelActivity_ViewBinding(final SelectLevelActivity target, View source) {
    this.target = target;

    View view;
    // titletext is bound as a field only and gets no listener. A missing id throws
    // IllegalStateException naming the field, and castView throws if the view has the wrong type.
    // A layout mismatch therefore fails at bind time rather than later as a null or cast error.
    target.titletext = Utils.findRequiredViewAsType(source, R.id.titletext, "field 'titletext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1' and method 'onViewClicked'");
    target.tvTitle1 = Utils.castView(view, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    tvTitle1View = view;
    // Butter Knife's DebouncingOnClickListener drops further clicks until the current one has been
    // handled on the main thread, so a fast double tap reaches onViewClicked once. The clicked
    // View is passed so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2' and method 'onViewClicked'");
    target.tvTitle2 = Utils.castView(view, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    tvTitle2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title3, "field 'tvTitle3' and method 'onViewClicked'");
    target.tvTitle3 = Utils.castView(view, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    tvTitle3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title4, "field 'tvTitle4' and method 'onViewClicked'");
    target.tvTitle4 = Utils.castView(view, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
    tvTitle4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title5, "field 'tvTitle5' and method 'onViewClicked'");
    target.tvTitle5 = Utils.castView(view, R.id.tv_title5, "field 'tvTitle5'", TextView.class);
    tvTitle5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title6, "field 'tvTitle6' and method 'onViewClicked'");
    target.tvTitle6 = Utils.castView(view, R.id.tv_title6, "field 'tvTitle6'", TextView.class);
    tvTitle6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title10, "field 'tvTitle10' and method 'onViewClicked'");
    target.tvTitle10 = Utils.castView(view, R.id.tv_title10, "field 'tvTitle10'", TextView.class);
    tvTitle10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title9, "field 'tvTitle9' and method 'onViewClicked'");
    target.tvTitle9 = Utils.castView(view, R.id.tv_title9, "field 'tvTitle9'", TextView.class);
    tvTitle9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title8, "field 'tvTitle8' and method 'onViewClicked'");
    target.tvTitle8 = Utils.castView(view, R.id.tv_title8, "field 'tvTitle8'", TextView.class);
    tvTitle8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title7, "field 'tvTitle7' and method 'onViewClicked'");
    target.tvTitle7 = Utils.castView(view, R.id.tv_title7, "field 'tvTitle7'", TextView.class);
    tvTitle7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip, "field 'ivVip' and method 'onViewClicked'");
    target.ivVip = Utils.castView(view, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    ivVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // leftbtn must exist in the layout but is never assigned to an activity field; only its click
    // is routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.leftbtn, "method 'onViewClicked'");
    leftbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first so a repeated call throws instead of touching nulled fields. It then nulls
   * the activity's view fields and removes each listener. Removing the listeners matters because
   * each one captures the activity, so a view outliving it would keep it reachable.
   */
  @Override
  public void unbind() {
    SelectLevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titletext = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.tvTitle4 = null;
    target.tvTitle5 = null;
    target.tvTitle6 = null;
    target.tvTitle10 = null;
    target.tvTitle9 = null;
    target.tvTitle8 = null;
    target.tvTitle7 = null;
    target.tvEdit = null;
    target.ivVip = null;

    tvTitle1View.setOnClickListener(null);
    tvTitle1View = null;
    tvTitle2View.setOnClickListener(null);
    tvTitle2View = null;
    tvTitle3View.setOnClickListener(null);
    tvTitle3View = null;
    tvTitle4View.setOnClickListener(null);
    tvTitle4View = null;
    tvTitle5View.setOnClickListener(null);
    tvTitle5View = null;
    tvTitle6View.setOnClickListener(null);
    tvTitle6View = null;
    tvTitle10View.setOnClickListener(null);
    tvTitle10View = null;
    tvTitle9View.setOnClickListener(null);
    tvTitle9View = null;
    tvTitle8View.setOnClickListener(null);
    tvTitle8View = null;
    tvTitle7View.setOnClickListener(null);
    tvTitle7View = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    ivVipView.setOnClickListener(null);
    ivVipView = null;
    leftbtnView.setOnClickListener(null);
    leftbtnView = null;
  }
}
