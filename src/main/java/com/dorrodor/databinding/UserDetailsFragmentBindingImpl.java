/*
 * Binds a UserDetailViewModel to the user details screen. On each bind it reads labels, a colour,
 * an icon and many visibility flags from the view model and writes them into the views captured at
 * construction. The view model is observed as local field 0, and onChangeViewModel turns each
 * property id into one bit of mDirtyFlags. executeBindings snapshots and clears those bits,
 * recomputes only the value groups whose mask intersects them, and writes only those views. Higher
 * bits set inside executeBindings record which way a boolean went, so later stages can combine
 * several view model flags, as the delete buttons do. The constructor calls invalidateAll, so the
 * first bind sets every view even before a view model is supplied; with a null view model the
 * texts become null and each flag-driven view becomes GONE.
 */
package com.dorrodor.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderAndAutoCompleted;
import com.dorrodor.common.view.components.HeaderAndButtonView;
import com.dorrodor.common.view.components.HeaderView;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.RoundedTextView;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.timeband.model.UserTimerProfile;
import com.dorrodor.users.view.PermissionsSeekBarView;
import com.dorrodor.users.viewmodel.UserDetailViewModel;
import com.dorrodor.utils.SCColor;

public class UserDetailsFragmentBindingImpl extends UserDetailsFragmentBinding  {

