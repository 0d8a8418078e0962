/*
 * Fills an organization card from an Organization: subsidiary name, VAT id, email, phone, a
 * localized enabled/disabled label, and the organization name in textViewType. The item itself is
 * not observed, so the views change only when setItem is called again or invalidateAll runs. Each
 * pass snapshots and clears the dirty word under the lock, then writes all six text views
 * together.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

public class OrganizationCardItemBindingImpl extends OrganizationCardItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView2;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView3;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView4;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView5;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView6;

    public OrganizationCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root container, textViewType at index 1, and five more text views at
        // indexes 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrganizationCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so edits inside an Organization after it is set are not tracked;
        // the item must be set again to refresh.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.dorrodor.common.view.components.SCTextView) bindings[1]
            );
        this.layoutContent.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorrodor.common.view.components.SCTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorrodor.common.view.components.SCTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textViewType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag. With 0x1 (item set), it makes up the 0x3 mask that
                // executeBindings checks.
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
        // 454 is the same id setItem passes to notifyPropertyChanged. Any other id returns false.
        if (454 == variableId) {
            setItem((com.dorrodor.business.model.installer.Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorrodor.business.model.installer.Organization Item) {
        // Only stores the item; nothing is registered for observation, unlike bindings that call
        // updateRegistration.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.business.model.installer.Subsidiary itemSubsidiary = null;
        java.lang.String itemSubsidiaryName = null;
        java.lang.String itemPhoneStr = null;
        java.lang.String itemVatId = null;
        java.lang.String itemEnabledBrivemexCommonUtilsJWLocalizerGetViewGetContextObjectEmptyRRstringCommonLabelENABLEDViewGetContextObjectEmptyRRstringCommonLabelDISABLED = null;
        com.dorrodor.business.model.installer.Organization item = mItem;
        java.lang.Boolean itemEnabled = null;
        java.lang.String itemEmail = null;
        java.lang.String itemName = null;

        // The mask 0x3 covers both item replacement and full refresh, so in either case every
        // field is re-read and rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves every string null, so the text views are cleared. Its enabled
                // value then unboxes to false and shows the disabled label.
                if (item != null) {
                    // read item.subsidiary
                    itemSubsidiary = item.getSubsidiary();
                    // read item.enabled
                    itemEnabled = item.getEnabled();
                    // read item.phoneNumber
                    itemPhoneStr = item.getPhoneNumber();
                    // read item.name
                    itemName = item.getName();
                    // read item.email
                    itemEmail = item.getEmail();
                    // read item.pIva
                    itemVatId = item.getPIva();
                }

                // With no subsidiary, its name stays null and that text view is cleared.
                if (itemSubsidiary != null) {
                    // read item.subsidiary.name
                    itemSubsidiaryName = itemSubsidiary.getName();
                }
                // read safeUnbox(item.enabled)
                boolean itemEnabledJavaLangObjectNull = false;
                // safeUnbox maps a null Boolean to false. Example: enabled == null gives false and
                // selects R.string.common_label_DISABLED.
                itemEnabledJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(itemEnabled);
            // Records which branch was taken. The label below is then resolved through JWLocalizer
            // using the root view's Context and an empty argument array.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemEnabledJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read brivemex.common.utils.JWLocalizer.get(safeUnbox(item.enabled) ? R.string.common_label_ENABLED : R.string.common_label_DISABLED, getRoot().getContext())
                itemEnabledBrivemexCommonUtilsJWLocalizerGetViewGetContextObjectEmptyRRstringCommonLabelENABLEDViewGetContextObjectEmptyRRstringCommonLabelDISABLED = com.brivemex.common.utils.JWLocalizer.get(((itemEnabledJavaLangObjectNull) ? (R.string.common_label_ENABLED) : (R.string.common_label_DISABLED)), getRoot().getContext(), new java.lang.Object[]{});
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setText(itemSubsidiaryName);
            this.mboundView3.setText(itemVatId);
            this.mboundView4.setText(itemEmail);
            this.mboundView5.setText(itemPhoneStr);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, so an unchanged label does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemEnabledBrivemexCommonUtilsJWLocalizerGetViewGetContextObjectEmptyRRstringCommonLabelENABLEDViewGetContextObjectEmptyRRstringCommonLabelDISABLED);
            this.textViewType.setText(itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(item.enabled) ? R.string.common_label_ENABLED : R.string.common_label_DISABLED
        flag 3 (0x8L): safeUnbox(item.enabled) ? R.string.common_label_ENABLED : R.string.common_label_DISABLED
    flag mapping end*/
}
