/*
 * Gives typed access to the views of a callout card for a site, and holds a SiteCardViewModel as
 * its variable. The only value it binds is a fixed white tint on the site icon, applied in
 * executeBindings when the full-rebind bit from invalidateAll is set. setViewModel stores the view
 * model without marking anything dirty, and executeBindings reads nothing from it. Dirty bits live
 * in mDirtyFlags, guarded by the object lock.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.installer.automationsystems.listview.sites.list.SiteCardViewModel;
import com.dorrodor.utils.SCColor;

public class CalloutMarkerSiteBindingImpl extends CalloutMarkerSiteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are the root card and the icon, reached by their binding tags; the ids
        // here fill slots 2 to 6.
        sViewsWithIds.put(R.ViewIds.layoutContainer, 2);
        sViewsWithIds.put(R.ViewIds.titleSite, 3);
        sViewsWithIds.put(R.ViewIds.siteAddress, 4);
        sViewsWithIds.put(R.ViewIds.view_separator, 5);
        sViewsWithIds.put(R.ViewIds.openBtn, 6);
    }

    public CalloutMarkerSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CalloutMarkerSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (SCTextView) bindings[6]
            , (SCTextView) bindings[4]
            , (com.dorrodor.common.view.components.ReColorImageView) bindings[1]
            , (SCTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.cardViewAccessPoint.setTag(null);
        // The icon is tagged because executeBindings writes its tint; the tag is cleared once the
        // icon is mapped.
        this.siteIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so only this call leads to the tint
                // being applied.
                mDirtyFlags = 0x2L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((SiteCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SiteCardViewModel ViewModel) {
        // Stores the reference only; no bit is set, so no rebind follows from this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.automationsystems.listview.sites.list.SiteCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.automationsystems.listview.sites.list.SiteCardViewModel ViewModel, int fieldId) {
        // Bit 0x1 is recorded for a whole-object change, but executeBindings never tests it, so
        // such a change clears the flags without rewriting any view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set while binding runs survives for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2, the test passes and the tint is set.
        // After a later whole-object change the flags are 0x1, 0x1 & 0x2 is 0, and nothing is
        // rewritten.
        if ((dirtyFlags & 0x2L) != 0) {

            // SCColor.scWhite.get() is read at bind time, so the tint is whatever that value holds
            // when the full rebind runs.
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.siteIcon, SCColor.scWhite.get());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
