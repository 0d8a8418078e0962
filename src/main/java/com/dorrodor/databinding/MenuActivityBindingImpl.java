/*
 * Maps the menu_activity view tree onto the seven MenuActivityBinding view fields and tracks a
 * single dirty bit. The public constructor runs mapBindings with the id table, and the private
 * constructor casts each slot to its field type. The layout observes nothing, so invalidateAll and
 * executeBindings do no more than set and clear that bit.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MenuActivityBindingImpl extends MenuActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left for the root, which is found by its tag and becomes drawerLayout. The ids
        // fill slots 1 to 6, so mapBindings is asked for 7 slots.
        sViewsWithIds.put(com.dorrodor.R.id.main, 1);
        sViewsWithIds.put(com.dorrodor.R.id.toolbar, 2);
        sViewsWithIds.put(com.dorrodor.R.id.frame_container, 3);
        sViewsWithIds.put(com.dorrodor.R.id.toolbar_shadow, 4);
        sViewsWithIds.put(com.dorrodor.R.id.left_drawer, 5);
        sViewsWithIds.put(com.dorrodor.R.id.expandableListView, 6);
    }

    public MenuActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MenuActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorrodor.menu.view.BlockableDrawerLayout) bindings[0]
            , (com.dorrodor.menu.AnimatedExpandableListView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[4]
            );
        // drawerLayout is the root held in slot 0, so this clears the marker tag that mapBindings
        // used to locate it.
        this.drawerLayout.setTag(null);

        setRootTag(root);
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
            // Reports success for any id while storing nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only marks the binding as no longer pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
