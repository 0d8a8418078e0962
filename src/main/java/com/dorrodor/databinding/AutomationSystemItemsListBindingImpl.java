/*
 * Binds a ListViewModel to a layout that holds a recycler view and an included empty-list holder,
 * and pushes the view model's empty-collection visibility and no-items message into that included
 * binding. Setting the view model, or a change reported by it or by the included binding, ORs bits
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and writes only the values their masks select. invalidateAll marks everything dirty and
 * also invalidates the included binding, and every executeBindings pass ends by running the
 * included binding's own pending bindings.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorrodor.R;
import com.dorrodor.R.ViewIds;
import com.dorrodor.installer.automationsystems.listview.common.list.ListViewModel;

public class AutomationSystemItemsListBindingImpl extends AutomationSystemItemsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root at index 0 includes the empty_list_holder layout, whose
        // binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"empty_list_holder"},
            new int[] {1},
            new int[] {R.layout.empty_list_holder});
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by its id and stored in slot 2, the index the constructor
        // casts.
        sViewsWithIds.put(ViewIds.recycler_view, 2);
    }
    /**
     * Root RelativeLayout from slot 0; it is kept so its layout tag can be cleared after mapping.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public AutomationSystemItemsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AutomationSystemItemsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is the included empty-list binding and slot 1 the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dorrodor.databinding.EmptyListHolderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Makes emptyCollection a child of this binding, so it is rebound as part of this one
        // rather than on its own.
        setContainedBinding(this.emptyCollection);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sets no single property bit but falls inside both masks in executeBindings:
                // 0x8 & 0xe = 0x8 and 0x8 & 0xa = 0x8, so visibility and message are both
                // rewritten.
                mDirtyFlags = 0x8L;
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
        // Pending work in the included binding also counts, because this binding runs it from
        // executeBindings.
        if (emptyCollection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 847 is accepted; any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 847: viewModel
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.automationsystems.listview.common.list.ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListViewModel ViewModel) {
        // Observes the new view model as local field 1, replacing any earlier registration, so its
        // change notifications reach onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both the 0xe and 0xa masks, so a new view model rereads visibility and
            // message.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both follow one lifecycle.
        emptyCollection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the source: 0 for the included binding, 1 for the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyCollection((com.dorrodor.databinding.EmptyListHolderBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dorrodor.installer.automationsystems.listview.common.list.ListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyCollection(com.dorrodor.databinding.EmptyListHolderBinding EmptyCollection, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside masks 0xe and 0xa, so this change alone writes neither
                    // value and only leads to executeBindingsOn for the included binding.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change of any property of the view model sets 0x2, which rereads both
                    // values.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 268) {
            synchronized(this) {
                    // Property id 268 sets only 0x4: 0x4 & 0xe = 0x4 but 0x4 & 0xa = 0, so only
                    // the visibility is rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during the writes below
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values stay 0 when the view model is null; for visibility 0 is View.VISIBLE.
        int viewModelEmptyCollectionVisibility = 0;
        com.dorrodor.installer.automationsystems.listview.common.list.ListViewModel viewModel = mViewModel;
        int viewModelNoItemsMessage = 0;

        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyCollectionVisibility
                    viewModelEmptyCollectionVisibility = viewModel.getEmptyCollectionVisibility();
                }

                // Nested under 0xe, so the message is read only when 0x2 or 0x8 is set.
                if ((dirtyFlags & 0xaL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.noItemsMessage
                            viewModelNoItemsMessage = viewModel.getNoItemsMessage();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.emptyCollection.getRoot().setVisibility(viewModelEmptyCollectionVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.emptyCollection.setMessage(viewModelNoItemsMessage);
        }
        // Runs the included binding after its message was set, so it shows the new value in this
        // same pass.
        executeBindingsOn(emptyCollection);
    }
    /* flag mapping
        flag 0 (0x1L): emptyCollection
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.emptyCollectionVisibility
        flag 3 (0x8L): null
    flag mapping end*/
}
