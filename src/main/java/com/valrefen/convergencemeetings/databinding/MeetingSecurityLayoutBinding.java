/*
 * Holds typed references to the meeting security screen's views: an app bar with its toolbar, back
 * button and header text, a gradient view, and a RecyclerView for the list. The inflate and bind
 * factories all resolve to the meeting_security_layout resource and return a subclass instance
 * whose constructor assigns these fields once. No bindable variables are declared, so these fields
 * are the binding's whole interface.
 */
package com.valrefen.convergencemeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.valrefen.convergencemeetings.R;

public abstract class MeetingSecurityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View gradient;

  @NonNull
  public final AppBarLayout meetingSecurityAppBarLayout;

  @NonNull
  public final AppCompatImageView meetingSecurityBackBtn;

  @NonNull
  public final Toolbar meetingSecurityToolbar;

  @NonNull
  public final RecyclerView rvMeetingSecurity;

  @NonNull
  public final TextView tvMeetingSecurityHeader;

  /**
   * Subclasses must pass the views in this parameter order. The first three arguments go straight
   * to the base class.
   */
  protected MeetingSecurityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View gradient, AppBarLayout meetingSecurityAppBarLayout,
      AppCompatImageView meetingSecurityBackBtn, Toolbar meetingSecurityToolbar,
      RecyclerView rvMeetingSecurity, TextView tvMeetingSecurityHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradient = gradient;
    this.meetingSecurityAppBarLayout = meetingSecurityAppBarLayout;
    this.meetingSecurityBackBtn = meetingSecurityBackBtn;
    this.meetingSecurityToolbar = meetingSecurityToolbar;
    this.rvMeetingSecurity = rvMeetingSecurity;
    this.tvMeetingSecurityHeader = tvMeetingSecurityHeader;
  }

  /**
   * Follows LayoutInflater rules. With attachToRoot true, the new tree is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static MeetingSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingSecurityLayoutBinding>inflateInternal(inflater, R.layout.meeting_security_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static MeetingSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingSecurityLayoutBinding>inflateInternal(inflater, R.layout.meeting_security_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default binding component.
   */
  public static MeetingSecurityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingSecurityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingSecurityLayoutBinding)bind(component, view, R.layout.meeting_security_layout);
  }
}
