/*
 * Binds a ScheduleEventViewModel to twelve header-style views of an event scheduling screen. It
 * pushes view model values into the views and routes switch and date edits back into the view
 * model. setViewModel and onChangeViewModel record what changed as bits in mDirtyFlags, and
 * requestRebind schedules a pass. executeBindings takes and clears those bits under the lock,
 * calls only the getters whose bits are set, and writes the matching views. Bit 0x1000 is set only
 * by invalidateAll and makes every view refresh and the four listener objects get attached.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.business.model.accesspoint.AccessPoint;
import com.dorrodor.business.model.address.AddressInformation;
import com.dorrodor.calendar.viewmodel.ScheduleEventViewModel;
import com.dorrodor.common.view.components.HeaderAndAutoCompleted;
import com.dorrodor.common.view.components.HeaderAndButtonView;
import com.dorrodor.common.view.components.HeaderAndDateTimeView;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.HeaderAndSpinnerView;
import com.dorrodor.common.view.components.HeaderAndSwitchView;
import com.dorrodor.generated.callback.HeaderAndDateTimeViewListener;
import com.dorrodor.generated.callback.HeaderAndSwitchListener;

import org.joda.time.DateTime;

/**
 * Implements both listener interfaces itself, so each of the four callback objects can forward
 * into this instance with a numeric source id.
 */
