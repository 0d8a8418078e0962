/*
 * Applies the three values of the second indicator layout. Visibility shows or hides the whole
 * row, the background Drawable is set on a dot view as given, and the title fills a text view.
 * Each setter stores its value, sets one dirty bit (title 0x1, visibility 0x2, background 0x4),
 * notifies with the property id and requests a rebind. executeBindings takes and clears those bits
 * and touches only the views whose bit, or the 0x8 invalidate bit, is set.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AccessPointMonitorLedViewV2BindingImpl extends AccessPointMonitorLedViewV2Binding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView2;

    public AccessPointMonitorLedViewV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccessPointMonitorLedViewV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets only the 0x8 bit, replacing the all-ones initial value, so the first pass writes
        // all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids other than the three properties return false; a value of the wrong type throws
        // ClassCastException.
        if (797 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (848 == variableId) {
            setVisibility((java.lang.Boolean) variable);
        }
        else if (71 == variableId) {
            setBackground((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(797);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable java.lang.Boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(848);
        super.requestRebind();
    }
    @Override
    public void setBackground(@Nullable android.graphics.drawable.Drawable Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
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
        // Taking and zeroing the flags in one locked step keeps the bit of a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean visibility = mVisibility;
        android.graphics.drawable.Drawable background = mBackground;
        int viewVISIBILITYVISIBLEViewGONE = 0;

        // 0xa is visibility (0x2) plus invalidate (0x8); null unboxes to false, so the row is GONE
        // until visibility is true.
        if (((dirtyFlags & 0xaL) != 0)) {

                // read safeUnbox(visibility)
                boolean visibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(visibility);
            if ((dirtyFlags & 0xaL) != 0) {
                if (visibilityBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
                // read safeUnbox(visibility) ? View.VISIBLE : View.GONE
                viewVISIBILITYVISIBLEViewGONE = ((visibilityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setVisibility(viewVISIBILITYVISIBLEViewGONE);
        }
        // 0xc is background (0x4) plus invalidate (0x8). For example, setBackground(d) sets 0x4,
        // so only the dot view changes and it receives d, or null if no background was set.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, background);
        }
        // 0x9 is title (0x1) plus invalidate (0x8), so changing visibility or background leaves
        // the text alone.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): visibility
        flag 2 (0x4L): background
        flag 3 (0x8L): null
        flag 4 (0x10L): visibility false
        flag 5 (0x20L): visibility true
    flag mapping end*/
}
