package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

public class LoginSelectFragmentBindingImpl extends LoginSelectFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // image_view_logo goes into slot 9 of the 10-slot array that mapBindings builds. The other
        // slots come from the layout and are matched to fields by the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.image_view_logo, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.ReColorImageView mboundView1;

    public LoginSelectFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginSelectFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example, appleLoginButton is slot 6,
        // googleLoginButton slot 2 and twitterLoginButton slot 4. Change the casts and the super
        // parameters together.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.RaisedButton) bindings[6]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[8]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[3]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[5]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[7]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[4]
            );
        // Each view taken from a layout slot has its tag cleared; imageViewLogo, found by id, is
        // left alone.
        this.appleLoginButton.setTag(null);
        this.copyrightLabel.setTag(null);
        this.facebookLoginButton.setTag(null);
        this.googleLoginButton.setTag(null);
        this.linkedinLoginButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.ReColorImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.standardLoginButton.setTag(null);
        this.twitterLoginButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is set only here, and every mask in executeBindings includes it. An
                // invalidate therefore rewrites all listeners, all visibilities, the label text
                // and the logo tint.
                mDirtyFlags = 0x80L;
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
        // 847 is the only variable id accepted, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false.
        if (847 == variableId) {
            setViewModel((com.dorrodor.loginsignup.viewmodel.LoginSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.loginsignup.viewmodel.LoginSelectViewModel ViewModel) {
        // Registering slot 0 moves observation to the new model, or drops it for null. Bit 0x1 is
        // in every recompute mask, so all model-derived values are re-read on the next pass. Bit
        // 0x80 is not set, so the logo is not tinted again.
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
        // Slot 0 is the only observed object, so notifications from any other slot request no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.loginsignup.viewmodel.LoginSelectViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.loginsignup.viewmodel.LoginSelectViewModel ViewModel, int fieldId) {
        // fieldId 0 dirties everything derived from the model through 0x1. Each other listed id
        // sets the one bit the flag table names for it; for example, 355 sets 0x2 for
        // googleAvailable. Unlisted ids return false and trigger no rebind. socialListener and
        // loginSwitchListener have no bit, so a change to them reaches the buttons only when the
        // model is set again or the binding is invalidated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 355) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 306) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 816) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 467) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so notifications that arrive during the
        // pass set bits for a following pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelGoogleAvailable = false;
        boolean viewModelAppleAvailable = false;
        boolean viewModelFacebookAvailable = false;
        com.dorrodor.loginsignup.viewmodel.LoginSelectViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelSocialListener = null;
        boolean viewModelTwitterAvailable = false;
        android.view.View.OnClickListener viewModelLoginSwitchListener = null;
        int viewModelGoogleAvailableViewGONEViewVISIBLE = 0;
        java.lang.String viewModelCopyRightLabel = null;
        int viewModelAppleAvailableViewGONEViewVISIBLE = 0;
        int viewModelFacebookAvailableViewGONEViewVISIBLE = 0;
        int viewModelTwitterAvailableViewGONEViewVISIBLE = 0;
        int viewModelLinkedinAvailableViewGONEViewVISIBLE = 0;
        boolean viewModelLinkedinAvailable = false;

        // 0xff covers bits 0x1 through 0x80, and each block below tests 0x1, 0x80 and the one
        // property bit it depends on. For example, a googleAvailable change sets 0x2, which
        // matches only 0x83. The pass then calls isGoogleAvailable once and changes
        // googleLoginButton's visibility and nothing else.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x83L) != 0) {
                // read viewModel.googleAvailable
                viewModelGoogleAvailable = viewModel != null ? viewModel.isGoogleAvailable() : false;
                if((dirtyFlags & 0x83L) != 0) {
                    if(viewModelGoogleAvailable) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read viewModel.googleAvailable ? View.VISIBLE : View.GONE
                viewModelGoogleAvailableViewGONEViewVISIBLE = ((viewModelGoogleAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                // read viewModel.appleAvailable
                viewModelAppleAvailable = viewModel != null ? viewModel.isAppleAvailable() : false;
                if((dirtyFlags & 0xa1L) != 0) {
                    if(viewModelAppleAvailable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.appleAvailable ? View.VISIBLE : View.GONE
                viewModelAppleAvailableViewGONEViewVISIBLE = ((viewModelAppleAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x85L) != 0) {
                // read viewModel.facebookAvailable
                viewModelFacebookAvailable = viewModel != null ? viewModel.isFacebookAvailable() : false;
                if((dirtyFlags & 0x85L) != 0) {
                    if(viewModelFacebookAvailable) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.facebookAvailable ? View.VISIBLE : View.GONE
                viewModelFacebookAvailableViewGONEViewVISIBLE = ((viewModelFacebookAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listener fields are read directly, not through notifiable properties, and only
            // when the model is new or the binding was invalidated (0x81 is 0x80 plus 0x1).
            if ((dirtyFlags & 0x81L) != 0) {

                    // read viewModel != null ? viewModel.socialListener : null
                    viewModelSocialListener = viewModel != null ? viewModel.socialListener : null;
                    // read viewModel != null ? viewModel.loginSwitchListener : null
                    viewModelLoginSwitchListener = viewModel != null ? viewModel.loginSwitchListener : null;
            }
            if ((dirtyFlags & 0x91L) != 0) {
                // read viewModel.linkedinAvailable
                viewModelLinkedinAvailable = viewModel != null ? viewModel.isLinkedinAvailable() : false;
                if((dirtyFlags & 0x91L) != 0) {
                    if(viewModelLinkedinAvailable) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read viewModel.linkedinAvailable ? View.VISIBLE : View.GONE
                viewModelLinkedinAvailableViewGONEViewVISIBLE = ((viewModelLinkedinAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x89L) != 0) {
                // read viewModel.twitterAvailable
                viewModelTwitterAvailable = viewModel != null ? viewModel.isTwitterAvailable() : false;
                if((dirtyFlags & 0x89L) != 0) {
                    if(viewModelTwitterAvailable) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read viewModel.twitterAvailable ? View.VISIBLE : View.GONE
                viewModelTwitterAvailableViewGONEViewVISIBLE = ((viewModelTwitterAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel != null ? viewModel.getCopyRightLabel() : null
                viewModelCopyRightLabel = viewModel != null ? viewModel.getCopyRightLabel() : null;
            }
        }
        // The five social buttons all get the same socialListener; only standardLoginButton gets
        // loginSwitchListener.
        if ((dirtyFlags & 0x81L) != 0) {

            this.appleLoginButton.setOnClickListener(viewModelSocialListener);
            this.facebookLoginButton.setOnClickListener(viewModelSocialListener);
            this.googleLoginButton.setOnClickListener(viewModelSocialListener);
            this.linkedinLoginButton.setOnClickListener(viewModelSocialListener);
            this.standardLoginButton.setOnClickListener(viewModelLoginSwitchListener);
            this.twitterLoginButton.setOnClickListener(viewModelSocialListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.appleLoginButton.setVisibility(viewModelAppleAvailableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null model yields null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyrightLabel, viewModelCopyRightLabel);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.facebookLoginButton.setVisibility(viewModelFacebookAvailableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.googleLoginButton.setVisibility(viewModelGoogleAvailableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.linkedinLoginButton.setVisibility(viewModelLinkedinAvailableViewGONEViewVISIBLE);
        }
        // Bit 0x80 comes only from invalidateAll, so mboundView1 is tinted with SCColor.scWhite
        // once per invalidate and never on a model change.
        if ((dirtyFlags & 0x80L) != 0) {

            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.mboundView1, com.dorrodor.utils.SCColor.scWhite.get());
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.twitterLoginButton.setVisibility(viewModelTwitterAvailableViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.googleAvailable
        flag 2 (0x4L): viewModel.facebookAvailable
        flag 3 (0x8L): viewModel.twitterAvailable
        flag 4 (0x10L): viewModel.linkedinAvailable
        flag 5 (0x20L): viewModel.appleAvailable
        flag 6 (0x40L): viewModel.copyRightLabel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.appleAvailable ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.appleAvailable ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.facebookAvailable ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.facebookAvailable ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.twitterAvailable ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.twitterAvailable ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.googleAvailable ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.googleAvailable ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.linkedinAvailable ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.linkedinAvailable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
