/*
 * Keeps an access point monitor page's views in step with an AccessPointMonitorViewModel and
 * routes the page's button clicks back to that model. The constructor takes views from the mapped
 * binding array, clears their tags, creates seven click listeners and then calls invalidateAll.
 * Property changes on the model reach onFieldChange, which sets one bit in mDirtyFlags per
 * property. executeBindings takes and clears those bits, reads only the getters whose bits are
 * set, and applies visibility, text and listener updates, including those for the included
 * voltages binding. Each access to mDirtyFlags is guarded by synchronized(this).
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AccessPointMonitorAdvancedPageBindingImpl extends AccessPointMonitorAdvancedPageBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 19 binding slots that the constructor passes to mapBindings. Slot 1
        // is the container of the included voltages layout, and that layout's binding is stored in
        // slot 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"access_point_monitor_voltages_view"},
            new int[] {17},
            new int[] {com.dorrodor.R.layout.access_point_monitor_voltages_view});
        // graph_view_motor_1 has an id but no binding expression, so it is found by id and placed
        // in slot 18, which the constructor reads as a LineChart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.ViewIds.graph_view_motor_1, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView10;
    /**
     * Binding of the included voltages view. invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings all forward to it.
     */
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorVoltagesViewBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView14;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView15;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView16;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView3;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView8;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView9;
    // dirty flags: one bit per observed viewModel property, 0x100 requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final View.OnClickListener mCallback69;
    /**
     * These fields and mCallback69 each wrap this binding with a fixed source id, from 1 for
     * mCallback68 to 7 for mCallback74, and _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mCallback73;
    private final View.OnClickListener mCallback68;
    private final View.OnClickListener mCallback70;
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback71;
    private final View.OnClickListener mCallback72;

    /**
     * mapBindings walks the inflated tree once and fills a 19-slot array, using sIncludes for the
     * included layout and sViewsWithIds for views found only by id.
     */
    public AccessPointMonitorAdvancedPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AccessPointMonitorAdvancedPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observable slot, slot 0, which setViewModel uses for the view
        // model.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.github.mikephil.charting.charts.LineChart) bindings[18]
            , (com.github.mikephil.charting.charts.LineChart) bindings[12]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[6]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[11]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2]
            );
        // Clears the layout tags that were used to locate each bound view, once the view has been
        // taken from the array.
        this.buttonExport.setTag(null);
        this.graphViewMotor2.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.dorrodor.databinding.AccessPointMonitorVoltagesViewBinding) bindings[17];
        // Registers the included binding as a child, so that it is tracked together with this one.
        setContainedBinding(this.mboundView11);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[9];
        this.mboundView9.setTag(null);
        this.textGraphViewMotor1.setTag(null);
        this.textGraphViewMotor2.setTag(null);
        this.textViewLastActivityWarning.setTag(null);
        // Links the root view to this binding so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback69 = new com.dorrodor.generated.callback.OnClickListener(this, 2);
        mCallback74 = new com.dorrodor.generated.callback.OnClickListener(this, 7);
        mCallback72 = new com.dorrodor.generated.callback.OnClickListener(this, 5);
        mCallback70 = new com.dorrodor.generated.callback.OnClickListener(this, 3);
        mCallback68 = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.dorrodor.generated.callback.OnClickListener(this, 6);
        mCallback71 = new com.dorrodor.generated.callback.OnClickListener(this, 4);
        // Called last, after every view and listener field has been assigned, so the first
        // executeBindings finds all of them non-null.
        invalidateAll();
    }

    /**
     * Sets only 0x100. Every mask tested in executeBindings (0x1ff, 0x181, 0x103 and the rest)
     * includes 0x100, so every property is re-read and every view is updated. This also replaces
     * the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is still set, or if the included binding has pending
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 847 is the variable id this binding accepts, the same id that setViewModel passes to
     * notifyPropertyChanged. Any other id returns false and leaves the binding unchanged,
     * including when the value is null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) points observable slot 0 at the new model, so its property
     * changes reach onFieldChange. Bit 0x1 is part of every property mask, so a new model, or
     * null, causes every derived value to be recomputed on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    /**
     * Forwarded so the included binding observes with the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the only slot, the one registered in setViewModel. A true result requests
     * a rebind, and any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and marks 0x1. Each other id marks one property bit
     * read in executeBindings: 637→0x2 isPlayingGraph, 357→0x4 isGraphExportable, 537→0x8
     * isMotor2AmperVisible, 727→0x10 showReplayModeEnableMotor1, 186→0x20 label motor 1, 728→0x40
     * showReplayModeEnableMotor2, 187→0x80 label motor 2. Unlisted ids return false, so no rebind
     * follows.
     */
    private boolean onChangeViewModel(com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 637) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 357) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 537) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 727) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 728) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives during this pass sets
     * fresh bits for the next one. The locals keep their defaults (null, false, 0) when viewModel
     * is null, so each related view falls back to the false branch, for example GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentSampleReplayLabelMotor2 = null;
        boolean viewModelPlayingGraph = false;
        boolean viewModelIsGraphExportable = false;
        int viewModelPlayingGraphViewVISIBLEViewModelPlayingGraphViewGONE = 0;
        int viewModelPlayingGraphViewGONEViewModelPlayingGraphViewVISIBLE = 0;
        int viewModelPlayingGraphViewVISIBLEViewModelPlayingGraphViewINVISIBLE = 0;
        boolean viewModelMotor2AmperVisible = false;
        boolean viewModelShowReplayModeEnableMotor1 = false;
        java.lang.String viewModelCurrentSampleReplayLabelMotor1 = null;
        boolean viewModelShowReplayModeEnableMotor2 = false;
        java.lang.String textGraphViewMotor1AndroidStringCommonLabelMonitorMotor1TextGraphViewMotor1AndroidStringCommonLabelMonitorMotor = null;
        int buttonExportViewVISIBLEButtonExportViewGONE = 0;
        int textGraphViewMotor2ViewVISIBLETextGraphViewMotor2ViewGONE = 0;
        int mboundView13ViewVISIBLEMboundView13ViewGONE = 0;
        int mboundView7ViewVISIBLEMboundView7ViewGONE = 0;

        com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel viewModel = mViewModel;

        // 0x1ff covers the eight property bits plus the full-rebind bit, so no getter is called
        // when none of them is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentSampleReplayLabelMotor2
                        viewModelCurrentSampleReplayLabelMotor2 = viewModel.getCurrentSampleReplayLabelMotor2();
                    }
            }
            // Example: when playing is true, mboundView3 becomes GONE, mboundView4 VISIBLE and the
            // warning VISIBLE. When it is false, mboundView3 becomes VISIBLE, mboundView4 GONE and
            // the warning INVISIBLE, so the warning still keeps its space in the layout.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlayingGraph()
                        viewModelPlayingGraph = viewModel.isPlayingGraph();
                    }
                if((dirtyFlags & 0x103L) != 0) {
                    if(viewModelPlayingGraph) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x1000000L;
                    }
                }


                    // read viewModel.isPlayingGraph() ? View.VISIBLE : View.GONE
                    viewModelPlayingGraphViewVISIBLEViewModelPlayingGraphViewGONE = ((viewModelPlayingGraph) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read viewModel.isPlayingGraph() ? View.GONE : View.VISIBLE
                    viewModelPlayingGraphViewGONEViewModelPlayingGraphViewVISIBLE = ((viewModelPlayingGraph) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read viewModel.isPlayingGraph() ? View.VISIBLE : View.INVISIBLE
                    viewModelPlayingGraphViewVISIBLEViewModelPlayingGraphViewINVISIBLE = ((viewModelPlayingGraph) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentSampleReplayLabelMotor1
                        viewModelCurrentSampleReplayLabelMotor1 = viewModel.getCurrentSampleReplayLabelMotor1();
                    }
            }
            // The motor 2 replay flag controls only mboundView13's visibility. It goes to GONE
            // when the flag is false or the model is null.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showReplayModeEnableMotor2
                        viewModelShowReplayModeEnableMotor2 = viewModel.getShowReplayModeEnableMotor2();
                    }
                if((dirtyFlags & 0x141L) != 0) {
                    if(viewModelShowReplayModeEnableMotor2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.showReplayModeEnableMotor2 ? View.VISIBLE : View.GONE
                    mboundView13ViewVISIBLEMboundView13ViewGONE = ((viewModelShowReplayModeEnableMotor2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The motor 1 replay flag controls mboundView7 in the same way that the motor 2 flag
            // controls mboundView13.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showReplayModeEnableMotor1
                        viewModelShowReplayModeEnableMotor1 = viewModel.getShowReplayModeEnableMotor1();
                    }
                if((dirtyFlags & 0x111L) != 0) {
                    if(viewModelShowReplayModeEnableMotor1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.showReplayModeEnableMotor1 ? View.VISIBLE : View.GONE
                    mboundView7ViewVISIBLEMboundView7ViewGONE = ((viewModelShowReplayModeEnableMotor1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The export button is shown only while the model reports the graph as exportable.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGraphExportable
                        viewModelIsGraphExportable = viewModel.isGraphExportable();
                    }
                if((dirtyFlags & 0x105L) != 0) {
                    if(viewModelIsGraphExportable) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.isGraphExportable ? View.VISIBLE : View.GONE
                    buttonExportViewVISIBLEButtonExportViewGONE = ((viewModelIsGraphExportable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One flag drives three views: graphViewMotor2 and textGraphViewMotor2 share one
            // visibility value, and textGraphViewMotor1's label switches between
            // common_label_monitor_motor1 (flag true) and common_label_monitor_motor (flag false
            // or no model). The label string is loaded through textGraphViewMotor1's own
            // resources.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMotor2AmperVisible
                        viewModelMotor2AmperVisible = viewModel.isMotor2AmperVisible();
                    }
                if((dirtyFlags & 0x109L) != 0) {
                    if(viewModelMotor2AmperVisible) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.isMotor2AmperVisible ? View.VISIBLE : View.GONE
                    textGraphViewMotor2ViewVISIBLETextGraphViewMotor2ViewGONE = ((viewModelMotor2AmperVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read viewModel.isMotor2AmperVisible ? @string/common_label_monitor_motor1 : @string/common_label_monitor_motor
                    textGraphViewMotor1AndroidStringCommonLabelMonitorMotor1TextGraphViewMotor1AndroidStringCommonLabelMonitorMotor = textGraphViewMotor1.getResources().getString((viewModelMotor2AmperVisible) ? (com.dorrodor.R.string.common_label_monitor_motor1) : (com.dorrodor.R.string.common_label_monitor_motor));
            }
        }
        // Only a full rebind reaches this block, so the listeners and the included binding's
        // motors-amper flag are set once and not again on property changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buttonExport.setOnClickListener(mCallback70);
            this.mboundView10.setOnClickListener(mCallback72);
            this.mboundView11.setMotorsAmperVisible(true);
            this.mboundView14.setOnClickListener(mCallback73);
            this.mboundView16.setOnClickListener(mCallback74);
            this.mboundView3.setOnClickListener(mCallback68);
            this.mboundView4.setOnClickListener(mCallback69);
            this.mboundView8.setOnClickListener(mCallback71);
        }
        // Each apply block below uses the same mask as the compute block that produced its value,
        // so a view is touched only when its source property, the model itself or a full rebind is
        // marked.
        if ((dirtyFlags & 0x105L) != 0) {

            this.buttonExport.setVisibility(buttonExportViewVISIBLEButtonExportViewGONE);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.graphViewMotor2.setVisibility(textGraphViewMotor2ViewVISIBLETextGraphViewMotor2ViewGONE);
            this.textGraphViewMotor1.setText(textGraphViewMotor1AndroidStringCommonLabelMonitorMotor1TextGraphViewMotor1AndroidStringCommonLabelMonitorMotor);
            this.textGraphViewMotor2.setVisibility(textGraphViewMotor2ViewVISIBLETextGraphViewMotor2ViewGONE);
        }
        // The included binding receives the same model whenever the model is replaced or a full
        // rebind runs.
        if ((dirtyFlags & 0x101L) != 0) {

            this.mboundView11.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView13.setVisibility(mboundView13ViewVISIBLEMboundView13ViewGONE);
        }
        // The replay labels are null when there is no model, and null is passed to the text
        // adapter as it is.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelCurrentSampleReplayLabelMotor2);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            this.mboundView3.setVisibility(viewModelPlayingGraphViewGONEViewModelPlayingGraphViewVISIBLE);
            this.mboundView4.setVisibility(viewModelPlayingGraphViewVISIBLEViewModelPlayingGraphViewGONE);
            this.textViewLastActivityWarning.setVisibility(viewModelPlayingGraphViewVISIBLEViewModelPlayingGraphViewINVISIBLE);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.mboundView7.setVisibility(mboundView7ViewVISIBLEMboundView7ViewGONE);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCurrentSampleReplayLabelMotor1);
        }
        // Runs after setViewModel on the child above, so the included view reflects the new model
        // in this same pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.startPlayGraph();
                }
                break;
            }
            // mboundView4 is visible only while the graph is playing, so this stop action is
            // reachable only then.
            case 2: {
                com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.stopPlayGraph();
                }
                break;
            }
            // The export button is visible only while isGraphExportable is true.
            case 3: {
                com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.saveResultsSamplesCsvFile();
                }
                break;
            }
            // Cases 4 to 7 step the replayed sample back or forward, first graph then second, in
            // the same null-checked pattern.
            case 4: {
                com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.moveBackSampleReplayFirstGraph();
                }
                break;
            }
            case 5: {
                com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.moveForwardSampleReplayFirstGraph();
                }
                break;
            }
            case 6: {
                com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.moveBackSampleReplaySecondGraph();
                }
                break;
            }
            case 7: {
                com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.moveForwardSampleReplaySecondGraph();
                }
                break;
            }
        }
    }
}
