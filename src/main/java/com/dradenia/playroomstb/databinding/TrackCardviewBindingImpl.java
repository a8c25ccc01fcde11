/*
 * Binds the track_cardview layout without variables or observed fields. The constructor maps 4
 * view slots, with the root card in slot 0 and the three children found by id, and schedules one
 * pass. That pass only clears the dirty flag, so after it hasPendingBindings returns false.
 * setVariable and onFieldChange never store data or trigger a rebind.
 */
package com.dradenia.playroomstb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradenia.playroomstb.R;

public class TrackCardviewBindingImpl extends TrackCardviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The children found by id fill slots 1 to 3. Slot 0 is the root CardView, which the
        // constructor clears the tag of.
        sViewsWithIds.put(R.id.cardConstraintLayout, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.radioButton, 3);
    }

    public TrackCardviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 4 covers slots 0 to 3; adding a view requires raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrackCardviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData or observable is ever registered by this binding.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root card's tag was used to find it during mapping, and it is cleared to null once
        // the field has been set.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag, 0x1, exists, so any invalidation simply marks the binding as
                // pending.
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
        // Reports any variable id as set and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no views to write, so a pass only resets the flags, which makes
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
