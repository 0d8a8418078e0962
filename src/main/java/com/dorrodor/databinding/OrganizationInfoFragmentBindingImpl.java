/*
 * Binds an organization details view model to a scroll view that shows a logo image and five text
 * fields, and sends two click actions back to that model. The constructor looks up the views in
 * the inflated root, wraps two click listeners with source ids 1 and 2, and marks everything
 * dirty. setViewModel and property-change notifications set bits in mDirtyFlags, and
 * executeBindings uses those bits to decide which views to refresh. Bit 0x1 stands for the whole
 * view model, 0x2 for its picture property, and 0x4 for a full invalidation that also attaches the
 * listeners. Clicks arrive in _internalCallbackOnClick, which picks call or sendEmail by source id
 * and passes the clicked view's context.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback listener interface lets each wrapped listener made in the constructor
 * forward its click to _internalCallbackOnClick together with its own source id.
 */
public class OrganizationInfoFragmentBindingImpl extends OrganizationInfoFragmentBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings locates views only by their binding tags, with no
     * included layouts and no extra views found by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView2;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView3;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView4;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView6;
    /**
     * Wraps source id 2, which is attached to mboundView6 and ends in viewModel.call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback216;
    /**
     * Wraps source id 1, which is attached to siteEmail and ends in viewModel.sendEmail.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback215;

    public OrganizationInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots indexed by each view's binding tag number, and the
        // private constructor then takes the views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrganizationInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 means one observed slot, index 0, which holds the view model;
        // updateRegistration(0, …) and case 0 of onFieldChange both use it. Slots 1 and 5 become
        // the superclass fields pictureOrganization and siteEmail.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.LogoImageView) bindings[1]
            , (com.dorrodor.common.view.components.SCTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tags were only needed to find the views during mapping, so each tag is cleared once
        // its view has been stored.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.dorrodor.common.view.components.SCTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.pictureOrganization.setTag(null);
        this.siteEmail.setTag(null);
        // Ties this binding to the root view, so a later lookup on that root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback216 = new com.dorrodor.generated.callback.OnClickListener(this, 2);
        mCallback215 = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        // This runs last, after both listeners exist, because the first executeBindings pass
        // attaches them under bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing it, which replaces the all-ones starting value.
                // The masks 0x7, 0x5 and 0x4 used in executeBindings all contain 0x4, so the next
                // pass refreshes the texts, the listeners and the image.
                mDirtyFlags = 0x4L;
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
        // 847 is the only variable id this binding accepts. Any other id returns false, so the
        // caller can tell that the variable does not belong to this layout.
        if (847 == variableId) {
            setViewModel((com.dorrodor.organization.details.OrganizationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.organization.details.OrganizationDetailsViewModel ViewModel) {
        // Moves observation in slot 0 to the new model so that its change notifications reach
        // onFieldChange, and drops the old model. Bit 0x1 then forces the texts and the image to
        // be reread, and a null model leaves every text null.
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
                return onChangeViewModel((com.dorrodor.organization.details.OrganizationDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.organization.details.OrganizationDetailsViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed, so bit 0x1 rereads everything. Field id 626
        // sets only 0x2: for example, 0x2 & 0x5 is 0, so the texts are skipped, while 0x2 & 0x7 is
        // nonzero, so the image alone reloads. Any other field id returns false and is ignored.
        if (fieldId == 0) {
            // viewModel
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 626) {
            // viewModel.picture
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
            // The bits are read and cleared under the lock. A change that arrives while views are
            // being updated therefore sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailAddress = null;
        java.lang.String viewModelSubsidiary = null;
        java.lang.String viewModelPhoneNumber = null;
        java.lang.String viewModelPiva = null;
        java.lang.String viewModelName = null;
        com.dorrodor.organization.details.OrganizationDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelPicture = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The five strings are read only when the model was replaced or fully invalidated (0x1
            // or 0x4), never for a change to the picture alone.
            if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailAddress
                    viewModelEmailAddress = viewModel.getEmailAddress();
                    // read viewModel.subsidiary
                    viewModelSubsidiary = viewModel.getSubsidiary();
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                    // read viewModel.piva
                    viewModelPiva = viewModel.getPiva();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            }

                // The picture is read when any of the three bits is set, so it is reread on every
                // pass that changes something.
                if (viewModel != null) {
                    // read viewModel.picture
                    viewModelPicture = viewModel.getPicture();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null model every string stays null and is passed to setText as null.
            this.mboundView2.setText(viewModelName);
            this.mboundView3.setText(viewModelSubsidiary);
            this.mboundView4.setText(viewModelPiva);
            this.mboundView6.setText(viewModelPhoneNumber);
            this.siteEmail.setText(viewModelEmailAddress);
        }
        // The listeners never change, so they are attached only when bit 0x4 is set, which is on
        // the constructor's invalidateAll or a later one.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView6.setOnClickListener(mCallback216);
            this.siteEmail.setOnClickListener(mCallback215);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The picture can be null here when there is no model, and it is passed to
            // loadImageLogo unchanged.
            com.dorrodor.common.view.components.LogoImageView.loadImageLogo(this.pictureOrganization, viewModelPicture);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dorrodor.organization.details.OrganizationDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was copied into a local above, so a concurrent setViewModel cannot swap it
        // halfway through. A click with no model, or with a null view, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            switch(sourceId) {
                // Source 2 comes from mCallback216 on mboundView6, and source 1 comes from
                // mCallback215 on siteEmail.
                case 2: {
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull1 = false;
                    // viewModel != null
                    viewModelJavaLangObjectNull1 = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull1) {


                        // callbackArg_0 != null
                        boolean callbackArg_0JavaLangObjectNull = false;
                        callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                        if (callbackArg_0JavaLangObjectNull) {
                            callbackArg_0.getContext();
                            viewModel.call(callbackArg_0.getContext());
                        }
                    }
                    break;
                }
                case 1: {
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull1 = false;
                    // viewModel != null
                    viewModelJavaLangObjectNull1 = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull1) {


                        // callbackArg_0 != null
                        boolean callbackArg_0JavaLangObjectNull = false;
                        callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                        if (callbackArg_0JavaLangObjectNull) {
                            callbackArg_0.getContext();
                            viewModel.sendEmail(callbackArg_0.getContext());
                        }
                    }
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
