/*
 * Holds the three text views and the bindable user model for the overflow_menu_bottom_sheet_agenda
 * layout, and supplies static inflate and bind factories that return the binding for that layout
 * cast to this type. A subclass supplies setUser and attaches the click handling. Callers obtain
 * an instance through inflate or bind, then call setUser so clicks have a model to act on.
 */
package com.valrefen.convergence.agenda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class OverflowMenuBottomSheetAgendaBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvCopyMeetingUrl;
    @NonNull
    public final android.widget.TextView tvJoinMyMeeting;
    @NonNull
    public final android.widget.TextView tvScheduleAMeeting;
    @Bindable
    protected com.valrefen.convergence.agenda.ui.MeetingsAgendaViewModel mUser;

    /**
     * _localFieldCount is the number of observables the subclass watches. The three views arrive
     * already located in the inflated layout.
     */
    protected OverflowMenuBottomSheetAgendaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCopyMeetingUrl
        , android.widget.TextView tvJoinMyMeeting
        , android.widget.TextView tvScheduleAMeeting
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCopyMeetingUrl = tvCopyMeetingUrl;
        this.tvJoinMyMeeting = tvJoinMyMeeting;
        this.tvScheduleAMeeting = tvScheduleAMeeting;
    }
    public abstract void setUser(@Nullable com.valrefen.convergence.agenda.ui.MeetingsAgendaViewModel user);
    @Nullable
    public com.valrefen.convergence.agenda.ui.MeetingsAgendaViewModel getUser() {
        return mUser;
    }

    @NonNull
    public static OverflowMenuBottomSheetAgendaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false the new view is not added
        // to root, though root can still supply its layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OverflowMenuBottomSheetAgendaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((OverflowMenuBottomSheetAgendaBinding)androidx.databinding.ViewDataBinding.<OverflowMenuBottomSheetAgendaBinding>inflateInternal(inflater, com.valrefen.convergence.agenda.R.layout.overflow_menu_bottom_sheet_agenda, root, attachToRoot, component));
    }
    @NonNull
    public static OverflowMenuBottomSheetAgendaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root view has no parent layout params until it is added
        // somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OverflowMenuBottomSheetAgendaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((OverflowMenuBottomSheetAgendaBinding)androidx.databinding.ViewDataBinding.<OverflowMenuBottomSheetAgendaBinding>inflateInternal(inflater, com.valrefen.convergence.agenda.R.layout.overflow_menu_bottom_sheet_agenda, null, false, component));
    }
    public static OverflowMenuBottomSheetAgendaBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was already inflated from overflow_menu_bottom_sheet_agenda, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OverflowMenuBottomSheetAgendaBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (OverflowMenuBottomSheetAgendaBinding)bind(component, view, com.valrefen.convergence.agenda.R.layout.overflow_menu_bottom_sheet_agenda);
    }
}
