/*
 * Binds the landscape variant of the item view. The tree is mapped into a 19-slot array, the slots
 * are handed to the base class as typed view fields, and four icon views are tinted with the
 * primary colour. This variant has two extra linear layouts for the titles and buttons. It has no
 * view for the button-count image, and it tags and tints the radio image instead. The
 * constructor's final invalidateAll sets the one dirty bit and schedules a rebind. executeBindings
 * clears that bit under the lock and does the tinting only when the bit was set.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AddRtxItemViewBindingLandImpl extends AddRtxItemViewBinding {

    /**
     * No included layouts are declared for this variant.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to array indexes 5 to 18. Together with the five tagged views in
     * slots 0 to 4, this gives the 19 entries passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.dorrodor.R.ViewIds.text_view_identifier, 5);
        // The titles and buttons containers exist only in this variant and take the last two
        // constructor arguments.
        sViewsWithIds.put(com.dorrodor.R.ViewIds.view_titles, 6);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.text_view_name, 7);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.text_view_simplyId, 8);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.button_plus, 9);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.view_buttons, 10);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.text_view_command, 11);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.text_view_timeband, 12);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.container_view_subtype, 13);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.text_view_subtype, 14);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.container_view_radio, 15);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.text_view_button_count, 16);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.card_status, 17);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.text_view_status, 18);
    }

    /**
     * mapBindings fills a 19-entry array in one walk of the root; the size must cover the highest
     * index used, 18.
     */
    public AddRtxItemViewBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private AddRtxItemViewBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order. The one null argument marks the view
        // this variant lacks, and that field stays null here. Both LinearLayout casts must match
        // the real container types, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , null
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[16]
                , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[11]
                , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[5]
                , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[7]
                , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[8]
                , (com.dorrodor.common.view.components.SCTextView) bindings[18]
                , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[14]
                , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[12]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[6]
                );
        // These five views were found by their binding tags; clearing the tags frees them once the
        // fields hold the views.
        this.cardViewAccessPoint.setTag(null);
        this.imageViewCommand.setTag(null);
        this.imageViewRadio.setTag(null);
        this.imageViewSubtype.setTag(null);
        this.imageViewTimeband.setTag(null);
        // Attaches this binding to the root so a later bind on that root returns it.
        setRootTag(root);
        // Called only after every field is assigned, so the scheduled tinting never meets an unset
        // view.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x1, discarding any earlier bits, then asks for executeBindings to
     * run.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while the dirty bit is pending; there are no child bindings whose state would also
     * count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist in this layout, so every id is reported as set and the argument is
     * dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so this always declines to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step means a concurrent invalidateAll is not
        // lost; it sets the bit after the clear and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 is tested. For example, a snapshot of 1 tints the radio, command, subtype
        // and timeband icons, and a snapshot of 0 leaves them as they are.
        if ((dirtyFlags & 0x1L) != 0) {
            // tint the icons with the primary colour
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.imageViewCommand, com.dorrodor.utils.SCColor.scPrimary.get());
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.imageViewRadio, com.dorrodor.utils.SCColor.scPrimary.get());
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.imageViewSubtype, com.dorrodor.utils.SCColor.scPrimary.get());
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.imageViewTimeband, com.dorrodor.utils.SCColor.scPrimary.get());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
