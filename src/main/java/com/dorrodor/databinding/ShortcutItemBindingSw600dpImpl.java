/*
 * Pushes seven bound values (icon, background color, light mode, title, click listener, tint
 * switch and subtitle) into a card of five views. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock, announces the change and asks for a rebind. executeBindings
 * later takes and clears those bits and touches only the views whose mask overlaps them. Light
 * mode feeds both the text colors and the icon tint, while the tint switch decides whether that
 * tint is used at all. No observable fields are tracked, so only the setters start an update.
 */
package com.dorrodor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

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

public class ShortcutItemBindingSw600dpImpl extends ShortcutItemBinding  {

    /**
     * Both tables are null, so mapBindings looks for no included layouts and no views known only
     * by id; the five views are found through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * As executeBindings uses them, view 1 takes the background and click listener, views 2 and 3
     * take the title and subtitle text and colors, and view 4 takes the icon and its tint; view 0
     * is only the root.
     */
    @NonNull
    private final LinearLayoutCompat mboundView1;
    @NonNull
    private final SCTextViewNoLineSpacing mboundView2;
    @NonNull
    private final SCTextViewNoLineSpacing mboundView3;
    @NonNull
    private final ReColorImageView mboundView4;
    /**
     * One bit per variable: 0x1 icon, 0x2 background, 0x4 light mode, 0x8 title, 0x10 click, 0x20
     * tint switch, 0x40 subtitle, and 0x80 for a full refresh. The starting -1 is replaced by 0x80
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ShortcutItemBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots, filling bindings[0] to bindings[4] in the order the constructor
        // below casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShortcutItemBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are registered, which is why onFieldChange can
        // simply return false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each view's tag held the marker mapBindings used to find it; clearing it leaves the tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.ReColorImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Marks the root so the data binding library can later find this binding from the view.
        setRootTag(root);
        // Starts with a full refresh pending, so the first pass writes all seven values, even ones
        // never set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so this single bit
                // refreshes all views.
                mDirtyFlags = 0x80L;
        }
        // Only schedules executeBindings; nothing is written to the views here.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so callers can tell the variable is not part of this layout.
        // A null for the int or boolean variables fails on unboxing, and a value of the wrong type
        // throws ClassCastException.
        if (370 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (73 == variableId) {
            setBackgroundColor((int) variable);
        }
        else if (464 == variableId) {
            setLightMode((boolean) variable);
        }
        else if (797 == variableId) {
            setTitle((String) variable);
        }
        else if (590 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (61 == variableId) {
            setApplyTint((boolean) variable);
        }
        else if (772 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // 0x1 appears only in mask 0x81, so a new icon re-sets the drawable without
            // recomputing its tint.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(370);
        super.requestRebind();
    }
    @Override
    public void setBackgroundColor(int BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            // 0x2 appears only in 0x82, which redraws the background of view 1.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setLightMode(boolean LightMode) {
        this.mLightMode = LightMode;
        synchronized(this) {
            // 0x4 is in both 0x84 and 0xa4, so toggling light mode recolors the texts and re-tints
            // the icon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(464);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(797);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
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
            // 0x20 is only in 0xa4: the tint switch re-runs the tint step but leaves the text
            // colors alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(772);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setter running during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once after the snapshot; a value set later still reaches the views
        // because its setter marks a bit and requests another rebind.
        android.graphics.drawable.Drawable iconValue = mIcon;
        int backgroundColorValue = mBackgroundColor;
        boolean lightModeValue = mLightMode;
        java.lang.String titleValue = mTitle;
        android.view.View.OnClickListener onClickValue = mOnClick;
        boolean applyTintValue = mApplyTint;
        java.lang.String subtitleValue = mSubtitle;
        int subtitleTextColor = 0;
        int titleTextColor = 0;
        boolean applyTintValueNot = false;
        int lightModeTintColor = 0;

        // Text colors depend on light mode only. With light mode on, both texts use scWhite;
        // otherwise the subtitle uses scPrimary and the title scPrimaryDarker, each resolved from
        // the view's own resources.
        if ((dirtyFlags & 0x84L) != 0) {
                if((dirtyFlags & 0x84L) != 0) {
                    if(lightModeValue) {
                            dirtyFlags |= 0x8200L;
                    }
                    else {
                            dirtyFlags |= 0x4100L;
                    }
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    if(lightModeValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // lightMode ? scWhite : scPrimary
                    subtitleTextColor = ((lightModeValue) ? (getColorFromResource(mboundView3, R.color.scWhite)) : (getColorFromResource(mboundView3, R.color.scPrimary)));
                    // lightMode ? scWhite : scPrimaryDarker
                    titleTextColor = ((lightModeValue) ? (getColorFromResource(mboundView2, R.color.scWhite)) : (getColorFromResource(mboundView2, R.color.scPrimaryDarker)));

        }
        // The tint step runs when light mode, the tint switch or a full refresh is dirty; an
        // applyTint of true sets local bit 0x1000, and false sets 0x2000.
        if ((dirtyFlags & 0xa4L) != 0) {
                // !applyTint
                applyTintValueNot = !applyTintValue;
            if((dirtyFlags & 0xa4L) != 0) {
                if(applyTintValueNot) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // The tint color is read from SCColor only when applyTint is true. Example: applyTint true
        // and light mode false give scPrimaryDarker as the icon tint. With applyTint false,
        // lightModeTintColor stays 0, so the srcAtopTintColor passed below is 0.
        if ((dirtyFlags & 0x1000L) != 0) {
            if(((dirtyFlags & 0x84L) != 0)) {
                if(lightModeValue) {
                        dirtyFlags |= 0x8200L;
                }
                else {
                        dirtyFlags |= 0x4100L;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(lightModeValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // lightMode ? scWhite : scPrimaryDarker
                lightModeTintColor = (lightModeValue ? SCColor.scWhite : SCColor.scPrimaryDarker).get();

        }

        // no tint unless applyTint is set
        int srcAtopTintColor = ((dirtyFlags & 0xa4L) != 0 && !applyTintValueNot) ? lightModeTintColor : 0;

        if ((dirtyFlags & 0x82L) != 0) {
            // Converters turns the int color into a drawable before it is set as view 1's
            // background.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(backgroundColorValue));
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // A null listener removes any earlier one.
            this.mboundView1.setOnClickListener(onClickValue);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // TextView shows a null title as empty text.
            this.mboundView2.setText(titleValue);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Both colors were computed under the same 0x84 test above, so they always match the
            // current light mode here.
            this.mboundView2.setTextColor(titleTextColor);
            this.mboundView3.setTextColor(subtitleTextColor);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView3.setText(subtitleValue);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // A null icon clears the image.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, iconValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // Receives 0 whenever applyTint is false.
            ReColorImageView.setSrcAtopTintColor(this.mboundView4, srcAtopTintColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can arrive that needs a rebind.
        return false;
    }
}
