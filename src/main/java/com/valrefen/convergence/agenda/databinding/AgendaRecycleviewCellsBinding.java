/*
 * Abstract binding for the agenda_recycleview_cells row layout. It holds final references to the
 * row's views, which are handed to the constructor, and two bindable variables whose setters a
 * concrete subclass implements. The static inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads go through the mapper
 * lookup by the same id. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.valrefen.convergence.agenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrefen.convergence.agenda.R;
import com.valrefen.convergence.agenda.ui.MeetingsAgendaViewModel;
import com.valrefen.convergence.data.model.home.HomeCardData;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Exposes the agenda row views: the meeting's name, time and URL with the organizer's initials or
 * avatar, and the bindable agenda card and its view model.
 */
public abstract class AgendaRecycleviewCellsBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so they keep pointing at the same
   * views for the binding's life.
   */
  @NonNull
  public final FrameLayout frMeetingsAgenda;

  @NonNull
  public final CircleImageView ivAvatarAgenda;

  @NonNull
  public final RelativeLayout rlMeetingsAgenda;

  @NonNull
  public final AppCompatTextView tvMeetingName;

  @NonNull
  public final AppCompatTextView tvMeetingTimeDuration;

  @NonNull
  public final AppCompatTextView tvMeetingUrl;

  @NonNull
  public final AppCompatTextView tvNameInitials;

  /**
   * getAgenda returns this field; setAgenda is abstract here, so any change to it comes from a
   * subclass.
   */
  @Bindable
  protected HomeCardData mAgenda;

  @Bindable
  protected MeetingsAgendaViewModel mAgendaViewModel;

  protected AgendaRecycleviewCellsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frMeetingsAgenda, CircleImageView ivAvatarAgenda,
      RelativeLayout rlMeetingsAgenda, AppCompatTextView tvMeetingName,
      AppCompatTextView tvMeetingTimeDuration, AppCompatTextView tvMeetingUrl,
      AppCompatTextView tvNameInitials) {
    // The superclass receives the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.frMeetingsAgenda = frMeetingsAgenda;
    this.ivAvatarAgenda = ivAvatarAgenda;
    this.rlMeetingsAgenda = rlMeetingsAgenda;
    this.tvMeetingName = tvMeetingName;
    this.tvMeetingTimeDuration = tvMeetingTimeDuration;
    this.tvMeetingUrl = tvMeetingUrl;
    this.tvNameInitials = tvNameInitials;
  }

  /**
   * Accepts null, which leaves the row with no card data.
   */
  public abstract void setAgenda(@Nullable HomeCardData agenda);

  @Nullable
  public HomeCardData getAgenda() {
    return mAgenda;
  }

  public abstract void setAgendaViewModel(@Nullable MeetingsAgendaViewModel agendaViewModel);

  @Nullable
  public MeetingsAgendaViewModel getAgendaViewModel() {
    return mAgendaViewModel;
  }

  @NonNull
  public static AgendaRecycleviewCellsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgendaRecycleviewCellsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout's id lets the mapper choose the concrete binding for the inflated root.
    return ViewDataBinding.<AgendaRecycleviewCellsBinding>inflateInternal(inflater, R.layout.agenda_recycleview_cells, root, attachToRoot, component);
  }

  @NonNull
  public static AgendaRecycleviewCellsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgendaRecycleviewCellsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, LayoutInflater ignores the layout params of the XML root
    // element.
    return ViewDataBinding.<AgendaRecycleviewCellsBinding>inflateInternal(inflater, R.layout.agenda_recycleview_cells, null, false, component);
  }

  public static AgendaRecycleviewCellsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgendaRecycleviewCellsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is made for this same layout id; a root whose tag does not
    // match fails in the mapper before the cast.
    return (AgendaRecycleviewCellsBinding)bind(component, view, R.layout.agenda_recycleview_cells);
  }
}
