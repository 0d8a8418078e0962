/*
 * Keeps a card's image tint in step with an AddPlaceCardViewModel. setViewModel registers the
 * model for change notices and marks the binding dirty. onFieldChange and onChangeViewModel turn
 * those notices into bits of mDirtyFlags. executeBindings swaps the bits out under the lock and
 * passes the model's background color to ReColorImageView.setSrcAtopTintColor. The bits are 0x1
 * for a model replaced or all its fields changed, 0x2 for its field 73 changed, and 0x4 for a full
 * invalidate.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AddPlaceCardViewBindingImpl extends AddPlaceCardViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.ImageView imageView;
    // Control all dirty flags
    private long mDirtyFlags = -1L;

    public AddPlaceCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the tagged views under root: slot 0 holds the
        // card and slot 1 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AddPlaceCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: slot 0 observes the view model through updateRegistration.
        super(bindingComponent, root, 1
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags that mapBindings used to find the views leaves only the root tag set
        // below.
        this.cardView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the bits rather than ORing them, so earlier bits are dropped. 0x4
            // alone still matches the 0x7 mask in executeBindings and forces the tint to be
            // reapplied.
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
        if (847 == variableId) {
            setViewModel((com.dorrodor.place.viewmodel.AddPlaceCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.place.viewmodel.AddPlaceCardViewModel ViewModel) {
        // Moves the observer to the new model, so notices from the old one stop marking this
        // binding dirty.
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
                return onChangeViewModel((com.dorrodor.place.viewmodel.AddPlaceCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.place.viewmodel.AddPlaceCardViewModel ViewModel, int fieldId) {
        if (fieldId == com.dorrodor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Reading and clearing under one lock means a change flagged while bindings run sets a
            // fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int viewModelBackgroundColorGet = 0;
        com.dorrodor.utils.SCColor viewModelBackgroundColor = null;
        com.dorrodor.place.viewmodel.AddPlaceCardViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.backgroundColor
                viewModelBackgroundColor = viewModel.getBackgroundColor();
            }


            // With a null model or a null color the tint stays 0. For example, dirtyFlags 0x2
            // gives 0x2 & 0x7 = 2, so the color is re-read and set.
            if (viewModelBackgroundColor != null) {
                // read viewModel.backgroundColor.get()
                viewModelBackgroundColorGet = viewModelBackgroundColor.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.imageView, viewModelBackgroundColorGet);
        }
    }
}
