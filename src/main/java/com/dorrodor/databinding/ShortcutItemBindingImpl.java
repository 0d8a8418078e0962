/*
 * Binds the shortcut card's views to the values held by ShortcutItemBinding. The inner
 * LinearLayoutCompat gets the background color and the click listener. Two text views get the
 * title and subtitle, with colors picked by light mode. A ReColorImageView gets the icon and its
 * tint. Each setter stores its value, sets one bit in mDirtyFlags, notifies listeners and requests
 * a rebind. executeBindings later takes and clears those bits under a lock and updates only the
 * views whose inputs changed, with bit 0x80 standing for a full refresh of every view.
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

public class ShortcutItemBindingImpl extends ShortcutItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =null;

    @Nullable
    private static final SparseIntArray sViewsWithIds =null;

    /**
     * The five views below come from the bindings array filled by mapBindings, indexed 0 to 4 in
     * the order the constructor casts them.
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
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with the
     * single full-refresh bit 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShortcutItemBindingImpl(@NonNull DataBindingComponent bindingComponent,@NonNull  View root) {
       // mapBindings collects the layout's five bound views into an array before the private
       // constructor stores them.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes , sViewsWithIds));
    }
    private ShortcutItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, because none of the bound values is an observable object
        // watched by this binding.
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
        // Marks everything dirty so that the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone satisfies every view-update mask
                // tested in executeBindings, so individual bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter called during a rebind, means the views
            // still lag behind the stored values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a numeric variable id to its typed setter, and returns false for an unlisted
        // id so the caller knows it was not handled. The unboxing casts (int) and (boolean) throw
        // NullPointerException on a null argument and ClassCastException on a wrong type.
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
            // All seven setters follow one pattern: store the value, set its bit under the lock,
            // notify the property id, then request a rebind. For example, setIcon sets 0x1, which
            // only the 0x81 mask picks up, so only the image drawable is reassigned.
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
        // Copies and clears the flags under the lock, so a setter called while views are being
        // updated sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals outside the lock, giving one value per field for the
        // rest of this pass.
        android.graphics.drawable.Drawable icon = mIcon;
        int backgroundColor = mBackgroundColor;
        boolean lightMode = mLightMode;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean applyTint = mApplyTint;
        java.lang.String subtitle = mSubtitle;

        int colorColorScPrimaryMboundView2AndroidColorScWhiteMboundView2AndroidColorScPrimaryDarker = 0;
        int colorColorScPrimaryMboundView3AndroidColorScWhiteMboundView3AndroidColorScPrimary = 0;
        boolean applyTintArithmeticNot = false;
        int lightModeTintColor = 0;
        int iconTint = 0;

        // Mask 0xa4 covers lightMode, applyTint and full refresh, which are the inputs of the icon
        // tint. The branch taken is recorded as an extra bit: 0x1000 when tinting applies, 0x2000
        // when it does not.
        if ((dirtyFlags & 0xa4L) != 0) {
                applyTintArithmeticNot = !applyTint;
                // the tint color is only read when tinting is applied
                if (applyTintArithmeticNot) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
        }
        // Text colors depend only on lightMode (0x84). Light mode gives scWhite to both title and
        // subtitle; otherwise the title uses scPrimaryDarker and the subtitle uses scPrimary.
        if ((dirtyFlags & 0x84L) != 0) {
            colorColorScPrimaryMboundView2AndroidColorScWhiteMboundView2AndroidColorScPrimaryDarker = getColorFromResource(mboundView2, lightMode ? R.color.scWhite : R.color.scPrimaryDarker);
            colorColorScPrimaryMboundView3AndroidColorScWhiteMboundView3AndroidColorScPrimary = getColorFromResource(mboundView3, lightMode ? R.color.scWhite : R.color.scPrimary);
        }
        // Example: applyTint true and lightMode false sets 0x1000, so the tint becomes
        // SCColor.scPrimaryDarker.get(). With applyTint false, the tint stays 0.
        if ((dirtyFlags & 0x1000L) != 0) {
            lightModeTintColor = lightMode ? SCColor.scWhite.get() : SCColor.scPrimaryDarker.get();
        }
        if ((0xa4L & dirtyFlags) != 0) {
            iconTint = applyTintArithmeticNot ? 0 : lightModeTintColor;
        }

        if ((dirtyFlags & 0x82L) != 0) {
            // The color int is wrapped in a drawable and becomes the background of the inner
            // layout, not of the card.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.mboundView1.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.mboundView2.setText(title);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView2.setTextColor(colorColorScPrimaryMboundView2AndroidColorScWhiteMboundView2AndroidColorScPrimaryDarker);
            this.mboundView3.setTextColor(colorColorScPrimaryMboundView3AndroidColorScWhiteMboundView3AndroidColorScPrimary);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView3.setText(subtitle);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(mboundView4, icon);
        }
        if ((0xa4L & dirtyFlags) != 0) {
            // Runs after the drawable has been set in the same pass. A change to the icon alone
            // (0x1) does not reach this call, so the last tint stays in place.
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
