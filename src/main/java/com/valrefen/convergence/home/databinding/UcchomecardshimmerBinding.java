/*
 * Gives typed access to the views of the home card shimmer layout. The public final fields hold
 * the header title, time status, content block, two button placeholders and the profile
 * placeholder views. No binding variables are declared, so after inflate or bind callers only read
 * these views. The static factories pass R.layout.ucchomecardshimmer to ViewDataBinding, which
 * builds the concrete subclass that fills the fields.
 */
package com.valrefen.convergence.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrefen.convergence.home.R;

public abstract class UcchomecardshimmerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardShimmerContent;

  @NonNull
  public final TextView cardShimmerHeaderTitle;

  @NonNull
  public final TextView cardShimmerTimeStatus;

  @NonNull
  public final TextView shimmerButtonOne;

  @NonNull
  public final TextView shimmerButtonTwo;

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
   * Stores the views handed over by the subclass in parameter order; _localFieldCount is the
   * number of observed fields, which the subclass passes as 0.
   */
  protected UcchomecardshimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardShimmerContent, TextView cardShimmerHeaderTitle,
      TextView cardShimmerTimeStatus, TextView shimmerButtonOne, TextView shimmerButtonTwo,
      LinearLayout shimmerprofilecontent, TextView shimmerprofileinitial,
      TextView shimmerprofilesubhead, TextView shimmerprofilesupporttext,
      TextView shimmerprofiletitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardShimmerContent = cardShimmerContent;
    this.cardShimmerHeaderTitle = cardShimmerHeaderTitle;
    this.cardShimmerTimeStatus = cardShimmerTimeStatus;
    this.shimmerButtonOne = shimmerButtonOne;
    this.shimmerButtonTwo = shimmerButtonTwo;
    this.shimmerprofilecontent = shimmerprofilecontent;
    this.shimmerprofileinitial = shimmerprofileinitial;
    this.shimmerprofilesubhead = shimmerprofilesubhead;
    this.shimmerprofilesupporttext = shimmerprofilesupporttext;
    this.shimmerprofiletitle = shimmerprofiletitle;
  }

  @NonNull
  public static UcchomecardshimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcchomecardshimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view to a container itself.
    return ViewDataBinding.<UcchomecardshimmerBinding>inflateInternal(inflater, R.layout.ucchomecardshimmer, root, attachToRoot, component);
  }

  @NonNull
  public static UcchomecardshimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcchomecardshimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container
    // until it is added to one.
    return ViewDataBinding.<UcchomecardshimmerBinding>inflateInternal(inflater, R.layout.ucchomecardshimmer, null, false, component);
  }

  @NonNull
  public static UcchomecardshimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcchomecardshimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a shimmer view that is already inflated instead of inflating a new one, and casts the
    // result to this type.
    return (UcchomecardshimmerBinding)bind(component, view, R.layout.ucchomecardshimmer);
  }
}
