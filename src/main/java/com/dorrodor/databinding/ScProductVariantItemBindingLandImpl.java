/*
 * Binds the same product-variant row to a ProductVariantItemViewModel as
 * ScProductVariantItemBindingImpl, except that nameView's visibility is never bound, so
 * nameVisible is neither tracked nor read. Setters and model property notifications OR bits into
 * mDirtyFlags and request a rebind. executeBindings swaps the bits out under the lock, then reads
 * and writes only what they mark. The constructor captures the eight tagged views and calls
 * invalidateAll, so the first pass fills every view.
 */
package com.dorrodor.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.digitalservices.viewmodel.addtocart.ProductVariantItemViewModel;

/**
 * Bits of mDirtyFlags here: 0x1 the model object, 0x2 canShowDecreaseButton, 0x4 quantity, 0x8
 * price and 0x10 full invalidation. With no nameVisible bit, each later bit sits one place lower
 * than in ScProductVariantItemBindingImpl.
 */
public class ScProductVariantItemBindingLandImpl extends ScProductVariantItemBinding  {

    /**
     * There are no includes and no id-only views, so every bound view is found by its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing nameView;
    @NonNull
    private final android.widget.LinearLayout decreaseLayout;
    @NonNull
    private final android.widget.ImageButton decreaseButton;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView quantityView;
    @NonNull
    private final android.widget.LinearLayout increaseLayout;
    @NonNull
    private final android.widget.ImageButton increaseButton;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView priceView;

    // Dirty notifier
    private long mDirtyFlags = -1;
    public ScProductVariantItemBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root CardView at 0, then the name, the decrease layout and button, the
        // quantity, the increase layout and button, and the price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ScProductVariantItemBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the model at slot 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // view binding
        this.cardView.setTag(null);
        // Each view's binding tag is reset to null once the view is captured.
        this.nameView = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1];
        this.nameView.setTag(null);
        this.decreaseLayout = (android.widget.LinearLayout) bindings[2];
        this.decreaseLayout.setTag(null);
        this.decreaseButton = (android.widget.ImageButton) bindings[3];
        this.decreaseButton.setTag(null);
        this.quantityView = (com.dorrodor.common.view.components.SCTextView) bindings[4];
        this.quantityView.setTag(null);
        this.increaseLayout = (android.widget.LinearLayout) bindings[5];
        this.increaseLayout.setTag(null);
        this.increaseButton = (android.widget.ImageButton) bindings[6];
        this.increaseButton.setTag(null);
        this.priceView = (com.dorrodor.common.view.components.SCTextView) bindings[7];
        this.priceView.setTag(null);
        // root tag
        this.setRootTag(root);
        // Queues the first full pass, which sets every view from the current model, or from
        // defaults if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is this binding's full-invalidation bit; every update mask below includes
                // it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false; a non-null object that is not a ProductVariantItemViewModel
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        // viewModel
        if (847 == variableId) {
            setViewModel((com.dorrodor.digitalservices.viewmodel.addtocart.ProductVariantItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.digitalservices.viewmodel.addtocart.ProductVariantItemViewModel ViewModel) {
        // Registers the new model as slot 0, so its notifications arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes every bound value on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.digitalservices.viewmodel.addtocart.ProductVariantItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A nameVisible notification matches no branch and returns false, so it causes no rebind in
     * this binding.
     */
    private boolean onChangeViewModel(com.dorrodor.digitalservices.viewmodel.addtocart.ProductVariantItemViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // canShowDecreaseButton
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // quantity
        else if (fieldId == 647) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // price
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
        // Swap-and-clear under the lock, so bits set during the pass trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelName = null;
        String viewModelQuantity = null;
        android.view.View.OnClickListener viewModelIncreaseQuantityOnClick = null;
        boolean viewModelCanShowDecreaseButton = false;
        ProductVariantItemViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelDecreaseQuantityOnClick = null;
        int viewModelNameDecreaseLayoutAndroidVisibilityViewINVISIBLEInt0 = 0;
        SpannableStringBuilder viewModelPrice = null;

        // 0x1f covers all five bits; with none set, no getter is called.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example with a null model: the flag stays false and is inverted to true, so
            // decreaseLayout gets INVISIBLE and keeps its space; a model returning true yields
            // VISIBLE.
            if((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canShowDecreaseButton
                    viewModelCanShowDecreaseButton = viewModel.getCanShowDecreaseButton();
                }
                if(viewModelCanShowDecreaseButton) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                    // read !viewModel.canShowDecreaseButton
                    viewModelCanShowDecreaseButton = !viewModelCanShowDecreaseButton;

                // read !viewModel.canShowDecreaseButton ? View.INVISIBLE : View.VISIBLE
                viewModelNameDecreaseLayoutAndroidVisibilityViewINVISIBLEInt0 = ((viewModelCanShowDecreaseButton) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // The name and listeners have no bit of their own, so only 0x1 or 0x10 re-reads them;
            // the name getter takes the root view's Context.
            if ((dirtyFlags & 0x11L) != 0 && viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName(getRoot().getContext());
                    // read viewModel.increaseQuantityOnClick
                    viewModelIncreaseQuantityOnClick = viewModel.getIncreaseQuantityOnClick();
                    // read viewModel.decreaseQuantityOnClick
                    viewModelDecreaseQuantityOnClick = viewModel.getDecreaseQuantityOnClick();
            }
            // Example: a price change alone gives flags 0x8. Only the 0x19 test matches, so only
            // priceView is rewritten.
            if ((dirtyFlags & 0x15L) != 0 && viewModel != null) {
                    // read viewModel.quantity
                    viewModelQuantity = viewModel.getQuantity();
            }
            if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
            }
        }
        // The button and its layout share one listener, so either one handles the tap; a null
        // model clears all four listeners.
        if ((dirtyFlags & 0x11L) != 0) {
            this.increaseButton.setOnClickListener(viewModelIncreaseQuantityOnClick);
            this.increaseLayout.setOnClickListener(viewModelIncreaseQuantityOnClick);
            this.decreaseButton.setOnClickListener(viewModelDecreaseQuantityOnClick);
            this.decreaseLayout.setOnClickListener(viewModelDecreaseQuantityOnClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelName);
        }
        // Each view write reuses the mask that guarded reading its value.
        if ((dirtyFlags & 0x13L) != 0) {
            this.decreaseLayout.setVisibility(viewModelNameDecreaseLayoutAndroidVisibilityViewINVISIBLEInt0);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityView, viewModelQuantity);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, viewModelPrice);
        }
    }
}
