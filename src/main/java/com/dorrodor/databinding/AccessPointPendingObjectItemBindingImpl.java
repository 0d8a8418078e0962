/*
 * Binds four nullable values (identifier, title, isCommand, description) onto one pending-object
 * row. Each setter stores its value, sets its own dirty bit under the lock, notifies listeners and
 * asks for a rebind. executeBindings later takes a snapshot of the dirty mask, clears it, works
 * out text and visibility, and writes only to the views whose bits were set. invalidateAll
 * replaces the mask with bit 0x10, and that bit is part of every check mask, so a full refresh
 * rewrites every view. Views sit in the binding slots as 0 root, 1 image, 2 identifier text, 3
 * title, 4 description and 5 send button.
 */
package com.dorrodor.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AccessPointPendingObjectItemBindingImpl extends AccessPointPendingObjectItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The send button has an id and no binding expression, so mapBindings finds it by that id
        // and puts it in slot 5, which the constructor passes to the superclass as a FlatButton.
        sViewsWithIds.put(R.ViewIds.button_send, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView3;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView4;

    public AccessPointPendingObjectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of view slots, so the bindings array holds indexes 0 to 5, as read in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private AccessPointPendingObjectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorrodor.common.view.components.FlatButton) bindings[5]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tags that mapBindings used to locate each view are cleared once the view is held in
        // a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[4];
        this.mboundView4.setTag(null);
        this.viewIdentifier.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view, even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than OR-ing into it. Any bits already pending are
                // replaced by 0x10, which each of the masks 0x11, 0x12, 0x14 and 0x18 still
                // matches.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit 0x10, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Sends a variable id to its typed setter. An unknown id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (377 == variableId) {
            setIdentifier((String) variable);
        }
        else if (797 == variableId) {
            setTitle((String) variable);
        }
        else if (415 == variableId) {
            setIsCommand((Boolean) variable);
        }
        else if (209 == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIdentifier(@Nullable String Identifier) {
        // The value is stored before the bit is set, so a binding pass that sees the bit also
        // reads the new value. The id passed to notifyPropertyChanged is the same one setVariable
        // maps to this setter.
        this.mIdentifier = Identifier;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(377);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(797);
        super.requestRebind();
    }
    @Override
    public void setIsCommand(@Nullable Boolean IsCommand) {
        this.mIsCommand = IsCommand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(209);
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
            // Reading and clearing the mask inside one lock means a setter that runs during this
            // pass sets its bit for the next pass, and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String identifierJavaLangObjectNullString = null;
        java.lang.String identifier = mIdentifier;
        int titleJavaLangStringEmpty = 0;
        java.lang.String title = mTitle;
        boolean titleJavaLangStringEmptyBoolean = false;
        Boolean isCommand = mIsCommand;
        boolean isCommandBoolean = false;
        int isCommandViewVISIBLEViewGONE = 0;
        int isCommandViewGONEViewVISIBLE = 0;
        int descriptionJavaLangStringEmpty = 0;
        java.lang.String description = mDescription;
        boolean descriptionJavaLangStringEmptyBoolean = false;

        // String.valueOf turns a null identifier into the text "null" rather than leaving the view
        // empty.
        if ((dirtyFlags & 0x11L) != 0) {
            // read String.valueOf(identifier)
            identifierJavaLangObjectNullString = java.lang.String.valueOf(identifier);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // read title.empty
            titleJavaLangStringEmptyBoolean = (title != null) ? title.isEmpty() : false;
            if((dirtyFlags & 0x12L) != 0) {
                if(titleJavaLangStringEmptyBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        // read title.empty ? View.GONE : View.VISIBLE
        titleJavaLangStringEmpty = ((titleJavaLangStringEmptyBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read isCommand
            isCommandBoolean = ViewDataBinding.safeUnbox(isCommand);
            if((dirtyFlags & 0x14L) != 0) {
                if(isCommandBoolean) {
                        dirtyFlags |= 0x1100L;
                }
                else {
                        dirtyFlags |= 0x880L;
                }
            }
            // read isCommand ? View.VISIBLE : View.GONE
            isCommandViewVISIBLEViewGONE = ((isCommandBoolean) ? (View.VISIBLE) : (View.GONE));
            // read isCommand ? View.GONE : View.VISIBLE
            isCommandViewGONEViewVISIBLE = ((isCommandBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read description.empty
            descriptionJavaLangStringEmptyBoolean = (description != null) ? description.isEmpty() : false;
            if((dirtyFlags & 0x18L) != 0) {
                if(descriptionJavaLangStringEmptyBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        // read description.empty ? View.GONE : View.VISIBLE
        descriptionJavaLangStringEmpty = ((descriptionJavaLangStringEmptyBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Both views are written under one bit, so the image and the identifier text never
            // show at the same time.
            this.mboundView1.setVisibility(isCommandViewVISIBLEViewGONE);
            this.viewIdentifier.setVisibility(isCommandViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView3.setVisibility(titleJavaLangStringEmpty);
            // The text is set even when the view is GONE, so the view already holds the current
            // title if it becomes visible later.
            this.mboundView3.setText(title);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView4.setVisibility(descriptionJavaLangStringEmpty);
            this.mboundView4.setText(description);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.viewIdentifier.setText(identifierJavaLangObjectNullString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): identifier
        flag 1 (0x2L): title
        flag 2 (0x4L): isCommand
        flag 3 (0x8L): description
        flag 4 (0x10L): null
    flag mapping end*/
}
