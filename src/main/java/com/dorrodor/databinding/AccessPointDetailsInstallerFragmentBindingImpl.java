/*
 * Binds an AccessPointDetailsForInstallerViewModel to a 50-slot view tree made of plain views and
 * nineteen nested bindings: sixteen notification cards, a cycles bar, an info panel and the
 * shortcuts panel. The constructor fills every slot once through mapBindings and ends with
 * invalidateAll, so the first pass writes everything. After that, setViewModel and change
 * notifications from the view model, its SIM management view model and the nested bindings set
 * bits in mDirtyFlags under synchronized(this). executeBindings takes those bits, re-reads only
 * the matching getters, writes views and nested bindings, then runs the nested passes. Three
 * buttons route clicks by id to view model methods.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the screen's binding state and is also the target of its three click callbacks: each
 * callback OnClickListener built in the constructor calls back into _internalCallbackOnClick with
 * its own id.
 */
public class AccessPointDetailsInstallerFragmentBindingImpl extends AccessPointDetailsInstallerFragmentBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    /**
     * For each parent slot, names the layouts included there and the slots of the bindings array
     * that their nested bindings occupy; mapBindings reads it to build those nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 31–49 so that mapBindings can also place views that are found by
     * their id; the private constructor hands those slots to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 50, the same slot count the public constructor passes to mapBindings: slots
        // 0–11 hold views, 12–30 the nested bindings from the includes below, and 31–49 the views
        // listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        // The root view in slot 0 hosts the warranty layout, whose nested binding lands in slot
        // 30.
        sIncludes.setIncludes(0, 
            new String[] {"access_point_warranty_installer"},
            new int[] {30},
            new int[] {com.dorrodor.R.layout.access_point_warranty_installer});
        // The container in slot 1 hosts sixteen notification layouts in slots 12–27, in list
        // order. The firmware-download and generic layouts each appear twice, so each gets two
        // slots and two independent binding objects that can be fed different data.
        sIncludes.setIncludes(1, 
            new String[] {"notification_access_point_board_replacement_needed", "notification_access_point_missing_device", "notification_access_point_removed", "notification_access_point_not_paired", "notification_not_paired_with_end_user", "notification_access_point_missing_component_pictures", "notification_access_point_generic", "notification_device_firmware_update_available", "notification_firmware_download", "notification_access_point_firmware_update_available", "notification_firmware_download", "notification_access_point_generic", "notification_device_esim_expiration", "notification_access_point_clean_device", "notification_access_point_in_maintenance", "notification_access_point_has_pending_objects"},
            new int[] {12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27},
            new int[] {com.dorrodor.R.layout.notification_access_point_board_replacement_needed, com.dorrodor.R.layout.notification_access_point_missing_device, com.dorrodor.R.layout.notification_access_point_removed, com.dorrodor.R.layout.notification_access_point_not_paired, com.dorrodor.R.layout.notification_not_paired_with_end_user, com.dorrodor.R.layout.notification_access_point_missing_component_pictures, com.dorrodor.R.layout.notification_access_point_generic, com.dorrodor.R.layout.notification_device_firmware_update_available, com.dorrodor.R.layout.notification_firmware_download, com.dorrodor.R.layout.notification_access_point_firmware_update_available, com.dorrodor.R.layout.notification_firmware_download, com.dorrodor.R.layout.notification_access_point_generic, com.dorrodor.R.layout.notification_device_esim_expiration, com.dorrodor.R.layout.notification_access_point_clean_device, com.dorrodor.R.layout.notification_access_point_in_maintenance, com.dorrodor.R.layout.notification_access_point_has_pending_objects});
        // Container slot 5 hosts the cycles layout; its binding sits in slot 28 and is kept as
        // mboundView5Bar.
        sIncludes.setIncludes(5, 
            new String[] {"access_point_details_installer_cycles"},
            new int[] {28},
            new int[] {com.dorrodor.R.layout.access_point_details_installer_cycles});
        // Slot 11 hosts the info layout, whose nested binding sits in slot 29.
        sIncludes.setIncludes(11, 
            new String[] {"access_point_info_installer"},
            new int[] {29},
            new int[] {com.dorrodor.R.layout.access_point_info_installer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.swipe_refresh_layout, 31);
        sViewsWithIds.put(com.dorrodor.R.id.scroll_view, 32);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_message_not_reachable, 33);
        sViewsWithIds.put(com.dorrodor.R.id.gallery_preview_fragment, 34);
        sViewsWithIds.put(com.dorrodor.R.id.map_view, 35);
        sViewsWithIds.put(com.dorrodor.R.id.layout_contacts, 36);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_call, 37);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_email, 38);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_navigate, 39);
        sViewsWithIds.put(com.dorrodor.R.id.button_site, 40);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_accordion_0, 41);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_accordion_1, 42);
        sViewsWithIds.put(com.dorrodor.R.id.view_accordion_1, 43);
        sViewsWithIds.put(com.dorrodor.R.id.documents_list, 44);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_accordion_2, 45);
        sViewsWithIds.put(com.dorrodor.R.id.view_accordion_2, 46);
        sViewsWithIds.put(com.dorrodor.R.id.attachment_list, 47);
        sViewsWithIds.put(com.dorrodor.R.id.overlay, 48);
        sViewsWithIds.put(com.dorrodor.R.id.support_speed_dial, 49);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container in slot 1 that holds the sixteen notification includes; the constructor only
     * clears its tag and no value is ever bound to it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Container in slot 5 that holds the cycles include; like mboundView1 it only has its tag
     * cleared.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    /**
     * Nested binding of the cycles layout from slot 28. It receives the whole view model whenever
     * bit 0x10000 or 0x80000000 is set, and it is invalidated, checked, given the lifecycle owner
     * and executed together with the other nested bindings.
     */
    @NonNull
    private final com.dorrodor.databinding.AccessPointDetailsInstallerCyclesBinding mboundView5Bar;
    /**
     * Text view in slot 6 that shows the view model's address; written only when the mask
     * 0x84010000 matches.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView6;
    /**
     * Image view in slot 9 that shows the view model's site icon drawable, written under mask
     * 0x90010000.
     */
    @NonNull
    private final com.dorrodor.common.view.components.ReColorImageView mboundView9;
    /**
     * Click listener for buttonNavigate, created with callback id 3, so its clicks reach the
     * navigate branch of _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Click listener for buttonEmail, created with callback id 2, which leads to sendEmail.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Click listener for buttonCall, created with callback id 1, which leads to call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Entry point for an inflated layout: mapBindings walks root once, guided by sIncludes and
     * sViewsWithIds, and returns the 50-entry slot array that the private constructor unpacks.
     */
    public AccessPointDetailsInstallerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array. The superclass receives 20 as its count of observable local ids,
     * which are 0–19, the cases of onFieldChange, followed by the typed views and nested bindings;
     * the slots that remain go to this class's own fields below.
     */
    private AccessPointDetailsInstallerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
            , (android.widget.FrameLayout) bindings[47]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[34]
            , (com.dorrodor.databinding.NotificationAccessPointBoardReplacementNeededBinding) bindings[12]
            , (com.dorrodor.databinding.NotificationAccessPointCleanDeviceBinding) bindings[25]
            , (com.dorrodor.databinding.NotificationFirmwareDownloadBinding) bindings[22]
            , (com.dorrodor.databinding.NotificationFirmwareDownloadBinding) bindings[20]
            , (com.dorrodor.databinding.NotificationAccessPointFirmwareUpdateAvailableBinding) bindings[21]
            , (com.dorrodor.databinding.NotificationAccessPointHasPendingObjectsBinding) bindings[27]
            , (com.dorrodor.databinding.NotificationAccessPointInMaintenanceBinding) bindings[26]
            , (com.dorrodor.databinding.NotificationAccessPointGenericBinding) bindings[18]
            , (com.dorrodor.databinding.NotificationAccessPointMissingComponentPicturesBinding) bindings[17]
            , (com.dorrodor.databinding.NotificationAccessPointMissingDeviceBinding) bindings[13]
            , (com.dorrodor.databinding.NotificationAccessPointNotPairedBinding) bindings[15]
            , (com.dorrodor.databinding.NotificationNotPairedWithEndUserBinding) bindings[16]
            , (com.dorrodor.databinding.NotificationAccessPointGenericBinding) bindings[23]
            , (com.dorrodor.databinding.NotificationAccessPointRemovedBinding) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (com.dorrodor.databinding.NotificationDeviceFirmwareUpdateAvailableBinding) bindings[19]
            , (com.dorrodor.databinding.AccessPointInfoInstallerBinding) bindings[29]
            , (com.dorrodor.databinding.NotificationDeviceEsimExpirationBinding) bindings[24]
            , (com.google.android.gms.maps.MapView) bindings[35]
            , (com.leinardi.android.speeddial.SpeedDialOverlayLayout) bindings[48]
            , (androidx.core.widget.NestedScrollView) bindings[32]
            , (com.dorrodor.databinding.AccessPointWarrantyInstallerBinding) bindings[30]
            , (com.leinardi.android.speeddial.SpeedDialView) bindings[49]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[31]
            , (com.dorrodor.common.view.components.SCTextView) bindings[41]
            , (com.dorrodor.common.view.components.SCTextView) bindings[42]
            , (com.dorrodor.common.view.components.SCTextView) bindings[45]
            , (com.dorrodor.common.view.components.SCTextView) bindings[37]
            , (com.dorrodor.common.view.components.SCTextView) bindings[8]
            , (com.dorrodor.common.view.components.SCTextView) bindings[10]
            , (com.dorrodor.common.view.components.SCTextView) bindings[38]
            , (com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView) bindings[33]
            , (com.dorrodor.common.view.components.SCTextView) bindings[39]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[11]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[43]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[46]
            , null
            , null
            );
        // Clears the tags by which mapBindings picked out these views, now that they are held in
        // fields.
        this.buttonCall.setTag(null);
        this.buttonDevice.setTag(null);
        this.buttonEmail.setTag(null);
        this.buttonNavigate.setTag(null);
        // Registers each nested binding as contained by this one, so its rebind requests are
        // routed through this binding and it is run from executeBindings instead of scheduling its
        // own pass.
        setContainedBinding(this.layoutAccessPointBoardReplacementNeeded);
        setContainedBinding(this.layoutAccessPointCleanDevice);
        setContainedBinding(this.layoutAccessPointFirmwareDownloadAccessPoint);
        setContainedBinding(this.layoutAccessPointFirmwareDownloadDevice);
        setContainedBinding(this.layoutAccessPointFirmwareUpdateAvailable);
        setContainedBinding(this.layoutAccessPointHasPendingObjects);
        setContainedBinding(this.layoutAccessPointInMaintenance);
        setContainedBinding(this.layoutAccessPointLastActiveNotification);
        setContainedBinding(this.layoutAccessPointMissingComponentPictures);
        setContainedBinding(this.layoutAccessPointMissingDevice);
        setContainedBinding(this.layoutAccessPointNotPaired);
        setContainedBinding(this.layoutAccessPointNotPairedWithEndUser);
        setContainedBinding(this.layoutAccessPointOtaBoardRunning);
        setContainedBinding(this.layoutAccessPointRemoved);
        setContainedBinding(this.layoutDeviceFirmwareUpdateAvailable);
        setContainedBinding(this.layoutInfo);
        setContainedBinding(this.layoutNotificationDeviceEsimExpiration);
        // Root view of slot 0; like the other containers it only has its tag cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        // Slot 28 holds the cycles binding from the include in slot 5; it is contained like the
        // other nested bindings.
        this.mboundView5Bar = (com.dorrodor.databinding.AccessPointDetailsInstallerCyclesBinding) bindings[28];
        setContainedBinding(this.mboundView5Bar);
        this.mboundView6 = (com.dorrodor.common.view.components.SCTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.dorrodor.common.view.components.ReColorImageView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.shortcuts);
        this.textViewDevice.setTag(null);
        this.textViewDsite.setTag(null);
        this.viewAccordion0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.dorrodor.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.dorrodor.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        // Runs last so that every field above is set before invalidateAll touches the nested
        // bindings and schedules the first pass with bit 0x80000000.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and of all nineteen nested bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x80000000 is part of every read and write mask in
                // executeBindings, so one pass after this re-reads every getter and rewrites every
                // view; it is also the only bit that installs the click listeners.
                mDirtyFlags = 0x80000000L;
        }
        // Nested bindings keep their own dirty state, so each is invalidated separately; the order
        // matches the order the other fan-out methods use.
        layoutAccessPointBoardReplacementNeeded.invalidateAll();
        layoutAccessPointMissingDevice.invalidateAll();
        layoutAccessPointRemoved.invalidateAll();
        layoutAccessPointNotPaired.invalidateAll();
        layoutAccessPointNotPairedWithEndUser.invalidateAll();
        layoutAccessPointMissingComponentPictures.invalidateAll();
        layoutAccessPointLastActiveNotification.invalidateAll();
        layoutDeviceFirmwareUpdateAvailable.invalidateAll();
        layoutAccessPointFirmwareDownloadDevice.invalidateAll();
        layoutAccessPointFirmwareUpdateAvailable.invalidateAll();
        layoutAccessPointFirmwareDownloadAccessPoint.invalidateAll();
        layoutAccessPointOtaBoardRunning.invalidateAll();
        layoutNotificationDeviceEsimExpiration.invalidateAll();
        layoutAccessPointCleanDevice.invalidateAll();
        layoutAccessPointInMaintenance.invalidateAll();
        layoutAccessPointHasPendingObjects.invalidateAll();
        mboundView5Bar.invalidateAll();
        layoutInfo.invalidateAll();
        shortcuts.invalidateAll();
        // Only schedules the pass, so several invalidations before it runs end in one
        // executeBindings call.
        requestRebind();
    }

    /**
     * Reports whether a pass is still owed anywhere in the tree: first this binding's own bits,
     * then each nested binding in turn.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that onFieldChange and setViewModel use when they set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The first pending nested binding ends the check with true, and later ones are not asked.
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
        if (layoutAccessPointNotPairedWithEndUser.hasPendingBindings()) {
            return true;
        }
        if (layoutAccessPointMissingComponentPictures.hasPendingBindings()) {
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
        if (layoutAccessPointOtaBoardRunning.hasPendingBindings()) {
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
        if (mboundView5Bar.hasPendingBindings()) {
            return true;
        }
        if (layoutInfo.hasPendingBindings()) {
            return true;
        }
        if (shortcuts.hasPendingBindings()) {
            return true;
        }
        // Reached only when mDirtyFlags is zero and all nineteen nested bindings are clean.
        return false;
    }

    /**
     * Generic setter for callers that know only a variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the only variable id this layout accepts. The cast below lets null through but
        // throws ClassCastException for a value of any other type.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel) variable);
        }
        else {
            // Any other id changes nothing and returns false, telling the caller this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model. Null is accepted and makes every read in executeBindings fall
     * back to null or false.
     */
    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel ViewModel) {
        // Moves the observation for local id 16 from the previous view model to the new one, or
        // drops it for null, so onChangeViewModel only hears from the current object.
        updateRegistration(16, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10000 is in every per-getter mask, so the next pass re-reads all view model
            // getters and sends the view model to the nested bindings again. It leaves the click
            // listeners alone, because they read mViewModel at click time.
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that variable 847 changed.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    /**
     * Sets the owner here and then forwards it to all nineteen nested bindings, so the whole tree
     * follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointBoardReplacementNeeded.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointMissingDevice.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointRemoved.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointNotPaired.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointNotPairedWithEndUser.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointMissingComponentPictures.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointLastActiveNotification.setLifecycleOwner(lifecycleOwner);
        layoutDeviceFirmwareUpdateAvailable.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointFirmwareDownloadDevice.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointFirmwareUpdateAvailable.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointFirmwareDownloadAccessPoint.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointOtaBoardRunning.setLifecycleOwner(lifecycleOwner);
        layoutNotificationDeviceEsimExpiration.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointCleanDevice.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointInMaintenance.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointHasPendingObjects.setLifecycleOwner(lifecycleOwner);
        mboundView5Bar.setLifecycleOwner(lifecycleOwner);
        layoutInfo.setLifecycleOwner(lifecycleOwner);
        shortcuts.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Turns a change notification into a dirty bit. localFieldId is the observation slot: 14 and
     * 16 are registered through updateRegistration for the SIM management view model and the view
     * model, and the other ids match the nested binding types cast below. Local id n sets bit
     * 1<<n, for example id 16 gives 0x10000; view model properties use 0x100000–0x40000000, and
     * 0x80000000 belongs to invalidateAll. True means a bit was set and a rebind should follow.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAccessPointNotPairedWithEndUser((com.dorrodor.databinding.NotificationNotPairedWithEndUserBinding) object, fieldId);
            case 1 :
                return onChangeLayoutAccessPointRemoved((com.dorrodor.databinding.NotificationAccessPointRemovedBinding) object, fieldId);
            case 2 :
                return onChangeLayoutAccessPointHasPendingObjects((com.dorrodor.databinding.NotificationAccessPointHasPendingObjectsBinding) object, fieldId);
            case 3 :
                return onChangeLayoutAccessPointOtaBoardRunning((com.dorrodor.databinding.NotificationAccessPointGenericBinding) object, fieldId);
            case 4 :
                return onChangeLayoutNotificationDeviceEsimExpiration((com.dorrodor.databinding.NotificationDeviceEsimExpirationBinding) object, fieldId);
            case 5 :
                return onChangeLayoutAccessPointFirmwareDownloadDevice((com.dorrodor.databinding.NotificationFirmwareDownloadBinding) object, fieldId);
            case 6 :
                return onChangeLayoutAccessPointFirmwareUpdateAvailable((com.dorrodor.databinding.NotificationAccessPointFirmwareUpdateAvailableBinding) object, fieldId);
            case 7 :
                return onChangeShortcuts((com.dorrodor.databinding.AccessPointWarrantyInstallerBinding) object, fieldId);
            case 8 :
                return onChangeLayoutDeviceFirmwareUpdateAvailable((com.dorrodor.databinding.NotificationDeviceFirmwareUpdateAvailableBinding) object, fieldId);
            case 9 :
                return onChangeLayoutAccessPointFirmwareDownloadAccessPoint((com.dorrodor.databinding.NotificationFirmwareDownloadBinding) object, fieldId);
            case 10 :
                return onChangeLayoutAccessPointMissingDevice((com.dorrodor.databinding.NotificationAccessPointMissingDeviceBinding) object, fieldId);
            case 11 :
                return onChangeLayoutAccessPointBoardReplacementNeeded((com.dorrodor.databinding.NotificationAccessPointBoardReplacementNeededBinding) object, fieldId);
            case 12 :
                return onChangeLayoutAccessPointLastActiveNotification((com.dorrodor.databinding.NotificationAccessPointGenericBinding) object, fieldId);
            case 13 :
                return onChangeLayoutAccessPointNotPaired((com.dorrodor.databinding.NotificationAccessPointNotPairedBinding) object, fieldId);
            case 14 :
                return onChangeViewModelSimManagementViewModel((com.dorrodor.networksetup.viewmodel.SimManagementViewModel) object, fieldId);
            case 15 :
                return onChangeLayoutAccessPointInMaintenance((com.dorrodor.databinding.NotificationAccessPointInMaintenanceBinding) object, fieldId);
            case 16 :
                return onChangeViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel) object, fieldId);
            case 17 :
                return onChangeLayoutInfo((com.dorrodor.databinding.AccessPointInfoInstallerBinding) object, fieldId);
            case 18 :
                return onChangeLayoutAccessPointMissingComponentPictures((com.dorrodor.databinding.NotificationAccessPointMissingComponentPicturesBinding) object, fieldId);
            case 19 :
                return onChangeLayoutAccessPointCleanDevice((com.dorrodor.databinding.NotificationAccessPointCleanDeviceBinding) object, fieldId);
        }
        // Unknown local ids are ignored and cause no rebind.
        return false;
    }
    /**
     * Nested-binding handlers react only to fieldId 0, a change of the whole object. Their bits,
     * here 0x1, lie outside the 0xfff14000 gate in executeBindings, so they only mark the tree
     * pending and cause a pass; the refresh itself comes from executeBindingsOn for that nested
     * binding.
     */
    private boolean onChangeLayoutAccessPointNotPairedWithEndUser(com.dorrodor.databinding.NotificationNotPairedWithEndUserBinding LayoutAccessPointNotPairedWithEndUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, bit 0x2; same pattern as above.
     */
    private boolean onChangeLayoutAccessPointRemoved(com.dorrodor.databinding.NotificationAccessPointRemovedBinding LayoutAccessPointRemoved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, bit 0x4; same pattern.
     */
    private boolean onChangeLayoutAccessPointHasPendingObjects(com.dorrodor.databinding.NotificationAccessPointHasPendingObjectsBinding LayoutAccessPointHasPendingObjects, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointOtaBoardRunning(com.dorrodor.databinding.NotificationAccessPointGenericBinding LayoutAccessPointOtaBoardRunning, int fieldId) {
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
    private boolean onChangeLayoutAccessPointFirmwareUpdateAvailable(com.dorrodor.databinding.NotificationAccessPointFirmwareUpdateAvailableBinding LayoutAccessPointFirmwareUpdateAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shortcuts panel, local id 7, bit 0x80; like the other nested bindings it only marks the tree
     * pending.
     */
    private boolean onChangeShortcuts(com.dorrodor.databinding.AccessPointWarrantyInstallerBinding Shortcuts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDeviceFirmwareUpdateAvailable(com.dorrodor.databinding.NotificationDeviceFirmwareUpdateAvailableBinding LayoutDeviceFirmwareUpdateAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointFirmwareDownloadAccessPoint(com.dorrodor.databinding.NotificationFirmwareDownloadBinding LayoutAccessPointFirmwareDownloadAccessPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointMissingDevice(com.dorrodor.databinding.NotificationAccessPointMissingDeviceBinding LayoutAccessPointMissingDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointBoardReplacementNeeded(com.dorrodor.databinding.NotificationAccessPointBoardReplacementNeededBinding LayoutAccessPointBoardReplacementNeeded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointLastActiveNotification(com.dorrodor.databinding.NotificationAccessPointGenericBinding LayoutAccessPointLastActiveNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointNotPaired(com.dorrodor.databinding.NotificationAccessPointNotPairedBinding LayoutAccessPointNotPaired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike the nested-binding bits, 0x4000 is inside the gate and in mask 0x80014000, so a
     * whole-object change of the SIM management view model makes the next pass re-read it and hand
     * it to the eSIM expiration card.
     */
    private boolean onChangeViewModelSimManagementViewModel(com.dorrodor.networksetup.viewmodel.SimManagementViewModel ViewModelSimManagementViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointInMaintenance(com.dorrodor.databinding.NotificationAccessPointInMaintenanceBinding LayoutAccessPointInMaintenance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps view model notifications to bits. fieldId 0 sets 0x10000, which every per-getter mask
     * contains. Each property id below has its own bit that appears in exactly one per-getter
     * mask, so only that getter is re-read and only its targets are written.
     */
    private boolean onChangeViewModel(com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 460) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 586) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 585) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 224) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 375) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 749) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 826) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        // Properties this layout does not read are ignored. No property bit is in mask 0x80010000,
        // so accessPoint and the hand-off of the view model to nested bindings are redone only on
        // a whole-object change, setViewModel or invalidateAll.
        return false;
    }
    /**
     * Info panel, local id 17, bit 0x20000; like the other nested bindings it lies outside the
     * gate.
     */
    private boolean onChangeLayoutInfo(com.dorrodor.databinding.AccessPointInfoInstallerBinding LayoutInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointMissingComponentPictures(com.dorrodor.databinding.NotificationAccessPointMissingComponentPicturesBinding LayoutAccessPointMissingComponentPictures, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointCleanDevice(com.dorrodor.databinding.NotificationAccessPointCleanDeviceBinding LayoutAccessPointCleanDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: it works on a snapshot of the dirty bits, reads each needed getter
     * once into a local, writes views and nested bindings, and at the end executes the nested
     * bindings so they apply what was just set on them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means that a notification arriving
            // during the pass sets a fresh bit for the next pass and is neither lost nor cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeviceName = null;
        com.dorrodor.business.model.accesspoint.Device viewModelDevice = null;
        java.lang.String textViewAddressAndroidStringAccessPointInstallerDetailsAddressString0 = null;
        java.lang.String textViewDsiteViewModelSiteName = null;
        int viewModelDeviceName2Visible = 0;
        com.dorrodor.business.model.accesspoint.AccessPoint viewModelUpdatedAccessPoint = null;
        com.dorrodor.networksetup.viewmodel.SimManagementViewModel viewModelSimManagementViewModel = null;
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel viewModelOTADeviceActiveNotificationViewModel = null;
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel viewModelOTABoardActiveNotificationViewModel = null;
        boolean viewModelApBlocked = false;
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel viewModelLastActiveNotificationViewModel = null;
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel viewModel = mViewModel;
        boolean viewModelDeviceBlocked = false;
        android.graphics.drawable.Drawable viewModelIconSite = null;
        com.dorrodor.business.model.accesspoint.AccessPoint viewModelAccessPoint = null;

        // Gate: 0xfff14000 is the OR of all per-getter masks (bits 0x4000, 0x10000 and
        // 0x100000–0x80000000), so bits set only by nested bindings skip every read. Example:
        // after invalidateAll, 0x80000000 passes here and every inner test below.
        if ((dirtyFlags & 0xfff14000L) != 0) {


            // With a null view model every read below keeps its default, null or false, and those
            // defaults are what the write blocks then apply.
            if ((dirtyFlags & 0x80210000L) != 0) {
                    // read viewModel.device
                    viewModelDevice = null;
                if ((viewModel) != null) {
                    viewModelDevice = viewModel.getDevice();
                }
            }
            if ((dirtyFlags & 0x88010000L) != 0) {

                    // read viewModel.deviceName
                    viewModelDeviceName = null;
                // Worked case: if getDeviceName() returns null, buttonDevice becomes GONE and
                // textViewDevice gets null; any non-null name gives VISIBLE and that text.
                if ((viewModel) != null) {
                    viewModelDeviceName = viewModel.getDeviceName();
                }

                    // read viewModel.deviceName == null
                    boolean viewModelDeviceName2 = viewModelDeviceName == null;
                if((dirtyFlags & 0x88010000L) != 0) {
                    if(viewModelDeviceName2) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    // read viewModel.deviceName == null ? View.GONE : View.VISIBLE
                    viewModelDeviceName2Visible = ((viewModelDeviceName2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x80810000L) != 0) {
                    // read viewModel.deviceBlocked
                    viewModelDeviceBlocked = false;
                if ((viewModel) != null) {
                    viewModelDeviceBlocked = viewModel.isDeviceBlocked();
                }
            }
            if ((dirtyFlags & 0x84010000L) != 0) {
                    // read viewModel.address
                    textViewAddressAndroidStringAccessPointInstallerDetailsAddressString0 = null;
                if ((viewModel) != null) {
                    textViewAddressAndroidStringAccessPointInstallerDetailsAddressString0 = viewModel.getAddress();
                }
            }
            if ((dirtyFlags & 0x81010000L) != 0) {
                    // read viewModel.apBlocked
                    viewModelApBlocked = false;
                if ((viewModel) != null) {
                    viewModelApBlocked = viewModel.isApBlocked();
                }
            }
            if ((dirtyFlags & 0x80110000L) != 0) {
                    // read viewModel.lastActiveNotificationViewModel
                    viewModelLastActiveNotificationViewModel = null;
                if ((viewModel) != null) {
                    viewModelLastActiveNotificationViewModel = viewModel.getLastActiveNotificationViewModel();
                }
            }
            if ((dirtyFlags & 0x80410000L) != 0) {
                    // read viewModel.OTADeviceActiveNotificationViewModel
                    viewModelOTADeviceActiveNotificationViewModel = null;
                if ((viewModel) != null) {
                    viewModelOTADeviceActiveNotificationViewModel = viewModel.getOTADeviceActiveNotificationViewModel();
                }
            }
            if ((dirtyFlags & 0x82010000L) != 0) {
                    // read viewModel.OTABoardActiveNotificationViewModel
                    viewModelOTABoardActiveNotificationViewModel = null;
                if ((viewModel) != null) {
                    viewModelOTABoardActiveNotificationViewModel = viewModel.getOTABoardActiveNotificationViewModel();
                }
            }
            if ((dirtyFlags & 0xa0010000L) != 0) {
                    // read viewModel.siteName
                    textViewDsiteViewModelSiteName = null;
                if ((viewModel) != null) {
                    textViewDsiteViewModelSiteName = viewModel.getSiteName();
                }
            }
            if ((dirtyFlags & 0x80014000L) != 0) {
                    // read viewModel.simManagementViewModel
                    viewModelSimManagementViewModel = null;
                if ((viewModel) != null) {
                    viewModelSimManagementViewModel = viewModel.getSimManagementViewModel();
                }
                // Sits inside the read block, so the observation for local id 14 follows whichever
                // SIM management view model the view model now returns, and is dropped when that
                // value or the view model is null.
                updateRegistration(14, viewModelSimManagementViewModel);
            }
            if ((dirtyFlags & 0x90010000L) != 0) {
                    // read viewModel.iconSite
                    viewModelIconSite = null;
                if ((viewModel) != null) {
                    viewModelIconSite = viewModel.getIconSite();
                }
            }
            if ((dirtyFlags & 0xc0010000L) != 0) {
                    // read viewModel.updatedAccessPoint
                    viewModelUpdatedAccessPoint = null;
                if ((viewModel) != null) {
                    viewModelUpdatedAccessPoint = viewModel.getUpdatedAccessPoint();
                }
            }
            // accessPoint has no property bit of its own; it is re-read only when 0x10000 or
            // 0x80000000 is set.
            if ((dirtyFlags & 0x80010000L) != 0) {
                    // read viewModel.accessPoint
                    viewModelAccessPoint = null;
                if ((viewModel) != null) {
                    viewModelAccessPoint = viewModel.getAccessPoint();
                }
            }
        }
        // Listeners are set only in a pass after invalidateAll; they need no update when the view
        // model changes, because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x80000000L) != 0) {

            this.buttonCall.setOnClickListener(mCallback4);
            this.buttonEmail.setOnClickListener(mCallback5);
            this.buttonNavigate.setOnClickListener(mCallback6);
        }
        // Each write block uses the same mask as its read block, so a view is written only in a
        // pass that has just read its value.
        if ((dirtyFlags & 0x88010000L) != 0) {

            this.buttonDevice.setVisibility(viewModelDeviceName2Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDevice, viewModelDeviceName);
        }
        // The whole view model goes to nine notification cards, the cycles bar and the shortcuts
        // panel, while layoutAccessPointFirmwareUpdateAvailable receives only accessPoint.
        if ((dirtyFlags & 0x80010000L) != 0) {

            this.layoutAccessPointBoardReplacementNeeded.setViewModel(viewModel);
            this.layoutAccessPointCleanDevice.setViewModel(viewModel);
            this.layoutAccessPointFirmwareUpdateAvailable.setAccessPoint(viewModelAccessPoint);
            this.layoutAccessPointHasPendingObjects.setViewModel(viewModel);
            this.layoutAccessPointInMaintenance.setViewModel(viewModel);
            this.layoutAccessPointMissingComponentPictures.setViewModel(viewModel);
            this.layoutAccessPointMissingDevice.setViewModel(viewModel);
            this.layoutAccessPointNotPaired.setViewModel(viewModel);
            this.layoutAccessPointNotPairedWithEndUser.setViewModel(viewModel);
            this.layoutAccessPointRemoved.setViewModel(viewModel);
            this.mboundView5Bar.setViewModel(viewModel);
            this.shortcuts.setViewModel(viewModel);
        }
        // The two firmware-download cards share one layout but get different hideBar inputs:
        // apBlocked here, deviceBlocked for the device card below.
        if ((dirtyFlags & 0x81010000L) != 0) {

            this.layoutAccessPointFirmwareDownloadAccessPoint.setHideBar(viewModelApBlocked);
        }
        // The device firmware-download card gets its notification view model and its hideBar value
        // under separate bits, so either can change alone.
        if ((dirtyFlags & 0x80410000L) != 0) {

            this.layoutAccessPointFirmwareDownloadDevice.setViewModel(viewModelOTADeviceActiveNotificationViewModel);
        }
        if ((dirtyFlags & 0x80810000L) != 0) {

            this.layoutAccessPointFirmwareDownloadDevice.setHideBar(viewModelDeviceBlocked);
        }
        // The last-active notification card gets its own notification view model, not the screen's
        // view model.
        if ((dirtyFlags & 0x80110000L) != 0) {

            this.layoutAccessPointLastActiveNotification.setViewModel(viewModelLastActiveNotificationViewModel);
        }
        if ((dirtyFlags & 0x82010000L) != 0) {

            this.layoutAccessPointOtaBoardRunning.setViewModel(viewModelOTABoardActiveNotificationViewModel);
        }
        // Only the device object is handed to this card, re-read on property 215 or a whole-object
        // change.
        if ((dirtyFlags & 0x80210000L) != 0) {

            this.layoutDeviceFirmwareUpdateAvailable.setDevice(viewModelDevice);
        }
        // layoutInfo receives updatedAccessPoint, not accessPoint, so it also refreshes on
        // property 826 alone.
        if ((dirtyFlags & 0xc0010000L) != 0) {

            this.layoutInfo.setAccessPoint(viewModelUpdatedAccessPoint);
        }
        // Passes the SIM management view model, possibly null, to the eSIM expiration card.
        if ((dirtyFlags & 0x80014000L) != 0) {

            this.layoutNotificationDeviceEsimExpiration.setViewModel(viewModelSimManagementViewModel);
        }
        // setText compares against the current text and skips unchanged values, so rewriting after
        // a whole-object change costs little.
        if ((dirtyFlags & 0x84010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, textViewAddressAndroidStringAccessPointInstallerDetailsAddressString0);
        }
        if ((dirtyFlags & 0x90010000L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, viewModelIconSite);
        }
        if ((dirtyFlags & 0xa0010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDsite, textViewDsiteViewModelSiteName);
        }
        // The nested passes run after every value above has been set on them, so they apply this
        // pass's data rather than the previous one.
        executeBindingsOn(layoutAccessPointBoardReplacementNeeded);
        executeBindingsOn(layoutAccessPointMissingDevice);
        executeBindingsOn(layoutAccessPointRemoved);
        executeBindingsOn(layoutAccessPointNotPaired);
        executeBindingsOn(layoutAccessPointNotPairedWithEndUser);
        executeBindingsOn(layoutAccessPointMissingComponentPictures);
        executeBindingsOn(layoutAccessPointLastActiveNotification);
        executeBindingsOn(layoutDeviceFirmwareUpdateAvailable);
        executeBindingsOn(layoutAccessPointFirmwareDownloadDevice);
        executeBindingsOn(layoutAccessPointFirmwareUpdateAvailable);
        executeBindingsOn(layoutAccessPointFirmwareDownloadAccessPoint);
        executeBindingsOn(layoutAccessPointOtaBoardRunning);
        executeBindingsOn(layoutNotificationDeviceEsimExpiration);
        executeBindingsOn(layoutAccessPointCleanDevice);
        executeBindingsOn(layoutAccessPointInMaintenance);
        executeBindingsOn(layoutAccessPointHasPendingObjects);
        executeBindingsOn(mboundView5Bar);
        executeBindingsOn(layoutInfo);
        executeBindingsOn(shortcuts);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the id given to each callback OnClickListener: 1 comes from buttonCall, 2
        // from buttonEmail, 3 from buttonNavigate; any other id falls through and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click with no view model or no view does nothing; otherwise call receives the
                // clicked view's Context.
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {

                    viewModel.call(callbackArg_0.getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same guard as case 1; sendEmail gets the Context of the clicked view.
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {

                    viewModel.sendEmail(callbackArg_0.getContext());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same guard; navigate gets the Context of the clicked view.
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {

                    viewModel.navigate(callbackArg_0.getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
