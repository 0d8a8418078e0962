/*
 * Binds a warranty-list item view model to a card of six text views, filling them with the item's
 * name, site name, client name, warrantyAP value, a localized warranty-end text and a progressive
 * index. A bitmask in mDirtyFlags records what must be redrawn. Bit 0x1 is set when the view model
 * is replaced or its observable reports a catch-all change. Bit 0x2 is set by invalidateAll.
 * Setters only mark bits and call requestRebind, and the library later runs executeBindings, which
 * takes a snapshot of the bits, rewrites the texts for either bit and recomputes one view's
 * visibility only for 0x2.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.utils.AvailableFeaturesChecker;

public class WarrantyCardItemBindingImpl extends WarrantyCardItemBinding  {

    /**
     * Both are null, so mapBindings finds the seven views only by their binding tags and not by
     * view id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * These five text views have no public field in the base binding and hold slots 2 to 6 of the
     * bindings array.
     */
    @NonNull
    private final SCTextView mboundView2;
    @NonNull
    private final SCTextView mboundView3;
    @NonNull
    private final SCTextView mboundView4;
    @NonNull
    private final SCTextView mboundView5;
    @NonNull
    private final SCTextView mboundView6;

    /**
     * The constructor's invalidateAll overwrites the starting -1 with 0x2. Bits 0x4 and 0x8 are
     * set only on the local copy inside executeBindings, never on this field.
     */
    private long mDirtyFlags = -1L;

    public WarrantyCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 7-slot array indexed by each
        // view's binding tag number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WarrantyCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which setViewModel registers the
        // view model into. Slots 0 and 1 of the array become the base fields layoutContent and
        // textViewType.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.dorrodor.common.view.components.SCTextView) bindings[1]
            );
        // The tags were needed only for mapBindings to find the views, so each tag is cleared once
        // its view is captured.
        this.layoutContent.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorrodor.common.view.components.SCTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorrodor.common.view.components.SCTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textViewType.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind or getBinding on that
        // view returns this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, leaving 0x2 alone. Because 0x2 also passes the
                // 0x3 tests in executeBindings, one full pass rewrites the texts from the current
                // mViewModel (nulls if none) and recomputes the visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter or change callback until executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 847, which is routed to setViewModel, is accepted. Any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (847 == variableId) {
            setViewModel((com.dorrodor.warranty.view.warranty_list.WarrantyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.warranty.view.warranty_list.WarrantyItemViewModel ViewModel) {
        // Puts the new view model into observable slot 0, so its change notifications arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the data bit is set, so a new view model rewrites the texts but does not
            // recompute the visibility of mboundView6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, and any other slot is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.warranty.view.warranty_list.WarrantyItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.warranty.view.warranty_list.WarrantyItemViewModel ViewModel, int fieldId) {
        // Field id 0 is the catch-all notification for the whole object. A change to a single
        // property returns false and marks nothing dirty, so it does not redraw the card.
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.warranty.view.warranty_list.WarrantyItemViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelSiteName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelWarrantyAP = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelClientName = null;
        java.lang.String str1Px2PxGoneMarginTopAndroidDp = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelProgressiveIndex = null;
        int viewModelWarrantyEnd = 0;
        int AvailableFeaturesCheckerINSTANCEIsWarrantyForInstallerAvailable = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxAvailableFeaturesCheckerINSTANCEIsWarrantyForInstallerAvailable = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model every string stays null and warrantyEnd stays 0, so the
                // texts are cleared and the localizer is still called, with 0.
                if (viewModel != null) {
                    // read viewModel.siteName
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSiteName = viewModel.getSiteName();
                    // read viewModel.clientName
                    androidxDatabindingViewDataBindingSafeUnboxViewModelClientName = viewModel.getClientName();
                    // read viewModel.progressiveIndex
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgressiveIndex = viewModel.getProgressiveIndex();
                    // read viewModel.warrantyEnd
                    viewModelWarrantyEnd = viewModel.getWarrantyEnd();
                    // read viewModel.name
                    androidxDatabindingViewDataBindingSafeUnboxViewModelName = viewModel.getName();
                    // read viewModel.warrantyAP
                    androidxDatabindingViewDataBindingSafeUnboxViewModelWarrantyAP = viewModel.getWarrantyAP();
                }


                // read com.brivemex.common.utils.JWLocalizer.get(viewModelWarrantyEnd, getRoot().getContext())
                str1Px2PxGoneMarginTopAndroidDp = com.brivemex.common.utils.JWLocalizer.get(viewModelWarrantyEnd, getRoot().getContext());
        }

        // The feature flag is read from the singleton only on a full invalidation and is not
        // observed. A later change in its answer shows only after the next invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

                // read AvailableFeaturesChecker.INSTANCE
                androidxDatabindingViewDataBindingSafeUnboxAvailableFeaturesCheckerINSTANCEIsWarrantyForInstallerAvailable = false;
                // read AvailableFeaturesChecker.INSTANCE.isWarrantyForInstallerAvailable()
                androidxDatabindingViewDataBindingSafeUnboxAvailableFeaturesCheckerINSTANCEIsWarrantyForInstallerAvailable = AvailableFeaturesChecker.INSTANCE.isWarrantyForInstallerAvailable();
            if((dirtyFlags & 0x2L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxAvailableFeaturesCheckerINSTANCEIsWarrantyForInstallerAvailable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read AvailableFeaturesChecker.INSTANCE.isWarrantyForInstallerAvailable() ? View.VISIBLE : View.GONE
                AvailableFeaturesCheckerINSTANCEIsWarrantyForInstallerAvailable = androidxDatabindingViewDataBindingSafeUnboxAvailableFeaturesCheckerINSTANCEIsWarrantyForInstallerAvailable ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelName);
            this.mboundView3.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelSiteName);
            this.mboundView4.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelClientName);
            this.mboundView5.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelWarrantyAP);
            // This text goes through the library's TextViewBindingAdapter rather than a direct
            // setText call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, str1Px2PxGoneMarginTopAndroidDp);
            this.textViewType.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressiveIndex);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // VISIBLE when the installer-warranty feature is available, GONE otherwise. A
            // setViewModel alone (bits 0x1) leaves the last visibility in place.
            this.mboundView6.setVisibility(AvailableFeaturesCheckerINSTANCEIsWarrantyForInstallerAvailable);
        }
    }
}
