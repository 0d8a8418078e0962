/*
 * Drives the visibility of a firmware-update notification row and its ignore button from five
 * plain values: removed, showable, isUpdating, data and accessPoint. Each setter stores its value,
 * sets one of the low five dirty bits and requests a rebind. Nothing is registered for
 * observation, so changes inside accessPoint or data are seen only when the setter is called
 * again. executeBindings evaluates a chain of conditions and records each outcome on a local copy
 * of the flags, so later values are read only when earlier conditions allow it.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotificationAccessPointFirmwareUpdateAvailableBindingImpl extends NotificationAccessPointFirmwareUpdateAvailableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NotificationAccessPointFirmwareUpdateAvailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 bound views are mapped: index 0 is the row layout and index 1 the ignore button, as
        // the private constructor passes them on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NotificationAccessPointFirmwareUpdateAvailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.dorrodor.common.view.components.NewFlatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.buttonIgnore.setTag(null);
        this.layoutNotificationFirmwareUpdateAccessPoint.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20 and schedules the first bind, so both
        // views get a visibility before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 659, 731 and 451 carry booleans and the cast unboxes them, so their value must be a
        // non-null Boolean. Ids 2 and 197 take AccessPoint and
        // AccessPointFirmwareDownloadUpdateData, and unknown ids return false.
        if (659 == variableId) {
            setRemoved((boolean) variable);
        }
        else if (731 == variableId) {
            setShowable((boolean) variable);
        }
        else if (2 == variableId) {
            setAccessPoint((com.dorrodor.business.model.accesspoint.AccessPoint) variable);
        }
        else if (197 == variableId) {
            setData((com.brivemex.sdk.api.websoket.response.AccessPointFirmwareDownloadUpdateData) variable);
        }
        else if (451 == variableId) {
            setIsUpdating((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter here keeps the same order: store the field, set its bit under the lock, notify
     * listeners by id, then request a rebind so the later bind sees the new value.
     */
    @Override
    public void setRemoved(boolean Removed) {
        this.mRemoved = Removed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(659);
        super.requestRebind();
    }
    @Override
    public void setShowable(boolean Showable) {
        this.mShowable = Showable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(731);
        super.requestRebind();
    }
    @Override
    public void setAccessPoint(@Nullable com.dorrodor.business.model.accesspoint.AccessPoint AccessPoint) {
        this.mAccessPoint = AccessPoint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.brivemex.sdk.api.websoket.response.AccessPointFirmwareDownloadUpdateData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setIsUpdating(boolean IsUpdating) {
        this.mIsUpdating = IsUpdating;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(451);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is registered, so no field change can mark a bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared in one locked step. Bits 0x40 and higher are only
            // ever set on this local copy, so they steer a single pass and never persist.
            mDirtyFlags = 0;
        }
        boolean removed = mRemoved;
        boolean showable = mShowable;
        boolean accessPointNewFirmwareBoardMandatory = false;
        boolean accessPointNewFirmwareAccessoryMandatory = false;
        com.dorrodor.business.model.accesspoint.AccessPoint accessPoint = mAccessPoint;
        com.brivemex.sdk.api.websoket.response.AccessPointFirmwareDownloadUpdateData data = mData;
        int accessPointNewFirmwareAccessoryMandatoryViewGONEViewVISIBLE = 0;
        boolean dataNull = false;
        boolean accessPointIsNewFirmwareAvailableForAccessPoint = false;
        boolean isUpdating = mIsUpdating;
        boolean showableIsUpdating = false;
        boolean notRemoved = false;
        int notRemovedViewVISIBLEViewGONE = 0;

        // Any input change or a full invalidate (mask 0x3f) re-runs the row chain. Only a true
        // showable sets 0x80000, which is what allows isUpdating to be read below.
        if ((dirtyFlags & 0x3fL) != 0) {
            if(showable) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        // Only accessPoint or a full invalidate (mask 0x24) touches the ignore button; a null
        // accessPoint leaves both mandatory values false.
        if ((dirtyFlags & 0x24L) != 0) {
            if(accessPoint != null) {
                // read accessPoint.newFirmwareBoardMandatory
                accessPointNewFirmwareBoardMandatory = accessPoint.getNewFirmwareBoardMandatory();
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(accessPointNewFirmwareBoardMandatory) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // the accessory flag is only read when the board update is not mandatory
        if ((dirtyFlags & 0x1000L) != 0) {
            if (accessPoint != null) {
                // read accessPoint.newFirmwareAccessoryMandatory
                accessPointNewFirmwareAccessoryMandatory = accessPoint.getNewFirmwareAccessoryMandatory();
            }
        }
        if ((dirtyFlags & 0x80000L) != 0) {
                // read !isUpdating
                showableIsUpdating = !isUpdating;
        }
        // Either mandatory value hides the button. Example: board false and accessory true gives
        // GONE; both false, including a null accessPoint, gives VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {
            // read accessPoint.newFirmwareBoardMandatory ? true : accessPoint.newFirmwareAccessoryMandatory
            accessPointNewFirmwareAccessoryMandatory = ((accessPointNewFirmwareBoardMandatory) ? (true) : (accessPointNewFirmwareAccessoryMandatory));
            if((dirtyFlags & 0x24L) != 0) {
                if(accessPointNewFirmwareAccessoryMandatory) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // the ignore button is hidden for mandatory updates
            accessPointNewFirmwareAccessoryMandatoryViewGONEViewVISIBLE = ((accessPointNewFirmwareAccessoryMandatory) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Begins the row condition: false unless showable is set, otherwise !isUpdating, with the
        // result recorded as 0x8000 or 0x4000.
        if ((dirtyFlags & 0x3fL) != 0) {
            // read showable ? !isUpdating : false
            showableIsUpdating = ((showable) ? (showableIsUpdating) : (false));
            if((dirtyFlags & 0x3fL) != 0) {
                if(showableIsUpdating) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // data is compared with null only if the previous step passed.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read data == null
                dataNull = data == null;
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // read (showable && !isUpdating) ? data == null : false
            dataNull = ((showableIsUpdating) ? (dataNull) : (false));
            if((dirtyFlags & 0x3fL) != 0) {
                if(dataNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // isNewFirmwareAvailableForAccessPoint() is called only when every earlier condition held
        // (bit 0x200) and accessPoint is non-null; otherwise the value stays false.
        if ((dirtyFlags & 0x200L) != 0) {
            if(accessPoint != null) {
                // read accessPoint.isNewFirmwareAvailableForAccessPoint()
                accessPointIsNewFirmwareAvailableForAccessPoint = accessPoint.isNewFirmwareAvailableForAccessPoint();
            }
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // Chains the availability result onto the earlier steps, so any false earlier step
            // forces false here.
            accessPointIsNewFirmwareAvailableForAccessPoint = ((dataNull) ? (accessPointIsNewFirmwareAvailableForAccessPoint) : (false));
            if((dirtyFlags & 0x3fL) != 0) {
                if(accessPointIsNewFirmwareAvailableForAccessPoint) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // removed is read only when availability held (bit 0x20000).
        if ((dirtyFlags & 0x20000L) != 0) {
                // read !removed
                notRemoved = !removed;
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            notRemoved = ((accessPointIsNewFirmwareAvailableForAccessPoint) ? (notRemoved) : (false));
            if((dirtyFlags & 0x3fL) != 0) {
                if(notRemoved) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // The row is VISIBLE only when showable is true, isUpdating false, data null, new
            // firmware available and removed false. Example: all of these hold except isUpdating
            // being true, giving GONE, and then neither data nor availability is read.
            notRemovedViewVISIBLEViewGONE = ((notRemoved) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The button is updated only on an accessPoint change or a full invalidate, so changing
        // showable or removed leaves it as last set.
        if ((dirtyFlags & 0x24L) != 0) {

            this.buttonIgnore.setVisibility(accessPointNewFirmwareAccessoryMandatoryViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            // Any of the five inputs re-applies the row visibility, even when the result is
            // unchanged.
            this.layoutNotificationFirmwareUpdateAccessPoint.setVisibility(notRemovedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): removed
        flag 1 (0x2L): showable
        flag 2 (0x4L): accessPoint
        flag 3 (0x8L): data
        flag 4 (0x10L): isUpdating
        flag 5 (0x20L): invalidate all
        higher flags record the outcome of each intermediate condition
    flag mapping end*/
}
