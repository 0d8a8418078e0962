/*
 * Binds a SiteInfoViewModel to a scrolling detail layout. Four text views show the site's name,
 * address, phone number and client email, a fifth shows the client string, and three of them pass
 * clicks on to the view model. Setters and property-change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later copies and clears those bits under the instance
 * lock, calls only the getters whose bits are set, and pushes the results into the views. Click
 * listeners are attached on a bind that follows invalidateAll.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AutomationSystemSiteInfoBindingImpl extends AutomationSystemSiteInfoBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts. Slot 6, the photo container handed to the base class, is found by
        // its view id and has no expression bound to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.site_photo_container, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView2;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView3;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;

    public AutomationSystemSiteInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array, slots 0 to 6, with the layout's views. The
        // private constructor casts each slot to its view type, so the slot numbers there must
        // match the static map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AutomationSystemSiteInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the number of observed objects, which is just the view model registered as
        // local field 0 in setViewModel. Slot 4 becomes siteEmail and slot 6 the photo container.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.SCTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.dorrodor.common.view.components.SCTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.siteEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new com.dorrodor.generated.callback.OnClickListener(this, 2);
        mCallback127 = new com.dorrodor.generated.callback.OnClickListener(this, 3);
        mCallback125 = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first bind sees every view and listener field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the 0x5 and 0x7 masks in executeBindings, so it
                // re-reads all text and also attaches the click listeners again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 bit from a client-only change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false and leaves all state untouched.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.automationsystems.listview.sites.details.SiteInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.automationsystems.listview.sites.details.SiteInfoViewModel ViewModel) {
        // Registering the view model as local field 0 makes its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask, so a new view model causes every text value to be
            // read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.automationsystems.listview.sites.details.SiteInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.automationsystems.listview.sites.details.SiteInfoViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x1, which re-reads everything. Field id 144 sets only 0x2,
        // which re-runs just the client text. Returning true asks for a rebind; any other field id
        // returns false and asks for none.
        if (fieldId == com.dorrodor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives during the
            // bind sets fresh bits and triggers another bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddress = null;
        com.dorrodor.business.model.installer.Site viewModelItem = null;
        java.lang.String viewModelClient = null;
        com.dorrodor.installer.automationsystems.listview.sites.details.SiteInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneNumber = null;
        java.lang.String viewModelItemClientEmail = null;
        java.lang.String viewModelItemName = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Entered only for bits 0x1 or 0x4. With a null view model or a null item, these
                // locals stay null and the views below receive null text.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.getItem();
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }

                    if (viewModelItem != null) {
                        // read viewModel.item.name
                        viewModelItemName = viewModelItem.getName();
                        // read viewModel.item.client
                        com.dorrodor.business.model.installer.Client viewModelItemClient = viewModelItem.getClient();


                        if (viewModelItemClient != null) {
                            // read viewModel.item.client.email
                            viewModelItemClientEmail = viewModelItemClient.getEmail();
                        }
                    }
                }

                // Read for any of the three bits, so a change signalled by field 144 alone
                // re-reads only this value.
                if (viewModel != null) {
                    // read viewModel.client
                    viewModelClient = viewModel.getClient();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setText(viewModelItemName);
            this.mboundView2.setText(viewModelAddress);
            this.mboundView5.setText(viewModelPhoneNumber);
            this.siteEmail.setText(viewModelItemClientEmail);
        }
        // Only bit 0x4 attaches listeners: the address view navigates, the phone view calls, and
        // the email view sends an email.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback125);
            this.mboundView5.setOnClickListener(mCallback127);
            this.siteEmail.setOnClickListener(mCallback126);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView3.setText(viewModelClient);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.installer.automationsystems.listview.sites.details.SiteInfoViewModel viewModel = mViewModel;
                // A null view model or a null clicked view skips the action; otherwise the clicked
                // view's context is passed to the view model.
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.sendEmail(callbackArg_0.getContext());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.installer.automationsystems.listview.sites.details.SiteInfoViewModel viewModel = mViewModel;
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.call(callbackArg_0.getContext());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.installer.automationsystems.listview.sites.details.SiteInfoViewModel viewModel = mViewModel;
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.navigate(callbackArg_0.getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
