/*
 * Binds the place details screen's views to a PlaceDetailsViewModel. It shows the place name in a
 * text view and in the toolbar title, shows its icon and a paired access point count, and switches
 * between the swipe refresh layout and the save button. Setting a view model, or a change reported
 * by the registered view model, sets bits in mDirtyFlags. requestRebind later runs
 * executeBindings, which snapshots and clears those bits and rewrites only the views whose bits
 * are set. A click on the save button goes through a generated callback into
 * _internalCallbackOnClick, which forwards it to the view model.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlaceDetailsFragmentBindingImpl extends PlaceDetailsFragmentBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array: these six views are found by id, while slots
     * 0 to 6 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.app_bar_layout, 7);
        sViewsWithIds.put(com.dorrodor.R.id.collapsing_toolbar, 8);
        sViewsWithIds.put(com.dorrodor.R.id.container_background, 9);
        sViewsWithIds.put(com.dorrodor.R.id.background, 10);
        sViewsWithIds.put(com.dorrodor.R.id.containerRecycleView, 11);
        sViewsWithIds.put(com.dorrodor.R.id.recycler_view, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PlaceDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PlaceDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed object, the view model, which setViewModel
        // registers as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.dorrodor.common.view.components.SCTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.buttonSave.setTag(null);
        this.imageViewIcon.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, so every view gets its initial value and the click
        // listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask tested in executeBindings includes it,
                // so a full rebind rewrites every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including ones added by onChangeViewModel since the last pass,
            // means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 847 is accepted; any other id returns false and stores nothing.
        if (847 == variableId) {
            setViewModel((com.dorrodor.place.details.PlaceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.place.details.PlaceDetailsViewModel ViewModel) {
        // Registers the new view model as local field 0, so its property change notifications
        // arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of masks 0xb, 0xd and 0x9, so a new or null view model refreshes the
            // name, icon, count and visibilities, but not the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.place.details.PlaceDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.place.details.PlaceDetailsViewModel ViewModel, int fieldId) {
        // Field 0 means any property may have changed, so it marks the whole view model dirty.
        // Field 806 only touches the paired count text, and 655 only the visibility pair. Unknown
        // ids return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 806) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 655) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change reported while views are
            // being updated sets fresh bits for another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGetString = null;
        int viewModelRecycleViewVisibleInt0Int8 = 0;
        int viewModelRecycleViewVisibleInt0 = 0;
        android.graphics.drawable.Drawable viewModelIconDrawable = null;
        boolean viewModelRecycleViewVisibleInt8 = false;
        // Reads mViewModel once, so every read in this pass uses the same object even if
        // setViewModel runs meanwhile.
        com.dorrodor.place.details.PlaceDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelTotalPairedAccessPoints = null;
        boolean viewModelRecycleViewVisible = false;

        // With a null view model each value keeps its default above: null text and drawable, and
        // recycleViewVisible false.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb is bits 0x8, 0x2 and 0x1, so the count is reread on a full rebind, on a new
            // view model, or when field 806 changes.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalPairedAccessPoints
                    viewModelTotalPairedAccessPoints = viewModel.getTotalPairedAccessPoints();
                }
            }
            // Example: recycleViewVisible true gives swipeRefreshLayout View.VISIBLE and
            // buttonSave View.GONE; false gives the reverse, so exactly one of the two is shown.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.recycleViewVisible
                    viewModelRecycleViewVisible = viewModel.getRecycleViewVisible();
                }
                if(viewModelRecycleViewVisible) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }

                // read viewModel.recycleViewVisible ? View.VISIBLE : View.GONE
                viewModelRecycleViewVisibleInt0 = ((viewModelRecycleViewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !viewModel.recycleViewVisible
                viewModelRecycleViewVisibleInt8 = !viewModelRecycleViewVisible;
                if(viewModelRecycleViewVisibleInt8) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }

                // read viewModel.recycleViewVisible ? View.GONE : View.VISIBLE
                viewModelRecycleViewVisibleInt0Int8 = ((viewModelRecycleViewVisibleInt8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x9 is bits 0x8 and 0x1, so name and icon are reread only on a full rebind or a
            // new view model, not on field 806 or 655.
            if ((dirtyFlags & 0x9L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelNameGetString = viewModel.getName();
                    // read viewModel.iconDrawable
                    viewModelIconDrawable = viewModel.getIconDrawable();
                }
            }
        }
        // The listener is tied to the full-rebind bit only, so it is attached after construction
        // or invalidateAll, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonSave.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // buttonSave takes the inverse of the list visibility computed above.
            this.buttonSave.setVisibility(viewModelRecycleViewVisibleInt0Int8);
            this.swipeRefreshLayout.setVisibility(viewModelRecycleViewVisibleInt0);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewIcon, viewModelIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGetString);
            // The same name string feeds both the name text view and the toolbar title.
            this.toolbar.setTitle(viewModelNameGetString);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTotalPairedAccessPoints);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dorrodor.place.details.PlaceDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Works on the local copy, so the null check and the call see the same object; sourceId is
        // not consulted because only one callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // With no view model the click does nothing.
            viewModel.onAddAccessPoint();
        }
    }

}
