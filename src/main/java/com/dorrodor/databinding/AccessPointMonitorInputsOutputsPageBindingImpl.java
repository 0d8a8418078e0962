/*
 * Binds a scrolling page that includes the inputs and outputs view and forwards its view model to
 * that child binding. setViewModel registers the model as observed field 1, so a change reported
 * by the model marks the same bit as setting a new model. invalidateAll sets the full-refresh bit
 * and invalidates the child too. executeBindings sets the child's onlyActive to false only on a
 * full refresh, passes the model down when it or the refresh bit is set, then runs the child's
 * bindings in the same pass. The lifecycle owner is also passed to the child.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AccessPointMonitorInputsOutputsPageBindingImpl extends AccessPointMonitorInputsOutputsPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at index 0 and the include at index 1. The layout at root index 0
        // holds one include, tagged access_point_monitor_inputs_outputs_view, whose binding is put
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"access_point_monitor_inputs_outputs_view"},
            new int[] {1},
            new int[] {com.dorrodor.R.layout.access_point_monitor_inputs_outputs_view});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public AccessPointMonitorInputsOutputsPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AccessPointMonitorInputsOutputsPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 2, is the number of observed fields: 0 is the included binding and 1
        // the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dorrodor.databinding.AccessPointMonitorInputsOutputsViewBinding) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // This links the child binding to this page, so the child's rebinds are run through the
        // page's pass.
        setContainedBinding(this.viewInputsOutputs);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; 0x1 marks a child change and 0x2 a model change.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its views are redrawn along with the page.
        viewInputsOutputs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the page.
        if (viewInputsOutputs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel ViewModel) {
        // Observation of the old model on field 1 is swapped for the new one before the field is
        // overwritten.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its lifecycle-aware bindings follow the page's
        // lifecycle.
        viewInputsOutputs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewInputsOutputs((com.dorrodor.databinding.AccessPointMonitorInputsOutputsViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewInputsOutputs(com.dorrodor.databinding.AccessPointMonitorInputsOutputsViewBinding ViewInputsOutputs, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the page dirty; any other property id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel ViewModel, int fieldId) {
        // A whole-object change on the model sets 0x2, so the next pass passes the model to the
        // child again.
        if (fieldId == 0) {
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
        com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel viewModel = mViewModel;

        // Only the full-refresh bit reaches this block, so onlyActive is always false for this
        // page and is not touched after that.
        if ((dirtyFlags & 0x4L) != 0) {

            this.viewInputsOutputs.setOnlyActive(false);
        }
        // 0x6 is the model bit 0x2 plus the refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

            this.viewInputsOutputs.setViewModel(viewModel);
        }
        // Runs the child's pending bindings now, so the model just passed down appears in the same
        // pass rather than in a later frame.
        executeBindingsOn(viewInputsOutputs);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
