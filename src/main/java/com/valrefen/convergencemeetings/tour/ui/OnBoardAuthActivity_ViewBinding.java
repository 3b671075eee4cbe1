/*
 * Binds an OnBoardAuthActivity's optional enter-URL frame and clears it again when unbind is
 * called. unbind can run only once.
 */
package com.valrefen.convergencemeetings.tour.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrefen.convergencemeetings.R;

public final class OnBoardAuthActivity_ViewBinding implements Unbinder {
  private OnBoardAuthActivity target;

  public OnBoardAuthActivity_ViewBinding(OnBoardAuthActivity target) {
    // Uses the window's decor view as the root, so the search covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public OnBoardAuthActivity_ViewBinding(OnBoardAuthActivity target, View source) {
    this.target = target;

    // An optional lookup leaves flEnterUrl null, rather than failing, when the layout lacks this
    // ID.
    target.flEnterUrl = Utils.findOptionalViewAsType(source, R.id.fl_enter_url_fragment, "field 'flEnterUrl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OnBoardAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flEnterUrl = null;
  }
}
