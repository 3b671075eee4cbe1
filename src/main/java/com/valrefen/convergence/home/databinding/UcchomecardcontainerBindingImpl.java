/*
 * Keeps the home card container views in step with a HomeCardsViewModel by recording stale inputs
 * as bits in mDirtyFlags and applying them in one pass. setCardsViewModel and the listeners for
 * three LiveData values (login name, top bar colour and card list) only set bits and ask for a
 * rebind. executeBindings later takes and clears the mask under the lock, re-reads just the
 * affected values and re-registers their observers. It then updates the texts, the top bar
 * background, the list adapter and the two visibilities. A non-empty card list shows the
 * RecyclerView with the model's adapter, while an empty or missing list hides it and shows the
 * empty-state layout instead.
 */
package com.valrefen.convergence.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.valrefen.convergence.data.model.home.HomeCardData;
import com.valrefen.convergence.home.BR;
import com.valrefen.convergence.home.R;
import com.valrefen.convergence.home.ui.HomeCardAdapter;
import com.valrefen.convergence.home.ui.HomeCardsViewModel;

import java.util.List;

public class UcchomecardcontainerBindingImpl extends UcchomecardcontainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the two views that have ids but no expressions their slots in the array
        // mapBindings fills; slots 0 to 6 are the views the layout's expressions drive.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_cards_img, 7);
        sViewsWithIds.put(R.id.connectCalCalendar, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public UcchomecardcontainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates nine slots, one for each tracked view, and fills them from the inflated root
        // before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UcchomecardcontainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields, matching local ids 0 to 2 in
        // onFieldChange and updateLiveDataRegistration; the slots are cast to the declared view
        // types in the base constructor's order.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.homeCardsContainer.setTag(null);
        this.homeCardsContainerLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.noTasksLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because each branch mask in executeBindings (0x19, 0x1a,
                // 0x1c, 0x18) contains it, so every value is recomputed.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id other than cardsViewModel so the caller can tell the variable
        // does not belong to this layout.
        if (BR.cardsViewModel == variableId) {
            setCardsViewModel((com.valrefen.convergence.home.ui.HomeCardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardsViewModel(@Nullable com.valrefen.convergence.home.ui.HomeCardsViewModel CardsViewModel) {
        this.mCardsViewModel = CardsViewModel;
        synchronized(this) {
            // Every branch mask includes 0x8, so a new model reruns all of executeBindings; for
            // example, 0x8 & 0x1c is nonzero, so the card list and adapter are re-read from the
            // new model.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding before scheduling the rebind; a listener on
        // cardsViewModel then reads the new value through getCardsViewModel.
        notifyPropertyChanged(BR.cardsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the login name, 1 the
        // top bar colour and 2 the card list, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCardsViewModelLoginName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCardsViewModelTopbarBg((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeCardsViewModelCardsData((androidx.lifecycle.LiveData<java.util.List<com.valrefen.convergence.data.model.home.HomeCardData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardsViewModelLoginName(androidx.lifecycle.LiveData<java.lang.String> CardsViewModelLoginName, int fieldId) {
        // Only a whole-value notification marks the field dirty; returning true tells the base
        // class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardsViewModelTopbarBg(androidx.lifecycle.LiveData<java.lang.Integer> CardsViewModelTopbarBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardsViewModelCardsData(androidx.lifecycle.LiveData<java.util.List<com.valrefen.convergence.data.model.home.HomeCardData>> CardsViewModelCardsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reruns only the card list branch, which also recomputes the adapter
                    // and both visibilities.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeCardsViewModel cardsViewModel = mCardsViewModel;
        String cardsViewModelLoginNameGetValue = null;
        Integer cardsViewModelTopbarBgGetValue = null;
        String cardsViewModelGreetingMsg = null;
        boolean cardsDataSizeGreaterThan0 = false;
        int homeCardsContainerLayoutVisibility = 0;
        int noTasksLayoutVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // A null view model gives a null LiveData; registering null drops the old
                // observer, so a replaced model stops driving the views.
                LiveData<String> cardsViewModelLoginName = (cardsViewModel != null) ? cardsViewModel.getLoginName() : null;
                updateLiveDataRegistration(0, cardsViewModelLoginName);
                if (cardsViewModelLoginName != null) {
                    cardsViewModelLoginNameGetValue = cardsViewModelLoginName.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Integer> cardsViewModelTopbarBg = (cardsViewModel != null) ? cardsViewModel.getTopbarBg() : null;
                updateLiveDataRegistration(1, cardsViewModelTopbarBg);
                if (cardsViewModelTopbarBg != null) {
                    cardsViewModelTopbarBgGetValue = cardsViewModelTopbarBg.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<List<HomeCardData>> cardsViewModelCardsData = (cardsViewModel != null) ? cardsViewModel.getCardsData() : null;
                updateLiveDataRegistration(2, cardsViewModelCardsData);
                List<HomeCardData> cardsViewModelCardsDataGetValue = null;
                if (cardsViewModelCardsData != null) {
                    cardsViewModelCardsDataGetValue = cardsViewModelCardsData.getValue();
                }
                // A null model, LiveData or list counts as size 0 and shows the empty state; a
                // list of 3 makes the cards VISIBLE and the empty layout GONE.
                int cardsDataSize = (cardsViewModelCardsDataGetValue != null) ? cardsViewModelCardsDataGetValue.size() : 0;
                cardsDataSizeGreaterThan0 = cardsDataSize > 0;
                boolean cardsDataEmpty = cardsDataSize == 0;

                if (cardsDataSizeGreaterThan0) {
                        // 0x400 records a non-empty list for the adapter lookup below; it exists
                        // only in this local copy and never reaches mDirtyFlags.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if (cardsDataEmpty) {
                        dirtyFlags |= 0x40L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x80L;
                }
                homeCardsContainerLayoutVisibility = cardsDataEmpty ? View.GONE : View.VISIBLE;
                noTasksLayoutVisibility = cardsDataEmpty ? View.VISIBLE : View.GONE;
            }
            // The greeting comes from a plain getter, not LiveData, so it is refreshed only when
            // the model is set or on a full rebind, and never when a LiveData field changes.
            if ((dirtyFlags & 0x18L) != 0 && cardsViewModel != null) {
                cardsViewModelGreetingMsg = cardsViewModel.getGreetingMsg();
            }
        }
        // Asks the model for the adapter only when the list is non-empty, so an empty list never
        // calls getHomeCardAdapter.
        HomeCardAdapter cardsViewModelHomeCardAdapter = ((dirtyFlags & 0x400L) != 0 && cardsViewModel != null)
                ? cardsViewModel.getHomeCardAdapter() : null;
        // the adapter is only attached while there are cards to show
        if ((dirtyFlags & 0x1cL) == 0 || !cardsDataSizeGreaterThan0) {
            cardsViewModelHomeCardAdapter = null;
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            // Passing null detaches the previous adapter once the list becomes empty.
            this.homeCardsContainer.setAdapter(cardsViewModelHomeCardAdapter);
            this.homeCardsContainerLayout.setVisibility(homeCardsContainerLayoutVisibility);
            this.noTasksLayout.setVisibility(noTasksLayoutVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // safeUnbox turns a null colour into 0, which convertColorToDrawable makes into a
            // transparent ColorDrawable.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(cardsViewModelTopbarBgGetValue)));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, cardsViewModelGreetingMsg);
        }
        // Each text view updates under its own mask, so a login name change (0x1) rewrites
        // mboundView3 and leaves the greeting alone.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, cardsViewModelLoginNameGetValue);
        }
    }
    // dirty flags: 0x1 loginName, 0x2 topbarBg, 0x4 cardsData, 0x8 cardsViewModel, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
