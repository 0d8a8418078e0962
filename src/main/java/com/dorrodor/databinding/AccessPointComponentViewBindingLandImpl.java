/*
 * Binds an access point component card that carries brand and model header-and-button views, an
 * image picker with its container, and a not-needed label. It also passes an
 * AdvancedAccessPointEditItemViewModel down to two included notification layouts. Values come from
 * an AccessPointComponent: brand and the localized model fill the header views, the picture URL
 * goes to the picker, and isForDevice and notNeeded drive the two visibilities. Setters set bits
 * in mDirtyFlags and request a rebind, and executeBindings consumes those bits. Only the advanced
 * model is observed for property changes.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brivemex.common.utils.JWLocalizer;
import com.dorrodor.R;
import com.dorrodor.business.model.accesspoint.AccessPointComponent;
import com.dorrodor.common.view.components.HeaderAndButtonView;
import com.dorrodor.common.view.components.ImagePickerView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.accesspointdetails.viewmodel.AdvancedAccessPointEditItemViewModel;

public class AccessPointComponentViewBindingLandImpl extends AccessPointComponentViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 17 view slots are used here. The includes land at indices 8 and 9, inside containers 1
        // and 2, because slots 4 to 7 hold bound views in this layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[]{"notification_access_point_board_replacement_needed"},
                new int[]{8}, new int[]{R.layout.notification_access_point_board_replacement_needed});
        sIncludes.setIncludes(2, new String[]{"notification_access_point_missing_device"},
                new int[]{9}, new int[]{R.layout.notification_access_point_missing_device});
        // Views that have ids but no bound values get slots 10 to 16. Each index must stay unique
        // and below 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.text_view_title, 10);
        sViewsWithIds.put(R.ViewIds.button_replace_component, 11);
        sViewsWithIds.put(R.ViewIds.button_delete_component, 12);
        sViewsWithIds.put(R.ViewIds.layout_component_edited, 13);
        sViewsWithIds.put(R.ViewIds.image_view_edited, 14);
        sViewsWithIds.put(R.ViewIds.text_view_edited, 15);
        sViewsWithIds.put(R.ViewIds.layout_info, 16);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills the 17-slot array from root, and the private constructor unpacks it by
     * index.
     */
    public AccessPointComponentViewBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private AccessPointComponentViewBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every view slot of the base constructor is filled here. Brand, model, image picker and
        // picker container come from indices 5, 4, 7 and 6. 3 is the number of local fields
        // handled by onFieldChange.
        super(bindingComponent, root, 3
                , (HeaderAndButtonView) bindings[5]
                , (FloatingActionButton) bindings[12]
                , (HeaderAndButtonView) bindings[4]
                , (FloatingActionButton) bindings[11]
                , (ImagePickerView) bindings[7]
                , (RelativeLayout) bindings[6]
                , (AppCompatImageView) bindings[14]
                , (NotificationAccessPointBoardReplacementNeededBinding) bindings[8]
                , (NotificationAccessPointMissingDeviceBinding) bindings[9]
                , (LinearLayout) bindings[13]
                , (LinearLayoutCompat) bindings[1]
                , (LinearLayoutCompat) bindings[2]
                , (LinearLayout) bindings[16]
                , (SCTextViewNoLineSpacing) bindings[15]
                , (SCTextViewNoLineSpacing) bindings[3]
                , (SCTextViewNoLineSpacing) bindings[10]
        );
        // These views were located by binding tags, which are cleared once the views are held in
        // fields.
        this.buttonBrand.setTag(null);
        this.buttonModel.setTag(null);
        this.imagePickerView.setTag(null);
        this.imagePickerViewContainer.setTag(null);
        this.layoutContainerAccessPointBoardReplacementNeeded.setTag(null);
        this.layoutContainerAccessPointDeviceReplacementNeeded.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewNotNeeded.setTag(null);
        setContainedBinding(this.layoutAccessPointBoardReplacementNeeded);
        setContainedBinding(this.layoutAccessPointMissingDevice);
        setRootTag(root);
        // Called last because it touches both include bindings, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to exactly 0x10, the bit that every refresh block below tests, and then fully
            // invalidates both includes.
            mDirtyFlags = 0x10L;
        }
        layoutAccessPointBoardReplacementNeeded.invalidateAll();
        layoutAccessPointMissingDevice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when any of this binding's own bits are set or when either include still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAccessPointBoardReplacementNeeded.hasPendingBindings()) {
            return true;
        }
        if (layoutAccessPointMissingDevice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 52 maps to the advanced model and 847 to the component model. Other ids return false
        // without changing anything.
        boolean variableSet = true;
        if (52 == variableId) {
            setAdvancedViewModel((AdvancedAccessPointEditItemViewModel) variable);
        } else if (847 == variableId) {
            setViewModel((AccessPointComponent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdvancedViewModel(@Nullable AdvancedAccessPointEditItemViewModel AdvancedViewModel) {
        // Observed as local field 2, so its property changes set bit 0x4 through
        // onChangeAdvancedViewModel.
        updateRegistration(2, AdvancedViewModel);
        this.mAdvancedViewModel = AdvancedViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AccessPointComponent ViewModel) {
        // Not registered for callbacks. Replacing the object sets bit 0x8, but mutating the same
        // instance is not seen.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Keeps both includes on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointBoardReplacementNeeded.setLifecycleOwner(lifecycleOwner);
        layoutAccessPointMissingDevice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field: 0 is the missing-device include, 1 the board-replacement
        // include and 2 the advanced model.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutAccessPointMissingDevice((NotificationAccessPointMissingDeviceBinding) object, fieldId);
            case 1:
                return onChangeLayoutAccessPointBoardReplacementNeeded((NotificationAccessPointBoardReplacementNeededBinding) object, fieldId);
            case 2:
                return onChangeAdvancedViewModel((AdvancedAccessPointEditItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutAccessPointMissingDevice(NotificationAccessPointMissingDeviceBinding LayoutAccessPointMissingDevice, int fieldId) {
        // Reacts only to property id 0, recording bit 0x1. That bit marks pending work but does
        // not gate any refresh block.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutAccessPointBoardReplacementNeeded(NotificationAccessPointBoardReplacementNeededBinding LayoutAccessPointBoardReplacementNeeded, int fieldId) {
        // Same as above for the board-replacement include, using bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdvancedViewModel(AdvancedAccessPointEditItemViewModel AdvancedViewModel, int fieldId) {
        // Shares bit 0x4 with setAdvancedViewModel, so the model is reassigned to both includes on
        // the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so bits set during this pass wait
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdvancedAccessPointEditItemViewModel advancedViewModel = mAdvancedViewModel;
        AccessPointComponent viewModel = mViewModel;
        String viewModelBrand = null;
        String viewModelModel = null;
        String viewModelPicture = null;
        boolean viewModelIsForDevice = false;
        java.lang.Boolean viewModelNotNeeded = null;
        int imagePickerViewContainerVisibility = 0;
        int textViewNotNeededVisibility = 0;

        // True after setViewModel (0x8) or invalidateAll (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

            // A null model leaves brand, model and picture null, isForDevice false and notNeeded
            // null. The picture container then shows and the not-needed label hides.
            if (viewModel != null) {
                // read viewModel.brand
                viewModelBrand = viewModel.getBrand();
                // read viewModel.model
                viewModelModel = viewModel.getModel();
                // read viewModel.picture
                viewModelPicture = viewModel.getPicture();
                // read viewModel.isForDevice
                viewModelIsForDevice = viewModel.isForDevice();
                // read viewModel.notNeeded
                viewModelNotNeeded = viewModel.getNotNeeded();
            }

            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModelIsForDevice) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // read JWLocalizer.get(viewModel.model, getRoot().getContext())
            viewModelModel = JWLocalizer.get(viewModelModel, getRoot().getContext(), new Object[0]);
            // Device components hide the picture container: isForDevice true gives GONE, and false
            // gives VISIBLE.
            imagePickerViewContainerVisibility = ((viewModelIsForDevice) ? (View.GONE) : (View.VISIBLE));
            // read ViewDataBinding.safeUnbox(viewModel.notNeeded)
            boolean viewModelNotNeededUnboxed = ViewDataBinding.safeUnbox(viewModelNotNeeded);
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModelNotNeededUnboxed) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // null and false both unbox to false, which gives GONE. Only true gives VISIBLE.
            textViewNotNeededVisibility = ((viewModelNotNeededUnboxed) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // The static setters on the custom views are called directly. The model header
            // receives the localized text, while brand and picture are passed as read.
            HeaderAndButtonView.setValue(this.buttonBrand, viewModelBrand);
            HeaderAndButtonView.setValue(this.buttonModel, viewModelModel);
            com.dorrodor.common.view.components.ImagePickerView.setUrlImage(this.imagePickerView, viewModelPicture);
            this.imagePickerViewContainer.setVisibility(imagePickerViewContainerVisibility);
            this.textViewNotNeeded.setVisibility(textViewNotNeededVisibility);
        }
        // Runs on 0x4 or 0x10. For example, flags of 0x4 skip the block above (0x4 & 0x18 is zero)
        // and only hand the advanced model to the includes.
        if ((dirtyFlags & 0x14L) != 0) {

            this.layoutAccessPointBoardReplacementNeeded.setViewModel(advancedViewModel);
            this.layoutAccessPointMissingDevice.setViewModel(advancedViewModel);
        }
        // Both include bindings execute their own pending work at the end of every pass.
        executeBindingsOn(layoutAccessPointBoardReplacementNeeded);
        executeBindingsOn(layoutAccessPointMissingDevice);
    }
}
