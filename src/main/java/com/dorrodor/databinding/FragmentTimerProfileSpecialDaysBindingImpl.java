/*
 * Binds a view tree whose root FrameLayout holds a ConstraintLayout with an included popover to
 * the fields of FragmentTimerProfileSpecialDaysBinding, using eight slots. The static tables drive
 * mapBindings. The private constructor casts the slots and links the include. A dirty-bit long
 * guarded by this object's lock tracks pending work, and because executeBindings has no work of
 * its own, each pass only clears the bits and runs the include's bindings.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentTimerProfileSpecialDaysBindingImpl extends FragmentTimerProfileSpecialDaysBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 1 contains the include, whose binding is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"timeband_selection_popover"},
            new int[] {2},
            new int[] {com.dorrodor.R.layout.timeband_selection_popover});
        // Ids claim slots 3 to 7. For example, button_previous_month gets slot 3, which the
        // constructor casts into buttonPreviousMonth, while slot 5 becomes buttonNextMonth.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.button_previous_month, 3);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_month_name, 4);
        sViewsWithIds.put(com.dorrodor.R.id.button_next_month, 5);
        sViewsWithIds.put(com.dorrodor.R.id.recycler_view_legend, 6);
        sViewsWithIds.put(com.dorrodor.R.id.recycler_view_calendar, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    public FragmentTimerProfileSpecialDaysBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 8 must match the IncludedLayouts size and equal the highest slot index, 7,
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTimerProfileSpecialDaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the include observer slot 0, which matches the case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dorrodor.common.view.components.SCTextView) bindings[4]
            , (com.dorrodor.databinding.TimebandSelectionPopoverBinding) bindings[2]
            );
        this.constraintLayoutContainer.setTag(null);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        // Links the include to this binding so that its rebind requests are routed here.
        setContainedBinding(this.timebandSelectionPopover);
        setRootTag(root);
        // Starts with bit 0x2 set so that the first frame runs a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        timebandSelectionPopover.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero bits mean a pass is due; otherwise the include decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timebandSelectionPopover.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include follows the same lifecycle owner.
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
        // Only a whole-object change, field id 0, marks bit 0x1. Other ids return false and
        // request nothing.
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
            // Reset before the include runs, so changes that arrive during the pass queue a new
            // one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(timebandSelectionPopover);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There is nothing to store, and every variable id is reported as handled.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timebandSelectionPopover
        flag 1 (0x2L): null
    flag mapping end*/
}
