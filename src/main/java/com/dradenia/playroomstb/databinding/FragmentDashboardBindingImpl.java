/*
 * Binds the dashboard layout to a DashboardViewModel. The server type spinner position, server URL
 * text, local server layout visibility and version text follow the uiState LiveData, and three
 * cards get click listeners. Bits in mDirtyFlags mark what changed: 0x1 for a uiState emission,
 * 0x2 for a new view model, 0x4 for invalidateAll. executeBindings claims those bits under a lock
 * before reading state. Each click listener is a
 * com.dradenia.playroomstb.generated.callback.OnClickListener carrying a source id from 1 to 3,
 * and it routes back into _internalCallbackOnClick. That method opens the spinner, focuses the URL
 * field, or calls the view model.
 */
package com.dradenia.playroomstb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradenia.playroomstb.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding implements com.dradenia.playroomstb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views have no bind expressions and are located by id. The toolbar include
        // goes to slot 8, and the title, version card, version text and re-download text go to
        // slots 9 to 12.
        sViewsWithIds.put(R.id.toolbarLayout, 8);
        sViewsWithIds.put(R.id.dashboardServerTypeTitleTextView, 9);
        sViewsWithIds.put(R.id.lsVersionCardview, 10);
        sViewsWithIds.put(R.id.lsVersionTextView, 11);
        sViewsWithIds.put(R.id.lsReDownloadTextView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indexes 0 to 12. Slot 0 is the root, slots 1 to 7 are the tagged views,
        // and slots 8 to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 holds the root view of the included toolbar. It is wrapped with
        // ToolbarBinding.bind, or passed as null when mapBindings found no view there.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , bindings[8] != null ? ToolbarBinding.bind((android.view.View) bindings[8]) : null
            );
        // These tags were used to place the views in the bindings array and are cleared once the
        // fields hold the views.
        this.dashboardServerTypeCardview.setTag(null);
        this.dashboardServerTypeSpinner.setTag(null);
        this.dashboardServerUrlCardview.setTag(null);
        this.dashboardServerUrlEditText.setTag(null);
        this.lsConstraintLayout.setTag(null);
        this.lsReDownloadCardview.setTag(null);
        this.lsVersionDescriptionTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.dradenia.playroomstb.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.dradenia.playroomstb.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dradenia.playroomstb.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set here, and it is the one bit that reattaches the click
                // listeners.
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
        // Variable id 1 is the only one accepted. Other ids return false so the caller knows
        // nothing was applied, and a wrong type fails the cast.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.dradenia.playroomstb.feature.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradenia.playroomstb.feature.dashboard.DashboardViewModel ViewModel) {
        // Replacing the model does not rebuild the click listeners. They read mViewModel when
        // clicked, so they pick up the new model without reattaching.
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
                return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.dradenia.playroomstb.feature.dashboard.DashboardUiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.dradenia.playroomstb.feature.dashboard.DashboardUiState> ViewModelUiState, int fieldId) {
        // 0 stands for any field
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
        synchronized(this) {
            // Taking and zeroing the flags together means a bit raised by a later emission is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelUiStateSelectedServerType = 0;
        com.dradenia.playroomstb.feature.dashboard.DashboardViewModel viewModel = mViewModel;
        java.lang.String viewModelUiStateLocalServerVersionText = null;
        int viewModelUiStateLocalServerLayoutVisibility = 0;
        java.lang.String viewModelUiStateServerUrlText = null;
        androidx.lifecycle.LiveData<com.dradenia.playroomstb.feature.dashboard.DashboardUiState> viewModelUiState = null;
        com.dradenia.playroomstb.feature.dashboard.DashboardUiState viewModelUiStateValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.uiState;
                }
                // Registration runs even with a null LiveData, so a cleared or replaced view model
                // stops the old observer on slot 0.
                updateLiveDataRegistration(0, viewModelUiState);


                if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiStateValue = viewModelUiState.getValue();
                }


                // With no state value yet, the spinner gets position 0, the texts get null, and
                // the local server layout gets visibility 0.
                if (viewModelUiStateValue != null) {
                    // read viewModel.uiState.getValue().getSelectedServerType()
                    viewModelUiStateSelectedServerType = viewModelUiStateValue.getSelectedServerType();
                    // read viewModel.uiState.getValue().getLocalServerVersionText()
                    viewModelUiStateLocalServerVersionText = viewModelUiStateValue.getLocalServerVersionText();
                    // read viewModel.uiState.getValue().getLocalServerLayoutVisibility()
                    viewModelUiStateLocalServerLayoutVisibility = viewModelUiStateValue.getLocalServerLayoutVisibility();
                    // read viewModel.uiState.getValue().getServerUrlText()
                    viewModelUiStateServerUrlText = viewModelUiStateValue.getServerUrlText();
                }
        }
        // Listeners are attached only when bit 0x4 is set, which happens on invalidateAll or the
        // first pass from the all-ones start. A 0x1 or 0x2 pass skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.dashboardServerTypeCardview.setOnClickListener(mCallback4);
            this.dashboardServerUrlCardview.setOnClickListener(mCallback5);
            this.lsReDownloadCardview.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The position comes straight from getSelectedServerType, so it must be a valid index
            // into the spinner's items.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.dashboardServerTypeSpinner, viewModelUiStateSelectedServerType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dashboardServerUrlEditText, viewModelUiStateServerUrlText);
            this.lsConstraintLayout.setVisibility(viewModelUiStateLocalServerLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lsVersionDescriptionTextView, viewModelUiStateLocalServerVersionText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dradenia.playroomstb.feature.dashboard.DashboardViewModel viewModel = mViewModel;

        // Each branch runs on the single viewModel local, so the null test and the call see the
        // same object. Id 1 opens the spinner's selection through performClick, id 2 moves focus
        // into the URL edit text, and id 3 forwards to the view model. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // dashboardServerUrlEditText.requestFocus()
                if (this.dashboardServerUrlEditText != null) {
                    this.dashboardServerUrlEditText.requestFocus();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model bound, a re-download click is dropped without any other
                // effect.
                if (viewModelJavaLangObjectNull) {




                    // viewModel.onReDownloadCardClick()
                    viewModel.onReDownloadCardClick();
                }
                break;
            }
            case 1: {
                // dashboardServerTypeSpinner.performClick()
                if (this.dashboardServerTypeSpinner != null) {
                    this.dashboardServerTypeSpinner.performClick();
                }
                break;
            }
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
