/*
 * Turns the four string properties into view updates using a bit mask. Each setter stores its
 * value, ORs its own bit into mDirtyFlags, notifies listeners of that property and requests a
 * rebind. executeBindings later takes and clears the bits under the lock. It then updates only the
 * views whose inputs changed. Bits 0x1, 0x2, 0x4 and 0x8 belong to email, fullName, initials and
 * profilePic. Bit 0x10 comes from invalidateAll and is part of every mask, so a full invalidation
 * refreshes every bound view.
 */
package com.valrefen.convergencemeetings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrefen.convergencemeetings.BR;
import com.valrefen.convergencemeetings.R;

/**
 * Binds email, fullName and initials to their texts, and shows the avatar when profilePic is set
 * (the activity loads the picture into it) or the initials when it is not.
 */
public class NavigationDrawerActivityBindingImpl extends NavigationDrawerActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 4 hold the root and the four views with expressions. The back arrow has no
        // expression and is found only by its id, at slot 5.
        sViewsWithIds.put(R.id.back_arrow_btn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NavigationDrawerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NavigationDrawerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched: plain strings raise no change events, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.drawerAvatar.setTag(null);
        this.drawerEmail.setTag(null);
        this.drawerInitials.setTag(null);
        this.drawerName.setTag(null);
        // The root LinearLayout is kept here because the superclass has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x10 bit. Every mask tested in executeBindings includes 0x10, so
                // each view is updated on the next pass.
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
        // Matches the id against the four BR ids and returns false for any other id. A value that
        // is not a String fails the cast.
        if (BR.email == variableId) {
            setEmail((String) variable);
        }
        else if (BR.fullName == variableId) {
            setFullName((String) variable);
        }
        else if (BR.initials == variableId) {
            setInitials((String) variable);
        }
        else if (BR.profilePic == variableId) {
            setProfilePic((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmail(@Nullable String Email) {
        // Order inside each setter: store the value, flag it under the lock, notify, then request
        // a rebind. The view itself changes later, in executeBindings.
        this.mEmail = Email;
        synchronized(this) {
            // Example: setEmail then setInitials before a pass leaves 0x1 | 0x4 = 0x5. Then 0x5 &
            // 0x18 = 0, so the visibilities are left alone. 0x5 & 0x11 = 0x1 sets the email. 0x5 &
            // 0x12 = 0 skips the name. 0x5 & 0x14 = 0x4 sets the initials.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }
    @Override
    public void setFullName(@Nullable String FullName) {
        this.mFullName = FullName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fullName);
        super.requestRebind();
    }
    @Override
    public void setInitials(@Nullable String Initials) {
        this.mInitials = Initials;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.initials);
        super.requestRebind();
    }
    @Override
    public void setProfilePic(@Nullable String ProfilePic) {
        this.mProfilePic = ProfilePic;
        synchronized(this) {
            // Bit 0x8 is tested only by the 0x18 mask, so a new picture value changes only the two
            // visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.profilePic);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock the setters use. A setter that
            // runs during this pass then sets a fresh bit and requests another pass, instead of
            // its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String email = mEmail;
        java.lang.String fullName = mFullName;
        java.lang.String initials = mInitials;
        java.lang.String profilePic = mProfilePic;
        int avatarVisibility = 0;
        int initialsVisibility = 0;

        // Here 0x18 means profilePic changed (0x8) or the whole layout was invalidated (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

                // the avatar shows when a picture is set, the initials otherwise
                avatarVisibility = (profilePic != null) ? android.view.View.VISIBLE : android.view.View.GONE;
                initialsVisibility = (profilePic == null) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.drawerAvatar.setVisibility(avatarVisibility);
            this.drawerInitials.setVisibility(initialsVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drawerEmail, email);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drawerName, fullName);
        }
        // The initials text is updated even while that view is GONE, so it is already correct if
        // the picture is later cleared.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drawerInitials, initials);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): email
        flag 1 (0x2L): fullName
        flag 2 (0x4L): initials
        flag 3 (0x8L): profilePic
        flag 4 (0x10L): null
    flag mapping end*/
}
