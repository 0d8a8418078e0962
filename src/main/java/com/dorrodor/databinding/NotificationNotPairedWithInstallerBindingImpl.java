/*
 * Concrete binding that shows the not-paired-with-installer notification when the UsersViewModel
 * reports it visible and sets it GONE otherwise, including when no view model is set. The view
 * model is observed in slot 0, so both setViewModel and the model's own property changes set dirty
 * bits. executeBindings takes and clears the bits under the lock, and it rewrites the layout
 * visibility whenever any of the three input bits is set.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.users.viewmodel.UsersViewModel;

public class NotificationNotPairedWithInstallerBindingImpl extends NotificationNotPairedWithInstallerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public NotificationNotPairedWithInstallerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one bound view, the LinearLayout root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NotificationNotPairedWithInstallerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            );
        this.layoutNotificationNotPairedWithInstaller.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it lies inside mask 0x7, so the first pass sets
                // the visibility.
                mDirtyFlags = 0x4L;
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
            setViewModel((UsersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UsersViewModel ViewModel) {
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
            case 0 :
                return onChangeViewModel((UsersViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(UsersViewModel ViewModel, int fieldId) {
        // fieldId 0 stands for all properties and shares bit 0x1 with replacing the model, while
        // id 611 sets 0x2. Either one returns true so the runtime schedules a rebind; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 611) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        UsersViewModel viewModel = mViewModel;
        boolean viewModelGetPairInstallerNotificationVisible = false;
        int layoutNotificationNotPairedWithInstallerViewVISIBLEViewGone = 0;

        // Mask 0x7 covers the model, property 611 and invalidate-all. A null view model leaves the
        // flag false.
        if ((dirtyFlags & 0x7L) != 0) {
            if(viewModel != null) {
                // read viewModel.getPairInstallerNotificationVisible()
                viewModelGetPairInstallerNotificationVisible = viewModel.getPairInstallerNotificationVisible();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetPairInstallerNotificationVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Example: getPairInstallerNotificationVisible true gives VISIBLE, and false or no view
        // model gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            // read (viewModel.getPairInstallerNotificationVisible() ? View.VISIBLE : View.GONE)
            layoutNotificationNotPairedWithInstallerViewVISIBLEViewGone = ((viewModelGetPairInstallerNotificationVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
                this.layoutNotificationNotPairedWithInstaller.setVisibility(layoutNotificationNotPairedWithInstallerViewVISIBLEViewGone);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
