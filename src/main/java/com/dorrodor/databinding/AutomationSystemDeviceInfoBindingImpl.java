/*
 * Binds a DeviceInfoViewModel to a scrolling device-detail layout. The layout holds label/value
 * rows, a status tag, an eSIM message card and an included firmware-update notification binding.
 * setViewModel registers a listener on the model, and each property notification the model raises
 * reaches onFieldChange, which sets one bit in mDirtyFlags. The later executeBindings pass takes
 * those bits under the lock and recomputes only the values whose masks match. It then writes them
 * to the views and finally runs the included binding's own pending work. Most rows are hidden with
 * View.GONE when their getter returns null, and invalidateAll sets a reserved bit that makes every
 * block run.
 */
package com.dorrodor.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivemex.common.utils.JWLocalizer;
import com.dorrodor.R;
import com.dorrodor.business.model.accesspoint.Device;
import com.dorrodor.common.view.components.HeaderAndTextView;
import com.dorrodor.common.view.components.RoundedTextView;
import com.dorrodor.installer.automationsystems.listview.devices.details.DeviceInfoViewModel;
import com.dorrodor.utils.SCColor;

/**
 * Holds one final field per bound view, filled from the bindings array slot with the same number.
 * All refresh state lives in the two dirty-flag words, which every access guards with
 * synchronized(this).
 */
public class AutomationSystemDeviceInfoBindingImpl extends AutomationSystemDeviceInfoBinding   {

