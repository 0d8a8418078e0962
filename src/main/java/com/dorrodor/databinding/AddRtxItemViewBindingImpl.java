/*
 * Binds one layout variant of the item view. The view tree is mapped into a 17-slot array, each
 * slot is handed to the base class as a typed view field, and four icon views are tinted with the
 * primary colour. Views with ids get their slot from the static id table; slots 0 to 4 hold the
 * card root and four image views found by their binding tags. The constructor ends with
 * invalidateAll, which sets the single dirty bit and requests a rebind. executeBindings then reads
 * and clears that bit under the same lock and tints only when the bit was set.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AddRtxItemViewBindingImpl extends AddRtxItemViewBinding {

    /**
     * No included layouts, so mapBindings has no include slots to fill for this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its index in the bindings array. Indexes here run 5 to 16, and
     * slots 0 to 4 are taken by tagged views, so the array needs 17 entries, the count given to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each index must be unique and below 17; the index decides which constructor argument,
        // and so which base-class field, receives the view.
        sViewsWithIds.put(com.dorrodor.R.ViewIds.text_view_identifier, 5);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.text_view_name, 6);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.text_view_simplyId, 7);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.button_plus, 8);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.text_view_command, 9);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.text_view_timeband, 10);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.container_view_subtype, 11);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.text_view_subtype, 12);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.container_view_radio, 13);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.text_view_button_count, 14);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.card_status, 15);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.text_view_status, 16);
    }

    /**
     * mapBindings walks the root once and fills a 17-entry array; the private constructor then
     * unpacks it.
     */
    public AddRtxItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments follow the base class's parameter order, so an index moved in the id table must
     * also move here. A cast that does not match the real view type fails with ClassCastException
     * at construction. Three arguments are null because this layout has no view for them, and
     * those fields stay null for this variant.
     */
    private AddRtxItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , null
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[14]
                , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[9]
                , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[5]
                , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[6]
                , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[7]
                , (com.dorrodor.common.view.components.SCTextView) bindings[16]
                , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[12]
                , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[10]
                , null
                , null
                );
        // These five views were located through their binding tags, and clearing the tags leaves
        // them free for other use.
        this.cardViewAccessPoint.setTag(null);
        this.imageViewButtonCount.setTag(null);
        this.imageViewCommand.setTag(null);
        this.imageViewSubtype.setTag(null);
        this.imageViewTimeband.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings never sees an
        // unset view.
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 0x1, the only bit this class uses, and schedules
     * executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set; this binding has no included bindings to check as
     * well.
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
     * The layout declares no variables, so any id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are tracked, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so an invalidateAll arriving
        // during the tinting sets the bit again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the snapshot is 1, and 1 & 0x1 is nonzero, so the icons are tinted;
        // a second pass without a new invalidate sees 0 and skips.
        if ((dirtyFlags & 0x1L) != 0) {
            // tint the icons with the primary colour
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.imageViewButtonCount, com.dorrodor.utils.SCColor.scPrimary.get());
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.imageViewCommand, com.dorrodor.utils.SCColor.scPrimary.get());
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.imageViewSubtype, com.dorrodor.utils.SCColor.scPrimary.get());
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.imageViewTimeband, com.dorrodor.utils.SCColor.scPrimary.get());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
