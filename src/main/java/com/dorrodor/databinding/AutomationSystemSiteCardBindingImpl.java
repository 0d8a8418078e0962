/*
 * Binds a SiteCardViewModel to a card holding one tinted image and four text views. Setting the
 * model, or a change in one of its observed fields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits and writes only the matching views, while the
 * image tint is applied only on a full rebind. sViewsWithIds is null, so all six views come from
 * the positional slots that mapBindings fills.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AutomationSystemSiteCardBindingImpl extends AutomationSystemSiteCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit map: 0x1 means a new or wholly changed model, 0x2 field 547 (name), 0x4 field 144
     * (client), 0x8 field 48 (address), 0x10 field 35 (count), and 0x20 a full rebind. It starts
     * at -1L until the constructor's invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1L;
    private final androidx.cardview.widget.CardView mboundView0;
    private final com.dorrodor.common.view.components.ReColorImageView mboundView1;
    private final com.dorrodor.common.view.components.SCTextView mboundView2;
    private final com.dorrodor.common.view.components.SCTextView mboundView3;
    private final com.dorrodor.common.view.components.SCTextView mboundView4;
    private final com.dorrodor.common.view.components.SCTextView mboundView5;

    public AutomationSystemSiteCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AutomationSystemSiteCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (0, used by the view model), and no view fields are passed up
        // because the base class declares none.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.ReColorImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorrodor.common.view.components.SCTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask executeBindings tests (0x3f, 0x29, 0x23, 0x25,
                // 0x31, 0x20), so a full rebind rewrites all texts and the tint.
                mDirtyFlags = 0x20L;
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
        // Only variable id 847 is accepted; any other id returns false.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.automationsystems.listview.sites.list.SiteCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.automationsystems.listview.sites.list.SiteCardViewModel ViewModel) {
        // Moves the observer in slot 0 from the old model to the new one, or drops it for null, so
        // later field changes arrive through onFieldChange.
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
                return onChangeViewModel((com.dorrodor.installer.automationsystems.listview.sites.list.SiteCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.automationsystems.listview.sites.list.SiteCardViewModel ViewModel, int fieldId) {
        // Field id 0 sets the same bit as a new model, so all four texts are reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Example: a change to field 547 sets 0x2; only mask 0x23 contains it, so only the name is
        // reread and only mboundView2 is written.
        if (fieldId == 547) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 35) {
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
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelClient = null;
        java.lang.String viewModelAccessPointsCount = null;
        com.dorrodor.installer.automationsystems.listview.sites.list.SiteCardViewModel viewModel = mViewModel;

        // 0x3f covers all six bits, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    // With no view model every string stays null, so each bound text view is
                    // cleared.
                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.client
                        viewModelClient = viewModel.getClient();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accessPointsCount
                        viewModelAccessPointsCount = viewModel.getAccessPointsCount();
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The tint does not depend on the model; it is the value SCColor.scWhite.get() returns
            // at full-rebind time.
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.mboundView1, com.dorrodor.utils.SCColor.scWhite.get());
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelClient);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Address and count use the view's own setText, while name and client above go through
            // TextViewBindingAdapter.
            this.mboundView4.setText(viewModelAddress);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView5.setText(viewModelAccessPointsCount);
        }
    }
}
