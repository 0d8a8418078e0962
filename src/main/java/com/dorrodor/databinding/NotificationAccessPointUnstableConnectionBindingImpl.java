/*
 * Tints the unstable-connection image on a full rebind and has no variables or observed objects.
 * The constructor maps three views, clears tags, links the root to this binding and calls
 * invalidateAll. That sets bit 0x1, and the next executeBindings pass applies the tint.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.ReColorImageView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.utils.SCColor;

public class NotificationAccessPointUnstableConnectionBindingImpl extends NotificationAccessPointUnstableConnectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The text view is located through its id at array index 2; the root and the image, at
        // indexes 0 and 1, are located without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.text_view_unstable_connection, 2);
    }

    // region Data members.
    private final ConstraintLayout mboundView0;
    // endregion

    public NotificationAccessPointUnstableConnectionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NotificationAccessPointUnstableConnectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (SCTextViewNoLineSpacing) bindings[2]);
        // Only the image's and the root's tags are cleared; the text view was found by its id.
        this.imageViewUnstableConnection.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Replaces the flags with 0x1, the only bit that executeBindings tests.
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
        // Every id is accepted and its value ignored, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int _localFieldId, @Nullable Object _viewModel, int _fieldId) {
        // Nothing is observed, so no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // SCColor.scWhite.get() is read at bind time, so each invalidateAll applies whatever
            // value it returns at that moment.
            ReColorImageView.setSrcAtopTintColor(this.imageViewUnstableConnection, SCColor.scWhite.get());
        }
    }
}
