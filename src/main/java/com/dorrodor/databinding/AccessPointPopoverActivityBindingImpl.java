/*
 * Concrete binding for the popover layout. The root holds two included notification layouts in
 * slots 1 and 2 and id-mapped views in slots 3 and 4. It observes three local fields (0
 * maintenance binding, 1 view model, 2 missing-pictures binding) and turns their changes into
 * dirty bits. executeBindings pushes the view model into both included bindings when bit 0x2 or
 * 0x8 is set, then runs the pending bindings of both. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are each passed on to the two included bindings as well.
 */
package com.dorrodor.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AccessPointPopoverActivityBindingImpl extends AccessPointPopoverActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts table is sized for the five view slots. setIncludes(0, ...) states
        // that the root view, slot 0, directly contains the two named layouts, placed in slots 1
        // and 2 in the same order as the layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"notification_access_point_missing_component_pictures", "notification_access_point_in_maintenance"},
            new int[] {1, 2},
            new int[] {com.dorrodor.R.layout.notification_access_point_missing_component_pictures,
                com.dorrodor.R.layout.notification_access_point_in_maintenance});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions are found by id, the warning view in slot 3
        // and the frame container in slot 4.
        sViewsWithIds.put(R.ViewIds.text_view_message_not_reachable, 3);
        sViewsWithIds.put(R.ViewIds.frame_container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AccessPointPopoverActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private AccessPointPopoverActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            , (com.dorrodor.databinding.NotificationAccessPointInMaintenanceBinding) bindings[2]
            , (com.dorrodor.databinding.NotificationAccessPointMissingComponentPicturesBinding) bindings[1]
            , (com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView) bindings[3]
            );
        // Registers each included binding as contained by this one, so the two are linked during
        // binding passes.
        setContainedBinding(this.layoutAccessPointInMaintenance);
        setContainedBinding(this.layoutAccessPointMissingComponentPictures);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x8 is part of the 0xa mask in executeBindings, so a full
                // refresh always pushes the current view model to both included bindings.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are refreshed too; otherwise they could keep stale values after a
        // full refresh of this binding.
        layoutAccessPointMissingComponentPictures.invalidateAll();
        layoutAccessPointInMaintenance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding has pending work if it or either included binding has a pending pass.
        if (layoutAccessPointMissingComponentPictures.hasPendingBindings()) {
            return true;
        }
        if (layoutAccessPointInMaintenance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is accepted; any other id returns false and leaves the model unchanged.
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
        // Slot 1 matches case 1 in onFieldChange. Registering the new model in that slot replaces
        // the observer on any previous model, and a null model leaves nothing observed.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to both included bindings so that their observation follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointMissingComponentPictures.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointInMaintenance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot number used when the object was registered; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAccessPointInMaintenance((com.dorrodor.databinding.NotificationAccessPointInMaintenanceBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel) object, fieldId);
            case 2 :
                return onChangeLayoutAccessPointMissingComponentPictures((com.dorrodor.databinding.NotificationAccessPointMissingComponentPicturesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointInMaintenance(com.dorrodor.databinding.NotificationAccessPointInMaintenanceBinding LayoutAccessPointInMaintenance, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the bit and reports a change; any other property id returns
            // false and causes no rebind from here.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is the same bit setViewModel sets, so a change inside the model
                        // pushes it to the included bindings again on the next pass.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointMissingComponentPictures(com.dorrodor.databinding.NotificationAccessPointMissingComponentPicturesBinding LayoutAccessPointMissingComponentPictures, int fieldId) {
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
        // localize variables for thread safety
        com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel viewModel = mViewModel;

        // Example: after setViewModel only bit 0x2 is set, 0x2 & 0xa is non-zero, and both
        // included bindings get the model. With only bit 0x1 or 0x4 set, this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            this.layoutAccessPointInMaintenance.setViewModel(viewModel);
            this.layoutAccessPointMissingComponentPictures.setViewModel(viewModel);
        }
        // Runs on every pass, whatever the flags, so each included binding applies its own pending
        // changes as part of this pass.
        executeBindingsOn(layoutAccessPointMissingComponentPictures);
        executeBindingsOn(layoutAccessPointInMaintenance);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAccessPointInMaintenance
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): layoutAccessPointMissingComponentPictures
        flag 3 (0x8L): null
    flag mapping end*/
}
