/*
 * Binds the cart footer to a CartViewModel. One text view shows the formatted total price, a
 * second text view is shown or hidden by isTaxWarningVisible, and the checkout button receives the
 * model's click listener. Changes arrive through onChangeViewModel, which turns property ids into
 * bits of mDirtyFlags. executeBindings then re-reads only the getters whose bits are set and
 * applies them to the views. With no model, the footer shows no price text, a hidden warning and
 * no click handler.
 */
package com.dorrodor.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.digitalservices.viewmodel.cart.CartViewModel;

public class CartFragmentFooterBindingImpl extends CartFragmentFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With neither an include table nor an id table, mapBindings fills slots 0 to 3 from the
        // layout's bound views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SCTextView mboundView1;
    @NonNull
    private final SCTextView mboundView3;

    public CartFragmentFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root LinearLayout, the price text, the checkout button and the
        // warning text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CartFragmentFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the view model in slot 0.
        super(bindingComponent, root, 1
            , (RaisedButton) bindings[2]
            );
        this.buttonCheckout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SCTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (SCTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit and appears in every mask in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Only id 847 is accepted, matching the parent binding's setVariable.
        if (847 == variableId) {
            setViewModel((CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CartViewModel ViewModel) {
        // Moves the slot 0 observation to the new model, so its property changes reach
        // onChangeViewModel.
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
                return onChangeViewModel((CartViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 dirties the whole model. 807 sets 0x2, which re-reads totalPriceFormatted, and 783
     * sets 0x4, which re-reads isTaxWarningVisible.
     */
    private boolean onChangeViewModel(CartViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 807) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 783) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsTaxWarningVisibleViewVisibleViewGONE = 0;
        SpannableStringBuilder viewModelTotalPriceFormatted = null;
        boolean viewModelIsTaxWarningVisible = false;
        CartViewModel viewModel = mViewModel;
        View.OnClickListener viewModelOnCheckoutButtonCLick = null;

        // 0xf covers every input bit, so any change reads at least one getter.
        if (((dirtyFlags & 0xfL) != 0)) {


            // 0xd = model (0x1) | warning change (0x4) | full (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTaxWarningVisible
                        viewModelIsTaxWarningVisible = viewModel.isTaxWarningVisible();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsTaxWarningVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                        // Example: a null model leaves the flag false, so the warning view becomes
                        // GONE.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsTaxWarningVisibleViewVisibleViewGONE = ((viewModelIsTaxWarningVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xb = model | price change (0x2) | full; a null model leaves the text null.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalPriceFormatted
                        viewModelTotalPriceFormatted = viewModel.getTotalPriceFormatted();
                    }
            }
            // 0x9 = model | full. The listener is re-read only when the model is replaced or
            // everything is invalidated, not on a property change.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.OnCheckoutButtonCLick
                        viewModelOnCheckoutButtonCLick = viewModel.getOnCheckoutButtonCLick();
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.buttonCheckout.setOnClickListener(viewModelOnCheckoutButtonCLick);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTotalPriceFormatted);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsTaxWarningVisibleViewVisibleViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
