/*
 * Implements the install_for_enduser_fragment binding. It resolves the layout's views and five
 * included bindings, watches the InstallForEnduserViewModel and two nested view models for
 * property changes, and pushes their values into views and child bindings. Each onChange handler
 * only sets a bit in mDirtyFlags and returns true; the reads happen later in executeBindings,
 * which clears the bits and updates just the targets whose bits were set. Bit 0x1000 marks a full
 * refresh and is set by invalidateAll, which the constructor calls, so the first pass reads every
 * property. Lifecycle owner, invalidation and pending-binding checks are forwarded to every child
 * binding.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

public class InstallForEnduserFragmentBindingImpl extends InstallForEnduserFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count of 13 matches the 13 slots passed to mapBindings. setIncludes(parentIndex,
        // ...) records which included layout lands in which slot: enduser_installation_navigation
        // inside the root (slot 0) goes to slot 9, the three includes inside slot 1 go to slots 5
        // to 7, and install_access_points_box inside slot 3 goes to slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"enduser_installation_navigation"},
            new int[] {9},
            new int[] {R.layout.enduser_installation_navigation});
        sIncludes.setIncludes(1, 
            new String[] {"ble_device_info_preview", "network_setup_view", "sim_management_view"},
            new int[] {5, 6, 7},
            new int[] {R.layout.ble_device_info_preview,
                R.layout.network_setup_view,
                R.layout.sim_management_view});
        sIncludes.setIncludes(3, 
            new String[] {"install_access_points_box"},
            new int[] {8},
            new int[] {R.layout.install_access_points_box});
        // Views that have an android id but no binding expression are found by id and stored in
        // slots 10 to 12. The constructor hands these slots to the base class as layoutDevice,
        // layoutReport and buttonGoToDashboard.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_device, 10);
        sViewsWithIds.put(R.id.layout_report, 11);
        sViewsWithIds.put(R.id.button_go_to_dashboard, 12);
    }
    /**
     * Bound views without ids are located through their binding tags. The numeric suffix is the
     * slot index, except for mboundView11, which holds the ble_device_info_preview binding from
     * slot 5.
     */
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final BleDeviceInfoPreviewBinding mboundView11;
    @NonNull
    private final SCTextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final SCTextView mboundView4;

    public InstallForEnduserFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by slot, and the
        // private constructor only casts entries out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private InstallForEnduserFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observation slots; ids 0 to 6 are the ones onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 7
            , (com.dorrodor.databinding.InstallAccessPointsBoxBinding) bindings[8]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[12]
            , (android.widget.ScrollView) bindings[10]
            , (com.dorrodor.databinding.EnduserInstallationNavigationBinding) bindings[9]
            , (android.widget.ScrollView) bindings[11]
            , (com.dorrodor.databinding.NetworkSetupViewBinding) bindings[6]
            , (com.dorrodor.databinding.SimManagementViewBinding) bindings[7]
            );
        // setContainedBinding links each child binding to this one, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.boxJustInstalled);
        setContainedBinding(this.layoutEnduserNavigation);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tag drops the marker that was used to locate this view during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorrodor.databinding.BleDeviceInfoPreviewBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.viewNetworkSetup);
        setContainedBinding(this.viewSimManagement);
        // setRootTag stores this binding on the root view so DataBindingUtil can look it up from
        // that view. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x1000 is part of every mask tested in executeBindings, so
                // this one bit forces every read and every setter, including the constant setters
                // on boxJustInstalled.
                mDirtyFlags = 0x1000L;
        }
        // Each child is invalidated as well, so a full refresh reaches every included layout and
        // not only the variables this binding passes to them.
        mboundView11.invalidateAll();
        viewNetworkSetup.invalidateAll();
        viewSimManagement.invalidateAll();
        boxJustInstalled.invalidateAll();
        layoutEnduserNavigation.invalidateAll();
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local dirty bit is set or any of the five child bindings has
        // pending work. The lock guards mDirtyFlags against concurrent writes from the change
        // handlers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (viewNetworkSetup.hasPendingBindings()) {
            return true;
        }
        if (viewSimManagement.hasPendingBindings()) {
            return true;
        }
        if (boxJustInstalled.hasPendingBindings()) {
            return true;
        }
        if (layoutEnduserNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847: viewModel
        if (847 == variableId) {
            setViewModel((com.dorrodor.addaccesspoint.viewmodel.InstallForEnduserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.addaccesspoint.viewmodel.InstallForEnduserViewModel ViewModel) {
        // Moves observation slot 6 to the new model and drops the listener on the previous one, so
        // later property changes arrive through onFieldChange with localFieldId 6. Passing null
        // just clears the slot.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every model-dependent mask in executeBindings, so a new model makes
            // the next pass re-read all of its properties and the nested models.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its viewModel property changed, using the same id
        // that setVariable accepts.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so lifecycle-aware data inside the included layouts is
        // observed under this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        viewNetworkSetup.setLifecycleOwner(lifecycleOwner);
        viewSimManagement.setLifecycleOwner(lifecycleOwner);
        boxJustInstalled.setLifecycleOwner(lifecycleOwner);
        layoutEnduserNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observation slot, not a property. Slots 0 to 6 map to the handlers
        // below, and an unknown slot returns false so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeBoxJustInstalled((com.dorrodor.databinding.InstallAccessPointsBoxBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSimManagementViewModel((com.dorrodor.networksetup.viewmodel.SimManagementViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceNetworkSetupViewModel((com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel) object, fieldId);
            case 3 :
                return onChangeLayoutEnduserNavigation((com.dorrodor.databinding.EnduserInstallationNavigationBinding) object, fieldId);
            case 4 :
                return onChangeViewNetworkSetup((com.dorrodor.databinding.NetworkSetupViewBinding) object, fieldId);
            case 5 :
                return onChangeViewSimManagement((com.dorrodor.databinding.SimManagementViewBinding) object, fieldId);
            case 6 :
                return onChangeViewModel((com.dorrodor.addaccesspoint.viewmodel.InstallForEnduserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoxJustInstalled(com.dorrodor.databinding.InstallAccessPointsBoxBinding ViewModelBoxJustInstalled, int fieldId) {
        // fieldId 0 signals that the whole object changed. It is the only change this slot reacts
        // to, and returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSimManagementViewModel(com.dorrodor.networksetup.viewmodel.SimManagementViewModel ViewModelSimManagementViewModel, int fieldId) {
        // Slot 1 holds whichever SimManagementViewModel executeBindings registered last, so this
        // fires for the current nested model only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceNetworkSetupViewModel(com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel ViewModelDeviceNetworkSetupViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEnduserNavigation(com.dorrodor.databinding.EnduserInstallationNavigationBinding ViewModelLayoutEnduserNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewNetworkSetup(com.dorrodor.databinding.NetworkSetupViewBinding ViewModelViewNetworkSetup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSimManagement(com.dorrodor.databinding.SimManagementViewBinding ViewModelViewSimManagement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.addaccesspoint.viewmodel.InstallForEnduserViewModel ViewModel, int fieldId) {
        // Besides a whole-object change, five properties of the model are watched individually,
        // each with its own bit, so executeBindings updates only that property's target. Any other
        // property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // deviceSimError
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // successfullyInstallationMessage
        else if (fieldId == 773) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // connectButtonDrawable
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // connectMessageBackgroundColor
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // bluetoothStatusButtonText
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that lands while this pass runs sets
            // fresh bits and requests another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDeviceSimErrorViewVISIBLEViewGONE = 0;
        java.lang.String viewModelBluetoothStatusButtonText = null;
        boolean viewModelDeviceSimError = false;
        com.dorrodor.networksetup.viewmodel.SimManagementViewModel viewModelSimManagementViewModel = null;
        com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel viewModelDeviceNetworkSetupViewModel = null;
        java.lang.String viewModelSuccessfullyInstallationMessage = null;
        com.dorrodor.utils.SCColor viewModelConnectMessageBackgroundColor = null;
        // Read once into a local, so the whole pass works from one model reference.
        com.dorrodor.addaccesspoint.viewmodel.InstallForEnduserViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelConnectButtonDrawable = null;

        // 0x1fc6 is the union of every bit that needs a model read: full refresh, the model
        // itself, its five watched properties and the two nested models. Bits that only concern
        // included bindings (0x1, 0x8, 0x10, 0x20) skip the reads.
        if ((dirtyFlags & 0x1fc6L) != 0) {


            // Example: deviceSimError changes, so onChangeViewModel sets 0x80. Since 0x80 & 0x10c0
            // is nonzero, the getter runs; true makes mboundView2 VISIBLE and false makes it GONE.
            // No other block's mask contains 0x80, so nothing else is re-read.
            if ((dirtyFlags & 0x10c0L) != 0) {

                    // With no model, every value keeps its default: false here, which leaves the
                    // view GONE, and null for the text, drawable, colour and nested models.
                    if (viewModel != null) {
                        // read viewModel.deviceSimError
                        viewModelDeviceSimError = viewModel.getDeviceSimError();
                    }
                if((dirtyFlags & 0x10c0L) != 0) {
                    if(viewModelDeviceSimError) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.deviceSimError ? View.VISIBLE : View.GONE
                    viewModelDeviceSimErrorViewVISIBLEViewGONE = ((viewModelDeviceSimError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bluetoothStatusButtonText
                        viewModelBluetoothStatusButtonText = viewModel.getBluetoothStatusButtonText();
                    }
            }
            if ((dirtyFlags & 0x1042L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.simManagementViewModel
                        viewModelSimManagementViewModel = viewModel.getSimManagementViewModel();
                    }
                    // Re-registers slot 1 on the nested model the getter returned, so changes
                    // inside it set 0x2 and, through mask 0x1042, get passed to viewSimManagement
                    // again. A null result clears the slot.
                    updateRegistration(1, viewModelSimManagementViewModel);
            }
            if ((dirtyFlags & 0x1240L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectButtonDrawable
                        viewModelConnectButtonDrawable = viewModel.getConnectButtonDrawable();
                    }
            }
            if ((dirtyFlags & 0x1044L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceNetworkSetupViewModel
                        viewModelDeviceNetworkSetupViewModel = viewModel.getDeviceNetworkSetupViewModel();
                    }
                    // Re-registers slot 2 on the current nested network model, so its changes set
                    // 0x4 and, through mask 0x1044, reach viewNetworkSetup.
                    updateRegistration(2, viewModelDeviceNetworkSetupViewModel);
            }
            if ((dirtyFlags & 0x1440L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectMessageBackgroundColor
                        viewModelConnectMessageBackgroundColor = viewModel.getConnectMessageBackgroundColor();
                    }
            }
            if ((dirtyFlags & 0x1140L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.successfullyInstallationMessage
                        viewModelSuccessfullyInstallationMessage = viewModel.getSuccessfullyInstallationMessage();
                    }
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // These values are constants, so they are pushed only on a full refresh (0x1000),
            // which happens at construction and on each invalidateAll.
            this.boxJustInstalled.setIsConnected(true);
            this.boxJustInstalled.setIsInstalled(true);
            this.boxJustInstalled.setTitleLabelResId(R.string.install_installed);
        }
        // Each navigation setter has its own bit; for example, a connectButtonDrawable change
        // (0x200) updates only that attribute of layoutEnduserNavigation.
        if ((dirtyFlags & 0x1240L) != 0) {

            this.layoutEnduserNavigation.setConnectButtonDrawable(viewModelConnectButtonDrawable);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            this.layoutEnduserNavigation.setConnectMessageBackgroundColor(viewModelConnectMessageBackgroundColor);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.layoutEnduserNavigation.setBluetoothStatusButtonText(viewModelBluetoothStatusButtonText);
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            // mboundView11 receives the whole model, so it is refreshed only when the model is
            // replaced or on a full refresh.
            this.mboundView11.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x10c0L) != 0) {

            this.mboundView2.setVisibility(viewModelDeviceSimErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1140L) != 0) {

            this.mboundView4.setText(viewModelSuccessfullyInstallationMessage);
        }
        if ((dirtyFlags & 0x1044L) != 0) {

            this.viewNetworkSetup.setViewModel(viewModelDeviceNetworkSetupViewModel);
        }
        if ((dirtyFlags & 0x1042L) != 0) {

            this.viewSimManagement.setViewModel(viewModelSimManagementViewModel);
        }
        // Children flush their own pending bindings last, after the setters above have marked them
        // dirty, so values handed over in this pass reach the child views in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(viewNetworkSetup);
        executeBindingsOn(viewSimManagement);
        executeBindingsOn(boxJustInstalled);
        executeBindingsOn(layoutEnduserNavigation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boxJustInstalled
        flag 1 (0x2L): viewModelSimManagementViewModel
        flag 2 (0x4L): viewModelDeviceNetworkSetupViewModel
        flag 3 (0x8L): layoutEnduserNavigation
        flag 4 (0x10L): viewNetworkSetup
        flag 5 (0x20L): viewSimManagement
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.deviceSimError
        flag 8 (0x100L): viewModel.successfullyInstallationMessage
        flag 9 (0x200L): viewModel.connectButtonDrawable
        flag 10 (0x400L): viewModel.connectMessageBackgroundColor
        flag 11 (0x800L): viewModel.bluetoothStatusButtonText
        flag 12 (0x1000L): null
        flag 13 (0x2000L): !viewModel.deviceSimError
        flag 14 (0x4000L): viewModel.deviceSimError
    flag mapping end*/
}
