/*
 * Keeps the search dialog's views in step with a SearchResultsViewModel and sends typed queries
 * back to it. A rebind is requested whenever setViewModel runs, or whenever onFieldChange hears
 * from the view model or the included empty-list binding; each of these sets bits in mDirtyFlags.
 * executeBindings takes and clears the bits under the lock and reads only the view-model values
 * whose bits are set. It pushes those values into the empty-list binding and the search header,
 * then runs the included binding's own pass. Header text comes back through
 * _internalCallbackOnValueChanged to the view model's search.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class SearchDialogFragmentBindingImpl extends SearchDialogFragmentBinding implements com.dorrodor.generated.callback.HeaderListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included empty_list_holder goes to slot 2 as a binding. The plain views take slots 3
        // to 5, which leaves slot 1 for the header, found by its binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"empty_list_holder"},
            new int[] {2},
            new int[] {com.dorrodor.R.layout.empty_list_holder});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_separator, 3);
        sViewsWithIds.put(R.id.search_results_holder, 4);
        sViewsWithIds.put(R.id.text_view_warning, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback185;

    public SearchDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 watches the included binding and id 1 the view model, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (EmptyListHolderBinding) bindings[2]
            , (com.dorrodor.common.view.components.HeaderAndSearchResult) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[5]
            , (android.view.View) bindings[3]
            );
        setContainedBinding(this.emptyCollection);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchQueryInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback185 = new com.dorrodor.generated.callback.HeaderListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask of executeBindings, so a full refresh rereads all
                // values and re-attaches the header listener. It also invalidates the included
                // binding.
                mDirtyFlags = 0x10L;
        }
        emptyCollection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyCollection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 847 returns false, so the caller knows the variable was not taken.
        if (847 == variableId) {
            setViewModel((com.dorrodor.search.common.results.SearchResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.search.common.results.SearchResultsViewModel ViewModel) {
        // Moves observer slot 1 to the new view model so its changes reach onChangeViewModel.
        // Passing null just drops the old registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in all three read masks but is not 0x10. A new view model therefore
            // rereads loading, message and visibility without re-attaching the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyCollection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyCollection((EmptyListHolderBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dorrodor.search.common.results.SearchResultsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyCollection(EmptyListHolderBinding EmptyCollection, int fieldId) {
        // Bit 0x1 is in no mask of executeBindings. It only keeps hasPendingBindings true until
        // the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.search.common.results.SearchResultsViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole view model as changed (bit 0x2), while 470 and 569 each mark a
        // single value (bits 0x4 and 0x8). Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 470) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 569) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during the pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model these defaults are applied: visibility 0 (View.VISIBLE), message
        // 0 and loading false.
        int viewModelNoItemsDetails = 0;
        com.dorrodor.search.common.results.SearchResultsViewModel viewModel = mViewModel;
        boolean viewModelLoading = false;
        int viewModelGetEmptyCollectionVisibility = 0;

        // Example: fieldId 470 leaves dirtyFlags at 0x4. 0x4 & 0x16 is nonzero, so loading is
        // read, while 0x4 & 0x1a and 0x4 & 0x12 are zero, so only isLoading runs below.
        if ((dirtyFlags & 0x1eL) != 0) {

            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.noItemsDetails
                    viewModelNoItemsDetails = viewModel.getNoItemsDetails();
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyCollectionVisibility
                    viewModelGetEmptyCollectionVisibility = viewModel.getEmptyCollectionVisibility();
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.emptyCollection.getRoot().setVisibility(viewModelGetEmptyCollectionVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.emptyCollection.setMessage(viewModelNoItemsDetails);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.dorrodor.common.view.components.HeaderAndSearchResult.isLoading(this.searchQueryInput, viewModelLoading);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh. The callback reads mViewModel when it fires, so a later
            // view model needs no new listener.
            com.dorrodor.common.view.components.HeaderAndSearchResult.setValueChangeListener(this.searchQueryInput, mCallback185);
        }
        executeBindingsOn(emptyCollection);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnValueChanged(int sourceId , java.lang.String value) {
        // Read once so the null check and the call use the same reference. With no view model the
        // typed text is dropped.
        com.dorrodor.search.common.results.SearchResultsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.search(value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyCollection
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.noItemsDetails
        flag 4 (0x10L): null
    flag mapping end*/
}
