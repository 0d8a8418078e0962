/*
 * Keeps the quick-start menu row in step with one selected flag. The background drawable, the
 * clickable state, the text colour and the tint of an image view all follow that flag.
 * setIsSelected stores the flag, sets dirty bit 0x1 and schedules a rebind. executeBindings then
 * takes and clears the bits; if bit 0x1 or the invalidate-all bit 0x2 is set, it picks all four
 * values from the flag and applies them together. The image view has no public field and is held
 * privately for the tint.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AccessPointSetupParameterMenuItemRowQuickStartBindingImpl extends AccessPointSetupParameterMenuItemRowQuickStartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public AccessPointSetupParameterMenuItemRowQuickStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: indexes 0 and 2 go to the public button and text fields, and
        // index 1 becomes the private image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccessPointSetupParameterMenuItemRowQuickStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dorrodor.common.view.components.SCTextView) bindings[2]
            );
        this.button.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewMenuItemDescription.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value with 0x2, which falls inside the 0x3
        // mask, so the first pass applies the unselected look before any setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 446 is accepted, the same id setIsSelected passes to notifyPropertyChanged; any
        // other id returns false.
        if (446 == variableId) {
            setIsSelected((boolean) variable);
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
        notifyPropertyChanged(446);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares no local fields, so no observable object is watched and there
        // is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock shared with setIsSelected, so a
            // value set during this pass leaves a fresh bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object buttonPressedButtonJavaLangObjectNull = null;
        boolean isSelected = mIsSelected;
        int mboundView1ColorMboundView1ColorScPrimaryDarkestMboundView1ColorScYellow = 0;
        int textViewMenuItemDescriptionColorTextViewMenuItemDescriptionColorScPrimaryDarkestTextViewMenuItemDescriptionColorScYellow = 0;
        boolean buttonClickable = false;

        // Example: a selected row gets the left_drawer_pressed_quick_start background, cannot be
        // clicked, and uses scPrimaryDarkest for both text and tint; an unselected row gets
        // left_drawer_item, can be clicked, and uses scYellow. Drawables are loaded through
        // AppCompatResources with the button's context.
        if ((dirtyFlags & 0x3L) != 0) {



            if((dirtyFlags & 0x3L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0xa8L;
                }
                else {
                        dirtyFlags |= 0x54L;
                }
            }
                // read isSelected ? @drawable/left_drawer_pressed_quick_start : @drawable/left_drawer_item
            buttonPressedButtonJavaLangObjectNull = ((isSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(button.getContext(), R.drawable.left_drawer_pressed_quick_start)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(button.getContext(), R.drawable.left_drawer_item)));
                // read !isSelected
            buttonClickable = !isSelected;


            // read isSelected ? @color/scPrimaryDarkest : @color/scYellow
            mboundView1ColorMboundView1ColorScPrimaryDarkestMboundView1ColorScYellow = ((isSelected) ? (getColorFromResource(mboundView1, R.color.scPrimaryDarkest)) : (getColorFromResource(mboundView1, R.color.scYellow)));
            // read isSelected ? @color/scPrimaryDarkest : @color/scYellow
            textViewMenuItemDescriptionColorTextViewMenuItemDescriptionColorScPrimaryDarkestTextViewMenuItemDescriptionColorScYellow = ((isSelected) ? (getColorFromResource(textViewMenuItemDescription, R.color.scPrimaryDarkest)) : (getColorFromResource(textViewMenuItemDescription, R.color.scYellow)));
        }

        // The apply step uses the same mask as the computation, so it never writes the defaults (a
        // null drawable and colour 0) over the views.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button, (android.graphics.drawable.Drawable) buttonPressedButtonJavaLangObjectNull);
            this.button.setClickable(buttonClickable);
            this.textViewMenuItemDescription.setTextColor(textViewMenuItemDescriptionColorTextViewMenuItemDescriptionColorScPrimaryDarkestTextViewMenuItemDescriptionColorScYellow);
            // setImageTintList exists only from API 21. On older devices the image keeps its own
            // colours, while the background, clickable state and text colour still update.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView1ColorMboundView1ColorScPrimaryDarkestMboundView1ColorScYellow));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): null
        flags 2-7 (0x4L-0x80L): branches of isSelected for the background, the clickable state and the colors
    flag mapping end*/
}
