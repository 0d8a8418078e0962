/*
 * Drives the firmware history card: a version text, an upper-cased title that is hidden when null,
 * and a description. The version, title and description setters each store the value, raise a
 * dirty bit, notify listeners and request a rebind; executeBindings then takes and clears the bits
 * under the lock and updates only the views whose bit, or the full-invalidation bit 0x10, is set.
 * setVariable maps generic variable ids onto these setters.
 */
package com.dorrodor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

public class AccessPointAvailableFirmwareHistoryCardViewBindingImpl extends AccessPointAvailableFirmwareHistoryCardViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only button_install is found by id, into slot 4; the card and the three text views in
        // slots 0 to 3 carry binding expressions and are located without this table.
        sViewsWithIds.put(R.id.button_install, 4);
    }

    // views
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView2;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView3;

    public AccessPointAvailableFirmwareHistoryCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: root card 0, text views 1 to 3, button_install 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AccessPointAvailableFirmwareHistoryCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dorrodor.common.view.components.FlatButton) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[0]
        );
        this.cardViewAccessPoint.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-invalidation bit and is part of every view mask (0x11, 0x12, 0x18),
            // so all three text views are rewritten on the next pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each match casts to String, so a non-String value throws ClassCastException; unknown ids
        // return false.
        if (844 == variableId) {
            setVersion((String) variable);
        }
        else if (797 == variableId) {
            setTitle((String) variable);
        }
        else if (121 == variableId) {
            setButtonLabel((String) variable);
        }
        else if (209 == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVersion(@Nullable String Version) {
        this.mVersion = Version;
        synchronized(this) {
            // Raises bit 0x1 under the lock shared with executeBindings before notifying
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(844);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(797);
        super.requestRebind();
    }
    @Override
    public void setButtonLabel(@Nullable String ButtonLabel) {
        this.mButtonLabel = ButtonLabel;
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear in one locked step, so a setter called during this pass marks the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String version = mVersion;
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;

        long dirtyFlagsLocal = dirtyFlags;
        int mboundView2VISIBILITY = 0;
        java.lang.String stringValueOfTitleToUpperCase = null;

        // 0x12 is title (0x2) or full invalidation. Example: a null title gives GONE and null
        // text; "beta" gives VISIBLE and "BETA", with toUpperCase using the default locale.
        if ((dirtyFlagsLocal & 0x12L) != 0) {
            // read title == null
            boolean titleNull = (title) == (null);
            // read title == null ? View.GONE : View.VISIBLE
            mboundView2VISIBILITY = (titleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        // read title != null ? title.toUpperCase() : null
        stringValueOfTitleToUpperCase = (title != null) ? (title.toUpperCase()) : (null);
        }

        // 0x18 is description (0x8) or full invalidation; this view gets setText directly rather
        // than through TextViewBindingAdapter.
        if ((dirtyFlagsLocal & 0x18L) != 0) {
            this.mboundView3.setText(description);
        }
        // 0x11 is version (0x1) or full invalidation.
        if ((dirtyFlagsLocal & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, version);
        }
        if ((dirtyFlagsLocal & 0x12L) != 0) {
            // Visibility and text are applied together, both derived from the same title snapshot
            // read above.
            this.mboundView2.setVisibility(mboundView2VISIBILITY);
            this.mboundView2.setText(stringValueOfTitleToUpperCase);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): version
        flag 1 (0x2L): title
        flag 2 (0x4L): buttonLabel
        flag 3 (0x8L): description
        flag 4 (0x10L): null
    flag mapping end*/
}
