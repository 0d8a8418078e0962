/*
 * Binds a DashboardCardViewModel to a horizontal access point card by pushing its values into the
 * card's text, colors, drawables and visibility. The constructor resolves every view once.
 * setViewModel then registers the model so that its property notifications reach onFieldChange and
 * onChangeViewModel, which turn each notification into one bit in mDirtyFlags. executeBindings
 * later takes and clears those bits under the lock, calls only the getters whose masks match, and
 * writes each result to its views. All pending state is the single long mDirtyFlags, guarded by
 * synchronizing on this binding.
 */
package com.dorrodor.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorrodor.business.model.accesspoint.AccessPoint;
import com.dorrodor.common.view.components.AccessPointStatusView;
import com.dorrodor.common.view.components.ReColorImageView;
import com.dorrodor.common.view.components.RoundedTextView;
import com.dorrodor.utils.SCColor;

/**
 * The superclass holds the named views (accessPointStatusView, topContainer, viewTag, the three
 * badges and others) and mViewModel. This class keeps the remaining views as mboundViewN fields,
 * where N is the view's slot in the bindings array.
 */
public class AccessPointCardViewHorizontalBindingImpl extends AccessPointCardViewHorizontalBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three views are found by id and placed in slots 24, 25 and 26 of the bindings
        // array; mapBindings fills the other slots from the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.ViewIds.card_view_access_point, 24);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.layoutContainer, 25);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.right_bottom_container, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN holds the view from slot N of the bindings array and is assigned exactly
     * once, in the private constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView12;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView14;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView23;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView9;

    /**
     * Scans root once with mapBindings into a 27-slot array, indices 0 to 26, so the largest slot
     * used below (26) fits. The array is then handed to the private constructor.
     */
    public AccessPointCardViewHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private AccessPointCardViewHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that this binding observes one object, which setViewModel
        // registers under local field id 0. The casts pick the superclass views by slot, so each
        // slot number must match the layout's mapping or the cast fails.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.AccessPointStatusView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.dorrodor.common.view.components.RoundedTextView) bindings[18]
            );
        // Each resolved view's tag is cleared once mapBindings has used it, so the tags no longer
        // hold binding markers.
        this.accessPointStatusView.setTag(null);
        this.bottomContainer.setTag(null);
        this.firstBadge.setTag(null);
        this.ghostViewForDimens.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.dorrodor.common.view.components.SCTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.dorrodor.common.view.components.SCTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.secondBadge.setTag(null);
        this.textModFunAndLogicalStatus.setTag(null);
        this.thirdBadge.setTag(null);
        this.topContainer.setTag(null);
        this.viewTag.setTag(null);
        // setRootTag links root back to this binding. invalidateAll then replaces the all-ones
        // starting value of mDirtyFlags with the single refresh-all bit and schedules the first
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400000 appears in every mask tested in executeBindings, so the next pass
                // rewrites every bound view even if no property changed.
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the refresh-all bit on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the only variable id accepted, and it is the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and leaves the binding untouched.
        if (847 == variableId) {
            setViewModel((com.dorrodor.dashboard.viewmodel.DashboardCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.dashboard.viewmodel.DashboardCardViewModel ViewModel) {
        // Registering under local id 0 moves the change listener to the new view model, so its
        // later property changes arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a new view model rereads and
            // reapplies every value. That includes getters with no bit of their own, such as
            // getName and getMessageLabel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered, so any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.dashboard.viewmodel.DashboardCardViewModel) object, fieldId);
        }
        return false;
    }
    // Maps the changed property id of the view model to its dirty flag bit.
    private boolean onChangeViewModel(com.dorrodor.dashboard.viewmodel.DashboardCardViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed, so it sets 0x1 and everything is rebound.
        // Every other id sets one bit that executeBindings pairs with specific getters. For
        // example, 73 sets 0x2, which matches only mask 0x400003, so only getBackgroundColor is
        // reread and only topContainer's background is reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 143) {
            // 143 sets 0x4, and 0x4 & 0x400005 is nonzero, so isChecked is reread and mboundView2
            // and mboundView7 swap visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 654) {
            // 654 and 689 set 0x8 and 0x10, and both fall in mask 0x400019. Either one therefore
            // rereads selection mode, real-time status color and the access point together for
            // accessPointStatusView.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 689) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 78) {
            // 78, 79 and 80 set 0x20, 0x40 and 0x80, one per badge background. 79 also drives
            // ghostViewForDimens, which always gets the same drawable as secondBadge.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 550) {
            // A view's text and its visibility often get separate bits. Here 550 controls
            // mboundView10's visibility and 549 controls mboundView12's text, so either can change
            // without the other view being written.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 549) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 521) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 522) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 618) {
            // 618 and 620 split the people count the same way: 0x1000 sets mboundView14's text and
            // 0x2000 sets its visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 620) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 459) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 660) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 828) {
            // 828 and 165 each control the visibility of one Bluetooth icon: 0x10000 for
            // mboundView16 and 0x20000 for mboundView17.
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 762) {
            // 762, 766 and 756 each update one part of the status area: 0x40000 sets viewTag's
            // label, 0x80000 sets the status visibility pair and 0x100000 sets viewTag's color.
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 766) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 756) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 502) {
            // 502 sets 0x200000, the highest per-property bit. The bit above it, 0x400000, is set
            // only by invalidateAll.
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // An unrecognised property id sets no bit and returns false, so the base class requests no
        // rebind for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written therefore sets fresh bits and is handled by a later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once for the whole pass. If it is null, every getter is skipped
        // and the defaults declared below (null, 0, false) feed the views. Booleans then count as
        // false: most visibilities become GONE, but mboundView2 and mboundView19 become VISIBLE.
        com.dorrodor.dashboard.viewmodel.DashboardCardViewModel viewModel = mViewModel;
        SCColor viewModelBackgroundColor = null;
        int viewModelBackgroundColorGet = 0;
        int visibilityCheckedGone = 0;
        int visibilityTimerProfileIcon = 0;
        int viewModelTextColorGet = 0;
        int visibilityUsableWithBluetooth = 0;
        int visibilityCheckedVisible = 0;
        String viewModelModFunAndLogicalStatus = null;
        int visibilityConnectedWithBluetooth = 0;
        int visibilityMessage = 0;
        int viewModelTimerProfileIconColorGet = 0;
        int visibilityRemovedOrComponentMissing = 0;
        SCColor viewModelStatusColor = null;
        Drawable viewModelPlaceIconDrawable = null;
        int visibilityManagerIcon = 0;
        int visibilityNamePlace = 0;
        String viewModelStatusLabel = null;
        boolean viewModelSelectionMode = false;
        SCColor viewModelRealTimeStatusColor = null;
        AccessPoint viewModelAccessPoint = null;
        String viewModelLabelRemovedOrComponentMissing = null;
        int visibilityModFunAndLogicalStatus = 0;
        int visibilityPeopleCount = 0;
        int visibilityStatusGone = 0;
        int visibilityStatusVisible = 0;
        Drawable viewModelBadgeDrawableThirdBadge = null;
        Drawable viewModelBadgeDrawableFirstBadge = null;
        String viewModelNamePlace = null;
        SpannableString viewModelMessageLabel = null;
        String viewModelName = null;
        int viewModelMessageTextColorGet = 0;
        String viewModelPeopleCount = null;
        Drawable viewModelManagerIconDrawable = null;
        Drawable viewModelDrawableBorder = null;
        Drawable viewModelBadgeDrawableSecondBadge = null;

        // 0x7fffff covers bits 0 to 22, which are all the bits that setViewModel, invalidateAll
        // and onChangeViewModel can set. If none is present, no getter is called.
        if ((dirtyFlags & 0x7fffffL) != 0) {
            // Each block is entered when its own property bit, 0x1 (new view model) or 0x400000
            // (full refresh) is set. For example, dirtyFlags 0x4 gives 0x4 & 0x400005 = 0x4, so
            // this block runs, while 0x4 & 0x400003 = 0, so the background block is skipped.
            if ((dirtyFlags & 0x400005L) != 0) {
                boolean viewModelChecked = false;
                if (viewModel != null) {
                    viewModelChecked = viewModel.isChecked();
                }
                if ((dirtyFlags & 0x400005L) != 0) {
                    dirtyFlags |= viewModelChecked ? 0x44000000L : 0x22000000L;
                }
                // The two results are opposites: when checked, mboundView7 is shown and
                // mboundView2 hidden; when unchecked, the reverse.
                visibilityCheckedGone = viewModelChecked ? View.GONE : View.VISIBLE;
                visibilityCheckedVisible = viewModelChecked ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x400401L) != 0 && viewModel != null) {
                viewModelModFunAndLogicalStatus = viewModel.getModFunAndLogicalStatus();
            }
            if ((dirtyFlags & 0x420001L) != 0) {
                boolean viewModelConnectedWithBluetooth = false;
                if (viewModel != null) {
                    viewModelConnectedWithBluetooth = viewModel.isConnectedWithBluetooth();
                }
                if ((dirtyFlags & 0x420001L) != 0) {
                    dirtyFlags |= viewModelConnectedWithBluetooth ? 0x100000000L : 0x80000000L;
                }
                visibilityConnectedWithBluetooth = viewModelConnectedWithBluetooth ? View.VISIBLE : View.GONE;
            }
            // Values under mask 0x400001 have no property bit of their own. A property
            // notification never refreshes them; only a new view model or invalidateAll does.
            if ((dirtyFlags & 0x400001L) != 0) {
                boolean viewModelMessageVisible = false;
                SCColor viewModelMessageTextColor = null;
                boolean viewModelTimerProfileIconVisible = false;
                SCColor viewModelTimerProfileIconColor = null;
                int viewModelManagerIcon = 0;
                SCColor viewModelTextColor = null;
                if (viewModel != null) {
                    viewModelMessageVisible = viewModel.isMessageVisible();
                    viewModelManagerIcon = viewModel.getManagerIcon();
                    viewModelTextColor = viewModel.getTextColor();
                    viewModelMessageTextColor = viewModel.getMessageTextColor();
                    viewModelDrawableBorder = viewModel.getDrawableBorder();
                    viewModelTimerProfileIconVisible = viewModel.isTimerProfileIconVisible();
                    viewModelPlaceIconDrawable = viewModel.getPlaceIconDrawable();
                    // The message label is built with the root view's Context and comes back as a
                    // SpannableString, which is set directly on mboundView23.
                    viewModelMessageLabel = viewModel.getMessageLabel(getRoot().getContext());
                    viewModelName = viewModel.getName();
                    viewModelTimerProfileIconColor = viewModel.getTimerProfileIconColor();
                }
                if ((dirtyFlags & 0x400001L) != 0) {
                    dirtyFlags |= viewModelMessageVisible ? 0x10000000000L : 0x8000000000L;
                }
                if ((dirtyFlags & 0x400001L) != 0) {
                    dirtyFlags |= viewModelTimerProfileIconVisible ? 0x400000000L : 0x200000000L;
                }
                visibilityMessage = viewModelMessageVisible ? View.VISIBLE : View.GONE;
                // getManagerIcon returns a drawable resource id, which is resolved to a Drawable
                // here with the root's Context.
                viewModelManagerIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), viewModelManagerIcon);
                visibilityTimerProfileIcon = viewModelTimerProfileIconVisible ? View.VISIBLE : View.GONE;
                // A null SCColor yields 0 here, and the message and timer icon colors below use
                // the same fallback.
                viewModelTextColorGet = viewModelTextColor != null ? viewModelTextColor.get() : 0;
                viewModelMessageTextColorGet = viewModelMessageTextColor != null ? viewModelMessageTextColor.get() : 0;
                viewModelTimerProfileIconColorGet = viewModelTimerProfileIconColor != null ? viewModelTimerProfileIconColor.get() : 0;
            }
            if ((dirtyFlags & 0x408001L) != 0) {
                boolean viewModelRemovedOrComponentMissingVisible = false;
                if (viewModel != null) {
                    viewModelRemovedOrComponentMissingVisible = viewModel.isRemovedOrComponentMissingVisible();
                }
                if ((dirtyFlags & 0x408001L) != 0) {
                    dirtyFlags |= viewModelRemovedOrComponentMissingVisible ? 0x1000000L : 0x800000L;
                }
                visibilityRemovedOrComponentMissing = viewModelRemovedOrComponentMissingVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x500001L) != 0 && viewModel != null) {
                viewModelStatusColor = viewModel.getStatusColor();
            }
            if ((dirtyFlags & 0x600001L) != 0) {
                boolean viewModelManagerIconVisible = false;
                if (viewModel != null) {
                    viewModelManagerIconVisible = viewModel.isManagerIconVisible();
                }
                if ((dirtyFlags & 0x600001L) != 0) {
                    dirtyFlags |= viewModelManagerIconVisible ? 0x10000000L : 0x8000000L;
                }
                visibilityManagerIcon = viewModelManagerIconVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x400101L) != 0) {
                boolean viewModelNamePlaceVisible = false;
                if (viewModel != null) {
                    viewModelNamePlaceVisible = viewModel.isNamePlaceVisible();
                }
                if ((dirtyFlags & 0x400101L) != 0) {
                    dirtyFlags |= viewModelNamePlaceVisible ? 0x100000000000L : 0x80000000000L;
                }
                visibilityNamePlace = viewModelNamePlaceVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x440001L) != 0 && viewModel != null) {
                viewModelStatusLabel = viewModel.getStatusLabel();
            }
            // Selection mode, real-time status color and access point share one mask because
            // AccessPointStatusView.setTypeAndStatus takes all three in one call.
            if ((dirtyFlags & 0x400019L) != 0 && viewModel != null) {
                viewModelSelectionMode = viewModel.getSelectionMode();
                viewModelRealTimeStatusColor = viewModel.getRealTimeStatusColor();
                viewModelAccessPoint = viewModel.getAccessPoint();
            }
            if ((dirtyFlags & 0x404001L) != 0 && viewModel != null) {
                viewModelLabelRemovedOrComponentMissing = viewModel.getLabelRemovedOrComponentMissing();
            }
            if ((dirtyFlags & 0x400801L) != 0) {
                boolean viewModelModFunAndLogicalStatusVisible = false;
                if (viewModel != null) {
                    viewModelModFunAndLogicalStatusVisible = viewModel.isModFunAndLogicalStatusVisible();
                }
                if ((dirtyFlags & 0x400801L) != 0) {
                    dirtyFlags |= viewModelModFunAndLogicalStatusVisible ? 0x400000000000L : 0x200000000000L;
                }
                visibilityModFunAndLogicalStatus = viewModelModFunAndLogicalStatusVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x402001L) != 0) {
                boolean viewModelPeopleCountVisible = false;
                if (viewModel != null) {
                    viewModelPeopleCountVisible = viewModel.isPeopleCountVisible();
                }
                if ((dirtyFlags & 0x402001L) != 0) {
                    dirtyFlags |= viewModelPeopleCountVisible ? 0x40000000000L : 0x20000000000L;
                }
                visibilityPeopleCount = viewModelPeopleCountVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x480001L) != 0) {
                boolean viewModelStatusVisible = false;
                if (viewModel != null) {
                    viewModelStatusVisible = viewModel.isStatusVisible();
                }
                if ((dirtyFlags & 0x480001L) != 0) {
                    dirtyFlags |= viewModelStatusVisible ? 0x1004000000000L : 0x802000000000L;
                }
                // isStatusVisible sets the pair in opposite directions: when true, viewTag is
                // shown and mboundView19 hidden.
                visibilityStatusGone = viewModelStatusVisible ? View.GONE : View.VISIBLE;
                visibilityStatusVisible = viewModelStatusVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x400081L) != 0 && viewModel != null) {
                viewModelBadgeDrawableThirdBadge = viewModel.getBadgeDrawableThirdBadge();
            }
            if ((dirtyFlags & 0x400021L) != 0 && viewModel != null) {
                viewModelBadgeDrawableFirstBadge = viewModel.getBadgeDrawableFirstBadge();
            }
            if ((dirtyFlags & 0x401001L) != 0 && viewModel != null) {
                viewModelPeopleCount = viewModel.getPeopleCount();
            }
            if ((dirtyFlags & 0x400041L) != 0 && viewModel != null) {
                viewModelBadgeDrawableSecondBadge = viewModel.getBadgeDrawableSecondBadge();
            }
            if ((dirtyFlags & 0x400201L) != 0 && viewModel != null) {
                viewModelNamePlace = viewModel.getNamePlace();
            }
            if ((dirtyFlags & 0x410001L) != 0) {
                boolean viewModelUsableWithBluetooth = false;
                if (viewModel != null) {
                    viewModelUsableWithBluetooth = viewModel.isUsableWithBluetooth();
                }
                if ((dirtyFlags & 0x410001L) != 0) {
                    dirtyFlags |= viewModelUsableWithBluetooth ? 0x1000000000L : 0x800000000L;
                }
                visibilityUsableWithBluetooth = viewModelUsableWithBluetooth ? View.VISIBLE : View.GONE;
            }
            // Bit 0x2 (property 73), a new model or a full refresh rereads the background color.
            // If getBackgroundColor returns null, viewModelBackgroundColorGet stays 0.
            if ((dirtyFlags & 0x400003L) != 0) {
                if (viewModel != null) {
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                }
                if (viewModelBackgroundColor != null) {
                    viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                }
            }
        }
        // In this second phase each mask repeats the mask that computed its values, so a view is
        // written only when its inputs were recomputed in this same pass.
        if ((dirtyFlags & 0x400019L) != 0) {
            AccessPointStatusView.setTypeAndStatus(this.accessPointStatusView, viewModelAccessPoint, viewModelRealTimeStatusColor, viewModelSelectionMode);
        }
        if ((dirtyFlags & 0x400001L) != 0) {
            // bottomContainer follows isMessageVisible, so the message area and the message text
            // in mboundView23 are refreshed together.
            this.bottomContainer.setVisibility(visibilityMessage);
            ViewBindingAdapter.setBackground(this.mboundView10, viewModelDrawableBorder);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView11, viewModelPlaceIconDrawable);
            this.mboundView12.setTextColor(viewModelTextColorGet);
            this.mboundView14.setTextColor(viewModelTextColorGet);
            // The Bluetooth icons and the manager icon take the text color through
            // ReColorImageView.setSrcAtopTintColor. The timer profile icon in mboundView20 uses
            // its own color.
            ReColorImageView.setSrcAtopTintColor(this.mboundView16, viewModelTextColorGet);
            ReColorImageView.setSrcAtopTintColor(this.mboundView17, viewModelTextColorGet);
            this.mboundView20.setVisibility(visibilityTimerProfileIcon);
            ReColorImageView.setSrcAtopTintColor(this.mboundView20, viewModelTimerProfileIconColorGet);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView21, viewModelManagerIconDrawable);
            ReColorImageView.setSrcAtopTintColor(this.mboundView21, viewModelTextColorGet);
            this.mboundView23.setTextColor(viewModelMessageTextColorGet);
            this.mboundView23.setText(viewModelMessageLabel);
            // The card name is set on mboundView9. Like every value in this block, it refreshes
            // only on a new view model or a full refresh.
            TextViewBindingAdapter.setText(this.mboundView9, viewModelName);
            this.mboundView9.setTextColor(viewModelTextColorGet);
            this.textModFunAndLogicalStatus.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0x400021L) != 0) {
            ViewBindingAdapter.setBackground(this.firstBadge, viewModelBadgeDrawableFirstBadge);
        }
        if ((dirtyFlags & 0x400041L) != 0) {
            ViewBindingAdapter.setBackground(this.ghostViewForDimens, viewModelBadgeDrawableSecondBadge);
            ViewBindingAdapter.setBackground(this.secondBadge, viewModelBadgeDrawableSecondBadge);
        }
        if ((dirtyFlags & 0x400101L) != 0) {
            this.mboundView10.setVisibility(visibilityNamePlace);
        }
        if ((dirtyFlags & 0x400201L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelNamePlace);
        }
        if ((dirtyFlags & 0x401001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, viewModelPeopleCount);
        }
        if ((dirtyFlags & 0x402001L) != 0) {
            this.mboundView14.setVisibility(visibilityPeopleCount);
        }
        if ((dirtyFlags & 0x404001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelLabelRemovedOrComponentMissing);
        }
        if ((dirtyFlags & 0x408001L) != 0) {
            this.mboundView15.setVisibility(visibilityRemovedOrComponentMissing);
        }
        if ((dirtyFlags & 0x410001L) != 0) {
            this.mboundView16.setVisibility(visibilityUsableWithBluetooth);
        }
        if ((dirtyFlags & 0x420001L) != 0) {
            this.mboundView17.setVisibility(visibilityConnectedWithBluetooth);
        }
        if ((dirtyFlags & 0x480001L) != 0) {
            this.mboundView19.setVisibility(visibilityStatusGone);
            this.viewTag.setVisibility(visibilityStatusVisible);
        }
        if ((dirtyFlags & 0x400005L) != 0) {
            // Both visibilities come from the single isChecked read, so the two layouts can never
            // be shown or hidden together.
            this.mboundView2.setVisibility(visibilityCheckedGone);
            this.mboundView7.setVisibility(visibilityCheckedVisible);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            this.mboundView21.setVisibility(visibilityManagerIcon);
        }
        // The text and the visibility of textModFunAndLogicalStatus use separate masks (0x400401
        // and 0x400801). Its text color comes from the shared text-color block above.
        if ((dirtyFlags & 0x400401L) != 0) {
            TextViewBindingAdapter.setText(this.textModFunAndLogicalStatus, viewModelModFunAndLogicalStatus);
        }
        if ((dirtyFlags & 0x400801L) != 0) {
            this.textModFunAndLogicalStatus.setVisibility(visibilityModFunAndLogicalStatus);
        }
        if ((dirtyFlags & 0x400081L) != 0) {
            ViewBindingAdapter.setBackground(this.thirdBadge, viewModelBadgeDrawableThirdBadge);
        }
        if ((dirtyFlags & 0x400003L) != 0) {
            // Converters.convertColorToDrawable wraps the int in a ColorDrawable. With the
            // fallback color 0, the background becomes fully transparent.
            ViewBindingAdapter.setBackground(this.topContainer, Converters.convertColorToDrawable(viewModelBackgroundColorGet));
        }
        if ((dirtyFlags & 0x440001L) != 0) {
            // viewTag's label and its background color have separate bits (0x40000 and 0x100000),
            // so one can update without the other.
            this.viewTag.setText(viewModelStatusLabel);
        }
        if ((dirtyFlags & 0x500001L) != 0) {
            // RoundedTextView.setBackgroundColor receives the SCColor itself, not an int, so the
            // null from a missing view model is passed through unchanged.
            RoundedTextView.setBackgroundColor(this.viewTag, viewModelStatusColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
