/*
 * Binds the landscape radio fragment layout. This variant differs from the portrait one by four
 * constraint guidelines, which fill the base class's guideline fields. The views are mapped into a
 * 17-slot array, with slots 1 to 16 found by id and slot 0 being the ConstraintLayout root found
 * by its tag. Because the layout has no variables or expressions, the binding cycle just sets the
 * dirty flag and clears it again.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AddRtxRadioFragmentBindingLandImpl extends AddRtxRadioFragmentBinding {

    /**
     * No included layouts are declared in this variant.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 16, giving 17 entries with the root in slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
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
        // The guideline slots run top 11, bottom 12, start 13, end 14. The constructor passes them
        // as bottom, end, start, top, so a change to either order must keep the two in step.
        sViewsWithIds.put(com.dorrodor.R.ViewIds.guideline_top, 11);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.guideline_bottom, 12);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.guideline_start, 13);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.guideline_end, 14);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.radio_container, 15);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.recycler_view, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Fills a 17-entry array, enough for the highest index, 16.
     */
    public AddRtxRadioFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Every base-class field receives a view here, so none of them is null in this variant.
     */
    private AddRtxRadioFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                );
        // The root was found through its binding tag, which is cleared once the field holds the
        // view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a later bind on this root return this same binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 and asks for a pass, which only clears the flags again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until the scheduled pass has cleared the flags.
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
     * No variables exist here, so any id reports true and the argument is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * There are no observed fields, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a pass only zeroes the flags.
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
