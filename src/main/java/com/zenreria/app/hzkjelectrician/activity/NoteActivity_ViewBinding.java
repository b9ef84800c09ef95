/*
 * Binds NoteActivity's note editor and title fields and its back and save buttons, then releases
 * them in unbind.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;

public class NoteActivity_ViewBinding implements Unbinder {
  private NoteActivity target;

  private View viewLeftBtn;

  private View viewSave;

  /**
   * Uses the window's decor view as the root, so the content view must be set before binding.
   */
  public NoteActivity_ViewBinding(NoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoteActivity_ViewBinding(final NoteActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or its view has another type, so a layout mismatch
    // fails at bind time.
    target.ecNotice = Utils.findRequiredViewAsType(source, R.id.ec_notice, "field 'ecNotice'", EditText.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titletext, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftbtn, "method 'onViewClicked'");
    viewLeftBtn = view;
    // Back and save both forward to onViewClicked, which switches on the view id; debouncing drops
    // rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NoteActivity target = this.target;
    // A second unbind fails here instead of touching cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ecNotice = null;
    target.titleText = null;

    // Listeners are removed so the buttons stop calling into the activity once it is unbound.
    viewLeftBtn.setOnClickListener(null);
    viewLeftBtn = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