public class EventScheduleFragmentBindingImpl extends EventScheduleFragmentBinding implements HeaderAndSwitchListener.Listener, HeaderAndDateTimeViewListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-to-slot table when
     * it fills the twelve slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final HeaderAndSwitchView.HeaderAndSwitchListener mCallback188;
    /**
     * These four listeners are created once in the constructor and attached only on a full
     * refresh. Ids 1 and 2 belong to the date views and ids 3 and 4 to the switches, and the
     * callback methods use these ids to choose a view model setter.
     */
    private final HeaderAndDateTimeView.HeaderAndDateTimeViewListener mCallback186;
    private final HeaderAndSwitchView.HeaderAndSwitchListener mCallback189;
    private final HeaderAndDateTimeView.HeaderAndDateTimeViewListener mCallback187;

    public EventScheduleFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 12-slot array from the root view. The slot indices are the ones the
        // private constructor casts below, with slot 0 being the ScrollView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EventScheduleFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the view model is observed, registered as
        // local field 0. The casts must follow the superclass constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 1
            , (HeaderAndAutoCompleted) bindings[4]
            , (HeaderAndAutoCompleted) bindings[3]
            , (HeaderAndDateTimeView) bindings[5]
            , (HeaderAndDateTimeView) bindings[6]
            , (HeaderAndEditTextView) bindings[1]
            , (HeaderAndSwitchView) bindings[8]
            , (HeaderAndSwitchView) bindings[7]
            , (HeaderAndButtonView) bindings[11]
            , (HeaderAndButtonView) bindings[9]
            , (ScrollView) bindings[0]
            , (HeaderAndSpinnerView) bindings[10]
            , (HeaderAndSpinnerView) bindings[2]
            );
        // Resets each bound view's tag to null once the views are mapped, and setRootTag then
        // links the root view to this binding.
        this.autoCompleteAccessPoint.setTag(null);
        this.autoCompleteAddress.setTag(null);
        this.buttonDateFrom.setTag(null);
        this.buttonDateTo.setTag(null);
        this.editTextTitle.setTag(null);
        this.enableEmailNotificationView.setTag(null);
        this.enableNotificationView.setTag(null);
        this.maintainers.setTag(null);
        this.notificationTimers.setTag(null);
        this.scrollView.setTag(null);
        this.spinnerInvolvedInstallers.setTag(null);
        this.spinnerType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new HeaderAndSwitchListener(this, 3);
        mCallback186 = new HeaderAndDateTimeViewListener(this, 1);
        mCallback189 = new HeaderAndSwitchListener(this, 4);
        mCallback187 = new HeaderAndDateTimeViewListener(this, 2);
        // Called last, so the first pass sees bit 0x1000 and binds everything, including the
        // listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits instead of ORing them in. Bit 0x1000 alone still selects
                // every read and write in executeBindings, because every mask there includes it.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, for example 0x2 after a
            // selectedType change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 847: viewModel
        if (847 == variableId) {
            setViewModel((ScheduleEventViewModel) variable);
        }
        else {
            // Ids other than 847 leave the binding untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ScheduleEventViewModel ViewModel) {
        // Registers the new model as observed local field 0 before storing it, so its later
        // property changes reach onFieldChange. Bit 0x1 then forces every getter to be read again
        // on the next pass.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel variable changed, then schedules a
        // rebind.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is registered, so any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ScheduleEventViewModel) object, fieldId);
        }
        return false;
    }
    // maps each changed view model field id to its dirty flag (see flag mapping below)
    private boolean onChangeViewModel(ScheduleEventViewModel ViewModel, int fieldId) {
        // Field id 0 reports that all properties changed, so it sets the same bit as a newly set
        // view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 686) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 280) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 582) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 265) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 795) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 685) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 410) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 683) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 493) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 492) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Field ids outside the mapping set no bit and return false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step. Changes that arrive during this pass
            // then set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the whole pass works on one model even if
        // setViewModel runs meanwhile.
        ScheduleEventViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the model is null: visibility 0
        // (View.VISIBLE), false for the switches, and null for text, dates, listeners and
        // selections.
        int timersVisibility = 0;
        int notificationsVisibility = 0;
        String selectedTimers = null;
        boolean withNotifications = false;
        String titleLabel = null;
        HeaderAndAutoCompleted.OnItemSelectedListener addressOnItemSelectedListener = null;
        boolean withEmailNotifications = false;
        HeaderAndAutoCompleted.OnItemSelectedListener accessPointOnItemSelectedListener = null;
        AddressInformation address = null;
        AccessPoint accessPoint = null;
        DateTime beginDateTimestamp = null;
        int emailNotificationsVisibility = 0;
        DateTime endDateTimestamp = null;
        String maintainersText = null;
        int maintainersVisibility = 0;
        Integer selectedType = null;
        int involvedInstallersVisibility = 0;
        int selectedInvolvedInstaller = 0;

        // 0x1fff covers all thirteen bits, and each inner mask is 0x1001 plus the bit of one
        // property. Example: dirty 0x2 (a selectedType change) matches only 0x1003, so only
        // getSelectedType is called and only spinnerType is written.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1041L) != 0) {
                if(viewModel != null) {
                    // read viewModel.timersVisibility
                    timersVisibility = viewModel.getTimersVisibility();
                }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                if(viewModel != null) {
                    // read viewModel.notificationsVisibility
                    notificationsVisibility = viewModel.getNotificationsVisibility();
                }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                if(viewModel != null) {
                    // read viewModel.selectedTimers
                    selectedTimers = viewModel.getSelectedTimers();
                }
            }
            // These seven values have no bit of their own. They are re-read only when the whole
            // model changes or on a full refresh, so a notification for one of them alone sets no
            // bit.
            if ((dirtyFlags & 0x1001L) != 0) {
                if(viewModel != null) {
                    // read viewModel.withNotifications
                    withNotifications = viewModel.getWithNotifications();
                    // read viewModel.titleLabel
                    titleLabel = viewModel.getTitleLabel();
                    // read viewModel.onAddressSelectedListener
                    addressOnItemSelectedListener = viewModel.getOnAddressSelectedListener();
                    // read viewModel.withEmailNotifications
                    withEmailNotifications = viewModel.getWithEmailNotifications();
                    // read viewModel.onAccessPointSelectedListener
                    accessPointOnItemSelectedListener = viewModel.getOnAccessPointSelectedListener();
                    // read viewModel.address
                    address = viewModel.getAddress();
                    // read viewModel.accessPoint
                    accessPoint = viewModel.getAccessPoint();
                }
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                if(viewModel != null) {
                    // read viewModel.beginDateTimestamp
                    beginDateTimestamp = viewModel.getBeginDateTimestamp();
                }
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                if(viewModel != null) {
                    // read viewModel.emailNotificationsVisibility
                    emailNotificationsVisibility = viewModel.getEmailNotificationsVisibility();
                }
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                if(viewModel != null) {
                    // read viewModel.endDateTimestamp
                    endDateTimestamp = viewModel.getEndDateTimestamp();
                }
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                if(viewModel != null) {
                    // read viewModel.maintainersText
                    maintainersText = viewModel.getMaintainersText();
                }
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                if(viewModel != null) {
                    // read viewModel.maintainersVisibility
                    maintainersVisibility = viewModel.getMaintainersVisibility();
                }
            }
            if ((dirtyFlags & 0x1003L) != 0) {
                if(viewModel != null) {
                    // read viewModel.selectedType
                    selectedType = viewModel.getSelectedType();
                }
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                if(viewModel != null) {
                    // read viewModel.involvedInstallersVisibility
                    involvedInstallersVisibility = viewModel.getInvolvedInstallersVisibility();
                }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                if(viewModel != null) {
                    // read viewModel.selectedInvolvedInstaller
                    selectedInvolvedInstaller = viewModel.getSelectedInvolvedInstaller();
                }
            }
        }
        // Each write uses the same mask as its read. A view is touched only when its value was
        // just read; otherwise it would be overwritten with a default above.
        if ((dirtyFlags & 0x1001L) != 0) {
            HeaderAndAutoCompleted.setOnItemSelectedListener(this.autoCompleteAccessPoint, accessPointOnItemSelectedListener);
            HeaderAndAutoCompleted.setSelectedItem(this.autoCompleteAccessPoint, accessPoint);
            HeaderAndAutoCompleted.setOnItemSelectedListener(this.autoCompleteAddress, addressOnItemSelectedListener);
            HeaderAndAutoCompleted.setSelectedItem(this.autoCompleteAddress, address);
            HeaderAndEditTextView.setValue(this.editTextTitle, titleLabel);
            HeaderAndSwitchView.setValue(this.enableEmailNotificationView, withEmailNotifications);
            HeaderAndSwitchView.setValue(this.enableNotificationView, withNotifications);
        }
        // The listeners are attached only on a full refresh. They read mViewModel when they fire,
        // so setting a new model does not require attaching them again.
        if ((dirtyFlags & 0x1000L) != 0) {
            HeaderAndDateTimeView.setDateValueChangeListener(this.buttonDateFrom, mCallback186);
            HeaderAndDateTimeView.setDateValueChangeListener(this.buttonDateTo, mCallback187);
            HeaderAndSwitchView.setValueChangeListener(this.enableEmailNotificationView, mCallback189);
            HeaderAndSwitchView.setValueChangeListener(this.enableNotificationView, mCallback188);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            HeaderAndDateTimeView.setValue(this.buttonDateFrom, beginDateTimestamp);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            HeaderAndDateTimeView.setValue(this.buttonDateTo, endDateTimestamp);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            this.enableEmailNotificationView.setVisibility(emailNotificationsVisibility);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            this.enableNotificationView.setVisibility(notificationsVisibility);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            this.maintainers.setVisibility(maintainersVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            HeaderAndButtonView.setValue(this.maintainers, maintainersText);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            this.notificationTimers.setVisibility(timersVisibility);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            HeaderAndButtonView.setValue(this.notificationTimers, selectedTimers);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            this.spinnerInvolvedInstallers.setVisibility(involvedInstallersVisibility);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            HeaderAndSpinnerView.setValue(this.spinnerInvolvedInstallers, selectedInvolvedInstaller);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            HeaderAndSpinnerView.setValue(this.spinnerType, selectedType);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnChecked(int sourceId , boolean isChecked) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel
        ScheduleEventViewModel viewModel = mViewModel;



        // Reads mViewModel once into a local. With no model bound, a switch change is dropped.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            // Source 3 comes from enableNotificationView through mCallback188, and source 4 from
            // enableEmailNotificationView through mCallback189. Any other id is ignored.
            if((sourceId == 3)) {
                    if((viewModel) != (null)) {
                        viewModel.setWithNotifications((isChecked));
                    }
            }
            else if((sourceId == 4)) {
                    if((viewModel) != (null)) {
                        viewModel.setWithEmailNotifications((isChecked));
                    }
            }
        }
    }
    @Override
    public final void _internalCallbackOnDateValueChanged(int sourceId , DateTime date) {
        // localize variables for thread safety
        // viewModel
        ScheduleEventViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;



        // A date change that arrives with no model bound is dropped.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            // Source 1 is buttonDateFrom through mCallback186 and is passed with true. Source 2 is
            // buttonDateTo through mCallback187 and is passed with false.
            if((sourceId == 1)) {
                viewModel.setDate(true, date);
            }
            else if((sourceId == 2)) {
                viewModel.setDate(false, date);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.selectedType
        flag 2 (0x4L): viewModel.beginDateTimestamp
        flag 3 (0x8L): viewModel.endDateTimestamp
        flag 4 (0x10L): viewModel.notificationsVisibility
        flag 5 (0x20L): viewModel.emailNotificationsVisibility
        flag 6 (0x40L): viewModel.timersVisibility
        flag 7 (0x80L): viewModel.selectedTimers
        flag 8 (0x100L): viewModel.involvedInstallersVisibility
        flag 9 (0x200L): viewModel.selectedInvolvedInstaller
        flag 10 (0x400L): viewModel.maintainersVisibility
        flag 11 (0x800L): viewModel.maintainersText
        flag 12 (0x1000L): null
    flag mapping end*/
}
