/*
 * Concrete binding for the labelled index item: each setter stores its value, sets its own dirty
 * bit and requests a rebind, and executeBindings later pushes only the changed values into the
 * views. The label goes straight into the label text view, the index becomes the index text
 * through String.valueOf, and the active flag picks the online or inactive circle background.
 * mDirtyFlags is shared by the setters and the rebind pass and is read and reset under the
 * instance lock.
 */
package com.dorrodor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public class AccessPointActiveIndexItemWithLabelBindingImpl extends AccessPointActiveIndexItemWithLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SCTextViewNoLineSpacing mboundView2;
    private long mDirtyFlags = -1L;

    public AccessPointActiveIndexItemWithLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: slot 0 is the root layout, slot 1 the index text view and
        // slot 2 the label text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AccessPointActiveIndexItemWithLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SCTextViewNoLineSpacing) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (SCTextViewNoLineSpacing) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewIdx.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills label, text and background even if no
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit; it falls inside each of the 0xa, 0xc and 0x9 masks in
            // executeBindings, so every branch runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including full rebind, means a rebind has not yet been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 456: label, 40: active, 394: index
        boolean variableSet = true;
        if (456 == variableId) {
            // A null label is accepted here because no unboxing happens, unlike the active and
            // index ids, where null throws NullPointerException.
            setLabel((java.lang.String) variable);
        } else if (40 == variableId) {
            setActive((boolean) variable);
        } else if (394 == variableId) {
            setIndex((int) variable);
        } else {
            // Unknown ids return false so callers can tell the variable was not applied.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(String Label) {
        // The field is stored before its dirty bit is set, so the pass that sees the bit also sees
        // the new value.
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(456);
        super.requestRebind();
    }

    @Override
    public void setActive(boolean Active) {
        this.mActive = Active;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        boolean active = mActive;
        int index = mIndex;
        Drawable activeTextViewIdxCompatGetDrawableTextViewIdxContextShapeCircleOnlineTextViewIdxContextShapeCircleInactive = null;
        java.lang.String textViewIdxInt0 = null;

        // Mask 0xa is active plus full rebind. Example: setLabel("A") then setIndex(2) gives 0x5;
        // 0x5 & 0xa is 0, so no drawable is loaded and the background is kept.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (active) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (active) {
                activeTextViewIdxCompatGetDrawableTextViewIdxContextShapeCircleOnlineTextViewIdxContextShapeCircleInactive = AppCompatResources.getDrawable(textViewIdx.getContext(), R.drawable.shape_circle_online);
            } else {
                activeTextViewIdxCompatGetDrawableTextViewIdxContextShapeCircleOnlineTextViewIdxContextShapeCircleInactive = AppCompatResources.getDrawable(textViewIdx.getContext(), R.drawable.shape_circle_inactive);
            }
        }
        // Mask 0xc is index plus full rebind; with flags 0x5 this yields 0x4, so the index text
        // becomes "2".
        if ((dirtyFlags & 0xcL) != 0) {
            textViewIdxInt0 = java.lang.String.valueOf(index);
        }
        // Mask 0x9 is label plus full rebind; with flags 0x5 this yields 0x1, so the label view
        // receives "A".
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, label);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Uses the same mask that loaded the drawable, so a background is only applied when it
            // was resolved in this pass.
            ViewBindingAdapter.setBackground(this.textViewIdx, activeTextViewIdxCompatGetDrawableTextViewIdxContextShapeCircleOnlineTextViewIdxContextShapeCircleInactive);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.textViewIdx, textViewIdxInt0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to and false
        // is returned.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): active
        flag 2 (0x4L): index
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
