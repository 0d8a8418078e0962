/*
 * Binds four nullable Integer resource ids (title, subtitle, icon and button title) onto a
 * five-view message layout. Each setter stores its value, ORs one dirty bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose bit, or the shared invalidate-all bit 0x10, is set. A null id hides
 * its view with GONE, and a non-null id shows it with localized text or a drawable.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.brivemex.common.utils.JWLocalizer;

/**
 * Message view
 */
public class MessageViewBindingImpl extends MessageViewBinding  {

    /**
     * No included layouts and no id-only views, so mapBindings finds all five views through their
     * binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView2;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView3;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * The count 5 sizes the bindings array, with slots 0 to 3 for the bound views below and slot 4
     * for the flat button passed to the superclass.
     */
    public MessageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 given to super is the local observable field count, which matches onFieldChange never
     * handling a field.
     */
    private MessageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorrodor.common.view.components.NewFlatButton) bindings[4]
            );
        // initiate
        this.flatButton.setTag(null);
        // Each bound view's binding tag is cleared with setTag(null) once the view has been picked
        // out of the bindings array.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from its initial -1 to 0x10, so the first executeBindings pass fills
        // every view.
        invalidateAll();
    }

    /**
     * @return true if variables were invalidated since the last time the bindings were
     * updated in {@link #executePendingBindings()}, {@code false} otherwise.
     */
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so a bit set by another
        // thread is seen.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Flag <code>invalidateAll()</code> method to inform the view that all variables have changed their
     * state.  After this method is called, the bindings will be reevaluated.
     */
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing single bits with 0x10, which every section mask
            // in executeBindings includes (0x11, 0x12, 0x14, 0x18).
            mDirtyFlags = 0x10l;
        }
        requestRebind();
    }

    /**
     * Sets a binding variable by its BR id.
     *
     * @param variableId The BR id of the variable.
     * @param variable   The new value of the variable.
     * @return true if the id belongs to this binding
     */
    public boolean setVariable(int variableId, Object variable) {
        // Each known id casts the value to Integer, so a value of another type throws
        // ClassCastException, while null passes through and later hides the view.
        if (769 == variableId) {
            setSubTitle((Integer) variable);
        }
        else if (370 == variableId) {
            setIcon((Integer) variable);
        }
        else if (125 == variableId) {
            setButtonTitle((Integer) variable);
        }
        else if (797 == variableId) {
            setTitle((Integer) variable);
        }
        else {
            // Unknown ids leave every field and flag untouched and report that this binding does
            // not own the variable.
            return false;
        }
        return true;
    }
    /**
     * Setter of message subtitle ID.
     *
     * @param title subtitle ID
     */
    public void setSubTitle(Integer title) {
        // The field is written before the dirty bit is set, so a binding pass triggered by the bit
        // reads the new value.
        this.mSubTitle = title;

        synchronized(this) {
            // Bit 0x01 belongs to the subtitle. setIcon uses 0x02, setButtonTitle 0x04 and
            // setTitle 0x08, and executeBindings masks each one together with 0x10.
            mDirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(769);
        // The rebind only schedules work. The views change when executeBindings runs, not during
        // this call.
        super.requestRebind();
    }
    /**
     * Setter of message icon ID.
     *
     * @param icon icon ID
     */
    public void setIcon(Integer icon) {
        this.mIcon = icon;

        synchronized(this) {
            mDirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(370);
        super.requestRebind();
    }
    /**
     * Setter of message button title ID.
     *
     * @param buttonTitle button title
     */
    public void setButtonTitle(Integer buttonTitle) {
        this.mButtonTitle = buttonTitle;

        synchronized(this) {
            mDirtyFlags |= 0x04L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    /**
     * Setter of message title ID.
     *
     * @param title the title
     */
    public void setTitle(Integer title) {
        this.mTitle = title;

        synchronized(this) {
            mDirtyFlags |= 0x08L;
        }
        notifyPropertyChanged(797);
        super.requestRebind();
    }

    /**
     * No observable fields in this layout.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever marks this binding dirty. Only
        // the setters and invalidateAll do.
        return false;
    }

    /**
     * Execute binding.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter called during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so each section works from one consistent set of
        // values even if a setter runs meanwhile.
        final Integer subTitle = mSubTitle;
        final Integer icon = mIcon;
        final Integer buttonTitle = mButtonTitle;
        final Integer title = mTitle;

        boolean isSubTitleNotNull = false;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableAttr0 = null;
        int androidxDatabindingViewDataBindingSafeUnboxSubTitle = 0;
        java.lang.String subTitleJavaLangObjectNullJwWalletJwlocalizerGetSubTitleGetRootGetContextObjectZero = null;
        boolean isIconNotNull = false;
        int androidxDatabindingViewDataBindingSafeUnboxIcon = 0;
        int viewVISIBLEViewGONE = 0;
        int iconJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int titleJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTitle = 0;
        java.lang.String titleJavaLangObjectNullJwWalletJwlocalizerGetTitleGetRootGetContextObjectZero = null;
        java.lang.String buttonTitleJavaLangObjectNullJwWalletJwlocalizerGetButtonTitleGetRootGetContextObjectZero = null;
        int buttonTitleJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxButtonTitle = 0;

        // subTitle
        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns a null subtitle into 0. The text lookup below still runs with that
            // 0, but the view is then set to GONE.
            androidxDatabindingViewDataBindingSafeUnboxSubTitle = ViewDataBinding.safeUnbox(subTitle);
            // testing if not null
            isSubTitleNotNull = (subTitle) != (null);
            if ((dirtyFlags & 0x11L) != 0) {
                if (isSubTitleNotNull) {
                    dirtyFlags |= 0x40l;
                }
                else {
                    dirtyFlags |= 0x20l;
                }
            }
            // get text resource
            subTitleJavaLangObjectNullJwWalletJwlocalizerGetSubTitleGetRootGetContextObjectZero = JWLocalizer.get(androidxDatabindingViewDataBindingSafeUnboxSubTitle, getRoot().getContext(), new Object[]{});
            // set as visible or gone
            viewVISIBLEViewGONE = ((isSubTitleNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // icon
        if ((dirtyFlags & 0x12L) != 0) {
            // testing if not null
            isIconNotNull = (icon) != (null);
            // For example, after setIcon alone mDirtyFlags is 0x02, and 0x02 & 0x12 is nonzero, so
            // this section runs. The subtitle mask 0x11 gives 0 and that section is skipped.
            androidxDatabindingViewDataBindingSafeUnboxIcon = ViewDataBinding.safeUnbox(icon);
            if ((dirtyFlags & 0x12L) != 0) {
                if (isIconNotNull) {
                    dirtyFlags |= 0x100l;
                }
                else {
                    dirtyFlags |= 0x80l;
                }
            }
            // set as visible or gone
            iconJavaLangObjectNullViewVISIBLEViewGONE = ((isIconNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // get drawable resource
            mboundView1AndroidDrawableAttr0 = isIconNotNull ? ContextCompat.getDrawable(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxIcon) : null;
        }
        // Button title
        if ((dirtyFlags & 0x14L) != 0) {
            // isIconNotNull is reused here as the null test for the button title, and again in the
            // title section below.
            androidxDatabindingViewDataBindingSafeUnboxButtonTitle = ViewDataBinding.safeUnbox(buttonTitle);
            // testing if not null
            isIconNotNull = (buttonTitle) != (null);
            if ((dirtyFlags & 0x14L) != 0) {
                if (isIconNotNull) {
                    dirtyFlags |= 0x1000l;
                }
                else {
                    dirtyFlags |= 0x800l;
                }
            }
            // get text resource
            buttonTitleJavaLangObjectNullJwWalletJwlocalizerGetButtonTitleGetRootGetContextObjectZero = JWLocalizer.get(androidxDatabindingViewDataBindingSafeUnboxButtonTitle, getRoot().getContext(), new Object[]{});
            // set as visible or gone
            buttonTitleJavaLangObjectNullViewVISIBLEViewGONE = ((isIconNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // title
        if ((dirtyFlags & 0x18L) != 0) {
            // testing if not null
            isIconNotNull = (title) != (null);
            // Here isIconNotNull holds whether the title is non-null, and it drives the title's
            // visibility just below.
            androidxDatabindingViewDataBindingSafeUnboxTitle = ViewDataBinding.safeUnbox(title);
            if ((dirtyFlags & 0x18L) != 0) {
                if (isIconNotNull) {
                    dirtyFlags |= 0x400l;
                }
                else {
                    dirtyFlags |= 0x200l;
                }
            }
            // set as visible or gone
            titleJavaLangObjectNullViewVISIBLEViewGONE = ((isIconNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // get text resource
            titleJavaLangObjectNullJwWalletJwlocalizerGetTitleGetRootGetContextObjectZero = JWLocalizer.get(androidxDatabindingViewDataBindingSafeUnboxTitle, getRoot().getContext(), new Object[]{});
        }
        // bind components
        if ((dirtyFlags & 0x14L) != 0) {
            // flat button
            this.flatButton.setVisibility(buttonTitleJavaLangObjectNullViewVISIBLEViewGONE);
            // The flat button shows the localized button title, or is GONE when the button title
            // id is null.
            this.flatButton.setText(buttonTitleJavaLangObjectNullJwWalletJwlocalizerGetButtonTitleGetRootGetContextObjectZero);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // icon
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1AndroidDrawableAttr0);
            // When the icon is null the drawable passed just above is null too, and the image view
            // is set to GONE.
            this.mboundView1.setVisibility(iconJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // Each apply block repeats its compute section's mask, so views whose values were not
        // computed keep their current state.
        if ((dirtyFlags & 0x18L) != 0) {
            // title
            this.mboundView2.setVisibility(titleJavaLangObjectNullViewVISIBLEViewGONE);
            this.mboundView2.setText(titleJavaLangObjectNullJwWalletJwlocalizerGetTitleGetRootGetContextObjectZero);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // subTitle
            this.mboundView3.setVisibility(viewVISIBLEViewGONE);
            // The subtitle's visibility and text are applied together, both from values computed
            // in the subtitle section.
            this.mboundView3.setText(subTitleJavaLangObjectNullJwWalletJwlocalizerGetSubTitleGetRootGetContextObjectZero);
        }
    }
}
