/*
 * Keeps the shortcut card's views in step with the values declared in ShortcutItemBinding. The
 * background color and the click listener go to the inner LinearLayoutCompat, the title and
 * subtitle go to two text views whose colors follow light mode, and the icon and its tint go to a
 * ReColorImageView. Setters record the new value, flip one bit in mDirtyFlags, notify the property
 * and ask for a rebind. executeBindings then swaps the bits out under a lock and touches only the
 * views fed by changed inputs; bit 0x80 forces all of them.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorrodor.R;
import com.dorrodor.common.view.components.ReColorImageView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.utils.SCColor;

public class ShortcutItemBindingLandImpl extends ShortcutItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =null;

    @Nullable
    private static final SparseIntArray sViewsWithIds =null;

    /**
     * Views 0 to 4 of the bindings array produced by mapBindings, cast in constructor order and
     * kept for the binding's lifetime.
     */
    @NonNull
    private final CardView mboundView0;

    @NonNull
    private final LinearLayoutCompat mboundView1;

    @NonNull
    private final SCTextViewNoLineSpacing mboundView2;

    @NonNull
    private final SCTextViewNoLineSpacing mboundView3;

    @NonNull
    private final ReColorImageView mboundView4;

    /**
     * All bits start set, but invalidateAll in the constructor narrows the flags to 0x80 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShortcutItemBindingLandImpl(@NonNull DataBindingComponent bindingComponent,@NonNull  View root) {
       // Gathers the five bound views of the layout into an array and hands it to the private
       // constructor.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes , sViewsWithIds));
    }
    private ShortcutItemBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable values are watched by this binding.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.ReColorImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules a complete first fill of every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment suffices, because 0x80 is part of every view-update mask
                // checked in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean at least one stored value has not yet reached its view, for
            // example when a setter ran after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each variable id to its setter; for an unknown id, nothing is stored and false is
        // returned. Casting to (int) or (boolean) unboxes, so a null argument raises
        // NullPointerException and a value of the wrong type raises ClassCastException.
        if (370 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (73 == variableId) {
            setBackgroundColor((int) variable);
        }
        else if (464 == variableId) {
            setLightMode((boolean) variable);
        }
        else if (797 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (590 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (61 == variableId) {
            setApplyTint((boolean) variable);
        }
        else if (772 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Like every setter here, this stores the field, ORs in its own bit under the lock,
            // notifies the id and requests a rebind. Bit 0x1 is matched only by 0x81, so a new
            // icon reassigns the image but does not re-tint it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(370);
        super.requestRebind();
    }
    @Override
    public void setBackgroundColor(@ColorInt int BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setLightMode(boolean LightMode) {
        this.mLightMode = LightMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(464);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(797);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(590);
        super.requestRebind();
    }
    @Override
    public void setApplyTint(boolean ApplyTint) {
        this.mApplyTint = ApplyTint;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(772);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step, so bits set by a concurrent setter
        // belong to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots every field once, so all views in this pass see consistent values.
        android.graphics.drawable.Drawable icon = mIcon;
        int backgroundColor = mBackgroundColor;
        boolean lightMode = mLightMode;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean applyTint = mApplyTint;
        java.lang.String subtitle = mSubtitle;

        int iconTint = 0;
        int colorColorScPrimaryMboundView2AndroidColorScWhiteMboundView2AndroidColorScPrimaryDarker = 0;
        boolean applyTintArithmeticNot = false;
        int colorColorScPrimaryMboundView3AndroidColorScWhiteMboundView3AndroidColorScPrimary = 0;
        int lightModeTintColor = 0;

        // The tint inputs are lightMode, applyTint and full refresh (0xa4). The outcome is stored
        // as 0x1000 when tinting applies and 0x2000 when it does not, so the tint color is looked
        // up only in the first case.
        if ((dirtyFlags & 0xa4L) != 0) {
                applyTintArithmeticNot = !applyTint;
                // the tint color is only read when tinting is applied
                if (applyTintArithmeticNot) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
        }
        // Both text colors change only with lightMode (0x84). True gives scWhite to title and
        // subtitle; false gives scPrimaryDarker to the title and scPrimary to the subtitle.
        if ((dirtyFlags & 0x84L) != 0) {
            colorColorScPrimaryMboundView2AndroidColorScWhiteMboundView2AndroidColorScPrimaryDarker = getColorFromResource(mboundView2, lightMode ? R.color.scWhite : R.color.scPrimaryDarker);
            colorColorScPrimaryMboundView3AndroidColorScWhiteMboundView3AndroidColorScPrimary = getColorFromResource(mboundView3, lightMode ? R.color.scWhite : R.color.scPrimary);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Example: applyTint true with lightMode true sets 0x1000 and yields
            // SCColor.scWhite.get(). If applyTint is false, this is skipped and the value stays 0.
            lightModeTintColor = lightMode ? SCColor.scWhite.get() : SCColor.scPrimaryDarker.get();
        }
        if ((0xa4L & dirtyFlags) != 0) {
            // A tint of 0 is what the image receives when tinting is off.
            iconTint = applyTintArithmeticNot ? 0 : lightModeTintColor;
        }

        if ((dirtyFlags & 0x82L) != 0) {
            // Background color goes to the inner layout as a converted drawable, leaving the card
            // itself untouched.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The listener is attached to the inner layout, so clicks register on that area.
            this.mboundView1.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView2.setTextColor(colorColorScPrimaryMboundView2AndroidColorScWhiteMboundView2AndroidColorScPrimaryDarker);
            this.mboundView3.setTextColor(colorColorScPrimaryMboundView3AndroidColorScWhiteMboundView3AndroidColorScPrimary);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.mboundView2.setText(title);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView3.setText(subtitle);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(mboundView4, icon);
        }
        // Placed after setImageDrawable so that a full refresh tints the newly assigned icon. A
        // later icon-only change (0x1) skips this step.
        if ((0xa4L & dirtyFlags) != 0) {
            ReColorImageView.setSrcAtopTintColor(mboundView4, iconTint);
        }
    }
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): backgroundColor
        flag 2 (0x4L): lightMode
        flag 3 (0x8L): title
        flag 4 (0x10L): onClick
        flag 5 (0x20L): applyTint
        flag 6 (0x40L): subtitle
        flag 7 (0x80L): null
    flag mapping end*/
}
