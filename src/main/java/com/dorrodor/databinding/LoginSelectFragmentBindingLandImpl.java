package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;
import com.dorrodor.utils.SCColor;

/**
 * Holds one observable slot (local field 0, the view model) and tracks staleness in mDirtyFlags,
 * whose bits are listed in the flag mapping at the end of the class; every method that touches
 * those bits locks on this first.
 */
public class LoginSelectFragmentBindingLandImpl extends LoginSelectFragmentBinding  {

    /**
     * Stays null because the layout has no included child bindings, so mapBindings has no nested
     * layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id instead of by binding
     * tag; only the logo image is listed, and it lands in slot 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_logo, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.dorrodor.common.view.components.ReColorImageView tintedImageView;

    /**
     * mapBindings walks the inflated tree under root and fills a 10-slot array, slots 0 to 9,
     * which the private constructor then unpacks.
     */
    public LoginSelectFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginSelectFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, matching the single slot 0 that setViewModel
        // registers; each array entry is cast to the view type expected there, so a layout that
        // puts a different view in a slot fails with ClassCastException here.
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
        // Clears the tags that mapBindings used to locate these views, freeing each view's tag
        // once the view has been found.
        this.appleLoginButton.setTag(null);
        this.copyrightLabel.setTag(null);
        this.facebookLoginButton.setTag(null);
        this.googleLoginButton.setTag(null);
        this.linkedinLoginButton.setTag(null);
        // Slot 0 is the root RelativeLayout and slot 1 the tinted image; these two are held as
        // fields here instead of being passed to the base constructor.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tintedImageView = (com.dorrodor.common.view.components.ReColorImageView) bindings[1];
        this.tintedImageView.setTag(null);
        this.standardLoginButton.setTag(null);
        this.twitterLoginButton.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Marks everything stale so the first executeBindings pass applies all values, including
        // the one-time tint.
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 0x80 instead of ORing it in; because 0x80 is inside every mask
     * tested in executeBindings (for example 0x80 & 0x83 and 0x80 & 0xc1 are both nonzero), this
     * one bit forces every value to be recomputed and every view to be written.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    /**
     * True between a change being recorded and executeBindings clearing the flags; there are no
     * included bindings whose state would also have to be checked.
     */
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
     * Lets generic code set the view model by variable id 847; any other id is ignored and
     * reported by returning false, and the value is cast unchecked, so a non-LoginSelectViewModel
     * passed under 847 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Moves the slot 0 observer from the previous model to this one, so the new model's
        // property notifications reach onFieldChange with localFieldId 0; a null model just drops
        // the registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask except the tint's lone 0x80, so a new model refreshes
            // all visibilities, listeners and the label text but leaves the tint alone.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that variable 847 changed.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    /**
     * Only slot 0 is ever registered, so any other localFieldId is ignored; returning true makes
     * the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.loginsignup.viewmodel.LoginSelectViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the model into one dirty bit, where fieldId 0 means the
     * whole model notified. For example, fieldId 306 sets 0x4, which only the 0x85 mask contains,
     * so the next pass rereads isFacebookAvailable and updates facebookLoginButton alone.
     */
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
        // Property ids without a bit here cause no rebind.
        return false;
    }



    /**
     * Copies and clears the dirty bits, computes each value whose mask overlaps them, then writes
     * only those views. Each mask is its own property bit plus 0x1 for a new model plus 0x80 for
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change recorded while this
            // pass runs sets a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFacebookAvailableViewModel = false;
        int isFacebookAvailableViewVISIBLEGONE = 0;
        java.lang.String copyRightLabelViewModel = null;
        boolean isGoogleAvailableViewModel = false;
        boolean isAppleAvailableViewModel = false;
        int isGoogleAvailableViewVISIBLEGONE = 0;
        com.dorrodor.loginsignup.viewmodel.LoginSelectViewModel viewModel = mViewModel;
        boolean isLinkedinAvailableViewModel = false;
        boolean isTwitterAvailableViewModel = false;
        int isAppleAvailableViewVISIBLEGONE = 0;
        int isTwitterAvailableViewVISIBLEGONE = 0;
        int isLinkedinAvailableViewVISIBLEGONE = 0;

        // 0xff covers bits 0 to 7, every input bit, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x83 is the model bit 0x1, the isGoogleAvailable bit 0x2 and the invalidate bit
            // 0x80.
            if ((dirtyFlags & 0x83L) != 0) {

                    // With a null model the flag stays false, which the ternary below turns into
                    // View.GONE, so a missing model hides the button.
                    if (viewModel != null) {
                        // read viewModel.isGoogleAvailable
                        isGoogleAvailableViewModel = viewModel.isGoogleAvailable();
                    }
                if((dirtyFlags & 0x83L) != 0) {
                    if(isGoogleAvailableViewModel) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.isGoogleAvailable ? View.VISIBLE : View.GONE
                    isGoogleAvailableViewVISIBLEGONE = ((isGoogleAvailableViewModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0xa1 = 0x80 | 0x20 | 0x1: invalidate, the isAppleAvailable bit and the model bit.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAppleAvailable
                        isAppleAvailableViewModel = viewModel.isAppleAvailable();
                    }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(isAppleAvailableViewModel) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isAppleAvailable ? View.VISIBLE : View.GONE
                    isAppleAvailableViewVISIBLEGONE = ((isAppleAvailableViewModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x85 = 0x80 | 0x4 | 0x1, the isFacebookAvailable bit with the model and invalidate
            // bits.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFacebookAvailable
                        isFacebookAvailableViewModel = viewModel.isFacebookAvailable();
                    }
                if((dirtyFlags & 0x85L) != 0) {
                    if(isFacebookAvailableViewModel) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isFacebookAvailable ? View.VISIBLE : View.GONE
                    isFacebookAvailableViewVISIBLEGONE = ((isFacebookAvailableViewModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // read viewModel.socialListener
        android.view.View.OnClickListener viewModelSocialListener = null;
        // read viewModel.loginSwitchListener
        android.view.View.OnClickListener viewModelLoginSwitchListener = null;
        // The listeners are plain fields read off the model, not notified properties, so they are
        // reread only when the whole model changes or all bindings are invalidated; with a null
        // model both stay null and the buttons lose their click handlers.
        if ((dirtyFlags & 0x81L) != 0) {



                if (viewModel != null) {
                    // read viewModel.socialListener
                    viewModelSocialListener = viewModel.socialListener;
                    // read viewModel.loginSwitchListener
                    viewModelLoginSwitchListener = viewModel.loginSwitchListener;
                }
        }
        // 0x91 = 0x80 | 0x10 | 0x1 for isLinkedinAvailable; it sits outside the 0xff block, which
        // changes nothing since all its bits lie inside 0xff.
        if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLinkedinAvailable
                        isLinkedinAvailableViewModel = viewModel.isLinkedinAvailable();
                    }
                if((dirtyFlags & 0x91L) != 0) {
                    if(isLinkedinAvailableViewModel) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.isLinkedinAvailable ? View.VISIBLE : View.GONE
                    isLinkedinAvailableViewVISIBLEGONE = ((isLinkedinAvailableViewModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x89 = 0x80 | 0x8 | 0x1 for isTwitterAvailable.
        if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTwitterAvailable
                        isTwitterAvailableViewModel = viewModel.isTwitterAvailable();
                    }
                if((dirtyFlags & 0x89L) != 0) {
                    if(isTwitterAvailableViewModel) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isTwitterAvailable ? View.VISIBLE : View.GONE
                    isTwitterAvailableViewVISIBLEGONE = ((isTwitterAvailableViewModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc1 = 0x80 | 0x40 | 0x1; with a null model the label text is set to null.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.copyRightLabel
                    copyRightLabelViewModel = viewModel.getCopyRightLabel();
                }
        }
        // View writes use the same masks as the reads above, so a view is touched only when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x81L) != 0) {

            this.appleLoginButton.setOnClickListener(viewModelSocialListener);
            this.facebookLoginButton.setOnClickListener(viewModelSocialListener);
            this.googleLoginButton.setOnClickListener(viewModelSocialListener);
            this.linkedinLoginButton.setOnClickListener(viewModelSocialListener);
            // standardLoginButton gets its own listener while the five social buttons share
            // socialListener, which receives the clicked button as its View argument.
            this.standardLoginButton.setOnClickListener(viewModelLoginSwitchListener);
            this.twitterLoginButton.setOnClickListener(viewModelSocialListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.appleLoginButton.setVisibility(isAppleAvailableViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyrightLabel, copyRightLabelViewModel);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.facebookLoginButton.setVisibility(isFacebookAvailableViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.googleLoginButton.setVisibility(isGoogleAvailableViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.linkedinLoginButton.setVisibility(isLinkedinAvailableViewVISIBLEGONE);
        }
        // Only 0x80 triggers this, so the tint from SCColor.scWhite.get() is applied at
        // construction and after invalidateAll, never on a model or property change.
        if ((dirtyFlags & 0x80L) != 0) {

            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.tintedImageView, SCColor.scWhite.get());
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.twitterLoginButton.setVisibility(isTwitterAvailableViewVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isGoogleAvailable
        flag 2 (0x4L): viewModel.isFacebookAvailable
        flag 3 (0x8L): viewModel.isTwitterAvailable
        flag 4 (0x10L): viewModel.isLinkedinAvailable
        flag 5 (0x20L): viewModel.isAppleAvailable
        flag 6 (0x40L): viewModel.copyRightLabel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isAppleAvailable ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isAppleAvailable ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isFacebookAvailable ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isFacebookAvailable ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isTwitterAvailable ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isTwitterAvailable ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isGoogleAvailable ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.isGoogleAvailable ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.isLinkedinAvailable ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.isLinkedinAvailable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
