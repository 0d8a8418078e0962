/*
 * Concrete binding that shows or hides the not-paired-with-end-user notification from an
 * AccessPointDetailsViewModel. Setting the view model registers it as observable slot 0, so its
 * property changes come back through onFieldChange and set dirty bits just as setViewModel does.
 * executeBindings makes the layout VISIBLE only when the access point is smart, not paired with an
 * end user and not removed, and GONE otherwise. The reads are chained, so each later property is
 * fetched only when the earlier test passed.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel;
import com.dorrodor.business.model.accesspoint.AccessPoint;

public class NotificationNotPairedWithEndUserBindingImpl extends NotificationNotPairedWithEndUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public NotificationNotPairedWithEndUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one bound view, the LinearLayout root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NotificationNotPairedWithEndUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the observed view model in slot 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            );
        this.layoutNotificationNotPairedWithEndUser.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; it lies inside mask 0x1f, so the first pass
                // computes and sets the visibility.
                mDirtyFlags = 0x10L;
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
        // The id matches the one setViewModel passes to notifyPropertyChanged, and any other id
        // returns false.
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
        // updateRegistration drops the listener on any previous model and listens on the new one
        // in slot 0; null only removes the old listener.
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
            // Slot 0 is the only registered observable, so any other slot reports no change.
            case 0 :
                return onChangeViewModel((AccessPointDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AccessPointDetailsViewModel ViewModel, int fieldId) {
        // fieldId 0 stands for all properties and reuses bit 0x1. Ids 2, 612 and 659 set bits 0x2,
        // 0x4 and 0x8. Returning true asks the runtime for a rebind, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 612) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 659) {
            synchronized(this) {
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
        AccessPointDetailsViewModel viewModel = mViewModel;
        AccessPoint viewModelAccessPoint = null;
        boolean accessPointIsSmart = false;
        boolean viewModelPairedWithEndUser = false;
        boolean endUserIsNot = false;
        boolean smartEndUserIsNot = false;
        boolean viewModelRemoved = false;
        boolean removedIsNot = false;
        boolean smartEndUserIsNotRemovedIsNot = false;
        int layoutNotificationNotPairedWithEndUserVisibility = 0;

        // Mask 0x1f holds every input bit, so any change recomputes the whole chain. A null view
        // model or a null access point leaves isSmart false.
        if ((dirtyFlags & 0x1fL) != 0) {
            if(viewModel != null) {
                // read viewModel.accessPoint
                viewModelAccessPoint = viewModel.getAccessPoint();
            }
            if(viewModelAccessPoint != null) {
                // read viewModel.accessPoint.isSmart
                accessPointIsSmart = viewModelAccessPoint.isSmart();
            }
            if((dirtyFlags & 0x1fL) != 0) {
                if(accessPointIsSmart) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Bit 0x400 is set only when the access point is smart, so pairedWithEndUser is read only
        // then.
        if ((dirtyFlags & 0x400L) != 0) {
            if(viewModel != null) {
                // read viewModel.pairedWithEndUser
                viewModelPairedWithEndUser = viewModel.isPairedWithEndUser();
            }


            // read !viewModel.pairedWithEndUser
            endUserIsNot = !viewModelPairedWithEndUser;
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // read accessPoint.isSmart ? !pairedWithEndUser : false
            smartEndUserIsNot = ((accessPointIsSmart) ? (endUserIsNot) : (false));
            if((dirtyFlags & 0x1fL) != 0) {
                if(smartEndUserIsNot) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Bit 0x40 is set only when the previous test passed, so removed is read only for a smart,
        // unpaired access point.
        if ((dirtyFlags & 0x40L) != 0) {
            if(viewModel != null) {
                // read viewModel.removed
                viewModelRemoved = viewModel.isRemoved();
            }


            // read !viewModel.removed
            removedIsNot = !viewModelRemoved;
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // read (accessPoint.isSmart && !pairedWithEndUser) ? !removed : false
            smartEndUserIsNotRemovedIsNot = ((smartEndUserIsNot) ? (removedIsNot) : (false));
            if((dirtyFlags & 0x1fL) != 0) {
                if(smartEndUserIsNotRemovedIsNot) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read ... ? View.VISIBLE : View.GONE
            layoutNotificationNotPairedWithEndUserVisibility = ((smartEndUserIsNotRemovedIsNot) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x1fL) != 0) {
            this.layoutNotificationNotPairedWithEndUser.setVisibility(layoutNotificationNotPairedWithEndUserVisibility);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
