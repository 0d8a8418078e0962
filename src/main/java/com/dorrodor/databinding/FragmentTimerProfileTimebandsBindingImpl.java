/*
 * Binds an eighteen-slot view tree, a FrameLayout root around a ConstraintLayout holding an image
 * and an included popover, to the fields of FragmentTimerProfileTimebandsBinding. mapBindings
 * fills the slots from the static tables. The private constructor casts them and links the
 * include, and invalidateAll schedules the first pass. executeBindings does one piece of work of
 * its own: it snapshots and clears the dirty bits under this object's lock, recolours the info
 * image when the full-rebind bit is set, and then runs the include's bindings.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.ReColorImageView;
import com.dorrodor.utils.SCColor;

public class FragmentTimerProfileTimebandsBindingImpl extends FragmentTimerProfileTimebandsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Slot 1 contains the include, which takes slot 3. Slot 2 is the info image, which is
        // found by its binding tag rather than through the id table.
        sIncludes.setIncludes(1,
                new String[]{"timeband_selection_popover"},
                new int[]{3},
                new int[]{R.layout.timeband_selection_popover});
        // Ids fill slots 4 to 17. For example, button_copy_to at slot 16 becomes buttonCopyTo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_legend, 4);
        sViewsWithIds.put(R.id.card_view_enabled, 5);
        sViewsWithIds.put(R.id.text_view_enabled, 6);
        sViewsWithIds.put(R.id.card_view_disabled, 7);
        sViewsWithIds.put(R.id.text_view_disabled, 8);
        sViewsWithIds.put(R.id.info_container, 9);
        sViewsWithIds.put(R.id.view_separator, 10);
        sViewsWithIds.put(R.id.linear_layout_days, 11);
        sViewsWithIds.put(R.id.recycler_view_days, 12);
        sViewsWithIds.put(R.id.linear_layout_slots, 13);
        sViewsWithIds.put(R.id.view_days_header, 14);
        sViewsWithIds.put(R.id.text_view_day_name, 15);
        sViewsWithIds.put(R.id.button_copy_to, 16);
        sViewsWithIds.put(R.id.recycler_view_slots, 17);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    public FragmentTimerProfileTimebandsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 matches the IncludedLayouts size and is one more than the highest slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentTimerProfileTimebandsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer slot 0 is reserved for the include. The casts must follow the superclass
        // parameter order, so bindings[7] becomes cardViewDisabled and bindings[5] becomes
        // cardViewEnabled.
        super(bindingComponent, root, 1
                , (com.dorrodor.common.view.components.NewFlatButton) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (com.dorrodor.common.view.components.SCTextView) bindings[15]
                , (com.dorrodor.common.view.components.SCTextView) bindings[8]
                , (com.dorrodor.common.view.components.SCTextView) bindings[6]
                , (com.dorrodor.databinding.TimebandSelectionPopoverBinding) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
                , (android.view.View) bindings[10]
        );
        this.constraintLayout.setTag(null);
        // info was mapped through its binding tag, and clearing that tag leaves the tag free for
        // app code.
        this.info.setTag(null);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        setContainedBinding(this.timebandSelectionPopover);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 requests the full pass, which is the only case that retints info.
            mDirtyFlags = 0x2L;
        }
        timebandSelectionPopover.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's own pending bindings also count, because this binding's pass runs them.
        if (timebandSelectionPopover.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timebandSelectionPopover.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTimebandSelectionPopover((com.dorrodor.databinding.TimebandSelectionPopoverBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTimebandSelectionPopover(com.dorrodor.databinding.TimebandSelectionPopoverBinding TimebandSelectionPopover, int fieldId) {
        // Field id 0 means all properties of the include changed. It sets bit 0x1, which runs only
        // the include and not the tint.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so bits set by another thread
            // during the pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit retints. After construction the flags are 0x2, so the tint is
        // applied, but a later include change leaves only 0x1 and skips it. The color is read at
        // this moment and is not observed, so a new value shows only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // tint the info icon with the primary color
            ReColorImageView.setSrcAtopTintColor(this.info, SCColor.scPrimary.get());
        }
        executeBindingsOn(timebandSelectionPopover);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and nothing is stored, since this binding declares no
        // variables.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag 0 (0x1L): timebandSelectionPopover
    flag 1 (0x2L): null
    flag mapping end*/
}
