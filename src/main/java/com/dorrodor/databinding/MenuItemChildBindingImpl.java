/*
 * Keeps a menu child row in step with its SCMenuItemLeftViewModel. setViewModel registers the
 * model as observed field 0 and sets dirty bit 0x1. Property notifications arrive through
 * onFieldChange and onChangeViewModel, which turn field ids into bit 0x2 (icon) or 0x4 (text), and
 * invalidateAll sets bit 0x8. requestRebind later runs executeBindings, which reads only the model
 * values whose bits are set and writes them to the button background, the image view and the
 * description text. mDirtyFlags is read and written only under the binding's own lock.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

public class MenuItemChildBindingImpl extends MenuItemChildBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, mapBindings finds all three views through their layout tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public MenuItemChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root button, 1 the image view and 2 the description text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuItemChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the view model at index 0, so the base class has room for
        // its observer.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.dorrodor.common.view.components.SCTextView) bindings[2]
            );
        this.button.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewMenuItemDescription.setTag(null);

        setRootTag(root);
        // Setting 0x8 makes the first pass treat every value as changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the binding id of the viewModel variable
        if (847 == variableId) {
            // Passing a model of another type makes this cast throw ClassCastException.
            setViewModel((com.dorrodor.menu.viewmodel.SCMenuItemLeftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.menu.viewmodel.SCMenuItemLeftViewModel ViewModel) {
        // Moves the change listener from the previous model to the new one, so later property
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the new model to observers of this binding, then schedules the pass that
        // redraws the row.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.menu.viewmodel.SCMenuItemLeftViewModel) object, fieldId);
        }
        // Changes from unknown slot ids are ignored.
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.menu.viewmodel.SCMenuItemLeftViewModel ViewModel, int fieldId) {
        // 0 means all properties changed; 370 and 786 are the icon and text property ids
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
        // Any other property id returns false, so it sets no bit and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // this pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.menu.viewmodel.SCMenuItemLeftViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelIconJavaLangObjectNullViewModelSelectedButtonTaskMenuItemChildPressedButtonMenuItemChild = null;
        java.lang.String viewModelText = null;
        // These defaults are what a null view model produces: no icon, no text and the unselected
        // background.
        boolean viewModelIsSelected = false;
        android.graphics.drawable.Drawable buttonGetContextGetDrawableButtonSelectedRBooleanTrueButtonTaskMenuItemChildPressedButtonMenuItemChildButtonTaskMenuItemChildPressedButtonMenuItemChild = null;

        // Each mask combines a value's own bit with 0x1 and 0x8. For example, a text change (0x4)
        // passes 0xd but not 0xb or 0x9, so only setText runs.
        if ((dirtyFlags & 0xfL) != 0) {
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModel != null) {
                    // read viewModel.icon
                    viewModelIconJavaLangObjectNullViewModelSelectedButtonTaskMenuItemChildPressedButtonMenuItemChild = (viewModel != null) ? viewModel.getIcon() : null;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
            }
            // Selection has no property bit of its own, so the background is recomputed only when
            // the model is replaced or everything is invalidated.
            if((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                }
                if (viewModelIsSelected) {
                    // Bits 0x20 and 0x10 record which background branch this pass took.
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }

                    // pressed background while selected, normal background otherwise
                    buttonGetContextGetDrawableButtonSelectedRBooleanTrueButtonTaskMenuItemChildPressedButtonMenuItemChildButtonTaskMenuItemChildPressedButtonMenuItemChild = viewModelIsSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(button.getContext(), R.drawable.menu_item_child_pressed) : androidx.appcompat.content.res.AppCompatResources.getDrawable(button.getContext(), R.drawable.menu_item_child);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button, buttonGetContextGetDrawableButtonSelectedRBooleanTrueButtonTaskMenuItemChildPressedButtonMenuItemChildButtonTaskMenuItemChildPressedButtonMenuItemChild);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIconJavaLangObjectNullViewModelSelectedButtonTaskMenuItemChildPressedButtonMenuItemChild);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMenuItemDescription, viewModelText);
        }
    }
    // dirty flag: 0x1 viewModel, 0x2 viewModel.icon, 0x4 viewModel.text, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
