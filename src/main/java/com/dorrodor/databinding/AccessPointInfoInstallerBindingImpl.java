/*
 * Binds an access point and its code-and-firmware value to nineteen views. Text views show the
 * category and typology labels, board type, description, manufacturer, firmware, hardware, index
 * and access id, and eight views are shown or hidden together by the smart flag. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and recomputes only what the set bits affect. The access
 * point feeds almost every view, while the code-and-firmware value feeds only the accessories
 * description. Neither variable is observed, so a change inside one appears only after a setter or
 * invalidateAll runs again.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AccessPointInfoInstallerBindingImpl extends AccessPointInfoInstallerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views found by id alone, mapBindings fills all nineteen
        // slots from the tags in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // 0x1: accessPoint, 0x2: validCodeAndFirmwares, 0x4: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Each mboundViewN holds the view in slot N of the bindings array. Slot 0 is the root
     * LinearLayout.
     */
    private final android.widget.LinearLayout mboundView0;
    private final com.dorrodor.common.view.components.SCTextView mboundView1;
    private final android.view.View mboundView10;
    private final com.dorrodor.common.view.components.SCTextView mboundView11;
    private final com.dorrodor.common.view.components.SCTextView mboundView12;
    private final android.widget.LinearLayout mboundView13;
    private final com.dorrodor.common.view.components.SCTextView mboundView14;
    private final android.view.View mboundView15;
    private final android.widget.LinearLayout mboundView16;
    private final com.dorrodor.common.view.components.SCTextView mboundView17;
    private final android.view.View mboundView18;
    private final com.dorrodor.common.view.components.SCTextView mboundView2;
    private final com.dorrodor.common.view.components.SCTextView mboundView3;
    private final com.dorrodor.common.view.components.SCTextView mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final com.dorrodor.common.view.components.SCTextView mboundView6;
    private final android.view.View mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final com.dorrodor.common.view.components.SCTextView mboundView9;

    public AccessPointInfoInstallerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 19 must match the highest mboundView index plus one, or the casts below
        // would read a slot that was never filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AccessPointInfoInstallerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared after the view is mapped, so the marker used to find the view does
        // not stay on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.dorrodor.common.view.components.SCTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.dorrodor.common.view.components.SCTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.dorrodor.common.view.components.SCTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.dorrodor.common.view.components.SCTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorrodor.common.view.components.SCTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.dorrodor.common.view.components.SCTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits. Bit 0x4 alone still
                // passes both checks in executeBindings (0x4 & 0x7 and 0x4 & 0x5 are both
                // non-zero), so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the starting value of -1L, before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 and 834 are the ids of accessPoint and validCodeAndFirmwares. Any other id returns
        // false so the caller can tell this layout has no such variable. A value of the wrong type
        // throws ClassCastException at the cast.
        if (2 == variableId) {
            setAccessPoint((com.dorrodor.business.model.accesspoint.AccessPoint) variable);
        }
        else if (834 == variableId) {
            setValidCodeAndFirmwares((com.dorrodor.business.model.accesspoint.AccessPoint.CodeAndFirmwares) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessPoint(@Nullable com.dorrodor.business.model.accesspoint.AccessPoint AccessPoint) {
        // The field is written before the dirty bit is set, so any pass that sees bit 0x1 also
        // reads the new value.
        this.mAccessPoint = AccessPoint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setValidCodeAndFirmwares(@Nullable com.dorrodor.business.model.accesspoint.AccessPoint.CodeAndFirmwares ValidCodeAndFirmwares) {
        this.mValidCodeAndFirmwares = ValidCodeAndFirmwares;
        synchronized(this) {
            // Bit 0x2 on its own refreshes only mboundView9 (see executeBindings).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(834);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so no field change can make this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accessPointAccessId = null;
        com.dorrodor.business.model.accesspoint.AccessPoint.Category accessPointCategory = null;
        java.lang.String accessPointFirmware = null;
        java.lang.String accessPointBoardType = null;
        java.lang.String accessPointDescription = null;
        java.lang.String accessPointAccessoriesLocalizedDescription = null;
        // The variables are copied once, so the whole pass works on one pair even if a setter
        // replaces a field meanwhile.
        com.dorrodor.business.model.accesspoint.AccessPoint accessPoint = mAccessPoint;
        com.dorrodor.business.model.accesspoint.AccessPoint.CodeAndFirmwares validCodeAndFirmwares = mValidCodeAndFirmwares;
        int accessPointManufacturerLabelResId = 0;
        java.lang.String accessPointHardware = null;
        int accessPointAccessIdx = 0;
        boolean accessPointIsSmart = false;
        java.lang.String accessPointTypologyLabel = null;
        com.dorrodor.business.model.accesspoint.AccessPoint.Manufacturer accessPointManufacturer = null;
        com.dorrodor.business.model.accesspoint.AccessPoint.Typology accessPointTypology = null;
        int accessPointTypologyLabelResId = 0;
        java.lang.String accessPointAccessIdxString = null;
        int accessPointCategoryLabelResId = 0;
        java.lang.String accessPointCategoryLabel = null;
        int accessPointIsSmartVisibility = 0;

        // 0x7 covers all three bits: access point, code-and-firmware, and full rebind.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 means the access point changed or a full rebind is due. For example, with
            // dirtyFlags == 0x2 this block is skipped (0x2 & 0x5 == 0), and only the accessories
            // description below is recomputed.
            if ((dirtyFlags & 0x5L) != 0) {

                // A null access point leaves every value at its default: null strings, index 0 and
                // smart false. The views then get null text, the text "0" for the index, and GONE.
                if (accessPoint != null) {
                    // read accessPoint.accessId
                    accessPointAccessId = accessPoint.getAccessId();
                    // read accessPoint.firmware
                    accessPointFirmware = accessPoint.getFirmware();
                    // read accessPoint.category
                    accessPointCategory = accessPoint.getCategory();
                    // read accessPoint.boardType
                    accessPointBoardType = accessPoint.getBoardType();
                    // read accessPoint.description
                    accessPointDescription = accessPoint.getDescription();
                    // read accessPoint.manufacturer
                    accessPointManufacturer = accessPoint.getManufacturer();
                    // read accessPoint.hardware
                    accessPointHardware = accessPoint.getHardware();
                    // read accessPoint.accessIdx
                    accessPointAccessIdx = accessPoint.getAccessIdx();
                    // read accessPoint.isSmart
                    accessPointIsSmart = accessPoint.isSmart();
                    // read accessPoint.typology
                    accessPointTypology = accessPoint.getTypology();
                }


                // Records which way the smart flag went in bits 0x10 and 0x8, above the three
                // variable bits. Nothing later in this pass reads them.
                if((dirtyFlags & 0x5L) != 0) {
                    if(accessPointIsSmart) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read accessPoint.category.labelResId, 0 if category is null
                if (accessPointCategory != null) {
                    // A null category leaves the label id at 0.
                    accessPointCategoryLabelResId = accessPointCategory.getLabelResId();
                }
                // read accessPoint.manufacturer.labelResId, 0 if manufacturer is null
                if (accessPointManufacturer != null) {
                    accessPointManufacturerLabelResId = accessPointManufacturer.getLabelResId();
                }
                // read String.valueOf(accessPoint.accessIdx)
                accessPointAccessIdxString = java.lang.String.valueOf(accessPointAccessIdx);
                // read accessPoint.isSmart ? View.VISIBLE : View.GONE
                accessPointIsSmartVisibility = accessPointIsSmart ? View.VISIBLE : View.GONE;
                // read accessPoint.typology.labelResId, 0 if typology is null
                if (accessPointTypology != null) {
                    accessPointTypologyLabelResId = accessPointTypology.getLabelResId();
                }
                // Category and typology labels go through JWLocalizer.get with the current context
                // and no format arguments. The id is 0 when the matching object is null.
                accessPointCategoryLabel = com.brivemex.common.utils.JWLocalizer.get(accessPointCategoryLabelResId, getRoot().getContext(), new Object[]{});
                accessPointTypologyLabel = com.brivemex.common.utils.JWLocalizer.get(accessPointTypologyLabelResId, getRoot().getContext(), new Object[]{});
            }

                // This runs for any dirty bit because the text depends on both variables. It stays
                // null when there is no access point.
                if (accessPoint != null) {
                    // read accessPoint.getAccessoriesLocalizedDescription(getRoot().getContext(), validCodeAndFirmwares)
                    accessPointAccessoriesLocalizedDescription = accessPoint.getAccessoriesLocalizedDescription(getRoot().getContext(), validCodeAndFirmwares);
                }
        }
        // These views depend only on the access point, so a change to the code-and-firmware value
        // alone leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, accessPointCategoryLabel);
            this.mboundView10.setVisibility(accessPointIsSmartVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, accessPointFirmware);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, accessPointHardware);
            this.mboundView13.setVisibility(accessPointIsSmartVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, accessPointAccessIdxString);
            this.mboundView15.setVisibility(accessPointIsSmartVisibility);
            this.mboundView16.setVisibility(accessPointIsSmartVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, accessPointAccessId);
            this.mboundView18.setVisibility(accessPointIsSmartVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, accessPointTypologyLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, accessPointBoardType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, accessPointDescription);
            this.mboundView5.setVisibility(accessPointIsSmartVisibility);
            // An id of 0 gives null text instead of calling getText, which would throw
            // Resources.NotFoundException for id 0.
            this.mboundView6.setText(accessPointManufacturerLabelResId != 0 ? getRoot().getContext().getText(accessPointManufacturerLabelResId) : null);
            this.mboundView7.setVisibility(accessPointIsSmartVisibility);
            this.mboundView8.setVisibility(accessPointIsSmartVisibility);
        }
        // mboundView9 is updated for any of the three bits, matching the wider check above where
        // its text is computed.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, accessPointAccessoriesLocalizedDescription);
        }
    }
}
