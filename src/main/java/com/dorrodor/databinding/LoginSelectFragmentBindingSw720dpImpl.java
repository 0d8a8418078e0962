package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class LoginSelectFragmentBindingSw720dpImpl extends LoginSelectFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the logo image is located through this id table,
        // into slot 9. Slots 0 to 8 come from mapBindings walking the layout, which is why the
        // array it is given has 10 entries.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_logo, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.ReColorImageView mboundView1;

    public LoginSelectFragmentBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginSelectFragmentBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the view model is the only observed object, held as
        // local field 0. The casts fix which slot feeds which field of the base binding, so a slot
        // holding a view of another type fails with ClassCastException.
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
        // Every view taken from slots 0 to 8 has its tag cleared here. The logo in slot 9, found
        // through sViewsWithIds, keeps its tag.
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
        // The field initializer has already set the flags to all ones. invalidateAll overwrites
        // that with the full-refresh bit 0x80 before the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x80. Every mask tested in executeBindings includes 0x80, so any
     * narrower pending bits are covered and all views, including the one-time tint, are rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 847 is accepted; it goes through setViewModel, and a value of another type there
     * fails the cast. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847: generated binding id of the viewModel variable
        if (847 == variableId) {
            setViewModel((com.dorrodor.loginsignup.viewmodel.LoginSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the property-change listener for local field 0 from the
     * previous view model to this one, so later changes arrive in onFieldChange. Bit 0x1 then
     * refreshes every view fed by the view model, including the click listeners, which nothing
     * else but 0x80 reaches. A null value is accepted, and the reads fall back to their defaults.
     */
    public void setViewModel(@Nullable com.dorrodor.loginsignup.viewmodel.LoginSelectViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only one registered. Returning true lets the base class schedule a
     * rebind, and any other local field id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.loginsignup.viewmodel.LoginSelectViewModel) object, fieldId);
        }
        return false;
    }
    // Field ids are generated binding ids; each one marks the flag of the views it feeds.
    private boolean onChangeViewModel(com.dorrodor.loginsignup.viewmodel.LoginSelectViewModel ViewModel, int fieldId) {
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

    /**
     * Values are read from the view model and applied outside the lock. A change that arrives
     * meanwhile sets fresh bits in mDirtyFlags and is handled by a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and zeroes them in one locked step, so each bit set before this
        // point is handled by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelGoogleAvailable = false;
        boolean viewModelAppleAvailable = false;
        boolean viewModelFacebookAvailable = false;
        com.dorrodor.loginsignup.viewmodel.LoginSelectViewModel viewModel = mViewModel;
        boolean viewModelLinkedinAvailable = false;
        boolean viewModelTwitterAvailable = false;
        java.lang.String viewModelCopyRightLabel = null;
        int viewModelGoogleAvailableViewVISIBLEViewGONE = 0;
        int viewModelAppleAvailableViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelSocialListener = null;
        android.view.View.OnClickListener viewModelLoginSwitchListener = null;
        int viewModelFacebookAvailableViewVISIBLEViewGONE = 0;
        int viewModelLinkedinAvailableViewVISIBLEViewGONE = 0;
        int viewModelTwitterAvailableViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xffL) != 0) {


            // Worked case: field 355 leaves dirtyFlags at 0x2. Because 0x2 & 0x83 is nonzero, only
            // isGoogleAvailable is read, and in the apply phase only the Google visibility block,
            // also masked 0x83, runs. A false result gives View.GONE.
            if ((dirtyFlags & 0x83L) != 0) {
                    // read viewModel != null ? viewModel.isGoogleAvailable() : false
                    viewModelGoogleAvailable = (viewModel != null) ? viewModel.isGoogleAvailable() : false;
                if((dirtyFlags & 0x83L) != 0) {
                    if(viewModelGoogleAvailable) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read viewModel.isGoogleAvailable() ? View.VISIBLE : View.GONE
                    viewModelGoogleAvailableViewVISIBLEViewGONE = ((viewModelGoogleAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa1L) != 0) {


                if ((dirtyFlags & 0xa1L) != 0) {
                        // read viewModel != null ? viewModel.isAppleAvailable() : false
                        viewModelAppleAvailable = (viewModel != null) ? viewModel.isAppleAvailable() : false;
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(viewModelAppleAvailable) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        // read viewModel.isAppleAvailable() ? View.VISIBLE : View.GONE
                        viewModelAppleAvailableViewVISIBLEViewGONE = ((viewModelAppleAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {


                if ((dirtyFlags & 0x85L) != 0) {
                        // read viewModel != null ? viewModel.isFacebookAvailable() : false
                        viewModelFacebookAvailable = (viewModel != null) ? viewModel.isFacebookAvailable() : false;
                    if((dirtyFlags & 0x85L) != 0) {
                        if(viewModelFacebookAvailable) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // read viewModel.isFacebookAvailable() ? View.VISIBLE : View.GONE
                        viewModelFacebookAvailableViewVISIBLEViewGONE = ((viewModelFacebookAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Listeners are read only for bits 0x1 or 0x80. The five social buttons share
            // socialListener, and the standard button gets loginSwitchListener.
            if ((dirtyFlags & 0x81L) != 0) {
                if (viewModel != null) {
                    // read viewModel.socialListener
                    viewModelSocialListener = viewModel.socialListener;
                    // read viewModel.loginSwitchListener
                    viewModelLoginSwitchListener = viewModel.loginSwitchListener;
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {


                if ((dirtyFlags & 0x91L) != 0) {
                        // read viewModel != null ? viewModel.isLinkedinAvailable() : false
                        viewModelLinkedinAvailable = (viewModel != null) ? viewModel.isLinkedinAvailable() : false;
                    if((dirtyFlags & 0x91L) != 0) {
                        if(viewModelLinkedinAvailable) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                        // read viewModel.isLinkedinAvailable() ? View.VISIBLE : View.GONE
                        viewModelLinkedinAvailableViewVISIBLEViewGONE = ((viewModelLinkedinAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {


                if ((dirtyFlags & 0x89L) != 0) {
                        // read viewModel != null ? viewModel.isTwitterAvailable() : false
                        viewModelTwitterAvailable = (viewModel != null) ? viewModel.isTwitterAvailable() : false;
                    if((dirtyFlags & 0x89L) != 0) {
                        if(viewModelTwitterAvailable) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // read viewModel.isTwitterAvailable() ? View.VISIBLE : View.GONE
                        viewModelTwitterAvailableViewVISIBLEViewGONE = ((viewModelTwitterAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCopyRightLabel()
                    viewModelCopyRightLabel = viewModel.getCopyRightLabel();
                }
            }
        }
        // The apply phase reuses each read-phase mask, so a view is set only when its value was
        // just computed. Otherwise the default locals would overwrite the current state.
        if ((dirtyFlags & 0x81L) != 0) {

            this.appleLoginButton.setOnClickListener(viewModelSocialListener);
            this.facebookLoginButton.setOnClickListener(viewModelSocialListener);
            this.googleLoginButton.setOnClickListener(viewModelSocialListener);
            this.linkedinLoginButton.setOnClickListener(viewModelSocialListener);
            this.standardLoginButton.setOnClickListener(viewModelLoginSwitchListener);
            this.twitterLoginButton.setOnClickListener(viewModelSocialListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.appleLoginButton.setVisibility(viewModelAppleAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyrightLabel, viewModelCopyRightLabel);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.facebookLoginButton.setVisibility(viewModelFacebookAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.googleLoginButton.setVisibility(viewModelGoogleAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.linkedinLoginButton.setVisibility(viewModelLinkedinAvailableViewVISIBLEViewGONE);
        }
        // The tint depends on no view-model value, so it is applied only on the full-refresh bit,
        // which covers the first bind and any later invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.mboundView1, com.dorrodor.utils.SCColor.scWhite.get());
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.twitterLoginButton.setVisibility(viewModelTwitterAvailableViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
