/*
 * Declares the view references of the fragment_meetings layout (image views, text views, a
 * RecyclerView and their RelativeLayout and LinearLayout containers) and one bindable variable, a
 * MeetingsAgendaViewModel. The model is held in mUser, read through getUser and set through the
 * abstract setUser. The static inflate and bind methods create instances from
 * R.layout.fragment_meetings through ViewDataBinding helpers. They use the default
 * DataBindingComponent unless a component is passed.
 */
package com.valrefen.convergence.agenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrefen.convergence.agenda.R;
import com.valrefen.convergence.agenda.ui.MeetingsAgendaViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMeetingsBinding extends ViewDataBinding {
  @NonNull
  public final View gradient;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivNoMeetings;

  @NonNull
  public final AppCompatImageView ivOverflowMeetings;

  @NonNull
  public final LinearLayout llAgendaRecycleviewContainer;

  @NonNull
  public final RelativeLayout rlAgenda;

  @NonNull
  public final RelativeLayout rlAgendaArrow;

  @NonNull
  public final RelativeLayout rlMeetingContainerView;

  @NonNull
  public final RelativeLayout rlMeetingsHeader;

  @NonNull
  public final RecyclerView rvMeetingsAgenda;

  @NonNull
  public final AppCompatTextView tvAgenda;

  @NonNull
  public final AppCompatTextView tvAgendaWord;

  @NonNull
  public final AppCompatTextView tvAllClear;

  @NonNull
  public final AppCompatTextView tvConnectToCalendarOrSearch;

  @NonNull
  public final AppCompatTextView tvMeetingRoomName;

  @NonNull
  public final AppCompatTextView tvMeetingUrl;

  @NonNull
  public final AppCompatTextView tvMyMeetingRoom;

  @NonNull
  public final TextView tvNameInitials;

  @NonNull
  public final AppCompatTextView tvNoUpcomingMeetings;

  @NonNull
  public final AppCompatTextView tvSearchMeeting;

  @NonNull
  public final AppCompatTextView tvToday;

  @Bindable
  protected MeetingsAgendaViewModel mUser;

  /**
   * Stores each view the subclass located. The fields are final, so the set of views is fixed for
   * the binding's lifetime.
   */
  protected FragmentMeetingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View gradient, AppCompatImageView ivArrow, CircleImageView ivAvatar,
      AppCompatImageView ivNoMeetings, AppCompatImageView ivOverflowMeetings,
      LinearLayout llAgendaRecycleviewContainer, RelativeLayout rlAgenda,
      RelativeLayout rlAgendaArrow, RelativeLayout rlMeetingContainerView,
      RelativeLayout rlMeetingsHeader, RecyclerView rvMeetingsAgenda, AppCompatTextView tvAgenda,
      AppCompatTextView tvAgendaWord, AppCompatTextView tvAllClear,
      AppCompatTextView tvConnectToCalendarOrSearch, AppCompatTextView tvMeetingRoomName,
      AppCompatTextView tvMeetingUrl, AppCompatTextView tvMyMeetingRoom, TextView tvNameInitials,
      AppCompatTextView tvNoUpcomingMeetings, AppCompatTextView tvSearchMeeting,
      AppCompatTextView tvToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradient = gradient;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivNoMeetings = ivNoMeetings;
    this.ivOverflowMeetings = ivOverflowMeetings;
    this.llAgendaRecycleviewContainer = llAgendaRecycleviewContainer;
    this.rlAgenda = rlAgenda;
    this.rlAgendaArrow = rlAgendaArrow;
    this.rlMeetingContainerView = rlMeetingContainerView;
    this.rlMeetingsHeader = rlMeetingsHeader;
    this.rvMeetingsAgenda = rvMeetingsAgenda;
    this.tvAgenda = tvAgenda;
    this.tvAgendaWord = tvAgendaWord;
    this.tvAllClear = tvAllClear;
    this.tvConnectToCalendarOrSearch = tvConnectToCalendarOrSearch;
    this.tvMeetingRoomName = tvMeetingRoomName;
    this.tvMeetingUrl = tvMeetingUrl;
    this.tvMyMeetingRoom = tvMyMeetingRoom;
    this.tvNameInitials = tvNameInitials;
    this.tvNoUpcomingMeetings = tvNoUpcomingMeetings;
    this.tvSearchMeeting = tvSearchMeeting;
    this.tvToday = tvToday;
  }

  /**
   * Takes a model or null; the body is left to a concrete subclass.
   */
  public abstract void setUser(@Nullable MeetingsAgendaViewModel user);

  /**
   * Returns null until a model has been stored in mUser.
   */
  @Nullable
  public MeetingsAgendaViewModel getUser() {
    return mUser;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static FragmentMeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; it is passed unchanged to inflateInternal with the
   * fragment_meetings layout.
   */
  @NonNull
  @Deprecated
  public static FragmentMeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingsBinding>inflateInternal(inflater, R.layout.fragment_meetings, root, attachToRoot, component);
  }

  /**
   * Delegates to the parentless overload with the default component.
   */
  @NonNull
  public static FragmentMeetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the resulting root view is not attached
   * anywhere.
   */
  @NonNull
  @Deprecated
  public static FragmentMeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingsBinding>inflateInternal(inflater, R.layout.fragment_meetings, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  @NonNull
  public static FragmentMeetingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to FragmentMeetingsBinding for the fragment_meetings layout.
    return (FragmentMeetingsBinding)bind(component, view, R.layout.fragment_meetings);
  }
}
