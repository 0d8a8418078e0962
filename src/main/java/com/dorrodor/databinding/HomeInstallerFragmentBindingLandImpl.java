/*
 * Binds an inflated layout of four status counters, four statistic tiles, five calendar event
 * slots, trend labels and a warning banner to a HomeForInstallerViewModel. Property-change
 * notifications from that view model, and from the five event view models it exposes, arrive in
 * onFieldChange, which turns each one into a bit of the mDirtyFlags mask; invalidateAll instead
 * sets one full-rebind bit that every mask tests. executeBindings takes and clears that mask under
 * the object lock, re-reads only the getters whose bits are set, writes the results to views and
 * included sub-bindings, and then runs each included child's pending bindings. Clicks go through
 * nine OnClickListener wrappers that call _internalCallbackOnClick with a source id, and that
 * method reads the current view model when the click happens. The view model arrives through
 * setViewModel or setVariable; while it is null every getter read is skipped and views receive
 * null, zero or false defaults.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

/**
 * Implements the callback Listener interface so that each click wrapper built in the constructor
 * can call back into _internalCallbackOnClick with its own source id. The superclass holds the
 * view fields, addEventItem and the mViewModel reference that this class reads and writes.
 */
public class HomeInstallerFragmentBindingLandImpl extends HomeInstallerFragmentBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which binding slots hold included layouts. Each setIncludes call gives the
     * slot of the parent container, the names of the included layouts, the slots their bindings
     * are stored in, and their layout ids. The size 43 matches the slot count passed to
     * mapBindings in the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to the slots where mapBindings stores
     * them. The constructor can then hand those views to the superclass by slot index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        // Slots 5 to 8 are the four status containers. Each wraps one status_item include, stored
        // in slots 16 to 19, and the constructor casts these to statusItemOnline,
        // statusItemOffline, statusItemNonSmart and statusItemInError in that order.
        sIncludes.setIncludes(5, 
            new String[] {"status_item"},
            new int[] {16},
            new int[] {R.layout.status_item});
        sIncludes.setIncludes(6, 
            new String[] {"status_item"},
            new int[] {17},
            new int[] {R.layout.status_item});
        sIncludes.setIncludes(7, 
            new String[] {"status_item"},
            new int[] {18},
            new int[] {R.layout.status_item});
        sIncludes.setIncludes(8, 
            new String[] {"status_item"},
            new int[] {19},
            new int[] {R.layout.status_item});
        // Slot 9 wraps two statistic_item includes in slots 20 and 21, which become
        // statisticItemServices and statisticItemEvents; slot 10 below does the same for slots 22
        // and 23, which become statisticItemCustomers and statisticItemRegistration.
        sIncludes.setIncludes(9, 
            new String[] {"statistic_item", "statistic_item"},
            new int[] {20, 21},
            new int[] {R.layout.statistic_item,
                R.layout.statistic_item});
        sIncludes.setIncludes(10, 
            new String[] {"statistic_item", "statistic_item"},
            new int[] {22, 23},
            new int[] {R.layout.statistic_item,
                R.layout.statistic_item});
        // Slot 11 is the upcoming-events container. Its first include, slot 24, becomes
        // addEventItem, and slots 25 to 29 become the calendar item bindings, first to fifth.
        sIncludes.setIncludes(11, 
            new String[] {"home_add_event_item", "home_calendar_item_view", "home_calendar_item_view", "home_calendar_item_view", "home_calendar_item_view", "home_calendar_item_view"},
            new int[] {24, 25, 26, 27, 28, 29},
            new int[] {R.layout.home_add_event_item,
                R.layout.home_calendar_item_view,
                R.layout.home_calendar_item_view,
                R.layout.home_calendar_item_view,
                R.layout.home_calendar_item_view,
                R.layout.home_calendar_item_view});
        // Slots 30 to 42 are filled from these ids. Slots 30 to 41 are cast in the superclass
        // call, and slot 42 is also used there for a speed-dial view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.swipe_refresh_layout, 30);
        sViewsWithIds.put(R.ViewIds.text_view_message_offline, 31);
        sViewsWithIds.put(R.ViewIds.image_view_enterprise_warning, 32);
        sViewsWithIds.put(R.ViewIds.right_container, 33);
        sViewsWithIds.put(R.ViewIds.map_container, 34);
        sViewsWithIds.put(R.ViewIds.containerFirstGraph, 35);
        sViewsWithIds.put(R.ViewIds.graphInstallationTrends, 36);
        sViewsWithIds.put(R.ViewIds.containerSecondGraph, 37);
        sViewsWithIds.put(R.ViewIds.graphServiceByMonth, 38);
        sViewsWithIds.put(R.ViewIds.overlay, 39);
        sViewsWithIds.put(R.ViewIds.overlay2, 40);
        sViewsWithIds.put(R.ViewIds.support_speed_dial, 41);
        sViewsWithIds.put(R.ViewIds.speed_dial, 42);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinatorLayout;
    /**
     * Holds slot 1. executeBindings sets its bottom padding from the installerForSmartphone flag.
     */
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat containerCustomerStatistics;
    /**
     * Included statistic_item bindings. executeBindings gives each one a count and a label from
     * the view model, plus a fixed icon and a click callback on full rebind.
     */
    @NonNull
    private final com.dorrodor.databinding.StatisticItemBinding statisticItemCustomers;
    @NonNull
    private final com.dorrodor.databinding.StatisticItemBinding statisticItemRegistration;
    /**
     * The five calendar slots. Each receives the home view model and its own
     * EventDetailsViewModel, first to fifth, in executeBindings.
     */
    @NonNull
    private final com.dorrodor.databinding.HomeCalendarItemViewBinding calendarItemFirst;
    @NonNull
    private final com.dorrodor.databinding.HomeCalendarItemViewBinding calendarItemSecond;
    @NonNull
    private final com.dorrodor.databinding.HomeCalendarItemViewBinding calendarItemThird;
    @NonNull
    private final com.dorrodor.databinding.HomeCalendarItemViewBinding calendarItemFourth;
    @NonNull
    private final com.dorrodor.databinding.HomeCalendarItemViewBinding calendarItemFifth;
    /**
     * The three text views in slots 12, 14 and 15 show the next-events label and the two trend
     * labels, each written only when its own dirty bit or a wider rebind bit is set.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView textNextEventsLabel;
    /**
     * Slot 13. Its click listener is set only in the full-rebind block and routes to source id 9.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView textInstallationsTrend;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView textServicesTrend;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat containerOnlineStatus;
    /**
     * Included status_item bindings. Each gets a count and a label from the view model, plus a
     * fixed icon, background drawable, tint color and click callback on full rebind.
     */
    @NonNull
    private final com.dorrodor.databinding.StatusItemBinding statusItemOnline;
    @NonNull
    private final android.widget.RelativeLayout containerOfflineStatus;
    @NonNull
    private final com.dorrodor.databinding.StatusItemBinding statusItemOffline;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat containerNonSmartStatus;
    @NonNull
    private final com.dorrodor.databinding.StatusItemBinding statusItemNonSmart;
    @NonNull
    private final android.widget.RelativeLayout containerInErrorStatus;
    @NonNull
    private final com.dorrodor.databinding.StatusItemBinding statusItemInError;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat containerServiceStatistics;
    @NonNull
    private final com.dorrodor.databinding.StatisticItemBinding statisticItemServices;
    @NonNull
    private final com.dorrodor.databinding.StatisticItemBinding statisticItemEvents;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener allAccessPointsCallback;
    /**
     * Click wrappers built once in the constructor. Each forwards to _internalCallbackOnClick with
     * a distinct source id from 1 to 9, and they are attached to their views only in the
     * full-rebind block of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener inErrorAccessPointsCallback;
    @Nullable
    private final android.view.View.OnClickListener onlineAccessPointsCallback;
    @Nullable
    private final android.view.View.OnClickListener fabCalendarCallback;
    @Nullable
    private final android.view.View.OnClickListener offlineAccessPointsCallback;
    @Nullable
    private final android.view.View.OnClickListener calendarCallback;
    @Nullable
    private final android.view.View.OnClickListener interventionsCallback;
    @Nullable
    private final android.view.View.OnClickListener smartCustomersCallback;
    @Nullable
    private final android.view.View.OnClickListener nonDorroDorPointsCallback;

    /**
     * mapBindings walks the inflated root once and fills a 43-slot array. It uses sIncludes to
     * bind included layouts into their slots and sViewsWithIds to place views that have only an
     * id; the private constructor then reads views from that array.
     */
    public HomeInstallerFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index used below must match the positions declared in sIncludes and sViewsWithIds.
     * A mismatch fails the cast with ClassCastException or silently binds the wrong view of the
     * same type.
     */
    private HomeInstallerFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to the superclass is the number of observable local fields, matching the
        // localFieldId cases 0 to 6 in onFieldChange. The other arguments are views and the
        // addEventItem binding that the superclass keeps, each taken from its slot.
        super(bindingComponent, root, 7
            , (com.dorrodor.databinding.HomeAddEventItemBinding) bindings[24]
            , (com.dorrodor.common.view.components.NewFlatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.dorrodor.common.view.components.GraphView) bindings[36]
            , (com.dorrodor.common.view.components.GraphView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.FrameLayout) bindings[34]
            , (com.leinardi.android.speeddial.SpeedDialOverlayLayout) bindings[39]
            , (com.leinardi.android.speeddial.SpeedDialOverlayLayout) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (com.leinardi.android.speeddial.SpeedDialView) bindings[42]
            , (com.leinardi.android.speeddial.SpeedDialView) bindings[41]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[30]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3]
            , (com.dorrodor.common.view.SCOfflineWarningView) bindings[31]
            );
        // Marks addEventItem as contained in this binding, so its rebind requests are routed
        // through this one. Every included child below gets the same call right after its field is
        // assigned.
        setContainedBinding(this.addEventItem);
        // Clears the tag that the layout placed on each expression-bound view so mapBindings could
        // find it. This leaves the tag free for other code.
        this.buttonEnterpriseRenew.setTag(null);
        this.enterpriseWarningLayout.setTag(null);
        this.layoutUpcomingEvents.setTag(null);
        // Slot 0 is the root coordinator layout, the outermost view of the mapped hierarchy.
        this.rootCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootCoordinatorLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[1];
        this.scrollView.setTag(null);
        // Slot 10 is the container of the customers and registration tiles. The tiles themselves,
        // slots 22 and 23, are handled as contained bindings rather than plain views.
        this.containerCustomerStatistics = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.containerCustomerStatistics.setTag(null);
        this.statisticItemCustomers = (com.dorrodor.databinding.StatisticItemBinding) bindings[22];
        setContainedBinding(this.statisticItemCustomers);
        this.statisticItemRegistration = (com.dorrodor.databinding.StatisticItemBinding) bindings[23];
        setContainedBinding(this.statisticItemRegistration);
        this.calendarItemFirst = (com.dorrodor.databinding.HomeCalendarItemViewBinding) bindings[25];
        setContainedBinding(this.calendarItemFirst);
        this.calendarItemSecond = (com.dorrodor.databinding.HomeCalendarItemViewBinding) bindings[26];
        setContainedBinding(this.calendarItemSecond);
        this.calendarItemThird = (com.dorrodor.databinding.HomeCalendarItemViewBinding) bindings[27];
        setContainedBinding(this.calendarItemThird);
        this.calendarItemFourth = (com.dorrodor.databinding.HomeCalendarItemViewBinding) bindings[28];
        setContainedBinding(this.calendarItemFourth);
        this.calendarItemFifth = (com.dorrodor.databinding.HomeCalendarItemViewBinding) bindings[29];
        setContainedBinding(this.calendarItemFifth);
        // Slots 12 to 15 hold views that were bound directly in the layout, not through an
        // include.
        this.textNextEventsLabel = (com.dorrodor.common.view.components.SCTextView) bindings[12];
        this.textNextEventsLabel.setTag(null);
        this.floatingActionButton = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13];
        this.floatingActionButton.setTag(null);
        this.textInstallationsTrend = (com.dorrodor.common.view.components.SCTextView) bindings[14];
        this.textInstallationsTrend.setTag(null);
        this.textServicesTrend = (com.dorrodor.common.view.components.SCTextView) bindings[15];
        this.textServicesTrend.setTag(null);
        // Each status container, slots 5 to 8, is cast to the concrete layout type it has in the
        // layout. Two of them are RelativeLayout and two are LinearLayoutCompat, so the casts must
        // follow that exact pairing.
        this.containerOnlineStatus = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.containerOnlineStatus.setTag(null);
        this.statusItemOnline = (com.dorrodor.databinding.StatusItemBinding) bindings[16];
        setContainedBinding(this.statusItemOnline);
        this.containerOfflineStatus = (android.widget.RelativeLayout) bindings[6];
        this.containerOfflineStatus.setTag(null);
        this.statusItemOffline = (com.dorrodor.databinding.StatusItemBinding) bindings[17];
        setContainedBinding(this.statusItemOffline);
        this.containerNonSmartStatus = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.containerNonSmartStatus.setTag(null);
        this.statusItemNonSmart = (com.dorrodor.databinding.StatusItemBinding) bindings[18];
        setContainedBinding(this.statusItemNonSmart);
        this.containerInErrorStatus = (android.widget.RelativeLayout) bindings[8];
        this.containerInErrorStatus.setTag(null);
        this.statusItemInError = (com.dorrodor.databinding.StatusItemBinding) bindings[19];
        setContainedBinding(this.statusItemInError);
        this.containerServiceStatistics = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.containerServiceStatistics.setTag(null);
        this.statisticItemServices = (com.dorrodor.databinding.StatisticItemBinding) bindings[20];
        setContainedBinding(this.statisticItemServices);
        this.statisticItemEvents = (com.dorrodor.databinding.StatisticItemBinding) bindings[21];
        setContainedBinding(this.statisticItemEvents);
        this.textViewEnterpriseWarning.setTag(null);
        // Attaches this binding to the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        allAccessPointsCallback = new com.dorrodor.generated.callback.OnClickListener(this, 8);
        // The source id pairs each wrapper with a case in _internalCallbackOnClick: 1 online
        // status, 2 offline status, 3 non-smart status, 4 in-error status, 5 services tile, 6
        // events tile, 7 customers tile, 8 registration tile, 9 floating action button.
        inErrorAccessPointsCallback = new com.dorrodor.generated.callback.OnClickListener(this, 4);
        onlineAccessPointsCallback = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        fabCalendarCallback = new com.dorrodor.generated.callback.OnClickListener(this, 9);
        offlineAccessPointsCallback = new com.dorrodor.generated.callback.OnClickListener(this, 2);
        calendarCallback = new com.dorrodor.generated.callback.OnClickListener(this, 6);
        interventionsCallback = new com.dorrodor.generated.callback.OnClickListener(this, 5);
        smartCustomersCallback = new com.dorrodor.generated.callback.OnClickListener(this, 7);
        nonDorroDorPointsCallback = new com.dorrodor.generated.callback.OnClickListener(this, 3);
        // Runs last, so the first binding pass finds every callback field already assigned. The
        // full-rebind bit it sets makes that pass attach the callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask with bit 31 alone rather than OR-ing it in. Every mask tested in
        // executeBindings includes bit 31, so the next pass re-reads every getter and also runs
        // the setup block guarded by 0x80000000 alone.
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        // The fourteen included children are invalidated as well, so their next pass also rebinds
        // fully. requestRebind then schedules the pass for this binding.
        statusItemOnline.invalidateAll();
        statusItemOffline.invalidateAll();
        statusItemNonSmart.invalidateAll();
        statusItemInError.invalidateAll();
        statisticItemServices.invalidateAll();
        statisticItemEvents.invalidateAll();
        statisticItemCustomers.invalidateAll();
        statisticItemRegistration.invalidateAll();
        addEventItem.invalidateAll();
        calendarItemFirst.invalidateAll();
        calendarItemSecond.invalidateAll();
        calendarItemThird.invalidateAll();
        calendarItemFourth.invalidateAll();
        calendarItemFifth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own mask under the lock first. It then checks each of the fourteen
        // included bindings in the same order as invalidateAll and returns true at the first one
        // with work, and false only when all are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child can have pending work even when this mask is zero, for example after a value was
        // set directly on that child.
        if (statusItemOnline.hasPendingBindings()) {
            return true;
        }
        if (statusItemOffline.hasPendingBindings()) {
            return true;
        }
        if (statusItemNonSmart.hasPendingBindings()) {
            return true;
        }
        if (statusItemInError.hasPendingBindings()) {
            return true;
        }
        if (statisticItemServices.hasPendingBindings()) {
            return true;
        }
        if (statisticItemEvents.hasPendingBindings()) {
            return true;
        }
        if (statisticItemCustomers.hasPendingBindings()) {
            return true;
        }
        if (statisticItemRegistration.hasPendingBindings()) {
            return true;
        }
        if (addEventItem.hasPendingBindings()) {
            return true;
        }
        if (calendarItemFirst.hasPendingBindings()) {
            return true;
        }
        if (calendarItemSecond.hasPendingBindings()) {
            return true;
        }
        if (calendarItemThird.hasPendingBindings()) {
            return true;
        }
        if (calendarItemFourth.hasPendingBindings()) {
            return true;
        }
        if (calendarItemFifth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 847 is accepted. Any other id returns false, telling the caller that
        // this layout has no such variable.
        boolean variableSet = true;
        // 847: viewModel variable id
        if (847 == variableId) {
            // A non-null object of another type under this id throws ClassCastException from this
            // cast. Null passes through and clears the view model.
            setViewModel((com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel ViewModel) {
        // Moves the listener in local field slot 6 from the previous view model to the new one, or
        // drops it for null. Case 6 in onFieldChange then only hears notifications from the
        // current model.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every read mask in executeBindings, so the next pass re-reads
            // every getter from the new model and hands it to the six children that take it.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its view-model variable changed. requestRebind then
        // schedules the pass that applies bit 0x40.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all fourteen included bindings, so anything lifecycle-aware
        // that they observe follows the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        statusItemOnline.setLifecycleOwner(lifecycleOwner);
        statusItemOffline.setLifecycleOwner(lifecycleOwner);
        statusItemNonSmart.setLifecycleOwner(lifecycleOwner);
        statusItemInError.setLifecycleOwner(lifecycleOwner);
        statisticItemServices.setLifecycleOwner(lifecycleOwner);
        statisticItemEvents.setLifecycleOwner(lifecycleOwner);
        statisticItemCustomers.setLifecycleOwner(lifecycleOwner);
        statisticItemRegistration.setLifecycleOwner(lifecycleOwner);
        addEventItem.setLifecycleOwner(lifecycleOwner);
        calendarItemFirst.setLifecycleOwner(lifecycleOwner);
        calendarItemSecond.setLifecycleOwner(lifecycleOwner);
        calendarItemThird.setLifecycleOwner(lifecycleOwner);
        calendarItemFourth.setLifecycleOwner(lifecycleOwner);
        calendarItemFifth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot used in updateRegistration. Slots 0, 2, 3, 4 and 5 hold the
        // fifth, fourth, second, first and third event models, slot 1 is tied to addEventItem and
        // slot 6 to the home view model. Returning true means a bit was set and a rebind is
        // needed.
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
        // An unknown slot is ignored, so no bit is set and no rebind follows.
        return false;
    }
    /**
     * For event models only the whole-object notification, field id 0, counts, and other property
     * ids return false. Bit 0x1 is also set by the home model for field 325, so both paths re-read
     * getFifthEvent, re-register slot 0 and rebind calendarItemFifth.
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
     * Bit 0x2 is left out by the 0xfffffffd test in executeBindings and by every write mask, so it
     * causes no reads or view writes of its own. The pass still ends by running addEventItem's
     * pending bindings.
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
     * Follows the same rule as the fifth event, using bit 0x4, which gates getFourthEvent, its
     * re-registration in slot 2 and calendarItemFourth.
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
     * Uses bit 0x8, which gates getSecondEvent, re-registration in slot 3 and calendarItemSecond.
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
     * Uses bit 0x10, which gates getFirstEvent, re-registration in slot 4 and calendarItemFirst.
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
     * Uses bit 0x20, which gates getThirdEvent, re-registration in slot 5 and calendarItemThird.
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
     * Maps each property id from the home view model to one dirty bit. Field id 0 sets 0x40, which
     * every read mask includes, so it refreshes everything. Example: id 855 sets 0x200, and in
     * executeBindings only the mask 0x80000240 contains that bit. So only
     * getWarningEnterpriseServiceExpiringVisibility is re-read, and only enterpriseWarningLayout's
     * visibility is written.
     */
    private boolean onChangeViewModel(com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 403) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 853) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 855) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 854) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 852) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 595) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 596) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 587) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 588) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 574) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 575) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 386) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 387) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 695) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 696) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 287) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 288) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 808) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 809) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 400) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 401) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 567) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 337) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 678) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 790) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 349) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 325) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 398) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 697) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        // Any other property id is ignored and triggers no rebind.
        return false;
    }

    /**
     * Applies pending changes in three steps: snapshot the mask, read the dirty getters into
     * locals, then write those locals to views and children guarded by the same masks. Each
     * property's read test and write test use an identical mask, so a view never receives a
     * default value that the read step skipped while the view model is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask inside the lock means a notification arriving during this
        // pass sets a fresh bit and schedules another pass, instead of being lost or cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false. These defaults only reach views when the view model is
        // null, because then every read is skipped while the writes still run under the same bits.
        java.lang.String viewModelTotalSmartUsersLabel = null;
        int viewModelWarningEnterpriseServiceExpiringColorGet = 0;
        java.lang.String viewModelInstallationsTrendLabel = null;
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel viewModelFifthEvent = null;
        java.lang.String viewModelOnlineCountLabel = null;
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel viewModelThirdEvent = null;
        java.lang.String viewModelNonSmartCountLabel = null;
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel viewModelFirstEvent = null;
        float scrollViewResourcesGetDimensionMarginZeroScrollViewResourcesGetDimensionMarginBigBig = 0;
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel viewModelSecondEvent = null;
        java.lang.String viewModelOfflineCountLabel = null;
        boolean viewModelInstallerForSmartphone = false;
        java.lang.String viewModelServicesTrendLabel = null;
        int buttonEnterpriseRenewVisibility = 0;
        android.text.SpannableString viewModelWarningEnterpriseServiceExpiringMessage = null;
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel viewModelFourthEvent = null;
        com.dorrodor.utils.SCColor viewModelWarningEnterpriseServiceExpiringColor = null;
        int viewModelWarningEnterpriseServiceExpiringVisibility = 0;
        java.lang.String viewModelInErrorCount = null;
        java.lang.String viewModelServicesLast30DaysLabel = null;
        java.lang.String viewModelNextEventsLabel = null;
        java.lang.String viewModelNonSmartCount = null;
        java.lang.String viewModelServicesLast30DaysCount = null;
        java.lang.String viewModelTotalSmartUsersCount = null;
        boolean viewModelWarningEnterpriseServiceButtonVisibility = false;
        java.lang.String viewModelInstalledAutomationsLast30DaysLabel = null;
        java.lang.String viewModelOnlineCount = null;
        java.lang.String viewModelOfflineCount = null;
        java.lang.String viewModelInstalledAutomationsLast30DaysCount = null;
        java.lang.String viewModelEventsNext30DaysLabel = null;
        java.lang.String viewModelInErrorCountLabel = null;
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel viewModel = mViewModel;
        java.lang.String viewModelEventsNext30DaysCount = null;

        // 0xfffffffd is every bit except 0x2. A change reported only for addEventItem therefore
        // skips all reads below, and also every write, since no write mask contains 0x2.
        if ((dirtyFlags & 0xfffffffdL) != 0) {


            // Each block tests bit 31, bit 6 and the property's own bit. For example, 0x80002040
            // matches a full rebind, a new view model, or bit 0x2000, which onChangeViewModel sets
            // for field id 596.
            if (((dirtyFlags & 0x80002040L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.onlineCountLabel
                        viewModelOnlineCountLabel = viewModel.getOnlineCountLabel();
                    }
            }
            if (((dirtyFlags & 0x800000c0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.installerForSmartphone
                        viewModelInstallerForSmartphone = viewModel.getInstallerForSmartphone();
                    }
                if((dirtyFlags & 0x800000c0L) != 0) {
                    if(viewModelInstallerForSmartphone) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // True picks R.dimen.margin_big_big and false picks R.dimen.margin_zero. A null
                // view model leaves the flag false, so the padding becomes margin_zero.
                // getDimension returns the size in pixels as a float.
                if (viewModelInstallerForSmartphone) {
                    scrollViewResourcesGetDimensionMarginZeroScrollViewResourcesGetDimensionMarginBigBig = scrollView.getResources().getDimension(R.dimen.margin_big_big);
                } else {
                    scrollViewResourcesGetDimensionMarginZeroScrollViewResourcesGetDimensionMarginBigBig = scrollView.getResources().getDimension(R.dimen.margin_zero);
                }
            }
            if (((dirtyFlags & 0x80000041L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.fifthEvent
                        viewModelFifthEvent = viewModel.getFifthEvent();
                    }
                // Re-registers slot 0 on the event object now returned, so a replaced event model
                // stops reaching onFieldChange and the new one is heard. A null event drops the
                // listener.
                updateRegistration(0, viewModelFifthEvent);
            }
            if (((dirtyFlags & 0xc0000040L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.servicesTrendLabel
                        viewModelServicesTrendLabel = viewModel.getServicesTrendLabel();
                    }
            }
            // The message is a SpannableString, kept as-is so any styling in it reaches the text
            // view.
            if (((dirtyFlags & 0x80000440L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.warningEnterpriseServiceExpiringMessage
                        viewModelWarningEnterpriseServiceExpiringMessage = viewModel.getWarningEnterpriseServiceExpiringMessage();
                    }
            }
            if (((dirtyFlags & 0x80000840L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.warningEnterpriseServiceButtonVisibility
                        viewModelWarningEnterpriseServiceButtonVisibility = viewModel.getWarningEnterpriseServiceButtonVisibility();
                    }
                if((dirtyFlags & 0x80000840L) != 0) {
                    if(viewModelWarningEnterpriseServiceButtonVisibility) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                        // A null view model leaves the flag false, so the renew button is GONE
                        // rather than VISIBLE.
                        buttonEnterpriseRenewVisibility = viewModelWarningEnterpriseServiceButtonVisibility ? View.VISIBLE : View.GONE;
            }
            if (((dirtyFlags & 0x90000040L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.nextEventsLabel
                        viewModelNextEventsLabel = viewModel.getNextEventsLabel();
                    }
            }
            if (((dirtyFlags & 0x80008040L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.offlineCountLabel
                        viewModelOfflineCountLabel = viewModel.getOfflineCountLabel();
                    }
            }
            if (((dirtyFlags & 0x80800040L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.eventsNext30DaysLabel
                        viewModelEventsNext30DaysLabel = viewModel.getEventsNext30DaysLabel();
                    }
            }
            if (((dirtyFlags & 0x80000044L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.fourthEvent
                        viewModelFourthEvent = viewModel.getFourthEvent();
                    }
                // Same re-registration as for the fifth event, in slot 2, keeping the fourth event
                // listener pointed at the current object.
                updateRegistration(2, viewModelFourthEvent);
            }
            if (((dirtyFlags & 0x80040040L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.inErrorCount
                        viewModelInErrorCount = viewModel.getInErrorCount();
                    }
            }
            if (((dirtyFlags & 0x81000040L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.totalSmartUsersCount
                        viewModelTotalSmartUsersCount = viewModel.getTotalSmartUsersCount();
                    }
            }
            if (((dirtyFlags & 0x80010040L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.nonSmartCount
                        viewModelNonSmartCount = viewModel.getNonSmartCount();
                    }
            }
            if (((dirtyFlags & 0x80100040L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.servicesLast30DaysCount
                        viewModelServicesLast30DaysCount = viewModel.getServicesLast30DaysCount();
                    }
            }
            if (((dirtyFlags & 0x80000048L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.secondEvent
                        viewModelSecondEvent = viewModel.getSecondEvent();
                    }
                // Re-registers slot 3 for the second event.
                updateRegistration(3, viewModelSecondEvent);
            }
            if (((dirtyFlags & 0xa0000040L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.installationsTrendLabel
                        viewModelInstallationsTrendLabel = viewModel.getInstallationsTrendLabel();
                    }
            }
            if (((dirtyFlags & 0x80000050L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.firstEvent
                        viewModelFirstEvent = viewModel.getFirstEvent();
                    }
                // Re-registers slot 4 for the first event.
                updateRegistration(4, viewModelFirstEvent);
            }
            if (((dirtyFlags & 0x80001040L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.onlineCount
                        viewModelOnlineCount = viewModel.getOnlineCount();
                    }
            }
            if (((dirtyFlags & 0x80000060L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.thirdEvent
                        viewModelThirdEvent = viewModel.getThirdEvent();
                    }
                // Re-registers slot 5 for the third event.
                updateRegistration(5, viewModelThirdEvent);
            }
            if (((dirtyFlags & 0x82000040L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.totalSmartUsersLabel
                        viewModelTotalSmartUsersLabel = viewModel.getTotalSmartUsersLabel();
                    }
            }
            if (((dirtyFlags & 0x80020040L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.nonSmartCountLabel
                        viewModelNonSmartCountLabel = viewModel.getNonSmartCountLabel();
                    }
            }
            if (((dirtyFlags & 0x80000240L) != 0)) {

                    // The returned int is used directly as a View visibility. A null view model
                    // leaves 0, which equals View.VISIBLE.
                    if (viewModel != null) {
                        // read viewModel.warningEnterpriseServiceExpiringVisibility
                        viewModelWarningEnterpriseServiceExpiringVisibility = viewModel.getWarningEnterpriseServiceExpiringVisibility();
                    }
            }
            if (((dirtyFlags & 0x88000040L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.installedAutomationsLast30DaysLabel
                        viewModelInstalledAutomationsLast30DaysLabel = viewModel.getInstalledAutomationsLast30DaysLabel();
                    }
            }
            if (((dirtyFlags & 0x80004040L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.offlineCount
                        viewModelOfflineCount = viewModel.getOfflineCount();
                    }
            }
            if (((dirtyFlags & 0x84000040L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.installedAutomationsLast30DaysCount
                        viewModelInstalledAutomationsLast30DaysCount = viewModel.getInstalledAutomationsLast30DaysCount();
                    }
            }
            if (((dirtyFlags & 0x80400040L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.eventsNext30DaysCount
                        viewModelEventsNext30DaysCount = viewModel.getEventsNext30DaysCount();
                    }
            }
            if (((dirtyFlags & 0x80200040L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.servicesLast30DaysLabel
                        viewModelServicesLast30DaysLabel = viewModel.getServicesLast30DaysLabel();
                    }
            }
            if (((dirtyFlags & 0x80080040L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.inErrorCountLabel
                        viewModelInErrorCountLabel = viewModel.getInErrorCountLabel();
                    }
            }
            if (((dirtyFlags & 0x80000140L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.warningEnterpriseServiceExpiringColor
                        viewModelWarningEnterpriseServiceExpiringColor = viewModel.getWarningEnterpriseServiceExpiringColor();
                    }


                // When the view model or its color holder is null, the int stays 0. The background
                // below then becomes a ColorDrawable of 0, which is fully transparent.
                if (viewModelWarningEnterpriseServiceExpiringColor != null) {
                    // read viewModel.warningEnterpriseServiceExpiringColor.get()
                    viewModelWarningEnterpriseServiceExpiringColorGet = viewModelWarningEnterpriseServiceExpiringColor.get();
                }
            }
        }
        // Gives the home view model to addEventItem and all five calendar items whenever the model
        // is replaced, fully notified or invalidated. The per-event models are set separately
        // below under their own bits.
        if ((dirtyFlags & 0x80000040L) != 0) {

            this.addEventItem.setHomeViewModel(viewModel);
            this.calendarItemFirst.setHomeViewModel(viewModel);
            this.calendarItemSecond.setHomeViewModel(viewModel);
            this.calendarItemThird.setHomeViewModel(viewModel);
            this.calendarItemFourth.setHomeViewModel(viewModel);
            this.calendarItemFifth.setHomeViewModel(viewModel);
        }
        // Writes the VISIBLE or GONE value chosen above under the same mask, 0x80000840, that
        // gated the read.
        if ((dirtyFlags & 0x80000840L) != 0) {

            this.buttonEnterpriseRenew.setVisibility(buttonEnterpriseRenewVisibility);
        }
        if ((dirtyFlags & 0x80000140L) != 0) {

            // convertColorToDrawable wraps the ARGB int in a ColorDrawable, which becomes the
            // warning layout's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.enterpriseWarningLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelWarningEnterpriseServiceExpiringColorGet));
        }
        if ((dirtyFlags & 0x80000240L) != 0) {

            this.enterpriseWarningLayout.setVisibility(viewModelWarningEnterpriseServiceExpiringVisibility);
        }
        // Uses the pixel size chosen from installerForSmartphone for the scroll view's bottom
        // padding only. The other paddings keep their layout values.
        if ((dirtyFlags & 0x800000c0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.scrollView, scrollViewResourcesGetDimensionMarginZeroScrollViewResourcesGetDimensionMarginBigBig);
        }
        // Count and label of each tile or status item are written under separate bits, so a change
        // to one does not rewrite the other.
        if ((dirtyFlags & 0x81000040L) != 0) {

            this.statisticItemCustomers.setCount(viewModelTotalSmartUsersCount);
        }
        if ((dirtyFlags & 0x82000040L) != 0) {

            this.statisticItemCustomers.setCountLabel(viewModelTotalSmartUsersLabel);
        }
        // Only a full rebind enters here. Callbacks, icons, backgrounds and tints do not depend on
        // the view model, so they are set once per invalidateAll rather than on each property
        // change.
        if ((dirtyFlags & 0x80000000L) != 0) {

            this.statisticItemCustomers.setOnClickElement(smartCustomersCallback);
            // Drawables are resolved through AppCompatResources with the root view's context, so
            // vector drawables also load on older platform versions.
            this.statisticItemCustomers.setStatisticIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_st_customer));
            this.statisticItemRegistration.setOnClickElement(allAccessPointsCallback);
            this.statisticItemRegistration.setStatisticIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_st_registration));
            this.floatingActionButton.setOnClickListener(fabCalendarCallback);
            this.statusItemOnline.setOnClickElement(onlineAccessPointsCallback);
            this.statusItemOnline.setOnlineStatus(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_offline));
            this.statusItemOnline.setOnlineStatusBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.shape_circle_online));
            // The tint comes from a color resource resolved against the root view. The non-smart
            // item below is the only one tinted with R.color.scPrimary instead of R.color.scWhite.
            this.statusItemOnline.setOnlineStatusTint(getColorFromResource(getRoot(), R.color.scWhite));
            this.statusItemOffline.setOnClickElement(offlineAccessPointsCallback);
            this.statusItemOffline.setOnlineStatus(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_offline));
            this.statusItemOffline.setOnlineStatusBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.shape_circle_offline));
            this.statusItemOffline.setOnlineStatusTint(getColorFromResource(getRoot(), R.color.scWhite));
            this.statusItemNonSmart.setOnClickElement(nonDorroDorPointsCallback);
            this.statusItemNonSmart.setOnlineStatus(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_offline));
            this.statusItemNonSmart.setOnlineStatusBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.shape_circle_non_smart));
            this.statusItemNonSmart.setOnlineStatusTint(getColorFromResource(getRoot(), R.color.scPrimary));
            this.statusItemInError.setOnClickElement(inErrorAccessPointsCallback);
            this.statusItemInError.setOnlineStatus(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_error));
            this.statusItemInError.setOnlineStatusBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.shape_circle_in_error));
            this.statusItemInError.setOnlineStatusTint(getColorFromResource(getRoot(), R.color.scWhite));
            this.statisticItemServices.setOnClickElement(interventionsCallback);
            this.statisticItemServices.setStatisticIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_service_maintenance_dark));
            this.statisticItemEvents.setOnClickElement(calendarCallback);
            this.statisticItemEvents.setStatisticIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mn_calendar));
        }
        if ((dirtyFlags & 0x84000040L) != 0) {

            this.statisticItemRegistration.setCount(viewModelInstalledAutomationsLast30DaysCount);
        }
        if ((dirtyFlags & 0x88000040L) != 0) {

            this.statisticItemRegistration.setCountLabel(viewModelInstalledAutomationsLast30DaysLabel);
        }
        // Each calendar item gets its own event model. A null event, or a null home view model,
        // passes null to that item.
        if ((dirtyFlags & 0x80000050L) != 0) {

            this.calendarItemFirst.setViewModel(viewModelFirstEvent);
        }
        if ((dirtyFlags & 0x80000048L) != 0) {

            this.calendarItemSecond.setViewModel(viewModelSecondEvent);
        }
        if ((dirtyFlags & 0x80000060L) != 0) {

            this.calendarItemThird.setViewModel(viewModelThirdEvent);
        }
        if ((dirtyFlags & 0x80000044L) != 0) {

            this.calendarItemFourth.setViewModel(viewModelFourthEvent);
        }
        if ((dirtyFlags & 0x80000041L) != 0) {

            this.calendarItemFifth.setViewModel(viewModelFifthEvent);
        }
        if ((dirtyFlags & 0x90000040L) != 0) {

            // Label writes go through TextViewBindingAdapter.setText, which passes null text
            // through to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNextEventsLabel, viewModelNextEventsLabel);
        }
        if ((dirtyFlags & 0xa0000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInstallationsTrend, viewModelInstallationsTrendLabel);
        }
        if ((dirtyFlags & 0xc0000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textServicesTrend, viewModelServicesTrendLabel);
        }
        if ((dirtyFlags & 0x80001040L) != 0) {

            this.statusItemOnline.setCount(viewModelOnlineCount);
        }
        if ((dirtyFlags & 0x80002040L) != 0) {

            this.statusItemOnline.setCountLabel(viewModelOnlineCountLabel);
        }
        if ((dirtyFlags & 0x80004040L) != 0) {

            this.statusItemOffline.setCount(viewModelOfflineCount);
        }
        if ((dirtyFlags & 0x80008040L) != 0) {

            this.statusItemOffline.setCountLabel(viewModelOfflineCountLabel);
        }
        if ((dirtyFlags & 0x80010040L) != 0) {

            this.statusItemNonSmart.setCount(viewModelNonSmartCount);
        }
        if ((dirtyFlags & 0x80020040L) != 0) {

            this.statusItemNonSmart.setCountLabel(viewModelNonSmartCountLabel);
        }
        if ((dirtyFlags & 0x80040040L) != 0) {

            this.statusItemInError.setCount(viewModelInErrorCount);
        }
        if ((dirtyFlags & 0x80080040L) != 0) {

            this.statusItemInError.setCountLabel(viewModelInErrorCountLabel);
        }
        if ((dirtyFlags & 0x80100040L) != 0) {

            this.statisticItemServices.setCount(viewModelServicesLast30DaysCount);
        }
        if ((dirtyFlags & 0x80200040L) != 0) {

            this.statisticItemServices.setCountLabel(viewModelServicesLast30DaysLabel);
        }
        if ((dirtyFlags & 0x80400040L) != 0) {

            this.statisticItemEvents.setCount(viewModelEventsNext30DaysCount);
        }
        if ((dirtyFlags & 0x80800040L) != 0) {

            this.statisticItemEvents.setCountLabel(viewModelEventsNext30DaysLabel);
        }
        // The warning message is written under bit 0x400 together with the wider rebind bits,
        // matching the read mask above.
        if ((dirtyFlags & 0x80000440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEnterpriseWarning, viewModelWarningEnterpriseServiceExpiringMessage);
        }
        // Children run after this binding has set their variables, so values set above show up in
        // this same pass rather than a later one.
        executeBindingsOn(statusItemOnline);
        executeBindingsOn(statusItemOffline);
        executeBindingsOn(statusItemNonSmart);
        executeBindingsOn(statusItemInError);
        executeBindingsOn(statisticItemServices);
        executeBindingsOn(statisticItemEvents);
        executeBindingsOn(statisticItemCustomers);
        executeBindingsOn(statisticItemRegistration);
        executeBindingsOn(addEventItem);
        executeBindingsOn(calendarItemFirst);
        executeBindingsOn(calendarItemSecond);
        executeBindingsOn(calendarItemThird);
        executeBindingsOn(calendarItemFourth);
        executeBindingsOn(calendarItemFifth);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId comes from the wrapper that received the click. An id outside 1 to 9 matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel viewModel = mViewModel;



                // The view model is read when the click happens, not when the listener was built,
                // so a later setViewModel is picked up. With no view model the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openOnlineAccessPoints();
                }
                break;
            }
            // Source id 2, from the offline status item.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openOfflineAccessPoints();
                }
                break;
            }
            // Source id 3, from the non-smart status item.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openNonDorroDorPoints();
                }
                break;
            }
            // Source id 4, from the in-error status item.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openInErrorAccessPoints();
                }
                break;
            }
            // Source id 5, from the services tile, calls openInterventions.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openInterventions();
                }
                break;
            }
            // Source id 6, from the events tile, and source id 9, from the floating action button,
            // both call openCalendar.
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openCalendar();
                }
                break;
            }
            // Source id 7, from the customers tile.
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openSmartCustomers();
                }
                break;
            }
            // Source id 8, from the registration tile, calls openAllAccessPoints.
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openAllAccessPoints();
                }
                break;
            }
            // Source id 9 is the floating action button, attached in the full-rebind block.
            case 9: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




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
        flag 7 (0x80L): viewModel.installerForSmartphone
        flag 8 (0x100L): viewModel.warningEnterpriseServiceExpiringColor
        flag 9 (0x200L): viewModel.warningEnterpriseServiceExpiringVisibility
        flag 10 (0x400L): viewModel.warningEnterpriseServiceExpiringMessage
        flag 11 (0x800L): viewModel.warningEnterpriseServiceButtonVisibility
        flag 12 (0x1000L): viewModel.onlineCount
        flag 13 (0x2000L): viewModel.onlineCountLabel
        flag 14 (0x4000L): viewModel.offlineCount
        flag 15 (0x8000L): viewModel.offlineCountLabel
        flag 16 (0x10000L): viewModel.nonSmartCount
        flag 17 (0x20000L): viewModel.nonSmartCountLabel
        flag 18 (0x40000L): viewModel.inErrorCount
        flag 19 (0x80000L): viewModel.inErrorCountLabel
        flag 20 (0x100000L): viewModel.servicesLast30DaysCount
        flag 21 (0x200000L): viewModel.servicesLast30DaysLabel
        flag 22 (0x400000L): viewModel.eventsNext30DaysCount
        flag 23 (0x800000L): viewModel.eventsNext30DaysLabel
        flag 24 (0x1000000L): viewModel.totalSmartUsersCount
        flag 25 (0x2000000L): viewModel.totalSmartUsersLabel
        flag 26 (0x4000000L): viewModel.installedAutomationsLast30DaysCount
        flag 27 (0x8000000L): viewModel.installedAutomationsLast30DaysLabel
        flag 28 (0x10000000L): viewModel.nextEventsLabel
        flag 29 (0x20000000L): viewModel.installationsTrendLabel
        flag 30 (0x40000000L): viewModel.servicesTrendLabel
        flag 31 (0x80000000L): full rebind (invalidateAll)
        flag 32 (0x100000000L): viewModel.warningEnterpriseServiceButtonVisibility ? View.VISIBLE : View.GONE
        flag 33 (0x200000000L): viewModel.warningEnterpriseServiceButtonVisibility ? View.VISIBLE : View.GONE
        flag 34 (0x400000000L): viewModel.installerForSmartphone ? R.dimen.margin_big_big : R.dimen.margin_zero
        flag 35 (0x800000000L): viewModel.installerForSmartphone ? R.dimen.margin_big_big : R.dimen.margin_zero
    flag mapping end*/
}
