/*
 * Fills one compact archive card from an AccessPointConfigurationCardViewModel by copying its
 * name, site name, client full name, access point name and date into five text views. The access
 * point type shown on the full card is not read here. A two-bit mDirtyFlags mask carries the
 * pending work: setViewModel and change events set 0x1, invalidateAll sets 0x2. executeBindings
 * clears the mask and rewrites all five views when either bit was set. The constructor maps the
 * views, tags the root and ends with invalidateAll so an initial pass is scheduled.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationCardViewModel;

public class AccessPointConfigurationsArchiveCardItemCompactBindingImpl extends AccessPointConfigurationsArchiveCardItemCompactBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-mapped views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final SCTextView mboundView1;
    @NonNull
    private final SCTextView mboundView2;
    @NonNull
    private final SCTextView mboundView3;
    @NonNull
    private final SCTextView mboundView4;
    @NonNull
    private final SCTextView mboundView5;

    /**
     * Assigns 0x2 outright instead of ORing it; the 0x3 test in executeBindings treats that bit as
     * a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit remains set, until executeBindings zeroes the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 847 is accepted, matching the id setViewModel passes to notifyPropertyChanged. Other
     * ids return false, and a wrong value type fails in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((AccessPointConfigurationCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration must run first so slot 0 observes the new model, and stops observing the
     * old one, before the field and bit 0x1 are set. Notification and the rebind request come
     * last; null unregisters and later empties the views.
     */
    public void setViewModel(@Nullable AccessPointConfigurationCardViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    /**
     * Only slot 0 is ever registered, so other local field ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((AccessPointConfigurationCardViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * The card is marked dirty only for fieldId 0; any other field id returns false and triggers
     * no rebind.
     */
    private boolean onChangeViewModel(AccessPointConfigurationCardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is read and cleared atomically so bits set during this pass survive to the next
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSiteName = null;
        org.joda.time.DateTime viewModelDate = null;
        java.lang.String viewModelClientFullName = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelAccessPointName = null;
        com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationCardViewModel viewModel = mViewModel;

        // Example: after construction the mask is 0x2, 0x2 & 0x3 = 2, so the getters run without
        // any setViewModel call.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the view model is null the locals stay null and every view is set to empty
                // text.
                if (viewModel != null) {
                    // read viewModel.siteName
                    viewModelSiteName = viewModel.getSiteName();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.clientFullName
                    viewModelClientFullName = viewModel.getClientFullName();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.accessPointName
                    viewModelAccessPointName = viewModel.getAccessPointName();
                }
        }
        // The writes share the 0x3 guard with the reads, so a pass either refreshes all five views
        // or none.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSiteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelClientFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAccessPointName);
            // The DateTime needs the static SCTextViewNoLineSpacing helper rather than the string
            // text adapter.
            SCTextViewNoLineSpacing.setDateTimeText(this.mboundView5, viewModelDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public AccessPointConfigurationsArchiveCardItemCompactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6-entry array holds layoutContent at index 0 and the five text views at indices 1 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccessPointConfigurationsArchiveCardItemCompactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count, matching slot 0 in updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        // The tags that let mapBindings locate the views are reset to null once the views are
        // captured.
        this.layoutContent.setTag(null);
        this.mboundView1 = (SCTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SCTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SCTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (SCTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Called last so the all-ones initial mask becomes 0x2 and the first rebind is requested
        // with every field in place.
        invalidateAll();
    }
}
