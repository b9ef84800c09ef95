/*
 * Binds MainActivity's seven view fields and its three tab containers, routing each tab click to
 * onViewClicked, and clears all of it in unbind. The single-argument constructor binds against the
 * activity's decor view. The two-argument one accepts any root view that contains the listed ids.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.view.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a second unbind is detected.
   */
  private MainActivity target;

  /**
   * Kept so unbind can detach the click listener set on this tab.
   */
  private View viewTabIndex;

  private View viewTabCount;

  private View viewTabMy;

  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is only searchable once the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or its view is of another type, so every
    // listed id must exist in the layout.
    target.ivIndex = Utils.findRequiredViewAsType(source, R.id.iv_index, "field 'ivIndex'", ImageView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.ivCount = Utils.findRequiredViewAsType(source, R.id.iv_count, "field 'ivCount'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivMy = Utils.findRequiredViewAsType(source, R.id.iv_my, "field 'ivMy'", ImageView.class);
    target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
    // The pager is cast to NoScrollViewPager, so the layout must use that class for view_pager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tab_index, "method 'onViewClicked'");
    viewTabIndex = view;
    // All three tabs share onViewClicked, which tells them apart by view id; the debouncing
    // listener drops repeat clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_count, "method 'onViewClicked'");
    viewTabCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_my, "method 'onViewClicked'");
    viewTabMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here instead of touching references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIndex = null;
    target.tvIndex = null;
    target.ivCount = null;
    target.tvCount = null;
    target.ivMy = null;
    target.tvMy = null;
    target.viewPager = null;

    // Listeners are detached before the references are dropped, so the tab views no longer call
    // into the activity.
    viewTabIndex.setOnClickListener(null);
    viewTabIndex = null;
    viewTabCount.setOnClickListener(null);
    viewTabCount = null;
    viewTabMy.setOnClickListener(null);
    viewTabMy = null;
  }
}
