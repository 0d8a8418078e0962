/*
 * Binds the add-place form to an AddPlaceViewModel in both directions. executeBindings reads the
 * model's address listener, image URL, address and name into the autocomplete, image picker and
 * header edit text, using bits in mDirtyFlags to choose which to refresh. User edits come back
 * through the two listener objects built in the constructor. These call
 * _internalCallbackOnValueChanged and _internalCallbackOnItemSelected, which write the name and
 * the type into the current model. The bits are 0x1 for a model replaced or all fields changed,
 * 0x2 for field 547, 0x4 for field 48, and 0x8 for a full invalidate.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AddPlaceFragmentBindingImpl extends AddPlaceFragmentBinding implements com.dorrodor.generated.callback.HeaderListener.Listener, com.dorrodor.generated.callback.HeaderAndSpinnerListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The map view is located by its id rather than by a binding tag and lands in slot 5 of
        // the bindings array. The base class can then expose it even though this class binds
        // nothing to it.
        sViewsWithIds.put(com.dorrodor.R.id.map_view, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndEditTextView headerAndEditTextView;

    // listeners
    @NonNull
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback4;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndSpinnerView.HeaderAndSpinnerListener mCallback5;
    // Control all dirty flags
    private long mDirtyFlags = -1L;

    public AddPlaceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: root scroll view 0, edit text 1, spinner 2, autocomplete 3, image
        // picker 4 and map 5, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AddPlaceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[3]
            , (com.dorrodor.common.view.components.ImagePickerView) bindings[4]
            , (com.google.android.gms.maps.MapView) bindings[5]
            , (com.dorrodor.common.view.components.HeaderAndSpinnerView) bindings[2]
            );
        this.autoCompleteAddress.setTag(null);
        this.imagePickerView.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.headerAndEditTextView = (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[1];
        this.headerAndEditTextView.setTag(null);
        this.spinnerType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dorrodor.generated.callback.HeaderListener(this, 1);
        mCallback5 = new com.dorrodor.generated.callback.HeaderAndSpinnerListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the only bit that reattaches the two value-change listeners, so they are set
            // once per full invalidate, not on every model change.
            mDirtyFlags = 0x8L;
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
            setViewModel((com.dorrodor.place.edit.AddPlaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.place.edit.AddPlaceViewModel ViewModel) {
        // Moves change observation to the new model, so the old one no longer dirties this
        // binding.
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
                return onChangeViewModel((com.dorrodor.place.edit.AddPlaceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.place.edit.AddPlaceViewModel ViewModel, int fieldId) {
        if (fieldId == com.dorrodor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 547) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 48) {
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
            dirtyFlags = mDirtyFlags;
            // Swapping the flags out under the lock lets a change flagged during this pass set a
            // new bit and schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUrlImagePlace = null;
        com.dorrodor.business.model.enduser.Place viewModelAddress = null;
        java.lang.String viewModelName = null;
        com.dorrodor.place.edit.AddPlaceViewModel viewModel = mViewModel;
        com.dorrodor.common.view.components.HeaderAndAutoCompleted.OnItemSelectedListener viewModelOnAddressSelectedListener = null;

        // 0x9 means model replaced or full invalidate. The listener and the image URL have no
        // field bit of their own, so a field 547 or 48 notice alone leaves them untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            if (viewModel != null) {
                // read viewModel.onAddressSelectedListener
                viewModelOnAddressSelectedListener = viewModel.getOnAddressSelectedListener();
                // read viewModel.urlImagePlace
                viewModelUrlImagePlace = viewModel.getUrlImagePlace();
            }
        }
        // 0xd adds bit 0x4, so a field 48 notice refreshes only the address.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.address
                viewModelAddress = viewModel.getAddress();
            }
        }
        // 0xb adds bit 0x2. For example, a field 547 notice gives dirtyFlags 0x2, which matches
        // only this mask, so only the name is read and set.
        if ((dirtyFlags & 0xbL) != 0) {

            if (viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.getName();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null model these values stay null and are still passed to the setters.
            com.dorrodor.common.view.components.HeaderAndAutoCompleted.setOnItemSelectedListener(this.autoCompleteAddress, viewModelOnAddressSelectedListener);
            com.dorrodor.common.view.components.ImagePickerView.setUrlImage(this.imagePickerView, viewModelUrlImagePlace);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.dorrodor.common.view.components.HeaderAndAutoCompleted.setSelectedItem(this.autoCompleteAddress, viewModelAddress);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.dorrodor.common.view.components.HeaderAndEditTextView.setValueChangeListener(this.headerAndEditTextView, mCallback4);
            com.dorrodor.common.view.components.HeaderAndSpinnerView.setValueChangeListener(this.spinnerType, mCallback5);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.dorrodor.common.view.components.HeaderAndEditTextView.setValue(this.headerAndEditTextView, viewModelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnValueChanged(int sourceId , java.lang.String callbackArg_0) {
        // viewModel
        com.dorrodor.place.edit.AddPlaceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Edits that arrive while no model is set are dropped rather than stored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.setName(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.view.View callbackArg_0, android.view.View callbackArg_1, int callbackArg_2) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dorrodor.place.edit.AddPlaceViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Only the int argument reaches the model; both View arguments are ignored.
            viewModel.setType(callbackArg_2);
        }
    }
}
