/*
 * Drives an add-to-cart dialog layout from an AddToCartDialogViewModel. It shows the price label
 * in a BusinessFormatPrice view and the description in a text view, and it toggles two containers
 * whose visibilities are always opposite. Setting the view model or receiving a property callback
 * marks bits in mDirtyFlags under the instance lock and requests a rebind. executeBindings then
 * snapshots and clears the bits and calls only the getters whose masks match. Bit 0x10, set by
 * invalidateAll, matches every mask and is the only bit that also sets the price text size.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.digitalservices.viewmodel.addtocart.AddToCartDialogViewModel;

public class AddToCartDialogBindingSw600dpImpl extends AddToCartDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included. Only the recycler view needs an id lookup, and it is stored in
        // binding slot 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.recycler_view, 5);
    }
    // views
    @NonNull
    private final SCTextViewNoLineSpacing mboundView1;
    /**
     * Visible only when isAnWalletItem is true, while the LinearLayout below gets the reverse.
     */
    @NonNull
    private final LinearLayoutCompat mboundView2;
    @NonNull
    private final LinearLayout mboundView3;

    @Override
    public void setViewModel(@Nullable AddToCartDialogViewModel viewModel) {
        // Places the view model in observable slot 0, which routes its property changes to
        // onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x1 appears in every read mask (0x19, 0x13 and 0x15), so all three values are
            // re-read. A null view model yields null, null and false.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    public AddToCartDialogBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: five bound views from the layout at 0 to 4, plus the recycler view at
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AddToCartDialogBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the one view-model slot.
        super(bindingComponent, root, 1
            , (com.dorrodor.digitalservices.components.common.BusinessFormatPrice) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Drops the tag mapBindings used to find each bound view.
        this.businessFormatPrice.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.viewContainer.setTag(null);
        setRootTag(root);
        // Triggers the first full bind; this replaces the all-ones initial flags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet every mask in executeBindings contains it, so all reads
                // and updates still run, including the text size.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit is a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 847 is the only one handled; any other id returns false. A mistyped value
        // throws a ClassCastException at the cast.
        if (847 == variableId) {
            setViewModel((AddToCartDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only callbacks for slot 0, the view model, are handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AddToCartDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AddToCartDialogViewModel ViewModel, int fieldId) {
        // Id 0 is a whole-object change and sets 0x1 to re-read everything. Each other known id
        // sets one bit, and unknown ids report no change by returning false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 414) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 642) {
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
        // Reading and clearing the flags under the lock keeps any change that arrives mid-update
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelDescription = null;
        com.dorrodor.digitalservices.viewmodel.addtocart.AddToCartDialogViewModel viewModel = mViewModel;
        android.text.SpannableStringBuilder viewModelPriceLabelTextView = null;
        int viewModelIsAnWalletItemViewVISIBLEViewGONE = 0;
        boolean viewModelIsAnWalletItem = false;
        int viewModelIsAnWalletItemViewGONEViewVISIBLE = 0;

        // 0x1f spans the five bits in use. With none set, no getter is called.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceLabelTextView
                        viewModelPriceLabelTextView = viewModel.getPriceLabelTextView();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isAnWalletItem
                        viewModelIsAnWalletItem = viewModel.getIsAnWalletItem();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelIsAnWalletItem) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }


                    // read ViewModel.isAnWalletItem ? View.VISIBLE : View.GONE
                    viewModelIsAnWalletItemViewVISIBLEViewGONE = ((viewModelIsAnWalletItem) ? (View.VISIBLE) : (View.GONE));
                    // read ViewModel.isAnWalletItem ? View.GONE : View.VISIBLE
                    viewModelIsAnWalletItemViewGONEViewVISIBLE = ((viewModelIsAnWalletItem) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Sets the scTextSize26 text size only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            com.dorrodor.digitalservices.components.common.BusinessFormatPrice.setTextSize(this.businessFormatPrice, this.businessFormatPrice.getResources().getDimension(R.dimen.scTextSize26));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Gets null when the view model is null, and BusinessFormatPrice.setupPrice decides
            // how to show that.
            com.dorrodor.digitalservices.components.common.BusinessFormatPrice.setupPrice(this.businessFormatPrice, viewModelPriceLabelTextView);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDescription);
        }
        // Both visibilities come from one boolean. For example, true makes mboundView2 VISIBLE and
        // mboundView3 GONE.
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView2.setVisibility(viewModelIsAnWalletItemViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelIsAnWalletItemViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.priceLabelTextView
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.isAnWalletItem
        flag 4 (0x10L): null
    flag mapping end*/
}
