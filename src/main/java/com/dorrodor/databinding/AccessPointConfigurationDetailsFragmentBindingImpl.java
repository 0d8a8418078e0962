/*
 * Binds the details layout to an AccessPointConfigurationDetailsViewModel: it fills six
 * HeaderAndButtonView rows with strings read from the model and exposes the RecyclerView.
 * setViewModel registers the model for change notifications, sets bit 0 of mDirtyFlags and asks
 * for a rebind. onFieldChange sets the same bit when the model reports a change, and invalidateAll
 * sets bit 1. executeBindings then snapshots and clears the flags under the lock and, if either
 * bit was set, reads all six values and writes them to the rows in one pass.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

@SuppressWarnings("unchecked")
public class AccessPointConfigurationDetailsFragmentBindingImpl extends AccessPointConfigurationDetailsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id, at slot 7; slots 0 to 6 are the scroll view root
        // and the six rows, which mapBindings finds through their tags.
        sViewsWithIds.put(R.ViewIds.recycler_view_parameters, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView2;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView3;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView4;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView5;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView6;

    public AccessPointConfigurationDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 sizes the bindings array for slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccessPointConfigurationDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the view model; only the RecyclerView goes
        // to the superclass, while the root and rows stay in this class's private fields.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Each tagged view is cast and kept in a private field for executeBindings, and its tag is
        // cleared now that mapBindings no longer needs it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Runs after every row field is assigned, because the scheduled pass writes to all six.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, which the 0x3 mask in executeBindings treats the same as a
                // model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any setViewModel call until executeBindings has
            // taken and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 847 is the only one handled; the cast throws ClassCastException for a value of
        // another type, and other ids return false.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationDetailsViewModel ViewModel) {
        // Moves observable slot 0 to the new model and drops the listener on the previous one, so
        // later changes from this model arrive in onFieldChange; passing null only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 records the model change even when a rebind is already pending, so the next
            // pass rereads every value.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners observing this binding that the variable with id 847 changed.
        notifyPropertyChanged(847);
        // Schedules executeBindings rather than running it, so several setViewModel calls before
        // the next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationDetailsViewModel ViewModel, int fieldId) {
        // Only field id 0 sets bit 0 and returns true, which makes ViewDataBinding schedule a
        // rebind; any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that arrives while the views are being
        // written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once, so a concurrent setViewModel cannot swap the model halfway
        // through the pass.
        com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationDetailsViewModel viewModel = mViewModel;
        // All six strings start as null and stay null when no model is set, so each row is then
        // given null.
        java.lang.String viewModelGetAccessPointTypeToString = null;
        java.lang.String viewModelGetClientFullName = null;
        java.lang.String viewModelGetAccessPointNameToString = null;
        java.lang.String viewModelGetLocalizerDateToString = null;
        java.lang.String viewModelGetNameToString = null;
        java.lang.String viewModelGetSiteNameToString = null;

        // Mask 0x3 covers bit 0 (model) and bit 1 (full rebind); for example, after construction
        // the flags are 0x2, 0x2 & 0x3 = 2, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips every getter and leaves the six locals null; the two getters
                // that take a Context receive the root view's context.
                if (viewModel != null) {
                    // read viewModel.getAccessPointType(context)
                    viewModelGetAccessPointTypeToString = viewModel.getAccessPointType(getRoot().getContext());
                    // read viewModel.getClientFullName()
                    viewModelGetClientFullName = viewModel.getClientFullName();
                    // read viewModel.getAccessPointName()
                    viewModelGetAccessPointNameToString = viewModel.getAccessPointName();
                    // read viewModel.getLocalizerDate(context)
                    viewModelGetLocalizerDateToString = viewModel.getLocalizerDate(getRoot().getContext());
                    // read viewModel.getName()
                    viewModelGetNameToString = viewModel.getName();
                    // read viewModel.getSiteName()
                    viewModelGetSiteNameToString = viewModel.getSiteName();
                }
        }
        // Same mask as above, so rows are written only on passes that also read the values; a pass
        // with neither bit set leaves every row untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each row receives one value: mboundView1 the name, 2 the date, 3 the access point
            // name, 4 the type, 5 the site name and 6 the client's full name.
            com.dorrodor.common.view.components.HeaderAndButtonView.setValue(this.mboundView1, viewModelGetNameToString);
            com.dorrodor.common.view.components.HeaderAndButtonView.setValue(this.mboundView2, viewModelGetLocalizerDateToString);
            com.dorrodor.common.view.components.HeaderAndButtonView.setValue(this.mboundView3, viewModelGetAccessPointNameToString);
            com.dorrodor.common.view.components.HeaderAndButtonView.setValue(this.mboundView4, viewModelGetAccessPointTypeToString);
            com.dorrodor.common.view.components.HeaderAndButtonView.setValue(this.mboundView5, viewModelGetSiteNameToString);
            com.dorrodor.common.view.components.HeaderAndButtonView.setValue(this.mboundView6, viewModelGetClientFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
