/*
 * Binds an AccessPointPostInstallationField model to a HeaderAndEditTextView in both directions.
 * Downward, executeBindings copies the model's required flag and the string form of its value into
 * the view whenever the model is replaced or everything is invalidated. Upward, a HeaderListener
 * with source id 1 is attached on the full-invalidation pass. Each value it reports goes through
 * _internalCallbackOnValueChanged into setValue on whatever model is current at that moment. A
 * dirty mask guarded by synchronized blocks coordinates the setters and rebinds.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.business.model.accesspoint.AccessPointPostInstallationField;

public class AccessPointPostInstallationFieldTextViewBindingImpl extends AccessPointPostInstallationFieldTextViewBinding implements com.dorrodor.generated.callback.HeaderListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @NonNull
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback175;

    public AccessPointPostInstallationFieldTextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root itself is the HeaderAndEditTextView, so mapBindings needs just one slot, which
        // becomes headerEditTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AccessPointPostInstallationFieldTextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[0]
            );
        this.headerEditTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback175 = new com.dorrodor.generated.callback.HeaderListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask for the model values and is the only bit that reattaches
                // the listener.
                mDirtyFlags = 0x2L;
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
        if (847 == variableId) {
            setViewModel((com.dorrodor.business.model.accesspoint.AccessPointPostInstallationField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.business.model.accesspoint.AccessPointPostInstallationField ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.business.model.accesspoint.AccessPointPostInstallationField viewModel = mViewModel;
        boolean viewModelRequired = false;
        java.lang.String viewModelValueToString = null;
        java.lang.Object viewModelValue = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves required false and the text null, so the view is reset rather
            // than keeping the old model's text.
            if (viewModel != null) {
                // read viewModel.required
                viewModelRequired = viewModel.isRequired();
                // read viewModel.value
                viewModelValue = viewModel.getValue();
            }


            // The value is typed Object and any non-null value is shown through toString, for
            // example an Integer 12 becomes "12".
            if (viewModelValue != null) {
                // read viewModel.value.toString()
                viewModelValueToString = viewModelValue.toString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorrodor.common.view.components.HeaderView.setValueChangeListener(this.headerEditTextView, viewModelRequired);
            com.dorrodor.common.view.components.HeaderAndEditTextView.setValue(this.headerEditTextView, viewModelValueToString);
        }
        // Replacing the model sets only 0x1 and skips this step, which works because the callback
        // reads mViewModel each time it fires.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dorrodor.common.view.components.HeaderAndEditTextView.setValueChangeListener(this.headerEditTextView, mCallback175);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnValueChanged(int sourceId, String value) {
        // localize variables for thread safety
        // viewModel
        com.dorrodor.business.model.accesspoint.AccessPointPostInstallationField viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read into a local once, so a concurrent setViewModel can't swap it between
        // the null check and setValue, and an edit made with no model is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.setValue(((java.lang.Object) (value)));
        }
    }

    /**
     * Zero local fields were registered, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
