/*
 * Binds a row made of a RelativeLayout called button and a text view to two values: a selected
 * flag and a label. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object lock. It writes only the
 * values whose bits were set: the selected flag drives the background colour and whether the row
 * is clickable, and the label drives the text.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AccessPointSetupParameterMenuItemRowLevel3BindingImpl extends AccessPointSetupParameterMenuItemRowLevel3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public AccessPointSetupParameterMenuItemRowLevel3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers two tagged views into an array of that size, and the private
        // constructor reads them as indexes 0 and 1; both lookup tables are null, so no view is
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AccessPointSetupParameterMenuItemRowLevel3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dorrodor.common.view.components.SCTextView) bindings[1]
            );
        // The binding tags are cleared once the views are held in fields.
        this.button.setTag(null);
        this.textViewMenuItemDescription.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value with 0x4 alone. Both masks in
        // executeBindings (0x5 and 0x6) contain 0x4, so the first pass sets the background, the
        // clickable state and the text even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // These are the same ids the two setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (446 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (456 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        // The field is written before bit 0x1 is set, so a rebind triggered by that bit reads the
        // new value.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the same lock the setters use, so a change
            // arriving during this pass sets a fresh bit and gets its own rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        java.lang.String label = mLabel;

        // 0x5 joins the isSelected bit and the invalidate-all bit. Example: after
        // setIsSelected(true) alone the flags are 0x1, so the background becomes scLight and the
        // row stops being clickable, while the text, guarded by 0x6, is left as it was.
        long ifDirtyOrNull = dirtyFlags & 0x5L;
        int buttonColorButtonJavaLangObjectNull = 0;
        boolean buttonEnabled = false;

        if (ifDirtyOrNull != 0) {
            // read isSelected ? @color/scLight : 0
        buttonColorButtonJavaLangObjectNull = ((isSelected) ? (getColorFromResource(button, R.color.scLight)) : (0));


            if((dirtyFlags & 0x5L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read !isSelected
            buttonEnabled = !isSelected;
        }

        // For an unselected row the colour is 0, which Converters turns into a fully transparent
        // colour drawable.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button, androidx.databinding.adapters.Converters.convertColorToDrawable(buttonColorButtonJavaLangObjectNull));
            this.button.setClickable(buttonEnabled);
        }
        // The text is rewritten only when the label bit 0x2 or the invalidate-all bit 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMenuItemDescription, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): label
        flag 2 (0x4L): null
        flag 3 (0x8L): isSelected ? @color/scLight : 0
        flag 4 (0x10L): isSelected ? @color/scLight : 0
    flag mapping end*/
}
