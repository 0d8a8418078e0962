/*
 * Concrete binding for the hole card layout: mapBindings finds only the root view, no child is
 * looked up by id, and no view-model field is observed. The constructor clears the root's tag and
 * calls invalidateAll. hasPendingBindings stays true until executeBindings zeroes the mask, and
 * setVariable routes id 847 to setViewModel, which only stores the reference.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AccessPointSetupParameterHoldeCardViewBindingImpl extends AccessPointSetupParameterHoldeCardViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both null: no included layouts and no child views looked up by id.
        sViewsWithIds = null;
    }
    private final android.view.View mboundView0;
    /**
     * Starts at -1 so every bit reads as dirty; invalidateAll then sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AccessPointSetupParameterHoldeCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A single slot holds the root view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AccessPointSetupParameterHoldeCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange has no cases to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.parameters.viewmodel.AccessPointHoleParameterCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dorrodor.installer.parameters.viewmodel.AccessPointHoleParameterCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no field is observed; every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending bits without touching the root view.
            mDirtyFlags = 0;
        }
    }
}
