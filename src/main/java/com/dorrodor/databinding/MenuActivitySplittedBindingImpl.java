/*
 * Maps the menu_activity_splitted view tree onto the eleven MenuActivitySplittedBinding view
 * fields. The public constructor runs mapBindings with the id table below, and the private
 * constructor casts each slot to the type of the field it fills. No variables or observed fields
 * exist, so the only state is one dirty bit, which invalidateAll sets and executeBindings clears.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MenuActivitySplittedBindingImpl extends MenuActivitySplittedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids fill slots 1 to 10 and the tagged root takes slot 0, so mapBindings is asked for
        // 11 slots; the private constructor reads each slot by these numbers.
        sViewsWithIds.put(com.dorrodor.R.id.main, 1);
        sViewsWithIds.put(com.dorrodor.R.id.toolbarContainerCard, 2);
        sViewsWithIds.put(com.dorrodor.R.id.toolbarLeft, 3);
        sViewsWithIds.put(com.dorrodor.R.id.toolbar_shadow, 4);
        sViewsWithIds.put(com.dorrodor.R.id.toolbarRight, 5);
        sViewsWithIds.put(com.dorrodor.R.id.containerFrames, 6);
        sViewsWithIds.put(com.dorrodor.R.id.frame_container_left, 7);
        sViewsWithIds.put(com.dorrodor.R.id.frame_container_right, 8);
        sViewsWithIds.put(com.dorrodor.R.id.left_drawer, 9);
        sViewsWithIds.put(com.dorrodor.R.id.expandableListView, 10);
    }

    public MenuActivitySplittedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MenuActivitySplittedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's alphabetical order, so the indexes jump
        // around: containerFrames comes from slot 6 and drawerLayout from slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.dorrodor.menu.view.BlockableDrawerLayout) bindings[0]
            , (com.dorrodor.menu.AnimatedExpandableListView) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Clears the root's marker tag once mapBindings has used it.
        this.drawerLayout.setTag(null);

        setRootTag(root);
        // Replaces the all-ones starting flags with a single bit and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Accepts any id and stores nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
