/*
 * Binds seven variables of an empty-collection layout to its views: an image resource id, title
 * and details text ids, a description visibility, a compact-mode flag, and two values that are
 * only stored. Each setter that drives a view stores its value, sets its bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits under the object lock and
 * updates only the views whose bits are set. Bit 0x80, set by invalidateAll from the constructor,
 * makes the first pass fill every view.
 */
package com.dorrodor.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivemex.common.utils.JWLocalizer;

public class EmptyCollectionBindingLandImpl extends EmptyCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Pairs view ids with slots 5 to 16; mapBindings puts each view found with one of these
        // ids at its paired index, and the private constructor casts those slots into superclass
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.view_top_center, 5);
        sViewsWithIds.put(com.dorrodor.R.id.view_left_center, 6);
        sViewsWithIds.put(com.dorrodor.R.id.view_right_center, 7);
        sViewsWithIds.put(com.dorrodor.R.id.view_bottom_center, 8);
        sViewsWithIds.put(com.dorrodor.R.id.view_top_center_before, 9);
        sViewsWithIds.put(com.dorrodor.R.id.view_top_center_after, 10);
        sViewsWithIds.put(com.dorrodor.R.id.view_left_center_before, 11);
        sViewsWithIds.put(com.dorrodor.R.id.view_left_center_after, 12);
        sViewsWithIds.put(com.dorrodor.R.id.view_right_center_before, 13);
        sViewsWithIds.put(com.dorrodor.R.id.view_right_center_after, 14);
        sViewsWithIds.put(com.dorrodor.R.id.view_bottom_center_before, 15);
        sViewsWithIds.put(com.dorrodor.R.id.view_bottom_center_after, 16);
    }
    /**
     * Slot 1 is the only mapped view the superclass constructor does not take, so it is held here;
     * only compactMode changes it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public EmptyCollectionBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 17-element array, slots 0 to 16, that the private constructor
        // unpacks by index, so any index change here must match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private EmptyCollectionBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[4]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            );
        this.emptyCollectionView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewEmptyDetails.setTag(null);
        this.textViewEmptyTitle.setTag(null);
        // invalidateAll then replaces the all-ones initial value of mDirtyFlags with 0x80, so the
        // first executeBindings pass writes every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; earlier bits are not needed because every group in
                // executeBindings also tests 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter that sets a bit until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The casts unbox the Object, so a null or wrongly typed value throws; false is returned
        // only for an id not listed. Each id matches the one its setter passes to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (382 == variableId) {
            setImage((int) variable);
        }
        else if (211 == variableId) {
            setDescriptionVisible((int) variable);
        }
        else if (269 == variableId) {
            setEmptyDetails((int) variable);
        }
        else if (609 == variableId) {
            setOtherView((int) variable);
        }
        else if (271 == variableId) {
            setEmptyVisible((int) variable);
        }
        else if (154 == variableId) {
            setCompactMode((boolean) variable);
        }
        else if (270 == variableId) {
            setEmptyTitle((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable int Image) {
        // Stores the value, sets bit 0x1 under the lock, notifies id 382 and schedules a rebind;
        // the ImageView changes only when executeBindings runs.
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(382);
        super.requestRebind();
    }
    @Override
    public void setDescriptionVisible(@Nullable int DescriptionVisible) {
        this.mDescriptionVisible = DescriptionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    @Override
    public void setEmptyDetails(@Nullable int EmptyDetails) {
        this.mEmptyDetails = EmptyDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }
    @Override
    public void setOtherView(@Nullable int OtherView) {
        // Only stores the value; no dirty bit, notification or rebind follows, and executeBindings
        // does not read it.
        this.mOtherView = OtherView;
    }
    @Override
    public void setEmptyVisible(@Nullable int EmptyVisible) {
        this.mEmptyVisible = EmptyVisible;
    }
    @Override
    public void setCompactMode(@Nullable boolean CompactMode) {
        this.mCompactMode = CompactMode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setEmptyTitle(@Nullable int EmptyTitle) {
        this.mEmptyTitle = EmptyTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setter running during this pass
        // marks work for the next pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock, so a value set between the copy and these reads is
        // applied now and again next pass.
        int image = mImage;
        int descriptionVisible = mDescriptionVisible;
        int emptyDetails = mEmptyDetails;
        boolean compactMode = mCompactMode;
        int emptyTitle = mEmptyTitle;

        Drawable imageViewGetDrawableFromResIDImageViewRootGetRootImageViewSCUtilsInstance = null;
        int compactModeViewGONEViewVISIBLE = 0;
        java.lang.String textViewEmptyDetailsAndroidStringEmptyDetailsJavaLangObjectEmpty = null;
        java.lang.String textViewEmptyTitleAndroidStringEmptyTitleJavaLangObjectEmpty = null;

        // Each mask pairs one variable bit with 0x80. After only setImage, flags 0x1 match 0x81
        // but not 0x84, 0xa0, 0xc0 or 0x82, so just the drawable is loaded and set.
        if ((dirtyFlags & 0x81L) != 0) {

                    // Resolves the image resource id with the root's context; the result goes to
                    // the ImageView below.
                    imageViewGetDrawableFromResIDImageViewRootGetRootImageViewSCUtilsInstance = com.dorrodor.utils.SCUtils.INSTANCE.getDrawableFromResID(getRoot().getContext(), image);
        }
        if ((dirtyFlags & 0x84L) != 0) {

                    textViewEmptyDetailsAndroidStringEmptyDetailsJavaLangObjectEmpty = JWLocalizer.get(emptyDetails, getRoot().getContext());
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // marks which branch of compactMode was taken
                dirtyFlags |= compactMode ? 0x200L : 0x100L;

                // read compactMode ? View.GONE : View.VISIBLE
                compactModeViewGONEViewVISIBLE = ((compactMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                    textViewEmptyTitleAndroidStringEmptyTitleJavaLangObjectEmpty = JWLocalizer.get(emptyTitle, getRoot().getContext());
        }
        // All lookups finish before any view is touched; these repeated masks then write the
        // results.
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, (android.graphics.drawable.Drawable)imageViewGetDrawableFromResIDImageViewRootGetRootImageViewSCUtilsInstance);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // compactMode true gives GONE, false gives VISIBLE.
            this.mboundView1.setVisibility(compactModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEmptyDetails, textViewEmptyDetailsAndroidStringEmptyDetailsJavaLangObjectEmpty);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // The int goes straight to setVisibility, so callers must pass View.VISIBLE, INVISIBLE
            // or GONE.
            this.textViewEmptyDetails.setVisibility(descriptionVisible);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEmptyTitle, textViewEmptyTitleAndroidStringEmptyTitleJavaLangObjectEmpty);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass got a local field count of 0,
        // so no field change ever needs a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): descriptionVisible
        flag 2 (0x4L): emptyDetails
        flag 3 (0x8L): otherView
        flag 4 (0x10L): emptyVisible
        flag 5 (0x20L): compactMode
        flag 6 (0x40L): emptyTitle
        flag 7 (0x80L): null
        flag 8 (0x100L): compactMode ? View.GONE : View.VISIBLE
        flag 9 (0x200L): compactMode ? View.GONE : View.VISIBLE
        flag mapping end*/
}
