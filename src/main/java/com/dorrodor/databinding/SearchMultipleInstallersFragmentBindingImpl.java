/*
 * Binds the installer search screen to a SearchMultipleInstallersViewModel in one direction only.
 * Header text changes go to the view model's onNewQuery, while no view-model value is written into
 * the views. The view model is observed in slot 0 and marks bit 0x1 when it is set or when it
 * reports fieldId 0. executeBindings clears the flags and acts only on the full-refresh bit 0x2,
 * which attaches the header listener.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class SearchMultipleInstallersFragmentBindingImpl extends SearchMultipleInstallersFragmentBinding implements com.dorrodor.generated.callback.HeaderListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 the header, found by its binding tag rather than by this
        // table, so the plain views take slots 2 to 5.
        sViewsWithIds.put(R.id.view_separator, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.text_view_no_result, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback80;

    public SearchMultipleInstallersFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchMultipleInstallersFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model, at id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dorrodor.common.view.components.HeaderAndSearchResult) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.dorrodor.common.view.components.SCTextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchQueryInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new com.dorrodor.generated.callback.HeaderListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only 0x2, so a full refresh is what attaches the header
                // listener.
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
        // Any id other than 847 returns false, to show the variable was not taken.
        if (847 == variableId) {
            setViewModel((com.dorrodor.calendar.viewmodel.SearchMultipleInstallersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.calendar.viewmodel.SearchMultipleInstallersViewModel ViewModel) {
        // Moves slot 0's observer to the new view model. Passing null drops the old one.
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
                return onChangeViewModel((com.dorrodor.calendar.viewmodel.SearchMultipleInstallersViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.calendar.viewmodel.SearchMultipleInstallersViewModel ViewModel, int fieldId) {
        // Only fieldId 0 is handled. Any other property change returns false and so requests no
        // rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.calendar.viewmodel.SearchMultipleInstallersViewModel viewModel = mViewModel;

        // Example: after setViewModel, dirtyFlags is 0x1, and 0x1 & 0x2 is zero, so the pass sets
        // nothing. After invalidateAll it is 0x2, and the listener is attached.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dorrodor.common.view.components.HeaderAndSearchResult.setValueChangeListener(this.searchQueryInput, mCallback80);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnValueChanged(int sourceId , java.lang.String value) {
        // Read once so the check and the call see the same view model. Typed text is dropped while
        // it is null.
        com.dorrodor.calendar.viewmodel.SearchMultipleInstallersViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onNewQuery(value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
