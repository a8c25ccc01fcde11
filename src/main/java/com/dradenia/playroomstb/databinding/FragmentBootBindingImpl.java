/*
 * Binds the boot layout's error text view and its two error buttons to the state held in a
 * BootViewModel's uiState LiveData. setViewModel, a uiState emission and invalidateAll each set
 * one bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * re-registers the LiveData observer, reads the current state value and copies its texts and
 * visibilities into the three views. Every read and write of mDirtyFlags happens inside
 * synchronized(this), so a bit raised while a pass runs is kept for the next pass.
 */
package com.dradenia.playroomstb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradenia.playroomstb.R;

public class FragmentBootBindingImpl extends FragmentBootBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the progress bar is found by view id, and it goes into slot 4. The views with bind
        // expressions are matched by their tags instead, which is why the constructor resets those
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array. Slot 0 is the root ConstraintLayout, slot 1 the error
        // text view, slots 2 and 3 the two buttons, and slot 4 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields. Only field 0, the uiState LiveData
        // registered in executeBindings, is tracked.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            );
        // mapBindings has already read these tags, so once the views are stored in fields the tags
        // are reset to null.
        this.bootScreenErrorButton1.setTag(null);
        this.bootScreenErrorButton2.setTag(null);
        this.bootScreenErrorTextview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view, so a later lookup on that view
        // returns the same instance.
        setRootTag(root);
        // Queues a full first pass, so the views are written even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit with no backing variable. Assigning it, rather than OR-ing it in,
                // still forces a full pass because executeBindings tests the mask 0x7, which
                // includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is queued but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // A variable of any type other than BootViewModel makes this cast throw
            // ClassCastException. A null variable is passed through.
            setViewModel((com.dradenia.playroomstb.feature.boot.BootViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradenia.playroomstb.feature.boot.BootViewModel ViewModel) {
        // The field is written before bit 0x2 is raised and property 1 is announced, so listeners
        // and the rebind see the new model. A null model is allowed: the next pass writes null
        // texts and visibility 0 (View.VISIBLE).
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered. Any other id returns false and
                // schedules nothing.
                return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.dradenia.playroomstb.feature.boot.BootUiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.dradenia.playroomstb.feature.boot.BootUiState> ViewModelUiState, int fieldId) {
        // 0 stands for any field
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after setting bit 0x1 tells the base class to schedule a
                    // rebind for this emission.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step claims exactly the pending bits. A
            // bit set after this point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUiStateErrorText = null;
        int viewModelUiStateErrorButtonViewVisibility = 0;
        int viewModelUiStateErrorButton2ViewVisibility = 0;
        int viewModelUiStateErrorTextViewVisibility = 0;
        androidx.lifecycle.LiveData<com.dradenia.playroomstb.feature.boot.BootUiState> viewModelUiState = null;
        java.lang.String viewModelUiStateErrorButtonText = null;
        java.lang.String viewModelUiStateErrorButton2Text = null;
        com.dradenia.playroomstb.feature.boot.BootUiState viewModelUiStateValue = null;
        com.dradenia.playroomstb.feature.boot.BootViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.uiState;
                }
                // This runs even when viewModelUiState is null, so swapping or clearing the view
                // model moves or drops the observer on slot 0.
                updateLiveDataRegistration(0, viewModelUiState);


                if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiStateValue = viewModelUiState.getValue();
                }


                // With no model, no LiveData or no value yet, the locals keep their defaults of
                // null text and visibility 0.
                if (viewModelUiStateValue != null) {
                    // read viewModel.uiState.getValue().getErrorText()
                    viewModelUiStateErrorText = viewModelUiStateValue.getErrorText();
                    // read viewModel.uiState.getValue().getErrorButtonViewVisibility()
                    viewModelUiStateErrorButtonViewVisibility = viewModelUiStateValue.getErrorButtonViewVisibility();
                    // read viewModel.uiState.getValue().getErrorButton2ViewVisibility()
                    viewModelUiStateErrorButton2ViewVisibility = viewModelUiStateValue.getErrorButton2ViewVisibility();
                    // read viewModel.uiState.getValue().getErrorTextViewVisibility()
                    viewModelUiStateErrorTextViewVisibility = viewModelUiStateValue.getErrorTextViewVisibility();
                    // read viewModel.uiState.getValue().getErrorButton2Text()
                    viewModelUiStateErrorButton2Text = viewModelUiStateValue.getErrorButton2Text();
                    // read viewModel.uiState.getValue().getErrorButtonText()
                    viewModelUiStateErrorButtonText = viewModelUiStateValue.getErrorButtonText();
                }
        }
        // This uses the same mask as the read block, so views are written only after a fresh read.
        // For example, flags 0x1 from an emission pass both tests, and all six view properties are
        // rewritten.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bootScreenErrorButton1, viewModelUiStateErrorButtonText);
            this.bootScreenErrorButton1.setVisibility(viewModelUiStateErrorButtonViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bootScreenErrorButton2, viewModelUiStateErrorButton2Text);
            this.bootScreenErrorButton2.setVisibility(viewModelUiStateErrorButton2ViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bootScreenErrorTextview, viewModelUiStateErrorText);
            this.bootScreenErrorTextview.setVisibility(viewModelUiStateErrorTextViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
