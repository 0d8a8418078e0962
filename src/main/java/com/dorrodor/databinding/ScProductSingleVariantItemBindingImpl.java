/*
 * Keeps a product variant's quantity controls in step with a ProductVariantItemViewModel by
 * marking changes as bits in mDirtyFlags. executeBindings then applies only the matching updates.
 * Bit 0x1 (view model replaced, or all of its properties changed) and bit 0x10 (full rebind)
 * refresh everything. Field ids 135, 647 and 641 set 0x2, 0x4 and 0x8, which refresh only the
 * decrease layout's visibility, the quantity text and the price text respectively. Click handlers
 * come from the view model and are rebound only on 0x1 or 0x10.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ScProductSingleVariantItemBindingImpl extends ScProductSingleVariantItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * These views are found by their index in the bindings array and kept private, since the base
     * class exposes none of them.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageButton decreaseButton;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView quantityText;
    @NonNull
    private final android.widget.ImageButton increaseButton;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView priceText;
    @NonNull
    private final android.widget.LinearLayout decreaseLayout;
    @NonNull
    private final android.widget.LinearLayout increaseLayout;

    // Dirty flag for tracking data binding updates.
    private long mDirtyFlags = -1L;

    public ScProductSingleVariantItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views from the tree under root, at indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScProductSingleVariantItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used as local field 0 for the view model.
        super(bindingComponent, root, 1
        );
        // Index map: 0 is the root layout, 1 the decrease layout, 2 the decrease button, 3 the
        // quantity, 4 the increase layout, 5 the increase button and 6 the price. Each tag is
        // cleared once its view is found.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.decreaseButton = (android.widget.ImageButton) bindings[2];
        this.decreaseButton.setTag(null);
        this.decreaseLayout = (android.widget.LinearLayout) bindings[1];
        this.decreaseLayout.setTag(null);
        this.increaseButton = (android.widget.ImageButton) bindings[5];
        this.increaseButton.setTag(null);
        this.increaseLayout = (android.widget.LinearLayout) bindings[4];
        this.increaseLayout.setTag(null);
        this.priceText = (com.dorrodor.common.view.components.SCTextView) bindings[6];
        this.priceText.setTag(null);
        this.quantityText = (com.dorrodor.common.view.components.SCTextView) bindings[3];
        this.quantityText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, so the views are filled even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // 847 is the binding variable id of viewModel
        if (847 == variableId) {
            setViewModel((com.dorrodor.digitalservices.viewmodel.addtocart.ProductVariantItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrodor.digitalservices.viewmodel.addtocart.ProductVariantItemViewModel ViewModel) {
        // Slot 0 now observes the new view model, so its property changes reach onFieldChange.
        // Then 0x1 is set and a rebind is requested.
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
                return onChangeViewModel((com.dorrodor.digitalservices.viewmodel.addtocart.ProductVariantItemViewModel) object, fieldId);
        }
        return false;
    }
    // Field id 0 means that every property of the view model changed.
    private boolean onChangeViewModel(com.dorrodor.digitalservices.viewmodel.addtocart.ProductVariantItemViewModel ViewModel, int fieldId) {
        // Example: field id 647 sets 0x4. Of the masks in executeBindings only 0x15 contains it
        // (0x4 & 0x15 = 0x4), so only quantityText is rewritten. Ids not listed here set nothing
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 647) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 641) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass marks bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelIncreaseQuantityOnClick = null;
        java.lang.String viewModelQuantity = null;
        boolean viewModelCanShowDecreaseButton = false;
        android.text.SpannableStringBuilder viewModelPrice = null;
        com.dorrodor.digitalservices.viewmodel.addtocart.ProductVariantItemViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelDecreaseQuantityOnClick = null;
        int viewModelCanShowDecreaseButtonViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x11 means the view model bit or the full-rebind bit, and both click handlers are
            // read only then. With a null view model both stay null, which clears the listeners.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.increaseQuantityOnClick
                        viewModelIncreaseQuantityOnClick = viewModel.getIncreaseQuantityOnClick();
                        // read viewModel.decreaseQuantityOnClick
                        viewModelDecreaseQuantityOnClick = viewModel.getDecreaseQuantityOnClick();
                    }
            }
            // 0x13 adds field id 135 to those two triggers.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canShowDecreaseButton
                        viewModelCanShowDecreaseButton = viewModel.getCanShowDecreaseButton();
                    }
                // True gives VISIBLE. False, or a null view model, gives INVISIBLE, which hides
                // the decrease layout but keeps its space.
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelCanShowDecreaseButton) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.canShowDecreaseButton ? View.VISIBLE : View.INVISIBLE
                    viewModelCanShowDecreaseButtonViewVISIBLEViewINVISIBLE = ((viewModelCanShowDecreaseButton) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x15 adds field id 647 for the quantity, and 0x19 below adds field id 641 for the
            // price.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quantity
                        viewModelQuantity = viewModel.getQuantity();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
            }
        }
        // Each handler is set on both a layout and its button, so a tap on either one runs the
        // same action.
        if ((dirtyFlags & 0x11L) != 0) {

            this.decreaseLayout.setOnClickListener(viewModelDecreaseQuantityOnClick);
            this.decreaseButton.setOnClickListener(viewModelDecreaseQuantityOnClick);
            this.increaseLayout.setOnClickListener(viewModelIncreaseQuantityOnClick);
            this.increaseButton.setOnClickListener(viewModelIncreaseQuantityOnClick);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.decreaseLayout.setVisibility(viewModelCanShowDecreaseButtonViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, viewModelQuantity);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The price is passed as a SpannableStringBuilder, so any spans it carries are kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPrice);
        }
    }
}
