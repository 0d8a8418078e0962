/*
 * Concrete binding for updater_dialog_fragment that finds the six id-tagged views and the root
 * ScrollView in one pass and hands them to the base class. Pending work is tracked in one
 * dirty-flag word, and every read or write of it happens inside synchronized(this). invalidateAll
 * sets bit 0x2 and requests a rebind. A change reported for the view model on field 0 sets bit
 * 0x1. executeBindings clears every bit, which is all it does in this class, and
 * hasPendingBindings reports whether any bit is still set.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class UpdaterDialogFragmentBindingImpl extends UpdaterDialogFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so six
        // ids need an array of 7 slots, the number passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_details, 1);
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.radio_button_local, 3);
        sViewsWithIds.put(R.id.radio_button_remote, 4);
        sViewsWithIds.put(R.id.button_date, 5);
        sViewsWithIds.put(R.id.radio_button_ignore, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public UpdaterDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns an array with the root at slot 0
        // and each mapped view at the slot sViewsWithIds gives it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UpdaterDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, which onFieldChange reads as local field 0.
        // Each cast follows the slot numbers above; for example, slot 5 holds button_date and
        // becomes buttonDate.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.HeaderAndDateTimeView) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag on the root once mapBindings has used it. setRootTag then stores
        // this binding on root so it can be found again from the view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Runs after every field is set, replacing the all-ones starting value of mDirtyFlags with
        // 0x2. The field initializer has already run by then, because it executes right after the
        // super constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 847 is the id of the viewModel variable
        if (847 == variableId) {
            setViewModel((com.dorrodor.accesspoint.viewmodel.AuthorizeAccessPointFirmwareUpdateViewModel) variable);
        }
        else {
            // An unknown id leaves the binding unchanged and returns false, so the caller can tell
            // that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.accesspoint.viewmodel.AuthorizeAccessPointFirmwareUpdateViewModel ViewModel) {
        // Only stores the reference for getViewModel; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the one slot reserved in the constructor; any other id falls
                // through and returns false.
                return onChangeViewModel((com.dorrodor.accesspoint.viewmodel.AuthorizeAccessPointFirmwareUpdateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.accesspoint.viewmodel.AuthorizeAccessPointFirmwareUpdateViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the library's id for a change to the whole object. Returning true
            // tells the superclass that a rebind is needed; any other field id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to zero makes hasPendingBindings return false until the next invalidateAll
            // or field change sets a bit again.
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
