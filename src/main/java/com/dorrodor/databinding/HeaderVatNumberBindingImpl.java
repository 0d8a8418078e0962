/*
 * Concrete binding for header_vat_number that finds the root and six id-tagged views and hands
 * them to the parent in its parameter order. It owns one dirty flag, which construction sets.
 * executeBindings clears the flag, and the binding has no variables or observed fields that could
 * set it again.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class HeaderVatNumberBindingImpl extends HeaderVatNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow these puts and slot 0 is the root, so the array size below is 7.
        sViewsWithIds.put(R.id.text_view_prefix, 1);
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.validation_rule_ok, 3);
        sViewsWithIds.put(R.id.validation_rule_fail, 4);
        sViewsWithIds.put(R.id.validation_valid_vies_not_valid, 5);
        sViewsWithIds.put(R.id.button_check, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set, so the binding counts as pending from creation.
     */
    private long mDirtyFlags = -1L;

    public HeaderVatNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HeaderVatNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's parameters. For example, buttonCheck takes
        // slot 6, validationRuleFail takes slot 4 and validationRuleOk takes slot 3. A view in the
        // layout with one of these ids but a different type makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
                , (com.dorrodor.common.view.components.FlatButton) bindings[6]
                , (com.dorrodor.common.view.components.CustomEditTextSelection) bindings[2]
                , (com.dorrodor.common.view.components.SCTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the flag and requesting a rebind here leaves hasPendingBindings true until the
        // library runs executeBindings.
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is known to this binding, so the caller always gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock is all this does; no view receives a value.
            mDirtyFlags = 0;
        }
    }
}
