/*
 * Binds an SCMenuItemRightViewModel to a row with a LinearLayout root, an ImageView and a
 * description text view, keeping the icon drawable, the icon's visibility and the text in step
 * with the model. Changes arrive in two ways. setViewModel reports a new model, and once the model
 * is registered as observable slot 0, onFieldChange reports its property changes. Each change sets
 * a bit in mDirtyFlags under the instance lock. After requestRebind, executeBindings takes and
 * clears those bits and updates only the views they cover.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

/**
 * Concrete binding for the right-hand child row; the divider has an id but no binding expression,
 * so it is only handed to the base class.
 */
public class MenuItemChildRightBindingImpl extends MenuItemChildRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider is found by its id rather than a binding tag, so it is given slot 3 of the
        // four-slot array built in the public constructor.
        sViewsWithIds.put(R.id.adapter_divider_bottom, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public MenuItemChildRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the inflated tree: 0 the root, 1 the image, 2 the
        // description text view, 3 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuItemChildRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is declared, used only for the view model; slots 3 and 2 go to
        // the base class's divider and text fields.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (com.dorrodor.common.view.components.SCTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewMenuItemDescription.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first bind pass can touch
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x10 is in every read mask of executeBindings (0x13,
                // 0x15, 0x19), so any earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits from a model change that has not yet been
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the only variable id this layout accepts; any other id leaves the binding
        // unchanged and returns false so the caller can tell it was not applied.
        if (847 == variableId) {
            setViewModel((com.dorrodor.menu.viewmodel.SCMenuItemRightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.menu.viewmodel.SCMenuItemRightViewModel ViewModel) {
        // Puts the new model in slot 0 so its property changes reach onFieldChange; a null model
        // leaves the slot with nothing to observe.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so swapping models refreshes all three views; with a
            // null model they get a null drawable, View.GONE and null text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other local field id is ignored and reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.menu.viewmodel.SCMenuItemRightViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.menu.viewmodel.SCMenuItemRightViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole model (0x1); the other ids each mark one property per the
        // flag mapping below: 370 the icon (0x2), 376 icon visibility (0x4), 786 the text (0x8).
        // Unknown ids return false.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.menu.viewmodel.SCMenuItemRightViewModel viewModel = mViewModel;
        java.lang.String viewModelText = null;
        boolean viewModelIsIconVisibile = false;
        int viewModelIsIconVisibileViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelIcon = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // A property is read only if its own bit, the model bit or the invalidate bit is set:
            // 0x13 = 0x10|0x2|0x1. Example: field id 376 sets only 0x4, so only the 0x15 branch
            // runs and only the icon's visibility is rewritten.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
            }
            // A false visibility flag, or a null model, maps to View.GONE, so the image stops
            // taking space instead of just showing nothing.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isIconVisibile
                        viewModelIsIconVisibile = viewModel.isIconVisibile();
                    }


                    if((dirtyFlags & 0x15L) != 0) {
                        if(viewModelIsIconVisibile) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // read viewModel.isIconVisibile ? View.VISIBLE : View.GONE
                        viewModelIsIconVisibileViewVISIBLEViewGONE = ((viewModelIsIconVisibile) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Writes use the same masks as the reads, so each setter gets either a freshly read value
        // or the null/false default.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIcon);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView1.setVisibility(viewModelIsIconVisibileViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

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
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
