/*
 * Keeps an access point edit form in step with an AccessPointEditItemViewModel in both directions.
 * Model changes become view updates, and user edits go back to the model's setters. A new view
 * model, a reported property change or a full invalidation each set bits in a dirty mask under a
 * lock, and a rebind is then requested. executeBindings takes and clears that mask, re-reads only
 * the getters whose bits are set, and pushes the values into header views, spinners, switches, a
 * slider and three included form boxes. Some outputs depend on each other, so the pass records the
 * branches it takes in extra local bits before deriving values such as the distance controls'
 * visibility. Nine listener objects carry source ids that route each user edit back to a single
 * view model setter; while no view model is set, those edits are dropped.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivemex.common.utils.JWLocalizer;
import com.dorrodor.R;
import com.dorrodor.business.model.accesspoint.AccessPoint;
import com.dorrodor.business.model.address.AddressInformation;
import com.dorrodor.business.model.enduser.Place;
import com.dorrodor.business.model.installer.Client;
import com.dorrodor.business.model.installer.Site;
import com.dorrodor.common.view.components.DidEditChecker;
import com.dorrodor.common.view.components.HeaderAndAutoCompleted;
import com.dorrodor.common.view.components.HeaderAndDateTimeView;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.HeaderAndSliderView;
import com.dorrodor.common.view.components.HeaderAndSwitchView;
import com.dorrodor.common.view.components.HeaderView;
import com.dorrodor.edititem.accesspoint.AccessPointEditItemViewModel;

import org.joda.time.DateTime;

/**
 * Holds its view references through the superclass and implements the four listener interfaces.
 * One object therefore receives every callback from the nine listener objects, each of which is
 * built with this binding and a source id.
 */
public class EditItemAccessPointFragmentFormBindingImpl extends EditItemAccessPointFragmentFormBinding implements com.dorrodor.generated.callback.HeaderListener.Listener, com.dorrodor.generated.callback.HeaderAndSwitchListener.Listener, com.dorrodor.generated.callback.HeaderAndDateTimeViewListener.Listener, com.dorrodor.generated.callback.SliderListener.Listener {

    /**
     * Describes the layouts included into this one: three copies of form_box placed in root views
     * 0, 1 and 7 at binding slots 25, 23 and 24. The static block fills it before any instance
     * exists.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have an id but no bound expression to their slots, 26 to
     * 34, so mapBindings can store them in the same array as the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only inside synchronized(this). 0x1, 0x2 and 0x4 mark
     * the three included form boxes, and 0x8 marks a new or wholly changed view model. 0x10
     * through 0x8000000000 each belong to one view model field id, and 0x10000000000 means a full
     * rebind. It starts at -1, but the constructor's invalidateAll overwrites that before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second pending-change word. invalidateAll sets it to zero, hasPendingBindings tests it, and
     * executeBindings takes and clears it together with mDirtyFlags.
     */
    private long mDirtyFlags_1 = -1L;
    /**
     * Root layout at slot 0, which hosts the form box included at slot 25; it is kept here so its
     * tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Layout at slot 1 that hosts the form box at slot 23. Its visibility follows isSiteVisible
     * and is set only on a new view model or a full rebind.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Layout at slot 7 that hosts the form box at slot 24. Its visibility follows isPlaceVisible
     * and is also refreshed by the bit of field id 635.
     */
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Text listeners: mCallback146 (source 1), 147 (2), 148 (3) and 150 (5) serve the site name,
     * site description, name and other type fields. They are created once in the constructor and
     * attached only in the full-rebind block of executeBindings.
     */
    @Nullable
    private final HeaderView.HeaderListener mCallback148;
    @Nullable
    private final HeaderView.HeaderListener mCallback146;
    @Nullable
    private final HeaderView.HeaderListener mCallback147;
    @Nullable
    private final HeaderView.HeaderListener mCallback150;
    /**
     * Switch listeners: mCallback149 (source 4) serves the same-address switch, 152 (7) the
     * distance check switch and 153 (8) the automatic check switch.
     */
    @Nullable
    private final HeaderAndSwitchView.HeaderAndSwitchListener mCallback149;
    @Nullable
    private final HeaderAndSwitchView.HeaderAndSwitchListener mCallback152;
    @Nullable
    private final HeaderAndSwitchView.HeaderAndSwitchListener mCallback153;
    /**
     * Date listener for the installation date view, source 6.
     */
    @Nullable
    private final HeaderAndDateTimeView.HeaderAndDateTimeViewListener mCallback151;
    /**
     * Slider listener for the distance slider, source 9; its int value goes to
     * setMaximumDistanceOnRemoteControl.
     */
    @Nullable
    private final HeaderAndSliderView.SliderListener mCallback154;


