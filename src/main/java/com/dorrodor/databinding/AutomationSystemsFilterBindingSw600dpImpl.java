/*
 * Binds a filter layout whose root LinearLayout includes counters_view, exposing that nested
 * CountersViewBinding plus a scroll view, a container and five spinners, and passes one
 * CountersViewModel into the nested binding. Setting the model, or a change the model reports,
 * sets a bit in mDirtyFlags and schedules a rebind; executeBindings then takes those bits and
 * pushes the model down. Invalidation, pending checks and the lifecycle owner are forwarded to the
 * nested binding so both stay in step.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AutomationSystemsFilterBindingSw600dpImpl extends AutomationSystemsFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: index 0 is the root, 1 the included counters binding and 2 to 8 the views in
        // sViewsWithIds; mapBindings is given the same count of 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view at index 0 includes counters_view, whose binding is stored at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"counters_view"},
            new int[] {1},
            new int[] {R.layout.counters_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.scrollViewFilters, 2);
        sViewsWithIds.put(R.ViewIds.spinners, 3);
        sViewsWithIds.put(R.ViewIds.all_brands_filter, 4);
        sViewsWithIds.put(R.ViewIds.first_spinner, 5);
        sViewsWithIds.put(R.ViewIds.second_spinner, 6);
        sViewsWithIds.put(R.ViewIds.third_spinner, 7);
        sViewsWithIds.put(R.ViewIds.fourth_spinner, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AutomationSystemsFilterBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AutomationSystemsFilterBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives slot 0 to the nested counters binding and slot 1 to the view
        // model, as in onFieldChange. Each cast follows the index tables, e.g. index 4 is the view
        // with id all_brands_filter.
        super(bindingComponent, root, 2
            , (android.widget.Spinner) bindings[4]
            , (com.dorrodor.databinding.CountersViewBinding) bindings[1]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Spinner) bindings[7]
            );
        setContainedBinding(this.countersView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by 0x4 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; executeBindings tests 0x6, so 0x4 alone is enough to
                // re-push the view model.
                mDirtyFlags = 0x4L;
        }
        countersView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (countersView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the only id accepted; any other id returns false and changes nothing.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.automationsystems.listview.common.CountersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.automationsystems.listview.common.CountersViewModel ViewModel) {
        // Moves the listener on local field 1 to the new model, so only its changes reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        countersView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountersView((com.dorrodor.databinding.CountersViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dorrodor.installer.automationsystems.listview.common.CountersViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountersView(com.dorrodor.databinding.CountersViewBinding CountersView, int fieldId) {
        // Only field id 0 sets the dirty bit; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.automationsystems.listview.common.CountersViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Taking and clearing the bits together under the lock lets a change that arrives
            // mid-pass set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.dorrodor.installer.automationsystems.listview.common.CountersViewModel viewModel = mViewModel;
        // 0x6 covers a new model (0x2) or full invalidation (0x4); a lone 0x1 skips the push.
        // Example: right after construction the flags are 0x4, and 0x4 & 0x6 = 4, so the model,
        // possibly null, is pushed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.countersView.setViewModel(viewModel);
        }
        // The nested binding's own pending work runs on every pass, whatever the flags were.
        executeBindingsOn(countersView);
    }
    // dirtyflag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countersView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
