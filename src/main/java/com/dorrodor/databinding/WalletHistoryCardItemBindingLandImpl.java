/*
 * Landscape implementation of the wallet history card binding. It writes the view model's event
 * name into slot 1 and its Context-dependent date into slot 2, and here both slots are
 * SCTextViewNoLineSpacing views. The flow is the same dirty-flag cycle as the other card binding.
 * setViewModel or a whole-object change sets 0x1 and invalidateAll sets 0x2. executeBindings then
 * swaps the flags to zero under the lock and rewrites both texts whenever either bit was set.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WalletHistoryCardItemBindingLandImpl extends WalletHistoryCardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views exist here; every slot is filled from layout tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView2;

    public WalletHistoryCardItemBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots for the container, the event-name text and the date text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WalletHistoryCardItemBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        // The three tagged views have their layout tags cleared after mapping; the root's tag is
        // then set by setRootTag.
        this.container.setTag(null);
        mboundView1 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; requestRebind schedules executeBindings.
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
        // 847: viewModel variable id
        if (847 == variableId) {
            setViewModel((com.dorrodor.digitalservices.viewmodel.wallet.WalletHistoryItemCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.digitalservices.viewmodel.wallet.WalletHistoryItemCardViewModel ViewModel) {
        // Slot 0 now observes the new view model; its changes are routed through onFieldChange to
        // onChangeViewModel.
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
                return onChangeViewModel((com.dorrodor.digitalservices.viewmodel.wallet.WalletHistoryItemCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.digitalservices.viewmodel.wallet.WalletHistoryItemCardViewModel ViewModel, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model leaves both strings null, so both text views are cleared.
        java.lang.String androidContentContextViewModelDate = null;
        java.lang.String viewModelEventName = null;
        com.dorrodor.digitalservices.viewmodel.wallet.WalletHistoryItemCardViewModel viewModel = mViewModel;

        // For example, after setViewModel mDirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both
        // values are read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read androidContentContextViewModelDate = viewModel.getDate(context)
                    androidContentContextViewModelDate = viewModel.getDate(getRoot().getContext());
                    // read viewModel.eventName
                    viewModelEventName = viewModel.getEventName();
                }
        }
        // The two texts are always written together, because both share one mask.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEventName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidContentContextViewModelDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
