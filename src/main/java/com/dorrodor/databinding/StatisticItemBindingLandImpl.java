/*
 * Binds the same four values as StatisticItemBindingImpl, but to a layout whose views come in a
 * different slot order. The slots are: root 0, image 1, label 2, count 3. Setters store the value,
 * OR in one bit, notify its id and request a rebind. executeBindings copies and clears the bits,
 * then writes each view only when its mask matches. The image tint is applied only under the
 * full-refresh bit 0x10, so changing the icon alone leaves the tint as last set.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StatisticItemBindingLandImpl extends StatisticItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.ReColorImageView mboundView1;
    /**
     * Label text, driven by bit 0x4.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView2;
    /**
     * Count text, driven by bit 0x1.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView3;

    public StatisticItemBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots located through tags. The slot-to-view mapping here differs from the other
        // statistic binding, so the casts below must match this layout's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StatisticItemBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots; every update comes through the four setters.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.ReColorImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The initial pass has bit 0x10 set, which writes the listener, the icon, the tint and
        // both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits, which is harmless because 0x10 is in every mask.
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
        // Unknown ids leave the binding unchanged and return false.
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
        // Worked case: setCount(null) sets bit 0x1, so the next pass sends null to mboundView3
        // through TextViewBindingAdapter.
        this.mCount = Count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    public void setStatisticIcon(@Nullable android.graphics.drawable.Drawable StatisticIcon) {
        // Bit 0x2 matches mask 0x12, so only the drawable is replaced; mask 0x10 does not match
        // and the tint is not re-applied.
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
            // Bit 0x8 is matched only by mask 0x18, on the root view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(591);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so this always yields false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen together under the lock, so no bit set by a concurrent setter
            // is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String count = mCount;
        android.graphics.drawable.Drawable statisticIcon = mStatisticIcon;
        java.lang.String countLabel = mCountLabel;
        android.view.View.OnClickListener onClickElement = mOnClickElement;
        // Views are written in slot order here, image before texts, but each write depends only on
        // its own mask.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setOnClickListener(onClickElement);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, statisticIcon);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The tint color is read at pass time from SCColor.scPrimaryLighter.get().
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.mboundView1, com.dorrodor.utils.SCColor.scPrimaryLighter.get());
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView2.setText(countLabel);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The count goes through TextViewBindingAdapter, while the label at slot 2 is set
            // directly with setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, count);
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
