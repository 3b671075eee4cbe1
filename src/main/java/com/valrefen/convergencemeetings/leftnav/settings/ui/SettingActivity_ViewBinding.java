/*
 * Binds SettingActivity's recycler view and client id text to their views, and forwards clicks on
 * the close icon to onSettingClose. The lookups run once in the constructor. Unbind reverses them,
 * nulling the activity fields and removing the listener.
 */
package com.valrefen.convergencemeetings.leftnav.settings.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrefen.convergencemeetings.R;

public final class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View ivSettingCloseView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // If either view is missing, the required lookup throws with the field name in its message
    // instead of leaving a null field.
    target.rvSettingView = Utils.findRequiredViewAsType(source, R.id.rv_setting_recycler_view, "field 'rvSettingView'", RecyclerView.class);
    target.tvClientId = Utils.findRequiredViewAsType(source, R.id.tv_client_id, "field 'tvClientId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting_close, "method 'onSettingClose'");
    ivSettingCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettingClose();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local so that the field can be cleared before the activity's
    // views are nulled, and a second unbind then throws.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSettingView = null;
    target.tvClientId = null;

    ivSettingCloseView.setOnClickListener(null);
    ivSettingCloseView = null;
  }
}
