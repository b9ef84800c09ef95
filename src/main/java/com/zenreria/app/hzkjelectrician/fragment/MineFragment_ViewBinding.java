/*
 * Wires MineFragment to its layout with ButterKnife: the constructor looks up eight display views
 * and stores them in the fragment's fields, then finds ten clickable rows and gives each a
 * listener that calls target.onClick with the clicked view. The fragment tells the rows apart by
 * view id. unbind reverses this: it nulls the fragment's view fields and detaches every listener.
 * It must run at most once per binding after the constructor, because target doubles as the
 * already-unbound flag.
 */
package com.zenreria.app.hzkjelectrician.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MineFragment's views from one inflated layout and routes its ten rows to
 * target.onClick(View), which switches on the view id.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind; a null value means the bindings have already
   * been cleared.
   */
  private MineFragment target;

  /**
   * The ten row views below are kept only so unbind can remove their listeners; the fragment never
   * sees these fields.
   */
  private View indexZscsView;

  private View indexVipView;

  private View indexSaveErrorView;

  private View indexCzztjlView;

  private View indexSzkssjView;

  private View indexQhkcView;

  private View indexBzyfkView;

  private View indexSetView;

  private View rlUserView;

  private View keFuView;

  /**
   * source is the root of the inflated layout, and all eighteen ids must be present in it: each
   * required lookup throws IllegalStateException if an id is missing or the view has the wrong
   * type.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The quoted string is used only in the exception message, to name the field whose view could
    // not be found.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvUserphone = Utils.findRequiredViewAsType(source, R.id.tv_userphone, "field 'tvUserphone'", TextView.class);
    target.tvVipIndex = Utils.findRequiredViewAsType(source, R.id.tv_vip_index, "field 'tvVipIndex'", TextView.class);
    target.tvViptime = Utils.findRequiredViewAsType(source, R.id.tv_viptime, "field 'tvViptime'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvExamDate = Utils.findRequiredViewAsType(source, R.id.tv_exam_date, "field 'tvExamDate'", TextView.class);
    target.tvSaveError = Utils.findRequiredViewAsType(source, R.id.tv_save_error, "field 'tvSaveError'", TextView.class);
    // Clickable rows are fetched as plain View because only setOnClickListener is needed; the
    // local view is reused for each row.
    view = Utils.findRequiredView(source, R.id.index_zscs, "method 'onClick'");
    indexZscsView = view;
    // The debouncing listener ignores a repeat click that lands before it re-enables, so a quick
    // double tap reaches onClick once. The anonymous class captures target, so the view holds the
    // fragment until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_vip, "method 'onClick'");
    indexVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_save_error, "method 'onClick'");
    indexSaveErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_czztjl, "method 'onClick'");
    indexCzztjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_szkssj, "method 'onClick'");
    indexSzkssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_qhkc, "method 'onClick'");
    indexQhkcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_bzyfk, "method 'onClick'");
    indexBzyfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_set, "method 'onClick'");
    indexSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user, "method 'onClick'");
    rlUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ke_fu, "method 'onClick'");
    keFuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and then nulled, so a second unbind call reaches the null
    // check and throws instead of clearing twice.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null, so fragment code that runs after
    // unbind must not dereference them.
    target.ivHead = null;
    target.tvUsername = null;
    target.tvUserphone = null;
    target.tvVipIndex = null;
    target.tvViptime = null;
    target.tvDesc = null;
    target.tvExamDate = null;
    target.tvSaveError = null;

    // Removing each listener drops the view's reference to the fragment through the captured
    // target. The field is then nulled so this binding keeps no view alive.
    indexZscsView.setOnClickListener(null);
    indexZscsView = null;
    indexVipView.setOnClickListener(null);
    indexVipView = null;
    indexSaveErrorView.setOnClickListener(null);
    indexSaveErrorView = null;
    indexCzztjlView.setOnClickListener(null);
    indexCzztjlView = null;
    indexSzkssjView.setOnClickListener(null);
    indexSzkssjView = null;
    indexQhkcView.setOnClickListener(null);
    indexQhkcView = null;
    indexBzyfkView.setOnClickListener(null);
    indexBzyfkView = null;
    indexSetView.setOnClickListener(null);
    indexSetView = null;
    rlUserView.setOnClickListener(null);
    rlUserView = null;
    keFuView.setOnClickListener(null);
    keFuView = null;
  }
}
