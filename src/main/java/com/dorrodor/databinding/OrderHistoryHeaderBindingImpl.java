/*
 * Binds an order-history header layout to an OrderHistoryViewModel. The root container shows only
 * while the model reports an active filter. A text view and a button show only in installer mode.
 * Two included tag_item bindings get the start and end date labels and their remove listeners. All
 * change state lives in one dirty-flag word: setters and property callbacks OR bits into it, and
 * executeBindings snapshots and clears it under the lock. It then writes only the affected views
 * and finally runs the two tag bindings' own pending work. Invalidation and lifecycle-owner
 * changes are forwarded to both included bindings so they stay in step.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderHistoryHeaderBindingImpl extends OrderHistoryHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the six entries mapBindings returns. setIncludes(2, ...) says the view
        // at index 2 holds two tag_item includes placed in slots 4 and 5, which is why the
        // constructor casts bindings[4] and bindings[5] to TagItemBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"tag_item", "tag_item"},
            new int[] {4, 5},
            new int[] {com.dorrodor.R.layout.tag_item,
                com.dorrodor.R.layout.tag_item});
        // No view is found by id alone; every captured view comes from the tag mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.dorrodor.databinding.TagItemBinding startDateTag;
    @NonNull
    private final com.dorrodor.databinding.TagItemBinding endDateTag;
    @NonNull
    private final com.dorrodor.common.view.components.NewFlatButton mboundView3;

    public OrderHistoryHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tagged views under root and returns a six-entry array indexed the
        // way the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderHistoryHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is declared: slot 0, the view model, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each captured view has its mapping tag cleared so the tag is not left on the view after
        // binding setup.
        this.layoutHeaderContent.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.NewFlatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.startDateTag = (com.dorrodor.databinding.TagItemBinding) bindings[4];
        // Registers the included binding as a child of this one, so the library treats it as part
        // of this binding.
        setContainedBinding(this.startDateTag);
        this.endDateTag = (com.dorrodor.databinding.TagItemBinding) bindings[5];
        setContainedBinding(this.endDateTag);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so views are filled even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag. It falls inside both masks read later (0x7 and
                // 0x5), and on its own it triggers the installer-mode visibility update.
                mDirtyFlags = 0x4L;
        }
        startDateTag.invalidateAll();
        endDateTag.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty bits or if either included tag
            // binding still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (startDateTag.hasPendingBindings()) {
            return true;
        }
        if (endDateTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false so the caller knows the variable is not handled here.
        if (847 == variableId) {
            setViewModel((com.dorrodor.digitalservices.viewmodel.orderhistory.OrderHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.digitalservices.viewmodel.orderhistory.OrderHistoryViewModel ViewModel) {
        // Moves observation in slot 0 from the old model to the new one, so the new model's
        // property changes reach onFieldChange. A null model leaves nothing observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 lies in both the 0x7 and 0x5 masks, so replacing the model recomputes the
            // container visibility and also the labels and listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        startDateTag.setLifecycleOwner(lifecycleOwner);
        endDateTag.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot is ignored and returns false.
                return onChangeViewModel((com.dorrodor.digitalservices.viewmodel.orderhistory.OrderHistoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.digitalservices.viewmodel.orderhistory.OrderHistoryViewModel ViewModel, int fieldId) {
        // fieldId 0 (all properties) sets 0x1 for a full model refresh. Id 326 sets 0x2, the bit
        // the mapping lists as viewModel.filterActive. 0x2 is inside 0x7 but not 0x5, so only the
        // container visibility is recomputed. Returning true asks for a rebind; other ids are
        // ignored.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEndDateFilterLabelViewGetContextJavaLangObjectGetRootGetContext = null;
        android.view.View.OnClickListener viewModelOnRemoveEndDateSelectionListener = null;
        boolean viewModelFilterActive = false;
        android.view.View.OnClickListener viewModelOnRemoveAllSelectionsListener = null;
        int viewModelFilterActiveViewVISIBLEViewGONE = 0;
        java.lang.String viewModelStartDateFilterLabelViewGetContextJavaLangObjectGetRootGetContext = null;
        android.view.View.OnClickListener viewModelOnRemoveStartDateSelectionListener = null;
        com.dorrodor.digitalservices.viewmodel.orderhistory.OrderHistoryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x4L) != 0) {
            if (com.dorrodor.utils.AvailableFeaturesChecker.INSTANCE.isInstallerMode()) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // Example: after a filterActive-only change, dirtyFlags is 0x2, so 0x2 & 0x7 is non-zero
        // and visibility is recomputed, while 0x2 & 0x5 is zero and labels are left alone.
        if ((dirtyFlags & 0x7L) != 0) {
                // With no model, filterActive stays false and the whole header container becomes
                // GONE.
                if (viewModel != null) {
                    // read viewModel.filterActive
                    viewModelFilterActive = viewModel.isFilterActive();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelFilterActive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.filterActive ? View.VISIBLE : View.GONE
                viewModelFilterActiveViewVISIBLEViewGONE = ((viewModelFilterActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Labels and listeners are re-read only when the model is replaced or on a full refresh,
        // since no finer property signal covers them. With a null model they all stay null, which
        // clears both tags' labels and remove listeners.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRemoveEndDateSelectionListener
                    viewModelOnRemoveEndDateSelectionListener = viewModel.getOnRemoveEndDateSelectionListener();
                    // read viewModel.onRemoveAllSelectionsListener
                    viewModelOnRemoveAllSelectionsListener = viewModel.getOnRemoveAllSelectionsListener();
                    // read viewModel.getStartDateFilterLabel(getRoot().getContext())
                    viewModelStartDateFilterLabelViewGetContextJavaLangObjectGetRootGetContext = viewModel.getStartDateFilterLabel(getRoot().getContext());
                    // read viewModel.onRemoveStartDateSelectionListener
                    viewModelOnRemoveStartDateSelectionListener = viewModel.getOnRemoveStartDateSelectionListener();
                    // read viewModel.getEndDateFilterLabel(getRoot().getContext())
                    viewModelEndDateFilterLabelViewGetContextJavaLangObjectGetRootGetContext = viewModel.getEndDateFilterLabel(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.layoutHeaderContent.setVisibility(viewModelFilterActiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installer mode is read only on a full refresh (0x4). A later change in that setting
            // is not observed and shows only after invalidateAll.
            this.mboundView1.setVisibility(com.dorrodor.utils.AvailableFeaturesChecker.INSTANCE.isInstallerMode() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView3.setVisibility(com.dorrodor.utils.AvailableFeaturesChecker.INSTANCE.isInstallerMode() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView3.setOnClickListener(viewModelOnRemoveAllSelectionsListener);
            this.startDateTag.setLabel(viewModelStartDateFilterLabelViewGetContextJavaLangObjectGetRootGetContext);
            this.startDateTag.setOnRemoveClickedListener(viewModelOnRemoveStartDateSelectionListener);
            this.endDateTag.setLabel(viewModelEndDateFilterLabelViewGetContextJavaLangObjectGetRootGetContext);
            this.endDateTag.setOnRemoveClickedListener(viewModelOnRemoveEndDateSelectionListener);
        }
        // The included bindings run after their labels and listeners were set above, so those
        // values are applied in this same pass.
        executeBindingsOn(startDateTag);
        executeBindingsOn(endDateTag);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.filterActive
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.filterActive ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.filterActive ? View.VISIBLE : View.GONE
        flag 5 (0x20L): AvailableFeaturesChecker.INSTANCE.isInstallerMode() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): AvailableFeaturesChecker.INSTANCE.isInstallerMode() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
