/*
 * Binds a client-details view model to a scroll view holding four text views (name, company name,
 * email, phone) and sends clicks on the email and phone views back to that model. setViewModel
 * registers the model for change notifications, and onChangeViewModel turns each notified property
 * id into a bit in mDirtyFlags. executeBindings later takes and clears those bits and refreshes
 * only the views whose masks match. Click listeners are attached on the first pass after
 * invalidateAll and reach the model through _internalCallbackOnClick by their source id.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ClientInfoBindingImpl extends ClientInfoBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no extra id-to-index entries
     * for mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView scrollContainer;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView nameText;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView companyNameText;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView phoneNumberText;

    /**
     * Maps the inflated hierarchy into a 5-slot array (indices 0 to 4) and hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public ClientInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 3 is the email view, which the superclass keeps as clientEmail. The local field count
     * of 1 reserves the single observable slot used by setViewModel. Clearing each view's tag
     * removes the binding markers that mapBindings read.
     */
    private ClientInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.SCTextView) bindings[3]
            );
        this.clientEmail.setTag(null);
        this.scrollContainer = (android.widget.ScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.nameText = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        this.nameText.setTag(null);
        this.companyNameText = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.companyNameText.setTag(null);
        this.phoneNumberText = (com.dorrodor.common.view.components.SCTextView) bindings[4];
        this.phoneNumberText.setTag(null);
        setRootTag(root);
        // listeners
        phoneClickCallback = new com.dorrodor.generated.callback.OnClickListener(this, 2);
        emailClickCallback = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        // Replaces the field initializer's all-ones flags with 0x10, so the first pass binds every
        // view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so a full rebind refreshes all
                // views and reattaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from setViewModel, a property
            // notification or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the variable id for the view model. Any other id changes nothing and is reported
        // with false.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.automationsystems.listmodel.client.details.ClientInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.automationsystems.listmodel.client.details.ClientInfoViewModel ViewModel) {
        // Registering at local slot 0 makes later property notifications from this model arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every refresh mask contains bit 0x1, so a new model (or null) refreshes all four
            // texts and the company-name visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.automationsystems.listmodel.client.details.ClientInfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class schedule a rebind. By the masks in executeBindings,
     * field 0 refreshes everything, 547 refreshes only the name, 260 only the email and 623 only
     * the phone. No property id refreshes the company name alone, so it changes only when the
     * model is set or field 0 is notified. Unknown ids return false.
     */
    private boolean onChangeViewModel(com.dorrodor.installer.automationsystems.listmodel.client.details.ClientInfoViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 547) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 260) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 623) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means notifications that arrive while views are
        // being updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelItemViewGoneIfNull = 0;
        java.lang.String viewModelEmail = null;
        com.dorrodor.business.model.installer.Client viewModelItem = null;
        java.lang.String viewModelItemCompanyName = null;
        com.dorrodor.installer.automationsystems.listmodel.client.details.ClientInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneNumber = null;
        java.lang.String viewModelName = null;
        boolean viewModelItemCompanyNameIsNull = false;

        // 0x10 is set only by invalidateAll, so the listeners are attached on a full rebind and
        // not on ordinary property updates.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clientEmail.setOnClickListener(emailClickCallback);
            this.phoneNumberText.setOnClickListener(phoneClickCallback);
        }
        // Mask 0x15 covers a full rebind, a new model, or property 260. With a null model the
        // email text is set to null.
        if ((dirtyFlags & 0x15L) != 0) {
            if(viewModel != null) {
                // read viewModel.email
                viewModelEmail = viewModel.getEmail();
            }

            this.clientEmail.setText(viewModelEmail);
        }
        // Mask 0x13 covers a full rebind, a new model, or property 547.
        if ((dirtyFlags & 0x13L) != 0) {
            if(viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.getName();
            }

            this.nameText.setText(viewModelName);
        }
        // Mask 0x11 covers only a new model or a full rebind. A null model or a null item leaves
        // the company name null.
        if ((dirtyFlags & 0x11L) != 0) {
            if(viewModel != null) {
                // read viewModel.item
                viewModelItem = viewModel.getItem();
            }


            if (viewModelItem != null) {
                // read viewModel.item.companyName
                viewModelItemCompanyName = viewModelItem.getCompanyName();
            }

            // A non-null company name gives VISIBLE with that text. A null model, null item or
            // null name gives GONE and clears the text.
            viewModelItemCompanyNameIsNull = (viewModelItemCompanyName) == (null);
            if ((dirtyFlags & 0x11L) != 0) {
                if (viewModelItemCompanyNameIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        if((dirtyFlags & 0x11L) != 0) {
            viewModelItemViewGoneIfNull = ((viewModelItemCompanyNameIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

            this.companyNameText.setVisibility(viewModelItemViewGoneIfNull);
            this.companyNameText.setText(viewModelItemCompanyName);
        }
        // Mask 0x19 covers a full rebind, a new model, or property 623.
        if ((dirtyFlags & 0x19L) != 0) {
            if(viewModel != null) {
                // read viewModel.phoneNumber
                viewModelPhoneNumber = viewModel.getPhoneNumber();
            }

            this.phoneNumberText.setText(viewModelPhoneNumber);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Both cases do nothing when the view model or the clicked view is null. Otherwise they
        // pass the view's context to the model.
        switch(sourceId) {
            case 1: {
                com.dorrodor.installer.automationsystems.listmodel.client.details.ClientInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    if(view != null) {
                        // read view.getContext()
                        view.getContext();

                        viewModel.sendEmail(view.getContext());
                    }
                }
                break;
            }
            case 2: {
                com.dorrodor.installer.automationsystems.listmodel.client.details.ClientInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    if(view != null) {
                        // read view.getContext()
                        view.getContext();

                        viewModel.call(view.getContext());
                    }
                }
                break;
            }
        }
    }
    // callbacks
    private final android.view.View.OnClickListener phoneClickCallback;
    /**
     * Created with source id 1 and attached to the email view on full rebinds.
     */
    private final android.view.View.OnClickListener emailClickCallback;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
