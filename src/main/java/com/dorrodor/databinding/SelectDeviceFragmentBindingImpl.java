/*
 * Keeps the select-device screen's empty-collection view in step with its view model. setViewModel
 * and property changes from the observed view model set bits in mDirtyFlags and request a rebind,
 * and executeBindings then takes and clears those bits. Bit 0x4, set only by invalidateAll, writes
 * the fixed empty title, details and image; any of bits 0x1 (new view model), 0x2 (property 268)
 * and 0x4 makes it re-read the empty-collection visibility and pass it to the empty view.
 */
package com.dorrodor.databinding;

import android.view.View;

import com.dorrodor.R;
import com.dorrodor.common.view.components.EmptyCollectionView;

public class SelectDeviceFragmentBindingImpl extends SelectDeviceFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 5 of the bindings array hold the views found by id; slots 0 and 1 are the root
     * layout and the empty view read in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_bluetooth_switch, 2);
        sViewsWithIds.put(R.id.text_view_bluetooth, 3);
        sViewsWithIds.put(R.id.switch_bluetooth, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public SelectDeviceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectDeviceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model, registered at local id 0.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.EmptyCollectionView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (com.dorrodor.common.view.components.SCTextView) bindings[3]
            );
        this.emptyCollection.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that writes the fixed empty-state resources, so resetting to
                // it redraws them as well as the visibility.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids return false without changing state.
        if (847 == variableId) {
            setViewModel((com.dorrodor.addaccesspoint.viewmodel.SelectDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dorrodor.addaccesspoint.viewmodel.SelectDeviceViewModel ViewModel) {
        // Watches the new view model at local id 0, so its property changes reach onFieldChange.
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
                return onChangeViewModel((com.dorrodor.addaccesspoint.viewmodel.SelectDeviceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.addaccesspoint.viewmodel.SelectDeviceViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole view model as changed (0x1) and id 268 sets 0x2; both lead to
        // the visibility being re-read, and true asks for a rebind.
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
            // Taking and clearing the bits under the lock keeps changes that arrive during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEmptyCollectionVisibility = 0;
        com.dorrodor.addaccesspoint.viewmodel.SelectDeviceViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // With no view model the visibility stays 0, the same value as View.VISIBLE, and
                // is still passed on.
                if (viewModel != null) {
                    // read viewModel.emptyCollectionVisibility
                    viewModelEmptyCollectionVisibility = viewModel.getEmptyCollectionVisibility();
                }
        }
        // A new view model alone (0x1) skips this block, so the title, details and image are set
        // only after invalidateAll, including the call in the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
                EmptyCollectionView.setEmptyDetails(this.emptyCollection, R.string.selectDevice_noItems_details);
                EmptyCollectionView.setImage(this.emptyCollection, R.drawable.ic_device);
                EmptyCollectionView.setEmptyTitle(this.emptyCollection, R.string.selectDevice_noItems_title);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // The third argument is always null here.
                EmptyCollectionView.showEmptyHolder(this.emptyCollection, viewModelEmptyCollectionVisibility, null);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
