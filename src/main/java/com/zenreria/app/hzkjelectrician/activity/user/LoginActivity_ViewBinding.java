/*
 * Connects LoginActivity's annotated view fields to the inflated layout. The constructor looks up
 * each view by id, checks its type and assigns it, and unbind clears all of them again. The
 * one-argument constructor searches the window's decor view, so it has to run after
 * setContentView. unbind works once; a second call throws IllegalStateException.
 */
package com.zenreria.app.hzkjelectrician.activity.user;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the error raised when a required view is missing or has a
    // different type.
    target.btnTip = Utils.findRequiredViewAsType(source, R.id.btn_tip, "field 'btnTip'", TextView.class);
    target.btnUesr = Utils.findRequiredViewAsType(source, R.id.btn_uesr, "field 'btnUesr'", TextView.class);
    target.editTextTel = Utils.findRequiredViewAsType(source, R.id.editText_tel, "field 'editTextTel'", EditText.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.editText_password, "field 'editTextPassword'", EditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", TextView.class);
    target.imageTelDel = Utils.findRequiredViewAsType(source, R.id.image_tel_del, "field 'imageTelDel'", ImageView.class);
    target.btnWeixing = Utils.findRequiredViewAsType(source, R.id.btn_weixin, "field 'btnWeixing'", ImageView.class);
    target.textViewForgetPassword = Utils.findRequiredViewAsType(source, R.id.textView_forget_password, "field 'textViewForgetPassword'", TextView.class);
    target.textViewRegNow = Utils.findRequiredViewAsType(source, R.id.textView_reg_now, "field 'textViewRegNow'", TextView.class);
    target.imagePasswordDel = Utils.findRequiredViewAsType(source, R.id.image_password_del, "field 'imagePasswordDel'", ImageView.class);
    target.mChProtocal = Utils.findRequiredViewAsType(source, R.id.ch_protocal, "field 'mChProtocal'", CheckedTextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the check above.
    this.target = null;

    // Nulling each field drops the activity's references to the views, so they can be collected
    // even if the activity object lives on.
    target.btnTip = null;
    target.btnUesr = null;
    target.editTextTel = null;
    target.editTextPassword = null;
    target.btnLogin = null;
    target.imageTelDel = null;
    target.btnWeixing = null;
    target.textViewForgetPassword = null;
    target.textViewRegNow = null;
    target.imagePasswordDel = null;
    target.mChProtocal = null;
  }
}
