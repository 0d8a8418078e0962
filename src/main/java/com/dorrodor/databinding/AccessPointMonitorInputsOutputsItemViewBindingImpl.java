/*
 * Shows one input or output row with a value text, a title, a visibility flag and an enabled flag,
 * applied to the row's root layout and its two text views. Each setter stores its value, sets its
 * own bit in mDirtyFlags under the object lock, notifies property observers and asks for a rebind.
 * Later, executeBindings takes and clears those bits and updates only the views whose inputs
 * changed. The function text's color follows the enabled flag. invalidateAll sets a bit that every
 * test in executeBindings includes, so the first pass writes every view.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AccessPointMonitorInputsOutputsItemViewBindingImpl extends AccessPointMonitorInputsOutputsItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the array built by mapBindings holds the view with id layout_inner, and the
        // private constructor reads it as the LinearLayout handed to the base class.
        sViewsWithIds.put(com.dorrodor.R.ViewIds.layout_inner, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AccessPointMonitorInputsOutputsItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the inflated tree: 0 is the RelativeLayout root, 1 the
        // name text, 2 the function text and 3 the inner layout, in the order the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccessPointMonitorInputsOutputsItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The views are now held in fields, so the tags that were used to find them are cleared.
        this.mboundView0.setTag(null);
        this.textViewFunction.setTag(null);
        this.textViewName.setTag(null);
        setRootTag(root);
        // This marks the whole row dirty, so the first rebind fills every view even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies outside the four setter bits (0x1 to 0x8) but inside every mask that
                // executeBindings tests (0x12, 0x18, 0x11, 0x14), so one pass redraws all four
                // targets.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits from setters whose rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids that this row does not know return false, so the caller can tell the variable
        // belongs to no part of this layout; a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (836 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (848 == variableId) {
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
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            // Bit assignment: value 0x1, visibility 0x2, title 0x4, enabled 0x8; each setter ORs
            // in only its own bit, so earlier pending changes are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(836);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable java.lang.Boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(848);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(797);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a setter that runs during
            // this pass sets a bit that survives to the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = mValue;
        java.lang.Boolean visibility = mVisibility;
        java.lang.String title = mTitle;
        java.lang.Boolean enabled = mEnabled;
        int valueAndroidVisibilityVisibleViewGONE = 0;
        boolean visibilityBoolean = false;
        boolean valueEnabledBoolean = false;
        int valueColorScGreenValueColorScPrimaryDarkest = 0;

        // 0x12 is the visibility bit plus the full-refresh bit. For example, after
        // setVisibility(true) alone the flags are 0x2, so only this block and the root visibility
        // update run; 0x2 masked with 0x11, 0x18 and 0x14 is zero each time, so the text views are
        // left alone.
        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null visibility hides the row.
            visibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(visibility);
            if((dirtyFlags & 0x12L) != 0) {
                if(visibilityBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // GONE rather than INVISIBLE, so a hidden row takes up no space in its parent.
            valueAndroidVisibilityVisibleViewGONE = ((visibilityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null enabled flag unboxes to false and selects scPrimaryDarkest.
            valueEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0x18L) != 0) {
                if(valueEnabledBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // green when enabled, dark primary otherwise
            valueColorScGreenValueColorScPrimaryDarkest = ((valueEnabledBoolean) ? (getColorFromResource(textViewFunction, R.color.scGreen)) : (getColorFromResource(textViewFunction, R.color.scPrimaryDarkest)));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView0.setVisibility(valueAndroidVisibilityVisibleViewGONE);
        }
        // 0x11 is the value bit plus the full-refresh bit; the value text goes into the function
        // view, not the name view.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFunction, value);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.textViewFunction.setTextColor(valueColorScGreenValueColorScPrimaryDarkest);
        }
        // 0x14 is the title bit plus the full-refresh bit; the title goes into the name view.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
