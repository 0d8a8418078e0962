/*
 * Connects an AccessPointAvailableFirmwaresViewModel to the available-firmwares screen by tracking
 * which inputs changed as bits in mDirtyFlags; each rebind then recomputes only the view values
 * those bits affect. setViewModel, onFieldChange and its helpers only set bits and request a
 * rebind. executeBindings takes and clears the bits under the lock, reads the model, writes
 * visibilities, text and child view models, and then runs the three included notification
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to those
 * child bindings so the whole screen stays in step.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

public class AccessPointAvailableFirmwaresFragmentBindingImpl extends AccessPointAvailableFirmwaresFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots hold every bound view or child binding; root slot 0 includes the three
        // notification layouts in slots 5, 6 and 7, the same indexes the constructor casts to the
        // child binding types.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"notification_access_point_in_maintenance", "notification_access_point_firmware_planned_update_installer", "notification_firmware_download"},
            new int[] {5, 6, 7},
            new int[] {R.layout.notification_access_point_in_maintenance,
                R.layout.notification_access_point_firmware_planned_update_installer,
                R.layout.notification_firmware_download});
        // Views found by id rather than by binding tag go in slots 8 and 9: the not-reachable
        // warning and the list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.text_view_message_not_reachable, 8);
        sViewsWithIds.put(R.ViewIds.recycler_view, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the bracketed update count text; it is reachable only through this private field.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView2;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single
     * full-refresh bit 0x80.
     */
    private long mDirtyFlags = -1L;

    public AccessPointAvailableFirmwaresFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AccessPointAvailableFirmwaresFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots: 0 to 2 for the included bindings and 3 for the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.dorrodor.common.view.components.NewFlatButton) bindings[3]
            , (com.dorrodor.common.view.components.EmptyCollectionView) bindings[4]
            , (com.dorrodor.databinding.NotificationFirmwareDownloadBinding) bindings[7]
            , (com.dorrodor.databinding.NotificationAccessPointFirmwarePlannedUpdateInstallerBinding) bindings[6]
            , (com.dorrodor.databinding.NotificationAccessPointInMaintenanceBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView) bindings[8]
            );
        // Clears the binding tags that let mapBindings locate these views.
        this.buttonUpdateAll.setTag(null);
        this.emptyCollection.setTag(null);
        // Links each child binding to this one as its containing binding.
        setContainedBinding(this.layoutAccessPointFirmwareDownloadAccessPoint);
        setContainedBinding(this.layoutAccessPointFirmwarePlannedUpdate);
        setContainedBinding(this.layoutAccessPointInMaintenance);
        this.layoutHeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root so this binding can be found from the view again; the following
        // invalidateAll forces the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, yet it is part of every mask in executeBindings. The next
                // pass therefore recomputes all values, including the constant empty-view texts
                // and image that only this bit triggers.
                mDirtyFlags = 0x80L;
        }
        // The children keep their own dirty bits, so each is invalidated as well so that the full
        // refresh reaches their views.
        layoutAccessPointInMaintenance.invalidateAll();
        layoutAccessPointFirmwarePlannedUpdate.invalidateAll();
        layoutAccessPointFirmwareDownloadAccessPoint.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAccessPointInMaintenance.hasPendingBindings()) {
            return true;
        }
        if (layoutAccessPointFirmwarePlannedUpdate.hasPendingBindings()) {
            return true;
        }
        if (layoutAccessPointFirmwareDownloadAccessPoint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847: viewModel
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel ViewModel) {
        // Moves observation in slot 3 from the previous model to the new one, so property changes
        // of the new model reach onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask in executeBindings, so replacing the model recomputes all
            // its derived values and hands it to the child layouts again.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules a rebind
        // rather than binding at once.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children share the owner so that any LiveData they observe follows the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointInMaintenance.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointFirmwarePlannedUpdate.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointFirmwareDownloadAccessPoint.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot its source was registered in; a slot outside 0 to 3 returns
        // false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAccessPointFirmwarePlannedUpdate((com.dorrodor.databinding.NotificationAccessPointFirmwarePlannedUpdateInstallerBinding) object, fieldId);
            case 1 :
                return onChangeLayoutAccessPointFirmwareDownloadAccessPoint((com.dorrodor.databinding.NotificationFirmwareDownloadBinding) object, fieldId);
            case 2 :
                return onChangeLayoutAccessPointInMaintenance((com.dorrodor.databinding.NotificationAccessPointInMaintenanceBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointFirmwarePlannedUpdate(com.dorrodor.databinding.NotificationAccessPointFirmwarePlannedUpdateInstallerBinding LayoutAccessPointFirmwarePlannedUpdate, int fieldId) {
        // 0: all properties
        if (fieldId != 0) {
            // Any other field id of the child is ignored here.
            return false;
        }
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true and causes a pass, but no mask in
            // executeBindings tests it; that pass still runs every child at its end.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeLayoutAccessPointFirmwareDownloadAccessPoint(com.dorrodor.databinding.NotificationFirmwareDownloadBinding LayoutAccessPointFirmwareDownloadAccessPoint, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeLayoutAccessPointInMaintenance(com.dorrodor.databinding.NotificationAccessPointInMaintenanceBinding LayoutAccessPointInMaintenance, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel ViewModel, int fieldId) {
        // Maps each observed model property to its own bit so a pass recomputes only the dependent
        // views. A whole-model change sets 0x8, OTABoardActiveNotificationViewModel sets 0x10,
        // empty sets 0x20 and availableFirmwareUpdatesCount sets 0x40; any other property id
        // returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 585: OTABoardActiveNotificationViewModel
        else if (fieldId == 585) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 267: empty
        else if (fieldId == 267) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // 68: availableFirmwareUpdatesCount
        else if (fieldId == 68) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the model is null: empty reads as false, the
        // count as 0 and the notification model as null.
        int viewModelAvailableFirmwareUpdatesCount = 0;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        boolean viewModelIsEmptyNot = false;
        java.lang.String viewModelAvailableFirmwareUpdatesCountString = null;
        int viewModelIsEmptyNotViewVISIBLEViewGONE = 0;
        boolean viewModelAvailableFirmwareUpdatesCountInt0 = false;
        int viewModelAvailableFirmwareUpdatesCountInt0VISIBLEINVISIBLE = 0;
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel viewModelOTABoardActiveNotificationViewModel = null;
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel viewModel = mViewModel;
        boolean viewModelIsEmpty = false;

        // 0xf8 covers bits 3 to 7, the model, its three properties and the full refresh; bits 0 to
        // 2 from child changes never enter this block.
        if ((dirtyFlags & 0xf8L) != 0) {


            // 0xa8 means a full refresh, a change to empty, or a new model.
            if ((dirtyFlags & 0xa8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                if((dirtyFlags & 0xa8L) != 0) {
                    if(viewModelIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read !viewModel.empty
                    viewModelIsEmptyNot = ((viewModelIsEmpty) ? false : true);
                if((dirtyFlags & 0xa8L) != 0) {
                    if(viewModelIsEmptyNot) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.empty ? View.VISIBLE : View.GONE
                    viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !viewModel.empty ? View.VISIBLE : View.GONE
                    viewModelIsEmptyNotViewVISIBLEViewGONE = ((viewModelIsEmptyNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x98 means a full refresh, a change to the notification sub-model, or a new model.
            if ((dirtyFlags & 0x98L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.OTABoardActiveNotificationViewModel
                        viewModelOTABoardActiveNotificationViewModel = viewModel.getOTABoardActiveNotificationViewModel();
                    }
            }
            // 0xc8 means a full refresh, a change to the count, or a new model.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availableFirmwareUpdatesCount
                        viewModelAvailableFirmwareUpdatesCount = viewModel.getAvailableFirmwareUpdatesCount();
                    }


                    // read viewModel.availableFirmwareUpdatesCount > 0
                    viewModelAvailableFirmwareUpdatesCountInt0 = (viewModelAvailableFirmwareUpdatesCount > 0);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelAvailableFirmwareUpdatesCountInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.availableFirmwareUpdatesCount > 0 ? View.VISIBLE : View.INVISIBLE
                    viewModelAvailableFirmwareUpdatesCountInt0VISIBLEINVISIBLE = ((viewModelAvailableFirmwareUpdatesCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.availableFirmwareUpdatesCount
                    viewModelAvailableFirmwareUpdatesCountString = java.lang.String.valueOf(viewModelAvailableFirmwareUpdatesCount);


                    // read ("(") + (viewModel.availableFirmwareUpdatesCount)
                    viewModelAvailableFirmwareUpdatesCountString = "(" + viewModelAvailableFirmwareUpdatesCountString;
                    // read ("(") + (viewModel.availableFirmwareUpdatesCount) + (")")
                    viewModelAvailableFirmwareUpdatesCountString = viewModelAvailableFirmwareUpdatesCountString + ")";
            }
        }
        // With a count of 3 the button is VISIBLE and the text reads "(3)". With 0 the button is
        // INVISIBLE, still keeping its space in the layout, and the text reads "(0)"; a count of
        // -1 likewise gives INVISIBLE and "(-1)".
        if ((dirtyFlags & 0xc8L) != 0) {

            this.buttonUpdateAll.setVisibility(viewModelAvailableFirmwareUpdatesCountInt0VISIBLEINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAvailableFirmwareUpdatesCountString);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The empty-state title, details and image are fixed resources, so they are set only
            // on a full refresh.
            com.dorrodor.common.view.components.EmptyCollectionView.setEmptyDetails(this.emptyCollection, R.string.common_label_accessPoint_firmwares_noItems_details);
            com.dorrodor.common.view.components.EmptyCollectionView.setImage(this.emptyCollection, R.drawable.ic_service_maintenance_dark);
            com.dorrodor.common.view.components.EmptyCollectionView.setEmptyTitle(this.emptyCollection, R.string.common_label_accessPoint_firmwares_noItems_title);
        }
        // The placeholder and header visibilities are complementary: empty true gives VISIBLE and
        // GONE, false the reverse, and a null model counts as not empty.
        if ((dirtyFlags & 0xa8L) != 0) {

            com.dorrodor.common.view.components.EmptyCollectionView.showEmptyHolder(this.emptyCollection, viewModelIsEmptyViewVISIBLEViewGONE, null);
            this.layoutHeader.setVisibility(viewModelIsEmptyNotViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // The download notification receives the model's notification sub-model rather than
            // the screen model; it gets null when the screen model is null.
            this.layoutAccessPointFirmwareDownloadAccessPoint.setViewModel(viewModelOTABoardActiveNotificationViewModel);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // The other two notification layouts take the whole screen model, reassigned only on a
            // full refresh or a model replacement.
            this.layoutAccessPointFirmwarePlannedUpdate.setViewModel(viewModel);
            this.layoutAccessPointInMaintenance.setViewModel(viewModel);
        }
        // The children run last, after their view models were assigned above, so they bind against
        // current values.
        executeBindingsOn(layoutAccessPointInMaintenance);
        executeBindingsOn(layoutAccessPointFirmwarePlannedUpdate);
        executeBindingsOn(layoutAccessPointFirmwareDownloadAccessPoint);
    }
    /* flag mapping
        flag 0 (0x1L): layoutAccessPointFirmwarePlannedUpdate
        flag 1 (0x2L): layoutAccessPointFirmwareDownloadAccessPoint
        flag 2 (0x4L): layoutAccessPointInMaintenance
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.OTABoardActiveNotificationViewModel
        flag 5 (0x20L): viewModel.empty
        flag 6 (0x40L): viewModel.availableFirmwareUpdatesCount
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.availableFirmwareUpdatesCount > 0 ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewModel.availableFirmwareUpdatesCount > 0 ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): !viewModel.empty ? View.VISIBLE : View.GONE
        flag 11 (0x800L): !viewModel.empty ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.empty ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.empty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
