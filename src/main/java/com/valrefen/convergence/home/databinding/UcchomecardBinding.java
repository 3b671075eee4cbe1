/*
 * Holds typed references to the views of the home card layout, together with three bindable
 * inputs: the cards view model, the card data and the join entry point. The static inflate and
 * bind methods create an instance for the ucchomecard layout through ViewDataBinding, or attach
 * one to an existing view. The subclass implements the setters; each stores its value, marks it
 * changed and schedules a rebind that copies the value into the views.
 */
package com.valrefen.convergence.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valrefen.convergence.data.model.home.HomeCardData;
import com.valrefen.convergence.enums.JoinMeetingEntryPoint;
import com.valrefen.convergence.home.R;
import com.valrefen.convergence.home.ui.HomeCardsViewModel;

public abstract class UcchomecardBinding extends ViewDataBinding {
  @NonNull
  public final Button cardActionButton1;

  @NonNull
  public final Button cardActionButton2;

  @NonNull
  public final LinearLayout cardContent;

  /**
   * A binding of the included profile layout, not a plain view; the subclass shows or hides its
   * root view and passes the card's profile down to it.
   */
  @NonNull
  public final UcchomeprofileBinding cardEventProfile;

  @NonNull
  public final TextView cardHeaderTitle;

  @NonNull
  public final ImageButton cardInfoButton;

  @NonNull
  public final ImageButton cardOverflowButton;

  @NonNull
  public final ShimmerFrameLayout cardSkeleton;

  @NonNull
  public final TextView cardTimeStatus;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivLateBadge;

  /**
   * These are the inputs read on each rebind. Each is null until its setter runs, and each getter
   * returns the last value stored, with no copy.
   */
  @Bindable
  protected HomeCardsViewModel mCardsViewModel;

  @Bindable
  protected HomeCardData mCardData;

  @Bindable
  protected JoinMeetingEntryPoint mEntryPoint;

  /**
   * The subclass passes the views it located in the inflated layout, and the count tells
   * ViewDataBinding how many observed fields to track. The profile binding is registered as
   * contained so that its rebind requests go through this binding.
   */
  protected UcchomecardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cardActionButton1, Button cardActionButton2, LinearLayout cardContent,
      UcchomeprofileBinding cardEventProfile, TextView cardHeaderTitle,
      ImageButton cardInfoButton, ImageButton cardOverflowButton, ShimmerFrameLayout cardSkeleton,
      TextView cardTimeStatus, CardView cardView, AppCompatImageView ivLateBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardActionButton1 = cardActionButton1;
    this.cardActionButton2 = cardActionButton2;
    this.cardContent = cardContent;
    this.cardEventProfile = cardEventProfile;
    setContainedBinding(this.cardEventProfile);
    this.cardHeaderTitle = cardHeaderTitle;
    this.cardInfoButton = cardInfoButton;
    this.cardOverflowButton = cardOverflowButton;
    this.cardSkeleton = cardSkeleton;
    this.cardTimeStatus = cardTimeStatus;
    this.cardView = cardView;
    this.ivLateBadge = ivLateBadge;
  }

  /**
   * The implementation stores the model and requests a rebind instead of updating views at once,
   * so views change on the next bindings pass.
   */
  public abstract void setCardsViewModel(@Nullable HomeCardsViewModel cardsViewModel);

  @Nullable
  public HomeCardsViewModel getCardsViewModel() {
    return mCardsViewModel;
  }

  public abstract void setCardData(@Nullable HomeCardData cardData);

  @Nullable
  public HomeCardData getCardData() {
    return mCardData;
  }

  public abstract void setEntryPoint(@Nullable JoinMeetingEntryPoint entryPoint);

  @Nullable
  public JoinMeetingEntryPoint getEntryPoint() {
    return mEntryPoint;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is false, root
   * only supplies layout parameters for the card.
   */
  @NonNull
  public static UcchomecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcchomecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UcchomecardBinding>inflateInternal(inflater, R.layout.ucchomecard, root, attachToRoot, component);
  }

  @NonNull
  public static UcchomecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcchomecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the card is not attached and has no parent layout parameters until it is
    // added to a container.
    return ViewDataBinding.<UcchomecardBinding>inflateInternal(inflater, R.layout.ucchomecard, null, false, component);
  }

  /**
   * The view must come from the ucchomecard layout, because the lookup is keyed by that layout id.
   */
  public static UcchomecardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UcchomecardBinding bind(@NonNull View view, @Nullable Object component) {
    return (UcchomecardBinding)bind(component, view, R.layout.ucchomecard);
  }
}
