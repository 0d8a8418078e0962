/*
 * Implements the my-details activity binding for a layout that has no bound variables. It finds
 * the views through an id-to-slot map and passes them to the base constructor. The dirty flag
 * records only whether a binding pass is still due, and no variable or observed field ever changes
 * it.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AccessPointMyDetailsEndUserActivityBindingImpl extends AccessPointMyDetailsEndUserActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot from 1 to 8. Slot 0 is the root, which the constructor casts
        // to DrawerLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.main, 1);
        sViewsWithIds.put(com.dorrodor.R.id.toolbar, 2);
        sViewsWithIds.put(com.dorrodor.R.id.view_pager, 3);
        sViewsWithIds.put(com.dorrodor.R.id.frame_container, 4);
        sViewsWithIds.put(com.dorrodor.R.id.toolbar_shadow, 5);
        sViewsWithIds.put(com.dorrodor.R.id.tab_layout, 6);
        sViewsWithIds.put(com.dorrodor.R.id.left_drawer, 7);
        sViewsWithIds.put(com.dorrodor.R.id.expandableListView, 8);
    }

    public AccessPointMyDetailsEndUserActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AccessPointMyDetailsEndUserActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding observes nothing. The casts put each slot into the
        // matching base-class field.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.dorrodor.menu.AnimatedExpandableListView) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Only the root was tagged, so only its tag needs clearing.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark a pass as due, since nothing else is tracked.
                mDirtyFlags = 0x1L;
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
        // No variables exist; every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no property change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push into views; clearing the flag makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
