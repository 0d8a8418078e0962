/*
 * Wires an inflated variant of the access point item layout to the same typed fields and tints the
 * same four icons with the primary colour. Unlike the other implementation, this layout has no
 * linear_layout_fields_1 or separator, so the matching superclass fields receive null. The static
 * id table assigns slots to views with ids, and the private constructor casts them into the
 * superclass fields. The constructor then clears five tags and calls invalidateAll. A single dirty
 * bit, set by invalidateAll and consumed under a lock by executeBindings, drives the tint.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AccessPointRtxItemBindingLandImpl extends AccessPointRtxItemBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots differ from the other implementation once the two missing views are dropped. For
     * example, linear_layout_command sits in slot 21 here but 22 there, so the two tables cannot
     * be copied across blindly.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.view_rtx, 5);
        sViewsWithIds.put(R.ViewIds.linear_layout_container_top, 6);
        sViewsWithIds.put(R.ViewIds.view_container_identifier, 7);
        sViewsWithIds.put(R.ViewIds.text_view_identifier, 8);
        sViewsWithIds.put(R.ViewIds.help_badge_background, 9);
        sViewsWithIds.put(R.ViewIds.help_badge, 10);
        sViewsWithIds.put(R.ViewIds.linear_layout_descriptions, 11);
        sViewsWithIds.put(R.ViewIds.text_view_title, 12);
        sViewsWithIds.put(R.ViewIds.text_view_subtitle, 13);
        sViewsWithIds.put(R.ViewIds.button_action, 14);
        sViewsWithIds.put(R.ViewIds.button_plus, 15);
        sViewsWithIds.put(R.ViewIds.card_bottom_status_1, 16);
        sViewsWithIds.put(R.ViewIds.text_view_bottom_status_1, 17);
        sViewsWithIds.put(R.ViewIds.card_bottom_status_2, 18);
        sViewsWithIds.put(R.ViewIds.text_view_bottom_status_2, 19);
        sViewsWithIds.put(R.ViewIds.container_fields, 20);
        sViewsWithIds.put(R.ViewIds.linear_layout_command, 21);
        sViewsWithIds.put(R.ViewIds.text_view_command, 22);
        sViewsWithIds.put(R.ViewIds.linear_layout_fields_2, 23);
        sViewsWithIds.put(R.ViewIds.linear_layout_position, 24);
        sViewsWithIds.put(R.ViewIds.text_view_position, 25);
        sViewsWithIds.put(R.ViewIds.image_view_position_notch, 26);
        sViewsWithIds.put(R.ViewIds.linear_layout_timeband, 27);
        sViewsWithIds.put(R.ViewIds.text_view_timeband, 28);
        sViewsWithIds.put(R.ViewIds.linear_layout_subtype, 29);
        sViewsWithIds.put(R.ViewIds.text_view_subtype, 30);
    }

    public AccessPointRtxItemBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 31 covers slots 0 to 30, and text_view_subtype in slot 30 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast selects a slot by index in superclass parameter order. The two null arguments
     * stand where the other implementation passes linear_layout_fields_1 and separator, so code
     * using those superclass fields must allow for null.
     */
    private AccessPointRtxItemBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorrodor.common.view.components.RaisedButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , null
            , (com.dorrodor.common.view.components.SCTextView) bindings[17]
            , (com.dorrodor.common.view.components.SCTextView) bindings[19]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[22]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[8]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[25]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[13]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[30]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[28]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the tags on the root card in slot 0 and the icons in slots 1 to 4, none of which
        // appear in the id table.
        this.cardViewRtx.setTag(null);
        this.imageViewCommand.setTag(null);
        this.imageViewPosition.setTag(null);
        this.imageViewSubtype.setTag(null);
        this.imageViewTimeband.setTag(null);
        // Registers this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Queues the first pass so the icons are tinted before they are first shown.
        invalidateAll();
    }

    /**
     * Sets only bit 0x1, the single bit executeBindings checks, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from invalidateAll until executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable id without storing anything, since no variables exist to bind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, so no field change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means an invalidation that arrives after the
        // copy survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags at 0x1 the test is non-zero and all four icons are tinted; with flags at 0
        // nothing is done.
        if ((dirtyFlags & 0x1L) != 0) {
            // The primary colour is read on each pass, so re-invalidating picks up a changed
            // value.
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.imageViewCommand, com.dorrodor.utils.SCColor.scPrimary.get());
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.imageViewPosition, com.dorrodor.utils.SCColor.scPrimary.get());
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.imageViewSubtype, com.dorrodor.utils.SCColor.scPrimary.get());
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.imageViewTimeband, com.dorrodor.utils.SCColor.scPrimary.get());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
