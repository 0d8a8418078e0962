/*
 * Binds one user row to a UsersListViewModel.WhitelistItem. setViewModel stores the item, sets a
 * dirty bit and requests a rebind; later, executeBindings reads every getter of the item and
 * writes text, visibilities, an icon and a text color onto the row's views. The constructor
 * resolves the views once, by slot index, through mapBindings and sViewsWithIds. The only shared
 * state is mDirtyFlags, a bit mask read and written under this object's lock: 0x1 marks a new
 * item, 0x2 marks invalidateAll, and executeBindings takes and clears the mask before touching any
 * view. No property of the item is observed, so the row changes only when an item is set again or
 * the binding is invalidated.
 */
package com.dorrodor.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivemex.common.utils.JWLocalizer;
import com.dorrodor.R;
import com.dorrodor.common.view.components.RoundedTextView;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.users.viewmodel.UsersListViewModel;
import com.dorrodor.utils.SCColor;

public class UserViewBindingImpl extends UserViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array that mapBindings fills. Each slot number
     * must match the index the private constructor casts; for example, avatar_image goes to slot
     * 13, which is passed to the superclass as an AppCompatImageView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.avatar_image, 13);
        sViewsWithIds.put(R.ViewIds.linear_layout_labels, 14);
        sViewsWithIds.put(R.ViewIds.text_view_name, 15);
        sViewsWithIds.put(R.ViewIds.timer_profile_view, 16);
        sViewsWithIds.put(R.ViewIds.text_view_timer_profile, 17);
        sViewsWithIds.put(R.ViewIds.view_separator, 18);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Each mboundViewN holds the view from slot N of the bindings array. Slot 0 is the root, and
     * executeBindings updates the others: 1 subtitle, 4 owner icon, 5 manager icon, 6 permission
     * icon, 7 permission label, 9 access-right text and color, 11 and 12 device lists.
     */
    @androidx.annotation.NonNull
    private final SCTextView mboundView1;
    @androidx.annotation.NonNull
    private final SCTextViewNoLineSpacing mboundView11;
    @androidx.annotation.NonNull
    private final SCTextViewNoLineSpacing mboundView12;
    @androidx.annotation.NonNull
    private final ImageView mboundView4;
    @androidx.annotation.NonNull
    private final ImageView mboundView5;
    @androidx.annotation.NonNull
    private final AppCompatImageView mboundView6;
    @androidx.annotation.NonNull
    private final SCTextView mboundView7;
    @androidx.annotation.NonNull
    private final SCTextViewNoLineSpacing mboundView9;

    public UserViewBindingImpl(DataBindingComponent component, View view) {
        // The array needs 19 entries because the highest slot used is 18 (view_separator).
        this(component, view, mapBindings(component, view, 19, sIncludes, sViewsWithIds));
    }

    private UserViewBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The 0 registers no observable fields, which matches onFieldChange doing nothing. The
        // casts fail with ClassCastException if the layout puts a different view type in a slot.
        super(component, view, 0, (LinearLayoutCompat) bindings[10], (AppCompatImageView) bindings[13],
                (CardView) bindings[8], (LinearLayout) bindings[14], (LinearLayout) bindings[3],
                (RoundedTextView) bindings[2], (SCTextView) bindings[15], (SCTextView) bindings[17],
                (LinearLayout) bindings[16], (View) bindings[18]);
        // Clears the tag on each view taken by index, so that no tag is left behind on the bound
        // views.
        this.authorizedDevicesContainer.setTag(null);
        this.cardView.setTag(null);
        this.linearLayoutPermissions.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SCTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (SCTextViewNoLineSpacing) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (SCTextViewNoLineSpacing) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (SCTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (SCTextViewNoLineSpacing) bindings[9];
        this.mboundView9.setTag(null);
        this.tagView.setTag(null);
        setRootTag(view);
        // Replaces the initial mask of -1 with 0x2 and schedules the first full bind, which also
        // applies the fixed tagView colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask. This drops a pending 0x1 bit, which is
                // harmless because 0x2 alone passes the 0x3 test in executeBindings and refreshes
                // every row view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter until executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 847 is accepted. Any other id returns false and leaves the binding
        // unchanged. A value of the wrong type for id 847 throws ClassCastException at the cast.
        if (847 == variableId) {
            setViewModel((UsersListViewModel.WhitelistItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UsersListViewModel.WhitelistItem ViewModel) {
        // The reference is written before the lock is taken; executeBindings reads mViewModel only
        // after it has taken and cleared the mask.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        // Bits accumulate until the pending bind runs, so several calls to setViewModel in a row
        // are handled by a single executeBindings pass that uses the last item.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is copied and cleared in one locked step. A setter that runs during the
            // bind then sets fresh bits and causes another pass, instead of having its change
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UsersListViewModel.WhitelistItem viewModel = mViewModel;
        // Nonzero when either a new item was set (0x1) or everything was invalidated (0x2). All
        // reads from the item and all writes to the row views depend on this.
        long viewModelDirty = dirtyFlags & 0x3L;
        String subTitle = null;
        boolean endUserFullManager;
        boolean endUserOwner;
        int accessRightVisibility;
        int ownerVisibility;
        Drawable permissionDrawable;
        SpannableString accessRightSpannableString;
        int accessRightColorValue;
        int subTitleVisibility;
        int permissionsVisibility;
        String authorizedMobilesString;
        String permissionLabel;
        int authorizedDevicesVisibility;
        String authorizedBrowsersString;

        if (viewModelDirty != 0) {
            boolean accessRightVisible;
            boolean authorizedDevicesInfoVisible;
            SCColor accessRightColor;
            boolean permissionsVisible;
            int permissionLabelResId;
            int permissionDrawableResId;

                // With a null item, every text becomes null, the icon becomes null, the color
                // becomes 0, and every visibility resolves to GONE, including the manager icon,
                // because isInstallerManager is skipped further down.
                if (viewModel != null) {
                    accessRightVisible = viewModel.isAccessRightVisible();
                    authorizedDevicesInfoVisible = viewModel.isAuthorizedDevicesInfoVisible();
                    endUserFullManager = viewModel.isEndUserFullManager();
                    subTitle = viewModel.getSubTitle();
                    accessRightColor = viewModel.getAccessRightColor();
                    permissionsVisible = viewModel.isPermissionsVisible();
                    authorizedBrowsersString = viewModel.getAuthorizedBrowsersString();
                    permissionLabelResId = viewModel.getPermissionLabelResId();
                    endUserOwner = viewModel.isEndUserOwner();
                    permissionDrawableResId = viewModel.getPermissionDrawableResId();
                    authorizedMobilesString = viewModel.getAuthorizedMobilesString();
                    // The spannable is built with the root view's context, so it is rebuilt on
                    // every dirty pass.
                    accessRightSpannableString = viewModel.getAccessRightSpannableString(getRoot().getContext());
                }
                else {
                    accessRightSpannableString = null;
                    subTitle = null;
                    accessRightColor = null;
                    authorizedBrowsersString = null;
                    authorizedMobilesString = null;
                    permissionLabelResId = 0;
                    accessRightVisible = false;
                    authorizedDevicesInfoVisible = false;
                    endUserFullManager = false;
                    permissionsVisible = false;
                    endUserOwner = false;
                    permissionDrawableResId = 0;
                }

                if (viewModelDirty != 0) {
                    dirtyFlags |= accessRightVisible ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= authorizedDevicesInfoVisible ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (endUserFullManager) {
                            // Of these branch bits, 0x8 is the one that feeds the manager-badge
                            // logic after this block.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= permissionsVisible ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= endUserOwner ? 0x20000L : 0x10000L;
                }

                accessRightVisibility = accessRightVisible ? View.VISIBLE : View.GONE;
                authorizedDevicesVisibility = authorizedDevicesInfoVisible ? View.VISIBLE : View.GONE;
                boolean subTitleMissing = subTitle == null;
                permissionsVisibility = permissionsVisible ? View.VISIBLE : View.GONE;
                permissionLabel = JWLocalizer.get(permissionLabelResId, getRoot().getContext(), new Object[0]);
                ownerVisibility = endUserOwner ? View.VISIBLE : View.GONE;
                // A resource id of 0 means no icon: the image is cleared with null and no drawable
                // lookup is made.
                permissionDrawable = (permissionDrawableResId != 0) ? getRoot().getContext().getDrawable(permissionDrawableResId) : null;

                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= subTitleMissing ? 0x200L : 0x100L;
                }

                // When the item gives no color, 0 is passed to setTextColor.
                accessRightColorValue = accessRightColor != null ? accessRightColor.get() : 0;
                // the subtitle line is hidden when there is no subtitle
                subTitleVisibility = subTitleMissing ? View.GONE : View.VISIBLE;
        }
        else {
            // These defaults never reach a view, because the view writes below sit behind the same
            // 0x3 test.
            authorizedBrowsersString = null;
            permissionDrawable = null;
            permissionLabel = null;
            authorizedMobilesString = null;
            accessRightSpannableString = null;
            accessRightVisibility = 0;
            ownerVisibility = 0;
            authorizedDevicesVisibility = 0;
            endUserFullManager = false;
            endUserOwner = false;
            accessRightColorValue = 0;
            subTitleVisibility = 0;
            permissionsVisibility = 0;
        }

        // manager badge: full manager who is not the owner, otherwise an installer manager
        boolean fullManagerNotOwner;
        // Example: full manager true and owner false sets 0x8, so fullManagerNotOwner becomes
        // true. Full manager true and owner true gives false.
        if ((dirtyFlags & 0x8L) != 0) {
            fullManagerNotOwner = !endUserOwner;
        }
        else {
            fullManagerNotOwner = false;
        }
        long managerDirty = dirtyFlags & 0x3L;
        if (managerDirty != 0) {
            if (!endUserFullManager) {
                fullManagerNotOwner = false;
            }
            if (managerDirty != 0) {
                if (fullManagerNotOwner) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            fullManagerNotOwner = false;
        }
        boolean installerManager;
        // The item is asked isInstallerManager only when the row is not a full manager who is not
        // the owner (bit 0x1000) and the item is non-null.
        if ((dirtyFlags & 0x1000L) != 0 && viewModel != null) {
            installerManager = viewModel.isInstallerManager();
        }
        else {
            installerManager = false;
        }
        long installerDirty = dirtyFlags & 0x3L;
        int managerVisibility;
        if (installerDirty != 0) {
            // A full manager who is not the owner forces the manager icon visible without
            // consulting isInstallerManager. Example: manager true and owner true falls back to
            // isInstallerManager; if that is false, mboundView5 is GONE.
            if (fullManagerNotOwner) {
                installerManager = true;
            }
            if (installerDirty != 0) {
                dirtyFlags |= installerManager ? 0x800L : 0x400L;
            }
            managerVisibility = installerManager ? View.VISIBLE : View.GONE;
        }
        else {
            managerVisibility = 0;
        }

        // Every row view is written in this one block, so a new item fully replaces what the
        // previous item showed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.authorizedDevicesContainer.setVisibility(authorizedDevicesVisibility);
            this.cardView.setVisibility(accessRightVisibility);
            this.linearLayoutPermissions.setVisibility(permissionsVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, subTitle);
            this.mboundView1.setVisibility(subTitleVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, authorizedMobilesString);
            TextViewBindingAdapter.setText(this.mboundView12, authorizedBrowsersString);
            this.mboundView4.setVisibility(ownerVisibility);
            this.mboundView5.setVisibility(managerVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, permissionDrawable);
            TextViewBindingAdapter.setText(this.mboundView7, permissionLabel);
            TextViewBindingAdapter.setText(this.mboundView9, accessRightSpannableString);
            this.mboundView9.setTextColor(accessRightColorValue);
        }
        // The tagView stroke and text colors are fixed, so they are applied only on invalidateAll
        // (0x2) and not when a new item is set.
        if ((dirtyFlags & 0x2L) != 0) {
            RoundedTextView.setStrokeColor(this.tagView, SCColor.scGreyDarker);
            RoundedTextView.setTextColor(this.tagView, SCColor.scDark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
