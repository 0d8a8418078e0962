/*
 * Keeps the add-access-point card's views in step with an AddAccessPointCardViewModel by tracking
 * which inputs changed in a bit set. setViewModel or setVariable stores the model and registers it
 * as observed slot 0. Field-change callbacks from that model set one bit per property in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, reads from the model
 * only what the bits ask for, and then updates the card's clickability, the inner layout's
 * background colour and the image tint. invalidateAll sets bit 0x10, which is part of every mask,
 * so it forces all three updates.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.databinding.adapters.Converters;

import com.dorrodor.common.view.components.ReColorImageView;
import com.dorrodor.utils.SCColor;

public class AddAccessPointFromPlaceCardViewBindingImpl extends AddAccessPointFromPlaceCardViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.cardview.widget.CardView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.ImageView mboundView2;

    static {
        sIncludes = null;
        // A null id table means mapBindings only collects the three views present in the layout,
        // in slots 0 to 2.
        sViewsWithIds = null;
    }

    public AddAccessPointFromPlaceCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddAccessPointFromPlaceCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: slot 0, which setViewModel uses for the view model
        // registration.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is included in masks 0x13, 0x15 and 0x19, so this alone recomputes and
                // rewrites all three view properties on the next rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 847 is the only one accepted. It is routed to setViewModel, and any other id returns
        // false without touching state.
        if (847 == variableId) {
            setViewModel((com.dorrodor.dashboard.viewmodel.AddAccessPointCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dorrodor.dashboard.viewmodel.AddAccessPointCardViewModel ViewModel) {
        // Registering in slot 0 before storing the field makes later changes on this model reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so swapping the model, including to null, refreshes all
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.dashboard.viewmodel.AddAccessPointCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.dashboard.viewmodel.AddAccessPointCardViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole model (bit 0x1). Ids 273, 73 and 371 set bits 0x2, 0x4 and
        // 0x8, which feed masks 0x13, 0x15 and 0x19 respectively. For example, a change with id 73
        // sets 0x4, and then only the background is recomputed. An unknown id returns false and
        // schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 273: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 73: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 371: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes that arrive during this pass set
            // fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SCColor backgroundColorViewModelBackgroundColor = null;
        SCColor iconBackgroundColorViewModelIconBackgroundColor = null;
        com.dorrodor.dashboard.viewmodel.AddAccessPointCardViewModel viewModel = mViewModel;
        int backgroundColorViewModelGetBackgro = 0;
        int iconBackgroundColorViewModelGetIconBackgro = 0;
        boolean viewModelIsEnabled = false;

        // 0x1f is the union of all five bits. The three inner masks each combine the model bit
        // 0x1, the invalidate bit 0x10 and one property bit.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    // A null model or a null colour holder leaves the int at 0, so the tint and
                    // background receive 0 rather than failing.
                    if (viewModel != null) {
                        // read viewModel.iconBackgroundColor
                        iconBackgroundColorViewModelIconBackgroundColor = viewModel.getIconBackgroundColor();
                    }


                    if (iconBackgroundColorViewModelIconBackgroundColor != null) {
                        // read viewModel.iconBackgroundColor.get()
                        iconBackgroundColorViewModelGetIconBackgro = iconBackgroundColorViewModelIconBackgroundColor.get();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundColor
                        backgroundColorViewModelBackgroundColor = viewModel.getBackgroundColor();
                    }


                    if (backgroundColorViewModelBackgroundColor != null) {
                        // read viewModel.backgroundColor.get()
                        backgroundColorViewModelGetBackgro = backgroundColorViewModelBackgroundColor.get();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    // With no model, clickability falls back to false.
                    if (viewModel != null) {
                        // read viewModel.isEnabled()
                        viewModelIsEnabled = viewModel.isEnabled();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.mboundView0.setClickable(viewModelIsEnabled);
        }
        // setBackground is only called on SDK level 16 and above, so on older devices the
        // background is never written from the model.
        if ((dirtyFlags & 0x15L) != 0 && getBuildSdkInt() >= 16) {
            this.mboundView1.setBackground(Converters.convertColorToDrawable(backgroundColorViewModelGetBackgro));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The tint goes through ReColorImageView's static helper, so the target is the plain
            // ImageView in slot 2.
            ReColorImageView.setSrcAtopTintColor(this.mboundView2, iconBackgroundColorViewModelGetIconBackgro);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.enabled
        flag 2 (0x4L): viewModel.backgroundColor
        flag 3 (0x8L): viewModel.iconBackgroundColor
        flag 4 (0x10L): null
    flag mapping end*/
}
