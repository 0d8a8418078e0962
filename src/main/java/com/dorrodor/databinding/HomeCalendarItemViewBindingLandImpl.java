/*
 * Binds one calendar event to the container, icon, description, access-point name and start-time
 * views of home_calendar_item_view. It follows the same flow as HomeCalendarItemViewBindingImpl,
 * except that a row with no event model is made GONE rather than INVISIBLE. Setters mark dirty
 * bits and request a rebind. executeBindings applies the event model's values, plus a one-time
 * setup for the click listener and icon tint. A click calls the home model's openEventDetails with
 * the event.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeCalendarItemViewBindingLandImpl extends HomeCalendarItemViewBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView2;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView3;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView4;
    /**
     * The single click callback, created with source id 1 and attached to the container during
     * setup.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    /**
     * Bits: 0x1 for the home model, 0x2 for the event model, 0x4 for setup; after construction it
     * changes only under synchronized(this).
     */
    private long mDirtyFlags;

    public HomeCalendarItemViewBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 5 views of the layout, in the index order read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeCalendarItemViewBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observed slots, slot 0 for the home model and slot 1 for the event model.
        super(bindingComponent, root, 2
            );
        // This value is replaced with 0x4 by the invalidateAll call that ends the constructor.
        this.mDirtyFlags = 0xffffffffffffffffL;
        // initialize views
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags frees them once mapBindings has used them to find the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        // The initial bind runs with 0x4, which passes both the setup check and mask 0x6. A fresh
        // row is therefore GONE until an event model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            // The two known variable ids go to their typed setters; any other id yields false.
            if (368 == variableId) {
                setHomeViewModel((com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel) variable);
            }
            else if (847 == variableId) {
                setViewModel((com.dorrodor.calendar.viewmodel.EventDetailsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel HomeViewModel) {
        // Re-points the slot-0 observer at the new model; whole-object changes on it then mark bit
        // 0x1 through onFieldChange.
        updateRegistration(0, HomeViewModel);
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own observers first, then schedules the rebind.
        notifyPropertyChanged(368);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorrodor.calendar.viewmodel.EventDetailsViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; unknown slots return false so nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModel((com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dorrodor.calendar.viewmodel.EventDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModel(com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel HomeViewModel, int fieldId) {
        // Single-property notifications are ignored here; only BR._all sets the dirty bit and
        // returns true.
        if (fieldId == com.dorrodor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.calendar.viewmodel.EventDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == com.dorrodor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Draining the flags under the lock lets concurrent setters queue another pass instead
            // of being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFullDescriptionLabel = null;
        com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel homeViewModel = mHomeViewModel;
        android.graphics.drawable.Drawable viewModelIconDrawable = null;
        org.joda.time.DateTime viewModelBeginDateTimestamp = null;
        int viewModelBackgroundColor = 0;
        java.lang.String viewModelAccessPointName = null;
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelAccessPointCategoryIconDrawable = null;
        int viewModelVisibility = 0;
        boolean viewModelExists = false;
        boolean accessPointNameMissing = false;
        int accessPointNameVisibility = 0;

        // Entered for an event-model change or setup (mask 0x6); a home-model change by itself
        // causes no view update.
        if ((dirtyFlags & 0x6L) != 0) {


            // Every getter taking a Context is handed the root view's context; without a model all
            // values stay at their defaults.
            if (viewModel != null) {
                // read viewModel.getBackgroundColor(getRoot().getContext())
                viewModelBackgroundColor = viewModel.getBackgroundColor(getRoot().getContext());
                // read viewModel.getFullDescriptionLabel(getRoot().getContext())
                viewModelFullDescriptionLabel = viewModel.getFullDescriptionLabel(getRoot().getContext());
                // read viewModel.getAccessPointName()
                viewModelAccessPointName = viewModel.getAccessPointName();
                // read viewModel.getIconDrawable(getRoot().getContext())
                viewModelIconDrawable = viewModel.getIconDrawable(getRoot().getContext());
                // read viewModel.getAccessPointCategoryIconDrawable(getRoot().getContext())
                viewModelAccessPointCategoryIconDrawable = viewModel.getAccessPointCategoryIconDrawable(getRoot().getContext());
                // read viewModel.getBeginDateTimestamp()
                viewModelBeginDateTimestamp = viewModel.getBeginDateTimestamp();
            }
            // read (viewModel) != (null)
            viewModelExists = (viewModel) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelExists) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read (viewModel) != (null) ? 0 : 8
            viewModelVisibility = ((viewModelExists) ? (0) : (8));
            // read (viewModel.getAccessPointName()) == (null)
            accessPointNameMissing = (viewModelAccessPointName) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(accessPointNameMissing) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read (viewModel.getAccessPointName()) == (null) ? 8 : 0
            accessPointNameVisibility = ((accessPointNameMissing) ? (8) : (0));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A color of 0, the default with no event model, produces a transparent background
            // drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundColor));
            // The visibility is 0 (VISIBLE) with an event model and 8 (GONE) without, so an empty
            // row takes no space at all.
            this.mboundView0.setVisibility(viewModelVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFullDescriptionLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView3, viewModelAccessPointCategoryIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAccessPointName);
            // 8 (GONE) when the access-point name is null; a non-null name, even empty, keeps the
            // line and its drawable shown.
            this.mboundView3.setVisibility(accessPointNameVisibility);
            // The start time goes through the static setDateTimeText, which receives null when no
            // event model is set.
            com.dorrodor.common.view.components.SCTextViewNoLineSpacing.setDateTimeText(this.mboundView4, viewModelBeginDateTimestamp);
        }
        // Setup work runs on the first bind or after invalidateAll, never for plain model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback168);
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.mboundView1, com.dorrodor.utils.SCColor.scPrimaryDarkest.get());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel homeViewModel = mHomeViewModel;
        // viewModel != null
        boolean viewModelSet = false;
        // viewModel != null && homeViewModel != null
        boolean bothViewModelsSet = false;
        // Reading both fields once into locals keeps the null checks and the call on the same pair
        // of objects.
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel viewModel = mViewModel;
        viewModelSet = (viewModel) != (null);
        if (viewModelSet) {


            bothViewModelsSet = (homeViewModel) != (null);
        }


        bothViewModelsSet = viewModelSet && bothViewModelsSet;
        // Both models must be non-null; with either missing, the click is silently dropped.
        if (bothViewModelsSet) {



            // viewModel.getEvent()
            homeViewModel.openEventDetails(viewModel.getEvent());
        }
    }
}
