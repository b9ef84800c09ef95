/*
 * Wires the fragment's layout to the fragment. The constructor looks up each required view in the
 * source hierarchy, stores six of them in the fragment's fields, and attaches a click listener to
 * twelve views. All twelve listeners forward to the fragment's single onViewClicked(View) handler.
 * The binder keeps its own references to those twelve clicked views so that unbind() can detach
 * their listeners later. unbind() is meant to run once after the constructor; it clears the
 * fragment's fields and the listeners, and a second call throws.
 */
package com.zenreria.app.hzkjelectrician.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.hzkjelectrician.R;

public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind() sets it to null, which is how a repeated unbind is
   * detected.
   */
  private IndexFragment target;

  /**
   * These references are kept only so unbind() can remove the listeners; they are set even for the
   * views that have no matching fragment field.
   */
  private View vf1View;

  private View qhkmView;

  private View indexIgFxView;

  private View indexCtkView;

  private View indexTgmjView;

  private View indexScjView;

  private View indexSxlxView;

  private View indexMlksView;

  private View indexZtView;

  private View indexNoteView;

  private View indexCjdView;

  private View indexKsxzView;

  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has the wrong type; the
    // quoted text only names the field or method in that error message.
    target.examDate = Utils.findRequiredViewAsType(source, R.id.exam_date, "field 'examDate'", TextView.class);
    target.studyDate = Utils.findRequiredViewAsType(source, R.id.study_date, "field 'studyDate'", TextView.class);
    // vf_1 is both stored and clickable, so it is found once as a plain View and then cast,
    // letting the same instance receive the listener.
    view = Utils.findRequiredView(source, R.id.vf_1, "field 'vf1' and method 'onViewClicked'");
    target.vf1 = Utils.castView(view, R.id.vf_1, "field 'vf1'", ViewFlipper.class);
    vf1View = view;
    // The debouncing listener drops further clicks until it re-enables itself on a later
    // main-thread post, so a quick double tap reaches onViewClicked once; the fragment must tell
    // the views apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleEveryday = Utils.findRequiredViewAsType(source, R.id.recycle_everyday, "field 'recycleEveryday'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.qhkm, "field 'tvQhkm' and method 'onViewClicked'");
    target.tvQhkm = Utils.castView(view, R.id.qhkm, "field 'tvQhkm'", TextView.class);
    qhkmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_ig_fx, "field 'indexIgFx' and method 'onViewClicked'");
    target.indexIgFx = Utils.castView(view, R.id.index_ig_fx, "field 'indexIgFx'", ImageView.class);
    indexIgFxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views have no field in the fragment and are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.index_ctk, "method 'onViewClicked'");
    indexCtkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_tgmj, "method 'onViewClicked'");
    indexTgmjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_scj, "method 'onViewClicked'");
    indexScjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_sxlx, "method 'onViewClicked'");
    indexSxlxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_mlks, "method 'onViewClicked'");
    indexMlksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_zt, "method 'onViewClicked'");
    indexZtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_note, "method 'onViewClicked'");
    indexNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_cjd, "method 'onViewClicked'");
    indexCjdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_ksxz, "method 'onViewClicked'");
    indexKsxzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    IndexFragment target = this.target;
    // Clearing target before anything else makes a second call fail here instead of calling
    // setOnClickListener on view references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examDate = null;
    target.studyDate = null;
    target.vf1 = null;
    target.recycleEveryday = null;
    target.tvQhkm = null;
    target.indexIgFx = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the fragment.
    vf1View.setOnClickListener(null);
    vf1View = null;
    qhkmView.setOnClickListener(null);
    qhkmView = null;
    indexIgFxView.setOnClickListener(null);
    indexIgFxView = null;
    indexCtkView.setOnClickListener(null);
    indexCtkView = null;
    indexTgmjView.setOnClickListener(null);
    indexTgmjView = null;
    indexScjView.setOnClickListener(null);
    indexScjView = null;
    indexSxlxView.setOnClickListener(null);
    indexSxlxView = null;
    indexMlksView.setOnClickListener(null);
    indexMlksView = null;
    indexZtView.setOnClickListener(null);
    indexZtView = null;
    indexNoteView.setOnClickListener(null);
    indexNoteView = null;
    indexCjdView.setOnClickListener(null);
    indexCjdView = null;
    indexKsxzView.setOnClickListener(null);
    indexKsxzView = null;
  }
}
