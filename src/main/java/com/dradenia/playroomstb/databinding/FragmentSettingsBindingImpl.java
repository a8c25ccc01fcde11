/*
 * Binds the settings screen to a SettingsViewModel by pushing values from its uiState and
 * uptimeState LiveData into the matching views. The constructor maps 29 view slots out of the
 * inflated tree, passes them to the superclass and schedules a first bind. Calling setViewModel,
 * or a change in either LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes a snapshot of those bits, clears them, reads only the sources whose bits are set, and
 * writes the version text, two visibility icons, two status drawables and the uptime text. Every
 * read and write of mDirtyFlags runs inside synchronized(this), so the observers and the rebind
 * pass share that one field safely.
 */
package com.dradenia.playroomstb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradenia.playroomstb.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are mapped through an include table, so sIncludes stays null; the toolbar in
        // slot 7 is bound with ToolbarBinding.bind in the constructor instead.
        sIncludes = null;
        // The views looked up by id fill slots 7 to 28 of the bindings array. Slots 0 to 6 are not
        // listed here; they hold the root and the six views whose tags the constructor clears
        // after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 7);
        sViewsWithIds.put(R.id.permissionsCardview, 8);
        sViewsWithIds.put(R.id.permissionsTextView, 9);
        sViewsWithIds.put(R.id.dashboardCardview, 10);
        sViewsWithIds.put(R.id.dashboardTextView, 11);
        sViewsWithIds.put(R.id.uptimeCardview, 12);
        sViewsWithIds.put(R.id.uptimeTextView, 13);
        sViewsWithIds.put(R.id.aboutCardview, 14);
        sViewsWithIds.put(R.id.aboutTextView, 15);
        sViewsWithIds.put(R.id.advancedSettingsCardview, 16);
        sViewsWithIds.put(R.id.advancedSettingsTextView, 17);
        sViewsWithIds.put(R.id.appsCardview, 18);
        sViewsWithIds.put(R.id.appsTextView, 19);
        sViewsWithIds.put(R.id.rebootCardview, 20);
        sViewsWithIds.put(R.id.rebootTextView, 21);
        sViewsWithIds.put(R.id.tcpSocketCardview, 22);
        sViewsWithIds.put(R.id.tcpSocketTextView, 23);
        sViewsWithIds.put(R.id.udpSocketCardview, 24);
        sViewsWithIds.put(R.id.udpSocketTextView, 25);
        sViewsWithIds.put(R.id.appVersionCardview, 26);
        sViewsWithIds.put(R.id.appVersionTextView, 27);
        sViewsWithIds.put(R.id.appUpdateButton, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 29 must stay one above the highest slot used, which is 28; adding a view
        // with a new slot means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: uiState has id 0 and uptimeState has id 1,
        // matching onFieldChange and the updateLiveDataRegistration calls. The arguments follow
        // the superclass's parameter order, not slot order; for example, the first one is slot 14,
        // aboutCardview.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (bindings[7] != null) ? com.dradenia.playroomstb.databinding.ToolbarBinding.bind((android.view.View) bindings[7]) : null
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // These views and the root were found through their tags during mapping, and the tags are
        // cleared to null once they have been placed in fields.
        this.appVersionDescriptionTextView.setTag(null);
        this.dashboardImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.permissionsImageView.setTag(null);
        this.tcpSocketImageView.setTag(null);
        this.udpSocketImageView.setTag(null);
        this.uptimeValueTextView.setTag(null);
        // Records this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Starts the first pass with every bound view refreshed, whether or not a view model has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them in. Bit 0x8 lies inside both 0xd
                // (0x1|0x4|0x8) and 0xe (0x2|0x4|0x8), so the next pass reloads both the uiState
                // views and the uptime view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true from any invalidation until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted; the cast throws ClassCastException if
        // the object has another type. Any other id returns false, so the caller can see that
        // nothing was set.
        if (1 == variableId) {
            setViewModel((com.dradenia.playroomstb.feature.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradenia.playroomstb.feature.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model makes the next pass re-read both
            // LiveData fields and register observers on them.
            mDirtyFlags |= 0x4L;
        }
        // Lets property listeners on this binding know that variable 1 changed before the rebind
        // is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 is
        // uiState and 1 is uptimeState. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.dradenia.playroomstb.feature.settings.SettingsUiState>) object, fieldId);
            case 1 :
                return onChangeViewModelUptimeState((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.dradenia.playroomstb.feature.settings.SettingsUiState> ViewModelUiState, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the LiveData value itself changed. It sets bit 0x1, which only the
            // 0xd mask covers, so only the uiState views refresh; returning true tells the
            // superclass to schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUptimeState(androidx.lifecycle.LiveData<java.lang.String> ViewModelUptimeState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is covered only by the 0xe mask, so an uptime tick refreshes
                        // only the uptime text.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the view model or a LiveData value is null: null text,
        // visibility 0 (View.VISIBLE), and false running flags, which select the red icons.
        java.lang.String viewModelUiStateVersionName = null;
        int viewModelUiStateDashboardErrorImageVisibility = 0;
        boolean viewModelUiStateUdpSocketRunning = false;
        int viewModelUiStatePermissionsErrorImageVisibility = 0;
        com.dradenia.playroomstb.feature.settings.SettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelUptimeStateGetValue = null;
        boolean viewModelUiStateIsTcpSocketRunning = false;
        androidx.lifecycle.LiveData<com.dradenia.playroomstb.feature.settings.SettingsUiState> viewModelUiState = null;
        com.dradenia.playroomstb.feature.settings.SettingsUiState viewModelUiStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUptimeState = null;
        android.graphics.drawable.Drawable tcpSocketImageViewAndroidDrawableIcRoundGreen24TcpSocketImageViewAndroidDrawableIcRoundRed24 = null;
        android.graphics.drawable.Drawable udpSocketImageViewAndroidDrawableIcRoundGreen24UdpSocketImageViewAndroidDrawableIcRoundRed24 = null;

        // 0xf covers bits 0 to 3, so this block runs if any input changed.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers uiState, the view model and a full invalidation. For example, if only
                // uptimeState changed, dirtyFlags is 0x2, and 0x2 & 0xd is 0, so this whole block
                // is skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.uiState;
                    }
                    // The observer is registered under id 0 on every pass, so after a view model
                    // swap it follows the new uiState LiveData.
                    updateLiveDataRegistration(0, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateGetValue = viewModelUiState.getValue();
                    }


                    // All five values come from one getValue() snapshot, so every view written
                    // below reflects the same SettingsUiState.
                    if (viewModelUiStateGetValue != null) {
                        // read viewModel.uiState.getValue().isTcpSocketRunning()
                        viewModelUiStateIsTcpSocketRunning = viewModelUiStateGetValue.isTcpSocketRunning();
                        // read viewModel.uiState.getValue().getDashboardErrorImageVisibility()
                        viewModelUiStateDashboardErrorImageVisibility = viewModelUiStateGetValue.getDashboardErrorImageVisibility();
                        // read viewModel.uiState.getValue().getVersionName()
                        viewModelUiStateVersionName = viewModelUiStateGetValue.getVersionName();
                        // read viewModel.uiState.getValue().isUdpSocketRunning()
                        viewModelUiStateUdpSocketRunning = viewModelUiStateGetValue.isUdpSocketRunning();
                        // read viewModel.uiState.getValue().getPermissionsErrorImageVisibility()
                        viewModelUiStatePermissionsErrorImageVisibility = viewModelUiStateGetValue.getPermissionsErrorImageVisibility();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelUiStateIsTcpSocketRunning) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // After this, each status icon gets ic_round_green_24 when its running flag is
                // true and ic_round_red_24 otherwise, each looked up with its own view's context,
                // so a null view model or value shows red.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelUiStateUdpSocketRunning) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tcpSocketImageView.getContext(), viewModelUiStateIsTcpSocketRunning ? R.drawable.ic_round_green_24 : R.drawable.ic_round_red_24)
                    tcpSocketImageViewAndroidDrawableIcRoundGreen24TcpSocketImageViewAndroidDrawableIcRoundRed24 = androidx.appcompat.content.res.AppCompatResources.getDrawable(tcpSocketImageView.getContext(), viewModelUiStateIsTcpSocketRunning ? R.drawable.ic_round_green_24 : R.drawable.ic_round_red_24);
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(udpSocketImageView.getContext(), viewModelUiStateUdpSocketRunning ? R.drawable.ic_round_green_24 : R.drawable.ic_round_red_24)
                    udpSocketImageViewAndroidDrawableIcRoundGreen24UdpSocketImageViewAndroidDrawableIcRoundRed24 = androidx.appcompat.content.res.AppCompatResources.getDrawable(udpSocketImageView.getContext(), viewModelUiStateUdpSocketRunning ? R.drawable.ic_round_green_24 : R.drawable.ic_round_red_24);
                }



            // 0xe covers uptimeState, the view model and a full invalidation. For example,
            // setViewModel sets 0x4, which passes both this mask and 0xd.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.uptimeState
                        viewModelUptimeState = viewModel.uptimeState;
                    }
                    // Id 1 here must match case 1 in onFieldChange for uptime changes to reach
                    // this binding.
                    updateLiveDataRegistration(1, viewModelUptimeState);


                    if (viewModelUptimeState != null) {
                        // read viewModel.uptimeState.getValue()
                        viewModelUptimeStateGetValue = viewModelUptimeState.getValue();
                    }
            }
        }
        // The views are written only after all reads are done, using the same masks as the reads,
        // so a view changes only when its source was re-read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersionDescriptionTextView, viewModelUiStateVersionName);
            // Both getters return an int that goes straight to setVisibility, so it must be one of
            // the View visibility constants.
            this.dashboardImageView.setVisibility(viewModelUiStateDashboardErrorImageVisibility);
            this.permissionsImageView.setVisibility(viewModelUiStatePermissionsErrorImageVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tcpSocketImageView, tcpSocketImageViewAndroidDrawableIcRoundGreen24TcpSocketImageViewAndroidDrawableIcRoundRed24);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.udpSocketImageView, udpSocketImageViewAndroidDrawableIcRoundGreen24UdpSocketImageViewAndroidDrawableIcRoundRed24);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The uptime string is shown as given; if there is no view model or no value yet, null
            // is passed to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uptimeValueTextView, viewModelUptimeStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel.uptimeState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.uiState.getValue().isUdpSocketRunning() ? @drawable/ic_round_green_24 : @drawable/ic_round_red_24
        flag 5 (0x20L): viewModel.uiState.getValue().isUdpSocketRunning() ? @drawable/ic_round_green_24 : @drawable/ic_round_red_24
        flag 6 (0x40L): viewModel.uiState.getValue().isTcpSocketRunning() ? @drawable/ic_round_green_24 : @drawable/ic_round_red_24
        flag 7 (0x80L): viewModel.uiState.getValue().isTcpSocketRunning() ? @drawable/ic_round_green_24 : @drawable/ic_round_red_24
    flag mapping end*/
}
