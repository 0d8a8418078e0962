/*
 * Concrete binding for the end-user configure screen. It keeps a bit mask of what has changed and
 * recomputes only the affected values when the framework calls executeBindings. Setters and
 * observed property changes each OR in a dirty bit: 0x1 for the installation view model, 0x8 for
 * the main view model, 0x4 for its nested components view model, 0x20 to 0x200 for single
 * properties, and 0x400 for a full invalidation. executeBindings takes and clears the mask under
 * the lock, then reads the view models. It pushes values into three included child bindings and
 * sets the visibility of two views. Finally it runs the children's pending bindings.
 */
package com.dorrodor.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class ConfigureAccessPointForEnduserFragmentBindingImpl extends ConfigureAccessPointForEnduserFragmentBinding  {

    /**
     * Describes where included layouts sit in the bindings array of 9 slots. mapBindings uses it
     * to create the child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view at slot 2 hosts two includes, which land at slots 4 and 5.
        sIncludes.setIncludes(2
            , new String[] {"ble_access_point_info_preview", "edit_item_access_point_fragment_form"}
            , new int[] {4, 5}
            , new int[] {R.layout.ble_access_point_info_preview,
                R.layout.edit_item_access_point_fragment_form});
        // The root view at slot 0 hosts the navigation include at slot 6.
        sIncludes.setIncludes(0
            , new String[] {"enduser_installation_navigation"}
            , new int[] {6}
            , new int[] {R.layout.enduser_installation_navigation});
        // Views that have plain ids rather than binding tags map here to slots 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_complete, 7);
        sViewsWithIds.put(R.id.layout_form, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.dorrodor.databinding.BleAccessPointInfoPreviewBinding mboundView21;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView3;

    /**
     * mapBindings walks the inflated tree and fills a 9-element array by slot index before the
     * private constructor reads it.
     */
    public ConfigureAccessPointForEnduserFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConfigureAccessPointForEnduserFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 matches the local field ids 0 to 4 that onFieldChange handles.
        super(bindingComponent, root, 5
            , (com.dorrodor.common.view.components.NewFlatButton) bindings[7]
            , (com.dorrodor.databinding.EditItemAccessPointFragmentFormBinding) bindings[5]
            , (com.dorrodor.databinding.EnduserInstallationNavigationBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            );
        // Links each included binding to this one, so the child's rebinds are driven from this
        // binding's pass.
        setContainedBinding(this.editAccessPointLayout);
        setContainedBinding(this.layoutEnduserNavigation);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the view for lookup now that the reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.dorrodor.databinding.BleAccessPointInfoPreviewBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3];
        this.mboundView3.setTag(null);
        // Lets the root view map back to this binding.
        setRootTag(root);
        // Forces a first full bind, because the field starts at all ones and invalidateAll narrows
        // it to 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Every mask tested in executeBindings includes 0x400, so the
            // next pass recomputes everything. For example, 0x441 covers the background colour via
            // 0x400.
            mDirtyFlags = 0x400L;
        }
        // Children keep their own dirty flags, so each one must be invalidated separately.
        mboundView21.invalidateAll();
        editAccessPointLayout.invalidateAll();
        layoutEnduserNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks own flags under the lock first, then asks each child. Any pending child
            // counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (editAccessPointLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutEnduserNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (397 == variableId) {
            setInstallationViewModel((com.dorrodor.addaccesspoint.viewmodel.InstallForEnduserViewModel) variable);
        }
        else if (847 == variableId) {
            setViewModel((com.dorrodor.addaccesspoint.viewmodel.ConfigureAccessPointForEnduserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInstallationViewModel(@Nullable com.dorrodor.addaccesspoint.viewmodel.InstallForEnduserViewModel InstallationViewModel) {
        // Moves the slot-0 listener to the new object, or removes it when null, so later property
        // changes arrive as onFieldChange case 0.
        updateRegistration(0, InstallationViewModel);
        this.mInstallationViewModel = InstallationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then schedules a rebind on
        // the next frame.
        notifyPropertyChanged(397);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dorrodor.addaccesspoint.viewmodel.ConfigureAccessPointForEnduserViewModel ViewModel) {
        // Slot 3 listens to the main view model. Replacing it sets 0x8, which falls in masks
        // 0x70c, 0x408 and the rest, so the nested view model is re-read.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        editAccessPointLayout.setLifecycleOwner(lifecycleOwner);
        layoutEnduserNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInstallationViewModel((com.dorrodor.addaccesspoint.viewmodel.InstallForEnduserViewModel) object, fieldId);
            case 1 :
                return onChangeLayoutEnduserNavigation((com.dorrodor.databinding.EnduserInstallationNavigationBinding) object, fieldId);
            case 2 :
                return onChangeViewModelComponentsAndDetailsViewModel((com.dorrodor.addaccesspoint.viewmodel.AccessPointComponentsAndDetailsViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((com.dorrodor.addaccesspoint.viewmodel.ConfigureAccessPointForEnduserViewModel) object, fieldId);
            case 4 :
                return onChangeEditAccessPointLayout((com.dorrodor.databinding.EditItemAccessPointFragmentFormBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means that every property of the observed object changed
    private boolean onChangeInstallationViewModel(com.dorrodor.addaccesspoint.viewmodel.InstallForEnduserViewModel InstallationViewModel, int fieldId) {
        // Each known property id sets its own bit: 161 to 0x20 (connect button drawable), 163 to
        // 0x40 (message background colour), 102 to 0x80 (bluetooth button text), as the masks in
        // executeBindings show. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEnduserNavigation(com.dorrodor.databinding.EnduserInstallationNavigationBinding LayoutEnduserNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComponentsAndDetailsViewModel(com.dorrodor.addaccesspoint.viewmodel.AccessPointComponentsAndDetailsViewModel ViewModelComponentsAndDetailsViewModel, int fieldId) {
        // Id 399 sets 0x100, which feeds the installed check through mask 0x50c. Id 573 sets
        // 0x200, which feeds the transforming-to-smart check through 0x60c.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 399) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 573) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.addaccesspoint.viewmodel.ConfigureAccessPointForEnduserViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditAccessPointLayout(com.dorrodor.databinding.EditItemAccessPointFragmentFormBinding EditAccessPointLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a change arriving mid-pass sets fresh bits and
        // causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, false or 0, so a null view model binds those defaults to the
        // views.
        Drawable connectButtonDrawable = null;
        com.dorrodor.addaccesspoint.viewmodel.InstallForEnduserViewModel installationViewModel = mInstallationViewModel;
        com.dorrodor.utils.SCColor connectMessageBackgroundColor = null;
        com.dorrodor.addaccesspoint.viewmodel.ConfigureAccessPointForEnduserViewModel viewModel = mViewModel;
        com.dorrodor.addaccesspoint.viewmodel.AccessPointComponentsAndDetailsViewModel viewModelComponentsAndDetailsViewModel = null;
        java.lang.String bluetoothStatusButtonText = null;
        boolean viewModelTransformingToSmart = false;
        boolean viewModelInstalled = false;
        boolean viewModelNonSmartConfigurationMismatch = false;
        boolean viewModelInstalledViewModelAndroidxDatabindingViewDataBindingSafeUnboxVisibilityviewModelCanNotifyInstallationCompletedViewModelVisibilityGONEViewModelVisibilityVISIBLE = false;
        int viewModelInstalledViewModelAndroidxDatabindingViewDataBindingSafeUnboxVisibilityviewModelCanNotifyInstallationCompletedViewModelVisibilityGONEViewModelVisibilityVISIBLE1 = 0;
        int viewModelTransformingToSmartViewModelNonSmartConfigurationMismatchFalseViewModelVisibilityVISIBLEViewModelVisibilityGONE = 0;
        boolean viewModelCanNotifyInstallationCompleted = false;

        // 0x4e1 is the union of the three installation masks below. Each property is re-read only
        // when its own bit, the model-replaced bit 0x1, or 0x400 is set.
        if ((dirtyFlags & 0x4e1L) != 0) {
            if ((dirtyFlags & 0x441L) != 0) {
                if (installationViewModel != null) {
                    // read installationViewModel.connectMessageBackgroundColor
                    connectMessageBackgroundColor = installationViewModel.getConnectMessageBackgroundColor();
                }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                if (installationViewModel != null) {
                    // read installationViewModel.connectButtonDrawable
                    connectButtonDrawable = installationViewModel.getConnectButtonDrawable();
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (installationViewModel != null) {
                    // read installationViewModel.bluetoothStatusButtonText
                    bluetoothStatusButtonText = installationViewModel.getBluetoothStatusButtonText();
                }
            }
        }
        // 0x70c covers any change reaching the nested view model: its own properties, its
        // replacement, the main model, or a full invalidation.
        if ((dirtyFlags & 0x70cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.componentsAndDetailsViewModel
                    viewModelComponentsAndDetailsViewModel = viewModel.getComponentsAndDetailsViewModel();
                }
                // Re-points slot 2 at the current nested view model, which may be a new instance
                // or null, so its later changes still reach
                // onChangeViewModelComponentsAndDetailsViewModel.
                updateRegistration(2, viewModelComponentsAndDetailsViewModel);

        if((dirtyFlags & 0x60cL) != 0) {
                if (viewModelComponentsAndDetailsViewModel != null) {
                    // read viewModel.componentsAndDetailsViewModel.transformingToSmart
                    viewModelTransformingToSmart = viewModelComponentsAndDetailsViewModel.getTransformingToSmart();
                }
            // Sets a local-only bit that gates reading nonSmartConfigurationMismatch below, so
            // that property is read only while transformingToSmart is true.
            if(viewModelTransformingToSmart) {
                        dirtyFlags |= 0x40000L;
            }
            else {
                        dirtyFlags |= 0x20000L;
            }
        }

        if((dirtyFlags & 0x50cL) != 0) {
                if (viewModelComponentsAndDetailsViewModel != null) {
                    // read viewModel.componentsAndDetailsViewModel.installed
                    viewModelInstalled = viewModelComponentsAndDetailsViewModel.isInstalled();
                }
                // The local holds !installed despite its name. Bit 0x10000 then gates reading
                // canNotifyInstallationCompleted to the not-installed case.
                viewModelInstalledViewModelAndroidxDatabindingViewDataBindingSafeUnboxVisibilityviewModelCanNotifyInstallationCompletedViewModelVisibilityGONEViewModelVisibilityVISIBLE = !(viewModelInstalled);
            if(viewModelInstalledViewModelAndroidxDatabindingViewDataBindingSafeUnboxVisibilityviewModelCanNotifyInstallationCompletedViewModelVisibilityGONEViewModelVisibilityVISIBLE) {
                        dirtyFlags |= 0x10000L;
            }
            else {
                        dirtyFlags |= 0x8000L;
            }
        }
        }

        // Skipped when transformingToSmart is false, leaving the mismatch flag false.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (viewModelComponentsAndDetailsViewModel != null) {
                // read viewModel.componentsAndDetailsViewModel.nonSmartConfigurationMismatch
                viewModelNonSmartConfigurationMismatch = viewModelComponentsAndDetailsViewModel.getNonSmartConfigurationMismatch();
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModelComponentsAndDetailsViewModel != null) {
                // read viewModel.componentsAndDetailsViewModel.canNotifyInstallationCompleted
                viewModelCanNotifyInstallationCompleted = viewModelComponentsAndDetailsViewModel.canNotifyInstallationCompleted();
            }
        }

        // The visibility is VISIBLE only when not installed and notification is allowed. For
        // example, installed false and canNotify true gives VISIBLE, while installed true gives
        // GONE whatever canNotify is.
        if ((dirtyFlags & 0x50cL) != 0) {
            // read viewModel.componentsAndDetailsViewModel.installed ? false : viewModel.componentsAndDetailsViewModel.canNotifyInstallationCompleted
            boolean viewModelInstalledViewModelAndroidxDatabindingViewDataBindingSafeUnboxViewModelCanNotifyInstallationCompleted = ((viewModelInstalled) ? (false) : (viewModelCanNotifyInstallationCompleted));

                if(viewModelInstalledViewModelAndroidxDatabindingViewDataBindingSafeUnboxViewModelCanNotifyInstallationCompleted) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            viewModelInstalledViewModelAndroidxDatabindingViewDataBindingSafeUnboxVisibilityviewModelCanNotifyInstallationCompletedViewModelVisibilityGONEViewModelVisibilityVISIBLE1 = ((viewModelInstalledViewModelAndroidxDatabindingViewDataBindingSafeUnboxViewModelCanNotifyInstallationCompleted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // mboundView3 shows only when transformingToSmart and nonSmartConfigurationMismatch are
        // both true; otherwise it is GONE.
        if ((dirtyFlags & 0x60cL) != 0) {
            // read viewModel.componentsAndDetailsViewModel.transformingToSmart ? viewModel.componentsAndDetailsViewModel.nonSmartConfigurationMismatch : false
            boolean viewModelTransformingToSmartViewModelNonSmartConfigurationMismatchFalse = ((viewModelTransformingToSmart) ? (viewModelNonSmartConfigurationMismatch) : (false));

                if(viewModelTransformingToSmartViewModelNonSmartConfigurationMismatchFalse) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            // read viewModel.componentsAndDetailsViewModel.transformingToSmart ? viewModel.componentsAndDetailsViewModel.nonSmartConfigurationMismatch : false ? View.VISIBLE : View.GONE
            viewModelTransformingToSmartViewModelNonSmartConfigurationMismatchFalseViewModelVisibilityVISIBLEViewModelVisibilityGONE = ((viewModelTransformingToSmartViewModelNonSmartConfigurationMismatchFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only replacing the main view model (0x8) or a full invalidation forwards it to both
        // included forms.
        if ((dirtyFlags & 0x408L) != 0) {

            this.editAccessPointLayout.setViewModel(viewModel);
            this.mboundView21.setViewModel(viewModel);
        }
        // Each navigation setter runs under the same mask that guarded its read, so a value is
        // never pushed without being freshly computed.
        if ((dirtyFlags & 0x421L) != 0) {

            this.layoutEnduserNavigation.setConnectButtonDrawable(connectButtonDrawable);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            this.layoutEnduserNavigation.setConnectMessageBackgroundColor(connectMessageBackgroundColor);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            this.layoutEnduserNavigation.setBluetoothStatusButtonText(bluetoothStatusButtonText);
        }
        // Uses the same mask as the computation above, so the visibility int is always set before
        // it is applied.
        if ((dirtyFlags & 0x50cL) != 0) {

            this.mboundView1.setVisibility(viewModelInstalledViewModelAndroidxDatabindingViewDataBindingSafeUnboxVisibilityviewModelCanNotifyInstallationCompletedViewModelVisibilityGONEViewModelVisibilityVISIBLE1);
        }
        if ((dirtyFlags & 0x60cL) != 0) {

            this.mboundView3.setVisibility(viewModelTransformingToSmartViewModelNonSmartConfigurationMismatchFalseViewModelVisibilityVISIBLEViewModelVisibilityGONE);
        }
        // Runs after the setters above so the children bind with the values just pushed in this
        // same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(editAccessPointLayout);
        executeBindingsOn(layoutEnduserNavigation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
