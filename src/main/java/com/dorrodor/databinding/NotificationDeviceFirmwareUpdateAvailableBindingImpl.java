/*
 * Drives a single visibility from five plain variables: the inner LinearLayout is shown only when
 * showable, isUpdating, data, device and removed all meet their conditions, and is hidden
 * otherwise. Each setter stores its value and sets its own dirty bit (removed 0x1, isUpdating 0x2,
 * device 0x4, showable 0x8, data 0x10). It then notifies listeners with the same id that
 * setVariable accepts and requests a rebind. No observable objects are registered, so only these
 * setters or invalidateAll start a new pass, and any bit inside 0x3f makes executeBindings
 * recompute the whole condition.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivemex.sdk.api.websoket.response.AccessPointFirmwareDownloadUpdateData;
import com.dorrodor.R;
import com.dorrodor.business.model.accesspoint.Device;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public class NotificationDeviceFirmwareUpdateAvailableBindingImpl extends NotificationDeviceFirmwareUpdateAvailableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The message text view is found by its R.id and placed at index 2 rather than through a
        // binding tag, and the constructor leaves its tag alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_message, 2);
    }
    @NonNull
    private final LinearLayout mboundView1;
    private long mDirtyFlags = -1L;

    public NotificationDeviceFirmwareUpdateAvailableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root RelativeLayout, 1 the inner LinearLayout and 2 the message
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationDeviceFirmwareUpdateAvailableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because none of the variables is observed, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (SCTextViewNoLineSpacing) bindings[2]
            );
        this.layoutNotificationFirmwareUpdate.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the one bit no setter owns, and it lies inside the 0x3f mask, so the
                // visibility is recomputed.
                mDirtyFlags = 0x20L;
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
        // The Boolean variables are unboxed, so passing null for removed, isUpdating or showable
        // throws NullPointerException; device and data may be null.
        if (659 == variableId) {
            setRemoved((Boolean) variable);
        }
        else if (451 == variableId) {
            setIsUpdating((Boolean) variable);
        }
        else if (215 == variableId) {
            setDevice((Device) variable);
        }
        else if (731 == variableId) {
            setShowable((Boolean) variable);
        }
        else if (197 == variableId) {
            setData((AccessPointFirmwareDownloadUpdateData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemoved(boolean Removed) {
        this.mRemoved = Removed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(659);
        super.requestRebind();
    }
    @Override
    public void setIsUpdating(boolean IsUpdating) {
        this.mIsUpdating = IsUpdating;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(451);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable Device Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @Override
    public void setShowable(boolean Showable) {
        this.mShowable = Showable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(731);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable AccessPointFirmwareDownloadUpdateData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setter called during the pass set
        // new bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works on one set of values.
        boolean removed = mRemoved;
        boolean isUpdating = mIsUpdating;
        Device device = mDevice;
        boolean showable = mShowable;
        AccessPointFirmwareDownloadUpdateData data = mData;
        // Each step is only evaluated when all previous conditions held:
        // showable && !isUpdating && data == null && device.isNewFirmwareAvailable() && !removed
        boolean showableAndNotUpdating = false;
        boolean dataNull = false;
        boolean deviceIsNewFirmwareAvailable = false;
        boolean notRemoved = false;
        int mboundView1Visibility = 0;

        // Any dirty bit within 0x3f reevaluates the full chain. The local high bits 0x8000,
        // 0x2000, 0x800 and 0x200 each record that the previous term held and gate reading the
        // next one.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (showable) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            showableAndNotUpdating = !isUpdating;
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // Forces the term false when showable is false, keeping the result the conjunction of
            // every earlier term.
            if (!showable) {
                showableAndNotUpdating = false;
            }
            if (showableAndNotUpdating) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            dataNull = data == null;
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            if (!showableAndNotUpdating) {
                dataNull = false;
            }
            if (dataNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        // A null device leaves the term false, so the notice stays hidden even when all earlier
        // conditions pass.
        if ((dirtyFlags & 0x800L) != 0 && device != null) {
            // read device.isNewFirmwareAvailable
            deviceIsNewFirmwareAvailable = device.isNewFirmwareAvailable();
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            if (!dataNull) {
                deviceIsNewFirmwareAvailable = false;
            }
            if (deviceIsNewFirmwareAvailable) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            notRemoved = !removed;
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            if (!deviceIsNewFirmwareAvailable) {
                notRemoved = false;
            }
            if (notRemoved) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            // Example: showable true, isUpdating false, data null, a device reporting new firmware
            // and removed false give VISIBLE. A non-null data on its own makes dataNull false and
            // yields GONE.
            mboundView1Visibility = ((notRemoved) ? (View.VISIBLE) : (View.GONE));
        }
        // Checked again so that a pass with no relevant dirty bits leaves the current visibility
        // untouched.
        if ((dirtyFlags & 0x3fL) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
    }
}
