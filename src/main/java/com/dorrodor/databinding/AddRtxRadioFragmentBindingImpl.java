/*
 * Binds the portrait radio fragment layout, mapping its 13 views into slots and passing them to
 * the base class. The layout has no guidelines, so those four base fields receive null. The root
 * is a NestedScrollView held privately in slot 0. There are no variables or expressions, so
 * invalidateAll marks the binding dirty and executeBindings only clears the flag.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AddRtxRadioFragmentBindingImpl extends AddRtxRadioFragmentBinding {

    /**
     * No included layouts are declared for this variant.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 12; slot 0 is the root, found by its tag, so the array needs 13
     * entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The index of each id decides which constructor argument receives that view, so indexes
        // and argument order must agree.
        sViewsWithIds.put(com.dorrodor.R.ViewIds.container_view_radio, 1);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.image_view_radio, 2);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.container_view_buttons_2, 3);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.image_view_button_2_1, 4);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.image_view_button_2_2, 5);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.container_view_buttons_4, 6);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.image_view_button_4_1, 7);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.image_view_button_4_2, 8);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.image_view_button_4_3, 9);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.image_view_button_4_4, 10);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.radio_container, 11);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.recycler_view, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Walks the root once and fills a 13-entry array, covering index 12 as the highest slot.
     */
    public AddRtxRadioFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * The four null arguments are the guidelines this layout lacks, and those base fields stay
     * null for this variant.
     */
    private AddRtxRadioFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , null
                , null
                , null
                , null
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                );
        // Slot 0 is the root located by its binding tag; its tag is cleared once the field holds
        // it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so a later bind on that root finds it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks bit 0x1 dirty and schedules executeBindings, which has nothing to apply here.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has run once after the last invalidate.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so any id is reported as set and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * There are no observed fields, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no binding expressions, a pass only clears the flags so hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
