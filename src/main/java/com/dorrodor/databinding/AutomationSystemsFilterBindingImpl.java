/*
 * Binds the automation_systems_filter layout, whose only bound data is a CountersViewModel handed
 * to the included counters view. Setting the view model or a change on it sets a dirty bit.
 * executeBindings, run after requestRebind, snapshots and clears the bits under the object's lock,
 * passes the view model to the counters binding when needed, and then runs that child's pending
 * bindings. The spinners and container are only located and exposed as fields; nothing is bound to
 * them here.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AutomationSystemsFilterBindingImpl extends AutomationSystemsFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0 includes counters_view at 1, and the id-mapped views fill
        // slots 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"counters_view"},
            new int[] {1},
            new int[] {com.dorrodor.R.layout.counters_view});
        // These ids let mapBindings place views that carry no binding tag; the scroll view has no
        // entry, so it gets no slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.spinners, 2);
        sViewsWithIds.put(com.dorrodor.R.id.all_brands_filter, 3);
        sViewsWithIds.put(com.dorrodor.R.id.first_spinner, 4);
        sViewsWithIds.put(com.dorrodor.R.id.second_spinner, 5);
        sViewsWithIds.put(com.dorrodor.R.id.third_spinner, 6);
        sViewsWithIds.put(com.dorrodor.R.id.fourth_spinner, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AutomationSystemsFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AutomationSystemsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for the counters binding and 1 for the view model. The scroll
        // view field receives null because no slot maps to it.
        super(bindingComponent, root, 2
            , (android.widget.Spinner) bindings[3]
            , (com.dorrodor.databinding.CountersViewBinding) bindings[1]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.HorizontalScrollView) null
            , (android.widget.Spinner) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Spinner) bindings[6]
            );
        // Links the included counters binding to this parent so its work is driven from
        // executeBindings.
        setContainedBinding(this.countersView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the mask 0x6 in executeBindings, so a full invalidation
                // passes the view model to the counters view again.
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
        // 847: viewModel variable id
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
        // Slot 1 now observes this view model, so its property changes arrive in onFieldChange as
        // case 1; the previous model is no longer observed.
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
        // Each slot has its own handler. Only fieldId 0, meaning every property changed, sets a
        // bit; other ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCountersView((com.dorrodor.databinding.CountersViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dorrodor.installer.automationsystems.listview.common.CountersViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountersView(com.dorrodor.databinding.CountersViewBinding CountersView, int fieldId) {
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
            // The snapshot and clear happen together under the lock, so bits set during binding
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.installer.automationsystems.listview.common.CountersViewModel viewModel = mViewModel;
        // 0x6 is the view-model bit plus invalidate-all. The counters bit 0x1 alone skips this
        // step and leads only to executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {

            this.countersView.setViewModel(viewModel);
        }
        // The child's pending bindings run on every pass, even when nothing here changed, because
        // the counters binding may hold dirty state of its own.
        executeBindingsOn(countersView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countersView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
