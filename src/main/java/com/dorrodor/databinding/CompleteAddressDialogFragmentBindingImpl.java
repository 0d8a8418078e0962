/*
 * Binds an address model and a vertical/horizontal flag to a dialog layout: a scroll view with two
 * row layouts holding street, zip code, city and civic-number fields. Model values flow to the
 * fields in executeBindings, and user edits flow back through four HeaderListener callbacks whose
 * source ids select the model setter in _internalCallbackOnValueChanged. The showVertically flag
 * switches row orientation, start margins, top padding and street weight. The model is not
 * registered as an observed field, so new model values reach the fields only when setViewModel is
 * called again or invalidateAll runs.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

public class CompleteAddressDialogFragmentBindingImpl extends CompleteAddressDialogFragmentBinding implements com.dorrodor.generated.callback.HeaderListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The map and country views carry ids but no binding expressions, so mapBindings places them
     * at indices 8 and 9 by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.ViewIds.map, 8);
        sViewsWithIds.put(R.ViewIds.auto_complete_country, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollContainer;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    @NonNull
    private final android.widget.LinearLayout firstRowLayout;
    @NonNull
    private final android.widget.LinearLayout secondRowLayout;

    /**
     * The array has 10 slots: 0 scroll, 1 content, 2 and 5 rows, 3 city, 4 zip code, 6 street, 7
     * civic, 8 map, 9 country.
     */
    public CompleteAddressDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 0, so nothing is observed. That is why onFieldChange always returns
     * false.
     */
    private CompleteAddressDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[9]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[3]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[6]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[4]
            );
        this.city.setTag(null);
        this.civic.setTag(null);
        this.scrollContainer = (android.widget.ScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        this.firstRowLayout = (android.widget.LinearLayout) bindings[2];
        this.firstRowLayout.setTag(null);
        this.secondRowLayout = (android.widget.LinearLayout) bindings[5];
        this.secondRowLayout.setTag(null);
        this.street.setTag(null);
        this.zipCode.setTag(null);
        setRootTag(root);
        // listeners
        streetChangeListener = new com.dorrodor.generated.callback.HeaderListener(this, 3);
        cityChangeListener = new com.dorrodor.generated.callback.HeaderListener(this, 1);
        civicChangeListener = new com.dorrodor.generated.callback.HeaderListener(this, 4);
        zipCodeChangeListener = new com.dorrodor.generated.callback.HeaderListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. No setter sets it, so the listeners are attached
                // only on passes that follow invalidateAll.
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
        // 847 selects the view model and 729 selects showVertically. Other ids return false
        // without effect.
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
            // Bit 0x1 refreshes only the four text values and leaves the layout properties alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }
    @Override
    public void setShowVertically(@Nullable java.lang.Boolean ShowVertically) {
        this.mShowVertically = ShowVertically;
        synchronized(this) {
            // Bit 0x2 refreshes only orientation, margins, padding and weight and leaves the text
            // values alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(729);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed slots, so no notification can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during binding leaves its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelZipCode = null;
        java.lang.String viewModelStreet = null;
        com.dorrodor.business.model.address.AddressInformation viewModel = mViewModel;
        boolean showVerticallyBoolean = false;
        int rowOrientation = 0;
        android.content.res.Resources zipCodeResources = null;
        float zipCodeMarginStart = 0;
        android.content.res.Resources contentLayoutResources = null;
        float contentPaddingTop = 0;
        float streetLayoutWeight = 0;
        android.content.res.Resources civicResources = null;
        float civicMarginStart = 0;
        java.lang.String viewModelCity = null;
        java.lang.Boolean showVertically = mShowVertically;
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
        if ((dirtyFlags & 0x6L) != 0) {
            // read safeUnbox(showVertically)
            showVerticallyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showVertically);
            if ((dirtyFlags & 0x6L) != 0) {
                if (showVerticallyBoolean) {
                        dirtyFlags |= 0x1550L;
                }
                else {
                        dirtyFlags |= 0xaa8L;
                }
            }
            // With true, the rows are VERTICAL, zip and civic start margins are margin_zero, top
            // padding is margin_double and street weight is 1. With false, the rows are
            // HORIZONTAL, both start margins are margin_double, padding is margin_big and street
            // weight is 3.
            rowOrientation = ((showVerticallyBoolean) ? (androidx.appcompat.widget.LinearLayoutCompat.VERTICAL) : (androidx.appcompat.widget.LinearLayoutCompat.HORIZONTAL));
            zipCodeResources = zipCode.getResources();
            zipCodeMarginStart = ((showVerticallyBoolean) ? (zipCodeResources.getDimension(R.dimen.margin_zero)) : (zipCodeResources.getDimension(R.dimen.margin_double)));
            contentLayoutResources = contentLayout.getResources();
            contentPaddingTop = ((showVerticallyBoolean) ? (contentLayoutResources.getDimension(R.dimen.margin_double)) : (contentLayoutResources.getDimension(R.dimen.margin_big)));
            streetLayoutWeight = ((showVerticallyBoolean) ? (1f) : (3f));
            civicResources = civic.getResources();
            civicMarginStart = ((showVerticallyBoolean) ? (civicResources.getDimension(R.dimen.margin_zero)) : (civicResources.getDimension(R.dimen.margin_double)));
        }
        // The listeners are attached only on a full rebind, not on each value or layout change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dorrodor.common.view.components.HeaderAndEditTextView.setValueChangeListener(this.city, cityChangeListener);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValueChangeListener(this.civic, civicChangeListener);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValueChangeListener(this.street, streetChangeListener);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValueChangeListener(this.zipCode, zipCodeChangeListener);
        }
        // Runs in the same cases as the reads above (mask 0x5), so each field gets the value read
        // in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dorrodor.common.view.components.HeaderAndEditTextView.setValue(this.city, viewModelCity);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValue(this.civic, viewModelCivicNumber);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValue(this.street, viewModelStreet);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValue(this.zipCode, viewModelZipCode);
        }
        // Applied when showVertically changes or on a full rebind. Both rows always get the same
        // orientation.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dorrodor.common.bindingadapters.BindingAdapters.setMarginStartValue(this.civic, civicMarginStart);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.contentLayout, contentPaddingTop);
            this.firstRowLayout.setOrientation(rowOrientation);
            this.secondRowLayout.setOrientation(rowOrientation);
            com.dorrodor.common.bindingadapters.BindingAdapters.setLayoutWeight(this.street, streetLayoutWeight);
            com.dorrodor.common.bindingadapters.BindingAdapters.setMarginStartValue(this.zipCode, zipCodeMarginStart);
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
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener streetChangeListener;
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener cityChangeListener;
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener civicChangeListener;
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener zipCodeChangeListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
