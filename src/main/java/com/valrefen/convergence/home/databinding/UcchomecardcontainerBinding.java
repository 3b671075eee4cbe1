/*
 * Gives typed access to the views of the home card container layout and to the HomeCardsViewModel
 * bound to it. The public final fields hold the calendar button, the card RecyclerView and its
 * FrameLayout wrapper, the empty-state image and the empty-state layout. Both the inflate and bind
 * factories pass R.layout.ucchomecardcontainer to ViewDataBinding, which builds the concrete
 * subclass. Callers then supply data through setCardsViewModel, which that subclass implements.
 */
package com.valrefen.convergence.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrefen.convergence.home.R;
import com.valrefen.convergence.home.ui.HomeCardsViewModel;

public abstract class UcchomecardcontainerBinding extends ViewDataBinding {
  @NonNull
  public final Button connectCalCalendar;

  @NonNull
  public final RecyclerView homeCardsContainer;

  @NonNull
  public final FrameLayout homeCardsContainerLayout;

  @NonNull
  public final ImageView noCardsImg;

  @NonNull
  public final LinearLayout noTasksLayout;

  /**
   * Written by the subclass's setCardsViewModel and returned unchanged by getCardsViewModel, so it
   * stays null until a view model is set.
   */
  @Bindable
  protected HomeCardsViewModel mCardsViewModel;

  /**
   * Stores the views the subclass has already located in the inflated hierarchy; _localFieldCount
   * tells the base class how many observed fields the subclass tracks.
   */
  protected UcchomecardcontainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button connectCalCalendar, RecyclerView homeCardsContainer,
      FrameLayout homeCardsContainerLayout, ImageView noCardsImg, LinearLayout noTasksLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectCalCalendar = connectCalCalendar;
    this.homeCardsContainer = homeCardsContainer;
    this.homeCardsContainerLayout = homeCardsContainerLayout;
    this.noCardsImg = noCardsImg;
    this.noTasksLayout = noTasksLayout;
  }

  public abstract void setCardsViewModel(@Nullable HomeCardsViewModel cardsViewModel);

  @Nullable
  public HomeCardsViewModel getCardsViewModel() {
    return mCardsViewModel;
  }

  @NonNull
  public static UcchomecardcontainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcchomecardcontainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UcchomecardcontainerBinding>inflateInternal(inflater, R.layout.ucchomecardcontainer, root, attachToRoot, component);
  }

  @NonNull
  public static UcchomecardcontainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcchomecardcontainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<UcchomecardcontainerBinding>inflateInternal(inflater, R.layout.ucchomecardcontainer, null, false, component);
  }

  @NonNull
  public static UcchomecardcontainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcchomecardcontainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, and casts the
    // base result to this type.
    return (UcchomecardcontainerBinding)bind(component, view, R.layout.ucchomecardcontainer);
  }
}
