/*
 * Keeps the views of an access point's end-user status row in step with an
 * AccessPointDetailsViewModel. setViewModel and the view model's property-change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock. It calls only the getters whose bit is set, where bit 0x1 means a new
 * view model and 0x4000 means a full invalidate, and then writes the results into the matching
 * views. A null view model reads as empty: null text, hidden views, colour 0, no drawable and zero
 * padding.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AccessPointDetailsEnduserStatusBindingImpl extends AccessPointDetailsEnduserStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Row whose visibility follows onlineStatusVisible.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Plain view whose background is set from onlineDrawable.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Shows modfunAndLogicalStatus in the colour from logicalStatusColor, and is hidden when that
     * text is null.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView4;
    /**
     * Shows peopleCount in the colour from peopleCountBackgroundColor, with visibility from
     * peopleCountVisible.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView5;
    /**
     * Shows boardTimeLabel, and is hidden when the label is null.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView6;
    /**
     * Container whose bottom padding is margin_triple when multiplePictures is true and
     * margin_zero otherwise.
     */
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Timer profile icon, with visibility from timerProfileIconVisible and tint from
     * timerProfileLightIconColor.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    /**
     * Manager icon, with drawable from managerIcon, visibility from managerIconVisible and a fixed
     * grey tint applied on a full invalidate.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;

    public AccessPointDetailsEnduserStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 10-element array of views, indexed the
        // way the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AccessPointDetailsEnduserStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model in slot 0. bindings[3] becomes the inherited
        // textViewOnlineMessage, which is why slot 3 has no field here.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.SCTextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorrodor.common.view.components.SCTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorrodor.common.view.components.SCTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.textViewOnlineMessage.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x4000, so the first executeBindings
        // writes every view, including the fixed grey tint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are dropped. Dropping them
                // is harmless because every block in executeBindings also tests 0x4000.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still outstanding, and executeBindings clears the
            // field to 0 when it runs.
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
            // A value of another type throws ClassCastException at this cast.
            setViewModel((com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel ViewModel) {
        // Registers the view model as local field 0, so its property-change notifications arrive
        // in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough to re-read every property, because each read block in
            // executeBindings also tests 0x1.
            mDirtyFlags |= 0x1L;
        }
        // 847 is the same viewModel id that setVariable accepts, so listeners on this binding hear
        // that the view model changed.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a view model property id to its dirty bit, using the flag mapping at the end of the
     * class. True asks for a rebind, and false means the property does not touch these views.
     */
    private boolean onChangeViewModel(com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel ViewModel, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // onlineStatusVisible
        else if (fieldId == 603) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // onlineDrawable
        else if (fieldId == 597) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // onlineMessage
        else if (fieldId == 598) {
            synchronized(this) {
                    // For example, bit 0x8 later matches only the 0x4009 masks, so just the online
                    // message is re-read and textViewOnlineMessage reset.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // modfunAndLogicalStatus
        else if (fieldId == 525) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // logicalStatusColor
        else if (fieldId == 480) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // peopleCount
        else if (fieldId == 618) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // peopleCountBackgroundColor
        else if (fieldId == 619) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // peopleCountVisible
        else if (fieldId == 620) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // boardTimeLabel
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // multiplePictures
        else if (fieldId == 546) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // timerProfileIconVisible
        else if (fieldId == 792) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // timerProfileLightIconColor
        else if (fieldId == 794) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // managerIconVisible
        else if (fieldId == 502) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // An unlisted id sets no bit and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model is null. A value whose
        // block is skipped is never written, because each setter below is guarded by the same mask
        // as its read.
        int viewModelManagerIcon = 0;
        int viewModelBoardTimeLabelViewVISIBLEViewGONE = 0;
        boolean viewModelIsManagerIconVisible = false;
        android.graphics.drawable.Drawable viewModelOnlineDrawable = null;
        java.lang.String viewModelModfunAndLogicalStatus = null;
        int viewModelModfunAndLogicalStatusViewVISIBLEViewGONE = 0;
        int viewModelLogicalStatusColorGet = 0;
        java.lang.String viewModelOnlineMessageToUpperCase = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelManagerIcon = null;
        java.lang.String viewModelPeopleCount = null;
        float viewModelIsMultiplePicturesPaddingBottom = 0.0f;
        com.dorrodor.utils.SCColor viewModelLogicalStatusColor = null;
        boolean viewModelIsMultiplePictures = false;
        com.dorrodor.utils.SCColor viewModelPeopleCountBackgroundColor = null;
        java.lang.String viewModelOnlineMessage = null;
        int viewModelPeopleCountBackgroundColorGet = 0;
        int viewModelIsOnlineStatusVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsOnlineStatusVisible = false;
        boolean viewModelIsTimerProfileIconVisible = false;
        java.lang.String viewModelBoardTimeLabel = null;
        int viewModelIsTimerProfileIconVisibleViewVISIBLEViewGONE = 0;
        com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel viewModel = mViewModel;
        int viewModelTimerProfileLightIconColorGet = 0;
        boolean viewModelIsPeopleCountVisible = false;
        int viewModelIsManagerIconVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsPeopleCountVisibleViewVISIBLEViewGONE = 0;
        com.dorrodor.utils.SCColor viewModelTimerProfileLightIconColor = null;

        // 0x7fff covers bits 0 through 14, so with no bit set no getter is called at all.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each mask joins one property bit with 0x1 (new view model) and 0x4000 (full
            // invalidate). For example, 0x4201 = 0x4000 | 0x200 | 0x1 re-reads boardTimeLabel.
            if ((dirtyFlags & 0x4201L) != 0) {

                // With a null view model the label stays null, so the label view becomes GONE.
                if (viewModel != null) {
                    // read viewModel.boardTimeLabel
                    viewModelBoardTimeLabel = viewModel.getBoardTimeLabel();
                }


                // read viewModel.boardTimeLabel != null ? View.VISIBLE : View.GONE
                viewModelBoardTimeLabelViewVISIBLEViewGONE = ((viewModelBoardTimeLabel != null) ? (androidx.appcompat.widget.LinearLayoutCompat.VISIBLE) : (androidx.appcompat.widget.LinearLayoutCompat.GONE));
            }
            // managerIcon has no bit of its own, so the drawable is loaded again only on a new
            // view model or a full invalidate. A resource id of 0 gives a null drawable; any other
            // id is loaded with the root view's context.
            if ((dirtyFlags & 0x4001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.managerIcon
                    viewModelManagerIcon = viewModel.getManagerIcon();
                }


                // read the drawable for viewModel.managerIcon
                androidxDatabindingViewDataBindingSafeUnboxViewModelManagerIcon = (viewModelManagerIcon != 0) ? ContextCompat.getDrawable(getRoot().getContext(), viewModelManagerIcon) : null;
            }
            // A false value, including the default for a null view model, maps to GONE.
            if ((dirtyFlags & 0x4003L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onlineStatusVisible
                    viewModelIsOnlineStatusVisible = viewModel.isOnlineStatusVisible();
                }


                // read viewModel.onlineStatusVisible ? View.VISIBLE : View.GONE
                viewModelIsOnlineStatusVisibleViewVISIBLEViewGONE = ((viewModelIsOnlineStatusVisible) ? (androidx.appcompat.widget.LinearLayoutCompat.VISIBLE) : (androidx.appcompat.widget.LinearLayoutCompat.GONE));
            }
            if ((dirtyFlags & 0x4005L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onlineDrawable
                    viewModelOnlineDrawable = viewModel.getOnlineDrawable();
                }
            }
            if ((dirtyFlags & 0x4009L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onlineMessage
                    viewModelOnlineMessage = viewModel.getOnlineMessage();
                }


                // toUpperCase uses the default locale. A null message leaves the upper-cased text
                // null, which the text setter receives as is.
                if (viewModelOnlineMessage != null) {
                    // read viewModel.onlineMessage.toUpperCase()
                    viewModelOnlineMessageToUpperCase = viewModelOnlineMessage.toUpperCase();
                }
            }
            if ((dirtyFlags & 0x4011L) != 0) {

                if (viewModel != null) {
                    // read viewModel.modfunAndLogicalStatus
                    viewModelModfunAndLogicalStatus = viewModel.getModfunAndLogicalStatus();
                }


                // read viewModel.modfunAndLogicalStatus != null ? View.VISIBLE : View.GONE
                viewModelModfunAndLogicalStatusViewVISIBLEViewGONE = ((viewModelModfunAndLogicalStatus != null) ? (androidx.appcompat.widget.LinearLayoutCompat.VISIBLE) : (androidx.appcompat.widget.LinearLayoutCompat.GONE));
            }
            if ((dirtyFlags & 0x4021L) != 0) {

                if (viewModel != null) {
                    // read viewModel.logicalStatusColor
                    viewModelLogicalStatusColor = viewModel.getLogicalStatusColor();
                }


                // A null SCColor leaves the colour int at 0, which as an ARGB value is fully
                // transparent.
                if (viewModelLogicalStatusColor != null) {
                    // read viewModel.logicalStatusColor.get()
                    viewModelLogicalStatusColorGet = viewModelLogicalStatusColor.get();
                }
            }
            if ((dirtyFlags & 0x4041L) != 0) {

                if (viewModel != null) {
                    // read viewModel.peopleCount
                    viewModelPeopleCount = viewModel.getPeopleCount();
                }
            }
            if ((dirtyFlags & 0x4081L) != 0) {

                if (viewModel != null) {
                    // read viewModel.peopleCountBackgroundColor
                    viewModelPeopleCountBackgroundColor = viewModel.getPeopleCountBackgroundColor();
                }


                // A null colour object likewise leaves 0 here.
                if (viewModelPeopleCountBackgroundColor != null) {
                    // read viewModel.peopleCountBackgroundColor.get()
                    viewModelPeopleCountBackgroundColorGet = viewModelPeopleCountBackgroundColor.get();
                }
            }
            if ((dirtyFlags & 0x4101L) != 0) {

                if (viewModel != null) {
                    // read viewModel.peopleCountVisible
                    viewModelIsPeopleCountVisible = viewModel.isPeopleCountVisible();
                }


                // read viewModel.peopleCountVisible ? View.VISIBLE : View.GONE
                viewModelIsPeopleCountVisibleViewVISIBLEViewGONE = ((viewModelIsPeopleCountVisible) ? (androidx.appcompat.widget.LinearLayoutCompat.VISIBLE) : (androidx.appcompat.widget.LinearLayoutCompat.GONE));
            }
            // getDimension resolves the chosen resource through mboundView7's resources and
            // returns it in pixels as a float.
            if ((dirtyFlags & 0x4401L) != 0) {

                if (viewModel != null) {
                    // read viewModel.multiplePictures
                    viewModelIsMultiplePictures = viewModel.isMultiplePictures();
                }


                // read viewModel.multiplePictures ? @dimen/margin_triple : @dimen/margin_zero
                viewModelIsMultiplePicturesPaddingBottom = this.mboundView7.getResources().getDimension((viewModelIsMultiplePictures) ? (R.dimen.margin_triple) : (R.dimen.margin_zero));
            }
            if ((dirtyFlags & 0x4801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timerProfileIconVisible
                    viewModelIsTimerProfileIconVisible = viewModel.isTimerProfileIconVisible();
                }


                // read viewModel.timerProfileIconVisible ? View.VISIBLE : View.GONE
                viewModelIsTimerProfileIconVisibleViewVISIBLEViewGONE = ((viewModelIsTimerProfileIconVisible) ? (androidx.appcompat.widget.LinearLayoutCompat.VISIBLE) : (androidx.appcompat.widget.LinearLayoutCompat.GONE));
            }
            // managerIconVisible uses bit 0x2000, which gives the mask 0x6001.
            if ((dirtyFlags & 0x6001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.managerIconVisible
                    viewModelIsManagerIconVisible = viewModel.isManagerIconVisible();
                }


                // read viewModel.managerIconVisible ? View.VISIBLE : View.GONE
                viewModelIsManagerIconVisibleViewVISIBLEViewGONE = ((viewModelIsManagerIconVisible) ? (androidx.appcompat.widget.LinearLayoutCompat.VISIBLE) : (androidx.appcompat.widget.LinearLayoutCompat.GONE));
            }
            // timerProfileLightIconColor uses bit 0x1000, which gives the mask 0x5001. A null
            // colour object leaves the tint value at 0.
            if ((dirtyFlags & 0x5001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timerProfileLightIconColor
                    viewModelTimerProfileLightIconColor = viewModel.getTimerProfileLightIconColor();
                }


                if (viewModelTimerProfileLightIconColor != null) {
                    // read viewModel.timerProfileLightIconColor.get()
                    viewModelTimerProfileLightIconColorGet = viewModelTimerProfileLightIconColor.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4003L) != 0) {

            // Each write below reuses its read mask, so a view is written only when the value it
            // shows was re-read in this pass.
            this.mboundView1.setVisibility(viewModelIsOnlineStatusVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewModelOnlineDrawable);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelModfunAndLogicalStatus);
            this.mboundView4.setVisibility(viewModelModfunAndLogicalStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            // The text colour has its own mask, so a colour change alone does not reset the text.
            this.mboundView4.setTextColor(viewModelLogicalStatusColorGet);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPeopleCount);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            // mboundView5's text colour comes from peopleCountBackgroundColor, not from a colour
            // property for the text.
            this.mboundView5.setTextColor(viewModelPeopleCountBackgroundColorGet);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            this.mboundView5.setVisibility(viewModelIsPeopleCountVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBoardTimeLabel);
            this.mboundView6.setVisibility(viewModelBoardTimeLabelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            // This receives the pixel value from getDimension.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView7, viewModelIsMultiplePicturesPaddingBottom);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            this.mboundView8.setVisibility(viewModelIsTimerProfileIconVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            // The tint is 0 when the view model or its colour is null.
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.mboundView8, viewModelTimerProfileLightIconColorGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            this.mboundView9.setVisibility(viewModelIsManagerIconVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4001L) != 0) {

            // The drawable is null when managerIcon was 0 or the view model was null, which clears
            // the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxViewModelManagerIcon);
        }
        if ((dirtyFlags & 0x4000L) != 0) {

            // Runs only when bit 0x4000 is set, that is after invalidateAll, and not after
            // setViewModel or a single property change.
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.mboundView9, com.dorrodor.utils.SCColor.scGreyLighter.get());
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            // This receives the upper-cased message, or null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOnlineMessage, viewModelOnlineMessageToUpperCase);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.onlineStatusVisible
        flag 2 (0x4L): viewModel.onlineDrawable
        flag 3 (0x8L): viewModel.onlineMessage
        flag 4 (0x10L): viewModel.modfunAndLogicalStatus
        flag 5 (0x20L): viewModel.logicalStatusColor
        flag 6 (0x40L): viewModel.peopleCount
        flag 7 (0x80L): viewModel.peopleCountBackgroundColor
        flag 8 (0x100L): viewModel.peopleCountVisible
        flag 9 (0x200L): viewModel.boardTimeLabel
        flag 10 (0x400L): viewModel.multiplePictures
        flag 11 (0x800L): viewModel.timerProfileIconVisible
        flag 12 (0x1000L): viewModel.timerProfileLightIconColor
        flag 13 (0x2000L): viewModel.managerIconVisible
        flag 14 (0x4000L): null
    flag mapping end*/
}
