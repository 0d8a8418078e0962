/*
 * Binds the same address model to a different layout of the same dialog. A single root layout
 * holds the four address fields plus the map and country views, with no orientation, margin or
 * padding bindings. Model values reach the fields in executeBindings when the model is set or
 * after invalidateAll. Edits return through four HeaderListener callbacks, which are dispatched by
 * source id to the model's setup methods. showVertically is stored but never read during binding,
 * so changing it schedules nothing here.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

public class CompleteAddressDialogFragmentBindingLandImpl extends CompleteAddressDialogFragmentBinding implements com.dorrodor.generated.callback.HeaderListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The map and country views have ids but no bindings, so mapBindings places them at indices 5
     * and 6 by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.ViewIds.map, 5);
        sViewsWithIds.put(R.ViewIds.auto_complete_country, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    /**
     * The array has 7 slots: 0 root, 1 city, 2 zip code, 3 street, 4 civic, 5 map, 6 country.
     * These indices differ from the other variant's, so each variant keeps its own casts.
     */
    public CompleteAddressDialogFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 0, so no model properties are observed and onFieldChange always
     * returns false.
     */
    private CompleteAddressDialogFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[6]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[1]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[3]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[2]
            );
        this.city.setTag(null);
        this.civic.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.street.setTag(null);
        this.zipCode.setTag(null);
        setRootTag(root);
        // listeners
        civicChangeListener = new com.dorrodor.generated.callback.HeaderListener(this, 4);
        zipCodeChangeListener = new com.dorrodor.generated.callback.HeaderListener(this, 2);
        streetChangeListener = new com.dorrodor.generated.callback.HeaderListener(this, 3);
        cityChangeListener = new com.dorrodor.generated.callback.HeaderListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. This variant uses only 0x1 and 0x4, with no bit for
                // showVertically.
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
        // Accepts the same variable ids as the other variant, 847 and 729, so a caller can set
        // both on whichever variant was inflated. Any other id returns false.
        if (847 == variableId) {
            setViewModel((com.dorrodor.business.model.address.AddressInformation) variable);
        }
        else if (729 == variableId) {
            setShowVertically((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.business.model.address.AddressInformation ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 schedules a refresh of the four field values only.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }
    @Override
    public void setShowVertically(@Nullable java.lang.Boolean ShowVertically) {
        // Stores the value for getShowVertically only. No dirty bit, notification or rebind
        // follows, and executeBindings here never reads it.
        this.mShowVertically = ShowVertically;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed slots, so no notification can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setViewModel call during binding leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelZipCode = null;
        java.lang.String viewModelStreet = null;
        com.dorrodor.business.model.address.AddressInformation viewModel = mViewModel;
        java.lang.String viewModelCity = null;
        java.lang.String viewModelCivicNumber = null;

        // Mask 0x5 covers a new model or a full rebind. A null model leaves all four strings null,
        // and they are then written to the fields as null.
        if ((dirtyFlags & 0x5L) != 0) {
            // read viewModel.zipCode
            if(viewModel != null) {
                viewModelZipCode = viewModel.getZipCode();
            }
            // read viewModel.street
            if(viewModel != null) {
                viewModelStreet = viewModel.getStreet();
            }
            // read viewModel.city
            if(viewModel != null) {
                viewModelCity = viewModel.getCity();
            }
            // read viewModel.civicNumber
            if(viewModel != null) {
                viewModelCivicNumber = viewModel.getCivicNumber();
            }
        }
        // The listeners are attached only on a full rebind, never when only the model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dorrodor.common.view.components.HeaderAndEditTextView.setValueChangeListener(this.city, cityChangeListener);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValueChangeListener(this.civic, civicChangeListener);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValueChangeListener(this.street, streetChangeListener);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValueChangeListener(this.zipCode, zipCodeChangeListener);
        }
        // Uses the same mask as the reads, so each field gets the value read in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dorrodor.common.view.components.HeaderAndEditTextView.setValue(this.city, viewModelCity);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValue(this.civic, viewModelCivicNumber);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValue(this.street, viewModelStreet);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValue(this.zipCode, viewModelZipCode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnValueChanged(int sourceId , java.lang.String value) {
        // Each case sends the edited text to the matching model setter. If no model is set, the
        // edit is dropped.
        switch(sourceId) {
            case 1: {
                com.dorrodor.business.model.address.AddressInformation viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setupCity(value);
                }
                break;
            }
            case 2: {
                com.dorrodor.business.model.address.AddressInformation viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setupZipCode(value);
                }
                break;
            }
            case 3: {
                com.dorrodor.business.model.address.AddressInformation viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setupStreet(value);
                }
                break;
            }
            case 4: {
                com.dorrodor.business.model.address.AddressInformation viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setupCivicNumber(value);
                }
                break;
            }
        }
    }
    // callbacks
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener civicChangeListener;
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener zipCodeChangeListener;
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener streetChangeListener;
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener cityChangeListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
