/*
 * Drives the missing-device notification from an AccessPointDetailsViewModel. The root layout is
 * visible only while the device is missing, and the replace-device button is visible only when the
 * current access point allows installation. mDirtyFlags holds four bits: 0x1 new view model, 0x2
 * deviceMissing, 0x4 accessPoint and 0x8 full invalidate. executeBindings takes and clears them
 * and updates each view whose mask overlaps them. The banner text is found by id, and no value is
 * bound to it here.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R.ViewIds;

public class NotificationAccessPointMissingDeviceBindingImpl extends NotificationAccessPointMissingDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // textBanner is found by id into slot 2; the root (slot 0) and the button (slot 1) are
        // located by tag, which makes three slots.
        sViewsWithIds.put(ViewIds.textBanner, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public NotificationAccessPointMissingDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationAccessPointMissingDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object: the view model under local id 0. The casts fix which slot feeds the
        // button and which feeds the banner.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.NewFlatButton) bindings[1]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2]
            );
        // Clears the lookup tags on the button and root; textBanner was found by id and is not
        // touched.
        this.buttonReplaceDevice.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so with no view model both the root and the button start out
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 replaces the all-ones field initializer and appears in both view masks,
                // 0xb and 0xd.
                mDirtyFlags = 0x8L;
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
        // Any id other than the view model's returns false, and the value is ignored.
        boolean variableSet = true;
        // BR id of viewModel
        if (847 == variableId) {
            setViewModel((com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel ViewModel) {
        // Registers the new view model for property callbacks before storing it. Bit 0x1 then
        // refreshes both views.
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
                return onChangeViewModel((com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true for all-properties, deviceMissing (0x2) or accessPoint (0x4) changes so a
     * rebind is scheduled; any other property returns false.
     */
    private boolean onChangeViewModel(com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == com.dorrodor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // deviceMissing
        else if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // accessPoint
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock keeps changes made during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMissingDeviceViewVISIBLEViewGONE = 0;
        boolean viewModelMissingDevice = false;
        int viewModelAccessPointIsInstallationAllowedViewVISIBLEViewGONE = 0;
        boolean viewModelAccessPointIsInstallationAllowed = false;
        com.dorrodor.business.model.accesspoint.AccessPoint viewModelAccessPoint = null;

        com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb means invalidate, new view model or a deviceMissing change; only these re-read
            // the flag for the root.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceMissing
                        viewModelMissingDevice = viewModel.isDeviceMissing();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelMissingDevice) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.deviceMissing ? View.VISIBLE : View.GONE
                    viewModelMissingDeviceViewVISIBLEViewGONE = ((viewModelMissingDevice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd means invalidate, new view model or a replaced accessPoint. A null view model or
            // null access point leaves installationAllowed false, which hides the button. The
            // AccessPoint itself is not registered for changes, so installationAllowed is re-read
            // only on those three triggers.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accessPoint
                        viewModelAccessPoint = viewModel.getAccessPoint();
                    }


                    if (viewModelAccessPoint != null) {
                        // read viewModel.accessPoint.installationAllowed
                        viewModelAccessPointIsInstallationAllowed = viewModelAccessPoint.isInstallationAllowed();
                    }
                // The branch bits 0x10 and 0x20 are recorded but never tested again.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelAccessPointIsInstallationAllowed) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.accessPoint.installationAllowed ? View.VISIBLE : View.GONE
                    viewModelAccessPointIsInstallationAllowedViewVISIBLEViewGONE = ((viewModelAccessPointIsInstallationAllowed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: an access point that allows installation with no missing device gives a VISIBLE
        // button inside a GONE root, so nothing appears on screen.
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonReplaceDevice.setVisibility(viewModelAccessPointIsInstallationAllowedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.rootLayout.setVisibility(viewModelMissingDeviceViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
