/*
 * Binds the pending-items screen: a root layout holding an empty-collection view, a swipe-refresh
 * view and a container that includes the same section layout four times, for commands,
 * configuration, rtxs and timer profiles. A 64-bit dirty mask records what changed: bits 0-3 for
 * the four section bindings, bit 4 for the view model, bit 5 for its visibility property and bit 6
 * for a full refresh. Setters and change callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the mask, updates just the views whose bits are set, then
 * runs each section's own pending bindings.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivemex.common.utils.JWLocalizer;

public class AccessPointPendingItemsFragmentBindingImpl extends AccessPointPendingItemsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all; the same count is passed to mapBindings, and every index
        // used below must fall inside it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The four includes sit inside slot 2, the container, and their bindings land in slots 3
        // to 6 in this order.
        sIncludes.setIncludes(2, 
            new String[] {"access_point_pending_items_section", "access_point_pending_items_section", "access_point_pending_items_section", "access_point_pending_items_section"},
            new int[] {3, 4, 5, 6},
            new int[] {com.dorrodor.R.layout.access_point_pending_items_section, com.dorrodor.R.layout.access_point_pending_items_section, com.dorrodor.R.layout.access_point_pending_items_section, com.dorrodor.R.layout.access_point_pending_items_section});
        sViewsWithIds = new android.util.SparseIntArray();
        // The swipe-refresh view has no binding expression, so it is found by id and given slot 7,
        // the last free index.
        sViewsWithIds.put(com.dorrodor.R.ViewIds.swipe_refresh_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public AccessPointPendingItemsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 8 by slot index; the
        // private constructor then casts each view out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccessPointPendingItemsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields: the four sections (ids 0-3) and the view model
        // (id 4), matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.dorrodor.common.view.components.EmptyCollectionView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (com.dorrodor.databinding.AccessPointPendingItemsSectionBinding) bindings[4]
            , (com.dorrodor.databinding.AccessPointPendingItemsSectionBinding) bindings[5]
            , (com.dorrodor.databinding.AccessPointPendingItemsSectionBinding) bindings[6]
            , (com.dorrodor.databinding.AccessPointPendingItemsSectionBinding) bindings[3]
            );
        // Clears the tag the layout used to mark this view for mapping.
        this.emptyCollection.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        // Registers each section as a child binding, so invalidation and pending work can reach it
        // through this binding.
        setContainedBinding(this.viewCommandsSection);
        setContainedBinding(this.viewConfSection);
        setContainedBinding(this.viewRtxsSection);
        setContainedBinding(this.viewTimerProfilesSection);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Starts with a full refresh so the first pass applies the static texts and image as well
        // as the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with bit 6 alone; since 0x40 is inside the 0x70 test,
                // the view model is still read on that pass.
                mDirtyFlags = 0x40L;
        }
        // Each section is invalidated too, so its own static styling and variables are applied
        // again on the next pass.
        viewTimerProfilesSection.invalidateAll();
        viewCommandsSection.invalidateAll();
        viewConfSection.invalidateAll();
        viewRtxsSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; otherwise the sections are asked in turn and the first
            // true answer wins.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTimerProfilesSection.hasPendingBindings()) {
            return true;
        }
        if (viewCommandsSection.hasPendingBindings()) {
            return true;
        }
        if (viewConfSection.hasPendingBindings()) {
            return true;
        }
        if (viewRtxsSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model id is accepted; any other id changes nothing and returns false.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointPendingItemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointPendingItemsViewModel ViewModel) {
        // Registers the view model under local field 4, so its change notifications come back
        // through onFieldChange as case 4.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 makes the next pass re-read the empty-collection visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(847);
        // Schedules executeBindings; bits set before that pass runs accumulate and are handled
        // together.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewTimerProfilesSection.setLifecycleOwner(lifecycleOwner);
        viewCommandsSection.setLifecycleOwner(lifecycleOwner);
        viewConfSection.setLifecycleOwner(lifecycleOwner);
        viewRtxsSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Routes a change from an observed object to its handler by the local field id it was
        // registered under; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewConfSection((com.dorrodor.databinding.AccessPointPendingItemsSectionBinding) object, fieldId);
            case 1 :
                return onChangeViewRtxsSection((com.dorrodor.databinding.AccessPointPendingItemsSectionBinding) object, fieldId);
            case 2 :
                return onChangeViewCommandsSection((com.dorrodor.databinding.AccessPointPendingItemsSectionBinding) object, fieldId);
            case 3 :
                return onChangeViewTimerProfilesSection((com.dorrodor.databinding.AccessPointPendingItemsSectionBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointPendingItemsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewConfSection(com.dorrodor.databinding.AccessPointPendingItemsSectionBinding ViewConfSection, int fieldId) {
        // Only field id 0, the id for all properties, marks this section; other property ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewRtxsSection(com.dorrodor.databinding.AccessPointPendingItemsSectionBinding ViewRtxsSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCommandsSection(com.dorrodor.databinding.AccessPointPendingItemsSectionBinding ViewCommandsSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTimerProfilesSection(com.dorrodor.databinding.AccessPointPendingItemsSectionBinding ViewTimerProfilesSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointPendingItemsViewModel ViewModel, int fieldId) {
        // A whole-object change sets bit 4 and property 268 sets bit 5; both fall in the 0x70 mask
        // that executeBindings tests before reading visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 268) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelEmptyCollectionVisibility = 0;
        // Taking and clearing the mask under the lock means changes arriving during the pass set
        // fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointPendingItemsViewModel viewModel = mViewModel;

        // 0x70 covers bits 4 to 6. Example: after setViewModel the mask is 0x10, and 0x10 & 0x70
        // is non-zero, so visibility is read; a section change alone (0x1) skips this.
        if ((dirtyFlags & 0x70L) != 0) {
                // With no view model the value stays 0, which equals View.VISIBLE, and is still
                // passed to showEmptyHolder below.
                if (viewModel != null) {
                    // read viewModel.emptyCollectionVisibility
                    viewModelEmptyCollectionVisibility = viewModel.getEmptyCollectionVisibility();
                }
        }
        // Runs only on a full refresh, because these texts, the image and the section titles do
        // not depend on the view model.
        if ((dirtyFlags & 0x40L) != 0) {
            com.dorrodor.common.view.components.EmptyCollectionView.setEmptyTitle(this.emptyCollection, com.dorrodor.R.string.common_label_PENDING_OBJECTS_noItems_title);
            com.dorrodor.common.view.components.EmptyCollectionView.setEmptyDetails(this.emptyCollection, com.dorrodor.R.string.common_label_PENDING_OBJECTS_noItems_details);
            com.dorrodor.common.view.components.EmptyCollectionView.setImage(this.emptyCollection, com.dorrodor.R.drawable.ic_mn_device);
            // Each title is resolved through the localizer with the root view's context and no
            // format arguments.
            this.viewCommandsSection.setTitle(JWLocalizer.get(com.dorrodor.R.string.common_label_PENDING_OBJECTS_commands, getRoot().getContext(), new Object[0]));
            this.viewConfSection.setTitle(JWLocalizer.get(com.dorrodor.R.string.common_label_PENDING_OBJECTS_configuration, getRoot().getContext(), new Object[0]));
            this.viewRtxsSection.setTitle(JWLocalizer.get(com.dorrodor.R.string.common_label_PENDING_OBJECTS_rtxs, getRoot().getContext(), new Object[0]));
            this.viewTimerProfilesSection.setTitle(JWLocalizer.get(com.dorrodor.R.string.common_label_PENDING_OBJECTS_timerProfiles, getRoot().getContext(), new Object[0]));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.dorrodor.common.view.components.EmptyCollectionView.showEmptyHolder(this.emptyCollection, viewModelEmptyCollectionVisibility, null);
        }
        // Sections run after this binding's own updates, so titles set above are applied in the
        // same pass.
        executeBindingsOn(viewTimerProfilesSection);
        executeBindingsOn(viewCommandsSection);
        executeBindingsOn(viewConfSection);
        executeBindingsOn(viewRtxsSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewConfSection
        flag 1 (0x2L): viewRtxsSection
        flag 2 (0x4L): viewCommandsSection
        flag 3 (0x8L): viewTimerProfilesSection
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.emptyCollectionVisibility
        flag 6 (0x40L): null
    flag mapping end*/
}
