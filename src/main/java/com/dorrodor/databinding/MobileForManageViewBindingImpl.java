/*
 * Binds one manageable mobile-device row to a MobileManageItemViewModel: the remove and renew
 * button visibilities, the expiration label's text, color and visibility, a message label and the
 * device name. Setting the model, or a property change reported by the observed model, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and refreshes only the views whose mask they hit. Bit 0x1 means the whole model, 0x20
 * means invalidateAll, and 0x2, 0x4, 0x8 and 0x10 each track one property. Every read and write of
 * mDirtyFlags after construction is synchronized on this binding.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class MobileForManageViewBindingImpl extends MobileForManageViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the two views found by resource id into slots 6 and 7 of the bindings array; no
     * included-layout table is passed, so sIncludes stays null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mobile_container, 6);
        sViewsWithIds.put(R.id.image_view_mobile, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Expiration label, which takes its text, color and visibility from the model.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView3;
    /**
     * Message label, which receives a SpannableString, so any spans the model builds are kept.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView4;

    public MobileForManageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 8-slot array; the private constructor then casts
        // fixed slots into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MobileForManageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setViewModel registers
        // the model in. Slots 2, 5, 7, 6 and 1 become the superclass's public views, while slots
        // 0, 3 and 4 stay private here.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.dorrodor.common.view.components.SCTextView) bindings[1]
            );
        // Bound views have their tags cleared once they are mapped, and setRootTag then tags the
        // root with this binding.
        this.buttonRemove.setTag(null);
        this.buttonRenew.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[4];
        this.mboundView4.setTag(null);
        this.mobileNameTextView.setTag(null);
        setRootTag(root);
        // Sets only 0x20, replacing the all-ones initial value; 0x20 is in every mask, so the
        // first executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, even a single property bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the only variable id accepted. Any other id changes nothing and returns false, so
        // the caller can tell it was not handled.
        if (847 == variableId) {
            setViewModel((com.dorrodor.digitalservices.viewmodel.activeservices.enduser.MobileManageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.digitalservices.viewmodel.activeservices.enduser.MobileManageItemViewModel ViewModel) {
        // Registering in slot 0 before storing the model lets its later property changes reach
        // onFieldChange, replacing whatever slot 0 observed before.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every mask, so a new model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so changes from any other slot are ignored.
                return onChangeViewModel((com.dorrodor.digitalservices.viewmodel.activeservices.enduser.MobileManageItemViewModel) object, fieldId);
        }
        return false;
    }
    // field ids are the generated binding ids of the view model's bindable properties
    private boolean onChangeViewModel(com.dorrodor.digitalservices.viewmodel.activeservices.enduser.MobileManageItemViewModel ViewModel, int fieldId) {
        // A fieldId of 0 is handled like a whole-model change and sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 119) {
            // Bit 0x2 feeds only the remove button's visibility (mask 0x23).
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 291) {
            // Bit 0x4 feeds only the expiration label's text color (mask 0x25).
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 292) {
            // Bit 0x8 feeds only the expiration label's visibility (mask 0x29).
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 123) {
            // Bit 0x10 feeds only the renew button's visibility (mask 0x31).
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown property ids set no bit and report no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives while views
        // are being updated sets a new bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or its color is null: no text, color 0, and GONE for
        // all three visibility-controlled views.
        com.dorrodor.utils.SCColor viewModelExpirationLabelTextColor = null;
        int viewModelExpirationLabelTextColorToInt = 0;
        java.lang.String viewModelGetExpirationLabelViewContext = null;
        android.text.SpannableString viewModelGetMessageLabelViewContext = null;
        int viewModelButtonRenewVisibleViewGONEViewVISIBLE = 0;
        java.lang.String viewModelGetDeviceNameViewContext = null;
        boolean viewModelIsExpirationLabelVisible = false;
        com.dorrodor.digitalservices.viewmodel.activeservices.enduser.MobileManageItemViewModel ViewModel = mViewModel;
        boolean viewModelIsButtonDeleteVisible = false;
        boolean viewModelIsButtonRenewVisible = false;
        int viewModelButtonDeleteVisibleViewGONEViewVISIBLE = 0;
        int viewModelExpirationLabelVisibleViewGONEViewVISIBLE = 0;

        // 0x3f covers all six bits; when none is set, nothing is read from the model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The three texts are read with the root's Context and only on a whole-model change or
            // invalidation (mask 0x21), so no single-property bit refreshes them.
            if ((dirtyFlags & 0x21L) != 0) {
            if (ViewModel != null) {
                // read viewModel.expirationLabel(viewContext)
                viewModelGetExpirationLabelViewContext = ViewModel.getExpirationLabel(getRoot().getContext());
                // read viewModel.messageLabel(viewContext)
                viewModelGetMessageLabelViewContext = ViewModel.getMessageLabel(getRoot().getContext());
                // read viewModel.deviceName(viewContext)
                viewModelGetDeviceNameViewContext = ViewModel.getDeviceName(getRoot().getContext());
            }
            }
            if ((dirtyFlags & 0x25L) != 0) {


                if (ViewModel != null) {
                // read viewModel.expirationLabelTextColor
                viewModelExpirationLabelTextColor = ViewModel.getExpirationLabelTextColor();
                }


                // A null color object leaves 0 as the color.
                if (viewModelExpirationLabelTextColor != null) {
                // read viewModel.expirationLabelTextColor.get()
                viewModelExpirationLabelTextColorToInt = viewModelExpirationLabelTextColor.get();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {


                if (ViewModel != null) {
                // read viewModel.buttonDeleteVisible
                viewModelIsButtonDeleteVisible = ViewModel.isButtonDeleteVisible();
                }
            if((dirtyFlags & 0x23L) != 0) {
                if(viewModelIsButtonDeleteVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.buttonDeleteVisible ? View.VISIBLE : View.GONE
                viewModelButtonDeleteVisibleViewGONEViewVISIBLE = ((viewModelIsButtonDeleteVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // Example: fieldId 123 sets 0x10, and 0x10 & 0x31 is non-zero, so isButtonRenewVisible
            // is read and the renew button becomes VISIBLE or GONE. Every other block is skipped
            // because 0x10 is outside masks 0x21, 0x25, 0x23 and 0x29.
            if ((dirtyFlags & 0x31L) != 0) {


                if (ViewModel != null) {
                // read viewModel.buttonRenewVisible
                viewModelIsButtonRenewVisible = ViewModel.isButtonRenewVisible();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelIsButtonRenewVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.buttonRenewVisible ? View.VISIBLE : View.GONE
                viewModelButtonRenewVisibleViewGONEViewVISIBLE = ((viewModelIsButtonRenewVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x29L) != 0) {


                if (ViewModel != null) {
                // read viewModel.expirationLabelVisible
                viewModelIsExpirationLabelVisible = ViewModel.isExpirationLabelVisible();
                }
            if((dirtyFlags & 0x29L) != 0) {
                if(viewModelIsExpirationLabelVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.expirationLabelVisible ? View.VISIBLE : View.GONE
                viewModelExpirationLabelVisibleViewGONEViewVISIBLE = ((viewModelIsExpirationLabelVisible) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // View updates use the same masks as the reads, so a view is touched only when its own
        // value was recomputed.
        if ((dirtyFlags & 0x23L) != 0) {

            this.buttonRemove.setVisibility(viewModelButtonDeleteVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.buttonRenew.setVisibility(viewModelButtonRenewVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView3.setTextColor(viewModelExpirationLabelTextColorToInt);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView3.setVisibility(viewModelExpirationLabelVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView3.setText(viewModelGetExpirationLabelViewContext);
            this.mboundView4.setText(viewModelGetMessageLabelViewContext);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNameTextView, viewModelGetDeviceNameViewContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
