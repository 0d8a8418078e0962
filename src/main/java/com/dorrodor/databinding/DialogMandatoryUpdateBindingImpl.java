/*
 * Binds a dialog layout to a DeviceOtaBlockerPopupViewModel: it shows a RelativeLayout container
 * only while the model reports the not-paired state as visible and is not updating, and it hands
 * the model's notifications view model to the included not-paired layout. Changes come in through
 * setViewModel or through onFieldChange from observed objects, and each one ORs a bit into
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, recomputes only the
 * values those bits touch, and then runs the pending bindings of both included layouts. The bits
 * are 0x1 for the firmware-download include, 0x2 for the not-paired include, 0x4 for the view
 * model, 0x8 for the notifications view model and 0x10 for invalidate-all.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class DialogMandatoryUpdateBindingImpl extends DialogMandatoryUpdateBinding {

    /**
     * In layout slot 0 the firmware-download include lands at bindings index 3, and in slot 1 the
     * not-paired include lands at index 2. sViewsWithIds puts text_description at index 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 5 matches the five-entry bindings array that mapBindings builds in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"notification_firmware_download"}, new int[] {3}, new int[] {R.layout.notification_firmware_download});
        sIncludes.setIncludes(1, new String[] {"notification_access_point_not_paired"}, new int[] {2}, new int[] {R.layout.notification_access_point_not_paired});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_description, 4);
    }

    /**
     * This starts with every bit set, but the constructor's call to invalidateAll replaces it with
     * 0x10 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    
    
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    
    private final android.widget.RelativeLayout mboundView1;

    public DialogMandatoryUpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogMandatoryUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observed fields, which matches the localFieldId cases 0 to
        // 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.dorrodor.databinding.NotificationFirmwareDownloadBinding) bindings[3]
            , (com.dorrodor.databinding.NotificationAccessPointNotPairedBinding) bindings[2]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[4]
            );
        setContainedBinding(this.layoutAccessPointFirmwareDownloadDevice);
        setContainedBinding(this.layoutAccessPointNotPaired);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each root view has its tag cleared once it has been mapped into the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x10 is enough, because 0x10 falls inside both masks 0x1c
                // and 0x14, so the next pass rereads every view-model value.
                mDirtyFlags = 0x10L;
        }
        // The included layouts are invalidated too, because executeBindings only forwards to their
        // own pending work.
        layoutAccessPointNotPaired.invalidateAll();
        layoutAccessPointFirmwareDownloadDevice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The result is true if this binding or either include still has unexecuted changes.
        if (layoutAccessPointNotPaired.hasPendingBindings()) {
            return true;
        }
        if (layoutAccessPointFirmwareDownloadDevice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 847 is the only variable id this binding accepts, and setViewModel sends the same id to
        // notifyPropertyChanged. Any other id stores nothing and returns false.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.DeviceOtaBlockerPopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dorrodor.installer.accesspointdetails.viewmodel.DeviceOtaBlockerPopupViewModel ViewModel) {
        // Registering the model in slot 2 routes its property changes back through onFieldChange
        // case 2, which sets the same bit 0x4.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointNotPaired.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointFirmwareDownloadDevice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 2 and 3 are filled by the updateRegistration calls in setViewModel and
        // executeBindings. Any unknown slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAccessPointFirmwareDownloadDevice((com.dorrodor.databinding.NotificationFirmwareDownloadBinding) object, fieldId);
            case 1 :
                return onChangeLayoutAccessPointNotPaired((com.dorrodor.databinding.NotificationAccessPointNotPairedBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.DeviceOtaBlockerPopupViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelNotificationsViewModel((com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointFirmwareDownloadDevice(com.dorrodor.databinding.NotificationFirmwareDownloadBinding LayoutAccessPointFirmwareDownloadDevice, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside both masks, so it recomputes nothing here and only
                    // leads to executeBindingsOn for the include.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointNotPaired(com.dorrodor.databinding.NotificationAccessPointNotPairedBinding LayoutAccessPointNotPaired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.accesspointdetails.viewmodel.DeviceOtaBlockerPopupViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationsViewModel(com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel NotificationsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 lies inside 0x1c but not 0x14. It rereads and pushes the
                    // notifications model again but leaves the visibility untouched.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsNotPairedVisible = false;
        com.dorrodor.installer.accesspointdetails.viewmodel.DeviceOtaBlockerPopupViewModel viewModel = mViewModel;
        boolean viewModelIsUpdating = false;
        boolean viewModelBoolNotViewModelIsUpdatingViewModelIsNotPairedVisible = false;
        com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel viewModelNotificationsViewModel = null;
        int viewModelNotPairedVisibility = 0;

        // 0x1c is 0x4, 0x8 and 0x10 together: the view model, its notifications model or a full
        // invalidation.
        if ((dirtyFlags & 0x1cL) != 0) {


                // 0x14 is 0x4 and 0x10 together, the triggers for recomputing visibility.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isNotPairedVisible
                        viewModelIsNotPairedVisible = viewModel.isNotPairedVisible();
                    }
                if((dirtyFlags & 0x14L) != 0) {
                    if(viewModelIsNotPairedVisible) {
                            // Bit 0x40 records that isNotPairedVisible was true, and it alone
                            // gates the read of isUpdating below.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                }

                if (viewModel != null) {
                    // read viewModel.notificationsViewModel
                    viewModelNotificationsViewModel = viewModel.getNotificationsViewModel();
                }
                // This swaps the object observed in slot 3 for the current notifications model.
                // When viewModel is null it registers null.
                updateRegistration(3, viewModelNotificationsViewModel);
        }
        // For example, if isNotPairedVisible is true and isUpdating is false, 0x40 is set, the
        // flag becomes true and the container is VISIBLE. If isNotPairedVisible is false,
        // isUpdating is never read and the result is GONE. A null viewModel also gives GONE.
        if ((dirtyFlags & 0x40L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isUpdating
                        viewModelIsUpdating = viewModel.isUpdating();
                    }
                // read !viewModel.isUpdating
                viewModelBoolNotViewModelIsUpdatingViewModelIsNotPairedVisible = !viewModelIsUpdating;
        }

        if ((dirtyFlags & 0x14L) != 0) {

                    // read viewModel.isNotPairedVisible ? !viewModel.isUpdating : false
                    viewModelBoolNotViewModelIsUpdatingViewModelIsNotPairedVisible = viewModelIsNotPairedVisible ? viewModelBoolNotViewModelIsUpdatingViewModelIsNotPairedVisible : false;
                if((dirtyFlags & 0x14L) != 0) {
                    if(viewModelBoolNotViewModelIsUpdatingViewModelIsNotPairedVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                        // read viewModel.isNotPairedVisible ? !viewModel.isUpdating ? View.VISIBLE : View.GONE : View.GONE
                        viewModelNotPairedVisibility = ((viewModelBoolNotViewModelIsUpdatingViewModelIsNotPairedVisible) ? (android.view.View.VISIBLE)
                        : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // This may push null into the include when no view model is set.
                this.layoutAccessPointNotPaired.setViewModel(viewModelNotificationsViewModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // The container's visibility is only written when the view model changed or
                // everything was invalidated.
                this.mboundView1.setVisibility(viewModelNotPairedVisibility);
        }
        // The included layouts run their own pending bindings after the parent's values are in
        // place, on every pass whatever the flags.
        executeBindingsOn(layoutAccessPointNotPaired);
        executeBindingsOn(layoutAccessPointFirmwareDownloadDevice);
    }
}
