/*
 * Binds the meetings screen to the MeetingsAgendaViewModel held in mUser. It sets three click
 * listeners, copies the name, initials, avatar and join URL into views, and shows or hides the
 * agenda list and its empty-state views based on agenda size and sign-in state. setUser,
 * invalidateAll and onFieldChange record changes as bits in mDirtyFlags: 0x1 for the agenda
 * LiveData, 0x2 for the join URL LiveData, 0x4 for a new model and 0x8 for a full refresh.
 * executeBindings snapshots and clears those bits, then updates only the views whose inputs
 * changed. Clicks come back through _internalCallbackOnClick, keyed by each listener's source id.
 */
package com.valrefen.convergence.agenda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrefen.convergence.agenda.R;
import com.valrefen.convergence.agenda.generated.callback.OnClickListener;

/**
 * Implements Listener so the three OnClickListener objects built in the constructor can route
 * every click back here by numeric source id.
 */
public class FragmentMeetingsBindingImpl extends FragmentMeetingsBinding implements com.valrefen.convergence.agenda.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry no binding expression to slots 14 to 22 of the bindings array.
        // Slot 0 is the root and slots 1 to 13 are the views with expressions, found by their
        // tags, which gives 23 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gradient, 14);
        sViewsWithIds.put(R.id.rl_meetings_header, 15);
        sViewsWithIds.put(R.id.tv_my_meeting_room, 16);
        sViewsWithIds.put(R.id.rl_meeting_container_view, 17);
        sViewsWithIds.put(R.id.rl_agenda_arrow, 18);
        sViewsWithIds.put(R.id.tv_agenda_word, 19);
        sViewsWithIds.put(R.id.iv_arrow, 20);
        sViewsWithIds.put(R.id.iv_no_meetings, 21);
        sViewsWithIds.put(R.id.ll_agenda_recycleview_container, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListener mCallback2;
    private OnClickListener mCallback1;
    private OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view tree and fills the 23-slot array, using tags for expression
     * views and sViewsWithIds for the rest, before the private constructor unpacks it into fields.
     */
    public FragmentMeetingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: the agenda LiveData (field 0) and the
        // join URL LiveData (field 1), which updateLiveDataRegistration fills later.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The tags only served to locate these views inside mapBindings, so they are cleared once
        // each view is held in a field.
        this.ivAvatar.setTag(null);
        this.ivOverflowMeetings.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAgenda.setTag(null);
        this.rvMeetingsAgenda.setTag(null);
        this.tvAgenda.setTag(null);
        this.tvAllClear.setTag(null);
        this.tvConnectToCalendarOrSearch.setTag(null);
        this.tvMeetingRoomName.setTag(null);
        this.tvMeetingUrl.setTag(null);
        this.tvNameInitials.setTag(null);
        this.tvNoUpcomingMeetings.setTag(null);
        this.tvSearchMeeting.setTag(null);
        this.tvToday.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Source id 1 goes to tvMeetingUrl, 2 to ivOverflowMeetings and 3 to
        // tvConnectToCalendarOrSearch in executeBindings, and each id picks a case in
        // _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        // Replaces the all-ones start value with 0x8, which falls inside every mask in
        // executeBindings, so the first pass attaches listeners and computes every view value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment suffices because 0x8 alone already selects every block, which
                // makes any other pending bit redundant.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one recorded after the last snapshot in
            // executeBindings, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the user variable is accepted. Other ids return false so the caller knows nothing
        // was applied. A value of the wrong type fails the cast with ClassCastException.
        if (com.valrefen.convergence.agenda.BR.user == variableId) {
            setUser((com.valrefen.convergence.agenda.ui.MeetingsAgendaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.valrefen.convergence.agenda.ui.MeetingsAgendaViewModel User) {
        // mUser is written before the flag so the next executeBindings pass reads the new model.
        // Bit 0x4 lies in masks 0xc, 0xd and 0xe, so every model-derived view is recomputed. With
        // a null model the views take the values computed for null.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.valrefen.convergence.agenda.BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the first argument of updateLiveDataRegistration in
        // executeBindings. A true result asks the base binding to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserGetAgendaData((androidx.lifecycle.LiveData<java.util.List<com.valrefen.convergence.data.model.home.HomeCardData>>) object, fieldId);
            case 1 :
                return onChangeUserJoinUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserGetAgendaData(androidx.lifecycle.LiveData<java.util.List<com.valrefen.convergence.data.model.home.HomeCardData>> UserGetAgendaData, int fieldId) {
        // LiveData updates arrive with fieldId BR._all, so only that id marks bit 0x1. Any other
        // id leaves the flags alone and returns false.
        if (fieldId == com.valrefen.convergence.agenda.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserJoinUrl(androidx.lifecycle.LiveData<java.lang.String> UserJoinUrl, int fieldId) {
        // Same rule as the agenda field, but it marks bit 0x2, which only masks 0xe and 0xf
        // include, so just the meeting URL text is recomputed.
        if (fieldId == com.valrefen.convergence.agenda.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that lands while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userJoinUrlJavaLangObjectNullStringFormatResourcesGetStringIdValue = null;
        int userIsMsalAuthenticatedIViewVISIBLEIViewGONE = 0;
        int userProfileImageJavaLangObjectNullIViewINVISIBLEIViewVISIBLE = 0;
        android.content.res.Resources userAppComponentResources = null;
        androidx.lifecycle.LiveData<java.lang.String> userJoinUrl = null;
        com.valrefen.convergence.persistance.SharedPreferencesManager userSharedPref = null;
        com.valrefen.convergence.agenda.ui.MeetingsAgendaViewModel user = mUser;
        android.content.Context userAppComponent = null;
        androidx.lifecycle.LiveData<java.util.List<com.valrefen.convergence.data.model.home.HomeCardData>> userGetAgendaData = null;
        java.lang.String userProfileImage = null;
        java.util.List<com.valrefen.convergence.data.model.home.HomeCardData> userGetAgendaDataGetValue = null;
        // Stays 0 when the model, its agenda LiveData or that LiveData's value is null, so a
        // missing list is treated as an empty agenda.
        int userGetAgendaDataGetValueSize = 0;
        boolean sharedPrefIsfirstTimeMsalUser = false;
        boolean userIsMsalAuthenticated = false;
        java.lang.String userInitials = null;
        java.lang.String userMeetingRoomName = null;
        int userProfileImageJavaLangObjectNullIViewVISIBLEIViewINVISIBLE = 0;
        java.lang.String userJoinUrlValue = null;
        boolean userGetAgendaDataGetValueSize0 = false;
        com.valrefen.convergence.agenda.ui.MeetingsAgendaAdapter userMeetingsAgendaAdapter = null;

        // 0xf covers all four bits, so any recorded change enters the computation phase.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is a new model (0x4) or a full refresh (0x8). These values come from plain
            // getters with no LiveData, so no onFieldChange bit recomputes them.
            if ((dirtyFlags & 0xcL) != 0) {
                    // With a null model all three strings stay null, which makes the avatar
                    // INVISIBLE and the initials VISIBLE.
                    if (user != null) {
                        // read user.initials
                        userInitials = user.getInitials();
                        // read user.meetingRoomName
                        userMeetingRoomName = user.getMeetingRoomName();
                        // read user.profileImage
                        userProfileImage = user.getProfileImage();
                    }

                    // read user.profileImage != null ? View.VISIBLE : View.INVISIBLE
                    userProfileImageJavaLangObjectNullIViewVISIBLEIViewINVISIBLE = (userProfileImage != null) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                    // read user.profileImage == null ? View.VISIBLE : View.INVISIBLE
                    userProfileImageJavaLangObjectNullIViewINVISIBLEIViewVISIBLE = (userProfileImage == null) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }

            // 0xd adds bit 0x1, so a new agenda list also recomputes the sign-in state, the
            // first-time flag and the size. Every bit of 0xc is also in 0xd, so tvToday, which is
            // applied under 0xc, always gets a userIsMsalAuthenticated computed in this pass.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (user != null) {
                        // read user.checkIfMsalUserisAutheticated
                        userIsMsalAuthenticated = user.checkIfMsalUserisAutheticated();
                        // read user.getSharedPref
                        userSharedPref = user.getSharedPref();
                        // read user.getAgendaData
                        userGetAgendaData = user.getAgendaData();
                    }
                    // Points the observer in local field 0 at the current LiveData. A null
                    // LiveData (no model) drops the old observation, so swapping models stops
                    // updates from the previous list.
                    updateLiveDataRegistration(0, userGetAgendaData);

                    // read user.checkIfMsalUserisAutheticated ? View.VISIBLE : View.GONE
                    userIsMsalAuthenticatedIViewVISIBLEIViewGONE = userIsMsalAuthenticated ? android.view.View.VISIBLE : android.view.View.GONE;

                    if (userSharedPref != null) {
                        // read sharedPref::isfirstTimeMsalUser()
                        sharedPrefIsfirstTimeMsalUser = userSharedPref.isfirstTimeMsalUser();
                    }
                    if (userGetAgendaData != null) {
                        // read user.getAgendaData.getValue
                        userGetAgendaDataGetValue = userGetAgendaData.getValue();
                    }
                    // For example, a list of 3 items gives size 3, which makes
                    // userGetAgendaDataGetValueSize0 true and later pulls in the adapter.
                    if (userGetAgendaDataGetValue != null) {
                        // read user.getAgendaData.getValue()?.size
                        userGetAgendaDataGetValueSize = userGetAgendaDataGetValue.size();
                    }
                    // read (user.getAgendaData.getValue()?.size ?: 0) > 0
                    userGetAgendaDataGetValueSize0 = userGetAgendaDataGetValueSize > 0;
            }

            // 0xe is a join URL change, a new model or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (user != null) {
                        // read user.getAppComponent
                        userAppComponent = user.getAppComponent();
                        // read user.getJoinUrl
                        userJoinUrl = user.getJoinUrl();
                    }
                    // Local field 1, so later join URL updates come back through
                    // onFieldChangeUserJoinUrl and set bit 0x2.
                    updateLiveDataRegistration(1, userJoinUrl);


                    if (userAppComponent != null) {
                        // read user.getAppComponent.getResources()
                        userAppComponentResources = userAppComponent.getResources();
                    }
                    // The LiveData value is substituted into the host_meeting_room_url format
                    // string. If either the resources or the value is null, the resulting text is
                    // null.
                    if (userJoinUrl != null) {
                        // read user.getJoinUrl.getValue
                        userJoinUrlValue = userJoinUrl.getValue();
                    }
                    // read @string/host_meeting_room_url
                    userJoinUrlJavaLangObjectNullStringFormatResourcesGetStringIdValue = (userAppComponentResources != null && userJoinUrlValue != null) ? java.lang.String.format(userAppComponentResources.getString(R.string.host_meeting_room_url), userJoinUrlValue) : null;
            }
        }
        // Remains null unless the agenda is non-empty, which leaves the list without an adapter.
        com.valrefen.convergence.agenda.ui.MeetingsAgendaAdapter userGetAgendaDataGetValueSize0UserMeetingsAgendaAdapterJavaLangObjectNull = null;
        int sharedPrefIsfirstTimeMsalUserUserGetAgendaDataGetValueSizeInt0IViewVISIBLEIViewGONE = 0;
        int sharedPrefIsfirstTimeMsalUserUserGetAgendaDataGetValueSizeInt0IViewGONEIViewVISIBLE = 0;
        int userIsMsalAuthenticatedUserGetAgendaDataGetValueSizeInt0IViewVISIBLEIViewGONE = 0;
        int userIsMsalAuthenticatedUserGetAgendaDataGetValueSizeInt0IViewGONEIViewVISIBLE = 0;

        // rlAgenda and rvMeetingsAgenda use exact complements, so only one of them shows.
        // Authenticated, not first-time, size 3: the list is VISIBLE, rlAgenda is GONE, tvAgenda,
        // tvConnectToCalendarOrSearch and tvSearchMeeting are VISIBLE, and tvAllClear and
        // tvNoUpcomingMeetings are GONE. Authenticated with size 0: that second group flips, and
        // rlAgenda shows instead of the list. Not authenticated with size 0: rlAgenda shows, but
        // the all-clear pair stays GONE.
        if ((dirtyFlags & 0xdL) != 0) {

                // read sharedPref.isfirstTimeMsalUser || size == 0 ? View.VISIBLE : View.GONE
                sharedPrefIsfirstTimeMsalUserUserGetAgendaDataGetValueSizeInt0IViewVISIBLEIViewGONE = (sharedPrefIsfirstTimeMsalUser || userGetAgendaDataGetValueSize == 0) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read !sharedPref.isfirstTimeMsalUser && size != 0 ? View.VISIBLE : View.GONE
                sharedPrefIsfirstTimeMsalUserUserGetAgendaDataGetValueSizeInt0IViewGONEIViewVISIBLE = (!sharedPrefIsfirstTimeMsalUser && userGetAgendaDataGetValueSize != 0) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read user.checkIfMsalUserisAutheticated && size == 0 ? View.VISIBLE : View.GONE
                userIsMsalAuthenticatedUserGetAgendaDataGetValueSizeInt0IViewVISIBLEIViewGONE = (userIsMsalAuthenticated && userGetAgendaDataGetValueSize == 0) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read user.checkIfMsalUserisAutheticated && size == 0 ? View.GONE : View.VISIBLE
                userIsMsalAuthenticatedUserGetAgendaDataGetValueSizeInt0IViewGONEIViewVISIBLE = (userIsMsalAuthenticated && userGetAgendaDataGetValueSize == 0) ? android.view.View.GONE : android.view.View.VISIBLE;

                // The adapter is fetched only for a non-empty list. Otherwise null reaches
                // setAdapter, which detaches any adapter set by an earlier pass.
                if (userGetAgendaDataGetValueSize0) {

                        if (user != null) {
                            // read user.getMeetingsAgendaAdapter
                            userMeetingsAgendaAdapter = user.getMeetingsAgendaAdapter();
                        }

                    userGetAgendaDataGetValueSize0UserMeetingsAgendaAdapterJavaLangObjectNull = userMeetingsAgendaAdapter;

                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetingUrl, userJoinUrlJavaLangObjectNullStringFormatResourcesGetStringIdValue);
        }
        // The avatar and the initials get opposite visibilities, so exactly one shows. INVISIBLE
        // keeps the hidden view's layout space.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.ivAvatar, userProfileImage);
            this.ivAvatar.setVisibility(userProfileImageJavaLangObjectNullIViewVISIBLEIViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetingRoomName, userMeetingRoomName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameInitials, userInitials);
            this.tvNameInitials.setVisibility(userProfileImageJavaLangObjectNullIViewINVISIBLEIViewVISIBLE);
            this.tvToday.setVisibility(userIsMsalAuthenticatedIViewVISIBLEIViewGONE);
        }
        // Listeners are attached only on a full refresh. They read mUser at click time, so a new
        // model does not need them reattached.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.ivOverflowMeetings.setOnClickListener(mCallback2);
            this.tvConnectToCalendarOrSearch.setOnClickListener(mCallback3);
            this.tvMeetingUrl.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.rlAgenda.setVisibility(sharedPrefIsfirstTimeMsalUserUserGetAgendaDataGetValueSizeInt0IViewVISIBLEIViewGONE);
            this.rvMeetingsAgenda.setVisibility(sharedPrefIsfirstTimeMsalUserUserGetAgendaDataGetValueSizeInt0IViewGONEIViewVISIBLE);
            this.tvAgenda.setVisibility(userIsMsalAuthenticatedUserGetAgendaDataGetValueSizeInt0IViewGONEIViewVISIBLE);
            this.tvAllClear.setVisibility(userIsMsalAuthenticatedUserGetAgendaDataGetValueSizeInt0IViewVISIBLEIViewGONE);
            this.tvConnectToCalendarOrSearch.setVisibility(userIsMsalAuthenticatedUserGetAgendaDataGetValueSizeInt0IViewGONEIViewVISIBLE);
            this.tvNoUpcomingMeetings.setVisibility(userIsMsalAuthenticatedUserGetAgendaDataGetValueSizeInt0IViewVISIBLEIViewGONE);
            this.tvSearchMeeting.setVisibility(userIsMsalAuthenticatedUserGetAgendaDataGetValueSizeInt0IViewGONEIViewVISIBLE);
            this.rvMeetingsAgenda.setAdapter(userGetAgendaDataGetValueSize0UserMeetingsAgendaAdapterJavaLangObjectNull);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mUser into a local once, so the null check and the call see the same
        // model. A click with no model set does nothing.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        // user != null
        boolean userJavaLangObjectNull = false;
        // user
        com.valrefen.convergence.agenda.ui.MeetingsAgendaViewModel user = mUser;


        userJavaLangObjectNull = (user) != (null);
        if (userJavaLangObjectNull) {



            // Source id 1 is the tvMeetingUrl click.
            user.startMeeting();
        }
            break;
        }
        case 2: {
        // user != null
        boolean userJavaLangObjectNull = false;
        // user
        com.valrefen.convergence.agenda.ui.MeetingsAgendaViewModel user = mUser;


        userJavaLangObjectNull = (user) != (null);
        if (userJavaLangObjectNull) {



            // Source id 2 is the ivOverflowMeetings click.
            user.onOverFlowMenuClicked();
        }
            break;
        }
        case 3: {
        // user != null
        boolean userJavaLangObjectNull = false;
        // user
        com.valrefen.convergence.agenda.ui.MeetingsAgendaViewModel user = mUser;


        userJavaLangObjectNull = (user) != (null);
        if (userJavaLangObjectNull) {



            // Source id 3 is the tvConnectToCalendarOrSearch click.
            user.authenticateMsalUser();
        }
            break;
        }
        }
    }
}
