/*
 * Shows or hides the removed notification's root LinearLayout according to
 * AccessPointDetailsViewModel.isRemoved. setViewModel and the view model's change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under a
 * lock. When any of 0x1 (new view model), 0x2 (property 659) or 0x4 (invalidateAll) is set, it
 * re-reads isRemoved and applies the visibility.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel;

public class NotificationAccessPointRemovedBindingImpl extends NotificationAccessPointRemovedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // region Variable setters.
    @Override
    public void setViewModel(@Nullable AccessPointDetailsViewModel viewModel) {
        // Moves the change listener in slot 0 to the new view model; a null argument only drops
        // the old listener.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is inside mask 0x7, so the next pass recomputes the visibility.
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 847, the id that setVariable routes to this setter.
        notifyPropertyChanged(847);
        super.requestRebind();
    }
    // endregion

    // region Data members.
    private final LinearLayout mboundView0;
    // endregion

    public NotificationAccessPointRemovedBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one bound view exists: the root, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private NotificationAccessPointRemovedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root to this binding. The following invalidateAll makes the first pass run
        // even with no view model, which leaves the root GONE.
        setRootTag(root);

        // region Invalidate all
        invalidateAll();
        // endregion
    }

    /**
     * Bit set of pending rebinds: one bit per bound variable or property, one for
     * {@link #invalidateAll()} and one per taken visibility branch.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4, which mask 0x7 contains.
            mDirtyFlags = 0x4L;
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
        // Only id 847 is accepted, and its value is cast to the view model type; any other id
        // returns false.
        if (847 == _variableId) {
            setViewModel((AccessPointDetailsViewModel) _variableValue);
            return true;
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int _localFieldId, @Nullable Object _viewModel, int _fieldId) {
        switch (_localFieldId) {
            case 0:
                return onChangeViewModel((AccessPointDetailsViewModel) _viewModel, _fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(AccessPointDetailsViewModel viewModel, int _fieldId) {
        boolean result = true;
        // Field id 0 means the whole view model changed, so it is handled like a new one.
        if (_fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return result;
        }

        // Mark the changed property.
        result = false;
        // Property 659 sets 0x2; for example, flags 0x2 & 0x7 = 0x2, so isRemoved is re-read.
        // Other property ids return false.
        if (_fieldId == 659) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and resets under the lock, so changes made during the pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        int viewModelIsRemovedViewVISIBLEViewGONE = 0;
        com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel viewModel = mViewModel;
        boolean viewModelIsRemoved = false;

        // Compute the values that need rebinding.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                // A null view model keeps isRemoved false, so the root is hidden.
                if (viewModel != null) {
                    // Reading the new field values.
                    viewModelIsRemoved = viewModel.isRemoved();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    // Record the visibility branch taken.
                    dirtyFlags |= viewModelIsRemoved ? 0x10L : 0x8L;
                }
            }
            if (viewModelIsRemoved) {
                viewModelIsRemovedViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                viewModelIsRemovedViewVISIBLEViewGONE = View.GONE;
            }
        }

        // Apply visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setVisibility(viewModelIsRemovedViewVISIBLEViewGONE);
        }
    }
}
