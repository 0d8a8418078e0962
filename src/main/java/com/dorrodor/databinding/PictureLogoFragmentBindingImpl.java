/*
 * Keeps a RelativeLayout holding two LogoImageView widgets, pictureAccount and
 * pictureOrganization, in step with a PictureLogoViewModel. Changes are tracked as bits in
 * mDirtyFlags: setViewModel sets 0x1, each recognized property notification sets one of 0x2 to
 * 0x80 in onChangeViewModel, and invalidateAll sets 0x100. requestRebind later leads to
 * executeBindings, which snapshots and clears the bits and re-reads only the getters whose masks
 * overlap them. It then pushes the results to the two images through LogoImageView's static
 * helpers and setVisibility. Every view-model read is guarded for null, so the views also bind
 * with a null view model, using false or null defaults.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.LogoImageView;

public class PictureLogoFragmentBindingImpl extends PictureLogoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll call replaces this with
     * 0x100. All reads and writes of this field happen inside synchronized(this), so a bit set by
     * a property callback cannot interleave with executeBindings taking its snapshot and clearing
     * the field.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public PictureLogoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the inflated tree: slot 0 is the root
        // RelativeLayout, and slots 1 and 2 are the account and organization images. Both static
        // tables are null, so no included layouts or id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PictureLogoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model, as local field 0, is
        // watched.
        super(bindingComponent, root, 1
            , (LogoImageView) bindings[1]
            , (LogoImageView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views now that they are held in
        // fields.
        this.rootLayout.setTag(null);
        this.pictureAccount.setTag(null);
        this.pictureOrganization.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 is part of every mask in executeBindings.
                // Example: 0x100 & 0x111, 0x105, 0x149 and 0x181 are all non-zero, so the next
                // pass recomputes and rebinds everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work; the field only drops to 0
            // when executeBindings takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the only variable id this layout accepts, and it routes to setViewModel. Any
        // other id returns false so the caller knows no such variable exists here, and a value of
        // another type under 847 fails the cast with ClassCastException.
        if (847 == variableId) {
            setViewModel((com.dorrodor.pictureLogo.viewmodel.PictureLogoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.pictureLogo.viewmodel.PictureLogoViewModel ViewModel) {
        // Registering under local field 0 moves observation to this view model, so its later
        // property notifications arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is included in every mask in executeBindings, so a new view model forces
            // every value to be re-read.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own view-model variable, separately from the view
        // rebind requested next.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Returning true makes the base class schedule a rebind, while
        // false leaves the views untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.pictureLogo.viewmodel.PictureLogoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.pictureLogo.viewmodel.PictureLogoViewModel ViewModel, int fieldId) {
        // Field id 0 means all properties changed, so it reuses the whole-view-model bit 0x1. Each
        // other recognized id sets one dedicated bit from 0x2 to 0x80, which executeBindings
        // combines with 0x1 and 0x100 in its masks. An unrecognized id returns false and triggers
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 644) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 434) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 435) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 405) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 607) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 482) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy taken under the lock and clears the field at once, so a change
        // arriving during this pass sets fresh bits and leads to another pass rather than being
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that the whole pass uses a single view-model reference.
        com.dorrodor.pictureLogo.viewmodel.PictureLogoViewModel viewModel = mViewModel;
        int viewModelIsInstallerManagerIcOrganizationsAdmin1ViewModelIsInstallerManagerIcNoOrganizations1 = 0;
        int marginAccount = 0;
        float pictureOrganizationMarginBottom = 0;
        int pictureOrganizationVisibleGoneViewModelIsOrganizationViewVisibleGone = 0;
        java.lang.String logoPicture = null;
        int viewModelIsInstallerMarginBigViewModelIsInstallerMarginBigMarginPictureEndViewModelIsInstallerMarginStartMarginBigMargin = 0;
        boolean viewModelActionVisibilityLogo = false;
        java.lang.String profilePicture = null;
        float pictureAccountDimension = 0;
        float pictureAccountMarginBottom = 0;
        int viewModelIsInstallerViewVisibleGone = 0;
        float pictureOrganizationDimension = 0;
        boolean viewModelIsInstaller = false;
        boolean viewModelIsOrganization = false;
        boolean viewModelIsInstallerManager = false;
        boolean viewModelIsInstallerSmartphone = false;

        // 0x1ff covers bits 0x1 through 0x100, every reason to rebind. Each inner mask pairs 0x1
        // and 0x100 with the one property bit its value depends on; for example, 0x111 adds 0x10.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Sizes both images from the smartphone flag. With a null view model the flag stays
            // false, giving margin_big bottom margins and the sizePictureAvatarAndLogo size, each
            // resolved to pixels with getDimension on that view's resources.
            if ((dirtyFlags & 0x111L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isInstallerSmartphone
                    viewModelIsInstallerSmartphone = viewModel.getIsInstallerSmartphone();
                }
                if((dirtyFlags & 0x111L) != 0) {
                    if(viewModelIsInstallerSmartphone) {
                            // Bits above 0x100 record which branch of a condition was taken. They
                            // live only in this local copy and are never written back to
                            // mDirtyFlags.
                            dirtyFlags |= 0x10411000L;
                    }
                    else {
                            dirtyFlags |= 0x8208800L;
                    }
                }

                // read viewModel.isInstallerSmartphone ? @dimen/margin_zero : @dimen/margin_big
                pictureOrganizationMarginBottom = ((viewModelIsInstallerSmartphone) ? (pictureOrganization.getResources().getDimension(R.dimen.margin_zero)) : (pictureOrganization.getResources().getDimension(R.dimen.margin_big)));
                // read viewModel.isInstallerSmartphone ? @dimen/sizePictureAvatarAndLogoInstallerSmartphone : @dimen/sizePictureAvatarAndLogo
                pictureOrganizationDimension = ((viewModelIsInstallerSmartphone) ? (pictureOrganization.getResources().getDimension(R.dimen.sizePictureAvatarAndLogoInstallerSmartphone)) : (pictureOrganization.getResources().getDimension(R.dimen.sizePictureAvatarAndLogo)));
                // read viewModel.isInstallerSmartphone ? @dimen/margin_zero : @dimen/margin_big
                pictureAccountMarginBottom = ((viewModelIsInstallerSmartphone) ? (pictureAccount.getResources().getDimension(R.dimen.margin_zero)) : (pictureAccount.getResources().getDimension(R.dimen.margin_big)));
                // read viewModel.isInstallerSmartphone ? @dimen/sizePictureAvatarAndLogoInstallerSmartphone : @dimen/sizePictureAvatarAndLogo
                pictureAccountDimension = ((viewModelIsInstallerSmartphone) ? (pictureAccount.getResources().getDimension(R.dimen.sizePictureAvatarAndLogoInstallerSmartphone)) : (pictureAccount.getResources().getDimension(R.dimen.sizePictureAvatarAndLogo)));
            }
            if ((dirtyFlags & 0x105L) != 0) {

                if (viewModel != null) {
                    // read viewModel.profilePicture
                    profilePicture = viewModel.getProfilePicture();
                }
            }
            if ((dirtyFlags & 0x149L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOrganization
                    viewModelIsOrganization = viewModel.isOrganization();
                }
                if((dirtyFlags & 0x149L) != 0) {
                    if(viewModelIsOrganization) {
                            // 0x80000 marks that no organization was found; the isInstaller blocks
                            // further down test it, so this block must run before them.
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Picks a placeholder drawable resource id for the account image:
            // ic_organizations_admin1 for an installer manager, and ic_no_organizations1
            // otherwise, including with a null view model.
            if ((dirtyFlags & 0x121L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isInstallerManager
                    viewModelIsInstallerManager = viewModel.isInstallerManager();
                }
                if((dirtyFlags & 0x121L) != 0) {
                    if(viewModelIsInstallerManager) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // read viewModel.isInstallerManager ? @drawable/ic_organizations_admin1 : @drawable/ic_no_organizations1
                viewModelIsInstallerManagerIcOrganizationsAdmin1ViewModelIsInstallerManagerIcNoOrganizations1 = ((viewModelIsInstallerManager) ? (R.drawable.ic_organizations_admin1) : (R.drawable.ic_no_organizations1));
            }
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.logoPicture
                    logoPicture = viewModel.getLogoPicture();
                }
            }
            // The margins chosen here are dimension resource ids, not pixels, and are passed as
            // ints to setMarginEnd and setMarginStart. An installer gets margin_big_big at the end
            // and margin_big at the start; otherwise both are margin.
            if ((dirtyFlags & 0x109L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isInstaller
                    viewModelIsInstaller = viewModel.getIsInstaller();
                }
                // Depends on 0x80000 having been set earlier in this pass by the isOrganization
                // block.
                if((dirtyFlags & 0x80000L) != 0) {
                    if(viewModelIsInstaller) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x109L) != 0) {
                    if(viewModelIsInstaller) {
                            dirtyFlags |= 0x44000L;
                    }
                    else {
                            dirtyFlags |= 0x22000L;
                    }
                }

                // read viewModel.isInstaller ? @dimen/margin_big_big : @dimen/margin
                viewModelIsInstallerMarginBigViewModelIsInstallerMarginBigMarginPictureEndViewModelIsInstallerMarginStartMarginBigMargin = ((viewModelIsInstaller) ? (R.dimen.margin_big_big) : (R.dimen.margin));
                // read viewModel.isInstaller ? @dimen/margin_big : @dimen/margin
                marginAccount = ((viewModelIsInstaller) ? (R.dimen.margin_big) : (R.dimen.margin));
            }
            if ((dirtyFlags & 0x103L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getActionVisibilityLogo()
                    viewModelActionVisibilityLogo = viewModel.getActionVisibilityLogo();
                }
                if((dirtyFlags & 0x103L) != 0) {
                    if(viewModelActionVisibilityLogo) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
        }
        // only needed when the view model is not an organization
        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isInstaller
                    viewModelIsInstaller = viewModel.getIsInstaller();
                }
            if((dirtyFlags & 0x80000L) != 0) {
                if(viewModelIsInstaller) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x109L) != 0) {
                if(viewModelIsInstaller) {
                        dirtyFlags |= 0x44000L;
                }
                else {
                        dirtyFlags |= 0x22000L;
                }
            }

                // read viewModel.isInstaller ? View.VISIBLE : View.GONE
                viewModelIsInstallerViewVisibleGone = ((viewModelIsInstaller) ? (View.VISIBLE) : (View.GONE));
        }
        // The organization image is GONE for an organization; otherwise it follows isInstaller.
        // Example: isOrganization false and isInstaller true sets 0x80000 and yields VISIBLE,
        // while isOrganization true yields GONE whatever isInstaller is.
        if ((dirtyFlags & 0x149L) != 0) {

                // read viewModel.isOrganization ? View.GONE : (viewModel.isInstaller ? View.VISIBLE : View.GONE)
                pictureOrganizationVisibleGoneViewModelIsOrganizationViewVisibleGone = ((viewModelIsOrganization) ? (View.GONE) : (viewModelIsInstallerViewVisibleGone));
        }
        // Each apply block reuses its read block's mask, so a view property is set only when one
        // of its inputs may have changed. Example: a notification setting only 0x80 matches 0x181
        // alone, reloading the organization logo and leaving the account image untouched.
        if ((dirtyFlags & 0x103L) != 0) {

            com.dorrodor.common.view.components.LogoImageView.fabButtonActionVisible(this.pictureAccount, viewModelActionVisibilityLogo);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            com.dorrodor.common.view.components.LogoImageView.loadImageLogo(this.pictureAccount, profilePicture);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            com.dorrodor.common.view.components.LogoImageView.setMarginEnd(this.pictureAccount, viewModelIsInstallerMarginBigViewModelIsInstallerMarginBigMarginPictureEndViewModelIsInstallerMarginStartMarginBigMargin);
            com.dorrodor.common.view.components.LogoImageView.setMarginStart(this.pictureAccount, marginAccount);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // Both images get the pixel size and bottom margin resolved from the smartphone flag
            // in the same pass.
            com.dorrodor.common.view.components.LogoImageView.dimensionContainer(this.pictureAccount, pictureAccountDimension);
            com.dorrodor.common.view.components.LogoImageView.fabButtonMarginBottom(this.pictureAccount, pictureAccountMarginBottom);
            com.dorrodor.common.view.components.LogoImageView.dimensionContainer(this.pictureOrganization, pictureOrganizationDimension);
            com.dorrodor.common.view.components.LogoImageView.fabButtonMarginBottom(this.pictureOrganization, pictureOrganizationMarginBottom);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            com.dorrodor.common.view.components.LogoImageView.loadPlaceHolder(this.pictureAccount, viewModelIsInstallerManagerIcOrganizationsAdmin1ViewModelIsInstallerManagerIcNoOrganizations1);
        }
        if ((dirtyFlags & 0x149L) != 0) {

            this.pictureOrganization.setVisibility(pictureOrganizationVisibleGoneViewModelIsOrganizationViewVisibleGone);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.dorrodor.common.view.components.LogoImageView.loadImageLogo(this.pictureOrganization, logoPicture);
        }
    }
}
