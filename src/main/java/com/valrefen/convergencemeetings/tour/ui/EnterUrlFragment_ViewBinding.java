/*
 * Connects an EnterUrlFragment to the views inside a root view and routes clicks on three of them
 * to its handler methods. The constructor looks up each view by ID, stores five of them in the
 * fragment's fields and keeps the three clickable views in this object. unbind later uses those
 * kept views to detach their listeners, and it clears the fragment's fields. unbind must follow
 * construction and can run only once.
 */
package com.valrefen.convergencemeetings.tour.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrefen.convergencemeetings.R;

public final class EnterUrlFragment_ViewBinding implements Unbinder {
  private EnterUrlFragment target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View btnEnterUrlView;

  private View ivMenuHelpView;

  private View imgSkipBtnView;

  public EnterUrlFragment_ViewBinding(final EnterUrlFragment target, View source) {
    this.target = target;

    // Each required lookup fails when the root lacks the ID. The error message names the field or
    // method that needed it.
    View view;
    target.edEnterUrlText = Utils.findRequiredViewAsType(source, R.id.tv_enter_url, "field 'edEnterUrlText'", EditText.class);
    target.tvInvalidUrl = Utils.findRequiredViewAsType(source, R.id.invalid_url_text, "field 'tvInvalidUrl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_enter_url_join_meeting, "field 'btnEnterUrl' and method 'onJoinClicked'");
    target.btnEnterUrl = Utils.castView(view, R.id.btn_enter_url_join_meeting, "field 'btnEnterUrl'", Button.class);
    btnEnterUrlView = view;
    // A debouncing listener ignores clicks that arrive in quick succession, so one tap calls
    // onJoinClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onJoinClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_help_icon, "field 'ivMenuHelp' and method 'onHelpIconClicked'");
    target.ivMenuHelp = Utils.castView(view, R.id.menu_help_icon, "field 'ivMenuHelp'", ImageView.class);
    ivMenuHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHelpIconClicked();
      }
    });
    target.pbEnterUrl = Utils.findRequiredViewAsType(source, R.id.progress_enter_url, "field 'pbEnterUrl'", ProgressBar.class);
    // The skip view gets a handler but no fragment field, so this holder is the only reference to
    // it.
    view = Utils.findRequiredView(source, R.id.img_skip_btn, "method 'onSkipClicked'");
    imgSkipBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkipClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EnterUrlFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edEnterUrlText = null;
    target.tvInvalidUrl = null;
    target.btnEnterUrl = null;
    target.ivMenuHelp = null;
    target.pbEnterUrl = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment.
    btnEnterUrlView.setOnClickListener(null);
    btnEnterUrlView = null;
    ivMenuHelpView.setOnClickListener(null);
    ivMenuHelpView = null;
    imgSkipBtnView.setOnClickListener(null);
    imgSkipBtnView = null;
  }
}
