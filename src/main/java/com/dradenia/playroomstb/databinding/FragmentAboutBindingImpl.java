/*
 * Fills the About screen's six description text views (manufacturer, model, serial id, firmware,
 * IP and MAC) from the AboutUiState held in the view model's uiState LiveData. setViewModel and
 * changes to that LiveData each set a bit in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the flags under the lock, re-registers the LiveData observer and copies
 * every field into its view. Every flag bit leads to the same full rebind, so the six texts are
 * always written together, and the included toolbar is bound through ToolbarBinding.
 */
package com.dradenia.playroomstb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradenia.playroomstb.R;

public class FragmentAboutBindingImpl extends com.dradenia.playroomstb.databinding.FragmentAboutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 19 are found by id: the toolbar include, the card views and their title
        // labels. Slots 0 to 6, the root and the six description texts, are found by their binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 7);
        sViewsWithIds.put(R.id.aboutManufacturerCardview, 8);
        sViewsWithIds.put(R.id.aboutManufacturerTitleTextView, 9);
        sViewsWithIds.put(R.id.aboutModelCardview, 10);
        sViewsWithIds.put(R.id.aboutModelTitleTextView, 11);
        sViewsWithIds.put(R.id.aboutSerialIdCardview, 12);
        sViewsWithIds.put(R.id.aboutSerialIdTitleTextView, 13);
        sViewsWithIds.put(R.id.aboutFirmwareCardview, 14);
        sViewsWithIds.put(R.id.aboutFirmwareTitleTextView, 15);
        sViewsWithIds.put(R.id.aboutIpCardview, 16);
        sViewsWithIds.put(R.id.aboutIpTitleTextView, 17);
        sViewsWithIds.put(R.id.aboutMacCardview, 18);
        sViewsWithIds.put(R.id.aboutMacTitleTextView, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 means the uiState LiveData changed, 0x2 means a new view model and 0x4 means a full
     * invalidation; -1 sets all of them before the first rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: the root, six tagged texts and thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which is only the uiState LiveData at local id
        // 0. The casts must follow the superclass constructor's parameter order, and slot 7
        // becomes a ToolbarBinding only when that view exists, otherwise null.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , bindings[7] != null ? com.dradenia.playroomstb.databinding.ToolbarBinding.bind((android.view.View) bindings[7]) : null
            );
        // Clears the binding tags on the tagged views, now that mapBindings has used them for
        // lookup.
        this.aboutFirmwareDescriptionTextView.setTag(null);
        this.aboutIpDescriptionTextView.setTag(null);
        this.aboutMacDescriptionTextView.setTag(null);
        this.aboutManufacturerDescriptionTextView.setTag(null);
        this.aboutModelDescriptionTextView.setTag(null);
        this.aboutSerialIdDescriptionTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, but because executeBindings tests the 0x7 mask this alone forces
                // all six texts to be rewritten.
                mDirtyFlags = 0x4L;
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
        // 1 is the viewModel variable id
        if (1 == variableId) {
            setViewModel((com.dradenia.playroomstb.feature.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradenia.playroomstb.feature.about.AboutViewModel ViewModel) {
        // Stores the model before raising 0x2 so the next executeBindings reads the new instance;
        // notifyPropertyChanged(1) informs listeners of the viewModel property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the uiState LiveData registered in executeBindings; no other ids are
        // watched, so they report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.dradenia.playroomstb.feature.about.AboutUiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.dradenia.playroomstb.feature.about.AboutUiState> ViewModelUiState, int fieldId) {
        // 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelUiStateFirmware = null;
        java.lang.String viewModelUiStateIpAddress = null;
        java.lang.String viewModelUiStateSerialId = null;
        java.lang.String viewModelUiStateMacAddress = null;
        java.lang.String viewModelUiStateModel = null;
        androidx.lifecycle.LiveData<com.dradenia.playroomstb.feature.about.AboutUiState> viewModelUiState = null;
        com.dradenia.playroomstb.feature.about.AboutViewModel viewModel = mViewModel;
        java.lang.String viewModelUiStateManufacturer = null;
        com.dradenia.playroomstb.feature.about.AboutUiState viewModelUiStateGetValue = null;

        // Copies and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.uiState;
                }
                // Called even when viewModelUiState is null, so switching view models moves the
                // observation to the new LiveData or removes it.
                updateLiveDataRegistration(0, viewModelUiState);


                if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiStateGetValue = viewModelUiState.getValue();
                }


                // With no view model, no LiveData or no current value, every string stays null and
                // all six views receive null.
                if (viewModelUiStateGetValue != null) {
                    // read viewModel.uiState.getValue().firmware
                    viewModelUiStateFirmware = viewModelUiStateGetValue.getFirmware();
                    // read viewModel.uiState.getValue().ipAddress
                    viewModelUiStateIpAddress = viewModelUiStateGetValue.getIpAddress();
                    // read viewModel.uiState.getValue().serialId
                    viewModelUiStateSerialId = viewModelUiStateGetValue.getSerialId();
                    // read viewModel.uiState.getValue().macAddress
                    viewModelUiStateMacAddress = viewModelUiStateGetValue.getMacAddress();
                    // read viewModel.uiState.getValue().model
                    viewModelUiStateModel = viewModelUiStateGetValue.getModel();
                    // read viewModel.uiState.getValue().manufacturer
                    viewModelUiStateManufacturer = viewModelUiStateGetValue.getManufacturer();
                }
        }
        // Uses the same mask as above, so any dirty bit, for example only 0x1 after a LiveData
        // update, rewrites all six views.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutFirmwareDescriptionTextView, viewModelUiStateFirmware);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutIpDescriptionTextView, viewModelUiStateIpAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutMacDescriptionTextView, viewModelUiStateMacAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutManufacturerDescriptionTextView, viewModelUiStateManufacturer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutModelDescriptionTextView, viewModelUiStateModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutSerialIdDescriptionTextView, viewModelUiStateSerialId);
        }
    }
}
