/*
 * Shows or hides the root of the end-user firmware notification, depending on whether the bound
 * AccessPoint reports new firmware available. setAccessPoint stores the value, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags,
 * calls isNewFirmwareAvailableForAccessPoint() once, and applies VISIBLE or GONE to the root. The
 * message text view is only located here, never written.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotificationAccessPointFirmwareUpdateAvailableEnduserBindingImpl extends NotificationAccessPointFirmwareUpdateAvailableEnduserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the text_view_message id to index 1, so mapBindings places that view at bindings[1]
        // by its id while the root stays at index 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.text_view_message, 1);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public NotificationAccessPointFirmwareUpdateAvailableEnduserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 bound views are collected: the root layout and the message text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NotificationAccessPointFirmwareUpdateAvailableEnduserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, so onFieldChange always returns false and only
        // setAccessPoint triggers a rebind.
        super(bindingComponent, root, 0
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Only the root's tag is cleared, since the message view was located through its id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidate: 0x2 passes the 0x3 test, so the first bind sets the root's
                // visibility.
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
        // Only id 2 is handled; any other id returns false, and a value of another type fails the
        // cast.
        if (2 == variableId) {
            setAccessPoint((com.dorrodor.business.model.accesspoint.AccessPoint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessPoint(@Nullable com.dorrodor.business.model.accesspoint.AccessPoint AccessPoint) {
        this.mAccessPoint = AccessPoint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.business.model.accesspoint.AccessPoint accessPoint = mAccessPoint;
        int accessPointIsNewFirmwareAvailableForAccessPointViewGONEViewVISIBLE = 0;
        boolean accessPointIsNewFirmwareAvailableForAccessPoint = false;

        // A null accessPoint leaves availability false, so the root ends up GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (accessPoint != null) {
                    // read accessPoint.isNewFirmwareAvailableForAccessPoint()
                    accessPointIsNewFirmwareAvailableForAccessPoint = accessPoint.isNewFirmwareAvailableForAccessPoint();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(accessPointIsNewFirmwareAvailableForAccessPoint) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read accessPoint.isNewFirmwareAvailableForAccessPoint ? View.VISIBLE : View.GONE
                accessPointIsNewFirmwareAvailableForAccessPointViewGONEViewVISIBLE = ((accessPointIsNewFirmwareAvailableForAccessPoint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: availability true gives VISIBLE, while false or a null accessPoint gives
            // GONE. Bits 0x4 and 0x8 exist only on the local copy.
            this.mboundView0.setVisibility(accessPointIsNewFirmwareAvailableForAccessPointViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accessPoint
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): accessPoint.isNewFirmwareAvailableForAccessPoint is false
        flag 3 (0x8L): accessPoint.isNewFirmwareAvailableForAccessPoint is true
    flag mapping end*/
}
