/*
 * Pushes an AccessPointDetailsViewModel and an isCommandsViewModel flag into a landscape layout of
 * text views and linear layouts through Android data binding. Setters and view-model property
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits, reads only the view-model properties whose bits are set, and writes the
 * results to the matching views. Bit 0x4000 is set by invalidateAll and is part of every mask, so
 * a full invalidation refreshes every view. All reads and writes of mDirtyFlags happen under a
 * lock on this.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrodor.R;
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel;
import com.dorrodor.business.model.accesspoint.AccessPoint;
import com.dorrodor.utils.SCColor;
import com.dorrodor.utils.SCUtils;

/**
 * Binding for the landscape variant of the layout; views are reached through the bindings array
 * filled by mapBindings rather than by findViewById.
 */
public class AccessPointDetailsInstallerCyclesBindingLandImpl extends AccessPointDetailsInstallerCyclesBinding  {

    /**
     * Stays null because this layout includes no child bindings, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding tag, with the bindings slot each one must land
     * in.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Places R.id.layout_cycles in slot 11 of the bindings array, which the constructor hands
        // to the superclass as bindings[11].
        sViewsWithIds.put(R.id.layout_cycles, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView10;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView2;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView3;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView4;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView5;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView6;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView7;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView8;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView9;

    public AccessPointDetailsInstallerCyclesBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 12 slots, indexes 0 through 11;
        // tagged views go to their tag's index and layout_cycles goes to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AccessPointDetailsInstallerCyclesBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which matches the single registration
        // under id 0 made in setViewModel.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag mapBindings used to locate the view, so the binding tag does not stay on
        // the view after setup; the same is done for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[9];
        this.mboundView9.setTag(null);
        this.viewLastOnline.setTag(null);
        // Links this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x4000, so the first executeBindings pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x4000 alone already selects every branch in
                // executeBindings, so older pending bits add nothing.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is owed; there are no included bindings whose pending
            // state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, telling the caller the variable was
        // not accepted.
        boolean variableSet = true;
        // 416: isCommandsViewModel
        if (416 == variableId) {
            // A value that is not a Boolean throws ClassCastException here; null is accepted and
            // later unboxed as false.
            setIsCommandsViewModel((Boolean) variable);
        }
        // 847: viewModel
        else if (847 == variableId) {
            setViewModel((AccessPointDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCommandsViewModel(@Nullable Boolean IsCommandsViewModel) {
        // The Boolean is not observed, so only this setter marks bit 0x2; changing it elsewhere
        // would not refresh the views.
        this.mIsCommandsViewModel = IsCommandsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(416);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AccessPointDetailsViewModel ViewModel) {
        // Moves the property listener from the previous view model to this one under local field
        // id 0, so its changes reach onFieldChange; passing null just drops the old listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the view model registered in setViewModel; no other local
                // field exists.
                return onChangeViewModel((AccessPointDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each view-model property id to one dirty bit and returns true so a rebind is scheduled.
     * For example, a change to online (594) sets 0x8. Unknown ids return false and leave the flags
     * alone.
     */
    private boolean onChangeViewModel(AccessPointDetailsViewModel ViewModel, int fieldId) {
        // whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // accessPoint
        else if (fieldId == 2) {
            synchronized(this) {
                    // The accessPoint bit 0x4 and the online bit 0x8 both feed the 0x400d mask
                    // that recomputes the last-online visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // online
        else if (fieldId == 594) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // lastConnectedLabel
        else if (fieldId == 462) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // lastConnectedDateTime
        else if (fieldId == 461) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // statusInfo1Title
        else if (fieldId == 758) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // statusInfo1Value
        else if (fieldId == 759) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // cyclesNumberVisible
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // statusInfo2Title
        else if (fieldId == 760) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // statusInfo2Value
        else if (fieldId == 761) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // peopleCountBackgroundColor
        else if (fieldId == 619) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // peopleCountVisible
        else if (fieldId == 620) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // peopleCount
        else if (fieldId == 618) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy and clear run together under the lock, so a change arriving while the views are
        // being written sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCommandsViewModel = mIsCommandsViewModel;
        AccessPointDetailsViewModel viewModel = mViewModel;
        int isCommandsViewModelINT4 = 0;
        java.lang.String statusInfo1Title = null;
        int peopleCountVisibility = 0;
        java.lang.String statusInfo2Title = null;
        int peopleCountBackgroundColorGet = 0;
        int cyclesNumberVisibility = 0;
        java.lang.String statusInfo1Value = null;
        java.lang.String lastConnectedDateTime = null;
        java.lang.String statusInfo2Value = null;
        java.lang.String peopleCount = null;
        java.lang.String lastConnectedLabel = null;
        boolean notSmart = false;
        boolean online = false;
        int lastOnlineFlag = 0;

        // Mask 0x4002 is the isCommandsViewModel bit or a full invalidation. A null flag unboxes
        // to false and gives 2 lines; true gives 4 lines.
        if ((dirtyFlags & 0x4002L)  != 0) {
                // read safeUnbox(isCommandsViewModel)
                boolean isCommandsViewModel3 = ViewDataBinding.safeUnbox(isCommandsViewModel);
            // The extra bits record which branch was taken, but only in the local copy; the stored
            // flags are untouched.
            if((dirtyFlags & 0x4002L) != 0) {
                if(isCommandsViewModel3) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read isCommandsViewModel ? 4 : 2
                isCommandsViewModelINT4 = ((isCommandsViewModel3) ? (4) : (2));
        }
        // 0x7ffd covers bits 0 and 2 through 14, meaning any view-model change or a full
        // invalidation; only the isCommandsViewModel bit 0x2 is left out.
        if ((dirtyFlags & 0x7ffdL)  != 0) {
            // Each inner mask joins 0x4000, the viewModel bit 0x1 and the bit for one property,
            // here 0x40 for statusInfo1Title.
            if ((dirtyFlags & 0x4041L) != 0) {
                // With a null view model the defaults stay: null text, false flags and a colour of
                // 0.
                if (viewModel != null) {
                        // read viewModel.statusInfo1Title
                        statusInfo1Title = viewModel.getStatusInfo1Title();
                }
            }
            // A hidden people count uses GONE, which removes its row from the layout, unlike the
            // INVISIBLE used for the cycles values, which keeps their space.
            if ((dirtyFlags & 0x5001L) != 0) {
                boolean peopleCountVisible = false;
                if (viewModel != null) {
                        // read viewModel.peopleCountVisible
                        peopleCountVisible = viewModel.isPeopleCountVisible();
                }
                if((dirtyFlags & 0x5001L) != 0) {
                    if(peopleCountVisible) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read peopleCountVisible ? View.VISIBLE : View.GONE
                peopleCountVisibility = ((peopleCountVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x4201L) != 0) {
                if (viewModel != null) {
                        // read viewModel.statusInfo2Title
                        statusInfo2Title = viewModel.getStatusInfo2Title();
                }
            }
            if ((dirtyFlags & 0x4801L) != 0) {
                SCColor peopleCountBackgroundColor = null;
                if (viewModel != null) {
                        // read viewModel.peopleCountBackgroundColor
                        peopleCountBackgroundColor = viewModel.getPeopleCountBackgroundColor();
                }
                // A null colour leaves peopleCountBackgroundColorGet at 0, and that 0 is still
                // passed on as the background colour.
                if (peopleCountBackgroundColor != null) {
                        // read peopleCountBackgroundColor.get()
                        peopleCountBackgroundColorGet = peopleCountBackgroundColor.get();
                }
            }
            // The mask 0x4101 joins the cyclesNumberVisible bit 0x100 with the viewModel and
            // full-invalidation bits.
            if ((dirtyFlags & 0x4101L) != 0) {
                boolean cyclesNumberVisible = false;
                if (viewModel != null) {
                        // read viewModel.cyclesNumberVisible
                        cyclesNumberVisible = viewModel.isCyclesNumberVisible();
                }
                if((dirtyFlags & 0x4101L) != 0) {
                    if(cyclesNumberVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read cyclesNumberVisible ? View.VISIBLE : View.INVISIBLE
                cyclesNumberVisibility = ((cyclesNumberVisible) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x4081L) != 0) {
                if (viewModel != null) {
                        // read viewModel.statusInfo1Value
                        statusInfo1Value = viewModel.getStatusInfo1Value();
                }
            }
            if ((dirtyFlags & 0x4021L) != 0) {
                if (viewModel != null) {
                        // read viewModel.lastConnectedDateTime
                        lastConnectedDateTime = viewModel.getLastConnectedDateTime();
                }
            }
            if ((dirtyFlags & 0x4401L) != 0) {
                if (viewModel != null) {
                        // read viewModel.statusInfo2Value
                        statusInfo2Value = viewModel.getStatusInfo2Value();
                }
            }
            if ((dirtyFlags & 0x6001L) != 0) {
                if (viewModel != null) {
                        // read viewModel.peopleCount
                        peopleCount = viewModel.getPeopleCount();
                }
            }
            if ((dirtyFlags & 0x4011L) != 0) {
                if (viewModel != null) {
                        // read viewModel.lastConnectedLabel
                        lastConnectedLabel = viewModel.getLastConnectedLabel();
                }
            }
            // 0x400d joins 0x4000, 0x8 (online), 0x4 (accessPoint) and 0x1 (viewModel). A null
            // view model or null access point counts as not smart.
            if ((dirtyFlags & 0x400dL) != 0) {
                AccessPoint accessPoint = null;
                if (viewModel != null) {
                        // read viewModel.accessPoint
                        accessPoint = viewModel.getAccessPoint();
                }
                // read !((accessPoint != null) ? (accessPoint.isSmart()) : (false))
                notSmart = !((accessPoint != null) ? (accessPoint.isSmart()) : (false));
                if((dirtyFlags & 0x400dL) != 0) {
                    if(notSmart) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            // Bit 0x20000 marks a smart access point; the read of online just
                            // below happens only when it is set, so online stays false for
                            // non-smart points.
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
        }
        // the online state is only read for smart access points
        if (((dirtyFlags & 0x20000L) != 0) && (viewModel != null)) {
                // read viewModel.online
                online = viewModel.isOnline();
        }
        // Example traces: a non-smart point gives true without reading online, so the row is GONE;
        // a smart offline point gives false, so the network check decides.
        if ((dirtyFlags & 0x400dL) != 0) {
                // read (!isSmart) ? (true) : (online)
                boolean notSmartOrOnline = ((notSmart) ? (true) : (online));
            if((dirtyFlags & 0x400dL) != 0) {
                if(notSmartOrOnline) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                // the last online row is shown only for offline smart points while the network is available
                boolean hideLastOnline = true;
                // The network check runs only for a smart offline point, because of the short
                // circuit. No dirty bit tracks network state, so the result is refreshed only when
                // a 0x400d bit is set.
                if (!notSmartOrOnline && SCUtils.INSTANCE.isNetworkAvailable()) {
                        hideLastOnline = false;
                }
            if((dirtyFlags & 0x400dL) != 0) {
                if(hideLastOnline) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // read hideLastOnline ? View.GONE : View.VISIBLE
                lastOnlineFlag = ((hideLastOnline) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6001L) != 0) {
                // Each write below runs only when its own mask was set, so unchanged views are not
                // touched.
                TextViewBindingAdapter.setText(this.mboundView10, peopleCount);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, lastConnectedLabel);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView3, lastConnectedDateTime);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
                // One line count is shared by mboundView4, mboundView6 and mboundView9; 4 and 6
                // also get their title text below, while 9 gets none here.
                this.mboundView4.setLines(isCommandsViewModelINT4);
                this.mboundView6.setLines(isCommandsViewModelINT4);
                this.mboundView9.setLines(isCommandsViewModelINT4);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView4, statusInfo1Title);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView5, statusInfo1Value);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
                // The two value views, mboundView5 and mboundView7, share one visibility, so both
                // cycles values show or hide together.
                this.mboundView5.setVisibility(cyclesNumberVisibility);
                this.mboundView7.setVisibility(cyclesNumberVisibility);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView6, statusInfo2Title);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView7, statusInfo2Value);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
                // The colour int is wrapped in a drawable before it is set as the background of
                // the people-count container mboundView8.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, androidx.databinding.adapters.Converters.convertColorToDrawable(peopleCountBackgroundColorGet));
        }
        if ((dirtyFlags & 0x5001L) != 0) {
                this.mboundView8.setVisibility(peopleCountVisibility);
        }
        if ((dirtyFlags & 0x400dL) != 0) {
                // viewLastOnline is a superclass field; its visibility uses the lastOnlineFlag
                // result computed under the same 0x400d mask.
                this.viewLastOnline.setVisibility(lastOnlineFlag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): isCommandsViewModel
        flag 2 (0x4L), flag 3 (0x8L): viewModel.accessPoint, viewModel.online
        flag 4 (0x10L): viewModel.lastConnectedLabel
        flag 5 (0x20L): viewModel.lastConnectedDateTime
        flag 6 (0x40L): viewModel.statusInfo1Title
        flag 7 (0x80L): viewModel.statusInfo1Value
        flag 8 (0x100L): viewModel.cyclesNumberVisible
        flag 9 (0x200L): viewModel.statusInfo2Title
        flag 10 (0x400L): viewModel.statusInfo2Value
        flag 11 (0x800L): viewModel.peopleCountBackgroundColor
        flag 12 (0x1000L): viewModel.peopleCountVisible
        flag 13 (0x2000L): viewModel.peopleCount
        flag 14 (0x4000L): null
    flag mapping end*/
}