    /**
     * Builds the binding for an inflated root. mapBindings walks the view tree into a 35-slot
     * array, using sIncludes to place the form box bindings and sViewsWithIds to place views found
     * by id, and the private constructor then takes that array.
     */
    public EditItemAccessPointFragmentFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    /**
     * Accepts only variable id 847, the same id that setViewModel announces. Any other id returns
     * false and leaves the binding unchanged. A non-null value of another type passed with id 847
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((com.dorrodor.edititem.accesspoint.AccessPointEditItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The order matters here. updateRegistration moves the property listener for local field 3
     * from the old view model to the new one, so later changes reach onChangeViewModel. Then bit
     * 0x8 marks every model value as stale, observers of this binding hear id 847 change, and a
     * rebind is queued. Passing null empties the form, because executeBindings then falls back to
     * null, false and 0.
     */
    @Override
    public void setViewModel(@Nullable AccessPointEditItemViewModel viewModel) {
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    /**
     * Passes the mapped views to the superclass with 4, which matches local field ids 0 to 3
     * handled in onFieldChange. It then clears the tags that mapping relied on, links the included
     * form boxes, and creates the listeners. Only after that does invalidateAll queue the first
     * full bind.
     */
    private EditItemAccessPointFragmentFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[11]
            , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[6]
            , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[8]
            , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[2]
            , (com.dorrodor.common.view.components.HeaderAndAutoCompleted) bindings[4]
            , (com.dorrodor.common.view.components.HeaderAndSwitchView) bindings[21]
            , (com.dorrodor.common.view.components.HeaderAndSwitchView) bindings[20]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (com.dorrodor.common.view.components.HeaderAndSliderView) bindings[22]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[9]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[16]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[5]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[3]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[29]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[27]
            , (com.dorrodor.databinding.FormBoxBinding) bindings[25]
            , (com.dorrodor.databinding.FormBoxBinding) bindings[24]
            , (com.dorrodor.databinding.FormBoxBinding) bindings[23]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (com.google.android.gms.maps.MapView) bindings[33]
            , (com.dorrodor.common.view.components.HeaderAndSpinnerView) bindings[12]
            , (com.dorrodor.common.view.components.HeaderAndSpinnerView) bindings[15]
            , (com.dorrodor.common.view.components.HeaderAndSpinnerView) bindings[17]
            , (com.dorrodor.common.view.components.HeaderAndSpinnerView) bindings[14]
            , (com.dorrodor.common.view.components.HeaderAndSpinnerView) bindings[13]
            , (com.dorrodor.common.view.components.HeaderAndSwitchView) bindings[10]
            , (com.dorrodor.common.view.components.SCTextView) bindings[18]
            );
        this.autoCompleteAddress.setTag(null);
        this.autoCompleteClient.setTag(null);
        this.autoCompletePlace.setTag(null);
        this.autoCompleteSite.setTag(null);
        this.autoCompleteSiteAddress.setTag(null);
        this.checkDistanceAutomaticSwitch.setTag(null);
        this.checkDistanceSwitch.setTag(null);
        this.distanceSlider.setTag(null);
        this.editTextName.setTag(null);
        this.editTextOtherType.setTag(null);
        this.editTextSiteDescription.setTag(null);
        this.editTextSiteName.setTag(null);
        // Registers each included form box binding as a child of this binding.
        setContainedBinding(this.formBoxAccessPoint);
        setContainedBinding(this.formBoxPlace);
        setContainedBinding(this.formBoxSite);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView19 = (com.dorrodor.common.view.components.HeaderAndDateTimeView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.spinnerCategory.setTag(null);
        this.spinnerFirmwares.setTag(null);
        this.spinnerTimeZones.setTag(null);
        this.spinnerTypes.setTag(null);
        this.spinnerTypology.setTag(null);
        this.switchSameAddress.setTag(null);
        this.timezoneText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback148 = new com.dorrodor.generated.callback.HeaderListener(this, 3);
        // Source ids: 1 site name, 2 site description, 3 name and 5 other type for text; 4 same
        // address, 7 distance check and 8 automatic check for switches; 6 installation date; 9
        // distance slider. The same ids are the cases in the _internalCallback methods, so
        // changing one side alone would route edits to the wrong setter.
        mCallback152 = new com.dorrodor.generated.callback.HeaderAndSwitchListener(this, 7);
        mCallback146 = new com.dorrodor.generated.callback.HeaderListener(this, 1);
        mCallback150 = new com.dorrodor.generated.callback.HeaderListener(this, 5);
        mCallback149 = new com.dorrodor.generated.callback.HeaderAndSwitchListener(this, 4);
        mCallback153 = new com.dorrodor.generated.callback.HeaderAndSwitchListener(this, 8);
        mCallback147 = new com.dorrodor.generated.callback.HeaderListener(this, 2);
        mCallback151 = new com.dorrodor.generated.callback.HeaderAndDateTimeViewListener(this, 6);
        mCallback154 = new com.dorrodor.generated.callback.SliderListener(this, 9);
        // Replaces the -1 start value with the full-rebind bit and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10000000000, which every mask tested in executeBindings
                // includes. The next pass therefore re-reads all values and also runs the block
                // that attaches listeners and fixed texts. Clearing the second word and
                // invalidating the three form boxes makes everything rebind together in that pass.
                mDirtyFlags = 0x10000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        formBoxSite.invalidateAll();
        formBoxPlace.invalidateAll();
        formBoxAccessPoint.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both words are checked under the lock. The included form boxes are asked afterwards,
            // outside it, and any pending work there also counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (formBoxSite.hasPendingBindings()) {
            return true;
        }
        if (formBoxPlace.hasPendingBindings()) {
            return true;
        }
        if (formBoxAccessPoint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed object by its local field id: 0 to 2 are the form boxes
        // and 3 is the view model. Returning true asks for a rebind, and an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeFormBoxAccessPoint((com.dorrodor.databinding.FormBoxBinding) object, fieldId);
            case 1 :
                return onChangeFormBoxSite((com.dorrodor.databinding.FormBoxBinding) object, fieldId);
            case 2 :
                return onChangeFormBoxPlace((com.dorrodor.databinding.FormBoxBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.dorrodor.edititem.accesspoint.AccessPointEditItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormBoxAccessPoint(com.dorrodor.databinding.FormBoxBinding FormBoxAccessPoint, int fieldId) {
        // Only field id 0, meaning the whole binding changed, sets a bit; other ids return false
        // and cause no rebind. Bits 0x1, 0x2 and 0x4 appear in no mask tested in executeBindings,
        // so such a change leads only to the executeBindingsOn calls at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormBoxSite(com.dorrodor.databinding.FormBoxBinding FormBoxSite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormBoxPlace(com.dorrodor.databinding.FormBoxBinding FormBoxPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.edititem.accesspoint.AccessPointEditItemViewModel viewModel, int fieldId) {
        // Field id 0 means the whole view model changed, so it sets 0x8 just as setViewModel does,
        // and every value is re-read. Each other known id sets one bit of its own, which selects
        // only the getters and setters that depend on it. For example, id 747 sets 0x10, and mask
        // 0x10000000018 then makes executeBindings re-read the site form box title and pass it to
        // formBoxSite.setHint.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 747) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 746) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 745) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 740) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 749) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 741) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 743) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 635) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 634) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 633) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 632) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 630) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 830) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 829) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 822) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 819) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 331) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 608) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 796) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == 507) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == 512) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == 509) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        // Unknown ids change nothing and return false, so no rebind is requested.
        return false;
    }

    /**
     * Runs one pass of view updates from the flags taken below. All view model getters are called
     * before any view setter, and the included form boxes run last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Takes and clears both words in one locked step. A change that arrives during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Reads mViewModel once, and every getter below uses this local. A view model swapped in
        // during the pass is handled by the later pass that its 0x8 bit schedules.
        AccessPointEditItemViewModel viewModel = mViewModel;
        // 8 is View.GONE; the visibility values below use 0 for View.VISIBLE and 8 for GONE.
        int goneVisibility = 8;
        // Stays null. selectedSite falls back to it when the site is only created or the site bits
        // are clear.
        Site fallbackSite = null;
        int maximumDistanceOnRemoteControl;
        Site viewModelSite;
        boolean siteOnlyCreated;
        Client viewModelClient;
        boolean clientOnlyCreated;
        int minDistance;
        boolean checkDistanceVisible;
        int maxDistance;
        boolean editTimeZoneAllowed;
        DidEditChecker didEditCheckerSite;
        boolean siteEditable;
        HeaderAndSwitchView.ValidationListener validationSwitchListener;
        HeaderAndAutoCompleted.OnItemSelectedListener onAddressSelectedListener;
        DidEditChecker didEditChecker;
        boolean placeFormBoxInError;
        int typologyVisibility;
        boolean accessPointFormBoxEnabled;
        String accessPointFormBoxTitle;
        boolean placeFormBoxOkay;
        String placeFormBoxTitle;
        String siteDescription;
        AddressInformation siteAddress;
        boolean accessPointFormBoxOkay;
        AddressInformation address;
        boolean siteFormBoxOkay;
        int otherTypeVisibility;
        int placeVisibility;
        int useSameAddressVisibility;
        int firmwareVisibility;
        DateTime installationDate;
        boolean useSameAddress;
        boolean accessPointEditable;
        String accessPointOtherType;
        boolean accessPointFormBoxInError;
        int typeVisibility;
        int checkDistanceVisibility;
        boolean checkDistanceAutomatically;
        int categoryVisibility;
        Place place;
        int timezoneVisibility;
        String accessPointName;
        boolean accessPointFormBoxSavable;
        String siteName;
        boolean siteFormBoxInError;
        String siteFormBoxTitle;
        int siteVisibility;
        DidEditChecker didEditCheckerPlace;
        HeaderAndAutoCompleted.OnItemSelectedListener onSiteAddressSelectedListener;
        int installationDateVisibility;
        HeaderAndAutoCompleted.OnItemSelectedListener onSiteSelectedListener;
        HeaderAndAutoCompleted.OnItemSelectedListener onPlaceSelectedListener;
        HeaderAndAutoCompleted.OnItemSelectedListener onClientSelectedListener;
        int timezoneTextVisibility;
        DidEditChecker didEditCheckerTimezone;
        DidEditChecker didEditCheckerAccessPoint;
        boolean canEditSwitchDistance;
        boolean editTypeAllowed;
        // Mask 0x1fffffffff8 covers bits 3 to 40: the view model, its fields and a full rebind. A
        // change in a form box alone (bits 0 to 2) skips all reads below.
        if ((0x1fffffffff8L & dirtyFlags) != 0L) {
            // Values with no per-field bit are read only when the view model is new or a full
            // rebind runs. These are the edit checkers, item-selected listeners and editability
            // flags, plus the visibility of the site block, the date and the timezone text.
            long viewModelFlags = dirtyFlags & 0x10000000008L;
            if (viewModelFlags != 0L) {
                boolean siteVisible;
                boolean installationDateVisible;
                if (viewModel != null) {
                    didEditCheckerTimezone = viewModel.getDidEditCheckerTimezone();
                    didEditCheckerPlace = viewModel.getDidEditCheckerPlace();
                    onSiteAddressSelectedListener = viewModel.getOnSiteAddressSelectedListener();
                    siteVisible = viewModel.isSiteVisible();
                    onSiteSelectedListener = viewModel.getOnSiteSelectedListener();
                    onPlaceSelectedListener = viewModel.getOnPlaceSelectedListener();
                    installationDateVisible = viewModel.isInstallationDateVisible();
                    editTypeAllowed = viewModel.isEditTypeAllowed();
                    didEditCheckerAccessPoint = viewModel.getDidEditCheckerAccessPoint();
                    editTimeZoneAllowed = viewModel.isEditTimeZoneAllowed();
                    didEditCheckerSite = viewModel.getDidEditCheckerSite();
                    onClientSelectedListener = viewModel.getOnClientSelectedListener();
                    siteEditable = viewModel.isSiteEditable();
                    validationSwitchListener = viewModel.getValidationSwitchListener();
                    onAddressSelectedListener = viewModel.getOnAddressSelectedListener();
                    didEditChecker = viewModel.getDidEditChecker();
                } else {
                    didEditCheckerTimezone = null;
                    didEditCheckerPlace = null;
                    onSiteAddressSelectedListener = null;
                    onSiteSelectedListener = null;
                    onPlaceSelectedListener = null;
                    didEditCheckerAccessPoint = null;
                    didEditCheckerSite = null;
                    onClientSelectedListener = null;
                    validationSwitchListener = null;
                    onAddressSelectedListener = null;
                    didEditChecker = null;
                    siteVisible = false;
                    installationDateVisible = false;
                    editTypeAllowed = false;
                    editTimeZoneAllowed = false;
                    siteEditable = false;
                }
                if (viewModelFlags != 0L) {
                    // Records which branch each boolean took as an extra bit in the local word;
                    // these bits exist only for the rest of this pass.
                    dirtyFlags |= siteVisible ? 17592186044416L : 8796093022208L;
                }
                if ((dirtyFlags & 0x10000000008L) != 0L) {
                    dirtyFlags |= installationDateVisible ? 4611686018427387904L : 2305843009213693952L;
                }
                if ((dirtyFlags & 0x10000000008L) != 0L) {
                    dirtyFlags |= editTimeZoneAllowed ? 1125899906842624L : 562949953421312L;
                }
                // Example: isSiteVisible false gives 8, so mboundView1, which holds the site form
                // box, is hidden below.
                siteVisibility = siteVisible ? 0 : 8;
                installationDateVisibility = installationDateVisible ? 0 : 8;
                timezoneTextVisibility = editTimeZoneAllowed ? 0 : 8;
            } else {
                // These defaults never reach a view: the setters that would use them run under the
                // same 0x10000000008 mask that was clear here.
                didEditCheckerTimezone = null;
                didEditCheckerPlace = null;
                onSiteAddressSelectedListener = null;
                onSiteSelectedListener = null;
                onPlaceSelectedListener = null;
                didEditCheckerAccessPoint = null;
                didEditCheckerSite = null;
                onClientSelectedListener = null;
                validationSwitchListener = null;
                onAddressSelectedListener = null;
                didEditChecker = null;
                siteVisibility = 0;
                installationDateVisibility = 0;
                timezoneTextVisibility = 0;
                editTypeAllowed = false;
                editTimeZoneAllowed = false;
                siteEditable = false;
            }
            // Each single-value read uses its own bit plus 0x8 and 0x10000000000. Here
            // 0x10000008008 adds field id 632's bit 0x8000 for isPlaceFormBoxInError. A null view
            // model yields false or null.
            if ((dirtyFlags & 0x10000008008L) != 0L && viewModel != null) {
                placeFormBoxInError = viewModel.isPlaceFormBoxInError();
            } else {
                placeFormBoxInError = false;
            }
            // Visible/gone values follow one pattern: read the flag, record the branch, then map
            // true to 0 and false to 8. A null view model reads as false, so the view is hidden.
            long typologyFlags = dirtyFlags & 0x10008000008L;
            if (typologyFlags != 0L) {
                boolean typologyVisible;
                if (viewModel != null) {
                    typologyVisible = viewModel.isTypologyVisible();
                } else {
                    typologyVisible = false;
                }
                if (typologyFlags != 0L) {
                    dirtyFlags |= typologyVisible ? 4398046511104L : 2199023255552L;
                }
                if (!typologyVisible) {
                    typologyVisibility = 8;
                } else {
                    typologyVisibility = 0;
                }
            } else {
                typologyVisibility = 0;
            }
            // Example: field id 509 sets 0x8000000000, so mask 0x18000000008 matches and the
            // slider's current value is re-read. The 0x14000000008 and 0x12000000008 masks for the
            // minimum and maximum do not match, so those are left alone.
            maximumDistanceOnRemoteControl = (dirtyFlags & 0x18000000008L) != 0L && viewModel != null
                    ? viewModel.getMaximumDistanceOnRemoteControl() : 0;
            if ((dirtyFlags & 0x10000040008L) != 0L && viewModel != null) {
                accessPointFormBoxEnabled = viewModel.isAccessPointFormBoxEnabled();
            } else {
                accessPointFormBoxEnabled = false;
            }
            if ((dirtyFlags & 0x10000020008L) != 0L && viewModel != null) {
                accessPointFormBoxTitle = viewModel.getAccessPointFormBoxTitle();
            } else {
                accessPointFormBoxTitle = null;
            }
            if ((dirtyFlags & 0x10000004008L) != 0L && viewModel != null) {
                placeFormBoxOkay = viewModel.isPlaceFormBoxOkay();
            } else {
                placeFormBoxOkay = false;
            }
            if ((dirtyFlags & 0x10000002008L) != 0L && viewModel != null) {
                placeFormBoxTitle = viewModel.getPlaceFormBoxTitle();
            } else {
                placeFormBoxTitle = null;
            }
            if ((dirtyFlags & 0x10000000408L) != 0L && viewModel != null) {
                siteDescription = viewModel.getSiteDescription();
            } else {
                siteDescription = null;
            }
            if ((dirtyFlags & 0x10000000208L) != 0L && viewModel != null) {
                siteAddress = viewModel.getSiteAddress();
            } else {
                siteAddress = null;
            }
            if ((dirtyFlags & 0x10000080008L) != 0L && viewModel != null) {
                accessPointFormBoxOkay = viewModel.isAccessPointFormBoxOkay();
            } else {
                accessPointFormBoxOkay = false;
            }
            if ((dirtyFlags & 0x10002000008L) != 0L && viewModel != null) {
                address = viewModel.getAddress();
            } else {
                address = null;
            }
            // The site is read first, then its getOnlyCreated flag, and a null site counts as not
            // only created. Both values feed selectedSite below.
            long siteFlags = dirtyFlags & 0x10000000088L;
            if (siteFlags != 0L) {
                if (viewModel != null) {
                    viewModelSite = viewModel.getSite();
                } else {
                    viewModelSite = null;
                }
                if (viewModelSite != null) {
                    siteOnlyCreated = viewModelSite.getOnlyCreated();
                } else {
                    siteOnlyCreated = false;
                }
                if (siteFlags != 0L) {
                    dirtyFlags_1 |= siteOnlyCreated ? 4096L : 2048L;
                }
            } else {
                viewModelSite = null;
                siteOnlyCreated = false;
            }
            if ((dirtyFlags & 0x10000000028L) != 0L && viewModel != null) {
                siteFormBoxOkay = viewModel.isSiteFormBoxOkay();
            } else {
                siteFormBoxOkay = false;
            }
            long otherTypeFlags = dirtyFlags & 0x10040000008L;
            if (otherTypeFlags != 0L) {
                boolean otherTypeVisible;
                if (viewModel != null) {
                    otherTypeVisible = viewModel.isOtherTypeVisible();
                } else {
                    otherTypeVisible = false;
                }
                if (otherTypeFlags != 0L) {
                    dirtyFlags |= otherTypeVisible ? 70368744177664L : 35184372088832L;
                }
                if (!otherTypeVisible) {
                    otherTypeVisibility = 8;
                } else {
                    otherTypeVisibility = 0;
                }
            } else {
                otherTypeVisibility = 0;
            }
            long placeFlags = dirtyFlags & 0x10000001008L;
            if (placeFlags != 0L) {
                boolean placeVisible;
                if (viewModel != null) {
                    placeVisible = viewModel.isPlaceVisible();
                } else {
                    placeVisible = false;
                }
                if (placeFlags != 0L) {
                    dirtyFlags |= placeVisible ? 4503599627370496L : 2251799813685248L;
                }
                if (!placeVisible) {
                    placeVisibility = 8;
                } else {
                    placeVisibility = 0;
                }
            } else {
                placeVisibility = 0;
            }
            // Same pattern as the site: a null client counts as not only created, and bit 0x800 or
            // a rebind refreshes both values.
            long clientFlags = dirtyFlags & 0x10000000808L;
            if (clientFlags != 0L) {
                if (viewModel != null) {
                    viewModelClient = viewModel.getClient();
                } else {
                    viewModelClient = null;
                }
                if (viewModelClient != null) {
                    clientOnlyCreated = viewModelClient.getOnlyCreated();
                } else {
                    clientOnlyCreated = false;
                }
                if (clientFlags != 0L) {
                    dirtyFlags |= clientOnlyCreated ? 1152921504606846976L : 576460752303423488L;
                }
            } else {
                viewModelClient = null;
                clientOnlyCreated = false;
            }
            long useSameAddressFlags = dirtyFlags & 0x10000800008L;
            if (useSameAddressFlags != 0L) {
                boolean useSameAddressVisible;
                if (viewModel != null) {
                    useSameAddressVisible = viewModel.isUseSameAddressVisible();
                } else {
                    useSameAddressVisible = false;
                }
                if (useSameAddressFlags != 0L) {
                    dirtyFlags_1 |= useSameAddressVisible ? 16L : 8L;
                }
                if (!useSameAddressVisible) {
                    useSameAddressVisibility = 8;
                } else {
                    useSameAddressVisibility = 0;
                }
            } else {
                useSameAddressVisibility = 0;
            }
            long firmwareFlags = dirtyFlags & 0x10020000008L;
            if (firmwareFlags != 0L) {
                boolean firmwareVisible;
                if (viewModel != null) {
                    firmwareVisible = viewModel.isFirmwareVisible();
                } else {
                    firmwareVisible = false;
                }
                if (firmwareFlags != 0L) {
                    dirtyFlags_1 |= firmwareVisible ? 16384L : 8192L;
                }
                if (!firmwareVisible) {
                    firmwareVisibility = 8;
                } else {
                    firmwareVisibility = 0;
                }
            } else {
                firmwareVisibility = 0;
            }
            // Both values come from one bit, 0x1000000 from id 829. The branch on
            // accessPointEditable is recorded as 0x400 or 0x200 in dirtyFlags_1, and 0x400 is read
            // later to decide notUseSameAddress.
            long accessPointEditableFlags = dirtyFlags & 0x10001000008L;
            if (accessPointEditableFlags != 0L) {
                if (viewModel != null) {
                    useSameAddress = viewModel.getUseSameAddress();
                    accessPointEditable = viewModel.isAccessPointEditable();
                } else {
                    useSameAddress = false;
                    accessPointEditable = false;
                }
                if (accessPointEditableFlags != 0L) {
                    if (accessPointEditable) {
                        dirtyFlags_1 |= 0x400L;
                    } else {
                        dirtyFlags_1 |= 0x200L;
                    }
                }
            } else {
                useSameAddress = false;
                accessPointEditable = false;
            }
            // The installation date comes through getAccessPoint. A null view model and a null
            // access point both give a null date.
            if ((dirtyFlags & 0x10200000008L) != 0L) {
                AccessPoint accessPoint;
                if (viewModel != null) {
                    accessPoint = viewModel.getAccessPoint();
                } else {
                    accessPoint = null;
                }
                if (accessPoint != null) {
                    installationDate = accessPoint.getInstallationDate();
                } else {
                    installationDate = null;
                }
            } else {
                installationDate = null;
            }
            // Without a view model the slider bounds read 0, and 0 is then applied to the slider.
            // When their bits are clear, both the read and the setter are skipped.
            minDistance = (dirtyFlags & 0x14000000008L) != 0L && viewModel != null ? viewModel.getMinDistance() : 0;
            if ((dirtyFlags & 0x10080000008L) != 0L && viewModel != null) {
                accessPointOtherType = viewModel.getAccessPointOtherType();
            } else {
                accessPointOtherType = null;
            }
            if ((dirtyFlags & 0x10000200008L) != 0L && viewModel != null) {
                accessPointFormBoxInError = viewModel.isAccessPointFormBoxInError();
            } else {
                accessPointFormBoxInError = false;
            }
            long typeFlags = dirtyFlags & 0x10010000008L;
            if (typeFlags != 0L) {
                boolean typeVisible;
                if (viewModel != null) {
                    typeVisible = viewModel.isTypeVisible();
                } else {
                    typeVisible = false;
                }
                if (typeFlags != 0L) {
                    dirtyFlags_1 |= typeVisible ? 4L : 2L;
                }
                if (!typeVisible) {
                    typeVisibility = 8;
                } else {
                    typeVisibility = 0;
                }
            } else {
                typeVisibility = 0;
            }
            // Distance check group: canEditSwitchDistance and isCheckDistanceVisible are read
            // together when id 132's bit 0x400000000, id 142's bit 0x800000000, 0x8 or a rebind is
            // set. Their branches are recorded as 0x40000000000000 or 0x20000000000000 in
            // dirtyFlags and as 0x40 or 0x20 in dirtyFlags_1. Those two true-bits decide whether
            // getCheckDistanceEnabled is read further down.
            long checkDistanceFlags = dirtyFlags & 0x10c00000008L;
            if (checkDistanceFlags != 0L) {
                if (viewModel != null) {
                    canEditSwitchDistance = viewModel.getCanEditSwitchDistance();
                    checkDistanceVisible = viewModel.isCheckDistanceVisible();
                } else {
                    canEditSwitchDistance = false;
                    checkDistanceVisible = false;
                }
                if (checkDistanceFlags != 0L) {
                    if (canEditSwitchDistance) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                if ((dirtyFlags & 0x10000000008L) != 0L) {
                    if (checkDistanceVisible) {
                        dirtyFlags_1 |= 1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x10c00000008L) != 0L) {
                    if (checkDistanceVisible) {
                        dirtyFlags_1 |= 0x40L;
                    } else {
                        dirtyFlags_1 |= 0x20L;
                    }
                }
                // The switch's setVisibility runs only under 0x10000000008, so this value matters
                // only on a new view model or a full rebind. When only id 132 or 142 changed, it
                // stays 0 and is not applied.
                if ((dirtyFlags & 0x10000000008L) != 0L && !checkDistanceVisible) {
                    checkDistanceVisibility = 8;
                } else {
                    checkDistanceVisibility = 0;
                }
            } else {
                checkDistanceVisibility = 0;
                canEditSwitchDistance = false;
                checkDistanceVisible = false;
            }
            // The automatic-check value has its own bit, 0x1000000000 from id 141, separate from
            // the group above.
            if ((dirtyFlags & 0x11000000008L) != 0L && viewModel != null) {
                checkDistanceAutomatically = viewModel.getCheckDistanceAutomatically();
            } else {
                checkDistanceAutomatically = false;
            }
            long categoryFlags = dirtyFlags & 0x10004000008L;
            if (categoryFlags != 0L) {
                boolean categoryVisible;
                if (viewModel != null) {
                    categoryVisible = viewModel.isCategoryVisible();
                } else {
                    categoryVisible = false;
                }
                if (categoryFlags != 0L) {
                    dirtyFlags_1 |= categoryVisible ? 256L : 128L;
                }
                if (!categoryVisible) {
                    categoryVisibility = 8;
                } else {
                    categoryVisibility = 0;
                }
            } else {
                categoryVisibility = 0;
            }
            if ((dirtyFlags & 0x10000010008L) != 0L && viewModel != null) {
                place = viewModel.getPlace();
            } else {
                place = null;
            }
            maxDistance = (dirtyFlags & 0x12000000008L) != 0L && viewModel != null ? viewModel.getMaxDistance() : 0;
            // The timezone spinner's visibility follows isTimezoneVisible through bit 0x100000000.
            // The timezone text's visibility follows isEditTimeZoneAllowed and is refreshed only
            // on a new view model or a rebind.
            long timezoneFlags = dirtyFlags & 0x10100000008L;
            if (timezoneFlags != 0L) {
                boolean timezoneVisible;
                if (viewModel != null) {
                    timezoneVisible = viewModel.isTimezoneVisible();
                } else {
                    timezoneVisible = false;
                }
                if (timezoneFlags != 0L) {
                    dirtyFlags |= timezoneVisible ? 72057594037927936L : 36028797018963968L;
                }
                if (!timezoneVisible) {
                    timezoneVisibility = 8;
                } else {
                    timezoneVisibility = 0;
                }
            } else {
                timezoneVisibility = 0;
            }
            if ((dirtyFlags & 0x10000400008L) != 0L && viewModel != null) {
                accessPointName = viewModel.getAccessPointName();
            } else {
                accessPointName = null;
            }
            if ((dirtyFlags & 0x10000100008L) != 0L && viewModel != null) {
                accessPointFormBoxSavable = viewModel.isAccessPointFormBoxSavable();
            } else {
                accessPointFormBoxSavable = false;
            }
            if ((dirtyFlags & 0x10000000108L) != 0L && viewModel != null) {
                siteName = viewModel.getSiteName();
            } else {
                siteName = null;
            }
            if ((dirtyFlags & 0x10000000048L) != 0L && viewModel != null) {
                siteFormBoxInError = viewModel.isSiteFormBoxInError();
            } else {
                siteFormBoxInError = false;
            }
            if ((dirtyFlags & 0x10000000018L) != 0L && viewModel != null) {
                siteFormBoxTitle = viewModel.getSiteFormBoxTitle();
            } else {
                siteFormBoxTitle = null;
            }
        } else {
            // Reached when only form box bits are set. Every value takes its default, and since
            // each setter below needs bit 3 or higher, none of them runs.
            onClientSelectedListener = null;
            didEditCheckerAccessPoint = null;
            onAddressSelectedListener = null;
            didEditCheckerSite = null;
            didEditCheckerTimezone = null;
            onSiteAddressSelectedListener = null;
            onSiteSelectedListener = null;
            onPlaceSelectedListener = null;
            didEditCheckerPlace = null;
            viewModelSite = null;
            viewModelClient = null;
            validationSwitchListener = null;
            didEditChecker = null;
            accessPointFormBoxTitle = null;
            placeFormBoxTitle = null;
            siteDescription = null;
            siteAddress = null;
            address = null;
            installationDate = null;
            accessPointOtherType = null;
            place = null;
            accessPointName = null;
            siteName = null;
            siteFormBoxTitle = null;
            siteEditable = false;
            useSameAddress = false;
            accessPointEditable = false;
            canEditSwitchDistance = false;
            timezoneTextVisibility = 0;
            installationDateVisibility = 0;
            siteVisibility = 0;
            editTypeAllowed = false;
            maximumDistanceOnRemoteControl = 0;
            siteOnlyCreated = false;
            clientOnlyCreated = false;
            minDistance = 0;
            checkDistanceVisible = false;
            maxDistance = 0;
            editTimeZoneAllowed = false;
            placeFormBoxInError = false;
            typologyVisibility = 0;
            accessPointFormBoxEnabled = false;
            placeFormBoxOkay = false;
            accessPointFormBoxOkay = false;
            siteFormBoxOkay = false;
            otherTypeVisibility = 0;
            placeVisibility = 0;
            useSameAddressVisibility = 0;
            firmwareVisibility = 0;
            accessPointFormBoxInError = false;
            typeVisibility = 0;
            checkDistanceVisibility = 0;
            checkDistanceAutomatically = false;
            categoryVisibility = 0;
            timezoneVisibility = 0;
            accessPointFormBoxSavable = false;
            siteFormBoxInError = false;
        }
        // a client or site that is only created is not shown as selected
        Client selectedClient = (dirtyFlags & 0x10000000808L) != 0L ? clientOnlyCreated ? null : viewModelClient : null;
        boolean checkDistanceEnabled;
        // getCheckDistanceEnabled is read only when the group bits were set this pass, a view
        // model is present, and either canEditSwitchDistance or checkDistanceVisible came out
        // true. Otherwise the enabled state is taken as false.
        if ((dirtyFlags & 0x40000000000000L) == 0L && (dirtyFlags_1 & 0x40L) == 0L || viewModel == null) {
            checkDistanceEnabled = false;
        } else {
            checkDistanceEnabled = viewModel.getCheckDistanceEnabled();
        }
        boolean notUseSameAddress;
        // notUseSameAddress is the inverse of useSameAddress only when accessPointEditable was
        // true (bit 0x400 in dirtyFlags_1); otherwise it stays false.
        if ((dirtyFlags_1 & 0x400L) != 0L) {
            notUseSameAddress = !useSameAddress;
        } else {
            notUseSameAddress = false;
        }
        Site selectedSite = (dirtyFlags & 0x10000000088L) != 0L && !siteOnlyCreated ? viewModelSite : fallbackSite;
        long checkDistanceEnabledFlags = dirtyFlags & 0x10c00000008L;
        boolean checkDistanceSwitchValue;
        // The order matters here. The switch value is taken before the visibility check, so it
        // shows getCheckDistanceEnabled whenever editing is allowed. The enabled state used for
        // the slider and automatic switch is then cleared if the check is not visible. Example:
        // canEditSwitchDistance true, isCheckDistanceVisible false and getCheckDistanceEnabled
        // true give switch value true, but both controls gone.
        if (checkDistanceEnabledFlags != 0L) {
            checkDistanceSwitchValue = canEditSwitchDistance ? checkDistanceEnabled : false;
            if (!checkDistanceVisible) {
                checkDistanceEnabled = false;
            }
            if (checkDistanceEnabledFlags != 0L) {
                dirtyFlags |= checkDistanceEnabled ? 288230376151711744L : 144115188075855872L;
            }
        } else {
            checkDistanceEnabled = false;
            checkDistanceSwitchValue = false;
        }
        boolean addressEditable;
        // Example: accessPointEditable true and useSameAddress false give addressEditable true.
        // useSameAddress true, or accessPointEditable false, gives false.
        if ((dirtyFlags & 0x10001000008L) != 0L) {
            addressEditable = !accessPointEditable ? false : notUseSameAddress;
        } else {
            addressEditable = false;
        }
        long distanceControlsFlags = dirtyFlags & 0x10c00000008L;
        int distanceControlsVisibility;
        // The automatic switch and the slider show (0) only when visible, editable and enabled all
        // hold; any one of them false hides them (8). Example: canEditSwitchDistance false,
        // visible true and enabled true give 8.
        if (distanceControlsFlags != 0L) {
            boolean distanceControlsShown;
            if (checkDistanceEnabled) {
                distanceControlsShown = canEditSwitchDistance;
            } else {
                distanceControlsShown = false;
            }
            if (distanceControlsFlags != 0L) {
                dirtyFlags |= distanceControlsShown ? 281474976710656L : 140737488355328L;
            }
            distanceControlsVisibility = distanceControlsShown ? 0 : goneVisibility;
        } else {
            distanceControlsVisibility = 0;
        }
        // Values with no per-field bit are pushed only on a new view model or a full rebind. These
        // are the edit checkers, item-selected listeners, editability flags, the distance switch's
        // visibility and validation listener, and the visibility of the site block, date view and
        // timezone text.
        if ((dirtyFlags & 0x10000000008L) != 0L) {
            HeaderView.setDidEditChecker(this.autoCompleteAddress, didEditCheckerAccessPoint);
            HeaderAndAutoCompleted.setOnItemSelectedListener(this.autoCompleteAddress, onAddressSelectedListener);
            HeaderView.setDidEditChecker(this.autoCompleteClient, didEditCheckerSite);
            HeaderAndAutoCompleted.setOnItemSelectedListener(this.autoCompleteClient, onClientSelectedListener);
            // setDidEditChecker also has a boolean form. Here it receives siteEditable for the
            // client and site pickers. Below, it receives accessPointEditable for the name, the
            // date and the same-address switch, and addressEditable for the address picker.
            HeaderView.setDidEditChecker(this.autoCompleteClient, siteEditable);
            HeaderView.setDidEditChecker(this.autoCompletePlace, didEditCheckerPlace);
            HeaderAndAutoCompleted.setOnItemSelectedListener(this.autoCompletePlace, onPlaceSelectedListener);
            HeaderView.setDidEditChecker(this.autoCompleteSite, didEditCheckerSite);
            HeaderAndAutoCompleted.setOnItemSelectedListener(this.autoCompleteSite, onSiteSelectedListener);
            HeaderView.setDidEditChecker(this.autoCompleteSite, siteEditable);
            HeaderView.setDidEditChecker(this.autoCompleteSiteAddress, didEditCheckerSite);
            HeaderAndAutoCompleted.setOnItemSelectedListener(this.autoCompleteSiteAddress, onSiteAddressSelectedListener);
            HeaderView.setDidEditChecker(this.checkDistanceAutomaticSwitch, didEditChecker);
            this.checkDistanceSwitch.setVisibility(checkDistanceVisibility);
            HeaderView.setDidEditChecker(this.checkDistanceSwitch, didEditCheckerAccessPoint);
            this.checkDistanceSwitch.setValidationListener(validationSwitchListener);
            this.distanceSlider.setDidEditChecker(didEditCheckerAccessPoint);
            HeaderView.setDidEditChecker(this.editTextName, didEditCheckerAccessPoint);
            HeaderView.setDidEditChecker(this.editTextName, accessPointEditable);
            HeaderView.setDidEditChecker(this.editTextOtherType, didEditCheckerAccessPoint);
            // The type-related views (other type, category, firmware, types and typology) all take
            // editTypeAllowed, and the timezone spinner takes editTimeZoneAllowed.
            this.editTextOtherType.setEditable(editTypeAllowed);
            HeaderView.setDidEditChecker(this.editTextSiteDescription, didEditCheckerSite);
            HeaderView.setDidEditChecker(this.editTextSiteName, didEditCheckerSite);
            this.mboundView1.setVisibility(siteVisibility);
            this.mboundView19.setVisibility(installationDateVisibility);
            HeaderView.setDidEditChecker(this.mboundView19, didEditCheckerAccessPoint);
            HeaderView.setDidEditChecker(this.mboundView19, accessPointEditable);
            HeaderView.setDidEditChecker(this.spinnerCategory, didEditCheckerAccessPoint);
            this.spinnerCategory.setEditable(editTypeAllowed);
            HeaderView.setDidEditChecker(this.spinnerFirmwares, didEditCheckerAccessPoint);
            this.spinnerFirmwares.setEditable(editTypeAllowed);
            HeaderView.setDidEditChecker(this.spinnerTimeZones, didEditCheckerTimezone);
            this.spinnerTimeZones.setEditable(editTimeZoneAllowed);
            HeaderView.setDidEditChecker(this.spinnerTypes, didEditCheckerAccessPoint);
            this.spinnerTypes.setEditable(editTypeAllowed);
            HeaderView.setDidEditChecker(this.spinnerTypology, didEditCheckerAccessPoint);
            this.spinnerTypology.setEditable(editTypeAllowed);
            HeaderView.setDidEditChecker(this.switchSameAddress, didEditCheckerAccessPoint);
            HeaderView.setDidEditChecker(this.switchSameAddress, accessPointEditable);
            this.timezoneText.setVisibility(timezoneTextVisibility);
        }
        // The address picker's selected item follows getAddress through bit 0x2000000 from id 48.
        if ((0x10002000008L & dirtyFlags) != 0L) {
            HeaderAndAutoCompleted.setSelectedItem(this.autoCompleteAddress, address);
        }
        // Also runs for id 829's bit alone, so the address picker's editable state and the
        // same-address switch follow useSameAddress and accessPointEditable without a full rebind.
        // On a full pass, this boolean call comes after the checker set on the same picker above.
        if ((dirtyFlags & 0x10001000008L) != 0L) {
            HeaderView.setDidEditChecker(this.autoCompleteAddress, addressEditable);
            HeaderAndSwitchView.setValue(this.switchSameAddress, useSameAddress);
        }
        if ((dirtyFlags & 0x10000000808L) != 0L) {
            HeaderAndAutoCompleted.setSelectedItem(this.autoCompleteClient, selectedClient);
        }
        // Needs the full-rebind bit itself, so it runs from invalidateAll, including the
        // constructor's call, but not on a new view model. It attaches all nine listeners and sets
        // fixed texts, titles and flags that never depend on view model data.
        if ((0x10000000000L & dirtyFlags) != 0L) {
            HeaderAndAutoCompleted.setShowNew(this.autoCompleteClient, true);
            HeaderAndAutoCompleted.setShowNew(this.autoCompleteSite, true);
            HeaderAndSwitchView.setValueChangeListener(this.checkDistanceAutomaticSwitch, this.mCallback153);
            HeaderAndSwitchView.setValueChangeListener(this.checkDistanceSwitch, this.mCallback152);
            HeaderAndSliderView.setValueChangeListener(this.distanceSlider, this.mCallback154);
            // The slider's unit text is looked up through JWLocalizer from a string resource,
            // using the root view's context and no format arguments.
            HeaderAndSliderView.setTypeValue(this.distanceSlider,
                    JWLocalizer.get(R.string.accessPoint_distanceMeasureForRemoteControl, getRoot().getContext(),
                    new Object[0]));
            HeaderAndEditTextView.setValueChangeListener(this.editTextName, this.mCallback148);
            HeaderAndEditTextView.setValueChangeListener(this.editTextOtherType, this.mCallback150);
            HeaderAndEditTextView.setValueChangeListener(this.editTextSiteDescription, this.mCallback147);
            HeaderAndEditTextView.setValueChangeListener(this.editTextSiteName, this.mCallback146);
            // The access point form box gets only a title resource here; its enabled and next
            // flags come from the view model below. The site and place boxes, by contrast, are
            // fixed to enabled with next shown.
            this.formBoxAccessPoint.setTitleLabelResId(R.string.common_label_AUTOMATION);
            this.formBoxPlace.setIsEnabled(true);
            this.formBoxPlace.setShowNext(true);
            this.formBoxPlace.setTitleLabelResId(R.string.place);
            this.formBoxSite.setIsEnabled(true);
            this.formBoxSite.setShowNext(true);
            this.formBoxSite.setTitleLabelResId(R.string.common_label_SITE);
            HeaderAndDateTimeView.setDateValueChangeListener(this.mboundView19, this.mCallback151);
            HeaderAndSwitchView.setValueChangeListener(this.switchSameAddress, this.mCallback149);
        }
        if ((0x10000010008L & dirtyFlags) != 0L) {
            HeaderAndAutoCompleted.setSelectedItem(this.autoCompletePlace, place);
        }
        if ((dirtyFlags & 0x10000000088L) != 0L) {
            HeaderAndAutoCompleted.setSelectedItem(this.autoCompleteSite, selectedSite);
        }
        if ((0x10000000208L & dirtyFlags) != 0L) {
            HeaderAndAutoCompleted.setSelectedItem(this.autoCompleteSiteAddress, siteAddress);
        }
        // Distance group output: both controls share distanceControlsVisibility, and the check
        // switch gets the value computed before the visibility masking.
        if ((dirtyFlags & 0x10c00000008L) != 0L) {
            this.checkDistanceAutomaticSwitch.setVisibility(distanceControlsVisibility);
            HeaderAndSwitchView.setValue(this.checkDistanceSwitch, checkDistanceSwitchValue);
            this.distanceSlider.setVisibility(distanceControlsVisibility);
        }
        if ((0x11000000008L & dirtyFlags) != 0L) {
            HeaderAndSwitchView.setValue(this.checkDistanceAutomaticSwitch, checkDistanceAutomatically);
        }
        if ((0x10400000008L & dirtyFlags) != 0L) {
            // Refreshed only by id 132's bit 0x400000000, a new view model or a rebind; id 142's
            // bit alone does not reach this call.
            HeaderView.setDidEditChecker(this.checkDistanceSwitch, canEditSwitchDistance);
        }
        if ((0x12000000008L & dirtyFlags) != 0L) {
            HeaderAndSliderView.setMaxValue(this.distanceSlider, maxDistance);
        }
        if ((0x14000000008L & dirtyFlags) != 0L) {
            HeaderAndSliderView.setMinValue(this.distanceSlider, minDistance);
        }
        if ((dirtyFlags & 0x18000000008L) != 0L) {
            HeaderAndSliderView.setValue(this.distanceSlider, maximumDistanceOnRemoteControl);
        }
        if ((0x10000400008L & dirtyFlags) != 0L) {
            HeaderAndEditTextView.setValue(this.editTextName, accessPointName);
        }
        if ((0x10040000008L & dirtyFlags) != 0L) {
            this.editTextOtherType.setVisibility(otherTypeVisibility);
        }
        if ((0x10080000008L & dirtyFlags) != 0L) {
            HeaderAndEditTextView.setValue(this.editTextOtherType, accessPointOtherType);
        }
        if ((0x10000000408L & dirtyFlags) != 0L) {
            HeaderAndEditTextView.setValue(this.editTextSiteDescription, siteDescription);
        }
        if ((0x10000000108L & dirtyFlags) != 0L) {
            HeaderAndEditTextView.setValue(this.editTextSiteName, siteName);
        }
        // Each form box property follows one view model bit: the hint from the title, then
        // enabled, the check mark from the okay flag, next from the savable flag, and the red
        // border from the error flag.
        if ((dirtyFlags & 0x10000020008L) != 0L) {
            this.formBoxAccessPoint.setHint(accessPointFormBoxTitle);
        }
        if ((dirtyFlags & 0x10000040008L) != 0L) {
            this.formBoxAccessPoint.setIsEnabled(accessPointFormBoxEnabled);
        }
        if ((0x10000080008L & dirtyFlags) != 0L) {
            this.formBoxAccessPoint.setShowCheck(accessPointFormBoxOkay);
        }
        if ((0x10000100008L & dirtyFlags) != 0L) {
            this.formBoxAccessPoint.setShowNext(accessPointFormBoxSavable);
        }
        if ((0x10000200008L & dirtyFlags) != 0L) {
            this.formBoxAccessPoint.setShowRedBorder(accessPointFormBoxInError);
        }
        if ((0x10000002008L & dirtyFlags) != 0L) {
            this.formBoxPlace.setHint(placeFormBoxTitle);
        }
        if ((0x10000004008L & dirtyFlags) != 0L) {
            this.formBoxPlace.setShowCheck(placeFormBoxOkay);
        }
        if ((dirtyFlags & 0x10000008008L) != 0L) {
            this.formBoxPlace.setShowRedBorder(placeFormBoxInError);
        }
        if ((0x10000000018L & dirtyFlags) != 0L) {
            this.formBoxSite.setHint(siteFormBoxTitle);
        }
        if ((0x10000000028L & dirtyFlags) != 0L) {
            this.formBoxSite.setShowCheck(siteFormBoxOkay);
        }
        if ((0x10000000048L & dirtyFlags) != 0L) {
            this.formBoxSite.setShowRedBorder(siteFormBoxInError);
        }
        if ((0x10200000008L & dirtyFlags) != 0L) {
            // The date view takes the access point's installation date, which is null when the
            // access point is missing.
            HeaderAndDateTimeView.setValue(this.mboundView19, installationDate);
        }
        if ((0x10000001008L & dirtyFlags) != 0L) {
            // The place layout and each spinner follow their own flag's bit. With no view model,
            // any of these setters that runs receives 8.
            this.mboundView7.setVisibility(placeVisibility);
        }
        if ((0x10004000008L & dirtyFlags) != 0L) {
            this.spinnerCategory.setVisibility(categoryVisibility);
        }
        if ((0x10020000008L & dirtyFlags) != 0L) {
            this.spinnerFirmwares.setVisibility(firmwareVisibility);
        }
        if ((0x10100000008L & dirtyFlags) != 0L) {
            this.spinnerTimeZones.setVisibility(timezoneVisibility);
        }
        if ((0x10010000008L & dirtyFlags) != 0L) {
            this.spinnerTypes.setVisibility(typeVisibility);
        }
        if ((dirtyFlags & 0x10008000008L) != 0L) {
            this.spinnerTypology.setVisibility(typologyVisibility);
        }
        if ((dirtyFlags & 0x10000800008L) != 0L) {
            this.switchSameAddress.setVisibility(useSameAddressVisibility);
        }
        // The included form boxes run their own pending bindings last, so the hints, flags and
        // titles set above reach their views in this same pass.
        executeBindingsOn(formBoxSite);
        executeBindingsOn(formBoxPlace);
        executeBindingsOn(formBoxAccessPoint);

    }
    // callback impls
    @Override
    public final void _internalCallbackOnValueChanged(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dorrodor.edititem.accesspoint.AccessPointEditItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Text edits by source id: 3 goes to setName, 5 to setOtherType, 1 to setSiteName and 2 to
        // setSiteDescription. mViewModel is read once into a local above, so the null check and
        // the call see the same object. With no view model the edit is dropped, and any other id
        // is ignored.
        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setName(((java.lang.String) callbackArg_0));
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setOtherType(((java.lang.String) callbackArg_0));
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setSiteName(((java.lang.String) callbackArg_0));
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setSiteDescription(((java.lang.String) callbackArg_0));
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnChecked(int sourceId , boolean callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dorrodor.edititem.accesspoint.AccessPointEditItemViewModel viewModel = mViewModel;



        // Switch changes by source id: 7 goes to setCheckDistanceEnabled, 4 to setSameAddress and
        // 8 to setCheckDistanceAutomatically. Other ids are ignored, and a null view model drops
        // the change.
        switch(sourceId) {
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setCheckDistanceEnabled(((boolean) callbackArg_0));
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setSameAddress(((boolean) callbackArg_0));
                }
                break;
            }
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setCheckDistanceAutomatically(((boolean) callbackArg_0));
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnDateValueChanged(int sourceId , DateTime callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dorrodor.edititem.accesspoint.AccessPointEditItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only the installation date view uses this callback (source 6), so sourceId is not
        // checked; a null date is passed to setInstallationDate unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.setInstallationDate(((DateTime) callbackArg_0));
        }
    }
    @Override
    public final void _internalCallbackOnValueChanged1(int sourceId , int callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dorrodor.edititem.accesspoint.AccessPointEditItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only the distance slider uses this callback (source 9), so sourceId is not checked; the
        // int goes straight to setMaximumDistanceOnRemoteControl.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.setMaximumDistanceOnRemoteControl(((int) callbackArg_0));
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the three included form box bindings as well, so they observe
        // with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        formBoxSite.setLifecycleOwner(lifecycleOwner);
        formBoxPlace.setLifecycleOwner(lifecycleOwner);
        formBoxAccessPoint.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // 35 slots in all. The three form_box includes go into root views 0, 1 and 7 at slots 25,
        // 23 and 24, matching the form box bindings passed to the superclass.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"form_box"},
            new int[] {25},
            new int[] {com.dorrodor.R.layout.form_box});
        sIncludes.setIncludes(1, 
            new String[] {"form_box"},
            new int[] {23},
            new int[] {com.dorrodor.R.layout.form_box});
        sIncludes.setIncludes(7, 
            new String[] {"form_box"},
            new int[] {24},
            new int[] {com.dorrodor.R.layout.form_box});
        // Views 26 to 34 are found by id rather than by a bound expression. This table lets
        // mapBindings put them in their slots, including the map view at 33.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inner_form_layout_container_site, 26);
        sViewsWithIds.put(R.id.expandable_layout_site, 27);
        sViewsWithIds.put(R.id.child_container_site, 28);
        sViewsWithIds.put(R.id.expandable_layout_client, 29);
        sViewsWithIds.put(R.id.child_container_client, 30);
        sViewsWithIds.put(R.id.inner_form_layout_container_place, 31);
        sViewsWithIds.put(R.id.inner_form_layout_container_access_point, 32);
        sViewsWithIds.put(R.id.map_view, 33);
        sViewsWithIds.put(R.id.child_container, 34);
    }
    /**
     * Date view at slot 19. Its visibility follows isInstallationDateVisible, its value is the
     * installation date, and its date listener is source 6.
     */
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndDateTimeView mboundView19;
}
