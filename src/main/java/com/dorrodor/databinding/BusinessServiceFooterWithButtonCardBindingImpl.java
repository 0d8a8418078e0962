/*
 * Keeps the footer card views in step with its view model through a bit mask of pending changes.
 * Setting the model, or a change notice from it, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the mask, reads only the model values whose bits are set,
 * and pushes them to the price view, the price row and the two buttons. The model is observed in
 * local field slot 0, so its notices arrive through onFieldChange. Bit 0x1 marks a new model, 0x20
 * full invalidation, and 0x2 to 0x10 one property each.
 */
package com.dorrodor.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrodor.R;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.digitalservices.components.common.BusinessFormatPrice;
import com.dorrodor.digitalservices.viewmodel.footer.BusinessServiceFooterWithButtonCardViewModel;

public class BusinessServiceFooterWithButtonCardBindingImpl extends BusinessServiceFooterWithButtonCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.buttonsContainer, 5);
    }

    @NonNull
    private final LinearLayoutCompat mboundView0;

    @NonNull
    private final RelativeLayout mboundView1;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll immediately replaces this
     * with the full-invalidation bit.
     */
    private long mDirtyFlags = -1;

    public BusinessServiceFooterWithButtonCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and returns an array of 6 views, indexed the way
        // the constructor below casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BusinessServiceFooterWithButtonCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable field slot, slot 0, which
        // setViewModel fills with the view model.
        super(bindingComponent, root, 1
            , (BusinessFormatPrice) bindings[2]
            , (LinearLayout) bindings[5]
            , (RaisedButton) bindings[3]
            , (RaisedButton) bindings[4]
            );
        // mapBindings has already placed these views in the array, so their tags are cleared
        // before the root receives its own binding tag.
        this.businessFormatPrice.setTag(null);
        this.firstButton.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views are filled even before a model is set. With no
        // model, the buttons get null text and are disabled and hidden, and the price row is gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x20 lies in every mask tested in executeBindings,
                // so the next pass refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, whether from a model swap, a property notice or invalidation, means
            // the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller learns this layout has no such variable;
        // an object of the wrong type for the id fails the cast with ClassCastException.
        boolean variableSet = true;
        // 847: binding id of the viewModel variable
        if (847 == variableId) {
            setViewModel((BusinessServiceFooterWithButtonCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BusinessServiceFooterWithButtonCardViewModel ViewModel) {
        // Moves the slot 0 listener from the old model to the new one, so only notices from the
        // current model set dirty bits.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every executeBindings mask, so a new model refreshes every view,
            // including when the model is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; a notice for any other slot is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BusinessServiceFooterWithButtonCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BusinessServiceFooterWithButtonCardViewModel ViewModel, int fieldId) {
        // 0 marks a change of all properties; the other ids mark single bindable properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 333) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 334) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 674) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 675) {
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
        // Snapshots and clears the mask under the lock, so a notice that arrives while views are
        // updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSecondButtonLabel = null;
        String viewModelFirstButtonLabel = null;
        SpannableStringBuilder viewModelPriceLabelTextView = null;
        boolean viewModelFirstButtonEnabled = false;
        boolean viewModelSecondButtonEnabled = false;
        int viewModelIsPriceWithDateVisibleViewVISIBLEViewGONE = 0;
        int viewModelFirstButtonVisibleViewVISIBLEViewGONE = 0;
        int viewModelSecondButtonVisibleViewVISIBLEViewGONE = 0;

        BusinessServiceFooterWithButtonCardViewModel viewModel = mViewModel;

        // 0x3f covers all six input bits, and outside it no model getter is called. Example: a
        // lone 674 notice gives 0x8, which matches only 0x29, so only isSecondButtonEnabled is
        // read and only secondButton.setEnabled runs.
        if ((dirtyFlags & 0x3fL) != 0) {
                viewModelFirstButtonEnabled = ((dirtyFlags & 0x23L) != 0) ? (viewModel != null ? viewModel.isFirstButtonEnabled() : false) : false;
                viewModelSecondButtonEnabled = ((dirtyFlags & 0x29L) != 0) ? (viewModel != null ? viewModel.isSecondButtonEnabled() : false) : false;

                // Labels, price text and the price-row flag share one condition: they change only
                // on a new model (0x1) or full invalidation (0x20), never on a single property
                // notice.
                if ((dirtyFlags & 0x21L) != 0) {
                        boolean viewModelIsPriceWithDateVisible = false;
                        if (viewModel != null) {
                            // Labels and price text are built with the root view's context, so
                            // they need the binding's root to be inflated.
                            viewModelSecondButtonLabel = viewModel.getSecondButtonLabel(getRoot().getContext());
                            viewModelIsPriceWithDateVisible = viewModel.getIsPriceWithDateVisible();
                            viewModelFirstButtonLabel = viewModel.getFirstButtonLabel(getRoot().getContext());
                            viewModelPriceLabelTextView = viewModel.getPriceLabelTextView(getRoot().getContext());
                        }
                        if(viewModelIsPriceWithDateVisible) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }

                        // Maps the flag to VISIBLE or GONE, so a hidden price row takes no space
                        // in the layout.
                        viewModelIsPriceWithDateVisibleViewVISIBLEViewGONE = viewModelIsPriceWithDateVisible ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        boolean viewModelSecondButtonVisible = false;
                        if (viewModel != null) {
                            viewModelSecondButtonVisible = viewModel.isSecondButtonVisible();
                        }
                        if(viewModelSecondButtonVisible) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }

                        viewModelSecondButtonVisibleViewVISIBLEViewGONE = viewModelSecondButtonVisible ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        boolean viewModelFirstButtonVisible = false;
                        if (viewModel != null) {
                            viewModelFirstButtonVisible = viewModel.isFirstButtonVisible();
                        }
                        if(viewModelFirstButtonVisible) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }

                        viewModelFirstButtonVisibleViewVISIBLEViewGONE = viewModelFirstButtonVisible ? View.VISIBLE : View.GONE;
                }
        }
        // Uses the same mask as the reads above, so these views only get values computed in this
        // pass; when other bits are set alone, the label locals stay null and are not applied.
        if ((dirtyFlags & 0x21L) != 0) {
            BusinessFormatPrice.setupPrice(this.businessFormatPrice, viewModelPriceLabelTextView);
            TextViewBindingAdapter.setText(this.firstButton, viewModelFirstButtonLabel);
            this.mboundView1.setVisibility(viewModelIsPriceWithDateVisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.secondButton, viewModelSecondButtonLabel);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.firstButton.setEnabled(viewModelFirstButtonEnabled);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.firstButton.setVisibility(viewModelFirstButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.secondButton.setEnabled(viewModelSecondButtonEnabled);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.secondButton.setVisibility(viewModelSecondButtonVisibleViewVISIBLEViewGONE);
        }
    }
}
