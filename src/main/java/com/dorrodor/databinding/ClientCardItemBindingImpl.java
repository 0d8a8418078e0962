/*
 * Binds a ClientCardViewModel to the client_card_item layout: three text views show the full name,
 * email and phone. Tapping the email view calls sendEmail, and tapping the phone view calls call,
 * each with the root view's context. setViewModel registers the model, marks bit 0x1 and requests
 * a rebind, and executeBindings then copies the three getters into the views. The two click
 * listeners are created once and attached only on a full invalidate. They look up mViewModel when
 * tapped, so a model swap needs no reattachment.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ClientCardItemBindingImpl extends ClientCardItemBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id text_view_type is found by id and placed in slot 4 of the bindings
        // array; the other views are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.text_view_type, 4);
    }
    // views
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView2;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView3;
    // click callbacks
    private final android.view.View.OnClickListener mCallback51;
    /**
     * mCallback50 carries source id 1 and mCallback51 source id 2, and _internalCallbackOnClick
     * switches on these ids.
     */
    private final android.view.View.OnClickListener mCallback50;
    // holder for flags
    private long mDirtyFlags = -1L;

    public ClientCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 to 3 are the text views and 4 is textViewType.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClientCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the view model at local field id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.dorrodor.common.view.components.SCTextView) bindings[4]
            );
        this.layoutContent.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.dorrodor.generated.callback.OnClickListener(this, 2);
        // Each listener forwards its view argument and its own source id to
        // _internalCallbackOnClick on this binding.
        mCallback50 = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and the only bit that attaches the click listeners,
                // because the listeners do not depend on the model.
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
        // 847 is the only variable id accepted; any other id returns false.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.automationsystems.listmodel.client.ClientCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.automationsystems.listmodel.client.ClientCardViewModel ViewModel) {
        // Moves change observation to the new model under local id 0; null just drops the old
        // registration.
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
                return onChangeViewModel((com.dorrodor.installer.automationsystems.listmodel.client.ClientCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.automationsystems.listmodel.client.ClientCardViewModel ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) marks the texts dirty. A notice for a single
        // property returns false, so the views keep their old text until setViewModel runs or the
        // whole object changes.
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
        // Copies and clears the pending bits under the lock, so a change during the pass schedules
        // a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.installer.automationsystems.listmodel.client.ClientCardViewModel viewModel = mViewModel;
        java.lang.String viewModelFullName = null;
        java.lang.String viewModelPhoneNumber = null;
        java.lang.String viewModelEmail = null;

        // 0x3 covers a new model (0x1) and a full refresh (0x2). All three getters are read
        // together, and with a null model all three texts become null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFullName);
            // mboundView2 shows the email and mboundView3 the phone, matching the click targets
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPhoneNumber);
        }
        // Runs only on a full invalidate; a new model alone (0x1) leaves the listeners in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback50);
            this.mboundView3.setOnClickListener(mCallback51);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Source id 1 comes from mCallback50 on the email view and 2 from mCallback51 on the phone
        // view; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // The model is read at tap time, so the value from the latest setViewModel is
                // used; with a null model the tap does nothing.
                com.dorrodor.installer.automationsystems.listmodel.client.ClientCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.sendEmail(getRoot().getContext());
                }
                break;
            }
            case 2: {
                com.dorrodor.installer.automationsystems.listmodel.client.ClientCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // As in case 1, the root view's context is passed so the model can act with
                    // it.
                    viewModel.call(getRoot().getContext());
                }
                break;
            }
        }
    }

}
