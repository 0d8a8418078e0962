/*
 * Keeps the automations list header in step with an RTXAutomationsViewModel by recording which
 * inputs changed as bits in mDirtyFlags and applying only the affected view updates on the next
 * pass. setViewModel and property notifications from the observed view model set bits.
 * executeBindings takes and clears the bits under the lock, reads the needed getters once, and
 * pushes labels, listeners and visibility to the header and to four nested tag item bindings.
 * Those nested bindings share this binding's lifecycle owner, invalidation and pending state, and
 * they run at the end of each pass.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.NewFlatButton;
import com.dorrodor.radiotransmitters.viewmodel.RTXAutomationsViewModel;

public class RtxAutomationsListHeaderBindingImpl extends RtxAutomationsListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots. Index 2 is the container that includes four tag_item layouts,
        // which land in slots 4 to 7, and views with ids land in slots 8 to 14. Slots 0, 1 and 3
        // hold the remaining views that the constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"tag_item", "tag_item", "tag_item", "tag_item"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.tag_item, R.layout.tag_item, R.layout.tag_item, R.layout.tag_item});
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index cast for the same view in the private
        // constructor; changing one side alone puts the wrong view into a field.
        sViewsWithIds.put(R.ViewIds.layout_header_content_table_header, 8);
        sViewsWithIds.put(R.ViewIds.tvAutomation, 9);
        sViewsWithIds.put(R.ViewIds.tvRegistered, 10);
        sViewsWithIds.put(R.ViewIds.tvWaiting, 11);
        sViewsWithIds.put(R.ViewIds.tvPending, 12);
        sViewsWithIds.put(R.ViewIds.tvRadioType, 13);
        sViewsWithIds.put(R.ViewIds.tvStatus, 14);
    }
    @NonNull
    private final android.widget.LinearLayout tagsContainer;
    /**
     * Gets the remove-all listener and an installer-mode visibility during executeBindings.
     */
    @NonNull
    private final NewFlatButton removeAllButton;
    /**
     * The four included tag items, traced through executeBindings: slot 4 shows the site label,
     * slot 5 the client, slot 6 the address and slot 7 the full-memory label. Each has its own
     * remove listener, and slot 7's remove listener is the warning one.
     */
    @Nullable
    private final TagItemBinding mboundView4;
    @Nullable
    private final TagItemBinding mboundView5;
    @Nullable
    private final TagItemBinding mboundView6;
    @Nullable
    private final TagItemBinding mboundView7;

    /**
     * Maps the root's view tree into 15 slots, then hands the array to the private constructor,
     * which casts each slot into its field.
     */
    public RtxAutomationsListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RtxAutomationsListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, which setViewModel uses to watch the view model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.dorrodor.common.view.components.SCTextView) bindings[9]
            , (com.dorrodor.common.view.components.SCTextView) bindings[12]
            , (com.dorrodor.common.view.components.SCTextView) bindings[13]
            , (com.dorrodor.common.view.components.SCTextView) bindings[10]
            , (com.dorrodor.common.view.components.SCTextView) bindings[14]
            , (com.dorrodor.common.view.components.SCTextView) bindings[11]
            );
        // Clears the tags left on these views once they have been captured.
        this.layoutHeaderContent.setTag(null);
        this.layoutHeaderContentFilters.setTag(null);
        this.tagsContainer = (android.widget.LinearLayout) bindings[2];
        this.tagsContainer.setTag(null);
        // The four nested bindings must be assigned before the invalidateAll call below, because
        // that method calls into each of them.
        this.mboundView4 = (TagItemBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (TagItemBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (TagItemBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (TagItemBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.removeAllButton = (NewFlatButton) bindings[3];
        this.removeAllButton.setTag(null);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with the full-pass bit
        // and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x20. Every mask tested in executeBindings includes 0x20, so a full pass
     * rewrites every view and reads installer mode again. The nested tag items are invalidated
     * too, so their own views refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own flags are non-zero or any nested tag item has pending
     * work, checking them in order and stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only id 847, the same id that setViewModel passes to notifyPropertyChanged. The
     * value is cast, so a non-null object of another type throws ClassCastException. Any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((RTXAutomationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves slot 0's change observation to the new view model, so its
     * notifications arrive through onFieldChange. Bit 0x1 is part of every view-model mask. With
     * null, no getter is read, so the views get null labels and listeners and the filters row
     * becomes GONE.
     */
    @Override
    public void setViewModel(@Nullable RTXAutomationsViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the nested tag items observe with the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only slot 0, the view model, is observed; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RTXAutomationsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a view model property id to one dirty bit and returns true on a match. Id 0 sets 0x1,
     * which refreshes everything driven by the view model. Id 326 sets 0x2, tested only by mask
     * 0x23 (filter visibility). Id 748 sets 0x4 (site label, 0x25), 147 sets 0x8 (client label,
     * 0x29) and 49 sets 0x10 (address label, 0x31). Unknown ids return false and leave the flags
     * unchanged.
     */
    private boolean onChangeViewModel(RTXAutomationsViewModel ViewModel, int fieldId) {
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
        else if (fieldId == 748) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change flagged during the pass starts a
     * new round instead of being lost. Getters are read outside the lock, and each view is written
     * only when its mask intersects the copied flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelFilterIsActive = false;
        android.view.View.OnClickListener viewModelOnRemoveAddressSelectionListener = null;
        android.view.View.OnClickListener viewModelOnRemoveAllSelectionsListener = null;
        java.lang.String viewModelFullMemoryLabel = null;
        com.dorrodor.radiotransmitters.viewmodel.RTXAutomationsViewModel viewModel = mViewModel;
        java.lang.String viewModelClientLabel = null;
        android.view.View.OnClickListener viewModelOnRemoveWarningSelectionListener = null;
        int viewModelFilterIsActiveViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAddressLabel = null;
        android.view.View.OnClickListener viewModelOnRemoveSiteSelectionListener = null;
        java.lang.String viewModelSiteLabel = null;
        android.view.View.OnClickListener viewModelOnRemoveClientSelectionListener = null;
        com.dorrodor.utils.AvailableFeaturesChecker availableFeaturesCheckerINSTANCE = null;
        int availableFeaturesCheckerINSTANCEIsInstallerModeViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x20L) != 0) {
            // read AvailableFeaturesChecker.INSTANCE.isInstallerMode()
            if (com.dorrodor.utils.AvailableFeaturesChecker.INSTANCE.isInstallerMode()) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        // 0x3f spans bits 0x1 through 0x20, every input read below; with none of them set, no
        // getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The listeners and the full-memory label have no bit of their own. They are re-read
            // only when the view model itself changes (0x1) or on a full pass (0x20), so property
            // ids 326, 748, 147 and 49 never refresh them.
            if (((dirtyFlags & 0x21L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.onRemoveAddressSelectionListener
                        viewModelOnRemoveAddressSelectionListener = viewModel.getOnRemoveAddressSelectionListener();
                        // read viewModel.onRemoveAllSelectionsListener
                        viewModelOnRemoveAllSelectionsListener = viewModel.getOnRemoveAllSelectionsListener();
                        // read viewModel.onRemoveClientSelectionListener
                        viewModelOnRemoveClientSelectionListener = viewModel.getOnRemoveClientSelectionListener();
                        // read viewModel.fullMemoryLabel
                        viewModelFullMemoryLabel = viewModel.getFullMemoryLabel(getRoot().getContext());
                        // read viewModel.onRemoveSiteSelectionListener
                        viewModelOnRemoveSiteSelectionListener = viewModel.getOnRemoveSiteSelectionListener();
                        // read viewModel.onRemoveWarningSelectionListener
                        viewModelOnRemoveWarningSelectionListener = viewModel.getOnRemoveWarningSelectionListener();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.clientLabel
                        viewModelClientLabel = viewModel.getClientLabel();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.addressLabel
                        viewModelAddressLabel = viewModel.getAddressLabel();
                    }
            }
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.siteLabel
                        viewModelSiteLabel = viewModel.getSiteLabel();
                    }
            }
            // Example: a change on id 326 leaves flags at 0x2, which reaches this block but none
            // of the label blocks, so only the filters row visibility is rewritten. With no view
            // model, filterIsActive stays false and the row becomes GONE.
            if (((dirtyFlags & 0x23L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isFilterActive()
                        viewModelFilterIsActive = viewModel.isFilterActive();
                    }
                if((dirtyFlags & 0x23L) != 0) {
                    if(viewModelFilterIsActive) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.filterIsActive ? View.VISIBLE : View.GONE
                    viewModelFilterIsActiveViewVISIBLEViewGONE = ((viewModelFilterIsActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.layoutHeaderContentFilters.setVisibility(viewModelFilterIsActiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView4.setLabel(viewModelSiteLabel);
        }
        // The remove listeners and the fourth tag item's label share the 0x21 mask. The other
        // three labels use their own masks below.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView4.setOnRemoveClickedListener(viewModelOnRemoveSiteSelectionListener);
            this.mboundView5.setOnRemoveClickedListener(viewModelOnRemoveClientSelectionListener);
            this.mboundView6.setOnRemoveClickedListener(viewModelOnRemoveAddressSelectionListener);
            this.mboundView7.setLabel(viewModelFullMemoryLabel);
            this.mboundView7.setOnRemoveClickedListener(viewModelOnRemoveWarningSelectionListener);
            this.removeAllButton.setOnClickListener(viewModelOnRemoveAllSelectionsListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView5.setLabel(viewModelClientLabel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView6.setLabel(viewModelAddressLabel);
        }
        // In installer mode the remove-all button is GONE, otherwise it is VISIBLE. Installer mode
        // is read again here, within the same full pass.
        if ((dirtyFlags & 0x20L) != 0) {

                // read AvailableFeaturesChecker.INSTANCE
                availableFeaturesCheckerINSTANCE = com.dorrodor.utils.AvailableFeaturesChecker.INSTANCE;
                // read AvailableFeaturesChecker.INSTANCE.isInstallerMode()
                availableFeaturesCheckerINSTANCEIsInstallerModeViewGONEViewVISIBLE = ((availableFeaturesCheckerINSTANCE.isInstallerMode()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.removeAllButton.setVisibility(availableFeaturesCheckerINSTANCEIsInstallerModeViewGONEViewVISIBLE);
        }
        // The nested tag items run their pending bindings after their labels and listeners have
        // been set above, so they apply the new values in this same pass.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
    }
    /**
     * Starts as all ones. The constructor's invalidateAll replaces it with 0x20 before any pass,
     * and after construction every read and write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
