/*
 * Binds four views of a statistic item (a root row, a count text, a count label and an icon) to
 * four variables held in the superclass. Each setter stores its value, sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes a snapshot of those bits and pushes only the
 * changed values into the views. Bits 0x1, 0x2, 0x4 and 0x8 stand for count, icon, label and click
 * listener. Bit 0x10 means a full refresh, which is also the only time the icon tint is applied.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StatisticItemBindingSw600dpImpl extends StatisticItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat layoutRoot;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView textViewCount;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView textViewCountLabel;
    @NonNull
    private final com.dorrodor.common.view.components.ReColorImageView imageViewStatistic;

    public StatisticItemBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a four-slot array, indexed 0 to 3 as the private
        // constructor reads it; no includes and no extra id map are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StatisticItemBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, so there is nothing for onFieldChange to watch and it
        // returns false.
        super(bindingComponent, root, 0
        );
        this.layoutRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each view's tag is cleared once the view has been taken from the array.
        this.layoutRoot.setTag(null);
        this.textViewCount = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        this.textViewCount.setTag(null);
        this.textViewCountLabel = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.textViewCountLabel.setTag(null);
        this.imageViewStatistic = (com.dorrodor.common.view.components.ReColorImageView) bindings[3];
        this.imageViewStatistic.setTag(null);
        setRootTag(root);
        // Construction ends with a full refresh so the first executeBindings pass writes every
        // view, including the tint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: any pending per-variable bits are replaced by
                // 0x10, which every mask in executeBindings includes, so all views are rewritten.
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
        // Each id matches the one its setter passes to notifyPropertyChanged. A value of the wrong
        // type throws ClassCastException, and an unknown id returns false without touching state.
        if (176 == variableId) {
            setCount((java.lang.String) variable);
        }
        else if (754 == variableId) {
            setStatisticIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (177 == variableId) {
            setCountLabel((java.lang.String) variable);
        }
        else if (591 == variableId) {
            setOnClickElement((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCount(@Nullable java.lang.String Count) {
        this.mCount = Count;
        synchronized(this) {
            // Bit 0x1 marks the count, and the OR keeps other pending bits. Example: setCount then
            // setCountLabel before a pass leaves 0x5, so both texts update while the icon and
            // listener are skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    public void setStatisticIcon(@Nullable android.graphics.drawable.Drawable StatisticIcon) {
        this.mStatisticIcon = StatisticIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(754);
        super.requestRebind();
    }
    public void setCountLabel(@Nullable java.lang.String CountLabel) {
        this.mCountLabel = CountLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    public void setOnClickElement(@Nullable android.view.View.OnClickListener OnClickElement) {
        this.mOnClickElement = OnClickElement;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(591);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter running during this pass marks a
        // new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String count = this.mCount;
        android.graphics.drawable.Drawable statisticIcon = this.mStatisticIcon;
        java.lang.String countLabel = this.mCountLabel;
        android.view.View.OnClickListener onClickElement = this.mOnClickElement;

        // Each mask pairs a variable's bit with 0x10. After only setOnClickElement the flags are
        // 0x8: 0x8 & 0x18 is non-zero, so the listener is set, while 0x8 & 0x11 is zero, so the
        // count text is left alone.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutRoot.setOnClickListener(onClickElement);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCount, count);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.textViewCountLabel.setText(countLabel);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewStatistic, statisticIcon);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The tint comes from a fixed color rather than a variable, so it is applied only on
            // full refreshes.
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.imageViewStatistic, com.dorrodor.utils.SCColor.scPrimaryLighter.get());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
