/*
 * Switches the add-automation-system screen between a list and a message view, based on one
 * boolean from AddAutomationSystemViewModel. setViewModel stores and observes the model in slot 0,
 * and onChangeViewModel turns field ids into dirty bits. executeBindings then reads
 * isRecycleViewVisible() once and sets the RecyclerView and the SCTextView in slot 2 to opposite
 * visibilities. The only id-mapped view is the SwipeRefreshLayout in slot 3, which the superclass
 * receives with the RecyclerView in slot 1.
 */
package com.dorrodor.databinding;

import android.view.View;

import com.dorrodor.R;

public class AddAutomationSystemFragmentBindingImpl extends AddAutomationSystemFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.RelativeLayout mboundView0;
    private final com.dorrodor.common.view.components.SCTextView mboundView2;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the refresh layout needs an id lookup. The root, list and text view land in slots 0
        // to 2 without one.
        sViewsWithIds.put(R.ViewIds.swipe_refresh_layout, 3);
    }

    public AddAutomationSystemFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddAutomationSystemFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        // The RecyclerView arrives through the superclass field, so its tag is cleared through
        // that field.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside mask 0x7, so a full invalidation recomputes both
                // visibilities.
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
        // Only id 847 is accepted, and it is sent to setViewModel. Other ids return false.
        if (847 == variableId) {
            setViewModel((com.dorrodor.accesspoint.viewmodel.AddAutomationSystemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dorrodor.accesspoint.viewmodel.AddAutomationSystemViewModel ViewModel) {
        // Observing the model in slot 0 is what lets its change events reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the whole model dirty, so replacing it, even with null, rewrites both
            // visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.accesspoint.viewmodel.AddAutomationSystemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.accesspoint.viewmodel.AddAutomationSystemViewModel ViewModel, int fieldId) {
        // Field id 0 sets the model bit 0x1, and id 655 sets 0x2. Both fall inside mask 0x7, so
        // either one triggers a full visibility update. Other ids are ignored and return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 655: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes that arrive mid-pass for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.accesspoint.viewmodel.AddAutomationSystemViewModel viewModel = mViewModel;
        boolean viewModelRecycleViewVisible = false;
        boolean viewModelRecycleViewVisibleRecycleViewGoneViewModelErrorTextVisible = false;
        int viewModelErrorTextVisibleViewGone = 0;
        int viewModelRecycleViewVisibleRecycleViewVisibleViewGone = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // With a null model the flag stays false, so the list is hidden and the text view
                // is shown.
                if (viewModel != null) {
                    // read viewModel.recycleViewVisible
                    viewModelRecycleViewVisible = viewModel.isRecycleViewVisible();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelRecycleViewVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.recycleViewVisible ? View.VISIBLE : View.GONE
                    viewModelRecycleViewVisibleRecycleViewVisibleViewGone = ((viewModelRecycleViewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !viewModel.recycleViewVisible
                    viewModelRecycleViewVisibleRecycleViewGoneViewModelErrorTextVisible = !viewModelRecycleViewVisible;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelRecycleViewVisibleRecycleViewGoneViewModelErrorTextVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    // read !viewModel.recycleViewVisible ? View.VISIBLE : View.GONE
                    viewModelErrorTextVisibleViewGone = ((viewModelRecycleViewVisibleRecycleViewGoneViewModelErrorTextVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both views are written together under the same mask, so they never disagree after a
            // rebind.
            this.mboundView2.setVisibility(viewModelErrorTextVisibleViewGone);
            this.recyclerView.setVisibility(viewModelRecycleViewVisibleRecycleViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.recycleViewVisible
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.recycleViewVisible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.recycleViewVisible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !viewModel.recycleViewVisible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !viewModel.recycleViewVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
