/*
 * Keeps the file manager screen in step with FileManagerViewModel by observing its selectedPath
 * and usbStorageFiles LiveData. Each change sets bits in mDirtyFlags and requests a rebind, which
 * leads to a later executeBindings call. That method snapshots and clears the bits under the
 * object lock, re-registers observers on the LiveData it read, and updates only the views whose
 * bits were set. The path text and its visibility follow selectedPath, while emptyItemLayout's
 * visibility follows whether the file list is empty.
 */
package com.dradenia.playroomstb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.core.model.UsbFile;
import com.dradenia.playroomstb.feature.filemanager.FileManagerViewModel;
import com.dradenia.playroomstb.feature.main.MainViewModel;

import java.util.List;

public class ActivityFileManagerBindingImpl extends ActivityFileManagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.nestedScrollView, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.emptyItemImageView, 6);
    sViewsWithIds.put(R.id.emptyItemTextView, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // Constructor
  public ActivityFileManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityFileManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 observes selectedPath and slot 1 observes usbStorageFiles, matching
    // the ids used in onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 2
      , (android.widget.ImageView) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (android.widget.TextView) bindings[7]
      , (androidx.core.widget.NestedScrollView) bindings[4]
      , (android.widget.TextView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (androidx.appcompat.widget.Toolbar) bindings[3]
      );
    // Clears the binding tag that mapBindings used to locate each expression-bound view.
    this.emptyItemLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pathTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 3 is set here, but executeBindings tests masks 0xd and 0xe, which both include
        // it, so a full invalidate refreshes every bound view.
        mDirtyFlags = 0x8L;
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
      setViewModel((com.dradenia.playroomstb.feature.filemanager.FileManagerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.dradenia.playroomstb.feature.filemanager.FileManagerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 2 lies in both masks, so a new view model makes executeBindings re-read both LiveData
      // fields and move their observers.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelectedPath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelUsbStorageFiles((androidx.lifecycle.MutableLiveData<java.util.List<com.dradenia.playroomstb.core.model.UsbFile>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelectedPath(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedPath, int fieldId) {
    // Only field id 0 marks the path dirty; any other id returns false and leaves the flags
    // unchanged.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUsbStorageFiles(androidx.lifecycle.MutableLiveData<java.util.List<com.dradenia.playroomstb.core.model.UsbFile>> ViewModelUsbStorageFiles, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means changes that arrive during binding set
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List<UsbFile> viewModelUsbStorageFilesGetValue = null;
    String viewModelSelectedPathGetValue = null;
    boolean usbStorageFilesEmpty = false;
    boolean selectedPathVisible = false;
    FileManagerViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd covers flags 0, 2 and 3: a path change, a new view model, or a full invalidate. A
        // usbStorageFiles change alone gives 0x2, which skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<String> viewModelSelectedPath = null;
            if (viewModel != null) {
                // read viewModel.selectedPath
                viewModelSelectedPath = viewModel.selectedPath;
            }
            // Points slot 0's observer at the current LiveData, or drops it when the view model is
            // null.
            updateLiveDataRegistration(0, viewModelSelectedPath);

            if (viewModelSelectedPath != null) {
                viewModelSelectedPathGetValue = viewModelSelectedPath.getValue();
            }
            // the path is only shown once one is selected
            selectedPathVisible = viewModelSelectedPathGetValue != null;
        }
        // 0xe covers flags 1, 2 and 3, so a path change alone (0x1) leaves the list and
        // emptyItemLayout untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            MutableLiveData<List<UsbFile>> viewModelUsbStorageFiles = null;
            if (viewModel != null) {
                // read viewModel.usbStorageFiles
                viewModelUsbStorageFiles = viewModel.usbStorageFiles;
            }
            updateLiveDataRegistration(1, viewModelUsbStorageFiles);

            if (viewModelUsbStorageFiles != null) {
                viewModelUsbStorageFilesGetValue = viewModelUsbStorageFiles.getValue();
            }
            // a missing list counts as empty
            usbStorageFilesEmpty = (viewModelUsbStorageFilesGetValue != null ? viewModelUsbStorageFilesGetValue.size() : 0) <= 0;
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        MainViewModel.setVisibility(this.emptyItemLayout, usbStorageFilesEmpty);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.pathTextView, viewModelSelectedPathGetValue);
        MainViewModel.setVisibility(this.pathTextView, selectedPathVisible);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.selectedPath
      flag 1 (0x2L): viewModel.usbStorageFiles
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
