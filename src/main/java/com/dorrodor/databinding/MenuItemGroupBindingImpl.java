/*
 * Keeps a group row in step with an SCMenuItemLeftViewModel. The model drives the root's
 * background, a leading icon, the description text, and a trailing arrow whose picture and
 * visibility it also sets. setViewModel and the model's change callbacks set bits in mDirtyFlags
 * under the lock. executeBindings takes those bits and updates only the views they cover. The
 * constructor sets bit 0x40, which stands for invalidateAll, so the first pass fills all views.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.menu.viewmodel.SCMenuItemLeftViewModel;

/**
 * All four views carry binding expressions, so there is no id-only lookup table.
 */
public class MenuItemGroupBindingImpl extends MenuItemGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public MenuItemGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root LinearLayout (exposed as button), 1 the leading icon, 2 the
        // description text, 3 the trailing arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuItemGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed as the button field because its background is one of the bound
        // values.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.dorrodor.common.view.components.SCTextView) bindings[2]
            );
        this.button.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewMenuItemDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, since every read mask in executeBindings (0x43, 0x45,
                // 0x49, 0x51, 0x61) contains it.
                mDirtyFlags = 0x40L;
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
        // Same variable id as the other row bindings, but here the value must be an
        // SCMenuItemLeftViewModel; a value of another type fails the cast.
        if (847 == variableId) {
            setViewModel((SCMenuItemLeftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SCMenuItemLeftViewModel ViewModel) {
        // Registration in slot 0 routes the model's property change callbacks to onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 appears in every mask, so a new or null model rewrites all five view properties.
            // With null, the background, icon and text are null, the arrow is GONE, and it gets
            // the right-arrow drawable because the expand flag defaults to false.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SCMenuItemLeftViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SCMenuItemLeftViewModel ViewModel, int fieldId) {
        // Field ids map to single bits: 0 the whole model (0x1), 652 the background drawable
        // (0x2), 370 the icon (0x4), 786 the text (0x8), 360 hasChildren (0x10), 289
        // expandGroupRightIcon (0x20).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 652) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 370) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 786) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 360) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 289) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step keeps changes that arrive during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelExpandGroupRightIcon = false;
        int viewModelHasChildrenViewVISIBLEViewGONE = 0;
        java.lang.String viewModelText = null;
        android.graphics.drawable.Drawable viewModelRealDrawble = null;
        boolean viewModelHasChildren = false;
        android.graphics.drawable.Drawable viewModelIcon = null;
        SCMenuItemLeftViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelExpandGroupRightIconIcArrowDropDown24pxIcArrowRightMenu = null;

        // 0x7f is the union of the model bit, the five property bits and the invalidate bit; if
        // none is set there is nothing to read or write.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realDrawble
                        viewModelRealDrawble = viewModel.getRealDrawble();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
            }
            // Example: a hasChildren change (field id 360) sets 0x10, which only the 0x51 mask
            // contains, so only the arrow's visibility is recomputed and written; false gives
            // View.GONE.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasChildren
                        viewModelHasChildren = viewModel.getHasChildren();
                    }


                    if((dirtyFlags & 0x51L) != 0) {
                        if(viewModelHasChildren) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                        // read viewModel.hasChildren ? View.VISIBLE : View.GONE
                        viewModelHasChildrenViewVISIBLEViewGONE = ((viewModelHasChildren) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
            }
            // The expand flag picks the drawable: true loads ic_arrow_drop_down_24px, false
            // ic_arrow_right_menu, resolved through AppCompatResources with the arrow view's own
            // context.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expandGroupRightIcon
                        viewModelExpandGroupRightIcon = viewModel.getExpandGroupRightIcon();
                    }


                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelExpandGroupRightIcon) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // read viewModel.expandGroupRightIcon ? @drawable/ic_arrow_drop_down_24px : @drawable/ic_arrow_right_menu
                        viewModelExpandGroupRightIconIcArrowDropDown24pxIcArrowRightMenu = AppCompatResources.getDrawable(mboundView3.getContext(), (viewModelExpandGroupRightIcon) ? (R.drawable.ic_arrow_drop_down_24px) : (R.drawable.ic_arrow_right_menu));
            }
        }
        // Each setter runs under the same mask as its read, so views whose inputs did not change
        // keep their current values.
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button, viewModelRealDrawble);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIcon);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The arrow's visibility (0x10) and drawable (0x20) follow separate bits, so one can
            // change without redoing the other.
            this.mboundView3.setVisibility(viewModelHasChildrenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelExpandGroupRightIconIcArrowDropDown24pxIcArrowRightMenu);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMenuItemDescription, viewModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.realDrawble
        flag 2 (0x4L): viewModel.icon
        flag 3 (0x8L): viewModel.text
        flag 4 (0x10L): viewModel.hasChildren
        flag 5 (0x20L): viewModel.expandGroupRightIcon
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
