/*
 * Binds an edit-user screen's layout to an EditUserViewModel. It maps the root LinearLayout, the
 * continue button and a form wrapper from the inflated views, then keeps the button's click
 * listener and enabled state in step with the view model. setViewModel, or a change the view model
 * notifies, sets a dirty bit and asks for a rebind. executeBindings later takes those bits under
 * the object's lock and writes the button. The dirty word is the state shared by the setter, the
 * change callbacks and the binding pass.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class EditUserFragmentBindingImpl extends EditUserFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The form wrapper is found by its id rather than through a binding expression. It takes
        // slot 2 of the mapped array and is handed to the parent constructor as the LinearLayout
        // argument.
        sViewsWithIds.put(R.ViewIds.form_wrapper, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public EditUserFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the continue button and 2 the form wrapper.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EditUserFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed object, the view model, which
        // setViewModel registers under slot 0.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.RaisedButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.buttonContinue.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. It replaces the all-ones start value with flag 1
                // (0x2), so the first pass matches every mask that includes 0x2.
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
        // 847: variable id of viewModel
        if (847 == variableId) {
            setViewModel((com.dorrodor.settings.viewmodel.EditUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.settings.viewmodel.EditUserViewModel ViewModel) {
        // Slot 0 moves observation to the new view model. Null drops it, and executeBindings then
        // falls back to a null listener and a disabled button.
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
                return onChangeViewModel((com.dorrodor.settings.viewmodel.EditUserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.settings.viewmodel.EditUserViewModel ViewModel, int fieldId) {
        // Only field id 0, the whole-object change, marks the view model dirty. Any other property
        // id returns false, so no rebind follows from it.
        switch (fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsContinueButtonEnabled = false;
        com.dorrodor.settings.viewmodel.EditUserViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelContinueListener = null;

        // 0x3 covers both the view-model bit and the initial-pass bit. With no view model the
        // locals keep false and null, which disables the button and clears its listener.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isContinueButtonEnabled()
                    viewModelIsContinueButtonEnabled = viewModel.isContinueButtonEnabled();
                    // read viewModel.continueListener
                    viewModelContinueListener = viewModel.continueListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.buttonContinue.setOnClickListener(viewModelContinueListener);
            this.buttonContinue.setEnabled(viewModelIsContinueButtonEnabled);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
