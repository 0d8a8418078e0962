/*
 * Displays one cart item, showing its name, description, quantity, price and tax, and wires its
 * quantity and remove buttons to click listeners taken from a CartItemViewModel. setViewModel and
 * each property change of the model set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits and calls only the getters whose bits are set, then updates only the
 * matching views. Bit 0x1 (new model) and bit 0x400 (full invalidate) belong to every mask, so
 * either one refreshes every view. The flags are read and written under the instance lock, so a
 * change can arrive while a bind pass is running.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CartItemBindingLandImpl extends CartItemBinding  {

    /**
     * Both stay null because the layout has no included layouts and no views looked up by id, so
     * mapBindings finds every bound view through its tag.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView10;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * mboundView4 shares a listener with mboundView5, and mboundView7 shares one with mboundView8,
     * but only mboundView4 and mboundView7 have their visibility bound.
     */
    @NonNull
    private final android.widget.ImageButton mboundView5;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageButton mboundView8;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView9;

    // holder for flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 12-slot array from root. Slots 0 to 10 become the private view fields
     * and slot 11 is the removeButton passed to the base class.
     */
    public CartItemBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CartItemBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects: the view model is the only one, at local field
        // id 0, and setViewModel and onFieldChange both rely on that id.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been picked out of the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.dorrodor.common.view.components.SCTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorrodor.common.view.components.SCTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.dorrodor.common.view.components.SCTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.removeButton.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so the views get defaults even if setViewModel is never
        // called: null texts and listeners, the description GONE and the quantity widgets
        // INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the catch-all bit: every mask tested in executeBindings includes it, so
                // one pass reads every getter and sets every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised while a pass is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the only variable id this binding accepts. Any other id returns false, and a
        // value that is not a CartItemViewModel fails the cast.
        if (847 == variableId) {
            setViewModel((com.dorrodor.digitalservices.viewmodel.cart.CartItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.digitalservices.viewmodel.cart.CartItemViewModel ViewModel) {
        // Registers the new model as local field 0 so its later property changes reach
        // onFieldChange. A null model just drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new model rereads all getters, including the
            // three click listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding itself that the variable with id 847 changed.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Returning true asks for a rebind for the bit that was set,
        // and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.digitalservices.viewmodel.cart.CartItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.digitalservices.viewmodel.cart.CartItemViewModel ViewModel, int fieldId) {
        // Field id 0 is a whole-object change and maps to 0x1, the bit found in every mask, so
        // every view refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 547) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 211) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 444) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 419) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 647) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 432) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 641) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 782) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // An unknown field id sets no bit and returns false, so the change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits under the lock. A change arriving while views are
        // being set then raises fresh bits and another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null. The texts and listeners become null, a
        // false descriptionVisible gives GONE, and the three other false flags give INVISIBLE.
        int viewModelDescriptionVisibilityVISIBLE = 0;
        android.text.SpannableStringBuilder viewModelPrice = null;
        java.lang.String viewModelName = null;
        android.text.SpannableStringBuilder viewModelTax = null;
        com.dorrodor.digitalservices.viewmodel.cart.CartItemViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelIncreaseQuantity = null;
        int viewModelQuantityContainerVisibilityVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelDescription = null;
        android.view.View.OnClickListener viewModelDeleteItem = null;
        android.view.View.OnClickListener viewModelDecreaseQuantity = null;
        boolean viewModelIsQuantityContainerVisible = false;
        boolean viewModelDescriptionVisible = false;
        boolean viewModelIsDecreaseButtonVisible = false;
        int viewModelIsIncreaseButtonVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsIncreaseButtonVisible = false;
        java.lang.String viewModelQuantity = null;
        int viewModelIsDecreaseButtonVisibleViewVISIBLEViewINVISIBLE = 0;


        // 0x7ff is the union of bits 0x1 through 0x400, so this block is skipped only when no
        // known change is pending.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // Each mask is one property bit plus 0x1 and 0x400. Here 0x403 is name's bit 0x2,
                // so only getName runs when just the name changed.
                if ((dirtyFlags & 0x403L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                }
                // The listeners have no property bit of their own, so they are reread only for a
                // new model or a full invalidate (0x401).
                if ((dirtyFlags & 0x401L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.increaseQuantityOnClick
                            viewModelIncreaseQuantity = viewModel.getIncreaseQuantityOnClick();
                            // read viewModel.decreaseQuantityOnClick
                            viewModelDecreaseQuantity = viewModel.getDecreaseQuantityOnClick();
                            // read viewModel.deleteItemOnClick
                            viewModelDeleteItem = viewModel.getDeleteItemOnClick();
                        }
                }
                if ((dirtyFlags & 0x405L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getDescription();
                        }
                }
                if ((dirtyFlags & 0x441L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.quantity
                            viewModelQuantity = viewModel.getQuantity();
                        }
                }
                // True maps to View.VISIBLE and false to View.GONE, so a hidden description frees
                // its space in the layout.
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
                        viewModelDescriptionVisibilityVISIBLE = (viewModelDescriptionVisible) ? View.VISIBLE : View.GONE;
                }
                // False maps to View.INVISIBLE, so the hidden container keeps its space; the
                // decrease and increase flags below follow the same rule.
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
                        viewModelQuantityContainerVisibilityVISIBLEViewINVISIBLE = (viewModelIsQuantityContainerVisible) ? View.VISIBLE : View.INVISIBLE;
                }
                // Example: if only tax changed, dirtyFlags is 0x200. Of all the masks only 0x601
                // matches, so only getTax runs and only mboundView10 is updated.
                if ((dirtyFlags & 0x601L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.tax
                            viewModelTax = viewModel.getTax();
                        }
                }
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
                        viewModelIsDecreaseButtonVisibleViewVISIBLEViewINVISIBLE = (viewModelIsDecreaseButtonVisible) ? View.VISIBLE : View.INVISIBLE;
                }
                if ((dirtyFlags & 0x501L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.price
                            viewModelPrice = viewModel.getPrice();
                        }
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
                        viewModelIsIncreaseButtonVisibleViewVISIBLEViewINVISIBLE = (viewModelIsIncreaseButtonVisible) ? View.VISIBLE : View.INVISIBLE;
                }
        }
        // The apply phase tests the same masks as the read phase, so a view is set only from a
        // value read in this same pass.
        if ((dirtyFlags & 0x403L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTax);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDescription);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            this.mboundView2.setVisibility(viewModelDescriptionVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            this.mboundView3.setVisibility(viewModelQuantityContainerVisibilityVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            // Both views of each pair get the same listener, so tapping either one has the same
            // effect. With a null model all five listeners are cleared.
            this.mboundView4.setOnClickListener(viewModelDecreaseQuantity);
            this.mboundView5.setOnClickListener(viewModelDecreaseQuantity);
            this.mboundView7.setOnClickListener(viewModelIncreaseQuantity);
            this.mboundView8.setOnClickListener(viewModelIncreaseQuantity);
            this.removeButton.setOnClickListener(viewModelDeleteItem);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            // Visibility is bound only on mboundView4 and mboundView7; mboundView5 and mboundView8
            // keep whatever visibility they have.
            this.mboundView4.setVisibility(viewModelIsDecreaseButtonVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelQuantity);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            this.mboundView7.setVisibility(viewModelIsIncreaseButtonVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelPrice);
        }
    }

}
