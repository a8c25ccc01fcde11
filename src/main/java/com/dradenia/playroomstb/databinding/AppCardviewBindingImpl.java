/*
 * Concrete binding for app_cardview that finds the card, image and text views once and then keeps
 * a dirty flag. The layout binds no variables, so a rebind only clears that flag. invalidateAll
 * marks the binding dirty and requests a rebind, executeBindings later resets the flag, and
 * hasPendingBindings reports true in between.
 */
package com.dradenia.playroomstb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradenia.playroomstb.R;

public class AppCardviewBindingImpl extends AppCardviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0, the root card, is found by its
        // binding tag rather than by an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appImageiew, 1);
        sViewsWithIds.put(R.id.appTextView, 2);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings,
     * even before invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public AppCardviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppCardviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag the layout used to mark the root for lookup.
        this.appCardview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
