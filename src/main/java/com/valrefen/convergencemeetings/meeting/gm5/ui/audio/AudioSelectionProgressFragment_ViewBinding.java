/*
 * Binds the audio progress screen of an AudioSelectionProgressFragment. The shimmer container goes
 * into a field. The close control is looked up only to attach a debounced listener that calls
 * handleShimmerCloseClick, so no fragment field is set for it. unbind nulls the field and detaches
 * that listener; calling it twice throws.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.audio;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrefen.convergencemeetings.R;

public final class AudioSelectionProgressFragment_ViewBinding implements Unbinder {
  private AudioSelectionProgressFragment target;

  private View view7f0a005d;

  public AudioSelectionProgressFragment_ViewBinding(
      final AudioSelectionProgressFragment target,
      View source) {
    this.target = target;

    View view;
    target.mShimmerViewGroup = Utils.findRequiredViewAsType(source, R.id.shimmer_view_group, "field 'mShimmerViewGroup'", ViewGroup.class);
    // The description names only the method because this view is not stored on the fragment. The
    // private field below is the only reference unbind can use to detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_close_shimmer, "method 'handleShimmerCloseClick'");
    view7f0a005d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleShimmerCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    AudioSelectionProgressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShimmerViewGroup = null;

    view7f0a005d.setOnClickListener(null);
    view7f0a005d = null;
  }
}
