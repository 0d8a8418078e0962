/*
 * Binds one bus item row: an index badge, a label and four bit images. Each setter stores its
 * value, raises one bit in mDirtyFlags and asks for a rebind. Later, executeBindings takes a
 * snapshot of the flags, clears them, and touches only the views whose bits are set, so several
 * setter calls before a pass are handled in one pass. Bit 0x100 stands for a full refresh and is
 * part of every mask, so it recomputes everything. Flags are read and written under the object's
 * lock.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AccessPointSetupParameterBus2EasyItemBindingImpl extends AccessPointSetupParameterBus2EasyItemBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings collects only the views
     * marked for binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * These are views that expressions write to but the parent class does not expose; each number
     * matches the view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public AccessPointSetupParameterBus2EasyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 7 slots, one per bound view; the
        // private constructor then unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AccessPointSetupParameterBus2EasyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observable field count, which matches onFieldChange returning false;
        // slot 1 becomes the inherited textViewIdx field.
        super(bindingComponent, root, 0
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, each view's marker tag is cleared so the tag is free again; the same is
        // done for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.textViewIdx.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings apply every value currently held,
        // even if no setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. 0x100 alone is enough because every block in
                // executeBindings tests it, and it also replaces the all-ones start value from the
                // field initializer.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether for a variable or a full refresh, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are the same numbers each setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing. The casts unbox, so a null or wrongly typed value for
        // a boolean or int variable throws.
        boolean variableSet = true;
        if (96 == variableId) {
            setBit2On((boolean) variable);
        }
        else if (98 == variableId) {
            setBit4On((boolean) variable);
        }
        else if (95 == variableId) {
            setBit1On((boolean) variable);
        }
        else if (40 == variableId) {
            setActive((boolean) variable);
        }
        else if (394 == variableId) {
            setIndex((int) variable);
        }
        else if (97 == variableId) {
            setBit3On((boolean) variable);
        }
        else if (720 == variableId) {
            setShowBits((boolean) variable);
        }
        else if (456 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBit2On(boolean Bit2On) {
        // The value is stored before the flag is raised so the next pass reads the new value. Bit
        // 0x1 feeds the bit2On block, and each setter below follows the same pattern with its own
        // bit from the flag map.
        this.mBit2On = Bit2On;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setBit4On(boolean Bit4On) {
        this.mBit4On = Bit4On;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setBit1On(boolean Bit1On) {
        this.mBit1On = Bit1On;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setActive(boolean Active) {
        this.mActive = Active;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        // Bit 0x10 only leads to a new text on textViewIdx; its background is left alone.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }
    @Override
    public void setBit3On(boolean Bit3On) {
        this.mBit3On = Bit3On;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setShowBits(boolean ShowBits) {
        this.mShowBits = ShowBits;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(720);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        // label may be null; it is passed to the text adapter as is.
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(456);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to and no change is
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during this pass
        // raises a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, and the rest of the pass works from these copies.
        boolean bit2On = mBit2On;
        boolean bit4On = mBit4On;
        boolean bit1On = mBit1On;
        boolean active = mActive;
        int index = mIndex;
        boolean bit3On = mBit3On;
        boolean showBits = mShowBits;
        java.lang.String label = mLabel;
        java.lang.String indexText = null;
        int showBitsVisibility = 0;
        float bit1OnRotation = 0f;
        float bit2OnRotation = 0f;
        float bit4OnRotation = 0f;
        float bit3OnRotation = 0f;
        android.graphics.drawable.Drawable activeBackground = null;

        // Each mask pairs one variable's bit with 0x100, so the value is recomputed when that
        // variable changed or on a full refresh. For example, setBit2On(false) leaves 0x1; 0x1 &
        // 0x101 is nonzero, so bit2OnRotation becomes 180.
        if ((dirtyFlags & 0x101L) != 0) {



                if((dirtyFlags & 0x101L) != 0) {
                    if((bit2On)) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read bit2On ? 0.0f : 180.0f
                bit2OnRotation = ((bit2On) ? (0.0f) : (180.0f));
        }
        if ((dirtyFlags & 0x102L) != 0) {



                if((dirtyFlags & 0x102L) != 0) {
                    if((bit4On)) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }


                // read bit4On ? 0.0f : 180.0f
                bit4OnRotation = ((bit4On) ? (0.0f) : (180.0f));
        }
        if ((dirtyFlags & 0x104L) != 0) {



                if((dirtyFlags & 0x104L) != 0) {
                    if((bit1On)) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read bit1On ? 0.0f : 180.0f
                bit1OnRotation = ((bit1On) ? (0.0f) : (180.0f));
        }
        // When active, the online circle drawable is chosen, otherwise the inactive one; both are
        // loaded with the context of textViewIdx.
        if ((dirtyFlags & 0x108L) != 0) {



                if((dirtyFlags & 0x108L) != 0) {
                    if((active)) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }

            // read active ? @drawable/shape_circle_online : @drawable/shape_circle_inactive
            activeBackground = ((active) ? (AppCompatResources.getDrawable(textViewIdx.getContext(), R.drawable.shape_circle_online)) : (AppCompatResources.getDrawable(textViewIdx.getContext(), R.drawable.shape_circle_inactive)));
        }
        // String.valueOf turns index 7 into "7", and a negative index keeps its minus sign.
        if ((dirtyFlags & 0x110L) != 0) {



                // read String.valueOf(index)
                indexText = java.lang.String.valueOf(index);
        }
        if ((dirtyFlags & 0x120L) != 0) {



                if((dirtyFlags & 0x120L) != 0) {
                    if((bit3On)) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }


                // read bit3On ? 0.0f : 180.0f
                bit3OnRotation = ((bit3On) ? (0.0f) : (180.0f));
        }
        // One visibility value drives all four bit images. GONE, not INVISIBLE, means hidden
        // images take up no space.
        if ((dirtyFlags & 0x140L) != 0) {



                if((dirtyFlags & 0x140L) != 0) {
                    if((showBits)) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }


                // read showBits ? View.VISIBLE : View.GONE
                showBitsVisibility = ((showBits) ? (View.VISIBLE) : (View.GONE));
        }

        // From here on, only views whose masks are dirty are touched, so unchanged views keep
        // their state; the label text is reset on 0x80 or a full refresh.
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, label);
        }
        // setRotation needs API 11, so on older builds the image keeps its earlier rotation.
        // mboundView3 through mboundView6 show bits 1 to 4 in that order.
        if ((dirtyFlags & 0x104L) != 0) {
            // api target 11

if (getBuildSdkInt() >= 11) { this.mboundView3.setRotation(bit1OnRotation); }
        }
        // mboundView3 gets its rotation and its visibility from different masks, so either one can
        // change without the other.
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView3.setVisibility(showBitsVisibility);
            this.mboundView4.setVisibility(showBitsVisibility);
            this.mboundView5.setVisibility(showBitsVisibility);
            this.mboundView6.setVisibility(showBitsVisibility);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // api target 11

if (getBuildSdkInt() >= 11) { this.mboundView4.setRotation(bit2OnRotation); }
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // api target 11

if (getBuildSdkInt() >= 11) { this.mboundView5.setRotation(bit3OnRotation); }
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // api target 11

if (getBuildSdkInt() >= 11) { this.mboundView6.setRotation(bit4OnRotation); }
        }
        // The background and the text of textViewIdx use separate masks, so toggling active does
        // not rewrite the index text.
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textViewIdx, activeBackground);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIdx, indexText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bit2On
        flag 1 (0x2L): bit4On
        flag 2 (0x4L): bit1On
        flag 3 (0x8L): active
        flag 4 (0x10L): index
        flag 5 (0x20L): bit3On
        flag 6 (0x40L): showBits
        flag 7 (0x80L): label
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
