/*
 * Binds a HomeCardData item and a HomeCardsViewModel to the card's views. It shows the skeleton or
 * the content depending on the view model's isLoading LiveData, and forwards three kinds of click
 * to the view model. Setters and change callbacks only OR bits into mDirtyFlags under a lock and
 * request a rebind; executeBindings later takes and clears those bits, works out texts and
 * visibilities only for the inputs that changed, writes them to the views and then runs the
 * included profile and shimmer bindings. The low bits mean: 0x1 profile binding, 0x2 isLoading,
 * 0x4 view model, 0x8 card data, 0x10 entry point and 0x20 full refresh. Higher bits are set only
 * on a local copy during a pass, to record which branch of a null check was taken.
 */
package com.valrefen.convergence.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrefen.convergence.home.BR;

/**
 * Implements the click-callback listener interface, so the three listeners created in the
 * constructor call back into _internalCallbackOnClick with their own id.
 */
public class UcchomecardBindingImpl extends UcchomecardBinding implements com.valrefen.convergence.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are recorded by the index of their parent view in a 14-slot table. The profile
        // layout sits inside view 5 (cardContent) and its binding goes to slot 12. The shimmer
        // layout sits inside view 11 (cardSkeleton) and its binding goes to slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(5, 
            new String[] {"ucchomeprofile"},
            new int[] {12},
            new int[] {com.valrefen.convergence.home.R.layout.ucchomeprofile});
        sIncludes.setIncludes(11, 
            new String[] {"ucchomecardshimmer"},
            new int[] {13},
            new int[] {com.valrefen.convergence.home.R.layout.ucchomecardshimmer});
        // No view is bound by id alone, so mapBindings finds every bound view through its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The shimmer include's binding has no public field; executeBindings shows its root while
     * loading and hides it otherwise.
     */
    @Nullable
    private final com.valrefen.convergence.home.databinding.UcchomecardshimmerBinding mboundView11;
    /**
     * The supporting-text view, exposed through no public field. Its text and visibility come only
     * from cardData.supportingText.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree once and fills a 14-element array from view tags and the
     * include table. The private constructor then casts each slot to its view type.
     */
    public UcchomecardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UcchomecardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches onFieldChange: slot 0 is the profile binding and slot 1
        // is the isLoading LiveData registered during executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.valrefen.convergence.home.databinding.UcchomeprofileBinding) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Clears the binding tags now that mapBindings has located each view.
        this.cardActionButton1.setTag(null);
        this.cardActionButton2.setTag(null);
        this.cardContent.setTag(null);
        this.cardHeaderTitle.setTag(null);
        this.cardInfoButton.setTag(null);
        this.cardOverflowButton.setTag(null);
        this.cardSkeleton.setTag(null);
        this.cardTimeStatus.setTag(null);
        this.cardView.setTag(null);
        this.ivLateBadge.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.valrefen.convergence.home.databinding.UcchomecardshimmerBinding) bindings[13];
        // Links the private shimmer binding to this one in the same way as the profile binding, so
        // its pending work is checked and executed from here.
        setContainedBinding(this.mboundView11);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so later bind or DataBindingUtil lookups on that
        // view return this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.valrefen.convergence.home.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.valrefen.convergence.home.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.valrefen.convergence.home.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass with the full-refresh bit, so the listeners are attached and
        // every view is written at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones starting value and
                // any pending bits with 0x20 alone, which every mask in executeBindings contains.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately.
        cardEventProfile.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first; the included bindings are asked only
            // after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardEventProfile.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. Any other id leaves every field unchanged and returns false.
        boolean variableSet = true;
        if (BR.cardsViewModel == variableId) {
            setCardsViewModel((com.valrefen.convergence.home.ui.HomeCardsViewModel) variable);
        }
        else if (BR.cardData == variableId) {
            setCardData((com.valrefen.convergence.data.model.home.HomeCardData) variable);
        }
        else if (BR.entryPoint == variableId) {
            setEntryPoint((com.valrefen.convergence.enums.JoinMeetingEntryPoint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardsViewModel(@Nullable com.valrefen.convergence.home.ui.HomeCardsViewModel CardsViewModel) {
        // Bit 0x4 feeds the isLoading step and the late-badge drawable step. notifyPropertyChanged
        // informs observers of this binding, and requestRebind schedules executeBindings.
        this.mCardsViewModel = CardsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cardsViewModel);
        super.requestRebind();
    }
    @Override
    public void setCardData(@Nullable com.valrefen.convergence.data.model.home.HomeCardData CardData) {
        // Bit 0x8 drives every text, visibility and image taken from the card data, including the
        // late badge.
        this.mCardData = CardData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cardData);
        super.requestRebind();
    }
    @Override
    public void setEntryPoint(@Nullable com.valrefen.convergence.enums.JoinMeetingEntryPoint EntryPoint) {
        this.mEntryPoint = EntryPoint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.entryPoint);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardEventProfile.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class request a rebind. Any id other than 0 or 1 is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCardEventProfile((com.valrefen.convergence.home.databinding.UcchomeprofileBinding) object, fieldId);
            case 1 :
                return onChangeCardsViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardEventProfile(com.valrefen.convergence.home.databinding.UcchomeprofileBinding CardEventProfile, int fieldId) {
        // Only a whole-object change counts; a change reported for a single property id returns
        // false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardsViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> CardsViewModelIsLoading, int fieldId) {
        // LiveData changes arrive as BR._all, so each new isLoading value sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x20 before the
     * first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock. A setter that runs during this pass
        // therefore leaves its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so a single pass works from one consistent set
        // even if a setter replaces them meanwhile.
        com.valrefen.convergence.home.ui.HomeCardsViewModel cardsViewModel = mCardsViewModel;
        com.valrefen.convergence.data.model.home.HomeCardData cardData = mCardData;
        // Every derived value starts as null, false or 0 and is computed only inside the block
        // whose mask matches the pending bits. Otherwise it keeps that default and its view is not
        // touched.
        androidx.lifecycle.LiveData<java.lang.Boolean> cardsViewModelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCardsViewModelIsLoadingGetValue = false;
        int mboundView1VisibilityValue = 0;
        int cardsViewModelIsLoadingViewVISIBLEViewGone = 0;
        com.valrefen.convergence.data.model.home.CardProfile cardDataProfile = null;
        java.lang.String cardDataSupportingText = null;
        com.valrefen.convergence.data.model.home.CardAction cardDataIconAction1 = null;
        com.valrefen.convergence.data.model.home.CardAction cardDataOverFlowAction = null;
        com.valrefen.convergence.data.model.home.CardAction cardDataActionButton1 = null;
        java.lang.String cardDataTimeStatus = null;
        com.valrefen.convergence.data.model.home.CardAction cardDataActionButton2 = null;
        boolean cardDataProfileNull = false;
        boolean cardDataSupportingTextNull = false;
        boolean cardDataIconAction1Null = false;
        boolean cardDataOverFlowActionNull = false;
        boolean cardDataTimeStatusNull = false;
        boolean cardDataActionButton2Null = false;
        boolean cardDataActionButton1TextNull = false;
        java.lang.String cardDataIconAction1Icon = null;
        java.lang.String cardDataActionButton1Text = null;
        java.lang.String cardDataActionButton2Text = null;
        int cardDataProfileNullProfileVisibilityGone = 0;
        int cardDataSupportingTextNullSubheadVisibilityGone = 0;
        int cardDataIconAction1NullIconVisibilityGone = 0;
        int cardDataOverFlowActionNullOverFlowVisibilityGone = 0;
        int cardDataTimeStatusNullTimeStatusVisibilityGone = 0;
        int cardDataActionButton2NullButton2VisibilityGone = 0;
        int cardDataActionButton1TextNullButton1VisibilityGone = 0;
        com.valrefen.convergence.data.model.home.CardHeader cardDataHeader = null;
        boolean cardDataHeaderNull = false;
        java.lang.String cardDataHeaderHeader = null;
        boolean cardDataHeaderHeaderNull = false;
        int cardDataHeaderHeaderNullHeaderVisibilityGone = 0;
        java.lang.String cardDataHeaderIcon = null;
        boolean cardDataHeaderIconNull = false;
        boolean cardDataHeaderNullCardDataHeaderIconNull = false;
        int cardDataHeaderIconNullIvLateBadgeVisibilityGone = 0;
        android.graphics.drawable.Drawable cardsViewModelGetDrawableCardDataHeaderIcon = null;

        // 0x26 means isLoading (0x2), view model (0x4) or full refresh (0x20). For example,
        // isLoading holding true makes the shimmer root VISIBLE and the content (mboundView1)
        // GONE; false or a null value gives the reverse.
        if ((dirtyFlags & 0x26L) != 0) {


                if (cardsViewModel != null) {
                    // read cardsViewModel.isLoading
                    cardsViewModelIsLoading = cardsViewModel.isLoading();
                }
                // Observes the current isLoading LiveData as local field 1. With no view model the
                // LiveData is null and any earlier registration is removed, so a replaced view
                // model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(1, cardsViewModelIsLoading);


                // safeUnbox turns a null Boolean into false, so an unset LiveData value counts as
                // not loading.
                if (cardsViewModelIsLoading != null) {
                    // read cardsViewModel.isLoading.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxCardsViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(cardsViewModelIsLoading.getValue());
                }
            // These bits only record the branch taken; nothing later in the pass tests them.
            if((dirtyFlags & 0x26L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCardsViewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(cardsViewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
            cardsViewModelIsLoadingViewVISIBLEViewGone = ((androidxDatabindingViewDataBindingSafeUnboxCardsViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(cardsViewModel.isLoading.getValue()) ? View.GONE : View.VISIBLE
            mboundView1VisibilityValue = ((androidxDatabindingViewDataBindingSafeUnboxCardsViewModelIsLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x2c means view model, card data or full refresh. The inner 0x28 block covers values
        // that depend only on the card data. The header icon is also read when only the view model
        // changed, because the drawable for it comes from the view model.
        if ((dirtyFlags & 0x2cL) != 0) {

            if ((dirtyFlags & 0x28L) != 0) {

                // With null card data every field stays null, so each optional view below is
                // hidden and its text or image cleared.
                if (cardData != null) {
                    // read cardData.profile
                    cardDataProfile = cardData.getProfile();
                    // read cardData.supportingText
                    cardDataSupportingText = cardData.getSupportingText();
                    // read cardData.iconAction1
                    cardDataIconAction1 = cardData.getIconAction1();
                    // read cardData.overFlowAction
                    cardDataOverFlowAction = cardData.getOverFlowAction();
                    // read cardData.actionButton1
                    cardDataActionButton1 = cardData.getActionButton1();
                    // read cardData.timeStatus
                    cardDataTimeStatus = cardData.getTimeStatus();
                    // read cardData.actionButton2
                    cardDataActionButton2 = cardData.getActionButton2();
                }


                // read cardData.profile != null
                cardDataProfileNull = (cardDataProfile) != (null);
                // read cardData.supportingText != null
                cardDataSupportingTextNull = (cardDataSupportingText) != (null);
                // read cardData.iconAction1 != null
                cardDataIconAction1Null = (cardDataIconAction1) != (null);
                // read cardData.overFlowAction != null
                cardDataOverFlowActionNull = (cardDataOverFlowAction) != (null);
                // read cardData.timeStatus != null
                cardDataTimeStatusNull = (cardDataTimeStatus) != (null);
                // read cardData.actionButton2 != null
                cardDataActionButton2Null = (cardDataActionButton2) != (null);
                // Each ...Null boolean above is true when its value is present. Of the branch bits
                // set from here on, only 0x800 is tested again in this pass.
                if((dirtyFlags & 0x28L) != 0) {
                    if(cardDataProfileNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x28L) != 0) {
                    if(cardDataSupportingTextNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x28L) != 0) {
                    if(cardDataIconAction1Null) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x28L) != 0) {
                    if(cardDataOverFlowActionNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x28L) != 0) {
                    if(cardDataTimeStatusNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x28L) != 0) {
                    if(cardDataActionButton2Null) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read cardData.iconAction1 != null ? cardData.iconAction1.getIcon() : null
                cardDataIconAction1Icon = ((cardDataIconAction1Null) ? (cardDataIconAction1.getIcon()) : (null));
                // read cardData.actionButton1 != null ? cardData.actionButton1.getText() : null
                cardDataActionButton1Text = ((cardDataActionButton1 != null) ? (cardDataActionButton1.getText()) : (null));
                // read cardData.actionButton2 != null ? cardData.actionButton2.getText() : null
                cardDataActionButton2Text = ((cardDataActionButton2Null) ? (cardDataActionButton2.getText()) : (null));

                // read cardData.profile != null ? View.VISIBLE : View.GONE
                cardDataProfileNullProfileVisibilityGone = ((cardDataProfileNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read cardData.supportingText != null ? View.VISIBLE : View.GONE
                cardDataSupportingTextNullSubheadVisibilityGone = ((cardDataSupportingTextNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read cardData.iconAction1 != null ? View.VISIBLE : View.GONE
                cardDataIconAction1NullIconVisibilityGone = ((cardDataIconAction1Null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read cardData.overFlowAction != null ? View.VISIBLE : View.GONE
                cardDataOverFlowActionNullOverFlowVisibilityGone = ((cardDataOverFlowActionNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read cardData.timeStatus != null ? View.VISIBLE : View.GONE
                cardDataTimeStatusNullTimeStatusVisibilityGone = ((cardDataTimeStatusNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read cardData.actionButton2 != null ? View.VISIBLE : View.GONE
                cardDataActionButton2NullButton2VisibilityGone = ((cardDataActionButton2Null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read cardData.actionButton1.text != null
                cardDataActionButton1TextNull = (cardDataActionButton1Text) != (null);
                // The first button's visibility follows its text, not its action: an action whose
                // getText() returns null hides the button. The second button is shown whenever its
                // action exists, even if that action's text is null.
                if((dirtyFlags & 0x28L) != 0) {
                    if(cardDataActionButton1TextNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // read cardData.actionButton1.text != null ? View.VISIBLE : View.GONE
                cardDataActionButton1TextNullButton1VisibilityGone = ((cardDataActionButton1TextNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // The header is read whenever the view model or the card data changed, even
                // outside the 0x28 block, because its icon feeds the drawable lookup further down.
                if (cardData != null) {
                    // read cardData.header
                    cardDataHeader = cardData.getCardHeader();
                }
            // The title's visibility depends on header.header, so a null header and a header with
            // no text both hide the title.
            if ((dirtyFlags & 0x28L) != 0) {

                // read cardData.header != null
                cardDataHeaderNull = (cardDataHeader) != (null);
                if((dirtyFlags & 0x28L) != 0) {
                    if(cardDataHeaderNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                if (cardDataHeader != null) {
                    // read cardData.header.header
                    cardDataHeaderHeader = cardDataHeader.getHeader();
                }
                // read cardData.header.header != null
                cardDataHeaderHeaderNull = (cardDataHeaderHeader) != (null);
                if((dirtyFlags & 0x28L) != 0) {
                    if(cardDataHeaderHeaderNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read cardData.header.header != null ? View.VISIBLE : View.GONE
                cardDataHeaderHeaderNullHeaderVisibilityGone = ((cardDataHeaderHeaderNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // For example, a non-null header icon sets bit 0x800, which is the only thing that
                // enables the getDrawable call below; a null icon or a null header sets 0x400
                // instead.
                if (cardDataHeader != null) {
                    // read cardData.header.icon
                    cardDataHeaderIcon = cardDataHeader.getIcon();
                }
                // read cardData.header.icon != null
                cardDataHeaderIconNull = (cardDataHeaderIcon) != (null);
            if((dirtyFlags & 0x2cL) != 0) {
                if(cardDataHeaderIconNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // The late badge is visible only when both the header and its icon are non-null; a missing
        // header short-circuits to false.
        if ((dirtyFlags & 0x28L) != 0) {

                // read cardData.header != null ? cardData.header.icon != null : false
                cardDataHeaderNullCardDataHeaderIconNull = ((cardDataHeaderNull) ? (cardDataHeaderIconNull) : (false));
            if((dirtyFlags & 0x28L) != 0) {
                if(cardDataHeaderNullCardDataHeaderIconNull) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                // read cardData.header != null && cardData.header.icon != null ? View.VISIBLE : View.GONE
                cardDataHeaderIconNullIvLateBadgeVisibilityGone = ((cardDataHeaderNullCardDataHeaderIconNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a non-null icon reaches the view model's getDrawable. A null view model leaves the
        // drawable null even when the icon is present.
        if ((dirtyFlags & 0x800L) != 0) {

                if (cardsViewModel != null) {
                    // read cardsViewModel.getDrawable(cardData.header.icon)
                    cardsViewModelGetDrawableCardDataHeaderIcon = cardsViewModel.getDrawable(cardDataHeaderIcon);
                }
        }
        // Forces the drawable to null when the icon is absent, so the badge image is cleared
        // rather than left from an earlier card.
        if ((dirtyFlags & 0x2cL) == 0 || !cardDataHeaderIconNull) {
            cardsViewModelGetDrawableCardDataHeaderIcon = null;
        }
        // The listeners are attached only on a full refresh. They read mCardData and
        // mCardsViewModel at click time, so later variable changes need no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cardActionButton1.setOnClickListener(mCallback2);
            this.cardContent.setOnClickListener(mCallback1);
            this.cardOverflowButton.setOnClickListener(mCallback3);
        }
        // Each optional card view gets the text, image URI and VISIBLE or GONE value computed
        // above. The profile include's root is hidden when the profile is null, and the profile,
        // possibly null, is still passed down to that binding.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardActionButton1, cardDataActionButton1Text);
            this.cardActionButton1.setVisibility(cardDataActionButton1TextNullButton1VisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardActionButton2, cardDataActionButton2Text);
            this.cardActionButton2.setVisibility(cardDataActionButton2NullButton2VisibilityGone);
            this.cardEventProfile.getRoot().setVisibility(cardDataProfileNullProfileVisibilityGone);
            this.cardEventProfile.setCardProfile(cardDataProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardHeaderTitle, cardDataHeaderHeader);
            this.cardHeaderTitle.setVisibility(cardDataHeaderHeaderNullHeaderVisibilityGone);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.cardInfoButton, cardDataIconAction1Icon);
            this.cardInfoButton.setVisibility(cardDataIconAction1NullIconVisibilityGone);
            this.cardOverflowButton.setVisibility(cardDataOverFlowActionNullOverFlowVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTimeStatus, cardDataTimeStatus);
            this.cardTimeStatus.setVisibility(cardDataTimeStatusNullTimeStatusVisibilityGone);
            this.ivLateBadge.setVisibility(cardDataHeaderIconNullIvLateBadgeVisibilityGone);
            this.mboundView6.setVisibility(cardDataSupportingTextNullSubheadVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, cardDataSupportingText);
        }
        // Runs on view-model changes as well as card-data changes, since the drawable is produced
        // by the view model.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLateBadge, cardsViewModelGetDrawableCardDataHeaderIcon);
        }
        // The content and the skeleton use opposite ternaries on the same value, so exactly one of
        // them is visible after this pass.
        if ((dirtyFlags & 0x26L) != 0) {

            this.mboundView1.setVisibility(mboundView1VisibilityValue);
            this.mboundView11.getRoot().setVisibility(cardsViewModelIsLoadingViewVISIBLEViewGone);
        }
        // The included bindings run their pending work after this one, so the profile just passed
        // down is applied in this same pass.
        executeBindingsOn(cardEventProfile);
        executeBindingsOn(mboundView11);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // First action button: it needs the view model, the card data and actionButton1. It
            // joins using the button's link and the card's profile, always tagged HOME_CARD.
            case 2: {
                // cardData
                com.valrefen.convergence.data.model.home.HomeCardData cardData = mCardData;
                // entryPoint
                com.valrefen.convergence.enums.JoinMeetingEntryPoint entryPoint = mEntryPoint;
                // cardsViewModel != null
                boolean cardsViewModelJavaLangObjectNull = false;
                // cardData != null
                boolean cardDataJavaLangObjectNull = false;
                // cardsViewModel
                com.valrefen.convergence.home.ui.HomeCardsViewModel cardsViewModel = mCardsViewModel;



                cardsViewModelJavaLangObjectNull = (cardsViewModel) != (null);
                cardDataJavaLangObjectNull = (cardData) != (null);


                // If either the view model or the card data is missing, the click does nothing.
                if (cardsViewModelJavaLangObjectNull && cardDataJavaLangObjectNull) {
                    // read cardData.type
                    com.valrefen.convergence.data.enums.home.HomeCardType cardDataType = cardData.getType();
                    // read cardData.actionButton1
                    com.valrefen.convergence.data.model.home.CardAction cardDataActionButton1 = cardData.getActionButton1();

                    if (cardDataActionButton1 != null) {
                        cardsViewModel.joinMeeting(cardDataType, cardDataActionButton1.getLink(), cardData.getProfile(), com.valrefen.convergence.enums.JoinMeetingEntryPoint.HOME_CARD);
                    }
                }
                break;
            }
            // Card content: it joins only when the profile and its subhead both exist. The
            // subhead's text is passed as the second argument, tagged HOME_URL.
            case 1: {
                // cardData
                com.valrefen.convergence.data.model.home.HomeCardData cardData = mCardData;
                // cardsViewModel != null
                boolean cardsViewModelJavaLangObjectNull = false;
                // entryPoint
                com.valrefen.convergence.enums.JoinMeetingEntryPoint entryPoint = mEntryPoint;
                // cardsViewModel
                com.valrefen.convergence.home.ui.HomeCardsViewModel cardsViewModel = mCardsViewModel;
                // cardData != null
                boolean cardDataJavaLangObjectNull = false;



                cardsViewModelJavaLangObjectNull = (cardsViewModel) != (null);
                cardDataJavaLangObjectNull = (cardData) != (null);


                if (cardsViewModelJavaLangObjectNull && cardDataJavaLangObjectNull) {
                    // read cardData.type
                    com.valrefen.convergence.data.enums.home.HomeCardType cardDataType = cardData.getType();
                    // read cardData.profile
                    com.valrefen.convergence.data.model.home.CardProfile cardDataProfile = cardData.getProfile();

                    if (cardDataProfile != null) {
                        // read cardData.profile.subhead
                        com.valrefen.convergence.data.model.home.ProfileSubhead cardDataProfileSubhead = cardDataProfile.getSubhead();

                        if (cardDataProfileSubhead != null) {
                            cardsViewModel.joinMeeting(cardDataType, cardDataProfileSubhead.getText(), cardDataProfile, com.valrefen.convergence.enums.JoinMeetingEntryPoint.HOME_URL);
                        }
                    }
                }
                break;
            }
            // Overflow button: only the view model is checked, so cardData may be null when it is
            // passed with the clicked view to showPopupMenu.
            case 3: {
                // cardData
                com.valrefen.convergence.data.model.home.HomeCardData cardData = mCardData;
                // cardsViewModel != null
                boolean cardsViewModelJavaLangObjectNull = false;
                // cardsViewModel
                com.valrefen.convergence.home.ui.HomeCardsViewModel cardsViewModel = mCardsViewModel;



                cardsViewModelJavaLangObjectNull = (cardsViewModel) != (null);
                if (cardsViewModelJavaLangObjectNull) {



                    cardsViewModel.showPopupMenu(callbackArg_0, cardData);
                }
                break;
            }
        }
    }
}
