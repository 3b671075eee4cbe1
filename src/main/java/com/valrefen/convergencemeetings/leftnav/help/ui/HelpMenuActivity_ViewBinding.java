/*
 * Attaches click handlers to the help screen's close icon and to its call, email and visit
 * entries, and each one forwards to a matching method on HelpMenuActivity. No activity fields are
 * bound. The binding keeps its own references to the four views so that unbind can remove every
 * listener.
 */
package com.valrefen.convergencemeetings.leftnav.help.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrefen.convergencemeetings.R;

public final class HelpMenuActivity_ViewBinding implements Unbinder {
  private HelpMenuActivity target;

  private View ivHelpCloseView;

  private View tvCallView;

  private View tvEmailView;

  private View tvVisitView;

  public HelpMenuActivity_ViewBinding(HelpMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpMenuActivity_ViewBinding(final HelpMenuActivity target, View source) {
    this.target = target;

    // One local variable is reused for each lookup, and its value is copied into the matching
    // field before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_help_close, "method 'onHelpClose'");
    ivHelpCloseView = view;
    // Each listener captures the final target parameter rather than this.target, so it still
    // reaches the activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHelpClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onCall'");
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_email, "method 'onEmail'");
    tvEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visit, "method 'onVisit'");
    tvVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVisit();
      }
    });
  }

  @Override
  public void unbind() {
    // No activity fields were bound, so the target is only checked and dropped, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivHelpCloseView.setOnClickListener(null);
    ivHelpCloseView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    tvEmailView.setOnClickListener(null);
    tvEmailView = null;
    tvVisitView.setOnClickListener(null);
    tvVisitView = null;
  }
}
