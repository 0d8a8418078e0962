/*
 * Binds an AccessPointRTXViewModel to the end-user access point layout: it maps the inflated views
 * into fields, observes the view model, and pushes its values into views and into four included
 * child bindings. Changes are tracked as bits in mDirtyFlags: setViewModel, onFieldChange and
 * invalidateAll set bits under a lock, requestRebind schedules a pass, and executeBindings takes
 * and clears the bits, reads only the getters those bits call for and updates only the matching
 * views. Child bindings receive invalidation, lifecycle owner and pending-binding checks forwarded
 * from here, and their own bindings run at the end of every pass.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class AccessPointRtxEnduserFragmentBindingImpl extends AccessPointRtxEnduserFragmentBinding {

    /**
     * Tells mapBindings which slots of the bindings array belong to included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 14 is the size of the bindings array, slots 0 to 13, and must match the count passed to
        // mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Layouts included directly inside view slot 0 land in slots 5, 6 and 7, in the order of
        // the names and layout ids given.
        sIncludes.setIncludes(0, new String[]{"notification_access_point_missing_device", "notification_access_point_not_paired", "notification_access_point_generic"},
                new int[]{5, 6, 7},
                new int[]{com.dorrodor.R.layout.notification_access_point_missing_device, com.dorrodor.R.layout.notification_access_point_not_paired, com.dorrodor.R.layout.notification_access_point_generic});
        // The header layout included inside view slot 1 lands in slot 8.
        sIncludes.setIncludes(1, new String[]{"access_point_status_enduser"},
                new int[]{8},
                new int[]{com.dorrodor.R.layout.access_point_status_enduser});
        // Views located by android:id rather than by binding tag get slots 9 to 13; these are the
        // fields the subclass constructor casts from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.text_view_message_not_reachable, 9);
        sViewsWithIds.put(com.dorrodor.R.id.view_container, 10);
        sViewsWithIds.put(com.dorrodor.R.id.layout_info_1, 11);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_total_number, 12);
        sViewsWithIds.put(com.dorrodor.R.id.child_container_rtx, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView3;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView4;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public AccessPointRtxEnduserFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-slot array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AccessPointRtxEnduserFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves observable slots 0 to 4, the local field ids that onFieldChange switches on;
        // slot 4 is the view model registered in setViewModel.
        super(bindingComponent, root, 5
                , (android.widget.FrameLayout) bindings[13]
                , (com.dorrodor.databinding.NotificationAccessPointMissingDeviceBinding) bindings[5]
                , (com.dorrodor.databinding.NotificationAccessPointNotPairedBinding) bindings[6]
                , (com.dorrodor.databinding.NotificationAccessPointGenericBinding) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (com.dorrodor.databinding.AccessPointStatusEnduserBinding) bindings[8]
                , (com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView) bindings[9]
                , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[12]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                );
        // Links each included binding to this one so it follows this binding's root and rebinding.
        setContainedBinding(this.layoutAccessPointMissingDevice);
        setContainedBinding(this.layoutAccessPointNotPaired);
        setContainedBinding(this.layoutAccessPointRadioNotification);
        // Views bound by tag have that tag cleared once mapped, so it no longer marks them for a
        // later mapping pass.
        this.layoutInfo.setTag(null);
        this.layoutInfo2.setTag(null);
        setContainedBinding(this.layoutInfoHeader);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding so later lookups from the view find it.
        setRootTag(root);
        // Schedules the first full pass so every view is populated even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 lies inside every mask tested in executeBindings,
                // so one bit forces a full rebind and any finer bits would be redundant.
                mDirtyFlags = 0x200L;
        }
        layoutAccessPointMissingDevice.invalidateAll();
        layoutAccessPointNotPaired.invalidateAll();
        layoutAccessPointRadioNotification.invalidateAll();
        layoutInfoHeader.invalidateAll();
        // Runs after the children are invalidated so their pending work is picked up by
        // executeBindingsOn in the same pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; the children are asked only if this binding has nothing
            // dirty, and the first child with pending work ends the check.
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
        if (layoutInfoHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the id of the viewModel variable
        if (847 == variableId) {
            setViewModel((com.dorrodor.radiotransmitters.viewmodel.AccessPointRTXViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.radiotransmitters.viewmodel.AccessPointRTXViewModel ViewModel) {
        // Moves the observer in slot 4 from the old model to the new one, so property changes
        // arrive in onFieldChange as local id 4 only from the current model.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every view-model mask in executeBindings (0x310, 0x230, 0x250,
            // 0x290, 0x210), so a new model refreshes all bound values and the child view models.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding that the viewModel variable itself changed.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner so its LiveData-based expressions start and
        // stop with this one.
        layoutAccessPointMissingDevice.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointNotPaired.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointRadioNotification.setLifecycleOwner(lifecycleOwner);
        layoutInfoHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to the included bindings and 4 to the view model; returning
        // true marks the binding dirty and leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAccessPointMissingDevice((com.dorrodor.databinding.NotificationAccessPointMissingDeviceBinding) object, fieldId);
            case 1 :
                return onChangeLayoutAccessPointNotPaired((com.dorrodor.databinding.NotificationAccessPointNotPairedBinding) object, fieldId);
            case 2 :
                return onChangeLayoutInfoHeader((com.dorrodor.databinding.AccessPointStatusEnduserBinding) object, fieldId);
            case 3 :
                return onChangeLayoutAccessPointRadioNotification((com.dorrodor.databinding.NotificationAccessPointGenericBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((com.dorrodor.radiotransmitters.viewmodel.AccessPointRTXViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointMissingDevice(com.dorrodor.databinding.NotificationAccessPointMissingDeviceBinding LayoutAccessPointMissingDevice, int fieldId) {
        // Only a whole-object change is tracked for an included binding; any other field id
        // returns false and triggers nothing.
        if (fieldId == com.dorrodor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointNotPaired(com.dorrodor.databinding.NotificationAccessPointNotPairedBinding LayoutAccessPointNotPaired, int fieldId) {
        if (fieldId == com.dorrodor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInfoHeader(com.dorrodor.databinding.AccessPointStatusEnduserBinding LayoutInfoHeader, int fieldId) {
        if (fieldId == com.dorrodor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccessPointRadioNotification(com.dorrodor.databinding.NotificationAccessPointGenericBinding LayoutAccessPointRadioNotification, int fieldId) {
        if (fieldId == com.dorrodor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.radiotransmitters.viewmodel.AccessPointRTXViewModel ViewModel, int fieldId) {
        // Each recognised property sets its own bit so executeBindings rereads just that getter;
        // for example, an activeIdx change sets 0x100, which only the 0x310 mask catches.
        if (fieldId == com.dorrodor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // radioNotificationViewModel
        else if (fieldId == 649) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // activeIdxBgColor
        else if (fieldId == 42) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // activeIdxColor
        else if (fieldId == 43) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // activeIdx
        else if (fieldId == 41) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Properties this layout does not use return false, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewModel is null: no text, colour 0 and
        // a null child view model.
        java.lang.String viewModelActiveIdx = null;
        int viewModelActiveIdxBgColor = 0;
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel viewModelRadioNotificationViewModel = null;
        com.dorrodor.radiotransmitters.viewmodel.AccessPointRTXViewModel viewModel = mViewModel;
        int viewModelActiveIdxColor = 0;

        // 0x3f0 covers the view-model bits 0x10 to 0x200; bits 0x1 to 0x8 from the child bindings
        // fall outside every mask here and only lead to the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x3f0L) != 0) {

            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.activeIdx
                    viewModelActiveIdx = viewModel.getActiveIdx();
                }
            }
            if ((dirtyFlags & 0x230L) != 0) {
                if (viewModel != null) {
                    // read viewModel.radioNotificationViewModel
                    viewModelRadioNotificationViewModel = viewModel.getRadioNotificationViewModel();
                }
            }
            if ((dirtyFlags & 0x250L) != 0) {
                if (viewModel != null) {
                    // read viewModel.activeIdxBgColor
                    viewModelActiveIdxBgColor = viewModel.getActiveIdxBgColor();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                if (viewModel != null) {
                    // read viewModel.activeIdxColor
                    viewModelActiveIdxColor = viewModel.getActiveIdxColor();
                }
            }
        }
        // Included layouts receive the view model only on a full invalidation or when the model is
        // replaced, not on single property changes.
        if ((dirtyFlags & 0x210L) != 0) {

            this.layoutAccessPointMissingDevice.setViewModel(viewModel);
            this.layoutAccessPointNotPaired.setViewModel(viewModel);
            this.layoutInfoHeader.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            this.layoutAccessPointRadioNotification.setViewModel(viewModelRadioNotificationViewModel);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            // The integer colour becomes a drawable before being set as background, so colour 0
            // from a null model still yields a drawable rather than a null background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutInfo2, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelActiveIdxBgColor));
        }
        if ((dirtyFlags & 0x290L) != 0) {

            this.mboundView3.setTextColor(viewModelActiveIdxColor);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelActiveIdx);
        }
        // Runs the children last, after their view models were set above, so they bind with the
        // current values in this same pass.
        executeBindingsOn(layoutAccessPointMissingDevice);
        executeBindingsOn(layoutAccessPointNotPaired);
        executeBindingsOn(layoutAccessPointRadioNotification);
        executeBindingsOn(layoutInfoHeader);
    }
}
