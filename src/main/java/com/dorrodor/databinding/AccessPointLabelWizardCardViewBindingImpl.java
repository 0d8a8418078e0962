/*
 * Keeps the label wizard card's text in step with its view model's localized label. setViewModel
 * registers the model in observed slot 0, stores it, sets dirty bit 0x1 and requests a rebind. An
 * all-properties change from the registered model also sets bit 0x1 through onFieldChange.
 * executeBindings takes and clears the flags under the lock, then reads getLocalizedLabel once per
 * pass. It writes null text when there is no model.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AccessPointLabelWizardCardViewBindingImpl extends AccessPointLabelWizardCardViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found through their tags, so no id table is needed.
        sViewsWithIds = null;
    }

    // 0x1: viewModel, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public AccessPointLabelWizardCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the CardView in slot 0 and the text view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AccessPointLabelWizardCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observed slot that updateRegistration(0, ...)
        // uses.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1]
            );
        this.cardView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces pending bits. 0x2 & 0x3 is non-zero, so the next pass
                // still reads the label.
                mDirtyFlags = 0x2L;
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
        // 847 is the viewModel id. Any other id is reported as not set.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.wizard.viewModel.AccessPointLabelWizardCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.wizard.viewModel.AccessPointLabelWizardCardViewModel ViewModel) {
        // Moves observation in slot 0 from the previous model to this one, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.wizard.viewModel.AccessPointLabelWizardCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.wizard.viewModel.AccessPointLabelWizardCardViewModel ViewModel, int fieldId) {
        // Only fieldId 0, meaning all properties changed, marks the binding dirty. A change
        // reported for one named property returns false and leaves the flags alone.
        switch (fieldId) {
            // 0: notification for all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.installer.wizard.viewModel.AccessPointLabelWizardCardViewModel viewModel = mViewModel;
        java.lang.String viewModelLocalizedLabel = null;

        // Either bit passes: 0x1 for a new or changed model, 0x2 for a full rebind. Flags of 0
        // skip the work entirely.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the label null, which clears the text view.
                if (viewModel != null) {
                    // read viewModel.localizedLabel
                    viewModelLocalizedLabel = viewModel.getLocalizedLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelLocalizedLabel);
        }
    }
}
