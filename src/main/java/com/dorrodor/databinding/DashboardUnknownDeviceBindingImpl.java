/*
 * Shows the installation code of a bound device in the single text view of a card layout.
 * setBluetoothDevice stores the device, sets dirty bit 0x1 under the instance lock and asks for a
 * rebind. executeBindings later takes and clears the dirty bits, reads getInstallationCode() and
 * writes the result as the text. The device is never registered for observation, so the text
 * refreshes only when the setter or invalidateAll is called again.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DashboardUnknownDeviceBindingImpl extends DashboardUnknownDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView1;

    public DashboardUnknownDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: the root card goes to slot 0 and the tagged text
        // view to slot 1. There are no included layouts and no views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DashboardUnknownDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tag removes the layout's binding marker from the view once the view has
        // been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the text is written even if no device is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 on its own falls inside the 0x3 mask used
                // in executeBindings, so every expression is evaluated again.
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
        // Any id other than 100 returns false, so callers can tell that the variable was not
        // taken.
        boolean variableSet = true;
        // 100: bluetoothDevice
        if (100 == variableId) {
            setBluetoothDevice((com.brivemex.sdk.ble.common.device.JWBleDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBluetoothDevice(@Nullable com.brivemex.sdk.ble.common.device.JWBleDevice BluetoothDevice) {
        this.mBluetoothDevice = BluetoothDevice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the flags under the lock means a setter call made during
            // binding sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bluetoothDeviceInstallationCode = null;
        com.brivemex.sdk.ble.common.device.JWBleDevice bluetoothDevice = mBluetoothDevice;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null device the code stays null and the text is cleared. For example,
                // after invalidateAll dirtyFlags is 0x2; 0x2 & 0x3 is nonzero, so setText runs
                // with null.
                if (bluetoothDevice != null) {
                    // read bluetoothDevice.installationCode
                    bluetoothDeviceInstallationCode = bluetoothDevice.getInstallationCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bluetoothDeviceInstallationCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bluetoothDevice
        flag 1 (0x2L): null
    flag mapping end*/
}
