/*
 * Links a layout made of a root LinearLayout, a step-by-step view, a tab container holding a
 * TabLayout, and a pager to an AccessPointSetupParametersViewModel. The constructor maps the tree
 * into a five-slot array, hands the four views found by id to the parent, keeps the root, and
 * marks the binding dirty. setViewModel, reached directly or through setVariable, raises the
 * single dirty bit and requests a rebind, and executeBindings resets the flags. No view in this
 * class takes a value from the model.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.BR;
import com.dorrodor.R;

public class AccessPointSetupParametersLevel2FragmentBindingImpl extends AccessPointSetupParametersLevel2FragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow these ids: step view 1, tab container 2, tabs 3, pager 4; slot 0
        // holds the root.
        sViewsWithIds.put(R.id.view_step_by_step, 1);
        sViewsWithIds.put(R.id.tabs_container, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Dirty bits start with every bit set; invalidateAll then narrows them to the one bit in use.
     */
    private long mDirtyFlags = -1L;

    public AccessPointSetupParametersLevel2FragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AccessPointSetupParametersLevel2FragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order rather than slot order: tabs
        // from 3, container from 2, pager from 4, step view from 1. A wrong index throws
        // ClassCastException here whenever the types differ.
        super(bindingComponent, root, 0
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (com.dorrodor.installer.parameters.view.DeactivatedViewPager) bindings[4]
                , (com.dorrodor.installer.wizard.view.StepByStepView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty bit so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll or setViewModel until executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only viewModel is accepted; other ids return false, and a value that is not an
        // AccessPointSetupParametersViewModel makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParametersViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParametersViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x1 is the only flag, for the view model.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock, so a setter that runs afterwards raises a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
    }
}
