/*
 * Wires AboutActivity's recycler view and version text fields to their views, and sends clicks on
 * the close icon to onAboutClose. All lookups run once in the constructor. Unbind drops the fields
 * and the click listener, so the views no longer point back at the activity.
 */
package com.valrefen.convergencemeetings.leftnav.about.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrefen.convergencemeetings.R;

public final class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Kept only so that unbind can detach the close icon's click listener.
   */
  private View ivAboutCloseView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the view is missing or has the wrong type, so a layout change
    // fails here.
    target.rvAboutView = Utils.findRequiredViewAsType(source, R.id.rv_about_recycler_view, "field 'rvAboutView'", RecyclerView.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_about_close, "method 'onAboutClose'");
    ivAboutCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAboutClose();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind call throw instead of running twice.
    this.target = null;

    target.rvAboutView = null;
    target.tvAppVersion = null;

    ivAboutCloseView.setOnClickListener(null);
    ivAboutCloseView = null;
  }
}
