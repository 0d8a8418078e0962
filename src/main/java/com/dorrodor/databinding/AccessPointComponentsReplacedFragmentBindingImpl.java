/*
 * Concrete binding for the access-point components layout: it maps the layout's views into the
 * typed fields and tracks a dirty-flag word for the view model. Construction collects the views
 * through mapBindings, hands them to the superclass, clears their binding tags and schedules a
 * first pass. setVariable and setViewModel store the model, onFieldChange marks it dirty, and
 * executeBindings clears the pending flags. Every method that reads or writes mDirtyFlags does so
 * inside synchronized(this).
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

@SuppressWarnings("unchecked")
public class AccessPointComponentsReplacedFragmentBindingImpl extends AccessPointComponentsReplacedFragmentBinding  {

    /**
     * No included layouts are declared, so sIncludes stays null for mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs each view known only by its id with its slot in the bindings array, slots 2 to 10;
        // slot 0 is the root and slot 1 is viewLoader, which mapBindings finds through its tag
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.layout_draft, 2);
        sViewsWithIds.put(R.ViewIds.button_draft, 3);
        sViewsWithIds.put(R.ViewIds.layout_firmware_mismatch, 4);
        sViewsWithIds.put(R.ViewIds.text_view_firmware_mismatch_message, 5);
        sViewsWithIds.put(R.ViewIds.button_firmware_mismatch, 6);
        sViewsWithIds.put(R.ViewIds.layout_only_draft, 7);
        sViewsWithIds.put(R.ViewIds.layout_program, 8);
        sViewsWithIds.put(R.ViewIds.text_view_program, 9);
        sViewsWithIds.put(R.ViewIds.text_view_program_message, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AccessPointComponentsReplacedFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 sizes the bindings array for slots 0 through 10, one past the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AccessPointComponentsReplacedFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable slot, index 0, for the view model; each array entry is
        // cast to the type its field expects, so a layout that changes a view's class makes
        // construction throw ClassCastException.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.NewFlatButton) bindings[3]
            , (com.dorrodor.common.view.components.NewFlatButton) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[5]
            , (com.dorrodor.common.view.components.SCTextView) bindings[9]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and viewLoader carry the tags mapBindings used to find them; clearing them
        // leaves the tag property free for other code.
        this.mboundView0.setTag(null);
        this.viewLoader.setTag(null);
        // Ties the root view to this binding so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Called last, once every field is assigned, to mark the binding dirty and schedule its
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for a full rebind and overwrites any other bits, including
                // the all-ones starting value; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction this sees 0x2 and returns true; it turns false only once
            // executeBindings has reset the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 847 is recognised and routed to setViewModel through a cast, so a value of
        // another type throws ClassCastException; any other id returns false to report that this
        // layout has no such variable.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.AdvancedAccessPointEditItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrodor.installer.accesspointdetails.viewmodel.AdvancedAccessPointEditItemViewModel ViewModel) {
        // Stores the reference that getViewModel returns; it sets no dirty bit and requests no
        // rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot this binding declares, so any other local field id
        // falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.AdvancedAccessPointEditItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.accesspointdetails.viewmodel.AdvancedAccessPointEditItemViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the model dirty by setting bit 0; a true result tells
        // ViewDataBinding to schedule a rebind, while other field ids are ignored.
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
        synchronized(this) {
            // Clears every pending bit, after which hasPendingBindings reports false; no view is
            // written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
