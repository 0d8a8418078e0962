/*
 * Binds one supplier card row: four text views show the view model's rsa, address, email and phone
 * number, and taps on the email and phone views are handed back to the view model. The constructor
 * captures the views, creates two click listeners and marks everything dirty. After that,
 * setViewModel and observed change events add bits to mDirtyFlags. executeBindings takes and
 * clears those bits under the lock and applies only the parts they select. Bit 0x1 means the view
 * model changed, and bit 0x2 means a full rebind, which is also the only case that attaches the
 * click listeners.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrodor.R;
import com.dorrodor.generated.callback.OnClickListener;

public class SupplierCardItemBindingImpl extends SupplierCardItemBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings puts the view with id text_view_type into slot 5 of the bindings array;
        // slots 0 to 4 hold the root and the four text views cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_type, 5);
    }
    // views
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView2;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView3;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback190;
    @Nullable
    private final android.view.View.OnClickListener mCallback191;

    public SupplierCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root layout, 1 to 4 are the bound text views, and 5 is the
        // view found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SupplierCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the view model is that field, registered at
        // index 0 in setViewModel and matched in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.dorrodor.common.view.components.SCTextView) bindings[5]
            );
        // Clears the layout tags that mapBindings used to place each view in its slot.
        this.layoutContent.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback190 = new OnClickListener(this, 1);
        mCallback191 = new OnClickListener(this, 2);
        // Runs after both listeners exist, because the first executeBindings, with flag 0x2,
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones start value of mDirtyFlags is replaced here by 0x2 alone, which
                // executeBindings treats as a full rebind of both the texts and the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 847 is accepted; any other id returns false and leaves the binding
            // unchanged, and a value of another type fails the cast with ClassCastException.
            if (847 == variableId) {
                setViewModel((com.dorrodor.installer.automationsystems.listmodel.supplier.SuppliersCardViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.automationsystems.listmodel.supplier.SuppliersCardViewModel ViewModel) {
        // Registers the new view model as observed field 0, replacing any earlier registration, so
        // its change events reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so the next executeBindings refreshes the texts but does not
            // reattach listeners, because 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.automationsystems.listmodel.supplier.SuppliersCardViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Change id 0 is the only one handled: it sets the view model bit and returns true to ask for
     * a rebind, while any other id returns false and nothing is refreshed.
     */
    private boolean onChangeViewModel(com.dorrodor.installer.automationsystems.listmodel.supplier.SuppliersCardViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            // Reading and zeroing the flags under the same lock the setters use means a change
            // that arrives during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.installer.automationsystems.listmodel.supplier.SuppliersCardViewModel viewModel = mViewModel;
        java.lang.String viewModelRsa = null;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelPhoneNumber = null;
        java.lang.String viewModelEmail = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the getters
        // are read; with a null view model all four strings stay null and the views receive null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rsa
                    viewModelRsa = viewModel.getRsa();
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The first three go through TextViewBindingAdapter.setText, which leaves the view
            // alone when the text is unchanged; the phone number is set directly every time.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelRsa);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelAddress);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelEmail);
            this.mboundView4.setText(viewModelPhoneNumber);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only a full rebind (bit 0x2) sets these; the listeners are fixed objects that read
            // the view model at tap time, so swapping the view model needs no reattach.
            this.mboundView3.setOnClickListener(mCallback190);
            this.mboundView4.setOnClickListener(mCallback191);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dorrodor.installer.automationsystems.listmodel.supplier.SuppliersCardViewModel viewModel = mViewModel;



        // The view model is read once into a local so the null check and the call use the same
        // reference, and with no view model a tap does nothing. Source id 1 comes from
        // mCallback190 on mboundView3 and sends email; id 2 comes from mCallback191 on mboundView4
        // and places a call, both using the root view's context.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sendEmail(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.call(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
