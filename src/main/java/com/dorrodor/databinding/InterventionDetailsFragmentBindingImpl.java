/*
 * Binds an intervention details view model to a scrolling form of header-style rows, and sends
 * user edits back to it. executeBindings copies values from the view model and its history item
 * into date, switch, edit-text, spinner and button views. The listener callbacks send each user
 * change to a setter on either the view model or the history item. Change tracking uses one long
 * of dirty bits, shared under this object's lock: setViewModel, invalidateAll and property
 * notifications set bits, and executeBindings takes and clears them, then refreshes only the view
 * groups whose masks match. Listeners are attached once, on the full-invalidation bit, and each
 * one reads mViewModel when it fires.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivemex.sdk.api.services.accessautomation.response.intervention.model.InterventionDTO;
import com.dorrodor.business.model.intervention.Intervention;
import com.dorrodor.common.view.components.DidEditChecker;
import com.dorrodor.common.view.components.HeaderAndAutoCompleted;
import com.dorrodor.common.view.components.HeaderAndButtonView;
import com.dorrodor.common.view.components.HeaderAndDateTimeView;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.HeaderAndSpinnerView;
import com.dorrodor.common.view.components.HeaderAndSwitchView;
import com.dorrodor.common.view.components.HeaderView;
import com.dorrodor.generated.callback.HeaderAndDateTimeViewListener;
import com.dorrodor.generated.callback.HeaderAndSpinnerListener;
import com.dorrodor.generated.callback.HeaderAndSwitchListener;
import com.dorrodor.generated.callback.HeaderListener;
import com.dorrodor.intervention.view.InterventionComponentsLayout;
import com.dorrodor.intervention.viewmodel.InterventionComponentViewModel;
import com.dorrodor.intervention.viewmodel.InterventionDetailsViewModel;

import java.util.ArrayList;

import org.joda.time.DateTime;

/**
 * Implements all four listener callback interfaces, so one object receives every view event; the
 * events are told apart by the source id that each wrapper was built with.
 */
public class InterventionDetailsFragmentBindingImpl extends InterventionDetailsFragmentBinding implements HeaderListener.Listener, HeaderAndDateTimeViewListener.Listener, HeaderAndSwitchListener.Listener, HeaderAndSpinnerListener.Listener {

    /**
     * Null because the layout includes no other layouts; it is passed to mapBindings as the
     * include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings finds no views by plain id; all 25 views come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit set of pending refresh work, guarded by synchronized(this). Bits 0x1 to 0x4000 each mark
     * one observed view-model change, and 0x8000 marks full invalidation. The field starts as all
     * ones until the constructor's invalidateAll replaces it with 0x8000.
     */
    private long mDirtyFlags = -1L;
    // views for binding
    private final ScrollView mboundView0;
    /**
     * Rows with no id in the layout, kept under their index in the bindings array; the suffix is
     * that index, so mboundView10 is bindings[10].
     */
    private final HeaderAndDateTimeView mboundView10;
    private final HeaderAndDateTimeView mboundView11;
    private final HeaderAndDateTimeView mboundView12;
    private final HeaderAndDateTimeView mboundView13;
    private final HeaderAndDateTimeView mboundView14;
    private final HeaderAndSwitchView mboundView15;
    private final HeaderAndSwitchView mboundView16;
    private final HeaderAndEditTextView mboundView17;
    private final HeaderAndEditTextView mboundView18;
    private final HeaderAndEditTextView mboundView19;
    private final HeaderAndEditTextView mboundView21;
    private final HeaderAndSwitchView mboundView22;
    private final HeaderAndSwitchView mboundView23;
    private final HeaderAndButtonView mboundView5;
    private final HeaderAndEditTextView mboundView8;
    private final HeaderAndDateTimeView mboundView9;
    // callback impls
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback205;
    /**
     * Listener wrappers, one per editable row. Each holds this binding and a source id, and the
     * ids used by each wrapper type appear as the case labels of one _internalCallback method; for
     * example, the date ids 4 to 9 are handled in _internalCallbackOnDateValueChanged.
     */
    private final com.dorrodor.common.view.components.HeaderAndDateTimeView.HeaderAndDateTimeViewListener mCallback201;
    private final com.dorrodor.common.view.components.HeaderAndDateTimeView.HeaderAndDateTimeViewListener mCallback196;
    private final com.dorrodor.common.view.components.HeaderAndSwitchView.HeaderAndSwitchListener mCallback209;
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback206;
    private final com.dorrodor.common.view.components.HeaderAndSwitchView.HeaderAndSwitchListener mCallback202;
    private final com.dorrodor.common.view.components.HeaderAndSwitchView.HeaderAndSwitchListener mCallback210;
    private final com.dorrodor.common.view.components.HeaderAndDateTimeView.HeaderAndDateTimeViewListener mCallback197;
    private final com.dorrodor.common.view.components.HeaderAndSpinnerView.HeaderAndSpinnerListener mCallback193;
    private final com.dorrodor.common.view.components.HeaderAndSwitchView.HeaderAndSwitchListener mCallback203;
    private final com.dorrodor.common.view.components.HeaderAndDateTimeView.HeaderAndDateTimeViewListener mCallback198;
    private final com.dorrodor.common.view.components.HeaderAndSpinnerView.HeaderAndSpinnerListener mCallback194;
    private final com.dorrodor.common.view.components.HeaderAndSpinnerView.HeaderAndSpinnerListener mCallback207;
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback204;
    private final com.dorrodor.common.view.components.HeaderAndDateTimeView.HeaderAndDateTimeViewListener mCallback199;
    private final com.dorrodor.common.view.components.HeaderAndDateTimeView.HeaderAndDateTimeViewListener mCallback200;
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback195;
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback208;

