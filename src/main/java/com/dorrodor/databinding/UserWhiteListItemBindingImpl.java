/*
 * Keeps the views of a white-list user card in step with a `WhitelistUserItemViewModel`. A long of
 * dirty bits records what has changed: bit 0x1 means the model was replaced or reported all
 * properties, 0x1000 means a full rebind, and 0x2 through 0x800 each stand for one named property.
 * `setViewModel` and the change callbacks only set bits and request a rebind. `executeBindings`
 * later snapshots the bits, reads just the model values those bits cover, and writes only the
 * affected views. Every read of `mDirtyFlags` and every write to it happens under the object's own
 * lock.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dorrodor.R;

public class UserWhiteListItemBindingImpl extends UserWhiteListItemBinding  {

    /**
     * Holds no included layouts, so `mapBindings` has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions, so `mapBindings` still places them
        // in the array, at slots 13 and 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_mobile, 13);
        sViewsWithIds.put(R.id.card_view, 14);
    }
    // all bits set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Root `ConstraintLayout` of the item, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public UserWhiteListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` fills a 15-slot array: slots 0–12 are views carrying binding expressions
        // and slots 13–14 come from `sViewsWithIds`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UserWhiteListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because the view model is the only observable that this
        // binding listens to; its listener slot is index 0.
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
        // Clears the tag that each bound view carried in the layout, after `mapBindings` has used
        // it to find the view, so app code can use `setTag` freely.
        this.avatarImage.setTag(null);
        this.buttonAssign.setTag(null);
        this.buttonAuthorize.setTag(null);
        this.buttonDelete.setTag(null);
        this.buttonRemove.setTag(null);
        this.buttonRenew.setTag(null);
        this.dateAddedText.setTag(null);
        this.labelDescription.setTag(null);
        this.linearLayoutButtons.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileName.setTag(null);
        this.substatusLabel.setTag(null);
        this.tagView.setTag(null);
        // Links this binding to the root view so that later lookups from that view return this
        // instance rather than a new one.
        setRootTag(root);
        // Replaces the all-ones starting value with the single full-rebind bit and schedules the
        // first `executeBindings`.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x1000; every update block in `executeBindings` tests that bit, so one
                // bit is enough to refresh every view.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a property bit that arrived after the last pass, counts as a
            // pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (847 == variableId) {
            // Id 847 is the only variable this layout declares; any other id leaves state
            // untouched and returns false so the caller knows it was not accepted.
            setViewModel((com.dorrodor.users.viewmodel.WhitelistUserItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.users.viewmodel.WhitelistUserItemViewModel ViewModel) {
        // Drops the listener on the previous model, if any, and attaches one to the new model at
        // local slot 0. Change events from the old model therefore stop reaching `onFieldChange`.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every update mask, so replacing the model re-reads all
            // model-driven values on the next pass; the three static colours wait for 0x1000.
            mDirtyFlags |= 0x1L;
        }
        // Tells any outer observer of this binding that its `viewModel` property changed.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; returning false for any other slot means no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.users.viewmodel.WhitelistUserItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the model to its own dirty bit and returns true, which makes the
     * framework schedule a rebind; unknown ids return false and cost nothing. Example: a `name`
     * change (547) sets 0x4, and only the 0x1005 block runs, updating just `mobileName`.
     */
    private boolean onChangeViewModel(com.dorrodor.users.viewmodel.WhitelistUserItemViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 means every property changed, handled the same way as replacing
                    // the model.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // browser
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // name
        else if (fieldId == 547) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // dateVisible
        else if (fieldId == 203) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // deleteButtonVisible
        else if (fieldId == 206) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // substatusLabelVisible
        else if (fieldId == 771) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // substatusLabelColor
        else if (fieldId == 770) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // linearLayoutButtonsVisible
        else if (fieldId == 466) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // buttonAuthorizeVisible
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // buttonAssignVisible
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // buttonRemoveVisible
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // buttonRenewVisible
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Property ids that are not listed, including those behind the context-based getters, set
        // no bit, so those values refresh only on a model change, an all-properties event or
        // `invalidateAll`.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock before any view work. A change that arrives
        // mid-pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetSubstatusLabel = null;
        // When the model is null, each local keeps its default: booleans false, strings null,
        // colour 0. Visibilities resolve to `GONE` (`INVISIBLE` for delete), texts are cleared,
        // and the avatar falls back to the phone drawable.
        com.dorrodor.users.viewmodel.WhitelistUserItemViewModel viewModel = mViewModel;
        boolean viewModelIsOwnerTagVisible = false;
        boolean viewModelIsLinearLayoutButtonsVisible = false;
        java.lang.String viewModelGetOwnerTagText = null;
        java.lang.String viewModelGetName = null;
        boolean viewModelIsSubstatusLabelVisible = false;
        boolean viewModelIsButtonRenewVisible = false;
        int viewModelIsLinearLayoutButtonsVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsButtonAssignVisible = false;
        int viewModelIsDeleteButtonVisibleViewVISIBLEViewINVISIBLE = 0;
        int viewModelIsButtonAssignVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGetDate = null;
        int viewModelGetDateVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsButtonRemoveVisible = false;
        int viewModelIsButtonRemoveVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsBrowser = false;
        boolean viewModelGetDateVisible = false;
        android.text.SpannableString viewModelGetDescriptionLabel = null;
        android.graphics.drawable.Drawable viewModelIsBrowserAvatarImageAndroidXAppcompatContentResResDrawable1 = null;
        int ViewModelgetSubstatusLabelColorGet = 0;
        int viewModelIsOwnerTagVisibleViewTagViewViewGONEViewVISIBLE = 0;
        boolean viewModelIsDeleteButtonVisible = false;
        boolean viewModelIsButtonAuthorizeVisible = false;
        int viewModelIsButtonAuthorizeVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsButtonRenewVisibleViewVISIBLEViewGONE = 0;
        com.dorrodor.utils.SCColor ViewModelgetSubstatusLabelColor = null;
        int viewModelIsSubstatusLabelVisibleViewVISIBLEViewGONE = 0;

        // 0x1fff covers bits 0x1 through 0x1000. If none of them is set, no model value is read
        // and only the view writes below are tested.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each block's mask is 0x1000 | 0x1 | its own property bit. For example, 0x1021 is
            // full rebind, model, and `substatusLabelVisible` (0x20).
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


                    // read viewModel.substatusLabelVisible ? View.VISIBLE : View.GONE
                    viewModelIsSubstatusLabelVisibleViewVISIBLEViewGONE = ((viewModelIsSubstatusLabelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1001 has no property bit, so the date, substatus text, owner tag and
            // description, which need a `Context` from the root, change only when the whole model
            // is refreshed.
            if ((dirtyFlags & 0x1001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOwnerTagVisible(getRoot().getContext())
                        viewModelIsOwnerTagVisible = viewModel.isOwnerTagVisible(getRoot().getContext());
                        // read viewModel.getDate(getRoot().getContext())
                        viewModelGetDate = viewModel.getDate(getRoot().getContext());
                        // read viewModel.getSubstatusLabel(getRoot().getContext())
                        viewModelGetSubstatusLabel = viewModel.getSubstatusLabel(getRoot().getContext());
                        // read viewModel.getOwnerTagText(getRoot().getContext())
                        viewModelGetOwnerTagText = viewModel.getOwnerTagText(getRoot().getContext());
                        // read viewModel.getDescriptionLabel(getRoot().getContext())
                        viewModelGetDescriptionLabel = viewModel.getDescriptionLabel(getRoot().getContext());
                    }
                if((dirtyFlags & 0x1001L) != 0) {
                    if(viewModelIsOwnerTagVisible) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read viewModel.isOwnerTagVisible(getRoot().getContext()) ? View.VISIBLE : View.GONE
                    viewModelIsOwnerTagVisibleViewTagViewViewGONEViewVISIBLE = ((viewModelIsOwnerTagVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A `browser` change (0x2) reselects the avatar drawable: laptop icon when true, phone
            // icon otherwise, both loaded through `AppCompatResources` with the avatar's context.
            if ((dirtyFlags & 0x1003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBrowser
                        viewModelIsBrowser = viewModel.isBrowser();
                    }
                if((dirtyFlags & 0x1003L) != 0) {
                    if(viewModelIsBrowser) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read viewModel.isBrowser ? AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_laptop_24px) : AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_phone_iphone_24px)
                    viewModelIsBrowserAvatarImageAndroidXAppcompatContentResResDrawable1 = ((viewModelIsBrowser) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_laptop_24px)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_phone_iphone_24px)));
            }
            // Reads the colour holder and unwraps it with `get()`. A null model or a null holder
            // leaves colour 0, which is then written as the text colour.
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.substatusLabelColor
                        ViewModelgetSubstatusLabelColor = viewModel.getSubstatusLabelColor();
                    }


                    if (ViewModelgetSubstatusLabelColor != null) {
                        // read viewModel.substatusLabelColor.get()
                        ViewModelgetSubstatusLabelColorGet = ViewModelgetSubstatusLabelColor.get();
                    }
            }
            // Mask 0x1801 is full rebind, model, and `buttonRenewVisible` (0x800).
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonRenewVisible
                        viewModelIsButtonRenewVisible = viewModel.isButtonRenewVisible();
                    }
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelIsButtonRenewVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isButtonRenewVisible ? View.VISIBLE : View.GONE
                    viewModelIsButtonRenewVisibleViewVISIBLEViewGONE = ((viewModelIsButtonRenewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonAuthorizeVisible
                        viewModelIsButtonAuthorizeVisible = viewModel.isButtonAuthorizeVisible();
                    }
                if((dirtyFlags & 0x1101L) != 0) {
                    if(viewModelIsButtonAuthorizeVisible) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.isButtonAuthorizeVisible ? View.VISIBLE : View.GONE
                    viewModelIsButtonAuthorizeVisibleViewVISIBLEViewGONE = ((viewModelIsButtonAuthorizeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonAssignVisible
                        viewModelIsButtonAssignVisible = viewModel.isButtonAssignVisible();
                    }
                if((dirtyFlags & 0x1201L) != 0) {
                    if(viewModelIsButtonAssignVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.isButtonAssignVisible ? View.VISIBLE : View.GONE
                    viewModelIsButtonAssignVisibleViewVISIBLEViewGONE = ((viewModelIsButtonAssignVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLinearLayoutButtonsVisible
                        viewModelIsLinearLayoutButtonsVisible = viewModel.isLinearLayoutButtonsVisible();
                    }
                if((dirtyFlags & 0x1081L) != 0) {
                    if(viewModelIsLinearLayoutButtonsVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.isLinearLayoutButtonsVisible ? View.VISIBLE : View.GONE
                    viewModelIsLinearLayoutButtonsVisibleViewVISIBLEViewGONE = ((viewModelIsLinearLayoutButtonsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonRemoveVisible
                        viewModelIsButtonRemoveVisible = viewModel.isButtonRemoveVisible();
                    }
                if((dirtyFlags & 0x1401L) != 0) {
                    if(viewModelIsButtonRemoveVisible) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read viewModel.isButtonRemoveVisible ? View.VISIBLE : View.GONE
                    viewModelIsButtonRemoveVisibleViewVISIBLEViewGONE = ((viewModelIsButtonRemoveVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1009 pairs the model bits with `dateVisible` (0x8), so toggling visibility
            // alone does not re-fetch the date text.
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateVisible
                        viewModelGetDateVisible = viewModel.getDateVisible();
                    }
                if((dirtyFlags & 0x1009L) != 0) {
                    if(viewModelGetDateVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.dateVisible ? View.VISIBLE : View.GONE
                    viewModelGetDateVisibleViewVISIBLEViewGONE = ((viewModelGetDateVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The delete button maps false to `INVISIBLE`, not `GONE`, so it keeps its space in
            // the layout while hidden; the other buttons collapse.
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeleteButtonVisible
                        viewModelIsDeleteButtonVisible = viewModel.isDeleteButtonVisible();
                    }
                if((dirtyFlags & 0x1011L) != 0) {
                    if(viewModelIsDeleteButtonVisible) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read viewModel.isDeleteButtonVisible ? View.VISIBLE : View.INVISIBLE
                    viewModelIsDeleteButtonVisibleViewVISIBLEViewINVISIBLE = ((viewModelIsDeleteButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // No visibility mapping is needed here; the name goes straight to `mobileName`.
            if ((dirtyFlags & 0x1005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelGetName = viewModel.getName();
                    }
            }
        }
        // View writes repeat each block's mask, so a view is touched only when one of the values
        // it shows may have changed.
        if ((dirtyFlags & 0x1003L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, viewModelIsBrowserAvatarImageAndroidXAppcompatContentResResDrawable1);
        }
        // Only the full-rebind bit applies the fixed avatar tint and the tag stroke and text
        // colours; swapping models does not reapply them.
        if ((dirtyFlags & 0x1000L) != 0) {

            // `scPrimary` is unwrapped with `get()`, while the two tag colours are passed as
            // colour objects to setters that take them directly.
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.avatarImage, com.dorrodor.utils.SCColor.scPrimary.get());
            com.dorrodor.common.view.components.RoundedTextView.setStrokeColor(this.tagView, com.dorrodor.utils.SCColor.scGreyDarker);
            com.dorrodor.common.view.components.RoundedTextView.setTextColor(this.tagView, com.dorrodor.utils.SCColor.scDark);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            this.buttonAssign.setVisibility(viewModelIsButtonAssignVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            this.buttonAuthorize.setVisibility(viewModelIsButtonAuthorizeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            this.buttonDelete.setVisibility(viewModelIsDeleteButtonVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            this.buttonRemove.setVisibility(viewModelIsButtonRemoveVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.buttonRenew.setVisibility(viewModelIsButtonRenewVisibleViewVISIBLEViewGONE);
        }
        // The owner tag's visibility and text come from the same context-based block as the three
        // text views, so they refresh together.
        if ((dirtyFlags & 0x1001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateAddedText, viewModelGetDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelDescription, viewModelGetDescriptionLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.substatusLabel, viewModelGetSubstatusLabel);
            this.tagView.setVisibility(viewModelIsOwnerTagVisibleViewTagViewViewGONEViewVISIBLE);
            this.tagView.setText(viewModelGetOwnerTagText);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            this.dateAddedText.setVisibility(viewModelGetDateVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            this.linearLayoutButtons.setVisibility(viewModelIsLinearLayoutButtonsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileName, viewModelGetName);
        }
        // Substatus visibility (0x20) and colour (0x40) have separate bits, so each can update
        // without the other.
        if ((dirtyFlags & 0x1021L) != 0) {

            this.substatusLabel.setVisibility(viewModelIsSubstatusLabelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            this.substatusLabel.setTextColor(ViewModelgetSubstatusLabelColorGet);
        }
    }
}
