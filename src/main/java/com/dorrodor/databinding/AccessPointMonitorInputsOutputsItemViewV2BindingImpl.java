/*
 * Applies four inputs to the v2 row: a value text, an int color, a visibility flag and a title.
 * Setters set bits 0x1 (value), 0x2 (color), 0x4 (visibility) and 0x8 (title), then request a
 * rebind; invalidateAll sets 0x10. executeBindings copies and clears the bits and writes each view
 * whose mask matches, so unchanged inputs cost no view calls. The color goes straight to the
 * function text with no lookup.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AccessPointMonitorInputsOutputsItemViewV2BindingImpl extends AccessPointMonitorInputsOutputsItemViewV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.ViewIds.layout_inner, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AccessPointMonitorInputsOutputsItemViewV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots as in the constructor below: 0 the root RelativeLayout, 1 the name text, 2
        // the function text, 3 the layout_inner view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccessPointMonitorInputsOutputsItemViewV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewFunction.setTag(null);
        this.textViewName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the visibility, both texts and the text
        // color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x14, 0x11, 0x12, 0x18),
                // which forces a full redraw.
                mDirtyFlags = 0x10L;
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
        if (836 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (149 == variableId) {
            // Casting an Object to int unboxes an Integer, so a null variable here throws
            // NullPointerException and a non-Integer throws ClassCastException.
            setColor((int) variable);
        }
        else if (848 == variableId) {
            setVisibility((java.lang.Boolean) variable);
        }
        else if (797 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(836);
        super.requestRebind();
    }
    @Override
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            // Only the color bit is added; other pending bits are kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable java.lang.Boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(848);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(797);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under one lock, so bits set by a setter during this pass carry
        // over to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = mValue;
        // Until setColor runs, this is 0, so a full refresh passes 0 to setTextColor, which is a
        // color int whose alpha is zero.
        int color = mColor;
        java.lang.Boolean visibility = mVisibility;
        java.lang.String title = mTitle;
        int valueAndroidVisibilityVisibleViewGONE = 0;
        boolean visibilityBoolean = false;

        // 0x14 is the visibility bit plus the full-refresh bit; safeUnbox turns a null visibility
        // into false, which gives GONE.
        if ((dirtyFlags & 0x14L) != 0) {
            visibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(visibility);
            if((dirtyFlags & 0x14L) != 0) {
                if(visibilityBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            valueAndroidVisibilityVisibleViewGONE = ((visibilityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setVisibility(valueAndroidVisibilityVisibleViewGONE);
        }
        // Example: after setTitle alone the flags are 0x8, which matches only 0x18, so only the
        // name text is rewritten.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFunction, value);
        }
        // 0x12 is the color bit plus the full-refresh bit.
        if ((dirtyFlags & 0x12L) != 0) {

            this.textViewFunction.setTextColor(color);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
