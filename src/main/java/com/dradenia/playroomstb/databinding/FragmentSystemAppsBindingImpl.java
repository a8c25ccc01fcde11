/*
 * Concrete binding for the system apps screen, built like the installed apps one but with its own
 * ids. mapBindings walks the tree once and fills slot 0 with the root ConstraintLayout, slot 1
 * with the recycler view and slot 2 with the progress bar. The private constructor hands the
 * progress bar and the list to the superclass, tags the root with this binding and schedules one
 * pass. No variables exist, so the dirty-flag methods just set and clear a single bit.
 */
package com.dradenia.playroomstb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradenia.playroomstb.R;

/**
 * The layout declares no variables: this binding only finds the app grid and its progress bar.
 */
public class FragmentSystemAppsBindingImpl extends FragmentSystemAppsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value in each put is the slot index; the 3 passed to mapBindings covers slot 0 for
        // the root plus these two.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.systemAppsRecyclerView, 1);
        sViewsWithIds.put(R.id.systemAppsProgressBar, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSystemAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSystemAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The progress bar (slot 2) comes first because that is the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag from the root so setRootTag can attach this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a pending bit so executeBindings runs once on the next frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag for this layout.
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
        boolean variableSet = true;
            // Reports success for every id even though nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no change needs a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and resets in one locked step. The value itself is not used, since no view
            // depends on a variable.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
