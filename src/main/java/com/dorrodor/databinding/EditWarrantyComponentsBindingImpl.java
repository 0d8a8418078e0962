/*
 * Keeps the warranty-components editor in step with an EditComponentsViewModel. It maps nine
 * views, including two included document bindings, observes the view model and both of its fiscal
 * documents, and pushes visibility, values, editability and listeners into the views. Change
 * notifications set bits in mDirtyFlags. executeBindings takes a snapshot, re-reads only the
 * getters whose masks match, writes the affected views, then runs both nested document bindings.
 * Toggles of the switch come back through _internalCallbackOnChecked into the view model, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach both nested bindings too.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditWarrantyComponentsBindingImpl extends EditWarrantyComponentsBinding implements com.dorrodor.generated.callback.HeaderAndSwitchListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots. The view in slot 1 hosts two edit_warranty_document includes, which
        // fill slots 5 and 6; slots 7 and 8 are views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"edit_warranty_document", "edit_warranty_document"},
            new int[] {5, 6},
            new int[] {com.dorrodor.R.layout.edit_warranty_document,
                com.dorrodor.R.layout.edit_warranty_document});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.ViewIds.containerScrollView, 7);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.group_header, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView componentsNameView;
    // listeners
    private final com.dorrodor.common.view.components.HeaderAndSwitchView.HeaderAndSwitchListener directlyFaacListener;

    public EditWarrantyComponentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order: 0 the scroll view (root), 1 the content layout, 2 the name text, 3 the
        // switch view, 4 the supplier selector, 5 and 6 the included documents, 7 and 8 the
        // id-mapped layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EditWarrantyComponentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed slots: 0 the buy document item, 1 the buy binding, 2 the sell document
        // item, 3 the view model and 4 the sell binding, matching the cases in onFieldChange. Slot
        // 6 becomes buyDocument and slot 5 becomes sellDocument.
        super(bindingComponent, root, 5
            , (EditWarrantyDocumentBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dorrodor.common.view.components.HeaderAndSwitchView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.ScrollView) bindings[0]
            , (EditWarrantyDocumentBinding) bindings[5]
            , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[4]
            );
        // Makes the included binding a child of this one, so its rebinds are driven from here.
        setContainedBinding(this.buyDocument);
        this.directlyFaac.setTag(null);
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        this.componentsNameView = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.componentsNameView.setTag(null);
        this.scrollView.setTag(null);
        setContainedBinding(this.sellDocument);
        this.supplierSelector.setTag(null);
        setRootTag(root);
        // listeners
        directlyFaacListener = new com.dorrodor.generated.callback.HeaderAndSwitchListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 10 (0x400) is in every mask in executeBindings. The first full pass
                // therefore refreshes every view and also applies the static labels and switch
                // listener, which only this flag triggers. The all-ones start value is replaced
                // here, not ORed.
                mDirtyFlags = 0x400L;
        }
        // The nested bindings keep their own dirty state, so each is invalidated separately.
        sellDocument.invalidateAll();
        buyDocument.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included document also counts, because executeBindings ends by
        // running both.
        if (sellDocument.hasPendingBindings()) {
            return true;
        }
        if (buyDocument.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847: variable id of viewModel
        if (847 == variableId) {
            setViewModel((com.dorrodor.warranty.view.warranty_component.edit_components.EditComponentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.warranty.view.warranty_component.edit_components.EditComponentsViewModel ViewModel) {
        // This observes the view model in slot 3. The 0x8 bit set below is in every view-model
        // mask, so a new view model refreshes every derived view but not the static labels.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included bindings use this binding's lifecycle.
        sellDocument.setLifecycleOwner(lifecycleOwner);
        buyDocument.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observed slot to its handler. A true result marks the change as needing a
        // rebind; false means it is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommonBuyFiscalDocument((com.dorrodor.business.model.accesspoint.FiscalDocument) object, fieldId);
            case 1 :
                return onChangeBuyDocument((EditWarrantyDocumentBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCommonSellFiscalDocument((com.dorrodor.business.model.accesspoint.FiscalDocument) object, fieldId);
            case 3 :
                return onChangeViewModel((com.dorrodor.warranty.view.warranty_component.edit_components.EditComponentsViewModel) object, fieldId);
            case 4 :
                return onChangeSellDocument((EditWarrantyDocumentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommonBuyFiscalDocument(com.dorrodor.business.model.accesspoint.FiscalDocument ViewModelCommonBuyFiscalDocument, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBuyDocument(EditWarrantyDocumentBinding BuyDocument, int fieldId) {
        // A change reported by the buy binding sets 0x2. No mask in executeBindings tests that
        // bit, so it only makes a rebind pending.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCommonSellFiscalDocument(com.dorrodor.business.model.accesspoint.FiscalDocument ViewModelCommonSellFiscalDocument, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.warranty.view.warranty_component.edit_components.EditComponentsViewModel ViewModel, int fieldId) {
        // Each property id maps to one flag. Ids 151 and 150 reuse the bits of the document slots,
        // so the getter is re-read and observation moves to the new document.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // For example, switchVisible firing 778 sets 0x20. Of the view masks, only 0x428
            // contains it, so only the switch view's visibility is rewritten.
            case 778: { // switchVisible
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 250: { // directlyFaac
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 776: { // supplierVisible
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 152: { // commonSupplier
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 775: { // supplierMandatory
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 151: { // commonSellFiscalDocument
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 150: { // commonBuyFiscalDocument
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSellDocument(EditWarrantyDocumentBinding SellDocument, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Bits set by notifications during the rest of this
            // pass start a fresh rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDirectlyFaac = false;
        com.dorrodor.business.model.accesspoint.FiscalDocument viewModelCommonSellFiscalDocument = null;
        com.dorrodor.business.model.accesspoint.FiscalDocument viewModelCommonBuyFiscalDocument = null;
        boolean viewModelSupplierMandatory = false;
        com.dorrodor.business.model.installer.Supplier viewModelCommonSupplier = null;
        int switchVisibility = 0;
        boolean viewModelEditable = false;
        com.dorrodor.common.view.components.HeaderAndAutoCompleted.OnItemSelectedListener viewModelOnClientSelectedListener = null;
        java.lang.String viewModelComponentsName = null;
        int supplierVisibility = 0;
        // The view model is read once into a local. Every getter below is skipped when it is null,
        // leaving defaults of false, null or GONE.
        com.dorrodor.warranty.view.warranty_component.edit_components.EditComponentsViewModel viewModel = mViewModel;

        // 0x7ed is the union of every input flag except the nested-binding bits 0x2 and 0x10. If
        // none of them is set, no getter runs.
        if ((dirtyFlags & 0x7edL) != 0) {


            // 0x428 = first-pass 0x400 + switchVisible 0x20 + view model 0x8.
            if ((dirtyFlags & 0x428L) != 0) {
                    boolean viewModelSwitchVisible = false;

                    if (viewModel != null) {
                        // read viewModel.switchVisible
                        viewModelSwitchVisible = viewModel.getSwitchVisible();
                    }
                if((dirtyFlags & 0x428L) != 0) {
                    // These bits record which side of the ternary was taken. They go only into the
                    // local snapshot, so they last for this pass alone.
                    if(viewModelSwitchVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.switchVisible ? View.VISIBLE : View.GONE
                    switchVisibility = ((viewModelSwitchVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commonSupplier
                        viewModelCommonSupplier = viewModel.getCommonSupplier();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commonBuyFiscalDocument
                        viewModelCommonBuyFiscalDocument = viewModel.getCommonBuyFiscalDocument();
                    }
                    // Moves the slot-0 observation to whatever document the getter returned, so
                    // edits to a replaced document stop reaching this binding; null leaves the
                    // slot unobserved.
                    updateRegistration(0, viewModelCommonBuyFiscalDocument);
            }
            if ((dirtyFlags & 0x408L) != 0) {



                    // Both getters that take a context use the root view's context. The listener,
                    // the name and editability share mask 0x408, so they refresh only with a new
                    // view model or a full pass.
                    if (viewModel != null) {
                        // read viewModel.onClientSelectedListener
                        viewModelOnClientSelectedListener = viewModel.getOnClientSelectedListener();
                        // read viewModel.getComponentsName(_context)
                        viewModelComponentsName = viewModel.getComponentsName(getRoot().getContext());
                        // read viewModel.isEditable(_context)
                        viewModelEditable = viewModel.isEditable(getRoot().getContext());
                    }
            }
            if ((dirtyFlags & 0x488L) != 0) {
                    boolean viewModelSupplierVisible = false;

                    if (viewModel != null) {
                        // read viewModel.supplierVisible
                        viewModelSupplierVisible = viewModel.getSupplierVisible();
                    }
                if((dirtyFlags & 0x488L) != 0) {
                    if(viewModelSupplierVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModel.supplierVisible ? View.VISIBLE : View.GONE
                    supplierVisibility = ((viewModelSupplierVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x608 covers supplierMandatory. Its value is later passed to
            // HeaderView.setValueChangeListener for the supplier selector.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supplierMandatory
                        viewModelSupplierMandatory = viewModel.getSupplierMandatory();
                    }
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelSupplierMandatory) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x40cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commonSellFiscalDocument
                        viewModelCommonSellFiscalDocument = viewModel.getCommonSellFiscalDocument();
                    }
                    // Same as slot 0, but for the sell document in slot 2.
                    updateRegistration(2, viewModelCommonSellFiscalDocument);
            }
            if ((dirtyFlags & 0x448L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.directlyFaac
                        viewModelDirectlyFaac = viewModel.getDirectlyFaac();
                    }
            }
        }
        // One editability value drives both document bindings, the switch and the supplier
        // selector's edit check.
        if ((dirtyFlags & 0x408L) != 0) {

            this.buyDocument.setEditable(viewModelEditable);
            this.directlyFaac.setEnabled(viewModelEditable);
            this.componentsNameView.setText(viewModelComponentsName);
            this.sellDocument.setEditable(viewModelEditable);
            com.dorrodor.common.view.components.HeaderView.setDidEditChecker(this.supplierSelector, viewModelEditable);
            com.dorrodor.common.view.components.HeaderAndAutoCompleted.setOnItemSelectedListener(this.supplierSelector, viewModelOnClientSelectedListener);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            this.buyDocument.setItem(viewModelCommonBuyFiscalDocument);
        }
        // Only passes started by invalidateAll carry 0x400, so the labels and the switch listener
        // are set then and not on each view-model change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.buyDocument.setType(com.dorrodor.R.string.common_label_FISCAL_BUY_DOCUMENT);
            this.buyDocument.setUploadLabel(com.dorrodor.R.string.common_label_FISCAL_BUY_PICTURE);
            // Wires the switch to directlyFaacListener, which leads back into
            // _internalCallbackOnChecked.
            com.dorrodor.common.view.components.HeaderAndSwitchView.setValueChangeListener(this.directlyFaac, directlyFaacListener);
            this.sellDocument.setType(com.dorrodor.R.string.common_label_FISCAL_SELL_DOCUMENT);
            this.sellDocument.setUploadLabel(com.dorrodor.R.string.common_label_FISCAL_SELL_PICTURE);
        }
        if ((dirtyFlags & 0x428L) != 0) {

            this.directlyFaac.setVisibility(switchVisibility);
        }
        if ((dirtyFlags & 0x448L) != 0) {

            com.dorrodor.common.view.components.HeaderAndSwitchView.setValue(this.directlyFaac, viewModelDirectlyFaac);
        }
        if ((dirtyFlags & 0x40cL) != 0) {

            this.sellDocument.setItem(viewModelCommonSellFiscalDocument);
        }
        if ((dirtyFlags & 0x488L) != 0) {

            this.supplierSelector.setVisibility(supplierVisibility);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            com.dorrodor.common.view.components.HeaderAndAutoCompleted.setSelectedItem(this.supplierSelector, viewModelCommonSupplier);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.dorrodor.common.view.components.HeaderView.setValueChangeListener(this.supplierSelector, viewModelSupplierMandatory);
        }
        // Runs after type, label, editability and item have been pushed into the children, so they
        // bind with the fresh values in the same pass.
        executeBindingsOn(sellDocument);
        executeBindingsOn(buyDocument);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnChecked(int sourceId , boolean checked) {
        // viewModel
        com.dorrodor.warranty.view.warranty_component.edit_components.EditComponentsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;



        // Reached when the switch reports a checked change through directlyFaacListener, the only
        // listener created here, so sourceId is not examined. With no view model bound, the value
        // is dropped.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {



            viewModel.setDirectlyFaac(checked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.commonBuyFiscalDocument
        flag 1 (0x2L): buyDocument
        flag 2 (0x4L): viewModel.commonSellFiscalDocument
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): sellDocument
        flag 5 (0x20L): viewModel.switchVisible
        flag 6 (0x40L): viewModel.directlyFaac
        flag 7 (0x80L): viewModel.supplierVisible
        flag 8 (0x100L): viewModel.commonSupplier
        flag 9 (0x200L): viewModel.supplierMandatory
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.supplierMandatory is false
        flag 12 (0x1000L): viewModel.supplierMandatory is true
        flag 13 (0x2000L): viewModel.switchVisible ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.switchVisible ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.supplierVisible ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.supplierVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
