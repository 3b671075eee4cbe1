/*
 * Binds one agenda row. A HomeCardData supplies the meeting name, time text, initials and link
 * text, and the isLoading LiveData of a MeetingsAgendaViewModel switches between a shimmer
 * placeholder and the real row. The setters and the observed LiveData set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, updates only the views whose
 * inputs changed, and runs the five included shimmer bindings. A click on the row or on the link
 * text reaches _internalCallbackOnClick, which passes the card's type, link text and profile to
 * joinMeeting. The constructor calls invalidateAll, so the first pass applies the listeners and
 * every value.
 */
package com.valrefen.convergence.agenda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrefen.convergence.agenda.BR;
import com.valrefen.convergence.agenda.R;
import com.valrefen.convergence.agenda.ui.MeetingsAgendaViewModel;

public class AgendaRecycleviewCellsBindingImpl extends AgendaRecycleviewCellsBinding implements com.valrefen.convergence.agenda.generated.callback.OnClickListener.Listener {

    /**
     * Records that binding slot 7, the LinearLayout, holds five agenda_shimmer layouts whose
     * bindings are placed in slots 8 to 12.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no bound expression; the avatar image gets slot 13 so the
     * constructor can hand it to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the size of the bindings array, covering slots 0 to 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(7, 
            new String[] {"agenda_shimmer", "agenda_shimmer", "agenda_shimmer", "agenda_shimmer", "agenda_shimmer"},
            new int[] {8, 9, 10, 11, 12},
            new int[] {R.layout.agenda_shimmer, R.layout.agenda_shimmer, R.layout.agenda_shimmer, R.layout.agenda_shimmer, R.layout.agenda_shimmer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar_agenda, 13);
    }
    // views
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.valrefen.convergence.agenda.databinding.AgendaShimmerBinding mboundView71;
    @NonNull
    private final com.valrefen.convergence.agenda.databinding.AgendaShimmerBinding mboundView72;
    @NonNull
    private final com.valrefen.convergence.agenda.databinding.AgendaShimmerBinding mboundView73;
    @NonNull
    private final com.valrefen.convergence.agenda.databinding.AgendaShimmerBinding mboundView74;
    @NonNull
    private final com.valrefen.convergence.agenda.databinding.AgendaShimmerBinding mboundView75;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Maps the inflated tree into a 14-slot array and passes it on. The slots are: FrameLayout at
     * 0, bound views 1 to 7, included bindings 8 to 12, avatar at 13.
     */
    public AgendaRecycleviewCellsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AgendaRecycleviewCellsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 holds the isLoading LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each bound view's tag is reset to null once the array has been built.
        this.frMeetingsAgenda.setTag(null);
        this.mboundView6 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.valrefen.convergence.agenda.databinding.AgendaShimmerBinding) bindings[8];
        // setContainedBinding makes each included shimmer binding a child of this one.
        setContainedBinding(this.mboundView71);
        this.mboundView72 = (com.valrefen.convergence.agenda.databinding.AgendaShimmerBinding) bindings[9];
        setContainedBinding(this.mboundView72);
        this.mboundView73 = (com.valrefen.convergence.agenda.databinding.AgendaShimmerBinding) bindings[10];
        setContainedBinding(this.mboundView73);
        this.mboundView74 = (com.valrefen.convergence.agenda.databinding.AgendaShimmerBinding) bindings[11];
        setContainedBinding(this.mboundView74);
        this.mboundView75 = (com.valrefen.convergence.agenda.databinding.AgendaShimmerBinding) bindings[12];
        setContainedBinding(this.mboundView75);
        this.rlMeetingsAgenda.setTag(null);
        this.tvMeetingName.setTag(null);
        this.tvMeetingTimeDuration.setTag(null);
        this.tvMeetingUrl.setTag(null);
        this.tvNameInitials.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.valrefen.convergence.agenda.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.valrefen.convergence.agenda.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first pass attaches the listeners and sets every bound
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView71.invalidateAll();
        mboundView72.invalidateAll();
        mboundView73.invalidateAll();
        mboundView74.invalidateAll();
        mboundView75.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView72.hasPendingBindings()) {
            return true;
        }
        if (mboundView73.hasPendingBindings()) {
            return true;
        }
        if (mboundView74.hasPendingBindings()) {
            return true;
        }
        if (mboundView75.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.agenda == variableId) {
            setAgenda((com.valrefen.convergence.data.model.home.HomeCardData) variable);
        }
        else if (BR.agendaViewModel == variableId) {
            setAgendaViewModel((com.valrefen.convergence.agenda.ui.MeetingsAgendaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgenda(@Nullable com.valrefen.convergence.data.model.home.HomeCardData Agenda) {
        this.mAgenda = Agenda;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.agenda);
        super.requestRebind();
    }
    @Override
    public void setAgendaViewModel(@Nullable MeetingsAgendaViewModel AgendaViewModel) {
        this.mAgendaViewModel = AgendaViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.agendaViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView72.setLifecycleOwner(lifecycleOwner);
        mboundView73.setLifecycleOwner(lifecycleOwner);
        mboundView74.setLifecycleOwner(lifecycleOwner);
        mboundView75.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAgendaViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x1 and returns true, which asks the base
     * class for a rebind; any other field id is ignored.
     */
    private boolean onChangeAgendaViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> AgendaViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrefen.convergence.data.model.home.HomeCardData agenda = mAgenda;
        java.lang.String profileInitials = null;
        com.valrefen.convergence.data.model.home.CardProfile profile = null;
        com.valrefen.convergence.data.model.home.ProfileSubhead profileSubhead = null;
        com.valrefen.convergence.agenda.ui.MeetingsAgendaViewModel agendaViewModel = mAgendaViewModel;
        java.lang.String profileHeader = null;
        java.lang.String profileSupportText = null;
        java.lang.String stringValueOfProfileSubheadText = null;
        java.lang.Boolean agendaViewModelIsLoadingValue = null;
        boolean agendaViewModelIsLoadingValueBoolean = false;
        int tvMeetingUrlTextColor = 0;
        int agendaViewModelIsLoadingValueViewVISIBLEViewGONE = 0;
        int profileSubheadJavaNullViewVISIBLEViewGONE = 0;
        int agendaViewModelIsLoadingValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> agendaViewModelIsLoading = null;

        // 0xa means the card (0x2) changed or a full rebind (0x8) is due. Every read is
        // null-guarded, so a null card, profile or subhead leaves the texts null, the link GONE
        // and its colour card_text.
        if ((dirtyFlags & 0xaL) != 0) {



                if (agenda != null) {
                    // read agenda.profile
                    profile = agenda.getProfile();
                }


                if (profile != null) {
                    // read agenda.profile.header
                    profileHeader = profile.getHeader();
                    // read agenda.profile.initials
                    profileInitials = profile.getInitials();
                    // read agenda.profile.subhead
                    profileSubhead = profile.getSubhead();
                    // read agenda.profile.supportText
                    profileSupportText = profile.getSupportText();
                }


                // read agenda.profile.subhead != null
                boolean profileSubheadJavaNull = false;
                // read agenda.profile.subhead.isUrl
                boolean profileSubheadIsUrl1 = false;
                // read agenda.profile.subhead.text
                java.lang.String profileSubheadText = null;
                // read agenda.profile.subhead.isUrl ? @color/primary_color_500 : @color/card_text
                int profileSubheadIsUrlColorPrimaryColor500ColorCardText = 0;

                // profileSubheadJavaNull becomes true only inside this block. The link is
                // therefore VISIBLE exactly when a subhead object exists, even if its text is
                // null.
                if (profileSubhead != null) {
                    // read agenda.profile.subhead != null
                    profileSubheadJavaNull = (profileSubhead) != (null);
                    // read agenda.profile.subhead.isUrl
                    profileSubheadIsUrl1 = profileSubhead.isUrl();
                    // read agenda.profile.subhead.text
                    profileSubheadText = profileSubhead.getText();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(profileSubheadJavaNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Example: a subhead with isUrl true gets the primary_color_500 colour and is VISIBLE;
            // with isUrl false it gets card_text and is still VISIBLE.
            if((dirtyFlags & 0xaL) != 0) {
                if(profileSubheadIsUrl1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read agenda.profile.subhead.text
                stringValueOfProfileSubheadText = profileSubheadText;
                // read agenda.profile.subhead.isUrl ? @color/primary_color_500 : @color/card_text
                profileSubheadIsUrlColorPrimaryColor500ColorCardText = ((profileSubheadIsUrl1) ? (R.color.primary_color_500) : (R.color.card_text));
                // read agenda.profile.subhead != null ? View.VISIBLE : View.GONE
                profileSubheadJavaNullViewVISIBLEViewGONE = ((profileSubheadJavaNull) ? (View.VISIBLE) : (View.GONE));

            // read getColor(tvMeetingUrl, agenda.profile.subhead.isUrl ? @color/primary_color_500 : @color/card_text)
            tvMeetingUrlTextColor = getColorFromResource(tvMeetingUrl, profileSubheadIsUrlColorPrimaryColor500ColorCardText);
        }
        // 0xd means the isLoading value (0x1) or the view model (0x4) changed, or a full rebind
        // (0x8) is due.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null model the LiveData stays null.
                if (agendaViewModel != null) {
                    // read agendaViewModel.isLoading
                    agendaViewModelIsLoading = agendaViewModel.isLoading();
                }
                // Observes this LiveData in slot 0 in place of whatever was registered there
                // before, so a replaced model stops driving this row.
                updateLiveDataRegistration(0, agendaViewModelIsLoading);


                // A null LiveData or a null value reaches safeUnbox as null, which yields false.
                if (agendaViewModelIsLoading != null) {
                    // read agendaViewModel.isLoading.getValue()
                    agendaViewModelIsLoadingValue = agendaViewModelIsLoading.getValue();
                }


                // read safeUnbox(agendaViewModel.isLoading.getValue())
                agendaViewModelIsLoadingValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(agendaViewModelIsLoadingValue);
            // Example: isLoading true gives shimmer VISIBLE and row GONE. False, a null value or a
            // null model gives shimmer GONE and row VISIBLE.
            if((dirtyFlags & 0xdL) != 0) {
                if(agendaViewModelIsLoadingValueBoolean) {
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }


                // read agendaViewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                agendaViewModelIsLoadingValueViewVISIBLEViewGONE = ((agendaViewModelIsLoadingValueBoolean) ? (View.VISIBLE) : (View.GONE));
                // read agendaViewModel.isLoading.getValue() ? View.GONE : View.VISIBLE
                agendaViewModelIsLoadingValueViewGONEViewVISIBLE = ((agendaViewModelIsLoadingValueBoolean) ? (View.GONE) : (View.VISIBLE));



        }

        // The shimmer and the row always receive opposite visibilities, so exactly one of them
        // shows.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView6.setVisibility(agendaViewModelIsLoadingValueViewVISIBLEViewGONE);
            this.rlMeetingsAgenda.setVisibility(agendaViewModelIsLoadingValueViewGONEViewVISIBLE);
        }
        // The listeners are final objects, so they are attached only on a full rebind, not on
        // every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rlMeetingsAgenda.setOnClickListener(mCallback4);
            this.tvMeetingUrl.setOnClickListener(mCallback5);
        }
        // Applies the card texts, plus the link colour and visibility computed in the 0xa block.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetingName, profileHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetingTimeDuration, profileSupportText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetingUrl, stringValueOfProfileSubheadText);
            this.tvMeetingUrl.setTextColor(tvMeetingUrlTextColor);
            this.tvMeetingUrl.setVisibility(profileSubheadJavaNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameInitials, profileInitials);
        }
        // The included shimmer bindings run their pending bindings after this row's own views are
        // updated.
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView72);
        executeBindingsOn(mboundView73);
        executeBindingsOn(mboundView74);
        executeBindingsOn(mboundView75);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // agendaViewModel
                com.valrefen.convergence.agenda.ui.MeetingsAgendaViewModel agendaViewModel = mAgendaViewModel;
                // agenda != null
                boolean agendaJavaNull = false;
                // agendaViewModel != null
                boolean agendaViewModelJavaNull = false;
                // agenda
                com.valrefen.convergence.data.model.home.HomeCardData agenda = mAgenda;



                agendaViewModelJavaNull = (agendaViewModel) != (null);
                agendaJavaNull = (agenda) != (null);
                if ((agendaViewModelJavaNull) && (agendaJavaNull)) {
                    // read agenda.getType()
                    com.valrefen.convergence.data.enums.home.HomeCardType agendaType = agenda.getType();
                    // read agenda.getProfile()
                    com.valrefen.convergence.data.model.home.CardProfile agendaProfile = agenda.getProfile();


                    if (agendaProfile != null) {
                        // read agenda.getProfile().getSubhead()
                        com.valrefen.convergence.data.model.home.ProfileSubhead agendaProfileSubhead = agendaProfile.getSubhead();


                        if (agendaProfileSubhead != null) {
                            // Only the subhead object is checked, so its text reaches joinMeeting
                            // even when null.
                            agendaViewModel.joinMeeting(agendaType, agendaProfileSubhead.getText(), agendaProfile);
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // agendaViewModel != null
                boolean agendaViewModelJavaNull = false;
                // agenda != null
                boolean agendaJavaNull = false;
                // agendaViewModel
                com.valrefen.convergence.agenda.ui.MeetingsAgendaViewModel agendaViewModel = mAgendaViewModel;
                // agenda
                com.valrefen.convergence.data.model.home.HomeCardData agenda = mAgenda;



                agendaViewModelJavaNull = (agendaViewModel) != (null);
                agendaJavaNull = (agenda) != (null);
                if ((agendaViewModelJavaNull) && (agendaJavaNull)) {
                    // read agenda.getType()
                    com.valrefen.convergence.data.enums.home.HomeCardType agendaType = agenda.getType();
                    // read agenda.getProfile()
                    com.valrefen.convergence.data.model.home.CardProfile agendaProfile = agenda.getProfile();


                    if (agendaProfile != null) {
                        // read agenda.getProfile().getSubhead()
                        com.valrefen.convergence.data.model.home.ProfileSubhead agendaProfileSubhead = agendaProfile.getSubhead();


                        if (agendaProfileSubhead != null) {
                            // Identical to the row click, so tapping the link or the row joins the
                            // same meeting.
                            agendaViewModel.joinMeeting(agendaType, agendaProfileSubhead.getText(), agendaProfile);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
