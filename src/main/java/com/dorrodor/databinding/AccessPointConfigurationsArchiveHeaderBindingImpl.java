/*
 * Binds an archive view model to a header that shows the active filters. Four included tag items
 * each get a label and a remove listener, a container's visibility follows whether a filter is
 * active, and a button gets the remove-all listener. setViewModel and onChangeViewModel record
 * what changed as bits in mDirtyFlags. executeBindings later takes and clears those bits, reads
 * only the view model values whose bits are set, writes them to the views, then runs the pending
 * bindings of the four included tag bindings. The constructor calls invalidateAll, so the first
 * pass writes every view.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AccessPointConfigurationsArchiveHeaderBindingImpl extends AccessPointConfigurationsArchiveHeaderBinding  {

    /**
     * Describes the eight-slot binding array: the view in slot 2 hosts four tag_item layouts whose
     * bindings land in slots 4 to 7, which the constructor casts to TagItemBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null here, so no views beyond the tagged and included ones are mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"tag_item", "tag_item", "tag_item", "tag_item"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.tag_item, R.layout.tag_item, R.layout.tag_item, R.layout.tag_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Bindings of the four included tag items, taken from slots 4 to 7. In executeBindings they
     * receive, in this order, the access point, site, client and date labels and remove listeners.
     */
    @NonNull
    private final com.dorrodor.databinding.TagItemBinding mboundView21;
    @NonNull
    private final com.dorrodor.databinding.TagItemBinding mboundView22;
    @NonNull
    private final com.dorrodor.databinding.TagItemBinding mboundView23;
    @NonNull
    private final com.dorrodor.databinding.TagItemBinding mboundView24;
    /**
     * Button from slot 3; its click listener is the view model's remove-all listener.
     */
    @NonNull
    private final com.dorrodor.common.view.components.NewFlatButton mboundView3;

    /**
     * Maps the root's tagged views and includes into an eight-entry array and passes it to the
     * private constructor.
     */
    public AccessPointConfigurationsArchiveHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccessPointConfigurationsArchiveHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the view model that setViewModel
        // registers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        this.layoutHeaderContent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.dorrodor.databinding.TagItemBinding) bindings[4];
        // Each included tag binding is registered as contained by this one before any state is
        // set.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.dorrodor.databinding.TagItemBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.dorrodor.databinding.TagItemBinding) bindings[6];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.dorrodor.databinding.TagItemBinding) bindings[7];
        setContainedBinding(this.mboundView24);
        this.mboundView3 = (com.dorrodor.common.view.components.NewFlatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Dirties everything so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so all reads and writes run. The included bindings are invalidated separately
                // below because this flag does not reach them.
                mDirtyFlags = 0x40L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or any included tag binding has its own,
     * stopping at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 847 is accepted, and it is routed to setViewModel; any other id returns
        // false and stores nothing.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationsArchiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationsArchiveViewModel ViewModel) {
        // Registers the new view model as observed local field 0, so its property changes reach
        // onFieldChange. Bit 0x1 then forces every view model read in the next pass, and 847
        // notifies observers of this binding's own viewModel property before a rebind is
        // requested.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each included tag binding as well as to this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationsArchiveViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a view model property id into one dirty bit and returns true so a rebind follows;
     * unknown ids return false. Id 0 sets 0x1, which redoes every read. Example: fieldId 326 sets
     * 0x2, and only the filterActive mask 0x43 contains 0x2 besides the shared bits, so only the
     * container visibility is rewritten.
     */
    private boolean onChangeViewModel(com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationsArchiveViewModel ViewModel, int fieldId) {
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
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 744) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 201) {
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
        // Copies and clears the dirty bits under the lock, so a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccessPointFilterLabel = null;
        int viewModelIsFilterActiveViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnRemoveSiteSelectionListener = null;
        android.view.View.OnClickListener viewModelOnRemoveClientSelectionListener = null;
        android.view.View.OnClickListener viewModelOnRemoveDateSelectionListener = null;
        java.lang.String viewModelSiteFilterLabel = null;
        java.lang.String viewModelClientFilterLabel = null;
        boolean viewModelIsFilterActive = false;
        android.view.View.OnClickListener viewModelOnRemoveAllSelectionsListener = null;
        android.view.View.OnClickListener viewModelOnRemoveAccessPointSelectionListener = null;
        java.lang.String viewModelDateFilterLabel = null;
        // If the view model is null, every local keeps its default: null labels and listeners, and
        // filterActive false, so the container becomes GONE.
        com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationsArchiveViewModel viewModel = mViewModel;

        // 0x7f covers bits 0x1 through 0x40; if none is set, every view model read is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // No property bit covers the listeners, so they are re-read only when the whole view
            // model changed (0x1) or everything is invalidated (0x40).
            if ((dirtyFlags & 0x41L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onRemoveSiteSelectionListener
                        viewModelOnRemoveSiteSelectionListener = viewModel.getOnRemoveSiteSelectionListener();
                        // read viewModel.onRemoveDateSelectionListener
                        viewModelOnRemoveDateSelectionListener = viewModel.getOnRemoveDateSelectionListener();
                        // read viewModel.onRemoveAllSelectionsListener
                        viewModelOnRemoveAllSelectionsListener = viewModel.getOnRemoveAllSelectionsListener();
                        // read viewModel.onRemoveAccessPointSelectionListener
                        viewModelOnRemoveAccessPointSelectionListener = viewModel.getOnRemoveAccessPointSelectionListener();
                        // read viewModel.onRemoveClientSelectionListener
                        viewModelOnRemoveClientSelectionListener = viewModel.getOnRemoveClientSelectionListener();
                    }
            }
            // filterActive is re-read on a whole-model change, a full refresh, or its own bit 0x2.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterActive
                        viewModelIsFilterActive = viewModel.isFilterActive();
                    }
                // Bits 0x100 and 0x80 record which branch of the ternary was taken; nothing later
                // in this method tests them.
                if((dirtyFlags & 0x43L) != 0) {
                    if(viewModelIsFilterActive) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read filterActive ? VISIBLE : GONE
                    viewModelIsFilterActiveViewVISIBLEViewGONE = ((viewModelIsFilterActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Each label below pairs 0x41 with its own property bit: access point 0x4, site 0x8,
            // date 0x20, client 0x10. Each reads into its own local, so the order of these blocks
            // does not matter.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accessPointFilterLabel
                        viewModelAccessPointFilterLabel = viewModel.getAccessPointFilterLabel();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.siteFilterLabel
                        viewModelSiteFilterLabel = viewModel.getSiteFilterLabel();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateFilterLabel
                        viewModelDateFilterLabel = viewModel.getDateFilterLabel();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clientFilterLabel
                        viewModelClientFilterLabel = viewModel.getClientFilterLabel();
                    }
            }
        }
        // Each write uses the same mask as the matching read above, so a view is touched only when
        // its value was just read.
        if ((dirtyFlags & 0x43L) != 0) {

            this.mboundView1.setVisibility(viewModelIsFilterActiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.mboundView21.setLabel(viewModelAccessPointFilterLabel);
        }
        // Remove listeners go to the tag bindings in the order access point, site, client, date;
        // the button gets remove-all.
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView21.setOnRemoveClickedListener(viewModelOnRemoveAccessPointSelectionListener);
            this.mboundView22.setOnRemoveClickedListener(viewModelOnRemoveSiteSelectionListener);
            this.mboundView23.setOnRemoveClickedListener(viewModelOnRemoveClientSelectionListener);
            this.mboundView24.setOnRemoveClickedListener(viewModelOnRemoveDateSelectionListener);
            this.mboundView3.setOnClickListener(viewModelOnRemoveAllSelectionsListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView22.setLabel(viewModelSiteFilterLabel);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView23.setLabel(viewModelClientFilterLabel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView24.setLabel(viewModelDateFilterLabel);
        }
        // Runs the pending bindings of each included tag item, so the labels and listeners set
        // above take effect in this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.filterActive
        flag 2 (0x4L): viewModel.accessPointFilterLabel
        flag 3 (0x8L): viewModel.siteFilterLabel
        flag 4 (0x10L): viewModel.clientFilterLabel
        flag 5 (0x20L): viewModel.dateFilterLabel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.filterActive ? VISIBLE : GONE
        flag 8 (0x100L): viewModel.filterActive ? VISIBLE : GONE
    flag mapping end*/
}
