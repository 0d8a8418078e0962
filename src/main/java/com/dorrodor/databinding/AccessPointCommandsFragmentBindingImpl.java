/*
 * Binds the access-point commands screen. It maps the inflated view tree into 30 slots, then feeds
 * two observable view models into text, visibility and eleven nested bindings, refreshing only
 * what changed. Setters and observable callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, calls only the getters whose bits are set,
 * pushes the results into views, and then runs each nested binding. The constructor ends with
 * invalidateAll so the first pass sets everything, including the fixed title and detail strings
 * that are applied only on a full invalidation.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dorrodor.R;

/**
 * Binding for one layout with fixed slots: 0 is the root, 1 to 9 are views with expressions, 10 to
 * 20 are included layouts, and 21 to 29 are plain views looked up by id.
 */
public class AccessPointCommandsFragmentBindingImpl extends AccessPointCommandsFragmentBinding  {

    /**
     * Tells mapBindings which included layouts sit under which parent slot. Each setIncludes call
     * pairs layout names, target slot indices and layout resources by position, so the three
     * arrays must stay the same length and in the same order.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 30 must equal the slot count passed to mapBindings in the public constructor,
        // or included layouts past the end cannot be stored.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The seven notification layouts nest directly under the root, slot 0, and land in slots
        // 10 to 16 in the order their names are listed.
        sIncludes.setIncludes(0, 
            new String[] {"notification_access_point_board_replacement_needed", "notification_access_point_missing_device", "notification_access_point_removed", "notification_access_point_not_paired", "notification_access_point_generic", "notification_access_point_in_maintenance", "notification_access_point_unstable_connection"},
            new int[] {10, 11, 12, 13, 14, 15, 16},
            new int[] {R.layout.notification_access_point_board_replacement_needed, R.layout.notification_access_point_missing_device, R.layout.notification_access_point_removed, R.layout.notification_access_point_not_paired, R.layout.notification_access_point_generic, R.layout.notification_access_point_in_maintenance, R.layout.notification_access_point_unstable_connection});
        sIncludes.setIncludes(1, 
            new String[] {"access_point_setup_parameters_status_not_expanded"},
            new int[] {18},
            new int[] {R.layout.access_point_setup_parameters_status_not_expanded});
        sIncludes.setIncludes(2, 
            new String[] {"access_point_setup_parameters_status_expanded"},
            new int[] {17},
            new int[] {R.layout.access_point_setup_parameters_status_expanded});
        // The same empty-view layout is included twice under slot 9, which gives two separate
        // bindings in slots 19 and 20, one per monitor message.
        sIncludes.setIncludes(9, 
            new String[] {"access_point_monitor_empty_view", "access_point_monitor_empty_view"},
            new int[] {19, 20},
            new int[] {R.layout.access_point_monitor_empty_view, R.layout.access_point_monitor_empty_view});
        // Views found only by resource id, with no binding expressions, are mapped to slots 21 to
        // 29 so the constructor can pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.text_view_message_not_reachable, 21);
        sViewsWithIds.put(com.dorrodor.R.id.view_container, 22);
        sViewsWithIds.put(com.dorrodor.R.id.view_menu, 23);
        sViewsWithIds.put(com.dorrodor.R.id.layout_info_1, 24);
        sViewsWithIds.put(com.dorrodor.R.id.layout_info_2, 25);
        sViewsWithIds.put(com.dorrodor.R.id.recycler_view, 26);
        sViewsWithIds.put(com.dorrodor.R.id.tabs_container, 27);
        sViewsWithIds.put(com.dorrodor.R.id.tabs, 28);
        sViewsWithIds.put(com.dorrodor.R.id.view_pager, 29);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat container0;
    /**
     * Shows viewModel.statusInfo1Title.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing textView3;
    /**
     * Shows viewModel.statusInfo1Value. Its visibility follows viewModel.cyclesNumberVisible.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing textView4;
    /**
     * Shows viewModel.statusInfo2Title.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing textView5;
    /**
     * Shows viewModel.statusInfo2Value. Its visibility follows viewModel.cyclesNumberVisible.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing textView6;
    /**
     * Visible when monitorViewModel.functionLogicVisible is true and GONE otherwise, so it takes
     * no space when hidden.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat layout7;
    /**
     * Text comes from monitorViewModel.functionLogic, while visibility comes from
     * viewModel.cyclesNumberVisible, so two different view models drive this one view.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing textView8;
    /**
     * Parent slot 9 that holds the two monitor empty views in slots 19 and 20.
     */
    @NonNull
    private final android.widget.RelativeLayout emptyContainer9;
    /**
     * Shown when monitorEnabled is false, including when no monitorViewModel is set, because the
     * default read is false.
     */
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorEmptyViewBinding monitorNotEnabledView;
    /**
     * Shown when monitorAvailable is false, including when no monitorViewModel is set.
     */
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorEmptyViewBinding monitorNotAvailableView;

