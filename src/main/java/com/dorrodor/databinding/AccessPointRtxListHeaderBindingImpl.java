/*
 * Binds a header row for an access-point transmitter list to an AccessPointRTXListViewModel. The
 * row has a container shown only while the view model's filter is active, six included tag_item
 * bindings that each show a filter label with a remove listener, and a flat button wired to the
 * remove-all listener. setViewModel registers the model as observed field 0, and its property
 * changes arrive in onFieldChange, which sets bits in mDirtyFlags. executeBindings takes and
 * clears those bits, reads only the view-model values whose bits are set, pushes them to the views
 * and then runs the included bindings. invalidateAll sets bit 0x20, which refreshes everything and
 * also makes the button's visibility follow AvailableFeaturesChecker's installer mode.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.utils.AvailableFeaturesChecker;

public class AccessPointRtxListHeaderBindingImpl extends AccessPointRtxListHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in total: 0 is the root LinearLayout, 1 the inner LinearLayout, 2 the
        // NewFlatButton, and 3 to 8 the included layouts; the count must match the 9 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Declares that view slot 1 holds six includes of the tag_item layout, placed in slots 3
        // through 8 in order; mapBindings uses this to create the TagItemBinding objects that the
        // constructor then casts.
        sIncludes.setIncludes(1, 
            new String[] {"tag_item", "tag_item", "tag_item", "tag_item", "tag_item", "tag_item"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {com.dorrodor.R.layout.tag_item, com.dorrodor.R.layout.tag_item, com.dorrodor.R.layout.tag_item,
                com.dorrodor.R.layout.tag_item, com.dorrodor.R.layout.tag_item, com.dorrodor.R.layout.tag_item});
        // No extra views are looked up by id, so every view this class touches comes from the
        // tagged slots above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * These six included bindings each show one filter, as executeBindings pairs them: 11 name, 12
     * timer profile, 13 command, 14 idx, 15 SimplyId, 16 RTX status.
     */
    @Nullable
    private final com.dorrodor.databinding.TagItemBinding mboundView11;
    @Nullable
    private final com.dorrodor.databinding.TagItemBinding mboundView12;
    @Nullable
    private final com.dorrodor.databinding.TagItemBinding mboundView13;
    @Nullable
    private final com.dorrodor.databinding.TagItemBinding mboundView14;
    @Nullable
    private final com.dorrodor.databinding.TagItemBinding mboundView15;
    @Nullable
    private final com.dorrodor.databinding.TagItemBinding mboundView16;
    @NonNull
    private final com.dorrodor.common.view.components.NewFlatButton mboundView2;

    public AccessPointRtxListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of nine views or bindings
        // indexed by slot, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AccessPointRtxListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model is registered, at
        // index 0 in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the layout tag on each bound view once it has been located.
        this.layoutHeaderContent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorrodor.databinding.TagItemBinding) bindings[3];
        // Registers each included binding as a child of this one.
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
        this.mboundView2 = (com.dorrodor.common.view.components.NewFlatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full bind: the all-ones initial value of mDirtyFlags is replaced by 0x20,
        // which executeBindings treats as a full refresh, including the installer-mode check.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; every mask tested in executeBindings includes it,
                // so each view is updated on the next pass.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, since their own views are refreshed only when
        // executeBindingsOn runs them.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    /**
     * Returns true if this binding has unprocessed flag bits or any of the six included bindings
     * still has pending work; its own flags are checked first, under the same lock the writers
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the variable id this class accepts, and it is routed to setViewModel; any other
        // id returns false, so the caller knows the variable does not belong to this layout.
        if (847 == variableId) {
            setViewModel((com.dorrodor.radiotransmitters.viewmodel.AccessPointRTXListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.radiotransmitters.viewmodel.AccessPointRTXListViewModel ViewModel) {
        // Moves observation to the new view model at local field 0, so its property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 matches every view-model mask in executeBindings, so a new model refreshes
            // all labels, listeners and the filter visibility, but not the installer-mode button.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the view model variable changed, then schedules
        // a rebind.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    /**
     * Passes the owner to every included binding so they observe with the same lifecycle as this
     * header.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change; only local field 0, the view model, is
     * registered, so any other index returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.radiotransmitters.viewmodel.AccessPointRTXListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the changed property id to one dirty bit, following the flag mapping at the end: 0 (the
     * whole object) to 0x1, 326 to filterActive 0x2, 548 to nameLabel 0x4, 793 to
     * timerProfileLabel 0x8 and 381 to idxLabel 0x10. Unknown ids return false and cause no
     * rebind.
     */
    private boolean onChangeViewModel(com.dorrodor.radiotransmitters.viewmodel.AccessPointRTXListViewModel ViewModel, int fieldId) {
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
        else if (fieldId == 548) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 793) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 381) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change reported while the views
        // are being updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFilterActiveViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnRemoveSimplyIdSelectionListener = null;
        android.view.View.OnClickListener viewModelOnRemoveTimerProfileSelectionListener = null;
        android.view.View.OnClickListener viewModelOnRemoveIdxSelectionListener = null;
        android.view.View.OnClickListener viewModelOnRemoveRTXStatusSelectionListener = null;
        java.lang.String viewModelTimerProfileLabel = null;
        boolean viewModelFilterActive = false;
        java.lang.String viewModelIdxLabel = null;
        java.lang.String viewModelCommandLabelAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetCommandLabelGetRoot = null;
        android.view.View.OnClickListener viewModelOnRemoveCommandSelectionListener = null;
        android.view.View.OnClickListener viewModelOnRemoveAllSelectionsListener = null;
        android.view.View.OnClickListener viewModelOnRemoveNameSelectionListener = null;
        java.lang.String viewModelRtxStatusLabelAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetRTXStatusLabelGetRoot = null;
        java.lang.String viewModelNameLabel = null;
        java.lang.String viewModelSimplyIdLabelAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetSimplyIdLabelGetRoot = null;
        // Reads the field once into a local so the whole pass works on one view model reference.
        com.dorrodor.radiotransmitters.viewmodel.AccessPointRTXListViewModel ViewModel = mViewModel;

        // Installer mode is read only on a full refresh; a later change in
        // AvailableFeaturesChecker is not seen until invalidateAll runs again.
        if ((dirtyFlags & 0x20L) != 0) {
            // read isInstallerMode()
            if (AvailableFeaturesChecker.INSTANCE.isInstallerMode()) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        // 0x3f covers bits 0 to 5, the view-model and full-refresh bits; if none is set, no
        // view-model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The listeners and the command, RTX status and SimplyId labels have no property bit
            // of their own, so they are reread only when the model itself changes or on a full
            // refresh; the labels that take a context use the root view's context.
            if (((dirtyFlags & 0x21L) != 0) && (ViewModel != null)) {
                    // read ViewModel.onRemoveRTXStatusSelectionListener
                    viewModelOnRemoveRTXStatusSelectionListener = ViewModel.getOnRemoveRTXStatusSelectionListener();
                    // read ViewModel.onRemoveNameSelectionListener
                    viewModelOnRemoveNameSelectionListener = ViewModel.getOnRemoveNameSelectionListener();
                    // read ViewModel.onRemoveAllSelectionsListener
                    viewModelOnRemoveAllSelectionsListener = ViewModel.getOnRemoveAllSelectionsListener();
                    // read ViewModel.onRemoveCommandSelectionListener
                    viewModelOnRemoveCommandSelectionListener = ViewModel.getOnRemoveCommandSelectionListener();
                    // read ViewModel.onRemoveTimerProfileSelectionListener
                    viewModelOnRemoveTimerProfileSelectionListener = ViewModel.getOnRemoveTimerProfileSelectionListener();
                    // read ViewModel.onRemoveSimplyIdSelectionListener
                    viewModelOnRemoveSimplyIdSelectionListener = ViewModel.getOnRemoveSimplyIdSelectionListener();
                    // read ViewModel.getCommandLabel(getRoot().getContext())
                    viewModelCommandLabelAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetCommandLabelGetRoot = ViewModel.getCommandLabel(getRoot().getContext());
                    // read ViewModel.getRTXStatusLabel(getRoot().getContext())
                    viewModelRtxStatusLabelAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetRTXStatusLabelGetRoot = ViewModel.getRTXStatusLabel(getRoot().getContext());
                    // read ViewModel.getSimplyIdLabel(getRoot().getContext())
                    viewModelSimplyIdLabelAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetSimplyIdLabelGetRoot = ViewModel.getSimplyIdLabel(getRoot().getContext());
                    // read ViewModel.onRemoveIdxSelectionListener
                    viewModelOnRemoveIdxSelectionListener = ViewModel.getOnRemoveIdxSelectionListener();
            }
            // Example: a change with property id 548 sets only 0x4, which matches 0x25 here but
            // not 0x21, 0x23, 0x29 or 0x31, so only the name label is read and set on
            // mboundView11.
            if (((dirtyFlags & 0x25L) != 0) && (ViewModel != null)) {
                    // read ViewModel.nameLabel
                    viewModelNameLabel = ViewModel.getNameLabel();
            }
            if (((dirtyFlags & 0x29L) != 0) && (ViewModel != null)) {
                    // read ViewModel.timerProfileLabel
                    viewModelTimerProfileLabel = ViewModel.getTimerProfileLabel();
            }
            if (((dirtyFlags & 0x31L) != 0) && (ViewModel != null)) {
                    // read ViewModel.idxLabel
                    viewModelIdxLabel = ViewModel.getIdxLabel();
            }

            // With a null view model viewModelFilterActive stays false, so the header container
            // becomes GONE.
            if ((dirtyFlags & 0x23L) != 0) {

                    // read ViewModel.isFilterActive()
                    if (ViewModel != null) {
                            viewModelFilterActive = ViewModel.isFilterActive();
                    }
                if((dirtyFlags & 0x23L) != 0) {
                    if(viewModelFilterActive) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewModel.isFilterActive() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFilterActiveViewVISIBLEViewGONE = ((viewModelFilterActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only when its mask matches; values left null or GONE above are
        // written as they are, which clears labels and listeners when the view model is null.
        if ((dirtyFlags & 0x23L) != 0) {

            this.layoutHeaderContent.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFilterActiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView11.setLabel(viewModelNameLabel);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView11.setOnRemoveClickedListener(viewModelOnRemoveNameSelectionListener);
            this.mboundView12.setOnRemoveClickedListener(viewModelOnRemoveTimerProfileSelectionListener);
            this.mboundView13.setLabel(viewModelCommandLabelAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetCommandLabelGetRoot);
            this.mboundView13.setOnRemoveClickedListener(viewModelOnRemoveCommandSelectionListener);
            this.mboundView14.setOnRemoveClickedListener(viewModelOnRemoveIdxSelectionListener);
            this.mboundView15.setLabel(viewModelSimplyIdLabelAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetSimplyIdLabelGetRoot);
            this.mboundView15.setOnRemoveClickedListener(viewModelOnRemoveSimplyIdSelectionListener);
            this.mboundView16.setLabel(viewModelRtxStatusLabelAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetRTXStatusLabelGetRoot);
            this.mboundView16.setOnRemoveClickedListener(viewModelOnRemoveRTXStatusSelectionListener);
            // The remove-all listener goes on the flat button itself, not on an included tag.
            this.mboundView2.setOnClickListener(viewModelOnRemoveAllSelectionsListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.mboundView12.setLabel(viewModelTimerProfileLabel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView14.setLabel(viewModelIdxLabel);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The button is shown only in installer mode, independent of the view model.
            this.mboundView2.setVisibility(AvailableFeaturesChecker.INSTANCE.isInstallerMode() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The included bindings run their own pending updates after this binding has pushed new
        // labels and listeners into them, so those values reach the tag views in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.filterActive
        flag 2 (0x4L): viewModel.nameLabel
        flag 3 (0x8L): viewModel.timerProfileLabel
        flag 4 (0x10L): viewModel.idxLabel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.filterActive ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.filterActive ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isInstallerMode() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): isInstallerMode() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
