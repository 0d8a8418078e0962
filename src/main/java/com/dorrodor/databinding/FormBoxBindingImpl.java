/*
 * Binds a form box's views to seven values: red-border flag, title resource id, enabled flag,
 * next-click listener, hint text, and the next-button and check flags. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later copies and clears those bits, derives colors, the background drawable, visibilities and
 * the next button's enabled state from all current values, and writes only the views whose inputs
 * changed. invalidateAll sets the catch-all bit 0x80, which the constructor relies on for the
 * first full display.
 */
package com.dorrodor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brivemex.common.utils.JWLocalizer;
import com.dorrodor.R;
import com.dorrodor.common.view.components.FormBoxView;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

import net.cachapa.expandablelayout.ExpandableLayout;

public class FormBoxBindingImpl extends FormBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the two id-only views, the expandable layout and the inner container, to slots 8
        // and 9 of the bindings array. mapBindings fills slots 0 to 7 from the layout's bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.expandable_layout, 8);
        sViewsWithIds.put(R.ViewIds.inner_form_layout_container, 9);
    }
    @NonNull
    private final LinearLayoutCompat mboundView1;
    @NonNull
    private final AppCompatImageView mboundView3;

    public FormBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 10-element array with one slot per view; the
        // private constructor then casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FormBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RaisedButton) bindings[7]
            , (ExpandableLayout) bindings[8]
            , (FormBoxView) bindings[0]
            , (LinearLayoutCompat) bindings[9]
            , (LinearLayout) bindings[2]
            , (SCTextViewNoLineSpacing) bindings[5]
            , (SCTextViewNoLineSpacing) bindings[4]
            , (AppCompatImageView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate each view. setRootTag then links the
        // root to this binding, and invalidateAll schedules the first full pass.
        this.buttonNext.setTag(null);
        this.formBox.setTag(null);
        this.layoutHeader.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewHint.setTag(null);
        this.textViewTitle.setTag(null);
        this.viewArrow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x80 instead of OR-ing is enough, because every mask that guards a view write
        // in executeBindings includes 0x80.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first executeBindings, and again after any
            // flag-setting setter or invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a numeric variable id to its typed setter by casting the Object. A wrong type
        // throws ClassCastException, and a null passed for a boolean or int id throws
        // NullPointerException on unboxing. Unknown ids return false and change nothing.
        if (726 == variableId) {
            setShowRedBorder((boolean) variable);
        }
        else if (800 == variableId) {
            setTitleLabelResId((int) variable);
        }
        else if (425 == variableId) {
            setIsEnabled((boolean) variable);
        }
        else if (592 == variableId) {
            setOnNextClicked((View.OnClickListener) variable);
        }
        else if (365 == variableId) {
            setHint((String) variable);
        }
        else if (724 == variableId) {
            setShowNext((boolean) variable);
        }
        else if (721 == variableId) {
            setShowCheck((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowRedBorder(boolean ShowRedBorder) {
        // Setters that mark the box dirty follow one order: store the field, set their own bit
        // under the lock, notify the property id, then request a rebind. The bits are 0x1 red
        // border, 0x2 title, 0x4 enabled, 0x10 hint, 0x20 show next and 0x40 show check.
        this.mShowRedBorder = ShowRedBorder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(726);
        super.requestRebind();
    }
    @Override
    public void setTitleLabelResId(int TitleLabelResId) {
        this.mTitleLabelResId = TitleLabelResId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(800);
        super.requestRebind();
    }
    @Override
    public void setIsEnabled(boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(425);
        super.requestRebind();
    }
    @Override
    public void setOnNextClicked(@Nullable View.OnClickListener OnNextClicked) {
        this.mOnNextClicked = OnNextClicked;
    }
    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(365);
        super.requestRebind();
    }
    @Override
    public void setShowNext(boolean ShowNext) {
        this.mShowNext = ShowNext;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(724);
        super.requestRebind();
    }
    @Override
    public void setShowCheck(boolean ShowCheck) {
        this.mShowCheck = ShowCheck;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(721);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass
        // leaves fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies every field into a local, so the whole pass works from one consistent set of
        // values.
        boolean showRedBorder = mShowRedBorder;
        int titleLabelResId = mTitleLabelResId;
        boolean isEnabled = mIsEnabled;
        String hint = mHint;
        boolean showNext = mShowNext;
        boolean showCheck = mShowCheck;
        boolean buttonNextEnabled;

        // Bits 0x1 or 0x80 mean the next button is enabled only while no red border is requested.
        // If neither bit is set, the value stays false and only the show-check path below can
        // change it.
        if ((dirtyFlags & 0x81L) != 0) {
            if ((dirtyFlags & 0x200000L) != 0) {
                if (showRedBorder) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (showRedBorder) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (showRedBorder) {
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            buttonNextEnabled = !showRedBorder;
        }
        else {
            buttonNextEnabled = false;
        }

        // Looks up the title through JWLocalizer, using the root's context and no format
        // arguments, only when bit 0x2 or 0x80 changed. Otherwise it stays null and is not
        // written.
        String titleText = (dirtyFlags & 0x82L) != 0
                ? JWLocalizer.get(titleLabelResId, getRoot().getContext(), new Object[0]) : null;

        // Chooses the color path. An enabled box ORs in 0xa208000, whose bits open the red-or-dark
        // color block below. A disabled box ORs in 0x5104000, which shares no bit with it, so its
        // colors stay 0 here and get the muted color later.
        long enabledDirtyFlags = dirtyFlags & 0xc5L;
        if (enabledDirtyFlags != 0) {
            if (enabledDirtyFlags != 0) {
                dirtyFlags |= isEnabled ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (isEnabled) {
                    dirtyFlags |= 0xa208000L;
                }
                else {
                    dirtyFlags |= 0x5104000L;
                }
            }
        }

        long showNextDirtyFlags = dirtyFlags & 0xa0L;
        int buttonNextVisibility;
        if (showNextDirtyFlags != 0) {
            if (showNextDirtyFlags != 0) {
                dirtyFlags |= showNext ? 0x20000L : 0x10000L;
            }
            // A hidden button uses GONE, so it takes no space. The 0 in the else branch is never
            // applied, because visibility is written only under the same 0xa0 mask.
            buttonNextVisibility = showNext ? View.VISIBLE : View.GONE;
        }
        else {
            buttonNextVisibility = 0;
        }

        int viewArrowTint;
        int textViewHintColor;
        int textViewTitleColor;
        // Reached only through the enabled path. The title, the hint and the arrow each turn scRed
        // when a red border is requested and scDarker otherwise.
        if ((dirtyFlags & 0xa208000L) != 0) {
            if ((dirtyFlags & 0x200000L) != 0) {
                if (showRedBorder) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (showRedBorder) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (showRedBorder) {
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                viewArrowTint = showRedBorder ? getColorFromResource(viewArrow, R.color.scRed)
                        : getColorFromResource(viewArrow, R.color.scDarker);
            }
            else {
                viewArrowTint = 0;
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                textViewHintColor = showRedBorder ? getColorFromResource(textViewHint, R.color.scRed)
                        : getColorFromResource(textViewHint, R.color.scDarker);
            }
            else {
                textViewHintColor = 0;
            }
            textViewTitleColor = (dirtyFlags & 0x2000000L) != 0
                    ? showRedBorder ? getColorFromResource(textViewTitle, R.color.scRed)
                    : getColorFromResource(textViewTitle, R.color.scDarker) : 0;
        }
        else {
            textViewTitleColor = 0;
            viewArrowTint = 0;
            textViewHintColor = 0;
        }

        long checkDirtyFlags = dirtyFlags & 0xc5L;
        if (checkDirtyFlags != 0) {
            // A disabled box never shows the check, whatever showCheck holds. An enabled box with
            // showCheck true sets 0x2000, which the block further down tests.
            if (!isEnabled) {
                showCheck = false;
            }
            if (checkDirtyFlags != 0) {
                dirtyFlags |= showCheck ? 0x2000L : 0x1000L;
            }
        }
        else {
            showCheck = false;
        }

        long backgroundDirtyFlags = dirtyFlags & 0x85L;
        Drawable background;
        if (backgroundDirtyFlags != 0) {
            // The red border is only shown while the box is enabled
            boolean redBorderShown = isEnabled ? showRedBorder : false;
            // Disabled boxes use the muted color
            if (!isEnabled) {
                viewArrowTint = getColorFromResource(viewArrow, R.color.scDarker60);
            }
            if (!isEnabled) {
                textViewTitleColor = getColorFromResource(textViewTitle, R.color.scDarker60);
            }
            if (!isEnabled) {
                textViewHintColor = getColorFromResource(textViewHint, R.color.scDarker60);
            }
            if (backgroundDirtyFlags != 0) {
                dirtyFlags |= redBorderShown ? 0x800000L : 0x400000L;
            }
            // Resolves the drawable with the container's context. For example, enabled with
            // showRedBorder true gives form_box_red_border_background, while disabled with
            // showRedBorder true gives form_box_background because redBorderShown is false.
            background = AppCompatResources.getDrawable(mboundView1.getContext(),
                    redBorderShown ? R.drawable.form_box_red_border_background : R.drawable.form_box_background);
        }
        else {
            // These zeros are never applied, since the background and the three colors are written
            // only under the same 0x85 mask.
            background = null;
            textViewTitleColor = 0;
            viewArrowTint = 0;
            textViewHintColor = 0;
        }

        // Recomputes buttonNextEnabled when the check may show, because it is still false if bits
        // 0x1 and 0x80 were clean. Without this step, a lone setShowCheck(true) would always leave
        // the check hidden.
        if ((dirtyFlags & 0x2000L) != 0) {
            if ((dirtyFlags & 0x200000L) != 0) {
                if (showRedBorder) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (showRedBorder) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (showRedBorder) {
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            buttonNextEnabled = !showRedBorder;
        }

        long checkVisibilityDirtyFlags = dirtyFlags & 0xc5L;
        int checkVisibility;
        if (checkVisibilityDirtyFlags != 0) {
            // Trace for setShowCheck(true) alone on an enabled box without a red border: flag 0x40
            // matches 0xc5, showCheck stays true and 0x2000 is set. buttonNextEnabled becomes
            // true, so the check turns VISIBLE; with showRedBorder true it would be GONE.
            boolean checkVisible = showCheck ? buttonNextEnabled : false;
            if (checkVisibilityDirtyFlags != 0) {
                dirtyFlags |= checkVisible ? 0x80000L : 0x40000L;
            }
            checkVisibility = checkVisible ? View.VISIBLE : View.GONE;
        }
        else {
            checkVisibility = 0;
        }

        // View writes happen only after every value is derived, each under the mask of the inputs
        // it depends on, so one setter leaves unrelated views untouched.
        if ((dirtyFlags & 0x81L) != 0) {
            this.buttonNext.setEnabled(buttonNextEnabled);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.buttonNext.setVisibility(buttonNextVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.layoutHeader.setClickable(isEnabled);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, background);
            this.textViewHint.setTextColor(textViewHintColor);
            this.textViewTitle.setTextColor(textViewTitleColor);
            // ImageView.setImageTintList exists only from API 21, so older devices show the arrow
            // without this tint.
            if (getBuildSdkInt() >= 21) {
                this.viewArrow.setImageTintList(Converters.convertColorToColorStateList(viewArrowTint));
            }
        }
        if ((dirtyFlags & 0xc5L) != 0) {
            this.mboundView3.setVisibility(checkVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.textViewHint, hint);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.textViewTitle, titleText);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the flags to 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
