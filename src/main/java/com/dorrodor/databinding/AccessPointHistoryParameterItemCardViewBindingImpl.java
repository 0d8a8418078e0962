/*
 * Binds one card's three text views to a view model that supplies an id, a message label and a
 * timestamp. The constructor captures the views and calls invalidateAll so a first pass runs.
 * setViewModel and invalidateAll only set bits in mDirtyFlags and request a rebind;
 * executeBindings later consumes those bits, reads the three getters and writes the text. The view
 * model is not registered for change events here, so edits inside it show only after setViewModel
 * or invalidateAll is called again.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public class AccessPointHistoryParameterItemCardViewBindingImpl extends AccessPointHistoryParameterItemCardViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final SCTextViewNoLineSpacing mboundView1;
    @NonNull
    private final SCTextView mboundView2;
    @NonNull
    private final SCTextView mboundView3;

    public AccessPointHistoryParameterItemCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has four bound views, so mapBindings returns four slots: 0 is the card and 1
        // to 3 are the text views. There are no includes and no extra ids, so both tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccessPointHistoryParameterItemCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Each captured view's tag is reset to null, and setRootTag then records this binding on
        // the root view.
        this.cardViewAccessPoint.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x2 alone is enough, because executeBindings tests
                // 0x3 and so re-reads every value.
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
        // Returns false for any id but the view model's, so a caller can tell the variable is not
        // part of this layout.
        boolean variableSet = true;
        // 847 is the id of the viewModel variable
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointHistoryParameterItemCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointHistoryParameterItemCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a bit set by another thread during this
        // pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabel = null;
        java.lang.String viewModelId = null;
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointHistoryParameterItemCardViewModel viewModel = mViewModel;
        java.lang.String viewModelTimestamp = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all three strings stay null and the views are cleared.
                // Example: setViewModel(null) sets 0x1, 0x1 & 0x3 is non-zero, and all three texts
                // become null.
                if (viewModel != null) {
                    // read viewModel.messageLabel
                    viewModelLabel = viewModel.getMessageLabel();
                    // read viewModel.idx
                    viewModelId = viewModel.getIdx();
                    // read viewModel.timestamp
                    viewModelTimestamp = viewModel.getTimestamp();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelId);
            this.mboundView2.setText(viewModelLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTimestamp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
