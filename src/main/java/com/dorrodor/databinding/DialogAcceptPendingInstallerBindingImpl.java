/*
 * Binds the accept-pending-installer dialog layout to its single boolean variable,
 * isEnterpriseAdmin. A static table assigns view ids to slots in the array that mapBindings fills
 * from the root view, and the constructor passes those slots to the superclass fields. Setting the
 * variable marks dirty bit 0x1 and asks for a rebind. executeBindings later takes the bits under
 * the lock, shows or hides three views together from the variable, and applies a HeaderView
 * setting only on a full pass, which bit 0x2 marks.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

public class DialogAcceptPendingInstallerBindingImpl extends DialogAcceptPendingInstallerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids take slots 5 to 18. Slots 0 to 4 hold views that mapBindings finds by
        // their binding tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view_accept, 5);
        sViewsWithIds.put(R.id.text_view_message, 6);
        sViewsWithIds.put(R.id.button_refuse, 7);
        sViewsWithIds.put(R.id.button_accept, 8);
        sViewsWithIds.put(R.id.button_delegated_installers, 9);
        sViewsWithIds.put(R.id.button_delegate, 10);
        sViewsWithIds.put(R.id.scroll_view_select_site, 11);
        sViewsWithIds.put(R.id.auto_complete_site, 12);
        sViewsWithIds.put(R.id.siteAddress, 13);
        sViewsWithIds.put(R.id.clientName, 14);
        sViewsWithIds.put(R.id.scroll_view_delegate, 15);
        sViewsWithIds.put(R.id.text_view_message_delegate, 16);
        sViewsWithIds.put(R.id.auto_complete_installer, 17);
        sViewsWithIds.put(R.id.view_delegated_installers, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final SCTextView mboundView1;
    @NonNull
    private final LinearLayoutCompat mboundView3;

    public DialogAcceptPendingInstallerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the length of the bindings array, covering slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogAcceptPendingInstallerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[4]
            , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[17]
            , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[12]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[8]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[10]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[9]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[7]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[14]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.ScrollView) bindings[11]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[13]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[6]
            , (com.dorrodor.common.view.components.SCTextView) bindings[16]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2]
            , (android.widget.FrameLayout) bindings[18]
            );
        // The tags used to locate the bound views are cleared once mapping is done, so those views
        // can use their tags for other purposes.
        this.autoCompleteAutomation.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SCTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewOrganizationMessage.setTag(null);
        // The binding is stored on the root so the bind and getBinding lookups can find it from
        // the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so only bit 0x2 remains. Both masks in
                // executeBindings include 0x2, so a full pass recomputes the visibility and also
                // applies the HeaderView setting. Example: with flags 0x2, 0x2 & 0x3 is nonzero
                // and 0x2 & 0x2 is nonzero, so both branches run.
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
        // Only variable id 427 is handled here; any other id returns false. The value must be a
        // non-null Boolean, because the cast unboxes it.
        if (427 == variableId) {
            setIsEnterpriseAdmin((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEnterpriseAdmin(boolean IsEnterpriseAdmin) {
        // The field is written before the bit is set, so an executeBindings that picks up the bit
        // also reads the new value.
        this.mIsEnterpriseAdmin = IsEnterpriseAdmin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(427);
        // requestRebind schedules executeBindings rather than running it inline, so several setter
        // calls in a row merge into one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEnterpriseAdmin = mIsEnterpriseAdmin;
        int androidxDatabindingViewDataBindingSafeUnboxIsEnterpriseAdminViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if(isEnterpriseAdmin) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }

                // true gives VISIBLE; false gives GONE, so the views also stop taking layout
                // space.
                androidxDatabindingViewDataBindingSafeUnboxIsEnterpriseAdminViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(isEnterpriseAdmin)? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // This runs only on the first bind or after invalidateAll, not when
                // isEnterpriseAdmin changes.
                com.dorrodor.common.view.components.HeaderView.setDidEditChecker(this.autoCompleteAutomation, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views receive the same value, so they always appear or disappear together.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsEnterpriseAdminViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsEnterpriseAdminViewGONEViewVISIBLE);
            this.textViewOrganizationMessage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsEnterpriseAdminViewGONEViewVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no outside change can dirty this binding.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): isEnterpriseAdmin
        flag 1 (0x2L): null
    flag mapping end*/
}
