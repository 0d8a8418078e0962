/*
 * Keeps the views of one access-point card in step with an item view model and a report flag.
 * Setting either input, or a property change that the observed view model announces, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, reads only
 * the view-model values whose bits are set, and pushes them into visibility, text, colour and
 * status views. Bit 0x400 is the full refresh from invalidateAll, 0x1 a new view model, 0x2 the
 * report flag, and 0x4 to 0x200 one view-model property each, so one property change rebinds only
 * the views that depend on it.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivemex.common.utils.JWLocalizer;
import com.dorrodor.R;
import com.dorrodor.addaccesspoint.adapter.AccessPointsViewPagerAdapter;
import com.dorrodor.business.model.accesspoint.AccessPoint;
import com.dorrodor.common.view.components.AccessPointStatusView;
import com.dorrodor.utils.SCColor;

/**
 * Extends the abstract card binding, whose inherited fields hold the buttons, viewTag, mViewModel
 * and mForReport that this class writes.
 */
public class SelectAccessPointCardViewBindingLandImpl extends SelectAccessPointCardViewBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views found by id to bindings-array slots 13 to 19; slots 0 to 12 are the
     * views the constructor reads below and then clears the tags of.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.button_warranty, 13);
        sViewsWithIds.put(R.id.button_wizard, 14);
        sViewsWithIds.put(R.id.button_go_to_dashboard_wizard, 15);
        sViewsWithIds.put(R.id.button_parameters, 16);
        sViewsWithIds.put(R.id.button_go_to_dashboard_parameters, 17);
        sViewsWithIds.put(R.id.replace_device_button, 18);
        sViewsWithIds.put(R.id.complete_button, 19);
    }
    // views
    private final androidx.cardview.widget.CardView cardView;
    private final com.dorrodor.common.view.components.AccessPointStatusView categoryStatusView;
    private final androidx.appcompat.widget.LinearLayoutCompat guidedProgrammingLayout;
    private final androidx.appcompat.widget.LinearLayoutCompat replaceableLayout;
    private final androidx.appcompat.widget.LinearLayoutCompat completeLayout;
    private final com.dorrodor.common.view.components.AccessPointStatusView realTimeStatusView;
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing titleView;
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing statusMessageView;
    private final com.dorrodor.common.view.components.SCTextView replacedTextView;
    private final androidx.appcompat.widget.AppCompatImageView installedIcon;
    private final androidx.appcompat.widget.LinearLayoutCompat warrantyLayout;
    private final androidx.appcompat.widget.LinearLayoutCompat startProgrammingLayout;

    public SelectAccessPointCardViewBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 is the size of the bindings array, one slot for each view index from 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SelectAccessPointCardViewBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view model, which setViewModel
        // registers at local id 0.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.RaisedButton) bindings[17]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[15]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[16]
            , (com.dorrodor.common.view.components.NewFlatButton) bindings[13]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[14]
            , (com.dorrodor.common.view.components.NewFlatButton) bindings[19]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[18]
            , (com.dorrodor.common.view.components.RoundedTextView) bindings[6]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Each view's tag is reset to null once the view has been taken from the bindings array.
        this.cardView.setTag(null);
        this.categoryStatusView = (com.dorrodor.common.view.components.AccessPointStatusView) bindings[1];
        this.categoryStatusView.setTag(null);
        this.guidedProgrammingLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.guidedProgrammingLayout.setTag(null);
        this.replaceableLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[11];
        this.replaceableLayout.setTag(null);
        this.completeLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[12];
        this.completeLayout.setTag(null);
        this.realTimeStatusView = (com.dorrodor.common.view.components.AccessPointStatusView) bindings[2];
        this.realTimeStatusView.setTag(null);
        this.titleView = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3];
        this.titleView.setTag(null);
        this.statusMessageView = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[4];
        this.statusMessageView.setTag(null);
        this.replacedTextView = (com.dorrodor.common.view.components.SCTextView) bindings[5];
        this.replacedTextView.setTag(null);
        this.installedIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.installedIcon.setTag(null);
        this.warrantyLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.warrantyLayout.setTag(null);
        this.startProgrammingLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.startProgrammingLayout.setTag(null);
        this.viewTag.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Starts with only the full-refresh bit 0x400 set and requests a rebind, so the first
        // executeBindings fills every view even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x400 is in every mask executeBindings tests,
                // so other pending bits would add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave state untouched and return false, so the caller can tell that the
        // variable does not belong to this layout.
        if (847 == variableId) {
            setViewModel((com.dorrodor.addaccesspoint.adapter.AccessPointsViewPagerAdapter.ItemInterface) variable);
        }
        else if (344 == variableId) {
            // The Boolean is unboxed into the primitive setter, so a null here throws
            // NullPointerException.
            setForReport((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dorrodor.addaccesspoint.adapter.AccessPointsViewPagerAdapter.ItemInterface ViewModel) {
        // Moves the observation to the new view model, so its later property changes reach
        // onFieldChange with local id 0 and the previous object is no longer watched.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new view model makes every block re-read its values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }
    @Override
    public void setForReport(boolean ForReport) {
        // The flag is not observed, so the views follow it only through calls to this setter; bit
        // 0x2 appears only in mask 0x403, which covers the three availability layouts.
        this.mForReport = ForReport;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id returns false and nothing
        // is redrawn.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.addaccesspoint.adapter.AccessPointsViewPagerAdapter.ItemInterface) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.addaccesspoint.adapter.AccessPointsViewPagerAdapter.ItemInterface ViewModel, int fieldId) {
        // Field id 0 signals that every property changed, so it sets 0x1 like a new view model;
        // each other listed id sets one bit for one property, and true tells the caller a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 399) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 137) {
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
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 797) {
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
        // Unlisted property ids return false and leave the dirty bits unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change that arrives while the views
            // are being updated sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on local copies of both inputs, so every read below sees one consistent pair.
        AccessPointsViewPagerAdapter.ItemInterface viewModel = mViewModel;
        boolean forReport = mForReport;
        int replacedVisibility = 0;
        int installedIconVisibility = 0;
        int categoryStatusVisibility = 0;
        int viewTagVisibility = 0;
        String statusMessageText = null;
        int readyToBeCompletedVisibility = 0;
        int replaceableVisibility = 0;
        AccessPoint.RealTimeStatus viewModelRealTimeStatus = null;
        AccessPoint viewModelAccessPoint = null;
        AccessPoint.Category viewModelCategory = null;
        SCColor viewModelAvailabilityColor = null;
        String viewModelTitle = null;
        int statusColor = 0;
        int realTimeStatusVisibility = 0;
        String statusLabelText = null;

        // each read value also marks the branch it selected in the dirty flags
        if ((dirtyFlags & 0x7ffL) != 0) {
            // For example, after invalidateAll dirtyFlags is 0x400 and this block runs; after a
            // change to property 797 alone it is 0x40, which misses 0x401 here and matches only
            // 0x441 below, so only the title is re-read and set.
            if ((dirtyFlags & 0x401L) != 0) {
                boolean viewModelReplaced = false;
                boolean viewModelIsReadyToBeCompleted = false;
                boolean viewModelReplaceable = false;
                // With no view model all three flags stay false, so the replaced text, the
                // replaceable layout and the complete layout are all GONE.
                if (viewModel != null) {
                    viewModelReplaced = viewModel.getReplaced();
                    viewModelIsReadyToBeCompleted = viewModel.isReadyToBeCompleted();
                    viewModelReplaceable = viewModel.getReplaceable();
                }
                if ((dirtyFlags & 0x401L) != 0) {
                    if(viewModelReplaced) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x401L) != 0) {
                    if(viewModelIsReadyToBeCompleted) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x401L) != 0) {
                    if(viewModelReplaceable) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                replacedVisibility = viewModelReplaced ? View.VISIBLE : View.GONE;
                readyToBeCompletedVisibility = viewModelIsReadyToBeCompleted ? View.VISIBLE : View.GONE;
                replaceableVisibility = viewModelReplaceable ? View.VISIBLE : View.GONE;
            }
            // The status and the access point are read together because the real-time status view
            // takes both; with a null view model both stay null.
            if ((dirtyFlags & 0x421L) != 0 && viewModel != null) {
                viewModelRealTimeStatus = viewModel.getRealTimeStatus();
                viewModelAccessPoint = viewModel.getAccessPoint();
            }
            if ((dirtyFlags & 0x419L) != 0 && viewModel != null) {
                viewModelCategory = viewModel.getCategory();
                viewModelAvailabilityColor = viewModel.getAvailabilityColor();
            }
            if ((dirtyFlags & 0x441L) != 0 && viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
            if ((dirtyFlags & 0x601L) != 0) {
                SCColor viewModelStatusColor = null;
                if (viewModel != null) {
                    viewModelStatusColor = viewModel.getStatusColor();
                }
                // A missing view model or colour leaves statusColor at 0, which as a colour int is
                // fully transparent.
                if (viewModelStatusColor != null) {
                    statusColor = viewModelStatusColor.get();
                }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                // safeUnbox turns a null view model or a null label into the primitive default
                // before the localizer lookup, so the lookup still runs when there is no view
                // model.
                statusLabelText = JWLocalizer.get(ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getStatusLabel() : null),
                        getRoot().getContext(), new Object[0]);
            }
            if ((dirtyFlags & 0x405L) != 0) {
                boolean viewModelInstalled = false;
                if (viewModel != null) {
                    viewModelInstalled = viewModel.isInstalled();
                }
                if ((dirtyFlags & 0x405L) != 0) {
                    if(viewModelInstalled) {
                            dirtyFlags |= 0x104000L;
                    }
                    else {
                            dirtyFlags |= 0x82000L;
                    }
                }
                // Installed shows the icon and the real-time status and hides the category status
                // and the tag; not installed swaps both pairs, so exactly one view of each pair is
                // visible.
                boolean notInstalled = !viewModelInstalled;
                installedIconVisibility = viewModelInstalled ? View.VISIBLE : View.GONE;
                categoryStatusVisibility = viewModelInstalled ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x405L) != 0) {
                    if(notInstalled) {
                            dirtyFlags |= 0x44000000L;
                    }
                    else {
                            dirtyFlags |= 0x22000000L;
                    }
                }
                realTimeStatusVisibility = notInstalled ? View.GONE : View.VISIBLE;
                viewTagVisibility = notInstalled ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x481L) != 0) {
                // Same null handling as the status label: with no view model or no message, the
                // unboxed default is looked up.
                statusMessageText = JWLocalizer.get(ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getStatusMessage() : null),
                        getRoot().getContext(), new Object[0]);
            }
        }
        int guidedProgrammingVisibility = 0;
        int startProgrammingVisibility = 0;
        int warrantyVisibility = 0;
        // Depends on both inputs through mask 0x403, so toggling forReport re-asks the view model
        // for all three availability answers with the new flag.
        if ((dirtyFlags & 0x403L) != 0) {
            boolean viewModelIsStartProgrammingAvailableForReport = false;
            boolean viewModelIsWarrantyAvailableForReport = false;
            boolean viewModelIsGuidedProgrammingAvailableForReport = false;
            // With no view model all three layouts become GONE, whatever forReport is.
            if (viewModel != null) {
                viewModelIsStartProgrammingAvailableForReport = viewModel.isStartProgrammingAvailable(forReport);
                viewModelIsWarrantyAvailableForReport = viewModel.isWarrantyAvailable(forReport);
                viewModelIsGuidedProgrammingAvailableForReport = viewModel.isGuidedProgrammingAvailable(forReport);
            }
            if ((dirtyFlags & 0x403L) != 0) {
                if(viewModelIsStartProgrammingAvailableForReport) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x403L) != 0) {
                if(viewModelIsWarrantyAvailableForReport) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x403L) != 0) {
                if(viewModelIsGuidedProgrammingAvailableForReport) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            guidedProgrammingVisibility = viewModelIsGuidedProgrammingAvailableForReport ? View.VISIBLE : View.GONE;
            startProgrammingVisibility = viewModelIsStartProgrammingAvailableForReport ? View.VISIBLE : View.GONE;
            warrantyVisibility = viewModelIsWarrantyAvailableForReport ? View.VISIBLE : View.GONE;
        }

        // Views are written only for the masks that were dirty, so a view outside the changed bits
        // keeps what it last showed.
        if ((dirtyFlags & 0x405L) != 0) {
                this.categoryStatusView.setVisibility(categoryStatusVisibility);
                this.realTimeStatusView.setVisibility(realTimeStatusVisibility);
                this.installedIcon.setVisibility(installedIconVisibility);
                this.viewTag.setVisibility(viewTagVisibility);
        }
        if ((dirtyFlags & 0x419L) != 0) {
                // The category view is bound from category and availability colour, which follow
                // properties 137 and 67 through bits 0x8 and 0x10.
                AccessPointStatusView.setTypeAndStatus(this.categoryStatusView, viewModelCategory, viewModelAvailabilityColor, true);
        }
        if ((dirtyFlags & 0x403L) != 0) {
                this.guidedProgrammingLayout.setVisibility(guidedProgrammingVisibility);
                this.warrantyLayout.setVisibility(warrantyVisibility);
                this.startProgrammingLayout.setVisibility(startProgrammingVisibility);
        }
        if ((dirtyFlags & 0x401L) != 0) {
                this.replaceableLayout.setVisibility(replaceableVisibility);
                this.completeLayout.setVisibility(readyToBeCompletedVisibility);
                this.replacedTextView.setVisibility(replacedVisibility);
        }
        if ((dirtyFlags & 0x421L) != 0) {
                // Driven by property 653 through bit 0x20; with no view model both the access
                // point and the status passed here are null.
                AccessPointStatusView.setTypeAndStatus(this.realTimeStatusView, viewModelAccessPoint, viewModelRealTimeStatus, null);
        }
        if ((dirtyFlags & 0x441L) != 0) {
                TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x481L) != 0) {
                TextViewBindingAdapter.setText(this.statusMessageView, statusMessageText);
        }
        if ((dirtyFlags & 0x501L) != 0) {
                // viewTag is written under three independent masks: visibility from the installed
                // check (0x4), text from property 762 (0x100) and background from property 756
                // (0x200), so each one updates on its own.
                this.viewTag.setText(statusLabelText);
        }
        if ((dirtyFlags & 0x601L) != 0) {
                this.viewTag.setBackgroundColor(statusColor);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
