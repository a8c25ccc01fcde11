/*
 * Keeps the main screen's info card in step with the MainUiState held in MainViewModel.uiState.
 * Setting the view model, or a new uiState value, sets a dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits, re-registers the uiState observer, and
 * copies the state's card visibility, text and sub text into the three views. Any of the three
 * flags refreshes all of these views together.
 */
package com.dradenia.playroomstb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.feature.main.MainUiState;
import com.dradenia.playroomstb.feature.main.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // infoProgressBar is the only view found by id, and it lands in slot 4; slots 0 to 3 are the
    // root, the card and the two text views, found by their binding tags.
    sViewsWithIds.put(R.id.infoProgressBar, 4);
  }

  // Constructor
  public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 watches uiState.
    super(bindingComponent, root, 1
      , (androidx.cardview.widget.CardView) bindings[1]
      , (android.widget.ProgressBar) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      );
    this.infoCardView.setTag(null);
    this.infoSubTextView.setTag(null);
    this.infoTextView.setTag(null);
    this.mainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 2 lies inside the 0x7 mask, so a full invalidate rebinds every view.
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
    if (1 == variableId) {
      setViewModel((com.dradenia.playroomstb.feature.main.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.dradenia.playroomstb.feature.main.MainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 1 is also inside 0x7, so a new view model re-reads uiState and moves the observer to
      // that model's LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.dradenia.playroomstb.feature.main.MainUiState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.dradenia.playroomstb.feature.main.MainUiState> ViewModelUiState, int fieldId) {
    // Only field id 0 marks uiState dirty; any other id returns false.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelUiStateInfoCardViewVisibility = 0;
    String viewModelUiStateGetInfoSubText = null;
    String viewModelUiStateGetInfoText = null;
    MainViewModel viewModel = mViewModel;

    // 0x7 covers all three flags, so every rebind runs this whole block and no partial update is
    // possible.
    if ((dirtyFlags & 0x7L) != 0) {
        LiveData<MainUiState> viewModelUiState = null;
        MainUiState viewModelUiStateValue = null;
        if (viewModel != null) {
            // read viewModel.uiState
            viewModelUiState = viewModel.uiState;
        }
        // Points slot 0 at the current LiveData, or clears it when the view model is null.
        updateLiveDataRegistration(0, viewModelUiState);

        if (viewModelUiState != null) {
            // read viewModel.uiState.getValue()
            viewModelUiStateValue = viewModelUiState.getValue();
        }

        // With a null view model or state value the defaults stand: visibility 0, which is
        // View.VISIBLE, and null for both texts, so the card is made visible with null texts.
        if ((viewModelUiStateValue) != (null)) {
            // read (viewModel.uiState.getValue()).infoCardViewVisibility
            viewModelUiStateInfoCardViewVisibility = viewModelUiStateValue.getInfoCardViewVisibility();
            // read (viewModel.uiState.getValue()).infoText
            viewModelUiStateGetInfoText = viewModelUiStateValue.getInfoText();
            // read (viewModel.uiState.getValue()).infoSubText
            viewModelUiStateGetInfoSubText = viewModelUiStateValue.getInfoSubText();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // The int from MainUiState goes straight to setVisibility, so it must be one of the View
        // visibility constants.
        this.infoCardView.setVisibility(viewModelUiStateInfoCardViewVisibility);
        TextViewBindingAdapter.setText(this.infoSubTextView, viewModelUiStateGetInfoSubText);
        TextViewBindingAdapter.setText(this.infoTextView, viewModelUiStateGetInfoText);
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
