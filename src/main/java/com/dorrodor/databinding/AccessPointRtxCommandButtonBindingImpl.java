/*
 * Fills a command button card from an AccessPointCommandViewModel with title text, icon and icon
 * background. It also shows one text view only when the command is persistent and one image view
 * only when a password is required. setViewModel records a dirty bit and requests a rebind, and
 * executeBindings then reads all five model properties together and writes them to the views. The
 * animated background view is found by id and exposed through the base class but gets no values
 * here. Besides the model reference, the synchronized dirty mask is the only shared mutable state.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AccessPointRtxCommandButtonBindingImpl extends AccessPointRtxCommandButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the animated background is looked up by id, mapped to slot 5, while the other views
        // fill slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_animated_background, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView2;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;

    public AccessPointRtxCommandButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root card, two image views, two text views and the animated background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccessPointRtxCommandButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing pending bits with 0x2 passes every 0x3 check, so one pass refreshes
                // all five bound views.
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
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.commands.viewmodel.AccessPointCommandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.commands.viewmodel.AccessPointCommandViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Any model change, even to the same instance, marks the whole view set for
            // recomputation because all outputs share the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.installer.commands.viewmodel.AccessPointCommandViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        android.graphics.drawable.Drawable viewModelIcon = null;
        android.graphics.drawable.Drawable viewModelIconBackgroundDrawable = null;
        boolean viewModelIsPersistent = false;
        boolean viewModelPasswordRequired = false;
        int mboundView3AndroidVisibilityViewModelIsPersistentBooleanTrueViewVISIBLEViewGONE = 0;
        int mboundView1AndroidVisibilityViewModelPasswordRequiredBooleanTrueViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every property keeps its default, so there is no title, icon or
            // background, and both optional views are GONE.
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.icon
                viewModelIcon = viewModel.getIcon();
                // read viewModel.persistent
                viewModelIsPersistent = viewModel.isPersistent();
                // read viewModel.iconBackgroundDrawable
                viewModelIconBackgroundDrawable = viewModel.getIconBackgroundDrawable();
                // read viewModel.passwordRequired
                viewModelPasswordRequired = viewModel.getPasswordRequired();
            }
            // Bits 0x4 to 0x20 only record which branch each flag took during this pass, and they
            // stay in the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsPersistent) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelPasswordRequired) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (viewModel.persistent) ? (View.VISIBLE) : (View.GONE)
                mboundView3AndroidVisibilityViewModelIsPersistentBooleanTrueViewVISIBLEViewGONE = ((viewModelIsPersistent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read (viewModel.passwordRequired) ? (View.VISIBLE) : (View.GONE)
                mboundView1AndroidVisibilityViewModelPasswordRequiredBooleanTrueViewVISIBLEViewGONE = ((viewModelPasswordRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: persistent true and passwordRequired false make mboundView3 VISIBLE and
        // mboundView1 GONE, so the hidden image takes no layout space.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(mboundView1AndroidVisibilityViewModelPasswordRequiredBooleanTrueViewVISIBLEViewGONE);
            this.mboundView2.setText(viewModelTitle);
            this.mboundView3.setVisibility(mboundView3AndroidVisibilityViewModelIsPersistentBooleanTrueViewVISIBLEViewGONE);
            // Both values are written on every pass, so a model with a null background or icon
            // clears what the previous model set.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, viewModelIconBackgroundDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelIcon);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.persistent is false
        flag 3 (0x8L): viewModel.persistent is true
        flag 4 (0x10L): viewModel.passwordRequired is false
        flag 5 (0x20L): viewModel.passwordRequired is true
    flag mapping end*/
}
