/*
 * Binds an installer-facing access-point details screen to its view model using the Android data
 * binding library. The constructor resolves the inflated views and eighteen nested layout bindings
 * through the two static tables, then marks everything dirty. Change callbacks from the view
 * model, its SIM management sub-model and the nested bindings set bits in the shared mDirtyFlags
 * mask under the object lock. executeBindings later takes and clears that mask, reads only the
 * view-model properties whose bits are set, pushes them into views and nested bindings, and then
 * runs each nested binding. Clicks on the call, email and navigate buttons return through
 * _internalCallbackOnClick, which forwards them to the current view model.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the generated click-listener interface so that the three listener objects built in
 * the constructor can call back into this binding, each with its own source id.
 */
public class AccessPointDetailsInstallerFragmentBindingSw720dpImpl extends AccessPointDetailsInstallerFragmentBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    /**
     * Maps a parent view slot to the layouts included inside it and to the binding-array slots
     * their bindings occupy. It is filled once in the static block and handed to mapBindings by
     * the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no bound expressions, keyed by resource id, with their slot in
     * the bindings array (30 to 48).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Kept privately because the parent type takes no argument for it; taken from slot 0 of the
     * bindings array and untagged in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat topContainer;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat cyclesContainer;
    /**
     * Included inside cyclesContainer (slot 5) at binding slot 27. It is registered as a contained
     * binding, receives the view model in executeBindings and is run at the end of every pass.
     */
    @Nullable
    private final com.dorrodor.databinding.AccessPointDetailsInstallerCyclesBinding cyclesBinding;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView textViewAddress;
    @NonNull
    private final com.dorrodor.common.view.components.ReColorImageView imageViewSiteIcon;
    /**
     * Built once in the constructor with source id 1. It is attached to buttonCall only during a
     * full rebind, when bit 0x80000000 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener callClickListener;
    @Nullable
    private final android.view.View.OnClickListener emailClickListener;
    @Nullable
    private final android.view.View.OnClickListener navigateClickListener;
    /**
     * Bit mask of pending work, always read and written under synchronized(this). Bits 0x1 to
     * 0x80000 are one per observed object, equal to 1 << localFieldId for ids 0 to 19. Bits
     * 0x100000 to 0x40000000 each stand for one view-model property, and 0x80000000 means rebind
     * everything. The constructor's call to invalidateAll replaces the -1 start value with
     * 0x80000000.
     */
    private long mDirtyFlags = -1L;

    static {
        // The 49 slots match the array size passed to mapBindings: slots 0 to 11 hold views with
        // bound expressions, 12 to 29 hold included bindings and 30 to 48 hold id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        // The warranty layout is included directly in the root view (slot 0), and its binding
        // takes slot 29.
        sIncludes.setIncludes(0, 
            new String[] {"access_point_warranty_installer"},
            new int[] {29},
            new int[] {com.dorrodor.R.layout.access_point_warranty_installer});
        // Fifteen notification layouts sit inside topContainer (slot 1) and take slots 12 to 26 in
        // list order. notification_firmware_download is listed twice, so slots 20 and 22 hold two
        // separate bindings of the same type, and each can be fed different data.
        sIncludes.setIncludes(1, 
            new String[] {"notification_access_point_board_replacement_needed", "notification_access_point_missing_device", "notification_access_point_removed", "notification_access_point_not_paired", "notification_not_paired_with_end_user", "notification_access_point_missing_component_pictures", "notification_access_point_generic", "notification_device_firmware_update_available", "notification_firmware_download", "notification_access_point_firmware_update_available", "notification_firmware_download", "notification_device_esim_expiration", "notification_access_point_clean_device", "notification_access_point_in_maintenance", "notification_access_point_has_pending_objects"},
            new int[] {12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26},
            new int[] {com.dorrodor.R.layout.notification_access_point_board_replacement_needed, com.dorrodor.R.layout.notification_access_point_missing_device, com.dorrodor.R.layout.notification_access_point_removed, com.dorrodor.R.layout.notification_access_point_not_paired, com.dorrodor.R.layout.notification_not_paired_with_end_user, com.dorrodor.R.layout.notification_access_point_missing_component_pictures, com.dorrodor.R.layout.notification_access_point_generic, com.dorrodor.R.layout.notification_device_firmware_update_available, com.dorrodor.R.layout.notification_firmware_download, com.dorrodor.R.layout.notification_access_point_firmware_update_available, com.dorrodor.R.layout.notification_firmware_download, com.dorrodor.R.layout.notification_device_esim_expiration, com.dorrodor.R.layout.notification_access_point_clean_device, com.dorrodor.R.layout.notification_access_point_in_maintenance, com.dorrodor.R.layout.notification_access_point_has_pending_objects});
        // The cycles layout sits inside cyclesContainer (slot 5), and its binding goes to slot 27,
        // which the constructor stores as cyclesBinding.
        sIncludes.setIncludes(5, 
            new String[] {"access_point_details_installer_cycles"},
            new int[] {27},
            new int[] {com.dorrodor.R.layout.access_point_details_installer_cycles});
        // The info layout is included inside the view at slot 11, and its binding goes to slot 28.
        sIncludes.setIncludes(11, 
            new String[] {"access_point_info_installer"},
            new int[] {28},
            new int[] {com.dorrodor.R.layout.access_point_info_installer});
        // These views have no binding expressions. mapBindings only needs to place them in fixed
        // slots so the constructor can hand them to the parent type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.swipe_refresh_layout, 30);
        sViewsWithIds.put(com.dorrodor.R.id.scroll_view, 31);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_message_not_reachable, 32);
        sViewsWithIds.put(com.dorrodor.R.id.gallery_preview_fragment, 33);
        sViewsWithIds.put(com.dorrodor.R.id.map_view, 34);
        sViewsWithIds.put(com.dorrodor.R.id.layout_contacts, 35);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_call, 36);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_email, 37);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_navigate, 38);
        sViewsWithIds.put(com.dorrodor.R.id.button_site, 39);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_accordion_0, 40);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_accordion_1, 41);
        sViewsWithIds.put(com.dorrodor.R.id.view_accordion_1, 42);
        sViewsWithIds.put(com.dorrodor.R.id.documents_list, 43);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_accordion_2, 44);
        sViewsWithIds.put(com.dorrodor.R.id.view_accordion_2, 45);
        sViewsWithIds.put(com.dorrodor.R.id.attachment_list, 46);
        sViewsWithIds.put(com.dorrodor.R.id.overlay, 47);
        sViewsWithIds.put(com.dorrodor.R.id.support_speed_dial, 48);
    }


    /**
     * mapBindings walks the inflated tree under root and fills a 49-element array using sIncludes
     * and sViewsWithIds. The private constructor then casts each slot to the expected view or
     * binding type, so a layout whose structure does not match these tables fails with a
     * ClassCastException there.
     */
    public AccessPointDetailsInstallerFragmentBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private AccessPointDetailsInstallerFragmentBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of local field ids this binding can observe, matching cases 0 to 19 in
        // onFieldChange and the low twenty bits of mDirtyFlags. The null arguments are parameters
        // for which this layout supplies no view or binding.
        super(bindingComponent, root, 20
            , (android.widget.FrameLayout) bindings[46]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[33]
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
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (com.dorrodor.databinding.NotificationDeviceFirmwareUpdateAvailableBinding) bindings[19]
            , (com.dorrodor.databinding.AccessPointInfoInstallerBinding) bindings[28]
            , (com.dorrodor.databinding.NotificationDeviceEsimExpirationBinding) bindings[23]
            , (com.google.android.gms.maps.MapView) bindings[34]
            , (com.leinardi.android.speeddial.SpeedDialOverlayLayout) bindings[47]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (com.dorrodor.databinding.AccessPointWarrantyInstallerBinding) bindings[29]
            , (com.leinardi.android.speeddial.SpeedDialView) bindings[48]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[30]
            , (com.dorrodor.common.view.components.SCTextView) bindings[40]
            , (com.dorrodor.common.view.components.SCTextView) bindings[41]
            , (com.dorrodor.common.view.components.SCTextView) bindings[44]
            , (com.dorrodor.common.view.components.SCTextView) bindings[36]
            , (com.dorrodor.common.view.components.SCTextView) bindings[8]
            , (com.dorrodor.common.view.components.SCTextView) bindings[10]
            , (com.dorrodor.common.view.components.SCTextView) bindings[37]
            , (com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView) bindings[32]
            , (com.dorrodor.common.view.components.SCTextView) bindings[38]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[11]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[42]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[45]
            , null
            , null
            );
        // Clears the tags that mapBindings used to find these bound views; the parent type's
        // fields are used here, so the parent constructor has already stored them.
        this.buttonCall.setTag(null);
        this.buttonDevice.setTag(null);
        this.buttonEmail.setTag(null);
        this.buttonNavigate.setTag(null);
        // Registering an included binding as contained routes its rebind requests through this
        // binding. A change inside a child therefore schedules this binding's pass, which reaches
        // the child through executeBindingsOn at the end.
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
        // Views with no counterpart in the parent type are kept in private finals, each cast from
        // its slot in the same bindings array.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.topContainer.setTag(null);
        this.cyclesContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.cyclesContainer.setTag(null);
        // The cycles binding is stored here and registered as contained just like the nested
        // bindings held by the parent type.
        this.cyclesBinding = (com.dorrodor.databinding.AccessPointDetailsInstallerCyclesBinding) bindings[27];
        setContainedBinding(this.cyclesBinding);
        this.textViewAddress = (com.dorrodor.common.view.components.SCTextView) bindings[6];
        this.textViewAddress.setTag(null);
        this.imageViewSiteIcon = (com.dorrodor.common.view.components.ReColorImageView) bindings[9];
        this.imageViewSiteIcon.setTag(null);
        // The warranty binding held by the parent type as shortcuts is also registered as
        // contained; its change handler uses bit 0x80.
        setContainedBinding(this.shortcuts);
        this.textViewDevice.setTag(null);
        this.textViewDsite.setTag(null);
        this.viewAccordion0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can later look it up from
        // that view.
        setRootTag(root);
        // listeners
        callClickListener = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        // The numbers given to these listeners (1 for call above, 2 here, 3 for navigate) are the
        // source ids that _internalCallbackOnClick switches on. All three listeners are built
        // before the first pass, so the full rebind can attach them.
        emailClickListener = new com.dorrodor.generated.callback.OnClickListener(this, 2);
        navigateClickListener = new com.dorrodor.generated.callback.OnClickListener(this, 3);
        // Requests the first pass with everything dirty, so views are filled even before a view
        // model is set. With a null view model every read is skipped and the defaults apply: null
        // texts and drawable, a GONE device button, hideBar false and null values pushed to the
        // nested bindings.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flag. 0x80000000 appears in every mask that executeBindings
     * tests, so any narrower pending bits would add nothing. Each nested binding is invalidated as
     * well, and the single requestRebind schedules one pass that covers them through
     * executeBindingsOn.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80000000L;
        }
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
        cyclesBinding.invalidateAll();
        layoutInfo.invalidateAll();
        shortcuts.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's own mask is non-zero or any nested binding reports
     * pending work. Its own mask is checked first under the lock, and the children are then asked
     * in a fixed order.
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
        if (cyclesBinding.hasPendingBindings()) {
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
     * Accepts only variable id 847, the id that setViewModel also announces through
     * notifyPropertyChanged. For any other id it returns false, so the caller can tell that the
     * variable does not belong to this layout. An object of the wrong type for id 847 fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel ViewModel) {
        // Moves the observer from the previous view model to the new one under local field id 16,
        // so later property changes arrive in onFieldChange case 16. A null argument only drops
        // the old registration.
        updateRegistration(16, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10000 is part of every property mask in executeBindings, so a new view model
            // re-reads all its properties and is pushed again into the nested bindings. The click
            // listeners are not reattached because the callbacks read mViewModel when a click
            // happens.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(847);
        // Only schedules the pass; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to every nested binding, so LiveData expressions inside them
     * are observed with the owner that this binding uses.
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
        cyclesBinding.setLifecycleOwner(lifecycleOwner);
        layoutInfo.setLifecycleOwner(lifecycleOwner);
        shortcuts.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed object to the handler for its local field id; the ids are
     * those given to updateRegistration. A true result tells the library to schedule a rebind, and
     * false discards the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // A local field id with no handler causes no rebind.
        return false;
    }
    /**
     * Each nested-binding handler has this shape. Only field id 0, which the data binding library
     * uses for a change to the whole object, sets the bit 1 << localFieldId and returns true. Any
     * other field id returns false and is ignored.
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
     * Bits set by nested-binding handlers like this one, all except 0x4000 and 0x10000, match no
     * mask in executeBindings. The pass they trigger therefore only reaches the executeBindingsOn
     * calls at its end.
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
     * Handles the warranty binding stored as shortcuts; bit 0x80, like the other nested-binding
     * bits, only leads to a rerun of the children.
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
     * Bit 0x4000 is in the outer mask of executeBindings and in 0x80014000. A change of the SIM
     * management model therefore re-reads it from the view model, registers it again and hands it
     * to the eSIM expiration layout.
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
    // Each observable property of the view model marks its own dirty bit.
    private boolean onChangeViewModel(com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole view model changed and sets the same bit as setViewModel.
        // Each other listed id maps to one bit from 0x100000 to 0x40000000, and executeBindings
        // re-reads only the property that bit guards. Example: id 224 sets 0x8000000, which among
        // the read masks only 0x88010000 contains, so only the device name and the device button
        // visibility are refreshed.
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
        else if (fieldId == 585) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 57) {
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
        // A property id not listed above causes no rebind.
        return false;
    }
    /**
     * Bit 0x20000 for layoutInfo is not in any read mask; the rebind it triggers only reruns the
     * nested bindings.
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
     * Runs one pass. It reads view-model properties only for the set bits, writes each result only
     * under the same mask it was read under, and then runs every nested binding. Because every
     * write block repeats the mask of its read block, a default value is never written over a view
     * unless its read block also ran.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives during the pass
        // sets fresh bits. That change leads to another pass instead of being lost or cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every property read and every push in this pass uses the same view-model
        // reference.
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel viewModel = mViewModel;
        // These defaults stand when the view model is null. They are also written only in the case
        // where the matching read block ran.
        boolean viewModelApBlocked = false;
        boolean viewModelDeviceBlocked = false;
        int buttonDeviceVisibility = 0;
        com.dorrodor.business.model.accesspoint.Device viewModelDevice = null;
        java.lang.String viewModelDeviceName = null;
        java.lang.String viewModelAddress = null;
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel viewModelOTABoardActiveNotificationViewModel = null;
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel viewModelOTADeviceActiveNotificationViewModel = null;
        android.graphics.drawable.Drawable viewModelIconSite = null;
        java.lang.String viewModelSiteName = null;
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel viewModelLastActiveNotificationViewModel = null;
        com.dorrodor.business.model.accesspoint.AccessPoint viewModelUpdatedAccessPoint = null;
        com.dorrodor.business.model.accesspoint.AccessPoint viewModelAccessPoint = null;
        com.dorrodor.networksetup.viewmodel.SimManagementViewModel viewModelSimManagementViewModel = null;

        // 0xfff14000 covers the full-rebind bit, every view-model property bit, the view model
        // itself (0x10000) and the SIM management model (0x4000). Nested-binding bits alone skip
        // all reads.
        if ((dirtyFlags & 0xfff14000L) != 0) {

            // Each read mask is 0x80000000 plus 0x10000 plus one property bit. Example: 0x80210000
            // fires on a full rebind, a new view model or property id 215 (bit 0x200000).
            if ((dirtyFlags & 0x80210000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.device
                        viewModelDevice = viewModel.getDevice();
                    }
            }
            if ((dirtyFlags & 0x88010000L) != 0) {
                if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                }
                // Only null hides the device button. An empty name still yields VISIBLE with empty
                // text at textViewDevice.
                boolean viewModelDeviceNameNull = viewModelDeviceName == null;
                if ((dirtyFlags & 0x88010000L) != 0) {
                    if (viewModelDeviceNameNull) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // the device button is hidden while there is no device name
                buttonDeviceVisibility = ((viewModelDeviceNameNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x80810000 matches property id 216 (bit 0x800000); the result drives setHideBar
            // on the device download layout.
            if ((dirtyFlags & 0x80810000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isDeviceBlocked()
                        viewModelDeviceBlocked = viewModel.isDeviceBlocked();
                    }
            }
            // Mask 0x84010000 matches property id 48 (bit 0x4000000).
            if ((dirtyFlags & 0x84010000L) != 0) {
                if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                }
            }
            // Mask 0x82010000 matches property id 57 (bit 0x2000000); the result drives setHideBar
            // on the access-point download layout.
            if ((dirtyFlags & 0x82010000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isApBlocked()
                        viewModelApBlocked = viewModel.isApBlocked();
                    }
            }
            // Mask 0x80110000 matches property id 460 (bit 0x100000).
            if ((dirtyFlags & 0x80110000L) != 0) {
                if (viewModel != null) {
                        // read viewModel.lastActiveNotificationViewModel
                        viewModelLastActiveNotificationViewModel = viewModel.getLastActiveNotificationViewModel();
                }
            }
            // Mask 0x80410000 matches property id 586 (bit 0x400000).
            if ((dirtyFlags & 0x80410000L) != 0) {
                if (viewModel != null) {
                        // read viewModel.oTADeviceActiveNotificationViewModel
                        viewModelOTADeviceActiveNotificationViewModel = viewModel.getOTADeviceActiveNotificationViewModel();
                }
            }
            // Mask 0x81010000 matches property id 585 (bit 0x1000000).
            if ((dirtyFlags & 0x81010000L) != 0) {
                if (viewModel != null) {
                        // read viewModel.oTABoardActiveNotificationViewModel
                        viewModelOTABoardActiveNotificationViewModel = viewModel.getOTABoardActiveNotificationViewModel();
                }
            }
            // Mask 0xa0010000 matches property id 749 (bit 0x20000000).
            if ((dirtyFlags & 0xa0010000L) != 0) {
                if (viewModel != null) {
                        // read viewModel.siteName
                        viewModelSiteName = viewModel.getSiteName();
                }
            }
            // Unlike the other reads, this one also fires on bit 0x4000, a change inside the SIM
            // management model itself. Its current value is then fetched again from the view
            // model.
            if ((dirtyFlags & 0x80014000L) != 0) {
                if (viewModel != null) {
                        // read viewModel.simManagementViewModel
                        viewModelSimManagementViewModel = viewModel.getSimManagementViewModel();
                }
                // Re-registers local field id 14 on whatever model was just read, so the observer
                // follows a replaced SIM management model. A null value only removes the old
                // observer.
                updateRegistration(14, viewModelSimManagementViewModel);
            }
            // Mask 0x90010000 matches property id 375 (bit 0x10000000).
            if ((dirtyFlags & 0x90010000L) != 0) {
                if (viewModel != null) {
                        // read viewModel.iconSite
                        viewModelIconSite = viewModel.getIconSite();
                }
            }
            // Mask 0xc0010000 matches property id 826 (bit 0x40000000).
            if ((dirtyFlags & 0xc0010000L) != 0) {
                if (viewModel != null) {
                        // read viewModel.updatedAccessPoint
                        viewModelUpdatedAccessPoint = viewModel.getUpdatedAccessPoint();
                }
            }
            // No property bit guards the access point alone, so it is refreshed only on a full
            // rebind or a new view model.
            if ((dirtyFlags & 0x80010000L) != 0) {
                if (viewModel != null) {
                        // read viewModel.accessPoint
                        viewModelAccessPoint = viewModel.getAccessPoint();
                }
            }
        }
        // Listeners are attached only on a full rebind. Each callback looks up mViewModel at click
        // time, so replacing the view model needs no new listeners.
        if ((dirtyFlags & 0x80000000L) != 0) {

                this.buttonCall.setOnClickListener(callClickListener);
                this.buttonEmail.setOnClickListener(emailClickListener);
                this.buttonNavigate.setOnClickListener(navigateClickListener);
        }
        if ((dirtyFlags & 0x88010000L) != 0) {

                this.buttonDevice.setVisibility(buttonDeviceVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDevice, viewModelDeviceName);
        }
        // Most nested bindings receive the whole view model and derive their own content from it.
        // The firmware-update layout gets only the access point read above.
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
                this.cyclesBinding.setViewModel(viewModel);
                this.shortcuts.setViewModel(viewModel);
        }
        // The access-point download layout receives its view model and its hideBar flag under
        // different bits, so each can change without re-pushing the other.
        if ((dirtyFlags & 0x81010000L) != 0) {

                this.layoutAccessPointFirmwareDownloadAccessPoint.setViewModel(viewModelOTABoardActiveNotificationViewModel);
        }
        if ((dirtyFlags & 0x82010000L) != 0) {

                this.layoutAccessPointFirmwareDownloadAccessPoint.setHideBar(viewModelApBlocked);
        }
        // The device download layout, a second binding of the same download type, is fed from the
        // device-side notification model and blocked flag.
        if ((dirtyFlags & 0x80410000L) != 0) {

                this.layoutAccessPointFirmwareDownloadDevice.setViewModel(viewModelOTADeviceActiveNotificationViewModel);
        }
        if ((dirtyFlags & 0x80810000L) != 0) {

                this.layoutAccessPointFirmwareDownloadDevice.setHideBar(viewModelDeviceBlocked);
        }
        if ((dirtyFlags & 0x80110000L) != 0) {

                this.layoutAccessPointLastActiveNotification.setViewModel(viewModelLastActiveNotificationViewModel);
        }
        // The device firmware layout gets the device object itself rather than the view model, and
        // it is refreshed on property id 215.
        if ((dirtyFlags & 0x80210000L) != 0) {

                this.layoutDeviceFirmwareUpdateAvailable.setDevice(viewModelDevice);
        }
        // The info layout shows the updated access point, refreshed on property id 826, not the
        // access point pushed to the firmware-update layout.
        if ((dirtyFlags & 0xc0010000L) != 0) {

                this.layoutInfo.setAccessPoint(viewModelUpdatedAccessPoint);
        }
        // Also reached when only the SIM management model changed, so the eSIM layout gets the
        // same or the replacement instance.
        if ((dirtyFlags & 0x80014000L) != 0) {

                this.layoutNotificationDeviceEsimExpiration.setViewModel(viewModelSimManagementViewModel);
        }
        // The address, the site icon below and the site name each have their own property bit, so
        // they refresh independently.
        if ((dirtyFlags & 0x84010000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAddress, viewModelAddress);
        }
        if ((dirtyFlags & 0x90010000L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewSiteIcon, viewModelIconSite);
        }
        if ((dirtyFlags & 0xa0010000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDsite, viewModelSiteName);
        }
        // The nested bindings run here, after this pass has pushed new values into them, so their
        // own pass sees those values in the same frame. They run in a fixed order that follows the
        // invalidateAll list.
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
        executeBindingsOn(cyclesBinding);
        executeBindingsOn(layoutInfo);
        executeBindingsOn(shortcuts);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The source id comes from the listener that received the click: 1 is call, 2 is email and
        // 3 is navigate. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel viewModel = mViewModel;
                // The click does nothing while no view model is set. The context handed on is the
                // clicked view's own context, so the view model acts from that screen.
                if (viewModel != null && view != null) {
                    viewModel.call(view.getContext());
                }
                break;
            }
            case 2: {
                com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel viewModel = mViewModel;
                // The same rule as for call applies: the current view model is read at click time
                // and needs both it and the clicked view to be non-null.
                if (viewModel != null && view != null) {
                    viewModel.sendEmail(view.getContext());
                }
                break;
            }
            case 3: {
                com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel viewModel = mViewModel;
                // Navigate follows the same pattern, passing the clicked view's context to the
                // current view model.
                if (viewModel != null && view != null) {
                    viewModel.navigate(view.getContext());
                }
                break;
            }
        }
    }
}
