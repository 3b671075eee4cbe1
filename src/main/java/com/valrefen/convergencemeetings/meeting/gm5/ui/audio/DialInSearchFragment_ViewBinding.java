/*
 * Binds the dial-in number search screen of a DialInSearchFragment. The list, the search field,
 * the data container and the empty-state text go into fields. The back and close-search buttons
 * are looked up only to attach debounced listeners that call onBackButtonClicked and
 * onSearchClose. unbind nulls the four fields and detaches both listeners; a repeat call throws.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.audio;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrefen.convergencemeetings.R;

public final class DialInSearchFragment_ViewBinding implements Unbinder {
  private DialInSearchFragment target;

  private View view7f0a01df;

  private View view7f0a01e3;

  public DialInSearchFragment_ViewBinding(final DialInSearchFragment target, View source) {
    this.target = target;

    View view;
    // The RecyclerView is only stored here; this binding sets no adapter or layout manager on it.
    target.rvDialInNumbers = Utils.findRequiredViewAsType(source, R.id.rv_dialin_numbers, "field 'rvDialInNumbers'", RecyclerView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
    target.rlDialInDataContainer = Utils.findRequiredViewAsType(source, R.id.rl_dial_in_serach_container, "field 'rlDialInDataContainer'", RelativeLayout.class);
    target.tvNoDialInData = Utils.findRequiredViewAsType(source, R.id.tv_no_dial_in_data, "field 'tvNoDialInData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_back_btn, "method 'onBackButtonClicked'");
    view7f0a01df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
    // This id comes from com.valrefen.auth.R, not this module's R. The view with that id must still sit
    // under source, or the lookup throws.
    view = Utils.findRequiredView(source, com.valrefen.auth.R.id.search_close_btn, "method 'onSearchClose'");
    view7f0a01e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClose();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first means a second unbind throws instead of reaching the listener calls on
    // nulled fields.
    DialInSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDialInNumbers = null;
    target.searchEditText = null;
    target.rlDialInDataContainer = null;
    target.tvNoDialInData = null;

    // Both click targets are referenced only by these private fields, so this is the one place
    // their listeners are removed.
    view7f0a01df.setOnClickListener(null);
    view7f0a01df = null;
    view7f0a01e3.setOnClickListener(null);
    view7f0a01e3 = null;
  }
}
