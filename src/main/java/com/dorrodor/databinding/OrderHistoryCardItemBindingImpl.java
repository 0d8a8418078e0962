/*
 * Fills the card's views from an OrderHistoryItemCardViewModel. setViewModel registers the model
 * for change events and sets bit 0x1, invalidateAll sets bit 0x2, and each then calls
 * requestRebind so that executeBindings runs later. executeBindings takes and clears the flags
 * under the object lock. If either bit is set, it reads the price, date, order number,
 * related-documents text and hasDocuments from the model. It writes those to four text views and
 * to the visibility of the documents button. A change event from the model with field id 0 passes
 * through onFieldChange and onChangeViewModel, sets 0x1 again and so refreshes the whole card.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.digitalservices.viewmodel.orderhistory.OrderHistoryItemCardViewModel;

public class OrderHistoryCardItemBindingImpl extends OrderHistoryCardItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get fixed slots: header 6, total price 7,
     * items 8, document container 9 and document image 10. Slots 0 to 5 go to the root and the
     * views that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_container, 6);
        sViewsWithIds.put(R.id.total_price_container, 7);
        sViewsWithIds.put(R.id.container_items, 8);
        sViewsWithIds.put(R.id.document_container, 9);
        sViewsWithIds.put(R.id.image_view_document, 10);
    }
    // views
    @NonNull
    private final SCTextView mboundView4;

    public OrderHistoryCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index from 0 through 10 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OrderHistoryCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; slot 0 is the view-model registration that
        // updateRegistration(0, ...) and onFieldChange both use. Each bindings index must line up
        // with the superclass constructor's parameter order, for example index 5 is the
        // show-documents button and index 0 the card root.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.NewFlatButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.dorrodor.common.view.components.SCTextView) bindings[2]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1]
            , (com.dorrodor.common.view.components.SCTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            );
        this.buttonShowDocuments.setTag(null);
        this.cardView.setTag(null);
        // Index 4 is a text view with no public field; only executeBindings uses it, to show the
        // related-documents text.
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewOrderNumber.setTag(null);
        this.textViewTotalPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the all-ones initial value with only the invalidate
                // bit, which still passes the 0x3 checks in executeBindings.
                mDirtyFlags = 0x2L;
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
        // 847 is the variable id of viewModel
        if (847 == variableId) {
            setViewModel((com.dorrodor.digitalservices.viewmodel.orderhistory.OrderHistoryItemCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrodor.digitalservices.viewmodel.orderhistory.OrderHistoryItemCardViewModel ViewModel) {
        // Registering in slot 0 makes later change events from this model arrive at onFieldChange
        // with localFieldId 0; ViewModel may be null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The bit is raised before requestRebind, so the rebind that follows sees it; 847 is the
        // same viewModel id that setVariable accepts.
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
     * Only field id 0 is handled; any other id returns false and leaves the flags unchanged, so a
     * change to a single property does not refresh the card.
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
        synchronized(this) {
            // Copying and zeroing under the lock means a setViewModel that lands while the views
            // are being written sets a fresh bit and leads to another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPriceText = null;
        java.lang.String viewModelOrderNumberText = null;
        java.lang.String viewModelDateText = null;
        int viewModelHasDocumentsViewVISIBLEViewGONE = 0;
        java.lang.String viewModelRelatedDocumentsText = null;
        com.dorrodor.digitalservices.viewmodel.orderhistory.OrderHistoryItemCardViewModel viewModel = mViewModel;
        boolean viewModelHasDocumentsGet = false;

        // 0x3 covers both the view-model bit and the invalidate bit. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so every view is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and hasDocuments stays false, so the
                // texts are set from null and the button ends up GONE.
                if (viewModel != null) {
                    // read viewModel.getPriceText()
                    viewModelPriceText = viewModel.getPriceText();
                    // read viewModel.getDateText(getRoot().getContext())
                    viewModelDateText = viewModel.getDateText(getRoot().getContext());
                    // read viewModel.getOrderNumberText(getRoot().getContext())
                    viewModelOrderNumberText = viewModel.getOrderNumberText(getRoot().getContext());
                    // read viewModel.getRelatedDocumentsText(getRoot().getContext())
                    viewModelRelatedDocumentsText = viewModel.getRelatedDocumentsText(getRoot().getContext());
                    // read viewModel.hasDocuments()
                    viewModelHasDocumentsGet = viewModel.hasDocuments();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasDocumentsGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.hasDocuments() ? View.VISIBLE : View.GONE
                viewModelHasDocumentsViewVISIBLEViewGONE = ((viewModelHasDocumentsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views are written together because each depends only on the model, and
            // these two bits are all that track it.
            this.buttonShowDocuments.setVisibility(viewModelHasDocumentsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRelatedDocumentsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, viewModelDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderNumber, viewModelOrderNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTotalPrice, viewModelPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
