/*
 * Concrete contact binding that only locates views: nine ids are mapped to slots 1 to 9 and the
 * root to slot 0, no variables exist and nothing is observed, so each binding pass just clears its
 * flag.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class ContactFragmentBindingImpl extends ContactFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its slot in the bindings array; the root LinearLayout, found by tag,
        // is slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_view, 1);
        sViewsWithIds.put(R.id.map_view, 2);
        sViewsWithIds.put(R.id.text_view_contact_name, 3);
        sViewsWithIds.put(R.id.button_call, 4);
        sViewsWithIds.put(R.id.text_view_call, 5);
        sViewsWithIds.put(R.id.button_navigate, 6);
        sViewsWithIds.put(R.id.text_view_navigate, 7);
        sViewsWithIds.put(R.id.text_view_address, 8);
        sViewsWithIds.put(R.id.text_view_email, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContactFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine views listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContactFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, not argument order: R.id.button_call maps to 4, so
        // bindings[4] becomes buttonCall, the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ListView) bindings[1]
            , (com.google.android.gms.maps.MapView) bindings[2]
            , (com.dorrodor.common.view.components.SCTextView) bindings[8]
            , (com.dorrodor.common.view.components.FlatButton) bindings[5]
            , (com.dorrodor.common.view.components.SCTextView) bindings[3]
            , (com.dorrodor.common.view.components.SCTextView) bindings[9]
            , (com.dorrodor.common.view.components.FlatButton) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapBindings has put it in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for all changes, since no expression is bound.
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
        // Accepts any id and reports true, yet keeps no value.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // With no views to update, the pass only resets the flag so hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
