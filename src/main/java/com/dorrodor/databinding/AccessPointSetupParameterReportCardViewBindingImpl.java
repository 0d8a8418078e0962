/*
 * Binds the report card layout with no variables and no observed fields. The constructor locates
 * the eight views, invalidateAll marks a pass as pending, and executeBindings ends that pass
 * without touching any view. This class writes no content to the card; its views are reached only
 * through the public fields of the base binding.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AccessPointSetupParameterReportCardViewBindingImpl extends AccessPointSetupParameterReportCardViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource IDs to array slots 1 to 7. Slot 0 is the root card view, which is why
        // mapBindings is asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.text_view_idx, 1);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_title, 2);
        sViewsWithIds.put(com.dorrodor.R.id.text_view_description, 3);
        sViewsWithIds.put(com.dorrodor.R.id.layout_icon, 4);
        sViewsWithIds.put(com.dorrodor.R.id.progress_bar, 5);
        sViewsWithIds.put(com.dorrodor.R.id.image_view, 6);
        sViewsWithIds.put(com.dorrodor.R.id.button_delete, 7);
    }
    private long mDirtyFlags = -1L;

    public AccessPointSetupParameterReportCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccessPointSetupParameterReportCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2]
            );
        // Only the root's tag is reset here, since the other views were located by resource ID
        // through sViewsWithIds.
        this.cardViewAccessPoint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit. It keeps hasPendingBindings true until
                // executeBindings clears it.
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
        // No view depends on data, so a pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
