/*
 * Binds no data: it maps the current-role container and text view, links the root to itself and
 * keeps only pending-flag bookkeeping, which executeBindings clears.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public class NotificationCurrentRoleBindingImpl extends NotificationCurrentRoleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text view is found by its id at index 1; the root container sits at index 0.
        sViewsWithIds.put(R.ViewIds.current_role_text_view, 1);
    }

    public NotificationCurrentRoleBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views in total, matching the two casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NotificationCurrentRoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[0], (SCTextViewNoLineSpacing) bindings[1]);
        // Only the container's tag is cleared; the text view was found by its id.
        this.currentRoleContainer.setTag(null);
        setRootTag(root);

        // region Invalidate all
        invalidateAll();
        // endregion
    }

    /**
     * Bit set of pending rebinds; bit 0 is set by {@link #invalidateAll()}.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x1 and requests a rebind, whose pass only clears that bit.
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int _variableId, @Nullable Object _variableValue) {
        // Every id is accepted and ignored, because no variables exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int _localFieldId, @Nullable Object _viewModel, int _fieldId) {
        // Nothing is observed, so no change requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; only the pending flags are cleared.
        synchronized (this) {
            // Resets the flags under the same lock as invalidateAll, so hasPendingBindings returns
            // false after each pass.
            mDirtyFlags = 0;
        }
    }
}
