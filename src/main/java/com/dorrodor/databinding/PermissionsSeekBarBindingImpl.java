/*
 * Fills PermissionsSeekBarBinding's view handles from the inflated permissions seek bar layout.
 * The constructor maps 14 slots, with slot 0 the root RelativeLayout and slots 1 to 13 the views
 * listed in sViewsWithIds, then marks the binding dirty. With no variables or observed fields, a
 * rebind pass only clears the dirty flag.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public class PermissionsSeekBarBindingImpl extends PermissionsSeekBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers run from 1 to 13 in table order, and the constructor reads the same
        // numbers. Adding a view means changing this table, the slot count 14 and the superclass
        // call together.
        sViewsWithIds.put(R.ViewIds.text_view_title, 1);
        sViewsWithIds.put(R.ViewIds.layout_levels_info, 2);
        sViewsWithIds.put(R.ViewIds.text_view_level_1, 3);
        sViewsWithIds.put(R.ViewIds.view_level_1, 4);
        sViewsWithIds.put(R.ViewIds.text_view_level_2, 5);
        sViewsWithIds.put(R.ViewIds.view_level_2, 6);
        sViewsWithIds.put(R.ViewIds.text_view_level_3, 7);
        sViewsWithIds.put(R.ViewIds.view_level_3, 8);
        sViewsWithIds.put(R.ViewIds.layout_seek_bar, 9);
        sViewsWithIds.put(R.ViewIds.view_progress_bar_start, 10);
        sViewsWithIds.put(R.ViewIds.view_progress_bar_end, 11);
        sViewsWithIds.put(R.ViewIds.seek_bar, 12);
        sViewsWithIds.put(R.ViewIds.text_view_level_description, 13);
    }

    // views
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public PermissionsSeekBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PermissionsSeekBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed; the last two arguments take slot 11 (end)
        // before slot 10 (start) to match the superclass parameter order.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[9]
                , (AppCompatSeekBar) bindings[12]
                , (SCTextView) bindings[3]
                , (SCTextView) bindings[5]
                , (SCTextView) bindings[7]
                , (SCTextViewNoLineSpacing) bindings[13]
                , (SCTextView) bindings[1]
                , (View) bindings[4]
                , (View) bindings[6]
                , (View) bindings[8]
                , (View) bindings[11]
                , (View) bindings[10]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is the only bit in use; hasPendingBindings reports true until executeBindings
            // resets it to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every id is reported as set, and the value is discarded.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

}
