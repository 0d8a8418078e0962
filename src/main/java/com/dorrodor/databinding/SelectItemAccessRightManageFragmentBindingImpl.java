/*
 * Binds a fragment layout whose root LinearLayout holds an included navigation header and a
 * FrameLayout list container, and passes one view model down to that header. The static tables
 * tell mapBindings which array slot each view or included binding goes into, and the constructor
 * casts those slots into the parent's fields. Setting the view model sets the single dirty bit and
 * schedules a rebind. executeBindings then hands the model to the header binding and runs the
 * header's bindings in the same pass. Invalidation, the pending-binding check and the lifecycle
 * owner are all forwarded to the header so the two bindings stay in step.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorrodor.BR;
import com.dorrodor.R;

public class SelectItemAccessRightManageFragmentBindingImpl extends SelectItemAccessRightManageFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots in total: slot 0 is the root, slot 1 the included header binding, slot 2 the
        // list container; the same count is passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the view in slot 0, and its binding is stored in slot 1, which
        // the constructor casts to the header binding type.
        sIncludes.setIncludes(0, new String[] {"access_right_navigation_header"}, new int[] {1},
                new int[] {R.layout.access_right_navigation_header});
        sViewsWithIds = new SparseIntArray();
        // The list container has an id but no expression, so it is listed here and lands in slot
        // 2.
        sViewsWithIds.put(R.id.list_container, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits start set so the binding counts as pending until the constructor's invalidateAll
     * narrows the flags to the one bit this layout uses.
     */
    private long mDirtyFlags = -1L;

    public SelectItemAccessRightManageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SelectItemAccessRightManageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (com.dorrodor.databinding.AccessRightNavigationHeaderBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the header as a child of this binding, so the header is handled together with
        // this outer binding.
        setContainedBinding(this.navigationHeader);
        setRootTag(root);
        // Forces a first pass even if no view model is ever set, so the header is always handed a
        // value, which may be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The header is invalidated as well, so a full refresh also rebuilds the included layout
        // and not only this binding's flag.
        navigationHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flag is checked first under the lock; the header is asked only when
        // this binding has nothing pending.
        if (navigationHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This is the only variable the layout declares; any other id falls through to false,
        // which tells the caller the value was not applied.
        if (BR.headerNavigationViewModel == variableId) {
            setHeaderNavigationViewModel((com.dorrodor.digitalservices.viewmodel.common.AccessRightNavigationHeaderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderNavigationViewModel(@Nullable com.dorrodor.digitalservices.viewmodel.common.AccessRightNavigationHeaderViewModel headerNavigationViewModel) {
        this.mHeaderNavigationViewModel = headerNavigationViewModel;
        synchronized (this) {
            // OR-ing keeps any bit that is already set; with a single bit the effect is simply
            // marking the binding dirty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerNavigationViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this the header could not tie any lifecycle-aware observation to the same owner
        // as the fragment layout.
        navigationHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to the parent is 0), so
        // no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under one lock, so a setter that marks the binding
            // dirty after this point is kept for the next pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // Runs only when the flag was set, passing the model stored by the setter, including
            // null.
            this.navigationHeader.setViewModel(mHeaderNavigationViewModel);
        }
        // Runs the header's bindings now, after its view model was set, so the new model takes
        // effect in this pass rather than in a later one.
        executeBindingsOn(navigationHeader);
    }
}
