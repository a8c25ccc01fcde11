/*
 * Binds the permission screen's layout to a PermissionsViewModel: it holds the layout's views,
 * observes the view model's uiState LiveData, and on each rebind sets the text colour and status
 * icon of three rows from the state's three permission flags. Pending changes are recorded as bits
 * in mDirtyFlags by invalidateAll, setViewModel and onFieldChange, and each of these asks for a
 * rebind. executeBindings later takes and clears those bits under the object's lock and pushes the
 * new values into the views. Clicks on the three cards go through numbered OnClickListener
 * wrappers into _internalCallbackOnClick, which forwards each one to a matching view model method.
 */
package com.dradenia.playroomstb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dradenia.playroomstb.R;

/**
 * Implements the callback listener interface so the three card click wrappers can call back into
 * this binding with their source id.
 */
public class FragmentPermissionBindingImpl extends FragmentPermissionBinding implements com.dradenia.playroomstb.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layout is handled through IncludedLayouts; the toolbar and alert
     * card includes are reached by view id instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots in the bindings array, so
     * mapBindings also stores the toolbar include at slot 11 and the permissions alert card at
     * slot 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 11);
        sViewsWithIds.put(R.id.permissionsAlertCardview, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 holds this inner ConstraintLayout, just as slot 0 holds the root ConstraintLayout
     * above.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each wrapper carries a source id that _internalCallbackOnClick switches on: mCallback1 is 1,
     * mCallback2 is 2, mCallback3 is 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view tree into a 13-slot array, indices 0 to 12, which covers the
     * highest slot read in the constructor below.
     */
    public FragmentPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the count of observed fields, because only the uiState LiveData is watched, as
     * local field id 0. The include slots 11 and 12 are bound only when a view was found there;
     * otherwise the superclass receives null.
     */
    private FragmentPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (bindings[12] != null) ? com.dradenia.playroomstb.databinding.PermissionsAlertCardviewBinding.bind((View) bindings[12]) : null
            , (bindings[11] != null) ? com.dradenia.playroomstb.databinding.ToolbarBinding.bind((View) bindings[11]) : null
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing each view's tag removes the marker that mapBindings used to find that view.
        this.launcherCardView.setTag(null);
        this.launcherPermissionImageView.setTag(null);
        this.launcherTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.writeExternalStorageCardView.setTag(null);
        this.writeExternalStorageImageView.setTag(null);
        this.writeExternalStorageTextView.setTag(null);
        this.writeSettingsCardView.setTag(null);
        this.writeSettingsImageView.setTag(null);
        this.writeSettingsTextView.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dradenia.playroomstb.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dradenia.playroomstb.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.dradenia.playroomstb.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4, replacing the all-ones starting value of mDirtyFlags. The first
        // rebind therefore reads every value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind. Assigning it instead of OR-ing drops the other
                // pending bits, which loses nothing because every state-driven update tests the
                // whole 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own flags; the toolbar and alert card bindings are not
        // consulted.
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
        // Id 1 is the only variable this layout accepts. A value of the wrong type fails the cast
        // with ClassCastException, and any other id returns false without changing anything.
        if (1 == variableId) {
            setViewModel((com.dradenia.playroomstb.feature.permission.PermissionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradenia.playroomstb.feature.permission.PermissionsViewModel ViewModel) {
        // The field is written before the flag, so the rebind that follows reads the new view
        // model. A null view model is accepted; the views then rebind to their all-false look.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 1, the view model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the uiState slot registered in executeBindings; any other id is not
        // observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.dradenia.playroomstb.feature.permission.PermissionUiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.dradenia.playroomstb.feature.permission.PermissionUiState> ViewModelUiState, int fieldId) {
        // Field id 0 means the LiveData's value itself changed. Setting bit 0x1 and returning true
        // lets the base class schedule a rebind.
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
        // The flags are copied and cleared under the lock, so a change made while the views are
        // being updated sets fresh bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateHasWriteExternalStoragePermission = false;
        int viewModelUiState3HasWriteExternalStoragePermissionViewTran = 0;
        android.graphics.drawable.Drawable viewModelUiState3HasWriteExternalStoragePermissionAndroi = null;
        int viewModelUiState3IsMyLauncherDefaultViewTran = 0;
        int viewModelUiState3HasWriteSettingsPermissionViewTran = 0;
        android.graphics.drawable.Drawable viewModelUiState3IsMyLauncherDefaultAndroid = null;
        android.graphics.drawable.Drawable viewModelUiState3HasWriteSettingsPermissionAndroi = null;
        com.dradenia.playroomstb.feature.permission.PermissionUiState viewModelUiStateGetValue = null;
        com.dradenia.playroomstb.feature.permission.PermissionsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.dradenia.playroomstb.feature.permission.PermissionUiState> ViewModelGetUiState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateHasWriteSettingsPermission = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateIsMyLauncherDefault = false;

        // Any of the three bits (0x1 state changed, 0x2 view model set, 0x4 full rebind) makes
        // every state-driven value be read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    ViewModelGetUiState = viewModel.uiState;
                }
                // Registers slot 0 again on each pass so observation follows whatever LiveData the
                // current view model exposes; passing null when there is no view model drops the
                // old observation.
                updateLiveDataRegistration(0, ViewModelGetUiState);


                if (ViewModelGetUiState != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiStateGetValue = ViewModelGetUiState.getValue();
                }
                // With no view model, no LiveData or no value yet, the three flags keep their
                // false defaults. When a flag is true its row gets black text and the ic_done
                // icon; when false it gets red text and ic_error. A null state therefore gives
                // three red labels with ic_error icons.
                if (viewModelUiStateGetValue != null) {
                    // read viewModel.uiState.getValue().hasWriteExternalStoragePermission()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateHasWriteExternalStoragePermission = viewModelUiStateGetValue.hasWriteExternalStoragePermission();
                    // read viewModel.uiState.getValue().hasWriteSettingsPermission()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateHasWriteSettingsPermission = viewModelUiStateGetValue.hasWriteSettingsPermission();
                    // read viewModel.uiState.getValue().isMyLauncherDefault()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateIsMyLauncherDefault = viewModelUiStateGetValue.isMyLauncherDefault();
                }
            // Bits above 0x7 record which branch each flag took. For example, a true
            // hasWriteExternalStoragePermission ORs in 0x410 and a false one ORs in 0x208.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateHasWriteExternalStoragePermission) {
                        dirtyFlags |= 0x410L;
                }
                else {
                        dirtyFlags |= 0x208L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateHasWriteSettingsPermission) {
                        dirtyFlags |= 0x5000L;
                }
                else {
                        dirtyFlags |= 0x2800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateIsMyLauncherDefault) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }


                // read viewModel.uiState.getValue().hasWriteExternalStoragePermission() ? @color/black : @color/red
                viewModelUiState3HasWriteExternalStoragePermissionViewTran = androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateHasWriteExternalStoragePermission ? getColorFromResource(writeExternalStorageTextView, R.color.black) : getColorFromResource(writeExternalStorageTextView, R.color.red);
                // read viewModel.uiState.getValue().hasWriteSettingsPermission() ? @color/black : @color/red
                viewModelUiState3HasWriteSettingsPermissionViewTran = androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateHasWriteSettingsPermission ? getColorFromResource(writeSettingsTextView, R.color.black) : getColorFromResource(writeSettingsTextView, R.color.red);
                // read viewModel.uiState.getValue().isMyLauncherDefault() ? @color/black : @color/red
                viewModelUiState3IsMyLauncherDefaultViewTran = androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateIsMyLauncherDefault ? getColorFromResource(launcherTextView, R.color.black) : getColorFromResource(launcherTextView, R.color.red);

                // read viewModel.uiState.getValue().hasWriteExternalStoragePermission() ? @drawable/ic_done : @drawable/ic_error
                viewModelUiState3HasWriteExternalStoragePermissionAndroi = androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateHasWriteExternalStoragePermission ? androidx.appcompat.content.res.AppCompatResources.getDrawable(writeExternalStorageImageView.getContext(), R.drawable.ic_done) : androidx.appcompat.content.res.AppCompatResources.getDrawable(writeExternalStorageImageView.getContext(), R.drawable.ic_error);
                // read viewModel.uiState.getValue().hasWriteSettingsPermission() ? @drawable/ic_done : @drawable/ic_error
                viewModelUiState3HasWriteSettingsPermissionAndroi = androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateHasWriteSettingsPermission ? androidx.appcompat.content.res.AppCompatResources.getDrawable(writeSettingsImageView.getContext(), R.drawable.ic_done) : androidx.appcompat.content.res.AppCompatResources.getDrawable(writeSettingsImageView.getContext(), R.drawable.ic_error);
                // read viewModel.uiState.getValue().isMyLauncherDefault() ? @drawable/ic_done : @drawable/ic_error
                viewModelUiState3IsMyLauncherDefaultAndroid = androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateIsMyLauncherDefault ? androidx.appcompat.content.res.AppCompatResources.getDrawable(launcherPermissionImageView.getContext(), R.drawable.ic_done) : androidx.appcompat.content.res.AppCompatResources.getDrawable(launcherPermissionImageView.getContext(), R.drawable.ic_error);
        }
        // Listeners are attached only on a full rebind (bit 0x4), which the constructor's
        // invalidateAll sets, so ordinary state changes do not reinstall them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.launcherCardView.setOnClickListener(mCallback1);
            this.writeExternalStorageCardView.setOnClickListener(mCallback2);
            this.writeSettingsCardView.setOnClickListener(mCallback3);
        }
        // Applies the three icon and text-colour pairs. They were computed above under the same
        // 0x7 test, so the initial defaults of the locals are always overwritten before they are
        // used here.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.launcherPermissionImageView, viewModelUiState3IsMyLauncherDefaultAndroid);
            this.launcherTextView.setTextColor(viewModelUiState3IsMyLauncherDefaultViewTran);
            ImageViewBindingAdapter.setImageDrawable(this.writeExternalStorageImageView, viewModelUiState3HasWriteExternalStoragePermissionAndroi);
            this.writeExternalStorageTextView.setTextColor(viewModelUiState3HasWriteExternalStoragePermissionViewTran);
            ImageViewBindingAdapter.setImageDrawable(this.writeSettingsImageView, viewModelUiState3HasWriteSettingsPermissionAndroi);
            this.writeSettingsTextView.setTextColor(viewModelUiState3HasWriteSettingsPermissionViewTran);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids match the wrappers: 1 is the launcher card, 2 the external storage card, 3
        // the write settings card.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dradenia.playroomstb.feature.permission.PermissionsViewModel viewModel = mViewModel;



                // mViewModel is read once into a local, so the null check and the call use the
                // same object even if setViewModel runs meanwhile. A click with no view model does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onWriteSettingsCardClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dradenia.playroomstb.feature.permission.PermissionsViewModel viewModel = mViewModel;



                // Same single read and null guard as the write settings case, forwarding the
                // external storage card click.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onWriteExternalStorageCardClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dradenia.playroomstb.feature.permission.PermissionsViewModel viewModel = mViewModel;



                // Same pattern for the launcher card; with a null view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLauncherCardClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
