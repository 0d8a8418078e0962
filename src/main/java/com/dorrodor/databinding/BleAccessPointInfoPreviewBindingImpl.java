/*
 * Binds one BleAccessPointInfoPreviewData view model onto a twelve-view preview layout. The layout
 * holds a status view, texts for name, category, manufacturer, UUID, configuration, board type,
 * firmware and hardware, and two images of which exactly one is visible. Setters and change
 * callbacks only set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose bits are set.
 * The view model's plain values are pushed only when the model is replaced or everything is
 * invalidated, while its itemInterface sits in the single observable slot so its change events
 * refresh just the status view.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits used here: 0x1, 0x4 and 0x8 come from itemInterface change events, 0x2 from
 * setViewModel and 0x10 from invalidateAll; mask 0x1f covers all five, and mask 0x12 covers only
 * the replace and invalidate bits.
 */
public class BleAccessPointInfoPreviewBindingImpl extends BleAccessPointInfoPreviewBinding {

    /**
     * Both stay null, so mapBindings is given no included layouts and no id-only views for this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views 0 to 11 in the order of the bindings array; each is cast from its slot once in the
     * constructor and never reassigned.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.AccessPointStatusView mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView10;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView11;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView5;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView6;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView7;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView8;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView9;

    public BleAccessPointInfoPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 12 slots, one for each mboundView field from index 0 to 11, then
        // hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BleAccessPointInfoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the view model's itemInterface,
        // which executeBindings registers on each pass.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.AccessPointStatusView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.dorrodor.common.view.components.SCTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.dorrodor.common.view.components.SCTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorrodor.common.view.components.SCTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorrodor.common.view.components.SCTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorrodor.common.view.components.SCTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.dorrodor.common.view.components.SCTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.dorrodor.common.view.components.SCTextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag ties this binding to the root view before invalidateAll schedules the first
        // full bind with bit 0x10.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setViewModel((com.dorrodor.addaccesspoint.viewmodel.BleAccessPointInfoPreviewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x2 but does not register the model itself for change events,
     * so later changes to its plain values reach the views only after another setViewModel or
     * invalidateAll. With null, the name, manufacturer and other plain texts are blanked, image 4
     * is hidden and image 3 is shown.
     */
    public void setViewModel(@Nullable com.dorrodor.addaccesspoint.viewmodel.BleAccessPointInfoPreviewData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemInterface((com.dorrodor.addaccesspoint.adapter.AccessPointsViewPagerAdapter.ItemInterface) object, fieldId);
        }
        return false;
    }
    /**
     * Maps itemInterface field ids 0, 67 and 137 to bits 0x1, 0x4 and 0x8; all three fall outside
     * 0x12, so such an event rebinds only the status view. Any other field id returns false.
     */
    private boolean onChangeViewModelItemInterface(com.dorrodor.addaccesspoint.adapter.AccessPointsViewPagerAdapter.ItemInterface ViewModelItemInterface, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by another thread while views are being
        // written stay in mDirtyFlags for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0, and that default is what reaches the views when
        // the view model or itemInterface is null.
        int viewModelIsAllFormBoxesOkayViewVISIBLEViewGONE = 0;
        boolean viewModelIsAllFormBoxesOkay = false;
        boolean notViewModelIsAllFormBoxesOkay = false;
        java.lang.String viewModelAccessPointName = null;
        com.dorrodor.business.model.accesspoint.AccessPoint.Category viewModelAccessPointCategory = null;
        int viewModelAccessPointCategoryLabelResId = 0;
        int notViewModelIsAllFormBoxesOkayViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAccessPointCategoryLabel = null;
        com.dorrodor.addaccesspoint.viewmodel.BleAccessPointInfoPreviewData viewModel = mViewModel;
        java.lang.String viewModelAccessPointFirmware = null;
        java.lang.String viewModelAccessPointHardware = null;
        java.lang.String viewModelAccessPointUUID = null;
        java.lang.String viewModelAccessPointConfiguration = null;
        java.lang.String viewModelAccessPointBoardType = null;
        com.dorrodor.addaccesspoint.adapter.AccessPointsViewPagerAdapter.ItemInterface ViewModelItemInterface = null;
        com.dorrodor.business.model.accesspoint.AccessPoint.Category itemInterfaceCategory = null;
        com.dorrodor.utils.SCColor itemInterfaceAvailabilityColor = null;
        com.dorrodor.business.model.accesspoint.AccessPoint.Manufacturer viewModelAccessPointManufacturer = null;
        int viewModelAccessPointManufacturerLabelResId = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: after setViewModel, dirtyFlags is 0x2, and 0x2 & 0x12 is nonzero, so the
            // plain values are read. After an itemInterface event with field 67, dirtyFlags is
            // 0x4, and this block is skipped.
            if ((dirtyFlags & 0x12L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAllFormBoxesOkay()
                    viewModelIsAllFormBoxesOkay = viewModel.isAllFormBoxesOkay();
                    // read viewModel.accessPointName
                    viewModelAccessPointName = viewModel.getAccessPointName();
                    // read viewModel.accessPointCategory
                    viewModelAccessPointCategory = viewModel.getAccessPointCategory();
                    // read viewModel.accessPointBoardType
                    viewModelAccessPointBoardType = viewModel.getAccessPointBoardType();
                    // read viewModel.accessPointHardware
                    viewModelAccessPointHardware = viewModel.getAccessPointHardware();
                    // read viewModel.accessPointFirmware
                    viewModelAccessPointFirmware = viewModel.getAccessPointFirmware();
                    // read viewModel.accessPointUUID
                    viewModelAccessPointUUID = viewModel.getAccessPointUUID();
                    // read viewModel.accessPointConfiguration
                    viewModelAccessPointConfiguration = viewModel.getAccessPointConfiguration();
                    // read viewModel.accessPointManufacturer
                    viewModelAccessPointManufacturer = viewModel.getAccessPointManufacturer();
                }


                if((dirtyFlags & 0x12L) != 0) {
                    if(viewModelIsAllFormBoxesOkay) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.isAllFormBoxesOkay() ? View.VISIBLE : View.GONE
                    viewModelIsAllFormBoxesOkayViewVISIBLEViewGONE = ((viewModelIsAllFormBoxesOkay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !viewModel.isAllFormBoxesOkay()
                    notViewModelIsAllFormBoxesOkay = !viewModelIsAllFormBoxesOkay;
                if((dirtyFlags & 0x12L) != 0) {
                    if(notViewModelIsAllFormBoxesOkay) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.accessPointCategory != null ? viewModel.accessPointCategory.labelResId : 0
                    viewModelAccessPointCategoryLabelResId = ((viewModelAccessPointCategory != null) ? (viewModelAccessPointCategory.getLabelResId()) : 0);
                    // read viewModel.accessPointManufacturer != null ? viewModel.accessPointManufacturer.labelResId : 0
                    viewModelAccessPointManufacturerLabelResId = ((viewModelAccessPointManufacturer != null) ? (viewModelAccessPointManufacturer.getLabelResId()) : 0);
                    // read !viewModel.isAllFormBoxesOkay() ? View.VISIBLE : View.GONE
                    notViewModelIsAllFormBoxesOkayViewVISIBLEViewGONE = ((notViewModelIsAllFormBoxesOkay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // localized label of the access point category
                    viewModelAccessPointCategoryLabel = com.brivemex.common.utils.JWLocalizer.get(viewModelAccessPointCategoryLabelResId,getRoot().getContext());
            }

                // Read whenever any bit in 0x1f is set, including pure itemInterface events, so
                // the status view gets the interface the model returns now.
                if (viewModel != null) {
                    // read viewModel.itemInterface
                    ViewModelItemInterface = viewModel.getItemInterface();
                }


                        // Runs on every pass so slot 0 follows whichever itemInterface the view
                        // model currently returns, including null.
                        updateRegistration(0, ViewModelItemInterface);


                // A null itemInterface leaves both category and color null for setTypeAndStatus.
                if (ViewModelItemInterface != null) {
                    // read viewModel.itemInterface.category
                    itemInterfaceCategory = ViewModelItemInterface.getCategory();
                    // read viewModel.itemInterface.availabilityColor
                    itemInterfaceAvailabilityColor = ViewModelItemInterface.getAvailabilityColor();
                }
        }
        // Any bit in 0x1f reaches this call, so both model replacement and itemInterface events
        // refresh the status view.
        if ((dirtyFlags & 0x1fL) != 0) {
            com.dorrodor.common.view.components.AccessPointStatusView.setTypeAndStatus(this.mboundView1, itemInterfaceCategory, itemInterfaceAvailabilityColor, true);
        }
        // Gated on 0x12 because on an itemInterface-only pass the locals above still hold their
        // defaults and would blank these views.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelAccessPointFirmware);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelAccessPointHardware);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAccessPointName);
            // Images 3 and 4 take opposite visibility from isAllFormBoxesOkay: true shows 4 and
            // sets 3 to GONE, while false or a null model shows 3 and sets 4 to GONE.
            this.mboundView3.setVisibility(notViewModelIsAllFormBoxesOkayViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsAllFormBoxesOkayViewVISIBLEViewGONE);
            // The category text comes from the localizer, fed with the category's label resource
            // id, or 0 when the category is null; the manufacturer below instead passes its id
            // straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAccessPointCategoryLabel);
            // A zero id comes from a null manufacturer or a null model, and the text is then
            // cleared with null instead of passing 0 to setText(int).
            if (viewModelAccessPointManufacturerLabelResId != 0) {
                this.mboundView6.setText(viewModelAccessPointManufacturerLabelResId);
            }
            else {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, null);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAccessPointUUID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAccessPointConfiguration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAccessPointBoardType);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll at the end of the constructor, so the
     * first rebind works from 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
