/*
 * Binds the access point setup parameters screen to an AccessPointSetupParametersViewModel. It
 * maps nineteen view slots from the inflated layout, seven of which are nested layout bindings,
 * and keeps a send button, a changes view, a label and another button in step with the view model.
 * Property changes from the view model or the nested bindings arrive through onFieldChange, which
 * sets bits in mDirtyFlags; setViewModel and invalidateAll also set bits and then request a
 * rebind. executeBindings takes and clears those bits, re-reads only the view model values whose
 * bits are set, pushes the view model into the nested bindings and runs their bindings. Clicks on
 * the button in slot 3 come back through _internalCallbackOnClick and are forwarded to the view
 * model.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AccessPointSetupParametersFragmentBindingImpl extends AccessPointSetupParametersFragmentBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    /**
     * Describes the nested layouts. The root (slot 0) holds five notification layouts bound into
     * slots 6 to 10, and the view in slot 5 holds the expanded and not-expanded status layouts in
     * slots 11 and 12. These slot numbers must match the bindings[] indexes that the constructor
     * casts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped from resource id to slots 13 to 18 so
     * that mapBindings places them in the same array as the other views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"notification_access_point_board_replacement_needed", "notification_access_point_missing_device", "notification_access_point_removed", "notification_access_point_not_paired", "notification_access_point_in_maintenance"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {com.dorrodor.R.layout.notification_access_point_board_replacement_needed, com.dorrodor.R.layout.notification_access_point_missing_device, com.dorrodor.R.layout.notification_access_point_removed, com.dorrodor.R.layout.notification_access_point_not_paired, com.dorrodor.R.layout.notification_access_point_in_maintenance});
        sIncludes.setIncludes(5, 
            new String[] {"access_point_setup_parameters_status_expanded", "access_point_setup_parameters_status_not_expanded"},
            new int[] {11, 12},
            new int[] {com.dorrodor.R.layout.access_point_setup_parameters_status_expanded, com.dorrodor.R.layout.access_point_setup_parameters_status_not_expanded});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.text_view_message_not_reachable, 13);
        sViewsWithIds.put(com.dorrodor.R.id.view_container, 14);
        sViewsWithIds.put(com.dorrodor.R.id.view_menu, 15);
        sViewsWithIds.put(com.dorrodor.R.id.recycler_view_level_1, 16);
        sViewsWithIds.put(com.dorrodor.R.id.frame_layout_level_2, 17);
        sViewsWithIds.put(com.dorrodor.R.id.frame_layout_level_floor, 18);
    }
    // views
    @Nullable
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 0, 2 and 3 have no public field in the base class, so they are kept here. Slot 2
     * receives the edited-parameters label text.
     */
    @Nullable
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView2;
    /**
     * Slot 3 is the view that gets mCallback112 as its click listener.
     */
    @Nullable
    private final com.dorrodor.common.view.components.NewFlatButton mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback112;

    /**
     * mapBindings walks the root view once and fills a 19-element array, which the private
     * constructor then unpacks. The size must cover every slot named in sIncludes and
     * sViewsWithIds.
     */
    public AccessPointSetupParametersFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AccessPointSetupParametersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local observable fields: slots 0 to 6 are the nested bindings and slot 7 is the
        // view model, matching the cases in onFieldChange. The bindings[] indexes follow the slot
        // numbers declared in sIncludes and sViewsWithIds.
        super(bindingComponent, root, 8
            , (com.dorrodor.common.view.components.NewFlatButton) bindings[4]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (com.dorrodor.databinding.NotificationAccessPointBoardReplacementNeededBinding) bindings[6]
            , (com.dorrodor.databinding.NotificationAccessPointInMaintenanceBinding) bindings[10]
            , (com.dorrodor.databinding.NotificationAccessPointMissingDeviceBinding) bindings[7]
            , (com.dorrodor.databinding.NotificationAccessPointNotPairedBinding) bindings[9]
            , (com.dorrodor.databinding.NotificationAccessPointRemovedBinding) bindings[8]
            , (com.dorrodor.databinding.AccessPointSetupParametersStatusExpandedBinding) bindings[11]
            , (com.dorrodor.databinding.AccessPointSetupParametersStatusNotExpandedBinding) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the tag that marked this view for mapping, now that the view is held in a field.
        this.buttonSend.setTag(null);
        // Makes each nested binding a child of this one. executeBindings later runs them with
        // executeBindingsOn.
        setContainedBinding(this.layoutAccessPointBoardReplacementNeeded);
        setContainedBinding(this.layoutAccessPointInMaintenance);
        setContainedBinding(this.layoutAccessPointMissingDevice);
        setContainedBinding(this.layoutAccessPointNotPaired);
        setContainedBinding(this.layoutAccessPointRemoved);
        setContainedBinding(this.layoutInfoExpanded);
        setContainedBinding(this.layoutInfoNotExpanded);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.NewFlatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.viewChanges.setTag(null);
        this.viewMenuHeader.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback112 = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with the full-refresh bit, so the
        // first executeBindings updates every view.
        invalidateAll();
    }

    /**
     * Assigns 0x2000 rather than ORing it in. That bit is part of every mask tested in
     * executeBindings, so the next pass recomputes every value and also attaches the click
     * listener, which no other bit triggers. Each nested binding is invalidated too before the
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        layoutAccessPointBoardReplacementNeeded.invalidateAll();
        layoutAccessPointMissingDevice.invalidateAll();
        layoutAccessPointRemoved.invalidateAll();
        layoutAccessPointNotPaired.invalidateAll();
        layoutAccessPointInMaintenance.invalidateAll();
        layoutInfoExpanded.invalidateAll();
        layoutInfoNotExpanded.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any of its seven nested
     * bindings does. The own flags are read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (layoutAccessPointInMaintenance.hasPendingBindings()) {
            return true;
        }
        if (layoutInfoExpanded.hasPendingBindings()) {
            return true;
        }
        if (layoutInfoNotExpanded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 847, which it routes to setViewModel and reports as set. Any other
     * id is ignored and false is returned. A value of the wrong type for 847 fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParametersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the view model as observable local field 7, so its property changes reach
     * onChangeViewModel. Bit 0x80 is in every view-model mask in executeBindings, so all derived
     * values and the nested bindings' view model are refreshed. A null view model leaves the views
     * at their defaults.
     */
    public void setViewModel(@Nullable com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParametersViewModel ViewModel) {
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that its view model variable changed, then asks for a
        // rebind.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to all seven nested bindings as well as to this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointBoardReplacementNeeded.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointMissingDevice.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointRemoved.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointNotPaired.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointInMaintenance.setLifecycleOwner(lifecycleOwner);
        layoutInfoExpanded.setLifecycleOwner(lifecycleOwner);
        layoutInfoNotExpanded.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes an observed local field to the handler that sets its dirty bit: cases 0 to 6 are the
     * nested bindings and case 7 is the view model. Returning true means a rebind is needed;
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAccessPointMissingDevice((com.dorrodor.databinding.NotificationAccessPointMissingDeviceBinding) object, fieldId);
            case 1 :
                return onChangeLayoutAccessPointBoardReplacementNeeded((com.dorrodor.databinding.NotificationAccessPointBoardReplacementNeededBinding) object, fieldId);
            case 2 :
                return onChangeLayoutAccessPointRemoved((com.dorrodor.databinding.NotificationAccessPointRemovedBinding) object, fieldId);
            case 3 :
                return onChangeLayoutInfoExpanded((com.dorrodor.databinding.AccessPointSetupParametersStatusExpandedBinding) object, fieldId);
            case 4 :
                return onChangeLayoutAccessPointNotPaired((com.dorrodor.databinding.NotificationAccessPointNotPairedBinding) object, fieldId);
            case 5 :
                return onChangeLayoutInfoNotExpanded((com.dorrodor.databinding.AccessPointSetupParametersStatusNotExpandedBinding) object, fieldId);
            case 6 :
                return onChangeLayoutAccessPointInMaintenance((com.dorrodor.databinding.NotificationAccessPointInMaintenanceBinding) object, fieldId);
            case 7 :
                return onChangeViewModel((com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParametersViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each nested-binding handler reacts only to field id 0, a change of the whole object, and
     * sets that binding's own bit, 0x1 through 0x40. executeBindings tests none of these bits; it
     * runs the nested bindings on every pass.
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
    private boolean onChangeLayoutAccessPointBoardReplacementNeeded(com.dorrodor.databinding.NotificationAccessPointBoardReplacementNeededBinding LayoutAccessPointBoardReplacementNeeded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointRemoved(com.dorrodor.databinding.NotificationAccessPointRemovedBinding LayoutAccessPointRemoved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInfoExpanded(com.dorrodor.databinding.AccessPointSetupParametersStatusExpandedBinding LayoutInfoExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointNotPaired(com.dorrodor.databinding.NotificationAccessPointNotPairedBinding LayoutAccessPointNotPaired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInfoNotExpanded(com.dorrodor.databinding.AccessPointSetupParametersStatusNotExpandedBinding LayoutInfoNotExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointInMaintenance(com.dorrodor.databinding.NotificationAccessPointInMaintenanceBinding LayoutAccessPointInMaintenance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps view model property ids to dirty bits: 0 (whole object) to 0x80, 258 to 0x100, 863 to
     * 0x200, 259 to 0x400, 390 to 0x800 and 670 to 0x1000. Other ids return false and cause no
     * rebind. For example, 258 sets 0x100, which lies in masks 0x2b80, 0x2380 and 0x2980, so the
     * edited count and both visibilities are recomputed while the two labels are not.
     */
    private boolean onChangeViewModel(com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParametersViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 258) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 863) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 390) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 670) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the dirty bits under the lock. A change that arrives while this pass
        // runs then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model is null or a value is not re-read: null text, count 0
        // and false for every flag. Together these give GONE for both visibility-controlled views.
        java.lang.String viewModelGetEditedParametersLabelResId = null;
        boolean viewModelIsInMaintenanceButPending = false;
        boolean viewModelIsWizardActive = false;
        boolean viewModelHasEditedParameters = false;
        java.lang.String viewModelSaveButtonLabel = null;
        com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParametersViewModel viewModel = mViewModel;
        int viewModelGetEditedParametersCount = 0;

        // 0x3f80 covers the full-refresh bit and every view model bit from 0x80 to 0x1000. If none
        // of them is set, no view model getter is called.
        if ((dirtyFlags & 0x3f80L) != 0) {


            // Apart from a whole-object change (0x80) or a full refresh (0x2000), the label text
            // depends only on property 259 (0x400).
            if (((dirtyFlags & 0x2480L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.editedParametersLabelResId
                        viewModelGetEditedParametersLabelResId = viewModel.getEditedParametersLabelResId();
                    }
            }
            // Same pattern for the save button text, driven by property 670 (0x1000).
            if (((dirtyFlags & 0x3080L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.saveButtonLabel
                        viewModelSaveButtonLabel = viewModel.getSaveButtonLabel();
                    }
            }
            // The edited count feeds both visibilities. It is therefore read when property 258,
            // 863 or 390 changed (0x100, 0x200 or 0x800), or on a whole refresh.
            if ((dirtyFlags & 0x2b80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.editedParametersCount
                    viewModelGetEditedParametersCount = viewModel.getEditedParametersCount();
                }


                // read viewModel.getEditedParametersCount() > 0
                viewModelHasEditedParameters = (viewModelGetEditedParametersCount) > (0);
                // Local bits above 0x2000 never reach mDirtyFlags; they carry decisions within
                // this pass only. When edited parameters exist, 0x20000 requests the later read of
                // isWizardActive for the changes view.
                if ((dirtyFlags & 0x2380L) != 0) {
                    if(viewModelHasEditedParameters) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // Likewise, 0x80000 requests the read of isInMaintenanceButPending for the send
                // button, and only when the count is above zero.
                if ((dirtyFlags & 0x2980L) != 0) {
                    if(viewModelHasEditedParameters) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
        }

        boolean notViewModelIsInMaintenanceButPending = false;
        boolean notViewModelIsWizardActive = false;
        // Runs only when the count was above zero in this pass, so the maintenance state is never
        // queried when nothing is edited.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isInMaintenanceButPending()
                    viewModelIsInMaintenanceButPending = viewModel.isInMaintenanceButPending();
                }


                // read !viewModel.isInMaintenanceButPending()
                notViewModelIsInMaintenanceButPending = !viewModelIsInMaintenanceButPending;
        }
        // Same rule for the wizard state: isWizardActive is called only when edited parameters
        // exist.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isWizardActive()
                    viewModelIsWizardActive = viewModel.isWizardActive();
                }


                // read !viewModel.isWizardActive()
                notViewModelIsWizardActive = !viewModelIsWizardActive;
        }

        boolean showViewChanges = false;
        int viewChangesVisibility = 0;
        // The changes view is shown only when the count is above zero and the wizard is not
        // active. Example: count 3 with the wizard inactive gives VISIBLE, while count 0 gives
        // GONE without isWizardActive being called.
        if ((dirtyFlags & 0x2380L) != 0) {

                // read viewModel.getEditedParametersCount() > 0 ? !viewModel.isWizardActive() : false
                showViewChanges = ((viewModelHasEditedParameters) ? (notViewModelIsWizardActive) : (false));
            if ((dirtyFlags & 0x2380L) != 0) {
                if(showViewChanges) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                viewChangesVisibility = ((showViewChanges) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        boolean showButtonSend = false;
        int buttonSendVisibility = 0;
        // The send button is shown only when the count is above zero and the view model is not in
        // maintenance-but-pending. For example, count 2 with isInMaintenanceButPending true gives
        // GONE.
        if ((dirtyFlags & 0x2980L) != 0) {

                // read viewModel.getEditedParametersCount() > 0 ? !viewModel.isInMaintenanceButPending() : false
                showButtonSend = ((viewModelHasEditedParameters) ? (notViewModelIsInMaintenanceButPending) : (false));
            if ((dirtyFlags & 0x2980L) != 0) {
                if(showButtonSend) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                buttonSendVisibility = ((showButtonSend) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is written only when its own mask matches, so an unrelated change such as
        // property 670 updates the button text and leaves the visibilities untouched.
        if ((dirtyFlags & 0x2980L) != 0) {

            this.buttonSend.setVisibility(buttonSendVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.buttonSend.setText(viewModelSaveButtonLabel);
        }
        // 0x2080 fires on a new view model or a full refresh. Each nested layout then receives the
        // same view model, which may be null.
        if ((dirtyFlags & 0x2080L) != 0) {

            this.layoutAccessPointBoardReplacementNeeded.setViewModel(viewModel);
            this.layoutAccessPointInMaintenance.setViewModel(viewModel);
            this.layoutAccessPointMissingDevice.setViewModel(viewModel);
            this.layoutAccessPointNotPaired.setViewModel(viewModel);
            this.layoutAccessPointRemoved.setViewModel(viewModel);
            this.layoutInfoExpanded.setViewModel(viewModel);
            this.layoutInfoNotExpanded.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2480L) != 0) {

            // Passes the label string read from the view model, or null when no view model is set.
            this.mboundView2.setText(viewModelGetEditedParametersLabelResId);
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView3.setOnClickListener(mCallback112);
        }
        if ((dirtyFlags & 0x2380L) != 0) {

            this.viewChanges.setVisibility(viewChangesVisibility);
        }
        // Runs the nested layouts' pending bindings after this binding has pushed the view model
        // into them, so they bind against the current value in the same pass.
        executeBindingsOn(layoutAccessPointBoardReplacementNeeded);
        executeBindingsOn(layoutAccessPointMissingDevice);
        executeBindingsOn(layoutAccessPointRemoved);
        executeBindingsOn(layoutAccessPointNotPaired);
        executeBindingsOn(layoutAccessPointInMaintenance);
        executeBindingsOn(layoutInfoExpanded);
        executeBindingsOn(layoutInfoNotExpanded);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParametersViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Uses the local copy taken above, so a concurrent setViewModel cannot swap the model
        // between the null check and the call. With no view model, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.askToResetChangesAndParametersToSync();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
