/*
 * Binds the access point timer profiles screen, whose only data work is to hand the
 * AccessPointDetailsViewModel to the two included notification layouts. Three objects are
 * observed: the two nested bindings as local fields 0 and 1 and the view model as 2, each with its
 * own dirty bit, while 0x8 marks a full rebind. executeBindings passes the view model down only
 * when its bit or the full bit is set, then runs the pending bindings of both children so they
 * update in the same pass. The lifecycle owner, invalidation and pending-binding checks are also
 * forwarded to the children.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorrodor.R;
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel;
import com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView;

public class AccessPointTimerProfilesFragmentBindingImpl extends AccessPointTimerProfilesFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the root at index 0 includes the missing-device layout at slot 1 and
        // the not-paired layout at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"notification_access_point_missing_device", "notification_access_point_not_paired"},
            new int[] {1, 2},
            new int[] {R.layout.notification_access_point_missing_device, 
                R.layout.notification_access_point_not_paired});
        // Views that have an id but no expression take slots 3 to 5; they are exposed as fields
        // but get no values from the view model.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_message_not_reachable, 3);
        sViewsWithIds.put(R.id.view_container, 4);
        sViewsWithIds.put(R.id.child_container_timer_profiles, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AccessPointTimerProfilesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six slots, creating the nested bindings for slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccessPointTimerProfilesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 1, 2, 3 and 4 map to the base-class fields in the order that its constructor
        // expects.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[5]
            , (NotificationAccessPointMissingDeviceBinding) bindings[1]
            , (NotificationAccessPointNotPairedBinding) bindings[2]
            , (AccessPointNotReachableWarningView) bindings[3]
            , (LinearLayout) bindings[4]
            );
        // Links each child to this binding, so that their rebind requests are routed through this
        // one.
        setContainedBinding(this.layoutAccessPointMissingDevice);
        setContainedBinding(this.layoutAccessPointNotPaired);
        // The root LinearLayout has no public field; it is kept here only so its tag can be
        // cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; together with 0x4 it forms the 0xc mask that
                // executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full rebind also refreshes everything inside the
        // included layouts.
        layoutAccessPointMissingDevice.invalidateAll();
        layoutAccessPointNotPaired.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending work for this binding.
        if (layoutAccessPointMissingDevice.hasPendingBindings()) {
            return true;
        }
        if (layoutAccessPointNotPaired.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 847 is accepted; it is routed to setViewModel.
        if (847 == variableId) {
            setViewModel((AccessPointDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccessPointDetailsViewModel ViewModel) {
        // Slot 2 is the view model's observation slot, after the two children in slots 0 and 1.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included layouts observe lifecycle-aware data as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutAccessPointMissingDevice.setLifecycleOwner(lifecycleOwner);
        this.layoutAccessPointNotPaired.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAccessPointMissingDevice((NotificationAccessPointMissingDeviceBinding) object, fieldId);
            case 1 :
                return onChangeLayoutAccessPointNotPaired((NotificationAccessPointNotPairedBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((AccessPointDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointMissingDevice(NotificationAccessPointMissingDeviceBinding LayoutAccessPointMissingDevice, int fieldId) {
        switch (fieldId) {
            // Bit 0x1 is outside the 0xc mask, so this change only requests a rebind; the child's
            // own values are applied by executeBindingsOn.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointNotPaired(NotificationAccessPointNotPairedBinding LayoutAccessPointNotPaired, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(AccessPointDetailsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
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
        AccessPointDetailsViewModel viewModel = mViewModel;
        // Example: after setViewModel the flags are 0x4, and 0x4 & 0xc is nonzero, so both
        // children receive the model; a change from a child alone, at 0x1, skips this block.
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutAccessPointMissingDevice.setViewModel(viewModel);
            this.layoutAccessPointNotPaired.setViewModel(viewModel);
        }
        // Runs each child's pending bindings now instead of waiting for a separate pass of its
        // own.
        executeBindingsOn(layoutAccessPointMissingDevice);
        executeBindingsOn(layoutAccessPointNotPaired);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAccessPointMissingDevice
        flag 1 (0x2L): layoutAccessPointNotPaired
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
