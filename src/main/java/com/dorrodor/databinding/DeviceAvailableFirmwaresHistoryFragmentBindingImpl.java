/*
 * Binds a DeviceAvailableFirmwaresViewModel to the firmware history screen. The only bound value
 * is the visibility of the container in slot 1, which is shown while the view model reports empty.
 * setViewModel registers the view model as observed field 0; a change to empty (field id 267) or a
 * full change sets a dirty bit and returns true, so a rebind is scheduled. executeBindings then
 * takes the bits under the lock, reads isEmpty only for a non-null view model and sets the
 * container's visibility. The list and refresh views are captured but receive no values here.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class DeviceAvailableFirmwaresHistoryFragmentBindingImpl extends DeviceAvailableFirmwaresHistoryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The four id-only views take slots 2 to 5. Slot 0 is the root RelativeLayout and slot 1
        // the tagged LinearLayout, which gives the size of 6 passed to mapBindings.
        sViewsWithIds.put(R.id.image_view_empty, 2);
        sViewsWithIds.put(R.id.text_view_empty, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DeviceAvailableFirmwaresHistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeviceAvailableFirmwaresHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is image, recycler, refresh layout, text, so slots 2, 5, 4
        // and 3 are passed out of numeric order.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.ReColorImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.dorrodor.common.view.components.SCTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x7 mask, so the first bind always sets the container's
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
        // 847: viewModel
        if (847 == variableId) {
            setViewModel((com.dorrodor.edititem.device.firmware.DeviceAvailableFirmwaresViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.edititem.device.firmware.DeviceAvailableFirmwaresViewModel ViewModel) {
        // Replaces the listener on any previous view model; a null argument leaves nothing
        // observed.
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
                return onChangeViewModel((com.dorrodor.edititem.device.firmware.DeviceAvailableFirmwaresViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.edititem.device.firmware.DeviceAvailableFirmwaresViewModel ViewModel, int fieldId) {
        // Field id 0 signals that all properties changed, and it is handled like a new view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // empty
        else if (fieldId == 267) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property changes return false, so they do not schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEmpty = false;
        com.dorrodor.edititem.device.firmware.DeviceAvailableFirmwaresViewModel viewModel = mViewModel;
        int viewModelEmptyViewVisibleViewGone = 0;
        boolean viewModelNotNull = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // A non-null view model adds bit 0x40 to the local copy, and that bit gates the
            // isEmpty read below. A null view model adds 0x20 instead, and the read is skipped.
            viewModelNotNull = (viewModel) != (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            if ((dirtyFlags & 0x40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.isEmpty();
                }
            }

                // A null view model counts as not empty. For example, after setViewModel(null) the
                // bit 0x1 passes the mask, viewModelNotNull is false, empty stays false and the
                // container gets View.GONE.
                viewModelEmpty = ((viewModelNotNull) ? (viewModelEmpty) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.empty ? View.VISIBLE : View.GONE
                viewModelEmptyViewVisibleViewGone = ((viewModelEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, a view model whose isEmpty returns true fires field 267. Bit 0x2 passes the
        // 0x7 mask, and the container in slot 1 becomes View.VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelEmptyViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.empty
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.empty is false
        flag 4 (0x10L): viewModel.empty is true
        flag 5 (0x20L): viewModel is null
        flag 6 (0x40L): viewModel is not null
    flag mapping end*/
}
