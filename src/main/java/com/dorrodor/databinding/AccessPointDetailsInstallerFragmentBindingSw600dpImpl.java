/*
 * Connects one AccessPointDetailsForInstallerViewModel to a view tree that holds 18 nested child
 * bindings, some text, icon and visibility slots, and three click handlers. Construction maps the
 * inflated views into a 49-slot array, links the children, and calls invalidateAll, which queues
 * the first full pass. Changes from the view model, its SimManagementViewModel or a child arrive
 * through onFieldChange. They set bits in the shared mDirtyFlags word under this object's lock.
 * executeBindings later takes and clears that word, reads only the view model properties whose
 * bits are set, pushes them into views and children, then runs each child's bindings. Clicks on
 * the call, email and navigate buttons go through _internalCallbackOnClick back to the view model.
 */
package com.dorrodor.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

/**
 * Each observed source maps to one dirty bit, as the flag mapping below lists. Implementing the
 * callback Listener lets the three button listeners report clicks by source id to
 * _internalCallbackOnClick.
 */
public class AccessPointDetailsInstallerFragmentBindingSw600dpImpl extends AccessPointDetailsInstallerFragmentBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which parent slots host include tags and where each included binding
     * lands. It is sized for the same 49 slots the constructor asks for.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 30 to 48. These views are found by id and only handed to the base
     * class; nothing in executeBindings writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 49 covers slots 0 to 48: tagged views at 0 to 11, included bindings at 12 to 29, and the
        // id-only views at 30 to 48.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        // Slot 0, the root RelativeLayout, hosts one include whose binding goes to slot 29. The
        // constructor hands that slot to the base class as the
        // AccessPointWarrantyInstallerBinding.
        sIncludes.setIncludes(0, new String[] {"access_point_warranty_installer"}, new int[] {29}, new int[] {R.layout.access_point_warranty_installer});
        // Slot 1 (mboundView1) hosts fifteen includes, placed in slots 12 to 26 in list order.
        // notification_firmware_download is listed twice, at slots 20 and 22, so the constructor
        // gets two separate NotificationFirmwareDownloadBinding instances that can carry different
        // view models.
        sIncludes.setIncludes(1, new String[] {"notification_access_point_board_replacement_needed", "notification_access_point_missing_device", "notification_access_point_removed", "notification_access_point_not_paired", "notification_not_paired_with_end_user", "notification_access_point_missing_component_pictures", "notification_access_point_generic", "notification_device_firmware_update_available", "notification_firmware_download", "notification_access_point_firmware_update_available", "notification_firmware_download", "notification_device_esim_expiration", "notification_access_point_clean_device", "notification_access_point_in_maintenance", "notification_access_point_has_pending_objects"},
            new int[] {12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26},
            new int[] {R.layout.notification_access_point_board_replacement_needed, R.layout.notification_access_point_missing_device, R.layout.notification_access_point_removed,
                    R.layout.notification_access_point_not_paired, R.layout.notification_not_paired_with_end_user, R.layout.notification_access_point_missing_component_pictures, R.layout.notification_access_point_generic,
                    R.layout.notification_device_firmware_update_available, R.layout.notification_firmware_download, R.layout.notification_access_point_firmware_update_available,
                    R.layout.notification_firmware_download, R.layout.notification_device_esim_expiration, R.layout.notification_access_point_clean_device, R.layout.notification_access_point_in_maintenance,
                    R.layout.notification_access_point_has_pending_objects});
        // Slot 5 (mboundView5) hosts the cycles include. Its binding at slot 27 is kept locally as
        // mboundView51 instead of being passed to the base class.
        sIncludes.setIncludes(5, new String[] {"access_point_details_installer_cycles"}, new int[] {27}, new int[] {R.layout.access_point_details_installer_cycles});
        // Slot 11 is later cast to ExpandableLayout. It hosts the info include, whose binding
        // lands in slot 28 and is passed on as the AccessPointInfoInstallerBinding.
        sIncludes.setIncludes(11, new String[] {"access_point_info_installer"}, new int[] {28}, new int[] {R.layout.access_point_info_installer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 30);
        sViewsWithIds.put(R.id.scroll_view, 31);
        sViewsWithIds.put(R.id.text_view_message_not_reachable, 32);
        sViewsWithIds.put(R.id.gallery_preview_fragment, 33);
        sViewsWithIds.put(R.id.map_view, 34);
        sViewsWithIds.put(R.id.layout_contacts, 35);
        sViewsWithIds.put(R.id.text_view_call, 36);
        sViewsWithIds.put(R.id.text_view_email, 37);
        sViewsWithIds.put(R.id.text_view_navigate, 38);
        sViewsWithIds.put(R.id.button_site, 39);
        sViewsWithIds.put(R.id.text_view_accordion_0, 40);
        sViewsWithIds.put(R.id.text_view_accordion_1, 41);
        sViewsWithIds.put(R.id.view_accordion_1, 42);
        sViewsWithIds.put(R.id.documents_list, 43);
        sViewsWithIds.put(R.id.text_view_accordion_2, 44);
        sViewsWithIds.put(R.id.view_accordion_2, 45);
        sViewsWithIds.put(R.id.attachment_list, 46);
        sViewsWithIds.put(R.id.overlay, 47);
        sViewsWithIds.put(R.id.support_speed_dial, 48);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    /**
     * Receives the view model's address as text; a null view model leaves it with null text.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView6;
    /**
     * Receives the site icon drawable; when the view model is null the drawable is set to null,
     * which clears the image.
     */
    @NonNull
    private final com.dorrodor.common.view.components.ReColorImageView mboundView9;
    /**
     * Binding of the cycles include at slot 27. It gets the whole view model and is invalidated,
     * checked, given the lifecycle owner and executed along with the other children.
     */
    @Nullable
    private final com.dorrodor.databinding.AccessPointDetailsInstallerCyclesBinding mboundView51;
    @NonNull
    private final RelativeLayout mboundView0;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback169;
    /**
     * The three listeners are built once in the constructor with source ids 1, 2 and 3. They are
     * attached only on a full-invalidate pass; this one (id 2) belongs to the email button.
     */
    private final android.view.View.OnClickListener mCallback170;
    private final android.view.View.OnClickListener mCallback171;
    // Dirty Flag
    private long mDirtyFlags = -1L;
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
        flag 14 (0x4000L): viewModel.simManagementViewModel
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
        flag 31 (0x80000000L): invalidate all
        flag 32 (0x100000000L): viewModel.getDeviceName() != null
        flag 33 (0x200000000L): viewModel.getDeviceName() == null
    flag mapping end*/

    public AccessPointDetailsInstallerFragmentBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 49-slot array using the view tags,
        // sIncludes and sViewsWithIds. The private constructor then casts each slot to its
        // expected type, so moving a view to another slot in the layout breaks these casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; it must run before any field below is used, since every view
     * and child binding comes from it.
     */
    private AccessPointDetailsInstallerFragmentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the count of observable local fields, matching onFieldChange cases 0 to 19 and
        // dirty bits 0 to 19. Slots are passed in the base class's parameter order, not index
        // order. The three null arguments leave those base fields empty, so code that uses them
        // must allow null.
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
        // These views were found through their layout tags; the tags are cleared once the views
        // are held in fields.
        this.buttonCall.setTag(null);
        this.buttonDevice.setTag(null);
        this.buttonEmail.setTag(null);
        this.buttonNavigate.setTag(null);
        // Each included binding is linked as a child of this one. A rebind that the child requests
        // is then routed through this binding's pass instead of running on its own.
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
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        // Slot 27 holds a binding, not a view, because sIncludes placed the cycles include there.
        this.mboundView51 = (com.dorrodor.databinding.AccessPointDetailsInstallerCyclesBinding) bindings[27];
        setContainedBinding(this.mboundView51);
        this.mboundView6 = (com.dorrodor.common.view.components.SCTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.dorrodor.common.view.components.ReColorImageView) bindings[9];
        this.mboundView9.setTag(null);
        // shortcuts is a base-class field; onChangeShortcuts treats it as an
        // AccessPointWarrantyInstallerBinding with dirty bit 7.
        setContainedBinding(this.shortcuts);
        this.textViewDevice.setTag(null);
        this.textViewDsite.setTag(null);
        this.viewAccordion0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback169 = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        // Each listener forwards to _internalCallbackOnClick with its fixed source id: 1 for call,
        // 2 for email, 3 for navigate, matching the switch there.
        mCallback170 = new com.dorrodor.generated.callback.OnClickListener(this, 2);
        mCallback171 = new com.dorrodor.generated.callback.OnClickListener(this, 3);
        // mDirtyFlags starts as -1L, with every bit set. invalidateAll replaces it with the single
        // invalidate-all bit 31 and queues the first pass, which is also the only pass that
        // attaches the three button listeners.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of each of its 18 children.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR. Bit 31 alone is enough, because
                // every mask tested in executeBindings includes 0x80000000, so any other pending
                // bit would add nothing.
                mDirtyFlags = 0x80000000L;
        }
        // Children are invalidated before requestRebind so that the executeBindingsOn calls at the
        // end of the pass find them dirty and rebind them too.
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
        mboundView51.invalidateAll();
        layoutInfo.invalidateAll();
        shortcuts.invalidateAll();
        // Schedules executeBindings instead of running it now; several invalidations before the
        // pass collapse into one.
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the 18 children still has work. The check order only
     * affects how soon a true result returns.
     */
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the onChange handlers and executeBindings use for
        // mDirtyFlags.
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
        if (mboundView51.hasPendingBindings()) {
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
     * Generic entry point for setting a variable by id, where 847 is the viewModel id. Any other
     * id leaves the binding untouched and returns false, telling the caller this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (847 == variableId) {
            // A value of another type fails this cast with a ClassCastException; null is accepted
            // and clears the binding.
            setViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model and queues a rebind of everything that depends on it.
     */
    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel ViewModel) {
        // Registering under local field 16 moves the property-change observer from the old view
        // model to the new one, or drops it for null. Later notifications then reach
        // onChangeViewModel through onFieldChange case 16.
        updateRegistration(16, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 is part of every mask in executeBindings except the listener block. The next
            // pass therefore re-reads all view model properties and re-pushes the view model to
            // the children.
            mDirtyFlags |= 0x10000L;
        }
        // Lets observers of this binding learn that its viewModel variable changed.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first, then passed to all 18 children so each nested
        // binding observes with the same lifecycle.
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
        mboundView51.setLifecycleOwner(lifecycleOwner);
        layoutInfo.setLifecycleOwner(lifecycleOwner);
        shortcuts.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change. localFieldId is the slot the object was
     * registered under and picks the handler that sets the matching dirty bit; case 14, for
     * example, sets 0x4000. Returning true tells the base class to schedule a rebind; false means
     * the change is ignored.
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
        return false;
    }
    // field id 0 means "all properties changed"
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
     * Bit 3 belongs to a NotificationAccessPointGenericBinding field that is separate from the
     * last-active-notification one at bit 12, which takes the same type.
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
     * Unlike the child handlers, this one watches the SimManagementViewModel that executeBindings
     * registers under field 14. Bit 14 appears in the executeBindings masks, so a fieldId 0 change
     * re-pushes it to the eSIM expiration child.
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
     * For the view model, fieldId 0 sets bit 16, and the next pass re-reads every property. Each
     * named property id sets only its own bit, 20 to 30, so executeBindings re-reads just that
     * property.
     */
    private boolean onChangeViewModel(com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // lastActiveNotificationViewModel
        else if (fieldId == 460) {
            // Bit 20 feeds mask 0x80110000, which re-reads getLastActiveNotificationViewModel and
            // passes it to the last-active-notification child.
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // device
        else if (fieldId == 215) {
            // Bit 21 feeds mask 0x80210000, which re-reads getDevice for the device firmware
            // update child.
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // OTADeviceActiveNotificationViewModel
        else if (fieldId == 586) {
            // Bit 22 feeds mask 0x80410000, which passes the OTA device notification view model to
            // the device download child.
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // deviceBlocked
        else if (fieldId == 216) {
            // Bit 23 feeds mask 0x80810000, which sets the device download child's hide-bar flag
            // from isDeviceBlocked.
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        // OTABoardActiveNotificationViewModel
        else if (fieldId == 585) {
            // Bit 24 feeds mask 0x81010000, which passes the OTA board notification view model to
            // the access point download child.
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        // apBlocked
        else if (fieldId == 57) {
            // Bit 25 feeds mask 0x82010000, which sets the access point download child's hide-bar
            // flag from isApBlocked.
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        // address
        else if (fieldId == 48) {
            // Bit 26 feeds mask 0x84010000, which re-reads the address shown in mboundView6.
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        // deviceName
        else if (fieldId == 224) {
            // Bit 27 feeds mask 0x88010000, which updates both the device button's visibility and
            // the device text.
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        // iconSite
        else if (fieldId == 375) {
            // Bit 28 feeds mask 0x90010000, which re-reads the site icon for mboundView9.
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        // siteName
        else if (fieldId == 749) {
            // Bit 29 feeds mask 0xa0010000, which re-reads the site name for textViewDsite.
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        // updatedAccessPoint
        else if (fieldId == 826) {
            // Bit 30 feeds mask 0xc0010000, which passes getUpdatedAccessPoint to layoutInfo.
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        // Any other property id causes no rebind.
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
     * Runs on the rebind the base class schedules. Each block pushes only values whose bits are
     * set, then every child runs its own pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the word in one locked step matters. A change reported while this
        // pass runs sets a fresh bit and queues another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewModel is null: null text and
        // drawables, null child inputs and false hide-bar flags.
        java.lang.String viewModelGetDeviceName = null;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelSiteName = null;
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel viewModelOTABoardActiveNotificationViewModel = null;
        boolean viewModelApBlocked = false;
        boolean viewModelDeviceBlocked = false;
        com.dorrodor.networksetup.viewmodel.SimManagementViewModel viewModelSimManagementViewModel = null;
        com.dorrodor.business.model.accesspoint.AccessPoint viewModelAccessPoint = null;
        com.dorrodor.business.model.accesspoint.AccessPoint viewModelUpdatedAccessPoint = null;
        int viewModelDeviceNameNullDeviceVisibility = 0;
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel viewModelLastActiveNotificationViewModel = null;
        boolean viewModelDeviceNameNull = false;
        android.graphics.drawable.Drawable viewModelIconSite = null;
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel viewModelOTADeviceActiveNotificationViewModel = null;
        // mViewModel is read once, so the whole pass works with one view model even if
        // setViewModel assigns a new one meanwhile.
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel viewModel = mViewModel;
        com.dorrodor.business.model.accesspoint.Device viewModelDevice = null;

        // 0xfff14000 is the union of bits 14, 16 and 20 to 31. Only these lead to view model
        // reads, so a pass caused only by a child's bit skips every getter.
        if ((dirtyFlags & 0xfff14000L) != 0) {

            // Each read below is gated by bit 31 (full invalidate), bit 16 (view model replaced)
            // and the property's own bit; here 0x80210000 adds bit 21 for the device. A null view
            // model skips the getter and leaves the default.
            if (((dirtyFlags & 0x80210000L) != 0) && (viewModel != null)) {
                // read viewModel.getDevice()
                viewModelDevice = viewModel.getDevice();
            }
            // Example: onChangeViewModel(224) sets 0x8000000. That word meets 0xfff14000 and
            // 0x88010000, so the name is read here, while masks such as 0x84010000 or 0x90010000
            // miss it and their getters are skipped. Only the device button and the device text
            // change.
            if ((dirtyFlags & 0x88010000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDeviceName()
                    viewModelGetDeviceName = viewModel.getDeviceName();
                }
                // read viewModel.getDeviceName() == null
                viewModelDeviceNameNull = (viewModelGetDeviceName) == (null);

                // The outcome is recorded in bit 32 or 33 of the local copy, not in mDirtyFlags. A
                // null name, including the one left by a null view model, hides the device button;
                // any non-null name, even an empty one, shows it.
                if (viewModelDeviceNameNull) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }

                // read viewModel.getDeviceName() == null ? View.GONE : View.VISIBLE
                viewModelDeviceNameNullDeviceVisibility = ((viewModelDeviceNameNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if (((dirtyFlags & 0x80810000L) != 0) && (viewModel != null)) {
                // read viewModel.isDeviceBlocked()
                viewModelDeviceBlocked = viewModel.isDeviceBlocked();
            }
            if (((dirtyFlags & 0x84010000L) != 0) && (viewModel != null)) {
                // read viewModel.getAddress()
                viewModelAddress = viewModel.getAddress();
            }
            if (((dirtyFlags & 0x82010000L) != 0) && (viewModel != null)) {
                // read viewModel.isApBlocked()
                viewModelApBlocked = viewModel.isApBlocked();
            }
            if (((dirtyFlags & 0x80110000L) != 0) && (viewModel != null)) {
                // read viewModel.getLastActiveNotificationViewModel()
                viewModelLastActiveNotificationViewModel = viewModel.getLastActiveNotificationViewModel();
            }
            if (((dirtyFlags & 0x80410000L) != 0) && (viewModel != null)) {
                // read viewModel.getOTADeviceActiveNotificationViewModel()
                viewModelOTADeviceActiveNotificationViewModel = viewModel.getOTADeviceActiveNotificationViewModel();
            }
            if (((dirtyFlags & 0x81010000L) != 0) && (viewModel != null)) {
                // read viewModel.getOTABoardActiveNotificationViewModel()
                viewModelOTABoardActiveNotificationViewModel = viewModel.getOTABoardActiveNotificationViewModel();
            }
            if (((dirtyFlags & 0xa0010000L) != 0) && (viewModel != null)) {
                // read viewModel.getSiteName()
                viewModelSiteName = viewModel.getSiteName();
            }
            // Unlike the other reads, this block runs even with a null view model, so the
            // registration below is always refreshed.
            if ((dirtyFlags & 0x80014000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSimManagementViewModel()
                    viewModelSimManagementViewModel = viewModel.getSimManagementViewModel();
                }
                // Moves the field 14 observer onto the current SimManagementViewModel, or removes
                // it when that is null. Its fieldId 0 changes then reach
                // onChangeViewModelSimManagementViewModel and set bit 14.
                updateRegistration(14, viewModelSimManagementViewModel);
            }
            if (((dirtyFlags & 0x90010000L) != 0) && (viewModel != null)) {
                // read viewModel.getIconSite()
                viewModelIconSite = viewModel.getIconSite();
            }
            if (((dirtyFlags & 0xc0010000L) != 0) && (viewModel != null)) {
                // read viewModel.getUpdatedAccessPoint()
                viewModelUpdatedAccessPoint = viewModel.getUpdatedAccessPoint();
            }
            // getAccessPoint has no property bit of its own. It is re-read only on a full
            // invalidate or when the view model is replaced, so it reaches
            // layoutAccessPointFirmwareUpdateAvailable only in those passes.
            if (((dirtyFlags & 0x80010000L) != 0) && (viewModel != null)) {
                // read viewModel.getAccessPoint()
                viewModelAccessPoint = viewModel.getAccessPoint();
            }
        }
        // Only bit 31 attaches the listeners, so they are set in the first pass after
        // invalidateAll and not again when the view model changes. The click handler reads
        // mViewModel at click time instead.
        if ((dirtyFlags & 0x80000000L) != 0) {

            this.buttonCall.setOnClickListener(mCallback169);
            this.buttonEmail.setOnClickListener(mCallback170);
            this.buttonNavigate.setOnClickListener(mCallback171);
        }
        // Uses the same mask 0x88010000 as the read above, so the visibility and the text always
        // come from the same name.
        if ((dirtyFlags & 0x88010000L) != 0) {

            this.buttonDevice.setVisibility(viewModelDeviceNameNullDeviceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDevice, viewModelGetDeviceName);
        }
        // Most children receive the whole view model and derive their own content. The
        // firmware-update-available child gets the access point instead.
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
            this.mboundView51.setViewModel(viewModel);
            this.shortcuts.setViewModel(viewModel);
        }
        // The access point and device download children share one binding type but get different
        // inputs: the OTA board view model plus apBlocked here, and the OTA device view model plus
        // deviceBlocked below.
        if ((dirtyFlags & 0x81010000L) != 0) {

            this.layoutAccessPointFirmwareDownloadAccessPoint.setViewModel(viewModelOTABoardActiveNotificationViewModel);
        }
        if ((dirtyFlags & 0x82010000L) != 0) {

            this.layoutAccessPointFirmwareDownloadAccessPoint.setHideBar(viewModelApBlocked);
        }
        if ((dirtyFlags & 0x80410000L) != 0) {

            this.layoutAccessPointFirmwareDownloadDevice.setViewModel(viewModelOTADeviceActiveNotificationViewModel);
        }
        if ((dirtyFlags & 0x80810000L) != 0) {

            this.layoutAccessPointFirmwareDownloadDevice.setHideBar(viewModelDeviceBlocked);
        }
        if ((dirtyFlags & 0x80110000L) != 0) {

            this.layoutAccessPointLastActiveNotification.setViewModel(viewModelLastActiveNotificationViewModel);
        }
        if ((dirtyFlags & 0x80210000L) != 0) {

            this.layoutDeviceFirmwareUpdateAvailable.setDevice(viewModelDevice);
        }
        // layoutInfo shows getUpdatedAccessPoint, not getAccessPoint, and follows bit 30.
        if ((dirtyFlags & 0xc0010000L) != 0) {

            this.layoutInfo.setAccessPoint(viewModelUpdatedAccessPoint);
        }
        // Runs under the same mask as the read and registration above, so the child always gets
        // the SimManagementViewModel that is now observed.
        if ((dirtyFlags & 0x80014000L) != 0) {

            this.layoutNotificationDeviceEsimExpiration.setViewModel(viewModelSimManagementViewModel);
        }
        if ((dirtyFlags & 0x84010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAddress);
        }
        if ((dirtyFlags & 0x90010000L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, viewModelIconSite);
        }
        if ((dirtyFlags & 0xa0010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDsite, viewModelSiteName);
        }
        // Children run their pending bindings inside this pass, in the same order as
        // invalidateAll, so values pushed above appear together with this binding's own updates.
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
        executeBindingsOn(mboundView51);
        executeBindingsOn(layoutInfo);
        executeBindingsOn(shortcuts);
    }

    /**
     * Receives clicks from the three listeners by source id. It reads mViewModel at click time, so
     * a listener attached once still acts on the view model that is bound now.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        switch(sourceId) {
            // Call button. Nothing happens when no view model is bound or the view is null;
            // otherwise the view's Context goes to viewModel.call.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel viewModel = mViewModel;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {


                        view.getContext();
                        viewModel.call(view.getContext());
                    }
                }
                break;
            }
            // Email button. It uses the same null guards, then calls sendEmail with the view's
            // Context.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel viewModel = mViewModel;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {


                        view.getContext();
                        viewModel.sendEmail(view.getContext());
                    }
                }
                break;
            }
            // Navigate button. It uses the same guards, then calls navigate; an unknown source id
            // matches no case and does nothing.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel viewModel = mViewModel;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {


                        view.getContext();
                        viewModel.navigate(view.getContext());
                    }
                }
                break;
            }
        }
    }
}
