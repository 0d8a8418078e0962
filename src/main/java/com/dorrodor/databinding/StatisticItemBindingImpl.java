/*
 * Drives a clickable statistic row. The root gets the click listener, mboundView1 shows the count,
 * mboundView2 shows the label, and mboundView3 shows the icon with a fixed tint. Each setter
 * stores its value, ORs in its own bit, notifies its property id and requests a rebind.
 * executeBindings copies and clears the bits, then writes only the views whose mask matches. The
 * tint is written only under bit 0x10, which only invalidateAll sets, so setters never re-apply
 * it.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StatisticItemBindingImpl extends StatisticItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView2;
    @NonNull
    private final com.dorrodor.common.view.components.ReColorImageView mboundView3;

    public StatisticItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in layout order: root, count text, label text and image. With no id table,
        // all four come from tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StatisticItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the four values are plain references, and nothing inside them is
        // observed.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.ReColorImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with bit 0x10 so the first pass writes every view, including the tint, even
        // though no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask (0x18, 0x11, 0x14, 0x12, 0x10), so a full refresh rewrites all
            // five outputs.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id here is the one its setter passes to notifyPropertyChanged. A value of the wrong
        // type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (176 == variableId) {
            setCount((java.lang.String) variable);
        } else if (754 == variableId) {
            setStatisticIcon((android.graphics.drawable.Drawable) variable);
        } else if (177 == variableId) {
            setCountLabel((java.lang.String) variable);
        } else if (591 == variableId) {
            setOnClickElement((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(@Nullable java.lang.String Count) {
        // Worked case: setCount("12") sets bit 0x1. On the next pass only mask 0x11 matches, so
        // only mboundView1's text is rewritten.
        this.mCount = Count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        // requestRebind only schedules a pass. Several setters called in a row merge their bits
        // into one pass.
        super.requestRebind();
    }

    @Override
    public void setStatisticIcon(@Nullable android.graphics.drawable.Drawable StatisticIcon) {
        this.mStatisticIcon = StatisticIcon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(754);
        super.requestRebind();
    }

    @Override
    public void setCountLabel(@Nullable java.lang.String CountLabel) {
        this.mCountLabel = CountLabel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    public void setOnClickElement(@Nullable android.view.View.OnClickListener OnClickElement) {
        this.mOnClickElement = OnClickElement;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(591);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so field changes never mark anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a setter running mid-pass set a fresh bit
            // that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All four fields are read after the bits are cleared, so a value stored by a setter
        // during the pass may be written early and again later.
        java.lang.String count = mCount;
        android.graphics.drawable.Drawable statisticIcon = mStatisticIcon;
        java.lang.String countLabel = mCountLabel;
        android.view.View.OnClickListener onClickElement = mOnClickElement;
        if ((dirtyFlags & 0x18L) != 0) {

            // A null listener is passed on as is, which removes any listener set before.
            this.mboundView0.setOnClickListener(onClickElement);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, count);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Label writes go straight to setText, while count writes go through
            // TextViewBindingAdapter.
            this.mboundView2.setText(countLabel);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, statisticIcon);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The tint color is read from SCColor.scPrimaryLighter each time a full refresh runs,
            // not when the icon changes.
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.mboundView3, com.dorrodor.utils.SCColor.scPrimaryLighter.get());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): statisticIcon
        flag 2 (0x4L): countLabel
        flag 3 (0x8L): onClickElement
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
