/*
 * Concrete footer card binding. It unpacks six views from the inflated layout, records which
 * BusinessServiceFooterCardViewModel properties changed as bits in mDirtyFlags, and in
 * executeBindings reads and writes only the views those bits affect. setViewModel and
 * onFieldChange set bits under the object's lock, and executeBindings takes and clears them in one
 * step. The view model is the only registered observable (local field 0). invalidateAll sets bit
 * 0x100, which every mask contains, and the constructor uses this for the first full bind.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 means a new or wholly changed view model, 0x2 to 0x80 each stand for one handled
 * property id, and 0x100 means invalidateAll.
 */
public class BusinessServiceFooterCardBindingImpl extends BusinessServiceFooterCardBinding {

    /**
     * There are no included layouts and no views found by id, so mapBindings fills all six slots
     * from the layout's tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public BusinessServiceFooterCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the card root, 1 the switch container, 2 the switch, 3 the switch label,
        // 4 the footer text and 5 the button. The constructor below casts each slot by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BusinessServiceFooterCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the view model, which is registered under id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[5]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[4]
            , (com.dorrodor.common.view.components.SCTextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        // Tags are cleared on all six views, because each of them receives a bound value.
        this.containerSwitchFooter.setTag(null);
        this.footerButton.setTag(null);
        this.footerText.setTag(null);
        this.labelFooterSwitch.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.switchFooter.setTag(null);
        setRootTag(root);
        // Sets bit 0x100 so the first executeBindings writes every view. If no view model is set
        // yet, every view gets its default value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x100 lies in every mask and so makes all
                // other bits redundant.
                mDirtyFlags = 0x100L;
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
        // Only variable id 847 is accepted. Other ids return false with nothing changed, and a
        // wrongly typed value for 847 throws ClassCastException.
        if (847 == variableId) {
            setViewModel((com.dorrodor.digitalservices.viewmodel.footer.BusinessServiceFooterCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.digitalservices.viewmodel.footer.BusinessServiceFooterCardViewModel ViewModel) {
        // Registers under local field id 0, so notifications from this view model arrive in
        // onFieldChange case 0. Any earlier registration under that id is replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new view model causes every property to be read
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.digitalservices.viewmodel.footer.BusinessServiceFooterCardViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to one bit; unlisted ids return false and trigger nothing. Example:
     * fieldId 126 sets 0x40, which matches only the 0x141 mask, so only the button's visibility is
     * read and set. In the same way, 418 drives the switch container, 449 switch enabled, 450
     * switch visibility, 752 the label text, 753 the label colour and 120 button enabled.
     */
    private boolean onChangeViewModel(com.dorrodor.digitalservices.viewmodel.footer.BusinessServiceFooterCardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 418) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 449) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 450) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 752) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 753) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change made during this pass sets new
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every boolean stays false. The card, button, switch and switch
        // container all become GONE, and the button and switch are disabled. Texts are set to null
        // and the label colour to 0.
        java.lang.CharSequence viewModelFooterText = null;
        boolean viewModelIsSwitchEnable = false;
        boolean viewModelButtonEnabled = false;
        int viewModelIsSwitchVisibleViewVISIBLEViewGONE = 0;
        com.dorrodor.digitalservices.viewmodel.footer.BusinessServiceFooterCardViewModel viewModel = mViewModel;
        com.dorrodor.utils.SCColor viewModelStateOfServiceTextColor = null;
        int viewModelStateOfServiceTextColorGet = 0;
        java.lang.String viewModelButtonLabel = null;
        java.lang.String viewModelStateOfServiceLabel = null;
        int viewModelIsButtonVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsFooterContainerVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsContainerStateAndSwitchVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1ffL) != 0) {

                // Mask 0x101 covers the footer text, the card's visibility and the button label.
                // These are read with a Context and have no property id of their own, so they
                // refresh only on a new view model, fieldId 0, or invalidateAll.
                if ((dirtyFlags & 0x101L) != 0) {
                    boolean viewModelIsFooterContainerVisible = false;
                    if (viewModel != null) {
                            // read viewModel.footerText
                            viewModelFooterText = viewModel.getFooterText(getRoot().getContext());
                            // read viewModel.footerContainerVisible
                            viewModelIsFooterContainerVisible = viewModel.isFooterContainerVisible(getRoot().getContext());
                            // read viewModel.buttonLabel
                            viewModelButtonLabel = viewModel.getButtonLabel(getRoot().getContext());
                    }
                    if(viewModelIsFooterContainerVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }

                        // read (footerContainerVisible) ? (View.VISIBLE) : (View.GONE)
                        viewModelIsFooterContainerVisibleViewVISIBLEViewGONE = ((viewModelIsFooterContainerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x105L) != 0) {
                    if (viewModel != null) {
                            // read viewModel.isSwitchEnable
                            viewModelIsSwitchEnable = viewModel.getIsSwitchEnable();
                    }
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    boolean viewModelIsButtonVisible = false;
                    if (viewModel != null) {
                            // read viewModel.buttonVisible
                            viewModelIsButtonVisible = viewModel.isButtonVisible();
                    }
                    if(viewModelIsButtonVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }

                        // read (buttonVisible) ? (View.VISIBLE) : (View.GONE)
                        viewModelIsButtonVisibleViewVISIBLEViewGONE = ((viewModelIsButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x109L) != 0) {
                    boolean viewModelIsSwitchVisible = false;
                    if (viewModel != null) {
                            // read viewModel.isSwitchVisible
                            viewModelIsSwitchVisible = viewModel.getIsSwitchVisible();
                    }
                    if(viewModelIsSwitchVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }

                        // read (isSwitchVisible) ? (View.VISIBLE) : (View.GONE)
                        viewModelIsSwitchVisibleViewVISIBLEViewGONE = ((viewModelIsSwitchVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                            // read viewModel.buttonEnabled
                            viewModelButtonEnabled = viewModel.isButtonEnabled();
                    }
                }
                if ((dirtyFlags & 0x111L) != 0) {
                    if (viewModel != null) {
                            // read viewModel.stateOfServiceLabel
                            viewModelStateOfServiceLabel = viewModel.getStateOfServiceLabel();
                    }
                }
                if ((dirtyFlags & 0x103L) != 0) {
                    boolean viewModelIsContainerStateAndSwitchVisible = false;
                    if (viewModel != null) {
                            // read viewModel.containerStateAndSwitchVisible
                            viewModelIsContainerStateAndSwitchVisible = viewModel.getIsContainerStateAndSwitchVisible();
                    }
                    if(viewModelIsContainerStateAndSwitchVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }

                        // read (containerStateAndSwitchVisible) ? (View.VISIBLE) : (View.GONE)
                        viewModelIsContainerStateAndSwitchVisibleViewVISIBLEViewGONE = ((viewModelIsContainerStateAndSwitchVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x121L) != 0) {
                    if (viewModel != null) {
                            // read viewModel.stateOfServiceTextColor
                            viewModelStateOfServiceTextColor = viewModel.getStateOfServiceTextColor();
                    }
                    // get() runs only when the colour object is non-null; otherwise the label
                    // colour is 0, a fully transparent colour int.
                    if (viewModelStateOfServiceTextColor != null) {
                            // read viewModel.stateOfServiceTextColor.get()
                            viewModelStateOfServiceTextColorGet = viewModelStateOfServiceTextColor.get();
                    }
                }
        }
        // Each write uses the same mask as its read, so views that are not affected keep their
        // current state.
        if ((dirtyFlags & 0x103L) != 0) {
            this.containerSwitchFooter.setVisibility(viewModelIsContainerStateAndSwitchVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.footerButton.setVisibility(viewModelIsButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.footerButton.setText(viewModelButtonLabel);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelFooterText);
            // The card root's visibility follows footerContainerVisible, so a false value removes
            // the whole card from the layout.
            this.mboundView0.setVisibility(viewModelIsFooterContainerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.footerButton.setEnabled(viewModelButtonEnabled);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFooterSwitch, viewModelStateOfServiceLabel);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.labelFooterSwitch.setTextColor(viewModelStateOfServiceTextColorGet);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // The switch's enabled state and its visibility have separate bits (0x4 and 0x8), so
            // either can change without rewriting the other.
            this.switchFooter.setEnabled(viewModelIsSwitchEnable);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            this.switchFooter.setVisibility(viewModelIsSwitchVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
