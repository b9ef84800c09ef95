/*
 * Binds views from a SecretActivity layout to that activity's fields and sends clicks from six
 * views to its single onViewClicked handler, then undoes all of it in unbind. The constructor
 * finds each view by id under a root view, which defaults to the window's decor view. It stores
 * four of them as typed fields on the activity and keeps all six here so their listeners can be
 * removed later. unbind may run only once per instance; a second call throws.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;

public class SecretActivity_ViewBinding implements Unbinder {
  private SecretActivity target;

  private View rlSecret4View;

  private View rlSecret5View;

  private View rlSecret3View;

  private View leftbtnView;

  private View rlSecret1View;

  private View rlSecret2View;

  public SecretActivity_ViewBinding(SecretActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public SecretActivity_ViewBinding(final SecretActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the description string is
    // used in that error's message.
    view = Utils.findRequiredView(source, R.id.rl_secret4, "field 'rlSecret4' and method 'onViewClicked'");
    target.rlSecret4 = Utils.castView(view, R.id.rl_secret4, "field 'rlSecret4'", RelativeLayout.class);
    rlSecret4View = view;
    // Every bound view shares one handler, so onViewClicked must tell clicks apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_secret5, "field 'rlSecret5' and method 'onViewClicked'");
    target.rlSecret5 = Utils.castView(view, R.id.rl_secret5, "field 'rlSecret5'", RelativeLayout.class);
    rlSecret5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titletext = Utils.findRequiredViewAsType(source, R.id.titletext, "field 'titletext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_secret3, "field 'rlSecret3' and method 'onViewClicked'");
    target.rlSecret3 = Utils.castView(view, R.id.rl_secret3, "field 'rlSecret3'", RelativeLayout.class);
    rlSecret3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // leftbtn, rl_secret1 and rl_secret2 get a listener but no activity field, so this object
    // holds the only saved reference needed to clear them.
    view = Utils.findRequiredView(source, R.id.leftbtn, "method 'onViewClicked'");
    leftbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_secret1, "method 'onViewClicked'");
    rlSecret1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_secret2, "method 'onViewClicked'");
    rlSecret2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SecretActivity target = this.target;
    // A null target means unbind already ran, because the next line clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSecret4 = null;
    target.rlSecret5 = null;
    target.titletext = null;
    target.rlSecret3 = null;

    // Removing each listener drops the anonymous listener's reference to the activity, and nulling
    // the field releases the view itself.
    rlSecret4View.setOnClickListener(null);
    rlSecret4View = null;
    rlSecret5View.setOnClickListener(null);
    rlSecret5View = null;
    rlSecret3View.setOnClickListener(null);
    rlSecret3View = null;
    leftbtnView.setOnClickListener(null);
    leftbtnView = null;
    rlSecret1View.setOnClickListener(null);
    rlSecret1View = null;
    rlSecret2View.setOnClickListener(null);
    rlSecret2View = null;
  }
}
