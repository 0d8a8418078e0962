/*
 * Binds a SiteEditItemViewModel to a scroll view that holds a name field, a description field and
 * two auto-complete fields for client and address. Setting the view model registers it in
 * observable slot 0 and marks a dirty bit. Property changes on the view model arrive through
 * onFieldChange and mark further bits. executeBindings later reads those bits, pulls values from
 * the view model and its item, and pushes them into the views. Text typed into the name and
 * description fields flows back the other way through two HeaderListener callbacks, which write
 * into the view model's current item.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements HeaderListener.Listener so that both callback objects can route value changes into
 * _internalCallbackOnValueChanged, tagged with their source id.
 */
public class EditItemSiteFragmentBindingImpl extends com.dorrodor.databinding.EditItemSiteFragmentBinding implements com.dorrodor.generated.callback.HeaderListener.Listener {

    /**
     * Both stay null because this layout has no included layouts and no extra views to collect by
     * id, so mapBindings works from the view tags alone.
     */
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
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndEditTextView nameView;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndEditTextView mboundView4;
    /**
     * Each listener is created once in the constructor; id 1 selects the name branch and id 2 the
     * description branch of _internalCallbackOnValueChanged.
     */
    @Nullable
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback3;
    @Nullable
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback4;

    public EditItemSiteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, indexed as the private constructor reads it: 0 is
        // the scroll view, 1 the name field and 4 the description field, while 2 and 3 are the two
        // auto-complete fields passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EditItemSiteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the view model, matching
        // updateRegistration(0, ...) in setViewModel.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[3]
            , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[2]
            );
        // The tags that mapBindings used to find each view are cleared once the view has been
        // captured.
        this.autoCompleteAddress.setTag(null);
        this.autoCompleteClient.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nameView = (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[1];
        this.nameView.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dorrodor.generated.callback.HeaderListener(this, 1);
        mCallback4 = new com.dorrodor.generated.callback.HeaderListener(this, 2);
        // Sets dirty bit 0x4, so the first executeBindings pass also attaches the value-change
        // listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than ORing it in. Both masks 0x5 and 0x7 include that bit, so a full pass
     * rebinds every view and also reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 847, the same id that setViewModel announces; any other id is
     * ignored and reported with false. An object of the wrong type for 847 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((com.dorrodor.edititem.site.SiteEditItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves observation in slot 0 from the old view model to the new one before
     * the field is replaced. Bit 0x1 then makes the next pass reread every value that depends on
     * the view model.
     */
    @Override
    public void setViewModel(@Nullable com.dorrodor.edititem.site.SiteEditItemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    /**
     * Only slot 0 exists, so every change reported by the observed view model goes through
     * onChangeViewModel. A true result lets the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.edititem.site.SiteEditItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1, the same as a new view model. Id 48 sets only 0x2, which the 0x7
     * mask in executeBindings turns into a refresh of the address selection alone. Any other id
     * returns false and causes no rebind.
     */
    private boolean onChangeViewModel(com.dorrodor.edititem.site.SiteEditItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so bits set by other calls during this pass stay
     * in mDirtyFlags for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.edititem.site.SiteEditItemViewModel viewModel = mViewModel;
        com.dorrodor.common.view.components.DidEditChecker didEditChecker = null;
        com.dorrodor.business.model.address.AddressInformation viewModelAddressSelectedItem = null;
        java.lang.String siteDescription = null;
        com.dorrodor.business.model.installer.Client sClient = null;
        java.lang.String siteName = null;
        com.dorrodor.common.view.components.HeaderAndAutoCompleted.OnItemSelectedListener viewModelOnClientSelectedListener = null;
        com.dorrodor.common.view.components.HeaderAndAutoCompleted.OnItemSelectedListener viewModelOnAddressSelectedListener = null;
        com.dorrodor.business.model.installer.Site viewModelItem = null;

        // Mask 0x5 is bit 0x1 (view model) or 0x4 (full invalidate); a lone 0x2 change skips these
        // reads. With a null view model every local stays null, and the views below receive null
        // values and listeners.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onClientSelectedListener
                    viewModelOnClientSelectedListener = viewModel.getOnClientSelectedListener();

                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                    // read viewModel.onAddressSelectedListener
                    viewModelOnAddressSelectedListener = viewModel.getOnAddressSelectedListener();
                    // read viewModel.didEditChecker
                    didEditChecker = viewModel.getDidEditChecker();
                }


                // The client, name and description are read only when the item exists; otherwise
                // they stay null.
                if (viewModelItem != null) {
                    // read viewModel.item.client
                    sClient = viewModelItem.getClient();
                    // read viewModel.item.description
                    siteDescription = viewModelItem.getDescription();
                    // read viewModel.item.name
                    siteName = viewModelItem.getName();
                }
        }
        // Mask 0x7 adds bit 0x2. Example: flags 0x2 give 0x2 & 0x5 = 0 but 0x2 & 0x7 = 2, so only
        // the address is reread and written.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddressSelectedItem = viewModel.getAddress();
                }
        }
        // All four views receive the same DidEditChecker from the view model.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dorrodor.common.view.components.HeaderView.setDidEditChecker(this.autoCompleteAddress, didEditChecker);
            com.dorrodor.common.view.components.HeaderAndAutoCompleted.setOnItemSelectedListener(this.autoCompleteAddress, viewModelOnAddressSelectedListener);
            com.dorrodor.common.view.components.HeaderView.setDidEditChecker(this.autoCompleteClient, didEditChecker);
            com.dorrodor.common.view.components.HeaderAndAutoCompleted.setOnItemSelectedListener(this.autoCompleteClient, viewModelOnClientSelectedListener);
            com.dorrodor.common.view.components.HeaderAndAutoCompleted.setSelectedItem(this.autoCompleteClient, sClient);
            com.dorrodor.common.view.components.HeaderView.setDidEditChecker(this.nameView, didEditChecker);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValue(this.nameView, siteName);
            com.dorrodor.common.view.components.HeaderView.setDidEditChecker(this.mboundView4, didEditChecker);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValue(this.mboundView4, siteDescription);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dorrodor.common.view.components.HeaderAndAutoCompleted.setSelectedItem(this.autoCompleteAddress, viewModelAddressSelectedItem);
        }
        // Listeners are attached only on a full invalidate; they read mViewModel when called, so
        // they need no refresh when the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dorrodor.common.view.components.HeaderAndEditTextView.setValueChangeListener(this.nameView, mCallback3);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValueChangeListener(this.mboundView4, mCallback4);
        }
    }
    /**
     * Receives the new text from mCallback3 (source 1) or mCallback4 (source 2) and stores it as
     * the current item's name or description. A null view model or null item drops the edit, an
     * unknown source id does nothing, and no dirty bit is set here.
     */
    @Override
    public final void _internalCallbackOnValueChanged(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.item != null
        boolean viewModelItemJavaLangObjectNull = false;
        // viewModel
        com.dorrodor.edititem.site.SiteEditItemViewModel viewModel = mViewModel;
        // viewModel.item
        com.dorrodor.business.model.installer.Site viewModelItem = null;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                    // viewModel.item != null
                    viewModelItemJavaLangObjectNull = (viewModelItem) != (null);
                    if (viewModelItemJavaLangObjectNull) {




                        viewModelItem.setName(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                    // viewModel.item != null
                    viewModelItemJavaLangObjectNull = (viewModelItem) != (null);
                    if (viewModelItemJavaLangObjectNull) {




                        viewModelItem.setDescription(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
