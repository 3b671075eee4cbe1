/*
 * Finds the shimmer layout's views and has no data to bind. The constructor locates the root
 * ConstraintLayout and ten views by id and passes them up, and executeBindings only clears the
 * dirty mask. There are no variables or observed fields, so after the first pass
 * hasPendingBindings reports false until invalidateAll sets the mask again.
 */
package com.valrefen.convergence.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrefen.convergence.home.R;

public class UcchomecardshimmerBindingImpl extends UcchomecardshimmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array mapBindings fills; slot 0 is the root, so the ids
        // take slots 1 to 10 and the array needs 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardShimmerHeaderTitle, 1);
        sViewsWithIds.put(R.id.cardShimmerTimeStatus, 2);
        sViewsWithIds.put(R.id.cardShimmerContent, 3);
        sViewsWithIds.put(R.id.shimmerprofileinitial, 4);
        sViewsWithIds.put(R.id.shimmerprofilecontent, 5);
        sViewsWithIds.put(R.id.shimmerprofilesupporttext, 6);
        sViewsWithIds.put(R.id.shimmerprofiletitle, 7);
        sViewsWithIds.put(R.id.shimmerprofilesubhead, 8);
        sViewsWithIds.put(R.id.shimmerButtonOne, 9);
        sViewsWithIds.put(R.id.shimmerButtonTwo, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UcchomecardshimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UcchomecardshimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields and reorders the slots to the base constructor's parameter
        // order; for example, slot 3 becomes cardShimmerContent.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it makes hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
            // No variable is stored, and every id is reported as handled.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, because no view value depends on data.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
