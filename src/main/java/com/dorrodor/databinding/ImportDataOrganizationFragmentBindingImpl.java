/*
 * Keeps a HeaderAndSpinnerView in step with an ImportDataOrganizationViewModel in both directions.
 * executeBindings pushes the model's selected organization index into the spinner. A selection on
 * the spinner comes back through _internalCallbackOnItemSelected into setOrganization on the
 * current model. Setting the model, or a change the model reports for field 0, ORs bit 0x1 into
 * mDirtyFlags, and invalidateAll sets bit 0x2. Each rebind takes and clears those bits under the
 * instance lock. The listener is attached only on a pass that carries bit 0x2, which the
 * constructor provides by calling invalidateAll after creating callback.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ImportDataOrganizationFragmentBindingImpl extends ImportDataOrganizationFragmentBinding implements com.dorrodor.generated.callback.HeaderAndSpinnerListener.Listener {

    /**
     * Both tables are null, so the two-slot array from mapBindings holds only the root
     * LinearLayout in slot 0 and the spinner in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout layout;
    /**
     * Built once with source id 1; selections on the spinner reach _internalCallbackOnItemSelected
     * through it.
     */
    @Nullable
    private final com.dorrodor.common.view.components.HeaderAndSpinnerView.HeaderAndSpinnerListener callback;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ImportDataOrganizationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImportDataOrganizationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.HeaderAndSpinnerView) bindings[1]
            );
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.spinnerOrganizations.setTag(null);
        setRootTag(root);
        // listeners
        callback = new com.dorrodor.generated.callback.HeaderAndSpinnerListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 847 is the id that setViewModel also passes to notifyPropertyChanged; any other id is
        // ignored and reported as not set.
        if (847 == variableId) {
            setViewModel((com.dorrodor.settings.view.import_data_organization.ImportDataOrganizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.settings.view.import_data_organization.ImportDataOrganizationViewModel ViewModel) {
        // Registers the model as observed field 0, so its change notifications reach onFieldChange
        // and then onChangeViewModel.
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
                return onChangeViewModel((com.dorrodor.settings.view.import_data_organization.ImportDataOrganizationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.settings.view.import_data_organization.ImportDataOrganizationViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps any flag set during this pass for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.settings.view.import_data_organization.ImportDataOrganizationViewModel viewModel = mViewModel;
        java.lang.Integer viewModelOrganizationSelectedIndex = null;
        // With no model the index stays null, and null is what setValue receives.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getOrganizationSelectedIndex()
                    viewModelOrganizationSelectedIndex = viewModel.getOrganizationSelectedIndex();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorrodor.common.view.components.HeaderAndSpinnerView.setValue(this.spinnerOrganizations, viewModelOrganizationSelectedIndex);
        }
        // Example: after setViewModel alone the flags are 0x1, and 0x1 & 0x2 is 0, so only the
        // value is refreshed and the listener already attached stays.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dorrodor.common.view.components.HeaderAndSpinnerView.setValueChangeListener(this.spinnerOrganizations, callback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.view.View callbackArg_0, android.view.View callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // viewModel
        com.dorrodor.settings.view.import_data_organization.ImportDataOrganizationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The local copy of mViewModel makes the null check and the call use the same object;
        // callbackArg_2 is passed as the organization, and with no model the selection is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.setOrganization(callbackArg_2);
        }
    }
}
