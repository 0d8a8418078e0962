/*
 * Concrete binding for the email layout with no variables and no expressions. The constructor
 * finds the root and the six id-tagged views, passes them to EmailBinding, and schedules one
 * binding pass. That pass only clears the dirty bit, so afterwards hasPendingBindings returns
 * false; no value is ever written to the views.
 */
package com.dorrodor.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

public class EmailBindingImpl extends EmailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers must match the casts in the private constructor, e.g. text_view_email goes
        // to slot 2 and becomes textViewEmail.
        sViewsWithIds.put(R.id.view_selected_item, 1);
        sViewsWithIds.put(R.id.text_view_email, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.remove_button, 4);
        sViewsWithIds.put(R.id.text_view_error_message, 5);
        sViewsWithIds.put(R.id.text_view_otk, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six id-tagged views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: no observable is registered, so onFieldChange never has a change
        // to react to.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.dorrodor.common.view.components.SCTextView) bindings[2]
            , (com.dorrodor.common.view.components.SCTextView) bindings[5]
            , (com.dorrodor.common.view.components.SCTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks the one pending pass and replaces the all-ones start
                // value.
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
        // Returns false because no slot exists, so no field change ever schedules a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clearing the flags is all the pass does, which ends the pending state reported by
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
