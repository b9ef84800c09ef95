/*
 * Connects the views of FindPasswordActivity's layout to its @BindView fields and sends clicks on
 * five views to its onClick(View) method; unbind reverses both. A view that is both a field and a
 * click source is looked up once, cast, and stored in the field. It is also kept in this binding
 * so its listener can be removed later. The confirm and back buttons are tracked only here,
 * because the activity has no field for them. Each binding can be unbound only once.
 */
package com.zenreria.app.hzkjelectrician.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;

public class FindPasswordActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null value here means the bindings are already cleared.
   */
  private FindPasswordActivity target;

  private View view2131230923;

  private View view2131230978;

  private View view2131230965;

  private View view2131230922;

  private View view2131230824;

  public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
    // Uses the window decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, throws at bind time with the quoted description in
    // the message.
    target.etReg = Utils.findRequiredViewAsType(source, R.id.et_reg, "field 'etReg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_reg, "field 'ivReg' and method 'onClick'");
    target.ivReg = Utils.castView(view, R.id.iv_reg, "field 'ivReg'", ImageView.class);
    view2131230923 = view;
    // The debouncing listener filters rapid repeated clicks, so quick taps on the code image do
    // not each start a new request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageRegTelDel = Utils.findRequiredViewAsType(source, R.id.image_reg_tel_del, "field 'imageRegTelDel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_reg_pass_show, "field 'imageRegPassShow' and method 'onClick'");
    target.imageRegPassShow = Utils.castView(view, R.id.image_reg_pass_show, "field 'imageRegPassShow'", ImageView.class);
    view2131230978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_reg_pass_del, "field 'imageRegPassDel' and method 'onClick'");
    target.imageRegPassDel = Utils.castView(view, R.id.image_reg_pass_del, "field 'imageRegPassDel'", ImageView.class);
    view2131230965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editTextRegPassword = Utils.findRequiredViewAsType(source, R.id.editText_reg_password, "field 'editTextRegPassword'", EditText.class);
    target.mEtHabit = Utils.findRequiredViewAsType(source, R.id.editText_reg_habit, "field 'mEtHabit'", EditText.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titletext, "field 'titleText'", TextView.class);
    target.editTextRegTel = Utils.findRequiredViewAsType(source, R.id.editText_reg_tel, "field 'editTextRegTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_reg_confirm, "method 'onClick'");
    view2131230922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftbtn, "method 'onClick'");
    view2131230824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindPasswordActivity target = this.target;
    // Checking and then clearing target first makes a repeated unbind throw rather than touch
    // listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReg = null;
    target.ivReg = null;
    target.imageRegTelDel = null;
    target.imageRegPassShow = null;
    target.imageRegPassDel = null;
    target.editTextRegPassword = null;
    target.mEtHabit = null;
    target.titleText = null;
    target.editTextRegTel = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity.
    view2131230923.setOnClickListener(null);
    view2131230923 = null;
    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131230965.setOnClickListener(null);
    view2131230965 = null;
    view2131230922.setOnClickListener(null);
    view2131230922 = null;
    view2131230824.setOnClickListener(null);
    view2131230824 = null;
  }
}
