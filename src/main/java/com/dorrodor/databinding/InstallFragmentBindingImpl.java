/*
 * Binds the install screen layout to an InstallViewModel, including four included layout bindings
 * and the views the layout exposes by id. Setting a view model, or a change to a watched property,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and clears
 * those bits, reads only the view-model getters whose masks match, pushes the values to the views
 * and finally runs the included bindings. invalidateAll sets a bit that every mask contains, so it
 * forces a complete pass and also cascades to the included bindings. The child view models for
 * network setup and SIM management are re-registered each time they are read, so their own changes
 * also reach this binding.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

/**
 * Holds the views at bindings indices 0 to 6 and the included binding at index 7; the superclass
 * keeps the rest.
 */
public class InstallFragmentBindingImpl extends InstallFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 15 like the bindings array. The container at index 1 holds three included layouts
        // whose bindings land at indices 7, 8 and 9, and the container at index 5 holds one whose
        // binding lands at index 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1,
                new String[]{"ble_device_info_preview", "network_setup_view", "sim_management_view"},
                new int[]{7, 8, 9},
                new int[]{com.dorrodor.R.layout.ble_device_info_preview,
                        com.dorrodor.R.layout.network_setup_view,
                        com.dorrodor.R.layout.sim_management_view});
        sIncludes.setIncludes(5,
                new String[]{"install_access_points_box"},
                new int[]{10},
                new int[]{com.dorrodor.R.layout.install_access_points_box});
        // Views that have layout ids but no bound expressions take slots 11 to 14, which the
        // constructor passes to the superclass as its public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.layout_device, 11);
        sViewsWithIds.put(com.dorrodor.R.id.button_bluetooth, 12);
        sViewsWithIds.put(com.dorrodor.R.id.layout_report, 13);
        sViewsWithIds.put(com.dorrodor.R.id.button_go_to_dashboard, 14);
    }

    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final BleDeviceInfoPreviewBinding mboundView11;
    private final SCTextView mboundView2;
    private final AppCompatImageView mboundView3;
    private final SCTextView mboundView4;
    private final LinearLayout mboundView5;
    private final SCTextView mboundView6;
    /**
     * Bit set of pending changes, guarded by synchronized(this). Bits 0x1 to 0x800 come from the
     * setter and the onChange handlers, and 0x1000 comes from invalidateAll. The initial -1 is
     * replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public InstallFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills a 15-slot array from the include and id tables
        // above; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private InstallFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
                , (com.dorrodor.databinding.InstallAccessPointsBoxBinding) bindings[10]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
                , (com.dorrodor.common.view.components.RaisedButton) bindings[14]
                , (android.widget.ScrollView) bindings[11]
                , (android.widget.ScrollView) bindings[13]
                , (com.dorrodor.databinding.NetworkSetupViewBinding) bindings[8]
                , (com.dorrodor.databinding.SimManagementViewBinding) bindings[9]
        );
        setContainedBinding(this.boxJustInstalled);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings located these views by their layout tags, so each tag is cleared once the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorrodor.databinding.BleDeviceInfoPreviewBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorrodor.common.view.components.SCTextView) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.viewNetworkSetup);
        setContainedBinding(this.viewSimManagement);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first full pass, because 0x1000 is part of every mask that executeBindings
        // checks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped. They are still covered,
            // because 0x1000 makes every block in executeBindings run.
            mDirtyFlags = 0x1000L;
        }
        // Cascades so the included layouts also redraw completely, not only the parts this binding
        // feeds them.
        mboundView11.invalidateAll();
        viewNetworkSetup.invalidateAll();
        viewSimManagement.invalidateAll();
        boxJustInstalled.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits first, then each included binding in turn, and
            // returns on the first one that is pending. The result is false only when all five
            // report nothing.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 847 belongs to this layout. Any other id returns false and the value is
        // ignored.
        if (847 == variableId) {
            setViewModel((com.dorrodor.addaccesspoint.viewmodel.InstallViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.dorrodor.addaccesspoint.viewmodel.InstallViewModel ViewModel) {
        // Slot 5 is the slot that onFieldChange routes to onChangeViewModel, so property changes
        // on the new view model reach this binding.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every view-model mask in executeBindings, so a new view model rereads all
            // of its getters.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that its viewModel variable, id 847, changed.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so its lifecycle-aware observers follow this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        viewNetworkSetup.setLifecycleOwner(lifecycleOwner);
        viewSimManagement.setLifecycleOwner(lifecycleOwner);
        boxJustInstalled.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. Slots 0, 3 and 4 go to the included bindings'
        // handlers, slots 1 and 2 to the child view models, and slot 5 to the main view model.
        // Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeBoxJustInstalled((com.dorrodor.databinding.InstallAccessPointsBoxBinding) object, fieldId);
            case 1:
                return onChangeViewModelSimManagementViewModel((com.dorrodor.networksetup.viewmodel.SimManagementViewModel) object, fieldId);
            case 2:
                return onChangeViewModelDeviceNetworkSetupViewModel((com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel) object, fieldId);
            case 3:
                return onChangeViewNetworkSetup((com.dorrodor.databinding.NetworkSetupViewBinding) object, fieldId);
            case 4:
                return onChangeViewSimManagement((com.dorrodor.databinding.SimManagementViewBinding) object, fieldId);
            case 5:
                return onChangeViewModel((com.dorrodor.addaccesspoint.viewmodel.InstallViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBoxJustInstalled(com.dorrodor.databinding.InstallAccessPointsBoxBinding ViewBoxJustInstalled, int fieldId) {
        // Only field id 0 counts: it sets 0x1 and returns true. Other ids return false and leave
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSimManagementViewModel(com.dorrodor.networksetup.viewmodel.SimManagementViewModel ViewModelSimManagementViewModel, int fieldId) {
        // 0x2 is matched by the 0x1022 mask, so simManagementViewModel is reread and passed again
        // to viewSimManagement.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDeviceNetworkSetupViewModel(com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel ViewModelDeviceNetworkSetupViewModel, int fieldId) {
        // 0x4 is matched by the 0x1024 mask, so the network-setup child view model is reread and
        // pushed to viewNetworkSetup.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewNetworkSetup(com.dorrodor.databinding.NetworkSetupViewBinding ViewViewNetworkSetup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewSimManagement(com.dorrodor.databinding.SimManagementViewBinding ViewViewSimManagement, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // Each observed viewModel property id marks its own dirty flag
    private boolean onChangeViewModel(com.dorrodor.addaccesspoint.viewmodel.InstallViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 225) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 161) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 163) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 102) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 774) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 773) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Unlisted property ids leave the flags alone and report no change, so no rebind follows
        // from them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. Changes that arrive while this pass runs then set
            // fresh bits and schedule the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep these defaults when their block is skipped or viewModel is null: null text
        // and drawable, colour 0, and false, which maps to View.GONE. With no view model, a full
        // pass hides mboundView2 and mboundView6 and sets null text on mboundView4.
        java.lang.String viewModelBluetoothStatusButtonText = null;
        com.dorrodor.utils.SCColor viewModelConnectMessageBackgroundColor = null;
        android.graphics.drawable.Drawable viewModelConnectButtonDrawable = null;
        int viewModelSimErrorVisibility = 0;
        int viewModelSuccessfullyInstallationMessageVisibility = 0;
        java.lang.String viewModelSuccessfullyInstallationMessage = null;
        int viewModelConnectMessageBackgroundColorGet = 0;
        com.dorrodor.networksetup.viewmodel.SimManagementViewModel viewModelSimManagementViewModel = null;
        boolean viewModelDeviceSimError = false;
        com.dorrodor.addaccesspoint.viewmodel.InstallViewModel viewModel = mViewModel;
        boolean viewModelSuccessfullyInstallationMessageVisible = false;
        com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel viewModelDeviceNetworkSetupViewModel = null;

        // 0x1fe6 is the union of every view-model mask below. It leaves out 0x1, 0x8 and 0x10, so
        // bits from those handlers alone trigger no getter reads.
        if ((dirtyFlags & 0x1fe6L) != 0) {


            if ((dirtyFlags & 0x1220L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bluetoothStatusButtonText
                    viewModelBluetoothStatusButtonText = viewModel.getBluetoothStatusButtonText();
                }
            }
            if ((dirtyFlags & 0x1120L) != 0) {
                if (viewModel != null) {
                    // read viewModel.connectMessageBackgroundColor
                    viewModelConnectMessageBackgroundColor = viewModel.getConnectMessageBackgroundColor();
                }


                // The colour holder can be absent even when a view model is set; then the tint
                // value stays 0.
                if (viewModelConnectMessageBackgroundColor != null) {
                    // read viewModel.connectMessageBackgroundColor.get()
                    viewModelConnectMessageBackgroundColorGet = viewModelConnectMessageBackgroundColor.get();
                }
            }
            if ((dirtyFlags & 0x1060L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deviceSimError
                    viewModelDeviceSimError = viewModel.getDeviceSimError();
                }
                if ((dirtyFlags & 0x1060L) != 0) {
                    if (viewModelDeviceSimError) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }


                // read viewModel.deviceSimError ? View.VISIBLE : View.GONE
                viewModelSimErrorVisibility = ((viewModelDeviceSimError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1022L) != 0) {
                if (viewModel != null) {
                    // read viewModel.simManagementViewModel
                    viewModelSimManagementViewModel = viewModel.getSimManagementViewModel();
                }
                // Re-registers slot 1 on the SIM view model that was just read, so changes on the
                // current object arrive through onChangeViewModelSimManagementViewModel.
                updateRegistration(1, viewModelSimManagementViewModel);
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                if (viewModel != null) {
                    // read viewModel.successfullyInstallationMessageVisible
                    viewModelSuccessfullyInstallationMessageVisible = viewModel.getSuccessfullyInstallationMessageVisible();
                }
                if ((dirtyFlags & 0x1420L) != 0) {
                    if (viewModelSuccessfullyInstallationMessageVisible) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }


                // read viewModel.successfullyInstallationMessageVisible ? View.VISIBLE : View.GONE
                viewModelSuccessfullyInstallationMessageVisibility = ((viewModelSuccessfullyInstallationMessageVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x10a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.connectButtonDrawable
                    viewModelConnectButtonDrawable = viewModel.getConnectButtonDrawable();
                }
            }
            if ((dirtyFlags & 0x1024L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deviceNetworkSetupViewModel
                    viewModelDeviceNetworkSetupViewModel = viewModel.getDeviceNetworkSetupViewModel();
                }
                // Does the same for slot 2 and the network-setup view model.
                updateRegistration(2, viewModelDeviceNetworkSetupViewModel);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                if (viewModel != null) {
                    // read viewModel.successfullyInstallationMessage
                    viewModelSuccessfullyInstallationMessage = viewModel.getSuccessfullyInstallationMessage();
                }
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // These constant values are applied only when 0x1000 is present, which is on
            // invalidateAll, and never on a view-model change.
            this.boxJustInstalled.setIsConnected(true);
            this.boxJustInstalled.setIsInstalled(true);
            this.boxJustInstalled.setTitleLabelResId(R.string.install_installed);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            // mboundView11 receives the whole InstallViewModel rather than a child, so it is reset
            // whenever 0x20 or 0x1000 is set.
            this.mboundView11.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1060L) != 0) {

            this.mboundView2.setVisibility(viewModelSimErrorVisibility);
        }
        if ((dirtyFlags & 0x10a0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelConnectButtonDrawable);
        }
        if ((dirtyFlags & 0x1120L) != 0) {
            // image tint needs API 21

            if (getBuildSdkInt() >= 21) {
                // Below API 21 this is skipped, and the drawable keeps its own colours.
                this.mboundView3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelConnectMessageBackgroundColorGet));
            }
        }
        if ((dirtyFlags & 0x1220L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBluetoothStatusButtonText);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            this.mboundView6.setVisibility(viewModelSuccessfullyInstallationMessageVisibility);
        }
        // mboundView6's text and its visibility follow separate bits, so a text change alone does
        // not touch its visibility.
        if ((dirtyFlags & 0x1820L) != 0) {

            this.mboundView6.setText(viewModelSuccessfullyInstallationMessage);
        }
        if ((dirtyFlags & 0x1024L) != 0) {

            this.viewNetworkSetup.setViewModel(viewModelDeviceNetworkSetupViewModel);
        }
        if ((dirtyFlags & 0x1022L) != 0) {

            this.viewSimManagement.setViewModel(viewModelSimManagementViewModel);
        }
        // Included bindings run last, after their view models were set above, so they apply those
        // values in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(viewNetworkSetup);
        executeBindingsOn(viewSimManagement);
        executeBindingsOn(boxJustInstalled);
    }
}
