/*
 * Concrete binding for a second form of the same layout, whose root is a LinearLayoutCompat and
 * whose ScrollView is a child with an id. It follows the same path as the other subclass.
 * mapBindings fills a six-slot array from the id table, and the constructor casts the slots into
 * the shared base-class fields and keeps the root in its own field. The dirty-flag methods track
 * only one full-refresh bit, because nothing is bound.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class ScanSimplyIdFragmentBindingLandImpl extends ScanSimplyIdFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root here, so the ScrollView takes slot 2 and the later views each sit one
        // slot higher than in the other subclass. That is why the array size is 6.
        sViewsWithIds.put(R.id.scanner_view, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.text_view_message, 3);
        sViewsWithIds.put(R.id.edit_text_product_code, 4);
        sViewsWithIds.put(R.id.button_search, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ScanSimplyIdFragmentBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScanSimplyIdFragmentBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorrodor.common.view.components.FlatButton) bindings[5]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[4]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (com.dorrodor.common.view.components.SCTextView) bindings[3]
            );
        // The root is kept only so its tag can be cleared, since the base class has no field for
        // it.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only clears the pending bit that hasPendingBindings
            // checks.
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
