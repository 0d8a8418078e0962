/*
 * Binds an installer card layout to an InstallerCardViewModel, filling a profile image, title,
 * email, phone number, a role tag and a settings icon. setViewModel, and property changes on the
 * view model, OR bits into mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * the bits, reads only the getters whose masks match, and writes the values to the views.
 * invalidateAll sets 0x10, which every mask includes, so it forces a full pass that also applies
 * the fixed tag colours.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class InstallerCardBindingImpl extends InstallerCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no id-only views, so slots 0 to 6 are all filled from
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    private final com.dorrodor.common.view.components.SCTextView mboundView2;
    private final com.dorrodor.common.view.components.SCTextView mboundView3;
    private final com.dorrodor.common.view.components.SCTextView mboundView4;
    /**
     * Bits: 0x1 is a new view model or field id 0, 0x2 to 0x8 are three property ids, and 0x10 is
     * full invalidation. The set is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public InstallerCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private InstallerCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is a single observable slot, 0, for the view model.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (com.dorrodor.common.view.components.RoundedTextView) bindings[5]
        );
        // Each tag was used by mapBindings to find its view and is cleared once the view is held
        // in a field.
        this.cardViewAccessPoint.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.settingsImage.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10 instead of ORing. It matches every mask in executeBindings, so no
            // earlier change is missed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 847 is accepted. Other ids return false, and the value is dropped.
        if (847 == variableId) {
            setViewModel((com.dorrodor.organization.details.installers.InstallerCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.dorrodor.organization.details.installers.InstallerCardViewModel ViewModel) {
        // Registers the view model in slot 0, which onFieldChange routes to onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 is in every read mask, so a new view model refreshes every field on the card.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.dorrodor.organization.details.installers.InstallerCardViewModel) object, fieldId);
        }
        return false;
    }

    // Each observed viewModel property id marks its own dirty flag
    private boolean onChangeViewModel(com.dorrodor.organization.details.installers.InstallerCardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 797) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 260) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 623) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids set nothing and return false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets changes made during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model, or when a block is skipped, the texts and the drawable stay null
        // and the settings icon is set to GONE.
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelRoleLabel = null;
        java.lang.String viewModelTitle = null;
        android.graphics.drawable.Drawable viewModelProfileImageDrawableGet = null;
        java.lang.String viewModelPhoneNumber = null;
        int viewModelSettingsVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelSettingsVisible = false;
        com.dorrodor.organization.details.installers.InstallerCardViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                // These three reads share mask 0x11 and no property bit. Settings visibility,
                // profile image and role label therefore refresh only on a new view model or a
                // full invalidation, never on a single property change. The image and label are
                // resolved with the root view's context.
                if (viewModel != null) {
                    // read viewModel.settingsVisible
                    viewModelSettingsVisible = viewModel.isSettingsVisible();
                    // read viewModel.getProfileImageDrawable(getRoot().getContext())
                    viewModelProfileImageDrawableGet = viewModel.getProfileImageDrawable(getRoot().getContext());
                    // read viewModel.getRoleLabel(getRoot().getContext())
                    viewModelRoleLabel = viewModel.getRoleLabel(getRoot().getContext());
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (viewModelSettingsVisible) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.settingsVisible ? View.VISIBLE : View.GONE
                viewModelSettingsVisibleViewVISIBLEViewGONE = ((viewModelSettingsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
            }
        }
        // Image, settings visibility and role tag are written together because they come from the
        // same 0x11 read block.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelProfileImageDrawableGet);
            this.settingsImage.setVisibility(viewModelSettingsVisibleViewVISIBLEViewGONE);
            this.tagView.setText(viewModelRoleLabel);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEmail);
        }
        // 0x19 combines the phone-number property bit 0x8 with the view-model and invalidation
        // bits.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPhoneNumber);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // These fixed colours are applied only on a full pass, since only invalidateAll sets
            // 0x10.
            com.dorrodor.common.view.components.RoundedTextView.setStrokeColor(this.tagView, com.dorrodor.utils.SCColor.scGreyDarker);
            com.dorrodor.common.view.components.RoundedTextView.setTextColor(this.tagView, com.dorrodor.utils.SCColor.scDark);
        }
    }
}
