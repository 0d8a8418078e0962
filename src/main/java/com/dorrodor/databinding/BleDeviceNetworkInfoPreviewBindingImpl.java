/*
 * Keeps a screen of label-and-value rows in step with a NetworkSetupViewModel: network and
 * connection status, addresses, mobile identifiers, MAC addresses, broker settings and up to four
 * access-point entries. The constructor captures 34 views from the inflated layout and schedules a
 * full bind. setViewModel, or setVariable with id 847, installs the model and observes it in local
 * slot 0. Property changes arrive through onFieldChange, where onChangeViewModel turns each field
 * id into one bit of mDirtyFlags. executeBindings then takes and clears those bits under the
 * object's lock, calls only the getters whose bits are set, and writes values and visibility to
 * the matching views.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.common.view.components.HeaderAndButtonView;
import com.dorrodor.common.view.components.HeaderView;

/**
 * Binds one NetworkSetupViewModel to the layout. The superclass holds the root swipeRefreshLayout,
 * the four diagnosticAccessPoint views and mViewModel. This class adds the remaining bound views
 * and the dirty-bit bookkeeping that decides which views are rewritten on each pass.
 */
public class BleDeviceNetworkInfoPreviewBindingImpl extends BleDeviceNetworkInfoPreviewBinding  {

