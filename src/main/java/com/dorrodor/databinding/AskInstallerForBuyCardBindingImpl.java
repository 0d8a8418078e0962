/*
 * Binds a card showing an installer's name, phone number and email to an
 * AskInstallerForBuyItemViewModel that is observed in a single slot. setViewModel and
 * property-change callbacks arriving through onFieldChange set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, reads only the
 * view-model getters whose bits are set, and writes the matching text views and container
 * visibilities. Bit 0x40 stands for a full refresh, so after invalidateAll every view is updated
 * on the next pass; the flag mapping at the end of the class lists which bit belongs to which
 * property.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AskInstallerForBuyCardBindingImpl extends AskInstallerForBuyCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With both tables null, every entry of the bindings array comes from the layout's own
        // bound views rather than from a lookup by view id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AskInstallerForBuyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views into an array whose indices the private constructor
        // casts: 0 card, 1 installer name, 2 call container, 3 phone number, 4 email container, 5
        // email.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AskInstallerForBuyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the one setViewModel registers the
        // view model in.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (com.dorrodor.common.view.components.SCTextView) bindings[5]
            , (com.dorrodor.common.view.components.SCTextView) bindings[1]
            , (com.dorrodor.common.view.components.SCTextView) bindings[3]
            );
        // Each bound view's tag is reset once the view has been located, and setRootTag links the
        // root to this binding before invalidateAll schedules the first full pass.
        this.cardAskInstallerForBuy.setTag(null);
        this.containerCall.setTag(null);
        this.containerEmail.setTag(null);
        this.textViewEmail.setTag(null);
        this.textViewInstallerName.setTag(null);
        this.textViewPhoneNumber.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags field initializer, so the flags start at 0x40 rather
        // than all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already satisfies every mask tested
                // in executeBindings (0x61, 0x51, 0x45, 0x43 and 0x49), so any pending property
                // bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is pending whenever any bit is set, including bits from property changes that
            // have not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 847 is accepted; any other id leaves the binding unchanged and returns false, so
        // the caller can tell the variable was not taken.
        boolean variableSet = true;
        // 847: viewModel
        if (847 == variableId) {
            setViewModel((com.dorrodor.digitalservices.viewmodel.wallet.askinstallerforbuy.AskInstallerForBuyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.digitalservices.viewmodel.wallet.askinstallerforbuy.AskInstallerForBuyItemViewModel ViewModel) {
        // Moves observation to the new view model in slot 0 so that its later property changes
        // reach onFieldChange; passing null just stops observing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so replacing the view model refreshes all five
            // bound views.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(847) tells listeners on this binding that its viewModel property
        // changed.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other localFieldId is ignored and
                // returns false.
                return onChangeViewModel((com.dorrodor.digitalservices.viewmodel.wallet.askinstallerforbuy.AskInstallerForBuyItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.digitalservices.viewmodel.wallet.askinstallerforbuy.AskInstallerForBuyItemViewModel ViewModel, int fieldId) {
        // Each property id sets its own bit so that only the views depending on it are redrawn;
        // for example, id 623 sets 0x8, which matches only mask 0x49 and updates the phone number
        // text alone. Ids not listed return false, and no rebind follows.
        if (fieldId == 0) {
            // whole view model
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 406) {
            // installerName
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 624) {
            // phoneNumberVisible
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 623) {
            // phoneNumber
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 266) {
            // emailVisible
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 260) {
            // email
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when viewModel is null: both texts become null and both visibility
        // booleans stay false, so both containers are set to GONE.
        java.lang.String viewModelInstallerName = null;
        boolean viewModelEmailVisible = false;
        java.lang.String viewModelEmail = null;
        int viewModelEmailVisibleViewVISIBLEViewGONE = 0;
        com.dorrodor.digitalservices.viewmodel.wallet.askinstallerforbuy.AskInstallerForBuyItemViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneNumber = null;
        boolean viewModelPhoneNumberVisible = false;
        int viewModelPhoneNumberVisibleViewVISIBLEViewGONE = 0;

        // 0x7f covers all seven bits set above; if none of them is set, every later mask also
        // fails and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines full refresh 0x40, email 0x20 and view model 0x1.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
            }
            // 0x51 combines emailVisible 0x10 with the full-refresh and view-model bits; true maps
            // to View.VISIBLE and false to View.GONE.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailVisible
                        viewModelEmailVisible = viewModel.isEmailVisible();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(viewModelEmailVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.emailVisible ? View.VISIBLE : View.GONE
                    viewModelEmailVisibleViewVISIBLEViewGONE = ((viewModelEmailVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x45 does the same for phoneNumberVisible 0x4; for example, if
            // isPhoneNumberVisible() returns false, containerCall becomes GONE.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumberVisible
                        viewModelPhoneNumberVisible = viewModel.isPhoneNumberVisible();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(viewModelPhoneNumberVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.phoneNumberVisible ? View.VISIBLE : View.GONE
                    viewModelPhoneNumberVisibleViewVISIBLEViewGONE = ((viewModelPhoneNumberVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x43 selects the installer name bit 0x2.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.installerName
                        viewModelInstallerName = viewModel.getInstallerName();
                    }
            }
            // 0x49 selects the phone number bit 0x8.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
            }
        }
        // The writes below use the same masks as the reads above, so a view is written only when
        // its value was just read; otherwise the local would still hold its default and would
        // overwrite the view.
        if ((dirtyFlags & 0x45L) != 0) {

            this.containerCall.setVisibility(viewModelPhoneNumberVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.containerEmail.setVisibility(viewModelEmailVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEmail, viewModelEmail);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewInstallerName, viewModelInstallerName);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPhoneNumber, viewModelPhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.installerName
        flag 2 (0x4L): viewModel.phoneNumberVisible
        flag 3 (0x8L): viewModel.phoneNumber
        flag 4 (0x10L): viewModel.emailVisible
        flag 5 (0x20L): viewModel.email
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.phoneNumberVisible ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.phoneNumberVisible ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.emailVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.emailVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
