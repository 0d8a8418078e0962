/*
 * Binds an EditWarrantyViewModel to a warranty screen with text views for the message, client,
 * phone, email, site and address, an edit-date icon and an installer card. Bit 0x1 marks a new
 * view model, 0x80 a full invalidate, and each observed property has its own bit from 0x2 to 0x40.
 * executeBindings rereads only the properties whose own bit, 0x1 or 0x80 is set. Bits from 0x100
 * upward are set only on the local copy during a pass to record which branch of a condition was
 * taken. Taps on the phone, email, site and address views go through OnClickListener objects into
 * _internalCallbackOnClick, which calls the current view model with the tapped view's context.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

/**
 * Implements OnClickListener.Listener so that one callback class can serve four click sources,
 * told apart by id.
 */
public class EditItemWarrantyFragmentBindingImpl extends com.dorrodor.databinding.EditItemWarrantyFragmentBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 9 and 10 are collected by view id rather than by tag, which is why the constructor
        // clears no tag on them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.child_container, 9);
        sViewsWithIds.put(R.ViewIds.flat_button, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView warrantyMessageView;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView clientView;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView phoneView;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView siteView;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView addressView;
    @NonNull
    private final androidx.cardview.widget.CardView installerCardView;
    /**
     * The second constructor argument is the source id, so field names and ids differ: mCallback3
     * is 1 (phone, call), mCallback6 is 2 (email, sendEmail), mCallback4 is 3 (site, navigate) and
     * mCallback5 is 4 (address, navigate).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public EditItemWarrantyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 8 are tagged views, and 9 and 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EditItemWarrantyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, holds the view model; array entries 9, 2, 10 and 5 become
        // the superclass's container, date icon, button and email view.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[10]
            , (com.dorrodor.common.view.components.SCTextView) bindings[5]
            );
        this.editWarrantyDate.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.warrantyMessageView = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        this.warrantyMessageView.setTag(null);
        this.clientView = (com.dorrodor.common.view.components.SCTextView) bindings[3];
        this.clientView.setTag(null);
        this.phoneView = (com.dorrodor.common.view.components.SCTextView) bindings[4];
        this.phoneView.setTag(null);
        this.siteView = (com.dorrodor.common.view.components.SCTextView) bindings[6];
        this.siteView.setTag(null);
        this.addressView = (com.dorrodor.common.view.components.SCTextView) bindings[7];
        this.addressView.setTag(null);
        this.installerCardView = (androidx.cardview.widget.CardView) bindings[8];
        this.installerCardView.setTag(null);
        this.siteEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.dorrodor.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.dorrodor.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.dorrodor.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Assigns 0x80 only. Every mask tested against the incoming flags includes 0x80, so a full
     * pass refreshes all texts, both visibilities and the click listeners.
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
     * Only id 847, the id that setViewModel notifies, is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((com.dorrodor.warranty.view.edit_warranty.EditWarrantyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves observation in slot 0 to the new view model, then sets bit 0x1 so that every
     * view-model value is reread.
     */
    @Override
    public void setViewModel(@Nullable com.dorrodor.warranty.view.edit_warranty.EditWarrantyViewModel ViewModel) {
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
                return onChangeViewModel((com.dorrodor.warranty.view.edit_warranty.EditWarrantyViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id sets one bit, as the masks in executeBindings show: 857 the message (0x2),
     * 144 the client (0x4), 623 the phone (0x8), 260 the email (0x10), 740 the site (0x20) and 48
     * the address (0x40). Id 0 sets 0x1. isEnded and canEdit have no bit of their own, so they are
     * reread only on 0x1 or 0x80.
     */
    private boolean onChangeViewModel(com.dorrodor.warranty.view.edit_warranty.EditWarrantyViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 857) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 144) {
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
        else if (fieldId == 260) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 740) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so bits set during the pass wait for a later
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEnded = false;
        java.lang.String viewModelPhoneNumber = null;
        java.lang.String viewModelclientJavaLangObjectNullViewModelClient = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelSite = null;
        java.lang.String viewModelWarrantyAPMessage = null;
        java.lang.String viewModelAddress = null;
        com.dorrodor.warranty.view.edit_warranty.EditWarrantyViewModel viewModel = mViewModel;
        boolean viewModelCanEdit = false;
        boolean viewModelIsEndedOrCannotEdit = false;
        int viewModelisEndedViewGoneViewVisible = 0;

        if ((dirtyFlags & 0x80L) != 0) {
            if (com.dorrodor.utils.AvailableFeaturesChecker.INSTANCE.isWarrantyForInstallerAvailable()) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        // Mask 0x89 is 0x80 | 0x8 | 0x1. Example: flags 0x8 give 0x8 & 0x89 = 8, so the phone is
        // reread, but 0x8 & 0x85 = 0, so the client text is left alone.
        if ((dirtyFlags & 0x89L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
        }
        if ((dirtyFlags & 0x85L) != 0) {

                if (viewModel != null) {
                    // read viewModel.client
                    viewModelclientJavaLangObjectNullViewModelClient = viewModel.getClient();
                }
        }
        if ((dirtyFlags & 0x91L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.site
                    viewModelSite = viewModel.getSite();
                }
        }
        if ((dirtyFlags & 0x83L) != 0) {

                if (viewModel != null) {
                    // read viewModel.warrantyAPMessage
                    viewModelWarrantyAPMessage = viewModel.getWarrantyAPMessage();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
        }
        // The outcome of isEnded is recorded in the local flags as 0x200 (ended) or 0x100 (not
        // ended).
        if ((dirtyFlags & 0x81L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEnded()
                    viewModelIsEnded = viewModel.isEnded();
                }
            if((dirtyFlags & 0x81L) != 0) {
                if(viewModelIsEnded) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // canEdit is only consulted while the warranty has not ended
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canEdit
                    viewModelCanEdit = viewModel.canEdit();
                }
        }
        // The icon shows only when the warranty has not ended and editing is allowed. isEnded
        // false with canEdit true gives false, so VISIBLE. isEnded true skips canEdit, which stays
        // false, and gives GONE. A null view model leaves both false, which also gives GONE.
        if ((dirtyFlags & 0x81L) != 0) {

                // read viewModel.isEnded() || !viewModel.canEdit()
                viewModelIsEndedOrCannotEdit = viewModelIsEnded || !viewModelCanEdit;
            if((dirtyFlags & 0x81L) != 0) {
                if(viewModelIsEndedOrCannotEdit) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.isEnded() || !viewModel.canEdit() ? View.GONE : View.VISIBLE
                viewModelisEndedViewGoneViewVisible = viewModelIsEndedOrCannotEdit ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.editWarrantyDate.setVisibility(viewModelisEndedViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.warrantyMessageView.setText(viewModelWarrantyAPMessage);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.clientView.setText(viewModelclientJavaLangObjectNullViewModelClient);
        }
        // Set only on a full invalidate. The listeners do not depend on the view model, and the
        // card shows only while isWarrantyForInstallerAvailable returns true.
        if ((dirtyFlags & 0x80L) != 0) {

            this.phoneView.setOnClickListener(mCallback3);
            this.siteView.setOnClickListener(mCallback4);
            this.addressView.setOnClickListener(mCallback5);
            this.installerCardView.setVisibility(com.dorrodor.utils.AvailableFeaturesChecker.INSTANCE.isWarrantyForInstallerAvailable() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.siteEmail.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.phoneView.setText(viewModelPhoneNumber);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.siteView.setText(viewModelSite);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.addressView.setText(viewModelAddress);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.siteEmail.setText(viewModelEmail);
        }
    }
    /**
     * Dispatches on the source id stored in each OnClickListener. Every branch needs both a view
     * model and a non-null clicked view, whose context is passed on; otherwise the tap is ignored.
     * Sources 3 and 4 both call navigate.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dorrodor.warranty.view.edit_warranty.EditWarrantyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    // viewModel.call(callbackArg_0.getContext())
                    viewModel.call(callbackArg_0.getContext());
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    // viewModel.sendEmail(callbackArg_0.getContext())
                    viewModel.sendEmail(callbackArg_0.getContext());
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    // viewModel.navigate(callbackArg_0.getContext())
                    viewModel.navigate(callbackArg_0.getContext());
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    // viewModel.navigate(callbackArg_0.getContext())
                    viewModel.navigate(callbackArg_0.getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
