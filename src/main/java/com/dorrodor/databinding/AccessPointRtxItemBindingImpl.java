/*
 * Wires an inflated access point item layout to typed view fields and tints four icons with the
 * app's primary colour. The static id table tells mapBindings which slot of the bindings array
 * each view with an id goes into. The private constructor casts those slots into the superclass
 * fields, clears the tags on five views and calls invalidateAll to schedule the first pass. A
 * single dirty bit in mDirtyFlags is set by invalidateAll and consumed under a lock by
 * executeBindings, which applies the tint. No variables or observable fields are bound.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AccessPointRtxItemBindingImpl extends AccessPointRtxItemBinding  {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 4 are not listed here and
     * are instead the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, view_rtx lands in slot 5, which the constructor casts to the
        // ConstraintLayout passed as the last superclass argument.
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
        sViewsWithIds.put(R.ViewIds.linear_layout_fields_1, 21);
        sViewsWithIds.put(R.ViewIds.linear_layout_command, 22);
        sViewsWithIds.put(R.ViewIds.text_view_command, 23);
        sViewsWithIds.put(R.ViewIds.separator, 24);
        sViewsWithIds.put(R.ViewIds.linear_layout_fields_2, 25);
        sViewsWithIds.put(R.ViewIds.linear_layout_position, 26);
        sViewsWithIds.put(R.ViewIds.text_view_position, 27);
        sViewsWithIds.put(R.ViewIds.image_view_position_notch, 28);
        sViewsWithIds.put(R.ViewIds.linear_layout_timeband, 29);
        sViewsWithIds.put(R.ViewIds.text_view_timeband, 30);
        sViewsWithIds.put(R.ViewIds.linear_layout_subtype, 31);
        sViewsWithIds.put(R.ViewIds.text_view_subtype, 32);
    }

    public AccessPointRtxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 33 sizes the array as slots 0 to 32, and the highest slot in the table is 32
        // (text_view_subtype); adding a view means raising both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must match the superclass constructor parameter for parameter, since each
     * cast picks a slot by index. A local field count of 0 fits onFieldChange, which never reports
     * a change.
     */
    private AccessPointRtxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (android.view.View) bindings[24]
            , (com.dorrodor.common.view.components.SCTextView) bindings[17]
            , (com.dorrodor.common.view.components.SCTextView) bindings[19]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[23]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[8]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[27]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[13]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[32]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[30]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the tags on the root card (slot 0) and the four tinted icons (slots 1 to 4).
        this.cardViewRtx.setTag(null);
        this.imageViewCommand.setTag(null);
        this.imageViewPosition.setTag(null);
        this.imageViewSubtype.setTag(null);
        this.imageViewTimeband.setTag(null);
        // Ties this binding to the root view so later lookups on that view find this instance.
        setRootTag(root);
        // Ensures the first executeBindings applies the tint.
        invalidateAll();
    }

    /**
     * Replaces every bit with just 0x1, the only bit executeBindings tests, then asks the
     * framework to schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings clears the flags.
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
     * Reports success for any variable id but stores nothing, because the layout declares nothing
     * to bind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. An invalidateAll that runs after the
        // copy leaves its bit set for the next pass instead of having it erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x1, and 0x1 & 0x1 is non-zero, so the tint runs; a
        // second pass with no new invalidation sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // The primary colour is read again on every pass, so calling invalidateAll after it
            // changes reapplies the new value.
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.imageViewCommand, com.dorrodor.utils.SCColor.scPrimary.get());
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.imageViewPosition, com.dorrodor.utils.SCColor.scPrimary.get());
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.imageViewSubtype, com.dorrodor.utils.SCColor.scPrimary.get());
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.imageViewTimeband, com.dorrodor.utils.SCColor.scPrimary.get());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
