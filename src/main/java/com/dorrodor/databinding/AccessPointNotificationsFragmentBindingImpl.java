/*
 * Binds an AccessPointNotificationsViewModel to the notifications fragment layout, driving only
 * the empty-state view. The list and the swipe-refresh views are only located by id. setViewModel
 * registers the model in observed slot 0, so the model's change notifications reach onFieldChange,
 * which raises dirty bits that lead to a rebind. executeBindings sets the empty-state image and
 * texts only on the 0x4 flag that invalidateAll raises, and re-applies the empty-state visibility
 * whenever any of the three bits is set.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationsViewModel;

public class AccessPointNotificationsFragmentBindingImpl extends AccessPointNotificationsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are found by id and get no bound values; slot 0 (the root) and slot 1
        // (emptyCollection) are bound views.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AccessPointNotificationsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccessPointNotificationsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives room for the single registration slot that setViewModel
        // uses.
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
                // Only 0x4 is set here. Because the visibility check uses the mask 0x7, which
                // includes 0x4, that one bit refreshes both the static resources and the
                // visibility.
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
            setViewModel((AccessPointNotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccessPointNotificationsViewModel ViewModel) {
        // Slot 0 switches to the new model: the previous model stops being observed and the new
        // one is observed instead. With null, slot 0 is simply left empty.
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
        // Slot 0 is the only registered slot; a change reported for any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AccessPointNotificationsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AccessPointNotificationsViewModel ViewModel, int fieldId) {
        // Field id 0 is the library's signal that every property changed, so it marks the same bit
        // as setting a new model.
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
        // This stays 0 (View.VISIBLE) when the model is null.
        int viewModelEmptyCollectionVisibility = 0;

        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emptyCollectionVisibility
                    viewModelEmptyCollectionVisibility = viewModel.getEmptyCollectionVisibility();
                }
        }
        // The static empty-state resources are applied only after invalidateAll, not on each model
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dorrodor.common.view.components.EmptyCollectionView.setEmptyDetails(this.emptyCollection, R.string.accessPoint_details_notifications_noItems_details);
            com.dorrodor.common.view.components.EmptyCollectionView.setImage(this.emptyCollection, R.drawable.ic_notification_alarm);
            com.dorrodor.common.view.components.EmptyCollectionView.setEmptyTitle(this.emptyCollection, R.string.accessPoint_details_notifications_noItems_title);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a 268 notification leaves the flags at 0x2. The mask 0x7 matches, so
            // the visibility is read again and passed on, while the 0x4 block above is skipped.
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
