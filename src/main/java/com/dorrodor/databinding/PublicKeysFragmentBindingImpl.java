/*
 * Binds a layout made of a container, an EmptyCollectionView, a SwipeRefreshLayout and a
 * RecyclerView to a PublicKeysViewModel. The only value kept in sync with the model is the empty
 * view's visibility. setViewModel registers the model in observer slot 0 and sets dirty bit 0x1,
 * model changes reaching onFieldChange set the same bit, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the object lock. It then copies
 * getEmptyCollectionVisibility into the empty view and, only on a full rebind, sets that view's
 * image, title and recycler view id.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.publickey.viewmodel.PublicKeysViewModel;

public class PublicKeysFragmentBindingImpl extends PublicKeysFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no bound value to their slot in the bindings array; slots 0
        // and 1 hold the root container and the empty view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public PublicKeysFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the view tree, and its indices match the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PublicKeysFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed field slot, which setViewModel and onFieldChange use for the view
        // model.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.EmptyCollectionView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing the tags drops the binding markers that mapBindings used to find these views.
        this.emptyCollection.setTag(null);
        this.viewContainer.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which also runs the one-time placeholder setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and still covers a model change because executeBindings
                // tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work pending, including the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the only id handled; any other id returns false so the caller knows the variable
        // does not belong to this binding.
        if (847 == variableId) {
            setViewModel((PublicKeysViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PublicKeysViewModel ViewModel) {
        // Subscribing in slot 0 lets later property changes of the model re-dirty the binding
        // through onChangeViewModel.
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
                return onChangeViewModel((PublicKeysViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; other ids return false and schedule nothing.
     */
    private boolean onChangeViewModel(PublicKeysViewModel ViewModel, int fieldId) {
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
            // Snapshots and clears under the lock so that a change arriving mid-bind sets fresh
            // bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int viewModelEmptyCollectionVisibility = 0;
        com.dorrodor.publickey.viewmodel.PublicKeysViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the visibility stays 0, which is View.VISIBLE, so the empty
                // view is shown.
                if (viewModel != null) {
                    // read viewModel.getEmptyCollectionVisibility()
                    viewModelEmptyCollectionVisibility = viewModel.getEmptyCollectionVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyCollection.setVisibility(viewModelEmptyCollectionVisibility);
        }
        // Only invalidateAll sets 0x2, so the image, the title and the recycler link are applied
        // on the first bind and after each invalidateAll, but not on model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            // one-time setup of the empty placeholder

            com.dorrodor.common.view.components.EmptyCollectionView.setImage(this.emptyCollection, com.dorrodor.R.drawable.ic_device);
            com.dorrodor.common.view.components.EmptyCollectionView.setEmptyTitle(this.emptyCollection, com.dorrodor.R.string.common_label_mobileDevices_noItems);
            com.dorrodor.common.view.components.EmptyCollectionView.showEmptyHolder(
                            this.emptyCollection
                            , 0
                            , com.dorrodor.R.id.recycler_view);
        }
    }
    // dirty flag: bit 0 = viewModel changed, bit 1 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
