/*
 * Connects a DialInSelectionFragment to the views of its inflated layout. The constructor looks up
 * each required view under source, stores it in the fragment's fields and attaches click listeners
 * that forward to the fragment's handlers. unbind later undoes all of that. The two clickable
 * views are also kept in this object's own fields, so unbind can still reach them to remove their
 * listeners after the fragment's fields have been cleared. Construction must come first, and
 * unbind may run only once.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.audio;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrefen.convergencemeetings.R;

public final class DialInSelectionFragment_ViewBinding implements Unbinder {
  private DialInSelectionFragment target;

  /**
   * Kept only so unbind can detach the back button's listener.
   */
  private View view7f0a0116;

  private View view7f0a0070;

  public DialInSelectionFragment_ViewBinding(final DialInSelectionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back_btn_dial_in, "field 'ivBackButton' and method 'onBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.iv_back_btn_dial_in, "field 'ivBackButton'", ImageView.class);
    view7f0a0116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
    target.rvDialInNumbers = Utils.findRequiredViewAsType(source, R.id.rv_dialin_numbers, "field 'rvDialInNumbers'", RecyclerView.class);
    target.rlDialInDataContainer = Utils.findRequiredViewAsType(source, R.id.rl_dialin_container, "field 'rlDialInDataContainer'", RelativeLayout.class);
    target.tvMeetingNameHeader = Utils.findRequiredViewAsType(source, R.id.tv_meeting_name_header, "field 'tvMeetingNameHeader'", TextView.class);
    target.tvNoDialInData = Utils.findRequiredViewAsType(source, R.id.tv_no_dialin_data, "field 'tvNoDialInData'", TextView.class);
    // The search button has no fragment field, so this reference is the only way unbind can reach
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onSearchClicked'");
    view7f0a0070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DialInSelectionFragment target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackButton = null;
    target.rvDialInNumbers = null;
    target.rlDialInDataContainer = null;
    target.tvMeetingNameHeader = null;
    target.tvNoDialInData = null;

    // The listeners hold the final target parameter, so removing them stops taps from reaching a
    // fragment whose views were cleared.
    view7f0a0116.setOnClickListener(null);
    view7f0a0116 = null;
    view7f0a0070.setOnClickListener(null);
    view7f0a0070 = null;
  }
}
