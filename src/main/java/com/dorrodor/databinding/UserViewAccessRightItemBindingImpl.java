/*
 * Binds one item row of the access-right list to a UserViewItemViewModel. The constructor finds
 * every view through mapBindings and hands them to the generated base class, then schedules a full
 * binding pass. Setting the view model, or a change notification from it, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose mask overlaps them. Bit 0x100 means "everything" and is
 * only set by invalidateAll.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R.ViewIds;
import com.dorrodor.digitalservices.viewmodel.activeservices.enduser.UserViewItemViewModel;

public class UserViewAccessRightItemBindingImpl extends UserViewAccessRightItemBinding  {

    /**
     * No included layouts, so mapBindings is passed null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have an id but no binding expression to fixed slots 12–16 of the
     * bindings array. Slots 0–11 are filled from the layout's own binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.user_container, 12);
        sViewsWithIds.put(ViewIds.user_image_view, 13);
        sViewsWithIds.put(ViewIds.linear_layout_user, 14);
        sViewsWithIds.put(ViewIds.access_point_container, 15);
        sViewsWithIds.put(ViewIds.card_view, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView3;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView9;

    public UserViewAccessRightItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the bindings array length: slots 0–16. It must stay one above the highest slot
        // used in sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private UserViewAccessRightItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 is the view model registered in
        // setViewModel. The array indices must match the order of the base class constructor's
        // parameters, e.g. slot 15 is the access point container from sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.dorrodor.common.view.components.AccessPointStatusView) bindings[5]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.dorrodor.common.view.components.ReColorImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[6]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            );
        // The tags mapBindings used to locate the views are cleared so the views carry no leftover
        // binding tags.
        this.accessPointStatusView.setTag(null);
        this.buttonRenew.setTag(null);
        this.imageViewDevice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[9];
        this.mboundView9.setTag(null);
        this.removeButton.setTag(null);
        this.textViewAccessPoint.setTag(null);
        this.textViewDevice.setTag(null);
        // The binding is attached to the root view so it can be found again from that view.
        setRootTag(root);
        // Every view is unset until a first pass runs, so the constructor forces one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones initial field value with just 0x100.
                // That bit alone matches every mask in executeBindings, so every view is bound,
                // including the device tint that only 0x100 triggers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id 847 is accepted and routed to setViewModel. Any other id returns
        // false so the caller knows this layout has no such variable. A wrong object type for 847
        // throws ClassCastException.
        if (847 == variableId) {
            setViewModel((UserViewItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserViewItemViewModel ViewModel) {
        // Registers the new model in observable slot 0, replacing any earlier one, so its property
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask except the 0x100-only tint, so a new model refreshes
            // all model-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; other ids report no change.
                return onChangeViewModel((UserViewItemViewModel) object, fieldId);
        }
        return false;
    }
    // maps the view model's changed property id to its dirty flag bit
    private boolean onChangeViewModel(UserViewItemViewModel ViewModel, int fieldId) {
        // Each property id sets its own bit. Id 0 (a whole-object notification) sets 0x1 and so
        // refreshes everything model-driven. Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 396) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 653) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 291) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 292) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A notification that arrives while
        // this pass runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults hold for a null view model: null text, 0 color, and false booleans that turn
        // into View.GONE.
        java.lang.String viewModelUserName = null;
        int viewModelIsButtonDeleteVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsExpirationLabelVisibleViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelDrawableBorder = null;
        java.lang.String viewModelAccessPointName = null;
        android.text.SpannableString viewModelMessageLabel = null;
        java.lang.String viewModelExpirationLabel = null;
        int viewModelExpirationLabelTextColor = 0;
        com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO.InstallationStatus viewModelInstallationStatus = null;
        java.lang.String viewModelMobileName = null;
        int viewModelButtonRenewVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUserRoleLabel = null;
        com.dorrodor.business.model.accesspoint.AccessPoint viewModelAccessPoint = null;
        com.dorrodor.business.model.accesspoint.AccessPoint.RealTimeStatus viewModelRealTimeStatus = null;

        UserViewItemViewModel viewModel = mViewModel;

        // 0x1ff covers all nine change bits, so nothing is computed when only unrelated bits are
        // set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The text and border getters all take the root's Context. They are reread only when
            // the model is replaced or the whole binding is invalidated, not on individual
            // property notifications.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAccessPointName(getRoot().getContext())
                        viewModelAccessPointName = viewModel.getAccessPointName(getRoot().getContext());
                        // read viewModel.getDrawableBorder(getRoot().getContext())
                        viewModelDrawableBorder = viewModel.getDrawableBorder(getRoot().getContext());
                        // read viewModel.getUserName(getRoot().getContext())
                        viewModelUserName = viewModel.getUserName(getRoot().getContext());
                        // read viewModel.getMobileName(getRoot().getContext())
                        viewModelMobileName = viewModel.getMobileName(getRoot().getContext());
                        // read viewModel.getUserRoleLabel(getRoot().getContext())
                        viewModelUserRoleLabel = viewModel.getUserRoleLabel(getRoot().getContext());
                        // read viewModel.getMessageLabel(getRoot().getContext())
                        viewModelMessageLabel = viewModel.getMessageLabel(getRoot().getContext());
                        // read viewModel.getExpirationLabel(getRoot().getContext())
                        viewModelExpirationLabel = viewModel.getExpirationLabel(getRoot().getContext());
                    }
            }

            // 0x11d joins the bits for property ids 2, 396 and 653 with 0x1 and 0x100. The three
            // status values are always read together because the status view takes them in one
            // call.
            if ((dirtyFlags & 0x11dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRealTimeStatus()
                        viewModelRealTimeStatus = viewModel.getRealTimeStatus();
                        // read viewModel.getInstallationStatus()
                        viewModelInstallationStatus = viewModel.getInstallationStatus();
                        // read viewModel.getAccessPoint()
                        viewModelAccessPoint = viewModel.getAccessPoint();
                    }
            }

            // 0x121 is property id 291 plus the common bits. If the model returns no SCColor, the
            // color stays 0, which Android treats as fully transparent.
            if ((dirtyFlags & 0x121L) != 0) {

                    com.dorrodor.utils.SCColor viewModelExpirationLabelTextColorInt = null;
                    if (viewModel != null) {
                        // read viewModel.getExpirationLabelTextColor()
                        viewModelExpirationLabelTextColorInt = viewModel.getExpirationLabelTextColor();
                    }
                    if (viewModelExpirationLabelTextColorInt != null) {
                        // read viewModel.getExpirationLabelTextColor().get()
                        viewModelExpirationLabelTextColor = viewModelExpirationLabelTextColorInt.get();
                    }
            }

            // 0x103 is property id 119 plus the common bits.
            if ((dirtyFlags & 0x103L) != 0) {

                    boolean viewModelIsButtonDeleteVisible = false;
                    if (viewModel != null) {
                        // read viewModel.isButtonDeleteVisible()
                        viewModelIsButtonDeleteVisible = viewModel.isButtonDeleteVisible();
                    }

                    // The extra bits set here only mark, in the local copy, which of the two
                    // visibility outcomes was picked; mDirtyFlags is untouched.
                    if((dirtyFlags & 0x103L) != 0) {
                        if(viewModelIsButtonDeleteVisible) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // read viewModel.isButtonDeleteVisible() ? View.VISIBLE : View.GONE
                    viewModelIsButtonDeleteVisibleViewVISIBLEViewGONE = ((viewModelIsButtonDeleteVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x181 is property id 123 plus the common bits. Renew visible adds 0x400 to the local
            // copy, hidden adds 0x200.
            if ((dirtyFlags & 0x181L) != 0) {

                    boolean viewModelIsButtonRenewVisible = false;
                    if (viewModel != null) {
                        // read viewModel.isButtonRenewVisible()
                        viewModelIsButtonRenewVisible = viewModel.isButtonRenewVisible();
                    }

                    if((dirtyFlags & 0x181L) != 0) {
                        if(viewModelIsButtonRenewVisible) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read viewModel.isButtonRenewVisible() ? View.VISIBLE : View.GONE
                    viewModelButtonRenewVisibleViewVISIBLEViewGONE = ((viewModelIsButtonRenewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x141 is property id 292 plus the common bits. Visible adds 0x4000 locally, hidden
            // adds 0x2000.
            if ((dirtyFlags & 0x141L) != 0) {

                    boolean viewModelIsExpirationLabelVisible = false;
                    if (viewModel != null) {
                        // read viewModel.isExpirationLabelVisible()
                        viewModelIsExpirationLabelVisible = viewModel.isExpirationLabelVisible();
                    }

                    if((dirtyFlags & 0x141L) != 0) {
                        if(viewModelIsExpirationLabelVisible) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // read viewModel.isExpirationLabelVisible() ? View.VISIBLE : View.GONE
                    viewModelIsExpirationLabelVisibleViewVISIBLEViewGONE = ((viewModelIsExpirationLabelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The view updates use the same masks as the reads above. Each view is written only when
        // its values were actually computed in this pass.
        if ((dirtyFlags & 0x11dL) != 0) {

            com.dorrodor.common.view.components.AccessPointStatusView.setTypeAndStatus(this.accessPointStatusView, viewModelAccessPoint, viewModelRealTimeStatus, viewModelInstallationStatus);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.buttonRenew.setVisibility(viewModelButtonRenewVisibleViewVISIBLEViewGONE);
        }
        // The tint uses a fixed color from SCColor rather than the model, so it is applied only on
        // a full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {

            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.imageViewDevice, com.dorrodor.utils.SCColor.scPrimary.get());
        }
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserName);
            // The message label is a SpannableString, set directly so its spans are kept.
            this.mboundView10.setText(viewModelMessageLabel);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewModelDrawableBorder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserRoleLabel);
            // mboundView9 is the expiration label. Its text, color and visibility are driven by
            // three separate masks, so one property change does not rewrite the others.
            this.mboundView9.setText(viewModelExpirationLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAccessPoint, viewModelAccessPointName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDevice, viewModelMobileName);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.mboundView9.setTextColor(viewModelExpirationLabelTextColor);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView9.setVisibility(viewModelIsExpirationLabelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            this.removeButton.setVisibility(viewModelIsButtonDeleteVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
