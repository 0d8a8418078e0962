/*
 * Concrete binding for a level 1 menu row. Each setter stores its value, ORs in its own dirty bit,
 * notifies listeners of that property and requests a rebind. executeBindings takes and clears the
 * mask under the lock, then updates only the views whose bits are set: the selected state drives
 * the button background and clickability, the icon drives the image and the label drives the text.
 * invalidateAll sets bit 0x8, which is part of all three tests, so every view is refreshed.
 */
package com.dorrodor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorrodor.R;

public class AccessPointSetupParameterMenuItemRowLevel1BindingImpl extends AccessPointSetupParameterMenuItemRowLevel1Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id lookup; the three views are found in the layout by
        // mapBindings.
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 isSelected, 0x2 label, 0x4 icon, 0x8 invalidate all. The initial -1 marks every
     * bit dirty.
     */
    private long mDirtyFlags = -1L;

    public AccessPointSetupParameterMenuItemRowLevel1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 is the button, which is also the root, index 1 the image and index
        // 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccessPointSetupParameterMenuItemRowLevel1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; only the setters set bits.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.dorrodor.common.view.components.SCTextView) bindings[2]
            );
        // Tags are cleared after the parent constructor has stored the three views.
        this.button.setTag(null);
        this.imageView.setTag(null);
        this.textViewMenuItemDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8 so that the next executeBindings refreshes
                // every view.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (446 == variableId) {
            // The cast unboxes the value, so passing null for id 446 throws NullPointerException;
            // ids 456 and 370 accept null.
            setIsSelected((boolean) variable);
        }
        else if (456 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (370 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sets bit 0x1 before notifying, so a rebind triggered by a listener already sees the
        // change.
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(456);
        super.requestRebind();
    }
    @Override
    public void setIcon(Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(370);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step; a setter that runs after this marks a
            // new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        java.lang.String label = mLabel;
        android.graphics.drawable.Drawable icon = mIcon;
        boolean buttonClickable = false;
        android.graphics.drawable.Drawable buttonBackground = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // Bit 0x20 marks the selected branch and 0x10 the unselected one.
            dirtyFlags |= isSelected ? 0x20L : 0x10L;
        }
        // Worked case: after setIsSelected(true) the mask is 0x1, 0x1 & 0x9 is nonzero, so the
        // button gets the left_drawer_pressed background and becomes unclickable; 0x1 & 0xc and
        // 0x1 & 0xa are 0, so image and text are left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            // only a row that is not selected can be clicked
            buttonClickable = !isSelected;
            // a selected row shows the pressed background
            buttonBackground = (isSelected) ? (AppCompatResources.getDrawable(button.getContext(), R.drawable.left_drawer_pressed)) : (AppCompatResources.getDrawable(button.getContext(), R.drawable.left_drawer_item));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Background and clickability are applied together so they always match the same
            // selected state.
            ViewBindingAdapter.setBackground(this.button, buttonBackground);
            this.button.setClickable(buttonClickable);
        }
        // Runs for an icon change (0x4) or invalidate all (0x8); a null icon clears the image.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, icon);
        }
        // Runs for a label change (0x2) or invalidate all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMenuItemDescription, label);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): label
        flag 2 (0x4L): icon
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
