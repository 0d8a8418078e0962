/*
 * Concrete binding for the users fragment layout, which nests two included notification layouts
 * and hands the UsersViewModel to both. A four-bit dirty mask tracks the two includes (0x1, 0x2),
 * the view model (0x4) and a full refresh (0x8). setViewModel and onFieldChange set bits, and
 * executeBindings applies them. Invalidation, pending-binding checks, lifecycle owners and binding
 * execution are each passed on to the includes, so this binding drives their work.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorrodor.R;

public class UsersFragmentBindingImpl extends UsersFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the includes sit in slots 1 and 2 inside slot 0, the root
        // LinearLayout, with their layout names and resource ids listed in matching order.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"notification_not_paired_with_end_user", "notification_not_paired_with_installer"},
            new int[] {1, 2},
            new int[] {R.layout.notification_not_paired_with_end_user, R.layout.notification_not_paired_with_installer});
        // Views with ids but no expressions are mapped to slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.text_view_message_not_reachable, 3);
        sViewsWithIds.put(R.ViewIds.frame_layout_list, 4);
    }
    private long mDirtyFlags = -1L;

    public UsersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UsersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 and 1 for the includes and 2 for the view model, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            , (com.dorrodor.databinding.NotificationNotPairedWithEndUserBinding) bindings[1]
            , (com.dorrodor.databinding.NotificationNotPairedWithInstallerBinding) bindings[2]
            , (com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Marks each include as contained in this binding so its rebinds run as part of this
        // binding's pass.
        setContainedBinding(this.notificationNotPairedWithEndUser);
        setContainedBinding(this.notificationNotPairedWithInstaller);
        this.viewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The includes are reset as well, so they redraw fully in the same pass.
                mDirtyFlags = 0x8L;
        }
        notificationNotPairedWithEndUser.invalidateAll();
        notificationNotPairedWithInstaller.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding.
        if (notificationNotPairedWithEndUser.hasPendingBindings()) {
            return true;
        }
        if (notificationNotPairedWithInstaller.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((com.dorrodor.users.viewmodel.UsersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dorrodor.users.viewmodel.UsersViewModel ViewModel) {
        // Registered as local field 2, so its changes come back through onFieldChange case 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the includes observe data with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        notificationNotPairedWithEndUser.setLifecycleOwner(lifecycleOwner);
        notificationNotPairedWithInstaller.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationNotPairedWithEndUser((com.dorrodor.databinding.NotificationNotPairedWithEndUserBinding) object, fieldId);
            case 1 :
                return onChangeNotificationNotPairedWithInstaller((com.dorrodor.databinding.NotificationNotPairedWithInstallerBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.dorrodor.users.viewmodel.UsersViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationNotPairedWithEndUser(com.dorrodor.databinding.NotificationNotPairedWithEndUserBinding NotificationNotPairedWithEndUser, int fieldId) {
        // fieldId 0 (all properties changed) on an include sets its bit; these bits lie outside
        // the 0xc mask, so the pass they request runs only the includes' own bindings.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationNotPairedWithInstaller(com.dorrodor.databinding.NotificationNotPairedWithInstallerBinding NotificationNotPairedWithInstaller, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.users.viewmodel.UsersViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelOrganizationViewGONEViewVISIBLE = 0;
        com.dorrodor.users.viewmodel.UsersViewModel viewModel = mViewModel;
        boolean viewModelOrganization = false;

        // 0xc means the view model (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.organization
                    viewModelOrganization = viewModel.isOrganization();
                }
            // Inverted mapping: an organization hides the end-user notification, otherwise it
            // shows; a null view model reads as false, so the notification stays VISIBLE.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelOrganization) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.organization ? GONE : VISIBLE
                viewModelOrganizationViewGONEViewVISIBLE = ((viewModelOrganization) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both includes get the same view model, but only the end-user notification's
            // visibility is set here.
            this.notificationNotPairedWithEndUser.setViewModel(viewModel);
            this.notificationNotPairedWithEndUser.getRoot().setVisibility(viewModelOrganizationViewGONEViewVISIBLE);
            this.notificationNotPairedWithInstaller.setViewModel(viewModel);
        }
        // Runs after the view model has been handed down, so the includes bind against the new
        // value in this same pass.
        executeBindingsOn(notificationNotPairedWithEndUser);
        executeBindingsOn(notificationNotPairedWithInstaller);
    }
}
