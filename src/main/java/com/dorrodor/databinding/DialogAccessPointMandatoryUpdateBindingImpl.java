/*
 * Binds the mandatory update dialog, whose two included notification layouts sit in slots 2 and 3.
 * Those child bindings are contained in this one, so invalidation, pending checks, the lifecycle
 * owner and executeBindings pass down to them. Four local fields are observed: both child
 * bindings, the view model, and the view model's notifications view model. A change to any of them
 * sets its own dirty bit. executeBindings then decides the not-paired container's visibility from
 * notPairedVisible and updating, and hands the notifications view model to the not-paired include.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class DialogAccessPointMandatoryUpdateBindingImpl extends DialogAccessPointMandatoryUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 5 matches the slot count. The first argument of setIncludes is the slot
        // of the parent view holding the include: root slot 0 holds the firmware download include
        // in slot 3, and slot 1 holds the not-paired include in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"notification_firmware_download"},
            new int[] {3},
            new int[] {com.dorrodor.R.layout.notification_firmware_download});
        sIncludes.setIncludes(1, 
            new String[] {"notification_access_point_not_paired"},
            new int[] {2},
            new int[] {com.dorrodor.R.layout.notification_access_point_not_paired});
        sViewsWithIds = new SparseIntArray();
        // The description text is the only view found by id; it goes into slot 4.
        sViewsWithIds.put(R.id.text_description, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public DialogAccessPointMandatoryUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogAccessPointMandatoryUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 local fields, one for each case 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.dorrodor.databinding.NotificationFirmwareDownloadBinding) bindings[3]
            , (com.dorrodor.databinding.NotificationAccessPointNotPairedBinding) bindings[2]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[4]
            );
        // Registering each child as contained routes its rebind requests through this binding.
        setContainedBinding(this.layoutAccessPointFirmwareDownloadAccessPoint);
        setContainedBinding(this.layoutAccessPointNotPaired);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 marks a full pass. It lies inside both masks 0x1c and 0x14, so every
                // expression is recomputed.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, so they rebind fully in the same pass.
        layoutAccessPointNotPaired.invalidateAll();
        layoutAccessPointFirmwareDownloadAccessPoint.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding still counts as pending when only a child has work, because executeBindings
        // also runs the children.
        if (layoutAccessPointNotPaired.hasPendingBindings()) {
            return true;
        }
        if (layoutAccessPointFirmwareDownloadAccessPoint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointOtaBlockerPopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointOtaBlockerPopupViewModel ViewModel) {
        // The observer on field 2 moves from the old model to the new one; a null model simply
        // stops observation.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner so any LiveData in their layouts is observed with it.
        layoutAccessPointNotPaired.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointFirmwareDownloadAccessPoint.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAccessPointNotPaired((com.dorrodor.databinding.NotificationAccessPointNotPairedBinding) object, fieldId);
            case 1 :
                return onChangeLayoutAccessPointFirmwareDownloadAccessPoint((com.dorrodor.databinding.NotificationFirmwareDownloadBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointOtaBlockerPopupViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelNotificationsViewModel((com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed, so only such notifications set a bit;
     * notifications for a single property are ignored. The same rule holds for the next three
     * handlers.
     */
    private boolean onChangeLayoutAccessPointNotPaired(com.dorrodor.databinding.NotificationAccessPointNotPairedBinding LayoutAccessPointNotPaired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1 and 0x2 only make this binding pending. No expression here reads
                    // them; the child binds itself through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointFirmwareDownloadAccessPoint(com.dorrodor.databinding.NotificationFirmwareDownloadBinding LayoutAccessPointFirmwareDownloadAccessPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointOtaBlockerPopupViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationsViewModel(com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel ViewModelNotificationsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 falls inside mask 0x1c, so the notifications model is read again and
                    // handed on to the include.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointOtaBlockerPopupViewModel viewModel = mViewModel;
        int viewModelNotPairedVisibility = 0;
        com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel viewModelNotificationsViewModel = null;
        boolean viewModelNotPairedVisible = false;
        boolean viewModelNotPairedVisibleAndNotUpdating = false;

        // 0x1c is 0x4, 0x8 and 0x10 combined: a new or changed view model, a changed notifications
        // model, or a full pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            // 0x14 is 0x4 and 0x10 combined. A change to the notifications model alone (0x8) skips
            // the visibility recomputation.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notPairedVisible
                        viewModelNotPairedVisible = viewModel.isNotPairedVisible();
                    }
                if ((dirtyFlags & 0x14L) != 0) {
                    if(viewModelNotPairedVisible) {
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
                    // Field 3 is re-registered on each pass through this branch, so whole-object
                    // changes of the current notifications model reach its handler; null
                    // unregisters it.
                    updateRegistration(3, viewModelNotificationsViewModel);
        }
        // Bit 0x40 is set only when notPairedVisible read true in this pass, so updating is read
        // only in that case.
        if ((dirtyFlags & 0x40L) != 0) {
                boolean viewModelIsUpdating = false;
                if (viewModel != null) {
                    // read viewModel.updating
                    viewModelIsUpdating = viewModel.isUpdating();
                }
                viewModelNotPairedVisibleAndNotUpdating = !viewModelIsUpdating;
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Example: notPairedVisible true and updating false gives true, so the container
                // is VISIBLE. notPairedVisible true and updating true gives GONE. notPairedVisible
                // false gives GONE without updating being read. A null view model leaves
                // notPairedVisible false, so the result is GONE.
                viewModelNotPairedVisibleAndNotUpdating = viewModelNotPairedVisible ? viewModelNotPairedVisibleAndNotUpdating : false;
            if ((dirtyFlags & 0x14L) != 0) {
                if(viewModelNotPairedVisibleAndNotUpdating) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                viewModelNotPairedVisibility = viewModelNotPairedVisibleAndNotUpdating ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null view model passes null on to the include.
            this.layoutAccessPointNotPaired.setViewModel(viewModelNotificationsViewModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView1.setVisibility(viewModelNotPairedVisibility);
        }
        // The children run after this binding has set the include's model, so they bind with that
        // model in the same pass.
        executeBindingsOn(layoutAccessPointNotPaired);
        executeBindingsOn(layoutAccessPointFirmwareDownloadAccessPoint);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAccessPointNotPaired
        flag 1 (0x2L): layoutAccessPointFirmwareDownloadAccessPoint
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.notificationsViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.notPairedVisible ? !viewModel.updating : false
        flag 6 (0x40L): viewModel.notPairedVisible ? !viewModel.updating : false
        flag 7 (0x80L): (viewModel.notPairedVisible ? !viewModel.updating : false) ? VISIBLE : GONE
        flag 8 (0x100L): (viewModel.notPairedVisible ? !viewModel.updating : false) ? VISIBLE : GONE
    flag mapping end*/
}
