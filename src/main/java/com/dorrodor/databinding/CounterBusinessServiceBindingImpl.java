/*
 * Binds a CounterViewModel to the business service counter layout. setViewModel stores the model,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes
 * the flags, and when either bit is set it reads the count label, tag text, tag color, background
 * and two visibility booleans from the model. It then writes them to the count text, the rounded
 * tag view and the outer container. With a null model the text and drawable are null, the color is
 * 0, the container is GONE and the tag is INVISIBLE.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

public class CounterBusinessServiceBindingImpl extends CounterBusinessServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only slots 3 to 5 are mapped by id; slots 0 to 2 are the views whose tags the
        // constructor clears and that executeBindings writes to.
        sViewsWithIds.put(R.ViewIds.container_count, 3);
        sViewsWithIds.put(R.ViewIds.counter_text_view, 4);
        sViewsWithIds.put(R.ViewIds.badge_error_count, 5);
    }
    @NonNull
    private final com.dorrodor.common.view.components.RoundedTextView mboundView2;

    public CounterBusinessServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root container, 1 count text, 2 rounded tag, and 3 to 5 from the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CounterBusinessServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: badge from 5, inner
        // container from 3, root from 0, count text from 1, counter text from 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dorrodor.common.view.components.SCTextView) bindings[1]
            , (com.dorrodor.common.view.components.SCTextView) bindings[4]
            );
        this.containerCountBusinessCard.setTag(null);
        this.countBusinessCard.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.RoundedTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass applies values even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; both bits lead to the same
                // full update in executeBindings.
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
        // 847 is the generated id of the viewModel variable
        if (847 == variableId) {
            setViewModel((com.dorrodor.digitalservices.viewmodel.common.BusinessServiceCommonCardViewModel.CounterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.digitalservices.viewmodel.common.BusinessServiceCommonCardViewModel.CounterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 847 are told before the rebind is scheduled.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel call during the pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Read once, so the whole pass uses a single model even if the field is replaced
            // meanwhile.
            com.dorrodor.digitalservices.viewmodel.common.BusinessServiceCommonCardViewModel.CounterViewModel viewModel = mViewModel;
        int viewModelTagLabelColorGetRootGetContext = 0;
        java.lang.String viewModelTagLabelGetRootGetContext = null;
        java.lang.String viewModelCountLabel = null;
        android.graphics.drawable.Drawable viewModelBackgroundDrawableGetRootGetContext = null;
        int viewModelVisibleViewBINVISIBLE = 0;
        int viewModelTagVisibleViewVISIBLE = 0;

        // Mask 0x3 covers both 0x1 from setViewModel and 0x2 from invalidateAll; either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean viewModelVisible = false;
            boolean viewModelTagVisible = false;

            if (viewModel != null) {
                // Color, tag text and background are resolved against the root view's context.
                viewModelTagLabelColorGetRootGetContext = viewModel.getTagLabelColor(getRoot().getContext());
                viewModelTagLabelGetRootGetContext = viewModel.getTagLabel(getRoot().getContext());
                viewModelVisible = viewModel.isVisible();
                viewModelTagVisible = viewModel.isTagVisible();
                viewModelCountLabel = viewModel.getCountLabel();
                viewModelBackgroundDrawableGetRootGetContext = viewModel.getBackgroundDrawable(getRoot().getContext());
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelTagVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // For example, visible false gives GONE for the container, but tagVisible false gives
            // INVISIBLE, so a hidden tag still takes up space.
            viewModelVisibleViewBINVISIBLE = ((viewModelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewModelTagVisibleViewVISIBLE = ((viewModelTagVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // With neither bit set nothing is written, and the views keep their last values.
        if ((dirtyFlags & 0x3L) != 0) {
            this.containerCountBusinessCard.setVisibility(viewModelVisibleViewBINVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.countBusinessCard, viewModelBackgroundDrawableGetRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countBusinessCard, viewModelCountLabel);
            this.mboundView2.setText(viewModelTagLabelGetRootGetContext);
            this.mboundView2.setVisibility(viewModelTagVisibleViewVISIBLE);
            this.mboundView2.setTextColor(viewModelTagLabelColorGetRootGetContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
