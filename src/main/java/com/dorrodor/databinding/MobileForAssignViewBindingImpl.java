package com.dorrodor.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrodor.R;
import com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.MobileAssignItemViewModel;

/**
 * Mobile for assign view
 */
public class MobileForAssignViewBindingImpl extends MobileForAssignViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two containers carry no bound values. They are found by id at indices 6 and 7 rather
     * than by tag, which is why their tags are not cleared below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 6);
        sViewsWithIds.put(R.id.bottom_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public MobileForAssignViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 to 5 are found by tag, 6 and 7 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MobileForAssignViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 holds the view model registration. The argument order must match
        // the base constructor, with indices taken from mapBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.dorrodor.common.view.components.SCTextView) bindings[2]
            , (com.dorrodor.common.view.components.SCTextView) bindings[3]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // initiate
        this.buttonAssign.setTag(null);
        this.imageViewMobile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileNameTextView.setTag(null);
        this.textViewRecurring.setTag(null);
        this.textViewStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @return true if variables were invalidated since the last time the bindings were
     * updated in {@link #executePendingBindings()}, {@code false} otherwise.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Flag <code>invalidateAll()</code> method to inform the view that all variables have changed their
     * state.  After this method is called, the bindings will be reevaluated.
     */
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the all bit and setViewModel uses 0x1. Mask 0x3 reacts to either, e.g. 0x1 &
            // 0x3 = 1.
            mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    /**
     * Sets a binding variable by its BR id.
     *
     * @param variableId The BR id of the variable.
     * @param variable   The new value of the variable.
     * @return true if the id belongs to this binding
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 847 must match the id setViewModel passes to notifyPropertyChanged. A value of another
        // type throws ClassCastException.
        if (847 == variableId) {
            setViewModel((MobileAssignItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setter of view model variable.
     *
     * @param viewModel the view model
     */
    @Override
    public void setViewModel(@Nullable MobileAssignItemViewModel viewModel) {
        // Moves the change listener from the old view model to the new one, so the old one stops
        // marking this binding dirty; null only unregisters.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;

        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }
    /**
     * Listener for observable change of view model field.
     *
     * @param localFieldId the local field
     * @param object the observable
     * @param fieldId the field
     * @return true if field id change is observed
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, made in setViewModel.
                return onChangeViewModel((MobileAssignItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Listener for a change of all properties of the view model.
     *
     * @param MobilePendingViewModel the view model
     * @param fieldId the field
     * @return true if field id change is observed
     */
    private boolean onChangeViewModel(MobileAssignItemViewModel MobilePendingViewModel, int fieldId) {
        // Only fieldId 0, a change of all properties, marks the views dirty. A change reported for
        // a single property returns false and leaves the views as they are.
        switch (fieldId) {
        case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Execute binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MobileAssignItemViewModel viewModel = mViewModel;

        int viewModelStatusVisibleViewVISIBLEViewGONE = 0;
        String viewModelDeviceName = null;
        SpannableString viewModelStatusMessage = null;
        Drawable viewModelDeviceDrawable = null;
        boolean viewModelStatusVisible = false;
        String viewModelExpirationLabel = null;
        String viewModelButtonText = null;
        int viewModelExpirationLabelColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model every value keeps its default: null texts and drawable, a
            // hidden recurring label, and text color 0, which is fully transparent.
            if (viewModel != null) {
                // device
                viewModelDeviceName = viewModel.getDeviceName();
                // status
                viewModelStatusMessage = viewModel.getStatusMessage(getRoot().getContext());
                viewModelDeviceDrawable = viewModel.getDeviceDrawable(getRoot().getContext());
                viewModelStatusVisible = viewModel.isStatusVisible();
                // expiration
                viewModelExpirationLabel = viewModel.getExpirationLabel(getRoot().getContext());
                // button
                viewModelButtonText = viewModel.getButtonText(getRoot().getContext());
                viewModelExpirationLabelColor = viewModel.getExpirationLabelColor();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelStatusVisible) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // set as visible or gone
            viewModelStatusVisibleViewVISIBLEViewGONE = ((viewModelStatusVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // There is one bit group for the view model, so any change rebinds every view. The
        // recurring label's visibility follows isStatusVisible, not whether an expiration label
        // exists.
        if ((dirtyFlags & 0x3L) != 0) {
            // button
            this.buttonAssign.setText(viewModelButtonText);
            // image
            ImageViewBindingAdapter.setImageDrawable(this.imageViewMobile, viewModelDeviceDrawable);
            // mobile
            TextViewBindingAdapter.setText(this.mobileNameTextView, viewModelDeviceName);
            // expiration
            this.textViewRecurring.setVisibility(viewModelStatusVisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textViewRecurring, viewModelExpirationLabel);
            this.textViewRecurring.setTextColor(viewModelExpirationLabelColor);
            // status
            TextViewBindingAdapter.setText(this.textViewStatus, viewModelStatusMessage);
        }
    }
}
