/*
 * Binds the installer home screen's layout to a HomeForInstallerViewModel and turns taps on its
 * status, statistic and calendar elements into calls on that view model. setViewModel and the
 * observer callbacks set bits in the shared mDirtyFlags word and ask for a rebind. executeBindings
 * then takes and clears those bits, reads only the view-model getters whose bits are set, pushes
 * the values into the views and the fourteen included child bindings, and finally runs those
 * children's own bindings. Click listeners are built once in the constructor and routed by a
 * numeric id through _internalCallbackOnClick. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each apply to this binding and to every included child.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click listener's Listener interface so the nine click listeners can report back
 * here with their numeric id. The dirty-bit layout used throughout is: 0x1 to 0x20 for the five
 * event slots, 0x2 for the add-event include, 0x40 for the view model itself, 0x80 to 0x20000000
 * for one view-model property each, and 0x40000000 for a full refresh.
 */
public class HomeInstallerFragmentBindingImpl extends HomeInstallerFragmentBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots of the 40-entry bindings array hold included layouts rather than plain
     * views, so mapBindings can inflate child bindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 40 matches the array size passed to mapBindings in the public
        // constructor, covering indices 0 to 39.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // The container at index 4 holds two status_item includes, which land at indices 14 and
        // 16; the constructor reads them back as the online and non-smart status items.
        sIncludes.setIncludes(4, 
            new String[] {"status_item", "status_item"},
            new int[] {14, 16},
            new int[] {com.dorrodor.R.layout.status_item, com.dorrodor.R.layout.status_item});
        // Indices 5 and 6 each wrap a single status_item, giving the offline item at 15 and the
        // in-error item at 17.
        sIncludes.setIncludes(5, 
            new String[] {"status_item"},
            new int[] {15},
            new int[] {com.dorrodor.R.layout.status_item});
        sIncludes.setIncludes(6, 
            new String[] {"status_item"},
            new int[] {17},
            new int[] {com.dorrodor.R.layout.status_item});
        // Indices 7 and 8 each hold two statistic_item includes at 18 to 21, read back as the
        // services, events, smart-users and installed-automations statistics.
        sIncludes.setIncludes(7, 
            new String[] {"statistic_item", "statistic_item"},
            new int[] {18, 19},
            new int[] {com.dorrodor.R.layout.statistic_item, com.dorrodor.R.layout.statistic_item});
        sIncludes.setIncludes(8, 
            new String[] {"statistic_item", "statistic_item"},
            new int[] {20, 21},
            new int[] {com.dorrodor.R.layout.statistic_item, com.dorrodor.R.layout.statistic_item});
        // Index 9 holds six includes in order: the add-event item at 22, then five calendar item
        // views at 23 to 27, which the constructor assigns as the first to fifth event items.
        sIncludes.setIncludes(9, 
            new String[] {"home_add_event_item", "home_calendar_item_view", "home_calendar_item_view", "home_calendar_item_view", "home_calendar_item_view", "home_calendar_item_view"},
            new int[] {22, 23, 24, 25, 26, 27},
            new int[] {com.dorrodor.R.layout.home_add_event_item, com.dorrodor.R.layout.home_calendar_item_view, com.dorrodor.R.layout.home_calendar_item_view, com.dorrodor.R.layout.home_calendar_item_view, com.dorrodor.R.layout.home_calendar_item_view, com.dorrodor.R.layout.home_calendar_item_view});
        // Maps view ids that carry no binding expressions to the fixed indices 28 to 39, so the
        // base constructor can receive these views straight from the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.swipe_refresh_layout, 28);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_message_offline, 29);
        sViewsWithIds.put(com.dorrodor.R.id.image_view_enterprise_warning, 30);
        sViewsWithIds.put(com.dorrodor.R.id.right_container, 31);
        sViewsWithIds.put(com.dorrodor.R.id.map_container, 32);
        sViewsWithIds.put(com.dorrodor.R.id.containerFirstGraph, 33);
        sViewsWithIds.put(com.dorrodor.R.id.graphInstallationTrends, 34);
        sViewsWithIds.put(com.dorrodor.R.id.containerSecondGraph, 35);
        sViewsWithIds.put(com.dorrodor.R.id.graphServiceByMonth, 36);
        sViewsWithIds.put(com.dorrodor.R.id.overlay, 37);
        sViewsWithIds.put(com.dorrodor.R.id.support_speed_dial, 38);
        sViewsWithIds.put(com.dorrodor.R.id.speed_dial, 39);
    }
    // dirty flags, all set until the first invalidation
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mRootLayout;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mNextEventsLabelView;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mOpenCalendarButton;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mInstallationsTrendLabelView;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mServicesTrendLabelView;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mStatusRowLayout;
    /**
     * One of the fourteen included child bindings; each must be kept in step in invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings, or a child would miss refreshes
     * or lifecycle updates.
     */
    @NonNull
    private final com.dorrodor.databinding.StatusItemBinding mOnlineStatusItem;
    @NonNull
    private final com.dorrodor.databinding.StatusItemBinding mNonSmartStatusItem;
    @NonNull
    private final android.widget.RelativeLayout mOfflineStatusLayout;
    @NonNull
    private final com.dorrodor.databinding.StatusItemBinding mOfflineStatusItem;
    @NonNull
    private final android.widget.RelativeLayout mInErrorStatusLayout;
    @NonNull
    private final com.dorrodor.databinding.StatusItemBinding mInErrorStatusItem;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mServiceStatisticsLayout;
    @NonNull
    private final com.dorrodor.databinding.StatisticItemBinding mServicesStatisticItem;
    @NonNull
    private final com.dorrodor.databinding.StatisticItemBinding mEventsStatisticItem;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mUserStatisticsLayout;
    @NonNull
    private final com.dorrodor.databinding.StatisticItemBinding mSmartUsersStatisticItem;
    @NonNull
    private final com.dorrodor.databinding.StatisticItemBinding mInstalledAutomationsStatisticItem;
    /**
     * The second event item is taken from index 24 and the first from 23, so field order here does
     * not follow layout order; the index decides which calendar row each field drives.
     */
    @NonNull
    private final com.dorrodor.databinding.HomeCalendarItemViewBinding mSecondEventItem;
    @NonNull
    private final com.dorrodor.databinding.HomeCalendarItemViewBinding mFirstEventItem;
    @NonNull
    private final com.dorrodor.databinding.HomeCalendarItemViewBinding mThirdEventItem;
    @NonNull
    private final com.dorrodor.databinding.HomeCalendarItemViewBinding mFourthEventItem;
    @NonNull
    private final com.dorrodor.databinding.HomeCalendarItemViewBinding mFifthEventItem;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCalendarButtonClickCallback;
    /**
     * Each callback is created once in the constructor and reused, so rebinding reattaches the
     * same listener objects rather than allocating new ones.
     */
    @Nullable
    private final android.view.View.OnClickListener mInterventionsClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mCalendarClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mNonSmartClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mSmartCustomersClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mOfflineClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mAllAccessPointsClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mInErrorClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mOnlineClickCallback;

    /**
     * Walks the inflated view tree once through mapBindings, collecting views and included
     * bindings into a 40-slot array that the private constructor then distributes to fields.
     */
    public HomeInstallerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array; the index read for each field must agree with the
     * sIncludes and sViewsWithIds tables or the casts below would fail or bind the wrong view.
     */
    private HomeInstallerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding tracks, matching localFieldId cases
        // 0 to 6 in onFieldChange; the remaining arguments hand the superclass its views by array
        // index, with one slot passed as null.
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
            , null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (com.leinardi.android.speeddial.SpeedDialView) bindings[39]
            , (com.leinardi.android.speeddial.SpeedDialView) bindings[38]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[28]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2]
            , (com.dorrodor.common.view.SCOfflineWarningView) bindings[29]
            );
        // Registers the add-event include as a child so its own binding lifecycle is driven from
        // this parent.
        setContainedBinding(this.addEventItem);
        // Clears the tag the layout used to mark this view for binding, so the view's tag is free
        // once mapping is done.
        this.buttonEnterpriseRenew.setTag(null);
        this.enterpriseWarningLayout.setTag(null);
        this.layoutUpcomingEvents.setTag(null);
        // Index 0 is the layout root, a CoordinatorLayout.
        this.mRootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mNextEventsLabelView = (com.dorrodor.common.view.components.SCTextView) bindings[10];
        this.mNextEventsLabelView.setTag(null);
        this.mOpenCalendarButton = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11];
        this.mOpenCalendarButton.setTag(null);
        this.mInstallationsTrendLabelView = (com.dorrodor.common.view.components.SCTextView) bindings[12];
        this.mInstallationsTrendLabelView.setTag(null);
        this.mServicesTrendLabelView = (com.dorrodor.common.view.components.SCTextView) bindings[13];
        this.mServicesTrendLabelView.setTag(null);
        this.mStatusRowLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mStatusRowLayout.setTag(null);
        // Each included binding is registered with setContainedBinding right after it is read, so
        // the parent owns its binding lifecycle from construction on.
        this.mOnlineStatusItem = (com.dorrodor.databinding.StatusItemBinding) bindings[14];
        setContainedBinding(this.mOnlineStatusItem);
        this.mNonSmartStatusItem = (com.dorrodor.databinding.StatusItemBinding) bindings[16];
        setContainedBinding(this.mNonSmartStatusItem);
        this.mOfflineStatusLayout = (android.widget.RelativeLayout) bindings[5];
        this.mOfflineStatusLayout.setTag(null);
        this.mOfflineStatusItem = (com.dorrodor.databinding.StatusItemBinding) bindings[15];
        setContainedBinding(this.mOfflineStatusItem);
        this.mInErrorStatusLayout = (android.widget.RelativeLayout) bindings[6];
        this.mInErrorStatusLayout.setTag(null);
        this.mInErrorStatusItem = (com.dorrodor.databinding.StatusItemBinding) bindings[17];
        setContainedBinding(this.mInErrorStatusItem);
        this.mServiceStatisticsLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mServiceStatisticsLayout.setTag(null);
        this.mServicesStatisticItem = (com.dorrodor.databinding.StatisticItemBinding) bindings[18];
        setContainedBinding(this.mServicesStatisticItem);
        this.mEventsStatisticItem = (com.dorrodor.databinding.StatisticItemBinding) bindings[19];
        setContainedBinding(this.mEventsStatisticItem);
        this.mUserStatisticsLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mUserStatisticsLayout.setTag(null);
        this.mSmartUsersStatisticItem = (com.dorrodor.databinding.StatisticItemBinding) bindings[20];
        setContainedBinding(this.mSmartUsersStatisticItem);
        this.mInstalledAutomationsStatisticItem = (com.dorrodor.databinding.StatisticItemBinding) bindings[21];
        setContainedBinding(this.mInstalledAutomationsStatisticItem);
        this.mSecondEventItem = (com.dorrodor.databinding.HomeCalendarItemViewBinding) bindings[24];
        setContainedBinding(this.mSecondEventItem);
        this.mFirstEventItem = (com.dorrodor.databinding.HomeCalendarItemViewBinding) bindings[23];
        setContainedBinding(this.mFirstEventItem);
        this.mThirdEventItem = (com.dorrodor.databinding.HomeCalendarItemViewBinding) bindings[25];
        setContainedBinding(this.mThirdEventItem);
        this.mFourthEventItem = (com.dorrodor.databinding.HomeCalendarItemViewBinding) bindings[26];
        setContainedBinding(this.mFourthEventItem);
        this.mFifthEventItem = (com.dorrodor.databinding.HomeCalendarItemViewBinding) bindings[27];
        setContainedBinding(this.mFifthEventItem);
        this.textViewEnterpriseWarning.setTag(null);
        // Links the root view back to this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        mCalendarButtonClickCallback = new com.dorrodor.generated.callback.OnClickListener(this, 9);
        // The second argument is the id that _internalCallbackOnClick switches on: 1 online, 2
        // offline, 3 non-smart, 4 in-error, 5 interventions, 6 and 9 calendar, 7 smart customers,
        // 8 all access points.
        mInterventionsClickCallback = new com.dorrodor.generated.callback.OnClickListener(this, 5);
        mCalendarClickCallback = new com.dorrodor.generated.callback.OnClickListener(this, 6);
        mNonSmartClickCallback = new com.dorrodor.generated.callback.OnClickListener(this, 3);
        mSmartCustomersClickCallback = new com.dorrodor.generated.callback.OnClickListener(this, 7);
        mOfflineClickCallback = new com.dorrodor.generated.callback.OnClickListener(this, 2);
        mAllAccessPointsClickCallback = new com.dorrodor.generated.callback.OnClickListener(this, 8);
        mInErrorClickCallback = new com.dorrodor.generated.callback.OnClickListener(this, 4);
        mOnlineClickCallback = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        // Runs last so that every field and listener is already assigned; it marks the
        // full-refresh bit, so the first executeBindings reads every property and installs the
        // static icons and listeners.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and every included child, then schedules the work
     * rather than running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x40000000 alone is enough because every
                // branch mask in executeBindings contains this bit.
                mDirtyFlags = 0x40000000L;
        }
        // Children are invalidated outside the lock, after the parent's flags are set, so each
        // child also re-applies all its values on the next pass.
        mOnlineStatusItem.invalidateAll();
        mOfflineStatusItem.invalidateAll();
        mNonSmartStatusItem.invalidateAll();
        mInErrorStatusItem.invalidateAll();
        mServicesStatisticItem.invalidateAll();
        mEventsStatisticItem.invalidateAll();
        mSmartUsersStatisticItem.invalidateAll();
        mInstalledAutomationsStatisticItem.invalidateAll();
        addEventItem.invalidateAll();
        mFirstEventItem.invalidateAll();
        mSecondEventItem.invalidateAll();
        mThirdEventItem.invalidateAll();
        mFourthEventItem.invalidateAll();
        mFifthEventItem.invalidateAll();
        // Schedules executeBindings; without it the dirty bits would sit unread until some other
        // change asked for a rebind.
        requestRebind();
    }

    /**
     * Reports true if this binding or any of its fourteen children still has unapplied changes,
     * checking the parent first and stopping at the first child that answers true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit 0x40000000 left by invalidateAll, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mOnlineStatusItem.hasPendingBindings()) {
            return true;
        }
        if (mOfflineStatusItem.hasPendingBindings()) {
            return true;
        }
        if (mNonSmartStatusItem.hasPendingBindings()) {
            return true;
        }
        if (mInErrorStatusItem.hasPendingBindings()) {
            return true;
        }
        if (mServicesStatisticItem.hasPendingBindings()) {
            return true;
        }
        if (mEventsStatisticItem.hasPendingBindings()) {
            return true;
        }
        if (mSmartUsersStatisticItem.hasPendingBindings()) {
            return true;
        }
        if (mInstalledAutomationsStatisticItem.hasPendingBindings()) {
            return true;
        }
        if (addEventItem.hasPendingBindings()) {
            return true;
        }
        if (mFirstEventItem.hasPendingBindings()) {
            return true;
        }
        if (mSecondEventItem.hasPendingBindings()) {
            return true;
        }
        if (mThirdEventItem.hasPendingBindings()) {
            return true;
        }
        if (mFourthEventItem.hasPendingBindings()) {
            return true;
        }
        if (mFifthEventItem.hasPendingBindings()) {
            return true;
        }
        // Reached only when the parent's flags are zero and none of the children has pending work.
        return false;
    }

    /**
     * Accepts only the view-model variable id 847; any other id returns false so the caller knows
     * this layout has no such variable and the value is not stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (847 == variableId) {
            // The cast will throw if a value of another type is passed under this id.
            setViewModel((com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model, starts observing it and marks bit 0x40, which every view-model-driven
     * branch of executeBindings includes, so all its properties are reread on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel ViewModel) {
        // Places the view model in observable slot 6, so its property-change events arrive in
        // onFieldChange as localFieldId 6; passing null drops the previous observer.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is shared: for example, the online-count setter runs when dirtyFlags and
            // 0x40000840 share a bit, and 0x40 is part of that mask.
            mDirtyFlags |= 0x40L;
        }
        // Tells anything observing this binding that its viewModel variable (id 847) changed, then
        // schedules the rebind through the superclass.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner down to all fourteen included bindings so LiveData-style
     * observation in the children follows the same lifecycle as the parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mOnlineStatusItem.setLifecycleOwner(lifecycleOwner);
        mOfflineStatusItem.setLifecycleOwner(lifecycleOwner);
        mNonSmartStatusItem.setLifecycleOwner(lifecycleOwner);
        mInErrorStatusItem.setLifecycleOwner(lifecycleOwner);
        mServicesStatisticItem.setLifecycleOwner(lifecycleOwner);
        mEventsStatisticItem.setLifecycleOwner(lifecycleOwner);
        mSmartUsersStatisticItem.setLifecycleOwner(lifecycleOwner);
        mInstalledAutomationsStatisticItem.setLifecycleOwner(lifecycleOwner);
        addEventItem.setLifecycleOwner(lifecycleOwner);
        mFirstEventItem.setLifecycleOwner(lifecycleOwner);
        mSecondEventItem.setLifecycleOwner(lifecycleOwner);
        mThirdEventItem.setLifecycleOwner(lifecycleOwner);
        mFourthEventItem.setLifecycleOwner(lifecycleOwner);
        mFifthEventItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change report by observable slot: 0 to 5 are the event models and the add-event
     * include, and 6 is the home view model; a true result means a dirty bit was set and a rebind
     * is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot numbers here match the updateRegistration calls: 0 fifth event, 2 fourth, 3
            // second, 4 first, 5 third, and 6 from setViewModel.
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
        // Changes from an unknown slot set no bit and do not trigger a rebind.
        return false;
    }
    /**
     * Only field id 0, which stands for "all properties changed", marks the fifth event dirty;
     * changes to single properties of the event model are ignored here and left to the included
     * calendar binding.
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
     * Sets bit 0x2, which is the one bit below 0x40000000 that the mask 0x7ffffffd in
     * executeBindings leaves out, so this bit by itself causes no property reads.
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
     * Uses the same rule as the other event handlers, with bit 0x4 for the fourth event slot.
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
    private boolean onChangeViewModelSecondEvent(com.dorrodor.calendar.viewmodel.EventDetailsViewModel ViewModelSecondEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstEvent(com.dorrodor.calendar.viewmodel.EventDetailsViewModel ViewModelFirstEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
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
     * Maps each view-model property id to its own dirty bit, so a single property change rereads
     * and rebinds only the views that depend on it.
     */
    private boolean onChangeViewModel(com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel ViewModel, int fieldId) {
        // Field id 0 means every property may have changed, so it sets 0x40, which is in every
        // view-model mask and therefore refreshes everything bound to the view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 853) {
            // viewModel.warningEnterpriseServiceExpiringColor
            synchronized(this) {
                    // Color changes use 0x80; the background update tests 0x400000c0, which is
                    // this bit plus 0x40 and the full-refresh bit.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 855) {
            // viewModel.warningEnterpriseServiceExpiringVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 854) {
            // viewModel.warningEnterpriseServiceExpiringMessage
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 852) {
            // viewModel.warningEnterpriseServiceButtonVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 595) {
            // viewModel.onlineCount
            synchronized(this) {
                    // From here on each count and its label have separate bits, for example 0x800
                    // for onlineCount and 0x1000 for onlineCountLabel, so updating one does not
                    // reset the other's text.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 596) {
            // viewModel.onlineCountLabel
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 587) {
            // viewModel.offlineCount
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 588) {
            // viewModel.offlineCountLabel
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 574) {
            // viewModel.nonSmartCount
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 575) {
            // viewModel.nonSmartCountLabel
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 386) {
            // viewModel.inErrorCount
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 387) {
            // viewModel.inErrorCountLabel
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 695) {
            // viewModel.servicesLast30DaysCount
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 696) {
            // viewModel.servicesLast30DaysLabel
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 287) {
            // viewModel.eventsNext30DaysCount
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 288) {
            // viewModel.eventsNext30DaysLabel
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 808) {
            // viewModel.totalSmartUsersCount
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 809) {
            // viewModel.totalSmartUsersLabel
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 400) {
            // viewModel.installedAutomationsLast30DaysCount
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 401) {
            // viewModel.installedAutomationsLast30DaysLabel
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 567) {
            // viewModel.nextEventsLabel
            synchronized(this) {
                    // 0x8000000 is the last single-property bit below the trend labels and drives
                    // only the next-events label view.
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 337) {
            // viewModel.firstEvent
            synchronized(this) {
                    // Reuses bit 0x10, the same bit the first event model sets for its own
                    // changes, so replacing the event object and changing its contents both lead
                    // to reading getFirstEvent and rebinding the first calendar item.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 678) {
            // viewModel.secondEvent
            synchronized(this) {
                    // Likewise the second, third, fourth and fifth events reuse 0x8, 0x20, 0x4 and
                    // 0x1, the bits of their own observer slots.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 790) {
            // viewModel.thirdEvent
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 349) {
            // viewModel.fourthEvent
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 325) {
            // viewModel.fifthEvent
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 398) {
            // viewModel.installationsTrendLabel
            synchronized(this) {
                    // The two trend labels take the highest property bits, 0x10000000 and
                    // 0x20000000, just below the full-refresh bit 0x40000000.
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 697) {
            // viewModel.servicesTrendLabel
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        // Any other property id is ignored: no bit is set and no rebind is requested.
        return false;
    }

    /**
     * Applies all pending changes in one pass: takes the dirty bits, reads the needed getters,
     * writes the views, then runs each child binding so values handed to children appear in the
     * same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change reported while this pass runs
        // sets fresh bits and is picked up by the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every getter in this pass uses the same view model even if
        // setViewModel is called meanwhile.
        com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel viewModel = mViewModel;
        java.lang.String viewModelServicesTrendLabel = null;
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel viewModelSecondEvent = null;
        android.text.SpannableString viewModelWarningEnterpriseServiceExpiringMessage = null;
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel viewModelFourthEvent = null;
        java.lang.String viewModelTotalSmartUsersLabel = null;
        com.dorrodor.utils.SCColor viewModelWarningEnterpriseServiceExpiringColor = null;
        int viewModelWarningEnterpriseServiceExpiringColorGet = 0;
        java.lang.String viewModelOnlineCount = null;
        java.lang.String viewModelInstallationsTrendLabel = null;
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel viewModelFirstEvent = null;
        java.lang.String viewModelEventsNext30DaysLabel = null;
        java.lang.String viewModelOnlineCountLabel = null;
        java.lang.String viewModelEventsNext30DaysCount = null;
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel viewModelThirdEvent = null;
        java.lang.String viewModelTotalSmartUsersCount = null;
        java.lang.String viewModelInErrorCountLabel = null;
        java.lang.String viewModelOfflineCount = null;
        java.lang.String viewModelInErrorCount = null;
        java.lang.String viewModelServicesLast30DaysLabel = null;
        int viewModelWarningEnterpriseServiceExpiringVisibility = 0;
        java.lang.String viewModelOfflineCountLabel = null;
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel viewModelFifthEvent = null;
        java.lang.String viewModelInstalledAutomationsLast30DaysCount = null;
        java.lang.String viewModelNextEventsLabel = null;
        java.lang.String viewModelNonSmartCountLabel = null;
        java.lang.String viewModelInstalledAutomationsLast30DaysLabel = null;
        java.lang.String viewModelNonSmartCount = null;
        java.lang.String viewModelServicesLast30DaysCount = null;
        boolean viewModelWarningEnterpriseServiceButtonVisibility = false;
        // Stays 0 unless the button-visibility branch runs; it is only applied under the same
        // mask, so the default is never written to the view.
        int buttonEnterpriseRenewVisibility = 0;

        // 0x7ffffffd covers every bit from 0x1 to 0x40000000 except 0x2, so this block runs for
        // any view-model, event or full-refresh change.
        if ((dirtyFlags & 0x7ffffffdL) != 0) {


            // Each read uses a mask of its own bit plus 0x40 and 0x40000000; with a null view
            // model the value stays null and the later setter clears the text.
            if (((dirtyFlags & 0x40001040L) != 0) && (viewModel != null)) {
                // read viewModel.onlineCountLabel
                viewModelOnlineCountLabel = viewModel.getOnlineCountLabel();
            }
            // 0x40000041 means the fifth event is reread when the event changed, the view model
            // changed or everything is refreshed.
            if ((dirtyFlags & 0x40000041L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fifthEvent
                    viewModelFifthEvent = viewModel.getFifthEvent();
                }
                // Moves observer slot 0 to the current fifth event object, so later changes to
                // that object reach onChangeViewModelFifthEvent; a null event leaves the slot
                // empty.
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
            // Button visibility is turned from a boolean into a view visibility below; a null view
            // model leaves the boolean false.
            if ((dirtyFlags & 0x40000440L) != 0) {
                if (viewModel != null) {
                    // read viewModel.warningEnterpriseServiceButtonVisibility
                    viewModelWarningEnterpriseServiceButtonVisibility = viewModel.getWarningEnterpriseServiceButtonVisibility();
                }
                if (viewModelWarningEnterpriseServiceButtonVisibility) {
                    // Records which visibility case was chosen in the local copy only; these bits
                    // sit above 0x40000000 and no later test in this pass reads them.
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
                // True gives VISIBLE and false gives GONE, so the renew button takes no space when
                // hidden or when there is no view model.
                buttonEnterpriseRenewVisibility = viewModelWarningEnterpriseServiceButtonVisibility ? android.view.View.VISIBLE : android.view.View.GONE;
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
            if ((dirtyFlags & 0x40000044L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fourthEvent
                    viewModelFourthEvent = viewModel.getFourthEvent();
                }
                // Re-points observer slot 2 at the current fourth event, as slot 0 is for the
                // fifth.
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
            if ((dirtyFlags & 0x40000048L) != 0) {
                if (viewModel != null) {
                    // read viewModel.secondEvent
                    viewModelSecondEvent = viewModel.getSecondEvent();
                }
                // Slot 3 follows the second event and slot 4 below the first, matching the handler
                // each slot number maps to in onFieldChange.
                updateRegistration(3, viewModelSecondEvent);
            }
            if (((dirtyFlags & 0x50000040L) != 0) && (viewModel != null)) {
                // read viewModel.installationsTrendLabel
                viewModelInstallationsTrendLabel = viewModel.getInstallationsTrendLabel();
            }
            if ((dirtyFlags & 0x40000050L) != 0) {
                if (viewModel != null) {
                    // read viewModel.firstEvent
                    viewModelFirstEvent = viewModel.getFirstEvent();
                }
                updateRegistration(4, viewModelFirstEvent);
            }
            if (((dirtyFlags & 0x40000840L) != 0) && (viewModel != null)) {
                // read viewModel.onlineCount
                viewModelOnlineCount = viewModel.getOnlineCount();
            }
            if ((dirtyFlags & 0x40000060L) != 0) {
                if (viewModel != null) {
                    // read viewModel.thirdEvent
                    viewModelThirdEvent = viewModel.getThirdEvent();
                }
                // Slot 5 follows the third event, completing the five event observers.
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
            // Left at 0 when there is no view model; 0 equals View.VISIBLE, and that value is
            // passed straight to the warning layout below.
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
            // The color is read in two steps: the SCColor object, then its integer value through
            // get().
            if ((dirtyFlags & 0x400000c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.warningEnterpriseServiceExpiringColor
                    viewModelWarningEnterpriseServiceExpiringColor = viewModel.getWarningEnterpriseServiceExpiringColor();
                }
                // If either the view model or its color is null the integer stays 0, which the
                // converter below turns into a fully transparent ColorDrawable.
                if (viewModelWarningEnterpriseServiceExpiringColor != null) {
                    // read viewModel.warningEnterpriseServiceExpiringColor.get()
                    viewModelWarningEnterpriseServiceExpiringColorGet = viewModelWarningEnterpriseServiceExpiringColor.get();
                }
            }
        }
        // Passes the home view model to the add-event item and all five calendar items whenever
        // the view model changes or everything is refreshed, so their click handling has the
        // current model.
        if ((dirtyFlags & 0x40000040L) != 0) {

            this.addEventItem.setHomeViewModel(viewModel);
            this.mSecondEventItem.setHomeViewModel(viewModel);
            this.mFirstEventItem.setHomeViewModel(viewModel);
            this.mThirdEventItem.setHomeViewModel(viewModel);
            this.mFourthEventItem.setHomeViewModel(viewModel);
            this.mFifthEventItem.setHomeViewModel(viewModel);
        }
        // Only under this mask is the computed visibility valid, since the local default of 0
        // would otherwise show the button.
        if ((dirtyFlags & 0x40000440L) != 0) {

            this.buttonEnterpriseRenew.setVisibility(buttonEnterpriseRenewVisibility);
        }
        if ((dirtyFlags & 0x400000c0L) != 0) {

            // Wraps the color integer in a drawable, because a background binding needs a Drawable
            // rather than a color value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.enterpriseWarningLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelWarningEnterpriseServiceExpiringColorGet));
        }
        if ((dirtyFlags & 0x40000140L) != 0) {

            // Applies the integer visibility exactly as the view model returns it, with no boolean
            // conversion.
            this.enterpriseWarningLayout.setVisibility(viewModelWarningEnterpriseServiceExpiringVisibility);
        }
        if ((dirtyFlags & 0x48000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNextEventsLabelView, viewModelNextEventsLabel);
        }
        // Runs only on a full refresh, because the icons, circle backgrounds, tints and click
        // listeners below never depend on view-model properties.
        if ((dirtyFlags & 0x40000000L) != 0) {

            this.mOpenCalendarButton.setOnClickListener(this.mCalendarButtonClickCallback);
            this.mOnlineStatusItem.setOnClickElement(this.mOnlineClickCallback);
            // Resources are loaded from the root view's context, so the drawables follow that
            // context's theme and configuration.
            this.mOnlineStatusItem.setOnlineStatus(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.dorrodor.R.drawable.ic_offline));
            this.mOnlineStatusItem.setOnlineStatusBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.dorrodor.R.drawable.shape_circle_online));
            // White is used here and on the offline and in-error items, while the non-smart item
            // below uses the primary color.
            this.mOnlineStatusItem.setOnlineStatusTint(getColorFromResource(getRoot(), com.dorrodor.R.color.scWhite));
            this.mNonSmartStatusItem.setOnClickElement(this.mNonSmartClickCallback);
            this.mNonSmartStatusItem.setOnlineStatus(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.dorrodor.R.drawable.ic_offline));
            this.mNonSmartStatusItem.setOnlineStatusBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.dorrodor.R.drawable.shape_circle_non_smart));
            this.mNonSmartStatusItem.setOnlineStatusTint(getColorFromResource(getRoot(), com.dorrodor.R.color.scPrimary));
            this.mOfflineStatusItem.setOnClickElement(this.mOfflineClickCallback);
            this.mOfflineStatusItem.setOnlineStatus(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.dorrodor.R.drawable.ic_offline));
            this.mOfflineStatusItem.setOnlineStatusBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.dorrodor.R.drawable.shape_circle_offline));
            this.mOfflineStatusItem.setOnlineStatusTint(getColorFromResource(getRoot(), com.dorrodor.R.color.scWhite));
            this.mInErrorStatusItem.setOnClickElement(this.mInErrorClickCallback);
            this.mInErrorStatusItem.setOnlineStatus(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.dorrodor.R.drawable.ic_error));
            this.mInErrorStatusItem.setOnlineStatusBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.dorrodor.R.drawable.shape_circle_in_error));
            this.mInErrorStatusItem.setOnlineStatusTint(getColorFromResource(getRoot(), com.dorrodor.R.color.scWhite));
            // The services statistic uses the interventions callback, id 5, so tapping it calls
            // openInterventions.
            this.mServicesStatisticItem.setOnClickElement(this.mInterventionsClickCallback);
            this.mServicesStatisticItem.setStatisticIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.dorrodor.R.drawable.ic_service_maintenance_dark));
            // The events statistic and the floating calendar button both lead to openCalendar,
            // through ids 6 and 9.
            this.mEventsStatisticItem.setOnClickElement(this.mCalendarClickCallback);
            this.mEventsStatisticItem.setStatisticIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.dorrodor.R.drawable.ic_mn_calendar));
            this.mSmartUsersStatisticItem.setOnClickElement(this.mSmartCustomersClickCallback);
            this.mSmartUsersStatisticItem.setStatisticIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.dorrodor.R.drawable.ic_st_customer));
            this.mInstalledAutomationsStatisticItem.setOnClickElement(this.mAllAccessPointsClickCallback);
            this.mInstalledAutomationsStatisticItem.setStatisticIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.dorrodor.R.drawable.ic_st_registration));
        }
        // Trend labels use masks made of their own high bit plus 0x40 and 0x40000000; for example
        // 0x50000040 for installations.
        if ((dirtyFlags & 0x50000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mInstallationsTrendLabelView, viewModelInstallationsTrendLabel);
        }
        if ((dirtyFlags & 0x60000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mServicesTrendLabelView, viewModelServicesTrendLabel);
        }
        // Status and statistic items receive their count and label through setters on the child
        // binding; the children apply them in executeBindingsOn at the end of this pass.
        if ((dirtyFlags & 0x40000840L) != 0) {

            this.mOnlineStatusItem.setCount(viewModelOnlineCount);
        }
        if ((dirtyFlags & 0x40001040L) != 0) {

            this.mOnlineStatusItem.setCountLabel(viewModelOnlineCountLabel);
        }
        if ((dirtyFlags & 0x40008040L) != 0) {

            this.mNonSmartStatusItem.setCount(viewModelNonSmartCount);
        }
        if ((dirtyFlags & 0x40010040L) != 0) {

            this.mNonSmartStatusItem.setCountLabel(viewModelNonSmartCountLabel);
        }
        if ((dirtyFlags & 0x40002040L) != 0) {

            this.mOfflineStatusItem.setCount(viewModelOfflineCount);
        }
        if ((dirtyFlags & 0x40004040L) != 0) {

            this.mOfflineStatusItem.setCountLabel(viewModelOfflineCountLabel);
        }
        if ((dirtyFlags & 0x40020040L) != 0) {

            this.mInErrorStatusItem.setCount(viewModelInErrorCount);
        }
        if ((dirtyFlags & 0x40040040L) != 0) {

            this.mInErrorStatusItem.setCountLabel(viewModelInErrorCountLabel);
        }
        if ((dirtyFlags & 0x40080040L) != 0) {

            this.mServicesStatisticItem.setCount(viewModelServicesLast30DaysCount);
        }
        if ((dirtyFlags & 0x40100040L) != 0) {

            this.mServicesStatisticItem.setCountLabel(viewModelServicesLast30DaysLabel);
        }
        if ((dirtyFlags & 0x40200040L) != 0) {

            this.mEventsStatisticItem.setCount(viewModelEventsNext30DaysCount);
        }
        if ((dirtyFlags & 0x40400040L) != 0) {

            this.mEventsStatisticItem.setCountLabel(viewModelEventsNext30DaysLabel);
        }
        if ((dirtyFlags & 0x40800040L) != 0) {

            this.mSmartUsersStatisticItem.setCount(viewModelTotalSmartUsersCount);
        }
        if ((dirtyFlags & 0x41000040L) != 0) {

            this.mSmartUsersStatisticItem.setCountLabel(viewModelTotalSmartUsersLabel);
        }
        if ((dirtyFlags & 0x42000040L) != 0) {

            this.mInstalledAutomationsStatisticItem.setCount(viewModelInstalledAutomationsLast30DaysCount);
        }
        if ((dirtyFlags & 0x44000040L) != 0) {

            this.mInstalledAutomationsStatisticItem.setCountLabel(viewModelInstalledAutomationsLast30DaysLabel);
        }
        // Each calendar item receives the event model read above, which may be null when the view
        // model or that event is missing.
        if ((dirtyFlags & 0x40000048L) != 0) {

            this.mSecondEventItem.setViewModel(viewModelSecondEvent);
        }
        if ((dirtyFlags & 0x40000050L) != 0) {

            this.mFirstEventItem.setViewModel(viewModelFirstEvent);
        }
        if ((dirtyFlags & 0x40000060L) != 0) {

            this.mThirdEventItem.setViewModel(viewModelThirdEvent);
        }
        if ((dirtyFlags & 0x40000044L) != 0) {

            this.mFourthEventItem.setViewModel(viewModelFourthEvent);
        }
        // The fifth item uses mask 0x40000041, matching the mask under which viewModelFifthEvent
        // was read, so it never receives an unread null by mistake.
        if ((dirtyFlags & 0x40000041L) != 0) {

            this.mFifthEventItem.setViewModel(viewModelFifthEvent);
        }
        // The message is a SpannableString, so any styling spans it carries are kept when the text
        // is set.
        if ((dirtyFlags & 0x40000240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEnterpriseWarning, viewModelWarningEnterpriseServiceExpiringMessage);
        }
        // Runs after all setters above so each child applies the values it was just given in this
        // same pass instead of waiting for its own scheduled rebind.
        executeBindingsOn(mOnlineStatusItem);
        executeBindingsOn(mOfflineStatusItem);
        executeBindingsOn(mNonSmartStatusItem);
        executeBindingsOn(mInErrorStatusItem);
        executeBindingsOn(mServicesStatisticItem);
        executeBindingsOn(mEventsStatisticItem);
        executeBindingsOn(mSmartUsersStatisticItem);
        executeBindingsOn(mInstalledAutomationsStatisticItem);
        executeBindingsOn(addEventItem);
        executeBindingsOn(mFirstEventItem);
        executeBindingsOn(mSecondEventItem);
        executeBindingsOn(mThirdEventItem);
        executeBindingsOn(mFourthEventItem);
        executeBindingsOn(mFifthEventItem);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Routes a click by the id given to each listener in the constructor; the view model is
        // read once above, and if it is null every case does nothing, so clicks before
        // setViewModel are ignored.
        switch(sourceId) {
            // Id 1 belongs to the online status item.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openOnlineAccessPoints();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openOfflineAccessPoints();
                }
                break;
            }
            // Id 3 belongs to the non-smart status item.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openNonDorroDorPoints();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openInErrorAccessPoints();
                }
                break;
            }
            // Id 5 belongs to the services statistic item.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openInterventions();
                }
                break;
            }
            // Id 6 belongs to the events statistic item and opens the calendar.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openCalendar();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openSmartCustomers();
                }
                break;
            }
            // Id 8 belongs to the installed-automations statistic item.
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openAllAccessPoints();
                }
                break;
            }
            // Id 9 belongs to the floating calendar button; it calls the same method as id 6, so
            // both entry points behave the same.
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openCalendar();
                }
                break;
            }
        }
    }
}
