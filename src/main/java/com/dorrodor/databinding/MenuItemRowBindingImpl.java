/*
 * Concrete menu_item_row binding that records pending changes as bits in a long and applies them
 * in executeBindings. setViewModel and property callbacks from the registered model set bits, and
 * invalidateAll sets bit 0x8 to force a full pass. executeBindings takes and clears the mask under
 * the lock. It then reads only the model properties whose bits are set, together with 0x1 or 0x8,
 * and pushes them to the views. The selected flag controls both the row background drawable and
 * whether the row is clickable.
 */
package com.dorrodor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

public class MenuItemRowBindingImpl extends MenuItemRowBinding {

    /**
     * With no included layouts and no id-only views, mapBindings collects only the tagged views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public MenuItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: index 0 is the root LinearLayout, 1 the ImageView and 2 the description
        // text view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field: the observable view model, registered at id 0 by setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.dorrodor.common.view.components.SCTextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.button.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewMenuItemDescription.setTag(null);
        // Stores this binding on the root view so a later bind on that view can return this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x8 is part of every mask
                // executeBindings tests (0xf, 0xb, 0xd, 0x9).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means work is pending; this layout has no child bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the variable id for viewModel; any other id is ignored and reported as not set.
        if (847 == variableId) {
            setViewModel((com.dorrodor.menu.viewmodel.SCMenuItemLeftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.menu.viewmodel.SCMenuItemLeftViewModel ViewModel) {
        // Moves the change observer from the old model to the new one, so its notifications arrive
        // at onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its viewModel property changed.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.menu.viewmodel.SCMenuItemLeftViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.menu.viewmodel.SCMenuItemLeftViewModel ViewModel, int fieldId) {
        // Field id 0 means every property changed, so it sets 0x1, which refreshes all views. Per
        // the flag mapping, 370 sets the icon bit and 786 sets the text bit. Returning true lets
        // the base class schedule a rebind; unknown ids return false and cause none.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 370) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 786) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under one lock, so a change arriving during this pass sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelIcon = null;
        com.dorrodor.menu.viewmodel.SCMenuItemLeftViewModel viewModel = mViewModel;
        java.lang.String viewModelText = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableButtonGetContextViewModelSelectedRIdLeftDrawerPressedRIdLeftDrawerItem = null;
        boolean viewModelSelected = false;
        boolean buttonClickable = false;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xb combines the viewModel, icon and full bits. For dirty 0x4 (text only):
                // 0x4&0xb=0 and 0x4&0x9=0 skip the icon and selection reads, while 0x4&0xd=4
                // updates the text.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                }
            // selected has no bit of its own; it is re-read only when the model is replaced or
            // notifies field 0, or on a full invalidation.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.isSelected();
                    }
                    if((dirtyFlags & 0x9L) != 0) {
                        if (viewModelSelected) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // read viewModel.selected ? @drawable/left_drawer_pressed : @drawable/left_drawer_item
                    androidxAppcompatResourcesGetDrawableButtonGetContextViewModelSelectedRIdLeftDrawerPressedRIdLeftDrawerItem = androidx.appcompat.content.res.AppCompatResources.getDrawable(button.getContext(), ((viewModelSelected) ? (R.drawable.left_drawer_pressed) : (R.drawable.left_drawer_item)));
                    // the selected item cannot be clicked again
                    buttonClickable = !viewModelSelected;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null model, selected stays false, so the row gets the left_drawer_item
            // background and remains clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button, androidxAppcompatResourcesGetDrawableButtonGetContextViewModelSelectedRIdLeftDrawerPressedRIdLeftDrawerItem);
            this.button.setClickable(buttonClickable);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null model or icon clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIcon);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model or text clears the description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMenuItemDescription, viewModelText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.icon
        flag 2 (0x4L): viewModel.text
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.selected is false
        flag 5 (0x20L): viewModel.selected is true
    flag mapping end*/
}
