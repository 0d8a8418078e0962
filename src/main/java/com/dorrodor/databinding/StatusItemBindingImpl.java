/*
 * Binds the status_item views to six variables declared in the base class: a clickable root, count
 * and label texts, a white-tinted online icon and a status image. Setters each record one bit in
 * mDirtyFlags (0x1 tint, 0x2 count, 0x4 status drawable, 0x8 background, 0x10 label, 0x20 click)
 * and request a rebind, while 0x40 marks a full refresh. executeBindings snapshots and clears the
 * bits, derives the status image's visibility from whether its drawable is null, and writes only
 * the views whose bits are set. The view at array index 3 is handed to super, and the rest are
 * kept here.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StatusItemBindingImpl extends StatusItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout layoutRoot;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView textViewCount;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView textViewCountLabel;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageViewOnlineStatus;

    public StatusItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 count, 2 label, 3 online icon, 4 status image, in the order the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StatusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorrodor.common.view.components.ReColorImageView) bindings[3]
            );
        // super has already stored index 3, so its tag is cleared through the inherited field.
        this.imageViewOnline.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textViewCount = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        this.textViewCount.setTag(null);
        this.textViewCountLabel = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.textViewCountLabel.setTag(null);
        this.imageViewOnlineStatus = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.imageViewOnlineStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x40, which every mask in executeBindings
                // includes.
                mDirtyFlags = 0x40L;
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
        if (602 == variableId) {
            // The cast unboxes through Integer, so a null or non-Integer value throws instead of
            // setting a tint.
            setOnlineStatusTint((int) variable);
        }
        else if (176 == variableId) {
            setCount((java.lang.String) variable);
        }
        else if (600 == variableId) {
            setOnlineStatus((android.graphics.drawable.Drawable) variable);
        }
        else if (601 == variableId) {
            setOnlineStatusBackground((android.graphics.drawable.Drawable) variable);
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

    @Override
    public void setOnlineStatusTint(int OnlineStatusTint) {
        this.mOnlineStatusTint = OnlineStatusTint;
        synchronized(this) {
            // The tint is bit 0x1, and it reaches the view only on API 21 and above; see
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(602);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.String Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setOnlineStatus(@Nullable android.graphics.drawable.Drawable OnlineStatus) {
        this.mOnlineStatus = OnlineStatus;
        synchronized(this) {
            // Bit 0x4 drives both the image and its visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(600);
        super.requestRebind();
    }
    @Override
    public void setOnlineStatusBackground(@Nullable android.graphics.drawable.Drawable OnlineStatusBackground) {
        this.mOnlineStatusBackground = OnlineStatusBackground;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(601);
        super.requestRebind();
    }
    @Override
    public void setCountLabel(@Nullable java.lang.String CountLabel) {
        this.mCountLabel = CountLabel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setOnClickElement(@Nullable android.view.View.OnClickListener OnClickElement) {
        this.mOnClickElement = OnClickElement;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
        int onlineStatusTint = 0;
        java.lang.String count = null;
        android.graphics.drawable.Drawable onlineStatus = null;
        android.graphics.drawable.Drawable onlineStatusBackground = null;
        java.lang.String countLabel = null;
        int onlineStatusNotNullViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener onClickElement = null;
        boolean onlineStatusNotNull = false;

        // Snapshot and reset happen under the lock, so setters called while views are being
        // written queue another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variable values are read after the lock is released.
        onlineStatusTint = mOnlineStatusTint;
        count = mCount;
        onlineStatus = mOnlineStatus;
        onlineStatusBackground = mOnlineStatusBackground;
        countLabel = mCountLabel;
        onClickElement = mOnClickElement;

        // Runs only when the status drawable changed or on a full refresh. Example:
        // setOnlineStatus(null) gives flags 0x4, onlineStatusNotNull is false, and the image is
        // later hidden with GONE; a non-null drawable gives VISIBLE instead.
        if ((dirtyFlags & 0x44L) != 0) {


                // read onlineStatus != null
                onlineStatusNotNull = onlineStatus != null;
            if((dirtyFlags & 0x44L) != 0) {
                if(onlineStatusNotNull) {
                        // 0x100 and 0x80 are set on the local copy only, recording which branch
                        // was taken; mDirtyFlags is not changed.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read onlineStatus != null ? View.VISIBLE : View.GONE
                onlineStatusNotNullViewVISIBLEViewGONE = ((onlineStatusNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The white tint is fixed, so it is written only on a full refresh.
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.imageViewOnline, com.dorrodor.utils.SCColor.scWhite.get());
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.layoutRoot.setOnClickListener(onClickElement);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCount, count);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.textViewCountLabel.setText(countLabel);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The background changes independently of the drawable: 0x8 alone updates it and
            // leaves the image and its visibility as they were.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageViewOnlineStatus, onlineStatusBackground);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // setImageTintList needs API 21; below that the tint value is stored but never applied
            // to the view.
            if (getBuildSdkInt() >= 21) {
                this.imageViewOnlineStatus.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(onlineStatusTint));
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The drawable is set before visibility, so a null drawable both clears the image and
            // collapses the view.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewOnlineStatus, onlineStatus);
            this.imageViewOnlineStatus.setVisibility(onlineStatusNotNullViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
