/*
 * Binds an installer access-point view model to a layout of five shortcut cards, a tinted image
 * and two card views. Each card is an included shortcut_item binding. setViewModel starts
 * observing the view model, and each property change reported through onFieldChange sets one bit
 * in mDirtyFlags. executeBindings then reads only the getters whose bits are set and pushes title,
 * subtitle, icon, color, light mode and visibility into the matching shortcut. A click on a
 * shortcut reaches _internalCallbackOnClick with a numeric source id that picks the view model
 * handler, and every invalidate, pending check, lifecycle owner and binding pass is passed on to
 * all five included bindings.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The include slots map to the view model like this: slot 3 is report maintenance service, slot 4
 * (maintenanceShortcutItem, held by the superclass) is maintenance, slot 5 is non-smart-to-smart,
 * slot 6 is next event and slot 7 is warranty. Each slot reads only its own group of getters and
 * calls only its own click handler.
 */
public class AccessPointWarrantyInstallerBindingImpl extends AccessPointWarrantyInstallerBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots in all: 0 is the root, 1 and 2 are bound views, 3 to 7 are
        // the included shortcut bindings, and 8 and 9 are the id-only card views. mapBindings
        // fills an array of exactly this size.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Declares that the LinearLayout at slot 2 holds five inclusions of shortcut_item at slots
        // 3 through 7, so mapBindings stores ShortcutItemBinding objects, not raw views, in those
        // slots.
        sIncludes.setIncludes(2, 
            new String[] {"shortcut_item", "shortcut_item", "shortcut_item", "shortcut_item", "shortcut_item"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {com.dorrodor.R.layout.shortcut_item,
                com.dorrodor.R.layout.shortcut_item,
                com.dorrodor.R.layout.shortcut_item,
                com.dorrodor.R.layout.shortcut_item,
                com.dorrodor.R.layout.shortcut_item});
        // These views have an id but no binding expression. Their ids map to slots 8 and 9, which
        // the constructor hands to the superclass as its two CardView fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.button_toggle_shortcuts, 8);
        sViewsWithIds.put(com.dorrodor.R.id.layout_shortcuts, 9);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Its tint is set only on a full rebind, to the primary color; no view model value feeds it.
     */
    private final com.dorrodor.common.view.components.ReColorImageView mboundView1;
    private final android.widget.LinearLayout mboundView2;
    /**
     * Slot 3 reads the ReportMaintenanceService getters and carries the listener with source id 1.
     */
    @Nullable
    private final com.dorrodor.databinding.ShortcutItemBinding mboundView3;
    /**
     * Slot 5 reads the NonSmartToSmart getters, is shown only when the access point is not smart,
     * and carries source id 3.
     */
    @Nullable
    private final com.dorrodor.databinding.ShortcutItemBinding mboundView5;
    /**
     * Slot 6 reads the NextEvent getters and carries source id 4.
     */
    @Nullable
    private final com.dorrodor.databinding.ShortcutItemBinding mboundView6;
    /**
     * Slot 7 reads the Warranty getters and carries source id 5.
     */
    @Nullable
    private final com.dorrodor.databinding.ShortcutItemBinding mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * The digit in each field name does not match the source id the listener carries: mCallback5
     * carries 4, mCallback6 carries 5, and the others match. The id, not the field name, selects
     * the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root's view tree and returns the ten-slot array described by sIncludes
     * and sViewsWithIds, which the private constructor then unpacks by index.
     */
    public AccessPointWarrantyInstallerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AccessPointWarrantyInstallerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 for the maintenance shortcut binding
        // and id 1 for the view model, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.dorrodor.databinding.ShortcutItemBinding) bindings[4]
            );
        // Registers the included binding as contained by this one; every other include slot gets
        // the same call below.
        setContainedBinding(this.maintenanceShortcutItem);
        // Each bound view's tag is cleared once the view has been located in the bindings array.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.ReColorImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.databinding.ShortcutItemBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView5 = (com.dorrodor.databinding.ShortcutItemBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.dorrodor.databinding.ShortcutItemBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.dorrodor.databinding.ShortcutItemBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.dorrodor.generated.callback.OnClickListener(this, 4);
        // The listeners must exist before invalidateAll, because the first binding pass attaches
        // them to the shortcuts and would otherwise attach null.
        mCallback2 = new com.dorrodor.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.dorrodor.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.dorrodor.generated.callback.OnClickListener(this, 3);
        // Requests the first full pass, which replaces the all-ones initial value of mDirtyFlags
        // with the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit layout of mDirtyFlags: 0x1 is the included maintenance binding, 0x2 is the view
        // model object, 0x4 through 0x800000 are one view-model property each, and 0x1000000 is a
        // full rebind. Every mask in executeBindings contains 0x1000000, so plain assignment here
        // is enough and may drop finer bits.
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        // The included bindings are invalidated before requestRebind. When this binding's pass
        // ends with executeBindingsOn, each child then also performs a full pass.
        mboundView3.invalidateAll();
        maintenanceShortcutItem.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock because onFieldChange and executeBindings change them
        // on other paths. If they are clear, each included binding is asked in slot order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (maintenanceShortcutItem.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 847 is the only variable id this layout accepts, and it goes to setViewModel, even with
        // a null value, which clears the view model. Any other id changes nothing and returns
        // false, so the caller knows this layout has no such variable.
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

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel ViewModel) {
        // Registering under local id 1 stops observing the previous view model and starts
        // observing this one, so its changes arrive as onFieldChange(1, ...). A null value only
        // removes the old registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every view-model mask in executeBindings, so replacing the view
            // model rereads all getters.
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under the same id 847 that setVariable accepts.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to each included binding, so lifecycle-aware values they bind
        // follow this binding's owner.
        mboundView3.setLifecycleOwner(lifecycleOwner);
        maintenanceShortcutItem.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the caller that a rebind is needed; local ids other than 0 and 1
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMaintenanceShortcutItem((com.dorrodor.databinding.ShortcutItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaintenanceShortcutItem(com.dorrodor.databinding.ShortcutItemBinding MaintenanceShortcutItem, int fieldId) {
        // Only field id 0 marks the included binding dirty. No setter block in executeBindings
        // tests bit 0x1, so such a change only reruns the executeBindingsOn calls at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel ViewModel, int fieldId) {
        // 0 marks a change of the whole view model
        if (fieldId == 0) {
            // Each listed field id sets a single bit. For example, 494 sets 0x40, and 0x40 appears
            // only in mask 0x1000042, so executeBindings rereads just isMaintenanceShortcutVisible
            // and reapplies only the maintenance visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 701) {
            // Bit 0x4 appears only in mask 0x1000006, which rereads and applies the report
            // maintenance service color.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 706) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 712) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 717) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 494) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 698) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 703) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 708) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 709) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 714) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 700) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 705) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 711) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 716) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 699) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 704) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 710) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 715) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 702) {
            // The three highest property bits, 0x100000 to 0x400000, drive the warranty icon,
            // subtitle and title on slot 7.
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 707) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 713) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 718) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        // A field id with no listed branch leaves the flags unchanged and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one synchronized block. A change reported while this
        // pass runs then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the setters receive when the view model is null: null strings
        // and drawables, color 0 and false flags.
        int nonSmartToSmartVisibility = 0;
        int maintenanceVisibility = 0;
        com.dorrodor.business.model.accesspoint.AccessPoint viewModelAccessPoint = null;
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel viewModel = mViewModel;
        java.lang.String viewModelShortcutTitleForNonSmartToSmart = null;
        java.lang.String viewModelShortcutTitleForMaintenance = null;
        int viewModelShortcutColorForNonSmartToSmart = 0;
        int viewModelShortcutColorForWarranty = 0;
        java.lang.String viewModelShortcutSubtitleForReportMaintenanceService = null;
        java.lang.String viewModelShortcutTitleForNextEvent = null;
        int viewModelShortcutColorForReportMaintenanceService = 0;
        java.lang.String viewModelShortcutSubtitleForNonSmartToSmart = null;
        int viewModelShortcutColorForNextEvent = 0;
        java.lang.String viewModelShortcutSubtitleForWarranty = null;
        int viewModelShortcutColorForMaintenance = 0;
        java.lang.String viewModelShortcutSubtitleForNextEvent = null;
        java.lang.String viewModelShortcutTitleForReportMaintenanceService = null;
        android.graphics.drawable.Drawable viewModelShortcutIconForNonSmartToSmart = null;
        java.lang.String viewModelShortcutTitleForWarranty = null;
        android.graphics.drawable.Drawable viewModelShortcutIconForMaintenance = null;
        android.graphics.drawable.Drawable viewModelShortcutIconForReportMaintenanceService = null;
        android.graphics.drawable.Drawable viewModelShortcutIconForNextEvent = null;
        android.graphics.drawable.Drawable viewModelShortcutIconForWarranty = null;
        java.lang.String viewModelShortcutSubtitleForMaintenance = null;
        boolean viewModelShortcutLightModeForMaintenance = false;
        boolean viewModelMaintenanceShortcutVisible = false;
        boolean viewModelIsSmart = false;
        boolean viewModelIsSmartNot = false;

        // 0x1fffffe covers every bit except 0x1. When only the included maintenance binding
        // changed, no getter is called and no local leaves its default.
        if ((dirtyFlags & 0x1fffffeL) != 0) {


            // Each block calls its getter when its own property bit, the view-model bit 0x2 or the
            // full-rebind bit is set. Here 0x1000802 rereads the maintenance title for bit 0x800,
            // 0x2 or 0x1000000.
            if (((dirtyFlags & 0x1000802L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.shortcutTitleForMaintenance
                        viewModelShortcutTitleForMaintenance = viewModel.getShortcutTitleForMaintenance();
                    }
            }
            if (((dirtyFlags & 0x1100002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.shortcutColorForWarranty
                        viewModelShortcutColorForWarranty = viewModel.getShortcutColorForWarranty();
                    }
            }
            if (((dirtyFlags & 0x1400002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.shortcutSubtitleForWarranty
                        viewModelShortcutSubtitleForWarranty = viewModel.getShortcutSubtitleForWarranty();
                    }
            }
            if (((dirtyFlags & 0x1200002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.shortcutIconForWarranty
                        viewModelShortcutIconForWarranty = viewModel.getShortcutIconForWarranty();
                    }
            }
            if (((dirtyFlags & 0x1008002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.shortcutTitleForNonSmartToSmart
                        viewModelShortcutTitleForNonSmartToSmart = viewModel.getShortcutTitleForNonSmartToSmart();
                    }
            }
            if (((dirtyFlags & 0x1000022L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.shortcutTitleForReportMaintenanceService
                        viewModelShortcutTitleForReportMaintenanceService = viewModel.getShortcutTitleForReportMaintenanceService();
                    }
            }
            if (((dirtyFlags & 0x1800002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.shortcutTitleForWarranty
                        viewModelShortcutTitleForWarranty = viewModel.getShortcutTitleForWarranty();
                    }
            }
            if (((dirtyFlags & 0x1010002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.shortcutColorForNextEvent
                        viewModelShortcutColorForNextEvent = viewModel.getShortcutColorForNextEvent();
                    }
            }
            if (((dirtyFlags & 0x1000082L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.shortcutColorForMaintenance
                        viewModelShortcutColorForMaintenance = viewModel.getShortcutColorForMaintenance();
                    }
            }
            if (((dirtyFlags & 0x1000202L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.shortcutLightModeForMaintenance
                        viewModelShortcutLightModeForMaintenance = viewModel.isShortcutLightModeForMaintenance();
                    }
            }
            if (((dirtyFlags & 0x1001002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.shortcutColorForNonSmartToSmart
                        viewModelShortcutColorForNonSmartToSmart = viewModel.getShortcutColorForNonSmartToSmart();
                    }
            }
            if (((dirtyFlags & 0x1000012L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.shortcutSubtitleForReportMaintenanceService
                        viewModelShortcutSubtitleForReportMaintenanceService = viewModel.getShortcutSubtitleForReportMaintenanceService();
                    }
            }
            if (((dirtyFlags & 0x1000042L) != 0)) {

                    // With a null view model the flag stays false, so the maintenance shortcut
                    // becomes GONE.
                    if (viewModel != null) {
                        // read viewModel.maintenanceShortcutVisible
                        viewModelMaintenanceShortcutVisible = viewModel.isMaintenanceShortcutVisible();
                    }
                    // The branch bits 0x4000000 and 0x2000000 are written only to the local copy
                    // and record which side of the visibility choice this pass took.
                    if((dirtyFlags & 0x1000042L) != 0) {
                        if(viewModelMaintenanceShortcutVisible) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    // read viewModel.maintenanceShortcutVisible ? View.VISIBLE : View.GONE
                    maintenanceVisibility = ((viewModelMaintenanceShortcutVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x1000402L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.shortcutSubtitleForMaintenance
                        viewModelShortcutSubtitleForMaintenance = viewModel.getShortcutSubtitleForMaintenance();
                    }
            }
            if (((dirtyFlags & 0x1040002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.shortcutSubtitleForNextEvent
                        viewModelShortcutSubtitleForNextEvent = viewModel.getShortcutSubtitleForNextEvent();
                    }
            }
            if (((dirtyFlags & 0x1000102L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.shortcutIconForMaintenance
                        viewModelShortcutIconForMaintenance = viewModel.getShortcutIconForMaintenance();
                    }
            }
            if (((dirtyFlags & 0x1002002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.shortcutIconForNonSmartToSmart
                        viewModelShortcutIconForNonSmartToSmart = viewModel.getShortcutIconForNonSmartToSmart();
                    }
            }
            if (((dirtyFlags & 0x1020002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.shortcutIconForNextEvent
                        viewModelShortcutIconForNextEvent = viewModel.getShortcutIconForNextEvent();
                    }
            }
            if (((dirtyFlags & 0x1000006L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.shortcutColorForReportMaintenanceService
                        viewModelShortcutColorForReportMaintenanceService = viewModel.getShortcutColorForReportMaintenanceService();
                    }
            }
            if (((dirtyFlags & 0x1080002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.shortcutTitleForNextEvent
                        viewModelShortcutTitleForNextEvent = viewModel.getShortcutTitleForNextEvent();
                    }
            }
            if (((dirtyFlags & 0x100000aL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.shortcutIconForReportMaintenanceService
                        viewModelShortcutIconForReportMaintenanceService = viewModel.getShortcutIconForReportMaintenanceService();
                    }
            }
            if (((dirtyFlags & 0x1004002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.shortcutSubtitleForNonSmartToSmart
                        viewModelShortcutSubtitleForNonSmartToSmart = viewModel.getShortcutSubtitleForNonSmartToSmart();
                    }
            }
            // Mask 0x1000002 has no property bit of its own. The smart flag is reread only when
            // the whole view model is replaced or everything is invalidated; no listed field id
            // sets a bit that reaches this block.
            if (((dirtyFlags & 0x1000002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.accessPoint
                        viewModelAccessPoint = viewModel.getAccessPoint();
                    }


                    // Worked case: if the view model or its access point is null, isSmart stays
                    // false, its negation is true, and the non-smart-to-smart shortcut is VISIBLE.
                    // A smart access point gives GONE.
                    viewModelIsSmart = false;
                    if (viewModelAccessPoint != null) {
                        // read viewModel.accessPoint.smart
                        viewModelIsSmart = viewModelAccessPoint.isSmart();
                    }


                    viewModelIsSmartNot = !viewModelIsSmart;
                    // As above, the two branch bits are set only in the local copy.
                    if((dirtyFlags & 0x1000002L) != 0) {
                        if(viewModelIsSmartNot) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    // read !viewModel.accessPoint.smart ? View.VISIBLE : View.GONE
                    nonSmartToSmartVisibility = ((viewModelIsSmartNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Setters run only for dirty bits. With flags 0x40 alone, this visibility call is the only
        // setter that runs before the child passes.
        if ((dirtyFlags & 0x1000042L) != 0) {

            this.maintenanceShortcutItem.getRoot().setVisibility(maintenanceVisibility);
        }
        if ((dirtyFlags & 0x1000082L) != 0) {

            this.maintenanceShortcutItem.setBackgroundColor(viewModelShortcutColorForMaintenance);
        }
        if ((dirtyFlags & 0x1000102L) != 0) {

            this.maintenanceShortcutItem.setIcon(viewModelShortcutIconForMaintenance);
        }
        if ((dirtyFlags & 0x1000202L) != 0) {

            this.maintenanceShortcutItem.setLightMode(viewModelShortcutLightModeForMaintenance);
        }
        // Only the full-rebind bit applies these settings: click listeners, tint flags, the fixed
        // light mode of slots 3, 5, 6 and 7, and the primary tint of the slot 1 image. They keep
        // their values until the next invalidateAll.
        if ((dirtyFlags & 0x1000000L) != 0) {

            // The maintenance shortcut gets its tint flag and click here, but its light mode comes
            // from bit 0x200.
            this.maintenanceShortcutItem.setApplyTint(true);
            this.maintenanceShortcutItem.setOnClick(mCallback2);
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.mboundView1, com.dorrodor.utils.SCColor.scPrimary.get());
            this.mboundView3.setLightMode(false);
            this.mboundView3.setApplyTint(true);
            this.mboundView3.setOnClick(mCallback1);
            this.mboundView5.setLightMode(false);
            // The non-smart-to-smart shortcut is the only slot bound with tint turned off.
            this.mboundView5.setApplyTint(false);
            this.mboundView5.setOnClick(mCallback3);
            this.mboundView6.setLightMode(false);
            this.mboundView6.setApplyTint(true);
            this.mboundView6.setOnClick(mCallback5);
            this.mboundView7.setLightMode(false);
            this.mboundView7.setApplyTint(true);
            this.mboundView7.setOnClick(mCallback6);
        }
        if ((dirtyFlags & 0x1000402L) != 0) {

            this.maintenanceShortcutItem.setSubtitle(viewModelShortcutSubtitleForMaintenance);
        }
        if ((dirtyFlags & 0x1000802L) != 0) {

            this.maintenanceShortcutItem.setTitle(viewModelShortcutTitleForMaintenance);
        }
        // The slot 3 setters follow bits 0x4 to 0x20, the same bits the matching getter blocks
        // test.
        if ((dirtyFlags & 0x1000006L) != 0) {

            this.mboundView3.setBackgroundColor(viewModelShortcutColorForReportMaintenanceService);
        }
        if ((dirtyFlags & 0x100000aL) != 0) {

            this.mboundView3.setIcon(viewModelShortcutIconForReportMaintenanceService);
        }
        if ((dirtyFlags & 0x1000012L) != 0) {

            this.mboundView3.setSubtitle(viewModelShortcutSubtitleForReportMaintenanceService);
        }
        if ((dirtyFlags & 0x1000022L) != 0) {

            this.mboundView3.setTitle(viewModelShortcutTitleForReportMaintenanceService);
        }
        // This visibility shares mask 0x1000002 with the access point read, so it changes only
        // when the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x1000002L) != 0) {

            this.mboundView5.getRoot().setVisibility(nonSmartToSmartVisibility);
        }
        if ((dirtyFlags & 0x1001002L) != 0) {

            this.mboundView5.setBackgroundColor(viewModelShortcutColorForNonSmartToSmart);
        }
        if ((dirtyFlags & 0x1002002L) != 0) {

            this.mboundView5.setIcon(viewModelShortcutIconForNonSmartToSmart);
        }
        if ((dirtyFlags & 0x1004002L) != 0) {

            this.mboundView5.setSubtitle(viewModelShortcutSubtitleForNonSmartToSmart);
        }
        if ((dirtyFlags & 0x1008002L) != 0) {

            this.mboundView5.setTitle(viewModelShortcutTitleForNonSmartToSmart);
        }
        if ((dirtyFlags & 0x1010002L) != 0) {

            this.mboundView6.setBackgroundColor(viewModelShortcutColorForNextEvent);
        }
        if ((dirtyFlags & 0x1020002L) != 0) {

            this.mboundView6.setIcon(viewModelShortcutIconForNextEvent);
        }
        if ((dirtyFlags & 0x1040002L) != 0) {

            this.mboundView6.setSubtitle(viewModelShortcutSubtitleForNextEvent);
        }
        if ((dirtyFlags & 0x1080002L) != 0) {

            this.mboundView6.setTitle(viewModelShortcutTitleForNextEvent);
        }
        if ((dirtyFlags & 0x1100002L) != 0) {

            this.mboundView7.setBackgroundColor(viewModelShortcutColorForWarranty);
        }
        if ((dirtyFlags & 0x1200002L) != 0) {

            this.mboundView7.setIcon(viewModelShortcutIconForWarranty);
        }
        if ((dirtyFlags & 0x1400002L) != 0) {

            this.mboundView7.setSubtitle(viewModelShortcutSubtitleForWarranty);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {

            this.mboundView7.setTitle(viewModelShortcutTitleForWarranty);
        }
        // The included bindings run their own passes after this pass has pushed new values into
        // them, so their views show those values before this method returns. The calls follow
        // include slots 3 to 7.
        executeBindingsOn(mboundView3);
        executeBindingsOn(maintenanceShortcutItem);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local, so the null check and the call use the
        // same reference. If no view model is set, the click does nothing.
        switch(sourceId) {
            // Source id 4 comes from mCallback5, which is attached to slot 6.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onShortcutClickedForNextEvent();
                }
                break;
            }
            // Source id 2 comes from mCallback2, which is attached to the maintenance shortcut at
            // slot 4.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onShortcutClickedForMaintenance();
                }
                break;
            }
            // Source id 1 comes from mCallback1, which is attached to slot 3.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onShortcutClickedForReportMaintenanceService();
                }
                break;
            }
            // Source id 5 comes from mCallback6, which is attached to slot 7.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onShortcutClickedForWarranty();
                }
                break;
            }
            // Source id 3 comes from mCallback3, which is attached to slot 5, the shortcut hidden
            // for smart access points.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onShortcutClickedForNonSmartToSmart();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
