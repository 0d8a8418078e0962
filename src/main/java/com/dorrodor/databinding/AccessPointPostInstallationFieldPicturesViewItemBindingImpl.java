/*
 * Concrete binding for the picture item. setPicture and setDisabled store the value, set a dirty
 * bit and request a rebind, and executeBindings later turns the pending bits into view updates.
 * The delete button is visible only when the item is not disabled and a picture is present. The
 * picker is clickable only while no picture is set and always receives the picture through
 * ImagePickerView.setUrlImage. The dirty mask is the shared state, and it is guarded by
 * synchronized blocks on this binding so bits set by setters are not lost during a rebind.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AccessPointPostInstallationFieldPicturesViewItemBindingImpl extends AccessPointPostInstallationFieldPicturesViewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AccessPointPostInstallationFieldPicturesViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: slot 0 is the root RelativeLayout, slot 1 the image
        // picker and slot 2 the delete button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccessPointPostInstallationFieldPicturesViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.dorrodor.common.view.components.ImagePickerView) bindings[1]
            );
        this.buttonDeletePicture.setTag(null);
        this.imagePickerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind pushes both variables even if neither setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits, and because every check in
                // executeBindings masks with 0x5 or 0x7, this bit alone recomputes every view.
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
        // Ids are matched as plain ints, and any other id leaves the binding unchanged and returns
        // false so the caller knows it was not consumed.
        if (626 == variableId) {
            setPicture((java.lang.String) variable);
        }
        else if (251 == variableId) {
            // setDisabled takes a primitive, so a null Boolean here throws NullPointerException on
            // unboxing.
            setDisabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicture(@Nullable java.lang.String Picture) {
        this.mPicture = Picture;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers learn of the change at once, but requestRebind only schedules executeBindings,
        // so the views update later.
        notifyPropertyChanged(626);
        super.requestRebind();
    }
    @Override
    public void setDisabled(boolean Disabled) {
        this.mDisabled = Disabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a setter called during the rest
            // of this pass sets fresh bits and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String picture = mPicture;
        boolean disabled = mDisabled;
        boolean pictureJavaLangObjectNull = false;
        boolean pictureJavaLangObjectNotNull = false;
        boolean disabledNot = false;
        boolean disabledNotPictureJavaLangObjectNotNullBooleanFalse = false;
        int buttonDeletePictureVisibility = 0;

        // Only a picture change (0x1) or full invalidation (0x4) needs the null test, which drives
        // the picker's clickability.
        if ((dirtyFlags & 0x5L) != 0) {

                // read picture == null
                pictureJavaLangObjectNull = (picture) == (null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read !(disabled)
                disabledNot = !(disabled);
            // Bits 0x40 and 0x20 live only in this local copy and record which branch of !disabled
            // was taken, so picture != null is evaluated only when it can change the result.
            if((dirtyFlags & 0x7L) != 0) {
                if(disabledNot) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read picture != null
                pictureJavaLangObjectNotNull = (picture) != (null);
        }
        // Example: disabled false with a picture gives VISIBLE, disabled true gives GONE without
        // reading picture, and disabled false with a null picture gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                // read (!(disabled)) ? (picture != null) : (false)
                disabledNotPictureJavaLangObjectNotNullBooleanFalse = ((disabledNot) ? (pictureJavaLangObjectNotNull) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(disabledNotPictureJavaLangObjectNotNullBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (!(disabled) && picture != null) ? (View.VISIBLE) : (View.GONE)
                buttonDeletePictureVisibility = ((disabledNotPictureJavaLangObjectNotNullBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.buttonDeletePicture.setVisibility(buttonDeletePictureVisibility);
        }
        // Toggling only disabled sets 0x2, which fails this 0x5 mask, so the picker's clickability
        // and image stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            this.imagePickerView.setClickable(pictureJavaLangObjectNull);
            com.dorrodor.common.view.components.ImagePickerView.setUrlImage(this.imagePickerView, picture);
        }
    }

    /**
     * The constructor registered zero local fields, so no observed object can report a change
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): picture
        flag 1 (0x2L): disabled
        flag 2 (0x4L): null
        flag 3 (0x8L): delete button hidden
        flag 4 (0x10L): delete button visible
        flag 5 (0x20L): !(disabled) is false
        flag 6 (0x40L): !(disabled) is true
    flag mapping end*/
}
