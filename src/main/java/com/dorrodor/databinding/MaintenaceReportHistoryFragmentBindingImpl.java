/*
 * Binds the maintenance report history screen to a MaintenanceReportHistoryViewModel. The
 * empty-state view takes its image, title and visibility from the view model, and the LinearLayout
 * in slot 1 is shown only while the view model reports empty. setViewModel and onChangeViewModel
 * set bits in mDirtyFlags, and executeBindings takes and clears them, updating only the views
 * whose mask overlaps. Bit 0x1 marks a new view model, 0x2 to 0x8 mark single properties, and 0x10
 * is a full refresh that also calls showEmptyHolder.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class MaintenaceReportHistoryFragmentBindingImpl extends MaintenaceReportHistoryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The swipe container and the list are found by id into slots 3 and 4. Slots 0 to 2 are
        // the root, the LinearLayout and the empty-state view, which gives the 5-slot array passed
        // to mapBindings.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public MaintenaceReportHistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MaintenaceReportHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model. Only the empty-state view and slots 0 and 1 have their
        // tags cleared; the list and swipe container, found by id, keep theirs.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.EmptyCollectionView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.emptyCollection.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10, so the first pass runs every block.
        invalidateAll();
    }

    /**
     * Every mask in executeBindings includes 0x10, so this refreshes all views. It is also the
     * only path to the showEmptyHolder call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 847 is accepted, and the value must be a MaintenanceReportHistoryViewModel or the
     * cast throws. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847: generated binding id of the viewModel variable
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.MaintenanceReportHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the local field 0 listener to the new view model. Bit 0x1 then refreshes every view it
     * feeds, including the first-time visibility that only 0x1 or 0x10 reaches. Null is accepted,
     * and the reads then fall back to false and 0.
     */
    public void setViewModel(@Nullable com.dorrodor.installer.accesspointdetails.viewmodel.MaintenanceReportHistoryViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.MaintenanceReportHistoryViewModel) object, fieldId);
        }
        return false;
    }
    // Field ids are generated binding ids; each one marks the flag of the views it feeds.
    private boolean onChangeViewModel(com.dorrodor.installer.accesspointdetails.viewmodel.MaintenanceReportHistoryViewModel ViewModel, int fieldId) {
        // Id 0 counts as a whole view-model change. 267 sets 0x2, read by mask 0x13 (slot 1
        // visibility). 570 sets 0x4, read by 0x15 (empty image). 571 sets 0x8, read by 0x19 (empty
        // title).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 267) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 570) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 571) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown ids return false and request no rebind.
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, then reads and applies outside it. Worked
     * case: field 570 leaves 0x4, so only mask 0x15 matches. getNoItemsImage is read and
     * EmptyCollectionView.setImage runs, while the visibility, title and showEmptyHolder blocks
     * are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults for a null view model: image and title are 0, isEmpty is false so
        // slot 1 becomes GONE, and isFirstTime is false so the empty-state view becomes VISIBLE.
        int viewModelNoItemsImage = 0;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        int viewModelIsFirstTimeViewGONEViewVISIBLE = 0;
        com.dorrodor.installer.accesspointdetails.viewmodel.MaintenanceReportHistoryViewModel viewModel = mViewModel;
        boolean viewModelIsEmpty = false;
        boolean viewModelIsFirstTime = false;
        int viewModelNoItemsTitle = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {
                    // read viewModel != null ? viewModel.isEmpty : false
                    viewModelIsEmpty = (viewModel != null) ? viewModel.isEmpty() : false;
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.isEmpty ? View.VISIBLE : View.GONE
                    viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noItemsImage
                    viewModelNoItemsImage = viewModel.getNoItemsImage();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noItemsTitle
                    viewModelNoItemsTitle = viewModel.getNoItemsTitle();
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {


                // The mapping is inverted here: a true isFirstTime hides the empty-state view, and
                // false shows it.
                if ((dirtyFlags & 0x11L) != 0) {
                        // read viewModel != null ? viewModel.isFirstTime : false
                        viewModelIsFirstTime = (viewModel != null) ? viewModel.isFirstTime() : false;
                    if((dirtyFlags & 0x11L) != 0) {
                        if(viewModelIsFirstTime) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read viewModel.isFirstTime ? View.GONE : View.VISIBLE
                        viewModelIsFirstTimeViewGONEViewVISIBLE = ((viewModelIsFirstTime) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.emptyCollection.setVisibility(viewModelIsFirstTimeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.dorrodor.common.view.components.EmptyCollectionView.setImage(this.emptyCollection, viewModelNoItemsImage);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.dorrodor.common.view.components.EmptyCollectionView.setEmptyTitle(this.emptyCollection, viewModelNoItemsTitle);
        }
        // Calls showEmptyHolder with 0 and null only on the full-refresh bit, which covers the
        // first bind and any later invalidateAll, not a view-model change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.dorrodor.common.view.components.EmptyCollectionView.showEmptyHolder(this.emptyCollection, 0, null);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView1.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
