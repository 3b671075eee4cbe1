/*
 * Implements the drawer header binding by recording in a bit set which bindable strings changed,
 * then applying only the matching view updates when the binding pass runs. Each setter stores its
 * value, marks its bit under the object's lock, notifies property listeners and requests a rebind.
 * executeBindings takes and clears the bits under the same lock and updates the affected views.
 * The profile picture decides which of the avatar and initials views is VISIBLE and which is GONE.
 */
package com.valrefen.convergencemeetings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrefen.convergencemeetings.BR;

public class DrawerHeaderLayoutBindingImpl extends DrawerHeaderLayoutBinding {

    /**
     * With no included layouts and no id table, mapBindings fills all four view slots from the
     * views' binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public DrawerHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root CoordinatorLayout, and slots 1 to 3 are the avatar, initials and name
        // views, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DrawerHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once the views are mapped. invalidateAll then schedules the first full
        // bind.
        this.drawerHeaderAvatar.setTag(null);
        this.drawerHeaderInitials.setTag(null);
        this.drawerHeaderName.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for everything, and every mask in executeBindings includes it, so
                // one pass refreshes all views.
                mDirtyFlags = 0x8L;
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
        if (BR.fullName == variableId) {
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
    public void setFullName(@Nullable String FullName) {
        // The value is stored before the bit is marked, so the pass triggered by requestRebind
        // reads the new value.
        this.mFullName = FullName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fullName);
        super.requestRebind();
    }
    @Override
    public void setInitials(@Nullable String Initials) {
        this.mInitials = Initials;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.initials);
        super.requestRebind();
    }
    @Override
    public void setProfilePic(@Nullable String ProfilePic) {
        this.mProfilePic = ProfilePic;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Bits are copied and reset under the lock, so a setter running during the pass marks a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fullName = mFullName;
        java.lang.String initials = mInitials;
        java.lang.String profilePic = mProfilePic;
        boolean hasProfilePic = false;
        boolean noProfilePic = false;
        int avatarVisibility = 0;
        int initialsVisibility = 0;

        // Mask 0xc means profilePic or full invalidation. Example: setProfilePic(null) leaves 0x4,
        // so hasProfilePic is false, avatarVisibility is GONE and initialsVisibility is VISIBLE.
        // The initials and name text stay untouched because 0x4 & 0xa and 0x4 & 0x9 are both zero.
        if ((dirtyFlags & 0xcL) != 0) {

                // read profilePic != null
                hasProfilePic = profilePic != null;
                // read profilePic == null
                noProfilePic = profilePic == null;
            if((dirtyFlags & 0xcL) != 0) {
                if(hasProfilePic) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(noProfilePic) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // the avatar shows when a picture is set, the initials otherwise
                avatarVisibility = (hasProfilePic) ? android.view.View.VISIBLE : android.view.View.GONE;
                initialsVisibility = (noProfilePic) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The library adapter sets the avatar image from the string as a URI. The visibilities
            // are applied in the same step, so afterwards exactly one of the two views is visible.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.drawerHeaderAvatar, profilePic);
            this.drawerHeaderAvatar.setVisibility(avatarVisibility);
            this.drawerHeaderInitials.setVisibility(initialsVisibility);
        }
        // 0xa means initials or full invalidation, and 0x9 below means fullName or full
        // invalidation.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drawerHeaderInitials, initials);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drawerHeaderName, fullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fullName
        flag 1 (0x2L): initials
        flag 2 (0x4L): profilePic
        flag 3 (0x8L): null
        flag 4 (0x10L): profilePic == null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): profilePic == null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): profilePic != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): profilePic != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
