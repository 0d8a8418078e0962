/*
 * Fills a cart item row from a CartItemViewModel: name, description, tax, price and quantity text,
 * the visibility of the description, the quantity area and the increase and decrease containers,
 * and the click listeners of those controls. setViewModel registers the model at local field 0 and
 * marks bit 0x1; later property changes arrive through onFieldChange, where each known field id
 * ORs in one bit. executeBindings snapshots and clears the bits under the lock, then reads and
 * sets only what a dirty bit reaches. Bits 0x1 and 0x400 sit in every mask, so either one
 * refreshes every bound view.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CartItemBindingImpl extends CartItemBinding {

    /**
     * mapBindings gets neither an include table nor an id table, so every view comes from its
     * numbered slot in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Each view field is assigned once in the constructor from a fixed slot and afterwards changed
     * only through setters in executeBindings.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView nameText;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView taxText;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView descriptionText;
    @NonNull
    private final android.widget.LinearLayout quantityContainer;
    @NonNull
    private final android.widget.LinearLayout decreaseContainer;
    @NonNull
    private final android.widget.ImageButton decreaseButton;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView quantityText;
    @NonNull
    private final android.widget.LinearLayout increaseContainer;
    @NonNull
    private final android.widget.ImageButton increaseButton;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView priceText;

    public CartItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots match the eleven view fields, indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the model registered at index 0; the null goes to
        // the base constructor's removeButton parameter.
        super(bindingComponent, root, 1
            , null
            );
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        this.nameText.setTag(null);
        // taxText takes slot 10, after priceText at 9, so slot order does not follow field order.
        this.taxText = (com.dorrodor.common.view.components.SCTextView) bindings[10];
        this.taxText.setTag(null);
        this.descriptionText = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.descriptionText.setTag(null);
        this.quantityContainer = (android.widget.LinearLayout) bindings[3];
        this.quantityContainer.setTag(null);
        this.decreaseContainer = (android.widget.LinearLayout) bindings[4];
        this.decreaseContainer.setTag(null);
        this.decreaseButton = (android.widget.ImageButton) bindings[5];
        this.decreaseButton.setTag(null);
        this.quantityText = (com.dorrodor.common.view.components.SCTextView) bindings[6];
        this.quantityText.setTag(null);
        this.increaseContainer = (android.widget.LinearLayout) bindings[7];
        this.increaseContainer.setTag(null);
        this.increaseButton = (android.widget.ImageButton) bindings[8];
        this.increaseButton.setTag(null);
        this.priceText = (com.dorrodor.common.view.components.SCTextView) bindings[9];
        this.priceText.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every view field is assigned and tags are set, so the
        // first pass finds all views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 10 alone replaces any pending bits; since every mask in executeBindings
                // contains 0x400, the next pass rewrites every bound view.
                mDirtyFlags = 0x400L;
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
        // 847 is the id this class maps to the view model; other ids return false and change
        // nothing.
        if (847 == variableId) {
            setViewModel((com.dorrodor.digitalservices.viewmodel.cart.CartItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrodor.digitalservices.viewmodel.cart.CartItemViewModel ViewModel) {
        // Registering before storing moves local field 0's observation from the old model to the
        // new one, so callbacks from the old model no longer reach onFieldChange; a null model
        // just drops the registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes all views;
            // notifyPropertyChanged(847) then tells this binding's own listeners that the model
            // property changed before a rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other slot falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.digitalservices.viewmodel.cart.CartItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.digitalservices.viewmodel.cart.CartItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports the whole model object as changed and marks the same bit
            // setViewModel does.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each property id ORs in its own bit, and executeBindings calls only the getters
            // whose mask holds that bit. For example, 547 sets 0x2, and 0x2 appears only in mask
            // 0x403, so only getName is called and only nameText is updated.
            case 547: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 209: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 211: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 444: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 419: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 647: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 432: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 641: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 782: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        // Unknown field ids return false and mark nothing, so they do not cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0, so with a null view model the texts are set to null,
        // the description becomes GONE, the containers INVISIBLE and the click listeners are
        // removed.
        java.lang.String viewModelName = null;
        android.text.SpannableStringBuilder viewModelTax = null;
        com.dorrodor.digitalservices.viewmodel.cart.CartItemViewModel viewModel = mViewModel;
        java.lang.String viewModelDescription = null;
        android.view.View.OnClickListener viewModelDecreaseQuantityOnClick = null;
        java.lang.String viewModelQuantity = null;
        boolean viewModelIsDecreaseButtonVisible = false;
        int viewModelIsQuantityContainerVisibleViewVisibleViewInvisible = 0;
        boolean viewModelIsQuantityContainerVisible = false;
        int viewModelIsIncreaseButtonVisibleViewVisibleViewInvisible = 0;
        int viewModelIsDecreaseButtonVisibleViewVisibleViewInvisible = 0;
        int viewModelDescriptionVisibleViewVisibleViewGone = 0;
        android.view.View.OnClickListener viewModelIncreaseQuantityOnClick = null;
        boolean viewModelIsIncreaseButtonVisible = false;
        android.text.SpannableStringBuilder viewModelPrice = null;
        boolean viewModelDescriptionVisible = false;

            // 0x7ff covers bits 0 to 10, every bit that setViewModel, onChangeViewModel and
            // invalidateAll can set.
            if ((dirtyFlags & 0x7ffL) != 0) {

                // Mask 0x421 is bit 0 (model), bit 5 (this getter's own bit) and bit 10
                // (invalidate); the masks below follow the same pattern with their own bit, except
                // 0x401, which has no property bit.
                if ((dirtyFlags & 0x421L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isDecreaseButtonVisible
                        viewModelIsDecreaseButtonVisible = viewModel.getIsDecreaseButtonVisible();
                    }
                    if((dirtyFlags & 0x421L) != 0) {
                        if(viewModelIsDecreaseButtonVisible) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // read viewModel.isDecreaseButtonVisible ? View.VISIBLE : View.INVISIBLE
                    viewModelIsDecreaseButtonVisibleViewVisibleViewInvisible = ((viewModelIsDecreaseButtonVisible) ? (View.VISIBLE) : (View.INVISIBLE));
                }
                if ((dirtyFlags & 0x411L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isQuantityContainerVisible
                        viewModelIsQuantityContainerVisible = viewModel.getIsQuantityContainerVisible();
                    }
                    if((dirtyFlags & 0x411L) != 0) {
                        if(viewModelIsQuantityContainerVisible) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // read viewModel.isQuantityContainerVisible ? View.VISIBLE : View.INVISIBLE
                    viewModelIsQuantityContainerVisibleViewVisibleViewInvisible = ((viewModelIsQuantityContainerVisible) ? (View.VISIBLE) : (View.INVISIBLE));
                }
                // The description text uses bit 0x4 while its visibility has bit 0x8 and mask
                // 0x409, so a change to one leaves the other view call untouched.
                if ((dirtyFlags & 0x405L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                }
                // Click listeners have no property bit: they are reread only when the model is
                // replaced or everything is invalidated, so a property change never rebinds them.
                if ((dirtyFlags & 0x401L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.increaseQuantityOnClick
                        viewModelIncreaseQuantityOnClick = viewModel.getIncreaseQuantityOnClick();
                        // read viewModel.decreaseQuantityOnClick
                        viewModelDecreaseQuantityOnClick = viewModel.getDecreaseQuantityOnClick();
                    }
                }
                if ((dirtyFlags & 0x441L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.quantity
                        viewModelQuantity = viewModel.getQuantity();
                    }
                }
                // Name is reached by bit 0x2 through mask 0x403; field id 547 is the one that sets
                // it.
                if ((dirtyFlags & 0x403L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                }
                // Tax uses bit 0x200 through mask 0x601 and price bit 0x100 through mask 0x501;
                // both come back as SpannableStringBuilder values passed straight to setText.
                if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tax
                        viewModelTax = viewModel.getTax();
                    }
                }
                // Field id 211 sets 0x8, which only this mask and the matching visibility setter
                // below contain.
                if ((dirtyFlags & 0x409L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.descriptionVisible
                        viewModelDescriptionVisible = viewModel.getDescriptionVisible();
                    }
                    if((dirtyFlags & 0x409L) != 0) {
                        if(viewModelDescriptionVisible) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // read viewModel.descriptionVisible ? View.VISIBLE : View.GONE
                    viewModelDescriptionVisibleViewVisibleViewGone = ((viewModelDescriptionVisible) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x481L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isIncreaseButtonVisible
                        viewModelIsIncreaseButtonVisible = viewModel.getIsIncreaseButtonVisible();
                    }
                    if((dirtyFlags & 0x481L) != 0) {
                        if(viewModelIsIncreaseButtonVisible) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // read viewModel.isIncreaseButtonVisible ? View.VISIBLE : View.INVISIBLE
                    viewModelIsIncreaseButtonVisibleViewVisibleViewInvisible = ((viewModelIsIncreaseButtonVisible) ? (View.VISIBLE) : (View.INVISIBLE));
                }
                if ((dirtyFlags & 0x501L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                }
            }
        // Setters run only for views whose mask meets a dirty bit, so a single property change
        // touches a single view; for example, field 432 sets 0x80, which matches 0x481 alone and
        // updates increaseContainer's visibility.
        if ((dirtyFlags & 0x403L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxText, viewModelTax);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelDescription);
        }
        // The description uses GONE, so a hidden description gives up its space in the row, while
        // the quantity and stepper containers use INVISIBLE and keep theirs.
        if ((dirtyFlags & 0x409L) != 0) {
            this.descriptionText.setVisibility(viewModelDescriptionVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            this.quantityContainer.setVisibility(viewModelIsQuantityContainerVisibleViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // Each listener goes on both the container and its button, so a tap on either one runs
            // the same handler.
            this.decreaseContainer.setOnClickListener(viewModelDecreaseQuantityOnClick);
            this.decreaseButton.setOnClickListener(viewModelDecreaseQuantityOnClick);
            this.increaseContainer.setOnClickListener(viewModelIncreaseQuantityOnClick);
            this.increaseButton.setOnClickListener(viewModelIncreaseQuantityOnClick);
        }
        // Visibility is applied to the container views; decreaseButton and increaseButton receive
        // only listeners in this method.
        if ((dirtyFlags & 0x421L) != 0) {
            this.decreaseContainer.setVisibility(viewModelIsDecreaseButtonVisibleViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, viewModelQuantity);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.increaseContainer.setVisibility(viewModelIsIncreaseButtonVisibleViewVisibleViewInvisible);
        }
        // Price is the last setter; a change with field id 641 sets 0x100 and reaches only this
        // block.
        if ((dirtyFlags & 0x501L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.descriptionVisible
        flag 4 (0x10L): viewModel.isQuantityContainerVisible
        flag 5 (0x20L): viewModel.isDecreaseButtonVisible
        flag 6 (0x40L): viewModel.quantity
        flag 7 (0x80L): viewModel.isIncreaseButtonVisible
        flag 8 (0x100L): viewModel.price
        flag 9 (0x200L): viewModel.tax
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.descriptionVisible ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.descriptionVisible ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isDecreaseButtonVisible ? View.VISIBLE : View.INVISIBLE
        flag 14 (0x4000L): viewModel.isDecreaseButtonVisible ? View.VISIBLE : View.INVISIBLE
        flag 15 (0x8000L): viewModel.isIncreaseButtonVisible ? View.VISIBLE : View.INVISIBLE
        flag 16 (0x10000L): viewModel.isIncreaseButtonVisible ? View.VISIBLE : View.INVISIBLE
        flag 17 (0x20000L): viewModel.isQuantityContainerVisible ? View.VISIBLE : View.INVISIBLE
        flag 18 (0x40000L): viewModel.isQuantityContainerVisible ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
