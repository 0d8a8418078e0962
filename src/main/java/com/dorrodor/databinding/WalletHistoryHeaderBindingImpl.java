/*
 * Binds the wallet history header layout to a WalletHistoryViewModel: three included tag chips
 * show the start date, end date and email filters, a button clears every selection, and the whole
 * header shows only while a filter is active. Changes from the view model arrive through
 * onFieldChange, which sets bits in mDirtyFlags. requestRebind later leads to executeBindings,
 * which snapshots and clears those bits and pushes only the values whose bits are set. The lock on
 * this guards mDirtyFlags, and the included chip bindings are invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorrodor.R;
import com.dorrodor.common.view.components.NewFlatButton;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.digitalservices.viewmodel.wallet.WalletHistoryViewModel;
import com.dorrodor.utils.AvailableFeaturesChecker;

public class WalletHistoryHeaderBindingImpl extends WalletHistoryHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven view slots: 0 is the header root, 1 the text view, 2 the row holding the chips, 3
        // the button, and 4 to 6 the three included tag_item bindings, which sit inside the view
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"tag_item", "tag_item", "tag_item"},
            new int[] {4, 5, 6},
            new int[] {R.layout.tag_item, R.layout.tag_item, R.layout.tag_item});
        sViewsWithIds = null;
    }
    @NonNull
    private final SCTextView mboundView1;
    @Nullable
    private final TagItemBinding mboundView21;
    @Nullable
    private final TagItemBinding mboundView22;
    @Nullable
    private final TagItemBinding mboundView23;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final NewFlatButton mboundView3;
    /**
     * Bit layout: 0x1 means the view model or all of its properties changed, 0x2 filterActive, 0x4
     * emailLabel and 0x8 invalidate-all. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public WalletHistoryHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WalletHistoryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed object, the view model, which is
        // registered as local field 0 in setViewModel.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            );
        this.layoutHeaderContent.setTag(null);
        this.mboundView1 = (SCTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (TagItemBinding) bindings[4];
        // Registering each include as a contained binding links it to this binding's lifecycle and
        // rebinding.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (TagItemBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (TagItemBinding) bindings[6];
        setContainedBinding(this.mboundView23);
        this.mboundView3 = (NewFlatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings pass sees the invalidate-all bit and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any earlier bits rather than adding to them, because
                // 0x8 is part of every mask executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in any of the three chips counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847: viewModel
        if (847 == variableId) {
            // Any other variable id leaves this binding unchanged, and false tells the caller the
            // variable does not belong here.
            setViewModel((WalletHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WalletHistoryViewModel ViewModel) {
        // Slot 0 moves the property-change listener to the new view model, so later notifications
        // reach onFieldChange as local field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the view model rereads all of its values,
            // listeners included.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
        this.mboundView22.setLifecycleOwner(lifecycleOwner);
        this.mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other local field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((WalletHistoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(WalletHistoryViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // A change of all properties takes the same bit as a new view model and so
                    // forces a full reread.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 326: filterActive
        else if (fieldId == 326) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 263: emailLabel
        else if (fieldId == 263) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unknown property ids return false, and nothing is rebound for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalletHistoryViewModel viewModel = mViewModel;
        int viewModelFiltersLayoutVISIBLEViewVISIBLEGONE = 0;
        // The 0x40 and 0x80 bits record the installer-mode branch only in the local copy.
        if ((dirtyFlags & 0x8L) != 0) {
            if (AvailableFeaturesChecker.INSTANCE.isInstallerMode()) {
                        dirtyFlags |= 0x80L;
            }
            else {
                        dirtyFlags |= 0x40L;
            }
        }
        String stringValueEmailLabel = null;
        // Mask 0xd is 0x1, 0x4 and 0x8, so an emailLabel change alone (0x4) rereads only the email
        // chip's label. A null view model gives a null label.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel != null ? viewModel.getEmailLabel() : null
            stringValueEmailLabel = (viewModel) != null ? viewModel.getEmailLabel() : null;
        }
        View.OnClickListener viewModelOnRemoveEndDateSelectionListenerAndroidViewViewOnClickListenerNull = null;
        View.OnClickListener viewModelOnRemoveEmailSelectionListenerAndroidViewViewOnClickListenerNull = null;
        View.OnClickListener viewModelOnRemoveAllSelectionsListenerAndroidViewViewOnClickListenerNull = null;
        String stringValueStartDateFilterLabel = null;
        View.OnClickListener viewModelOnRemoveStartDateSelectionListenerAndroidViewViewOnClickListenerNull = null;
        String stringValueEndDateFilterLabel = null;
        boolean viewModelIsFilterActive = false;
        // Mask 0x9 has no property bit, so the start and end date labels and all four click
        // listeners are reread only on a new view model, a change of all properties or
        // invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {
            if (viewModel != null) {
                viewModelOnRemoveEndDateSelectionListenerAndroidViewViewOnClickListenerNull = viewModel.getOnRemoveEndDateSelectionListener();
                viewModelOnRemoveEmailSelectionListenerAndroidViewViewOnClickListenerNull = viewModel.getOnRemoveEmailSelectionListener();
                viewModelOnRemoveAllSelectionsListenerAndroidViewViewOnClickListenerNull = viewModel.getOnRemoveAllSelectionsListener();
                stringValueStartDateFilterLabel = viewModel.getStartDateFilterLabel(getRoot().getContext());
                viewModelOnRemoveStartDateSelectionListenerAndroidViewViewOnClickListenerNull = viewModel.getOnRemoveStartDateSelectionListener();
                stringValueEndDateFilterLabel = viewModel.getEndDateFilterLabel(getRoot().getContext());
            }
        }
        // Mask 0xb covers filterActive (0x2). For example, a filterActive change leaves 0x2 set,
        // which gives 0x2 & 0xb = 0x2, so this block runs and the header turns VISIBLE or GONE.
        // 0x2 & 0xd and 0x2 & 0x9 are both 0, so labels and listeners keep their current values.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                // read viewModel.isFilterActive()
                viewModelIsFilterActive = viewModel.isFilterActive();
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelIsFilterActive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.isFilterActive() ? View.VISIBLE : View.GONE
                viewModelFiltersLayoutVISIBLEViewVISIBLEGONE = ((viewModelIsFilterActive) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The header root disappears entirely when no filter is active, and with it the chips
            // and button inside it.
            this.layoutHeaderContent.setVisibility(viewModelFiltersLayoutVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installer mode is checked only on invalidate-all, so a change in that mode is not
            // shown until the next invalidateAll.
            this.mboundView1.setVisibility(AvailableFeaturesChecker.INSTANCE.isInstallerMode() ? View.VISIBLE : View.GONE);
            this.mboundView3.setVisibility(AvailableFeaturesChecker.INSTANCE.isInstallerMode() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView23.setLabel(stringValueEmailLabel);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView21.setLabel(stringValueStartDateFilterLabel);
            this.mboundView21.setOnRemoveClickedListener(viewModelOnRemoveStartDateSelectionListenerAndroidViewViewOnClickListenerNull);
            this.mboundView22.setLabel(stringValueEndDateFilterLabel);
            this.mboundView22.setOnRemoveClickedListener(viewModelOnRemoveEndDateSelectionListenerAndroidViewViewOnClickListenerNull);
            this.mboundView23.setOnRemoveClickedListener(viewModelOnRemoveEmailSelectionListenerAndroidViewViewOnClickListenerNull);
            this.mboundView3.setOnClickListener(viewModelOnRemoveAllSelectionsListenerAndroidViewViewOnClickListenerNull);
        }
        // The chips run their own bindings after their labels and listeners have been set, so new
        // values appear in this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
    }
}
