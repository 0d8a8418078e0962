/*
 * Concrete binding for access_points_new_fragment. mapBindings fills three slots: the root
 * NestedScrollView at slot 0, the empty-title text view at slot 1 and the RecyclerView at slot 2.
 * The constructor hands the two views to the parent and schedules a first rebind. mDirtyFlags
 * records pending work. invalidateAll sets bit 1, a view-model change sets bit 0, and
 * executeBindings clears both without updating any view.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AccessPointsNewFragmentBindingImpl extends AccessPointsNewFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order in the map, not the parent's parameter order. The
        // constructor therefore passes slot 2 before slot 1.
        sViewsWithIds.put(R.id.text_view_empty_title, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public AccessPointsNewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus two views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private AccessPointsNewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is tracked, at local field 0. Slot 2, the RecyclerView, fills the first
        // view parameter, and slot 1, the title, fills the second.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's lookup tag, then records this binding on the root so a later bind on
        // the same view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in, so only the full-rebind bit stays pending.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 847 is handled, through setViewModel. Any other id returns false.
        if (847 == variableId) {
            setViewModel((com.dorrodor.accesspoint.viewmodel.AccessPointsNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrodor.accesspoint.viewmodel.AccessPointsNewViewModel ViewModel) {
        // Assigns the reference only. It sets no dirty bit, requests no rebind and adds no
        // listener.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.accesspoint.viewmodel.AccessPointsNewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.accesspoint.viewmodel.AccessPointsNewViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks bit 0 and returns true. Other field ids are ignored and return
        // false.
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
        synchronized(this) {
            // Resets the flags to zero, which makes hasPendingBindings false. The views are left
            // untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
