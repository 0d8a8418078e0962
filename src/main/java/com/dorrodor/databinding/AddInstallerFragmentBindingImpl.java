/*
 * Binds the add-installer form to its view model. Property notifications from the view model set
 * bits in mDirtyFlags, and executeBindings later reads only the getters behind the set bits and
 * pushes their values into the two switches, the name field, the user search field and the warning
 * text. The two switch listeners carry changes the other way: toggles go through
 * _internalCallbackOnChecked into setIsAdmin and setCanSeeEnterpriseData. Every read and write of
 * mDirtyFlags happens under the instance lock, so flag updates and a binding pass never
 * interleave.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

/**
 * Implements the switch listener interface so that both HeaderAndSwitchListener objects created in
 * the constructor can call back into this binding.
 */
public class AddInstallerFragmentBindingImpl extends AddInstallerFragmentBinding implements com.dorrodor.generated.callback.HeaderAndSwitchListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // text_view_warning has an id but no binding expression, so it takes slot 6 of the 7-slot
        // array built by mapBindings. Slots 0 to 5 hold the views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.text_view_warning, 6);
    }
    // views
    @NonNull
    private final SCTextViewNoLineSpacing mboundView2;
    // listeners
    private final com.dorrodor.common.view.components.HeaderAndSwitchView.HeaderAndSwitchListener mCallback223;
    /**
     * Both listener objects are created once in the constructor. They are attached to the switches
     * only on the pass after invalidateAll, so the same objects stay in place across later
     * rebinds.
     */
    private final com.dorrodor.common.view.components.HeaderAndSwitchView.HeaderAndSwitchListener mCallback224;
    // runtime
    @NonNull
    private long mDirtyFlags = -1;

    public AddInstallerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array from the inflated root. The private constructor then
        // casts each slot to its view type, so slot indices and cast types have to agree with that
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddInstallerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots. Only slot 0, the view model, is ever registered,
        // which happens in setViewModel.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.HeaderAndSwitchView) bindings[4]
            , (com.dorrodor.common.view.components.HeaderAndSwitchView) bindings[5]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[1]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[6]
            );
        this.isAdminButton.setTag(null);
        this.isEnterpriseDataVisibleButton.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2];
        this.mboundView2.setTag(null);
        this.nameAndLastNameOfInstallerSelect.setTag(null);
        this.scrollView.setTag(null);
        this.searchUserField.setTag(null);
        setRootTag(root);
        // listeners
        mCallback223 = new com.dorrodor.generated.callback.HeaderAndSwitchListener(this, 1);
        // The source ids 1 and 2 given here are the two cases that _internalCallbackOnChecked
        // switches on.
        mCallback224 = new com.dorrodor.generated.callback.HeaderAndSwitchListener(this, 2);
        // Schedules a first full pass, even before any view model is set. That pass attaches the
        // switch listeners, and with no view model it hides the warning, the admin switch and the
        // name field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed. Every mask in executeBindings contains
                // 0x80, so any bits this overwrites are covered by the full pass anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 that stands until the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding id of the viewModel variable
        if (847 == variableId) {
            setViewModel((com.dorrodor.organization.details.installers.add_installer.AddInstallerViewModel) variable);
        }
        else {
            // Any other id returns false, so a caller setting variables by id learns that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.organization.details.installers.add_installer.AddInstallerViewModel ViewModel) {
        // Moves slot-0 observation from the previous view model to the new one. Later
        // notifications from the new object then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask that reads the view model, so replacing it refreshes every
            // bound value. The one-off listener wiring under 0x80 is not repeated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.organization.details.installers.add_installer.AddInstallerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole view model changed and maps to bit 0x1. Each observed property
     * has its own bit, from 0x2 to 0x40. Returning true marks a rebind as needed. An unknown field
     * id returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModel(com.dorrodor.organization.details.installers.add_installer.AddInstallerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // installerInEnterpriseError
        else if (fieldId == 404) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // canShowFullName
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // fullNameUser
        else if (fieldId == 350) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // isAdminValue
        else if (fieldId == 413) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // enterpriseDataValue
        else if (fieldId == 283) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // enterpriseDataVisibilitySwitchEnabled
        else if (fieldId == 284) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A notification that arrives
            // during this pass therefore sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when there is no view model: false for every flag and null for the
        // user, the listener and the name.
        boolean viewModelIsEnterpriseDataVisibilitySwitchEnabled = false;
        boolean viewModelEnterpriseDataValue = false;
        boolean viewModelIsAdminValue = false;
        boolean viewModelInstallerInEnterpriseError = false;
        int viewModelInstallerInEnterpriseErrorViewVISIBLEViewGONE = 0;
        boolean viewModelCanAddAsAdmin = false;
        int viewModelCanAddAsAdminViewVISIBLEViewGONE = 0;
        com.dorrodor.business.model.user.User viewModelUser = null;
        com.dorrodor.common.view.components.HeaderAndAutoCompleted.OnItemSelectedListener viewModelOnClientSelectedListener = null;
        java.lang.String viewModelFullNameUser = null;
        boolean viewModelCanShowFullName = false;
        int viewModelCanShowFullNameViewVISIBLEViewGONE = 0;
        com.dorrodor.organization.details.installers.add_installer.AddInstallerViewModel viewModel = mViewModel;

        // 0xff covers every bit that notifications and invalidateAll can set, so this block runs
        // whenever any value may need re-reading.
        if ((dirtyFlags & 0xffL) != 0) {

                // Each mask is 0x81 plus one property bit. Example: a lone isAdminValue
                // notification leaves dirtyFlags at 0x10. That passes 0x91 but not 0x81, so only
                // getIsAdminValue is re-read and only the admin switch value is set.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            viewModelIsEnterpriseDataVisibilitySwitchEnabled = viewModel.isEnterpriseDataVisibilitySwitchEnabled();
                        }
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                        if (viewModel != null) {
                            viewModelEnterpriseDataValue = viewModel.getEnterpriseDataValue();
                        }
                }
                if ((dirtyFlags & 0x91L) != 0) {
                        if (viewModel != null) {
                            viewModelIsAdminValue = viewModel.getIsAdminValue();
                        }
                }
                // 0x83 is 0x81 plus the installerInEnterpriseError bit 0x2. Its result drives the
                // visibility of mboundView2.
                if ((dirtyFlags & 0x83L) != 0) {

                        if (viewModel != null) {
                            viewModelInstallerInEnterpriseError = viewModel.getInstallerInEnterpriseError();
                        }
                    if((dirtyFlags & 0x83L) != 0) {
                        if(viewModelInstallerInEnterpriseError) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                        // the warning is only shown while the installer error is set
                        viewModelInstallerInEnterpriseErrorViewVISIBLEViewGONE = ((viewModelInstallerInEnterpriseError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // getCanAddAsAdmin needs a Context and has no property bit. Like the user and the
                // item listener, it is re-read only when the view model is replaced, notifies
                // field 0, or everything is invalidated.
                if ((dirtyFlags & 0x81L) != 0) {

                        if (viewModel != null) {
                            viewModelUser = viewModel.getUser();
                            viewModelOnClientSelectedListener = viewModel.getOnClientSelectedListener();
                            viewModelCanAddAsAdmin = viewModel.getCanAddAsAdmin(getRoot().getContext());
                        }
                    if((dirtyFlags & 0x81L) != 0) {
                        if(viewModelCanAddAsAdmin) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        viewModelCanAddAsAdminViewVISIBLEViewGONE = ((viewModelCanAddAsAdmin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x89L) != 0) {
                        if (viewModel != null) {
                            viewModelFullNameUser = viewModel.getFullNameUser();
                        }
                }
                // 0x85 is 0x81 plus the canShowFullName bit 0x4. With no view model the flag stays
                // false, so the name field becomes GONE.
                if ((dirtyFlags & 0x85L) != 0) {

                        if (viewModel != null) {
                            viewModelCanShowFullName = viewModel.getCanShowFullName();
                        }
                    if((dirtyFlags & 0x85L) != 0) {
                        if(viewModelCanShowFullName) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                        viewModelCanShowFullNameViewVISIBLEViewGONE = ((viewModelCanShowFullName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x81L) != 0) {

                this.isAdminButton.setVisibility(viewModelCanAddAsAdminViewVISIBLEViewGONE);
                com.dorrodor.common.view.components.HeaderAndAutoCompleted.setOnItemSelectedListener(this.searchUserField, viewModelOnClientSelectedListener);
                com.dorrodor.common.view.components.HeaderAndAutoCompleted.setSelectedItem(this.searchUserField, viewModelUser);
        }
        // Runs only on the pass after invalidateAll. This attaches the switch listeners and
        // disables the name field once, not on every property change.
        if ((dirtyFlags & 0x80L) != 0) {

                com.dorrodor.common.view.components.HeaderAndSwitchView.setValueChangeListener(this.isAdminButton, mCallback223);
                com.dorrodor.common.view.components.HeaderAndSwitchView.setValueChangeListener(this.isEnterpriseDataVisibleButton, mCallback224);
                this.nameAndLastNameOfInstallerSelect.setEnabled(false);
        }
        if ((dirtyFlags & 0x91L) != 0) {

                com.dorrodor.common.view.components.HeaderAndSwitchView.setValue(this.isAdminButton, viewModelIsAdminValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                com.dorrodor.common.view.components.HeaderAndSwitchView.setValue(this.isEnterpriseDataVisibleButton, viewModelEnterpriseDataValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                // Bit 0x40, isEnterpriseDataVisibilitySwitchEnabled, feeds the edit checker of the
                // enterprise-data switch.
                com.dorrodor.common.view.components.HeaderView.setDidEditChecker(this.isEnterpriseDataVisibleButton, viewModelIsEnterpriseDataVisibilitySwitchEnabled);
        }
        if ((dirtyFlags & 0x83L) != 0) {

                this.mboundView2.setVisibility(viewModelInstallerInEnterpriseErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

                this.nameAndLastNameOfInstallerSelect.setVisibility(viewModelCanShowFullNameViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

                // Driven by bit 0x8. The text is written even while canShowFullName is false, when
                // the field itself is hidden.
                com.dorrodor.common.view.components.HeaderAndEditTextView.setValue(this.nameAndLastNameOfInstallerSelect, viewModelFullNameUser);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnChecked(int sourceId , boolean callbackArg_0) {
        // localize variables for thread safety
        com.dorrodor.organization.details.installers.add_installer.AddInstallerViewModel viewModel = mViewModel;

        // Source ids 1 and 2 come from mCallback223 and mCallback224. If no view model is set, the
        // toggle is dropped without being forwarded.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.setIsAdmin(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.setCanSeeEnterpriseData(callbackArg_0);
                }
                break;
            }
        }
    }
}
