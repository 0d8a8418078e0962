/*
 * Binds the warranty card header to a WarrantyListViewModel through three included tag chips for
 * access point, site and client filters, plus a button that removes all selections. A filters row
 * shows only while a filter is active, and a text view shows only when warranty for installers is
 * available. Property changes set bits in mDirtyFlags through onChangeViewModel. executeBindings
 * then takes and clears those bits under the lock on this and updates only the views whose masks
 * match. The three chip bindings are invalidated, given the lifecycle owner and executed from
 * here.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorrodor.R;
import com.dorrodor.common.view.components.NewFlatButton;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.utils.AvailableFeaturesChecker;
import com.dorrodor.warranty.view.warranty_list.WarrantyListViewModel;

public class WarrantyCardHeaderBindingImpl extends WarrantyCardHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight view slots: 0 is the root, 1 the filters row, 2 the view that holds the chips, 3
        // the remove-all button, 4 the text view, and 5 to 7 the included chips.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"tag_item", "tag_item", "tag_item"},
            new int[] {5, 6, 7},
            new int[] {R.layout.tag_item, R.layout.tag_item, R.layout.tag_item});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView1;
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
    @NonNull
    private final SCTextView mboundView4;
    /**
     * Bits: 0x1 view model or all properties, 0x2 filterActive, 0x4 accessPointFilterLabel, 0x8
     * siteFilterLabel, 0x10 clientFilterLabel and 0x20 invalidate-all. The starting value of -1
     * holds only until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public WarrantyCardHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WarrantyCardHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayoutCompat) bindings[0]
            );
        // Clearing the tags left by mapBindings marks these views as already bound.
        this.layoutHeaderContent.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (TagItemBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (TagItemBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (TagItemBinding) bindings[7];
        setContainedBinding(this.mboundView23);
        this.mboundView3 = (NewFlatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SCTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask executeBindings tests, so this single bit
                // refreshes every view.
                mDirtyFlags = 0x20L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in any of its chips counts as pending.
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
            setViewModel((WarrantyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WarrantyListViewModel ViewModel) {
        // Registering as local field 0 is what routes this view model's notifications to
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        // Only schedules a rebind, so the views change on the next executeBindings and not during
        // this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each chip gets the same owner so that any lifecycle-aware bindings inside it follow the
        // host's lifecycle.
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
        this.mboundView22.setLifecycleOwner(lifecycleOwner);
        this.mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((WarrantyListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(WarrantyListViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 appears in every mask, so notifying all properties rereads labels,
                    // listeners and visibility.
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
        // 17: accessPointFilterLabel
        else if (fieldId == 17) {
            synchronized(this) {
                    // Each label property has its own bit, so a change to one rereads only that
                    // chip's label.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 744: siteFilterLabel
        else if (fieldId == 744) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 145: clientFilterLabel
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            mDirtyFlags = 0;
        }
        WarrantyListViewModel viewModel = mViewModel;
        // The 0x100 and 0x200 bits only record which installer branch was taken, in the local
        // copy.
        if ((dirtyFlags & 0x20L) != 0) {
            if (AvailableFeaturesChecker.INSTANCE.isWarrantyForInstallerAvailable()) {
                        dirtyFlags |= 0x200L;
            }
            else {
                        dirtyFlags |= 0x100L;
            }
        }
        String stringValueClientFilterLabel = null;
        View.OnClickListener viewModelOnRemoveSiteSelectionListenerAndroidViewViewOnClickListenerNull = null;
        String stringValueAccessPointFilterLabel = null;
        View.OnClickListener viewModelOnRemoveAllSelectionsListenerAndroidViewViewOnClickListenerNull = null;
        View.OnClickListener viewModelOnRemoveAccessPointSelectionListenerAndroidViewViewOnClickListenerNull = null;
        String stringValueSiteFilterLabel = null;
        View.OnClickListener viewModelOnRemoveClientSelectionListenerAndroidViewViewOnClickListenerNull = null;
        boolean viewModelIsFilterActive = false;
        int viewModelFiltersLayoutVISIBLEViewVISIBLEGONE2 = 0;
        // Mask 0x21 has no property bit, so the remove listeners are refreshed only on a new view
        // model, a change of all properties or invalidate-all.
        if ((dirtyFlags & 0x21L) != 0) {
            if (viewModel != null) {
                viewModelOnRemoveSiteSelectionListenerAndroidViewViewOnClickListenerNull = viewModel.getOnRemoveSiteSelectionListener();
                viewModelOnRemoveAllSelectionsListenerAndroidViewViewOnClickListenerNull = viewModel.getOnRemoveAllSelectionsListener();
                viewModelOnRemoveAccessPointSelectionListenerAndroidViewViewOnClickListenerNull = viewModel.getOnRemoveAccessPointSelectionListener();
                viewModelOnRemoveClientSelectionListenerAndroidViewViewOnClickListenerNull = viewModel.getOnRemoveClientSelectionListener();
            }
        }
        // Example: an accessPointFilterLabel change sets 0x4, and 0x4 & 0x25 is nonzero while 0x4
        // & 0x29, 0x4 & 0x31 and 0x4 & 0x23 are 0, so only the first chip's label is reread and
        // set.
        if ((dirtyFlags & 0x25L) != 0) {
            if (viewModel != null) {
                // read viewModel.getAccessPointFilterLabel()
                stringValueAccessPointFilterLabel = viewModel.getAccessPointFilterLabel();
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            if (viewModel != null) {
                // read viewModel.getSiteFilterLabel()
                stringValueSiteFilterLabel = viewModel.getSiteFilterLabel();
            }
        }
        // Mask 0x23 adds the filterActive bit. With a null view model the flag stays false, so the
        // filters row is GONE.
        if ((dirtyFlags & 0x23L) != 0) {
            if (viewModel != null) {
                viewModelIsFilterActive = viewModel.isFilterActive();
            }
            if((dirtyFlags & 0x23L) != 0) {
                if(viewModelIsFilterActive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                viewModelFiltersLayoutVISIBLEViewVISIBLEGONE2 = ((viewModelIsFilterActive) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                // read viewModel.getClientFilterLabel()
                stringValueClientFilterLabel = viewModel.getClientFilterLabel();
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The root has no visibility binding in this layout, so only the filters row inside it
            // hides.
            this.mboundView1.setVisibility(viewModelFiltersLayoutVISIBLEViewVISIBLEGONE2);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView21.setLabel(stringValueAccessPointFilterLabel);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The chips are matched to listeners in slot order: slot 5 removes access point, slot
            // 6 site and slot 7 client.
            this.mboundView21.setOnRemoveClickedListener(viewModelOnRemoveAccessPointSelectionListenerAndroidViewViewOnClickListenerNull);
            this.mboundView22.setOnRemoveClickedListener(viewModelOnRemoveSiteSelectionListenerAndroidViewViewOnClickListenerNull);
            this.mboundView23.setOnRemoveClickedListener(viewModelOnRemoveClientSelectionListenerAndroidViewViewOnClickListenerNull);
            this.mboundView3.setOnClickListener(viewModelOnRemoveAllSelectionsListenerAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.mboundView22.setLabel(stringValueSiteFilterLabel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView23.setLabel(stringValueClientFilterLabel);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The feature check is read only on invalidate-all, so a later change in availability
            // shows only after invalidateAll.
            this.mboundView4.setVisibility(AvailableFeaturesChecker.INSTANCE.isWarrantyForInstallerAvailable() ? View.VISIBLE : View.GONE);
        }
        // The chips execute last so the labels and listeners set above appear in this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
    }
}
