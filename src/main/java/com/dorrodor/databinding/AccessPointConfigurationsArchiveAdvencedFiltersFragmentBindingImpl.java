/*
 * Binds a FilterPopupViewModel to a scrolling filter form in both directions. The form holds
 * seventeen header-style input views plus a form LinearLayout. From model to view, setViewModel,
 * invalidateAll and observed property changes set bits in mDirtyFlags; executeBindings later takes
 * those bits and refreshes only the visibilities, values, labels and listeners whose masks match.
 * From view to model, twelve callback objects, each created with a source id, call into the four
 * _internalCallback methods, which switch on that id and pass the edited value to the current view
 * model. Every read and write of mDirtyFlags in these methods happens inside synchronized(this).
 */
package com.dorrodor.databinding;

import android.view.View;

import com.dorrodor.R;

/**
 * Implements the four Listener interfaces so the mCallback objects can route view events back
 * here. The typed view fields such as address, name and spinnerTypes, and mViewModel, are
 * inherited, since this class assigns them without declaring them.
 */
public class AccessPointConfigurationsArchiveAdvencedFiltersFragmentBindingImpl extends AccessPointConfigurationsArchiveAdvencedFiltersFragmentBinding implements com.dorrodor.generated.callback.HeaderListener.Listener, com.dorrodor.generated.callback.HeaderAndSwitchListener.Listener, com.dorrodor.generated.callback.HeaderAndDateTimeViewListener.Listener, com.dorrodor.generated.callback.HeaderAndSpinnerListener.Listener {

    /**
     * Null because the layout has no included layouts, so there are no child bindings to create,
     * flag or ask about pending work.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by resource id rather than by binding tag go here. Only layout_form is
        // registered, and it lands in slot 18, which the constructor passes to the superclass as
        // the LinearLayout.
        sViewsWithIds.put(R.ViewIds.layout_form, 18);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    // callbacks
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback39;
    /**
     * Every callback field is built once in the constructor and attached to exactly one view
     * during the first bind. Each callback reads mViewModel only when its event fires, so no event
     * is bound to a particular model instance.
     */
    private final com.dorrodor.common.view.components.HeaderAndSwitchView.HeaderAndSwitchListener mCallback35;
    private final com.dorrodor.common.view.components.HeaderAndSwitchView.HeaderAndSwitchListener mCallback43;
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback42;
    private final com.dorrodor.common.view.components.HeaderAndDateTimeView.HeaderAndDateTimeViewListener mCallback36;
    private final com.dorrodor.common.view.components.HeaderAndSpinnerView.HeaderAndSpinnerListener mCallback32;
    private final com.dorrodor.common.view.components.HeaderAndDateTimeView.HeaderAndDateTimeViewListener mCallback37;
    private final com.dorrodor.common.view.components.HeaderAndSpinnerView.HeaderAndSpinnerListener mCallback33;
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback40;
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback38;
    private final com.dorrodor.common.view.components.HeaderAndDateTimeView.HeaderAndDateTimeViewListener mCallback34;
    private final com.dorrodor.common.view.components.HeaderAndSpinnerView.HeaderAndSpinnerListener mCallback41;

