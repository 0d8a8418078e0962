/*
 * Implements the horizontal-selection card binding. The constructor maps the layout's five views.
 * Each change to the view model, or to one of its observed properties, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears those bits, reads only the model
 * properties they need, and pushes them to the status view, the check image and the name text.
 * Bits 0x1 to 0x8 come from setViewModel and onChangeViewModel, and 0x10 from invalidateAll.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AccessPointCardViewHorizontalSelectionBindingImpl extends AccessPointCardViewHorizontalSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // layoutContainer has an id but no binding expression, so it is found by id and stored at
        // index 4 of the bindings array; the other four views are located by their binding tags.
        sViewsWithIds.put(R.ViewIds.layoutContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView3;

    public AccessPointCardViewHorizontalSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccessPointCardViewHorizontalSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the view model itself, observed through updateRegistration.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.AccessPointStatusView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views.
        this.accessPointStatusView.setTag(null);
        this.cardViewAccessPoint.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone overlaps every mask in executeBindings
                // (0x1f, 0x19, 0x11, 0x17), so all three view groups are redone.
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
        // 847 is the id setVariable accepts for the view model; any other id returns false and
        // leaves the binding unchanged.
        if (847 == variableId) {
            setViewModel((com.dorrodor.dashboard.viewmodel.DashboardCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.dashboard.viewmodel.DashboardCardViewModel ViewModel) {
        // Moves the observer from the old model to the new one in local slot 0, so its property
        // changes come back through onFieldChange; passing null just drops the observer.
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
                return onChangeViewModel((com.dorrodor.dashboard.viewmodel.DashboardCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.dashboard.viewmodel.DashboardCardViewModel ViewModel, int fieldId) {
        // fieldId 0 means all properties changed and marks the whole model dirty; each other
        // matched id maps to one bit, and false means the change does not concern this layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 654) {
            synchronized(this) {
                    // Bit 0x2, and 0x4 below, feed only the 0x17 mask, so these changes refresh
                    // just the status view.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 689) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    // Bit 0x8 feeds only the 0x19 mask, refreshing the check image's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing under the lock lets a change that arrives during binding schedule
            // a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelChecked = false;
        com.dorrodor.business.model.accesspoint.AccessPoint viewModelAccessPoint = null;
        boolean viewModelSelectionMode = false;
        com.dorrodor.dashboard.viewmodel.DashboardCardViewModel viewModel = mViewModel;
        int viewModelTextColorGet = 0;
        com.dorrodor.utils.SCColor viewModelTextColor = null;
        com.dorrodor.utils.SCColor viewModelRealTimeStatusColor = null;
        int viewModelCheckedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelName = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x1 | 0x8 | 0x10: a new model, the property behind bit 0x8, or a full
            // invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.isChecked();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelChecked) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.checked ? View.VISIBLE : View.GONE
                viewModelCheckedViewVISIBLEViewGONE = ((viewModelChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                if ((dirtyFlags & 0x11L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.textColor
                            viewModelTextColor = viewModel.getTextColor();
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }


                        // With no SCColor, 0 goes to setTextColor, which as an ARGB int is fully
                        // transparent.
                        if (viewModelTextColor != null) {
                            // read viewModel.textColor.get()
                            viewModelTextColorGet = viewModelTextColor.get();
                        }
                }
            // 0x17 = 0x1 | 0x2 | 0x4 | 0x10; the access point, status color and selection mode are
            // read together because setTypeAndStatus takes all three.
            if ((dirtyFlags & 0x17L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.realTimeStatusColor
                        viewModelRealTimeStatusColor = viewModel.getRealTimeStatusColor();
                        // read viewModel.selectionMode
                        viewModelSelectionMode = viewModel.getSelectionMode();
                        // read viewModel.accessPoint
                        viewModelAccessPoint = viewModel.getAccessPoint();
                    }
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {

            com.dorrodor.common.view.components.AccessPointStatusView.setTypeAndStatus(this.accessPointStatusView, viewModelAccessPoint, viewModelRealTimeStatusColor, viewModelSelectionMode);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(viewModelCheckedViewVISIBLEViewGONE);
        }
        // 0x11 covers only a new model or a full invalidation, so no observed property bit
        // refreshes the name or its color.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelName);
            this.mboundView3.setTextColor(viewModelTextColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
