/*
 * Turns a view tree whose root FrameLayout holds a ConstraintLayout with one included popover into
 * a ready FragmentTimerProfileFunctionsBinding. Two static tables let mapBindings place each view
 * in a fixed slot of a ten-element array. The private constructor casts those slots into the
 * superclass fields, links the include and schedules the first rebind. After that one long of
 * dirty bits, guarded by this object's lock, carries the pending work: invalidateAll and the
 * include's change callback set bits, and executeBindings clears them before running the include's
 * bindings.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentTimerProfileFunctionsBindingImpl extends FragmentTimerProfileFunctionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 1, the ConstraintLayout, contains the popover include, whose binding goes to slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"timeband_selection_popover"},
            new int[] {2},
            new int[] {com.dorrodor.R.layout.timeband_selection_popover});
        // Views reached only by id take slots 3 to 9, while slots 0 to 2 are the root, the
        // container and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.linear_layout_days, 3);
        sViewsWithIds.put(com.dorrodor.R.id.recycler_view_days, 4);
        sViewsWithIds.put(com.dorrodor.R.id.linear_layout_slots, 5);
        sViewsWithIds.put(com.dorrodor.R.id.view_days_header, 6);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_day_name, 7);
        sViewsWithIds.put(com.dorrodor.R.id.button_copy_to, 8);
        sViewsWithIds.put(com.dorrodor.R.id.recycler_view_slots, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    public FragmentTimerProfileFunctionsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTimerProfileFunctionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the include. Each cast must match its
        // slot: button_copy_to sits at slot 8, so bindings[8] becomes buttonCopyTo.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.NewFlatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.dorrodor.common.view.components.SCTextView) bindings[7]
            , (com.dorrodor.databinding.TimebandSelectionPopoverBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            );
        // Clears the tags the binding layout left on the mapped views.
        this.constraintLayout.setTag(null);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        // Makes this binding the container of the include, so the include's rebind requests go
        // through it.
        setContainedBinding(this.timebandSelectionPopover);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: bit 0x2 means a full rebind and covers any bit set before
                // it.
                mDirtyFlags = 0x2L;
        }
        timebandSelectionPopover.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, since executeBindings runs it.
        if (timebandSelectionPopover.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timebandSelectionPopover.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimebandSelectionPopover((com.dorrodor.databinding.TimebandSelectionPopoverBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimebandSelectionPopover(com.dorrodor.databinding.TimebandSelectionPopoverBinding TimebandSelectionPopover, int fieldId) {
        // Field id 0 is the library's id for a change to all properties. Other ids are ignored and
        // trigger no rebind.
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
        synchronized(this) {
            // Cleared before binding, so a change that arrives during the pass sets new bits and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(timebandSelectionPopover);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled and stores nothing, since this binding has no variable
        // fields.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timebandSelectionPopover
        flag 1 (0x2L): null
    flag mapping end*/
}
