/*
 * Exposes the recent meetings list and its enclosing LinearLayout as typed fields. Instances come
 * only from the inflate and bind factories, which all resolve to the fragment_recentmeetings
 * resource. No bindable variables are declared, so the binding acts purely as a holder of view
 * references. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.valrefen.convergencemeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrefen.convergencemeetings.R;

public abstract class FragmentRecentmeetingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recentMeetings;

  @NonNull
  public final LinearLayout recentMeetingsContainer;

  /**
   * Views are supplied already located. The base constructor receives the component, the root and
   * the observable-field count.
   */
  protected FragmentRecentmeetingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recentMeetings, LinearLayout recentMeetingsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentMeetings = recentMeetings;
    this.recentMeetingsContainer = recentMeetingsContainer;
  }

  /**
   * Follows LayoutInflater rules. With attachToRoot true, the new tree is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRecentmeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentmeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentmeetingsBinding>inflateInternal(inflater, R.layout.fragment_recentmeetings, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static FragmentRecentmeetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentmeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentmeetingsBinding>inflateInternal(inflater, R.layout.fragment_recentmeetings, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentRecentmeetingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentmeetingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecentmeetingsBinding)bind(component, view, R.layout.fragment_recentmeetings);
  }
}