    /**
     * mapBindings walks the view tree under root and fills a 19-slot array. Slot 18 comes from the
     * id in sViewsWithIds, and the other slots come from views carrying binding tags.
     */
    public AccessPointConfigurationsArchiveAdvencedFiltersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AccessPointConfigurationsArchiveAdvencedFiltersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. The view model is the only one,
        // registered as local field 0 in setViewModel and handled in onFieldChange case 0. The
        // casts fix each slot to a view type, so a layout whose slot order or view types differ
        // fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[16]
            , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[3]
            , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[2]
            , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[13]
            , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[1]
            , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[12]
            , (com.dorrodor.common.view.components.HeaderAndDateTimeView) bindings[6]
            , (com.dorrodor.common.view.components.HeaderAndDateTimeView) bindings[9]
            , (com.dorrodor.common.view.components.HeaderAndDateTimeView) bindings[8]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[10]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[11]
            , (com.dorrodor.common.view.components.HeaderAndSwitchView) bindings[7]
            , (com.dorrodor.common.view.components.HeaderAndSpinnerView) bindings[5]
            , (com.dorrodor.common.view.components.HeaderAndSpinnerView) bindings[15]
            , (com.dorrodor.common.view.components.HeaderAndSpinnerView) bindings[4]
            , (com.dorrodor.common.view.components.HeaderAndSwitchView) bindings[17]
            );
        // Clears the binding tag that mapBindings used to find each view, now that the view is
        // held in a field. Slot 18 was found by id, so it has no tag to clear and is absent from
        // this list.
        this.address.setTag(null);
        this.autoCompleteAccessPoint.setTag(null);
        this.autoCompleteClient.setTag(null);
        this.autoCompleteCommand.setTag(null);
        this.autoCompleteSite.setTag(null);
        this.autoCompleteTimerProfile.setTag(null);
        this.buttonDate.setTag(null);
        this.buttonEndDate.setTag(null);
        this.buttonStartDate.setTag(null);
        this.email.setTag(null);
        this.idx.setTag(null);
        // The root ScrollView sits in slot 0 and is kept only in this class, because the super
        // call does not receive bindings[0].
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.onlyManagerSwitch.setTag(null);
        this.spinnerOfflineSince.setTag(null);
        this.spinnerRtxStatuses.setTag(null);
        this.spinnerTypes.setTag(null);
        this.warningSwitch.setTag(null);
        // Associates this binding with the root view so the data binding library can find the
        // binding from the view later.
        setRootTag(root);
        // listeners
        mCallback39 = new com.dorrodor.generated.callback.HeaderListener(this, 8);
        // The second argument is the source id that reaches the matching case in the
        // _internalCallback methods below. 8 sets the name, 4 only-manager, 12 full-memory-only,
        // 11 address, 5 start date, 1 status, 6 end date, 2 offline-since, 9 idx, 7 email, 3 date
        // and 10 RTX status.
        mCallback35 = new com.dorrodor.generated.callback.HeaderAndSwitchListener(this, 4);
        mCallback43 = new com.dorrodor.generated.callback.HeaderAndSwitchListener(this, 12);
        mCallback42 = new com.dorrodor.generated.callback.HeaderListener(this, 11);
        mCallback36 = new com.dorrodor.generated.callback.HeaderAndDateTimeViewListener(this, 5);
        mCallback32 = new com.dorrodor.generated.callback.HeaderAndSpinnerListener(this, 1);
        mCallback37 = new com.dorrodor.generated.callback.HeaderAndDateTimeViewListener(this, 6);
        mCallback33 = new com.dorrodor.generated.callback.HeaderAndSpinnerListener(this, 2);
        mCallback40 = new com.dorrodor.generated.callback.HeaderListener(this, 9);
        mCallback38 = new com.dorrodor.generated.callback.HeaderListener(this, 7);
        mCallback34 = new com.dorrodor.generated.callback.HeaderAndDateTimeViewListener(this, 3);
        mCallback41 = new com.dorrodor.generated.callback.HeaderAndSpinnerListener(this, 10);
        // Starts from the invalidate-all bit so the first executeBindings sets every visibility,
        // value, label and listener, even before a view model exists. With no view model, every
        // field view ends up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40000 is the bit just above the eighteen property bits 0x1 to 0x20000, and
                // every mask tested in executeBindings includes it, so it forces every block to
                // run once. Assigning rather than OR-ing also replaces the all-ones starting value
                // of mDirtyFlags.
                mDirtyFlags = 0x40000L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the invalidate-all bit, means executeBindings still has
            // work to do. With sIncludes null, no child bindings need to be asked as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 847 is the variable id this layout accepts for the view model, the same id setViewModel
        // reports through notifyPropertyChanged. An object of another type under this id throws
        // ClassCastException in the cast.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.configurationsarchive.viewmodel.FilterPopupViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false, so a caller setting
            // variables generically can tell this layout does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dorrodor.installer.configurationsarchive.viewmodel.FilterPopupViewModel ViewModel) {
        // Moves the property-change observer from the previous view model to this one under local
        // field 0, so its later notifications arrive in onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings except the bare 0x40000 listener mask. A
            // new view model therefore re-reads all visibilities, values, labels and selection
            // listeners, but the change callbacks are not attached again.
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding itself that the view model was swapped, using the id
        // that setVariable recognises.
        notifyPropertyChanged(847);
        // This class does not override requestRebind, so this call and the plain requestRebind in
        // invalidateAll reach the same method.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the view model registered in setViewModel, is the only one. Any other
        // local id returns false, and a false result tells the library that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.configurationsarchive.viewmodel.FilterPopupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.configurationsarchive.viewmodel.FilterPopupViewModel ViewModel, int fieldId) {
        // fieldId 0 is a notification for all properties at once, so it marks bit 0x1, exactly as
        // replacing the view model does, and the whole form is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
                return true;
        }
        else if (fieldId == 320) {
            // Each remaining id sets one bit that executeBindings tests for a single field's
            // visibility. For example, 320 sets 0x2, and apart from the outer 0x7ffff test only
            // mask 0x40003 contains 0x2, so only isFieldSiteVisible and autoCompleteSite are
            // refreshed.
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
                // Returning true tells the library this change affects the binding, so it requests
                // a rebind that picks up the bit just set.
                return true;
        }
        else if (fieldId == 309) {
            // 309 sets 0x4, which feeds mask 0x40005 and the autoCompleteClient visibility.
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
                return true;
        }
        else if (fieldId == 307) {
            // 307 sets 0x8, which feeds mask 0x40009 and the autoCompleteAccessPoint visibility.
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
                return true;
        }
        else if (fieldId == 322) {
            // 322 sets 0x10, which feeds mask 0x40011, the status visibility applied to
            // spinnerTypes.
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
                return true;
        }
        else if (fieldId == 317) {
            // 317 sets 0x20, which feeds mask 0x40021 and the spinnerOfflineSince visibility.
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
                return true;
        }
        else if (fieldId == 311) {
            // 311 sets 0x40, which feeds mask 0x40041 and the buttonDate visibility.
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
                return true;
        }
        else if (fieldId == 318) {
            // 318 sets 0x80, which feeds mask 0x40081 and the onlyManagerSwitch visibility.
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
                return true;
        }
        else if (fieldId == 321) {
            // 321 sets 0x100, which feeds mask 0x40101 and the buttonStartDate visibility.
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
                return true;
        }
        else if (fieldId == 313) {
            // 313 sets 0x200, which feeds mask 0x40201 and the buttonEndDate visibility.
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
                return true;
        }
        else if (fieldId == 312) {
            // 312 sets 0x400, which feeds mask 0x40401 and the email visibility.
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
                return true;
        }
        else if (fieldId == 316) {
            // 316 sets 0x800, which feeds mask 0x40801 and the name visibility.
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
                return true;
        }
        else if (fieldId == 323) {
            // 323 sets 0x1000, which feeds mask 0x41001 and the autoCompleteTimerProfile
            // visibility.
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
                return true;
        }
        else if (fieldId == 310) {
            // 310 sets 0x2000, which feeds mask 0x42001 and the autoCompleteCommand visibility.
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
                return true;
        }
        else if (fieldId == 315) {
            // 315 sets 0x4000, which feeds mask 0x44001 and the idx visibility.
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
                return true;
        }
        else if (fieldId == 319) {
            // 319 sets 0x8000, which feeds mask 0x48001 and the spinnerRtxStatuses visibility.
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
                return true;
        }
        else if (fieldId == 308) {
            // 308 sets 0x10000, which feeds mask 0x50001 and the address visibility.
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
                return true;
        }
        else if (fieldId == 314) {
            // 314 sets 0x20000, the highest property bit, which feeds mask 0x60001, the
            // full-memory visibility applied to warningSwitch.
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
                return true;
        }
        // Any other property id marks nothing. No bit set in this method feeds the 0x40001 block,
        // so values, labels and selection listeners refresh only when the model is replaced, sends
        // fieldId 0 or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step. A notification that arrives during
        // this pass sets fresh bits in mDirtyFlags and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null viewModel the getters are skipped, so strings and listeners stay null.
        // safeUnbox later turns the null Boolean into false, and each visibility ternary sees
        // false and yields 8.
        java.lang.String viewModelSelectedIdx = null;
        // mViewModel is read once, and every getter below uses this local, so a concurrent
        // setViewModel affects the next pass rather than mixing two models in this one.
        com.dorrodor.installer.configurationsarchive.viewmodel.FilterPopupViewModel viewModel = mViewModel;
        com.dorrodor.common.view.components.HeaderAndAutoCompleted.OnItemSelectedListener viewModelOnTimerProfileSelectedListener = null;
        java.lang.String viewModelEndDateLabel = null;
        boolean viewModelFieldClientVisible = false;
        int viewModelIsFieldClientVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelFieldOfflineSinceVisible = false;
        int viewModelIsFieldOfflineSinceVisibleViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelFullMemoryOnly = null;
        boolean viewModelFullMemoryOnlyAndroidxDatabindingViewDataBindingSafeUnboxViewModelFullMemoryOnly = false;
        boolean viewModelFieldAccessPointVisible = false;
        int viewModelIsFieldAccessPointVisibleViewGONEViewVISIBLE = 0;
        java.lang.String viewModelStartDateLabel = null;
        boolean viewModelFieldStatusVisible = false;
        int viewModelIsFieldStatusVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelFieldRTXStatusVisible = false;
        int viewModelIsFieldRTXStatusVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelFieldSiteVisible = false;
        int viewModelIsFieldSiteVisibleViewGONEViewVISIBLE = 0;
        java.lang.String viewModelSelectedEmail = null;
        com.dorrodor.common.view.components.HeaderAndAutoCompleted.OnItemSelectedListener viewModelOnCommandSelectedListener = null;
        boolean viewModelFieldDateVisible = false;
        int viewModelIsFieldDateVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelFieldFullMemoryVisible = false;
        int viewModelIsFieldFullMemoryVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelFieldIdxVisible = false;
        int viewModelIsFieldIdxVisibleViewGONEViewVISIBLE = 0;
        com.dorrodor.common.view.components.HeaderAndAutoCompleted.OnItemSelectedListener viewModelOnAccessPointSelectedListener = null;
        boolean viewModelFieldEmailVisible = false;
        int viewModelIsFieldEmailVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelFieldAddressVisible = false;
        int viewModelIsFieldAddressVisibleViewGONEViewVISIBLE = 0;
        java.lang.String viewModelSelectedName = null;
        java.lang.String viewModelSelectedAddress = null;
        boolean viewModelFieldOnlyManagerVisible = false;
        int viewModelIsFieldOnlyManagerVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelFieldStartDateVisible = false;
        int viewModelIsFieldStartDateVisibleViewGONEViewVISIBLE = 0;
        com.dorrodor.common.view.components.HeaderAndAutoCompleted.OnItemSelectedListener viewModelOnSiteSelectedListener = null;
        boolean viewModelFieldCommandVisible = false;
        int viewModelIsFieldCommandVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelFieldNameVisible = false;
        int viewModelIsFieldNameVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelFieldEndDateVisible = false;
        int viewModelIsFieldEndDateVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelFieldTimerProfileVisible = false;
        int viewModelIsFieldTimerProfileVisibleViewGONEViewVISIBLE = 0;
        com.dorrodor.common.view.components.HeaderAndAutoCompleted.OnItemSelectedListener viewModelOnClientSelectedListener = null;

        // 0x7ffff covers all nineteen bits 0x1 through 0x40000.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // The inner test narrows to a new view model (0x1) or invalidateAll (0x40000), the
            // only triggers for values, labels and selection listeners. getStartDateLabel and
            // getEndDateLabel need a Context, which is taken from the root view.
            if ((dirtyFlags & 0x40001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.startDateLabel
                    viewModelStartDateLabel = viewModel.getStartDateLabel(getRoot().getContext());
                    // read viewModel.onTimerProfileSelectedListener
                    viewModelOnTimerProfileSelectedListener = viewModel.getOnTimerProfileSelectedListener();
                    // read viewModel.onClientSelectedListener
                    viewModelOnClientSelectedListener = viewModel.getOnClientSelectedListener();
                    // read viewModel.selectedIdx
                    viewModelSelectedIdx = viewModel.getSelectedIdx();
                    // read viewModel.onAccessPointSelectedListener
                    viewModelOnAccessPointSelectedListener = viewModel.getOnAccessPointSelectedListener();
                    // read viewModel.onSiteSelectedListener
                    viewModelOnSiteSelectedListener = viewModel.getOnSiteSelectedListener();
                    // read viewModel.fullMemoryOnly
                    viewModelFullMemoryOnly = viewModel.getFullMemoryOnly();
                    // read viewModel.selectedEmail
                    viewModelSelectedEmail = viewModel.getSelectedEmail();
                    // read viewModel.onCommandSelectedListener
                    viewModelOnCommandSelectedListener = viewModel.getOnCommandSelectedListener();
                    // read viewModel.selectedName
                    viewModelSelectedName = viewModel.getSelectedName();
                    // read viewModel.selectedAddress
                    viewModelSelectedAddress = viewModel.getSelectedAddress();
                    // read viewModel.endDateLabel
                    viewModelEndDateLabel = viewModel.getEndDateLabel(getRoot().getContext());
                }


                // read viewModel.fullMemoryOnly unboxed, null as false
                viewModelFullMemoryOnlyAndroidxDatabindingViewDataBindingSafeUnboxViewModelFullMemoryOnly = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFullMemoryOnly);
            }
        }

        // Each visibility block follows one pattern: its mask is 0x40000 plus 0x1 plus the field's
        // own property bit, here 0x4 from fieldId 309. The matching setVisibility further down
        // tests the same mask, so the int computed here is applied only in a pass that computed
        // it.
        if ((dirtyFlags & 0x40005L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFieldClientVisible()
                    viewModelFieldClientVisible = viewModel.isFieldClientVisible();
                }
            // Sets a high bit in the local dirtyFlags copy to record which branch was taken.
            // mDirtyFlags is not changed, and every later test in this method uses only the low
            // nineteen bits.
            if((dirtyFlags & 0x40005L) != 0) {
                if(viewModelFieldClientVisible) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }


                // read viewModel.isFieldClientVisible() ? View.VISIBLE : View.GONE
                viewModelIsFieldClientVisibleViewGONEViewVISIBLE = (viewModelFieldClientVisible) ? (0) : (8);
        }
        // Example: if isFieldOfflineSinceVisible() returns true, the ternary gives 0
        // (View.VISIBLE) and spinnerOfflineSince shows. If it returns false, the ternary gives 8
        // (View.GONE), which also removes the view from layout, unlike INVISIBLE.
        if ((dirtyFlags & 0x40021L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFieldOfflineSinceVisible()
                    viewModelFieldOfflineSinceVisible = viewModel.isFieldOfflineSinceVisible();
                }
            if((dirtyFlags & 0x40021L) != 0) {
                if(viewModelFieldOfflineSinceVisible) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }


                // read viewModel.isFieldOfflineSinceVisible() ? View.VISIBLE : View.GONE
                viewModelIsFieldOfflineSinceVisibleViewGONEViewVISIBLE = (viewModelFieldOfflineSinceVisible) ? (0) : (8);
        }
        // With a null viewModel the flag stays false, so the access point field is hidden rather
        // than left as it was.
        if ((dirtyFlags & 0x40009L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFieldAccessPointVisible()
                    viewModelFieldAccessPointVisible = viewModel.isFieldAccessPointVisible();
                }
            if((dirtyFlags & 0x40009L) != 0) {
                if(viewModelFieldAccessPointVisible) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }


                // read viewModel.isFieldAccessPointVisible() ? View.VISIBLE : View.GONE
                viewModelIsFieldAccessPointVisibleViewGONEViewVISIBLE = (viewModelFieldAccessPointVisible) ? (0) : (8);
        }
        // The status flag drives spinnerTypes, not a view named after status.
        if ((dirtyFlags & 0x40011L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFieldStatusVisible()
                    viewModelFieldStatusVisible = viewModel.isFieldStatusVisible();
                }
            if((dirtyFlags & 0x40011L) != 0) {
                if(viewModelFieldStatusVisible) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }


                // read viewModel.isFieldStatusVisible() ? View.VISIBLE : View.GONE
                viewModelIsFieldStatusVisibleViewGONEViewVISIBLE = (viewModelFieldStatusVisible) ? (0) : (8);
        }
        // 0x48001 is 0x40000, plus bit 0x8000 from fieldId 319, plus 0x1.
        if ((dirtyFlags & 0x48001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFieldRTXStatusVisible()
                    viewModelFieldRTXStatusVisible = viewModel.isFieldRTXStatusVisible();
                }
            if((dirtyFlags & 0x48001L) != 0) {
                if(viewModelFieldRTXStatusVisible) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }


                // read viewModel.isFieldRTXStatusVisible() ? View.VISIBLE : View.GONE
                viewModelIsFieldRTXStatusVisibleViewGONEViewVISIBLE = (viewModelFieldRTXStatusVisible) ? (0) : (8);
        }
        // Site uses 0x2, the lowest property bit, so its mask is 0x40003.
        if ((dirtyFlags & 0x40003L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFieldSiteVisible()
                    viewModelFieldSiteVisible = viewModel.isFieldSiteVisible();
                }
            if((dirtyFlags & 0x40003L) != 0) {
                if(viewModelFieldSiteVisible) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read viewModel.isFieldSiteVisible() ? View.VISIBLE : View.GONE
                viewModelIsFieldSiteVisibleViewGONEViewVISIBLE = (viewModelFieldSiteVisible) ? (0) : (8);
        }
        // isFieldDateVisible controls only buttonDate; the start and end date buttons have their
        // own blocks and bits.
        if ((dirtyFlags & 0x40041L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFieldDateVisible()
                    viewModelFieldDateVisible = viewModel.isFieldDateVisible();
                }
            if((dirtyFlags & 0x40041L) != 0) {
                if(viewModelFieldDateVisible) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }


                // read viewModel.isFieldDateVisible() ? View.VISIBLE : View.GONE
                viewModelIsFieldDateVisibleViewGONEViewVISIBLE = (viewModelFieldDateVisible) ? (0) : (8);
        }
        // This flag sets only warningSwitch's visibility; its checked state comes separately from
        // getFullMemoryOnly in the 0x40001 block.
        if ((dirtyFlags & 0x60001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFieldFullMemoryVisible()
                    viewModelFieldFullMemoryVisible = viewModel.isFieldFullMemoryVisible();
                }
            if((dirtyFlags & 0x60001L) != 0) {
                if(viewModelFieldFullMemoryVisible) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }


                // read viewModel.isFieldFullMemoryVisible() ? View.VISIBLE : View.GONE
                viewModelIsFieldFullMemoryVisibleViewGONEViewVISIBLE = (viewModelFieldFullMemoryVisible) ? (0) : (8);
        }
        // Idx visibility uses bit 0x4000.
        if ((dirtyFlags & 0x44001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFieldIdxVisible()
                    viewModelFieldIdxVisible = viewModel.isFieldIdxVisible();
                }
            if((dirtyFlags & 0x44001L) != 0) {
                if(viewModelFieldIdxVisible) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }


                // read viewModel.isFieldIdxVisible() ? View.VISIBLE : View.GONE
                viewModelIsFieldIdxVisibleViewGONEViewVISIBLE = (viewModelFieldIdxVisible) ? (0) : (8);
        }
        // 0x40401 is 0x40000, plus bit 0x400 from fieldId 312, plus 0x1.
        if ((dirtyFlags & 0x40401L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFieldEmailVisible()
                    viewModelFieldEmailVisible = viewModel.isFieldEmailVisible();
                }
            if((dirtyFlags & 0x40401L) != 0) {
                if(viewModelFieldEmailVisible) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read viewModel.isFieldEmailVisible() ? View.VISIBLE : View.GONE
                viewModelIsFieldEmailVisibleViewGONEViewVISIBLE = (viewModelFieldEmailVisible) ? (0) : (8);
        }
        // Address visibility uses bit 0x10000.
        if ((dirtyFlags & 0x50001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFieldAddressVisible()
                    viewModelFieldAddressVisible = viewModel.isFieldAddressVisible();
                }
            if((dirtyFlags & 0x50001L) != 0) {
                if(viewModelFieldAddressVisible) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read viewModel.isFieldAddressVisible() ? View.VISIBLE : View.GONE
                viewModelIsFieldAddressVisibleViewGONEViewVISIBLE = (viewModelFieldAddressVisible) ? (0) : (8);
        }
        // This binding sets onlyManagerSwitch's visibility and change listener but never passes a
        // value to the switch.
        if ((dirtyFlags & 0x40081L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFieldOnlyManagerVisible()
                    viewModelFieldOnlyManagerVisible = viewModel.isFieldOnlyManagerVisible();
                }
            if((dirtyFlags & 0x40081L) != 0) {
                if(viewModelFieldOnlyManagerVisible) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }


                // read viewModel.isFieldOnlyManagerVisible() ? View.VISIBLE : View.GONE
                viewModelIsFieldOnlyManagerVisibleViewGONEViewVISIBLE = (viewModelFieldOnlyManagerVisible) ? (0) : (8);
        }
        // Start date visibility uses bit 0x100.
        if ((dirtyFlags & 0x40101L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFieldStartDateVisible()
                    viewModelFieldStartDateVisible = viewModel.isFieldStartDateVisible();
                }
            if((dirtyFlags & 0x40101L) != 0) {
                if(viewModelFieldStartDateVisible) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }


                // read viewModel.isFieldStartDateVisible() ? View.VISIBLE : View.GONE
                viewModelIsFieldStartDateVisibleViewGONEViewVISIBLE = (viewModelFieldStartDateVisible) ? (0) : (8);
        }
        // Command visibility uses bit 0x2000.
        if ((dirtyFlags & 0x42001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFieldCommandVisible()
                    viewModelFieldCommandVisible = viewModel.isFieldCommandVisible();
                }
            if((dirtyFlags & 0x42001L) != 0) {
                if(viewModelFieldCommandVisible) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }


                // read viewModel.isFieldCommandVisible() ? View.VISIBLE : View.GONE
                viewModelIsFieldCommandVisibleViewGONEViewVISIBLE = (viewModelFieldCommandVisible) ? (0) : (8);
        }
        // Name visibility uses bit 0x800.
        if ((dirtyFlags & 0x40801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFieldNameVisible()
                    viewModelFieldNameVisible = viewModel.isFieldNameVisible();
                }
            if((dirtyFlags & 0x40801L) != 0) {
                if(viewModelFieldNameVisible) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read viewModel.isFieldNameVisible() ? View.VISIBLE : View.GONE
                viewModelIsFieldNameVisibleViewGONEViewVISIBLE = (viewModelFieldNameVisible) ? (0) : (8);
        }
        // End date visibility uses bit 0x200.
        if ((dirtyFlags & 0x40201L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFieldEndDateVisible()
                    viewModelFieldEndDateVisible = viewModel.isFieldEndDateVisible();
                }
            if((dirtyFlags & 0x40201L) != 0) {
                if(viewModelFieldEndDateVisible) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }


                // read viewModel.isFieldEndDateVisible() ? View.VISIBLE : View.GONE
                viewModelIsFieldEndDateVisibleViewGONEViewVISIBLE = (viewModelFieldEndDateVisible) ? (0) : (8);
        }
        // Timer profile uses bit 0x1000; this is the last of the visibility reads before any view
        // is touched.
        if ((dirtyFlags & 0x41001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFieldTimerProfileVisible()
                    viewModelFieldTimerProfileVisible = viewModel.isFieldTimerProfileVisible();
                }
            if((dirtyFlags & 0x41001L) != 0) {
                if(viewModelFieldTimerProfileVisible) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read viewModel.isFieldTimerProfileVisible() ? View.VISIBLE : View.GONE
                viewModelIsFieldTimerProfileVisibleViewGONEViewVISIBLE = (viewModelFieldTimerProfileVisible) ? (0) : (8);
        }

        // Views are written only after all reads finish. Each guard reuses its read block's mask,
        // so a view whose bits are clear keeps its current visibility. Example: if only fieldId
        // 323 fired, dirtyFlags is 0x1000, and this setVisibility is the only one that runs.
        if ((dirtyFlags & 0x41001L) != 0) {

            this.autoCompleteTimerProfile.setVisibility(viewModelIsFieldTimerProfileVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x50001L) != 0) {

            this.address.setVisibility(viewModelIsFieldAddressVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x42001L) != 0) {

            this.autoCompleteCommand.setVisibility(viewModelIsFieldCommandVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40003L) != 0) {

            this.autoCompleteSite.setVisibility(viewModelIsFieldSiteVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40041L) != 0) {

            this.buttonDate.setVisibility(viewModelIsFieldDateVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40401L) != 0) {

            this.email.setVisibility(viewModelIsFieldEmailVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x44001L) != 0) {

            this.idx.setVisibility(viewModelIsFieldIdxVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40801L) != 0) {

            this.name.setVisibility(viewModelIsFieldNameVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40081L) != 0) {

            this.onlyManagerSwitch.setVisibility(viewModelIsFieldOnlyManagerVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            this.warningSwitch.setVisibility(viewModelIsFieldFullMemoryVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40021L) != 0) {

            this.spinnerOfflineSince.setVisibility(viewModelIsFieldOfflineSinceVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40009L) != 0) {

            this.autoCompleteAccessPoint.setVisibility(viewModelIsFieldAccessPointVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40005L) != 0) {

            this.autoCompleteClient.setVisibility(viewModelIsFieldClientVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40011L) != 0) {

            this.spinnerTypes.setVisibility(viewModelIsFieldStatusVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x48001L) != 0) {

            this.spinnerRtxStatuses.setVisibility(viewModelIsFieldRTXStatusVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40101L) != 0) {

            this.buttonStartDate.setVisibility(viewModelIsFieldStartDateVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40201L) != 0) {

            this.buttonEndDate.setVisibility(viewModelIsFieldEndDateVisibleViewGONEViewVISIBLE);
        }
        // Change callbacks are attached only under the invalidate-all bit, which means the first
        // pass after construction or an explicit invalidateAll. Bit 0x1 alone never attaches them
        // again.
        if ((dirtyFlags & 0x40000L) != 0) {

            // The four text views (address, email, idx, name) report through HeaderListener
            // callbacks, which reach _internalCallbackOnValueChanged.
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValueChangeListener(this.address, mCallback42);
            // The three date buttons report through _internalCallbackOnDateValueChanged with ids
            // 3, 6 and 5.
            com.dorrodor.common.view.components.HeaderAndDateTimeView.setDateValueChangeListener(this.buttonDate, mCallback34);
            com.dorrodor.common.view.components.HeaderAndDateTimeView.setDateValueChangeListener(this.buttonEndDate, mCallback37);
            com.dorrodor.common.view.components.HeaderAndDateTimeView.setDateValueChangeListener(this.buttonStartDate, mCallback36);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValueChangeListener(this.email, mCallback38);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValueChangeListener(this.idx, mCallback40);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValueChangeListener(this.name, mCallback39);
            // Both switches report through _internalCallbackOnChecked, with id 4 for
            // onlyManagerSwitch and 12 for warningSwitch.
            com.dorrodor.common.view.components.HeaderAndSwitchView.setValueChangeListener(this.onlyManagerSwitch, mCallback35);
            // The three spinners report through _internalCallbackOnItemSelected with ids 2, 10 and
            // 1.
            com.dorrodor.common.view.components.HeaderAndSpinnerView.setValueChangeListener(this.spinnerOfflineSince, mCallback33);
            com.dorrodor.common.view.components.HeaderAndSpinnerView.setValueChangeListener(this.spinnerRtxStatuses, mCallback41);
            com.dorrodor.common.view.components.HeaderAndSpinnerView.setValueChangeListener(this.spinnerTypes, mCallback32);
            com.dorrodor.common.view.components.HeaderAndSwitchView.setValueChangeListener(this.warningSwitch, mCallback43);
        }
        // With a null view model these calls pass null strings, null selection listeners and null
        // labels, and false for warningSwitch.
        if ((dirtyFlags & 0x40001L) != 0) {

            com.dorrodor.common.view.components.HeaderAndEditTextView.setValue(this.address, viewModelSelectedAddress);
            // The five autocomplete views take their selection listeners straight from the view
            // model, so their selections bypass this binding's callbacks.
            com.dorrodor.common.view.components.HeaderAndAutoCompleted.setOnItemSelectedListener(this.autoCompleteAccessPoint, viewModelOnAccessPointSelectedListener);
            com.dorrodor.common.view.components.HeaderAndAutoCompleted.setOnItemSelectedListener(this.autoCompleteClient, viewModelOnClientSelectedListener);
            com.dorrodor.common.view.components.HeaderAndAutoCompleted.setOnItemSelectedListener(this.autoCompleteCommand, viewModelOnCommandSelectedListener);
            com.dorrodor.common.view.components.HeaderAndAutoCompleted.setOnItemSelectedListener(this.autoCompleteSite, viewModelOnSiteSelectedListener);
            com.dorrodor.common.view.components.HeaderAndAutoCompleted.setOnItemSelectedListener(this.autoCompleteTimerProfile, viewModelOnTimerProfileSelectedListener);
            // Only the start and end date buttons get labels here, from the Context-based getters
            // read at the top of this method.
            com.dorrodor.common.view.components.HeaderView.setLabel(this.buttonEndDate, viewModelEndDateLabel);
            com.dorrodor.common.view.components.HeaderView.setLabel(this.buttonStartDate, viewModelStartDateLabel);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValue(this.email, viewModelSelectedEmail);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValue(this.idx, viewModelSelectedIdx);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValue(this.name, viewModelSelectedName);
            // The unboxed value is passed, so a null getFullMemoryOnly() shows as unchecked
            // instead of throwing on unboxing.
            com.dorrodor.common.view.components.HeaderAndSwitchView.setValue(this.warningSwitch, viewModelFullMemoryOnlyAndroidxDatabindingViewDataBindingSafeUnboxViewModelFullMemoryOnly);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnValueChanged(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dorrodor.installer.configurationsarchive.viewmodel.FilterPopupViewModel viewModel = mViewModel;



        // Receives text from the HeaderListener callbacks. Ids 7, 8, 9 and 11 copy it to email,
        // name, idx and address, and any other id does nothing.
        switch(sourceId) {
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model the edit is dropped: the view keeps its text, but nothing is
                // stored.
                if (viewModelJavaLangObjectNull) {




                    viewModel.setSelectedEmail(callbackArg_0);
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setSelectedName(callbackArg_0);
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setSelectedIdx(callbackArg_0);
                }
                break;
            }
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setSelectedAddress(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Receives switch states from the two HeaderAndSwitchListener callbacks, id 4 from
     * onlyManagerSwitch and id 12 from warningSwitch.
     */
    @Override
    public final void _internalCallbackOnChecked(int sourceId , boolean callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dorrodor.installer.configurationsarchive.viewmodel.FilterPopupViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A null view model drops the toggle, as in the other callbacks.
                if (viewModelJavaLangObjectNull) {




                    viewModel.setOnlyManager(callbackArg_0);
                }
                break;
            }
            case 12: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // This is the same value the 0x40001 block reads through getFullMemoryOnly, so
                    // warningSwitch shows it again after the next full bind.
                    viewModel.setFullMemoryOnly(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Receives DateTime values from the three date buttons: id 3 from buttonDate, 5 from
     * buttonStartDate and 6 from buttonEndDate.
     */
    @Override
    public final void _internalCallbackOnDateValueChanged(int sourceId , org.joda.time.DateTime callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dorrodor.installer.configurationsarchive.viewmodel.FilterPopupViewModel viewModel = mViewModel;



        // Unknown ids match no case and have no effect.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setSelectedDate(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setSelectedStartDate(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setSelectedEndDate(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Receives spinner selections: id 1 from spinnerTypes, 2 from spinnerOfflineSince and 10 from
     * spinnerRtxStatuses. Only the int argument is passed on; the two View arguments are not used.
     */
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.view.View callbackArg_0, android.view.View callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dorrodor.installer.configurationsarchive.viewmodel.FilterPopupViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The status selection comes from spinnerTypes, the same view whose visibility
                    // isFieldStatusVisible controls.
                    viewModel.onStatusSelected(callbackArg_2);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The offline-since choice reaches the view model only as the int; mapping it
                    // to a value is left to onOfflineSinceSelected.
                    viewModel.onOfflineSinceSelected(callbackArg_2);
                }
                break;
            }
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The RTX status choice likewise passes only the int to onRTXStatusSelected,
                    // and any other id falls through with no effect.
                    viewModel.onRTXStatusSelected(callbackArg_2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
