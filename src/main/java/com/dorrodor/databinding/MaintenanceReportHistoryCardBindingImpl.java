/*
 * Binds the history card. The card's click listener comes from the view model's
 * openDetailListener, and its two text views show messageStateIntervetion and subLabel.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a pass. executeBindings
 * clears the bits and rereads all three values together. The model itself is not observed, so its
 * later changes appear only after setViewModel or invalidateAll.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MaintenanceReportHistoryCardBindingImpl extends MaintenanceReportHistoryCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts and needs no id lookups, so mapBindings finds
        // every view by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView2;

    public MaintenanceReportHistoryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the card root at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MaintenanceReportHistoryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Removes the binding tags from the card root and both text views once their references
        // are cached.
        this.cardViewAccessPoint.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Triggers an initial pass, so the card starts in a consistent state even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is within the 0x3 mask, so after an invalidate the listener and both
                // texts are refreshed.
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

    /**
     * Only variable id 847 is handled, mapping to setViewModel. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.MaintenanceReportHistoryCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.accesspointdetails.viewmodel.MaintenanceReportHistoryCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also matches 0x3. Any model change rewrites all three bound values, because
            // they share a single condition.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so every notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock, so concurrent setters set bits for the next
        // pass instead of racing with this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOpenDetailListener = null;
        java.lang.String viewModelMessageStateIntervetion = null;
        java.lang.String viewModelSubLabel = null;
        com.dorrodor.installer.accesspointdetails.viewmodel.MaintenanceReportHistoryCardViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three locals stay null, which removes the card's click
                // listener and clears both texts.
                if (viewModel != null) {
                    // read viewModel.openDetailListener
                    viewModelOpenDetailListener = viewModel.getOpenDetailListener();
                    // read viewModel.subLabel
                    viewModelSubLabel = viewModel.getSubLabel();
                    // read viewModel.messageStateIntervetion
                    viewModelMessageStateIntervetion = viewModel.getMessageStateIntervetion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener replaces any earlier one on the card, so clicks follow the current
            // model's openDetailListener.
            this.cardViewAccessPoint.setOnClickListener(viewModelOpenDetailListener);
            this.mboundView1.setText(viewModelMessageStateIntervetion);
            // subLabel goes through the library's TextView adapter, while the text in number 1 is
            // set directly on the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSubLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
