/*
 * Wires the views of a VipActivity layout into the activity's fields and routes clicks on six
 * views to the activity's single onClick(View) handler; unbind later undoes both. The constructor
 * looks up each view under the given root, casts it to the field's declared widget type and stores
 * it on the target. Each clickable view is also kept in one of this binding's own View fields, so
 * unbind can detach every listener, including those on the three clickable views the activity has
 * no field for. A binding can be unbound only once.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;

/**
 * VipActivity的view绑定
 */
public class VipActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it back to null, which is how a second unbind
   * call is detected.
   */
  private VipActivity target;

  /**
   * This and the following View fields hold clickable views only so that unbind can remove their
   * listeners; each is assigned once in the constructor.
   */
  private View view2131231007;

  private View view2131231009;

  private View view2131231008;

  private View view2131231378;

  private View view2131230824;

  private View view2131231231;

  public VipActivity_ViewBinding(VipActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set and
    // must contain every required id.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException whose message includes the quoted description if
   * the id is absent or of the wrong type. A layout change that drops or retypes one of these
   * views therefore fails at bind time rather than later with a null.
   */
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.imgChooseYgy = Utils.findRequiredViewAsType(source, R.id.img_choose_ygy, "field 'imgChooseYgy'", ImageView.class);
    target.tvYgyyj = Utils.findRequiredViewAsType(source, R.id.tv_ygyyj, "field 'tvYgyyj'", TextView.class);
    // One lookup serves both the field and the listener: the view is found untyped, then cast, so
    // the same instance lands in both places.
    view = Utils.findRequiredView(source, R.id.ll_ygy, "field 'llYgy' and method 'onClick'");
    target.llYgy = Utils.castView(view, R.id.ll_ygy, "field 'llYgy'", RelativeLayout.class);
    view2131231007 = view;
    // The debouncing listener filters rapid repeated clicks. onClick receives the tapped view and
    // has to tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgChooseLgy = Utils.findRequiredViewAsType(source, R.id.img_choose_lgy, "field 'imgChooseLgy'", ImageView.class);
    target.tvLgyyj = Utils.findRequiredViewAsType(source, R.id.tv_lgyyj, "field 'tvLgyyj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_lgy, "field 'llLgy' and method 'onClick'");
    target.llLgy = Utils.castView(view, R.id.ll_lgy, "field 'llLgy'", RelativeLayout.class);
    view2131231009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgChooseYn = Utils.findRequiredViewAsType(source, R.id.img_choose_yn, "field 'imgChooseYn'", ImageView.class);
    target.tvYnyj = Utils.findRequiredViewAsType(source, R.id.tv_ynyj, "field 'tvYnyj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yn, "field 'llYn' and method 'onClick'");
    target.llYn = Utils.castView(view, R.id.ll_yn, "field 'llYn'", RelativeLayout.class);
    view2131231008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivIsWeixin = Utils.findRequiredViewAsType(source, R.id.iv_is_weixin, "field 'ivIsWeixin'", CheckedTextView.class);
    target.rlVip = Utils.findRequiredViewAsType(source, R.id.rl_vip, "field 'rlVip'", ScrollView.class);
    target.rlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rlPay'", ScrollView.class);
    target.titleTexts = Utils.findRequiredViewAsType(source, R.id.title_texts, "field 'titleTexts'", TextView.class);
    target.tvOutofdate = Utils.findRequiredViewAsType(source, R.id.tv_outofdate, "field 'tvOutofdate'", TextView.class);
    target.llQusTime = Utils.findRequiredViewAsType(source, R.id.ll_qus_time, "field 'llQusTime'", LinearLayout.class);
    // These three views handle clicks but have no field on the activity, so this binding holds the
    // only reference kept.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    view2131231378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftbtns, "method 'onClick'");
    view2131230824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wxpay, "method 'onClick'");
    view2131231231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // Clearing target first makes a second call throw instead of touching listener views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMoney = null;
    target.imgChooseYgy = null;
    target.tvYgyyj = null;
    target.llYgy = null;
    target.imgChooseLgy = null;
    target.tvLgyyj = null;
    target.llLgy = null;
    target.imgChooseYn = null;
    target.tvYnyj = null;
    target.llYn = null;
    target.ivIsWeixin = null;
    target.rlVip = null;
    target.rlPay = null;
    target.titleTexts = null;
    target.tvOutofdate = null;
    target.llQusTime = null;

    // Listeners are removed so the views stop holding anonymous listeners that reference the
    // activity.
    view2131231007.setOnClickListener(null);
    view2131231007 = null;
    view2131231009.setOnClickListener(null);
    view2131231009 = null;
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
    view2131231378.setOnClickListener(null);
    view2131231378 = null;
    view2131230824.setOnClickListener(null);
    view2131230824 = null;
    view2131231231.setOnClickListener(null);
    view2131231231 = null;
  }
}
