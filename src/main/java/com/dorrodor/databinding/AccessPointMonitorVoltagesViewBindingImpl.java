/*
 * Shows voltage and motor-current readings from an AccessPointMonitorViewModel, plus a nullable
 * Boolean, in two LinearLayout rows that hold five included voltage-item bindings. Setters and
 * view-model property callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * takes a snapshot of those bits and clears them, then reads only the view-model properties whose
 * bits are set. It turns them into values, visibilities and title resource ids, pushes these into
 * the included bindings, and runs their pending bindings. All access to mDirtyFlags is guarded by
 * locking on this, so setters may run on any thread while a binding pass is under way.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AccessPointMonitorVoltagesViewBindingImpl extends AccessPointMonitorVoltagesViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0 is the root, 1 and 2 are the two rows, and 3 to 7 are the
        // included items. The same count is passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The row in slot 1 includes the same item layout three times, into slots 3, 4 and 5.
        // These become mboundView11, 12 and 13, which get the main, accessory and battery titles.
        sIncludes.setIncludes(1, 
            new String[] {"access_point_monitor_voltage_view", "access_point_monitor_voltage_view", "access_point_monitor_voltage_view"},
            new int[] {3, 4, 5},
            new int[] {com.dorrodor.R.layout.access_point_monitor_voltage_view,
                com.dorrodor.R.layout.access_point_monitor_voltage_view,
                com.dorrodor.R.layout.access_point_monitor_voltage_view});
        // The row in slot 2 includes two items, in slots 6 and 7. These become mboundView21 and
        // 22, whose values are the motor currents.
        sIncludes.setIncludes(2, 
            new String[] {"access_point_monitor_voltage_view", "access_point_monitor_voltage_view"},
            new int[] {6, 7},
            new int[] {com.dorrodor.R.layout.access_point_monitor_voltage_view,
                com.dorrodor.R.layout.access_point_monitor_voltage_view});
        // With no id map, mapBindings collects only the tagged views and the includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding mboundView11;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding mboundView12;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding mboundView21;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding mboundView22;

    public AccessPointMonitorVoltagesViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the eight-slot array that the private
        // constructor then casts, field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccessPointMonitorVoltagesViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 leaves one observable slot, id 0, which setViewModel uses
        // through updateRegistration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared on each mapped row once it has been resolved into a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding) bindings[3];
        // Registers each included binding as contained in this one before any bindings run.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding) bindings[7];
        setContainedBinding(this.mboundView22);
        setRootTag(root);
        // Schedules the first full pass, so the static titles and all values are set once even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x1000 is part of every mask tested in
                // executeBindings, so this single bit makes every branch run.
                mDirtyFlags = 0x1000L;
        }
        // The includes are invalidated too, so their own next pass refreshes all of their fields.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock, then a pending pass in any of the five includes
            // also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 542 takes the Boolean and 847 takes the view model. Any other id leaves everything
        // unchanged and returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        // 542: motorsAmperVisible, 847: viewModel
        if (542 == variableId) {
            setMotorsAmperVisible((java.lang.Boolean) variable);
        }
        else if (847 == variableId) {
            setViewModel((com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMotorsAmperVisible(@Nullable java.lang.Boolean MotorsAmperVisible) {
        // Null is allowed; executeBindings passes it through safeUnbox, which treats null as false
        // and so hides the second row.
        this.mMotorsAmperVisible = MotorsAmperVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(542);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel ViewModel) {
        // Moves the observation in local slot 0 to the new view model, so its later property
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every view-model mask, so swapping the view model refreshes all
            // five includes' values, visibilities and the first motor title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to each include so that they share it.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is ever registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel ViewModel, int fieldId) {
        // Field id 0 is what a whole-object change notification sends, so it is treated like a new
        // view model and marks everything that depends on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 490) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 491) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 537) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 530) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 531) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 536) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Unknown property ids return false, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed in one locked step, so a change made during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean motorsAmperVisible = mMotorsAmperVisible;
        com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel viewModel = mViewModel;
        boolean safeUnboxMotorsAmperVisible = false;
        java.lang.String viewModelMotor2Amper = null;
        boolean viewModelMotor1AmperVisible = false;
        int viewModelAccessoryVoltageVisibleViewVISIBLEViewGONE = 0;
        int motorsAmperVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelAccessoryVoltageVisible = false;
        java.lang.String viewModelBattVoltage = null;
        java.lang.String viewModelMotor1Amper = null;
        int viewModelBatteryVoltageVisibleViewVISIBLEViewGONE = 0;
        int viewModelMotor1AmperVisibleViewVISIBLEViewGONE = 0;
        int viewModelMainVoltageVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMainVoltage = null;
        boolean viewModelMotor2AmperVisible = false;
        java.lang.String viewModelAccessoryVoltage = null;
        int viewModelMotor2AmperVisibleViewVISIBLEViewGONE = 0;
        int viewModelMotor2AmperVisibleCommonLabelMonitorIMot1CommonLabelMonitorIMot = 0;
        boolean viewModelBatteryVoltageVisible = false;
        boolean viewModelMainVoltageVisible = false;

        // 0x1002 means motorsAmperVisible changed, or a full refresh is under way.
        if ((dirtyFlags & 0x1002L) != 0) {
            // read motorsAmperVisible
            safeUnboxMotorsAmperVisible = androidx.databinding.ViewDataBinding.safeUnbox(motorsAmperVisible);
            // The extra high bits only record which branch of the ternary was taken; only the low
            // thirteen bits are tested below.
            if((dirtyFlags & 0x1002L) != 0) {
                if(safeUnboxMotorsAmperVisible) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read motorsAmperVisible ? View.VISIBLE : View.GONE
            motorsAmperVisibleViewVISIBLEViewGONE = ((safeUnboxMotorsAmperVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1ffd covers bit 0 and bits 2 to 12, meaning every view-model bit plus the full
        // refresh. Only the motorsAmperVisible bit 0x2 is left out, since nothing in this block
        // reads it.
        if ((dirtyFlags & 0x1ffdL) != 0) {

            // 0x1401 means a new view model, a change to motor1AmperVisible (0x400), or a full
            // refresh.
            if ((dirtyFlags & 0x1401L) != 0) {

                    // With a null view model the defaults stay false and null, so each item is set
                    // GONE and given a null value.
                    if (viewModel != null) {
                        // read viewModel.isMotor1AmperVisible
                        viewModelMotor1AmperVisible = viewModel.isMotor1AmperVisible();
                    }
                if((dirtyFlags & 0x1401L) != 0) {
                    if(viewModelMotor1AmperVisible) {
                            dirtyFlags |= 0x100000L;
                    } else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.isMotor1AmperVisible ? View.VISIBLE : View.GONE
                viewModelMotor1AmperVisibleViewVISIBLEViewGONE = ((viewModelMotor1AmperVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1009 covers the mainVoltageVisible bit 0x8.
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMainVoltageVisible
                        viewModelMainVoltageVisible = viewModel.isMainVoltageVisible();
                    }
                if((dirtyFlags & 0x1009L) != 0) {
                    if(viewModelMainVoltageVisible) {
                            dirtyFlags |= 0x40000L;
                    } else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.isMainVoltageVisible ? View.VISIBLE : View.GONE
                viewModelMainVoltageVisibleViewVISIBLEViewGONE = ((viewModelMainVoltageVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1081 covers the batteryVoltageVisible bit 0x80.
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBatteryVoltageVisible
                        viewModelBatteryVoltageVisible = viewModel.isBatteryVoltageVisible();
                    }
                if((dirtyFlags & 0x1081L) != 0) {
                    if(viewModelBatteryVoltageVisible) {
                            dirtyFlags |= 0x4000000L;
                    } else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read viewModel.isBatteryVoltageVisible ? View.VISIBLE : View.GONE
                viewModelBatteryVoltageVisibleViewVISIBLEViewGONE = ((viewModelBatteryVoltageVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1201 covers the motor1Amper bit 0x200.
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMotor1Amper
                        viewModelMotor1Amper = viewModel.getMotor1Amper();
                    }
            }
            // 0x1041 covers the battVoltage bit 0x40.
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBattVoltage
                        viewModelBattVoltage = viewModel.getBattVoltage();
                    }
            }
            // 0x1801 covers the motor2Amper bit 0x800.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMotor2Amper
                        viewModelMotor2Amper = viewModel.getMotor2Amper();
                    }
            }
            // 0x1011 covers the accessoryVoltage bit 0x10.
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAccessoryVoltage
                        viewModelAccessoryVoltage = viewModel.getAccessoryVoltage();
                    }
            }
            // One flag drives two outputs. When it is true, the first motor row is titled
            // common_label_monitor_iMot1 and the second row is VISIBLE. When it is false, the
            // first is titled common_label_monitor_iMot and the second is GONE.
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMotor2AmperVisible
                        viewModelMotor2AmperVisible = viewModel.isMotor2AmperVisible();
                    }
                if((dirtyFlags & 0x1101L) != 0) {
                    if(viewModelMotor2AmperVisible) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isMotor2AmperVisible ? @string/common_label_monitor_iMot1 : @string/common_label_monitor_iMot
                viewModelMotor2AmperVisibleCommonLabelMonitorIMot1CommonLabelMonitorIMot = ((viewModelMotor2AmperVisible) ? (com.dorrodor.R.string.common_label_monitor_iMot1) : (com.dorrodor.R.string.common_label_monitor_iMot));
                    // read viewModel.isMotor2AmperVisible ? View.VISIBLE : View.GONE
                viewModelMotor2AmperVisibleViewVISIBLEViewGONE = ((viewModelMotor2AmperVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1005 covers the mainVoltage bit 0x4.
            if ((dirtyFlags & 0x1005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMainVoltage
                        viewModelMainVoltage = viewModel.getMainVoltage();
                    }
            }
            // 0x1021 covers the accessoryVoltageVisible bit 0x20.
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAccessoryVoltageVisible
                        viewModelAccessoryVoltageVisible = viewModel.isAccessoryVoltageVisible();
                    }
                if((dirtyFlags & 0x1021L) != 0) {
                    if(viewModelAccessoryVoltageVisible) {
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.isAccessoryVoltageVisible ? View.VISIBLE : View.GONE
                viewModelAccessoryVoltageVisibleViewVISIBLEViewGONE = ((viewModelAccessoryVoltageVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The fixed titles are written only on a full refresh. mboundView21 is left out here
        // because its title depends on motor2AmperVisible and is set below.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.mboundView11.setTitleResId(com.dorrodor.R.string.common_label_monitor_vMain);
            this.mboundView12.setTitleResId(com.dorrodor.R.string.common_label_monitor_vAcc);
            this.mboundView13.setTitleResId(com.dorrodor.R.string.common_label_monitor_vBatt);
            this.mboundView22.setTitleResId(com.dorrodor.R.string.common_label_monitor_iMot2);
        }
        // Each write uses the same mask that computed its local value, so a default left in a
        // skipped branch never overwrites a view.
        if ((dirtyFlags & 0x1005L) != 0) {
            this.mboundView11.setValue(viewModelMainVoltage);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            this.mboundView11.setVisibility(viewModelMainVoltageVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            this.mboundView12.setValue(viewModelAccessoryVoltage);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            this.mboundView12.setVisibility(viewModelAccessoryVoltageVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            this.mboundView13.setValue(viewModelBattVoltage);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            this.mboundView13.setVisibility(viewModelBatteryVoltageVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            // Hides or shows the whole second row from the separate Boolean, whatever the view
            // model's own motor flags say.
            this.mboundView2.setVisibility(motorsAmperVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            this.mboundView21.setTitleResId(viewModelMotor2AmperVisibleCommonLabelMonitorIMot1CommonLabelMonitorIMot);
            this.mboundView22.setVisibility(viewModelMotor2AmperVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            this.mboundView21.setValue(viewModelMotor1Amper);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            this.mboundView21.setVisibility(viewModelMotor1AmperVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.mboundView22.setValue(viewModelMotor2Amper);
        }
        // The includes' variables were just set, so their bindings are run now, in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): motorsAmperVisible
        flag 2 (0x4L): viewModel.mainVoltage
        flag 3 (0x8L): viewModel.mainVoltageVisible
        flag 4 (0x10L): viewModel.accessoryVoltage
        flag 5 (0x20L): viewModel.accessoryVoltageVisible
        flag 6 (0x40L): viewModel.battVoltage
        flag 7 (0x80L): viewModel.batteryVoltageVisible
        flag 8 (0x100L): viewModel.motor2AmperVisible
        flag 9 (0x200L): viewModel.motor1Amper
        flag 10 (0x400L): viewModel.motor1AmperVisible
        flag 11 (0x800L): viewModel.motor2Amper
        flag 12 (0x1000L): invalidate all
        higher flags record the branches taken by the visibility and title ternaries
    flag mapping end*/
}
