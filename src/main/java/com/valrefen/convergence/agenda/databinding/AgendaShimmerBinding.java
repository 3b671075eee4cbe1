/*
 * Holds the views of the agenda_shimmer layout: two LinearLayout containers and four text views
 * for initial, title, support text and subhead. The layout binds no variables, so this type is
 * only a set of view references. Its static inflate and bind factories all end in ViewDataBinding
 * helpers with R.layout.agenda_shimmer, using the default DataBindingComponent unless one is
 * passed.
 */
package com.valrefen.convergence.agenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrefen.convergence.agenda.R;

public abstract class AgendaShimmerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardShimmerContent;

  @NonNull
  public final LinearLayout shimmerprofilecontent;

  @NonNull
  public final TextView shimmerprofileinitial;

  @NonNull
  public final TextView shimmerprofilesubhead;

  @NonNull
  public final TextView shimmerprofilesupporttext;

  @NonNull
  public final TextView shimmerprofiletitle;

  /**
   * A subclass passes in the views it located, and the observed-field count is forwarded to
   * ViewDataBinding.
   */
  protected AgendaShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardShimmerContent, LinearLayout shimmerprofilecontent,
      TextView shimmerprofileinitial, TextView shimmerprofilesubhead,
      TextView shimmerprofilesupporttext, TextView shimmerprofiletitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardShimmerContent = cardShimmerContent;
    this.shimmerprofilecontent = shimmerprofilecontent;
    this.shimmerprofileinitial = shimmerprofileinitial;
    this.shimmerprofilesubhead = shimmerprofilesubhead;
    this.shimmerprofilesupporttext = shimmerprofilesupporttext;
    this.shimmerprofiletitle = shimmerprofiletitle;
  }

  /**
   * With attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static AgendaShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; it is handed unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static AgendaShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AgendaShimmerBinding>inflateInternal(inflater, R.layout.agenda_shimmer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the result is not attached to any
   * container.
   */
  @NonNull
  public static AgendaShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgendaShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AgendaShimmerBinding>inflateInternal(inflater, R.layout.agenda_shimmer, null, false, component);
  }

  /**
   * Binds a view that is already inflated from agenda_shimmer, using the default component.
   */
  @NonNull
  public static AgendaShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgendaShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type.
    return (AgendaShimmerBinding)bind(component, view, R.layout.agenda_shimmer);
  }
}