    /**
     * Describes 37 binding slots, where slot 1 (the LinearLayout mboundView1) includes the
     * firmware-update notification layout, whose binding lands in slot 36.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null here means no view is captured purely by resource id; every view comes from a numbered
     * slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The three arrays line up by index: the included layout's name, the slot its binding is
        // stored in (36), and its layout resource.
        sIncludes.setIncludes(1, 
            new String[] {"notification_device_firmware_update_available"},
            new int[] {36},
            new int[] {R.layout.notification_device_firmware_update_available});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN is the view at slot N of the array built by mapBindings. The number matches
     * the index used in the constructor, so renumbering the layout means updating both places.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndTextView mboundView10;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndTextView mboundView11;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndTextView mboundView12;
    /**
     * Shows the eSIM message; its text colour and text are both set in the block guarded by
     * 0x800000002.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView14;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView15;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndTextView mboundView16;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndTextView mboundView17;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndTextView mboundView18;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView19;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndTextView mboundView20;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndTextView mboundView21;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndTextView mboundView22;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndTextView mboundView23;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndTextView mboundView24;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndTextView mboundView25;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndTextView mboundView26;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndTextView mboundView27;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndTextView mboundView28;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndTextView mboundView29;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView30;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndTextView mboundView31;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndTextView mboundView32;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndTextView mboundView33;
    /**
     * Visibility of this container is copied straight from getTagVisibility, not derived from a
     * null check like the other rows.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    /**
     * Header of the mobile section; it is shown only when the view model exists and reports the
     * mobile section visible.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView6;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndTextView mboundView7;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndTextView mboundView8;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndTextView mboundView9;

    /**
     * Walks the inflated root once through mapBindings, using the 37-slot include table, and hands
     * the resulting array to the private constructor.
     */
    public AutomationSystemDeviceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array and caches each slot in a typed field, so the rest of the
     * class never looks views up again.
     */
    private AutomationSystemDeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the included binding and slot 1
        // for the view model, matching the cases in onFieldChange. The remaining arguments pass
        // the views the base type exposes by name, taken from slots 13, 36, 3, 2, 4, 5 and 35.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.dorrodor.databinding.NotificationDeviceFirmwareUpdateAvailableBinding) bindings[36]
            , (com.dorrodor.common.view.components.HeaderAndTextView) bindings[3]
            , (com.dorrodor.common.view.components.HeaderAndTextView) bindings[2]
            , (com.dorrodor.common.view.components.HeaderAndTextView) bindings[4]
            , (com.dorrodor.common.view.components.HeaderAndTextView) bindings[5]
            , (com.dorrodor.common.view.components.RoundedTextView) bindings[35]
            );
        this.mboundView10 = (com.dorrodor.common.view.components.HeaderAndTextView) bindings[10];
        // Clears the tag once the view is captured; the same is done for every bound view below
        // and for the named views from the base type.
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.dorrodor.common.view.components.HeaderAndTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.dorrodor.common.view.components.HeaderAndTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.dorrodor.common.view.components.SCTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.dorrodor.common.view.components.HeaderAndTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.dorrodor.common.view.components.HeaderAndTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.dorrodor.common.view.components.HeaderAndTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.dorrodor.common.view.components.SCTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.dorrodor.common.view.components.HeaderAndTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.dorrodor.common.view.components.HeaderAndTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.dorrodor.common.view.components.HeaderAndTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.dorrodor.common.view.components.HeaderAndTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.dorrodor.common.view.components.HeaderAndTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.dorrodor.common.view.components.HeaderAndTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.dorrodor.common.view.components.HeaderAndTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.dorrodor.common.view.components.HeaderAndTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.dorrodor.common.view.components.HeaderAndTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (com.dorrodor.common.view.components.HeaderAndTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (com.dorrodor.common.view.components.SCTextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (com.dorrodor.common.view.components.HeaderAndTextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (com.dorrodor.common.view.components.HeaderAndTextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (com.dorrodor.common.view.components.HeaderAndTextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView6 = (com.dorrodor.common.view.components.SCTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorrodor.common.view.components.HeaderAndTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.dorrodor.common.view.components.HeaderAndTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.dorrodor.common.view.components.HeaderAndTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.bottomContainer.setTag(null);
        // Registers the included binding as a child of this one, so it follows this binding's
        // lifecycle.
        setContainedBinding(this.layoutDeviceFirmwareUpdateAvailable);
        this.manufacture.setTag(null);
        this.model.setTag(null);
        this.software.setTag(null);
        this.uuid.setTag(null);
        this.viewTag.setTag(null);
        // Marks the root view as belonging to this binding before the first refresh is requested.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first binding pass can touch all views.
        // With no view model yet, null-valued rows start hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 35 (0x800000000) is part of every mask tested in executeBindings, so this
                // single bit forces every value to be recomputed and every view rewritten. It sits
                // above the highest per-property bit (0x400000000), so no property notification
                // can set it.
                mDirtyFlags = 0x800000000L;
                mDirtyFlags1 = 0x0L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately to
        // refresh fully as well.
        layoutDeviceFirmwareUpdateAvailable.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both words are checked, although in this class only mDirtyFlags gains bits from
            // notifications or setters.
            if (mDirtyFlags != 0 || mDirtyFlags1 != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts, because executeBindings finishes
        // by running that binding's work.
        if (layoutDeviceFirmwareUpdateAvailable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the only variable id this binding accepts. Any other id returns false, telling
        // the caller the layout declares no such variable, and leaves all state untouched.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.automationsystems.listview.devices.details.DeviceInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.automationsystems.listview.devices.details.DeviceInfoViewModel ViewModel) {
        // Ties the new model to local field slot 1, the slot onFieldChange routes to
        // onChangeViewModel. Any listener on the previous model in that slot is replaced.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears in every mask in executeBindings, so swapping the model refreshes
            // every row, the tag and the included binding.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the variable with id 847 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to the included binding so both bindings observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutDeviceFirmwareUpdateAvailable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or registered in the constructor.
        // An unknown slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDeviceFirmwareUpdateAvailable((com.dorrodor.databinding.NotificationDeviceFirmwareUpdateAvailableBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dorrodor.installer.automationsystems.listview.devices.details.DeviceInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDeviceFirmwareUpdateAvailable(com.dorrodor.databinding.NotificationDeviceFirmwareUpdateAvailableBinding LayoutDeviceFirmwareUpdateAvailable, int fieldId) {
        // Only a whole-object change (fieldId 0) is recorded, as bit 0x1. The outer check in
        // executeBindings masks bit 0 out, so such a change recomputes nothing here; the child's
        // views refresh through executeBindingsOn at the end of that pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // Each observed view model property id sets its own dirty flag bit.
    private boolean onChangeViewModel(com.dorrodor.installer.automationsystems.listview.devices.details.DeviceInfoViewModel ViewModel, int fieldId) {
        // fieldId 0 signals that every property may have changed. It sets 0x2, the same bit
        // setViewModel sets, so the whole screen is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 219) {
            // Example: a 219 notification sets 0x4, which only the mask 0x800000006 contains. So
            // only isDeviceFirmwareUpdateShowable is reread, and only setShowable on the included
            // binding runs.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 523) {
            // A 523 notification sets 0x8, tested only by 0x80000000a, which rereads getModel and
            // rewrites the model row's label.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 503) {
            synchronized(this) {
                    // 0x10 reaches only the manufacturer block, masks 0x800000012.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 520) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 369) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 383) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 384) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 666) {
            synchronized(this) {
                    // 0x200 drives the rev row (mask 0x800000202), both its visibility and its
                    // text.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 739) {
            synchronized(this) {
                    // 0x400 drives the SIM-type row (mask 0x800000402), including the localized
                    // label derived from getSimType.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 285) {
            synchronized(this) {
                    // 0x800 updates only the visibility of the eSIM expiration row. The expiration
                    // text itself is refreshed only on a full or view-model refresh.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 487) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 484) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 489) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 486) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 560) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 472) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 861) {
            synchronized(this) {
                    // 0x80000 reaches the Wi-Fi SSID block (mask 0x800080002), which rewrites both
                    // visibility and value of row 21.
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 557) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 559) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 561) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 732) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 554) {
            synchronized(this) {
                    // 0x1000000 changes only the DHCP row's visibility; the yes/no text comes from
                    // the Device item in the full-refresh block.
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 558) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 556) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 555) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    // 0x10000000 toggles only the broker section header (mboundView30); the broker
                    // rows each have their own bit below.
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 781) {
            synchronized(this) {
                    // 0x100000000 updates the visibility of container mboundView34 from
                    // getTagVisibility.
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == 762) {
            synchronized(this) {
                    // 0x200000000 recomputes the status tag text, mask 0xa00000002.
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == 756) {
            synchronized(this) {
                    // 0x400000000 is the highest per-property bit and recolours the status tag,
                    // mask 0xc00000002. Bit 35 above it stays reserved for invalidateAll.
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        // Any other property id is ignored and returns false, so a change the layout does not use
        // schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A notification arriving while views are
        // being written sets bits in the now-empty field and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            // The second word is cleared with the first; the masks below test only the snapshot of
            // mDirtyFlags.
            mDirtyFlags1 = 0;
        }
        // A single local copy means every getter in this pass reads from the same model, even if
        // setViewModel swaps it meanwhile.
        DeviceInfoViewModel viewModel = mViewModel;
        // Each computed value and the view write that consumes it are guarded by the same mask. So
        // a local still holding its default null, 0 or false is written to a view only after its
        // block ran.
        String localizedCommunicationMode = null;
        String viewModelNetworkMask = null;
        int viewModelNetworkMaskViewVISIBLEViewGONE = 0;
        String viewModelMacEthernet = null;
        int viewModelMacEthernetViewVISIBLEViewGONE = 0;
        String viewModelBrokerUrl = null;
        int viewModelBrokerUrlViewVISIBLEViewGONE = 0;
        String viewModelImei = null;
        int viewModelImeiViewVISIBLEViewGONE = 0;
        String viewModelMacBle = null;
        int viewModelMacBleViewVISIBLEViewGONE = 0;
        String statusLabel = null;
        String viewModelIccid = null;
        int viewModelIccidViewVISIBLEViewGONE = 0;
        Device viewModelItem = null;
        SpannableString viewModelEsimMessageLabel = null;
        String viewModelEsimExpiration = null;
        int viewModelEsimMessageVisibleViewVISIBLEViewGONE = 0;
        int viewModelEsimMessageTextColorGet = 0;
        String viewModelSerialNumber = null;
        String viewModelFirmware = null;
        String networkDHCPLabel = null;
        int viewModelNetworkSectionVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelDeviceFirmwareUpdateShowable = false;
        int viewModelEsimExpirationVisibleViewVISIBLEViewGONE = 0;
        String viewModelManufacturer = null;
        String viewModelNetworkDns = null;
        int viewModelNetworkDnsViewVISIBLEViewGONE = 0;
        int viewModelMacSectionVisibleViewVISIBLEViewGONE = 0;
        String viewModelNetworkName = null;
        int viewModelNetworkNameViewVISIBLEViewGONE = 0;
        int viewModelMobileSectionVisibleViewVISIBLEViewGONE = 0;
        String simTypeLabel = null;
        int viewModelSimTypeViewVISIBLEViewGONE = 0;
        int viewModelNetworkDHCPViewVISIBLEViewGONE = 0;
        String viewModelMacWifi = null;
        int viewModelMacWifiViewVISIBLEViewGONE = 0;
        int viewModelBrokerSectionVisibleViewVISIBLEViewGONE = 0;
        String modelLabel = null;
        String viewModelWiFiSSID = null;
        int viewModelWiFiSSIDViewVISIBLEViewGONE = 0;
        String viewModelBrokerUsername = null;
        int viewModelBrokerUsernameViewVISIBLEViewGONE = 0;
        String viewModelRev = null;
        int viewModelRevViewVISIBLEViewGONE = 0;
        int viewModelTagVisibility = 0;
        int viewModelCommunicationModeVisibleViewVISIBLEViewGONE = 0;
        SCColor viewModelStatusColor = null;
        String viewModelImsi = null;
        int viewModelImsiViewVISIBLEViewGONE = 0;
        String viewModelNetworkGateway = null;
        int viewModelNetworkGatewayViewVISIBLEViewGONE = 0;
        String viewModelBrokerPort = null;
        int viewModelBrokerPortViewVISIBLEViewGONE = 0;
        String viewModelNetworkType = null;
        int viewModelNetworkTypeViewVISIBLEViewGONE = 0;
        String viewModelSignalPowerRss = null;
        int viewModelSignalPowerRssViewVISIBLEViewGONE = 0;
        String viewModelNetworkIp = null;
        int viewModelNetworkIpViewVISIBLEViewGONE = 0;

        // Masks out only bit 0, so a lone included-binding change skips all computation and goes
        // straight to executeBindingsOn.
        if ((dirtyFlags & 0xffffffffeL) != 0) {

            if ((dirtyFlags & 0x800040002L) != 0) {
                    // Without a view model, null is handed to JWLocalizer.get with the root view's
                    // context and an empty argument array; the result becomes the
                    // communication-mode row's value.
                    localizedCommunicationMode = JWLocalizer.get(viewModel != null ? viewModel.getLocalizedCommunicationMode() : null, getRoot().getContext(), new Object[0]);
            }
            if ((dirtyFlags & 0x802000002L) != 0) {
                    viewModelNetworkMask = (viewModel != null) ? viewModel.getNetworkMask() : null;
                    // Pattern for most rows: a null getter result hides the row. For example,
                    // getNetworkMask returning null gives View.GONE for mboundView27, and any
                    // non-null string gives View.VISIBLE plus that text.
                    viewModelNetworkMaskViewVISIBLEViewGONE = (viewModelNetworkMask != null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x800008002L) != 0) {
                    viewModelMacEthernet = (viewModel != null) ? viewModel.getMacEthernet() : null;
                if((dirtyFlags & 0x800008002L) != 0) {
                    if(viewModelMacEthernet != null) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                    viewModelMacEthernetViewVISIBLEViewGONE = (viewModelMacEthernet != null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x820000002L) != 0) {
                    viewModelBrokerUrl = (viewModel != null) ? viewModel.getBrokerUrl() : null;
                if((dirtyFlags & 0x820000002L) != 0) {
                    if(viewModelBrokerUrl != null) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
                    viewModelBrokerUrlViewVISIBLEViewGONE = (viewModelBrokerUrl != null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x800000082L) != 0) {
                    viewModelImei = (viewModel != null) ? viewModel.getImei() : null;
                if((dirtyFlags & 0x800000082L) != 0) {
                    if(viewModelImei != null) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                    viewModelImeiViewVISIBLEViewGONE = (viewModelImei != null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x800002002L) != 0) {
                    viewModelMacBle = (viewModel != null) ? viewModel.getMacBle() : null;
                if((dirtyFlags & 0x800002002L) != 0) {
                    if(viewModelMacBle != null) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                    viewModelMacBleViewVISIBLEViewGONE = (viewModelMacBle != null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xa00000002L) != 0) {
                    // Without a view model, 0 is passed to JWLocalizer.get instead of a status
                    // label resource.
                    statusLabel = JWLocalizer.get(viewModel != null ? viewModel.getStatusLabel() : 0, getRoot().getContext(), new Object[0]);
            }
            if ((dirtyFlags & 0x800000042L) != 0) {
                    viewModelIccid = (viewModel != null) ? viewModel.getIccid() : null;
                    viewModelIccidViewVISIBLEViewGONE = (viewModelIccid != null) ? View.VISIBLE : View.GONE;
            }
            // Only bit 35 or bit 0x2 reach this block, since no single property bit is in its
            // mask. So the eSIM message, expiration text, serial number, firmware and DHCP label
            // refresh only on invalidateAll, a new view model, or a fieldId 0 notification.
            if ((dirtyFlags & 0x800000002L) != 0) {
                boolean viewModelEsimMessageVisible = false;
                SCColor viewModelEsimMessageTextColor = null;
                if (viewModel != null) {
                    // getItem may return null; the reads from it below are then skipped and
                    // serial, firmware and the DHCP flag stay null.
                    viewModelItem = viewModel.getItem();
                    viewModelEsimMessageLabel = viewModel.getEsimMessageLabel(getRoot().getContext());
                    viewModelEsimMessageVisible = viewModel.isEsimMessageVisible();
                    viewModelEsimMessageTextColor = viewModel.getEsimMessageTextColor();
                    viewModelEsimExpiration = viewModel.getEsimExpiration(getRoot().getContext());
                }
                if((dirtyFlags & 0x800000002L) != 0) {
                    if(viewModelEsimMessageVisible) {
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000000L;
                    }
                }
                Boolean viewModelItemNetworkDHCP = null;
                if (viewModelItem != null) {
                    viewModelSerialNumber = viewModelItem.getSerialNumber();
                    viewModelItemNetworkDHCP = viewModelItem.getNetworkDHCP();
                    viewModelFirmware = viewModelItem.getFirmware();
                }
                    viewModelEsimMessageVisibleViewVISIBLEViewGONE = viewModelEsimMessageVisible ? View.VISIBLE : View.GONE;
                    // A missing colour becomes 0, which setTextColor treats as a fully transparent
                    // colour int.
                    viewModelEsimMessageTextColorGet = (viewModelEsimMessageTextColor != null) ? viewModelEsimMessageTextColor.get() : 0;
                    // safeUnbox turns a null Boolean into false. So a device with no DHCP value
                    // shows R.string.generic_no, and only Boolean.TRUE selects generic_yes.
                    networkDHCPLabel = JWLocalizer.get(ViewDataBinding.safeUnbox(viewModelItemNetworkDHCP) ? R.string.generic_yes : R.string.generic_no, getRoot().getContext(), new Object[0]);
            }
            if ((dirtyFlags & 0x800010002L) != 0) {
                // Missing view model counts as not visible, so section header mboundView19 is
                // GONE.
                boolean viewModelNetworkSectionVisible = (viewModel != null) ? viewModel.isNetworkSectionVisible() : false;
                if((dirtyFlags & 0x800010002L) != 0) {
                    if(viewModelNetworkSectionVisible) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                }
                    viewModelNetworkSectionVisibleViewVISIBLEViewGONE = viewModelNetworkSectionVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x800000006L) != 0) {
                    // Without a view model the included notification is told it is not showable.
                    viewModelDeviceFirmwareUpdateShowable = (viewModel != null) ? viewModel.isDeviceFirmwareUpdateShowable() : false;
            }
            if ((dirtyFlags & 0x800000802L) != 0) {
                boolean viewModelEsimExpirationVisible = (viewModel != null) ? viewModel.isEsimExpirationVisible() : false;
                if((dirtyFlags & 0x800000802L) != 0) {
                    if(viewModelEsimExpirationVisible) {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }
                    viewModelEsimExpirationVisibleViewVISIBLEViewGONE = viewModelEsimExpirationVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x800000012L) != 0) {
                    viewModelManufacturer = (viewModel != null) ? viewModel.getManufacturer() : null;
            }
            if ((dirtyFlags & 0x808000002L) != 0) {
                    viewModelNetworkDns = (viewModel != null) ? viewModel.getNetworkDns() : null;
                    viewModelNetworkDnsViewVISIBLEViewGONE = (viewModelNetworkDns != null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x800001002L) != 0) {
                boolean viewModelMacSectionVisible = (viewModel != null) ? viewModel.isMacSectionVisible() : false;
                if((dirtyFlags & 0x800001002L) != 0) {
                    if(viewModelMacSectionVisible) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                    viewModelMacSectionVisibleViewVISIBLEViewGONE = viewModelMacSectionVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x800200002L) != 0) {
                    viewModelNetworkName = (viewModel != null) ? viewModel.getNetworkName() : null;
                    viewModelNetworkNameViewVISIBLEViewGONE = (viewModelNetworkName != null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x800000022L) != 0) {
                    // Double negation: the result is VISIBLE only when a view model exists and
                    // isMobileSectionVisible returns true; otherwise GONE.
                    viewModelMobileSectionVisibleViewVISIBLEViewGONE = ((viewModel != null) ? !viewModel.isMobileSectionVisible() : true) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x800000402L) != 0) {
                    Integer viewModelSimType = (viewModel != null) ? viewModel.getSimType() : null;
                    // A null sim type unboxes to 0, and the label is still computed from 0, but
                    // the row is hidden because the visibility test uses the boxed value.
                    int simType = ViewDataBinding.safeUnbox(viewModelSimType);
                if((dirtyFlags & 0x800000402L) != 0) {
                    if(viewModelSimType != null) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                    viewModelSimTypeViewVISIBLEViewGONE = (viewModelSimType != null) ? View.VISIBLE : View.GONE;
                    simTypeLabel = JWLocalizer.get(simType, getRoot().getContext(), new Object[0]);
            }
            if ((dirtyFlags & 0x801000002L) != 0) {
                    // Visibility of the DHCP row comes from the view model's getNetworkDHCP, while
                    // its yes/no text comes from the Device item's getNetworkDHCP in the
                    // full-refresh block.
                    viewModelNetworkDHCPViewVISIBLEViewGONE = ((viewModel != null ? viewModel.getNetworkDHCP() : null) != null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x800004002L) != 0) {
                    viewModelMacWifi = (viewModel != null) ? viewModel.getMacWifi() : null;
                if((dirtyFlags & 0x800004002L) != 0) {
                    if(viewModelMacWifi != null) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                    viewModelMacWifiViewVISIBLEViewGONE = (viewModelMacWifi != null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x810000002L) != 0) {
                    viewModelBrokerSectionVisibleViewVISIBLEViewGONE = ((viewModel != null) ? !viewModel.isBrokerSectionVisible() : true) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x80000000aL) != 0) {
                    Integer viewModelModel = (viewModel != null) ? viewModel.getModel() : null;
                    // A null model number unboxes to 0 before localization.
                    modelLabel = JWLocalizer.get(ViewDataBinding.safeUnbox(viewModelModel), getRoot().getContext(), new Object[0]);
            }
            if ((dirtyFlags & 0x800080002L) != 0) {
                    viewModelWiFiSSID = (viewModel != null) ? viewModel.getWiFiSSID() : null;
                if((dirtyFlags & 0x800080002L) != 0) {
                    if(viewModelWiFiSSID != null) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                    viewModelWiFiSSIDViewVISIBLEViewGONE = (viewModelWiFiSSID != null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x880000002L) != 0) {
                    viewModelBrokerUsername = (viewModel != null) ? viewModel.getBrokerUsername() : null;
                if((dirtyFlags & 0x880000002L) != 0) {
                    if(viewModelBrokerUsername != null) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                    viewModelBrokerUsernameViewVISIBLEViewGONE = (viewModelBrokerUsername != null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x800000202L) != 0) {
                    viewModelRev = (viewModel != null) ? viewModel.getRev() : null;
                if((dirtyFlags & 0x800000202L) != 0) {
                    if(viewModelRev != null) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                    viewModelRevViewVISIBLEViewGONE = (viewModelRev != null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x900000002L) != 0) {
                    // The int is used as a visibility value as-is. Without a view model it stays
                    // 0, which equals View.VISIBLE, so mboundView34 shows.
                    viewModelTagVisibility = (viewModel != null) ? viewModel.getTagVisibility() : 0;
            }
            if ((dirtyFlags & 0x800020002L) != 0) {
                    viewModelCommunicationModeVisibleViewVISIBLEViewGONE = ((viewModel != null) ? !viewModel.isCommunicationModeVisible() : true) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc00000002L) != 0) {
                    // Stays null without a view model and is passed on unchanged to
                    // RoundedTextView.setBackgroundColor.
                    viewModelStatusColor = (viewModel != null) ? viewModel.getStatusColor() : null;
            }
            if ((dirtyFlags & 0x800000102L) != 0) {
                    viewModelImsi = (viewModel != null) ? viewModel.getImsi() : null;
                    viewModelImsiViewVISIBLEViewGONE = (viewModelImsi != null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x804000002L) != 0) {
                    viewModelNetworkGateway = (viewModel != null) ? viewModel.getNetworkGateway() : null;
                    viewModelNetworkGatewayViewVISIBLEViewGONE = (viewModelNetworkGateway != null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x840000002L) != 0) {
                    viewModelBrokerPort = (viewModel != null) ? viewModel.getBrokerPort() : null;
                    viewModelBrokerPortViewVISIBLEViewGONE = (viewModelBrokerPort != null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x800400002L) != 0) {
                    viewModelNetworkType = (viewModel != null) ? viewModel.getNetworkType() : null;
                if((dirtyFlags & 0x800400002L) != 0) {
                    if(viewModelNetworkType != null) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                    viewModelNetworkTypeViewVISIBLEViewGONE = (viewModelNetworkType != null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x800800002L) != 0) {
                    viewModelSignalPowerRss = (viewModel != null) ? viewModel.getSignalPowerRss() : null;
                    viewModelSignalPowerRssViewVISIBLEViewGONE = (viewModelSignalPowerRss != null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x800100002L) != 0) {
                    viewModelNetworkIp = (viewModel != null) ? viewModel.getNetworkIp() : null;
                    viewModelNetworkIpViewVISIBLEViewGONE = (viewModelNetworkIp != null) ? View.VISIBLE : View.GONE;
            }
        }
        // Apply phase: each check repeats the mask of the block that produced its values, so a
        // view is written only when something it depends on was marked dirty.
        if ((dirtyFlags & 0x800000002L) != 0) {
            this.bottomContainer.setVisibility(viewModelEsimMessageVisibleViewVISIBLEViewGONE);
            // setDevice and setShowable only feed the included binding; its views change when
            // executeBindingsOn runs at the end.
            this.layoutDeviceFirmwareUpdateAvailable.setDevice(viewModelItem);
            // The expiration row gets its text here on a full refresh, but its visibility comes
            // from the separate 0x800000802 check, so either can change without the other.
            HeaderAndTextView.setLabelAndValue(this.mboundView12, R.string.common_label_expires_on, viewModelEsimExpiration);
            this.mboundView14.setTextColor(viewModelEsimMessageTextColorGet);
            this.mboundView14.setText(viewModelEsimMessageLabel);
            HeaderAndTextView.setLabelAndValue(this.mboundView26, R.string.common_label_NETWORK_DHCP_ENABLED, networkDHCPLabel);
            HeaderAndTextView.setLabelAndValue(this.software, R.string.common_label_FIRMWARE, viewModelFirmware);
            HeaderAndTextView.setLabelAndValue(this.uuid, R.string.common_label_serialNumber, viewModelSerialNumber);
        }
        if ((dirtyFlags & 0x800000006L) != 0) {
            this.layoutDeviceFirmwareUpdateAvailable.setShowable(viewModelDeviceFirmwareUpdateShowable);
        }
        if ((dirtyFlags & 0x800000012L) != 0) {
            HeaderAndTextView.setLabelAndValue(this.manufacture, R.string.common_label_MANUFACTURER, viewModelManufacturer);
        }
        if ((dirtyFlags & 0x800000202L) != 0) {
            // Visibility is set before the value; when getRev returns null the row is hidden and
            // receives a null value.
            this.mboundView10.setVisibility(viewModelRevViewVISIBLEViewGONE);
            HeaderAndTextView.setLabelAndValue(this.mboundView10, R.string.setupNetwork_info_rev, viewModelRev);
        }
        if ((dirtyFlags & 0x800000402L) != 0) {
            this.mboundView11.setVisibility(viewModelSimTypeViewVISIBLEViewGONE);
            HeaderAndTextView.setLabelAndValue(this.mboundView11, R.string.common_label_sim_type, simTypeLabel);
        }
        if ((dirtyFlags & 0x800000802L) != 0) {
            this.mboundView12.setVisibility(viewModelEsimExpirationVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800001002L) != 0) {
            this.mboundView15.setVisibility(viewModelMacSectionVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800002002L) != 0) {
            this.mboundView16.setVisibility(viewModelMacBleViewVISIBLEViewGONE);
            HeaderAndTextView.setLabelAndValue(this.mboundView16, R.string.common_label_setupNetwork_info_ble, viewModelMacBle);
        }
        if ((dirtyFlags & 0x800004002L) != 0) {
            this.mboundView17.setVisibility(viewModelMacWifiViewVISIBLEViewGONE);
            HeaderAndTextView.setLabelAndValue(this.mboundView17, R.string.common_label_setupNetwork_info_wifi, viewModelMacWifi);
        }
        if ((dirtyFlags & 0x800008002L) != 0) {
            this.mboundView18.setVisibility(viewModelMacEthernetViewVISIBLEViewGONE);
            HeaderAndTextView.setLabelAndValue(this.mboundView18, R.string.common_label_communicationMode_2, viewModelMacEthernet);
        }
        if ((dirtyFlags & 0x800010002L) != 0) {
            this.mboundView19.setVisibility(viewModelNetworkSectionVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800020002L) != 0) {
            // Row 20's visibility follows bit 0x20000 and its value follows bit 0x40000, so the
            // two update independently.
            this.mboundView20.setVisibility(viewModelCommunicationModeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800040002L) != 0) {
            HeaderAndTextView.setLabelAndValue(this.mboundView20, R.string.common_label_setupNetwork_info_diagnostics_networkType, localizedCommunicationMode);
        }
        if ((dirtyFlags & 0x800080002L) != 0) {
            this.mboundView21.setVisibility(viewModelWiFiSSIDViewVISIBLEViewGONE);
            HeaderAndTextView.setLabelAndValue(this.mboundView21, R.string.common_label_setupNetwork_info_diagnostics_wifiSSID, viewModelWiFiSSID);
        }
        if ((dirtyFlags & 0x800100002L) != 0) {
            this.mboundView22.setVisibility(viewModelNetworkIpViewVISIBLEViewGONE);
            HeaderAndTextView.setLabelAndValue(this.mboundView22, R.string.common_label_setupNetwork_ip, viewModelNetworkIp);
        }
        if ((dirtyFlags & 0x800200002L) != 0) {
            this.mboundView23.setVisibility(viewModelNetworkNameViewVISIBLEViewGONE);
            HeaderAndTextView.setLabelAndValue(this.mboundView23, R.string.common_label_setupNetwork_info_diagnostics_operator, viewModelNetworkName);
        }
        if ((dirtyFlags & 0x800400002L) != 0) {
            this.mboundView24.setVisibility(viewModelNetworkTypeViewVISIBLEViewGONE);
            HeaderAndTextView.setLabelAndValue(this.mboundView24, R.string.common_label_MOBILE_TECHNOLOGY, viewModelNetworkType);
        }
        if ((dirtyFlags & 0x800800002L) != 0) {
            this.mboundView25.setVisibility(viewModelSignalPowerRssViewVISIBLEViewGONE);
            HeaderAndTextView.setLabelAndValue(this.mboundView25, R.string.common_label_setupNetwork_info_diagnostics_signalPowerRssi, viewModelSignalPowerRss);
        }
        if ((dirtyFlags & 0x801000002L) != 0) {
            // Only visibility is written here; the DHCP text was set in the full-refresh block
            // above.
            this.mboundView26.setVisibility(viewModelNetworkDHCPViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x802000002L) != 0) {
            this.mboundView27.setVisibility(viewModelNetworkMaskViewVISIBLEViewGONE);
            HeaderAndTextView.setLabelAndValue(this.mboundView27, R.string.common_label_setupNetwork_mask, viewModelNetworkMask);
        }
        if ((dirtyFlags & 0x804000002L) != 0) {
            this.mboundView28.setVisibility(viewModelNetworkGatewayViewVISIBLEViewGONE);
            HeaderAndTextView.setLabelAndValue(this.mboundView28, R.string.common_label_setupNetwork_gateway, viewModelNetworkGateway);
        }
        if ((dirtyFlags & 0x808000002L) != 0) {
            this.mboundView29.setVisibility(viewModelNetworkDnsViewVISIBLEViewGONE);
            HeaderAndTextView.setLabelAndValue(this.mboundView29, R.string.common_label_setupNetwork_dns, viewModelNetworkDns);
        }
        if ((dirtyFlags & 0x810000002L) != 0) {
            this.mboundView30.setVisibility(viewModelBrokerSectionVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x820000002L) != 0) {
            this.mboundView31.setVisibility(viewModelBrokerUrlViewVISIBLEViewGONE);
            HeaderAndTextView.setLabelAndValue(this.mboundView31, R.string.common_label_setupNetwork_info_url, viewModelBrokerUrl);
        }
        if ((dirtyFlags & 0x840000002L) != 0) {
            this.mboundView32.setVisibility(viewModelBrokerPortViewVISIBLEViewGONE);
            HeaderAndTextView.setLabelAndValue(this.mboundView32, R.string.common_label_setupNetwork_info_port, viewModelBrokerPort);
        }
        if ((dirtyFlags & 0x880000002L) != 0) {
            this.mboundView33.setVisibility(viewModelBrokerUsernameViewVISIBLEViewGONE);
            HeaderAndTextView.setLabelAndValue(this.mboundView33, R.string.common_label_setupNetwork_info_username, viewModelBrokerUsername);
        }
        if ((dirtyFlags & 0x900000002L) != 0) {
            // Passed through unchanged from getTagVisibility, so the view model decides between
            // VISIBLE, INVISIBLE and GONE.
            this.mboundView34.setVisibility(viewModelTagVisibility);
        }
        if ((dirtyFlags & 0x800000022L) != 0) {
            // Only the header's visibility depends on the model here; the ICCID, IMEI and IMSI
            // rows below each follow their own null check.
            this.mboundView6.setVisibility(viewModelMobileSectionVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800000042L) != 0) {
            this.mboundView7.setVisibility(viewModelIccidViewVISIBLEViewGONE);
            HeaderAndTextView.setLabelAndValue(this.mboundView7, R.string.common_label_ICCID, viewModelIccid);
        }
        if ((dirtyFlags & 0x800000082L) != 0) {
            this.mboundView8.setVisibility(viewModelImeiViewVISIBLEViewGONE);
            HeaderAndTextView.setLabelAndValue(this.mboundView8, R.string.common_label_IMEI, viewModelImei);
        }
        if ((dirtyFlags & 0x800000102L) != 0) {
            this.mboundView9.setVisibility(viewModelImsiViewVISIBLEViewGONE);
            HeaderAndTextView.setLabelAndValue(this.mboundView9, R.string.common_label_setupNetwork_info_imsi, viewModelImsi);
        }
        if ((dirtyFlags & 0x80000000aL) != 0) {
            // The model row is never hidden by this binding; only its localized label changes.
            HeaderAndTextView.setLabelAndValue(this.model, R.string.common_label_MODEL, modelLabel);
        }
        if ((dirtyFlags & 0xa00000002L) != 0) {
            // The tag text and background colour use separate bits (0x200000000 and 0x400000000),
            // so either can change alone.
            this.viewTag.setText(statusLabel);
        }
        if ((dirtyFlags & 0xc00000002L) != 0) {
            RoundedTextView.setBackgroundColor(this.viewTag, viewModelStatusColor);
        }
        // Runs the included binding's pending work within this pass, so values pushed by setDevice
        // and setShowable reach its views in the same frame.
        executeBindingsOn(layoutDeviceFirmwareUpdateAvailable);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second flag word; invalidateAll and executeBindings only clear it, and hasPendingBindings
     * only reads it.
     */
    private  long mDirtyFlags1 = 0xffffffffffffffffL;
}
