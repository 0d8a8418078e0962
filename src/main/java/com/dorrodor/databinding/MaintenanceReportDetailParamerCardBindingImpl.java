/*
 * Supplies the concrete binding for the parameter card, caching the three text views and keeping a
 * bit mask of pending changes. setViewModel and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings later copies and clears the mask under the instance lock, reads idx,
 * nameParameter and descriptionHistory from the view model, and pushes them into the three text
 * views. Nothing inside the view model is observed, so later edits to it show up only after
 * setViewModel or invalidateAll is called again.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MaintenanceReportDetailParamerCardBindingImpl extends MaintenanceReportDetailParamerCardBinding  {

    /**
     * Both tables are null because this layout includes no other layouts and needs no views looked
     * up by id. All four views are located by their binding tags.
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
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView2;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView3;

    public MaintenanceReportDetailParamerCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the card root and indexes 1 to 3 are the text views, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the view array that mapBindings found, and passes a local field count of 0 because
     * no observable objects are registered.
     */
    private MaintenanceReportDetailParamerCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Clears the binding tags that mapBindings used to find each view, so the tags do not
        // linger on the views.
        this.cardViewAccessPoint.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so every text view is filled even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it, which drops the all-ones starting
                // value. Bit 0x2 lies inside the 0x3 mask tested in executeBindings, so the next
                // pass rewrites all three texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still waiting. The lock pairs with the writers in
            // invalidateAll and setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the one variable id this binding accepts, the same id that setViewModel reports
        // through notifyPropertyChanged. Any other id returns false so that the caller can tell
        // the variable was not applied.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.MaintenanceReportDetailsParameterCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.accesspointdetails.viewmodel.MaintenanceReportDetailsParameterCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also falls inside the 0x3 mask. For example, after a finished pass leaves
            // the flags at 0, setting a model makes them 0x1, and 0x1 & 0x3 is nonzero, so all
            // three texts are reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        // Asks the base class to schedule executeBindings instead of binding at once. Several
        // calls in a row therefore collapse into a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no registered field can change and there is nothing to
        // mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and then zeroes the mask inside the lock. A change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionHistory = null;
        java.lang.String viewModelNameParameter = null;
        com.dorrodor.installer.accesspointdetails.viewmodel.MaintenanceReportDetailsParameterCardViewModel viewModel = mViewModel;
        java.lang.String viewModelIdx = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the three locals stay null, and the pass below sets all
                // three texts to null.
                if (viewModel != null) {
                    // read viewModel.descriptionHistory
                    viewModelDescriptionHistory = viewModel.getDescriptionHistory();
                    // read viewModel.nameParameter
                    viewModelNameParameter = viewModel.getNameParameter();
                    // read viewModel.idx
                    viewModelIdx = viewModel.getIdx();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Number 1 shows idx, number 2 shows nameParameter and number 3 shows
            // descriptionHistory, all through the library's TextView adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelIdx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameParameter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDescriptionHistory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
