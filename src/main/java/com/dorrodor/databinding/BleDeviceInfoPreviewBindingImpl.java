/*
 * Binds a BleDeviceInfoPreviewData onto five text views under a root layout: device type label,
 * manufacturer label, serial number, firmware and hardware. setViewModel registers the model
 * itself in observable slot 0. As a result, both replacing the model and its property change
 * events set bits in mDirtyFlags under the object's lock. executeBindings takes and clears those
 * bits. It reads and writes each text view only when that view's own property bit, the replace bit
 * 0x1 or the invalidate bit 0x40 is set.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Bits: 0x1 comes from a model set or field id 0, 0x2 from id 227, 0x4 from id 222, 0x8 from id
 * 694, 0x10 from id 218, 0x20 from id 220 and 0x40 from invalidateAll; 0x7f covers all seven.
 */
public class BleDeviceInfoPreviewBindingImpl extends BleDeviceInfoPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView2;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView3;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView4;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView5;

    public BleDeviceInfoPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each of mboundView0 to mboundView5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BleDeviceInfoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which setViewModel fills with the view model.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorrodor.common.view.components.SCTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every per-view mask, so the next pass reads and writes all five
                // texts.
                mDirtyFlags = 0x40L;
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
            setViewModel((com.dorrodor.addaccesspoint.viewmodel.BleDeviceInfoPreviewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrodor.addaccesspoint.viewmodel.BleDeviceInfoPreviewData ViewModel) {
        // Registers the new model in slot 0 so its property events reach onChangeViewModel. With
        // null, every getter below is skipped and the next pass clears all five texts.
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
                return onChangeViewModel((com.dorrodor.addaccesspoint.viewmodel.BleDeviceInfoPreviewData) object, fieldId);
        }
        return false;
    }
    /**
     * Example: event id 694 sets 0x8, and in executeBindings only mask 0x49 shares that bit, so
     * only the serial number is re-read and written to mboundView3. Unknown ids return false and
     * mark nothing.
     */
    private boolean onChangeViewModel(com.dorrodor.addaccesspoint.viewmodel.BleDeviceInfoPreviewData ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 222) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 694) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass are kept for the next
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeviceTypeLabel = null;
        com.dorrodor.addaccesspoint.viewmodel.BleDeviceInfoPreviewData viewModel = mViewModel;
        java.lang.String viewModelDeviceManufacturerLabel = null;
        java.lang.String viewModelSerialNumber = null;
        java.lang.String viewModelDeviceFirmware = null;
        java.lang.String viewModelDeviceHardware = null;

        // 0x7f is the union of every bit set above, so any pending change enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {

                // Each read needs its own mask and a non-null model; otherwise the string stays
                // null and the view below is cleared.
                if ((dirtyFlags & 0x43L) != 0 && viewModel != null) {
                    // read viewModel.deviceTypeLabel
                    viewModelDeviceTypeLabel = viewModel.getDeviceTypeLabel();
                }
                if ((dirtyFlags & 0x45L) != 0 && viewModel != null) {
                    // read viewModel.deviceManufacturerLabel
                    viewModelDeviceManufacturerLabel = viewModel.getDeviceManufacturerLabel();
                }
                if ((dirtyFlags & 0x49L) != 0 && viewModel != null) {
                    // read viewModel.serialNumber
                    viewModelSerialNumber = viewModel.getSerialNumber();
                }
                if ((dirtyFlags & 0x51L) != 0 && viewModel != null) {
                    // read viewModel.deviceFirmware
                    viewModelDeviceFirmware = viewModel.getDeviceFirmware();
                }
                if ((dirtyFlags & 0x61L) != 0 && viewModel != null) {
                    // read viewModel.deviceHardware
                    viewModelDeviceHardware = viewModel.getDeviceHardware();
                }
        }
        // The write gates repeat the read masks, so a view is written only in a pass that also
        // read its value.
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDeviceTypeLabel);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceManufacturerLabel);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSerialNumber);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDeviceFirmware);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDeviceHardware);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor, so the first
     * rebind works from 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
