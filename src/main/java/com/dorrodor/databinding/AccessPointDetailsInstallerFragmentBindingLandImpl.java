/*
 * Binds an access point details layout to one AccessPointDetailsForInstallerViewModel and to
 * eighteen bindings of included sub-layouts. Changes reported by the view model, or by the
 * SimManagementViewModel it exposes, reach onFieldChange, which sets one bit per source in the
 * shared mDirtyFlags. setViewModel and invalidateAll also set bits there directly. On the next
 * rebind, executeBindings takes a snapshot of the bits and clears them. It then re-reads only the
 * view model getters whose masks match, writes the values into views and includes, and finally
 * runs each include's pending bindings. Clicks on the call, email and navigate buttons pass
 * through three OnClickListener objects to _internalCallbackOnClick, which forwards them to the
 * current view model.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The class also serves as the OnClickListener.Listener for its own click callbacks. Each callback
 * reports the small id it was created with, and _internalCallbackOnClick uses that id to pick the
 * view model action.
 */
public class AccessPointDetailsInstallerFragmentBindingLandImpl extends AccessPointDetailsInstallerFragmentBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    /**
     * Records, for the 51-entry bindings array, which slots hold included layouts and which parent
     * slot each include sits inside. mapBindings reads this while walking the view tree, creates
     * the nested bindings and puts them into those slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource IDs to bindings-array slots 30 to 50, so that mapBindings can place views
     * it finds by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 51 matches the array length passed to mapBindings in the public constructor.
        // Slots 0 to 11 are views that carry bindings, 12 to 29 are included layouts and 30 to 50
        // are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        // The single include in slot 29 is a direct child of the root view in slot 0. Its binding
        // type matches the one that onChangeShortcuts receives, so it is the shortcuts binding.
        sIncludes.setIncludes(0, 
            new String[] {"access_point_warranty_installer"},
            new int[] {29},
            new int[] {com.dorrodor.R.layout.access_point_warranty_installer});
        // Fifteen notification includes, all inside the container in slot 1, fill slots 12 to 26
        // in list order. notification_firmware_download appears twice, so it yields two separate
        // binding instances, in slots 20 and 22. Each instance later gets its own view model and
        // hide-bar flag.
        sIncludes.setIncludes(1, 
            new String[] {"notification_access_point_board_replacement_needed", "notification_access_point_missing_device", "notification_access_point_removed", "notification_access_point_not_paired", "notification_not_paired_with_end_user", "notification_access_point_missing_component_pictures", "notification_access_point_generic", "notification_device_firmware_update_available", "notification_firmware_download", "notification_access_point_firmware_update_available", "notification_firmware_download", "notification_device_esim_expiration", "notification_access_point_clean_device", "notification_access_point_in_maintenance", "notification_access_point_has_pending_objects"},
            new int[] {12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26},
            new int[] {com.dorrodor.R.layout.notification_access_point_board_replacement_needed, com.dorrodor.R.layout.notification_access_point_missing_device, com.dorrodor.R.layout.notification_access_point_removed, com.dorrodor.R.layout.notification_access_point_not_paired, com.dorrodor.R.layout.notification_not_paired_with_end_user, com.dorrodor.R.layout.notification_access_point_missing_component_pictures, com.dorrodor.R.layout.notification_access_point_generic, com.dorrodor.R.layout.notification_device_firmware_update_available, com.dorrodor.R.layout.notification_firmware_download, com.dorrodor.R.layout.notification_access_point_firmware_update_available, com.dorrodor.R.layout.notification_firmware_download, com.dorrodor.R.layout.notification_device_esim_expiration, com.dorrodor.R.layout.notification_access_point_clean_device, com.dorrodor.R.layout.notification_access_point_in_maintenance, com.dorrodor.R.layout.notification_access_point_has_pending_objects});
        // The cycles include takes slot 27 inside the container in slot 2. It is kept in the
        // private field mboundView21 instead of a field passed to the base constructor.
        sIncludes.setIncludes(2, 
            new String[] {"access_point_details_installer_cycles"},
            new int[] {27},
            new int[] {com.dorrodor.R.layout.access_point_details_installer_cycles});
        // The info include takes slot 28 inside the expandable layout in slot 11, which the base
        // constructor receives along with the other accordion views.
        sIncludes.setIncludes(11, 
            new String[] {"access_point_info_installer"},
            new int[] {28},
            new int[] {com.dorrodor.R.layout.access_point_info_installer});
        // Slots 30 to 50 are filled in the order of these put calls. Each number must match the
        // index the constructor casts; for example, scroll_view is slot 31 and is cast as
        // NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.swipe_refresh_layout, 30);
        sViewsWithIds.put(com.dorrodor.R.id.scroll_view, 31);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_message_not_reachable, 32);
        sViewsWithIds.put(com.dorrodor.R.id.viewLeft, 33);
        sViewsWithIds.put(com.dorrodor.R.id.gallery_preview_fragment, 34);
        sViewsWithIds.put(com.dorrodor.R.id.viewRight, 35);
        sViewsWithIds.put(com.dorrodor.R.id.map_view, 36);
        sViewsWithIds.put(com.dorrodor.R.id.layout_contacts, 37);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_call, 38);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_email, 39);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_navigate, 40);
        sViewsWithIds.put(com.dorrodor.R.id.button_site, 41);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_accordion_0, 42);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_accordion_1, 43);
        sViewsWithIds.put(com.dorrodor.R.id.view_accordion_1, 44);
        sViewsWithIds.put(com.dorrodor.R.id.documents_list, 45);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_accordion_2, 46);
        sViewsWithIds.put(com.dorrodor.R.id.view_accordion_2, 47);
        sViewsWithIds.put(com.dorrodor.R.id.attachment_list, 48);
        sViewsWithIds.put(com.dorrodor.R.id.overlay, 49);
        sViewsWithIds.put(com.dorrodor.R.id.support_speed_dial, 50);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container in slot 1 that holds all fifteen notification includes. It is stored only so that
     * its binding tag can be cleared.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Container in slot 2 that holds the cycles include.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    /**
     * Binding of the cycles include from slot 27. Like the other includes, it is invalidated,
     * given the lifecycle owner, checked for pending work and executed from this class.
     */
    @NonNull
    private final com.dorrodor.databinding.AccessPointDetailsInstallerCyclesBinding mboundView21;
    /**
     * Text view in slot 6 that shows viewModel.address. It is updated whenever mask 0x84010000
     * matches.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView6;
    /**
     * Image view in slot 9 that shows viewModel.iconSite. It is updated whenever mask 0x90010000
     * matches.
     */
    @NonNull
    private final com.dorrodor.common.view.components.ReColorImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    /**
     * These three listeners are attached to buttonCall, buttonEmail and buttonNavigate only in the
     * full-rebind block of executeBindings. mCallback29 carries id 1, mCallback30 carries 2 and
     * mCallback31 carries 3.
     */
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback29;

    /**
     * mapBindings walks root once, using sIncludes and sViewsWithIds, and returns the 51-slot
     * array. The private constructor then casts that array into fields; a slot whose view is
     * missing would be null or would fail the cast.
     */
    public AccessPointDetailsInstallerFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array. Every field assignment and cast below depends on the
     * slot numbers fixed in the static block.
     */
    private AccessPointDetailsInstallerFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 passed to the base constructor is the number of local observable slots, matching
        // onFieldChange cases 0 to 19 and dirty bits 0 to 19. The remaining arguments are views
        // and include bindings cast from their slots.
        super(bindingComponent, root, 20
            , (android.widget.FrameLayout) bindings[48]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[41]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[34]
            , (com.dorrodor.databinding.NotificationAccessPointBoardReplacementNeededBinding) bindings[12]
            , (com.dorrodor.databinding.NotificationAccessPointCleanDeviceBinding) bindings[24]
            , (com.dorrodor.databinding.NotificationFirmwareDownloadBinding) bindings[22]
            , (com.dorrodor.databinding.NotificationFirmwareDownloadBinding) bindings[20]
            , (com.dorrodor.databinding.NotificationAccessPointFirmwareUpdateAvailableBinding) bindings[21]
            , (com.dorrodor.databinding.NotificationAccessPointHasPendingObjectsBinding) bindings[26]
            , (com.dorrodor.databinding.NotificationAccessPointInMaintenanceBinding) bindings[25]
            , (com.dorrodor.databinding.NotificationAccessPointGenericBinding) bindings[18]
            , (com.dorrodor.databinding.NotificationAccessPointMissingComponentPicturesBinding) bindings[17]
            , (com.dorrodor.databinding.NotificationAccessPointMissingDeviceBinding) bindings[13]
            , (com.dorrodor.databinding.NotificationAccessPointNotPairedBinding) bindings[15]
            , (com.dorrodor.databinding.NotificationNotPairedWithEndUserBinding) bindings[16]
            , null
            , (com.dorrodor.databinding.NotificationAccessPointRemovedBinding) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (com.dorrodor.databinding.NotificationDeviceFirmwareUpdateAvailableBinding) bindings[19]
            , (com.dorrodor.databinding.AccessPointInfoInstallerBinding) bindings[28]
            , (com.dorrodor.databinding.NotificationDeviceEsimExpirationBinding) bindings[23]
            , (com.google.android.gms.maps.MapView) bindings[36]
            , (com.leinardi.android.speeddial.SpeedDialOverlayLayout) bindings[49]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (com.dorrodor.databinding.AccessPointWarrantyInstallerBinding) bindings[29]
            , (com.leinardi.android.speeddial.SpeedDialView) bindings[50]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[30]
            , (com.dorrodor.common.view.components.SCTextView) bindings[42]
            , (com.dorrodor.common.view.components.SCTextView) bindings[43]
            , (com.dorrodor.common.view.components.SCTextView) bindings[46]
            , (com.dorrodor.common.view.components.SCTextView) bindings[38]
            , (com.dorrodor.common.view.components.SCTextView) bindings[8]
            , (com.dorrodor.common.view.components.SCTextView) bindings[10]
            , (com.dorrodor.common.view.components.SCTextView) bindings[39]
            , (com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView) bindings[32]
            , (com.dorrodor.common.view.components.SCTextView) bindings[40]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[11]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[44]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[47]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            );
        // Clears the binding tags that mapBindings used to locate these views, so each view's tag
        // is free once the binding is built.
        this.buttonCall.setTag(null);
        this.buttonDevice.setTag(null);
        this.buttonEmail.setTag(null);
        this.buttonNavigate.setTag(null);
        // setContainedBinding makes this binding the parent of each include. A rebind an include
        // requests is then scheduled through this binding, so parent and children update together.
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
        setContainedBinding(this.layoutAccessPointRemoved);
        setContainedBinding(this.layoutDeviceFirmwareUpdateAvailable);
        setContainedBinding(this.layoutInfo);
        setContainedBinding(this.layoutNotificationDeviceEsimExpiration);
        // Views in slots 0, 1, 2, 6 and 9 are kept in private fields. Their binding tags are
        // cleared the same way as those of the base-class views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        // The cycles include is cast from slot 27 and registered as a child, like the includes
        // that the base class receives.
        this.mboundView21 = (com.dorrodor.databinding.AccessPointDetailsInstallerCyclesBinding) bindings[27];
        setContainedBinding(this.mboundView21);
        this.mboundView6 = (com.dorrodor.common.view.components.SCTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.dorrodor.common.view.components.ReColorImageView) bindings[9];
        this.mboundView9.setTag(null);
        // The warranty include from slot 29 is registered as a child under the name shortcuts.
        setContainedBinding(this.shortcuts);
        this.textViewDevice.setTag(null);
        this.textViewDsite.setTag(null);
        this.viewAccordion0.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback30 = new com.dorrodor.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.dorrodor.generated.callback.OnClickListener(this, 3);
        mCallback29 = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field is set, because it touches all includes and schedules the
        // first executeBindings pass.
        invalidateAll();
    }

    /**
     * Forces a complete refresh of this binding and of every include.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 31 is set. Every read and write mask in executeBindings contains
                // 0x80000000, so this one bit reruns all of them, including the constant bindings.
                // It also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x80000000L;
        }
        // Each include is invalidated as well so that nested views are refreshed. requestRebind at
        // the end then schedules a single pass for the whole tree.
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
        layoutNotificationDeviceEsimExpiration.invalidateAll();
        layoutAccessPointCleanDevice.invalidateAll();
        layoutAccessPointInMaintenance.invalidateAll();
        layoutAccessPointHasPendingObjects.invalidateAll();
        mboundView21.invalidateAll();
        layoutInfo.invalidateAll();
        shortcuts.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any of the eighteen includes has pending
     * work. The first true result ends the check, and false means nothing is waiting.
     */
    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that onFieldChange, setViewModel and
        // executeBindings use when they write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked one by one; their order does not change the result.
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
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (layoutInfo.hasPendingBindings()) {
            return true;
        }
        if (shortcuts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the variable id labelled viewModel, 847, and hands the value to setViewModel.
     * Any other id returns false and changes nothing. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps in a new view model and schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel ViewModel) {
        // Registers the new object under local slot 16 and drops the listener on the previous one,
        // so its property changes come back as onFieldChange(16, ...). A null view model just
        // removes the old listener.
        updateRegistration(16, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 is part of every read mask in executeBindings. A new view model therefore
            // re-reads every getter and is passed again to every include that takes it.
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that the variable labelled viewModel has changed.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    /**
     * Each include is given the same lifecycle owner as this binding, so bindings inside them that
     * depend on an owner follow the same lifecycle.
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
        layoutNotificationDeviceEsimExpiration.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointCleanDevice.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointInMaintenance.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointHasPendingObjects.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        layoutInfo.setLifecycleOwner(lifecycleOwner);
        shortcuts.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Turns a change report into a dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, and it equals the bit position set in
        // mDirtyFlags. For example, case 5 sets 0x20, which is 1 << 5. Returning true tells the
        // base class to schedule a rebind; slots without a case return false.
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
        return false;
    }
    /**
     * For an include, only fieldId 0, the report that the whole object changed, counts as a
     * change. A report naming a specific property id returns false and leaves the flags alone.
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
    private boolean onChangeLayoutAccessPointRemoved(com.dorrodor.databinding.NotificationAccessPointRemovedBinding LayoutAccessPointRemoved, int fieldId) {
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
    /**
     * Slot 3 and bit 3 are handled here like the other included notification layouts.
     */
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
     * Slot 14 watches the SimManagementViewModel returned by the view model. executeBindings moves
     * this registration whenever mask 0x80014000 matches.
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
     * For the view model, fieldId 0 marks the whole object dirty through bit 16, as setViewModel
     * does. Each property id listed below sets its own bit, from 20 to 30, so only the getter and
     * views tied to that property are refreshed.
     */
    private boolean onChangeViewModel(com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // viewModel.lastActiveNotificationViewModel
        else if (fieldId == 460) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // viewModel.device
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // viewModel.OTADeviceActiveNotificationViewModel
        else if (fieldId == 586) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // viewModel.deviceBlocked
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        // viewModel.OTABoardActiveNotificationViewModel
        else if (fieldId == 585) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        // viewModel.apBlocked
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        // viewModel.address
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        // viewModel.deviceName
        else if (fieldId == 224) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        // viewModel.iconSite
        else if (fieldId == 375) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        // viewModel.siteName
        else if (fieldId == 749) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        // viewModel.updatedAccessPoint
        else if (fieldId == 826) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        // Property ids not listed here return false. Values with no bit of their own, such as
        // accessPoint, are then refreshed only when bit 16 or bit 31 is set.
        return false;
    }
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
     * Pushes current values into views and includes, limited to what the dirty bits say has
     * changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets a new bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null, false or 0 defaults when viewModel is null or their mask
        // does not match. Unmatched locals are never written to views, because the write masks are
        // the same as the read masks.
        java.lang.String viewModelAddress = null;
        android.graphics.drawable.Drawable viewModelIconSite = null;
        com.dorrodor.business.model.accesspoint.Device viewModelDevice = null;
        java.lang.String viewModelDeviceName = null;
        boolean isDeviceBlocked = false;
        boolean viewModelDeviceNameNull = false;
        boolean isAccessBlocked = false;
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel viewModelOTABoardActiveNotificationViewModel = null;
        int viewModelDeviceNameNullViewGONEViewVISIBLE = 0;
        com.dorrodor.business.model.accesspoint.AccessPoint viewModelUpdatedAccessPoint = null;
        java.lang.String viewModelSiteName = null;
        com.dorrodor.business.model.accesspoint.AccessPoint viewModelAccessPoint = null;
        com.dorrodor.networksetup.viewmodel.SimManagementViewModel viewModelSimManagementViewModel = null;
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel viewModelOTADeviceActiveNotificationViewModel = null;
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel viewModelLastActiveNotificationViewModel = null;
        // mViewModel is read once, so the whole pass works on one object even if setViewModel is
        // called during it.
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel viewModel = mViewModel;

        // 0xfff14000 covers bit 14, bit 16 and bits 20 to 31: the SIM view model, the view model,
        // its properties and full rebind. Dirty bits that come only from includes skip every
        // getter.
        if ((dirtyFlags & 0xfff14000L) != 0) {


            // Each inner mask combines bit 31, bit 16 and one property bit. For device that is
            // 0x80000000 | 0x10000 | 0x200000 = 0x80210000.
            if ((dirtyFlags & 0x80210000L) != 0) {

                    // A null view model leaves viewModelDevice null, and that null is what the
                    // include receives.
                    if (viewModel != null) {
                        // read viewModel.device
                        viewModelDevice = viewModel.getDevice();
                    }
            }
            if ((dirtyFlags & 0x88010000L) != 0) {

                    // With no view model, deviceName stays null, and the ternary below then hides
                    // buttonDevice.
                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                    }


                    // read viewModel.deviceName == null
                    viewModelDeviceNameNull = (viewModelDeviceName) == (null);
                    if((dirtyFlags & 0x88010000L) != 0) {
                        if(viewModelDeviceNameNull) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }


                    // read viewModel.deviceName == null ? View.GONE : View.VISIBLE
                    viewModelDeviceNameNullViewGONEViewVISIBLE = ((viewModelDeviceNameNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // With no view model, isDeviceBlocked stays false, so the hide-bar flag on the device
            // download include is set to false.
            if ((dirtyFlags & 0x80810000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceBlocked
                        isDeviceBlocked = viewModel.isDeviceBlocked();
                    }
            }
            if ((dirtyFlags & 0x84010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
            }
            if ((dirtyFlags & 0x82010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isApBlocked
                        isAccessBlocked = viewModel.isApBlocked();
                    }
            }
            // Bit 20 (0x100000) alone re-reads the last-active notification view model.
            if ((dirtyFlags & 0x80110000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.lastActiveNotificationViewModel
                        viewModelLastActiveNotificationViewModel = viewModel.getLastActiveNotificationViewModel();
                    }
            }
            if ((dirtyFlags & 0x80410000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.OTADeviceActiveNotificationViewModel
                        viewModelOTADeviceActiveNotificationViewModel = viewModel.getOTADeviceActiveNotificationViewModel();
                    }
            }
            if ((dirtyFlags & 0x90010000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.iconSite
                        viewModelIconSite = viewModel.getIconSite();
                    }
            }
            // Bit 24 (0x1000000) re-reads the view model behind the access point firmware download
            // include.
            if ((dirtyFlags & 0x81010000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.OTABoardActiveNotificationViewModel
                        viewModelOTABoardActiveNotificationViewModel = viewModel.getOTABoardActiveNotificationViewModel();
                    }
            }
            if ((dirtyFlags & 0xa0010000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.siteName
                        viewModelSiteName = viewModel.getSiteName();
                    }
            }
            // updatedAccessPoint has its own bit 30, unlike accessPoint, so the info include can
            // refresh without the other includes being touched.
            if ((dirtyFlags & 0xc0010000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.updatedAccessPoint
                        viewModelUpdatedAccessPoint = viewModel.getUpdatedAccessPoint();
                    }
            }
            // accessPoint has no property bit of its own, so mask 0x80010000 matches only on a new
            // view model or a full rebind.
            if ((dirtyFlags & 0x80010000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.accessPoint
                        viewModelAccessPoint = viewModel.getAccessPoint();
                    }
            }
            // The mask also includes bit 14, so a change reported by the SIM view model re-reads
            // the getter even when the view model itself has not changed.
            if ((dirtyFlags & 0x80014000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.simManagementViewModel
                        viewModelSimManagementViewModel = viewModel.getSimManagementViewModel();
                    }
                    // Re-registering slot 14 moves the listener to whatever object the getter now
                    // returns, and a null result removes the old listener. It runs before the esim
                    // include is given the same object below.
                    updateRegistration(14, viewModelSimManagementViewModel);
            }
        }
        // Constant bindings: the click listeners and the false command flag for the cycles include
        // are set only when bit 31 is set, which invalidateAll causes.
        if ((dirtyFlags & 0x80000000L) != 0) {

            this.buttonCall.setOnClickListener(mCallback29);
            this.buttonEmail.setOnClickListener(mCallback30);
            this.buttonNavigate.setOnClickListener(mCallback31);
            this.mboundView21.setIsCommandsViewModel(false);
        }
        // The write phase uses the same masks as the reads, so a view is only touched when the
        // value feeding it was re-read in this pass.
        if ((dirtyFlags & 0x88010000L) != 0) {

            this.buttonDevice.setVisibility(viewModelDeviceNameNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDevice, viewModelDeviceName);
        }
        // On a new view model or a full rebind, the same view model is handed to eleven includes,
        // and accessPoint goes to the firmware update include.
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
            this.mboundView21.setViewModel(viewModel);
            this.shortcuts.setViewModel(viewModel);
        }
        // The two firmware download includes are fed separately. The access point one gets
        // OTABoardActiveNotificationViewModel and apBlocked; the device one gets
        // OTADeviceActiveNotificationViewModel and deviceBlocked.
        if ((dirtyFlags & 0x81010000L) != 0) {

            this.layoutAccessPointFirmwareDownloadAccessPoint.setViewModel(viewModelOTABoardActiveNotificationViewModel);
        }
        if ((dirtyFlags & 0x82010000L) != 0) {

            // Its hide-bar flag changes with bit 25 alone, independently of its view model at bit
            // 24.
            this.layoutAccessPointFirmwareDownloadAccessPoint.setHideBar(isAccessBlocked);
        }
        if ((dirtyFlags & 0x80410000L) != 0) {

            this.layoutAccessPointFirmwareDownloadDevice.setViewModel(viewModelOTADeviceActiveNotificationViewModel);
        }
        if ((dirtyFlags & 0x80810000L) != 0) {

            // Its hide-bar flag changes with bit 23 alone, independently of its view model at bit
            // 22.
            this.layoutAccessPointFirmwareDownloadDevice.setHideBar(isDeviceBlocked);
        }
        if ((dirtyFlags & 0x80110000L) != 0) {

            this.layoutAccessPointLastActiveNotification.setViewModel(viewModelLastActiveNotificationViewModel);
        }
        if ((dirtyFlags & 0x80210000L) != 0) {

            this.layoutDeviceFirmwareUpdateAvailable.setDevice(viewModelDevice);
        }
        // The info include receives updatedAccessPoint, not the accessPoint value given to the
        // firmware update include.
        if ((dirtyFlags & 0xc0010000L) != 0) {

            this.layoutInfo.setAccessPoint(viewModelUpdatedAccessPoint);
        }
        // The esim include receives the object that slot 14 was just registered to, which may be
        // null.
        if ((dirtyFlags & 0x80014000L) != 0) {

            this.layoutNotificationDeviceEsimExpiration.setViewModel(viewModelSimManagementViewModel);
        }
        if ((dirtyFlags & 0x84010000L) != 0) {

            // The address text is set through TextViewBindingAdapter, which hands the possibly
            // null string to the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAddress);
        }
        if ((dirtyFlags & 0x90010000L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, viewModelIconSite);
        }
        if ((dirtyFlags & 0xa0010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDsite, viewModelSiteName);
        }
        // After this binding's own values are written, each include runs its pending bindings
        // immediately, so nested views show the new values in this same pass.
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
        executeBindingsOn(layoutNotificationDeviceEsimExpiration);
        executeBindingsOn(layoutAccessPointCleanDevice);
        executeBindingsOn(layoutAccessPointInMaintenance);
        executeBindingsOn(layoutAccessPointHasPendingObjects);
        executeBindingsOn(mboundView21);
        executeBindingsOn(layoutInfo);
        executeBindingsOn(shortcuts);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id each listener was created with: 1 is call, 2 is email and 3 is
        // navigate. Any other id falls through and does nothing.
        switch(sourceId) {
            // Email button, reached through mCallback30.
            case 2: {
                // viewModel.sendEmail(...)
                // viewModel
                viewModel = mViewModel;

                // mViewModel is read again, so a click uses the view model that is current when
                // the click happens.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A null view model or a null clicked view makes the click do nothing. Otherwise
                // the view's Context is passed to the view model.
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    viewModel.sendEmail(callbackArg_0.getContext());
                }
                break;
            }
            // Navigate button, reached through mCallback31, with the same null guards as email.
            case 3: {
                // viewModel.navigate(...)
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    viewModel.navigate(callbackArg_0.getContext());
                }
                break;
            }
            // Call button, reached through mCallback29, with the same null guards.
            case 1: {
                // viewModel.call(...)
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    // The call action receives the clicked view's Context, as sendEmail and
                    // navigate do.
                    viewModel.call(callbackArg_0.getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAccessPointNotPairedWithEndUser
        flag 1 (0x2L): layoutAccessPointRemoved
        flag 2 (0x4L): layoutAccessPointHasPendingObjects
        flag 3 (0x8L): layoutAccessPointOtaBoardRunning
        flag 4 (0x10L): layoutNotificationDeviceEsimExpiration
        flag 5 (0x20L): layoutAccessPointFirmwareDownloadDevice
        flag 6 (0x40L): layoutAccessPointFirmwareUpdateAvailable
        flag 7 (0x80L): shortcuts
        flag 8 (0x100L): layoutDeviceFirmwareUpdateAvailable
        flag 9 (0x200L): layoutAccessPointFirmwareDownloadAccessPoint
        flag 10 (0x400L): layoutAccessPointMissingDevice
        flag 11 (0x800L): layoutAccessPointBoardReplacementNeeded
        flag 12 (0x1000L): layoutAccessPointLastActiveNotification
        flag 13 (0x2000L): layoutAccessPointNotPaired
        flag 14 (0x4000L): viewModelSimManagementViewModel
        flag 15 (0x8000L): layoutAccessPointInMaintenance
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): layoutInfo
        flag 18 (0x40000L): layoutAccessPointMissingComponentPictures
        flag 19 (0x80000L): layoutAccessPointCleanDevice
        flag 20 (0x100000L): viewModel.lastActiveNotificationViewModel
        flag 21 (0x200000L): viewModel.device
        flag 22 (0x400000L): viewModel.OTADeviceActiveNotificationViewModel
        flag 23 (0x800000L): viewModel.deviceBlocked
        flag 24 (0x1000000L): viewModel.OTABoardActiveNotificationViewModel
        flag 25 (0x2000000L): viewModel.apBlocked
        flag 26 (0x4000000L): viewModel.address
        flag 27 (0x8000000L): viewModel.deviceName
        flag 28 (0x10000000L): viewModel.iconSite
        flag 29 (0x20000000L): viewModel.siteName
        flag 30 (0x40000000L): viewModel.updatedAccessPoint
        flag 31 (0x80000000L): full rebind (constant bindings)
        flag 32 (0x100000000L): viewModel.deviceName == null ? View.GONE : View.VISIBLE (deviceName set)
        flag 33 (0x200000000L): viewModel.deviceName == null ? View.GONE : View.VISIBLE (deviceName null)
    flag mapping end*/
}
