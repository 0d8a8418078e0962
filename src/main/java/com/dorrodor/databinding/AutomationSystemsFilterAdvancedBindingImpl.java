/*
 * Binds an AccessPointListViewModel to a header layout that holds seven included tag_item chips
 * and a button, copying filter labels and remove listeners from the view model into them. A new
 * view model or a property change on it sets bits in mDirtyFlags. After requestRebind,
 * executeBindings snapshots and clears those bits, re-reads only the view-model values whose bits
 * are set, and pushes them into the chips and button. Each chip binding then runs its own pending
 * work. The header root is visible only while the view model reports an active filter. Flag reads
 * and writes happen under the object's lock, and view updates happen outside it.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AutomationSystemsFilterAdvancedBindingImpl extends AutomationSystemsFilterAdvancedBinding  {

    /**
     * Shared by every instance, it tells mapBindings which binding slots hold included layouts
     * rather than plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the bindings array: the root is at 0, the inner LinearLayout at 1,
        // the button at 2 and the chips at 3 through 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // All seven includes sit inside slot 1 and use the same tag_item layout, so only their
        // slot order tells which chip executeBindings pairs with which filter.
        sIncludes.setIncludes(1,
            new String[] {"tag_item", "tag_item", "tag_item", "tag_item", "tag_item", "tag_item", "tag_item"},
            new int[] {3, 4, 5, 6, 7, 8, 9},
            new int[] {com.dorrodor.R.layout.tag_item, com.dorrodor.R.layout.tag_item,
                com.dorrodor.R.layout.tag_item, com.dorrodor.R.layout.tag_item,
                com.dorrodor.R.layout.tag_item, com.dorrodor.R.layout.tag_item,
                com.dorrodor.R.layout.tag_item});
        // Null because no view here is mapped by resource id, so the bindings array is filled from
        // tags and includes only.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dorrodor.databinding.TagItemBinding mboundView11;
    @NonNull
    private final com.dorrodor.databinding.TagItemBinding mboundView12;
    @NonNull
    private final com.dorrodor.databinding.TagItemBinding mboundView13;
    @NonNull
    private final com.dorrodor.databinding.TagItemBinding mboundView14;
    @NonNull
    private final com.dorrodor.databinding.TagItemBinding mboundView15;
    @NonNull
    private final com.dorrodor.databinding.TagItemBinding mboundView16;
    @NonNull
    private final com.dorrodor.databinding.TagItemBinding mboundView17;
    /**
     * Button wired to the view model's remove-all listener.
     */
    @NonNull
    private final com.dorrodor.common.view.components.NewFlatButton mboundView2;

    /**
     * mapBindings walks root using sIncludes and sViewsWithIds and returns the 10-slot array that
     * the private constructor unpacks.
     */
    public AutomationSystemsFilterAdvancedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AutomationSystemsFilterAdvancedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which setViewModel fills
        // with the view model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tag that mapBindings read to find this view; layoutHeaderContent is
        // the root LinearLayout passed to super from bindings[0].
        this.layoutHeaderContent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorrodor.databinding.TagItemBinding) bindings[3];
        // Registering each chip as a contained binding links it to this parent; its bindings are
        // then run from executeBindings through executeBindingsOn.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.dorrodor.databinding.TagItemBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.dorrodor.databinding.TagItemBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.dorrodor.databinding.TagItemBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.dorrodor.databinding.TagItemBinding) bindings[7];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.dorrodor.databinding.TagItemBinding) bindings[8];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.dorrodor.databinding.TagItemBinding) bindings[9];
        setContainedBinding(this.mboundView17);
        this.mboundView2 = (com.dorrodor.common.view.components.NewFlatButton) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x80, so the first executeBindings reads and
        // applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so older bits are dropped. Nothing is lost,
                // because 0x80 is part of every mask in executeBindings and forces every value to
                // be re-read.
                mDirtyFlags = 0x80L;
        }
        // The chips are invalidated as well, so each one rebinds its own content when
        // executeBindingsOn reaches it.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first. The chips are then asked in order, and
            // the first one with pending work makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 847 returns false, telling the caller the variable was not taken here.
        boolean variableSet = true;
        // 847: viewModel variable id
        if (847 == variableId) {
            // The cast throws ClassCastException if variable is not an AccessPointListViewModel;
            // null passes through and clears the view model.
            setViewModel((com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointListViewModel ViewModel) {
        // Moves observable slot 0 from the old view model to this one, so later property changes
        // on it arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every view-model mask, so a new view model refreshes all chips, the
            // button and the header visibility.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its own viewModel property changed.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each chip gets the same owner, so it observes against the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is handled; any other slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointListViewModel ViewModel, int fieldId) {
        // fieldId 0 means every property changed and maps to 0x1, like a new view model. Each
        // other id maps to one bit named in the flag mapping; for example, 326 maps to 0x2,
        // filterActive. Returning true makes the caller request a rebind, and an unknown id
        // returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 326) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 744) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 757) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 605) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 589) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock, so a bit set while views are
        // being updated stays in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when viewModel is null: labels and listeners are applied as null,
        // and filterActive false hides the header.
        java.lang.String viewModelOnlyManagerFilterLabel = null;
        android.view.View.OnClickListener viewModelOnRemoveEndDateSelectionListener = null;
        android.view.View.OnClickListener viewModelOnRemoveSiteSelectionListener = null;
        android.view.View.OnClickListener viewModelOnRemoveOfflineSinceSelectionListener = null;
        android.view.View.OnClickListener viewModelOnRemoveAllSelectionsListener = null;
        java.lang.String viewModelStartDateFilterLabelGetRootContext = null;
        android.view.View.OnClickListener viewModelOnRemoveStartDateSelectionListener = null;
        boolean viewModelFilterActive = false;
        android.view.View.OnClickListener viewModelOnRemoveClientSelectionListener = null;
        android.view.View.OnClickListener viewModelOnRemoveStatusSelectionListener = null;
        java.lang.String viewModelOfflineSinceLabel = null;
        java.lang.String viewModelEndDateFilterLabelGetRootContext = null;
        android.view.View.OnClickListener viewModelOnRemoveOnlyManagerSelectionListener = null;
        com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointListViewModel viewModel = mViewModel;
        java.lang.String viewModelStatusFilterLabel = null;
        java.lang.String viewModelClientFilterLabel = null;
        java.lang.String viewModelSiteFilterLabel = null;
        int viewModelFilterActiveViewVISIBLEViewGONE = 0;

        // 0xff covers every bit up to invalidate-all, so this block runs whenever any view-model
        // input is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each group re-reads its value only when its own bit, 0x1 (new view model) or 0x80
            // (invalidate all) is set. For example, 0xa1 = 0x80 | 0x20 | 0x1 for the only-manager
            // label.
            if (((dirtyFlags & 0xa1L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.onlyManagerFilterLabel
                        viewModelOnlyManagerFilterLabel = viewModel.getOnlyManagerFilterLabel();
                    }
            }
            // The listeners and both date labels have no bit of their own. They are re-read only
            // on a new view model, a fieldId 0 change or invalidateAll, never on a single property
            // change. The date labels need the root's Context to be built.
            if (((dirtyFlags & 0x81L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.onRemoveEndDateSelectionListener
                        viewModelOnRemoveEndDateSelectionListener = viewModel.getOnRemoveEndDateSelectionListener();
                        // read viewModel.onRemoveSiteSelectionListener
                        viewModelOnRemoveSiteSelectionListener = viewModel.getOnRemoveSiteSelectionListener();
                        // read viewModel.onRemoveOfflineSinceSelectionListener
                        viewModelOnRemoveOfflineSinceSelectionListener = viewModel.getOnRemoveOfflineSinceSelectionListener();
                        // read viewModel.onRemoveAllSelectionsListener
                        viewModelOnRemoveAllSelectionsListener = viewModel.getOnRemoveAllSelectionsListener();
                        // read viewModel.getStartDateFilterLabel(getRoot().getContext())
                        viewModelStartDateFilterLabelGetRootContext = viewModel.getStartDateFilterLabel(getRoot().getContext());
                        // read viewModel.onRemoveStartDateSelectionListener
                        viewModelOnRemoveStartDateSelectionListener = viewModel.getOnRemoveStartDateSelectionListener();
                        // read viewModel.onRemoveClientSelectionListener
                        viewModelOnRemoveClientSelectionListener = viewModel.getOnRemoveClientSelectionListener();
                        // read viewModel.onRemoveStatusSelectionListener
                        viewModelOnRemoveStatusSelectionListener = viewModel.getOnRemoveStatusSelectionListener();
                        // read viewModel.getEndDateFilterLabel(getRoot().getContext())
                        viewModelEndDateFilterLabelGetRootContext = viewModel.getEndDateFilterLabel(getRoot().getContext());
                        // read viewModel.onRemoveOnlyManagerSelectionListener
                        viewModelOnRemoveOnlyManagerSelectionListener = viewModel.getOnRemoveOnlyManagerSelectionListener();
                    }
            }
            // 0x83 adds filterActive's bit 0x2, so a change to it alone updates visibility without
            // touching any label.
            if (((dirtyFlags & 0x83L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.isFilterActive()
                        viewModelFilterActive = viewModel.isFilterActive();
                    }
                if((dirtyFlags & 0x83L) != 0) {
                    if(viewModelFilterActive) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.isFilterActive() ? View.VISIBLE : View.GONE
                    viewModelFilterActiveViewVISIBLEViewGONE = ((viewModelFilterActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x91L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.statusFilterLabel
                        viewModelStatusFilterLabel = viewModel.getStatusFilterLabel();
                    }
            }
            if (((dirtyFlags & 0x85L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.siteFilterLabel
                        viewModelSiteFilterLabel = viewModel.getSiteFilterLabel();
                    }
            }
            if (((dirtyFlags & 0xc1L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.offlineSinceLabel
                        viewModelOfflineSinceLabel = viewModel.getOfflineSinceLabel();
                    }
            }
            if (((dirtyFlags & 0x89L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.clientFilterLabel
                        viewModelClientFilterLabel = viewModel.getClientFilterLabel();
                    }
            }
        }
        // Each view is set only when its mask matches, and these masks are the same ones used for
        // reading above, so no value is applied without having been read in this pass.
        if ((dirtyFlags & 0x83L) != 0) {

            // GONE rather than INVISIBLE, so the header takes no space while no filter is active.
            this.layoutHeaderContent.setVisibility(viewModelFilterActiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The site label is set here, and the site listener is set in the 0x81 block below,
            // because the two are refreshed by different bits.
            this.mboundView11.setLabel(viewModelSiteFilterLabel);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView11.setOnRemoveClickedListener(viewModelOnRemoveSiteSelectionListener);
            this.mboundView12.setOnRemoveClickedListener(viewModelOnRemoveClientSelectionListener);
            this.mboundView13.setOnRemoveClickedListener(viewModelOnRemoveStatusSelectionListener);
            this.mboundView14.setLabel(viewModelStartDateFilterLabelGetRootContext);
            this.mboundView14.setOnRemoveClickedListener(viewModelOnRemoveStartDateSelectionListener);
            this.mboundView15.setLabel(viewModelEndDateFilterLabelGetRootContext);
            this.mboundView15.setOnRemoveClickedListener(viewModelOnRemoveEndDateSelectionListener);
            this.mboundView16.setOnRemoveClickedListener(viewModelOnRemoveOnlyManagerSelectionListener);
            this.mboundView17.setOnRemoveClickedListener(viewModelOnRemoveOfflineSinceSelectionListener);
            // Tapping the button runs the view model's remove-all listener.
            this.mboundView2.setOnClickListener(viewModelOnRemoveAllSelectionsListener);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.mboundView12.setLabel(viewModelClientFilterLabel);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.mboundView13.setLabel(viewModelStatusFilterLabel);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView16.setLabel(viewModelOnlyManagerFilterLabel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView17.setLabel(viewModelOfflineSinceLabel);
        }
        // The chips bind last, after this pass has given them their labels and listeners, so they
        // show the new values in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.filterActive
        flag 2 (0x4L): viewModel.siteFilterLabel
        flag 3 (0x8L): viewModel.clientFilterLabel
        flag 4 (0x10L): viewModel.statusFilterLabel
        flag 5 (0x20L): viewModel.onlyManagerFilterLabel
        flag 6 (0x40L): viewModel.offlineSinceLabel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.filterActive false
        flag 9 (0x200L): viewModel.filterActive true
    flag mapping end*/
}
