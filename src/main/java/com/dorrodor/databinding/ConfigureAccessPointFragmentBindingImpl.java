/*
 * Binds the access-point setup screen to two view models: an install model that supplies the
 * connect button image, its tint colour and the Bluetooth status text, and a configure model whose
 * nested components-and-details model decides two visibilities. Setters and change callbacks only
 * set bits in the shared mDirtyFlags mask and request a rebind. executeBindings later takes and
 * clears that mask under the lock, calls only the getters whose bits are set, and writes the
 * affected views. It then runs the two included layouts' bindings, which also receive the
 * configure model.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class ConfigureAccessPointFragmentBindingImpl extends ConfigureAccessPointFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: 0 to 5 are tagged views, 6 and 7 the two included layouts, 8 to 10
        // views found by id. The count must equal the 11 passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The LinearLayout in slot 2 hosts both includes; the first goes to slot 6 and the second
        // to slot 7, matching the casts of bindings[6] and bindings[7] below.
        sIncludes.setIncludes(2, 
            new String[] {"ble_access_point_info_preview", "edit_item_access_point_fragment_form"},
            new int[] {6, 7},
            new int[] {R.layout.ble_access_point_info_preview, R.layout.edit_item_access_point_fragment_form});
        // Views with no bound expressions here are located by resource id and take the remaining
        // slots 8 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_complete, 8);
        sViewsWithIds.put(R.id.layout_form, 9);
        sViewsWithIds.put(R.id.button_bluetooth, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Binding of the first included layout (slot 6); it is invalidated, given the lifecycle owner
     * and rebound together with this binding.
     */
    @NonNull
    private final com.dorrodor.databinding.BleAccessPointInfoPreviewBinding mboundView21;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView5;

    public ConfigureAccessPointFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-element array indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ConfigureAccessPointFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed: 0 the included form binding, 1 the install model, 2 the
        // nested components-and-details model and 3 the configure model, matching the cases of
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.dorrodor.common.view.components.NewFlatButton) bindings[8]
            , (com.dorrodor.databinding.EditItemAccessPointFragmentFormBinding) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        setContainedBinding(this.editAccessPointLayout);
        // Each tag is cleared once mapBindings has used it to put the view in its slot.
        this.linearLayoutNotifications.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.dorrodor.databinding.BleAccessPointInfoPreviewBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorrodor.common.view.components.SCTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass; no view is written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 means everything changed; every mask tested in executeBindings
                // includes it, so one pass refreshes all bound views.
                mDirtyFlags = 0x200L;
        }
        // Included bindings keep their own dirty flags, so they must be invalidated separately.
        mboundView21.invalidateAll();
        editAccessPointLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, because executeBindings runs theirs too.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (editAccessPointLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 397 and 847 are the ids of the two view model variables; any other id returns false so
        // the caller knows nothing was applied.
        if (397 == variableId) {
            setInstallationViewModel((com.dorrodor.addaccesspoint.viewmodel.InstallViewModel) variable);
        }
        else if (847 == variableId) {
            setViewModel((com.dorrodor.addaccesspoint.viewmodel.ConfigureAccessPointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstallationViewModel(@Nullable com.dorrodor.addaccesspoint.viewmodel.InstallViewModel InstallationViewModel) {
        // updateRegistration moves the listener for local id 1 onto the new object, so its later
        // property changes arrive in onFieldChange case 1.
        updateRegistration(1, InstallationViewModel);
        this.mInstallationViewModel = InstallationViewModel;
        synchronized(this) {
            // Bit 0x2 lies in the 0x272 group, so the next pass re-reads the drawable, the tint
            // colour and the Bluetooth text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(397);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorrodor.addaccesspoint.viewmodel.ConfigureAccessPointViewModel ViewModel) {
        // Registered as local id 3; bit 0x8 then makes the next pass re-read the nested model and
        // both visibilities and hand the new model to the included layouts.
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
        // The included layouts get the same owner so their observations follow the same lifecycle
        // as this binding.
        mboundView21.setLifecycleOwner(lifecycleOwner);
        editAccessPointLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which observed object changed; true is returned only for field ids
        // that map to a dirty bit, which asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEditAccessPointLayout((com.dorrodor.databinding.EditItemAccessPointFragmentFormBinding) object, fieldId);
            case 1 :
                return onChangeInstallationViewModel((com.dorrodor.addaccesspoint.viewmodel.InstallViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelComponentsAndDetailsViewModel((com.dorrodor.addaccesspoint.viewmodel.AccessPointComponentsAndDetailsViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((com.dorrodor.addaccesspoint.viewmodel.ConfigureAccessPointViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditAccessPointLayout(com.dorrodor.databinding.EditItemAccessPointFragmentFormBinding EditAccessPointLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstallationViewModel(com.dorrodor.addaccesspoint.viewmodel.InstallViewModel InstallationViewModel, int fieldId) {
        // Field id 0 sets the same bit as the setter, so the whole model is re-read; ids 161, 163
        // and 102 set bits 0x10, 0x20 and 0x40, tested by masks 0x212 (drawable), 0x222 (tint) and
        // 0x242 (text).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComponentsAndDetailsViewModel(com.dorrodor.addaccesspoint.viewmodel.AccessPointComponentsAndDetailsViewModel ViewModelComponentsAndDetailsViewModel, int fieldId) {
        // Id 0 marks the nested model itself (0x4); 399 sets 0x80, which only mask 0x28c
        // (installed) includes, and 573 sets 0x100, which only 0x30c (transformingToSmart)
        // includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 399) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 573) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.addaccesspoint.viewmodel.ConfigureAccessPointViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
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
        // Copying and clearing under the lock means bits set by listeners while this pass runs are
        // kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The models are read once into locals so the whole pass works on one snapshot even if a
        // setter runs meanwhile.
        com.dorrodor.addaccesspoint.viewmodel.InstallViewModel installationViewModel = mInstallationViewModel;
        int connectMessageBackgroundColorGet = 0;
        com.dorrodor.addaccesspoint.viewmodel.AccessPointComponentsAndDetailsViewModel viewModelComponentsAndDetailsViewModel = null;
        android.graphics.drawable.Drawable installationViewModelConnectButtonDrawable = null;
        java.lang.String installationViewModelBluetoothStatusButtonText = null;
        boolean viewModelComponentsAndDetailsViewModelTransformingToSmart = false;
        boolean viewModelComponentsAndDetailsViewModelInstalled = false;
        boolean viewModelComponentsAndDetailsViewModelNotInstalled = false;
        boolean nonSmartConfigurationMismatch = false;
        boolean canNotifyInstallationCompleted = false;
        int linearLayoutNotificationsVisibility = 0;
        int mboundView3Visibility = 0;
        com.dorrodor.addaccesspoint.viewmodel.ConfigureAccessPointViewModel viewModel = mViewModel;
        com.dorrodor.utils.SCColor installationViewModelConnectMessageBackgroundColor = null;

        // 0x272 covers the install model bit, its three property bits and the all bit; each inner
        // mask narrows to one property so only changed getters are called.
        if ((dirtyFlags & 0x272L) != 0) {
            if ((dirtyFlags & 0x212L) != 0) {
                    if (installationViewModel != null) {
                        // read installationViewModel.connectButtonDrawable
                        installationViewModelConnectButtonDrawable = installationViewModel.getConnectButtonDrawable();
                    }
            }
            if ((dirtyFlags & 0x222L) != 0) {
                    if (installationViewModel != null) {
                        // read installationViewModel.connectMessageBackgroundColor
                        installationViewModelConnectMessageBackgroundColor = installationViewModel.getConnectMessageBackgroundColor();
                    }


                    // A null model or a null colour holder leaves the colour at 0, which is still
                    // converted into the tint below.
                    if (installationViewModelConnectMessageBackgroundColor != null) {
                        // read installationViewModel.connectMessageBackgroundColor.get()
                        connectMessageBackgroundColorGet = installationViewModelConnectMessageBackgroundColor.get();
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {
                    if (installationViewModel != null) {
                        // read installationViewModel.bluetoothStatusButtonText
                        installationViewModelBluetoothStatusButtonText = installationViewModel.getBluetoothStatusButtonText();
                    }
            }
        }
        // 0x38c groups every bit that depends on the configure model or its nested model.
        if ((dirtyFlags & 0x38cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.componentsAndDetailsViewModel
                    viewModelComponentsAndDetailsViewModel = viewModel.getComponentsAndDetailsViewModel();
                }
            // Re-registering on each pass follows the nested model when the getter returns a
            // different object, so its changes keep reaching onFieldChange case 2.
            updateRegistration(2, viewModelComponentsAndDetailsViewModel);
            if ((dirtyFlags & 0x30cL) != 0) {
                    if (viewModelComponentsAndDetailsViewModel != null) {
                        // read viewModel.componentsAndDetailsViewModel.transformingToSmart
                        viewModelComponentsAndDetailsViewModelTransformingToSmart = viewModelComponentsAndDetailsViewModel.getTransformingToSmart();
                    }
                // The branch bit records whether transformingToSmart was true; 0x20000 below lets
                // the mismatch getter run only in that case, like a short-circuit AND.
                if((dirtyFlags & 0x30cL) != 0) {
                    if(viewModelComponentsAndDetailsViewModelTransformingToSmart) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x28cL) != 0) {
                    if (viewModelComponentsAndDetailsViewModel != null) {
                        // read viewModel.componentsAndDetailsViewModel.installed
                        viewModelComponentsAndDetailsViewModelInstalled = viewModelComponentsAndDetailsViewModel.isInstalled();
                    }
                    // A null nested model counts as not installed, because installed stays false.
                    viewModelComponentsAndDetailsViewModelNotInstalled = !viewModelComponentsAndDetailsViewModelInstalled;
                if((dirtyFlags & 0x28cL) != 0) {
                    // 0x2000 is set only when not installed, so canNotifyInstallationCompleted is
                    // queried only then.
                    if(viewModelComponentsAndDetailsViewModelNotInstalled) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }


        if ((dirtyFlags & 0x20000L) != 0) {
                if (viewModelComponentsAndDetailsViewModel != null) {
                    // read viewModel.componentsAndDetailsViewModel.nonSmartConfigurationMismatch
                    nonSmartConfigurationMismatch = viewModelComponentsAndDetailsViewModel.getNonSmartConfigurationMismatch();
                }
        }


        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModelComponentsAndDetailsViewModel != null) {
                canNotifyInstallationCompleted = viewModelComponentsAndDetailsViewModel.canNotifyInstallationCompleted();
            }
        }

        if ((dirtyFlags & 0x28cL) != 0) {
            // Completes notInstalled AND canNotifyInstallationCompleted: installed false with
            // canNotify true gives VISIBLE; installed true gives GONE without calling
            // canNotifyInstallationCompleted.
            if (!viewModelComponentsAndDetailsViewModelNotInstalled) {
                canNotifyInstallationCompleted = false;
            }
            if ((dirtyFlags & 0x28cL) != 0) {
                dirtyFlags |= canNotifyInstallationCompleted ? 0x800L : 0x400L;
            }
            // the notifications row is shown only when installation completion can be notified
            linearLayoutNotificationsVisibility = canNotifyInstallationCompleted ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x30cL) != 0) {
            // Same pattern: transformingToSmart true with mismatch true shows mboundView3;
            // transformingToSmart false hides it without reading the mismatch getter.
            if (!viewModelComponentsAndDetailsViewModelTransformingToSmart) {
                nonSmartConfigurationMismatch = false;
            }
            if ((dirtyFlags & 0x30cL) != 0) {
                dirtyFlags |= nonSmartConfigurationMismatch ? 0x8000L : 0x4000L;
            }
            mboundView3Visibility = nonSmartConfigurationMismatch ? View.VISIBLE : View.GONE;
        }
        // 0x208 fires only when the configure model is replaced or everything is invalidated;
        // changes inside the nested model alone do not resend it.
        if ((dirtyFlags & 0x208L) != 0) {
            this.editAccessPointLayout.setViewModel(viewModel);
                this.mboundView21.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x28cL) != 0) {
            this.linearLayoutNotifications.setVisibility(linearLayoutNotificationsVisibility);
        }
        if ((dirtyFlags & 0x30cL) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, installationViewModelConnectButtonDrawable);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            // ImageView.setImageTintList exists only from API 21, so older devices get the
            // drawable without the tint.
            if (getBuildSdkInt() >= 21) {
                this.mboundView4.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(connectMessageBackgroundColorGet));
            }
        }
        if ((dirtyFlags & 0x242L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, installationViewModelBluetoothStatusButtonText);
        }
        // Included bindings run after this binding's writes, so a model passed to them above is
        // bound in this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(editAccessPointLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
