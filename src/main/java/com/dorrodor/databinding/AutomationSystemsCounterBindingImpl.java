/*
 * Writes the five counter values into the three views of the automation_systems_counter layout: a
 * root LinearLayout, the onlineCount badge and a label text view. Each setter stores its value,
 * sets one bit in mDirtyFlags, notifies observers and asks for a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose mask matches. The setters and the
 * binding pass each change mDirtyFlags under synchronized(this).
 */
package com.dorrodor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.utils.SCUtils;

public class AutomationSystemsCounterBindingImpl extends AutomationSystemsCounterBinding  {

    /**
     * Both are null because the layout has no included layouts and no extra id-only views to
     * collect.
     */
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
    private final com.dorrodor.common.view.components.SCTextView mboundView2;

    public AutomationSystemsCounterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into an array. Index 0 is the root, index 1 is the badge
        // passed to the base constructor, and index 2 is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AutomationSystemsCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorrodor.common.view.components.SCTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.onlineCount.setTag(null);
        setRootTag(root);
        // This runs last so that the first binding pass writes every view with the current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask that executeBindings tests (0x21, 0x22, 0x24, 0x28,
                // 0x30), so it forces every view to refresh. Plain assignment replaces any pending
                // bits rather than adding to them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a setter or invalidateAll has marked work that executeBindings
            // has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter and returns false for an unknown id. A value of the
        // wrong type throws ClassCastException.
        if (176 == variableId) {
            setCount((java.lang.String) variable);
        }
        else if (802 == variableId) {
            setTitleTextColor((java.lang.Integer) variable);
        }
        else if (71 == variableId) {
            setBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (81 == variableId) {
            // This unboxing cast throws NullPointerException for a null value instead of setting
            // 0.
            setBadgeTextColor((int) variable);
        }
        else if (177 == variableId) {
            setCountLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable String Count) {
        this.mCount = Count;
        synchronized(this) {
            // Example: setCount sets 0x1, and on the next pass 0x21 & 0x1 is non-zero, so only the
            // onlineCount text is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setTitleTextColor(@Nullable Integer TitleTextColor) {
        this.mTitleTextColor = TitleTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(802);
        super.requestRebind();
    }
    @Override
    public void setBackground(@Nullable Drawable Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setBadgeTextColor(int BadgeTextColor) {
        this.mBadgeTextColor = BadgeTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setCountLabel(@Nullable String CountLabel) {
        this.mCountLabel = CountLabel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags inside the lock means a setter that runs during this
            // pass marks a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Each value is read once into a local, so every view in this pass uses the same values.
        java.lang.String count = mCount;
        java.lang.Integer titleTextColor = mTitleTextColor;
        android.graphics.drawable.Drawable background = mBackground;
        int badgeTextColor = mBadgeTextColor;
        java.lang.String countLabel = mCountLabel;

        boolean titleTextColorJavaLangObjectNull = false;
        int titleTextColorJavaLangObjectNullScWhiteTitleTextColor = 0;

        if ((dirtyFlags & 0x22L) != 0) {

                // read titleTextColor == null
                titleTextColorJavaLangObjectNull = (titleTextColor) == (null);
            if((dirtyFlags & 0x22L) != 0) {
                if(titleTextColorJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x22L) != 0) {
                // white is the fallback when no title color is set
                titleTextColorJavaLangObjectNullScWhiteTitleTextColor = ((titleTextColorJavaLangObjectNull) ? (SCUtils.INSTANCE.getColorFromResID(getRoot().getContext(), R.color.scWhite)) : (titleTextColor.intValue()));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView2.setTextColor(titleTextColorJavaLangObjectNullScWhiteTitleTextColor);
        }
        // The label text is rewritten for a countLabel change (0x10) or a full refresh (0x20).
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView2.setText(countLabel);
        }
        // Background, text and text color of the badge each have their own bit, so changing one
        // leaves the other two untouched.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.onlineCount, background);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlineCount, count);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.onlineCount.setTextColor(badgeTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): titleTextColor
        flag 2 (0x4L): background
        flag 3 (0x8L): badgeTextColor
        flag 4 (0x10L): countLabel
        flag 5 (0x20L): null
        flag 6 (0x40L): titleTextColor != null
        flag 7 (0x80L): titleTextColor == null
    flag mapping end*/
}
