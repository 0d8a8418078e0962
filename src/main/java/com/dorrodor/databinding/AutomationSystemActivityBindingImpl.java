/*
 * Binds the automation-system screen, which has no variables. mapBindings fills ten slots: the
 * FrameLayout root at 0 and nine id views at 1 through 9. The private constructor hands those
 * slots to the base fields in field-name order. The dirty flag only tracks an empty pending
 * rebind, since executeBindings writes nothing.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AutomationSystemActivityBindingImpl extends AutomationSystemActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide which array entry each base field receives. For example, the
        // tabs container is slot 1 and the pager is slot 3.
        sViewsWithIds.put(R.id.tabs_container, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.sliding_horizontal, 4);
        sViewsWithIds.put(R.id.map_container, 5);
        sViewsWithIds.put(R.id.overlay, 6);
        sViewsWithIds.put(R.id.fab_container, 7);
        sViewsWithIds.put(R.id.fab_add_automation, 8);
        sViewsWithIds.put(R.id.support_speed_dial, 9);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public AutomationSystemActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AutomationSystemActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast for each slot must match its view's type in the layout. bindings[8] becomes
        // fabAddAutomation and bindings[9] becomes supportSpeedDial.
        super(bindingComponent, root, 0
                , (com.leinardi.android.speeddial.SpeedDialView) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[5]
                , (com.leinardi.android.speeddial.SpeedDialOverlayLayout) bindings[6]
                , (com.wunderlist.slidinglayer.SlidingLayer) bindings[4]
                , (com.leinardi.android.speeddial.SpeedDialView) bindings[9]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (com.dorrodor.installer.automationsystems.BlockableViewPager) bindings[3]
        );
        // In this layout the root is a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for the whole binding, because nothing else is tracked.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Only resets the flags; no view property is written.
            mDirtyFlags = 0;
        }
    }
}
