/*
 * Connects the five counter values to a root LinearLayout, the onlineCount badge and a label text
 * view from automation_systems_counter. Setters record which value changed as one bit in
 * mDirtyFlags, notify observers and request a rebind. executeBindings later consumes those bits,
 * so each view is written only when its own value, or a full refresh, is marked. Both the setters
 * and the binding pass touch mDirtyFlags only inside synchronized(this).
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

public class AutomationSystemsCounterBindingLandImpl extends AutomationSystemsCounterBinding {

    /**
     * These are null because the layout needs no included-layout table and no id-only view map.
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

    public AutomationSystemsCounterBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: bindings[0] is the root, bindings[1] is the badge handed to
        // the base constructor, and bindings[2] is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AutomationSystemsCounterBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorrodor.common.view.components.SCTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared after the view is captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.onlineCount.setTag(null);
        setRootTag(root);
        // This is called at the end so the first pass pushes all current values into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit 0x20 is part of every mask in executeBindings, so all five view
                // updates run on the next pass. The assignment overwrites any pending bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a change is marked that no binding pass has consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id calls one setter and unknown ids return false. Passing the wrong type for
        // an id throws ClassCastException.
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
            // Casting a null value to int throws NullPointerException rather than storing 0.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setTitleTextColor(@Nullable Integer TitleTextColor) {
        this.mTitleTextColor = TitleTextColor;
        synchronized(this) {
            // Example: setTitleTextColor sets 0x2, and 0x22 then matches, so only the label's text
            // color is recomputed and applied.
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
            // The flags are copied and reset together under the lock, so a change made while the
            // views are being written schedules another pass.
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so each view in this pass is written from the
        // same values.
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
        // The label text changes when countLabel is set (0x10) or on a full refresh (0x20).
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView2.setText(countLabel);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.onlineCount, background);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlineCount, count);
        }
        // The badge text color updates only for a badgeTextColor change (0x8) or a full refresh.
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
