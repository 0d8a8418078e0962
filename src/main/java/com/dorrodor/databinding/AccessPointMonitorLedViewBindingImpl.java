/*
 * Drives an indicator row from three values. Visibility shows or hides the whole row, enabled
 * picks a green or grey circle as the background of a dot view, and title fills the text. Each
 * setter stores its value, sets its own dirty bit, notifies listeners with its property id and
 * asks for a rebind. executeBindings then takes the bits and applies only the parts whose bit, or
 * the 0x8 invalidate bit, is set. There are no observable fields, so field change callbacks never
 * mark anything.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AccessPointMonitorLedViewBindingImpl extends AccessPointMonitorLedViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id lookups are used; mapBindings places the three views in
        // slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView2;

    public AccessPointMonitorLedViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccessPointMonitorLedViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed here, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the 0x8 invalidate bit, so the first pass
        // applies visibility, background and title together.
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
        // Returns false for any other id; a value of the wrong type for a matching id throws
        // ClassCastException.
        if (848 == variableId) {
            setVisibility((java.lang.Boolean) variable);
        }
        else if (797 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (273 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibility(@Nullable java.lang.Boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // Bit 0x1 triggers only the visibility update in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(848);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 triggers only the title update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(797);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // Bit 0x4 triggers only the background update of the dot view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the binding has no observed fields, so every callback returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets a setter called mid-pass set a new bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibility = mVisibility;
        java.lang.String title = mTitle;
        java.lang.Boolean enabled = mEnabled;
        int viewVISIBILITYVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable androidxAppcompatWidgetDrawableIndicatorViewAndroidContentContextViewIndicatorEnabledTrueViewDrawableCircleGreenViewDrawableCircleGray = null;

        // 0x9 is visibility (0x1) plus invalidate (0x8). A null visibility unboxes to false, so
        // the row is GONE until visibility is set to true, which gives VISIBLE.
        if (((dirtyFlags & 0x9L) != 0)) {

                // read safeUnbox(visibility)
                boolean visibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(visibility);
            if ((dirtyFlags & 0x9L) != 0) {
                if (visibilityBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
                // read safeUnbox(visibility) ? View.VISIBLE : View.GONE
                viewVISIBILITYVISIBLEViewGONE = ((visibilityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is enabled (0x4) plus invalidate (0x8). For example, setEnabled(true) sets 0x4, so
        // the dot gets circle_green, while null or false gives circle_grey. The drawable is loaded
        // through AppCompatResources with the dot view's context.
        if (((dirtyFlags & 0xcL) != 0)) {

                // read safeUnbox(enabled)
                boolean enabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0xcL) != 0) {
                if (enabledBoolean) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
                // read safeUnbox(enabled) ? @drawable/circle_green : @drawable/circle_grey
                androidxAppcompatWidgetDrawableIndicatorViewAndroidContentContextViewIndicatorEnabledTrueViewDrawableCircleGreenViewDrawableCircleGray = ((enabledBoolean) ?
                    (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.circle_green))
                        :
                    (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.circle_grey)));
        }
        // Each view is written only under the same mask that computed its value, so an update to
        // one property leaves the views of the others untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setVisibility(viewVISIBILITYVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidxAppcompatWidgetDrawableIndicatorViewAndroidContentContextViewIndicatorEnabledTrueViewDrawableCircleGreenViewDrawableCircleGray);
        }
        // 0xa is title (0x2) plus invalidate (0x8); a null title is passed on to the text adapter
        // as it is.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visibility
        flag 1 (0x2L): title
        flag 2 (0x4L): enabled
        flag 3 (0x8L): null
        flag 4 (0x10L): visibility false
        flag 5 (0x20L): visibility true
        flag 6 (0x40L): enabled false
        flag 7 (0x80L): enabled true
    flag mapping end*/
}
