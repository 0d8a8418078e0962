/*
 * Binds the device edit screen's views to a DeviceEditItemViewModel and to two nested view models,
 * which are shown through the included network-setup and SIM-management layouts. Changes arrive
 * through setViewModel or onFieldChange, and each ORs a bit into mDirtyFlags while holding this
 * object's lock. executeBindings later takes and clears those bits in one locked step, re-reads
 * only the properties whose bits are set, and writes the results to the views. Bits 0x1 to 0x4000
 * each record one kind of change, and 0x8000 means everything. Both included bindings are
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EditItemDeviceFragmentBindingImpl extends EditItemDeviceFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots, matching the count passed to mapBindings. Slot 1 includes
        // sim_management_view, whose binding lands in slot 14. Slot 2 includes network_setup_view,
        // whose binding lands in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"sim_management_view"},
            new int[] {14},
            new int[] {com.dorrodor.R.layout.sim_management_view});
        sIncludes.setIncludes(2, 
            new String[] {"network_setup_view"},
            new int[] {13},
            new int[] {com.dorrodor.R.layout.network_setup_view});
        // Views that have an id but no expression get the last two slots, 15 and 16, after the
        // included bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.ViewIds.button_replace, 15);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.button_bluetooth, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views without an id, captured only by their slot in the bindings array; the number in each
     * name is that slot.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView12;

    public EditItemDeviceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns one 17-entry array holding the views and
        // the two included bindings by slot, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private EditItemDeviceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of listener slots this binding uses: 4 for the device view model, 0
        // and 1 for the two nested view models, and 2 and 3 for the included bindings. Each cast
        // must match the slot layout set up in the static block.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[16]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[9]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[15]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[7]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[5]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[4]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[10]
            , (com.dorrodor.databinding.NetworkSetupViewBinding) bindings[13]
            , (com.dorrodor.databinding.SimManagementViewBinding) bindings[14]
            );
        // mapBindings found these views by their tags, so each tag is cleared once its view has
        // been captured.
        this.buttonHistoryFirmware.setTag(null);
        this.buttonResetApn.setTag(null);
        this.buttonResetBroker.setTag(null);
        this.buttonSaveNetwork.setTag(null);
        this.buttonUpdateFirmware.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.dorrodor.common.view.components.SCTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[8];
        this.mboundView8.setTag(null);
        // Registers the included bindings as children of this one, so their rebinds run through
        // it.
        setContainedBinding(this.viewNetworkSetup);
        setContainedBinding(this.viewSimManagement);
        // Tags the root view with this binding, so a later bind on the same view finds it instead
        // of creating another.
        setRootTag(root);
        // Marks every value stale, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 alone stands for a full refresh, because every mask tested in
                // executeBindings contains it. Plain assignment drops other pending bits, but
                // 0x8000 covers them anyway.
                mDirtyFlags = 0x8000L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately.
        viewNetworkSetup.invalidateAll();
        viewSimManagement.invalidateAll();
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left, including the all-ones starting value, means a rebind is still due.
            // The included bindings are asked only when this binding itself is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewNetworkSetup.hasPendingBindings()) {
            return true;
        }
        if (viewSimManagement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 847 is recognized. Any other id leaves the binding untouched and
        // returns false, which tells the caller the variable does not belong to this layout.
        if (847 == variableId) {
            setViewModel((com.dorrodor.edititem.device.DeviceEditItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.edititem.device.DeviceEditItemViewModel ViewModel) {
        // Moves listener slot 4 to the new view model, releasing the old one; with null the slot
        // is simply cleared. Afterwards, changes reported by the new view model reach
        // onFieldChange as case 4.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings, so a new view model makes the next
            // pass re-read all of its properties and both nested view models.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that property 847 changed.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings receive the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        viewNetworkSetup.setLifecycleOwner(lifecycleOwner);
        viewSimManagement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. A true result means the
        // change was recorded as a dirty bit and a rebind is due. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSimManagementViewModel((com.dorrodor.networksetup.viewmodel.SimManagementViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceNetworkSetupViewModel((com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel) object, fieldId);
            case 2 :
                return onChangeViewNetworkSetup((com.dorrodor.databinding.NetworkSetupViewBinding) object, fieldId);
            case 3 :
                return onChangeViewSimManagement((com.dorrodor.databinding.SimManagementViewBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((com.dorrodor.edititem.device.DeviceEditItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSimManagementViewModel(com.dorrodor.networksetup.viewmodel.SimManagementViewModel ViewModelSimManagementViewModel, int fieldId) {
        // Only a whole-object change (field id 0) counts. It sets 0x1, which makes the next pass
        // fetch the SIM management view model again and hand it to the included layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceNetworkSetupViewModel(com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel ViewModelDeviceNetworkSetupViewModel, int fieldId) {
        // Each recognized field sets its own bit. 0 sets 0x2, covering everything taken from this
        // view model. 133 sets 0x20 (canSaveNetwork and mboundView3's visibility). 124 sets 0x40
        // (the save button's label). 671 sets 0x80 (the save button's enabled state). Other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 671) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewNetworkSetup(com.dorrodor.databinding.NetworkSetupViewBinding ViewNetworkSetup, int fieldId) {
        // Only a whole-object change sets 0x4. No mask in executeBindings includes 0x4, so the
        // pass this triggers writes none of this layout's views and only runs the included
        // bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSimManagement(com.dorrodor.databinding.SimManagementViewBinding ViewSimManagement, int fieldId) {
        // Like 0x4, the 0x8 bit appears in no executeBindings mask. A pass started by it only runs
        // the included bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.edititem.device.DeviceEditItemViewModel ViewModel, int fieldId) {
        // Field 0 sets 0x10 and refreshes everything. Each other recognized field maps to one
        // tested bit: 164 to 0x100 (reset buttons enabled), 330 to 0x200 (firmware message), 529
        // to 0x400 (history button visibility), 562 to 0x800 (update button visibility), 161 to
        // 0x1000 (connect drawable), 163 to 0x2000 (connect tint) and 102 to 0x4000 (bluetooth
        // status text).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 330) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 529) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 562) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change arriving during the pass then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, and every read below tolerates null. With a
        // null view model the flags read false, so the toggled views become GONE and the buttons
        // are disabled.
        com.dorrodor.edititem.device.DeviceEditItemViewModel viewModel = mViewModel;
        java.lang.String viewModelBluetoothStatusButtonText = null;
        boolean viewModelIsMoreFirmwareVisibile = false;
        int viewModelIsMoreFirmwareVisibileViewVISIBLEViewGONE = 0;
        com.dorrodor.utils.SCColor viewModelConnectMessageBackgroundColor = null;
        java.lang.String viewModelFirmwareUpdateMessage = null;
        int viewModelConnectMessageBackgroundColorCastInt = 0;
        android.graphics.drawable.Drawable viewModelConnectButtonDrawable = null;
        boolean viewModelDeviceNetworkSetupViewModelCanSaveNetwork = false;
        int viewModelDeviceNetworkSetupViewModelCanSaveNetworkViewVISIBLEViewGONE = 0;
        com.dorrodor.networksetup.viewmodel.SimManagementViewModel viewModelSimManagementViewModel = null;
        boolean viewModelIsNewFirmwareAvailable = false;
        int viewModelIsNewFirmwareAvailableViewVISIBLEViewGONE = 0;
        int viewModelItemIsGSMViewVISIBLEViewGONE = 0;
        com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel viewModelDeviceNetworkSetupViewModel = null;
        boolean viewModelDeviceNetworkSetupViewModelSaveWifiButtonEnabled = false;
        boolean viewModelConnected = false;
        java.lang.String viewModelDeviceNetworkSetupViewModelButtonSaveNetworkLabel = null;

        // Values are read only if some bit other than 0x4 and 0x8 is set; 0xfff3 covers bits 0x1
        // to 0x8000 except those two.
        if ((dirtyFlags & 0xfff3L) != 0) {


            // Worked case: after setViewModel, dirtyFlags is 0x10, and 0x10 & 0x8010 is nonzero,
            // so the item's GSM flag is read. A change with field id 164 gives 0x100, which misses
            // this mask and leaves mboundView6 untouched.
            if ((dirtyFlags & 0x8010L) != 0) {
                    com.dorrodor.business.model.accesspoint.Device viewModelItem = null;
                    boolean viewModelItemIsGSM = false;
                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.getItem();
                    }
                    if (viewModelItem != null) {
                        // read viewModel.item.GSM
                        viewModelItemIsGSM = viewModelItem.isGSM();
                    }
                    if ((dirtyFlags & 0x8010L) != 0) {
                        if (viewModelItemIsGSM) {
                            dirtyFlags |= 0x800000L;
                        }
                        else {
                            dirtyFlags |= 0x400000L;
                        }
                    }


                    // A GSM item shows mboundView6. A non-GSM item, a null item or a null view
                    // model hides it with GONE, which also frees its space.
                    viewModelItemIsGSMViewVISIBLEViewGONE = ((viewModelItemIsGSM) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc010L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.bluetoothStatusButtonText
                        viewModelBluetoothStatusButtonText = viewModel.getBluetoothStatusButtonText();
                    }
            }
            // Reached on a full refresh, a new view model, or field 529 (0x400).
            if ((dirtyFlags & 0x8410L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isMoreFirmwareVisibile
                        viewModelIsMoreFirmwareVisibile = viewModel.isMoreFirmwareVisibile();
                    }
                    if ((dirtyFlags & 0x8410L) != 0) {
                        if (viewModelIsMoreFirmwareVisibile) {
                            dirtyFlags |= 0x80000L;
                        }
                        else {
                            dirtyFlags |= 0x40000L;
                        }
                    }


                    // read (viewModel.isMoreFirmwareVisibile) ? (View.VISIBLE) : (View.GONE)
                    viewModelIsMoreFirmwareVisibileViewVISIBLEViewGONE = ((viewModelIsMoreFirmwareVisibile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa010L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.connectMessageBackgroundColor
                        viewModelConnectMessageBackgroundColor = viewModel.getConnectMessageBackgroundColor();
                    }


                    // read viewModel.connectMessageBackgroundColor as int
                    viewModelConnectMessageBackgroundColorCastInt = ((viewModelConnectMessageBackgroundColor) != null)? viewModelConnectMessageBackgroundColor.get() : 0;
            }
            if ((dirtyFlags & 0x8810L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isNewFirmwareAvailable
                        viewModelIsNewFirmwareAvailable = viewModel.isNewFirmwareAvailable();
                    }
                    if ((dirtyFlags & 0x8810L) != 0) {
                        if (viewModelIsNewFirmwareAvailable) {
                            dirtyFlags |= 0x200000L;
                        }
                        else {
                            dirtyFlags |= 0x100000L;
                        }
                    }


                    // read (viewModel.isNewFirmwareAvailable) ? (View.VISIBLE) : (View.GONE)
                    viewModelIsNewFirmwareAvailableViewVISIBLEViewGONE = ((viewModelIsNewFirmwareAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Entered for a new device view model, a full refresh, or a whole-object change of the
            // SIM management view model (0x1).
            if ((dirtyFlags & 0x8011L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getSimManagementViewModel()
                        viewModelSimManagementViewModel = viewModel.getSimManagementViewModel();
                    }
                    // Points listener slot 0 at the current SIM management view model, so a
                    // replaced one stops being watched; null simply clears the slot.
                    updateRegistration(0, viewModelSimManagementViewModel);
            }
            if ((dirtyFlags & 0x9010L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.connectButtonDrawable
                        viewModelConnectButtonDrawable = viewModel.getConnectButtonDrawable();
                    }
            }
            // The network setup view model is fetched whenever it, or any of its three tracked
            // fields, changed, because the inner reads need it. Each inner block then narrows the
            // check to its own bit.
            if ((dirtyFlags & 0x80f2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getDeviceNetworkSetupViewModel()
                        viewModelDeviceNetworkSetupViewModel = viewModel.getDeviceNetworkSetupViewModel();
                    }
                    // Same as slot 0, but for the network setup view model in slot 1.
                    updateRegistration(1, viewModelDeviceNetworkSetupViewModel);


                if ((dirtyFlags & 0x8052L) != 0) {

                        if (viewModelDeviceNetworkSetupViewModel != null) {
                            // read viewModel.deviceNetworkSetupViewModel.buttonSaveNetworkLabel
                            viewModelDeviceNetworkSetupViewModelButtonSaveNetworkLabel = viewModelDeviceNetworkSetupViewModel.getButtonSaveNetworkLabel();
                        }
                }
                // canSaveNetwork controls the visibility of mboundView3, not the save button. True
                // shows mboundView3; false, or a null nested view model, hides it with GONE.
                if ((dirtyFlags & 0x8032L) != 0) {

                        if (viewModelDeviceNetworkSetupViewModel != null) {
                            // read viewModel.deviceNetworkSetupViewModel.canSaveNetwork
                            viewModelDeviceNetworkSetupViewModelCanSaveNetwork = viewModelDeviceNetworkSetupViewModel.getCanSaveNetwork();
                        }
                        if ((dirtyFlags & 0x8032L) != 0) {
                            if (viewModelDeviceNetworkSetupViewModelCanSaveNetwork) {
                                dirtyFlags |= 0x20000L;
                            }
                            else {
                                dirtyFlags |= 0x10000L;
                            }
                        }


                        // read (viewModel.deviceNetworkSetupViewModel.canSaveNetwork) ? (View.VISIBLE) : (View.GONE)
                        viewModelDeviceNetworkSetupViewModelCanSaveNetworkViewVISIBLEViewGONE = ((viewModelDeviceNetworkSetupViewModelCanSaveNetwork) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x8092L) != 0) {

                        if (viewModelDeviceNetworkSetupViewModel != null) {
                            // read viewModel.deviceNetworkSetupViewModel.saveWifiButtonEnabled
                            viewModelDeviceNetworkSetupViewModelSaveWifiButtonEnabled = viewModelDeviceNetworkSetupViewModel.isSaveWifiButtonEnabled();
                        }
                }
            }
            if ((dirtyFlags & 0x8110L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.connected
                        viewModelConnected = viewModel.isConnected();
                    }
            }
            if ((dirtyFlags & 0x8210L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.firmwareUpdateMessage
                        viewModelFirmwareUpdateMessage = viewModel.getFirmwareUpdateMessage();
                    }
            }
        }
        // Each write is gated by the same mask as its read above. A value that was not read this
        // pass is therefore never written, so its default cannot overwrite the view.
        if ((dirtyFlags & 0x8410L) != 0) {

            this.buttonHistoryFirmware.setVisibility(viewModelIsMoreFirmwareVisibileViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8110L) != 0) {

            // Both reset buttons follow the same connected flag and are enabled only while
            // connected.
            this.buttonResetApn.setEnabled(viewModelConnected);
            this.buttonResetBroker.setEnabled(viewModelConnected);
        }
        if ((dirtyFlags & 0x8052L) != 0) {

            // A null label from a missing nested view model is passed on to the text adapter
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSaveNetwork, viewModelDeviceNetworkSetupViewModelButtonSaveNetworkLabel);
        }
        if ((dirtyFlags & 0x8092L) != 0) {

            // The save button's enabled state comes from saveWifiButtonEnabled, separately from
            // its label and from mboundView3's visibility.
            this.buttonSaveNetwork.setEnabled(viewModelDeviceNetworkSetupViewModelSaveWifiButtonEnabled);
        }
        if ((dirtyFlags & 0x8810L) != 0) {

            this.buttonUpdateFirmware.setVisibility(viewModelIsNewFirmwareAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9010L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, viewModelConnectButtonDrawable);
        }
        if ((dirtyFlags & 0xa010L) != 0) {

            // setImageTintList exists only from API level 21, so on older platforms the tint is
            // skipped and the icon keeps its own colors.
            if (getBuildSdkInt() >= 21) {
                this.mboundView11.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelConnectMessageBackgroundColorCastInt));
            }
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // The bluetooth status text refreshes only on field 102 (0x4000), a new view model or
            // a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelBluetoothStatusButtonText);
        }
        if ((dirtyFlags & 0x8032L) != 0) {

            this.mboundView3.setVisibility(viewModelDeviceNetworkSetupViewModelCanSaveNetworkViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8010L) != 0) {

            this.mboundView6.setVisibility(viewModelItemIsGSMViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelFirmwareUpdateMessage);
        }
        // The nested view model is passed to the included layout only when it, or the whole device
        // view model, changed. A change to one of its fields (0x20 to 0x80) does not pass it
        // again.
        if ((dirtyFlags & 0x8012L) != 0) {

            this.viewNetworkSetup.setViewModel(viewModelDeviceNetworkSetupViewModel);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            this.viewSimManagement.setViewModel(viewModelSimManagementViewModel);
        }
        // Included bindings run on every pass, after this binding's own views are set, so they use
        // any view model handed to them just above.
        executeBindingsOn(viewNetworkSetup);
        executeBindingsOn(viewSimManagement);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
