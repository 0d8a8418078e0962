/*
 * Binds a WhitelistUserItemViewModel to the views of one whitelist user item layout, tracking what
 * must be refreshed in the long bitmask mDirtyFlags. setViewModel and the property callbacks
 * routed through onFieldChange set bits under the instance lock and request a rebind.
 * executeBindings later takes and clears the whole mask, reads only the view model getters whose
 * bits are set, and pushes the results into text, visibility, drawable and color setters. Bits 0x1
 * to 0x800 stand for the whole view model or for one property. Bit 0x1000, set by invalidateAll,
 * forces every group, so the constructor's call to invalidateAll makes the first pass write all
 * views.
 */
package com.dorrodor.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dorrodor.R;

public class UserWhiteListItemBindingSw600dpImpl extends UserWhiteListItemBinding  {

    /**
     * No other binding layouts are included, so mapBindings gets null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of two views that have no data expression to binding slots 13 and 14, so
     * mapBindings still places them in the bindings array handed to the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.linear_layout_mobile, 13);
        sViewsWithIds.put(R.ViewIds.card_view, 14);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with just the
     * full-refresh bit 0x1000.
     */
    private long mDirtyFlags = -1L;

    public UserWhiteListItemBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 15-slot array: slot 0 is the root ConstraintLayout, slots 1 to 12
        // are views found by their binding tags, and slots 13 and 14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15 /* numBindings */, sIncludes, sViewsWithIds));
    }
    private UserWhiteListItemBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the view model, at local field id 0, is the
        // one registered here.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.ReColorImageView) bindings[1]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[10]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[11]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[6]
            , (com.dorrodor.common.view.components.RoundedTextView) bindings[4]
            );
        // The binding tags are cleared once the views are located, so each of these views has a
        // null tag after construction.
        this.avatarImage.setTag(null);
        this.buttonAssign.setTag(null);
        this.buttonAuthorize.setTag(null);
        this.buttonDelete.setTag(null);
        this.buttonRemove.setTag(null);
        this.buttonRenew.setTag(null);
        this.dateAddedText.setTag(null);
        this.labelDescription.setTag(null);
        this.linearLayoutButtons.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.mobileName.setTag(null);
        this.substatusLabel.setTag(null);
        this.tagView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Comes last so the first pass sees every view field assigned; it marks all groups dirty
        // and schedules the rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending individual bits are replaced, which loses
                // nothing because 0x1000 is part of every group mask in executeBindings.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the mask, and again
            // after any recognised property change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 847 is routed to setViewModel; any other id returns false so the caller
        // learns the variable does not belong to this layout, and a value of another type for 847
        // fails the cast.
        if (847 == variableId) {
            setViewModel((com.dorrodor.users.viewmodel.WhitelistUserItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dorrodor.users.viewmodel.WhitelistUserItemViewModel ViewModel) {
        // Registers the new view model, or null, as local field 0, so its property changes reach
        // onFieldChange with localFieldId 0; any earlier registration in that slot is replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every group mask, so a new view model refreshes every view except the
            // fixed colors, which need 0x1000.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told the variable changed, and binding is then scheduled
        // rather than run immediately.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true tells the base class the change needs a rebind; unknown local
                // fields return false.
                return onChangeViewModel((com.dorrodor.users.viewmodel.WhitelistUserItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.users.viewmodel.WhitelistUserItemViewModel ViewModel, int fieldId) {
        // fieldId 0 is what data binding sends when all properties of an observable changed, so it
        // marks the whole view model just as setViewModel does.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 111) {
            // viewModel.browser
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 547) {
            // viewModel.name
            synchronized(this) {
                // Each recognised property id sets one bit; for example a name change (547) sets
                // 0x4, which in executeBindings matches only the 0x1005 group, so only mobileName
                // is rewritten.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 203) {
            // viewModel.dateVisible
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 206) {
            // viewModel.deleteButtonVisible
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 771) {
            // viewModel.substatusLabelVisible
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 770) {
            // viewModel.substatusLabelColor
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 466) {
            // viewModel.linearLayoutButtonsVisible
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 118) {
            // viewModel.buttonAuthorizeVisible
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 117) {
            // viewModel.buttonAssignVisible
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 122) {
            // viewModel.buttonRemoveVisible
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 123) {
            // viewModel.buttonRenewVisible
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Unrecognised property ids return false and leave the mask unchanged, so no rebind
        // follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a property change arriving while views are being
            // written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value keeps its default when the view model is null: booleans are false, so
        // visibilities become GONE (INVISIBLE for the delete button), texts are null, the browser
        // drawable is the phone icon and the substatus color is 0.
        int viewModelOwnerTagVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDate = null;
        int viewModelButtonRemoveVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelOwnerTagText = null;
        int viewModelButtonRenewVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelName = null;
        SpannableString viewModelDescriptionLabel = null;
        int viewModelButtonAssignVisibleViewVISIBLEViewGONE = 0;
        int viewModelButtonAuthorizeVisibleViewVISIBLEViewGONE = 0;
        int viewModelLabelSubstatusVisibility = 0;
        int viewModelSubstatusLabelColorInt = 0;
        int viewModelDeleteButtonVisibleViewINVISIBLE = 0;
        int viewModelLinearLayoutButtonsVisibleViewVISIBLEViewGONE = 0;
        com.dorrodor.users.viewmodel.WhitelistUserItemViewModel viewModel = mViewModel;
        java.lang.String viewModelLabelSubstatusLabels = null;
        boolean viewModelBrowser = false;
        boolean viewModelIsSubstatusLabelVisible = false;
        boolean viewModelButtonDeleteVisible = false;
        boolean viewModelButtonAssignVisible = false;
        int viewModelDateVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelOwnerTagVisible = false;
        boolean viewModelButtonRenewVisible = false;
        boolean viewModelLinearLayoutButtonsVisible = false;
        boolean viewModelButtonAuthorizeVisible = false;
        com.dorrodor.utils.SCColor viewModelSubstatusLabelColor = null;
        boolean viewModelDateVisible = false;
        boolean viewModelButtonRemoveVisible = false;
        Drawable viewModelBrowserDrawable = null;

        // 0x1fff is the union of all thirteen bits from 0x1 to 0x1000, so nothing is read from the
        // view model when no bit is set.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Substatus visibility group: whole model (0x1), substatusLabelVisible (0x20) or full
            // refresh (0x1000).
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.substatusLabelVisible
                        viewModelIsSubstatusLabelVisible = viewModel.isSubstatusLabelVisible();
                    }
                if((dirtyFlags & 0x1021L) != 0) {
                    if(viewModelIsSubstatusLabelVisible) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read viewModel.substatusLabelVisible ? VISIBLE : GONE
                    viewModelLabelSubstatusVisibility = ((viewModelIsSubstatusLabelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The context-dependent getters have no property bit of their own, so date,
            // description, substatus text and owner tag refresh only on a new view model, a
            // fieldId 0 change or a full refresh.
            if ((dirtyFlags & 0x1001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ownerTagVisible(getRoot().getContext())
                        viewModelOwnerTagVisible = viewModel.isOwnerTagVisible(getRoot().getContext());
                        // read viewModel.date(getRoot().getContext())
                        viewModelDate = viewModel.getDate(getRoot().getContext());
                        // read viewModel.substatusLabel(getRoot().getContext())
                        viewModelLabelSubstatusLabels = viewModel.getSubstatusLabel(getRoot().getContext());
                        // read viewModel.ownerTagText(getRoot().getContext())
                        viewModelOwnerTagText = viewModel.getOwnerTagText(getRoot().getContext());
                        // read viewModel.getDescriptionLabel(getRoot().getContext())
                        viewModelDescriptionLabel = viewModel.getDescriptionLabel(getRoot().getContext());
                    }
                if((dirtyFlags & 0x1001L) != 0) {
                    if(viewModelOwnerTagVisible) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // read viewModel.ownerTagVisible(getRoot().getContext()) ? VISIBLE : GONE
                    viewModelOwnerTagVisibleViewVISIBLEViewGONE = ((viewModelOwnerTagVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Browser group 0x1003: the laptop icon when isBrowser is true and the phone icon
            // otherwise, each loaded through AppCompatResources with the avatar image's context.
            if ((dirtyFlags & 0x1003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.browser
                        viewModelBrowser = viewModel.isBrowser();
                    }
                if((dirtyFlags & 0x1003L) != 0) {
                    if(viewModelBrowser) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read viewModel.browser ? @drawable/ic_laptop_24px : @drawable/ic_phone_iphone_24px
                    viewModelBrowserDrawable = ((viewModelBrowser) ? (AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_laptop_24px)) : (AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_phone_iphone_24px)));
            }
            // The color is read in two null-guarded steps; if either the view model or its SCColor
            // is null, the int stays 0, which Android treats as fully transparent text.
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.substatusLabelColor
                        viewModelSubstatusLabelColor = viewModel.getSubstatusLabelColor();
                    }


                    if (viewModelSubstatusLabelColor != null) {
                        // read viewModel.substatusLabelColor.get()
                        viewModelSubstatusLabelColorInt = viewModelSubstatusLabelColor.get();
                    }
            }
            // Renew (0x800), authorize (0x100), assign (0x200), the buttons row (0x80) and remove
            // (0x400) follow the same pattern: read one boolean and map true to VISIBLE, false to
            // GONE.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonRenewVisible
                        viewModelButtonRenewVisible = viewModel.isButtonRenewVisible();
                    }
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelButtonRenewVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.buttonRenewVisible ? VISIBLE : GONE
                    viewModelButtonRenewVisibleViewVISIBLEViewGONE = ((viewModelButtonRenewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonAuthorizeVisible
                        viewModelButtonAuthorizeVisible = viewModel.isButtonAuthorizeVisible();
                    }
                if((dirtyFlags & 0x1101L) != 0) {
                    if(viewModelButtonAuthorizeVisible) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read viewModel.buttonAuthorizeVisible ? VISIBLE : GONE
                    viewModelButtonAuthorizeVisibleViewVISIBLEViewGONE = ((viewModelButtonAuthorizeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonAssignVisible
                        viewModelButtonAssignVisible = viewModel.isButtonAssignVisible();
                    }
                if((dirtyFlags & 0x1201L) != 0) {
                    if(viewModelButtonAssignVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewModel.buttonAssignVisible ? VISIBLE : GONE
                    viewModelButtonAssignVisibleViewVISIBLEViewGONE = ((viewModelButtonAssignVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.linearLayoutButtonsVisible
                        viewModelLinearLayoutButtonsVisible = viewModel.isLinearLayoutButtonsVisible();
                    }
                if((dirtyFlags & 0x1081L) != 0) {
                    if(viewModelLinearLayoutButtonsVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModel.linearLayoutButtonsVisible ? VISIBLE : GONE
                    viewModelLinearLayoutButtonsVisibleViewVISIBLEViewGONE = ((viewModelLinearLayoutButtonsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonRemoveVisible
                        viewModelButtonRemoveVisible = viewModel.isButtonRemoveVisible();
                    }
                if((dirtyFlags & 0x1401L) != 0) {
                    if(viewModelButtonRemoveVisible) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // read viewModel.buttonRemoveVisible ? VISIBLE : GONE
                    viewModelButtonRemoveVisibleViewVISIBLEViewGONE = ((viewModelButtonRemoveVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // dateVisible (0x8) drives only the date text's visibility; its text comes from the
            // 0x1001 group.
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateVisible
                        viewModelDateVisible = viewModel.getDateVisible();
                    }
                if((dirtyFlags & 0x1009L) != 0) {
                    if(viewModelDateVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewModel.dateVisible ? VISIBLE : GONE
                    viewModelDateVisibleViewVISIBLEViewGONE = ((viewModelDateVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Unlike the other buttons, a hidden delete button becomes INVISIBLE, so it keeps its
            // layout space.
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteButtonVisible
                        viewModelButtonDeleteVisible = viewModel.isDeleteButtonVisible();
                    }
                if((dirtyFlags & 0x1011L) != 0) {
                    if(viewModelButtonDeleteVisible) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read viewModel.deleteButtonVisible ? VISIBLE : INVISIBLE
                    viewModelDeleteButtonVisibleViewINVISIBLE = ((viewModelButtonDeleteVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Mask 0x1005 example: a name change sets 0x4, and 0x4 & 0x1005 is nonzero, so getName
            // is read again.
            if ((dirtyFlags & 0x1005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getName()
                        viewModelName = viewModel.getName();
                    }
            }
        }
        // Each view write below is guarded by the same mask as the read that produced its value,
        // so a view is touched when its input was recomputed.
        if ((dirtyFlags & 0x1003L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, viewModelBrowserDrawable);
        }
        // The avatar tint and tag view colors take no view model input and are applied only on the
        // full-refresh bit 0x1000, that is after invalidateAll.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.avatarImage, com.dorrodor.utils.SCColor.scPrimary.get());
            com.dorrodor.common.view.components.RoundedTextView.setStrokeColor(this.tagView, com.dorrodor.utils.SCColor.scGreyDarker);
            com.dorrodor.common.view.components.RoundedTextView.setTextColor(this.tagView, com.dorrodor.utils.SCColor.scDark);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            this.buttonAssign.setVisibility(viewModelButtonAssignVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            this.buttonAuthorize.setVisibility(viewModelButtonAuthorizeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            this.buttonDelete.setVisibility(viewModelDeleteButtonVisibleViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            this.buttonRemove.setVisibility(viewModelButtonRemoveVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.buttonRenew.setVisibility(viewModelButtonRenewVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateAddedText, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelDescription, viewModelDescriptionLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.substatusLabel, viewModelLabelSubstatusLabels);
            // Owner tag visibility and text are set together, both from the context-dependent
            // group.
            this.tagView.setVisibility(viewModelOwnerTagVisibleViewVISIBLEViewGONE);
            this.tagView.setText(viewModelOwnerTagText);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            this.dateAddedText.setVisibility(viewModelDateVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            this.linearLayoutButtons.setVisibility(viewModelLinearLayoutButtonsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileName, viewModelName);
        }
        // Substatus visibility (0x20) and color (0x40) are separate bits, so either can change
        // without the other being rewritten.
        if ((dirtyFlags & 0x1021L) != 0) {

            this.substatusLabel.setVisibility(viewModelLabelSubstatusVisibility);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            this.substatusLabel.setTextColor(viewModelSubstatusLabelColorInt);
        }
    }
}
