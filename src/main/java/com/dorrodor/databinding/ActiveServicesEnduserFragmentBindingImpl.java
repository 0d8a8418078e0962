/*
 * Binds a fragment layout that has no data variables, so its only work is resolving views.
 * mapBindings fills a four-slot array using the static id table. Slot 0 is the root
 * LinearLayoutCompat, and slots 2, 1 and 3 go to the superclass as the TabLayout, the container
 * and the ViewPager. The dirty-flag cycle still runs, but executeBindings has no view to update.
 */
package com.dorrodor.databinding;

import android.view.View;

import com.dorrodor.R;

public class ActiveServicesEnduserFragmentBindingImpl extends ActiveServicesEnduserFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. The size 4 passed to
        // mapBindings covers these three slots plus the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.tabs_container, 1);
        sViewsWithIds.put(R.ViewIds.tab_layout, 2);
        sViewsWithIds.put(R.ViewIds.view_pager, 3);
    }

    public ActiveServicesEnduserFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActiveServicesEnduserFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is this binding's only flag, so a full invalidation means setting just
                // that bit.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable id is recognised, yet the method reports true for every id and stores
        // nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields (local field count 0 in the constructor), there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Having no bound expressions, a rebind only clears the flags, so hasPendingBindings
            // returns false until invalidateAll sets bit 0x1 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
