/*
 * Fills one item row from an OrderHistoryItemCardViewModel and an int index. Three dirty bits
 * track the inputs: 0x1 the model, 0x2 the index and 0x4 invalidateAll. Each setter sets its bit
 * and calls requestRebind, and only setViewModel also registers the model so that its change
 * events come back through onFieldChange. executeBindings takes and clears the flags under the
 * lock. On any bit it asks the model for the name, quantity, taxes and price of item index and
 * writes them to the text views. Only the model bit or the invalidate bit also recomputes whether
 * the taxes text is shown.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;
import com.dorrodor.digitalservices.viewmodel.orderhistory.OrderHistoryItemCardViewModel;

public class OrderHistoryCardSubitemBindingImpl extends OrderHistoryCardSubitemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the text container (5) and the separator (6) get fixed slots; slots 0 to 4 hold the
        // root and the four bound text views.
        sViewsWithIds.put(R.id.container_text, 5);
        sViewsWithIds.put(R.id.view_separator, 6);
    }

    public OrderHistoryCardSubitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index from 0 through 6 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderHistoryCardSubitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matters: index 0 is the row root, 5 the text container, 1 the name, 4 the
        // price, 2 the quantity, 3 the taxes and 6 the separator. The 1 is the single observed
        // field, the view model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.dorrodor.common.view.components.SCTextView) bindings[1]
            , (com.dorrodor.common.view.components.SCTextView) bindings[4]
            , (com.dorrodor.common.view.components.SCTextView) bindings[2]
            , (com.dorrodor.common.view.components.SCTextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.containerItem.setTag(null);
        this.textViewName.setTag(null);
        this.textViewPrice.setTag(null);
        this.textViewQuantity.setTag(null);
        this.textViewTaxes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initial value with only the invalidate bit, which
                // still passes both the 0x7 and 0x5 checks.
                mDirtyFlags = 0x4L;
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
        // 394 is the variable id of index, 847 the one of viewModel
        if (394 == variableId) {
            // The value must be a non-null Integer; unboxing null here throws a
            // NullPointerException.
            setIndex((int) variable);
        }
        else if (847 == variableId) {
            setViewModel((com.dorrodor.digitalservices.viewmodel.orderhistory.OrderHistoryItemCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Nothing is registered here; the index bit alone makes the next pass rewrite the four texts.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dorrodor.digitalservices.viewmodel.orderhistory.OrderHistoryItemCardViewModel ViewModel) {
        // Registering in slot 0 routes this model's change events to onFieldChange with
        // localFieldId 0; ViewModel may be null.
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
                return onChangeViewModel((com.dorrodor.digitalservices.viewmodel.orderhistory.OrderHistoryItemCardViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 refreshes the row; any other id returns false and changes no flags.
     */
    private boolean onChangeViewModel(OrderHistoryItemCardViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // 0 means every property of the view model changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during the view
        // writes schedules one more pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTaxesVisible = false;
        com.dorrodor.digitalservices.viewmodel.orderhistory.OrderHistoryItemCardViewModel viewModel = mViewModel;
        java.lang.String viewModelNameForItemEtIndexViewModelGetNameForItemGetRootGetContextIndex = null;
        java.lang.String viewModelQuantityForItemEtIndexViewModelGetQuantityForItemGetRootGetContextIndex = null;
        java.lang.String viewModelPriceForItemEtIndexViewModelGetPriceForItemIndex = null;
        int index = mIndex;
        int viewModelTaxesVisibleAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        java.lang.String viewModelTaxesForItemEtIndexViewModelGetTaxesForItemIndexGetRootGetContext = null;

        // 0x7 matches any of the three bits, because all four texts depend on both the model and
        // the index.
        if ((dirtyFlags & 0x7L) != 0) {



                // The index is passed on without a range check, so the view model decides what an
                // out-of-range index yields. With a null model all four strings stay null.
                if (viewModel != null) {
                    // read viewModel.getNameForItem(getRoot().getContext(), index)
                    viewModelNameForItemEtIndexViewModelGetNameForItemGetRootGetContextIndex = viewModel.getNameForItem(getRoot().getContext(), index);
                    // read viewModel.getQuantityForItem(getRoot().getContext(), index)
                    viewModelQuantityForItemEtIndexViewModelGetQuantityForItemGetRootGetContextIndex = viewModel.getQuantityForItem(getRoot().getContext(), index);
                    // read viewModel.getTaxesForItem(index, getRoot().getContext())
                    viewModelTaxesForItemEtIndexViewModelGetTaxesForItemIndexGetRootGetContext = viewModel.getTaxesForItem(index, getRoot().getContext());
                    // read viewModel.getPriceForItem(index)
                    viewModelPriceForItemEtIndexViewModelGetPriceForItemIndex = viewModel.getPriceForItem(index);
                }
            // 0x5 leaves out the index bit, because visibility depends only on the model. For
            // example, after setIndex alone the flags are 0x2, and 0x2 & 0x5 = 0, so the taxes
            // text is rewritten but its visibility is left as it was.
            if((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTaxesVisible()
                    viewModelTaxesVisible = viewModel.getTaxesVisible();
                }
                if(viewModelTaxesVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // read viewModel.getTaxesVisible() ? View.VISIBLE : View.GONE
                viewModelTaxesVisibleAndroidViewViewVISIBLEAndroidViewViewGONE = ((viewModelTaxesVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Texts are written in the same pass as the visibility, so a row that changes model
            // shows the new values and the new taxes visibility together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, viewModelNameForItemEtIndexViewModelGetNameForItemGetRootGetContextIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPrice, viewModelPriceForItemEtIndexViewModelGetPriceForItemIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewQuantity, viewModelQuantityForItemEtIndexViewModelGetQuantityForItemGetRootGetContextIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTaxes, viewModelTaxesForItemEtIndexViewModelGetTaxesForItemIndexGetRootGetContext);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.textViewTaxes.setVisibility(viewModelTaxesVisibleAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
