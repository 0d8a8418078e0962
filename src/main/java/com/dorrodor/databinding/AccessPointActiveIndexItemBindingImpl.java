/*
 * Concrete binding for the index item: setting the index or the active flag records a dirty bit
 * and requests a rebind, and executeBindings later pushes only the changed values into the index
 * text view. The index becomes the text through String.valueOf, and the active flag chooses
 * between the online and inactive circle drawables for the background. mDirtyFlags is shared by
 * the setters and the rebind pass and is read and reset under the instance lock.
 */
package com.dorrodor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public class AccessPointActiveIndexItemBindingImpl extends AccessPointActiveIndexItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public AccessPointActiveIndexItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: slot 0 is the root layout and slot 1 the index text view,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AccessPointActiveIndexItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SCTextViewNoLineSpacing) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewIdx.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies both background and text even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; it falls inside both the 0x5 and 0x6 masks in
            // executeBindings, so every branch runs.
            mDirtyFlags = 0x4L;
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
        // 40: active, 394: index
        boolean variableSet = true;
        // Returns false for ids this layout does not use, so callers can tell the variable was not
        // applied.
        if (40 == variableId) {
            // The cast unboxes, so passing null for either id throws NullPointerException.
            setActive((boolean) variable);
        } else if (394 == variableId) {
            setIndex((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActive(boolean Active) {
        // The field is stored before the dirty bit is set, so the pass that sees the bit also sees
        // the new value.
        this.mActive = Active;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        boolean active = mActive;
        int index = mIndex;
        java.lang.String textViewIdxInt0 = null;
        Drawable activeTextViewIdxCompatGetDrawableTextViewIdxContextShapeCircleOnlineTextViewIdxContextShapeCircleInactive = null;

        // Mask 0x5 covers the active bit and full rebind; for example setActive(true) alone leaves
        // 0x1, and 0x1 & 0x5 is nonzero, so the online drawable is loaded.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (active) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (active) {
                activeTextViewIdxCompatGetDrawableTextViewIdxContextShapeCircleOnlineTextViewIdxContextShapeCircleInactive = AppCompatResources.getDrawable(textViewIdx.getContext(), R.drawable.shape_circle_online);
            } else {
                activeTextViewIdxCompatGetDrawableTextViewIdxContextShapeCircleOnlineTextViewIdxContextShapeCircleInactive = AppCompatResources.getDrawable(textViewIdx.getContext(), R.drawable.shape_circle_inactive);
            }
        }
        // Mask 0x6 covers index and full rebind: setIndex(3) alone gives 0x2, so the text becomes
        // "3" while the background is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            textViewIdxInt0 = java.lang.String.valueOf(index);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Uses the same mask that loaded the drawable, so a drawable is only applied when it
            // was actually resolved in this pass.
            ViewBindingAdapter.setBackground(this.textViewIdx, activeTextViewIdxCompatGetDrawableTextViewIdxContextShapeCircleOnlineTextViewIdxContextShapeCircleInactive);
        }
        if ((dirtyFlags & 0x6L) != 0) {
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
        flag 0 (0x1L): active
        flag 1 (0x2L): index
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
