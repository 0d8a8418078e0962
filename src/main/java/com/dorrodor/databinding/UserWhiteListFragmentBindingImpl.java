/*
 * Binds a WhitelistViewModel to the fragment layout. Unlike the row bindings, setViewModel
 * registers the model for observation in local slot 0, so a change notification with field id 0
 * sets bit 0x1 and leads to a rebind. executeBindings sets the empty-state view's visibility from
 * the model whenever bit 0x1 or 0x2 is set. Only on 0x2, which invalidateAll sets, does it also
 * configure that view's image and title and pass it the RecyclerView's id. The constructor fills
 * four slots: the container at 0, the empty view at 1, and the swipe layout and list at 2 and 3 by
 * id.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrodor.R;
import com.dorrodor.common.view.components.EmptyCollectionView;
import com.dorrodor.users.viewmodel.WhitelistViewModel;

public class UserWhiteListFragmentBindingImpl extends UserWhiteListFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.ViewIds.recycler_view, 3);
    }

    public UserWhiteListFragmentBindingImpl(DataBindingComponent component, View view) {
        // Four slots cover indexes 0 to 3; sViewsWithIds places swipe_refresh_layout at 2 and
        // recycler_view at 3.
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private UserWhiteListFragmentBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (EmptyCollectionView) bindings[1], (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2], (LinearLayout) bindings[0]);
        // Only the views taken by index lose their tags; the two found by id keep theirs.
        this.emptyCollection.setTag(null);
        this.viewContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((WhitelistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WhitelistViewModel ViewModel) {
        // Registers the new model in local slot 0, replacing any earlier registration, before the
        // field is assigned and the dirty bit is set.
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
                return onChangeViewModel((WhitelistViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(WhitelistViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty; other field ids are ignored and do not cause a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WhitelistViewModel viewModel = mViewModel;
        long viewModelDirty = dirtyFlags & 0x3L;
        // With no dirty model bits or a null model this is 0, which equals View.VISIBLE, so
        // binding a null model shows the empty-state view.
        int emptyCollectionVisibility = viewModelDirty != 0 && viewModel != null ? viewModel.getEmptyCollectionVisibility() : 0;

        if (viewModelDirty != 0) {
            this.emptyCollection.setVisibility(emptyCollectionVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // These fixed settings need no model data, so they run only when bit 0x2 is set, which
            // happens once after construction and on any later invalidateAll.
            EmptyCollectionView.setImage(this.emptyCollection, R.drawable.ic_device);
            EmptyCollectionView.setEmptyTitle(this.emptyCollection, R.string.trustedDevices_noItems);
            EmptyCollectionView.showEmptyHolder(this.emptyCollection, 0, R.ViewIds.recycler_view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
