/*
 * Fills one layout from a UserManageItemViewModel: user name, role label, border drawable,
 * access-right label, expiration label and message, expiration text color, and whether the
 * expiration card is shown. A change can come from setViewModel, from invalidateAll, or from
 * property notifications on the observed view model. Each of these sets a bit in mDirtyFlags under
 * a lock and requests a rebind. executeBindings then takes and clears the bits and recomputes only
 * the groups of values whose mask they hit, so a single property notification refreshes a single
 * view.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UserForManageViewBindingImpl extends UserForManageViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by binding tag fill slots 8 to 10, and tagged views fill
        // slots 0 to 7, which is why the array size below is 11.
        sViewsWithIds.put(com.dorrodor.R.id.user_container, 8);
        sViewsWithIds.put(com.dorrodor.R.id.user_image_view, 9);
        sViewsWithIds.put(com.dorrodor.R.id.linear_layout_user, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView3;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView6;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView7;

    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    public UserForManageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserForManageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the view model; the card view comes from slot
        // 5 and the access-rights text from slot 4.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            );
        this.cardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[7];
        this.mboundView7.setTag(null);
        this.textViewAccessRights.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and lies in every mask that executeBindings
                // uses (0xf, 0x9, 0xb, 0xd), so assigning it alone refreshes every view.
                mDirtyFlags = 0x8L;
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
        // 847 is the only accepted variable id and matches the id setViewModel announces; other
        // ids return false, and a value of the wrong type fails the cast.
        if (847 == variableId) {
            setViewModel((com.dorrodor.digitalservices.viewmodel.activeservices.enduser.UserManageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.digitalservices.viewmodel.activeservices.enduser.UserManageItemViewModel ViewModel) {
        // Observes the new view model as local field 0, so its property notifications arrive in
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is also in every mask, so binding a new view model refreshes every view,
            // just like a full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.digitalservices.viewmodel.activeservices.enduser.UserManageItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.digitalservices.viewmodel.activeservices.enduser.UserManageItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 290) {
            // Property id 290 sets bit 0x2, which only the 0xb mask contains, so only
            // isExpirationCardVisible is re-read and only the card's visibility is reapplied.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 291) {
            // Property id 291 sets bit 0x4, which only the 0xd mask contains, so only the
            // expiration text color is re-read and applied.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id returns false and schedules nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under one lock lets a change that arrives mid-pass set
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString viewModelAccessRightLinkedLabel = null;
        android.graphics.drawable.Drawable viewModelDrawableBorderContext = null;
        com.dorrodor.digitalservices.viewmodel.activeservices.enduser.UserManageItemViewModel viewModel = mViewModel;
        boolean viewModelExpirationCardVisible = false;
        java.lang.String viewModelUserRoleLabelContext = null;
        int viewModelExpirationLabelTextColorGet = 0;
        int viewModelExpirationCardVisibleViewVISIBLEViewGONE = 0;
        com.dorrodor.utils.SCColor viewModelExpirationLabelTextColor = null;
        java.lang.String viewModelUserNameContext = null;
        java.lang.String viewModelExpirationLabelContext = null;
        android.text.SpannableString viewModelExpirationMessageLabelContext = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 is the view-model bit or the full-invalidation bit, so these six values are
            // re-read only for a new view model or invalidateAll, and never for property 290 or
            // 291.
            if ((dirtyFlags & 0x9L) != 0) {


                    // With a null view model, every value keeps its default of null, 0 or false,
                    // so the texts and background are cleared, the text color becomes 0 and the
                    // card is set to GONE.
                    if (viewModel != null) {
                        // read viewModel.getAccessRightLinkedLabel(getRoot().getContext())
                        viewModelAccessRightLinkedLabel = viewModel.getAccessRightLinkedLabel(getRoot().getContext());
                        // read viewModel.getUserRoleLabel(getRoot().getContext())
                        viewModelUserRoleLabelContext = viewModel.getUserRoleLabel(getRoot().getContext());
                        // read viewModel.getExpirationLabel(getRoot().getContext())
                        viewModelExpirationLabelContext = viewModel.getExpirationLabel(getRoot().getContext());
                        // read viewModel.getExpirationMessageLabel(getRoot().getContext())
                        viewModelExpirationMessageLabelContext = viewModel.getExpirationMessageLabel(getRoot().getContext());
                        // read viewModel.getDrawableBorder(getRoot().getContext())
                        viewModelDrawableBorderContext = viewModel.getDrawableBorder(getRoot().getContext());
                        // read viewModel.getUserName(getRoot().getContext())
                        viewModelUserNameContext = viewModel.getUserName(getRoot().getContext());
                    }
            }
            // Example: after property 291 the bits are 0x4; 0x4 & 0xd is nonzero, so the color is
            // re-read, while 0x4 & 0x9 and 0x4 & 0xb are zero, so the texts and the visibility are
            // left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getExpirationLabelTextColor()
                        viewModelExpirationLabelTextColor = viewModel.getExpirationLabelTextColor();
                    }


                    // If getExpirationLabelTextColor returns null, the int color stays 0.
                    if (viewModelExpirationLabelTextColor != null) {
                        // read viewModel.getExpirationLabelTextColor().get()
                        viewModelExpirationLabelTextColorGet = viewModelExpirationLabelTextColor.get();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExpirationCardVisible()
                        viewModelExpirationCardVisible = viewModel.isExpirationCardVisible();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelExpirationCardVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.isExpirationCardVisible() ? View.VISIBLE : View.GONE
                    viewModelExpirationCardVisibleViewVISIBLEViewGONE = ((viewModelExpirationCardVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each apply block uses the same mask as its read block, so a view is written only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0xbL) != 0) {

            this.cardView.setVisibility(viewModelExpirationCardVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserNameContext);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewModelDrawableBorderContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserRoleLabelContext);
            // TextViewBindingAdapter.setText leaves a view untouched when its text is unchanged;
            // mboundView6 and mboundView7 call setText directly and are reset on every 0x9 pass.
            this.mboundView6.setText(viewModelExpirationLabelContext);
            this.mboundView7.setText(viewModelExpirationMessageLabelContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAccessRights, viewModelAccessRightLinkedLabel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Bit 0x4 alone reaches this line without rewriting the label's text above.
            this.mboundView6.setTextColor(viewModelExpirationLabelTextColorGet);
        }
    }
}
