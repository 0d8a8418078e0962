/*
 * Binds a CardView for one place to a PlaceCardViewModel: an icon drawable, name and info text,
 * and an error icon whose background and visibility follow firmware-update state. setViewModel
 * sets bit 0x1, onChangeViewModel sets one of 0x2 to 0x10 for recognized property ids, and
 * invalidateAll sets 0x20. executeBindings snapshots and clears the bits, re-reads only the
 * getters whose masks match, then writes the views. A null view model leaves every read at its
 * default, so texts and drawables become null and the error icon GONE.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class PlaceCardViewBindingImpl extends PlaceCardViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // background and layout_content have ids but no bound values, so mapBindings finds them by
        // id and stores them in slots 5 and 6, after the tagged views in slots 0 to 4. This is why
        // the constructor asks for seven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 5);
        sViewsWithIds.put(R.id.layout_content, 6);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView3;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView4;

    public PlaceCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlaceCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the binding tags of the five tagged views now that they are held in fields.
        this.imageViewIconError.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask below (0x3f, 0x2d, 0x31, 0x21 and 0x23), so the next
                // pass rebinds every view.
                mDirtyFlags = 0x20L;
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
        // 847 is the only variable id this layout takes; any other id returns false and nothing
        // changes.
        if (847 == variableId) {
            setViewModel((com.dorrodor.place.listview.PlaceCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.place.listview.PlaceCardViewModel ViewModel) {
        // Watches the new view model as local field 0, then sets 0x1, which every mask includes,
        // so all views refresh.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.place.listview.PlaceCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.place.listview.PlaceCardViewModel ViewModel, int fieldId) {
        // Field id 0, meaning all properties, maps to 0x1. The four other recognized ids each get
        // one bit, and any other id returns false without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 823) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 329) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 395) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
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
        com.dorrodor.place.listview.PlaceCardViewModel viewModel = mViewModel;
        boolean viewModelBlockedByFirmwareUpdate = false;
        java.lang.String viewModelName = null;
        android.graphics.drawable.Drawable viewModelUpdateBadge = null;
        java.lang.String viewModelInfoPlace = null;
        android.graphics.drawable.Drawable viewModelIconDrawable = null;
        int viewModelIsBlockedByFirmwareUpdateBooleanTrueViewModelIsBlockedByFirmwareUpdateBooleanFalseViewModelIsBlockedByFirmwareUpdateViewGone = 0;
        boolean viewModelIsFirmwareUpdateAvailable = false;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x2d joins 0x1 and 0x20 with property bits 0x4 and 0x8, the inputs of the error
            // icon's visibility.
            if ((dirtyFlags & 0x2dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFirmwareUpdateAvailable()
                    viewModelIsFirmwareUpdateAvailable = viewModel.isFirmwareUpdateAvailable();
                }
                if((dirtyFlags & 0x2dL) != 0) {
                    if(viewModelIsFirmwareUpdateAvailable) {
                            // 0x200 or 0x100 records whether an update is available. 0x100 is
                            // tested below, so isBlockedByFirmwareUpdate is read only when no
                            // update is available.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.infoPlace
                    viewModelInfoPlace = viewModel.getInfoPlace();
                }
            }
            // Name and icon have no property bit of their own; they refresh only on a new view
            // model or a full rebind (0x21).
            if ((dirtyFlags & 0x21L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.iconDrawable
                    viewModelIconDrawable = viewModel.getIconDrawable();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                if (viewModel != null) {
                    // read viewModel.updateBadge
                    viewModelUpdateBadge = viewModel.getUpdateBadge();
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBlockedByFirmwareUpdate()
                    viewModelBlockedByFirmwareUpdate = viewModel.isBlockedByFirmwareUpdate();
                }
        }
        // The error icon is VISIBLE when an update is available or the place is blocked. Examples:
        // available true sets 0x200, and blocked is never read but forced true, giving VISIBLE.
        // Available false and blocked true goes through 0x100, also VISIBLE. Both false, or a null
        // view model, gives GONE.
        if ((dirtyFlags & 0x2dL) != 0) {
            // read viewModel.isFirmwareUpdateAvailable() ? true : viewModel.isBlockedByFirmwareUpdate()
            if (viewModelIsFirmwareUpdateAvailable) {
                viewModelBlockedByFirmwareUpdate = true;
            }
            if((dirtyFlags & 0x2dL) != 0) {
                if(viewModelBlockedByFirmwareUpdate) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            viewModelIsBlockedByFirmwareUpdateBooleanTrueViewModelIsBlockedByFirmwareUpdateBooleanFalseViewModelIsBlockedByFirmwareUpdateViewGone = ((viewModelBlockedByFirmwareUpdate) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The update-badge drawable becomes the error icon's background whenever the view
            // model or bit 0x2 changed.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageViewIconError, viewModelUpdateBadge);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            this.imageViewIconError.setVisibility(viewModelIsBlockedByFirmwareUpdateBooleanTrueViewModelIsBlockedByFirmwareUpdateBooleanFalseViewModelIsBlockedByFirmwareUpdateViewGone);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The icon, name and info views use the androidx binding adapters, each gated by the
            // mask of the value it shows.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelInfoPlace);
        }
    }
}