    /**
     * mapBindings walks the root once and fills a 30-slot array using sIncludes and sViewsWithIds.
     * The private constructor then unpacks that array by index.
     */
    public AccessPointCommandsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private AccessPointCommandsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 11 is the number of local field ids that can be observed. Ids 0 to 10 match
        // the cases in onFieldChange. Each cast index must agree with the tables in the static
        // block, or inflation fails with a ClassCastException.
        super(bindingComponent, root, 11
            , (com.dorrodor.databinding.NotificationAccessPointBoardReplacementNeededBinding) bindings[10]
            , (com.dorrodor.databinding.NotificationAccessPointInMaintenanceBinding) bindings[15]
            , (com.dorrodor.databinding.NotificationAccessPointGenericBinding) bindings[14]
            , (com.dorrodor.databinding.NotificationAccessPointMissingDeviceBinding) bindings[11]
            , (com.dorrodor.databinding.NotificationAccessPointNotPairedBinding) bindings[13]
            , (com.dorrodor.databinding.NotificationAccessPointRemovedBinding) bindings[12]
            , (com.dorrodor.databinding.NotificationAccessPointUnstableConnectionBinding) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.dorrodor.databinding.AccessPointSetupParametersStatusExpandedBinding) bindings[17]
            , (com.dorrodor.databinding.AccessPointSetupParametersStatusNotExpandedBinding) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[29]
            );
        // Registers each included binding as a child of this one, so it takes part in this
        // binding's rebind handling.
        setContainedBinding(this.layoutAccessPointBoardReplacementNeeded);
        setContainedBinding(this.layoutAccessPointInMaintenance);
        setContainedBinding(this.layoutAccessPointLastActiveNotification);
        setContainedBinding(this.layoutAccessPointMissingDevice);
        setContainedBinding(this.layoutAccessPointNotPaired);
        setContainedBinding(this.layoutAccessPointRemoved);
        setContainedBinding(this.layoutAccessPointUnstableConnection);
        // Clears the tag that mapBindings used to find this view.
        this.layoutInfoExpanded.setTag(null);
        setContainedBinding(this.layoutInfoExpandedHeader);
        setContainedBinding(this.layoutInfoNotExpanded);
        this.container0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container0.setTag(null);
        this.textView3 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3];
        this.textView3.setTag(null);
        this.textView4 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[5];
        this.textView5.setTag(null);
        this.textView6 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[6];
        this.textView6.setTag(null);
        this.layout7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.layout7.setTag(null);
        this.textView8 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[8];
        this.textView8.setTag(null);
        this.emptyContainer9 = (android.widget.RelativeLayout) bindings[9];
        this.emptyContainer9.setTag(null);
        this.monitorNotEnabledView = (com.dorrodor.databinding.AccessPointMonitorEmptyViewBinding) bindings[19];
        setContainedBinding(this.monitorNotEnabledView);
        this.monitorNotAvailableView = (com.dorrodor.databinding.AccessPointMonitorEmptyViewBinding) bindings[20];
        setContainedBinding(this.monitorNotAvailableView);
        this.viewMenuHeader.setTag(null);
        // Stores this binding on the root view so the binding can be retrieved from that view
        // later.
        setRootTag(root);
        // Forces the first full pass. Without it, no text, visibility, child view model or fixed
        // string would be set until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also discards the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x200000L;
        }
        layoutAccessPointBoardReplacementNeeded.invalidateAll();
        layoutAccessPointMissingDevice.invalidateAll();
        layoutAccessPointRemoved.invalidateAll();
        layoutAccessPointNotPaired.invalidateAll();
        layoutAccessPointLastActiveNotification.invalidateAll();
        layoutAccessPointInMaintenance.invalidateAll();
        layoutAccessPointUnstableConnection.invalidateAll();
        layoutInfoExpandedHeader.invalidateAll();
        layoutInfoNotExpanded.invalidateAll();
        monitorNotEnabledView.invalidateAll();
        monitorNotAvailableView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that setters and change callbacks use when
            // writing them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAccessPointBoardReplacementNeeded.hasPendingBindings()) {
            return true;
        }
        if (layoutAccessPointMissingDevice.hasPendingBindings()) {
            return true;
        }
        if (layoutAccessPointRemoved.hasPendingBindings()) {
            return true;
        }
        if (layoutAccessPointNotPaired.hasPendingBindings()) {
            return true;
        }
        if (layoutAccessPointLastActiveNotification.hasPendingBindings()) {
            return true;
        }
        if (layoutAccessPointInMaintenance.hasPendingBindings()) {
            return true;
        }
        if (layoutAccessPointUnstableConnection.hasPendingBindings()) {
            return true;
        }
        if (layoutInfoExpandedHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutInfoNotExpanded.hasPendingBindings()) {
            return true;
        }
        if (monitorNotEnabledView.hasPendingBindings()) {
            return true;
        }
        if (monitorNotAvailableView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (528 == variableId) {
            setMonitorViewModel((com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelInterface) variable);
        }
        else if (847 == variableId) {
            setViewModel((com.dorrodor.installer.commands.viewmodel.AccessPointCommandsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMonitorViewModel(@Nullable com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelInterface MonitorViewModel) {
        updateRegistration(1, MonitorViewModel);
        this.mMonitorViewModel = MonitorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies anyone observing this binding that variable 528 changed.
        notifyPropertyChanged(528);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.commands.viewmodel.AccessPointCommandsViewModel ViewModel) {
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointBoardReplacementNeeded.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointMissingDevice.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointRemoved.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointNotPaired.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointLastActiveNotification.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointInMaintenance.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointUnstableConnection.setLifecycleOwner(lifecycleOwner);
        layoutInfoExpandedHeader.setLifecycleOwner(lifecycleOwner);
        layoutInfoNotExpanded.setLifecycleOwner(lifecycleOwner);
        monitorNotEnabledView.setLifecycleOwner(lifecycleOwner);
        monitorNotAvailableView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAccessPointMissingDevice((com.dorrodor.databinding.NotificationAccessPointMissingDeviceBinding) object, fieldId);
            case 1 :
                return onChangeMonitorViewModel((com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelInterface) object, fieldId);
            case 2 :
                return onChangeLayoutAccessPointBoardReplacementNeeded((com.dorrodor.databinding.NotificationAccessPointBoardReplacementNeededBinding) object, fieldId);
            case 3 :
                return onChangeLayoutAccessPointUnstableConnection((com.dorrodor.databinding.NotificationAccessPointUnstableConnectionBinding) object, fieldId);
            case 4 :
                return onChangeLayoutAccessPointRemoved((com.dorrodor.databinding.NotificationAccessPointRemovedBinding) object, fieldId);
            case 5 :
                return onChangeLayoutInfoExpandedHeader((com.dorrodor.databinding.AccessPointSetupParametersStatusExpandedBinding) object, fieldId);
            case 6 :
                return onChangeLayoutAccessPointLastActiveNotification((com.dorrodor.databinding.NotificationAccessPointGenericBinding) object, fieldId);
            case 7 :
                return onChangeLayoutAccessPointNotPaired((com.dorrodor.databinding.NotificationAccessPointNotPairedBinding) object, fieldId);
            case 8 :
                return onChangeLayoutInfoNotExpanded((com.dorrodor.databinding.AccessPointSetupParametersStatusNotExpandedBinding) object, fieldId);
            case 9 :
                return onChangeLayoutAccessPointInMaintenance((com.dorrodor.databinding.NotificationAccessPointInMaintenanceBinding) object, fieldId);
            case 10 :
                return onChangeViewModel((com.dorrodor.installer.commands.viewmodel.AccessPointCommandsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 marks the whole object as changed. Only that id returns true.
     */
    private boolean onChangeLayoutAccessPointMissingDevice(com.dorrodor.databinding.NotificationAccessPointMissingDeviceBinding LayoutAccessPointMissingDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each monitor property id to its own bit so that only the affected views refresh: 352 to
     * functionLogicVisible, 351 to functionLogic, 527 to monitorEnabled and 526 to
     * monitorAvailable, per the mapping below. A fieldId of 0 marks the whole object.
     */
    private boolean onChangeMonitorViewModel(com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelInterface MonitorViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 352) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 527) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 526) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointBoardReplacementNeeded(com.dorrodor.databinding.NotificationAccessPointBoardReplacementNeededBinding LayoutAccessPointBoardReplacementNeeded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointUnstableConnection(com.dorrodor.databinding.NotificationAccessPointUnstableConnectionBinding LayoutAccessPointUnstableConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointRemoved(com.dorrodor.databinding.NotificationAccessPointRemovedBinding LayoutAccessPointRemoved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInfoExpandedHeader(com.dorrodor.databinding.AccessPointSetupParametersStatusExpandedBinding LayoutInfoExpandedHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointLastActiveNotification(com.dorrodor.databinding.NotificationAccessPointGenericBinding LayoutAccessPointLastActiveNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointNotPaired(com.dorrodor.databinding.NotificationAccessPointNotPairedBinding LayoutAccessPointNotPaired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInfoNotExpanded(com.dorrodor.databinding.AccessPointSetupParametersStatusNotExpandedBinding LayoutInfoNotExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointInMaintenance(com.dorrodor.databinding.NotificationAccessPointInMaintenanceBinding LayoutAccessPointInMaintenance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each view-model property id to its own bit: 460 to lastActiveNotificationViewModel, 758
     * to statusInfo1Title, 759 to statusInfo1Value, 194 to cyclesNumberVisible, 760 to
     * statusInfo2Title and 761 to statusInfo2Value. A fieldId of 0 marks the whole object.
     */
    private boolean onChangeViewModel(com.dorrodor.installer.commands.viewmodel.AccessPointCommandsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 460) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 758) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 759) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 760) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 761) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during the pass
        // sets fresh bits and requests another rebind, instead of being wiped by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copies keep one view-model instance for the whole pass, even if a setter runs
        // meanwhile.
        com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelInterface monitorViewModel = mMonitorViewModel;
        com.dorrodor.installer.commands.viewmodel.AccessPointCommandsViewModel viewModel = mViewModel;
        // These are the values used when a view model is null: null text and false flags. They
        // give INVISIBLE cycle views, a GONE layout7, and both monitor empty views shown.
        boolean monitorViewModelMonitorEnabled = false;
        boolean monitorViewModelMonitorNotEnabled = false;
        java.lang.String monitorViewModelFunctionLogic = null;
        boolean monitorViewModelFunctionLogicVisible = false;
        boolean monitorViewModelMonitorAvailable = false;
        boolean monitorViewModelMonitorNotAvailable = false;
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel viewModelLastActiveNotificationViewModel = null;
        boolean viewModelCyclesNumberVisible = false;
        int viewModelCyclesNumberVisibleViewVISIBLEViewINVISIBLE = 0;
        int monitorViewModelFunctionLogicVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelStatusInfo1Value = null;
        java.lang.String viewModelStatusInfo2Title = null;
        java.lang.String viewModelStatusInfo1Title = null;
        java.lang.String viewModelStatusInfo2Value = null;

        // 0x207802 combines flag 21, the monitorViewModel bit 0x2 and the four monitor property
        // bits 0x800 to 0x4000. If none of them is set, no monitor getter is called.
        if ((dirtyFlags & 0x207802L) != 0) {
            // For example, fieldId 527 sets 0x2000. That matches 0x202002 and no other monitor
            // mask, so only monitorEnabled is read again and only monitorNotEnabledView changes
            // visibility.
            if ((dirtyFlags & 0x202002L) != 0) {
                if (monitorViewModel != null) {
                    // read monitorViewModel.monitorEnabled
                    monitorViewModelMonitorEnabled = monitorViewModel.isMonitorEnabled();
                }
                // read !monitorViewModel.monitorEnabled
                monitorViewModelMonitorNotEnabled = !(monitorViewModelMonitorEnabled);
            }
            // Matches a functionLogic change (0x1000), a new monitorViewModel or a full
            // invalidation.
            if ((dirtyFlags & 0x201002L) != 0) {
                if (monitorViewModel != null) {
                    // read monitorViewModel.functionLogic
                    monitorViewModelFunctionLogic = monitorViewModel.getFunctionLogic();
                }
            }
            // Matches a functionLogicVisible change (0x800), a new monitorViewModel or a full
            // invalidation.
            if ((dirtyFlags & 0x200802L) != 0) {
                if (monitorViewModel != null) {
                    // read monitorViewModel.functionLogicVisible
                    monitorViewModelFunctionLogicVisible = monitorViewModel.isFunctionLogicVisible();
                }
                if((dirtyFlags & 0x200802L) != 0) {
                    if(monitorViewModelFunctionLogicVisible) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read monitorViewModel.functionLogicVisible ? View.VISIBLE : View.GONE
                monitorViewModelFunctionLogicVisibleViewVISIBLEViewGONE = (monitorViewModelFunctionLogicVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Matches a monitorAvailable change (0x4000), a new monitorViewModel or a full
            // invalidation.
            if ((dirtyFlags & 0x204002L) != 0) {
                if (monitorViewModel != null) {
                    // read monitorViewModel.monitorAvailable
                    monitorViewModelMonitorAvailable = monitorViewModel.isMonitorAvailable();
                }
                // read !monitorViewModel.monitorAvailable
                monitorViewModelMonitorNotAvailable = !(monitorViewModelMonitorAvailable);
            }
        }

        // 0x3f8400 combines flag 21, the viewModel bit 0x400 and the six view-model property bits
        // 0x8000 through 0x100000.
        if ((dirtyFlags & 0x3f8400L) != 0) {
            // Each inner mask is flag 21 plus 0x400 plus one property bit, so changing one
            // property reads one getter again. For example, statusInfo1Title sets 0x10000, which
            // matches 0x210400 only, and so only textView3 is updated.
            if ((dirtyFlags & 0x210400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusInfo1Title
                    viewModelStatusInfo1Title = viewModel.getStatusInfo1Title();
                }
            }
            if ((dirtyFlags & 0x280400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusInfo2Title
                    viewModelStatusInfo2Title = viewModel.getStatusInfo2Title();
                }
            }
            // Uses INVISIBLE rather than GONE here, so the three cycle views keep their space when
            // hidden.
            if ((dirtyFlags & 0x240400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cyclesNumberVisible
                    viewModelCyclesNumberVisible = viewModel.isCyclesNumberVisible();
                }
                if((dirtyFlags & 0x240400L) != 0) {
                    if(viewModelCyclesNumberVisible) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read viewModel.cyclesNumberVisible ? View.VISIBLE : View.INVISIBLE
                viewModelCyclesNumberVisibleViewVISIBLEViewINVISIBLE = (viewModelCyclesNumberVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
            if ((dirtyFlags & 0x220400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusInfo1Value
                    viewModelStatusInfo1Value = viewModel.getStatusInfo1Value();
                }
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusInfo2Value
                    viewModelStatusInfo2Value = viewModel.getStatusInfo2Value();
                }
            }
            // The nested view model is read here so that it can be handed to the generic
            // notification child below.
            if ((dirtyFlags & 0x208400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lastActiveNotificationViewModel
                    viewModelLastActiveNotificationViewModel = viewModel.getLastActiveNotificationViewModel();
                }
            }
        }

        // Only a new viewModel or a full invalidation sends viewModel to these seven children
        // again. A change to one of its properties alone does not.
        if ((dirtyFlags & 0x200400L) != 0) {
            this.layoutAccessPointBoardReplacementNeeded.setViewModel(viewModel);
            this.layoutAccessPointInMaintenance.setViewModel(viewModel);
            this.layoutAccessPointMissingDevice.setViewModel(viewModel);
            this.layoutAccessPointNotPaired.setViewModel(viewModel);
            this.layoutAccessPointRemoved.setViewModel(viewModel);
            this.layoutInfoExpandedHeader.setViewModel(viewModel);
            this.layoutInfoNotExpanded.setViewModel(viewModel);
        }
        // The generic notification child receives the nested lastActiveNotificationViewModel
        // rather than viewModel itself. It is refreshed when either that property or viewModel
        // changes.
        if ((dirtyFlags & 0x208400L) != 0) {
            this.layoutAccessPointLastActiveNotification.setViewModel(viewModelLastActiveNotificationViewModel);
        }
        if ((dirtyFlags & 0x210400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, viewModelStatusInfo1Title);
        }
        if ((dirtyFlags & 0x220400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, viewModelStatusInfo1Value);
        }
        // One visibility value drives textView4, textView6 and textView8, so these three always
        // show or hide together.
        if ((dirtyFlags & 0x240400L) != 0) {
            this.textView4.setVisibility(viewModelCyclesNumberVisibleViewVISIBLEViewINVISIBLE);
            this.textView6.setVisibility(viewModelCyclesNumberVisibleViewVISIBLEViewINVISIBLE);
            this.textView8.setVisibility(viewModelCyclesNumberVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x280400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, viewModelStatusInfo2Title);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, viewModelStatusInfo2Value);
        }
        // Applies the VISIBLE or GONE value computed from functionLogicVisible.
        if ((dirtyFlags & 0x200802L) != 0) {
            this.layout7.setVisibility(monitorViewModelFunctionLogicVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x201002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, monitorViewModelFunctionLogic);
        }
        // Passes the negation of monitorEnabled, so the not-enabled message appears when the
        // monitor is off.
        if ((dirtyFlags & 0x202002L) != 0) {
            this.monitorNotEnabledView.setVisible(monitorViewModelMonitorNotEnabled);
        }
        // Only a full invalidation, flag 21, sets these fixed string resources. This is why the
        // constructor has to call invalidateAll.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.monitorNotEnabledView.setTitleResId(R.string.common_label_monitor_notEnabled_title);
            this.monitorNotEnabledView.setDetailsResId(R.string.common_label_monitor_notEnabled_details);
            this.monitorNotAvailableView.setDetailsResId(R.string.common_label_monitor_notAvailable_details);
            this.monitorNotAvailableView.setTitleResId(R.string.common_label_monitor_notAvailable_title);
        }
        // Passes the negation of monitorAvailable, so the not-available message appears when the
        // monitor is unavailable.
        if ((dirtyFlags & 0x204002L) != 0) {
            this.monitorNotAvailableView.setVisible(monitorViewModelMonitorNotAvailable);
        }
        // Children run after this binding has set their view models, so each child binds against
        // the values from this same pass.
        executeBindingsOn(layoutAccessPointBoardReplacementNeeded);
        executeBindingsOn(layoutAccessPointMissingDevice);
        executeBindingsOn(layoutAccessPointRemoved);
        executeBindingsOn(layoutAccessPointNotPaired);
        executeBindingsOn(layoutAccessPointLastActiveNotification);
        executeBindingsOn(layoutAccessPointInMaintenance);
        executeBindingsOn(layoutAccessPointUnstableConnection);
        executeBindingsOn(layoutInfoExpandedHeader);
        executeBindingsOn(layoutInfoNotExpanded);
        executeBindingsOn(monitorNotEnabledView);
        executeBindingsOn(monitorNotAvailableView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAccessPointMissingDevice
        flag 1 (0x2L): monitorViewModel
        flag 2 (0x4L): layoutAccessPointBoardReplacementNeeded
        flag 3 (0x8L): layoutAccessPointUnstableConnection
        flag 4 (0x10L): layoutAccessPointRemoved
        flag 5 (0x20L): layoutInfoExpandedHeader
        flag 6 (0x40L): layoutAccessPointLastActiveNotification
        flag 7 (0x80L): layoutAccessPointNotPaired
        flag 8 (0x100L): layoutInfoNotExpanded
        flag 9 (0x200L): layoutAccessPointInMaintenance
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): monitorViewModel.functionLogicVisible
        flag 12 (0x1000L): monitorViewModel.functionLogic
        flag 13 (0x2000L): monitorViewModel.monitorEnabled
        flag 14 (0x4000L): monitorViewModel.monitorAvailable
        flag 15 (0x8000L): viewModel.lastActiveNotificationViewModel
        flag 16 (0x10000L): viewModel.statusInfo1Title
        flag 17 (0x20000L): viewModel.statusInfo1Value
        flag 18 (0x40000L): viewModel.cyclesNumberVisible
        flag 19 (0x80000L): viewModel.statusInfo2Title
        flag 20 (0x100000L): viewModel.statusInfo2Value
        flag 21 (0x200000L): all bindings invalidated
        flag 22 (0x400000L): !viewModel.cyclesNumberVisible
        flag 23 (0x800000L): viewModel.cyclesNumberVisible
        flag 24 (0x1000000L): !monitorViewModel.functionLogicVisible
        flag 25 (0x2000000L): monitorViewModel.functionLogicVisible
    flag mapping end*/
}
