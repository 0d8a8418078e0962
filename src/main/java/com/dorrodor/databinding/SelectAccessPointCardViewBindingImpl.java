/*
 * Binds the select-access-point card by turning view-model values into visibility, text, colour
 * and status updates on its views. Setters and observed property changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, calls only the getters whose bits are set, and applies the results, so each bit limits
 * work to the views it feeds. Bit 0x1 (new view model), bit 0x2 (forReport) and bit 0x400 (full
 * rebind) drive many blocks, while bits 0x4 to 0x200 each come from one observed view-model field.
 * Every read and write of the flags is synchronized on the binding itself.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.addaccesspoint.adapter.AccessPointsViewPagerAdapter;

public class SelectAccessPointCardViewBindingImpl extends SelectAccessPointCardViewBinding  {

    /**
     * No included layouts need binding, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 14 to 20 of the bindings array. These buttons are found by id and
     * only handed to the base class, because no expression in this class writes to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_warranty, 14);
        sViewsWithIds.put(R.id.button_wizard, 15);
        sViewsWithIds.put(R.id.button_go_to_dashboard_wizard, 16);
        sViewsWithIds.put(R.id.button_parameters, 17);
        sViewsWithIds.put(R.id.button_go_to_dashboard_parameters, 18);
        sViewsWithIds.put(R.id.replace_device_button, 19);
        sViewsWithIds.put(R.id.complete_button, 20);
    }
    /**
     * Slot 0 of the bindings array, which is the layout root.
     */
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    /**
     * Shown only when the item is not installed; the reverse of statusView.
     */
    @NonNull
    private final com.dorrodor.common.view.components.AccessPointStatusView typeStatusView;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat containerStartProgramming;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat containerGuidedProgramming;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat containerReplaceable;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat containerCompletable;
    /**
     * Shown only when the item is installed, and fed from the access point and its real-time
     * status.
     */
    @NonNull
    private final com.dorrodor.common.view.components.AccessPointStatusView statusView;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing titleText;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing messageText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView installedIcon;
    @NonNull
    private final android.widget.LinearLayout containerReplaced;
    @NonNull
    private final android.widget.LinearLayout containerNotInstalled;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat containerWarranty;

    // one bit per changed property; 0x400 requests a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills an array of 21 slots, indices 0 to 20. Views with
     * expressions come from slots 0 to 13, and views found by id come from slots 14 to 20.
     */
    public SelectAccessPointCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts matches the base constructor's parameters. For example, slot 18
     * becomes buttonGoToDashboardParameters and slot 8 becomes viewTag. A local field count of 1
     * gives one observable slot, index 0, which holds the view model.
     */
    private SelectAccessPointCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.RaisedButton) bindings[18]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[16]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[17]
            , (com.dorrodor.common.view.components.NewFlatButton) bindings[14]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[15]
            , (com.dorrodor.common.view.components.NewFlatButton) bindings[20]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[19]
            , (com.dorrodor.common.view.components.RoundedTextView) bindings[8]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that mapBindings used to find this view so it can be used for other
        // purposes. The same step is repeated for each bound view below.
        this.cardView.setTag(null);
        this.typeStatusView = (com.dorrodor.common.view.components.AccessPointStatusView) bindings[1];
        this.typeStatusView.setTag(null);
        this.containerStartProgramming = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.containerStartProgramming.setTag(null);
        this.containerGuidedProgramming = (androidx.appcompat.widget.LinearLayoutCompat) bindings[11];
        this.containerGuidedProgramming.setTag(null);
        this.containerReplaceable = (androidx.appcompat.widget.LinearLayoutCompat) bindings[12];
        this.containerReplaceable.setTag(null);
        this.containerCompletable = (androidx.appcompat.widget.LinearLayoutCompat) bindings[13];
        this.containerCompletable.setTag(null);
        this.statusView = (com.dorrodor.common.view.components.AccessPointStatusView) bindings[2];
        this.statusView.setTag(null);
        this.titleText = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3];
        this.titleText.setTag(null);
        this.messageText = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[4];
        this.messageText.setTag(null);
        this.installedIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.installedIcon.setTag(null);
        this.containerReplaced = (android.widget.LinearLayout) bindings[6];
        this.containerReplaced.setTag(null);
        this.containerNotInstalled = (android.widget.LinearLayout) bindings[7];
        this.containerNotInstalled.setTag(null);
        this.containerWarranty = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.containerWarranty.setTag(null);
        this.viewTag.setTag(null);
        // Attaches this binding to the root so later lookups on the root view can find it.
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view even before any
        // variable is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. Every apply mask in executeBindings contains 0x400, so
     * that one bit already reruns every block, including any bits that were set earlier.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings to run; it does not bind inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including the 0x400 bit left by
            // the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the same id that setViewModel announces through notifyPropertyChanged, and 344
        // pairs with setForReport the same way.
        if (847 == variableId) {
            setViewModel((com.dorrodor.addaccesspoint.adapter.AccessPointsViewPagerAdapter.ItemInterface) variable);
        }
        else if (344 == variableId) {
            setForReport((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AccessPointsViewPagerAdapter.ItemInterface ViewModel) {
        // Moves the observer from the previous view model to this one, in slot 0. Later property
        // changes from the new object then arrive through onFieldChange. Passing null only removes
        // the old listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask that reads the view model, so a new model refreshes every
            // view-driven block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        // Rebinding happens on the next pass, so several setters called in a row are merged into
        // one executeBindings call.
        super.requestRebind();
    }

    public void setForReport(boolean ForReport) {
        this.mForReport = ForReport;
        synchronized(this) {
            // Bit 0x2 only appears in the 0x403 masks. Changing forReport therefore recomputes
            // just the warranty, start-programming and guided-programming containers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.addaccesspoint.adapter.AccessPointsViewPagerAdapter.ItemInterface) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AccessPointsViewPagerAdapter.ItemInterface ViewModel, int fieldId) {
        // Field id 0 stands for all properties at once, so it sets bit 0x1 and refreshes every
        // view-model block, just like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 399) {
            // Bit 0x4 only feeds the 0x405 blocks, which read isInstalled and toggle the two
            // status views, the installed icon and the not-installed container.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 137) {
            // Bits 0x8 and 0x10 both feed the 0x419 blocks, so either field refreshes the category
            // and availability colour passed to typeStatusView.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 653) {
            // Bit 0x20 feeds the 0x421 blocks, which read the access point and real-time status
            // for statusView.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 797) {
            // Bits 0x40, 0x80, 0x100 and 0x200 feed, in that order, the title text, the message
            // text, the tag label and the tag background colour.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 764) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 762) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 756) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Unrecognised field ids leave the flags unchanged and return false, so no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a change that arrives during
            // this pass sets fresh bits, which trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.addaccesspoint.adapter.AccessPointsViewPagerAdapter.ItemInterface viewModel = mViewModel;
        boolean forReport = mForReport;
        // These defaults are what gets applied when the view model is null. All availability
        // booleans stay false, so the optional containers end up GONE. The installed state is also
        // false, so typeStatusView and containerNotInstalled are shown while the installed icon
        // and statusView are hidden.
        int typeStatusViewVisibleViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTitle = null;
        int containerStartProgrammingVisibleViewGONEViewVISIBLE = 0;
        int containerGuidedProgrammingVisibleViewGONEViewVISIBLE = 0;
        int installedIconGONEInt8InstalledIconVISIBLEInt0 = 0;
        int typeStatusViewVisibleViewVISIBLEViewGONE = 0;
        int statusViewVisibleViewVISIBLEViewGONE = 0;
        com.dorrodor.utils.SCColor viewModelAvailabilityColor = null;
        java.lang.Integer viewModelStatusLabelObjectLocalizable = null;
        java.lang.String viewModelStatusLabelObjectLocalizableViewGetRootGetContext = null;
        com.dorrodor.business.model.accesspoint.AccessPoint.Category viewModelCategory = null;
        com.dorrodor.business.model.accesspoint.AccessPoint viewModelAccessPoint = null;
        boolean viewModelReplaced = false;
        int containerReplacedViewVISIBLEViewGONE = 0;
        boolean viewModelIsReadyToBeCompleted = false;
        com.dorrodor.utils.SCColor viewModelStatusColor = null;
        int viewModelStatusColorInt = 0;
        boolean viewModelReplaceable = false;
        int containerReplaceableViewVISIBLEViewGONE = 0;
        int containerNotInstalledViewGONEViewVISIBLE = 0;
        int containerWarrantyVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelIsInstalled = false;
        java.lang.Integer viewModelStatusMessageObjectLocalizable = null;
        java.lang.String viewModelStatusMessageObjectLocalizableViewGetRootGetContext = null;
        boolean guidedProgrammingVisible = false;
        int containerCompletableViewVISIBLEViewGONE = 0;
        boolean viewModelIsWarrantyAvailableForReport = false;
        com.dorrodor.business.model.accesspoint.AccessPoint.RealTimeStatus viewModelRTStatus = null;
        boolean startProgrammingVisible = false;

        // 0x7ff covers bits 0 through 10, that is, every bit that setters, onChangeViewModel and
        // invalidateAll can set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // safeUnbox turns a missing label into 0 before it is passed to JWLocalizer.get with
            // the root view's context and an empty argument array.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusLabel
                        viewModelStatusLabelObjectLocalizable = viewModel.getStatusLabel();
                    }


                    // read JWLocalizer.get(viewModel.statusLabel, getRoot().getContext())
                    viewModelStatusLabelObjectLocalizableViewGetRootGetContext = com.brivemex.common.utils.JWLocalizer.get(androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusLabelObjectLocalizable), getRoot().getContext(), new java.lang.Object[]{});
            }
            // The title is only read here and then applied at the title block below; when the view
            // model is null it stays null.
            if ((dirtyFlags & 0x441L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            // Example: isInstalled true gives typeStatusView GONE, statusView VISIBLE,
            // installedIcon 0 (View.VISIBLE) and containerNotInstalled GONE. False reverses all
            // four, so exactly one of the two status views is ever shown.
            if ((dirtyFlags & 0x405L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInstalled
                        viewModelIsInstalled = viewModel.isInstalled();
                    }
                if((dirtyFlags & 0x405L) != 0) {
                    if(viewModelIsInstalled) {
                            dirtyFlags |= 0x104000L;
                            dirtyFlags |= 0x22000000L;
                        // 0 and 8 are the Android values of View.VISIBLE and View.GONE.
                        installedIconGONEInt8InstalledIconVISIBLEInt0 = 0;
                    }
                    else {
                            dirtyFlags |= 0x82000L;
                            dirtyFlags |= 0x44000000L;
                        installedIconGONEInt8InstalledIconVISIBLEInt0 = 8;
                    }
                    if(viewModelIsInstalled) {
                        typeStatusViewVisibleViewVISIBLEViewGONE = android.view.View.GONE;
                        statusViewVisibleViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                        typeStatusViewVisibleViewVISIBLEViewGONE = android.view.View.VISIBLE;
                        statusViewVisibleViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                    if(viewModelIsInstalled) {
                        containerNotInstalledViewGONEViewVISIBLE = android.view.View.GONE;
                    }
                    else {
                        containerNotInstalledViewGONEViewVISIBLE = android.view.View.VISIBLE;
                    }
                }
            }
            // The access point and its real-time status are read together because they are always
            // passed together to statusView.
            if ((dirtyFlags & 0x421L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realTimeStatus
                        viewModelRTStatus = viewModel.getRealTimeStatus();
                        // read viewModel.accessPoint
                        viewModelAccessPoint = viewModel.getAccessPoint();
                    }
            }
            // Category and availability colour go to typeStatusView, which is only visible for
            // items that are not installed.
            if ((dirtyFlags & 0x419L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availabilityColor
                        viewModelAvailabilityColor = viewModel.getAvailabilityColor();
                        // read viewModel.category
                        viewModelCategory = viewModel.getCategory();
                    }
            }
            // As with the label, a missing message becomes 0 before localisation.
            if ((dirtyFlags & 0x481L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusMessage
                        viewModelStatusMessageObjectLocalizable = viewModel.getStatusMessage();
                    }


                    // read JWLocalizer.get(viewModel.statusMessage, getRoot().getContext())
                    viewModelStatusMessageObjectLocalizableViewGetRootGetContext = com.brivemex.common.utils.JWLocalizer.get(androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusMessageObjectLocalizable), getRoot().getContext(), new java.lang.Object[]{});
            }
            // The colour is unwrapped to an int in two null-checked steps. If either the view
            // model or its colour is null, the int stays 0 and the tag gets a transparent
            // background.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusColor
                        viewModelStatusColor = viewModel.getStatusColor();
                    }


                    if (viewModelStatusColor != null) {
                        // read viewModel.statusColor.get()
                        viewModelStatusColorInt = viewModelStatusColor.get();
                    }
            }
            // No field bit maps to replaced, readyToBeCompleted or replaceable. These three only
            // refresh after a new view model, a field-0 change or a full rebind.
            if ((dirtyFlags & 0x401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.replaced
                        viewModelReplaced = viewModel.getReplaced();
                        // read viewModel.isReadyToBeCompleted
                        viewModelIsReadyToBeCompleted = viewModel.isReadyToBeCompleted();
                        // read viewModel.replaceable
                        viewModelReplaceable = viewModel.getReplaceable();
                    }
                if((dirtyFlags & 0x401L) != 0) {
                    if(viewModelReplaced) {
                            dirtyFlags |= 0x40000L;
                        containerReplacedViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                        containerReplacedViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                }
                if((dirtyFlags & 0x401L) != 0) {
                    if(viewModelReplaceable) {
                            dirtyFlags |= 0x10000L;
                        containerReplaceableViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                        containerReplaceableViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                }
                if((dirtyFlags & 0x401L) != 0) {
                    if(viewModelIsReadyToBeCompleted) {
                            dirtyFlags |= 0x10000000L;
                        containerCompletableViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                        containerCompletableViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                }
            }
            // Example: after setForReport(true) with no other change, dirtyFlags is 0x2. Only this
            // block and its apply step run, calling the three availability checks with true and
            // changing nothing else on the card.
            if ((dirtyFlags & 0x403L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWarrantyAvailable(forReport)
                        viewModelIsWarrantyAvailableForReport = viewModel.isWarrantyAvailable(forReport);
                        // read viewModel.isStartProgrammingAvailable(forReport)
                        startProgrammingVisible = viewModel.isStartProgrammingAvailable(forReport);
                        // read viewModel.isGuidedProgrammingAvailable(forReport)
                        guidedProgrammingVisible = viewModel.isGuidedProgrammingAvailable(forReport);
                    }
                if((dirtyFlags & 0x403L) != 0) {
                    if(viewModelIsWarrantyAvailableForReport) {
                            dirtyFlags |= 0x1000000L;
                        containerWarrantyVisibleViewGONEViewVISIBLE = android.view.View.VISIBLE;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                        containerWarrantyVisibleViewGONEViewVISIBLE = android.view.View.GONE;
                    }
                }
                if((dirtyFlags & 0x403L) != 0) {
                    if(startProgrammingVisible) {
                            dirtyFlags |= 0x1000L;
                        containerStartProgrammingVisibleViewGONEViewVISIBLE = android.view.View.VISIBLE;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                        containerStartProgrammingVisibleViewGONEViewVISIBLE = android.view.View.GONE;
                    }
                }
                if((dirtyFlags & 0x403L) != 0) {
                    if(guidedProgrammingVisible) {
                            dirtyFlags |= 0x400000L;
                        containerGuidedProgrammingVisibleViewGONEViewVISIBLE = android.view.View.VISIBLE;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                        containerGuidedProgrammingVisibleViewGONEViewVISIBLE = android.view.View.GONE;
                    }
                }
            }
        }
        // Apply phase: each view is only written when a bit in its mask was set, which keeps the
        // values computed above and the views in step.
        if ((dirtyFlags & 0x405L) != 0) {

            this.typeStatusView.setVisibility(typeStatusViewVisibleViewVISIBLEViewGONE);
            this.statusView.setVisibility(statusViewVisibleViewVISIBLEViewGONE);
            this.installedIcon.setVisibility(installedIconGONEInt8InstalledIconVISIBLEInt0);
            this.containerNotInstalled.setVisibility(containerNotInstalledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x419L) != 0) {

            // Passes category and availability colour with the flag true, whereas statusView below
            // gets the access point, the real-time status and null.
            com.dorrodor.common.view.components.AccessPointStatusView.setTypeAndStatus(this.typeStatusView, viewModelCategory, viewModelAvailabilityColor, true);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            this.containerStartProgramming.setVisibility(containerStartProgrammingVisibleViewGONEViewVISIBLE);
            this.containerGuidedProgramming.setVisibility(containerGuidedProgrammingVisibleViewGONEViewVISIBLE);
            this.containerWarranty.setVisibility(containerWarrantyVisibleViewGONEViewVISIBLE);
        }
        // The replaced, replaceable and completable containers are each shown only when their
        // view-model boolean is true.
        if ((dirtyFlags & 0x401L) != 0) {

            this.containerReplaceable.setVisibility(containerReplaceableViewVISIBLEViewGONE);
            this.containerCompletable.setVisibility(containerCompletableViewVISIBLEViewGONE);
            this.containerReplaced.setVisibility(containerReplacedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            com.dorrodor.common.view.components.AccessPointStatusView.setTypeAndStatus(this.statusView, viewModelAccessPoint, viewModelRTStatus, null);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelStatusMessageObjectLocalizableViewGetRootGetContext);
        }
        // The tag's text and background use separate masks, so a label change does not reapply the
        // colour and a colour change does not reapply the label.
        if ((dirtyFlags & 0x501L) != 0) {

            this.viewTag.setText(viewModelStatusLabelObjectLocalizableViewGetRootGetContext);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Receives 0 when no status colour is available, which is a fully transparent colour.
            this.viewTag.setBackgroundColor(viewModelStatusColorInt);
        }
    }
}
