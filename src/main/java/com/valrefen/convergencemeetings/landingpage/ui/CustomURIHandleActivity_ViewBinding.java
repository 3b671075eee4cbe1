/*
 * Binds the activity's progress layout field to its view, and clears it again on unbind under the
 * ButterKnife Unbinder contract.
 */
package com.valrefen.convergencemeetings.landingpage.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrefen.convergencemeetings.R;

public final class CustomURIHandleActivity_ViewBinding implements Unbinder {
  private CustomURIHandleActivity target;

  public CustomURIHandleActivity_ViewBinding(CustomURIHandleActivity target) {
    // Uses the window's decor view as the search root, so the whole view tree of the activity is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public CustomURIHandleActivity_ViewBinding(CustomURIHandleActivity target, View source) {
    this.target = target;

    // This lookup is optional, so the field is left null when the layout has no such view.
    target.llProgressLayout = Utils.findOptionalViewAsType(source, R.id.ll_fullscreen_progress_bar, "field 'llProgressLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomURIHandleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llProgressLayout = null;
  }
}
