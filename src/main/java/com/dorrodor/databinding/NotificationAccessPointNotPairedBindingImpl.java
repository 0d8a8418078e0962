/*
 * Keeps three views of the not-paired notification in step with an AccessPointDetailsViewModel.
 * setViewModel and the view model's property-change callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the same lock and re-reads
 * only the getters whose mask was hit. Bit 0x1 means a new view model; 0x2, 0x4 and 0x8 mean
 * property ids 577, 578 and 581; 0x10 means invalidateAll. The root's visibility follows
 * isNotPaired, the pair button's follows isNotificationPairButtonVisible, and the text view shows
 * getNotPairedLabel.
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
import com.dorrodor.common.view.components.NewFlatButton;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public class NotificationAccessPointNotPairedBindingImpl extends NotificationAccessPointNotPairedBinding {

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
        // Moves the listener in slot 0 from the old view model to the new one, so that its later
        // property changes reach onFieldChange with local field id 0; a null argument only drops
        // the old listener.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 lies in every mask executeBindings tests, so a new view model refreshes all
            // three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }
    // endregion

    // region Data members.
    private final LinearLayout mboundView0;
    private final SCTextViewNoLineSpacing mboundView1;
    // endregion

    public NotificationAccessPointNotPairedBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields three bound views: index 0 is the root LinearLayout, 1 the text view
        // and 2 the pair button, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NotificationAccessPointNotPairedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (NewFlatButton) bindings[2]);
        this.buttonPair.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SCTextViewNoLineSpacing) bindings[1];
        this.mboundView1.setTag(null);
        // The constructor then calls invalidateAll, so the first pass binds every view even before
        // any view model is set; with none set, both views are GONE and the text is null.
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
            // Replaces the flags rather than adding to them; 0x10 lies in masks 0x13, 0x15 and
            // 0x19, so every view rebinds.
            mDirtyFlags = 0x10L;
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
        // Only id 847 is handled. The value is cast to AccessPointDetailsViewModel, so a non-null
        // value of another type throws ClassCastException. Any other id returns false.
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
        // Field id 0 reports a change to the whole view model, so it is handled like setting a new
        // one.
        if (_fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return result;
        }

        // Mark the changed property.
        result = false;
        if (_fieldId == 577) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (_fieldId == 578) {
            // Worked case: flags 0x4 give 0x4 & 0x13 = 0, 0x4 & 0x15 = 0x4 and 0x4 & 0x19 = 0, so
            // only the label is re-read and set.
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (_fieldId == 581) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and reset under the lock, so a change that arrives during this pass
            // sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNotPairedLabel = null;
        boolean viewModelNotPaired = false;
        int viewModelIsNotPairedViewVISIBLEViewGONE = 0;
        com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel viewModel = mViewModel;
        boolean viewModelNotificationPairButtonVisible = false;
        int viewModelNotificationPairButtonVisibleViewVISIBLEViewGONE = 0;

        // Compute the values that need rebinding.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                // With a null view model the defaults stay false and null, which hides both views
                // and clears the text.
                if (viewModel != null) {
                    // Reading the new field values.
                    viewModelNotPaired = viewModel.isNotPaired();
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    // Record the visibility branch taken.
                    dirtyFlags |= viewModelNotPaired ? 0x40L : 0x20L;
                }
            }
            if (viewModelNotPaired) {
                viewModelIsNotPairedViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                viewModelIsNotPairedViewVISIBLEViewGONE = View.GONE;
            }

            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // Reading the new field values.
                    viewModelNotPairedLabel = viewModel.getNotPairedLabel();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // Reading the new field values.
                    viewModelNotificationPairButtonVisible = viewModel.isNotificationPairButtonVisible();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    // Record the visibility branch taken.
                    dirtyFlags |= viewModelNotificationPairButtonVisible ? 0x100L : 0x80L;
                }
            }
            if (viewModelNotificationPairButtonVisible) {
                viewModelNotificationPairButtonVisibleViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                viewModelNotificationPairButtonVisibleViewVISIBLEViewGONE = View.GONE;
            }
        }

        // Apply visibilities.
        if ((dirtyFlags & 0x19L) != 0) {
            // Each view is touched only when its own mask matched, so an unrelated property change
            // leaves it as it is.
            this.buttonPair.setVisibility(viewModelNotificationPairButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.mboundView0.setVisibility(viewModelIsNotPairedViewVISIBLEViewGONE);
        }

        // Binding data values.
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView1.setText(viewModelNotPairedLabel);
        }
    }
}
