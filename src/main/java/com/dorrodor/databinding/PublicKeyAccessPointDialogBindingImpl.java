/*
 * Binds the public key access point dialog to a PublicKeyAccessPointsDialogViewModel and drives
 * only the empty state view. The view's visibility follows the view model, while its image, title
 * and tie to R.id.recycler_view are set only on a full rebind. setViewModel and change
 * notifications from the registered view model set bits in mDirtyFlags. executeBindings reads and
 * clears those bits under the object's lock before updating the view.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;
import com.dorrodor.common.view.components.EmptyCollectionView;

public class PublicKeyAccessPointDialogBindingImpl extends PublicKeyAccessPointDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(com.dorrodor.R.id.recycler_view, 3);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public PublicKeyAccessPointDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PublicKeyAccessPointDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.EmptyCollectionView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.emptyCollection.setTag(null);
        this.viewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x4, so a full rebind sets both the
                // visibility and the static content.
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
            setViewModel((com.dorrodor.publickey.viewmodel.PublicKeyAccessPointsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.publickey.viewmodel.PublicKeyAccessPointsDialogViewModel ViewModel) {
        // Registers the new view model as local field 0, so its notifications reach onFieldChange.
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
                return onChangeViewModel((com.dorrodor.publickey.viewmodel.PublicKeyAccessPointsDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.publickey.viewmodel.PublicKeyAccessPointsDialogViewModel ViewModel, int fieldId) {
        // Field 0 sets 0x1 and field 268 sets 0x2; both fall under the 0x7 mask that rereads
        // emptyCollectionVisibility. Other ids return false with no bits set.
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
            // Snapshot and clear happen under the lock, so a notification arriving during the pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The default 0 equals View.VISIBLE, so with a null view model the empty view is shown.
        int viewModelEmptyCollectionVisibility = 0;

        com.dorrodor.publickey.viewmodel.PublicKeyAccessPointsDialogViewModel viewModel = mViewModel;

        // 0x7 covers the view model, field 268 and a full rebind alike, so any of them triggers
        // the read.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.emptyCollectionVisibility
                viewModelEmptyCollectionVisibility = viewModel.getEmptyCollectionVisibility();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.emptyCollection.setVisibility(viewModelEmptyCollectionVisibility);
        }
        // Image and title are set only on a full rebind, after construction or invalidateAll, not
        // on view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            EmptyCollectionView.setImage(this.emptyCollection, R.drawable.ic_device);
            EmptyCollectionView.setEmptyTitle(this.emptyCollection, R.string.publicKey_noAccessPointsFound);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            EmptyCollectionView.showEmptyHolder(this.emptyCollection, 0, R.id.recycler_view);
        }
    }
}
