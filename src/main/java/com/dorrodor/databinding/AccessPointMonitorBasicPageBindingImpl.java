/*
 * Implements the basic page binding as a parent that passes one view model to four included child
 * bindings and keeps them in step. setViewModel registers the model for change callbacks, sets bit
 * 0x2 and schedules a rebind. executeBindings then pushes the model to every child when that bit
 * or the invalidate-all bit 0x10 is set, applies fixed settings to the voltages and inputs/outputs
 * children only on invalidate all, and finally runs each child's bindings in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach all four children, so the
 * page counts as pending while any child is.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel;

public class AccessPointMonitorBasicPageBindingImpl extends AccessPointMonitorBasicPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the NestedScrollView root, 1 the LinearLayoutCompat holding the
        // includes, and 2 to 5 the voltages, double motors, single motor and inputs/outputs
        // bindings, as the index arrays and casts show.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The first argument, 1, says the four includes sit inside the view in slot 1; their
        // names, slots and layouts line up by position.
        sIncludes.setIncludes(1, 
            new String[] {"access_point_monitor_voltages_view", "access_point_monitor_double_motors_view", "access_point_monitor_single_motor_view", "access_point_monitor_inputs_outputs_view"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.access_point_monitor_voltages_view, R.layout.access_point_monitor_double_motors_view, R.layout.access_point_monitor_single_motor_view, R.layout.access_point_monitor_inputs_outputs_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorVoltagesViewBinding mboundView11;

    public AccessPointMonitorBasicPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the six slots, creating the child bindings
        // for the included roots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccessPointMonitorBasicPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, 0 to 3, matching the cases of onFieldChange.
        super(bindingComponent, root, 4
            , (com.dorrodor.databinding.AccessPointMonitorDoubleMotorsViewBinding) bindings[3]
            , (com.dorrodor.databinding.AccessPointMonitorInputsOutputsViewBinding) bindings[5]
            , (com.dorrodor.databinding.AccessPointMonitorSingleMotorViewBinding) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorrodor.databinding.AccessPointMonitorVoltagesViewBinding) bindings[2];
        // setContainedBinding links each child to this parent, so a rebind a child requests goes
        // through the parent's rebind.
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.viewDoubleMotors);
        setContainedBinding(this.viewInputsOutputs);
        setContainedBinding(this.viewSingleMotor);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is invalidate all; besides resending the model, it also triggers the fixed
                // child settings in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated as well, so a full refresh of the page also refreshes every
        // included view.
        mboundView11.invalidateAll();
        viewDoubleMotors.invalidateAll();
        viewSingleMotor.invalidateAll();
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
        // The children are checked only after the parent's own mask, and the first pending one
        // ends the check.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (viewDoubleMotors.hasPendingBindings()) {
            return true;
        }
        if (viewSingleMotor.hasPendingBindings()) {
            return true;
        }
        if (viewInputsOutputs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a non-null value that is not an AccessPointMonitorViewModel
        // throws ClassCastException.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccessPointMonitorViewModel ViewModel) {
        // Puts the new model in slot 1 and removes the listener from any previous model, so only
        // the current model marks this binding dirty; a null model just unregisters.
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
        // Each child gets the same owner as the parent, so the values they observe follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        viewDoubleMotors.setLifecycleOwner(lifecycleOwner);
        viewSingleMotor.setLifecycleOwner(lifecycleOwner);
        viewInputsOutputs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids are the ones used for registration; any slot outside 0 to 3 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewInputsOutputs((com.dorrodor.databinding.AccessPointMonitorInputsOutputsViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel) object, fieldId);
            case 2 :
                return onChangeViewDoubleMotors((com.dorrodor.databinding.AccessPointMonitorDoubleMotorsViewBinding) object, fieldId);
            case 3 :
                return onChangeViewSingleMotor((com.dorrodor.databinding.AccessPointMonitorSingleMotorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewInputsOutputs(com.dorrodor.databinding.AccessPointMonitorInputsOutputsViewBinding ViewInputsOutputs, int fieldId) {
        // Only a change reported with field id 0 sets the bit and returns true; any other field id
        // leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDoubleMotors(com.dorrodor.databinding.AccessPointMonitorDoubleMotorsViewBinding ViewDoubleMotors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSingleMotor(com.dorrodor.databinding.AccessPointMonitorSingleMotorViewBinding ViewSingleMotor, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel viewModel = mViewModel;
        // Runs only on invalidate all, so setMotorsAmperVisible(false) and setOnlyActive(true) are
        // reapplied on each full refresh and not on a model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView11.setMotorsAmperVisible(false);
            this.viewInputsOutputs.setOnlyActive(true);
        }
        // 0x12 means the view model changed or invalidate all; a null model is passed to each
        // child as it is.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView11.setViewModel(viewModel);
            this.viewDoubleMotors.setViewModel(viewModel);
            this.viewInputsOutputs.setViewModel(viewModel);
            this.viewSingleMotor.setViewModel(viewModel);
        }
        // The children run after receiving the model, so their views show it in this same pass.
        // Bits 0x1, 0x4 and 0x8 need no branch of their own, because these four calls run on every
        // pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(viewDoubleMotors);
        executeBindingsOn(viewSingleMotor);
        executeBindingsOn(viewInputsOutputs);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewInputsOutputs
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewDoubleMotors
        flag 3 (0x8L): viewSingleMotor
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
