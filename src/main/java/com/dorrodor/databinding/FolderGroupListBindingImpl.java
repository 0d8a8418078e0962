/*
 * Binds the folder_group_list layout to a ListViewModel. mapBindings finds the root
 * RelativeLayout, the included empty_list_holder binding and the RecyclerView. Bits in mDirtyFlags
 * record which inputs changed; setViewModel and the observer callbacks set those bits and request
 * a rebind. executeBindings then takes a snapshot of the bits and clears them. It reads
 * emptyCollectionVisibility and noItemsMessage from the model, pushes them into the included
 * binding, and runs that binding's pending work; the constructor's invalidateAll sets 0x8, which
 * lies in both masks, so the first pass updates every view.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class FolderGroupListBindingImpl extends FolderGroupListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: inside the root (slot 0), slot 1 holds the included
        // empty_list_holder layout, and slot 2, the RecyclerView, is located by its id through
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"empty_list_holder"},
            new int[] {1},
            new int[] {R.layout.empty_list_holder});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FolderGroupListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FolderGroupListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the included binding and slot 1 the view model,
        // which matches the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dorrodor.databinding.EmptyListHolderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Marks the included binding as contained by this one; executeBindingsOn later runs its
        // pending bindings inside this binding's own pass.
        setContainedBinding(this.emptyCollection);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x8 falls inside both masks that executeBindings tests (0xe
                // and 0xa), so visibility and message are both refreshed; the included binding is
                // invalidated too.
                mDirtyFlags = 0x8L;
        }
        emptyCollection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit of this binding is set, or if the included binding has work of its
        // own.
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
        // Only variable id 847 is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.automationsystems.listview.common.list.ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrodor.installer.automationsystems.listview.common.list.ListViewModel ViewModel) {
        // updateRegistration moves slot 1 onto the new model, so its change events come back
        // through onFieldChange with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both 0xe and 0xa, so a new model refreshes both the visibility and
            // the message.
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

    private boolean onChangeEmptyCollection(com.dorrodor.databinding.EmptyListHolderBinding EmptyCollection, int fieldId) {
        // Field id 0 sets bit 0x1. Neither mask in executeBindings (0xe, 0xa) contains 0x1, so
        // this bit only keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.automationsystems.listview.common.list.ListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 268) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyCollection((com.dorrodor.databinding.EmptyListHolderBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dorrodor.installer.automationsystems.listview.common.list.ListViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that lands during the pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the model is null: visibility 0 equals View.VISIBLE, so the
        // empty holder shows, and setMessage receives 0.
        int viewModelEmptyCollectionVisibility = 0;
        com.dorrodor.installer.automationsystems.listview.common.list.ListViewModel viewModel = mViewModel;
        int viewModelNoItemsMessage = 0;

        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.emptyCollectionVisibility
                    viewModelEmptyCollectionVisibility = viewModel.getEmptyCollectionVisibility();
                }
                // The message is read only when 0x2 or 0x8 is set (0xa), so a visibility-only
                // change does not query it again.
                if (((dirtyFlags & 0xaL) != 0)) {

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
        // Runs after setMessage, so the included binding applies the new message within this same
        // pass.
        executeBindingsOn(emptyCollection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyCollection
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.emptyCollectionVisibility
        flag 3 (0x8L): null
    flag mapping end*/
}
