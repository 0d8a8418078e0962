/*
 * Keeps a product-variant row in step with a ProductVariantItemViewModel through the androidx data
 * binding framework. The row is a card with a name, decrease and increase controls, a quantity and
 * a price. Setting the model, or a change to one of its observed properties, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, reads from the model only the values the bits mark, and writes only the matching views.
 * The constructor captures the eight tagged views and calls invalidateAll, so the first pass fills
 * every view.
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
 * Bits of mDirtyFlags: 0x1 the model object itself, 0x2 nameVisible, 0x4 canShowDecreaseButton,
 * 0x8 quantity, 0x10 price and 0x20 full invalidation. Every view update tests 0x20 and 0x1 plus
 * its own property bit, so either of the first two refreshes everything.
 */
public class ScProductVariantItemBindingImpl extends ScProductVariantItemBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings locates every bound view by its
     * binding tag alone.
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
    /**
     * Fills an eight-slot array from the root's tagged views, with the root CardView in slot 0,
     * before handing it to the private constructor.
     */
    public ScProductVariantItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ScProductVariantItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only the view model, which setViewModel registers
        // at slot 0 and onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // view binding
        this.cardView.setTag(null);
        // The binding tags have done their job once a view is captured, so each is reset to null.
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
        // Queues the first full pass; until executeBindings runs, mDirtyFlags is non-zero and
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x20 alone marks every view stale; any bits
                // set earlier are covered by it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, whether it came from a setter, a model notification
        // or invalidation.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false so the caller knows the variable is not part of this layout;
        // a non-null object of another type makes the cast throw ClassCastException.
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
        // Registers the new model as observable slot 0 so its property notifications come back
        // through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone makes the next pass re-read every model value, because each update
            // mask includes it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.digitalservices.viewmodel.addtocart.ProductVariantItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to its own dirty bit and returns true so a rebind is scheduled. An
     * id that matches no branch returns false, so changes to properties this row does not show
     * cause no rebind.
     */
    private boolean onChangeViewModel(com.dorrodor.digitalservices.viewmodel.addtocart.ProductVariantItemViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // nameVisible
        else if (fieldId == 551) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // canShowDecreaseButton
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // quantity
        else if (fieldId == 647) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // price
        else if (fieldId == 641) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change arriving while the views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelName = null;
        String viewModelQuantity = null;
        android.view.View.OnClickListener viewModelIncreaseQuantityOnClick = null;
        boolean viewModelCanShowDecreaseButton = false;
        // Reading the field into a local once keeps the whole pass on one model object.
        ProductVariantItemViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelDecreaseQuantityOnClick = null;
        int viewModelNameDecreaseLayoutAndroidVisibilityViewINVISIBLEInt0 = 0;
        boolean viewModelNameVisible = false;
        int viewModelNameViewAndroidVisibilityViewVISIBLEInt0 = 0;
        SpannableStringBuilder viewModelPrice = null;

        // 0x3f covers all six bits; when none is set, no model getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {

            // With a null model the flag stays false and is negated to true, so decreaseLayout
            // becomes INVISIBLE and keeps its space. A model returning true gives VISIBLE.
            if((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canShowDecreaseButton
                    viewModelCanShowDecreaseButton = viewModel.getCanShowDecreaseButton();
                }
                if(viewModelCanShowDecreaseButton) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                    // read !viewModel.canShowDecreaseButton
                    viewModelCanShowDecreaseButton = !viewModelCanShowDecreaseButton;

                // read !viewModel.canShowDecreaseButton ? View.INVISIBLE : View.VISIBLE
                viewModelNameDecreaseLayoutAndroidVisibilityViewINVISIBLEInt0 = ((viewModelCanShowDecreaseButton) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // The name and both click listeners have no property bit of their own, so they are
            // re-read only on a whole-model change or full invalidation. The name getter needs the
            // root view's Context.
            if ((dirtyFlags & 0x21L) != 0 && viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName(getRoot().getContext());
                    // read viewModel.increaseQuantityOnClick
                    viewModelIncreaseQuantityOnClick = viewModel.getIncreaseQuantityOnClick();
                    // read viewModel.decreaseQuantityOnClick
                    viewModelDecreaseQuantityOnClick = viewModel.getDecreaseQuantityOnClick();
            }
            // Example: after only a quantity change the flags are 0x8. 0x8 & 0x29 passes here,
            // while the 0x25, 0x21, 0x23 and 0x31 tests all fail, so the pass ends by setting only
            // quantityView's text.
            if ((dirtyFlags & 0x29L) != 0 && viewModel != null) {
                    // read viewModel.quantity
                    viewModelQuantity = viewModel.getQuantity();
            }
            // A false value, including the null-model default, maps to GONE so the name takes no
            // space; true maps to VISIBLE.
            if((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nameVisible
                    viewModelNameVisible = viewModel.isNameVisible();
                }
                if(viewModelNameVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                    // read viewModel.nameVisible ? View.VISIBLE : View.GONE
                    viewModelNameViewAndroidVisibilityViewVISIBLEInt0 = ((viewModelNameVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The price arrives as a SpannableStringBuilder, so any spans it carries are shown in
            // priceView.
            if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
            }
        }
        // Each listener goes on both a button and its surrounding layout, so a tap on either
        // reaches the same handler. With a null model all four get null listeners and the name
        // text is set to null.
        if ((dirtyFlags & 0x21L) != 0) {
            this.increaseButton.setOnClickListener(viewModelIncreaseQuantityOnClick);
            this.increaseLayout.setOnClickListener(viewModelIncreaseQuantityOnClick);
            this.decreaseButton.setOnClickListener(viewModelDecreaseQuantityOnClick);
            this.decreaseLayout.setOnClickListener(viewModelDecreaseQuantityOnClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelName);
        }
        // Each write uses the same mask that guarded reading its value, so a view is touched only
        // when its inputs may have changed.
        if ((dirtyFlags & 0x25L) != 0) {
            this.decreaseLayout.setVisibility(viewModelNameDecreaseLayoutAndroidVisibilityViewINVISIBLEInt0);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.nameView.setVisibility(viewModelNameViewAndroidVisibilityViewVISIBLEInt0);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityView, viewModelQuantity);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, viewModelPrice);
        }
    }
}