    /**
     * No included sub-layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at these
        // slots, 45 to 51. They follow slots 0 to 44, which hold the other views, and together
        // they make up the 52 entries requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 45);
        sViewsWithIds.put(R.id.avatar_image, 46);
        sViewsWithIds.put(R.id.permissions_seek_bar_end_user, 47);
        sViewsWithIds.put(R.id.permissions_seek_bar_installer, 48);
        sViewsWithIds.put(R.id.title_timer_profiles, 49);
        sViewsWithIds.put(R.id.button_timer_profiles_view_details, 50);
        sViewsWithIds.put(R.id.separator_timer_profiles, 51);
    }
    /**
     * Views that only this class writes in executeBindings. Each is taken from the bindings array
     * and cast in the private constructor.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final SCTextViewNoLineSpacing accessRightSubstatusText;
    @NonNull
    private final SCTextViewNoLineSpacing accessRightText;
    @NonNull
    private final View separatorView;
    @NonNull
    private final View fullManagerSeparator;
    @NonNull
    private final View changeOwnerSeparator;
    @NonNull
    private final SCTextView fullNameText;
    @NonNull
    private final View removeMeSeparator;
    @NonNull
    private final SCTextView emailText;
    @NonNull
    private final View deleteEuSeparator;
    @NonNull
    private final RoundedTextView rolesText;
    // Bits 0x1-0x100 track view model properties, 0x200 requests a full rebind
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated hierarchy under root and returns one slot per view, 52 in
     * all. The private constructor then casts each slot and stores it.
     */
    public UserDetailsFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 given to the super constructor reserves one observed local field, which setViewModel
     * fills with the view model as field 0. Each cast index must match the slot that mapBindings
     * filled for that view; a mismatch would store the wrong view or throw ClassCastException.
     */
    private UserDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[46]
            , (RaisedButton) bindings[28]
            , (RaisedButton) bindings[26]
            , (RaisedButton) bindings[32]
            , (RaisedButton) bindings[44]
            , (RaisedButton) bindings[34]
            , (RaisedButton) bindings[41]
            , (RaisedButton) bindings[36]
            , (RaisedButton) bindings[38]
            , (RaisedButton) bindings[23]
            , (RaisedButton) bindings[30]
            , (RaisedButton) bindings[13]
            , (HeaderAndButtonView) bindings[6]
            , (RaisedButton) bindings[20]
            , (RaisedButton) bindings[15]
            , (HeaderAndAutoCompleted) bindings[7]
            , (RaisedButton) bindings[50]
            , (CardView) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ScrollView) bindings[45]
            , (PermissionsSeekBarView) bindings[47]
            , (PermissionsSeekBarView) bindings[48]
            , (View) bindings[51]
            , (SCTextViewNoLineSpacing) bindings[25]
            , (SCTextViewNoLineSpacing) bindings[22]
            , (SCTextViewNoLineSpacing) bindings[19]
            , (SCTextViewNoLineSpacing) bindings[27]
            , (SCTextViewNoLineSpacing) bindings[31]
            , (SCTextViewNoLineSpacing) bindings[43]
            , (SCTextViewNoLineSpacing) bindings[33]
            , (SCTextViewNoLineSpacing) bindings[29]
            , (SCTextViewNoLineSpacing) bindings[9]
            , (SCTextViewNoLineSpacing) bindings[40]
            , (SCTextViewNoLineSpacing) bindings[35]
            , (SCTextViewNoLineSpacing) bindings[37]
            , (SCTextViewNoLineSpacing) bindings[14]
            , (SCTextView) bindings[8]
            , (SCTextView) bindings[21]
            , (SCTextView) bindings[18]
            , (SCTextViewNoLineSpacing) bindings[49]
            );
        // Clears the tag on each bound view so it no longer carries the marker that was used to
        // find it during mapping.
        this.buttonBecomeInstallerManager.setTag(null);
        this.buttonChangeOwner.setTag(null);
        this.buttonDelete.setTag(null);
        this.buttonDeleteEu.setTag(null);
        this.buttonDeleteInstallerManager.setTag(null);
        this.buttonDeleteMe.setTag(null);
        this.buttonDeleteOrganization.setTag(null);
        this.buttonDeleteOrganizationManager.setTag(null);
        this.buttonDemoteFullmanager.setTag(null);
        this.buttonForfeitInstallerManager.setTag(null);
        this.buttonManageDevices.setTag(null);
        this.buttonOrganizationInstallers.setTag(null);
        this.buttonPromoteFullmanager.setTag(null);
        this.buttonSync.setTag(null);
        this.buttonTimerProfiles.setTag(null);
        this.cardViewAccessRight.setTag(null);
        this.imageViewIconManager.setTag(null);
        this.imageViewIconManagerBg.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accessRightSubstatusText = (SCTextViewNoLineSpacing) bindings[11];
        this.accessRightSubstatusText.setTag(null);
        this.accessRightText = (SCTextViewNoLineSpacing) bindings[12];
        this.accessRightText.setTag(null);
        this.separatorView = (View) bindings[16];
        this.separatorView.setTag(null);
        this.fullManagerSeparator = (View) bindings[17];
        this.fullManagerSeparator.setTag(null);
        this.changeOwnerSeparator = (View) bindings[24];
        this.changeOwnerSeparator.setTag(null);
        this.fullNameText = (SCTextView) bindings[3];
        this.fullNameText.setTag(null);
        this.removeMeSeparator = (View) bindings[39];
        this.removeMeSeparator.setTag(null);
        this.emailText = (SCTextView) bindings[4];
        this.emailText.setTag(null);
        this.deleteEuSeparator = (View) bindings[42];
        this.deleteEuSeparator.setTag(null);
        this.rolesText = (RoundedTextView) bindings[5];
        this.rolesText.setTag(null);
        this.textChangeOwner.setTag(null);
        this.textDemoteFullmanager.setTag(null);
        this.textPromoteFullmanager.setTag(null);
        this.textViewBecomeInstallerManager.setTag(null);
        this.textViewDelete.setTag(null);
        this.textViewDeleteEu.setTag(null);
        this.textViewDeleteManager.setTag(null);
        this.textViewForfeitInstallerManager.setTag(null);
        this.textViewManageDevices.setTag(null);
        this.textViewRemoveMe.setTag(null);
        this.textViewRemoveOrganization.setTag(null);
        this.textViewRemoveOrganizationManager.setTag(null);
        this.textViewSync.setTag(null);
        this.textViewTitle.setTag(null);
        this.titleDemoteFullmanager.setTag(null);
        this.titlePromoteFullmanager.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full bind, so the constant styling and the defaults for a null view model are applied
        // right away.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x200 instead of OR-ing it in. Every mask tested in executeBindings contains
        // 0x200, so this bit alone recomputes and rewrites every group, and the per-property bits
        // add nothing until the next bind.
        synchronized (this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether a property bit or the full-rebind bit, means executeBindings still
        // has work to do. The read shares the lock with every writer of mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the binding id of the viewModel variable
        if (847 == variableId) {
            setViewModel((com.dorrodor.users.viewmodel.UserDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.users.viewmodel.UserDetailViewModel ViewModel) {
        // updateRegistration(0, ...) stops observing any previous view model and starts observing
        // this one as local field 0, so its property changes reach onFieldChange. Bit 0x1 is part
        // of every recompute mask, so a new view model refreshes all groups.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that variable 847 changed before the rebind is
        // requested.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id returns false and no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.users.viewmodel.UserDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a view model property id to the one dirty bit whose groups depend on it, and returns
     * true so the base class schedules a rebind. Unknown ids return false and change nothing. For
     * example, property 36 sets 0x40, which only the 0x241 mask tests, so the next bind rewrites
     * just the access-right card visibility.
     */
    private boolean onChangeViewModel(com.dorrodor.users.viewmodel.UserDetailViewModel ViewModel, int fieldId) {
        // Id 0 marks the whole view model as changed and shares bit 0x1 with setViewModel, so
        // every group is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 502) {
            // Property 502 feeds only the manager icon and its background visibility, through mask
            // 0x203.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 260) {
            // Property 260 feeds only the email text, through mask 0x205.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 408) {
            // Property 408 feeds only the installers button visibility, through mask 0x209.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 779) {
            // Property 779 is part of both 0x211 and 0x231, so it updates the sync row and the
            // manage-devices rows.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 815) {
            // Property 815 is part of 0x231 only, so it updates the manage-devices rows but leaves
            // the sync row untouched.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 140) {
            // Property 140 feeds the full-manager promote and demote rows and their separator,
            // through mask 0x281.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 496) {
            // Property 496 feeds the change-owner button, separator and text, through mask 0x301.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock. A property change that arrives during the bind
        // therefore sets fresh bits for the next pass instead of being lost when the flags are
        // reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserDetailViewModel viewModel = mViewModel;
        String email = null;
        // Kept in a local and used as the fallback visibility of the delete-installer-manager
        // button and text.
        int goneVisibility = View.GONE;
        int accessRightSubstatusColorValue;
        boolean deleteInstallerManagerVisible;
        String rolesLabelUpperCase;
        int removeMyselfVisibility;
        boolean deleteOrganizationVisible;
        boolean deleteInstallerVisible;
        int deleteOrganizationVisibility;
        int deleteOrganizationManagerVisibility;
        boolean syncSectionVisible;
        boolean changeUserFullManagerVisible;
        String syncSectionLabel;
        int separatorVisibility;
        int accessRightVisibility;
        int changeUserFullManagerVisibility;
        int installersListVisibility;
        SpannableString accessRightSpannableString;
        String accessRightSubstatusLabel;
        int removeEndUserVisibility;
        int accessRightSubstatusLabelVisibility;
        String becomeInstallerManagerLabel;
        UserTimerProfile selectedTimerProfile;
        int forfeitInstallerManagerVisibility;
        String fullName;
        int becomeInstallerManagerVisibility;
        Drawable managerIconDrawable;
        String buttonBecomeInstallerManagerLabel;
        String syncSectionButton;
        boolean deleteOrganizationManagerVisible;
        int makeUserNewOwnerVisibility;
        int syncSectionVisibility;
        int managerIconVisibility;
        // 0x3ff covers every property bit and the full-rebind bit. When none of them is set, every
        // value takes the default from the else branch.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // This group reads all labels and most flags in one pass. It runs only for a new view
            // model, a whole-object change or a full rebind, because no single property bit
            // belongs to 0x201.
            long viewModelFlags = dirtyFlags & 0x201L;
            if (viewModelFlags != 0) {
                boolean becomeInstallerManagerVisible;
                boolean forfeitInstallerManagerVisible;
                boolean separatorVisible;
                boolean accessRightSubstatusLabelVisible;
                SCColor accessRightSubstatusColor;
                int managerIcon;
                boolean removeEndUserVisible;
                String rolesLabel;
                boolean removeMyselfVisible;
                // A null view model gives null texts, a zero icon and false flags, and the false
                // flags later become GONE.
                if (viewModel != null) {
                    deleteOrganizationVisible = viewModel.isDeleteOrganizationVisible();
                    removeEndUserVisible = viewModel.isRemoveEndUserVisible();
                    removeMyselfVisible = viewModel.isRemoveMyselfVisible(getRoot().getContext());
                    deleteInstallerManagerVisible = viewModel.isDeleteInstallerManagerVisible();
                    syncSectionButton = viewModel.getSyncSectionButton(getRoot().getContext());
                    accessRightSubstatusLabel = viewModel.getAccessRightSubstatusLabel(getRoot().getContext());
                    managerIcon = viewModel.getManagerIcon();
                    accessRightSubstatusColor = viewModel.getAccessRightSubstatusColor();
                    rolesLabel = viewModel.getRolesLabel(getRoot().getContext());
                    selectedTimerProfile = viewModel.getSelectedTimerProfile();
                    becomeInstallerManagerLabel = viewModel.getBecomeInstallerManagerLabel(getRoot().getContext());
                    deleteOrganizationManagerVisible = viewModel.isDeleteOrganizationManagerVisible();
                    accessRightSubstatusLabelVisible = viewModel.isAccessRightSubstatusLabelVisible();
                    separatorVisible = viewModel.isSeparatorVisible();
                    forfeitInstallerManagerVisible = viewModel.isForfeitInstallerManagerVisible();
                    fullName = viewModel.getFullName(getRoot().getContext());
                    deleteInstallerVisible = viewModel.isDeleteInstallerVisible();
                    syncSectionLabel = viewModel.getSyncSectionLabel(getRoot().getContext());
                    buttonBecomeInstallerManagerLabel = viewModel.getButtonBecomeInstallerManagerLabel(getRoot().getContext());
                    becomeInstallerManagerVisible = viewModel.isBecomeInstallerManagerVisible();
                    accessRightSpannableString = viewModel.getAccessRightSpannableString(getRoot().getContext());
                } else {
                    accessRightSpannableString = null;
                    buttonBecomeInstallerManagerLabel = null;
                    fullName = null;
                    becomeInstallerManagerLabel = null;
                    syncSectionButton = null;
                    accessRightSubstatusLabel = null;
                    rolesLabel = null;
                    selectedTimerProfile = null;
                    syncSectionLabel = null;
                    accessRightSubstatusColor = null;
                    managerIcon = 0;
                    deleteInstallerVisible = false;
                    deleteOrganizationManagerVisible = false;
                    removeMyselfVisible = false;
                    deleteOrganizationVisible = false;
                    removeEndUserVisible = false;
                    deleteInstallerManagerVisible = false;
                    accessRightSubstatusLabelVisible = false;
                    separatorVisible = false;
                    forfeitInstallerManagerVisible = false;
                    becomeInstallerManagerVisible = false;
                }
                // Each OR in this series records one flag's outcome in a high bit, with one bit
                // for true and another for false. Bit 0x80000 (delete installer true) and bit
                // 0x800000 (delete installer manager true) are tested again at
                // deleteOrganizationFlags below.
                if (viewModelFlags != 0) {
                    dirtyFlags |= deleteOrganizationVisible ? 36028797018963968L : 18014398509481984L;
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    dirtyFlags |= removeEndUserVisible ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    dirtyFlags |= removeMyselfVisible ? 144115188075855872L : 72057594037927936L;
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    dirtyFlags |= deleteInstallerManagerVisible ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    if(deleteOrganizationManagerVisible) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    dirtyFlags |= accessRightSubstatusLabelVisible ? 140737488355328L : 70368744177664L;
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    dirtyFlags |= separatorVisible ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    dirtyFlags |= forfeitInstallerManagerVisible ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    dirtyFlags |= deleteInstallerVisible ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    dirtyFlags |= becomeInstallerManagerVisible ? 33554432L : 16777216L;
                }
                deleteOrganizationVisibility = (deleteOrganizationVisible) ? View.VISIBLE : View.GONE;
                removeEndUserVisibility = (removeEndUserVisible) ? View.VISIBLE : View.GONE;
                removeMyselfVisibility = (removeMyselfVisible) ? View.VISIBLE : View.GONE;
                // Resource id 0 means no icon. In that case no drawable lookup is made, and the
                // background is cleared with null.
                managerIconDrawable = (managerIcon != 0) ? ContextCompat.getDrawable(getRoot().getContext(), managerIcon) : null;
                deleteOrganizationManagerVisibility = (deleteOrganizationManagerVisible) ? View.VISIBLE : View.GONE;
                accessRightSubstatusLabelVisibility = (accessRightSubstatusLabelVisible) ? View.VISIBLE : View.GONE;
                separatorVisibility = (separatorVisible) ? View.VISIBLE : View.GONE;
                forfeitInstallerManagerVisibility = (forfeitInstallerManagerVisible) ? View.VISIBLE : View.GONE;
                becomeInstallerManagerVisibility = (becomeInstallerManagerVisible) ? View.VISIBLE : View.GONE;
                // A missing colour becomes 0, the fully transparent ARGB value.
                if (accessRightSubstatusColor != null) {
                    accessRightSubstatusColorValue = accessRightSubstatusColor.get();
                } else {
                    accessRightSubstatusColorValue = 0;
                }
                if (rolesLabel != null) {
                    // toUpperCase() without a locale argument uses the default locale, so the
                    // casing of the roles badge follows the device's locale rules.
                    rolesLabelUpperCase = rolesLabel.toUpperCase();
                } else {
                    rolesLabelUpperCase = null;
                }
            } else {
                managerIconDrawable = null;
                accessRightSpannableString = null;
                buttonBecomeInstallerManagerLabel = null;
                fullName = null;
                becomeInstallerManagerLabel = null;
                syncSectionButton = null;
                accessRightSubstatusLabel = null;
                rolesLabelUpperCase = null;
                selectedTimerProfile = null;
                syncSectionLabel = null;
                deleteOrganizationManagerVisibility = 0;
                accessRightSubstatusLabelVisibility = 0;
                deleteOrganizationVisibility = 0;
                deleteInstallerVisible = false;
                deleteOrganizationManagerVisible = false;
                removeMyselfVisibility = 0;
                deleteOrganizationVisible = false;
                removeEndUserVisibility = 0;
                deleteInstallerManagerVisible = false;
                accessRightSubstatusColorValue = 0;
                separatorVisibility = 0;
                forfeitInstallerManagerVisibility = 0;
                becomeInstallerManagerVisibility = 0;
            }
            // Sync visibility is read when bit 0x10 or bit 0x20 changes, or on a new or full bind.
            if ((dirtyFlags & 0x231L) != 0) {
                if (viewModel != null) {
                    syncSectionVisible = viewModel.isSyncSectionVisible();
                } else {
                    syncSectionVisible = false;
                }
                if ((dirtyFlags & 0x211L) != 0) {
                    dirtyFlags |= syncSectionVisible ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x231L) != 0) {
                    if(syncSectionVisible) {
                            // Bit 0x2000000000 records a visible sync section and enables the
                            // isTrustedDeviceVisible read further down.
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // Example: with only 0x20 dirty, this evaluates to VISIBLE, but the sync views are
                // written only under 0x211, so the value is discarded.
                if ((dirtyFlags & 0x211L) != 0 && !syncSectionVisible) {
                    syncSectionVisibility = View.GONE;
                } else {
                    syncSectionVisibility = View.VISIBLE;
                }
            } else {
                syncSectionVisible = false;
                syncSectionVisibility = 0;
            }
            // Without a view model the email stays null, and the email text is cleared.
            if ((dirtyFlags & 0x205L) != 0 && viewModel != null) {
                email = viewModel.getEmail();
            }
            long makeUserNewOwnerFlags = dirtyFlags & 0x301L;
            if (makeUserNewOwnerFlags != 0) {
                boolean makeUserNewOwnerVisible;
                if (viewModel != null) {
                    makeUserNewOwnerVisible = viewModel.isMakeUserNewOwnerVisible();
                } else {
                    makeUserNewOwnerVisible = false;
                }
                if (makeUserNewOwnerFlags != 0) {
                    // Like the other outcome bits, these record the change-owner flag. The three
                    // change-owner views are written together under 0x301.
                    dirtyFlags |= makeUserNewOwnerVisible ? 2097152L : 1048576L;
                }
                makeUserNewOwnerVisibility = (makeUserNewOwnerVisible) ? View.VISIBLE : View.GONE;
            } else {
                makeUserNewOwnerVisibility = 0;
            }
            long accessRightFlags = dirtyFlags & 0x241L;
            if (accessRightFlags != 0) {
                boolean accessRightVisible;
                if (viewModel != null) {
                    accessRightVisible = viewModel.isAccessRightVisible();
                } else {
                    accessRightVisible = false;
                }
                if (accessRightFlags != 0) {
                    dirtyFlags |= accessRightVisible ? 549755813888L : 274877906944L;
                }
                accessRightVisibility = (accessRightVisible) ? View.VISIBLE : View.GONE;
            } else {
                accessRightVisibility = 0;
            }
            long changeUserFullManagerFlags = dirtyFlags & 0x281L;
            if (changeUserFullManagerFlags != 0) {
                if (viewModel != null) {
                    changeUserFullManagerVisible = viewModel.isChangeUserFullManagerVisible();
                } else {
                    changeUserFullManagerVisible = false;
                }
                if (changeUserFullManagerFlags != 0) {
                    // A true flag sets bits 0x8000000000000, 0x8000000 and 0x20000, and false sets
                    // the matching lower bits. Bits 0x8000000000000 and 0x20000 select the
                    // isEndUserFullManager read below.
                    dirtyFlags |= changeUserFullManagerVisible ? 2251799948034048L : 1125899974017024L;
                }
                changeUserFullManagerVisibility = (changeUserFullManagerVisible) ? View.VISIBLE : View.GONE;
            } else {
                changeUserFullManagerVisibility = 0;
                changeUserFullManagerVisible = false;
            }
            long managerIconFlags = dirtyFlags & 0x203L;
            if (managerIconFlags != 0) {
                boolean managerIconVisible;
                if (viewModel != null) {
                    managerIconVisible = viewModel.isManagerIconVisible();
                } else {
                    managerIconVisible = false;
                }
                if (managerIconFlags != 0) {
                    dirtyFlags |= managerIconVisible ? 8796093022208L : 4398046511104L;
                }
                managerIconVisibility = (managerIconVisible) ? View.VISIBLE : View.GONE;
            } else {
                managerIconVisibility = 0;
            }
            long installersListFlags = dirtyFlags & 0x209L;
            if (installersListFlags != 0) {
                boolean installersListAvailable;
                if (viewModel != null) {
                    installersListAvailable = viewModel.isInstallersListAvailable();
                } else {
                    installersListAvailable = false;
                }
                if (installersListFlags != 0) {
                    dirtyFlags |= installersListAvailable ? 34359738368L : 17179869184L;
                }
                installersListVisibility = (installersListAvailable) ? View.VISIBLE : View.GONE;
            } else {
                installersListVisibility = 0;
            }
        } else {
            buttonBecomeInstallerManagerLabel = null;
            syncSectionButton = null;
            selectedTimerProfile = null;
            managerIconDrawable = null;
            becomeInstallerManagerLabel = null;
            rolesLabelUpperCase = null;
            fullName = null;
            accessRightSpannableString = null;
            accessRightSubstatusLabel = null;
            syncSectionLabel = null;
            deleteOrganizationManagerVisibility = 0;
            forfeitInstallerManagerVisibility = 0;
            removeEndUserVisibility = 0;
            deleteOrganizationVisibility = 0;
            becomeInstallerManagerVisibility = 0;
            deleteInstallerVisible = false;
            removeMyselfVisibility = 0;
            deleteOrganizationVisible = false;
            deleteOrganizationManagerVisible = false;
            accessRightSubstatusLabelVisibility = 0;
            deleteInstallerManagerVisible = false;
            accessRightSubstatusColorValue = 0;
            syncSectionVisible = false;
            changeUserFullManagerVisible = false;
            separatorVisibility = 0;
            syncSectionVisibility = 0;
            makeUserNewOwnerVisibility = 0;
            accessRightVisibility = 0;
            changeUserFullManagerVisibility = 0;
            managerIconVisibility = 0;
            installersListVisibility = 0;
        }

        // 0x880000 combines the true outcomes of deleteInstallerVisible and
        // deleteInstallerManagerVisible. Only in that case is the organization-delete state
        // examined. A hidden organization delete sets 0x200000000, which lets
        // organizationNotDeletable below become true.
        long deleteOrganizationFlags = dirtyFlags & 0x880000L;
        boolean deleteOrganizationHidden;
        if (deleteOrganizationFlags != 0) {
            deleteOrganizationHidden = !deleteOrganizationVisible;
            if (deleteOrganizationFlags != 0) {
                if(deleteOrganizationHidden) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            deleteOrganizationHidden = false;
        }

        boolean trustedDeviceVisible;
        boolean endUserFullManager;
        boolean notEndUserFullManager;
        // These reads happen only when the earlier outcome bits show a visible sync section or an
        // allowed full-manager change. Otherwise the results would be forced to false anyway, so
        // the view model is not queried.
        if ((dirtyFlags & 0x8002000020000L) != 0) {
            if ((dirtyFlags & 0x2000000000L) != 0 && viewModel != null) {
                trustedDeviceVisible = viewModel.isTrustedDeviceVisible();
            } else {
                trustedDeviceVisible = false;
            }
            if ((dirtyFlags & 0x8000000020000L) != 0) {
                if (viewModel != null) {
                    endUserFullManager = viewModel.isEndUserFullManager();
                } else {
                    endUserFullManager = false;
                }
                if ((dirtyFlags & 0x8000000000000L) != 0) {
                    // notEndUserFullManager needs bit 0x8000000000000, which is set only when
                    // changeUserFullManagerVisible was true.
                    notEndUserFullManager = !endUserFullManager;
                } else {
                    notEndUserFullManager = false;
                }
            } else {
                endUserFullManager = false;
                notEndUserFullManager = false;
            }
        } else {
            trustedDeviceVisible = false;
            endUserFullManager = false;
            notEndUserFullManager = false;
        }

        long fullManagerFlags = dirtyFlags & 0x281L;
        int demoteFullManagerVisibility;
        int promoteFullManagerVisibility;
        if (fullManagerFlags != 0) {
            // The demote and promote rows show only when the change is allowed; demote needs
            // isEndUserFullManager true, and promote needs it false. Example: if the change is
            // allowed and the user is already a full manager, demote is VISIBLE and promote is
            // GONE.
            if (!changeUserFullManagerVisible) {
                endUserFullManager = false;
            }
            if (!changeUserFullManagerVisible) {
                notEndUserFullManager = false;
            }
            if (fullManagerFlags != 0) {
                dirtyFlags |= endUserFullManager ? 576460752303423488L : 288230376151711744L;
            }
            if ((dirtyFlags & 0x281L) != 0) {
                dirtyFlags |= notEndUserFullManager ? 2199023255552L : 1099511627776L;
            }
            demoteFullManagerVisibility = (endUserFullManager) ? View.VISIBLE : View.GONE;
            promoteFullManagerVisibility = (notEndUserFullManager) ? View.VISIBLE : View.GONE;
        } else {
            demoteFullManagerVisibility = 0;
            promoteFullManagerVisibility = 0;
        }

        long trustedDeviceFlags = dirtyFlags & 0x231L;
        int manageDevicesVisibility;
        if (trustedDeviceFlags != 0) {
            // The manage-devices rows need both a visible sync section and isTrustedDeviceVisible
            // true.
            if (!syncSectionVisible) {
                trustedDeviceVisible = false;
            }
            if (trustedDeviceFlags != 0) {
                dirtyFlags |= trustedDeviceVisible ? 2048L : 1024L;
            }
            manageDevicesVisibility = (trustedDeviceVisible) ? View.VISIBLE : View.GONE;
        } else {
            manageDevicesVisibility = 0;
        }

        // True only when neither the organization nor its manager can be deleted
        boolean organizationNotDeletable;
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (viewModel != null) {
                // Read from the view model again for this combination. With a null view model the
                // earlier false value remains.
                deleteOrganizationManagerVisible = viewModel.isDeleteOrganizationManagerVisible();
            }
            if ((dirtyFlags & 0x201L) != 0) {
                dirtyFlags |= deleteOrganizationManagerVisible ? 9007199254740992L : 4503599627370496L;
            }
            organizationNotDeletable = !deleteOrganizationManagerVisible;
        } else {
            organizationNotDeletable = false;
        }
        // Resets the result unless a delete-installer flag was true and the organization delete is
        // hidden. Combined, organizationNotDeletable is true only when deleteInstallerVisible or
        // deleteInstallerManagerVisible is true, and deleteOrganizationVisible and
        // deleteOrganizationManagerVisible are both false.
        if ((dirtyFlags & 0x880000L) == 0 || !deleteOrganizationHidden) {
            organizationNotDeletable = false;
        }

        long deleteFlags = dirtyFlags & 0x201L;
        int deleteInstallerVisibility;
        int deleteInstallerManagerVisibility;
        if (deleteFlags != 0) {
            boolean deleteInstallerShown;
            // Example: deleteInstallerVisible true with both organization deletes hidden gives
            // deleteInstallerShown true. If either organization delete is shown, the installer
            // delete button and text stay GONE.
            if (deleteInstallerVisible) {
                deleteInstallerShown = organizationNotDeletable;
            } else {
                deleteInstallerShown = false;
            }
            // The manager delete views also need their own flag, so organizationNotDeletable alone
            // is not enough for them.
            if (!deleteInstallerManagerVisible) {
                organizationNotDeletable = false;
            }
            if (deleteFlags != 0) {
                dirtyFlags |= deleteInstallerShown ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0x201L) != 0) {
                dirtyFlags |= organizationNotDeletable ? 35184372088832L : 17592186044416L;
            }
            deleteInstallerVisibility = (deleteInstallerShown) ? View.VISIBLE : View.GONE;
            deleteInstallerManagerVisibility = (organizationNotDeletable) ? View.VISIBLE : goneVisibility;
        } else {
            deleteInstallerManagerVisibility = 0;
            deleteInstallerVisibility = 0;
        }

        // Writes for the 0x201 group. A null text clears its view.
        if ((dirtyFlags & 0x201L) != 0) {
            TextViewBindingAdapter.setText(this.buttonBecomeInstallerManager, buttonBecomeInstallerManagerLabel);
            this.buttonBecomeInstallerManager.setVisibility(becomeInstallerManagerVisibility);
            this.buttonDelete.setVisibility(deleteInstallerVisibility);
            this.buttonDeleteEu.setVisibility(removeEndUserVisibility);
            this.buttonDeleteInstallerManager.setVisibility(deleteInstallerManagerVisibility);
            this.buttonDeleteMe.setVisibility(removeMyselfVisibility);
            this.buttonDeleteOrganization.setVisibility(deleteOrganizationVisibility);
            this.buttonDeleteOrganizationManager.setVisibility(deleteOrganizationManagerVisibility);
            this.buttonForfeitInstallerManager.setVisibility(forfeitInstallerManagerVisibility);
            TextViewBindingAdapter.setText(this.buttonSync, syncSectionButton);
            // The timer profile selection is passed through the view class's static setter, so the
            // selected item follows the view model.
            HeaderAndAutoCompleted.setSelectedItem(this.buttonTimerProfiles, selectedTimerProfile);
            ViewBindingAdapter.setBackground(this.imageViewIconManager, managerIconDrawable);
            TextViewBindingAdapter.setText(this.accessRightSubstatusText, accessRightSubstatusLabel);
            this.accessRightSubstatusText.setTextColor(accessRightSubstatusColorValue);
            this.accessRightSubstatusText.setVisibility(accessRightSubstatusLabelVisibility);
            TextViewBindingAdapter.setText(this.accessRightText, accessRightSpannableString);
            this.separatorView.setVisibility(separatorVisibility);
            TextViewBindingAdapter.setText(this.fullNameText, fullName);
            // Each separator shares the visibility of the row it belongs to, so a hidden row
            // leaves no stray divider.
            this.removeMeSeparator.setVisibility(removeMyselfVisibility);
            this.deleteEuSeparator.setVisibility(removeEndUserVisibility);
            this.rolesText.setText(rolesLabelUpperCase);
            TextViewBindingAdapter.setText(this.textViewBecomeInstallerManager, becomeInstallerManagerLabel);
            this.textViewBecomeInstallerManager.setVisibility(becomeInstallerManagerVisibility);
            this.textViewDelete.setVisibility(deleteInstallerVisibility);
            this.textViewDeleteEu.setVisibility(removeEndUserVisibility);
            this.textViewDeleteManager.setVisibility(deleteInstallerManagerVisibility);
            this.textViewForfeitInstallerManager.setVisibility(forfeitInstallerManagerVisibility);
            this.textViewRemoveMe.setVisibility(removeMyselfVisibility);
            this.textViewRemoveOrganization.setVisibility(deleteOrganizationVisibility);
            this.textViewRemoveOrganizationManager.setVisibility(deleteOrganizationManagerVisibility);
            TextViewBindingAdapter.setText(this.textViewSync, syncSectionLabel);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The change-owner button, separator and text always share one visibility.
            this.buttonChangeOwner.setVisibility(makeUserNewOwnerVisibility);
            this.changeOwnerSeparator.setVisibility(makeUserNewOwnerVisibility);
            this.textChangeOwner.setVisibility(makeUserNewOwnerVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.buttonDemoteFullmanager.setVisibility(demoteFullManagerVisibility);
            this.buttonPromoteFullmanager.setVisibility(promoteFullManagerVisibility);
            // The separator follows the permission alone, so it stays visible while one of demote
            // or promote is hidden.
            this.fullManagerSeparator.setVisibility(changeUserFullManagerVisibility);
            this.textDemoteFullmanager.setVisibility(demoteFullManagerVisibility);
            this.textPromoteFullmanager.setVisibility(promoteFullManagerVisibility);
            this.titleDemoteFullmanager.setVisibility(demoteFullManagerVisibility);
            this.titlePromoteFullmanager.setVisibility(promoteFullManagerVisibility);
        }
        if ((dirtyFlags & 0x231L) != 0) {
            // The manage-devices title, text and button always share one visibility.
            this.buttonManageDevices.setVisibility(manageDevicesVisibility);
            this.textViewManageDevices.setVisibility(manageDevicesVisibility);
            this.textViewTitle.setVisibility(manageDevicesVisibility);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            this.buttonOrganizationInstallers.setVisibility(installersListVisibility);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // Written only under 0x211, which leaves the sync row untouched when just property 815
            // changed.
            this.buttonSync.setVisibility(syncSectionVisibility);
            this.textViewSync.setVisibility(syncSectionVisibility);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Applied only on a full rebind, because no view model property feeds these values.
            // The invalidateAll call in the constructor makes sure they run at least once.
            HeaderView.setValueChangeListener(this.buttonTimerProfiles, false);
            RoundedTextView.setStrokeColor(this.rolesText, SCColor.scGreyDarker);
            RoundedTextView.setTextColor(this.rolesText, SCColor.scDark);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // The access-right card is hidden or shown as a whole, separately from its texts,
            // which are written in the 0x201 block.
            this.cardViewAccessRight.setVisibility(accessRightVisibility);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // The manager icon and its background share one visibility. The drawable itself is set
            // in the 0x201 block.
            this.imageViewIconManager.setVisibility(managerIconVisibility);
            this.imageViewIconManagerBg.setVisibility(managerIconVisibility);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // The email view is refreshed on a new view model, a full rebind or a change to
            // property 260.
            TextViewBindingAdapter.setText(this.emailText, email);
        }
    }
}
