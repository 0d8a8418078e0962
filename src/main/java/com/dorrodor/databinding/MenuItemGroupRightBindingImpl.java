/*
 * Binds an SCMenuItemRightViewModel to a group row with a leading icon, a description text and a
 * trailing arrow, plus a divider found by id only. The icon's drawable and visibility, the arrow's
 * drawable and visibility, and the text each follow one model property, tracked by its own bit in
 * mDirtyFlags. setViewModel and the model's change callbacks set bits under the lock.
 * executeBindings takes and clears them, reads only the properties those bits cover and writes
 * only the matching views. The constructor sets the invalidate bit 0x40 so the first pass fills
 * every view.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.menu.viewmodel.SCMenuItemRightViewModel;

/**
 * Concrete binding for the menu_item_group_right layout.
 */
public class MenuItemGroupRightBindingImpl extends MenuItemGroupRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no expression, so it is placed by id in slot 4 of the
        // five-slot array.
        sViewsWithIds.put(R.id.adapter_divider_bottom, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView3;

    public MenuItemGroupRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root LinearLayout, 1 leading icon, 2 description text, 3 trailing arrow, 4
        // divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MenuItemGroupRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the divider from slot 4 and the text view from slot 2; one
        // observable slot is declared, for the view model.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (com.dorrodor.common.view.components.SCTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewMenuItemDescription.setTag(null);
        setRootTag(root);
        // Runs after all view fields are assigned, so the first bind pass can write to each of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x40, which every read mask below (0x43, 0x45,
                // 0x49, 0x51, 0x61) includes.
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
        // Only this variable id is accepted; anything else returns false and changes nothing.
        if (847 == variableId) {
            setViewModel((SCMenuItemRightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SCMenuItemRightViewModel ViewModel) {
        // Slot 0 registration makes the model's change callbacks reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 sits in every mask, so a new model rewrites all views. With null, the icon and
            // arrow are GONE, the icon drawable and text are null, and the arrow falls back to
            // ic_arrow_right_menu.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SCMenuItemRightViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SCMenuItemRightViewModel ViewModel, int fieldId) {
        // This bit layout differs from MenuItemGroupBindingImpl. Here 370 maps to the icon (0x2),
        // 376 to icon visibility (0x4), 786 to the text (0x8), 289 to expandGroupRightIcon (0x10)
        // and 360 to hasChildren (0x20). Any other id returns false.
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
        else if (fieldId == 376) {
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
        else if (fieldId == 289) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 360) {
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
            // The bits are swapped out in one locked step, so a change during binding leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.menu.viewmodel.SCMenuItemRightViewModel viewModel = mViewModel;
        java.lang.String viewModelText = null;
        android.graphics.drawable.Drawable viewModelIcon = null;
        boolean viewModelIsIconVisibile = false;
        boolean viewModelHasChildren = false;
        int viewModelHasChildrenViewGONEViewVISIBLE = 0;
        boolean viewModelExpandGroupRightIcon = false;
        int viewModelIsIconVisibileViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelExpandGroupRightIconIcArrowDropDown24pxIcArrowRightMenu = null;

        // 0x7f covers the model bit, the five property bits and the invalidate bit.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
            }
            // hasChildren uses bit 0x20, so its mask is 0x61 = 0x40|0x20|0x1; false or a null
            // model yields View.GONE for the arrow.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasChildren
                        viewModelHasChildren = viewModel.getHasChildren();
                    }


                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelHasChildren) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                        // read viewModel.hasChildren ? View.VISIBLE : View.GONE
                        viewModelHasChildrenViewGONEViewVISIBLE = ((viewModelHasChildren) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
            }
            // Example: field id 289 sets 0x10, which only the 0x51 mask contains. So only the
            // expand flag is reread and the arrow drawable reloaded: true gives
            // ic_arrow_drop_down_24px, false ic_arrow_right_menu, loaded through
            // AppCompatResources with the arrow view's context.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expandGroupRightIcon
                        viewModelExpandGroupRightIcon = viewModel.getExpandGroupRightIcon();
                    }


                    if((dirtyFlags & 0x51L) != 0) {
                        if(viewModelExpandGroupRightIcon) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                        // read viewModel.expandGroupRightIcon ? @drawable/ic_arrow_drop_down_24px : @drawable/ic_arrow_right_menu
                        viewModelExpandGroupRightIconIcArrowDropDown24pxIcArrowRightMenu = AppCompatResources.getDrawable(mboundView3.getContext(), (viewModelExpandGroupRightIcon) ? (R.drawable.ic_arrow_drop_down_24px) : (R.drawable.ic_arrow_right_menu));
            }
            // Icon visibility uses bit 0x4 (mask 0x45); false or a null model maps to View.GONE.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isIconVisibile
                        viewModelIsIconVisibile = viewModel.isIconVisibile();
                    }


                    if((dirtyFlags & 0x45L) != 0) {
                        if(viewModelIsIconVisibile) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // read viewModel.isIconVisibile ? View.VISIBLE : View.GONE
                        viewModelIsIconVisibileViewGONEViewVISIBLE = ((viewModelIsIconVisibile) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Writes follow the read masks, so a view is touched only when one of its inputs, the
        // model or the invalidate bit changed.
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIcon);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.mboundView1.setVisibility(viewModelIsIconVisibileViewGONEViewVISIBLE);
        }
        // The arrow's drawable (0x10) and visibility (0x20) use separate bits, so hiding it
        // through hasChildren does not reload the drawable.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelExpandGroupRightIconIcArrowDropDown24pxIcArrowRightMenu);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView3.setVisibility(viewModelHasChildrenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMenuItemDescription, viewModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.icon
        flag 2 (0x4L): viewModel.isIconVisibile
        flag 3 (0x8L): viewModel.text
        flag 4 (0x10L): viewModel.expandGroupRightIcon
        flag 5 (0x20L): viewModel.hasChildren
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
