/*
 * Binds a DefaultRoomActivity to its views with Butter Knife. The constructor looks up the
 * required recycler view and close button and stores the list on the activity. It sends debounced
 * close clicks to onBackBtnClick, and unbind undoes all of this once.
 */
package com.valrefen.convergencemeetings.meeting.gm4.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrefen.convergencemeetings.R;

public final class DefaultRoomActivity_ViewBinding implements Unbinder {
  private DefaultRoomActivity target;

  private View btnCloseView;

  public DefaultRoomActivity_ViewBinding(DefaultRoomActivity target) {
    // Looks up views from the window's decor view, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DefaultRoomActivity_ViewBinding(final DefaultRoomActivity target, View source) {
    this.target = target;

    target.rvDefaultView = Utils.findRequiredViewAsType(source, R.id.rv_default_room, "field 'rvDefaultView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onBackBtnClick'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    DefaultRoomActivity target = this.target;
    // A second unbind finds target already null and throws, so unbinding is a one-time step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDefaultView = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
