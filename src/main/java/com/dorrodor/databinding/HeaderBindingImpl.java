/*
 * Concrete binding for the header layout. It fills a nine-slot array with mapBindings and hands
 * the slots to the parent constructor. Slot 0 is the root view, and here it is passed as
 * extContainer, so this class keeps no separate root field. Slots 1 to 8 come from sViewsWithIds.
 * Construction tags the root with this binding and schedules one rebind. executeBindings assigns
 * nothing and only resets the dirty flag.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class HeaderBindingImpl extends HeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot. For example, R.id.label_new maps to 6, and bindings[6] is
        // cast to SCTextViewNoLineSpacing and stored as labelNew.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upper_label, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.label_container, 3);
        sViewsWithIds.put(R.id.helpBadge, 4);
        sViewsWithIds.put(R.id.label, 5);
        sViewsWithIds.put(R.id.label_new, 6);
        sViewsWithIds.put(R.id.button_expand, 7);
        sViewsWithIds.put(R.id.view_underline, 8);
    }

    public HeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root slot plus the eight ids above. No included layouts are mapped
        // because sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third view argument is bindings[0], the root itself, which therefore becomes
        // extContainer. The local field count of 0 means onFieldChange never receives calls for
        // watched objects.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[6]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1]
            , (android.view.View) bindings[8]
            );
        // extContainer is the root, so this clears the root's layout tag before setRootTag stores
        // the binding on it.
        this.extContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single dirty bit, so
                // hasPendingBindings reports true until the scheduled pass runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 ends the pending state. No view values are written, because this
            // layout binds nothing.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
