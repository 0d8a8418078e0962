/*
 * Implements the device-assign binding. It finds four view slots, observes the item view model as
 * local field 0, and writes the access point name and combined status onto the name and status
 * views. setViewModel and a field-0 change both set dirty bit 0x1, invalidateAll sets 0x2, and
 * executeBindings applies everything whenever either bit is set. Unlike the assign view, the
 * installation status here is read from the model's AccessPoint rather than from the model itself.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

public class AccessPointForDeviceAssignViewBindingImpl extends AccessPointForDeviceAssignViewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the separator is found by id, at slot 3. The root, status view and name view are found
    // through binding tags.
    sViewsWithIds.put(R.id.view_separator, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits set until the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public AccessPointForDeviceAssignViewBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot layout: 0 root, 1 status view, 2 name view, 3 separator.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AccessPointForDeviceAssignViewBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the view model, registered at index 0 by setViewModel.
    super(bindingComponent, root, 1,
        (com.dorrodor.common.view.components.SCTextView) bindings[2], (com.dorrodor.common.view.components.AccessPointStatusView) bindings[1], (android.view.View) bindings[3]
        );
    this.accessPointNameTextView.setTag(null);
    this.accessPointStatusView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 lies inside the 0x3 mask, so the next pass rewrites both bound views.
      mDirtyFlags = 0x2L;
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
    // 847 is the only variable id accepted. Others return false and change nothing.
    if (847 == variableId) {
      setViewModel((com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel ViewModel) {
    // Moves the change listener from any previous model to this one, so its notifications arrive
    // in onFieldChange as local field 0.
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
        return onChangeViewModel((com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(
      com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel ViewModel,
      int fieldId) {
    // Only field 0 marks the binding dirty. Any other field id returns false, so no rebind is
    // requested for it.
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
      // Copying and clearing under the lock keeps bits set during this pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so the pass works on one model even if setViewModel runs meanwhile.
    com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.AccessPointForDeviceAssignItemViewModel viewModel = mViewModel;
    com.dorrodor.business.model.accesspoint.AccessPoint.RealTimeStatus viewModelGetRealTimeStatus = null;
    java.lang.String viewModelGetAccessPointName = null;
    com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO.InstallationStatus accessPointInstallationStatus = null;
    com.dorrodor.business.model.accesspoint.AccessPoint viewModelGetAccessPoint = null;

    if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.realTimeStatus
                    viewModelGetRealTimeStatus = viewModel.getRealTimeStatus();
                    // read viewModel.accessPointName
                    viewModelGetAccessPointName = viewModel.getAccessPointName();
                    // read viewModel.accessPoint
                    viewModelGetAccessPoint = viewModel.getAccessPoint();
                }
                // A null model, or a model whose access point is null, leaves the installation
                // status null.
                if (viewModelGetAccessPoint != null) {
                    // read viewModel.accessPoint.installationStatus
                    accessPointInstallationStatus = viewModelGetAccessPoint.getInstallationStatus();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accessPointNameTextView, viewModelGetAccessPointName);
      // With a null model the status view receives null for the access point and both statuses,
      // and the name view receives null text.
      com.dorrodor.common.view.components.AccessPointStatusView.setTypeAndStatus(this.accessPointStatusView, viewModelGetAccessPoint, viewModelGetRealTimeStatus, accessPointInstallationStatus);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
