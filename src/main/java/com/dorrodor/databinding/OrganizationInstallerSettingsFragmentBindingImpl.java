/*
 * Binds the installer settings view model to four header-and-switch rows, two container layouts
 * and a transfer-ownership button, and sends switch toggles back to that model. The bits in
 * mDirtyFlags record what changed: 0x1 is the whole view model, 0x2 through 0x2000 are single
 * properties reported through onFieldChange, and 0x4000 is a full invalidation. executeBindings
 * takes a snapshot of the bits, reads only the properties whose bit is set (or 0x1 or 0x4000),
 * turns the visibility booleans into VISIBLE or GONE, and pushes the results to the views. Each
 * switch gets a wrapped listener with a source id, and _internalCallbackOnChecked calls the
 * matching setter on the current model.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the switch listener interface lets each of the four wrappers forward a toggle to
 * _internalCallbackOnChecked together with its source id.
 */
public class OrganizationInstallerSettingsFragmentBindingImpl extends OrganizationInstallerSettingsFragmentBinding implements com.dorrodor.generated.callback.HeaderAndSwitchListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are found by their ids and not by binding tags, and go into slots 8 to
        // 10. They are passed to the superclass, but executeBindings never updates any of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.scroll_view, 8);
        sViewsWithIds.put(com.dorrodor.R.id.desync_container, 9);
        sViewsWithIds.put(com.dorrodor.R.id.sync_container, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.dorrodor.common.view.components.RaisedButton mboundView7;
    /**
     * Source ids map as follows: mCallback98 (1) goes on isAdminSwitch and calls setIsAdmin,
     * mCallback99 (2) goes on enterpriseDataVisibilitySwitch and calls setCanSeeEnterpriseData,
     * mCallback100 (3) goes on manageServiceSwitch and calls setManageServices, and mCallback101
     * (4) goes on buyServiceSwitch and calls setBuyServices.
     */
    @Nullable
    private final com.dorrodor.common.view.components.HeaderAndSwitchView.HeaderAndSwitchListener mCallback100;
    @Nullable
    private final com.dorrodor.common.view.components.HeaderAndSwitchView.HeaderAndSwitchListener mCallback99;
    @Nullable
    private final com.dorrodor.common.view.components.HeaderAndSwitchView.HeaderAndSwitchListener mCallback98;
    @Nullable
    private final com.dorrodor.common.view.components.HeaderAndSwitchView.HeaderAndSwitchListener mCallback101;

    public OrganizationInstallerSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are 0 to 7 for the tagged views and 8 to 10 for the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OrganizationInstallerSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 9, 2, 1, 4, 8 and 10 are passed in the order of the superclass fields, and the
        // one observed slot, index 0, holds the view model.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.HeaderAndSwitchView) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (com.dorrodor.common.view.components.HeaderAndSwitchView) bindings[2]
            , (com.dorrodor.common.view.components.HeaderAndSwitchView) bindings[1]
            , (com.dorrodor.common.view.components.HeaderAndSwitchView) bindings[4]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Tags are cleared only on the tagged views. The views in slots 8 to 10 were found by id,
        // so their tags are left as they are.
        this.buyServiceSwitch.setTag(null);
        this.enterpriseDataVisibilitySwitch.setTag(null);
        this.isAdminSwitch.setTag(null);
        this.manageServiceSwitch.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorrodor.common.view.components.RaisedButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.dorrodor.generated.callback.HeaderAndSwitchListener(this, 3);
        mCallback99 = new com.dorrodor.generated.callback.HeaderAndSwitchListener(this, 2);
        mCallback98 = new com.dorrodor.generated.callback.HeaderAndSwitchListener(this, 1);
        mCallback101 = new com.dorrodor.generated.callback.HeaderAndSwitchListener(this, 4);
        // This runs after the four listeners exist, because the first pass attaches them under bit
        // 0x4000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x4000. The first pass therefore
                // reads every property, sets every visibility and attaches the listeners.
                mDirtyFlags = 0x4000L;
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
        // 847 is the only variable id this binding accepts, and any other id returns false.
        if (847 == variableId) {
            setViewModel((com.dorrodor.organization.details.installers.organization_installer_settings.OrganizationInstallerSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.organization.details.installers.organization_installer_settings.OrganizationInstallerSettingsViewModel ViewModel) {
        // Moves observation in slot 0 to the new model. Bit 0x1 is part of every property mask but
        // not of the listener-only mask 0x4000, so a new model refreshes every value and keeps the
        // attached listeners.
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
                return onChangeViewModel((com.dorrodor.organization.details.installers.organization_installer_settings.OrganizationInstallerSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.organization.details.installers.organization_installer_settings.OrganizationInstallerSettingsViewModel ViewModel, int fieldId) {
        // Each known field id sets exactly one bit. For example, id 499 sets 0x200; only the mask
        // 0x4201 contains that bit, so just manageServices is reread and given to
        // manageServiceSwitch. Any unknown id returns false.
        if (fieldId == 0) {
            // viewModel
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 50) {
            // viewModel.adminSwitchEnabled
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 413) {
            // viewModel.isAdminValue
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 51) {
            // viewModel.adminSwitchVisible
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 283) {
            // viewModel.enterpriseDataValue
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 284) {
            // viewModel.enterpriseDataVisibilitySwitchEnabled
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 622) {
            // viewModel.permissionsContainerVisible
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 497) {
            // viewModel.managePermissionContainerVisible
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 498) {
            // viewModel.manageServiceSwitchEnabled
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 499) {
            // viewModel.manageServices
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 128) {
            // viewModel.buyPermissionContainerVisible
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 129) {
            // viewModel.buyServiceSwitchEnabled
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 130) {
            // viewModel.buyServices
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 810) {
            // viewModel.transferOwnershipVisible
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and is bound on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelBuyServices = false;
        boolean viewModelEnterpriseDataValue = false;
        android.view.View.OnClickListener viewModelOnClickTransferOwnerShip = null;
        boolean viewModelAdminSwitchVisible = false;
        int viewModelAdminSwitchVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsAdminSwitchEnabled = false;
        boolean viewModelManagePermissionContainerVisible = false;
        int viewModelManagePermissionContainerVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelManageServiceSwitchEnabled = false;
        boolean viewModelPermissionsContainerVisible = false;
        int viewModelPermissionsContainerVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelManageServices = false;
        boolean viewModelBuyPermissionContainerVisible = false;
        int viewModelBuyPermissionContainerVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelTransferOwnershipVisible = false;
        int viewModelTransferOwnershipVisibleViewVISIBLEViewGONE = 0;
        com.dorrodor.organization.details.installers.organization_installer_settings.OrganizationInstallerSettingsViewModel viewModel = mViewModel;
        boolean viewModelIsBuyServiceSwitchEnabled = false;
        boolean viewModelIsEnterpriseDataVisibilitySwitchEnabled = false;
        boolean viewModelIsAdminValue = false;

        // 0x7fff covers every bit from 0x1 through 0x4000, so this block runs whenever any change
        // is pending.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x4081 means full invalidation, a new model, or a change to
            // managePermissionContainerVisible. The local copy records which branch was taken with
            // bit 0x40000 or 0x20000. A null model reads as false, so manageServiceSwitch becomes
            // GONE.
            if ((dirtyFlags & 0x4081L) != 0) {
                if (viewModel != null) {
                    // read viewModel.managePermissionContainerVisible
                    viewModelManagePermissionContainerVisible = viewModel.isManagePermissionContainerVisible();
                }
                if((dirtyFlags & 0x4081L) != 0) {
                    if(viewModelManagePermissionContainerVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read viewModel.managePermissionContainerVisible ? View.VISIBLE : View.GONE
                viewModelManagePermissionContainerVisibleViewVISIBLEViewGONE = ((viewModelManagePermissionContainerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This follows the same pattern for buyPermissionContainerVisible (bit 0x400): it
            // decides whether buyServiceSwitch is VISIBLE or GONE.
            if ((dirtyFlags & 0x4401L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buyPermissionContainerVisible
                    viewModelBuyPermissionContainerVisible = viewModel.isBuyPermissionContainerVisible();
                }
                if((dirtyFlags & 0x4401L) != 0) {
                    if(viewModelBuyPermissionContainerVisible) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read viewModel.buyPermissionContainerVisible ? View.VISIBLE : View.GONE
                viewModelBuyPermissionContainerVisibleViewVISIBLEViewGONE = ((viewModelBuyPermissionContainerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // The transfer-ownership listener has no bit of its own. A new listener from the model
            // reaches the button only when the whole model is replaced or reported with field id
            // 0.
            if ((dirtyFlags & 0x4001L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onClickTransferOwnerShip
                    viewModelOnClickTransferOwnerShip = viewModel.getOnClickTransferOwnerShip();
                }
            }
            // Bit 0x40 (permissionsContainerVisible) decides whether the mboundView3 container is
            // VISIBLE or GONE.
            if ((dirtyFlags & 0x4041L) != 0) {
                if (viewModel != null) {
                    // read viewModel.permissionsContainerVisible
                    viewModelPermissionsContainerVisible = viewModel.isPermissionsContainerVisible();
                }
                if((dirtyFlags & 0x4041L) != 0) {
                    if(viewModelPermissionsContainerVisible) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read viewModel.permissionsContainerVisible ? View.VISIBLE : View.GONE
                viewModelPermissionsContainerVisibleViewVISIBLEViewGONE = ((viewModelPermissionsContainerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 0x2000 (transferOwnershipVisible) decides whether the mboundView6 container is
            // VISIBLE or GONE.
            if ((dirtyFlags & 0x6001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.transferOwnershipVisible
                    viewModelTransferOwnershipVisible = viewModel.isTransferOwnershipVisible();
                }
                if((dirtyFlags & 0x6001L) != 0) {
                    if(viewModelTransferOwnershipVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read viewModel.transferOwnershipVisible ? View.VISIBLE : View.GONE
                viewModelTransferOwnershipVisibleViewVISIBLEViewGONE = ((viewModelTransferOwnershipVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Each boolean starts as false, so with a null model every switch value and every
            // enabled flag is pushed as false.
            if((dirtyFlags & 0x5001L) != 0) {
                if(viewModel != null) {
                    // read viewModel.buyServices
                    viewModelBuyServices = viewModel.getBuyServices();
                }
            }
            if((dirtyFlags & 0x4011L) != 0) {
                if(viewModel != null) {
                    // read viewModel.enterpriseDataValue
                    viewModelEnterpriseDataValue = viewModel.getEnterpriseDataValue();
                }
            }
            if((dirtyFlags & 0x4021L) != 0) {
                if(viewModel != null) {
                    // read viewModel.enterpriseDataVisibilitySwitchEnabled
                    viewModelIsEnterpriseDataVisibilitySwitchEnabled = viewModel.isEnterpriseDataVisibilitySwitchEnabled();
                }
            }
            // The admin enabled flag uses bit 0x2 (field id 50), while the admin value uses 0x4
            // and its visibility uses 0x8.
            if((dirtyFlags & 0x4003L) != 0) {
                if(viewModel != null) {
                    // read viewModel.adminSwitchEnabled
                    viewModelIsAdminSwitchEnabled = viewModel.isAdminSwitchEnabled();
                }
            }
            if((dirtyFlags & 0x4005L) != 0) {
                if(viewModel != null) {
                    // read viewModel.isAdminValue
                    viewModelIsAdminValue = viewModel.getIsAdminValue();
                }
            }
            // Bit 0x8 gives isAdminSwitch its own VISIBLE or GONE, apart from the permission
            // containers.
            if((dirtyFlags & 0x4009L) != 0) {
                if(viewModel != null) {
                    // read viewModel.adminSwitchVisible
                    viewModelAdminSwitchVisible = viewModel.isAdminSwitchVisible();
                }
                if((dirtyFlags & 0x4009L) != 0) {
                    if(viewModelAdminSwitchVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read viewModel.adminSwitchVisible ? View.VISIBLE : View.GONE
                viewModelAdminSwitchVisibleViewVISIBLEViewGONE = ((viewModelAdminSwitchVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x4801L) != 0) {
                if(viewModel != null) {
                    // read viewModel.buyServiceSwitchEnabled
                    viewModelIsBuyServiceSwitchEnabled = viewModel.isBuyServiceSwitchEnabled();
                }
            }
            if((dirtyFlags & 0x4101L) != 0) {
                if(viewModel != null) {
                    // read viewModel.manageServiceSwitchEnabled
                    viewModelManageServiceSwitchEnabled = viewModel.isManageServiceSwitchEnabled();
                }
            }
            if((dirtyFlags & 0x4201L) != 0) {
                if(viewModel != null) {
                    // read viewModel.manageServices
                    viewModelManageServices = viewModel.getManageServices();
                }
            }
        }
        // Each view update runs under the same mask as the read that produced its value, so a
        // value is pushed only in a pass that just read it.
        if ((dirtyFlags & 0x4401L) != 0) {

            this.buyServiceSwitch.setVisibility(viewModelBuyPermissionContainerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            this.buyServiceSwitch.setEditable(viewModelIsBuyServiceSwitchEnabled);
        }
        // The listeners never change, so they are attached only on a full invalidation, not when
        // the model is replaced.
        if ((dirtyFlags & 0x4000L) != 0) {

            com.dorrodor.common.view.components.HeaderAndSwitchView.setValueChangeListener(this.buyServiceSwitch, mCallback101);
            com.dorrodor.common.view.components.HeaderAndSwitchView.setValueChangeListener(this.enterpriseDataVisibilitySwitch, mCallback99);
            com.dorrodor.common.view.components.HeaderAndSwitchView.setValueChangeListener(this.isAdminSwitch, mCallback98);
            com.dorrodor.common.view.components.HeaderAndSwitchView.setValueChangeListener(this.manageServiceSwitch, mCallback100);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            com.dorrodor.common.view.components.HeaderAndSwitchView.setValue(this.buyServiceSwitch, viewModelBuyServices);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            com.dorrodor.common.view.components.HeaderAndSwitchView.setValue(this.enterpriseDataVisibilitySwitch, viewModelEnterpriseDataValue);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            // For the enterprise data and admin switches, the enabled flags go to
            // HeaderView.setDidEditChecker. The buy and manage switches instead receive theirs
            // through setEditable.
            com.dorrodor.common.view.components.HeaderView.setDidEditChecker(this.enterpriseDataVisibilitySwitch, viewModelIsEnterpriseDataVisibilitySwitchEnabled);
        }
        if ((dirtyFlags & 0x4003L) != 0) {

            com.dorrodor.common.view.components.HeaderView.setDidEditChecker(this.isAdminSwitch, viewModelIsAdminSwitchEnabled);
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            com.dorrodor.common.view.components.HeaderAndSwitchView.setValue(this.isAdminSwitch, viewModelIsAdminValue);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            this.isAdminSwitch.setVisibility(viewModelAdminSwitchVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            this.manageServiceSwitch.setVisibility(viewModelManagePermissionContainerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            this.manageServiceSwitch.setEditable(viewModelManageServiceSwitchEnabled);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            com.dorrodor.common.view.components.HeaderAndSwitchView.setValue(this.manageServiceSwitch, viewModelManageServices);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            this.mboundView3.setVisibility(viewModelPermissionsContainerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            this.mboundView6.setVisibility(viewModelTransferOwnershipVisibleViewVISIBLEViewGONE);
        }
        // With a null model, or a null listener from the model, null is passed here and any
        // earlier click listener on the button is removed.
        if ((dirtyFlags & 0x4001L) != 0) {

            this.mboundView7.setOnClickListener(viewModelOnClickTransferOwnerShip);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnChecked(int sourceId , boolean callbackArg_1) {
        // Each case copies mViewModel into a local before the null check, so a concurrent
        // setViewModel cannot swap it between the check and the call. A toggle that arrives with
        // no model is dropped.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorrodor.organization.details.installers.organization_installer_settings.OrganizationInstallerSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setCanSeeEnterpriseData(callbackArg_1);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorrodor.organization.details.installers.organization_installer_settings.OrganizationInstallerSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setIsAdmin(callbackArg_1);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorrodor.organization.details.installers.organization_installer_settings.OrganizationInstallerSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setManageServices(callbackArg_1);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorrodor.organization.details.installers.organization_installer_settings.OrganizationInstallerSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setBuyServices(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
