/*
 * Binds one event row. An EventDetailsViewModel supplies the row background, the row visibility,
 * an icon, a description, an access-point name with its category icon, and a start timestamp. A
 * HomeForInstallerViewModel receives row clicks through openEventDetails. Setters and change
 * callbacks only set bits in mDirtyFlags under the instance lock and ask for a rebind;
 * executeBindings later takes and clears those bits and writes fresh values into the five views.
 * Bit 0x1 marks the home view model, 0x2 the event view model and 0x4 a full refresh; because the
 * constructor ends with invalidateAll, the first pass also installs the click listener and the
 * image tint.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HomeCalendarItemViewBindingSw600dpImpl extends HomeCalendarItemViewBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback218;

    public HomeCalendarItemViewBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 5 view slots; this layout
        // has no included layouts and no id-only views, so both tables passed in are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeCalendarItemViewBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots: slot 0 for the home view model and slot 1 for the
        // event view model, matching the indexes later given to updateRegistration.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag drops the layout marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links this binding to the root view, so later binding lookups on that view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback218 = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and the callback are assigned, because the first
        // binding pass writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits; 0x4 alone is enough
                // because both update blocks in executeBindings test a mask that contains it (0x6
                // and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from the home view model alone, even
            // though that bit by itself changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 368 is the id that setHomeViewModel announces through notifyPropertyChanged, and 847 is
        // the one setViewModel announces; any other id leaves the binding untouched and returns
        // false.
        if (368 == variableId) {
            // The cast throws ClassCastException if a value of another type arrives under this id.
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
        // Moves observer slot 0 from the previous home view model to the new one, so notifications
        // from the old object stop reaching onFieldChange.
        updateRegistration(0, HomeViewModel);
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Neither update block in executeBindings tests bit 0x1, because the home view model
            // is read only when the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(368);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorrodor.calendar.viewmodel.EventDetailsViewModel ViewModel) {
        // Slot 1 tracks the event view model, so its change notifications arrive at onFieldChange
        // with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next executeBindings rereads every event
            // value and rewrites the row views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the home view model, 1 for
        // the event view model; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModel((com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dorrodor.calendar.viewmodel.EventDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModel(com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel HomeViewModel, int fieldId) {
        // Only field id 0 marks the object dirty; a notification for any specific property id
        // returns false, so it schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.calendar.viewmodel.EventDetailsViewModel ViewModel, int fieldId) {
        // As with the home view model, only field id 0 counts, and here it sets bit 0x2.
        if (fieldId == 0) {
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
            // The flags are copied and cleared inside one lock, so a setter that runs during this
            // pass sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass uses one consistent pair of view
        // models even if a setter replaces them meanwhile.
        com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel homeViewModel = mHomeViewModel;
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel viewModel = mViewModel;
        // These defaults reach the views when the event view model is null: colour 0 and null
        // strings, drawables and timestamp.
        int viewModelBackgroundColor = 0;
        java.lang.String viewModelFullDescriptionLabel = null;
        java.lang.String viewModelAccessPointName = null;
        int viewModelVisibility = 0;
        int viewModelAccessPointNameViewVisibility = 0;
        android.graphics.drawable.Drawable viewModelAccessPointCategoryIconDrawable = null;
        org.joda.time.DateTime viewModelBeginDateTimestamp = null;
        android.graphics.drawable.Drawable viewModelIconDrawable = null;

        // Entered for bit 0x2 or 0x4, that is after setViewModel, after a change notification from
        // the event view model, or after invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each getter that needs resources receives the root view's Context; with a null
                // view model none of them is called.
                if (viewModel != null) {
                    // read viewModel.getBackgroundColor(context)
                    viewModelBackgroundColor = viewModel.getBackgroundColor(getRoot().getContext());
                    // read viewModel.getFullDescriptionLabel(context)
                    viewModelFullDescriptionLabel = viewModel.getFullDescriptionLabel(getRoot().getContext());
                    // read viewModel.getAccessPointName()
                    viewModelAccessPointName = viewModel.getAccessPointName();
                    // read viewModel.getIconDrawable(context)
                    viewModelIconDrawable = viewModel.getIconDrawable(getRoot().getContext());
                    // read viewModel.getAccessPointCategoryIconDrawable(context)
                    viewModelAccessPointCategoryIconDrawable = viewModel.getAccessPointCategoryIconDrawable(getRoot().getContext());
                    // read viewModel.getBeginDateTimestamp()
                    viewModelBeginDateTimestamp = viewModel.getBeginDateTimestamp();
                }


                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel.getAccessPointName() == null
                boolean viewModelJavaLangObjectNull1 = false;

                // Worked case: with a null view model the row becomes INVISIBLE, so it keeps its
                // space, and because the name stays null the name view becomes GONE; with a view
                // model whose access-point name is null, only the name view is GONE.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                viewModelJavaLangObjectNull1 = (viewModelAccessPointName) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelJavaLangObjectNull1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }


                // read viewModel != null ? View.VISIBLE : View.INVISIBLE
                viewModelVisibility = ((viewModelJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModel.getAccessPointName() == null ? View.GONE : View.VISIBLE
                viewModelAccessPointNameViewVisibility = ((viewModelJavaLangObjectNull1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Uses the same mask as the block above, so the values are written in exactly the passes
        // that computed them.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model the colour stays 0, which convertColorToDrawable turns into a
            // ColorDrawable of that value rather than removing the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundColor));
            this.mboundView0.setVisibility(viewModelVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFullDescriptionLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView3, viewModelAccessPointCategoryIconDrawable);
            // The category icon is drawn at the start of the same text view that shows the name,
            // so the visibility set next hides or shows both together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAccessPointName);
            this.mboundView3.setVisibility(viewModelAccessPointNameViewVisibility);
            // Formatting of the timestamp is left to the static setDateTimeText; a null timestamp
            // is passed through when there is no view model.
            com.dorrodor.common.view.components.SCTextViewNoLineSpacing.setDateTimeText(this.mboundView4, viewModelBeginDateTimestamp);
        }
        // Runs only after invalidateAll, because the listener and the tint read no bound variable.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback218);
            // The tint colour is read from SCColor.scPrimaryDarkest at this moment; a later change
            // to it reaches the icon only after another invalidateAll.
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.mboundView1, com.dorrodor.utils.SCColor.scPrimaryDarkest.get());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dorrodor.calendar.viewmodel.EventDetailsViewModel viewModel = mViewModel;
        // homeViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // homeViewModel
        com.dorrodor.installer.home.viewmodel.HomeForInstallerViewModel homeViewModel = mHomeViewModel;



        // Both view models are read once at click time. If either is null the click does nothing;
        // otherwise the home view model is asked to open the event this row shows. sourceId is not
        // checked because this binding creates one callback, with id 1.
        viewModelJavaLangObjectNull1 = (viewModel) != (null);
        viewModelJavaLangObjectNull = (homeViewModel) != (null);


        if (viewModelJavaLangObjectNull && viewModelJavaLangObjectNull1) {



                // read homeViewModel.openEventDetails(viewModel.getEvent())
                homeViewModel.openEventDetails(viewModel.getEvent());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.getAccessPointName() == null ? View.GONE : View.VISIBLE (false)
        flag 4 (0x10L): viewModel.getAccessPointName() == null ? View.GONE : View.VISIBLE (true)
        flag 5 (0x20L): viewModel != null ? View.VISIBLE : View.INVISIBLE (false)
        flag 6 (0x40L): viewModel != null ? View.VISIBLE : View.INVISIBLE (true)
    flag mapping end*/
    //end
}
