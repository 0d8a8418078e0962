/*
 * Connects the name field of the create-configuration form to its view model. The first binding
 * pass installs a header listener on the edit text, and each value change it reports is written to
 * the view model's selected name. The view model is not observed, so setViewModel only records it
 * and sets bit 0x1. The handler reads mViewModel at call time, so a model set after the listener
 * is installed still receives changes.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.common.view.components.HeaderView;

public class AccessPointCreateConfigurationFragmentBindingImpl extends AccessPointCreateConfigurationFragmentBinding implements com.dorrodor.generated.callback.HeaderListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final HeaderView.HeaderListener mCallback167;

    public AccessPointCreateConfigurationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root form layout, 1 is the name field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AccessPointCreateConfigurationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are observed: the view model is stored but not observed.
        super(bindingComponent, root, 0
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.editTextName.setTag(null);
        this.layoutForm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback167 = new com.dorrodor.generated.callback.HeaderListener(this, 1);
        // The listener wrapper already exists here, built with this binding and source id 1, ready
        // for the pass that invalidateAll requests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so only invalidation installs the
                // listener; the 0x1 that setViewModel sets does not.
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
        // Only id 847 is accepted; any other id returns false.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointCreateConfigurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointCreateConfigurationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so the empty switch falls through to false.
        switch (localFieldId) {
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
        com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointCreateConfigurationViewModel viewModel = mViewModel;
        // Runs only on full invalidation, so the listener is set once and is not reinstalled on
        // each view model change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dorrodor.common.view.components.HeaderAndEditTextView.setValueChangeListener(this.editTextName, mCallback167);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnValueChanged(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointCreateConfigurationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A change that arrives while no view model is set is dropped, not kept for later.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.setSelectedName(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
