/*
 * Binds the views of the installer home layout to a HomeForInstallerViewModel. Counts and labels
 * go to four status tiles and four statistic tiles, five event view models go to calendar item
 * bindings, and a warning strip gets its text, colour and visibility. Setting the view model, or a
 * change reported by it or by an observed event, ORs a bit into mDirtyFlags and asks for a rebind;
 * executeBindings later takes those bits, re-reads only the matching getters and writes the
 * results to the matching views. Nine click listeners share one dispatcher that turns a source id
 * into a call on the current view model, and the constructor's closing invalidateAll makes the
 * first pass set every value, listener and icon.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

public class HomeInstallerFragmentBindingSw600dpImpl extends HomeInstallerFragmentBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    /**
     * Describes where included layouts sit. For each parent view slot it lists the included layout
     * names, the slots their bindings take in the array mapBindings fills, and their layout
     * resources. The size 41 matches the slot count passed to mapBindings, so valid slots run from
     * 0 to 40.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 28 to 40 so mapBindings can place those views in the array. None of
     * them gets a value in executeBindings; they are only handed to the superclass constructor,
     * and their tags are not cleared.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here and in sViewsWithIds are indexes into the Object array that
        // mapBindings returns, and the private constructor reads each view or included binding
        // back by that same index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // Parent slot 4 holds two status items at slots 14 and 16, while slots 5 and 6 hold one
        // each at 15 and 17. Which counts reach each of them is decided in executeBindings, not
        // here.
        sIncludes.setIncludes(4, 
            new String[] {"status_item", "status_item"},
            new int[] {14, 16},
            new int[] {R.layout.status_item, R.layout.status_item});
        sIncludes.setIncludes(5, 
            new String[] {"status_item"},
            new int[] {15},
            new int[] {R.layout.status_item});
        sIncludes.setIncludes(6, 
            new String[] {"status_item"},
            new int[] {17},
            new int[] {R.layout.status_item});
        // Slots 7 and 8 each hold two statistic items: 18 and 19 in the first, 20 and 21 in the
        // second.
        sIncludes.setIncludes(7, 
            new String[] {"statistic_item", "statistic_item"},
            new int[] {18, 19},
            new int[] {R.layout.statistic_item, R.layout.statistic_item});
        sIncludes.setIncludes(8, 
            new String[] {"statistic_item", "statistic_item"},
            new int[] {20, 21},
            new int[] {R.layout.statistic_item, R.layout.statistic_item});
        // Slot 9 holds the add-event item at 22, followed by five calendar items at 23 to 27. Slot
        // 23 is the one that later receives firstEvent.
        sIncludes.setIncludes(9, 
            new String[] {"home_add_event_item", "home_calendar_item_view", "home_calendar_item_view", "home_calendar_item_view", "home_calendar_item_view", "home_calendar_item_view"},
            new int[] {22, 23, 24, 25, 26, 27},
            new int[] {R.layout.home_add_event_item, R.layout.home_calendar_item_view, R.layout.home_calendar_item_view, R.layout.home_calendar_item_view, R.layout.home_calendar_item_view, R.layout.home_calendar_item_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.swipe_refresh_layout, 28);
        sViewsWithIds.put(R.ViewIds.text_view_message_offline, 29);
        sViewsWithIds.put(R.ViewIds.image_view_enterprise_warning, 30);
        sViewsWithIds.put(R.ViewIds.right_container, 31);
        sViewsWithIds.put(R.ViewIds.map_container, 32);
        sViewsWithIds.put(R.ViewIds.containerFirstGraph, 33);
        sViewsWithIds.put(R.ViewIds.graphInstallationTrends, 34);
        sViewsWithIds.put(R.ViewIds.containerSecondGraph, 35);
        sViewsWithIds.put(R.ViewIds.graphServiceByMonth, 36);
        sViewsWithIds.put(R.ViewIds.overlay, 37);
        sViewsWithIds.put(R.ViewIds.overlay2, 38);
        sViewsWithIds.put(R.ViewIds.support_speed_dial, 39);
        sViewsWithIds.put(R.ViewIds.speed_dial, 40);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Shows nextEventsLabel. It is written only under mask 0x48000040, that is flag 27, the view
     * model flag 6 or the full-refresh flag 30.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView10;
    /**
     * A click on this floating button goes through source id 9 to openCalendar, the same call the
     * statistic tile in mboundView72 makes.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView11;
    /**
     * Shows installationsTrendLabel under flag 28. mboundView13 below shows servicesTrendLabel
     * under flag 29.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView12;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView13;
    /**
     * Container at slot 4. It and the other plain containers at slots 0, 5, 6, 7 and 8 are used
     * only to clear their tags, and no value is ever bound to them.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    /**
     * Status item at slot 14, filled from onlineCount and onlineCountLabel. A click sends source
     * id 1, which calls openOnlineAccessPoints.
     */
    @NonNull
    private final com.dorrodor.databinding.StatusItemBinding mboundView41;
    /**
     * Status item at slot 16, filled from nonSmartCount and nonSmartCountLabel. Its clicks use
     * source id 3.
     */
    @NonNull
    private final com.dorrodor.databinding.StatusItemBinding mboundView42;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Status item at slot 15 inside the slot 5 container, filled from offlineCount and
     * offlineCountLabel. Its clicks use source id 2, which calls openOfflineAccessPoints.
     */
    @NonNull
    private final com.dorrodor.databinding.StatusItemBinding mboundView51;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    /**
     * Status item at slot 17 inside the slot 6 container, filled from inErrorCount and
     * inErrorCountLabel. Its clicks use source id 4, which calls openInErrorAccessPoints.
     */
    @NonNull
    private final com.dorrodor.databinding.StatusItemBinding mboundView61;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;
    /**
     * Statistic item at slot 18 for servicesLast30DaysCount and its label. Its clicks use source
     * id 5, which calls openInterventions.
     */
    @NonNull
    private final com.dorrodor.databinding.StatisticItemBinding mboundView71;
    /**
     * Statistic item at slot 19 for eventsNext30DaysCount and its label. Its clicks use source id
     * 6, which calls openCalendar.
     */
    @NonNull
    private final com.dorrodor.databinding.StatisticItemBinding mboundView72;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView8;
    /**
     * Statistic item at slot 20 for totalSmartUsersCount and its label. Its clicks use source id
     * 7, which calls openSmartCustomers.
     */
    @NonNull
    private final com.dorrodor.databinding.StatisticItemBinding mboundView81;
    /**
     * Statistic item at slot 21 for installedAutomationsLast30DaysCount and its label. Its clicks
     * use source id 8, which calls openAllAccessPoints.
     */
    @NonNull
    private final com.dorrodor.databinding.StatisticItemBinding mboundView82;
    /**
     * This is the calendar item at slot 24, not the view at slot 9, which is layoutUpcomingEvents.
     * It receives secondEvent.
     */
    @NonNull
    private final com.dorrodor.databinding.HomeCalendarItemViewBinding mboundView9;
    /**
     * Calendar item at slot 23, the first one in the slot 9 container. It receives firstEvent.
     */
    @NonNull
    private final com.dorrodor.databinding.HomeCalendarItemViewBinding mboundView91;
    /**
     * Calendar item at slot 25. It receives thirdEvent.
     */
    @NonNull
    private final com.dorrodor.databinding.HomeCalendarItemViewBinding mboundView92;
    /**
     * Calendar item at slot 26. It receives fourthEvent.
     */
    @NonNull
    private final com.dorrodor.databinding.HomeCalendarItemViewBinding mboundView93;
    /**
     * Calendar item at slot 27, the last one in the slot 9 container. It receives fifthEvent.
     */
    @NonNull
    private final com.dorrodor.databinding.HomeCalendarItemViewBinding mboundView94;
    // listeners
    private final android.view.View.OnClickListener mCallback233;
    /**
     * Each listener field forwards clicks to _internalCallbackOnClick with the source id it was
     * built with. The numeric suffix of a field is not its source id; for example, mCallback229
     * carries id 2.
     */
    private final android.view.View.OnClickListener mCallback229;
    private final android.view.View.OnClickListener mCallback234;
    private final android.view.View.OnClickListener mCallback230;
    private final android.view.View.OnClickListener mCallback235;
    private final android.view.View.OnClickListener mCallback231;
    private final android.view.View.OnClickListener mCallback228;
    private final android.view.View.OnClickListener mCallback236;
    private final android.view.View.OnClickListener mCallback232;

    /**
     * mapBindings walks the inflated root once and returns a 41-slot array that holds every mapped
     * view and included binding. The private constructor below then unpacks that array.
     */
    public HomeInstallerFragmentBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the superclass the views it exposes, together with 7, the number of observable slots
     * this class uses with updateRegistration (slots 0 to 6). The remaining views and included
     * bindings are kept in private fields.
     */
    private HomeInstallerFragmentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[22] is the included add-event item. Slots 1, 2, 3 and 9 are views whose tags
        // are cleared below, and slots 28 to 40 come from sViewsWithIds.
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
        // Each included binding is attached to this one as its container. The same is done below
        // for every status, statistic and calendar item.
        setContainedBinding(this.addEventItem);
        // Views that receive values, listeners or a cleared tag are handled here one by one; views
        // reached only through sViewsWithIds are left untouched.
        this.buttonEnterpriseRenew.setTag(null);
        this.enterpriseWarningLayout.setTag(null);
        this.layoutUpcomingEvents.setTag(null);
        // Slot 0 is the root CoordinatorLayout.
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
        // Calendar fields are filled out of slot order: mboundView9 takes slot 24 and mboundView91
        // takes slot 23. Edits here must follow the slots, not the field names.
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
        this.textViewEnterpriseWarning.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback233 = new com.dorrodor.generated.callback.OnClickListener(this, 6);
        // Listeners are built only after every view is stored, but they are attached to views only
        // in executeBindings, under the full-refresh flag.
        mCallback229 = new com.dorrodor.generated.callback.OnClickListener(this, 2);
        mCallback234 = new com.dorrodor.generated.callback.OnClickListener(this, 7);
        mCallback230 = new com.dorrodor.generated.callback.OnClickListener(this, 3);
        mCallback235 = new com.dorrodor.generated.callback.OnClickListener(this, 8);
        mCallback231 = new com.dorrodor.generated.callback.OnClickListener(this, 4);
        mCallback228 = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        mCallback236 = new com.dorrodor.generated.callback.OnClickListener(this, 9);
        mCallback232 = new com.dorrodor.generated.callback.OnClickListener(this, 5);
        // Sets only flag 30. The first executeBindings pass therefore reads every getter, attaches
        // every listener and loads the fixed icons and tints.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with flag 30 alone instead of ORing it in. Every mask in
     * executeBindings includes that bit, so the next pass redoes every step. Each included binding
     * is invalidated too, so their own next pass also redoes everything, and requestRebind then
     * schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
        }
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
     * Returns true as soon as this binding has any dirty bit or any included binding reports
     * pending work. The flags are read under the same lock that every writer uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
     * Only variable id 847 is accepted. Any other id returns false and changes nothing, and a
     * non-null value of the wrong type for 847 fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847: viewModel
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets or replaces the home view model. Flag 6 is part of every view-model-driven mask, so the
     * next pass re-reads all getters and re-registers the five events. The fixed listeners and
     * icons, guarded by flag 30 alone, are not redone.
     */
    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel ViewModel) {
        // Slot 6 moves the change listener from the previous view model to this one before the
        // field is replaced; passing null only drops the listener.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its view model variable changed, before the rebind
        // is requested.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    /**
     * Passes the owner to the base class and to each of the fourteen included bindings, so they
     * all follow the same lifecycle.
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
     * Routes a change from an observed object by the slot it was registered under. Slots 0, 2, 3,
     * 4 and 5 are the five event view models registered in executeBindings, slot 6 is the home
     * view model from setViewModel, and slot 1 is handled as addEventItem. A true result means a
     * dirty bit was set, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        return false;
    }
    /**
     * Only field id 0 counts here; that is the id notifyChange reports. Any other property id of
     * the fifth event returns false and marks nothing, while id 0 sets flag 0, making the next
     * pass fetch fifthEvent again and hand it to mboundView94.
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
     * The included add-event binding follows the same rule: id 0 sets flag 1. Flag 1 is left out
     * of the 0x7ffffffd guard in executeBindings, so on its own it re-reads no getter, though
     * executeBindingsOn still runs for addEventItem.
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
     * Field id 0 on the fourth event sets flag 2. The next pass then fetches fourthEvent again and
     * passes it to mboundView93.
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
     * Field id 0 on the second event sets flag 3. The next pass then fetches secondEvent again and
     * passes it to mboundView9.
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
     * Field id 0 on the first event sets flag 4. The next pass then fetches firstEvent again and
     * passes it to mboundView91.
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
     * Field id 0 on the third event sets flag 5. The next pass then fetches thirdEvent again and
     * passes it to mboundView92.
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
    /**
     * Maps each property id the home view model reports to its own dirty bit, so one notification
     * re-reads one getter. For example, id 595 sets 0x800; the next pass matches 0x800 only
     * against mask 0x40000840, calls getOnlineCount and updates the count on mboundView41, leaving
     * every other view alone. Id 0 sets flag 6 and refreshes every view-model-driven value.
     */
    private boolean onChangeViewModel(com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // warningEnterpriseServiceExpiringColor
        else if (fieldId == 853) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // warningEnterpriseServiceExpiringVisibility
        else if (fieldId == 855) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // warningEnterpriseServiceExpiringMessage
        else if (fieldId == 854) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // warningEnterpriseServiceButtonVisibility
        else if (fieldId == 852) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // onlineCount
        else if (fieldId == 595) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // onlineCountLabel
        else if (fieldId == 596) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // offlineCount
        else if (fieldId == 587) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // offlineCountLabel
        else if (fieldId == 588) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // nonSmartCount
        else if (fieldId == 574) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // nonSmartCountLabel
        else if (fieldId == 575) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // inErrorCount
        else if (fieldId == 386) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // inErrorCountLabel
        else if (fieldId == 387) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // servicesLast30DaysCount
        else if (fieldId == 695) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // servicesLast30DaysLabel
        else if (fieldId == 696) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // eventsNext30DaysCount
        else if (fieldId == 287) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // eventsNext30DaysLabel
        else if (fieldId == 288) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // totalSmartUsersCount
        else if (fieldId == 808) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        // totalSmartUsersLabel
        else if (fieldId == 809) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        // installedAutomationsLast30DaysCount
        else if (fieldId == 400) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        // installedAutomationsLast30DaysLabel
        else if (fieldId == 401) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        // nextEventsLabel
        else if (fieldId == 567) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        // firstEvent
        else if (fieldId == 337) {
            // Replacing firstEvent on the view model sets the same bit, 0x10, as a change inside
            // the event object itself on slot 4. Either way, the next pass calls getFirstEvent
            // again and re-registers slot 4, which moves the listener to the new event.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // secondEvent
        else if (fieldId == 678) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // thirdEvent
        else if (fieldId == 790) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // fourthEvent
        else if (fieldId == 349) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // fifthEvent
        else if (fieldId == 325) {
            // The fifth event shares bit 0x1 the same way. The fourth, second and third events
            // share 0x4, 0x8 and 0x20 with their own slots.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // installationsTrendLabel
        else if (fieldId == 398) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        // servicesTrendLabel
        else if (fieldId == 697) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        // An unlisted property id sets no bit and returns false, so nothing is rebound for it.
        return false;
    }

    /**
     * Works in two phases. First it calls only the getters whose bits are set, then it writes each
     * value to its view under the same mask, so a value is never written without being read in the
     * same pass. With a null view model every read is skipped, and views receive the defaults:
     * null text and events, a false button flag, and 0 for the other ints.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mViewModel keeps the whole pass working on the same object.
        com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel viewModel = mViewModel;
        java.lang.String viewModelInstallationsTrendLabel = null;
        java.lang.String viewModelOnlineCount = null;
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel viewModelFourthEvent = null;
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel viewModelFifthEvent = null;
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel viewModelSecondEvent = null;
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel viewModelThirdEvent = null;
        java.lang.String viewModelTotalSmartUsersLabel = null;
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel viewModelFirstEvent = null;
        java.lang.String viewModelInErrorCount = null;
        java.lang.String viewModelTotalSmartUsersCount = null;
        int warningEnterpriseServiceExpiringColor = 0;
        com.dorrodor.utils.SCColor viewModelWarningEnterpriseServiceExpiringColor = null;
        java.lang.String viewModelServicesTrendLabel = null;
        android.text.SpannableString viewModelWarningEnterpriseServiceExpiringMessage = null;
        boolean viewModelWarningEnterpriseServiceButtonVisibility = false;
        int buttonEnterpriseRenewVisibility = 0;
        java.lang.String viewModelNextEventsLabel = null;
        java.lang.String viewModelOfflineCountLabel = null;
        java.lang.String viewModelEventsNext30DaysLabel = null;
        java.lang.String viewModelNonSmartCount = null;
        java.lang.String viewModelServicesLast30DaysCount = null;
        java.lang.String viewModelNonSmartCountLabel = null;
        java.lang.String viewModelInstalledAutomationsLast30DaysLabel = null;
        java.lang.String viewModelOfflineCount = null;
        java.lang.String viewModelInstalledAutomationsLast30DaysCount = null;
        java.lang.String viewModelEventsNext30DaysCount = null;
        java.lang.String viewModelServicesLast30DaysLabel = null;
        java.lang.String viewModelInErrorCountLabel = null;
        java.lang.String viewModelOnlineCountLabel = null;
        int viewModelWarningEnterpriseServiceExpiringVisibility = 0;

        // Mask 0x7ffffffd covers every bit from 0 to 30 except bit 1, the add-event flag. When
        // only that bit is set, no getter is called.
        if ((dirtyFlags & 0x7ffffffdL) != 0) {


            if (((dirtyFlags & 0x40001040L) != 0) && (viewModel != null)) {
                // read viewModel.onlineCountLabel
                viewModelOnlineCountLabel = viewModel.getOnlineCountLabel();
            }
            // Mask 0x40000041 is flag 30, flag 6 and flag 0. The event is registered under slot 0
            // even when the view model is null; registering null drops the listener on the
            // previous event.
            if (((dirtyFlags & 0x40000041L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fifthEvent
                    viewModelFifthEvent = viewModel.getFifthEvent();
                }
                updateRegistration(0, viewModelFifthEvent);
            }
            if (((dirtyFlags & 0x60000040L) != 0) && (viewModel != null)) {
                // read viewModel.servicesTrendLabel
                viewModelServicesTrendLabel = viewModel.getServicesTrendLabel();
            }
            if (((dirtyFlags & 0x40000240L) != 0) && (viewModel != null)) {
                // read viewModel.warningEnterpriseServiceExpiringMessage
                viewModelWarningEnterpriseServiceExpiringMessage = viewModel.getWarningEnterpriseServiceExpiringMessage();
            }
            // A null view model leaves the flag false, which maps to View.GONE and hides the renew
            // button; true maps to View.VISIBLE.
            if (((dirtyFlags & 0x40000440L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.warningEnterpriseServiceButtonVisibility
                    viewModelWarningEnterpriseServiceButtonVisibility = viewModel.getWarningEnterpriseServiceButtonVisibility();
                }
                if ((dirtyFlags & 0x40000440L) != 0) {
                    if (viewModelWarningEnterpriseServiceButtonVisibility) {
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
                }

                // read viewModel.warningEnterpriseServiceButtonVisibility ? View.VISIBLE : View.GONE
                buttonEnterpriseRenewVisibility = ((viewModelWarningEnterpriseServiceButtonVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x48000040L) != 0) && (viewModel != null)) {
                // read viewModel.nextEventsLabel
                viewModelNextEventsLabel = viewModel.getNextEventsLabel();
            }
            if (((dirtyFlags & 0x40004040L) != 0) && (viewModel != null)) {
                // read viewModel.offlineCountLabel
                viewModelOfflineCountLabel = viewModel.getOfflineCountLabel();
            }
            if (((dirtyFlags & 0x40400040L) != 0) && (viewModel != null)) {
                // read viewModel.eventsNext30DaysLabel
                viewModelEventsNext30DaysLabel = viewModel.getEventsNext30DaysLabel();
            }
            if (((dirtyFlags & 0x40000044L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.fourthEvent
                    viewModelFourthEvent = viewModel.getFourthEvent();
                }
                // Slot 2 now follows whatever fourthEvent returned, so onFieldChange case 2
                // reports changes of the current event only.
                updateRegistration(2, viewModelFourthEvent);
            }
            if (((dirtyFlags & 0x40020040L) != 0) && (viewModel != null)) {
                // read viewModel.inErrorCount
                viewModelInErrorCount = viewModel.getInErrorCount();
            }
            if (((dirtyFlags & 0x40800040L) != 0) && (viewModel != null)) {
                // read viewModel.totalSmartUsersCount
                viewModelTotalSmartUsersCount = viewModel.getTotalSmartUsersCount();
            }
            if (((dirtyFlags & 0x40008040L) != 0) && (viewModel != null)) {
                // read viewModel.nonSmartCount
                viewModelNonSmartCount = viewModel.getNonSmartCount();
            }
            if (((dirtyFlags & 0x40080040L) != 0) && (viewModel != null)) {
                // read viewModel.servicesLast30DaysCount
                viewModelServicesLast30DaysCount = viewModel.getServicesLast30DaysCount();
            }
            if (((dirtyFlags & 0x40000048L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.secondEvent
                    viewModelSecondEvent = viewModel.getSecondEvent();
                }
                // Slot 3 now follows the current secondEvent.
                updateRegistration(3, viewModelSecondEvent);
            }
            if (((dirtyFlags & 0x50000040L) != 0) && (viewModel != null)) {
                // read viewModel.installationsTrendLabel
                viewModelInstallationsTrendLabel = viewModel.getInstallationsTrendLabel();
            }
            if (((dirtyFlags & 0x40000050L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.firstEvent
                    viewModelFirstEvent = viewModel.getFirstEvent();
                }
                // Slot 4 now follows the current firstEvent.
                updateRegistration(4, viewModelFirstEvent);
            }
            if (((dirtyFlags & 0x40000840L) != 0) && (viewModel != null)) {
                // read viewModel.onlineCount
                viewModelOnlineCount = viewModel.getOnlineCount();
            }
            if (((dirtyFlags & 0x40000060L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.thirdEvent
                    viewModelThirdEvent = viewModel.getThirdEvent();
                }
                // Slot 5 now follows the current thirdEvent.
                updateRegistration(5, viewModelThirdEvent);
            }
            if (((dirtyFlags & 0x41000040L) != 0) && (viewModel != null)) {
                // read viewModel.totalSmartUsersLabel
                viewModelTotalSmartUsersLabel = viewModel.getTotalSmartUsersLabel();
            }
            if (((dirtyFlags & 0x40010040L) != 0) && (viewModel != null)) {
                // read viewModel.nonSmartCountLabel
                viewModelNonSmartCountLabel = viewModel.getNonSmartCountLabel();
            }
            // The visibility is an int taken as is and later passed straight to setVisibility.
            // With no view model it stays 0, which equals View.VISIBLE.
            if (((dirtyFlags & 0x40000140L) != 0) && (viewModel != null)) {
                // read viewModel.warningEnterpriseServiceExpiringVisibility
                viewModelWarningEnterpriseServiceExpiringVisibility = viewModel.getWarningEnterpriseServiceExpiringVisibility();
            }
            if (((dirtyFlags & 0x44000040L) != 0) && (viewModel != null)) {
                // read viewModel.installedAutomationsLast30DaysLabel
                viewModelInstalledAutomationsLast30DaysLabel = viewModel.getInstalledAutomationsLast30DaysLabel();
            }
            if (((dirtyFlags & 0x40002040L) != 0) && (viewModel != null)) {
                // read viewModel.offlineCount
                viewModelOfflineCount = viewModel.getOfflineCount();
            }
            if (((dirtyFlags & 0x42000040L) != 0) && (viewModel != null)) {
                // read viewModel.installedAutomationsLast30DaysCount
                viewModelInstalledAutomationsLast30DaysCount = viewModel.getInstalledAutomationsLast30DaysCount();
            }
            if (((dirtyFlags & 0x40200040L) != 0) && (viewModel != null)) {
                // read viewModel.eventsNext30DaysCount
                viewModelEventsNext30DaysCount = viewModel.getEventsNext30DaysCount();
            }
            if (((dirtyFlags & 0x40100040L) != 0) && (viewModel != null)) {
                // read viewModel.servicesLast30DaysLabel
                viewModelServicesLast30DaysLabel = viewModel.getServicesLast30DaysLabel();
            }
            if (((dirtyFlags & 0x40040040L) != 0) && (viewModel != null)) {
                // read viewModel.inErrorCountLabel
                viewModelInErrorCountLabel = viewModel.getInErrorCountLabel();
            }
            // Mask 0x400000c0 is flag 7, flag 6 and flag 30.
            if (((dirtyFlags & 0x400000c0L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.warningEnterpriseServiceExpiringColor
                    viewModelWarningEnterpriseServiceExpiringColor = viewModel.getWarningEnterpriseServiceExpiringColor();
                }
                // The colour is unwrapped with get() only when the getter returned an object.
                // Otherwise it stays 0, and convertColorToDrawable turns that into a transparent
                // ColorDrawable.
                if (viewModelWarningEnterpriseServiceExpiringColor != null) {
                    // read viewModel.warningEnterpriseServiceExpiringColor.get()
                    warningEnterpriseServiceExpiringColor = viewModelWarningEnterpriseServiceExpiringColor.get();
                }
            }
        }
        // The add-event item and all five calendar items receive the same home view model, and
        // only under flag 6 or flag 30.
        if ((dirtyFlags & 0x40000040L) != 0) {
            this.addEventItem.setHomeViewModel(viewModel);
            this.mboundView9.setHomeViewModel(viewModel);
            this.mboundView91.setHomeViewModel(viewModel);
            this.mboundView92.setHomeViewModel(viewModel);
            this.mboundView93.setHomeViewModel(viewModel);
            this.mboundView94.setHomeViewModel(viewModel);
        }
        // Uses the int worked out where the button flag was read; that read and this write share
        // mask 0x40000440, so they always happen in the same pass.
        if ((dirtyFlags & 0x40000440L) != 0) {
            this.buttonEnterpriseRenew.setVisibility(buttonEnterpriseRenewVisibility);
        }
        if ((dirtyFlags & 0x400000c0L) != 0) {
            // The background is rebuilt from the current colour each time, whether the colour bit
            // or the view model bit triggered it.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.enterpriseWarningLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(warningEnterpriseServiceExpiringColor));
        }
        if ((dirtyFlags & 0x40000140L) != 0) {
            // Mask 0x40000140 pairs this write with the visibility read above.
            this.enterpriseWarningLayout.setVisibility(viewModelWarningEnterpriseServiceExpiringVisibility);
        }
        if ((dirtyFlags & 0x48000040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelNextEventsLabel);
        }
        // Flag 30 is set only by invalidateAll. Listeners, icons, backgrounds and tints are
        // therefore applied on the first pass and after each full invalidation, never after an
        // ordinary property change.
        if ((dirtyFlags & 0x40000000L) != 0) {
            // Source ids run as follows: 9 on the floating button, 1 online, 3 non-smart, 2
            // offline, 4 in error, and 5 to 8 on the four statistic tiles in slot order.
            this.mboundView11.setOnClickListener(mCallback236);
            this.mboundView41.setOnClickElement(mCallback228);
            // Icons and colours are resolved from the root view's context on each full pass rather
            // than kept in fields.
            this.mboundView41.setOnlineStatus(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_offline));
            this.mboundView41.setOnlineStatusBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.shape_circle_online));
            this.mboundView41.setOnlineStatusTint(getColorFromResource(getRoot(), R.color.scWhite));
            this.mboundView42.setOnClickElement(mCallback230);
            this.mboundView42.setOnlineStatus(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_offline));
            this.mboundView42.setOnlineStatusBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.shape_circle_non_smart));
            this.mboundView42.setOnlineStatusTint(getColorFromResource(getRoot(), R.color.scPrimary));
            this.mboundView51.setOnClickElement(mCallback229);
            this.mboundView51.setOnlineStatus(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_offline));
            this.mboundView51.setOnlineStatusBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.shape_circle_offline));
            this.mboundView51.setOnlineStatusTint(getColorFromResource(getRoot(), R.color.scWhite));
            this.mboundView61.setOnClickElement(mCallback231);
            this.mboundView61.setOnlineStatus(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_error));
            this.mboundView61.setOnlineStatusBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.shape_circle_in_error));
            this.mboundView61.setOnlineStatusTint(getColorFromResource(getRoot(), R.color.scWhite));
            this.mboundView71.setOnClickElement(mCallback232);
            this.mboundView71.setStatisticIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_service_maintenance_dark));
            this.mboundView72.setOnClickElement(mCallback233);
            this.mboundView72.setStatisticIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mn_calendar));
            this.mboundView81.setOnClickElement(mCallback234);
            this.mboundView81.setStatisticIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_st_customer));
            this.mboundView82.setOnClickElement(mCallback235);
            this.mboundView82.setStatisticIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_st_registration));
        }
        if ((dirtyFlags & 0x50000040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelInstallationsTrendLabel);
        }
        if ((dirtyFlags & 0x60000040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelServicesTrendLabel);
        }
        // Each count and each label has its own bit, so a count can update without its label and
        // the other way round; bit 0x40 or 0x40000000 updates both.
        if ((dirtyFlags & 0x40000840L) != 0) {
            this.mboundView41.setCount(viewModelOnlineCount);
        }
        if ((dirtyFlags & 0x40001040L) != 0) {
            this.mboundView41.setCountLabel(viewModelOnlineCountLabel);
        }
        if ((dirtyFlags & 0x40008040L) != 0) {
            this.mboundView42.setCount(viewModelNonSmartCount);
        }
        if ((dirtyFlags & 0x40010040L) != 0) {
            this.mboundView42.setCountLabel(viewModelNonSmartCountLabel);
        }
        if ((dirtyFlags & 0x40002040L) != 0) {
            this.mboundView51.setCount(viewModelOfflineCount);
        }
        if ((dirtyFlags & 0x40004040L) != 0) {
            this.mboundView51.setCountLabel(viewModelOfflineCountLabel);
        }
        if ((dirtyFlags & 0x40020040L) != 0) {
            this.mboundView61.setCount(viewModelInErrorCount);
        }
        if ((dirtyFlags & 0x40040040L) != 0) {
            this.mboundView61.setCountLabel(viewModelInErrorCountLabel);
        }
        if ((dirtyFlags & 0x40080040L) != 0) {
            this.mboundView71.setCount(viewModelServicesLast30DaysCount);
        }
        if ((dirtyFlags & 0x40100040L) != 0) {
            this.mboundView71.setCountLabel(viewModelServicesLast30DaysLabel);
        }
        if ((dirtyFlags & 0x40200040L) != 0) {
            this.mboundView72.setCount(viewModelEventsNext30DaysCount);
        }
        if ((dirtyFlags & 0x40400040L) != 0) {
            this.mboundView72.setCountLabel(viewModelEventsNext30DaysLabel);
        }
        if ((dirtyFlags & 0x40800040L) != 0) {
            this.mboundView81.setCount(viewModelTotalSmartUsersCount);
        }
        if ((dirtyFlags & 0x41000040L) != 0) {
            this.mboundView81.setCountLabel(viewModelTotalSmartUsersLabel);
        }
        if ((dirtyFlags & 0x42000040L) != 0) {
            this.mboundView82.setCount(viewModelInstalledAutomationsLast30DaysCount);
        }
        if ((dirtyFlags & 0x44000040L) != 0) {
            this.mboundView82.setCountLabel(viewModelInstalledAutomationsLast30DaysLabel);
        }
        // Each event goes to its calendar item under that event's own bit: secondEvent to
        // mboundView9, firstEvent to mboundView91, thirdEvent to mboundView92, fourthEvent to
        // mboundView93, and fifthEvent to mboundView94.
        if ((dirtyFlags & 0x40000048L) != 0) {
            this.mboundView9.setViewModel(viewModelSecondEvent);
        }
        if ((dirtyFlags & 0x40000050L) != 0) {
            this.mboundView91.setViewModel(viewModelFirstEvent);
        }
        if ((dirtyFlags & 0x40000060L) != 0) {
            this.mboundView92.setViewModel(viewModelThirdEvent);
        }
        if ((dirtyFlags & 0x40000044L) != 0) {
            this.mboundView93.setViewModel(viewModelFourthEvent);
        }
        if ((dirtyFlags & 0x40000041L) != 0) {
            this.mboundView94.setViewModel(viewModelFifthEvent);
        }
        if ((dirtyFlags & 0x40000240L) != 0) {
            // The message is a SpannableString, so any spans the view model set are kept in the
            // warning text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEnterpriseWarning, viewModelWarningEnterpriseServiceExpiringMessage);
        }
        // After their variables are set, each included binding runs its own pending work now, so
        // the whole screen is brought up to date by the end of this pass.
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
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Dispatches by the source id each listener was built with. Every case reads mViewModel
        // once and does nothing when it is null, so a click before a view model is set is ignored.
        // Ids 6 and 9 both open the calendar, and an id outside 1 to 9 matches no case and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The check and the call use the same local, so clearing mViewModel between them
                // cannot lead to a call on null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from the status item in mboundView41.
                    viewModel.openOnlineAccessPoints();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from the status item in mboundView51.
                    viewModel.openOfflineAccessPoints();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from the status item in mboundView42.
                    viewModel.openNonDorroDorPoints();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from the status item in mboundView61.
                    viewModel.openInErrorAccessPoints();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from the statistic item in mboundView71.
                    viewModel.openInterventions();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from the statistic item in mboundView72.
                    viewModel.openCalendar();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from the statistic item in mboundView81.
                    viewModel.openSmartCustomers();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from the statistic item in mboundView82.
                    viewModel.openAllAccessPoints();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from the floating button in mboundView11; it makes the same call as
                    // case 6.
                    viewModel.openCalendar();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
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
        flag 31 (0x80000000L): viewModel.warningEnterpriseServiceButtonVisibility ? View.VISIBLE : View.GONE (false)
        flag 32 (0x100000000L): viewModel.warningEnterpriseServiceButtonVisibility ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
