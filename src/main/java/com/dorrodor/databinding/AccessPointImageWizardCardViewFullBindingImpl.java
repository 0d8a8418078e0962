/*
 * Binds the full-size image wizard layout's text view to the view model's localized label, with
 * the view model observed so that a whole-object change rebinds it. setViewModel registers the
 * view model, stores it and marks bit 0x1. invalidateAll marks bit 0x2, and executeBindings reads
 * the label when either bit is set. The root LinearLayout and the image picker are captured but
 * never written.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AccessPointImageWizardCardViewFullBindingImpl extends AccessPointImageWizardCardViewFullBinding {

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
    private final android.widget.LinearLayout mboundView0;

    public AccessPointImageWizardCardViewFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the LinearLayout root, 1 the text view, and 2 the image picker, which the
        // sViewsWithIds entry places there by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccessPointImageWizardCardViewFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the image picker before the text view, so slots 2 and 1 are passed
        // in that order.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.ImagePickerView) bindings[2]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1]
            );
        // The root has no field in the superclass, so it is held here and its tag is cleared like
        // the text view's.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone makes executeBindings re-read the label, since it tests the mask
                // 0x3.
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
        // Slot 0 is the only observed object; replacing the view model moves the registration to
        // the new one.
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
                return onChangeViewModel((com.dorrodor.installer.wizard.viewModel.AccessPointImageWizardCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.wizard.viewModel.AccessPointImageWizardCardViewModel ViewModel, int fieldId) {
        // Only the whole-object change, fieldId 0, is acted on; other property ids return false.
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

        // Example: after invalidateAll the flags are 0x2, 0x2 & 0x3 is non-zero, and the label is
        // read again; with no view model the text is cleared to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.localizedLabel
                    viewModelLocalizedLabel = viewModel.getLocalizedLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelLocalizedLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
