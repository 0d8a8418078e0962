/*
 * Binds the form layout, which has no data expressions. Construction maps 19 slots from the view
 * tree, casts them into the fields declared by RtxFormFragmentBinding and keeps the ScrollView
 * root in a private field. With no observed fields, the binding cycle reduces to one dirty bit:
 * invalidateAll sets it and executeBindings clears it. hasPendingBindings is true only between
 * those two calls.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class RtxFormFragmentBindingImpl extends RtxFormFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slot 0 is the root ScrollView, and ids map to slots 1 to 18.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must equal the index cast for the matching constructor argument;
        // changing one side alone puts the wrong view into a field.
        sViewsWithIds.put(R.ViewIds.linear_layout_header, 1);
        sViewsWithIds.put(R.ViewIds.linear_layout_simplyId, 2);
        sViewsWithIds.put(R.ViewIds.text_view_simplyId, 3);
        sViewsWithIds.put(R.ViewIds.linear_layout_idTx, 4);
        sViewsWithIds.put(R.ViewIds.text_view_idTx, 5);
        sViewsWithIds.put(R.ViewIds.linear_layout_idx, 6);
        sViewsWithIds.put(R.ViewIds.text_view_idx, 7);
        sViewsWithIds.put(R.ViewIds.linear_layout_button_number, 8);
        sViewsWithIds.put(R.ViewIds.text_view_button_number, 9);
        sViewsWithIds.put(R.ViewIds.button_go_to_radio, 10);
        sViewsWithIds.put(R.ViewIds.text_view_pack, 11);
        sViewsWithIds.put(R.ViewIds.header_edit_text_name, 12);
        sViewsWithIds.put(R.ViewIds.header_autocomplete_command, 13);
        sViewsWithIds.put(R.ViewIds.header_autocomplete_timeband, 14);
        sViewsWithIds.put(R.ViewIds.header_switch_active, 15);
        sViewsWithIds.put(R.ViewIds.header_edit_text_note, 16);
        sViewsWithIds.put(R.ViewIds.button_replace_eu, 17);
        sViewsWithIds.put(R.ViewIds.button_verify_eu, 18);
    }
    /**
     * Root of the layout, taken from slot 0; after construction only its tag is touched.
     */
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public RtxFormFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RtxFormFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here registers an observable, and onFieldChange
        // therefore always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[17]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[18]
            , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[13]
            , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[14]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[12]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[16]
            , (com.dorrodor.common.view.components.HeaderAndSwitchView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[9]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[5]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[7]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[11]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tag left on the root once it has been captured, then tags the root and
        // schedules the first pass.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit and requests a pass; that pass applies nothing but clears the bit again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true only while the bit set by invalidateAll, or the all-ones starting value, has
     * not yet been cleared by a pass.
     */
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

    /**
     * With no expressions to apply, a pass only zeroes the flags under the lock, which makes
     * hasPendingBindings return false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones and is overwritten with 0x1 by the constructor's invalidateAll; after
     * construction it is read and written only inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
