/*
 * Binds the overflow bottom sheet: each of its three text views gets a click listener that
 * forwards to a MeetingsAgendaViewModel action. Nothing is observed and no view content depends on
 * the model. setUser only marks bit 0x1, while executeBindings acts only on bit 0x2, which
 * invalidateAll sets, to attach the listeners. The model is read at click time in
 * _internalCallbackOnClick, so a model set after the listeners are attached is still the one used.
 */
package com.valrefen.convergence.agenda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrefen.convergence.agenda.generated.callback.OnClickListener;

public class OverflowMenuBottomSheetAgendaBindingImpl extends OverflowMenuBottomSheetAgendaBinding implements com.valrefen.convergence.agenda.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With a null map every view is found through its layout tag, filling slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListener mCallback7;
    private OnClickListener mCallback8;
    private OnClickListener mCallback6;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OverflowMenuBottomSheetAgendaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the LinearLayout root and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OverflowMenuBottomSheetAgendaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered. This matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCopyMeetingUrl.setTag(null);
        this.tvJoinMyMeeting.setTag(null);
        this.tvScheduleAMeeting.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        // The second argument is the source id that picks the case in _internalCallbackOnClick: 1
        // for tvJoinMyMeeting, 2 for tvCopyMeetingUrl and 3 for tvScheduleAMeeting. It differs
        // from the digit in each field name.
        mCallback8 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x2 so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.user is accepted. Any other id returns false and leaves the binding unchanged.
        if (com.valrefen.convergence.agenda.BR.user == variableId) {
            setUser((com.valrefen.convergence.agenda.ui.MeetingsAgendaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.valrefen.convergence.agenda.ui.MeetingsAgendaViewModel User) {
        // Bit 0x1 matches no block in executeBindings, so setting the model changes no view. It
        // still notifies BR.user observers and schedules a pass.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.valrefen.convergence.agenda.BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so this always returns false and never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrefen.convergence.agenda.ui.MeetingsAgendaViewModel user = mUser;
        // Runs only for bit 0x2, which is set by invalidateAll and by the constructor through it.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.tvCopyMeetingUrl.setOnClickListener(mCallback7);
            this.tvJoinMyMeeting.setOnClickListener(mCallback6);
            this.tvScheduleAMeeting.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // user != null
        boolean userJavaLangObjectNull = false;



        // Each case reads mUser into a local once and checks it for null. A click arriving before
        // setUser, or after a null model is set, is ignored.
        switch(sourceId) {
        case 2: {
            // localize variables for thread safety
            // user
            com.valrefen.convergence.agenda.ui.MeetingsAgendaViewModel user = mUser;
            // user != null
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {



                // Source id 2, the tvCopyMeetingUrl click.
                user.copyUrlAndDismissDialog();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // user
            com.valrefen.convergence.agenda.ui.MeetingsAgendaViewModel user = mUser;
            // user != null
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {



                // Source id 3, the tvScheduleAMeeting click.
                user.launchCalendar();
            }
            break;
        }
        case 1: {
            // localize variables for thread safety
            // user
            com.valrefen.convergence.agenda.ui.MeetingsAgendaViewModel user = mUser;
            // user != null
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {



                // Source id 1, the tvJoinMyMeeting click.
                user.startMeetingAndDismissDialog();
            }
            break;
        }
        }
    }
}
