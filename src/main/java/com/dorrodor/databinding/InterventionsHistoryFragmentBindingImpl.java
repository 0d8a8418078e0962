/*
 * Binds an InterventionsHistoryListViewModel to the history screen, and the only view it drives is
 * the empty-collection view. mDirtyFlags uses two bits: 0x1 when the model is replaced or reports
 * a whole-object change, and 0x2 on a full invalidation. executeBindings sets the fixed
 * empty-state texts and image only under 0x2, and under either bit passes the model's
 * empty-collection visibility to the view.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrodor.R;
import com.dorrodor.common.view.components.EmptyCollectionView;
import com.dorrodor.intervention.viewmodel.InterventionsHistoryListViewModel;

public class InterventionsHistoryFragmentBindingImpl extends InterventionsHistoryFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The swipe layout and recycler are found by id into slots 2 and 3; slot 0, the root, and
        // slot 1, emptyCollection, are found by binding tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public InterventionsHistoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, empty view, swipe layout and recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InterventionsHistoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EmptyCollectionView) bindings[1]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            );
        // Only the two tag-mapped views have their tags cleared; the id-mapped views are left
        // untouched.
        this.emptyCollection.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the next pass reapply the fixed empty-state content as well.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 847 is recognised; any other id returns false.
        if (847 == variableId) {
            setViewModel((InterventionsHistoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InterventionsHistoryListViewModel ViewModel) {
        // The listener moves to the new model before the field is stored and bit 0x1 is set.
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
                return onChangeViewModel((InterventionsHistoryListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, marks the binding dirty; a single-property
     * notification returns false and does not refresh the view.
     */
    private boolean onChangeViewModel(InterventionsHistoryListViewModel ViewModel, int fieldId) {
        // whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InterventionsHistoryListViewModel mViewModel = this.mViewModel;
        int mViewModelGetEmptyCollectionVisibility = 0;

        // Runs for either bit; with no model the visibility stays 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mViewModel != null) {
                    // read viewModel.getEmptyCollectionVisibility()
                    mViewModelGetEmptyCollectionVisibility = mViewModel.getEmptyCollectionVisibility();
                }
        }
        // Constant content is set only on a full invalidation, so replacing the view model does
        // not set it again.
        if ((dirtyFlags & 0x2L) != 0) {

            EmptyCollectionView.setEmptyDetails(this.emptyCollection, R.string.maintenanceServices_noItems_details);
            EmptyCollectionView.setImage(this.emptyCollection, R.drawable.ic_service_maintenance_dark);
            EmptyCollectionView.setEmptyTitle(this.emptyCollection, R.string.maintenanceServices_noItems_title);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The third argument is always null here.
            EmptyCollectionView.showEmptyHolder(this.emptyCollection, mViewModelGetEmptyCollectionVisibility, null);
        }
    }
}
