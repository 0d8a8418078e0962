/*
 * Binds the installer screen for an access point's radio transmitters to an
 * AccessPointRTXViewModel and to five included child bindings. Static tables describe the layout's
 * 28 binding slots, and the constructor resolves them once, tags the root and forces a full first
 * pass. Setting the view model, or any change this binding observes, ORs a bit into mDirtyFlags
 * and schedules a rebind. executeBindings later takes a snapshot of those bits, calls only the
 * view-model getters the bits require and updates the matching views. It then runs each child
 * binding's own pending pass, and the child bindings share this binding's lifecycle owner and
 * pending-binding check.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

/**
 * The view-model fields and the remaining view references live in
 * AccessPointRtxInstallerFragmentBinding. This class fills them from the slot array and keeps them
 * in step with the view model.
 */
public class AccessPointRtxInstallerFragmentBindingImpl extends AccessPointRtxInstallerFragmentBinding  {

    /**
     * Records which slots hold included layouts and the parent slot each include sits under.
     * mapBindings uses it to create child bindings instead of plain views for those slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the total slot count, the same value passed to mapBindings, so the highest usable
        // slot index is 27.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The view at slot 0 contains three includes, stored at slots 6, 7 and 8 in the order of
        // the name and layout arrays. These three arrays must stay the same length and in the same
        // order.
        sIncludes.setIncludes(0, 
            new String[] {"notification_access_point_missing_device", "notification_access_point_not_paired", "notification_access_point_generic"},
            new int[] {6, 7, 8},
            new int[] {R.layout.notification_access_point_missing_device,
                R.layout.notification_access_point_not_paired,
                R.layout.notification_access_point_generic});
        sIncludes.setIncludes(1, 
            new String[] {"access_point_setup_parameters_status_not_expanded"},
            new int[] {10},
            new int[] {R.layout.access_point_setup_parameters_status_not_expanded});
        sIncludes.setIncludes(2, 
            new String[] {"access_point_setup_parameters_status_expanded"},
            new int[] {9},
            new int[] {R.layout.access_point_setup_parameters_status_expanded});
        // Views that carry an id but have no bound expressions get slots 11 through 27 here, so
        // the constructor can read them from the same array as the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_message_not_reachable, 11);
        sViewsWithIds.put(R.id.view_container, 12);
        sViewsWithIds.put(R.id.view_menu, 13);
        sViewsWithIds.put(R.id.layout_info_1, 14);
        sViewsWithIds.put(R.id.text_view_total_number, 15);
        sViewsWithIds.put(R.id.bottom_container, 16);
        sViewsWithIds.put(R.id.view_tabs_separator_0, 17);
        sViewsWithIds.put(R.id.action_buttons_container, 18);
        sViewsWithIds.put(R.id.button_add_rtx, 19);
        sViewsWithIds.put(R.id.button_search_rtx, 20);
        sViewsWithIds.put(R.id.view_tabs_separator_1, 21);
        sViewsWithIds.put(R.id.button_adjust, 22);
        sViewsWithIds.put(R.id.button_restore, 23);
        sViewsWithIds.put(R.id.button_clear, 24);
        sViewsWithIds.put(R.id.view_tabs_separator_2, 25);
        sViewsWithIds.put(R.id.recycler_view_commands, 26);
        sViewsWithIds.put(R.id.child_container_rtx, 27);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Receives the view model's activeIdxColor as its text colour in executeBindings.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView4;
    /**
     * Shows the view model's activeIdx as its text in executeBindings.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView5;

    /**
     * mapBindings walks the root's view tree once and fills an Object[28]. Each entry holds the
     * view or the included binding found for that slot.
     */
    public AccessPointRtxInstallerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private AccessPointRtxInstallerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count: slots 0 to 4 for the included bindings and 5 for the view
        // model, matching the cases in onFieldChange. Each cast must match what the layout puts at
        // that index, or a ClassCastException is thrown here.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (com.dorrodor.common.view.components.RoundedButton) bindings[19]
            , (com.dorrodor.common.view.components.RoundedButton) bindings[22]
            , (com.dorrodor.common.view.components.RoundedButton) bindings[24]
            , (com.dorrodor.common.view.components.RoundedButton) bindings[23]
            , (com.dorrodor.common.view.components.RoundedButton) bindings[20]
            , (android.widget.FrameLayout) bindings[27]
            , (com.dorrodor.databinding.NotificationAccessPointMissingDeviceBinding) bindings[6]
            , (com.dorrodor.databinding.NotificationAccessPointNotPairedBinding) bindings[7]
            , (com.dorrodor.databinding.NotificationAccessPointGenericBinding) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.dorrodor.databinding.AccessPointSetupParametersStatusExpandedBinding) bindings[9]
            , (com.dorrodor.databinding.AccessPointSetupParametersStatusNotExpandedBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView) bindings[11]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            );
        // Marks each included binding as contained in this one, so their rebind requests go
        // through this binding rather than being scheduled on their own.
        setContainedBinding(this.layoutAccessPointMissingDevice);
        setContainedBinding(this.layoutAccessPointNotPaired);
        setContainedBinding(this.layoutAccessPointRadioNotification);
        // Clears the lookup tags the layout placed on the views that have bound expressions.
        this.layoutInfo2.setTag(null);
        this.layoutInfoExpanded.setTag(null);
        setContainedBinding(this.layoutInfoExpandedHeader);
        setContainedBinding(this.layoutInfoNotExpanded);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[5];
        this.mboundView5.setTag(null);
        this.viewMenuHeader.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit, so the first pass applies
        // every expression.
        invalidateAll();
    }

    /**
     * Assigning 0x400 instead of ORing is enough, because every mask tested in executeBindings
     * includes 0x400. The five child bindings are invalidated too, so the whole screen is bound
     * again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        layoutAccessPointMissingDevice.invalidateAll();
        layoutAccessPointNotPaired.invalidateAll();
        layoutAccessPointRadioNotification.invalidateAll();
        layoutInfoExpandedHeader.invalidateAll();
        layoutInfoNotExpanded.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any child binding still has work
     * queued. Checking the children matters because their changes set no bit in executeBindings'
     * masks.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAccessPointMissingDevice.hasPendingBindings()) {
            return true;
        }
        if (layoutAccessPointNotPaired.hasPendingBindings()) {
            return true;
        }
        if (layoutAccessPointRadioNotification.hasPendingBindings()) {
            return true;
        }
        if (layoutInfoExpandedHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutInfoNotExpanded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the id 847 is accepted. Any other id returns false, so a caller can tell that the
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847: viewModel variable id
        if (847 == variableId) {
            // A non-null object of another type throws ClassCastException here. A null value
            // passes the cast and clears the view model.
            setViewModel((com.dorrodor.radiotransmitters.viewmodel.AccessPointRTXViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves the change listener at local field 5 from the old model to the new
     * one before the rebind. Bit 0x20 is in every getter mask, so every value taken from the model
     * is read again.
     */
    @Override
    public void setViewModel(@Nullable com.dorrodor.radiotransmitters.viewmodel.AccessPointRTXViewModel ViewModel) {
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding itself that its viewModel variable changed.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    /**
     * Passes the same owner to every included binding, so the child bindings observe with the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointMissingDevice.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointNotPaired.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointRadioNotification.setLifecycleOwner(lifecycleOwner);
        layoutInfoExpandedHeader.setLifecycleOwner(lifecycleOwner);
        layoutInfoNotExpanded.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by the local field index given at registration. It returns true only when a
     * dirty bit was set, and an unknown index returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAccessPointMissingDevice((com.dorrodor.databinding.NotificationAccessPointMissingDeviceBinding) object, fieldId);
            case 1 :
                return onChangeLayoutInfoExpandedHeader((com.dorrodor.databinding.AccessPointSetupParametersStatusExpandedBinding) object, fieldId);
            case 2 :
                return onChangeLayoutAccessPointNotPaired((com.dorrodor.databinding.NotificationAccessPointNotPairedBinding) object, fieldId);
            case 3 :
                return onChangeLayoutInfoNotExpanded((com.dorrodor.databinding.AccessPointSetupParametersStatusNotExpandedBinding) object, fieldId);
            case 4 :
                return onChangeLayoutAccessPointRadioNotification((com.dorrodor.databinding.NotificationAccessPointGenericBinding) object, fieldId);
            case 5 :
                return onChangeViewModel((com.dorrodor.radiotransmitters.viewmodel.AccessPointRTXViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, sets a bit. Changes to single properties of
     * the child are left to the child's own bindings.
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
    private boolean onChangeLayoutInfoExpandedHeader(com.dorrodor.databinding.AccessPointSetupParametersStatusExpandedBinding LayoutInfoExpandedHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointNotPaired(com.dorrodor.databinding.NotificationAccessPointNotPairedBinding LayoutAccessPointNotPaired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInfoNotExpanded(com.dorrodor.databinding.AccessPointSetupParametersStatusNotExpandedBinding LayoutInfoNotExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointRadioNotification(com.dorrodor.databinding.NotificationAccessPointGenericBinding LayoutAccessPointRadioNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each known fieldId sets its own bit. For example, fieldId 41 sets 0x200, and the next
     * executeBindings then calls only getActiveIdx and updates only mboundView5's text.
     */
    private boolean onChangeViewModel(com.dorrodor.radiotransmitters.viewmodel.AccessPointRTXViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 649) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind. It computes values only for the dirty bits, then applies them and lets the
     * child bindings finish their own passes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what get applied when viewModel is null: colour 0 and null text.
        int viewModelActiveIdxBgColor = 0;
        java.lang.String viewModelActiveIdx = null;
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel viewModelRadioNotificationViewModel = null;
        int viewModelActiveIdxColor = 0;
        com.dorrodor.radiotransmitters.viewmodel.AccessPointRTXViewModel viewModel = mViewModel;

        // 0x7e0 covers bits 0x20 through 0x400. If none of them is set, no getter is called at
        // all.
        if ((dirtyFlags & 0x7e0L) != 0) {

            // 0x4a0 is 0x400, 0x80 and 0x20: a full rebind, an activeIdxBgColor change or a new
            // view model.
            if ((dirtyFlags & 0x4a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.activeIdxBgColor
                    viewModelActiveIdxBgColor = viewModel.getActiveIdxBgColor();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.activeIdx
                    viewModelActiveIdx = viewModel.getActiveIdx();
                }
            }
            if ((dirtyFlags & 0x460L) != 0) {
                if (viewModel != null) {
                    // read viewModel.radioNotificationViewModel
                    viewModelRadioNotificationViewModel = viewModel.getRadioNotificationViewModel();
                }
            }
            if ((dirtyFlags & 0x520L) != 0) {
                if (viewModel != null) {
                    // read viewModel.activeIdxColor
                    viewModelActiveIdxColor = viewModel.getActiveIdxColor();
                }
            }
        }
        // 0x420 is set only on a full rebind or a new view model, so a single property change
        // never resets the child bindings' view models.
        if ((dirtyFlags & 0x420L) != 0) {
            this.layoutAccessPointMissingDevice.setViewModel(viewModel);
            this.layoutAccessPointNotPaired.setViewModel(viewModel);
            this.layoutInfoExpandedHeader.setViewModel(viewModel);
            this.layoutInfoNotExpanded.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x460L) != 0) {
            // The radio-notification child gets the nested view model rather than the screen's
            // model, and gets null when viewModel is null.
            this.layoutAccessPointRadioNotification.setViewModel(viewModelRadioNotificationViewModel);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
            // The integer colour is wrapped into a drawable so it can be set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutInfo2, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelActiveIdxBgColor));
        }
        if ((dirtyFlags & 0x520L) != 0) {
            this.mboundView4.setTextColor(viewModelActiveIdxColor);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelActiveIdx);
        }
        // The child bindings run after their view models were set above, so they bind with the new
        // model in the same pass.
        executeBindingsOn(layoutAccessPointMissingDevice);
        executeBindingsOn(layoutAccessPointNotPaired);
        executeBindingsOn(layoutAccessPointRadioNotification);
        executeBindingsOn(layoutInfoExpandedHeader);
        executeBindingsOn(layoutInfoNotExpanded);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAccessPointMissingDevice
        flag 1 (0x2L): layoutInfoExpandedHeader
        flag 2 (0x4L): layoutAccessPointNotPaired
        flag 3 (0x8L): layoutInfoNotExpanded
        flag 4 (0x10L): layoutAccessPointRadioNotification
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.buttonAddRtxAvailable
        flag 7 (0x80L): viewModel.activeIdxBgColor
        flag 8 (0x100L): viewModel.activeIdxColor
        flag 9 (0x200L): viewModel.activeIdx
        flag 10 (0x400L): null
    flag mapping end*/
}
