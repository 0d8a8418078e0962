/*
 * Binds nothing directly to its own views; its only bound value is a CountersViewModel, which it
 * forwards into the nested counters_view binding. setViewModel and change callbacks from the
 * observed objects set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes those bits, pushes the model down when the model or invalidate bit
 * is set, and then runs the nested binding's pending work. Invalidation, pending checks and the
 * lifecycle owner are all propagated to countersView, so both bindings stay in step.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorrodor.R;
import com.dorrodor.installer.automationsystems.listview.common.CountersViewModel;

public class AssignedPriorityTechHeaderBindingImpl extends AssignedPriorityTechHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root, 1 is the container holding the include, 2 is the
        // included counters_view binding, and 3 is the legend view found by id. setIncludes tells
        // mapBindings to put the counters_view binding found under slot 1 into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"counters_view"},
            new int[] {2},
            new int[] {R.layout.counters_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.view_legend, 3);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView1;

    public AssignedPriorityTechHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the four-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AssignedPriorityTechHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.dorrodor.databinding.CountersViewBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            );
        // Registers the included binding as a contained one; onFieldChange handles its
        // notifications as local field 0.
        setContainedBinding(this.countersView);
        // Clears the tags that mapping used to find these bound views, once the views have been
        // captured.
        this.layoutHeaderContent.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so later bind calls on the same view return it.
        setRootTag(root);
        // Starts fully dirty, so the first executeBindings forwards mViewModel to countersView
        // even if setViewModel is never called. In that case it forwards null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: executeBindings tests 0x6, which includes this
                // bit.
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
        // The binding counts as pending if either its own flags or the nested binding still have
        // work.
        if (countersView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the only variable id accepted, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the value was not
        // applied.
        if (847 == variableId) {
            setViewModel((CountersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CountersViewModel ViewModel) {
        // Observes the new model in slot 1, which onFieldChange routes to onChangeViewModel, and
        // drops observation of the previous model.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the nested binding observes with the same lifecycle as this one.
        countersView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountersView((com.dorrodor.databinding.CountersViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((CountersViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountersView(CountersViewBinding CountersView, int fieldId) {
        // Only a change reported with field id 0 sets the counters bit. Any other id returns false
        // and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CountersViewModel ViewModel, int fieldId) {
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
            // Reading and resetting the flags together under the lock means a change arriving
            // during binding sets fresh bits for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CountersViewModel viewModel = mViewModel;
        // 0x6 combines the model bit and the invalidate bit. After setViewModel, dirtyFlags is
        // 0x2, and 0x2 & 0x6 is nonzero, so the model is forwarded. After only a counters change,
        // 0x1 & 0x6 is 0, so the set is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.countersView.setViewModel(viewModel);
        }
        // Runs whatever the flags, so the nested binding applies its own pending changes in this
        // same pass.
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
