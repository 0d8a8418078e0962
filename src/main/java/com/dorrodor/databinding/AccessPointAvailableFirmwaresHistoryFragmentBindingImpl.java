/*
 * Binds an AccessPointAvailableFirmwaresViewModel to the firmware history screen, where the only
 * computed value is whether the empty-state container is shown. setViewModel and the model's
 * change callback set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, reads isEmpty when a model is present, and sets the container to VISIBLE when the
 * model is empty and GONE otherwise. The list, refresh layout, image and text fields receive no
 * values here.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

public class AccessPointAvailableFirmwaresHistoryFragmentBindingImpl extends AccessPointAvailableFirmwaresHistoryFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The four id-based views go in slots 2 to 5, while slots 0
        // and 1 hold the root and the container found through binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.image_view_empty, 2);
        sViewsWithIds.put(R.ViewIds.text_view_empty, 3);
        sViewsWithIds.put(R.ViewIds.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.ViewIds.recycler_view, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The container whose visibility executeBindings sets.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * All bits are set at first; the constructor's invalidateAll reduces this to the full-refresh
     * bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public AccessPointAvailableFirmwaresHistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccessPointAvailableFirmwaresHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, used for the view model.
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
                // Bit 0x4 lies inside mask 0x7, so the next pass recomputes the container's
                // visibility even with no model.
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
            setViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel ViewModel) {
        // Moves observation in slot 0 from the old model to the new one.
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
                return onChangeViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-model change sets 0x1 and a change to empty sets 0x2, both inside mask 0x7. Any
     * other property id returns false, so properties this layout does not show cause no rebind.
     */
    private boolean onChangeViewModel(com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 267: empty
        else if (fieldId == 267) {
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
            // The snapshot is taken and cleared under the lock, so updates made during the pass
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel viewModel = mViewModel;
        boolean viewModelEmpty = false;
        int viewModelEmptyViewVISIBLEViewGONE = 0;

        // A model replacement, a change to empty or a full refresh enters here; isEmpty is called
        // below only when a model exists.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x40L) != 0 && viewModel != null) {
            // read viewModel.empty
            viewModelEmpty = viewModel.isEmpty();
        }
        // A model whose isEmpty returns true makes the container VISIBLE; false or no model gives
        // GONE, which also removes it from layout.
        if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }


                // read viewModel.empty ? View.VISIBLE : View.GONE
                viewModelEmptyViewVISIBLEViewGONE = ((viewModelEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.empty
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.empty ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.empty ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel != null ? viewModel.empty : false
        flag 6 (0x40L): viewModel != null ? viewModel.empty : false
    flag mapping end*/
}
