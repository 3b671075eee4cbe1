/*
 * Connects a WelcomeSlidesFragment to its views and sends clicks on the get-started button to
 * onClickGetStarted. The constructor requires five views by ID, including a custom pager and its
 * indicator, and assigns them to the fragment. It keeps the button here so that unbind can detach
 * its listener. unbind then nulls those fields and can be called only once.
 */
package com.valrefen.convergencemeetings.tour.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrefen.convergence.utils.CirclePageIndicator;
import com.valrefen.convergence.utils.CustomViewPager;
import com.valrefen.convergencemeetings.R;

public final class WelcomeSlidesFragment_ViewBinding implements Unbinder {
  private WelcomeSlidesFragment target;

  /**
   * Kept so unbind can clear the button's listener after the target reference is gone.
   */
  private View btnContinueView;

  public WelcomeSlidesFragment_ViewBinding(final WelcomeSlidesFragment target, View source) {
    this.target = target;

    View view;
    target.flEnterUrl = Utils.findRequiredViewAsType(source, R.id.fl_enter_url_fragment, "field 'flEnterUrl'", FrameLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", CustomViewPager.class);
    target.mViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'mViewPagerIndicator'", CirclePageIndicator.class);
    // One lookup serves both the field and the click handler. The cast fails if the view is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.button_get_started, "field 'btnContinue' and method 'onClickGetStarted'");
    target.btnContinue = Utils.castView(view, R.id.button_get_started, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGetStarted();
      }
    });
    target.flViewSignin = Utils.findRequiredViewAsType(source, R.id.control_container, "field 'flViewSignin'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WelcomeSlidesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind throw at the check above.
    this.target = null;

    target.flEnterUrl = null;
    target.mViewPager = null;
    target.mViewPagerIndicator = null;
    target.btnContinue = null;
    target.flViewSignin = null;

    // Removing the listener drops the anonymous class's hold on the fragment.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
