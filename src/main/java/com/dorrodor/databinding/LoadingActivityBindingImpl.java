/*
 * Concrete loading_activity binding that keeps its views in step with an observable
 * SCLoadingActivityViewModel. setLoadingViewModel and onFieldChange only set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings later snapshots and clears those
 * bits, reads only the model values whose bits are dirty, and writes them to the close image's
 * listener and visibility and to the two text views. Bit 0x1 means a new model, 0x2 to 0x8 each
 * mean one property changed, and 0x10 from invalidateAll forces everything.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class LoadingActivityBindingImpl extends LoadingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expression are placed by id into slots 5 to 8; slots 0 to
        // 4 are found through their tags.
        sViewsWithIds.put(R.ViewIds.loader_view, 5);
        sViewsWithIds.put(R.ViewIds.image_view_result, 6);
        sViewsWithIds.put(R.ViewIds.button_resend, 7);
        sViewsWithIds.put(R.ViewIds.button_ok, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Close image: executeBindings sets its click listener and visibility from the model.
     */
    @NonNull
    private final com.dorrodor.common.view.components.ReColorImageView mboundView4;

    public LoadingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indices 0 to 8, the highest being the button_ok slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoadingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which updateRegistration and onFieldChange
        // use for the view model.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.RaisedButton) bindings[8]
            , (com.dorrodor.common.view.components.FlatButton) bindings[7]
            , (com.dorrodor.common.view.components.DoubleReColorImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (com.dorrodor.common.view.components.SCTextView) bindings[3]
            , (com.dorrodor.common.view.components.SCTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.ReColorImageView) bindings[4];
        this.mboundView4.setTag(null);
        // The text views carry binding expressions, so they were found by tag, and their tags are
        // cleared like those of the other tagged views.
        this.textViewDescription.setTag(null);
        this.textViewMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It falls inside every mask executeBindings tests,
                // so the first pass writes all four bound properties even before a model is set.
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
        // 471 is the id this binding accepts for the loading view model; any other id returns
        // false and leaves the state unchanged.
        if (471 == variableId) {
            setLoadingViewModel((com.dorrodor.common.view.SCLoadingActivity.SCLoadingActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingViewModel(@Nullable com.dorrodor.common.view.SCLoadingActivity.SCLoadingActivityViewModel LoadingViewModel) {
        // Moves the slot 0 change listener from the old model to the new one, so later property
        // changes reach onFieldChange; passing null only drops the old registration.
        updateRegistration(0, LoadingViewModel);
        this.mLoadingViewModel = LoadingViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model refreshes all four
            // bound properties.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the loading view model property changed, then
        // schedules executeBindings.
        notifyPropertyChanged(471);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingViewModel((com.dorrodor.common.view.SCLoadingActivity.SCLoadingActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingViewModel(com.dorrodor.common.view.SCLoadingActivity.SCLoadingActivityViewModel LoadingViewModel, int fieldId) {
        // Field id 0 means the whole model changed and is treated like setting a new model. The
        // other ids each mark one property bit, and the flag map below ties 0x2 to message, 0x4 to
        // description and 0x8 to closeButtonVisible. Returning true tells the base class to
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 510) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown field ids leave the flags untouched and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so bits set by changes arriving during this
        // pass are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one model even if the setter runs
        // meanwhile.
        com.dorrodor.common.view.SCLoadingActivity.SCLoadingActivityViewModel loadingViewModel = mLoadingViewModel;
        java.lang.String loadingViewModelDescription = null;
        // These defaults are used when the model is null: null texts, a null listener and GONE,
        // since false maps to GONE.
        int loadingViewModelIsCloseButtonViso = 0;
        android.view.View.OnClickListener loadingViewModelCloseButtonListener = null;
        boolean loadingViewModelIsCloseButtonVis = false;
        java.lang.String loadingViewModelMessage = null;

        // 0x1f covers bits 0 to 4; if none of them is set, no model values are read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a change with field id 510 sets only 0x2. The 0x15 mask misses, so the
            // description is neither read nor rewritten, while 0x13 matches and only the message
            // is refreshed.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (loadingViewModel != null) {
                        // read loadingViewModel.description
                        loadingViewModelDescription = loadingViewModel.getDescription();
                    }
            }
            if ((dirtyFlags & 0x11L) != 0) {

                    if (loadingViewModel != null) {
                        // read loadingViewModel.closeButtonListener
                        loadingViewModelCloseButtonListener = loadingViewModel.closeButtonListener;
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (loadingViewModel != null) {
                        // read loadingViewModel.message
                        loadingViewModelMessage = loadingViewModel.getMessage();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (loadingViewModel != null) {
                        // read loadingViewModel.isCloseButtonVisible()
                        loadingViewModelIsCloseButtonVis = loadingViewModel.isCloseButtonVisible();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(loadingViewModelIsCloseButtonVis) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // true gives View.VISIBLE; false, or a null model, gives View.GONE.
                loadingViewModelIsCloseButtonViso = (loadingViewModelIsCloseButtonVis) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // The listener is rewritten only on a new model or a full refresh, because no
        // single-property bit belongs to it.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView4.setOnClickListener(loadingViewModelCloseButtonListener);
        }
        // Visibility is rewritten on a new model, a full refresh, or bit 0x8 alone.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView4.setVisibility(loadingViewModelIsCloseButtonViso);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, loadingViewModelDescription);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMessage, loadingViewModelMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingViewModel
        flag 1 (0x2L): loadingViewModel.message
        flag 2 (0x4L): loadingViewModel.description
        flag 3 (0x8L): loadingViewModel.closeButtonVisible
        flag 4 (0x10L): null
        flag 5 (0x20L): loadingViewModel.closeButtonVisible ? VISIBLE : GONE
        flag 6 (0x40L): loadingViewModel.closeButtonVisible ? VISIBLE : GONE
    flag mapping end*/
}
