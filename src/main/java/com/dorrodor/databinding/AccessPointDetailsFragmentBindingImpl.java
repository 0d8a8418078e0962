/*
 * Binds an access point details screen to one AccessPointCommandsViewModel. The screen is a
 * SwipeRefreshLayout root holding a container of twelve included notification layouts, plus tabs,
 * a list, an app bar and a not-reachable warning view. A 64-bit dirty mask records what changed:
 * setViewModel, invalidateAll and the change callbacks routed through onFieldChange set bits under
 * the object's lock. executeBindings then takes and clears the mask, re-reads only the view model
 * getters whose bits are set, pushes those values into the included bindings, and finally runs
 * each include's own pending work. The constructor must finish storing the mapped views and
 * calling invalidateAll before any rebind, because every later step reads those fields.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

/**
 * Dirty bits 0x1 to 0x80000 follow the flag mapping at the end of the class, while bit 0x100000 is
 * set only by invalidateAll and stands for a full refresh.
 */
public class AccessPointDetailsFragmentBindingImpl extends AccessPointDetailsFragmentBinding  {

    /**
     * All twelve included layouts sit inside the view at slot 1 and take slots 2 to 13 of the
     * 22-entry array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 22 matches the count passed to mapBindings and covers slots 0 to 21; slot 0 is the
        // one the constructor casts to SwipeRefreshLayout, and slot 1 is the container.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // notification_firmware_download appears twice, at slots 7 and 9, so two separate
        // instances of the same binding class are created and bound to different sources in
        // executeBindings.
        sIncludes.setIncludes(1, 
            new String[] {"notification_access_point_board_replacement_needed", "notification_access_point_missing_device", "notification_access_point_not_paired", "notification_access_point_generic", "notification_device_firmware_update_available", "notification_firmware_download", "notification_access_point_firmware_update_available_enduser", "notification_firmware_download", "notification_device_esim_expiration", "notification_access_point_clean_device", "notification_access_point_in_maintenance", "notification_access_point_has_pending_objects"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {R.layout.notification_access_point_board_replacement_needed, R.layout.notification_access_point_missing_device, R.layout.notification_access_point_not_paired, R.layout.notification_access_point_generic, R.layout.notification_device_firmware_update_available, R.layout.notification_firmware_download, R.layout.notification_access_point_firmware_update_available_enduser, R.layout.notification_firmware_download, R.layout.notification_device_esim_expiration, R.layout.notification_access_point_clean_device, R.layout.notification_access_point_in_maintenance, R.layout.notification_access_point_has_pending_objects});
        // Views looked up by id get slots 14 to 21, which the constructor casts and hands to the
        // superclass as typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.coordinatorLayout, 14);
        sViewsWithIds.put(R.ViewIds.tabs, 15);
        sViewsWithIds.put(R.ViewIds.view_tabs_separator, 16);
        sViewsWithIds.put(R.ViewIds.recycler_view, 17);
        sViewsWithIds.put(R.ViewIds.app_bar_layout, 18);
        sViewsWithIds.put(R.ViewIds.collapsingToolbar, 19);
        sViewsWithIds.put(R.ViewIds.gallery_preview_fragment, 20);
        sViewsWithIds.put(R.ViewIds.text_view_message_not_reachable, 21);
    }
    /**
     * The container at slot 1 that holds every included layout; this class keeps it only to clear
     * its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the root view, filling the 22-slot array from the include table and the id
     * map, and the private constructor unpacks that array.
     */
    public AccessPointDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The order matters here. The superclass first receives the typed views, and only then can
     * each include be attached with setContainedBinding. After that the tags are cleared, and
     * invalidateAll marks everything dirty so the first pass pushes the model into every include.
     * The 14 passed up is the local field count, matching onFieldChange ids 0 to 13.
     */
    private AccessPointDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[20]
            , (com.dorrodor.databinding.NotificationAccessPointBoardReplacementNeededBinding) bindings[2]
            , (com.dorrodor.databinding.NotificationAccessPointCleanDeviceBinding) bindings[11]
            , (com.dorrodor.databinding.NotificationFirmwareDownloadBinding) bindings[9]
            , (com.dorrodor.databinding.NotificationFirmwareDownloadBinding) bindings[7]
            , (com.dorrodor.databinding.NotificationAccessPointFirmwareUpdateAvailableEnduserBinding) bindings[8]
            , (com.dorrodor.databinding.NotificationAccessPointHasPendingObjectsBinding) bindings[13]
            , (com.dorrodor.databinding.NotificationAccessPointInMaintenanceBinding) bindings[12]
            , (com.dorrodor.databinding.NotificationAccessPointGenericBinding) bindings[5]
            , (com.dorrodor.databinding.NotificationAccessPointMissingDeviceBinding) bindings[3]
            , (com.dorrodor.databinding.NotificationAccessPointNotPairedBinding) bindings[4]
            , (com.dorrodor.databinding.NotificationDeviceFirmwareUpdateAvailableBinding) bindings[6]
            , (com.dorrodor.databinding.NotificationDeviceEsimExpirationBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView) bindings[21]
            , (android.view.View) bindings[16]
            );
        // Makes this binding the parent of each include, so a request by an include to rebind is
        // routed to this binding.
        setContainedBinding(this.layoutAccessPointBoardReplacementNeeded);
        setContainedBinding(this.layoutAccessPointCleanDevice);
        setContainedBinding(this.layoutAccessPointFirmwareDownloadAccessPoint);
        setContainedBinding(this.layoutAccessPointFirmwareDownloadDevice);
        setContainedBinding(this.layoutAccessPointFirmwareUpdateAvailable);
        setContainedBinding(this.layoutAccessPointHasPendingObjects);
        setContainedBinding(this.layoutAccessPointInMaintenance);
        setContainedBinding(this.layoutAccessPointLastActiveNotification);
        setContainedBinding(this.layoutAccessPointMissingDevice);
        setContainedBinding(this.layoutAccessPointNotPaired);
        setContainedBinding(this.layoutDeviceFirmwareUpdateAvailable);
        setContainedBinding(this.layoutNotificationDeviceEsimExpiration);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The container and root were located by their tags during mapping, so those tags are
        // cleared here. setRootTag then tags the root with this binding so the binding can be
        // found from the view later.
        this.mboundView1.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only bit 0x100000 replaces any bits set earlier, including the all-ones initial
        // value. No work is lost, because this bit is part of every mask tested in
        // executeBindings, so the next pass re-reads every getter and calls every setter.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Each include is invalidated as well, so that its own views are all rebound when
        // executeBindingsOn runs it at the end of the next pass.
        layoutAccessPointBoardReplacementNeeded.invalidateAll();
        layoutAccessPointMissingDevice.invalidateAll();
        layoutAccessPointNotPaired.invalidateAll();
        layoutAccessPointLastActiveNotification.invalidateAll();
        layoutDeviceFirmwareUpdateAvailable.invalidateAll();
        layoutAccessPointFirmwareDownloadDevice.invalidateAll();
        layoutAccessPointFirmwareUpdateAvailable.invalidateAll();
        layoutAccessPointFirmwareDownloadAccessPoint.invalidateAll();
        layoutNotificationDeviceEsimExpiration.invalidateAll();
        layoutAccessPointCleanDevice.invalidateAll();
        layoutAccessPointInMaintenance.invalidateAll();
        layoutAccessPointHasPendingObjects.invalidateAll();
        // Schedules the pass through the base class instead of running it here.
        requestRebind();
    }

    /**
     * Checks this binding's own bits first, under the same lock the setters use, then asks each
     * include in turn. The first true answer ends the search, and false means neither this binding
     * nor any include has work queued.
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
        if (layoutAccessPointNotPaired.hasPendingBindings()) {
            return true;
        }
        if (layoutAccessPointLastActiveNotification.hasPendingBindings()) {
            return true;
        }
        if (layoutDeviceFirmwareUpdateAvailable.hasPendingBindings()) {
            return true;
        }
        if (layoutAccessPointFirmwareDownloadDevice.hasPendingBindings()) {
            return true;
        }
        if (layoutAccessPointFirmwareUpdateAvailable.hasPendingBindings()) {
            return true;
        }
        if (layoutAccessPointFirmwareDownloadAccessPoint.hasPendingBindings()) {
            return true;
        }
        if (layoutNotificationDeviceEsimExpiration.hasPendingBindings()) {
            return true;
        }
        if (layoutAccessPointCleanDevice.hasPendingBindings()) {
            return true;
        }
        if (layoutAccessPointInMaintenance.hasPendingBindings()) {
            return true;
        }
        if (layoutAccessPointHasPendingObjects.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 847 is accepted, which is the same id that setViewModel announces. Any
     * other id returns false so the caller knows the variable does not belong to this layout. A
     * value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.commands.viewmodel.AccessPointCommandsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model as local field 12 so its change callbacks reach onChangeViewModel,
     * stores it, sets bit 0x1000 and schedules a rebind. Bit 0x1000 is in every mask, so a new
     * model refreshes all values pushed to the includes. With null, the reads yield null and
     * false, and those are what the includes receive.
     */
    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.commands.viewmodel.AccessPointCommandsViewModel ViewModel) {
        updateRegistration(12, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    /**
     * Calls the base class first, then hands the same owner to all twelve includes so that
     * LiveData observed inside them follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointBoardReplacementNeeded.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointMissingDevice.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointNotPaired.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointLastActiveNotification.setLifecycleOwner(lifecycleOwner);
        layoutDeviceFirmwareUpdateAvailable.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointFirmwareDownloadDevice.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointFirmwareUpdateAvailable.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointFirmwareDownloadAccessPoint.setLifecycleOwner(lifecycleOwner);
        layoutNotificationDeviceEsimExpiration.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointCleanDevice.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointInMaintenance.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointHasPendingObjects.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observed object number localFieldId to its handler, which sets that
     * object's bit. The ids 0 to 13 match the local field count given to the superclass, and an
     * unknown id returns false. A true return makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAccessPointMissingDevice((com.dorrodor.databinding.NotificationAccessPointMissingDeviceBinding) object, fieldId);
            case 1 :
                return onChangeLayoutAccessPointBoardReplacementNeeded((com.dorrodor.databinding.NotificationAccessPointBoardReplacementNeededBinding) object, fieldId);
            case 2 :
                return onChangeLayoutAccessPointHasPendingObjects((com.dorrodor.databinding.NotificationAccessPointHasPendingObjectsBinding) object, fieldId);
            case 3 :
                return onChangeLayoutAccessPointLastActiveNotification((com.dorrodor.databinding.NotificationAccessPointGenericBinding) object, fieldId);
            case 4 :
                return onChangeLayoutNotificationDeviceEsimExpiration((com.dorrodor.databinding.NotificationDeviceEsimExpirationBinding) object, fieldId);
            case 5 :
                return onChangeLayoutAccessPointFirmwareDownloadDevice((com.dorrodor.databinding.NotificationFirmwareDownloadBinding) object, fieldId);
            case 6 :
                return onChangeLayoutAccessPointNotPaired((com.dorrodor.databinding.NotificationAccessPointNotPairedBinding) object, fieldId);
            case 7 :
                return onChangeViewModelSimManagementViewModel((com.dorrodor.networksetup.viewmodel.SimManagementViewModel) object, fieldId);
            case 8 :
                return onChangeLayoutAccessPointFirmwareUpdateAvailable((com.dorrodor.databinding.NotificationAccessPointFirmwareUpdateAvailableEnduserBinding) object, fieldId);
            case 9 :
                return onChangeLayoutDeviceFirmwareUpdateAvailable((com.dorrodor.databinding.NotificationDeviceFirmwareUpdateAvailableBinding) object, fieldId);
            case 10 :
                return onChangeLayoutAccessPointFirmwareDownloadAccessPoint((com.dorrodor.databinding.NotificationFirmwareDownloadBinding) object, fieldId);
            case 11 :
                return onChangeLayoutAccessPointInMaintenance((com.dorrodor.databinding.NotificationAccessPointInMaintenanceBinding) object, fieldId);
            case 12 :
                return onChangeViewModel((com.dorrodor.installer.commands.viewmodel.AccessPointCommandsViewModel) object, fieldId);
            case 13 :
                return onChangeLayoutAccessPointCleanDevice((com.dorrodor.databinding.NotificationAccessPointCleanDeviceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every include handler below follows this same pattern: only fieldId 0, the whole-object
     * change, sets the bit, and any other field id returns false.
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
    private boolean onChangeLayoutAccessPointHasPendingObjects(com.dorrodor.databinding.NotificationAccessPointHasPendingObjectsBinding LayoutAccessPointHasPendingObjects, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointLastActiveNotification(com.dorrodor.databinding.NotificationAccessPointGenericBinding LayoutAccessPointLastActiveNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNotificationDeviceEsimExpiration(com.dorrodor.databinding.NotificationDeviceEsimExpirationBinding LayoutNotificationDeviceEsimExpiration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointFirmwareDownloadDevice(com.dorrodor.databinding.NotificationFirmwareDownloadBinding LayoutAccessPointFirmwareDownloadDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointNotPaired(com.dorrodor.databinding.NotificationAccessPointNotPairedBinding LayoutAccessPointNotPaired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is in the mask that re-reads getSimManagementViewModel, so a whole-object change on
     * the SIM model re-pushes it to the eSIM expiration include.
     */
    private boolean onChangeViewModelSimManagementViewModel(com.dorrodor.networksetup.viewmodel.SimManagementViewModel ViewModelSimManagementViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointFirmwareUpdateAvailable(com.dorrodor.databinding.NotificationAccessPointFirmwareUpdateAvailableEnduserBinding LayoutAccessPointFirmwareUpdateAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDeviceFirmwareUpdateAvailable(com.dorrodor.databinding.NotificationDeviceFirmwareUpdateAvailableBinding LayoutDeviceFirmwareUpdateAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointFirmwareDownloadAccessPoint(com.dorrodor.databinding.NotificationFirmwareDownloadBinding LayoutAccessPointFirmwareDownloadAccessPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointInMaintenance(com.dorrodor.databinding.NotificationAccessPointInMaintenanceBinding LayoutAccessPointInMaintenance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id of the main model maps to its own bit, so only the matching getter is
     * re-read. For example, fieldId 215 sets 0x8000; besides the outer test, only the 0x109000
     * masks contain that bit, so getDevice is read again and passed to setDevice while the other
     * includes keep their values. fieldId 0 sets 0x1000 instead, which refreshes everything.
     */
    private boolean onChangeViewModel(com.dorrodor.installer.commands.viewmodel.AccessPointCommandsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 460) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 586) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 585) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointCleanDevice(com.dorrodor.databinding.NotificationAccessPointCleanDeviceBinding LayoutAccessPointCleanDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. Changes that arrive while this pass runs
        // therefore set fresh bits for a later pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null or false and stays so when viewModel is null, and in that case
        // the defaults are what get pushed.
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel viewModelOTABoardActiveNotificationViewModel = null;
        com.dorrodor.installer.commands.viewmodel.AccessPointCommandsViewModel viewModel = mViewModel;
        com.dorrodor.networksetup.viewmodel.SimManagementViewModel viewModelSimManagementViewModel = null;
        boolean viewModelApBlocked = false;
        com.dorrodor.business.model.accesspoint.AccessPoint viewModelAccessPoint = null;
        com.dorrodor.business.model.accesspoint.Device viewModelDevice = null;
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel viewModelOTADeviceActiveNotificationViewModel = null;
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel viewModelLastActiveNotificationViewModel = null;
        boolean viewModelDeviceBlocked = false;

        // 0x1fd080 is the union of the bits the getters below depend on. Bits set only by the
        // include handlers (0x1 to 0x40, 0x100 to 0x800, and 0x2000) lie outside every mask here.
        // A change like that leads to no setter calls, only the executeBindingsOn calls at the
        // end.
        if ((dirtyFlags & 0x1fd080L) != 0) {


                // Each inner test pairs one getter with its own property bit plus 0x1000 (new
                // model) and 0x100000 (full refresh). getAccessPoint has no property bit of its
                // own, so it is re-read only in those two cases.
                if ((dirtyFlags & 0x101000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getAccessPoint()
                            viewModelAccessPoint = viewModel.getAccessPoint();
                        }
                }
                if ((dirtyFlags & 0x141000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getOTABoardActiveNotificationViewModel()
                            viewModelOTABoardActiveNotificationViewModel = viewModel.getOTABoardActiveNotificationViewModel();
                        }
                }
                if ((dirtyFlags & 0x109000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getDevice()
                            viewModelDevice = viewModel.getDevice();
                        }
                }
                // Re-registering local field 7 on each read replaces the previous observation.
                // When the SIM model is swapped or becomes null, changes from the old instance
                // stop reaching onChangeViewModelSimManagementViewModel.
                if ((dirtyFlags & 0x101080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getSimManagementViewModel()
                            viewModelSimManagementViewModel = viewModel.getSimManagementViewModel();
                        }
                        // observe the SIM management view model as local field 7
                        updateRegistration(7, viewModelSimManagementViewModel);
                }
                if ((dirtyFlags & 0x181000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isApBlocked()
                            viewModelApBlocked = viewModel.isApBlocked();
                        }
                }
                if ((dirtyFlags & 0x111000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getOTADeviceActiveNotificationViewModel()
                            viewModelOTADeviceActiveNotificationViewModel = viewModel.getOTADeviceActiveNotificationViewModel();
                        }
                }
                if ((dirtyFlags & 0x105000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getLastActiveNotificationViewModel()
                            viewModelLastActiveNotificationViewModel = viewModel.getLastActiveNotificationViewModel();
                        }
                }
                if ((dirtyFlags & 0x121000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isDeviceBlocked()
                            viewModelDeviceBlocked = viewModel.isDeviceBlocked();
                        }
                }
        }
        // The write phase uses the same masks as the reads, so a value is pushed only in the pass
        // that just read it. Under 0x101000, the main model goes to six includes and its access
        // point goes to the firmware-update include.
        if ((dirtyFlags & 0x101000L) != 0) {

            this.layoutAccessPointBoardReplacementNeeded.setViewModel(viewModel);
            this.layoutAccessPointCleanDevice.setViewModel(viewModel);
            this.layoutAccessPointFirmwareUpdateAvailable.setAccessPoint(viewModelAccessPoint);
            this.layoutAccessPointHasPendingObjects.setViewModel(viewModel);
            this.layoutAccessPointInMaintenance.setViewModel(viewModel);
            this.layoutAccessPointMissingDevice.setViewModel(viewModel);
            this.layoutAccessPointNotPaired.setViewModel(viewModel);
        }
        // Both firmware download includes use one binding class but get different sources. This
        // one takes the OTABoard model and isApBlocked as its hide-bar flag; the other takes the
        // OTADevice model and isDeviceBlocked.
        if ((dirtyFlags & 0x141000L) != 0) {

            this.layoutAccessPointFirmwareDownloadAccessPoint.setViewModel(viewModelOTABoardActiveNotificationViewModel);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            this.layoutAccessPointFirmwareDownloadAccessPoint.setHideBar(viewModelApBlocked);
        }
        if ((dirtyFlags & 0x111000L) != 0) {

            this.layoutAccessPointFirmwareDownloadDevice.setViewModel(viewModelOTADeviceActiveNotificationViewModel);
        }
        if ((dirtyFlags & 0x121000L) != 0) {

            this.layoutAccessPointFirmwareDownloadDevice.setHideBar(viewModelDeviceBlocked);
        }
        if ((dirtyFlags & 0x105000L) != 0) {

            this.layoutAccessPointLastActiveNotification.setViewModel(viewModelLastActiveNotificationViewModel);
        }
        if ((dirtyFlags & 0x109000L) != 0) {

            this.layoutDeviceFirmwareUpdateAvailable.setDevice(viewModelDevice);
        }
        // Shares its mask with the registration above, so the eSIM include receives the same
        // instance this binding now observes.
        if ((dirtyFlags & 0x101080L) != 0) {

            this.layoutNotificationDeviceEsimExpiration.setViewModel(viewModelSimManagementViewModel);
        }
        // Runs each include's pending bindings within this pass, after all the setters above,
        // rather than waiting for a separately scheduled pass.
        executeBindingsOn(layoutAccessPointBoardReplacementNeeded);
        executeBindingsOn(layoutAccessPointMissingDevice);
        executeBindingsOn(layoutAccessPointNotPaired);
        executeBindingsOn(layoutAccessPointLastActiveNotification);
        executeBindingsOn(layoutDeviceFirmwareUpdateAvailable);
        executeBindingsOn(layoutAccessPointFirmwareDownloadDevice);
        executeBindingsOn(layoutAccessPointFirmwareUpdateAvailable);
        executeBindingsOn(layoutAccessPointFirmwareDownloadAccessPoint);
        executeBindingsOn(layoutNotificationDeviceEsimExpiration);
        executeBindingsOn(layoutAccessPointCleanDevice);
        executeBindingsOn(layoutAccessPointInMaintenance);
        executeBindingsOn(layoutAccessPointHasPendingObjects);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAccessPointMissingDevice
        flag 1 (0x2L): layoutAccessPointBoardReplacementNeeded
        flag 2 (0x4L): layoutAccessPointHasPendingObjects
        flag 3 (0x8L): layoutAccessPointLastActiveNotification
        flag 4 (0x10L): layoutNotificationDeviceEsimExpiration
        flag 5 (0x20L): layoutAccessPointFirmwareDownloadDevice
        flag 6 (0x40L): layoutAccessPointNotPaired
        flag 7 (0x80L): viewModel.simManagementViewModel
        flag 8 (0x100L): layoutAccessPointFirmwareUpdateAvailable
        flag 9 (0x200L): layoutDeviceFirmwareUpdateAvailable
        flag 10 (0x400L): layoutAccessPointFirmwareDownloadAccessPoint
        flag 11 (0x800L): layoutAccessPointInMaintenance
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): layoutAccessPointCleanDevice
        flag 14 (0x4000L): viewModel.lastActiveNotificationViewModel
        flag 15 (0x8000L): viewModel.device
        flag 16 (0x10000L): viewModel.OTADeviceActiveNotificationViewModel
        flag 17 (0x20000L): viewModel.deviceBlocked
        flag 18 (0x40000L): viewModel.OTABoardActiveNotificationViewModel
        flag 19 (0x80000L): viewModel.apBlocked
        flag 20 (0x100000L): null
    flag mapping end*/
}