    /**
     * Stays null and is passed to mapBindings, so the layout is mapped without any included-layout
     * descriptions.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Also null when handed to mapBindings, so no view is located through an extra id table. Every
     * view kept here comes from an index in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are fixed once in this static block and shared by every instance, because
        // the layout shape never changes between instances.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView14;
    /**
     * Views 15, 20 and 24 are SCTextViews. executeBindings only ever sets their visibility and
     * never gives them a value.
     */
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView15;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView16;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView17;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView18;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView19;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView2;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView20;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView21;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView22;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView23;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView24;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView25;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView26;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView27;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView28;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView29;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView3;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView30;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView31;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView32;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView33;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView4;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView5;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView6;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView7;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView8;
    @NonNull
    private final com.dorrodor.common.view.components.HeaderAndButtonView mboundView9;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. It maps the root's view tree into an array and delegates to the private
     * constructor, which pulls each view out by index.
     */
    public BleDeviceNetworkInfoPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array length. mapBindings fills indexes 0 to 33, and index 0 holds the root
        // SwipeRefreshLayout that the superclass receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped array. Every index cast below must match the actual view type in the
     * layout at that position, or Java throws ClassCastException while the binding is being built.
     */
    private BleDeviceNetworkInfoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields for the base class. Only slot 0 exists,
        // which setViewModel registers and onFieldChange handles. Indexes 10 to 13 become
        // diagnosticAccessPoint0 to 3, and index 0 becomes swipeRefreshLayout.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[10]
            , (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[11]
            , (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[12]
            , (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Resets the tags of the four superclass views once they are held in fields, so the tags
        // that located them during mapping no longer sit on the views.
        this.diagnosticAccessPoint0.setTag(null);
        this.diagnosticAccessPoint1.setTag(null);
        this.diagnosticAccessPoint2.setTag(null);
        this.diagnosticAccessPoint3.setTag(null);
        // The pattern repeats for every index: cast the mapped view into its field, then clear its
        // tag. The fields are final, so each is assigned exactly once here.
        this.mboundView1 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[14];
        this.mboundView14.setTag(null);
        // Index 15 is cast to SCTextView rather than HeaderAndButtonView. Indexes 20 and 24 below
        // follow the same pattern.
        this.mboundView15 = (com.dorrodor.common.view.components.SCTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.dorrodor.common.view.components.SCTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.dorrodor.common.view.components.SCTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[9];
        this.mboundView9.setTag(null);
        // The root is handled last among the views. Its tag is cleared like the others before
        // setRootTag attaches this binding to it.
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the root
        // alone.
        setRootTag(root);
        // Runs only after every view field is assigned, so a scheduled bind never touches an
        // unassigned field. It also replaces the -1L initial value of mDirtyFlags with the single
        // full-refresh bit.
        invalidateAll();
    }

    /**
     * Forces every bound view to be rewritten on the next pass, for example after construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are dropped. Nothing is lost by
                // this: bit 41 (0x20000000000) appears in every mask in executeBindings, so this
                // one bit selects every getter read and every view write.
                mDirtyFlags = 0x20000000000L;
        }
        // Schedules executeBindings through the base class, so no view is changed directly from
        // this call.
        requestRebind();
    }

    /**
     * Reports whether a bind is waiting, based only on mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. That includes -1L before the constructor's invalidateAll and a
            // single field bit set by onChangeViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when mDirtyFlags is exactly 0, which is the state executeBindings leaves
        // once it has taken the bits.
        return false;
    }

    /**
     * Generic setter used by code that knows only a variable id. It returns whether this layout
     * owns that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and is turned false only for ids this layout does not use.
        boolean variableSet = true;
        // 847: viewModel
        if (847 == variableId) {
            // Id 847 is the layout's viewModel variable. A non-null object of any other type
            // passed with this id makes the cast throw ClassCastException.
            setViewModel((com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and reports false, so the caller can tell
            // the variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Installs a new model, or null, and marks every model-backed view for refresh.
     */
    @Override
    public void setViewModel(@Nullable com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel ViewModel) {
        // Ties the model to local slot 0, so its property callbacks come back through
        // onFieldChange with localFieldId 0. This must stay paired with the count of 1 passed to
        // the superclass.
        updateRegistration(0, ViewModel);
        // The field is assigned before the dirty bit is set, so the bind that follows reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is part of every update mask, so swapping models re-reads every getter. With a
            // null model every local keeps its default: strings stay null and booleans false. The
            // rows tied to the isGSM-true visibility value are then hidden, the rows tied to the
            // negated value are shown, and the Wi-Fi row is hidden.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 847, the same id setVariable accepts.
        notifyPropertyChanged(847);
        // Schedules the rebind. The view writes happen later in executeBindings, not inside this
        // setter.
        super.requestRebind();
    }

    /**
     * Callback from the base class when an observed object in a local slot reports a change. A
     * true result marks the change as relevant, which leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so only case 0 is handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel) object, fieldId);
        }
        // Changes from any other slot are ignored and report false, so no rebind follows.
        return false;
    }
    /**
     * Maps a property-change id from the model to one dirty bit, and returns true when the id is
     * one this layout displays. The flag map at the end of the class names the property behind
     * each bit.
     */
    private boolean onChangeViewModel(com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel ViewModel, int fieldId) {
        // Field id 0 marks the model as changed as a whole. It sets bit 0, which is present in
        // every mask, so every getter is called again on the next bind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 245) {
            // Field id 245 sets bit 1 (0x2). In executeBindings only mask 0x20000000003 includes
            // it, so just getDiagnosticNetworkType is called again and only mboundView1 is
            // rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 353) {
            // Field id 353 sets bit 5 (0x20), the isGSM bit. It is the widest single change,
            // because it recomputes the visibility values written to 17 views.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 248) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 859) {
            // Field id 859 sets bit 8 (0x100). That bit only re-reads isWiFiModeSelected and
            // rewrites mboundView7's visibility; the value of that row is rewritten only under bit
            // 9.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 688) {
            // Field id 688 sets bit 9 (0x200). That re-reads getSelectedWiFiName for mboundView7's
            // value without touching its visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 241) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 236) {
            // Field ids 236, 228 and 232 set bits 12, 13 and 14. These feed
            // diagnosticAccessPoint0's visibility, value and label respectively, so each can
            // change without rewriting the other two.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 228) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 232) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 229) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 230) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 234) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 65) {
            // Field id 65 sets bit 25 (0x2000000). Mask 0x20002000001 then re-reads getAssignedIp
            // and writes it to mboundView16 alone.
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 516) {
            // Field id 516 sets bit 29 (0x20000000). That selects getMobileICCID for mboundView21.
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 517) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 518) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == 483) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == 488) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == 485) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        else if (fieldId == 109) {
            // Field id 109 sets bit 40 (0x10000000000), the highest bit any field id reaches. It
            // drives getBrokerUsername into mboundView33. Bit 41 above it is set only by
            // invalidateAll.
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        // An unrecognised field id sets no bit and returns false, so a change to a property this
        // layout does not show causes no rebind.
        return false;
    }

    /**
     * Applies pending changes to the views. Each getter and each view write runs only when its
     * mask overlaps the bits taken at the start.
     */
    @Override
    protected void executeBindings() {
        // A local copy of the bits, so extra bits can be added below without touching the shared
        // field.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the shared bits inside one synchronized block means a change
            // reported during this pass sets a fresh bit in mDirtyFlags. That change then gets its
            // own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at its Java default: null for strings, false for booleans, 0 for
        // ints. These defaults are what reach the views when the model is null.
        java.lang.String viewModelDiagnosticNetworkType = null;
        java.lang.String viewModelMacBLE = null;
        java.lang.String viewModelSelectedWiFiName = null;
        java.lang.String viewModelDiagnosticSignalPowerRssi = null;
        java.lang.String viewModelMobileIMSI = null;
        java.lang.String viewModelMobileICCID = null;
        java.lang.String viewModelApnUrl = null;
        java.lang.String viewModelDiagnosticBitErrorRatio = null;
        java.lang.String viewModelMacETH = null;
        java.lang.String viewModelDiagnosticAccessPointTitle3 = null;
        boolean viewModelIsGSM = false;
        boolean notViewModelIsGSM = false;
        int viewModelIsGsmViewVISIBLEViewGONE = 0;
        int viewModelIsGsmViewGONEViewVISIBLE = 0;
        int viewModelIsGsmViewGONEViewGONE = 0;
        java.lang.String viewModelDiagnosticAccessPointTitle1 = null;
        java.lang.String viewModelApnUsername = null;
        java.lang.String viewModelBrokerUrl = null;
        java.lang.String viewModelAssignedIp = null;
        java.lang.String viewModelBrokerUsername = null;
        boolean viewModelIsDiagnosticAccessPointVisible2 = false;
        int viewModelIsDiagnosticAccessPointVisible2ViewGONEViewGONE = 0;
        boolean viewModelIsDiagnosticAccessPointVisible0 = false;
        int viewModelIsDiagnosticAccessPointVisible0ViewGONEViewGONE = 0;
        java.lang.String viewModelMqttStatus = null;
        java.lang.String viewModelDiagnosticOperatorType = null;
        boolean viewModelIsWiFiModeSelected = false;
        int viewModelIsWiFiModeSelectedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDiagnosticAccessPointStatus3 = null;
        java.lang.String viewModelDiagnosticOperator = null;
        java.lang.String viewModelDiagnosticAccessPointStatus1 = null;
        java.lang.String viewModelDiagnosticIp = null;
        java.lang.String viewModelBrokerPrivateUrl = null;
        java.lang.String viewModelAssignedDns = null;
        java.lang.String viewModelDiagnosticNumberOfUsersInWhitelist = null;
        java.lang.String viewModelDiagnosticAccessPointTitle2 = null;
        java.lang.String viewModelDiagnosticAccessPointTitle0 = null;
        java.lang.String viewModelBrokerPort = null;
        java.lang.String viewModelMacWIFI = null;
        boolean viewModelIsDiagnosticAccessPointVisible3 = false;
        int viewModelIsDiagnosticAccessPointVisible3ViewGONEViewGONE = 0;
        java.lang.String viewModelMobileIMEI = null;
        boolean viewModelIsDiagnosticAccessPointVisible1 = false;
        int viewModelIsDiagnosticAccessPointVisible1ViewGONEViewGONE = 0;
        java.lang.String viewModelAssignedMask = null;
        java.lang.String viewModelNetworkStatus = null;
        java.lang.String viewModelAssignedGateway = null;
        java.lang.String viewModelDiagnosticAccessPointStatus2 = null;
        java.lang.String viewModelDiagnosticAccessPointStatus0 = null;
        // mViewModel is read once into a local, so all getters in one pass use the same model even
        // if setViewModel runs on another thread meanwhile.
        com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel viewModel = mViewModel;

        // 0x3ffffffffff covers bits 0 through 41, meaning every field bit plus the full-refresh
        // bit. When none of them is set, every read is skipped.
        if ((dirtyFlags & 0x3ffffffffffL) != 0) {


            // Each read uses the same mask as the view write further down that consumes it. That
            // pairing must hold when editing: a write without a matching read would push the
            // default null or false into the view.
            if ((dirtyFlags & 0x20000000003L) != 0) {

                    // With a null model the getter is skipped and the local stays null. A bit-0 or
                    // bit-41 pass then writes null into mboundView1.
                    if (viewModel != null) {
                        // read viewModel.diagnosticNetworkType
                        viewModelDiagnosticNetworkType = viewModel.getDiagnosticNetworkType();
                    }
            }
            if ((dirtyFlags & 0x20400000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.macBLE
                        viewModelMacBLE = viewModel.getMacBLE();
                    }
            }
            if ((dirtyFlags & 0x20000000201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedWiFiName
                        viewModelSelectedWiFiName = viewModel.getSelectedWiFiName();
                    }
            }
            if ((dirtyFlags & 0x20000000401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.diagnosticSignalPowerRssi
                        viewModelDiagnosticSignalPowerRssi = viewModel.getDiagnosticSignalPowerRssi();
                    }
            }
            if ((dirtyFlags & 0x20080000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileIMSI
                        viewModelMobileIMSI = viewModel.getMobileIMSI();
                    }
            }
            if ((dirtyFlags & 0x20020000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileICCID
                        viewModelMobileICCID = viewModel.getMobileICCID();
                    }
            }
            if ((dirtyFlags & 0x20100000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.apnUrl
                        viewModelApnUrl = viewModel.getApnUrl();
                    }
            }
            if ((dirtyFlags & 0x20000000801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.diagnosticBitErrorRatio
                        viewModelDiagnosticBitErrorRatio = viewModel.getDiagnosticBitErrorRatio();
                    }
            }
            if ((dirtyFlags & 0x21000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.macETH
                        viewModelMacETH = viewModel.getMacETH();
                    }
            }
            if ((dirtyFlags & 0x20000800001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.diagnosticAccessPointTitle3
                        viewModelDiagnosticAccessPointTitle3 = viewModel.getDiagnosticAccessPointTitle3();
                    }
            }
            // isGSM feeds two visibility ints. For example, when it is true,
            // viewModelIsGsmViewVISIBLEViewGONE is VISIBLE and viewModelIsGsmViewGONEViewVISIBLE
            // is GONE; when it is false, or the model is null, the two swap.
            if ((dirtyFlags & 0x20000000021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGSM
                        viewModelIsGSM = viewModel.isGSM();
                    }
                if((dirtyFlags & 0x20000000021L) != 0) {
                    if(viewModelIsGSM) {
                            // The taken branch is recorded in high bits of the local copy only,
                            // never in mDirtyFlags. The flag map lists them as the isGSM branch
                            // bits.
                            dirtyFlags |= 0x2800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1400000000000L;
                    }
                }


                    // read isGSM ? View.VISIBLE : View.GONE
                    viewModelIsGsmViewVISIBLEViewGONE = ((viewModelIsGSM) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // The negation is computed once here and reused for the second visibility
                    // value, so both values come from the same isGSM read.
                    notViewModelIsGSM = !viewModelIsGSM;
                if((dirtyFlags & 0x20000000021L) != 0) {
                    if(notViewModelIsGSM) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }


                    // read !isGSM ? View.VISIBLE : View.GONE
                    viewModelIsGsmViewGONEViewVISIBLE = ((notViewModelIsGSM) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // both branches of this isGSM condition hide the view
                    viewModelIsGsmViewGONEViewGONE = android.view.View.GONE;
            }
            if ((dirtyFlags & 0x20000020001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.diagnosticAccessPointTitle1
                        viewModelDiagnosticAccessPointTitle1 = viewModel.getDiagnosticAccessPointTitle1();
                    }
            }
            if ((dirtyFlags & 0x20200000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.apnUsername
                        viewModelApnUsername = viewModel.getApnUsername();
                    }
            }
            if ((dirtyFlags & 0x22000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brokerUrl
                        viewModelBrokerUrl = viewModel.getBrokerUrl();
                    }
            }
            if ((dirtyFlags & 0x20002000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.assignedIp
                        viewModelAssignedIp = viewModel.getAssignedIp();
                    }
            }
            if ((dirtyFlags & 0x30000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brokerUsername
                        viewModelBrokerUsername = viewModel.getBrokerUsername();
                    }
            }
            // Same shape as the other access-point blocks: one boolean read under bits 41, 18 and
            // 0, branch bits recorded, then the visibility int for diagnosticAccessPoint2.
            if ((dirtyFlags & 0x20000040001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDiagnosticAccessPointVisible2
                        viewModelIsDiagnosticAccessPointVisible2 = viewModel.isDiagnosticAccessPointVisible2();
                    }
                if((dirtyFlags & 0x20000040001L) != 0) {
                    if(viewModelIsDiagnosticAccessPointVisible2) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
                    // both branches of this condition hide the view
                    viewModelIsDiagnosticAccessPointVisible2ViewGONEViewGONE = android.view.View.GONE;
            }
            if ((dirtyFlags & 0x20000001001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDiagnosticAccessPointVisible0
                        viewModelIsDiagnosticAccessPointVisible0 = viewModel.isDiagnosticAccessPointVisible0();
                    }
                if((dirtyFlags & 0x20000001001L) != 0) {
                    if(viewModelIsDiagnosticAccessPointVisible0) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                    viewModelIsDiagnosticAccessPointVisible0ViewGONEViewGONE = android.view.View.GONE;
            }
            // The local named viewModelMqttStatus holds getDiagnosticMqttConnectionStatus,
            // selected by bit 3 (field id 243), and ends up in mboundView3.
            if ((dirtyFlags & 0x20000000009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.diagnosticMqttConnectionStatus
                        viewModelMqttStatus = viewModel.getDiagnosticMqttConnectionStatus();
                    }
            }
            if ((dirtyFlags & 0x20000000081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.diagnosticOperatorType
                        viewModelDiagnosticOperatorType = viewModel.getDiagnosticOperatorType();
                    }
            }
            // Bit 8 alone controls whether mboundView7 is shown. For example, isWiFiModeSelected
            // true gives VISIBLE and false gives GONE, with false also being the result when no
            // model is set.
            if ((dirtyFlags & 0x20000000101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWiFiModeSelected
                        viewModelIsWiFiModeSelected = viewModel.isWiFiModeSelected();
                    }
                if((dirtyFlags & 0x20000000101L) != 0) {
                    if(viewModelIsWiFiModeSelected) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }


                    // read isWiFiModeSelected ? View.VISIBLE : View.GONE
                    viewModelIsWiFiModeSelectedViewVISIBLEViewGONE = viewModelIsWiFiModeSelected ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x20000400001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.diagnosticAccessPointStatus3
                        viewModelDiagnosticAccessPointStatus3 = viewModel.getDiagnosticAccessPointStatus3();
                    }
            }
            if ((dirtyFlags & 0x20000000041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.diagnosticOperator
                        viewModelDiagnosticOperator = viewModel.getDiagnosticOperator();
                    }
            }
            if ((dirtyFlags & 0x20000010001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.diagnosticAccessPointStatus1
                        viewModelDiagnosticAccessPointStatus1 = viewModel.getDiagnosticAccessPointStatus1();
                    }
            }
            if ((dirtyFlags & 0x20000000011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.diagnosticIp
                        viewModelDiagnosticIp = viewModel.getDiagnosticIp();
                    }
            }
            if ((dirtyFlags & 0x24000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brokerPrivateUrl
                        viewModelBrokerPrivateUrl = viewModel.getBrokerPrivateUrl();
                    }
            }
            if ((dirtyFlags & 0x20010000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.assignedDns
                        viewModelAssignedDns = viewModel.getAssignedDns();
                    }
            }
            if ((dirtyFlags & 0x20001000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.diagnosticNumberOfUsersInWhitelist
                        viewModelDiagnosticNumberOfUsersInWhitelist = viewModel.getDiagnosticNumberOfUsersInWhitelist();
                    }
            }
            if ((dirtyFlags & 0x20000100001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.diagnosticAccessPointTitle2
                        viewModelDiagnosticAccessPointTitle2 = viewModel.getDiagnosticAccessPointTitle2();
                    }
            }
            if ((dirtyFlags & 0x20000004001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.diagnosticAccessPointTitle0
                        viewModelDiagnosticAccessPointTitle0 = viewModel.getDiagnosticAccessPointTitle0();
                    }
            }
            if ((dirtyFlags & 0x28000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brokerPort
                        viewModelBrokerPort = viewModel.getBrokerPort();
                    }
            }
            if ((dirtyFlags & 0x20800000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.macWIFI
                        viewModelMacWIFI = viewModel.getMacWIFI();
                    }
            }
            if ((dirtyFlags & 0x20000200001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDiagnosticAccessPointVisible3
                        viewModelIsDiagnosticAccessPointVisible3 = viewModel.isDiagnosticAccessPointVisible3();
                    }
                if((dirtyFlags & 0x20000200001L) != 0) {
                    if(viewModelIsDiagnosticAccessPointVisible3) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                    viewModelIsDiagnosticAccessPointVisible3ViewGONEViewGONE = android.view.View.GONE;
            }
            if ((dirtyFlags & 0x20040000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileIMEI
                        viewModelMobileIMEI = viewModel.getMobileIMEI();
                    }
            }
            if ((dirtyFlags & 0x20000008001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDiagnosticAccessPointVisible1
                        viewModelIsDiagnosticAccessPointVisible1 = viewModel.isDiagnosticAccessPointVisible1();
                    }
                if((dirtyFlags & 0x20000008001L) != 0) {
                    if(viewModelIsDiagnosticAccessPointVisible1) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                    viewModelIsDiagnosticAccessPointVisible1ViewGONEViewGONE = android.view.View.GONE;
            }
            if ((dirtyFlags & 0x20004000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.assignedMask
                        viewModelAssignedMask = viewModel.getAssignedMask();
                    }
            }
            // The local viewModelNetworkStatus reads getDiagnosticNetworkConnectionStatus,
            // selected by bit 2 (field id 244), and is written to mboundView2.
            if ((dirtyFlags & 0x20000000005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.diagnosticNetworkConnectionStatus
                        viewModelNetworkStatus = viewModel.getDiagnosticNetworkConnectionStatus();
                    }
            }
            if ((dirtyFlags & 0x20008000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.assignedGateway
                        viewModelAssignedGateway = viewModel.getAssignedGateway();
                    }
            }
            if ((dirtyFlags & 0x20000080001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.diagnosticAccessPointStatus2
                        viewModelDiagnosticAccessPointStatus2 = viewModel.getDiagnosticAccessPointStatus2();
                    }
            }
            if ((dirtyFlags & 0x20000002001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.diagnosticAccessPointStatus0
                        viewModelDiagnosticAccessPointStatus0 = viewModel.getDiagnosticAccessPointStatus0();
                    }
            }
        }
        // View writes start here. Each test repeats the mask of the read that filled its local, so
        // a view is touched only when its value was refreshed in this pass.
        if ((dirtyFlags & 0x20000001001L) != 0) {

            this.diagnosticAccessPoint0.setVisibility(viewModelIsDiagnosticAccessPointVisible0ViewGONEViewGONE);
        }
        // diagnosticAccessPoint0 takes three separately masked updates: visibility under bit 12,
        // value under bit 13 and label under bit 14.
        if ((dirtyFlags & 0x20000002001L) != 0) {

            HeaderAndButtonView.setValue(this.diagnosticAccessPoint0, viewModelDiagnosticAccessPointStatus0);
        }
        if ((dirtyFlags & 0x20000004001L) != 0) {

            HeaderView.setLabel(this.diagnosticAccessPoint0, viewModelDiagnosticAccessPointTitle0);
        }
        if ((dirtyFlags & 0x20000008001L) != 0) {

            this.diagnosticAccessPoint1.setVisibility(viewModelIsDiagnosticAccessPointVisible1ViewGONEViewGONE);
        }
        if ((dirtyFlags & 0x20000010001L) != 0) {

            HeaderAndButtonView.setValue(this.diagnosticAccessPoint1, viewModelDiagnosticAccessPointStatus1);
        }
        if ((dirtyFlags & 0x20000020001L) != 0) {

            HeaderView.setLabel(this.diagnosticAccessPoint1, viewModelDiagnosticAccessPointTitle1);
        }
        if ((dirtyFlags & 0x20000040001L) != 0) {

            this.diagnosticAccessPoint2.setVisibility(viewModelIsDiagnosticAccessPointVisible2ViewGONEViewGONE);
        }
        if ((dirtyFlags & 0x20000080001L) != 0) {

            HeaderAndButtonView.setValue(this.diagnosticAccessPoint2, viewModelDiagnosticAccessPointStatus2);
        }
        if ((dirtyFlags & 0x20000100001L) != 0) {

            HeaderView.setLabel(this.diagnosticAccessPoint2, viewModelDiagnosticAccessPointTitle2);
        }
        if ((dirtyFlags & 0x20000200001L) != 0) {

            this.diagnosticAccessPoint3.setVisibility(viewModelIsDiagnosticAccessPointVisible3ViewGONEViewGONE);
        }
        if ((dirtyFlags & 0x20000400001L) != 0) {

            HeaderAndButtonView.setValue(this.diagnosticAccessPoint3, viewModelDiagnosticAccessPointStatus3);
        }
        if ((dirtyFlags & 0x20000800001L) != 0) {

            HeaderView.setLabel(this.diagnosticAccessPoint3, viewModelDiagnosticAccessPointTitle3);
        }
        // Bit 1 or a full refresh rewrites the network type row. A null result is passed through
        // unchanged.
        if ((dirtyFlags & 0x20000000003L) != 0) {

            HeaderAndButtonView.setValue(this.mboundView1, viewModelDiagnosticNetworkType);
        }
        if ((dirtyFlags & 0x20001000001L) != 0) {

            HeaderAndButtonView.setValue(this.mboundView14, viewModelDiagnosticNumberOfUsersInWhitelist);
        }
        // One isGSM pass changes 17 views. For example, with isGSM true, views 20 to 26, 31 and 5
        // become VISIBLE, views 15 to 19, 28 and 29 become GONE, and view 6 is set to GONE.
        if ((dirtyFlags & 0x20000000021L) != 0) {

            // Views 15 to 19 use the negated value, so they show only when isGSM is false.
            this.mboundView15.setVisibility(viewModelIsGsmViewGONEViewVISIBLE);
            this.mboundView16.setVisibility(viewModelIsGsmViewGONEViewVISIBLE);
            this.mboundView17.setVisibility(viewModelIsGsmViewGONEViewVISIBLE);
            this.mboundView18.setVisibility(viewModelIsGsmViewGONEViewVISIBLE);
            this.mboundView19.setVisibility(viewModelIsGsmViewGONEViewVISIBLE);
            // Views 20 to 26 use the direct value, so they show only when isGSM is true.
            this.mboundView20.setVisibility(viewModelIsGsmViewVISIBLEViewGONE);
            this.mboundView21.setVisibility(viewModelIsGsmViewVISIBLEViewGONE);
            this.mboundView22.setVisibility(viewModelIsGsmViewVISIBLEViewGONE);
            this.mboundView23.setVisibility(viewModelIsGsmViewVISIBLEViewGONE);
            this.mboundView24.setVisibility(viewModelIsGsmViewVISIBLEViewGONE);
            this.mboundView25.setVisibility(viewModelIsGsmViewVISIBLEViewGONE);
            this.mboundView26.setVisibility(viewModelIsGsmViewVISIBLEViewGONE);
            // MAC rows 28 and 29 follow the negated value, while 27 (macBLE) never has its
            // visibility set by this class.
            this.mboundView28.setVisibility(viewModelIsGsmViewGONEViewVISIBLE);
            this.mboundView29.setVisibility(viewModelIsGsmViewGONEViewVISIBLE);
            // Broker row 31 shows only for GSM. The other broker rows, 30, 32 and 33, get values
            // but never a visibility change here.
            this.mboundView31.setVisibility(viewModelIsGsmViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelIsGsmViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelIsGsmViewGONEViewGONE);
        }
        // Views 16 to 19 receive their values here under bits 25 to 28 and their visibility above
        // under bit 5. Changing the assigned IP therefore does not recompute visibility, and the
        // reverse also holds.
        if ((dirtyFlags & 0x20002000001L) != 0) {

            HeaderAndButtonView.setValue(this.mboundView16, viewModelAssignedIp);
        }
        if ((dirtyFlags & 0x20004000001L) != 0) {

            HeaderAndButtonView.setValue(this.mboundView17, viewModelAssignedMask);
        }
        if ((dirtyFlags & 0x20008000001L) != 0) {

            HeaderAndButtonView.setValue(this.mboundView18, viewModelAssignedGateway);
        }
        if ((dirtyFlags & 0x20010000001L) != 0) {

            HeaderAndButtonView.setValue(this.mboundView19, viewModelAssignedDns);
        }
        // The network connection status reaches mboundView2 under bit 2.
        if ((dirtyFlags & 0x20000000005L) != 0) {

            HeaderAndButtonView.setValue(this.mboundView2, viewModelNetworkStatus);
        }
        if ((dirtyFlags & 0x20020000001L) != 0) {

            HeaderAndButtonView.setValue(this.mboundView21, viewModelMobileICCID);
        }
        if ((dirtyFlags & 0x20040000001L) != 0) {

            HeaderAndButtonView.setValue(this.mboundView22, viewModelMobileIMEI);
        }
        if ((dirtyFlags & 0x20080000001L) != 0) {

            HeaderAndButtonView.setValue(this.mboundView23, viewModelMobileIMSI);
        }
        if ((dirtyFlags & 0x20100000001L) != 0) {

            HeaderAndButtonView.setValue(this.mboundView25, viewModelApnUrl);
        }
        if ((dirtyFlags & 0x20200000001L) != 0) {

            HeaderAndButtonView.setValue(this.mboundView26, viewModelApnUsername);
        }
        // mboundView27 receives macBLE under bit 34. It is the only MAC row without a visibility
        // binding.
        if ((dirtyFlags & 0x20400000001L) != 0) {

            HeaderAndButtonView.setValue(this.mboundView27, viewModelMacBLE);
        }
        if ((dirtyFlags & 0x20800000001L) != 0) {

            HeaderAndButtonView.setValue(this.mboundView28, viewModelMacWIFI);
        }
        if ((dirtyFlags & 0x21000000001L) != 0) {

            HeaderAndButtonView.setValue(this.mboundView29, viewModelMacETH);
        }
        // Bit 3 carries the MQTT connection status into mboundView3.
        if ((dirtyFlags & 0x20000000009L) != 0) {

            HeaderAndButtonView.setValue(this.mboundView3, viewModelMqttStatus);
        }
        if ((dirtyFlags & 0x22000000001L) != 0) {

            HeaderAndButtonView.setValue(this.mboundView30, viewModelBrokerUrl);
        }
        if ((dirtyFlags & 0x24000000001L) != 0) {

            // The private broker URL is written under bit 38 whatever the GSM state. Whether it is
            // seen depends on the isGSM visibility set earlier.
            HeaderAndButtonView.setValue(this.mboundView31, viewModelBrokerPrivateUrl);
        }
        if ((dirtyFlags & 0x28000000001L) != 0) {

            HeaderAndButtonView.setValue(this.mboundView32, viewModelBrokerPort);
        }
        if ((dirtyFlags & 0x30000000001L) != 0) {

            HeaderAndButtonView.setValue(this.mboundView33, viewModelBrokerUsername);
        }
        if ((dirtyFlags & 0x20000000011L) != 0) {

            HeaderAndButtonView.setValue(this.mboundView4, viewModelDiagnosticIp);
        }
        if ((dirtyFlags & 0x20000000041L) != 0) {

            HeaderAndButtonView.setValue(this.mboundView5, viewModelDiagnosticOperator);
        }
        if ((dirtyFlags & 0x20000000081L) != 0) {

            HeaderAndButtonView.setValue(this.mboundView6, viewModelDiagnosticOperatorType);
        }
        // mboundView7 is the one row with two independent updates: visibility under bit 8 here and
        // the Wi-Fi name under bit 9 next.
        if ((dirtyFlags & 0x20000000101L) != 0) {

            this.mboundView7.setVisibility(viewModelIsWiFiModeSelectedViewVISIBLEViewGONE);
        }
        // A change of Wi-Fi name alone rewrites the value and leaves visibility untouched.
        if ((dirtyFlags & 0x20000000201L) != 0) {

            HeaderAndButtonView.setValue(this.mboundView7, viewModelSelectedWiFiName);
        }
        if ((dirtyFlags & 0x20000000401L) != 0) {

            HeaderAndButtonView.setValue(this.mboundView8, viewModelDiagnosticSignalPowerRssi);
        }
        // Bit 11 drives the final write, getDiagnosticBitErrorRatio into mboundView9. After this
        // the pass ends with mDirtyFlags still at whatever bits arrived during the pass.
        if ((dirtyFlags & 0x20000000801L) != 0) {

            HeaderAndButtonView.setValue(this.mboundView9, viewModelDiagnosticBitErrorRatio);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.diagnosticNetworkType
        flag 2 (0x4L): viewModel.diagnosticNetworkConnectionStatus
        flag 3 (0x8L): viewModel.diagnosticMqttConnectionStatus
        flag 4 (0x10L): viewModel.diagnosticIp
        flag 5 (0x20L): viewModel.isGSM
        flag 6 (0x40L): viewModel.diagnosticOperator
        flag 7 (0x80L): viewModel.diagnosticOperatorType
        flag 8 (0x100L): viewModel.isWiFiModeSelected
        flag 9 (0x200L): viewModel.selectedWiFiName
        flag 10 (0x400L): viewModel.diagnosticSignalPowerRssi
        flag 11 (0x800L): viewModel.diagnosticBitErrorRatio
        flag 12 (0x1000L): viewModel.isDiagnosticAccessPointVisible0
        flag 13 (0x2000L): viewModel.diagnosticAccessPointStatus0
        flag 14 (0x4000L): viewModel.diagnosticAccessPointTitle0
        flag 15 (0x8000L): viewModel.isDiagnosticAccessPointVisible1
        flag 16 (0x10000L): viewModel.diagnosticAccessPointStatus1
        flag 17 (0x20000L): viewModel.diagnosticAccessPointTitle1
        flag 18 (0x40000L): viewModel.isDiagnosticAccessPointVisible2
        flag 19 (0x80000L): viewModel.diagnosticAccessPointStatus2
        flag 20 (0x100000L): viewModel.diagnosticAccessPointTitle2
        flag 21 (0x200000L): viewModel.isDiagnosticAccessPointVisible3
        flag 22 (0x400000L): viewModel.diagnosticAccessPointStatus3
        flag 23 (0x800000L): viewModel.diagnosticAccessPointTitle3
        flag 24 (0x1000000L): viewModel.diagnosticNumberOfUsersInWhitelist
        flag 25 (0x2000000L): viewModel.assignedIp
        flag 26 (0x4000000L): viewModel.assignedMask
        flag 27 (0x8000000L): viewModel.assignedGateway
        flag 28 (0x10000000L): viewModel.assignedDns
        flag 29 (0x20000000L): viewModel.mobileICCID
        flag 30 (0x40000000L): viewModel.mobileIMEI
        flag 31 (0x80000000L): viewModel.mobileIMSI
        flag 32 (0x100000000L): viewModel.apnUrl
        flag 33 (0x200000000L): viewModel.apnUsername
        flag 34 (0x400000000L): viewModel.macBLE
        flag 35 (0x800000000L): viewModel.macWIFI
        flag 36 (0x1000000000L): viewModel.macETH
        flag 37 (0x2000000000L): viewModel.brokerUrl
        flag 38 (0x4000000000L): viewModel.brokerPrivateUrl
        flag 39 (0x8000000000L): viewModel.brokerPort
        flag 40 (0x10000000000L): viewModel.brokerUsername
        flag 41 (0x20000000000L): null
        flag 42, 43: viewModel.isDiagnosticAccessPointVisible1 branches
        flag 44, 45: viewModel.isWiFiModeSelected branches
        flag 46 - 49: viewModel.isGSM branches
        flag 50, 51: viewModel.isDiagnosticAccessPointVisible0 branches
        flag 52, 53: viewModel.isDiagnosticAccessPointVisible3 branches
        flag 54, 55: !viewModel.isGSM branches
        flag 56, 57: viewModel.isDiagnosticAccessPointVisible2 branches
    flag mapping end*/
}
