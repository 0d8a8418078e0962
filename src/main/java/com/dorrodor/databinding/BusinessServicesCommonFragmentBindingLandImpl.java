/*
 * Binds a landscape layout's views to a BusinessServiceCommonViewModel, using it only to drive the
 * empty-collection view's image, title and visibility. The constructor maps the views into an
 * array, hands them to the base binding, and calls invalidateAll so the first executeBindings pass
 * applies everything. Later changes arrive through setViewModel or onFieldChange, and each sets a
 * bit in mDirtyFlags under the object lock. executeBindings then snapshots and clears those bits
 * and reapplies only the views whose masks match, while hasPendingBindings reports whether any bit
 * is still waiting.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class BusinessServicesCommonFragmentBindingLandImpl extends BusinessServicesCommonFragmentBinding  {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because
        // those two views are found through their binding tags, which is why the constructor
        // clears those two tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.scrollView, 2);
        sViewsWithIds.put(R.ViewIds.constraint_layout, 3);
        sViewsWithIds.put(R.ViewIds.text_view_message_offline, 4);
        sViewsWithIds.put(R.ViewIds.containerFrames, 5);
        sViewsWithIds.put(R.ViewIds.frameLayout1, 6);
        sViewsWithIds.put(R.ViewIds.frameLayout2, 7);
        sViewsWithIds.put(R.ViewIds.frameLayout3, 8);
        sViewsWithIds.put(R.ViewIds.frameLayout4, 9);
        sViewsWithIds.put(R.ViewIds.frameLayout5, 10);
    }

    public BusinessServicesCommonFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10: the nine ids above plus the two tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BusinessServicesCommonFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, and slot 0 is where setViewModel registers the
        // view model. Each array entry is cast to the type the base class expects, so a slot
        // number changed here must match sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dorrodor.common.view.components.EmptyCollectionView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.dorrodor.common.view.SCOfflineWarningView) bindings[4]
            );
        // Clears the binding tags on the two tagged views now that they are mapped.
        this.emptyCollection.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Until this call mDirtyFlags has every bit set; this replaces it with 0x10 and requests
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone is enough: every mask in
                // executeBindings (0x19, 0x15, 0x13) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 847 is accepted, the same id announced in setViewModel; any other id returns
        // false and changes nothing.
        if (847 == variableId) {
            setViewModel((com.dorrodor.digitalservices.viewmodel.common.BusinessServiceCommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.digitalservices.viewmodel.common.BusinessServiceCommonViewModel ViewModel) {
        // Registers the new view model in observable slot 0 so its property changes reach
        // onFieldChange; this happens before the field is written.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of all three masks, so a new view model, or null, refreshes the
            // image, the title and the visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.digitalservices.viewmodel.common.BusinessServiceCommonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.digitalservices.viewmodel.common.BusinessServiceCommonViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed and sets the same bit as a new view model.
        // Each other id sets one bit that the flag mapping at the end of the class ties to one
        // property; for example, 268 sets 0x2, which only the visibility mask 0x13 contains.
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
        int viewModelTitleEmptyList = 0;
        int viewModelIconEmptyList = 0;
        int viewModelEmptyCollectionVisibility = 0;

        // Snapshot and clear under the lock, so a change that lands while binding runs sets a
        // fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.digitalservices.viewmodel.common.BusinessServiceCommonViewModel viewModel = mViewModel;
        // 0x1f covers all five bits, so this is true whenever anything is pending.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = 0x10 | 0x8 | 0x1, so the title is reread on invalidateAll, on a title change
            // or on a new view model. With a null view model the local stays 0, and 0 is pushed to
            // the view.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleEmptyList
                    viewModelTitleEmptyList = viewModel.getTitleEmptyList();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.iconEmptyList
                    viewModelIconEmptyList = viewModel.getIconEmptyList();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyCollectionVisibility
                    viewModelEmptyCollectionVisibility = viewModel.getEmptyCollectionVisibility();
                }
            }
        }
        // Writes are gated by the same masks as reads. If only 0x4 is set, the icon is rewritten
        // and the title and visibility are left untouched.
        if ((dirtyFlags & 0x15L) != 0) {

            com.dorrodor.common.view.components.EmptyCollectionView.setImage(this.emptyCollection, viewModelIconEmptyList);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.dorrodor.common.view.components.EmptyCollectionView.setEmptyTitle(this.emptyCollection, viewModelTitleEmptyList);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Visibility is applied through showEmptyHolder, with null as its third argument.
            com.dorrodor.common.view.components.EmptyCollectionView.showEmptyHolder(this.emptyCollection, viewModelEmptyCollectionVisibility, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.emptyCollectionVisibility
        flag 2 (0x4L): viewModel.iconEmptyList
        flag 3 (0x8L): viewModel.titleEmptyList
        flag 4 (0x10L): null
    flag mapping end*/
}
