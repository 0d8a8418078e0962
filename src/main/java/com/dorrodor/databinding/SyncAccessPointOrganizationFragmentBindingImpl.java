/*
 * Binds the sync screen: the message view shows the view model's current message, and the status
 * view shows the access point being synced. Both the status view and the loader view are shown
 * only while syncing. Each observed property has its own dirty bit, set by onChangeViewModel when
 * the view model reports that property, plus 0x1 for a new view model and 0x10 for a full refresh.
 * executeBindings calls only the getters whose bits are set and writes only the views that depend
 * on them.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.accesspoint.viewmodel.SyncAccessPointOrganizationViewModel;

public class SyncAccessPointOrganizationFragmentBindingImpl extends SyncAccessPointOrganizationFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The loader view has an id but no binding expression, so it is found by id and placed in slot
    // 4 of the five-slot array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_loader, 4);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

  public SyncAccessPointOrganizationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SyncAccessPointOrganizationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observer slot, used for the view model. Array slots 3, 2 and 4 become the status text,
    // the message and the loader.
    super(bindingComponent, root, 1
        , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3]
        , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2]
        , (android.view.View) bindings[4]
        );
    this.currentStatusMessage.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    this.message.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-refresh bit 0x10 is part of every mask in executeBindings, so all three outputs
        // are rewritten.
        mDirtyFlags = 0x10L;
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
    if (847 == variableId) {
      setViewModel((SyncAccessPointOrganizationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SyncAccessPointOrganizationViewModel ViewModel) {
    // Moves observer slot 0 to the new view model, so its property events arrive in
    // onChangeViewModel.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(847);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((SyncAccessPointOrganizationViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(SyncAccessPointOrganizationViewModel ViewModel, int fieldId) {
    // Id 0 marks the whole view model dirty. Ids 183, 780 and 182 set bits 0x2, 0x4 and 0x8, which
    // the flag mapping names currentMessageToShow, syncing and currentAccessPointToSync. Any other
    // id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 183) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 780) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 182) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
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
      // The snapshot is taken and cleared under the lock, so bits set during this pass are kept
      // for the next one.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelCurrentMessageToShow = null;
    boolean viewModelSyncing = false;
    java.lang.String viewModelCurrentAccessPointToSync = null;
    com.dorrodor.accesspoint.viewmodel.SyncAccessPointOrganizationViewModel viewModel = mViewModel;
    int viewModelSyncingViewVISIBLEViewGONE = 0;

    // 0x1f covers bits 0 to 4. Each inner mask joins one property bit with 0x1 and 0x10: 0x13 for
    // the message, 0x19 for the access point and 0x15 for syncing.
    if ((dirtyFlags & 0x1fL) != 0) {


        if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCurrentMessageToShow()
                    viewModelCurrentMessageToShow = viewModel.getCurrentMessageToShow();
                }
        }


        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCurrentAccessPointToSync()
                    viewModelCurrentAccessPointToSync = viewModel.getCurrentAccessPointToSync();
                }
        }


        // With a null view model, viewModelSyncing stays false, so the status text and the loader
        // both become GONE. When isSyncing() returns true, both become VISIBLE.
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSyncing()
                    viewModelSyncing = viewModel.isSyncing();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(viewModelSyncing) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isSyncing() ? View.VISIBLE : View.GONE
                viewModelSyncingViewVISIBLEViewGONE = ((viewModelSyncing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // The status view receives getCurrentAccessPointToSync(), not the message. A null view
        // model clears its text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentStatusMessage, viewModelCurrentAccessPointToSync);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        this.currentStatusMessage.setVisibility(viewModelSyncingViewVISIBLEViewGONE);
        // The loader shares the status view's visibility, so the two always appear and disappear
        // together.
        this.viewLoader.setVisibility(viewModelSyncingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x13L) != 0) {

        // The message view gets getCurrentMessageToShow() whenever bits 0x1, 0x2 or 0x10 are set.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelCurrentMessageToShow);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.currentMessageToShow
      flag 2 (0x4L): viewModel.syncing
      flag 3 (0x8L): viewModel.currentAccessPointToSync
      flag 4 (0x10L): null
      flag 5 (0x20L): viewModel.isSyncing() ? View.VISIBLE : View.GONE
      flag 6 (0x40L): viewModel.isSyncing() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
