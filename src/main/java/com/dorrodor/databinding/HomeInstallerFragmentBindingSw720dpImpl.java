/*
 * Binds the installer home screen layout to a HomeForInstallerViewModel and its five
 * EventDetailsViewModel events, and sends clicks back to that view model. The constructor maps the
 * inflated tree into 41 slots, links fourteen included item bindings as children, builds nine
 * click listeners and then calls invalidateAll to schedule a full pass. Observable changes arrive
 * in onFieldChange, which turns a local field id and a property id into bits of mDirtyFlags.
 * executeBindings takes and clears those bits under the object lock, calls only the getters whose
 * bits are set, pushes the values into views and included bindings, and then runs each included
 * binding's own pass. Clicks reach _internalCallbackOnClick with a source id from 1 to 9, and each
 * one does nothing while no view model is set.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

/**
 * Data binding implementation that fills the views declared by HomeInstallerFragmentBinding and
 * also implements the generated OnClickListener.Listener, so each of the nine listeners built here
 * calls back into _internalCallbackOnClick on this object with its own source id.
 */
@SuppressWarnings("unchecked")
public class HomeInstallerFragmentBindingSw720dpImpl extends HomeInstallerFragmentBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    /**
     * Shared by every instance; it tells mapBindings which slots hold included layouts, which
     * parent slot each sits under, and which layout resource each one inflates.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 28 to 40 for views that have an id but no binding expression,
     * so mapBindings can still place them in the array that the super constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 41 because mapBindings fills slots 0 to 40: slots 0 to 13 are bound views, 14 to
        // 27 are included layouts and 28 to 40 are the id-only views listed below; the same count
        // is passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // The two status_item includes in slots 14 and 16 sit inside the layout in slot 4
        // (mboundView4); the constructor later stores them as mboundView41 and mboundView42.
        sIncludes.setIncludes(4
            , new String[] {"status_item", "status_item"}
            , new int[] {14, 16}
            , new int[] {R.layout.status_item, R.layout.status_item});
        // Slots 5 and 6 are RelativeLayout parents that each wrap one status_item include, slot 15
        // (mboundView51) and slot 17 (mboundView61).
        sIncludes.setIncludes(5
            , new String[] {"status_item"}
            , new int[] {15}
            , new int[] {R.layout.status_item});
        sIncludes.setIncludes(6
            , new String[] {"status_item"}
            , new int[] {17}
            , new int[] {R.layout.status_item});
        // Slots 7 and 8 each hold two statistic_item includes: 18 and 19 become mboundView71 and
        // mboundView72, while 20 and 21 become mboundView81 and mboundView82.
        sIncludes.setIncludes(7
            , new String[] {"statistic_item", "statistic_item"}
            , new int[] {18, 19}
            , new int[] {R.layout.statistic_item, R.layout.statistic_item});
        sIncludes.setIncludes(8
            , new String[] {"statistic_item", "statistic_item"}
            , new int[] {20, 21}
            , new int[] {R.layout.statistic_item, R.layout.statistic_item});
        // Slot 9 (layoutUpcomingEvents) holds the add-event include in slot 22 and five calendar
        // item includes in slots 23 to 27, which receive the first through fifth events in that
        // order.
        sIncludes.setIncludes(9
            , new String[] {"home_add_event_item", "home_calendar_item_view", "home_calendar_item_view", "home_calendar_item_view", "home_calendar_item_view", "home_calendar_item_view"}
            , new int[] {22, 23, 24, 25, 26, 27}
            , new int[] {R.layout.home_add_event_item, R.layout.home_calendar_item_view, R.layout.home_calendar_item_view, R.layout.home_calendar_item_view, R.layout.home_calendar_item_view, R.layout.home_calendar_item_view});
        // These thirteen ids cover slots 28 to 40; the super constructor receives all of them
        // except 29, which is passed in the slot-29 argument position as the offline warning view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 28);
        sViewsWithIds.put(R.id.text_view_message_offline, 29);
        sViewsWithIds.put(R.id.image_view_enterprise_warning, 30);
        sViewsWithIds.put(R.id.right_container, 31);
        sViewsWithIds.put(R.id.map_container, 32);
        sViewsWithIds.put(R.id.containerFirstGraph, 33);
        sViewsWithIds.put(R.id.graphInstallationTrends, 34);
        sViewsWithIds.put(R.id.containerSecondGraph, 35);
        sViewsWithIds.put(R.id.graphServiceByMonth, 36);
        sViewsWithIds.put(R.id.overlay, 37);
        sViewsWithIds.put(R.id.overlay2, 38);
        sViewsWithIds.put(R.id.support_speed_dial, 39);
        sViewsWithIds.put(R.id.speed_dial, 40);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 10 text view that shows nextEventsLabel; slots 12 and 13 below show the installations
     * and services trend labels.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView10;
    /**
     * Slot 11 floating action button; its click listener has source id 9, which opens the
     * calendar.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView11;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView12;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    /**
     * Status item from slot 14; it gets the online count, its label and click source id 1.
     */
    @NonNull
    private final com.dorrodor.databinding.StatusItemBinding mboundView41;
    /**
     * Status item from slot 16; it gets the non-smart count, its label and click source id 3.
     */
    @NonNull
    private final com.dorrodor.databinding.StatusItemBinding mboundView42;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Status item from slot 15; it gets the offline count, its label and click source id 2.
     */
    @NonNull
    private final com.dorrodor.databinding.StatusItemBinding mboundView51;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    /**
     * Status item from slot 17; it gets the in-error count, its label and click source id 4.
     */
    @NonNull
    private final com.dorrodor.databinding.StatusItemBinding mboundView61;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;
    @NonNull
    private final com.dorrodor.databinding.StatisticItemBinding mboundView71;
    @NonNull
    private final com.dorrodor.databinding.StatisticItemBinding mboundView72;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView8;
    @NonNull
    private final com.dorrodor.databinding.StatisticItemBinding mboundView81;
    @NonNull
    private final com.dorrodor.databinding.StatisticItemBinding mboundView82;
    /**
     * Despite its name this field holds slot 24, the second calendar item, so it shows
     * secondEvent; mboundView91 holds slot 23 and shows firstEvent.
     */
    @NonNull
    private final com.dorrodor.databinding.HomeCalendarItemViewBinding mboundView9;
    @NonNull
    private final com.dorrodor.databinding.HomeCalendarItemViewBinding mboundView91;
    @NonNull
    private final com.dorrodor.databinding.HomeCalendarItemViewBinding mboundView92;
    /**
     * mboundView92, mboundView93 and mboundView94 hold slots 25, 26 and 27 and show the third,
     * fourth and fifth events.
     */
    @NonNull
    private final com.dorrodor.databinding.HomeCalendarItemViewBinding mboundView93;
    @NonNull
    private final com.dorrodor.databinding.HomeCalendarItemViewBinding mboundView94;
    // listener
    private final android.view.View.OnClickListener mCallback176;
    // listener
    private final android.view.View.OnClickListener mCallback184;
    // listener
    private final android.view.View.OnClickListener mCallback180;
    // listener
    private final android.view.View.OnClickListener mCallback177;
    // listener
    private final android.view.View.OnClickListener mCallback181;
    // listener
    private final android.view.View.OnClickListener mCallback178;
    // listener
    private final android.view.View.OnClickListener mCallback182;
    // listener
    private final android.view.View.OnClickListener mCallback179;
    // listener
    private final android.view.View.OnClickListener mCallback183;

    /**
     * mapBindings walks the inflated root and returns the 41-slot array, filling slots from tagged
     * views, from the includes in sIncludes and from the ids in sViewsWithIds; the private
     * constructor then casts those slots to their view types.
     */
    public HomeInstallerFragmentBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the view type that the layout puts in that slot; a layout change
     * that moves or retypes a view makes the matching cast fail when the binding is created.
     */
    private HomeInstallerFragmentBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of local observable field ids, 0 to 6, that updateRegistration and
        // onFieldChange use: five events, the add-event include and the view model.
        super(bindingComponent, root, 7
            , (com.dorrodor.databinding.HomeAddEventItemBinding) bindings[22]
            , (com.dorrodor.common.view.components.NewFlatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.dorrodor.common.view.components.GraphView) bindings[34]
            , (com.dorrodor.common.view.components.GraphView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.FrameLayout) bindings[32]
            , (com.leinardi.android.speeddial.SpeedDialOverlayLayout) bindings[37]
            , (com.leinardi.android.speeddial.SpeedDialOverlayLayout) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (com.leinardi.android.speeddial.SpeedDialView) bindings[40]
            , (com.leinardi.android.speeddial.SpeedDialView) bindings[39]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[28]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2]
            , (com.dorrodor.common.view.SCOfflineWarningView) bindings[29]
            );
        // Links the add-event include to this binding as a child, so its rebind requests go
        // through this binding and its pass runs from this binding's executeBindings.
        setContainedBinding(this.addEventItem);
        // Clears the tag that mapBindings used to find this view, so the tag is not read again as
        // a binding marker.
        this.buttonEnterpriseRenew.setTag(null);
        this.enterpriseWarningLayout.setTag(null);
        this.layoutUpcomingEvents.setTag(null);
        // Slot 0 is the root CoordinatorLayout of the layout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.dorrodor.common.view.components.SCTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.dorrodor.common.view.components.SCTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.dorrodor.common.view.components.SCTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.dorrodor.databinding.StatusItemBinding) bindings[14];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.dorrodor.databinding.StatusItemBinding) bindings[16];
        setContainedBinding(this.mboundView42);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.dorrodor.databinding.StatusItemBinding) bindings[15];
        setContainedBinding(this.mboundView51);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.dorrodor.databinding.StatusItemBinding) bindings[17];
        setContainedBinding(this.mboundView61);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.dorrodor.databinding.StatisticItemBinding) bindings[18];
        setContainedBinding(this.mboundView71);
        this.mboundView72 = (com.dorrodor.databinding.StatisticItemBinding) bindings[19];
        setContainedBinding(this.mboundView72);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (com.dorrodor.databinding.StatisticItemBinding) bindings[20];
        setContainedBinding(this.mboundView81);
        this.mboundView82 = (com.dorrodor.databinding.StatisticItemBinding) bindings[21];
        setContainedBinding(this.mboundView82);
        // Slot 24 goes into mboundView9 and slot 23 into mboundView91, so the field suffixes do
        // not follow slot order; executeBindings relies on this pairing when it hands out the
        // events.
        this.mboundView9 = (com.dorrodor.databinding.HomeCalendarItemViewBinding) bindings[24];
        setContainedBinding(this.mboundView9);
        this.mboundView91 = (com.dorrodor.databinding.HomeCalendarItemViewBinding) bindings[23];
        setContainedBinding(this.mboundView91);
        this.mboundView92 = (com.dorrodor.databinding.HomeCalendarItemViewBinding) bindings[25];
        setContainedBinding(this.mboundView92);
        this.mboundView93 = (com.dorrodor.databinding.HomeCalendarItemViewBinding) bindings[26];
        setContainedBinding(this.mboundView93);
        this.mboundView94 = (com.dorrodor.databinding.HomeCalendarItemViewBinding) bindings[27];
        setContainedBinding(this.mboundView94);
        // Once the last tagged view is cleared, the root is tagged with this binding so the
        // binding can be looked up again from the root view.
        this.textViewEnterpriseWarning.setTag(null);
        setRootTag(root);
        // listeners
        mCallback176 = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        // Source ids 1 to 9 select the case in _internalCallbackOnClick; the field names carry
        // different numbers, for example mCallback184 carries id 9 and is attached to the floating
        // action button.
        mCallback184 = new com.dorrodor.generated.callback.OnClickListener(this, 9);
        mCallback180 = new com.dorrodor.generated.callback.OnClickListener(this, 5);
        mCallback177 = new com.dorrodor.generated.callback.OnClickListener(this, 2);
        mCallback181 = new com.dorrodor.generated.callback.OnClickListener(this, 6);
        mCallback178 = new com.dorrodor.generated.callback.OnClickListener(this, 3);
        mCallback182 = new com.dorrodor.generated.callback.OnClickListener(this, 7);
        mCallback179 = new com.dorrodor.generated.callback.OnClickListener(this, 4);
        mCallback183 = new com.dorrodor.generated.callback.OnClickListener(this, 8);
        // Must run after every field above is assigned, because invalidateAll calls into all
        // fourteen included bindings and requestRebind schedules a pass that reads these fields.
        invalidateAll();
    }

    /**
     * Marks this binding and every included binding fully dirty and schedules a rebind; the
     * constructor also calls it, which replaces the -1 that mDirtyFlags starts with.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single full-pass bit rather than ORing it in; every mask tested in
                // executeBindings includes 0x40000000, so this one bit makes the next pass re-read
                // and re-apply everything, including the one-time listener and drawable setup.
                mDirtyFlags = 0x40000000L;
        }
        // Each included binding has its own dirty flags and is invalidated here, so its next
        // executeBindingsOn call rebinds all of its views.
        mboundView41.invalidateAll();
        mboundView51.invalidateAll();
        mboundView42.invalidateAll();
        mboundView61.invalidateAll();
        mboundView71.invalidateAll();
        mboundView72.invalidateAll();
        mboundView81.invalidateAll();
        mboundView82.invalidateAll();
        addEventItem.invalidateAll();
        mboundView91.invalidateAll();
        mboundView9.invalidateAll();
        mboundView92.invalidateAll();
        mboundView93.invalidateAll();
        mboundView94.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any of the fourteen included bindings still has
     * unapplied changes, and false only when all of them are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that onFieldChange handlers and executeBindings
        // use when they write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked one by one in the same order as invalidateAll; the first included binding with
        // pending work ends the search.
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView72.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (mboundView82.hasPendingBindings()) {
            return true;
        }
        if (addEventItem.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView92.hasPendingBindings()) {
            return true;
        }
        if (mboundView93.hasPendingBindings()) {
            return true;
        }
        if (mboundView94.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry used when a variable is set by id; only id 847 is accepted and routed to
     * setViewModel, and the returned false for any other id tells the caller the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is also the id setViewModel passes to notifyPropertyChanged, so both paths refer to
        // the same variable; a cast failure here means the caller passed something that is not a
        // HomeForInstallerViewModel.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model and schedules a pass that re-reads all of its values; passing
     * null is allowed and makes the pass leave every getter uncalled.
     */
    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel ViewModel) {
        // Registers the view model as observable under local field id 6, so its property changes
        // come to onFieldChange case 6; registering a different object in the same slot drops the
        // old one.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view model mask in executeBindings, so this one bit causes
            // every getter to be read again, but it is not in the 0x40000000-only block, so
            // listeners and drawables are not set again.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 847 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to all fourteen included bindings, so any LiveData they
     * observe follows the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView72.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        mboundView82.setLifecycleOwner(lifecycleOwner);
        addEventItem.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView92.setLifecycleOwner(lifecycleOwner);
        mboundView93.setLifecycleOwner(lifecycleOwner);
        mboundView94.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered under a local field id reports a change; it returns
     * true only when a dirty bit was set, which lets the caller decide whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 2, 3, 4 and 5 are the fifth, fourth, second, first and third events
        // registered in executeBindings, 1 is the add-event include and 6 is the view model
        // registered in setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFifthEvent((com.dorrodor.calendar.viewmodel.EventDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeAddEventItem((com.dorrodor.databinding.HomeAddEventItemBinding) object, fieldId);
            case 2 :
                return onChangeViewModelFourthEvent((com.dorrodor.calendar.viewmodel.EventDetailsViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelSecondEvent((com.dorrodor.calendar.viewmodel.EventDetailsViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelFirstEvent((com.dorrodor.calendar.viewmodel.EventDetailsViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelThirdEvent((com.dorrodor.calendar.viewmodel.EventDetailsViewModel) object, fieldId);
            case 6 :
                return onChangeViewModel((com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel) object, fieldId);
        }
        // A local id outside 0 to 6 sets no flag and asks for no rebind.
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) of the fifth event is handled; it sets bit 0x1, which
     * makes the next pass re-read getFifthEvent and hand it to mboundView94 again, while other
     * property ids of the event are ignored here.
     */
    private boolean onChangeViewModelFifthEvent(com.dorrodor.calendar.viewmodel.EventDetailsViewModel ViewModelFifthEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which is left out of the 0x7ffffffd read mask and out of every apply mask, so
     * it only makes hasPendingBindings true; the include's own pass still runs through
     * executeBindingsOn at the end of every pass.
     */
    private boolean onChangeAddEventItem(com.dorrodor.databinding.HomeAddEventItemBinding AddEventItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the fifth event: bit 0x4 re-reads getFourthEvent and rebinds mboundView93.
     */
    private boolean onChangeViewModelFourthEvent(com.dorrodor.calendar.viewmodel.EventDetailsViewModel ViewModelFourthEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads getSecondEvent and rebinds mboundView9, which holds the second calendar
     * item.
     */
    private boolean onChangeViewModelSecondEvent(com.dorrodor.calendar.viewmodel.EventDetailsViewModel ViewModelSecondEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads getFirstEvent and rebinds mboundView91, which holds the first calendar
     * item.
     */
    private boolean onChangeViewModelFirstEvent(com.dorrodor.calendar.viewmodel.EventDetailsViewModel ViewModelFirstEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads getThirdEvent and rebinds mboundView92.
     */
    private boolean onChangeViewModelThirdEvent(com.dorrodor.calendar.viewmodel.EventDetailsViewModel ViewModelThirdEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    // maps the changed property id of the view model to its dirty flag (see the flag mapping below)
    private boolean onChangeViewModel(com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole view model changed, so it sets 0x40, the same bit as
        // setViewModel, and every view model value is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 853) {
            // Example: fieldId 853 sets 0x80; in executeBindings only the masks that contain 0x80
            // match, namely 0x400000c0, so the pass reads only the expiring color and sets only
            // the warning background, while every other getter is left alone.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 855) {
            // 855 sets 0x100 for the warning visibility, 854 sets 0x200 for the warning message
            // and 852 sets 0x400 for the renew button visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 854) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 852) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 595) {
            // From here to 0x4000000, each property id sets one bit that drives a single count or
            // label setter on one included item; for example 595 sets 0x800, which is read by mask
            // 0x40000840 and ends in mboundView41.setCount.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 596) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 587) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 588) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 574) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 575) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 386) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 387) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 695) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 696) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 287) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 288) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 808) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 809) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 400) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 401) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 567) {
            // 567 sets 0x8000000, matched only by mask 0x48000040, which re-reads nextEventsLabel
            // and sets the text of mboundView10.
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 337) {
            // 337 reuses the first event bit 0x10 instead of a new one, so the next pass calls
            // getFirstEvent again, re-registers the returned object under local id 4 and hands it
            // to mboundView91.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 678) {
            // 678 reuses the second event bit 0x8, which re-reads getSecondEvent for mboundView9.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 790) {
            // 790 reuses the third event bit 0x20, which re-reads getThirdEvent for mboundView92.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 349) {
            // 349 reuses the fourth event bit 0x4, which re-reads getFourthEvent for mboundView93.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 325) {
            // 325 reuses the fifth event bit 0x1, which re-reads getFifthEvent for mboundView94.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 398) {
            // 398 sets 0x10000000 for the installations trend label shown in mboundView12, and 697
            // below sets 0x20000000 for the services trend label shown in mboundView13.
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 697) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        // Any other property id of the view model is ignored and asks for no rebind.
        return false;
    }

    /**
     * Runs one binding pass: it snapshots the dirty bits, calls the getters those bits select,
     * applies the results to the views and included bindings, and then runs each included
     * binding's own pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change reported while this pass
            // runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null, 0 or false, and that default is what gets applied when the
        // view model is null but its bits are set, for example text views receive null text.
        java.lang.String nextEventsLabel = null;
        java.lang.String nonSmartCount = null;
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel fourthEvent = null;
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel firstEvent = null;
        java.lang.String servicesTrendLabel = null;
        java.lang.String installationsTrendLabel = null;
        java.lang.String inErrorCountLabel = null;
        java.lang.String onlineCountLabel = null;
        java.lang.String nonSmartCountLabel = null;
        java.lang.String onlineCount = null;
        java.lang.String offlineCount = null;
        com.dorrodor.utils.SCColor warningEnterpriseServiceExpiringColor = null;
        int warningEnterpriseServiceExpiringColorGet = 0;
        boolean ViewModelWarningEnterpriseServiceButtonVisibility = false;
        int warningEnterpriseServiceButtonVisibility = 0;
        java.lang.String offlineCountLabel = null;
        java.lang.String inErrorCount = null;
        java.lang.String servicesLast30DaysCount = null;
        java.lang.String servicesLast30DaysLabel = null;
        java.lang.String eventsNext30DaysCount = null;
        java.lang.String eventsNext30DaysLabel = null;
        android.text.SpannableString warningEnterpriseServiceExpiringMessage = null;
        java.lang.String totalSmartUsersCount = null;
        java.lang.String totalSmartUsersLabel = null;
        java.lang.String installedAutomationsLast30DaysCount = null;
        java.lang.String installedAutomationsLast30DaysLabel = null;
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel ViewModelFirstEvent = null;
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel ViewModelSecondEvent = null;
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel secondEvent = null;
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel ViewModelThirdEvent = null;
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel thirdEvent = null;
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel ViewModelFourthEvent = null;
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel ViewModelFifthEvent = null;
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel fifthEvent = null;

        // Stays 0 when the view model is null; 0 equals View.VISIBLE, so in that case
        // enterpriseWarningLayout is made visible, while the renew button falls back to GONE
        // because its value comes from a false boolean.
        int ViewModelWarningEnterpriseServiceExpiringExpiredEnterpriseVisibility = 0;

        // Reads mViewModel once, so every getter in this pass uses the same object even if
        // setViewModel runs during the pass.
        com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel ViewModel = mViewModel;

        // 0x7ffffffd has bits 0 to 30 set except bit 1, so any dirty bit other than the add-event
        // include bit leads into the getter section.
        if ((dirtyFlags & 0x7ffffffdL) != 0) {

                // Each mask combines the full-pass bit 0x40000000, the view model bit 0x40 and the
                // one property bit; here 0x1000 means that either a full pass, a new view model or
                // property id 596 re-reads the online count label.
                if ((dirtyFlags & 0x40001040L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.onlineCountLabel
                        onlineCountLabel = ViewModel.getOnlineCountLabel();
                    }
                }

                // Event blocks re-read the event even when the view model is null, in which case
                // null is registered and passed on, so the calendar item loses its event.
                if ((dirtyFlags & 0x40000041L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.fifthEvent
                        ViewModelFifthEvent = ViewModel.getFifthEvent();
                    }
                    // Registers the event under local id 0 so its own whole-object changes reach
                    // onChangeViewModelFifthEvent; registering a different object replaces the
                    // earlier one.
                    updateRegistration(0, ViewModelFifthEvent);
                    fifthEvent = ViewModelFifthEvent;
                }

                if ((dirtyFlags & 0x60000040L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.servicesTrendLabel
                        servicesTrendLabel = ViewModel.getServicesTrendLabel();
                    }
                }

                // A SpannableString is read here so styled text reaches textViewEnterpriseWarning
                // without conversion.
                if ((dirtyFlags & 0x40000240L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.warningEnterpriseServiceExpiringMessage
                        warningEnterpriseServiceExpiringMessage = ViewModel.getWarningEnterpriseServiceExpiringMessage();
                    }
                }

                // The getter returns a boolean, which is turned below into View.VISIBLE when true
                // or View.GONE when false for buttonEnterpriseRenew.
                if ((dirtyFlags & 0x40000440L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.warningEnterpriseServiceButtonVisibility
                        ViewModelWarningEnterpriseServiceButtonVisibility = ViewModel.getWarningEnterpriseServiceButtonVisibility();
                    }
                    if ((dirtyFlags & 0x40000440L) != 0) {
                        if (ViewModelWarningEnterpriseServiceButtonVisibility) {
                            dirtyFlags |= 0x100000000L;
                        }
                        else {
                            dirtyFlags |= 0x80000000L;
                        }
                    }
                    // read ViewModel.warningEnterpriseServiceButtonVisibility ? View.VISIBLE : View.GONE
                    warningEnterpriseServiceButtonVisibility = ViewModelWarningEnterpriseServiceButtonVisibility ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                if ((dirtyFlags & 0x48000040L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.nextEventsLabel
                        nextEventsLabel = ViewModel.getNextEventsLabel();
                    }
                }

                if ((dirtyFlags & 0x40004040L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.offlineCountLabel
                        offlineCountLabel = ViewModel.getOfflineCountLabel();
                    }
                }

                if ((dirtyFlags & 0x40400040L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.eventsNext30DaysLabel
                        eventsNext30DaysLabel = ViewModel.getEventsNext30DaysLabel();
                    }
                }

                // Fourth event, registered under local id 4's neighbour slot 2 and later handed to
                // mboundView93.
                if ((dirtyFlags & 0x40000044L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.fourthEvent
                        ViewModelFourthEvent = ViewModel.getFourthEvent();
                    }
                    updateRegistration(2, ViewModelFourthEvent);
                    fourthEvent = ViewModelFourthEvent;
                }

                if ((dirtyFlags & 0x40020040L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.inErrorCount
                        inErrorCount = ViewModel.getInErrorCount();
                    }
                }

                if ((dirtyFlags & 0x40800040L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.totalSmartUsersCount
                        totalSmartUsersCount = ViewModel.getTotalSmartUsersCount();
                    }
                }

                if ((dirtyFlags & 0x40008040L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.nonSmartCount
                        nonSmartCount = ViewModel.getNonSmartCount();
                    }
                }

                if ((dirtyFlags & 0x40080040L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.servicesLast30DaysCount
                        servicesLast30DaysCount = ViewModel.getServicesLast30DaysCount();
                    }
                }

                // Second event, registered under local id 3 and later handed to mboundView9.
                if ((dirtyFlags & 0x40000048L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.secondEvent
                        ViewModelSecondEvent = ViewModel.getSecondEvent();
                    }
                    updateRegistration(3, ViewModelSecondEvent);
                    secondEvent = ViewModelSecondEvent;
                }

                if ((dirtyFlags & 0x50000040L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.installationsTrendLabel
                        installationsTrendLabel = ViewModel.getInstallationsTrendLabel();
                    }
                }

                // First event, registered under local id 4 and later handed to mboundView91.
                if ((dirtyFlags & 0x40000050L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.firstEvent
                        ViewModelFirstEvent = ViewModel.getFirstEvent();
                    }
                    updateRegistration(4, ViewModelFirstEvent);
                    firstEvent = ViewModelFirstEvent;
                }

                if ((dirtyFlags & 0x40000840L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.onlineCount
                        onlineCount = ViewModel.getOnlineCount();
                    }
                }

                // Third event, registered under local id 5 and later handed to mboundView92.
                if ((dirtyFlags & 0x40000060L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.thirdEvent
                        ViewModelThirdEvent = ViewModel.getThirdEvent();
                    }
                    updateRegistration(5, ViewModelThirdEvent);
                    thirdEvent = ViewModelThirdEvent;
                }

                if ((dirtyFlags & 0x41000040L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.totalSmartUsersLabel
                        totalSmartUsersLabel = ViewModel.getTotalSmartUsersLabel();
                    }
                }

                if ((dirtyFlags & 0x40010040L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.nonSmartCountLabel
                        nonSmartCountLabel = ViewModel.getNonSmartCountLabel();
                    }
                }

                // This getter returns the visibility as an int that is passed straight to
                // setVisibility, with no mapping from a boolean.
                if ((dirtyFlags & 0x40000140L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.warningEnterpriseServiceExpiringVisibility
                        ViewModelWarningEnterpriseServiceExpiringExpiredEnterpriseVisibility = ViewModel.getWarningEnterpriseServiceExpiringVisibility();
                    }
                }

                if ((dirtyFlags & 0x44000040L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.installedAutomationsLast30DaysLabel
                        installedAutomationsLast30DaysLabel = ViewModel.getInstalledAutomationsLast30DaysLabel();
                    }
                }

                if ((dirtyFlags & 0x40002040L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.offlineCount
                        offlineCount = ViewModel.getOfflineCount();
                    }
                }

                if ((dirtyFlags & 0x42000040L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.installedAutomationsLast30DaysCount
                        installedAutomationsLast30DaysCount = ViewModel.getInstalledAutomationsLast30DaysCount();
                    }
                }

                if ((dirtyFlags & 0x40200040L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.eventsNext30DaysCount
                        eventsNext30DaysCount = ViewModel.getEventsNext30DaysCount();
                    }
                }

                if ((dirtyFlags & 0x40100040L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.servicesLast30DaysLabel
                        servicesLast30DaysLabel = ViewModel.getServicesLast30DaysLabel();
                    }
                }

                if ((dirtyFlags & 0x40040040L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.inErrorCountLabel
                        inErrorCountLabel = ViewModel.getInErrorCountLabel();
                    }
                }

                // Bit 0x80 comes from property id 853; the getter returns an SCColor holder whose
                // get() yields the int color.
                if ((dirtyFlags & 0x400000c0L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.warningEnterpriseServiceExpiringColor
                        warningEnterpriseServiceExpiringColor = ViewModel.getWarningEnterpriseServiceExpiringColor();
                    }
                    // When either the view model or its color holder is null, the color stays 0,
                    // which convertColorToDrawable turns into a drawable with color value 0.
                    if (warningEnterpriseServiceExpiringColor != null) {
                        // read ViewModel.warningEnterpriseServiceExpiringColor.get()
                        warningEnterpriseServiceExpiringColorGet = warningEnterpriseServiceExpiringColor.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40000040L) != 0) {

            // On a full pass or a new view model, the add-event include and all five calendar
            // items receive the home view model; it is passed even when it is null.
            this.addEventItem.setHomeViewModel(ViewModel);
            this.mboundView9.setHomeViewModel(ViewModel);
            this.mboundView91.setHomeViewModel(ViewModel);
            this.mboundView92.setHomeViewModel(ViewModel);
            this.mboundView93.setHomeViewModel(ViewModel);
            this.mboundView94.setHomeViewModel(ViewModel);
        }
        if ((dirtyFlags & 0x40000440L) != 0) {

            // Uses the value computed from the boolean in the same pass; both the read and this
            // write are guarded by mask 0x40000440.
            this.buttonEnterpriseRenew.setVisibility(warningEnterpriseServiceButtonVisibility);
        }
        if ((dirtyFlags & 0x400000c0L) != 0) {

            // The int color is wrapped in a drawable by convertColorToDrawable and set as the
            // warning layout's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.enterpriseWarningLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(warningEnterpriseServiceExpiringColorGet));
        }
        if ((dirtyFlags & 0x40000140L) != 0) {

            // Guarded by mask 0x40000140, which property id 855, a full pass or a new view model
            // can trigger.
            this.enterpriseWarningLayout.setVisibility(ViewModelWarningEnterpriseServiceExpiringExpiredEnterpriseVisibility);
        }
        if ((dirtyFlags & 0x48000040L) != 0) {

            // nextEventsLabel is only changed through bit 0x8000000, or through a full pass or a
            // new view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, nextEventsLabel);
        }
        if ((dirtyFlags & 0x40000000L) != 0) {

            // Runs only when the full-pass bit 0x40000000 is set, as it is after invalidateAll; a
            // new view model sets only 0x40, so the listeners, icons and tints below are not set
            // again for it.
            this.mboundView11.setOnClickListener(mCallback184);
            // The online status item gets click source id 1, the ic_offline icon on an
            // online-shaped circle and a white tint.
            this.mboundView41.setOnClickElement(mCallback176);
            this.mboundView41.setOnlineStatus(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_offline));
            this.mboundView41.setOnlineStatusBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.shape_circle_online));
            this.mboundView41.setOnlineStatusTint(getColorFromResource(getRoot(), R.color.scWhite));
            // The non-smart status item gets source id 3 and is the only status item tinted with
            // scPrimary instead of scWhite.
            this.mboundView42.setOnClickElement(mCallback178);
            this.mboundView42.setOnlineStatus(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_offline));
            this.mboundView42.setOnlineStatusBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.shape_circle_non_smart));
            this.mboundView42.setOnlineStatusTint(getColorFromResource(getRoot(), R.color.scPrimary));
            // The offline status item gets source id 2.
            this.mboundView51.setOnClickElement(mCallback177);
            this.mboundView51.setOnlineStatus(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_offline));
            this.mboundView51.setOnlineStatusBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.shape_circle_offline));
            this.mboundView51.setOnlineStatusTint(getColorFromResource(getRoot(), R.color.scWhite));
            // The in-error status item gets source id 4 and the only ic_error icon among the
            // status items.
            this.mboundView61.setOnClickElement(mCallback179);
            this.mboundView61.setOnlineStatus(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_error));
            this.mboundView61.setOnlineStatusBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.shape_circle_in_error));
            this.mboundView61.setOnlineStatusTint(getColorFromResource(getRoot(), R.color.scWhite));
            // Statistic items get source ids 5 to 8 in the order mboundView71, 72, 81, 82,
            // together with their icons.
            this.mboundView71.setOnClickElement(mCallback180);
            this.mboundView71.setStatisticIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_service_maintenance_dark));
            this.mboundView72.setOnClickElement(mCallback181);
            this.mboundView72.setStatisticIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mn_calendar));
            this.mboundView81.setOnClickElement(mCallback182);
            this.mboundView81.setStatisticIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_st_customer));
            this.mboundView82.setOnClickElement(mCallback183);
            this.mboundView82.setStatisticIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_st_registration));
        }
        if ((dirtyFlags & 0x50000040L) != 0) {

            // Applied from the same mask as its read, 0x50000040, so the text view only changes
            // when the value was fetched in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, installationsTrendLabel);
        }
        if ((dirtyFlags & 0x60000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, servicesTrendLabel);
        }
        if ((dirtyFlags & 0x40000840L) != 0) {

            // Each count and label below is applied under the same mask that read it, so a single
            // property change updates exactly one setter on one included item.
            this.mboundView41.setCount(onlineCount);
        }
        if ((dirtyFlags & 0x40001040L) != 0) {

            this.mboundView41.setCountLabel(onlineCountLabel);
        }
        if ((dirtyFlags & 0x40008040L) != 0) {

            // Counts and labels are strings that the included items receive as they are; nothing
            // here parses or formats them.
            this.mboundView42.setCount(nonSmartCount);
        }
        if ((dirtyFlags & 0x40010040L) != 0) {

            this.mboundView42.setCountLabel(nonSmartCountLabel);
        }
        if ((dirtyFlags & 0x40002040L) != 0) {

            this.mboundView51.setCount(offlineCount);
        }
        if ((dirtyFlags & 0x40004040L) != 0) {

            this.mboundView51.setCountLabel(offlineCountLabel);
        }
        if ((dirtyFlags & 0x40020040L) != 0) {

            this.mboundView61.setCount(inErrorCount);
        }
        if ((dirtyFlags & 0x40040040L) != 0) {

            this.mboundView61.setCountLabel(inErrorCountLabel);
        }
        if ((dirtyFlags & 0x40080040L) != 0) {

            this.mboundView71.setCount(servicesLast30DaysCount);
        }
        if ((dirtyFlags & 0x40100040L) != 0) {

            this.mboundView71.setCountLabel(servicesLast30DaysLabel);
        }
        if ((dirtyFlags & 0x40200040L) != 0) {

            this.mboundView72.setCount(eventsNext30DaysCount);
        }
        if ((dirtyFlags & 0x40400040L) != 0) {

            this.mboundView72.setCountLabel(eventsNext30DaysLabel);
        }
        if ((dirtyFlags & 0x40800040L) != 0) {

            this.mboundView81.setCount(totalSmartUsersCount);
        }
        if ((dirtyFlags & 0x41000040L) != 0) {

            this.mboundView81.setCountLabel(totalSmartUsersLabel);
        }
        if ((dirtyFlags & 0x42000040L) != 0) {

            this.mboundView82.setCount(installedAutomationsLast30DaysCount);
        }
        if ((dirtyFlags & 0x44000040L) != 0) {

            this.mboundView82.setCountLabel(installedAutomationsLast30DaysLabel);
        }
        if ((dirtyFlags & 0x40000048L) != 0) {

            // The second event goes to mboundView9 because that field holds slot 24, the second
            // calendar include.
            this.mboundView9.setViewModel(secondEvent);
        }
        if ((dirtyFlags & 0x40000050L) != 0) {

            // The first event goes to mboundView91, which holds slot 23, the first calendar
            // include.
            this.mboundView91.setViewModel(firstEvent);
        }
        if ((dirtyFlags & 0x40000060L) != 0) {

            // mboundView92, mboundView93 and mboundView94 receive the third, fourth and fifth
            // events from slots 25 to 27.
            this.mboundView92.setViewModel(thirdEvent);
        }
        if ((dirtyFlags & 0x40000044L) != 0) {

            this.mboundView93.setViewModel(fourthEvent);
        }
        if ((dirtyFlags & 0x40000041L) != 0) {

            this.mboundView94.setViewModel(fifthEvent);
        }
        if ((dirtyFlags & 0x40000240L) != 0) {

            // Guarded by mask 0x40000240, so property id 854 alone updates this text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEnterpriseWarning, warningEnterpriseServiceExpiringMessage);
        }
        // Runs after all setters above, so each included binding applies the values this pass just
        // handed to it in the same frame instead of waiting for its own scheduled pass.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView72);
        executeBindingsOn(mboundView81);
        executeBindingsOn(mboundView82);
        executeBindingsOn(addEventItem);
        executeBindingsOn(mboundView91);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView92);
        executeBindingsOn(mboundView93);
        executeBindingsOn(mboundView94);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the listeners built in the constructor: 1 online, 2 offline, 3
        // non-smart, 4 in-error status items, 5 to 8 the statistic items and 9 the floating action
        // button.
        switch(sourceId) {
            case 1: {
                // Each case copies mViewModel into a local once, so the null check and the call
                // use the same object; when no view model is set the click is dropped.
                com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel vm = mViewModel;
                boolean viewModelNotNull = vm != null;
                if (viewModelNotNull) {
                    vm.openOnlineAccessPoints();
                }
                break;
            }
            case 2: {
                com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel vm = mViewModel;
                boolean viewModelNotNull = vm != null;
                if (viewModelNotNull) {
                    vm.openOfflineAccessPoints();
                }
                break;
            }
            case 3: {
                com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel vm = mViewModel;
                boolean viewModelNotNull = vm != null;
                if (viewModelNotNull) {
                    vm.openNonDorroDorPoints();
                }
                break;
            }
            case 4: {
                com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel vm = mViewModel;
                boolean viewModelNotNull = vm != null;
                if (viewModelNotNull) {
                    vm.openInErrorAccessPoints();
                }
                break;
            }
            case 5: {
                com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel vm = mViewModel;
                boolean viewModelNotNull = vm != null;
                if (viewModelNotNull) {
                    vm.openInterventions();
                }
                break;
            }
            case 6: {
                com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel vm = mViewModel;
                boolean viewModelNotNull = vm != null;
                if (viewModelNotNull) {
                    // Source id 6, the second statistic item, opens the calendar, and so does
                    // source id 9 from the floating action button.
                    vm.openCalendar();
                }
                break;
            }
            case 7: {
                com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel vm = mViewModel;
                boolean viewModelNotNull = vm != null;
                if (viewModelNotNull) {
                    vm.openSmartCustomers();
                }
                break;
            }
            case 8: {
                com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel vm = mViewModel;
                boolean viewModelNotNull = vm != null;
                if (viewModelNotNull) {
                    // Source id 8, the fourth statistic item, opens all access points rather than
                    // a filtered list.
                    vm.openAllAccessPoints();
                }
                break;
            }
            case 9: {
                com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel vm = mViewModel;
                boolean viewModelNotNull = vm != null;
                if (viewModelNotNull) {
                    // Same action as case 6, reached from the floating action button in slot 11.
                    vm.openCalendar();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.fifthEvent
        flag 1 (0x2L): addEventItem
        flag 2 (0x4L): viewModel.fourthEvent
        flag 3 (0x8L): viewModel.secondEvent
        flag 4 (0x10L): viewModel.firstEvent
        flag 5 (0x20L): viewModel.thirdEvent
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.warningEnterpriseServiceExpiringColor
        flag 8 (0x100L): viewModel.warningEnterpriseServiceExpiringVisibility
        flag 9 (0x200L): viewModel.warningEnterpriseServiceExpiringMessage
        flag 10 (0x400L): viewModel.warningEnterpriseServiceButtonVisibility
        flag 11 (0x800L): viewModel.onlineCount
        flag 12 (0x1000L): viewModel.onlineCountLabel
        flag 13 (0x2000L): viewModel.offlineCount
        flag 14 (0x4000L): viewModel.offlineCountLabel
        flag 15 (0x8000L): viewModel.nonSmartCount
        flag 16 (0x10000L): viewModel.nonSmartCountLabel
        flag 17 (0x20000L): viewModel.inErrorCount
        flag 18 (0x40000L): viewModel.inErrorCountLabel
        flag 19 (0x80000L): viewModel.servicesLast30DaysCount
        flag 20 (0x100000L): viewModel.servicesLast30DaysLabel
        flag 21 (0x200000L): viewModel.eventsNext30DaysCount
        flag 22 (0x400000L): viewModel.eventsNext30DaysLabel
        flag 23 (0x800000L): viewModel.totalSmartUsersCount
        flag 24 (0x1000000L): viewModel.totalSmartUsersLabel
        flag 25 (0x2000000L): viewModel.installedAutomationsLast30DaysCount
        flag 26 (0x4000000L): viewModel.installedAutomationsLast30DaysLabel
        flag 27 (0x8000000L): viewModel.nextEventsLabel
        flag 28 (0x10000000L): viewModel.installationsTrendLabel
        flag 29 (0x20000000L): viewModel.servicesTrendLabel
        flag 30 (0x40000000L): null
        flag 31 (0x80000000L): viewModel.warningEnterpriseServiceButtonVisibility ? View.VISIBLE : View.GONE
        flag 32 (0x100000000L): viewModel.warningEnterpriseServiceButtonVisibility ? View.VISIBLE : View.GONE
    flag mapping end*/
}
