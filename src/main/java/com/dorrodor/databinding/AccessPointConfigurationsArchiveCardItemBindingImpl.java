/*
 * Fills one archive card from an AccessPointConfigurationCardViewModel by copying its name, site
 * name, client full name, access point name, date and access point type into six text views. State
 * lives in the two-bit mask mDirtyFlags. setViewModel and view model change events set bit 0x1,
 * and invalidateAll sets 0x2. executeBindings snapshots and clears the mask, then reads every
 * value and writes every view whenever either bit was set. The constructor locates the views
 * through mapBindings, tags the root and calls invalidateAll, so a first binding pass is
 * scheduled.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationCardViewModel;

public class AccessPointConfigurationsArchiveCardItemBindingImpl extends AccessPointConfigurationsArchiveCardItemBinding {

    /**
     * Both lookup tables are null, so mapBindings gets no included layouts and no extra id-mapped
     * views to place.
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
     * This view receives the access point type, the only value whose getter needs a Context.
     */
    @NonNull
    private final SCTextView mboundView6;

    /**
     * Replaces the whole mask with 0x2 rather than ORing it in. Because executeBindings tests 0x3,
     * this bit alone is enough to rewrite every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change and the executeBindings call that
     * clears the mask.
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
     * Accepts only variable id 847, the same id that setViewModel reports through
     * notifyPropertyChanged. Any other id returns false and changes nothing; a value of the wrong
     * type fails in the cast.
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
     * Order matters here. updateRegistration moves observation in slot 0 from the old model to the
     * new one before the field is stored and bit 0x1 is set; only then are observers notified and
     * a rebind requested. Passing null drops the registration and later clears the views.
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
     * Slot 0 is the only slot registered, so any other localFieldId is ignored and reports no
     * change.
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
     * Only fieldId 0 marks the card dirty; notifications with any other field id return false, so
     * the views refresh only on that id.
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
     * Copies and zeroes the mask inside the lock. A change that arrives during binding then sets
     * fresh bits for the next pass instead of being lost.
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
        java.lang.String viewModelAccessPointType = null;
        java.lang.String viewModelAccessPointName = null;
        com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationCardViewModel viewModel = mViewModel;

        // Example: right after construction the mask is 0x2, and 0x2 & 0x3 = 2, so the getters run
        // even though setViewModel was never called.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every local stays null, so all six views are then set to
                // null text and appear empty.
                if (viewModel != null) {
                    // read viewModel.siteName
                    viewModelSiteName = viewModel.getSiteName();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.clientFullName
                    viewModelClientFullName = viewModel.getClientFullName();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.getAccessPointType(getRoot().getContext())
                    viewModelAccessPointType = viewModel.getAccessPointType(getRoot().getContext());
                    // read viewModel.accessPointName
                    viewModelAccessPointName = viewModel.getAccessPointName();
                }
        }
        // The same 0x3 test guards the writes, so reads and writes always happen in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSiteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelClientFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAccessPointName);
            // The date is a DateTime, not a String, so it goes through the static
            // SCTextViewNoLineSpacing.setDateTimeText helper instead of the text adapter.
            SCTextViewNoLineSpacing.setDateTimeText(this.mboundView5, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAccessPointType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public AccessPointConfigurationsArchiveCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-entry array: index 0 is layoutContent and indices 1 to 6 are the
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AccessPointConfigurationsArchiveCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single slot 0 used by
        // updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        // Once the views are captured, the tags that let mapBindings find them are no longer
        // needed, so each one is reset to null.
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
        this.mboundView6 = (SCTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Associates this binding with the root view so a later bind call on the same view can
        // find it.
        setRootTag(root);
        // Runs after every field is set; it overwrites the all-ones initial mask with 0x2 and
        // requests the first rebind.
        invalidateAll();
    }
}
