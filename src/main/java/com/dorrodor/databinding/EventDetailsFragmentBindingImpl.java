/*
 * Binds an event-details screen to an EventDetailsViewModel. It maps the inflated layout's views
 * into fields, observes the view model and copies its values into those views. Pending changes are
 * kept as bits in mDirtyFlags, set all at once by invalidateAll, by setViewModel, or per property
 * through onChangeViewModel. executeBindings then takes and clears those bits and refreshes only
 * the views whose mask overlaps them. Two click listeners made in the constructor send button taps
 * back through _internalCallbackOnClick to the view model, and after construction mDirtyFlags is
 * only touched inside synchronized(this).
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click-callback listener interface so the two OnClickListener instances can call
 * back into _internalCallbackOnClick with their source id.
 */
public class EventDetailsFragmentBindingImpl extends EventDetailsFragmentBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the spinner_type view is looked up by resource id, into slot 16; it is also the one
        // mapped view the constructor does not reset with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.spinner_type, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView12;
    /**
     * Shows the access point name, refreshed under mask 0x203.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView boundView13;
    /**
     * Shows getAccessPointAddress, refreshed under mask 0x201.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing boundView14;
    /**
     * Shares one visibility value with boundView12: hidden when the event or its access point is
     * null.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView boundView11;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 (source id 1) is attached to buttonPlan and mCallback2 (source id 2) to
     * buttonAccessPointDetails, both only during a pass that has bit 0x200.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;


    /**
     * Bits 0x1 to 0x100 come from the view model and its properties, and 0x200 means rebind
     * everything. The initial -1 marks every bit dirty until invalidateAll in the constructor
     * replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;

    public EventDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of binding slots, indexes 0 to 16, that mapBindings fills from the root
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the mapped views to the superclass with a local field count of 1: the view model,
     * observed as local field 0.
     */
    private EventDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is com.google.android.material.floatingactionbutton.FloatingActionButton buttonAccessPointDetails
        // 10 is com.dorrodor.common.view.components.RaisedButton buttonPlan
        // 6 is com.dorrodor.common.view.components.HeaderAndSwitchView enableEmailNotificationView
        // 5 is com.dorrodor.common.view.components.HeaderAndSwitchView enableNotificationView
        // 9 is com.dorrodor.common.view.components.HeaderAndButtonView maintainers
        // 7 is com.dorrodor.common.view.components.HeaderAndButtonView notificationTimers
        // 0 is android.widget.ScrollView scrollView
        // 8 is com.dorrodor.common.view.components.HeaderAndSpinnerView spinnerInvolvedInstallers
        // 16 is com.dorrodor.common.view.components.HeaderAndSpinnerView spinnerType
        // 2 is com.dorrodor.common.view.components.HeaderAndButtonView viewAddress
        // 3 is com.dorrodor.common.view.components.HeaderAndDateTimeView viewDateFrom
        // 4 is com.dorrodor.common.view.components.HeaderAndDateTimeView viewDateTo
        // 1 is com.dorrodor.common.view.components.HeaderAndButtonView viewTitle
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[10]
            , (com.dorrodor.common.view.components.HeaderAndSwitchView) bindings[6]
            , (com.dorrodor.common.view.components.HeaderAndSwitchView) bindings[5]
            , (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[9]
            , (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[7]
            , (android.widget.ScrollView) bindings[0]
            , (com.dorrodor.common.view.components.HeaderAndSpinnerView) bindings[8]
            , (com.dorrodor.common.view.components.HeaderAndSpinnerView) bindings[16]
            , (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[2]
            , (com.dorrodor.common.view.components.HeaderAndDateTimeView) bindings[3]
            , (com.dorrodor.common.view.components.HeaderAndDateTimeView) bindings[4]
            , (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[1]
            );
        // Resets each mapped view's tag to null once the view has been located.
        this.buttonAccessPointDetails.setTag(null);
        this.buttonPlan.setTag(null);
        this.enableEmailNotificationView.setTag(null);
        this.enableNotificationView.setTag(null);
        this.maintainers.setTag(null);
        // Views 11 to 14 have no public field in the superclass call, so they are kept in private
        // fields here.
        this.boundView11 = (com.dorrodor.common.view.components.SCTextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (android.widget.LinearLayout) bindings[12];
        this.boundView12.setTag(null);
        this.boundView13 = (com.dorrodor.common.view.components.SCTextView) bindings[13];
        this.boundView13.setTag(null);
        this.boundView14 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[14];
        this.boundView14.setTag(null);
        this.notificationTimers.setTag(null);
        this.scrollView.setTag(null);
        this.spinnerInvolvedInstallers.setTag(null);
        this.viewAddress.setTag(null);
        this.viewDateFrom.setTag(null);
        this.viewDateTo.setTag(null);
        this.viewTitle.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dorrodor.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        // Must run after both callbacks exist, because the 0x200 pass it schedules attaches them
        // to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone triggers a full pass, because every mask tested in executeBindings
                // includes 0x200.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 847 is accepted. Any other id returns false, so the caller learns that
        // this layout has no such variable.
        if (847 == variableId) {
            setViewModel((com.dorrodor.calendar.viewmodel.EventDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.calendar.viewmodel.EventDetailsViewModel ViewModel) {
        // Points the local-field-0 observer at the new view model, so its property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 reaches every view-model block, since every mask except the plain 0x200 check
            // contains 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.calendar.viewmodel.EventDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each known property id to one dirty bit and returns true so a rebind is scheduled; an
     * unknown id returns false and nothing is redrawn. For example, a change to property 795 sets
     * 0x10, which in executeBindings matches only mask 0x211, so only notificationTimers
     * visibility is updated.
     */
    private boolean onChangeViewModel(com.dorrodor.calendar.viewmodel.EventDetailsViewModel ViewModel, int fieldId) {
        // A change of every property is treated like a new view model, bit 0x1.
        if (fieldId == com.dorrodor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 286) {
            synchronized(this) {
                    // 0x2 matches mask 0x203: event title, both switch values, access point name
                    // and the views hidden when there is no access point.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 582) {
            synchronized(this) {
                    // 0x4 matches mask 0x205, the enableNotificationView visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 265) {
            synchronized(this) {
                    // 0x8 matches mask 0x209, the email notification switch visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 795) {
            synchronized(this) {
                    // 0x10 matches mask 0x211, the notificationTimers visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 683) {
            synchronized(this) {
                    // 0x20 matches mask 0x221, the selected involved installer.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 410) {
            synchronized(this) {
                    // 0x40 matches mask 0x241, the involved installers spinner visibility.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 493) {
            synchronized(this) {
                    // 0x80 matches mask 0x281, the maintainers visibility.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 492) {
            synchronized(this) {
                    // 0x100 matches mask 0x301, the maintainers text.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a property change that lands
            // while views are being updated sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below (null, 0, false) are what the views get when the view model or event
        // is null. Because 0 equals View.VISIBLE, a missing view model leaves those views visible.
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxMViewModelMaintainersText = null;
        int androidXDatabindingViewDataBindingSafeUnboxMViewModelNotificationsVisibility = 0;
        int androidXDatabindingViewDataBindingSafeUnboxMViewModelInvolvedInstallersVisibility = 0;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxMViewModelAccessPointAddress = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxMViewModelAddress = null;
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel mViewModel = this.mViewModel;
        int androidXDatabindingViewDataBindingSafeUnboxMViewModelAddressVisibility = 0;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxMViewModelSelectedTimersGetContext = null;
        org.joda.time.DateTime androidXDatabindingViewDataBindingSafeUnboxMViewModelEnd = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxMViewModelEventAccessPointName = null;
        int androidXDatabindingViewDataBindingSafeUnboxMViewModelTimersVisibility = 0;
        int androidXDatabindingViewDataBindingSafeUnboxMViewModelSelectedInvolvedInstaller = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxMViewModelEventMailNotification = false;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxMViewModelEventTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxMViewModelNotificationsVisibilityViewGONEViewVISIBLE = 0;
        int androidXDatabindingViewDataBindingSafeUnboxMViewModelMaintainersVisibility = 0;
        int androidXDatabindingViewDataBindingSafeUnboxMViewModelEmailNotificationsVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMViewModelConfirmButtonVisibilityViewGONEViewVISIBLE = 0;
        org.joda.time.DateTime androidXDatabindingViewDataBindingSafeUnboxMViewModelBeginDateTimestamp = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxMViewModelEventWithNotification = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxMViewModelIntervention = false;

        // 0x3ff covers the ten bits that can be set from outside executeBindings; the higher bits
        // are only added locally below.
        if ((dirtyFlags & 0x3ffL) != 0) {

                // Each block calls only the getters behind its mask, meaning bit 0x1 or 0x200 plus
                // the block's own property bit.
                if ((dirtyFlags & 0x211L) != 0) {
                        if (mViewModel != null) {
                            // read mViewModel.timersVisibility
                            androidXDatabindingViewDataBindingSafeUnboxMViewModelTimersVisibility = mViewModel.getTimersVisibility();
                        }
                }
                if ((dirtyFlags & 0x205L) != 0) {
                        if (mViewModel != null) {
                            // read mViewModel.notificationsVisibility
                            androidXDatabindingViewDataBindingSafeUnboxMViewModelNotificationsVisibility = mViewModel.getNotificationsVisibility();
                        }
                }
                // Dates, address, access point address, timer summary and the intervention flag
                // have no property bit of their own, so only a new view model, a change of every
                // property or a full rebind updates them.
                if ((dirtyFlags & 0x201L) != 0) {
                        if (mViewModel != null) {
                            // read mViewModel.beginDateTimestamp
                            androidXDatabindingViewDataBindingSafeUnboxMViewModelBeginDateTimestamp = mViewModel.getBeginDateTimestamp();
                            // read mViewModel.intervention
                            androidXDatabindingViewDataBindingSafeUnboxMViewModelIntervention = mViewModel.isIntervention();
                            // read mViewModel.endDateTimestamp
                            androidXDatabindingViewDataBindingSafeUnboxMViewModelEnd = mViewModel.getEndDateTimestamp();
                            // read mViewModel.addressVisibility
                            androidXDatabindingViewDataBindingSafeUnboxMViewModelAddressVisibility = mViewModel.getAddressVisibility();
                            // read mViewModel.address
                            androidXDatabindingViewDataBindingSafeUnboxMViewModelAddress = mViewModel.getAddress();
                            // read mViewModel.accessPointAddress
                            androidXDatabindingViewDataBindingSafeUnboxMViewModelAccessPointAddress = mViewModel.getAccessPointAddress();
                            // read mViewModel.getSelectedTimers(getRoot().getContext())
                            androidXDatabindingViewDataBindingSafeUnboxMViewModelSelectedTimersGetContext = mViewModel.getSelectedTimers(getRoot().getContext());
                        }
                    if((dirtyFlags & 0x201L) != 0) {
                        if(androidXDatabindingViewDataBindingSafeUnboxMViewModelIntervention) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read androidXDatabindingViewDataBindingSafeUnboxMViewModelIntervention ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxMViewModelConfirmButtonVisibilityViewGONEViewVISIBLE = ((androidXDatabindingViewDataBindingSafeUnboxMViewModelIntervention) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x209L) != 0) {
                        if (mViewModel != null) {
                            // read mViewModel.emailNotificationsVisibility
                            androidXDatabindingViewDataBindingSafeUnboxMViewModelEmailNotificationsVisibility = mViewModel.getEmailNotificationsVisibility();
                        }
                }
                // Event values are read when the event property (0x2) or the view model changes. A
                // null event leaves the title null and both switches false.
                if ((dirtyFlags & 0x203L) != 0) {

                    com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO bindingEvent = null;

                    if (mViewModel != null) {
                        bindingEvent = mViewModel.getEvent();
                    }


                    // A null event also leaves accessPointDTO null, which hides the access point
                    // views.
                    com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO accessPointDTO = null;
                    if (bindingEvent != null) {

                        accessPointDTO = bindingEvent.getAccessPoint();

                        // read bindingEvent.title
                        androidXDatabindingViewDataBindingSafeUnboxMViewModelEventTitle = bindingEvent.getTitle();
                        // read bindingEvent.eventMailNotification
                        androidXDatabindingViewDataBindingSafeUnboxMViewModelEventMailNotification = bindingEvent.getEventMailNotification();
                        // read bindingEvent.withNotification
                        androidXDatabindingViewDataBindingSafeUnboxMViewModelEventWithNotification = bindingEvent.getWithNotification();
                    }
                    if (accessPointDTO != null) {
                        // read accessPointDTO.name
                        androidXDatabindingViewDataBindingSafeUnboxMViewModelEventAccessPointName = accessPointDTO.getName();
                    }

                    // True when either the event or its access point is missing.
                    boolean ViewModelEventDTOAccessPointDTONull = (accessPointDTO) == (null);


                    if((dirtyFlags & 0x203L) != 0) {
                        if(ViewModelEventDTOAccessPointDTONull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }



                    // Only the null case writes GONE; otherwise the default 0 remains, which is
                    // View.VISIBLE.
                    if (ViewModelEventDTOAccessPointDTONull) {
                        // read ViewModelEventDTOAccessPointDTONull ? View.GONE : View.VISIBLE
                        androidxDatabindingViewDataBindingSafeUnboxMViewModelNotificationsVisibilityViewGONEViewVISIBLE = ((ViewModelEventDTOAccessPointDTONull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    };
                }
                if ((dirtyFlags & 0x301L) != 0) {
                        if (mViewModel != null) {
                            // read mViewModel.maintainersText
                            androidXDatabindingViewDataBindingSafeUnboxMViewModelMaintainersText = mViewModel.getMaintainersText();
                        }
                }
                if ((dirtyFlags & 0x281L) != 0) {
                        if (mViewModel != null) {
                            // read mViewModel.maintainersVisibility
                            androidXDatabindingViewDataBindingSafeUnboxMViewModelMaintainersVisibility = mViewModel.getMaintainersVisibility();
                        }
                }
                if ((dirtyFlags & 0x241L) != 0) {
                        if (mViewModel != null) {
                            // read mViewModel.involvedInstallersVisibility
                            androidXDatabindingViewDataBindingSafeUnboxMViewModelInvolvedInstallersVisibility = mViewModel.getInvolvedInstallersVisibility();
                        }
                }
                if ((dirtyFlags & 0x221L) != 0) {
                        if (mViewModel != null) {
                            // read mViewModel.selectedInvolvedInstaller
                            androidXDatabindingViewDataBindingSafeUnboxMViewModelSelectedInvolvedInstaller = mViewModel.getSelectedInvolvedInstaller();
                        }
                }
        }
        // Only a full rebind attaches the click listeners. They never change afterwards, so
        // partial passes skip this.
        if ((dirtyFlags & 0x200L) != 0) {

            this.buttonAccessPointDetails.setOnClickListener(mCallback2);
            this.buttonPlan.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // buttonPlan is VISIBLE when isIntervention returned true and GONE otherwise.
            this.buttonPlan.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMViewModelConfirmButtonVisibilityViewGONEViewVISIBLE);
            this.boundView14.setText(androidXDatabindingViewDataBindingSafeUnboxMViewModelAccessPointAddress);
            // notificationTimers gets its text under mask 0x201 but its visibility under 0x211, so
            // a property 795 change alters visibility without re-reading the timer summary.
            com.dorrodor.common.view.components.HeaderAndButtonView.setValue(this.notificationTimers, androidXDatabindingViewDataBindingSafeUnboxMViewModelSelectedTimersGetContext);
            this.viewAddress.setVisibility(androidXDatabindingViewDataBindingSafeUnboxMViewModelAddressVisibility);
            com.dorrodor.common.view.components.HeaderAndButtonView.setValue(this.viewAddress, androidXDatabindingViewDataBindingSafeUnboxMViewModelAddress);
            // Both date views take their DateTime from the same read, so a null view model passes
            // null to both.
            com.dorrodor.common.view.components.HeaderAndDateTimeView.setValue(this.viewDateFrom, androidXDatabindingViewDataBindingSafeUnboxMViewModelBeginDateTimestamp);
            com.dorrodor.common.view.components.HeaderAndDateTimeView.setValue(this.viewDateTo, androidXDatabindingViewDataBindingSafeUnboxMViewModelEnd);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            this.enableEmailNotificationView.setVisibility(androidXDatabindingViewDataBindingSafeUnboxMViewModelEmailNotificationsVisibility);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            com.dorrodor.common.view.components.HeaderAndSwitchView.setValue(this.enableEmailNotificationView, androidXDatabindingViewDataBindingSafeUnboxMViewModelEventMailNotification);
            com.dorrodor.common.view.components.HeaderAndSwitchView.setValue(this.enableNotificationView, androidXDatabindingViewDataBindingSafeUnboxMViewModelEventWithNotification);
            // boundView11 and boundView12 use the same value, so they always show or hide
            // together.
            this.boundView11.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMViewModelNotificationsVisibilityViewGONEViewVISIBLE);
            this.boundView12.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMViewModelNotificationsVisibilityViewGONEViewVISIBLE);
            this.boundView13.setText(androidXDatabindingViewDataBindingSafeUnboxMViewModelEventAccessPointName);
            com.dorrodor.common.view.components.HeaderAndButtonView.setValue(this.viewTitle, androidXDatabindingViewDataBindingSafeUnboxMViewModelEventTitle);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.enableNotificationView.setVisibility(androidXDatabindingViewDataBindingSafeUnboxMViewModelNotificationsVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.maintainers.setVisibility(androidXDatabindingViewDataBindingSafeUnboxMViewModelMaintainersVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.dorrodor.common.view.components.HeaderAndButtonView.setValue(this.maintainers, androidXDatabindingViewDataBindingSafeUnboxMViewModelMaintainersText);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            this.notificationTimers.setVisibility(androidXDatabindingViewDataBindingSafeUnboxMViewModelTimersVisibility);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            com.dorrodor.common.view.components.HeaderAndSpinnerView.setValue(this.spinnerInvolvedInstallers, androidXDatabindingViewDataBindingSafeUnboxMViewModelSelectedInvolvedInstaller);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.spinnerInvolvedInstallers.setVisibility(androidXDatabindingViewDataBindingSafeUnboxMViewModelInvolvedInstallersVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the OnClickListener constructors: 1 for buttonPlan, 2
        // for buttonAccessPointDetails.
        switch(sourceId) {
            case 1: {
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                com.dorrodor.calendar.viewmodel.EventDetailsViewModel ViewModel = mViewModel;



                // mViewModel is read at click time, so a click before setViewModel, or after it
                // was set to null, does nothing.
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.manageMaintenance();
                }
                break;
            }
            case 2: {
                // ViewModel
                com.dorrodor.calendar.viewmodel.EventDetailsViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                // Same null guard as case 1: with no view model the access point button tap is
                // ignored.
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.openAccessPointDetails();
                }
                break;
            }
        }
    }
}
