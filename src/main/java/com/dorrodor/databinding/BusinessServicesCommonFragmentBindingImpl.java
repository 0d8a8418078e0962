/*
 * Drives the empty-collection view of the shared fragment layout from its view model, using a mask
 * of pending changes. setViewModel and property notices from the model, observed in slot 0, OR
 * bits into mDirtyFlags and request a rebind. executeBindings takes and clears the mask, calls
 * only the affected getters and passes the results to the static EmptyCollectionView adapters. Bit
 * 0x1 marks a new model, 0x10 full invalidation, and 0x2, 0x4 and 0x8 one property each; the other
 * views are only located, never given values.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrodor.R;
import com.dorrodor.common.view.SCOfflineWarningView;
import com.dorrodor.common.view.components.EmptyCollectionView;
import com.dorrodor.digitalservices.viewmodel.common.BusinessServiceCommonViewModel;

public class BusinessServicesCommonFragmentBindingImpl extends BusinessServicesCommonFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.constraint_layout, 3);
        sViewsWithIds.put(R.id.text_view_message_offline, 4);
        sViewsWithIds.put(R.id.containerFrames, 5);
        sViewsWithIds.put(R.id.frameLayout1, 6);
        sViewsWithIds.put(R.id.frameLayout2, 7);
        sViewsWithIds.put(R.id.frameLayout3, 8);
        sViewsWithIds.put(R.id.frameLayout4, 9);
        sViewsWithIds.put(R.id.frameLayout5, 10);
    }

    /**
     * All bits stay set only until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1;

    public BusinessServicesCommonFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot index used, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BusinessServicesCommonFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (EmptyCollectionView) bindings[1]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[10]
            , (NestedScrollView) bindings[2]
            , (SwipeRefreshLayout) bindings[0]
            , (SCOfflineWarningView) bindings[4]
            );
        this.emptyCollection.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Ensures a first pass; with no model, all three adapters receive 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits in all three masks, so the next pass refreshes the image, title and
                // visibility.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id is left unset and reported as false.
        boolean variableSet = true;
        // 847: binding id of the viewModel variable
        if (847 == variableId) {
            setViewModel((BusinessServiceCommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BusinessServiceCommonViewModel ViewModel) {
        // Moves the slot 0 listener to the new model, so notices from a replaced model no longer
        // mark bits.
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
                return onChangeViewModel((BusinessServiceCommonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BusinessServiceCommonViewModel ViewModel, int fieldId) {
        // 0 marks a change of all properties; the other ids mark single bindable properties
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
        else if (fieldId == 373) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 798) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask together keeps bits set by notices during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTitleEmptyList = 0;
        int viewModelIconEmptyList = 0;
        int viewModelEmptyCollectionVisibility = 0;

        BusinessServiceCommonViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
                // Each getter runs only when its own bit, 0x1 or 0x10 is set. Example: a lone 373
                // notice gives 0x4; only 0x15 matches, so getIconEmptyList is read and setImage
                // runs, while title and visibility stay 0 and are not applied.
                viewModelTitleEmptyList = ((dirtyFlags & 0x19L) != 0) ? (viewModel != null ? viewModel.getTitleEmptyList() : 0) : 0;
                viewModelIconEmptyList = ((dirtyFlags & 0x15L) != 0) ? (viewModel != null ? viewModel.getIconEmptyList() : 0) : 0;
                viewModelEmptyCollectionVisibility = ((dirtyFlags & 0x13L) != 0) ? (viewModel != null ? viewModel.getEmptyCollectionVisibility() : 0) : 0;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            EmptyCollectionView.setImage(this.emptyCollection, viewModelIconEmptyList);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            EmptyCollectionView.setEmptyTitle(this.emptyCollection, viewModelTitleEmptyList);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            EmptyCollectionView.showEmptyHolder(this.emptyCollection, viewModelEmptyCollectionVisibility, null);
        }
    }
}
