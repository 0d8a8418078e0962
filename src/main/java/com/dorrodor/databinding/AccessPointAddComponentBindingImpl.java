/*
 * Connects the access-point add layout variant that has a form_container to the view fields of
 * AccessPointAddComponentBinding, and binds no data variables. The constructor uses the id table
 * to collect views into a 12-slot array, hands the slots to the base class, tags the root, then
 * marks the binding dirty. Since nothing is bound, executeBindings only clears the dirty flag, so
 * hasPendingBindings is true from invalidateAll until the next executeBindings.
 */
package com.dorrodor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

public class AccessPointAddComponentBindingImpl extends AccessPointAddComponentBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.layout_skip, 2);
        sViewsWithIds.put(R.id.button_skip, 3);
        sViewsWithIds.put(R.id.scanner_view, 4);
        sViewsWithIds.put(R.id.form_container, 5);
        sViewsWithIds.put(R.id.text_view_message1, 6);
        sViewsWithIds.put(R.id.text_view_message2, 7);
        sViewsWithIds.put(R.id.edit_text_product_code, 8);
        sViewsWithIds.put(R.id.button_search, 9);
        sViewsWithIds.put(R.id.edit_text_brand, 10);
        sViewsWithIds.put(R.id.edit_text_model, 11);
    }

    public AccessPointAddComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Size 12 is the root slot plus the eleven id slots; adding an id to the table needs this
        // count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AccessPointAddComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 9
        // (button_search) comes first; the null fills the position the Land variant gives its
        // scroll_view, because this layout has form_container (slot 5) instead.
        super(bindingComponent, root, 0
                , (com.dorrodor.common.view.components.FlatButton) bindings[9]
                , (com.dorrodor.common.view.components.NewFlatButton) bindings[3]
                , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[10]
                , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[11]
                , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[4]
                , null
                , (com.dorrodor.common.view.components.SCTextView) bindings[6]
                , (com.dorrodor.common.view.components.SCTextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[0]
        );
        this.viewContainer.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag and stands for a full invalidation; requestRebind then asks for
            // executeBindings to run.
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
        // No variables are declared, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
