/*
 * Binds an AccessPointParametersHistoryViewModel to the history fragment layout, and only the
 * empty-state view receives values. setViewModel observes the model through registration slot 0,
 * and onChangeViewModel converts the model's change notifications into dirty bits. executeBindings
 * takes and clears those bits under the lock. It sets the empty-state image and title only when
 * invalidateAll's 0x4 bit is present, and it pushes the model's empty-collection visibility for
 * any of the bits in 0x7. The list and the refresh container are only located by id.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointParametersHistoryViewModel;

public class AccessPointParametersHistoryFragmentBindingImpl extends AccessPointParametersHistoryFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views are found by id and are never bound to values here.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AccessPointParametersHistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccessPointParametersHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, matching the single slot that setViewModel registers.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.EmptyCollectionView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.emptyCollection.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raising only 0x4 re-applies the static image and title, and also the visibility,
                // because 0x7 covers 0x4.
                mDirtyFlags = 0x4L;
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
        if (847 == variableId) {
            setViewModel((AccessPointParametersHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccessPointParametersHistoryViewModel ViewModel) {
        // The observer moves from the old model to the new one; passing null leaves slot 0 with
        // nothing observed.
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
        // Only slot 0 is used, so a change in any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AccessPointParametersHistoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AccessPointParametersHistoryViewModel ViewModel, int fieldId) {
        // Field id 0 reports that every property changed and is treated like setting a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 268) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the model is null, 0 (View.VISIBLE) is what gets passed to showEmptyHolder.
        int viewModelEmptyCollectionVisibility = 0;

        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointParametersHistoryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emptyCollectionVisibility
                    viewModelEmptyCollectionVisibility = viewModel.getEmptyCollectionVisibility();
                }
        }
        // Unlike the notifications screen, no details text is set; only the image and the title.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dorrodor.common.view.components.EmptyCollectionView.setImage(this.emptyCollection, R.drawable.ic_mn_parameters);
            com.dorrodor.common.view.components.EmptyCollectionView.setEmptyTitle(this.emptyCollection, R.string.accessPoint_details_history_noItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a fieldId 0 notification sets 0x1, which matches 0x7, so the visibility
            // is re-read while the image and title are left alone.
            com.dorrodor.common.view.components.EmptyCollectionView.showEmptyHolder(this.emptyCollection, viewModelEmptyCollectionVisibility, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.emptyCollectionVisibility
        flag 2 (0x4L): null
    flag mapping end*/
}