    /**
     * Collects the 25 tagged views of the layout, indices 0 to 24, into one array and hands it to
     * the private constructor.
     */
    public InterventionDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private InterventionDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model is observed,
        // registered as field 0 in setViewModel. The eight views passed up become named fields of
        // the base class.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[3]
            , (com.dorrodor.intervention.view.InterventionComponentsLayout) bindings[24]
            , (com.dorrodor.common.view.components.HeaderAndSpinnerView) bindings[6]
            , (com.dorrodor.common.view.components.HeaderAndSpinnerView) bindings[20]
            , (com.dorrodor.common.view.components.HeaderAndSpinnerView) bindings[7]
            , (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[2]
            , (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[1]
            , (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find each view, so the tags do not stay
        // on the views after lookup.
        this.autoCompleteAccessPoint.setTag(null);
        this.layoutComponents.setTag(null);
        // bindings[0] is the root ScrollView that holds the whole form.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.dorrodor.common.view.components.HeaderAndDateTimeView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.dorrodor.common.view.components.HeaderAndDateTimeView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.dorrodor.common.view.components.HeaderAndDateTimeView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.dorrodor.common.view.components.HeaderAndDateTimeView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.dorrodor.common.view.components.HeaderAndDateTimeView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.dorrodor.common.view.components.HeaderAndSwitchView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.dorrodor.common.view.components.HeaderAndSwitchView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.dorrodor.common.view.components.HeaderAndSwitchView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.dorrodor.common.view.components.HeaderAndSwitchView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView5 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.dorrodor.common.view.components.HeaderAndDateTimeView) bindings[9];
        this.mboundView9.setTag(null);
        this.spinnerServiceType.setTag(null);
        this.spinnerStatusAfter.setTag(null);
        this.spinnerStatusBefore.setTag(null);
        this.viewCreatorEmail.setTag(null);
        this.viewMaintainer.setTag(null);
        this.viewSiteAddress.setTag(null);
        // Tags the root view with this binding so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback205 = new com.dorrodor.generated.callback.HeaderListener(this, 13);
        // Builds each wrapper with its source id. These ids must stay in step with the case labels
        // in the _internalCallback methods; an id with no matching case reaches no setter and the
        // edit is dropped.
        mCallback201 = new com.dorrodor.generated.callback.HeaderAndDateTimeViewListener(this, 9);
        mCallback196 = new com.dorrodor.generated.callback.HeaderAndDateTimeViewListener(this, 4);
        mCallback209 = new com.dorrodor.generated.callback.HeaderAndSwitchListener(this, 17);
        mCallback206 = new com.dorrodor.generated.callback.HeaderListener(this, 14);
        mCallback202 = new com.dorrodor.generated.callback.HeaderAndSwitchListener(this, 10);
        mCallback210 = new com.dorrodor.generated.callback.HeaderAndSwitchListener(this, 18);
        mCallback197 = new com.dorrodor.generated.callback.HeaderAndDateTimeViewListener(this, 5);
        mCallback193 = new com.dorrodor.generated.callback.HeaderAndSpinnerListener(this, 1);
        mCallback203 = new com.dorrodor.generated.callback.HeaderAndSwitchListener(this, 11);
        mCallback198 = new com.dorrodor.generated.callback.HeaderAndDateTimeViewListener(this, 6);
        mCallback194 = new com.dorrodor.generated.callback.HeaderAndSpinnerListener(this, 2);
        mCallback207 = new com.dorrodor.generated.callback.HeaderAndSpinnerListener(this, 15);
        mCallback204 = new com.dorrodor.generated.callback.HeaderListener(this, 12);
        mCallback199 = new com.dorrodor.generated.callback.HeaderAndDateTimeViewListener(this, 7);
        mCallback200 = new com.dorrodor.generated.callback.HeaderAndDateTimeViewListener(this, 8);
        mCallback195 = new com.dorrodor.generated.callback.HeaderListener(this, 3);
        mCallback208 = new com.dorrodor.generated.callback.HeaderListener(this, 16);
        // Sets the full-invalidation bit and schedules the first binding pass; that pass also
        // attaches every listener.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8000 rather than ORing it in. Every mask tested in executeBindings
     * contains 0x8000, so the next pass re-reads every value and re-attaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // requestRebind schedules executeBindings for later instead of running it at once.
        requestRebind();
    }

    /**
     * Returns true while any bit is still set. There are no child bindings, so the flags alone
     * decide the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the view-model id. Any other id returns false and changes nothing, and an
     * object of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 847: id of the viewModel variable
        if (847 == variableId) {
            setViewModel((com.dorrodor.intervention.viewmodel.InterventionDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters here. updateRegistration moves the observer from the old view model to the new
     * one as field 0 before the reference is stored. Bit 0x1 then forces every value backed by the
     * view model to be re-read. notifyPropertyChanged tells observers of this binding that its
     * variable changed. Passing null removes the registration, and the rows get defaults: false,
     * null, and GONE for the computed visibilities.
     */
    @Override
    public void setViewModel(com.dorrodor.intervention.viewmodel.InterventionDetailsViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        // Schedules a pass. Several changes made before it runs only OR bits together, so they
        // collapse into one pass.
        super.requestRebind();
    }

    /**
     * Local field 0 is the only observed object. A true result tells the base class that a bit was
     * set so it schedules a rebind; false ignores the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.intervention.viewmodel.InterventionDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the view model's change notification to one dirty bit. Id 0 is the
     * all-properties notification and sets 0x1, which every value mask contains. Ids not listed
     * return false and trigger no rebind. For example, id 742 sets 0x8; in executeBindings only
     * the 0x8009 group matches, so only the site client is re-read and written to mboundView5.
     */
    private boolean onChangeViewModel(com.dorrodor.intervention.viewmodel.InterventionDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 742) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 811) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 812) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 813) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 814) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 366) {
            // Id 366 sets 0x1000, the bit behind the 0x9001 group. That group re-reads the history
            // item and writes its seven values to mboundView15 to 19, 22 and 23.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Snapshots and clears the flags under the lock, reads from the view model only the values
     * whose bits are set, then writes each view group whose mask matches. Every value mask
     * includes 0x1 and 0x8000, so replacing the view model, an id 0 notification or invalidateAll
     * refreshes everything. The listener mask is 0x8000 alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are cleared inside the lock, a change that arrives during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setViewModel call during the pass cannot switch objects
        // partway through the reads.
        InterventionDetailsViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or history item is null.
        // Each visibility value is recomputed inside its group, so a null view model yields GONE
        // rather than the initial 0.
        boolean viewModelCanAddComponent = false;
        boolean viewModelCanSelectAccessPoint = false;
        boolean viewModelPending = false;
        boolean viewModelDraftOrPending = false;
        boolean viewModelCustomInstallationStatusBeforeEnabled = false;
        boolean viewModelCustomInstallationStatusAfterEnabled = false;
        boolean viewModelCustomerPresent = false;
        boolean viewModelWarrantyStatus = false;
        boolean viewModelCustomerTraining = false;
        boolean viewModelHistoryItemInterventionStatusFINISHED = false;
        int viewModelAccessPointSelectedViewVISIBLEViewGONE = 0;
        int viewModelMaintainerRowVisibleViewVISIBLEViewGONE = 0;
        int viewModelCustomInstallationStatusBeforeEnabledViewVISIBLEViewGONE = 0;
        int viewModelCustomInstallationStatusAfterEnabledViewVISIBLEViewGONE = 0;
        Integer viewModelSelectedServiceType = null;
        Integer viewModelSelectedServiceStatusAfter = null;
        Integer viewModelSelectedServiceStatusBefore = null;
        String viewModelMaintainerName = null;
        String viewModelMaintainerEmail = null;
        String viewModelCustomInstallationStatusAfter = null;
        String viewModelCustomInstallationStatusBefore = null;
        String viewModelAccessPointAddress = null;
        String viewModelSiteClient = null;
        String viewModelFailuresAnomalies = null;
        String viewModelReport = null;
        String viewModelNotes = null;
        InterventionComponentsLayout.InterventionComponentsListener viewModelLayoutComponentsListener = null;
        HeaderAndAutoCompleted.OnItemSelectedListener viewModelOnAccessPointSelectedListener = null;
        ArrayList<InterventionComponentViewModel> viewModelComponents = null;
        DidEditChecker viewModelDidEditChecker = null;
        DateTime viewModelTravelOutwardBegin = null;
        DateTime viewModelTravelOutwardEnd = null;
        DateTime viewModelDateBegin = null;
        DateTime viewModelDateEnd = null;
        DateTime viewModelTravelReturnBegin = null;
        DateTime viewModelTravelReturnEnd = null;

        // Skips all reads when none of the sixteen change bits, 0x1 to 0x8000, is set.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Bit 0x2, from id 32, re-reads only whether an access point is selected. That one
            // value drives the visibility of both mboundView5 and viewSiteAddress.
            if ((dirtyFlags & 0x8003L) != 0) {
                boolean viewModelAccessPointSelected = false;
                if (viewModel != null) {
                    // read viewModel.isAccessPointSelected()
                    viewModelAccessPointSelected = viewModel.isAccessPointSelected();
                }
                if ((dirtyFlags & 0x8003L) != 0) {
                    dirtyFlags |= viewModelAccessPointSelected ? 0x800000L : 0x400000L;
                }
                // read viewModel.isAccessPointSelected() ? View.VISIBLE : View.GONE
                viewModelAccessPointSelectedViewVISIBLEViewGONE = viewModelAccessPointSelected ? View.VISIBLE : View.GONE;
            }
            // This group has no bit of its own besides 0x1 and 0x8000. Its fourteen values are the
            // spinner selections, maintainer details, both listeners, the component list, the
            // DidEditChecker and the editability flags. They refresh only when the view model is
            // replaced, notifies id 0, or invalidateAll runs; a single-property notification does
            // not update them.
            if ((dirtyFlags & 0x8001L) != 0) {
                boolean viewModelMaintainerRowVisible = false;
                if (viewModel != null) {
                    viewModelSelectedServiceStatusAfter = viewModel.getSelectedServiceStatusAfter();
                    viewModelSelectedServiceStatusBefore = viewModel.getSelectedServiceStatusBefore();
                    // The maintainer name, email and row visibility are read with the root view's
                    // Context on each refresh of this group.
                    viewModelMaintainerName = viewModel.getMaintainerName(getRoot().getContext());
                    viewModelMaintainerRowVisible = viewModel.isMaintainerRowVisible(getRoot().getContext());
                    viewModelLayoutComponentsListener = viewModel.getLayoutComponentsListener();
                    viewModelOnAccessPointSelectedListener = viewModel.getOnAccessPointSelectedListener();
                    viewModelComponents = viewModel.getComponents();
                    viewModelMaintainerEmail = viewModel.getMaintainerEmail(getRoot().getContext());
                    viewModelCanAddComponent = viewModel.canAddComponent();
                    viewModelCanSelectAccessPoint = viewModel.getCanSelectAccessPoint();
                    viewModelDidEditChecker = viewModel.getDidEditChecker();
                    viewModelSelectedServiceType = viewModel.getSelectedServiceType();
                    viewModelPending = viewModel.isPending();
                    viewModelDraftOrPending = viewModel.isDraftOrPending();
                }
                if ((dirtyFlags & 0x8001L) != 0) {
                    dirtyFlags |= viewModelMaintainerRowVisible ? 0x20000L : 0x10000L;
                }
                // read viewModel.isMaintainerRowVisible(context) ? View.VISIBLE : View.GONE
                viewModelMaintainerRowVisibleViewVISIBLEViewGONE = viewModelMaintainerRowVisible ? View.VISIBLE : View.GONE;
            }
            // Bit 0x2000, from id 189, refreshes only the custom after-status text shown in
            // mboundView21.
            if ((dirtyFlags & 0xa001L) != 0) {
                if (viewModel != null) {
                    viewModelCustomInstallationStatusAfter = viewModel.getCustomInstallationStatusAfter();
                }
            }
            // Bit 0x20, from id 192, decides whether mboundView8, the custom before-status row, is
            // shown.
            if ((dirtyFlags & 0x8021L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isCustomInstallationStatusBeforeEnabled()
                    viewModelCustomInstallationStatusBeforeEnabled = viewModel.isCustomInstallationStatusBeforeEnabled();
                }
                if ((dirtyFlags & 0x8021L) != 0) {
                    dirtyFlags |= viewModelCustomInstallationStatusBeforeEnabled ? 0x80000L : 0x40000L;
                }
                // read viewModel.isCustomInstallationStatusBeforeEnabled() ? View.VISIBLE : View.GONE
                viewModelCustomInstallationStatusBeforeEnabledViewVISIBLEViewGONE = viewModelCustomInstallationStatusBeforeEnabled ? View.VISIBLE : View.GONE;
            }
            // Bit 0x4, from id 3, refreshes the address text. Its visibility follows bit 0x2, so
            // text and visibility update independently.
            if ((dirtyFlags & 0x8005L) != 0) {
                if (viewModel != null) {
                    viewModelAccessPointAddress = viewModel.getAccessPointAddress();
                }
            }
            // Bit 0x4000, from id 190, decides whether mboundView21 is shown.
            if ((dirtyFlags & 0xc001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isCustomInstallationStatusAfterEnabled()
                    viewModelCustomInstallationStatusAfterEnabled = viewModel.isCustomInstallationStatusAfterEnabled();
                }
                if ((dirtyFlags & 0xc001L) != 0) {
                    dirtyFlags |= viewModelCustomInstallationStatusAfterEnabled ? 0x200000L : 0x100000L;
                }
                // read viewModel.isCustomInstallationStatusAfterEnabled() ? View.VISIBLE : View.GONE
                viewModelCustomInstallationStatusAfterEnabledViewVISIBLEViewGONE = viewModelCustomInstallationStatusAfterEnabled ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x8009L) != 0) {
                if (viewModel != null) {
                    viewModelSiteClient = viewModel.getSiteClient();
                }
            }
            // Each DateTime row has its own bit. Bits 0x40 to 0x800 map to outward begin, outward
            // end, date begin, date end, return begin and return end, and these are bound to
            // mboundView9 to mboundView14 in that order.
            if ((dirtyFlags & 0x8401L) != 0) {
                if (viewModel != null) {
                    viewModelTravelReturnBegin = viewModel.getTravelReturnBegin();
                }
            }
            if ((dirtyFlags & 0x8201L) != 0) {
                if (viewModel != null) {
                    viewModelDateEnd = viewModel.getDateEnd();
                }
            }
            if ((dirtyFlags & 0x8101L) != 0) {
                if (viewModel != null) {
                    viewModelDateBegin = viewModel.getDateBegin();
                }
            }
            if ((dirtyFlags & 0x8081L) != 0) {
                if (viewModel != null) {
                    viewModelTravelOutwardEnd = viewModel.getTravelOutwardEnd();
                }
            }
            if ((dirtyFlags & 0x8801L) != 0) {
                if (viewModel != null) {
                    viewModelTravelReturnEnd = viewModel.getTravelReturnEnd();
                }
            }
            // A null history item leaves its seven values at their defaults: the switches receive
            // false and the text rows receive null. The status switch is true only for FINISHED,
            // and a null status is unequal to FINISHED, so it also reads false.
            if ((dirtyFlags & 0x9001L) != 0) {
                Intervention viewModelHistoryItem = null;
                InterventionDTO.InterventionStatus viewModelHistoryItemInterventionStatus = null;
                if (viewModel != null) {
                    // read viewModel.getHistoryItem()
                    viewModelHistoryItem = viewModel.getHistoryItem();
                }
                if (viewModelHistoryItem != null) {
                    viewModelNotes = viewModelHistoryItem.getNotes();
                    viewModelCustomerTraining = viewModelHistoryItem.getCustomerTraining();
                    viewModelReport = viewModelHistoryItem.getReport();
                    viewModelHistoryItemInterventionStatus = viewModelHistoryItem.getInterventionStatus();
                    viewModelFailuresAnomalies = viewModelHistoryItem.getFailuresAnomalies();
                    viewModelCustomerPresent = viewModelHistoryItem.getCustomerPresent();
                    viewModelWarrantyStatus = viewModelHistoryItem.getWarrantyStatus();
                }
                // read viewModelHistoryItem.getInterventionStatus() == FINISHED
                viewModelHistoryItemInterventionStatusFINISHED = viewModelHistoryItemInterventionStatus == InterventionDTO.InterventionStatus.FINISHED;
            }
            if ((dirtyFlags & 0x8041L) != 0) {
                if (viewModel != null) {
                    viewModelTravelOutwardBegin = viewModel.getTravelOutwardBegin();
                }
            }
            if ((dirtyFlags & 0x8011L) != 0) {
                if (viewModel != null) {
                    viewModelCustomInstallationStatusBefore = viewModel.getCustomInstallationStatusBefore();
                }
            }
        }

        // Written for bit 0x1 or 0x8000. Each date, switch, edit-text and spinner row gets the
        // same DidEditChecker and the same editable flag from isDraftOrPending, so a false value
        // there reaches all of those rows in one pass.
        if ((dirtyFlags & 0x8001L) != 0) {
            HeaderView.setDidEditChecker(this.autoCompleteAccessPoint, viewModelDidEditChecker);
            HeaderAndAutoCompleted.setOnItemSelectedListener(this.autoCompleteAccessPoint, viewModelOnAccessPointSelectedListener);
            // A second setDidEditChecker overload receives the boolean from
            // getCanSelectAccessPoint; it runs after the checker is set on the same auto-complete
            // view.
            HeaderView.setDidEditChecker(this.autoCompleteAccessPoint, viewModelCanSelectAccessPoint);
            // The components layout receives canAddComponent through setIsDraft and isPending
            // through setIsPending. Its value listener is set before the component list.
            InterventionComponentsLayout.setIsDraft(this.layoutComponents, viewModelCanAddComponent);
            InterventionComponentsLayout.setIsPending(this.layoutComponents, viewModelPending);
            InterventionComponentsLayout.setValueListener(this.layoutComponents, viewModelLayoutComponentsListener);
            InterventionComponentsLayout.setValues(this.layoutComponents, viewModelComponents);
            HeaderView.setDidEditChecker(this.mboundView10, viewModelDidEditChecker);
            this.mboundView10.setEditable(viewModelDraftOrPending);
            HeaderView.setDidEditChecker(this.mboundView11, viewModelDidEditChecker);
            this.mboundView11.setEditable(viewModelDraftOrPending);
            HeaderView.setDidEditChecker(this.mboundView12, viewModelDidEditChecker);
            this.mboundView12.setEditable(viewModelDraftOrPending);
            HeaderView.setDidEditChecker(this.mboundView13, viewModelDidEditChecker);
            this.mboundView13.setEditable(viewModelDraftOrPending);
            HeaderView.setDidEditChecker(this.mboundView14, viewModelDidEditChecker);
            this.mboundView14.setEditable(viewModelDraftOrPending);
            HeaderView.setDidEditChecker(this.mboundView15, viewModelDidEditChecker);
            this.mboundView15.setEditable(viewModelDraftOrPending);
            HeaderView.setDidEditChecker(this.mboundView16, viewModelDidEditChecker);
            this.mboundView16.setEditable(viewModelDraftOrPending);
            HeaderView.setDidEditChecker(this.mboundView17, viewModelDidEditChecker);
            this.mboundView17.setEditable(viewModelDraftOrPending);
            HeaderView.setDidEditChecker(this.mboundView18, viewModelDidEditChecker);
            this.mboundView18.setEditable(viewModelDraftOrPending);
            HeaderView.setDidEditChecker(this.mboundView19, viewModelDidEditChecker);
            this.mboundView19.setEditable(viewModelDraftOrPending);
            HeaderView.setDidEditChecker(this.mboundView21, viewModelDidEditChecker);
            this.mboundView21.setEditable(viewModelDraftOrPending);
            HeaderView.setDidEditChecker(this.mboundView22, viewModelDidEditChecker);
            this.mboundView22.setEditable(viewModelDraftOrPending);
            HeaderView.setDidEditChecker(this.mboundView23, viewModelDidEditChecker);
            this.mboundView23.setEditable(viewModelDraftOrPending);
            HeaderView.setDidEditChecker(this.mboundView8, viewModelDidEditChecker);
            this.mboundView8.setEditable(viewModelDraftOrPending);
            HeaderView.setDidEditChecker(this.mboundView9, viewModelDidEditChecker);
            this.mboundView9.setEditable(viewModelDraftOrPending);
            HeaderView.setDidEditChecker(this.spinnerServiceType, viewModelDidEditChecker);
            // Spinner selections are Integer values and stay null when the view model is null.
            HeaderAndSpinnerView.setValue(this.spinnerServiceType, viewModelSelectedServiceType);
            this.spinnerServiceType.setEditable(viewModelDraftOrPending);
            HeaderView.setDidEditChecker(this.spinnerStatusAfter, viewModelDidEditChecker);
            HeaderAndSpinnerView.setValue(this.spinnerStatusAfter, viewModelSelectedServiceStatusAfter);
            this.spinnerStatusAfter.setEditable(viewModelDraftOrPending);
            HeaderView.setDidEditChecker(this.spinnerStatusBefore, viewModelDidEditChecker);
            HeaderAndSpinnerView.setValue(this.spinnerStatusBefore, viewModelSelectedServiceStatusBefore);
            this.spinnerStatusBefore.setEditable(viewModelDraftOrPending);
            HeaderAndButtonView.setValue(this.viewCreatorEmail, viewModelMaintainerEmail);
            this.viewCreatorEmail.setVisibility(viewModelMaintainerRowVisibleViewVISIBLEViewGONE);
            HeaderAndButtonView.setValue(this.viewMaintainer, viewModelMaintainerName);
            this.viewMaintainer.setVisibility(viewModelMaintainerRowVisibleViewVISIBLEViewGONE);
        }
        // Listeners are attached only on the full-invalidation bit, that is at construction or
        // after invalidateAll. setViewModel does not re-attach them, and a swap still reaches the
        // new view model because each callback reads mViewModel when it fires.
        if ((dirtyFlags & 0x8000L) != 0) {
            HeaderAndDateTimeView.setDateValueChangeListener(this.mboundView10, mCallback197);
            HeaderAndDateTimeView.setDateValueChangeListener(this.mboundView11, mCallback198);
            HeaderAndDateTimeView.setDateValueChangeListener(this.mboundView12, mCallback199);
            HeaderAndDateTimeView.setDateValueChangeListener(this.mboundView13, mCallback200);
            HeaderAndDateTimeView.setDateValueChangeListener(this.mboundView14, mCallback201);
            HeaderAndSwitchView.setValueChangeListener(this.mboundView15, mCallback202);
            HeaderAndSwitchView.setValueChangeListener(this.mboundView16, mCallback203);
            HeaderAndEditTextView.setValueChangeListener(this.mboundView17, mCallback204);
            HeaderAndEditTextView.setValueChangeListener(this.mboundView18, mCallback205);
            HeaderAndEditTextView.setValueChangeListener(this.mboundView19, mCallback206);
            HeaderAndEditTextView.setValueChangeListener(this.mboundView21, mCallback208);
            HeaderAndSwitchView.setValueChangeListener(this.mboundView22, mCallback209);
            HeaderAndSwitchView.setValueChangeListener(this.mboundView23, mCallback210);
            // mboundView8 and mboundView21 carry the custom before and after status text, through
            // source ids 3 and 16. Both are written to the view model rather than to the history
            // item.
            HeaderAndEditTextView.setValueChangeListener(this.mboundView8, mCallback195);
            HeaderAndDateTimeView.setDateValueChangeListener(this.mboundView9, mCallback196);
            HeaderAndSpinnerView.setValueChangeListener(this.spinnerServiceType, mCallback193);
            HeaderAndSpinnerView.setValueChangeListener(this.spinnerStatusAfter, mCallback207);
            HeaderAndSpinnerView.setValueChangeListener(this.spinnerStatusBefore, mCallback194);
        }
        // Each date row is written only when its own bit, 0x1 or 0x8000 is set, so changing one
        // date leaves the other five rows untouched.
        if ((dirtyFlags & 0x8081L) != 0) {
            HeaderAndDateTimeView.setValue(this.mboundView10, viewModelTravelOutwardEnd);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            HeaderAndDateTimeView.setValue(this.mboundView11, viewModelDateBegin);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            HeaderAndDateTimeView.setValue(this.mboundView12, viewModelDateEnd);
        }
        if ((dirtyFlags & 0x8401L) != 0) {
            HeaderAndDateTimeView.setValue(this.mboundView13, viewModelTravelReturnBegin);
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            HeaderAndDateTimeView.setValue(this.mboundView14, viewModelTravelReturnEnd);
        }
        // mboundView15, 16, 22 and 23 are switches and 17 to 19 are text rows, all fed from the
        // history item read under bit 0x1000.
        if ((dirtyFlags & 0x9001L) != 0) {
            HeaderAndSwitchView.setValue(this.mboundView15, viewModelCustomerPresent);
            HeaderAndSwitchView.setValue(this.mboundView16, viewModelWarrantyStatus);
            HeaderAndEditTextView.setValue(this.mboundView17, viewModelFailuresAnomalies);
            HeaderAndEditTextView.setValue(this.mboundView18, viewModelReport);
            HeaderAndEditTextView.setValue(this.mboundView19, viewModelNotes);
            HeaderAndSwitchView.setValue(this.mboundView22, viewModelCustomerTraining);
            HeaderAndSwitchView.setValue(this.mboundView23, viewModelHistoryItemInterventionStatusFINISHED);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            HeaderAndEditTextView.setValue(this.mboundView21, viewModelCustomInstallationStatusAfter);
        }
        // The boolean from isCustomInstallationStatusAfterEnabled goes to the view through
        // HeaderView.setValueChangeListener and also chooses VISIBLE or GONE for the row.
        if ((dirtyFlags & 0xc001L) != 0) {
            HeaderView.setValueChangeListener(this.mboundView21, viewModelCustomInstallationStatusAfterEnabled);
            this.mboundView21.setVisibility(viewModelCustomInstallationStatusAfterEnabledViewVISIBLEViewGONE);
        }
        // Whether an access point is selected shows or hides the site client row and the address
        // row together.
        if ((dirtyFlags & 0x8003L) != 0) {
            this.mboundView5.setVisibility(viewModelAccessPointSelectedViewVISIBLEViewGONE);
            this.viewSiteAddress.setVisibility(viewModelAccessPointSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8009L) != 0) {
            HeaderAndButtonView.setValue(this.mboundView5, viewModelSiteClient);
        }
        if ((dirtyFlags & 0x8011L) != 0) {
            HeaderAndEditTextView.setValue(this.mboundView8, viewModelCustomInstallationStatusBefore);
        }
        // Same pattern as mboundView21, driven by isCustomInstallationStatusBeforeEnabled under
        // bit 0x20.
        if ((dirtyFlags & 0x8021L) != 0) {
            HeaderView.setValueChangeListener(this.mboundView8, viewModelCustomInstallationStatusBeforeEnabled);
            this.mboundView8.setVisibility(viewModelCustomInstallationStatusBeforeEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            HeaderAndDateTimeView.setValue(this.mboundView9, viewModelTravelOutwardBegin);
        }
        if ((dirtyFlags & 0x8005L) != 0) {
            HeaderAndButtonView.setValue(this.viewSiteAddress, viewModelAccessPointAddress);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnValueChanged(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModelHistoryItem != null
        boolean viewModelHistoryItemJavaLangObjectNull = false;
        // viewModelHistoryItem
        com.dorrodor.business.model.intervention.Intervention viewModelHistoryItem = null;
        // viewModel
        com.dorrodor.intervention.viewmodel.InterventionDetailsViewModel viewModel = mViewModel;



        // Handles text changes. Ids 12, 13 and 14 write failures and anomalies, report and notes
        // onto the history item. Ids 3 and 16 call view-model setters for the custom before and
        // after status. A null view model or history item drops the edit without error, and an id
        // with no case does nothing.
        switch(sourceId) {
            // Writes straight onto the history item object rather than through a view-model
            // setter, so this code sets no dirty bit for the change.
            case 12: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.getHistoryItem()
                    viewModelHistoryItem = viewModel.getHistoryItem();
                    // viewModelHistoryItem != null
                    viewModelHistoryItemJavaLangObjectNull = (viewModelHistoryItem) != (null);
                    if (viewModelHistoryItemJavaLangObjectNull) {
                        // callback
                        viewModelHistoryItem.setFailuresAnomalies(callbackArg_0);
                    }
                }
                break;
            }
            case 13: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.getHistoryItem()
                    viewModelHistoryItem = viewModel.getHistoryItem();
                    // viewModelHistoryItem != null
                    viewModelHistoryItemJavaLangObjectNull = (viewModelHistoryItem) != (null);
                    if (viewModelHistoryItemJavaLangObjectNull) {
                        // callback
                        viewModelHistoryItem.setReport(callbackArg_0);
                    }
                }
                break;
            }
            case 14: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.getHistoryItem()
                    viewModelHistoryItem = viewModel.getHistoryItem();
                    // viewModelHistoryItem != null
                    viewModelHistoryItemJavaLangObjectNull = (viewModelHistoryItem) != (null);
                    if (viewModelHistoryItemJavaLangObjectNull) {
                        // callback
                        viewModelHistoryItem.setNotes(callbackArg_0);
                    }
                }
                break;
            }
            case 16: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setCustomInstallationStatusAfter(String)
                    viewModel.setCustomInstallationStatusAfter(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setCustomInstallationStatusBefore(String)
                    viewModel.setCustomInstallationStatusBefore(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Handles date picks. Ids 4 to 9 each call one view-model setter, in the order outward begin,
     * outward end, date begin, date end, return begin and return end, matching mboundView9 to
     * mboundView14. Nothing happens when the view model is null.
     */
    @Override
    public final void _internalCallbackOnDateValueChanged(int sourceId , org.joda.time.DateTime callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dorrodor.intervention.viewmodel.InterventionDetailsViewModel viewModel = mViewModel;



        // mViewModel is copied to a local before the switch, so the null check and the setter call
        // see the same object.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setTravelOutwardBegin(DateTime)
                    viewModel.setTravelOutwardBegin(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setTravelOutwardEnd(DateTime)
                    viewModel.setTravelOutwardEnd(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setDateBegin(DateTime)
                    viewModel.setDateBegin(callbackArg_0);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setDateEnd(DateTime)
                    viewModel.setDateEnd(callbackArg_0);
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setTravelReturnBegin(DateTime)
                    viewModel.setTravelReturnBegin(callbackArg_0);
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setTravelReturnEnd(DateTime)
                    viewModel.setTravelReturnEnd(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Handles switch toggles on mboundView15, 16, 22 and 23, ids 10, 11, 17 and 18, which are all
     * written to the history item. Without a view model or history item the toggle is not stored.
     */
    @Override
    public final void _internalCallbackOnChecked(int sourceId , boolean callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dorrodor.intervention.viewmodel.InterventionDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModelHistoryItem != null
        boolean viewModelHistoryItemJavaLangObjectNull = false;
        // viewModelHistoryItem
        com.dorrodor.business.model.intervention.Intervention viewModelHistoryItem = null;



        switch(sourceId) {
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.getHistoryItem()
                    viewModelHistoryItem = viewModel.getHistoryItem();
                    // viewModelHistoryItem != null
                    viewModelHistoryItemJavaLangObjectNull = (viewModelHistoryItem) != (null);
                    if (viewModelHistoryItemJavaLangObjectNull) {
                        // callback
                        viewModelHistoryItem.setCustomerPresent(callbackArg_0);
                    }
                }
                break;
            }
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.getHistoryItem()
                    viewModelHistoryItem = viewModel.getHistoryItem();
                    // viewModelHistoryItem != null
                    viewModelHistoryItemJavaLangObjectNull = (viewModelHistoryItem) != (null);
                    if (viewModelHistoryItemJavaLangObjectNull) {
                        // callback
                        viewModelHistoryItem.setWarrantyStatus(callbackArg_0);
                    }
                }
                break;
            }
            case 17: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.getHistoryItem()
                    viewModelHistoryItem = viewModel.getHistoryItem();
                    // viewModelHistoryItem != null
                    viewModelHistoryItemJavaLangObjectNull = (viewModelHistoryItem) != (null);
                    if (viewModelHistoryItemJavaLangObjectNull) {
                        // callback
                        viewModelHistoryItem.setCustomerTraining(callbackArg_0);
                    }
                }
                break;
            }
            // For example, turning mboundView23 on stores FINISHED and turning it off stores
            // UNFINISHED. On the next refresh under bit 0x1000, the row reads back true only for
            // FINISHED.
            case 18: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.getHistoryItem()
                    viewModelHistoryItem = viewModel.getHistoryItem();
                    // viewModelHistoryItem != null
                    viewModelHistoryItemJavaLangObjectNull = (viewModelHistoryItem) != (null);
                    if (viewModelHistoryItemJavaLangObjectNull) {
                        // callback
                        viewModelHistoryItem.setInterventionStatus(callbackArg_0
                            ? com.brivemex.sdk.api.services.accessautomation.response.intervention.model.InterventionDTO.InterventionStatus.FINISHED
                            : com.brivemex.sdk.api.services.accessautomation.response.intervention.model.InterventionDTO.InterventionStatus.UNFINISHED);
                    }
                }
                break;
            }
        }
    }
    /**
     * Handles spinner selections. Id 1, from spinnerServiceType, sets the intervention type. Ids 2
     * and 15, from spinnerStatusBefore and spinnerStatusAfter, set the before and after
     * installation status. Only the int argument is passed on; the two View arguments are not.
     */
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.view.View callbackArg_0, android.view.View callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dorrodor.intervention.viewmodel.InterventionDetailsViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setInterventionType(int)
                    viewModel.setInterventionType(callbackArg_2);
                }
                break;
            }
            case 15: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setInstallationStatusAfter(int)
                    viewModel.setInstallationStatusAfter(callbackArg_2);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setInstallationStatusBefore(int)
                    viewModel.setInstallationStatusBefore(callbackArg_2);
                }
                break;
            }
        }
    }
}
