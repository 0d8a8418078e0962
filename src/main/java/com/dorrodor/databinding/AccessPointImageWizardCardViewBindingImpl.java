/*
 * Binds the image wizard card's label to the view model's localized label and watches the view
 * model for changes. setViewModel registers it as observed slot 0, so a whole-object change event
 * arrives through onFieldChange and onChangeViewModel, sets dirty bit 0x1 and leads to a rebind.
 * executeBindings then reads the label once and writes it to the text view. The image picker is
 * captured but never written here.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public class AccessPointImageWizardCardViewBindingImpl extends AccessPointImageWizardCardViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 2);
    }
    // views
    @NonNull
    private final SCTextViewNoLineSpacing mboundView1;

    public AccessPointImageWizardCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 the card, 1 the label, and 2 the image picker, which
        // the sViewsWithIds entry places there because it has an id but no expression.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccessPointImageWizardCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; slot 0 later holds the view model.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.dorrodor.common.view.components.ImagePickerView) bindings[2]
            );
        this.cardView.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 847 is the id of the viewModel variable
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.wizard.viewModel.AccessPointImageWizardCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.wizard.viewModel.AccessPointImageWizardCardViewModel ViewModel) {
        // Registers the new view model in slot 0 in place of any earlier one, so its change events
        // reach onFieldChange.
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
        switch (localFieldId) {
            case 0 :
                // Only local slot 0 exists, so any other id falls through to false and triggers no
                // rebind.
                return onChangeViewModel((com.dorrodor.installer.wizard.viewModel.AccessPointImageWizardCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.wizard.viewModel.AccessPointImageWizardCardViewModel ViewModel, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the view model dirty; a change to any
        // single property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.dorrodor.installer.wizard.viewModel.AccessPointImageWizardCardViewModel viewModel = mViewModel;
        java.lang.String viewModelLocalizedLabel = null;

        // Example: a whole-object change sets 0x1, 0x1 & 0x3 is non-zero, so getLocalizedLabel is
        // read again. A null view model leaves the label null and clears the text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.localizedLabel
                    viewModelLocalizedLabel = viewModel.getLocalizedLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLocalizedLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
