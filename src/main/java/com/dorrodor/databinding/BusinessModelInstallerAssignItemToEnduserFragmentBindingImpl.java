/*
 * Connects the assign-item form to its InstallerAssignItemToEndUserViewModel in both directions.
 * From model to view, setViewModel registers the model in observer slot 0, and onChangeViewModel
 * turns its field change ids into dirty bits. executeBindings then refreshes only the changed
 * parts: the decrease and increase button visibility and the quantity text. From view to model,
 * four callback objects built in the constructor and attached on the first full pass route email
 * and purchase code edits to setters and the two button clicks to decreaseQuantity and
 * increaseQuantity. mDirtyFlags is the shared state and is touched only under the instance lock.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderAndEditTextView;

public class BusinessModelInstallerAssignItemToEnduserFragmentBindingImpl extends BusinessModelInstallerAssignItemToEnduserFragmentBinding implements com.dorrodor.generated.callback.OnClickListener.Listener, com.dorrodor.generated.callback.HeaderListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 are found by id; slots 0 to 5 are the root, the two inputs, the decrease
        // button, the quantity text and the increase button, in the order the constructor casts
        // them.
        sViewsWithIds.put(R.id.layout_form, 6);
        sViewsWithIds.put(R.id.text_view_warning, 7);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    /**
     * Each callback carries a source id: 75 is 1 (email), 76 is 2 (purchase code), 77 is 3
     * (decrease button) and 78 is 4 (increase button); the two _internalCallback methods switch on
     * these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback75;

    /**
     * Dirty bits: 0x1 model replaced or wholly changed, 0x2 decrease visibility, 0x4 quantity, 0x8
     * increase visibility, 0x10 full rebind including the listener setup.
     */
    private long mDirtyFlags = -1L;

    public BusinessModelInstallerAssignItemToEnduserFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BusinessModelInstallerAssignItemToEnduserFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, index 0, for the view model.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[1]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[7]
            );
        this.editTextEmail.setTag(null);
        this.editTextPurchaseCode.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The listeners are built here but attached only in executeBindings when bit 0x10 is set.
        mCallback78 = new com.dorrodor.generated.callback.OnClickListener(this, 4);
        mCallback76 = new com.dorrodor.generated.callback.HeaderListener(this, 2);
        mCallback77 = new com.dorrodor.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.dorrodor.generated.callback.HeaderListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x10 alone falls inside every mask that
                // executeBindings tests.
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
        // 847 is the generated id of the viewModel variable
        if (847 == variableId) {
            setViewModel((com.dorrodor.digitalservices.viewmodel.wallet.InstallerAssignItemToEndUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.digitalservices.viewmodel.wallet.InstallerAssignItemToEndUserViewModel ViewModel) {
        // Moves observer slot 0 to the new model and drops the registration on the previous one,
        // so events from an old model stop reaching onFieldChange; null leaves the slot empty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every value mask, so the next pass rereads all three model values.
            mDirtyFlags |= 0x1L;
        }
        // Reports the viewModel property (id 847) as changed to this binding's observers, then
        // schedules executeBindings.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.digitalservices.viewmodel.wallet.InstallerAssignItemToEndUserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.digitalservices.viewmodel.wallet.InstallerAssignItemToEndUserViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole model changed and maps to 0x1; each id below maps to one
        // view's bit, and an unknown id returns false, so no pass is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // decrease button visibility
        else if (fieldId == 204) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // quantity text
        else if (fieldId == 647) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // increase button visibility
        else if (fieldId == 393) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: false visibility flags become INVISIBLE,
        // and a null quantity clears the text.
        int viewModelIsIncreaseVisibleViewVISIBLEViewINVISIBLE = 0;
        int viewModelIsDecreaseVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsDecreaseVisible = false;
        boolean viewModelIsIncreaseVisible = false;
        com.dorrodor.digitalservices.viewmodel.wallet.InstallerAssignItemToEndUserViewModel viewModel = mViewModel;
        java.lang.String viewModelQuantity = null;

        // 0x1f is any of the five input bits; without one, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 covers 0x10, 0x2 or 0x1. Example: a change with field id 204 sets only 0x2, so
            // this block and the decrease button's setVisibility run while the quantity and
            // increase visibility are left alone.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isDecreaseVisible
                        viewModelIsDecreaseVisible = viewModel.isDecreaseVisible();
                    }
                // Records the branch taken in bit 0x40 or 0x20 of the local copy only; mDirtyFlags
                // is not touched.
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelIsDecreaseVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.isDecreaseVisible ? View.VISIBLE : View.INVISIBLE
                    viewModelIsDecreaseVisibleViewVISIBLEViewINVISIBLE = ((viewModelIsDecreaseVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // 0x15 covers 0x10, 0x4 or 0x1, so the quantity text refreshes on a full rebind, a new
            // model or field id 647.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quantity
                        viewModelQuantity = viewModel.getQuantity();
                    }
            }

            // 0x19 covers 0x10, 0x8 or 0x1; field id 393 sets 0x8.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isIncreaseVisible
                        viewModelIsIncreaseVisible = viewModel.isIncreaseVisible();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsIncreaseVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.isIncreaseVisible ? View.VISIBLE : View.INVISIBLE
                    viewModelIsIncreaseVisibleViewVISIBLEViewINVISIBLE = ((viewModelIsIncreaseVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Only invalidateAll sets 0x10, so the listeners are attached on the first pass and after
        // any later invalidateAll, not on a model swap.
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners hold this binding and read mViewModel when they fire, so they keep
            // working after setViewModel replaces the model.
            HeaderAndEditTextView.setValueChangeListener(this.editTextEmail, mCallback75);
            HeaderAndEditTextView.setValueChangeListener(this.editTextPurchaseCode, mCallback76);
            this.mboundView3.setOnClickListener(mCallback77);
            this.mboundView5.setOnClickListener(mCallback78);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // INVISIBLE rather than GONE keeps the button's space in the layout.
            this.mboundView3.setVisibility(viewModelIsDecreaseVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null quantity, as from a null model, clears the text.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelQuantity);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView5.setVisibility(viewModelIsIncreaseVisibleViewVISIBLEViewINVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnValueChanged(int sourceId , java.lang.String callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.digitalservices.viewmodel.wallet.InstallerAssignItemToEndUserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model set, the typed value is dropped.
                if (viewModelJavaLangObjectNull) {




                    viewModel.setEmail(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorrodor.digitalservices.viewmodel.wallet.InstallerAssignItemToEndUserViewModel viewModel = mViewModel;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setPurchaseCode(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.digitalservices.viewmodel.wallet.InstallerAssignItemToEndUserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before a model is set does nothing.
                if (viewModelJavaLangObjectNull) {



                    viewModel.decreaseQuantity();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorrodor.digitalservices.viewmodel.wallet.InstallerAssignItemToEndUserViewModel viewModel = mViewModel;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.increaseQuantity();
                }
                break;
            }
        }
    }
}
