/*
 * Implements the accordion row binding. Each setter stores its value, sets one dirty bit and
 * requests a rebind; executeBindings later copies the bits, clears them, and writes only to the
 * views whose bits are set. The selected flag chooses between two color resources for the header
 * background, the icon goes to the icon image, and the label goes to the text view. setVariable
 * routes generic variable ids to the same typed setters. invalidateAll sets a separate bit that
 * every update test also checks, so it refreshes all three views.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorrodor.R;

public class AccessPointSetupParametersForEnduserViewBindingImpl extends AccessPointSetupParametersForEnduserViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 have no entry here but are still filled by mapBindings, and slot 0 is the
        // root, giving an array of 8 slots.
        sViewsWithIds.put(R.id.image_view_arrow, 4);
        sViewsWithIds.put(R.id.view_accordion, 5);
        sViewsWithIds.put(R.id.linear_layout_content, 6);
        sViewsWithIds.put(R.id.recycler_view_parameters, 7);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public AccessPointSetupParametersForEnduserViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccessPointSetupParametersForEnduserViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dorrodor.common.view.components.SCTextView) bindings[3]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[5]
            );
        this.buttonAccordion.setTag(null);
        this.imageViewIcon.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3, which is part of every mask in executeBindings, so one call
                // refreshes the background, icon and label together.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, telling the caller this binding has no such variable. A
        // null passed for id 446 fails when it is unboxed to boolean.
        if (446 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (370 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (456 == variableId) {
            setLabel((java.lang.String) variable);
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
            // OR-ing keeps bits already set by other setters, so several changes made before one
            // rebind are all applied.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter, so observers of that id are told
        // of the change.
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(370);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(456);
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
            // The flags are read and zeroed under the lock. A setter called while the views are
            // being updated then sets a fresh bit and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = this.mIsSelected;
        android.graphics.drawable.Drawable icon = this.mIcon;
        java.lang.String label = this.mLabel;
        int buttonAccordionBackgroundColor = 0;

        // Mask 0x9 means isSelected or a full invalidate. For example, after setLabel alone the
        // flags are 0x4, so this block and the icon block are skipped and only the 0xc test
        // matches.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

                // read isSelected ? @color/scPrimary : @color/scPrimaryDarker
                buttonAccordionBackgroundColor = ((isSelected) ? (getColorFromResource(buttonAccordion, R.color.scPrimary)) : (getColorFromResource(buttonAccordion, R.color.scPrimaryDarker)));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(this.buttonAccordion, Converters.convertColorToDrawable(buttonAccordionBackgroundColor));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageViewIcon, icon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.textViewLabel, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): icon
        flag 2 (0x4L): label
        flag 3 (0x8L): null
    flag mapping end*/
}
