/*
 * Connects the access-point add layout variant that has a scroll_view to the view fields of
 * AccessPointAddComponentBinding, and binds no data variables. mapBindings gathers views into 12
 * slots using the id table, the slots go to the base constructor, and the root is tagged before
 * the binding is marked dirty. executeBindings has no values to apply and only resets the flag,
 * which is all hasPendingBindings checks.
 */
package com.dorrodor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

public class AccessPointAddComponentBindingLandImpl extends AccessPointAddComponentBinding {

    /**
     * No included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 5 holds scroll_view here where the other variant keeps form_container; slot 0 stays
        // free for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.layout_skip, 2);
        sViewsWithIds.put(R.id.button_skip, 3);
        sViewsWithIds.put(R.id.scanner_view, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.text_view_message1, 6);
        sViewsWithIds.put(R.id.text_view_message2, 7);
        sViewsWithIds.put(R.id.edit_text_product_code, 8);
        sViewsWithIds.put(R.id.button_search, 9);
        sViewsWithIds.put(R.id.edit_text_brand, 10);
        sViewsWithIds.put(R.id.edit_text_model, 11);
    }

    public AccessPointAddComponentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 12 covers root slot 0 plus slots 1 to 11 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AccessPointAddComponentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The null sits in the sixth view position, the one the other variant fills with its
        // form_container LinearLayout, while scroll_view (slot 5) goes to the tenth; the order
        // must match the base constructor's parameters.
        super(bindingComponent, root, 0
                , (com.dorrodor.common.view.components.FlatButton) bindings[9]
                , (com.dorrodor.common.view.components.NewFlatButton) bindings[3]
                , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[10]
                , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[11]
                , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[8]
                , null
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[4]
                , (android.widget.ScrollView) bindings[5]
                , (com.dorrodor.common.view.components.SCTextView) bindings[6]
                , (com.dorrodor.common.view.components.SCTextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[0]
        );
        this.viewContainer.setTag(null);
        setRootTag(root);
        // Invalidation comes after setRootTag so the binding is fully set up before the first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, as the layout declares no variables.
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
