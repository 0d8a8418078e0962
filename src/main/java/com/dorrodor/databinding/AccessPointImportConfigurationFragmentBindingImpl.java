/*
 * Binds the import-configuration form to its view model, and the only thing it writes is the
 * client's full name into the client field. The constructor collects the scroll-view root and four
 * id-tagged views, hands them to the base class and marks everything dirty. setViewModel registers
 * the model in observable slot 0, so its property changes reach onFieldChange. onFieldChange sets
 * the one dirty bit, 0x1, which every change shares. executeBindings, run later by the framework
 * after requestRebind, clears the flags under the lock and rewrites the field.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.BR;
import com.dorrodor.R;

public class AccessPointImportConfigurationFragmentBindingImpl extends AccessPointImportConfigurationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to array slots 1–4; slot 0 is the root scroll view, which is why mapBindings
        // below is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_form, 1);
        sViewsWithIds.put(R.id.edit_text_name, 2);
        sViewsWithIds.put(R.id.auto_complete_access_point, 3);
        sViewsWithIds.put(R.id.auto_complete_client, 4);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Starts non-zero; the constructor's invalidateAll then narrows it to 0x1, the only bit this
     * class reads.
     */
    private long mDirtyFlags = -1L;

    public AccessPointImportConfigurationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AccessPointImportConfigurationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that setViewModel uses; each
        // cast takes its view from the slot set in the static block, e.g. the client field from
        // slot 4.
        super(bindingComponent, root, 1
                , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[3]
                , (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[4]
                , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag mapBindings used to find the root before setRootTag records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointImportConfigurationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointImportConfigurationViewModel viewModel) {
        // Moves the observable registration in slot 0 to the new model, or just drops the old one
        // when given null; later property changes on the model arrive in onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Every property change of the observed model, whatever its fieldId, sets the same
            // bit; returning true lets the framework schedule a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a change landing during the
            // pass sets the bit again and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            if (mViewModel != null) {
                // A null full name becomes an empty string, so a model without a client name
                // clears the field instead of passing null to the view.
                this.autoCompleteClient.setTextValue(mViewModel.getClientFullName() != null ? mViewModel.getClientFullName() : "");
            }
        }
    }
}
