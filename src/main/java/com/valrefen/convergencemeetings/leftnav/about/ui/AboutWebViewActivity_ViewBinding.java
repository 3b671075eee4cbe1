/*
 * Connects AboutWebViewActivity's web view and progress bar fields to their layout views, and
 * sends back-button clicks to onBackBtnClick. The constructor makes the bindings once. Unbind
 * tears them down and also detaches the click listener.
 */
package com.valrefen.convergencemeetings.leftnav.about.ui;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrefen.convergencemeetings.R;
import com.valrefen.convergencemeetings.utils.ConvergenceWebView;

public final class AboutWebViewActivity_ViewBinding implements Unbinder {
  private AboutWebViewActivity target;

  /**
   * Holds the back button so that unbind can remove its listener once the target is gone.
   */
  private View aboutBackBtnView;

  public AboutWebViewActivity_ViewBinding(AboutWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutWebViewActivity_ViewBinding(final AboutWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.mConvergenceWebView = Utils.findRequiredViewAsType(source, R.id.about_webview_content, "field 'mConvergenceWebView'", ConvergenceWebView.class);
    target.mWebviewProgress = Utils.findRequiredViewAsType(source, R.id.about_webview_progress, "field 'mWebviewProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.about_back_btn, "method 'onBackBtnClick'");
    aboutBackBtnView = view;
    // The debouncing listener ignores repeat clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    AboutWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConvergenceWebView = null;
    target.mWebviewProgress = null;

    // The anonymous listener captures the activity, so detaching it stops the button from keeping
    // the activity reachable.
    aboutBackBtnView.setOnClickListener(null);
    aboutBackBtnView = null;
  }
}
