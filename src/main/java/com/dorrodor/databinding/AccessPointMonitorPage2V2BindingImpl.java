/*
 * Connects a monitor view model to a scrolling page that shows six voltage items in three rows and
 * four area panels. The constructor fills its fields from the 17 slots that mapBindings returns
 * and registers each nested binding as a child. It then queues a full first bind. A new view model
 * or a change reported by it or by an area binding sets bits in mDirtyFlags. executeBindings takes
 * and clears those bits under the lock, reads labels, values and visibility flags from the view
 * model, and pushes them to the rows and nested bindings. It then runs every child's own bindings.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Uses five local observable slots: 0 to 3 are the four area bindings held by the superclass, and
 * 4 is the view model. The six voltage bindings are private because the superclass does not expose
 * them.
 */
public class AccessPointMonitorPage2V2BindingImpl extends AccessPointMonitorPage2V2Binding {

    /**
     * Maps each container slot to the included layouts it hosts; for example, slot 1 hosts
     * includes at slots 7 and 8, which the constructor casts into mboundView11 and mboundView12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"access_point_monitor_voltage_view", "access_point_monitor_voltage_view"},
            new int[] {7, 8},
            new int[] {com.dorrodor.R.layout.access_point_monitor_voltage_view,
                com.dorrodor.R.layout.access_point_monitor_voltage_view});
        sIncludes.setIncludes(2, 
            new String[] {"access_point_monitor_voltage_view", "access_point_monitor_voltage_view"},
            new int[] {9, 10},
            new int[] {com.dorrodor.R.layout.access_point_monitor_voltage_view,
                com.dorrodor.R.layout.access_point_monitor_voltage_view});
        sIncludes.setIncludes(3, 
            new String[] {"access_point_monitor_voltage_view", "access_point_monitor_voltage_view"},
            new int[] {11, 12},
            new int[] {com.dorrodor.R.layout.access_point_monitor_voltage_view,
                com.dorrodor.R.layout.access_point_monitor_voltage_view});
        // Slots 4 and 6 each host two area layouts, at slots 13 and 14 and at 15 and 16; the
        // constructor passes these four to the superclass rather than keeping them here.
        sIncludes.setIncludes(4, 
            new String[] {"access_point_monitor_area_with_recycler_view_v2", "access_point_monitor_area_with_recycler_view_v2"},
            new int[] {13, 14},
            new int[] {com.dorrodor.R.layout.access_point_monitor_area_with_recycler_view_v2,
                com.dorrodor.R.layout.access_point_monitor_area_with_recycler_view_v2});
        sIncludes.setIncludes(6, 
            new String[] {"access_point_monitor_area_with_recycler_view_v2", "access_point_monitor_area_with_recycler_view_v2"},
            new int[] {15, 16},
            new int[] {com.dorrodor.R.layout.access_point_monitor_area_with_recycler_view_v2,
                com.dorrodor.R.layout.access_point_monitor_area_with_recycler_view_v2});
        // With no id-only views, mapBindings fills only the 17 indexed slots listed above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding mboundView11;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding mboundView12;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding mboundView21;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding mboundView22;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding mboundView31;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding mboundView32;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;

    /**
     * mapBindings walks the inflated tree and returns an array of 17 objects whose indexes match
     * the slots declared in sIncludes.
     */
    public AccessPointMonitorPage2V2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AccessPointMonitorPage2V2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 sizes the listener slots used by updateRegistration and onFieldChange, so it
        // must cover slots 0 to 4.
        super(bindingComponent, root, 5
            , (com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding) bindings[16]
            , (com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding) bindings[13]
            , (com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding) bindings[14]
            , (com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding) bindings[15]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that the mapping step read from this view, so the tag no longer carries
        // binding data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding) bindings[7];
        // Links the child to this binding, so that setting a lifecycle owner, invalidation and
        // rebinding can reach it through this parent.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding) bindings[8];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding) bindings[9];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding) bindings[10];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding) bindings[11];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding) bindings[12];
        setContainedBinding(this.mboundView32);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        // The four area bindings come from the superclass fields, so they are registered after
        // super has stored them.
        setContainedBinding(this.viewArea10);
        setContainedBinding(this.viewArea7);
        setContainedBinding(this.viewArea8);
        setContainedBinding(this.viewArea9);
        setRootTag(root);
        // Queues the first bind so that every view receives its values even before a view model is
        // set.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x20 instead of OR-ing a bit in, so this drops any pending bits.
     * 0x20 passes both the 0x30 and the 0x20 tests in executeBindings, so one pass runs every
     * setter and setStickToBottom. Each child is invalidated too, then a single rebind is
     * scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        viewArea7.invalidateAll();
        viewArea8.invalidateAll();
        viewArea9.invalidateAll();
        viewArea10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first under the lock, then each child in turn,
            // returning true at the first binding with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (viewArea7.hasPendingBindings()) {
            return true;
        }
        if (viewArea8.hasPendingBindings()) {
            return true;
        }
        if (viewArea9.hasPendingBindings()) {
            return true;
        }
        if (viewArea10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 847, which it routes to setViewModel. Any other id returns false
     * and changes nothing. A value of the wrong type for 847 fails the cast with a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(4, ...) moves the change listener in slot 4 from the old view model to
     * the new one. Bit 0x10 makes the next bind read it. With null, executeBindings keeps its
     * defaults: every label and value is null, every item is INVISIBLE, and every row is GONE.
     */
    public void setViewModel(@Nullable com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelV2 ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    /**
     * Passes the owner to all ten children so that their own observed data follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        viewArea7.setLifecycleOwner(lifecycleOwner);
        viewArea8.setLifecycleOwner(lifecycleOwner);
        viewArea9.setLifecycleOwner(lifecycleOwner);
        viewArea10.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId selects the registration slot that reported the change. Returning true tells
     * the caller that this binding became dirty and needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewArea7((com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding) object, fieldId);
            case 1 :
                return onChangeViewArea8((com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding) object, fieldId);
            case 2 :
                return onChangeViewArea9((com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding) object, fieldId);
            case 3 :
                return onChangeViewArea10((com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding) object, fieldId);
            case 4 :
                return onChangeViewModel((com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelV2) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, marks bit 0x1; any other field id is ignored.
     * executeBindings tests only 0x30 and 0x20, so this bit only makes hasPendingBindings report
     * true and lets a rebind pass run the children.
     */
    private boolean onChangeViewArea7(com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding ViewArea7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeViewArea7, using bit 0x2.
     */
    private boolean onChangeViewArea8(com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding ViewArea8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeViewArea7, using bit 0x4.
     */
    private boolean onChangeViewArea9(com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding ViewArea9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeViewArea7, using bit 0x8.
     */
    private boolean onChangeViewArea10(com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding ViewArea10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the view model sets 0x10, the same bit setViewModel sets, so the
     * next pass rereads every label, value and visibility flag.
     */
    private boolean onChangeViewModel(com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelV2 ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means that a change arriving during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses a single view model even if setViewModel
        // runs at the same time.
        com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelV2 viewModel = mViewModel;
        java.lang.String viewModelLabelForArea7 = null;
        java.lang.String viewModelLabelForArea8 = null;
        java.lang.String viewModelLabelForArea9 = null;
        java.lang.String viewModelLabelForArea10 = null;
        java.lang.String viewModelLabelForCommand1 = null;
        java.lang.String viewModelLabelForCommand2 = null;
        java.lang.String viewModelLabelForCommand3 = null;
        java.lang.String viewModelLabelForCommand4 = null;
        java.lang.String viewModelLabelForCommand5 = null;
        java.lang.String viewModelLabelForCommand6 = null;
        java.lang.String viewModelValueForCommand1 = null;
        java.lang.String viewModelValueForCommand2 = null;
        java.lang.String viewModelValueForCommand3 = null;
        java.lang.String viewModelValueForCommand4 = null;
        java.lang.String viewModelValueForCommand5 = null;
        java.lang.String viewModelValueForCommand6 = null;
        // These defaults are what a null view model produces: false becomes INVISIBLE for items
        // and GONE for rows.
        boolean viewModelVisibilityForArea7 = false;
        boolean viewModelVisibilityForArea8 = false;
        boolean viewModelVisibilityForArea9 = false;
        boolean viewModelVisibilityForArea10 = false;
        boolean viewModelVisibilityForCommand1 = false;
        boolean viewModelVisibilityForCommand2 = false;
        boolean viewModelVisibilityForCommand3 = false;
        boolean viewModelVisibilityForCommand4 = false;
        boolean viewModelVisibilityForCommand5 = false;
        boolean viewModelVisibilityForCommand6 = false;
        int viewModelVisibilityForArea7ViewVISIBLEViewINVISIBLE = 0;
        int viewModelVisibilityForArea8ViewVISIBLEViewINVISIBLE = 0;
        int viewModelVisibilityForArea9ViewVISIBLEViewINVISIBLE = 0;
        int viewModelVisibilityForArea10ViewVISIBLEViewINVISIBLE = 0;
        int viewModelVisibilityForCommand1ViewVISIBLEViewINVISIBLE = 0;
        int viewModelVisibilityForCommand2ViewVISIBLEViewINVISIBLE = 0;
        int viewModelVisibilityForCommand3ViewVISIBLEViewINVISIBLE = 0;
        int viewModelVisibilityForCommand4ViewVISIBLEViewINVISIBLE = 0;
        int viewModelVisibilityForCommand5ViewVISIBLEViewINVISIBLE = 0;
        int viewModelVisibilityForCommand6ViewVISIBLEViewINVISIBLE = 0;
        int viewModelVisibilityForCommand1OrCommand2ViewVISIBLEViewGONE = 0;
        int viewModelVisibilityForCommand3OrCommand4ViewVISIBLEViewGONE = 0;
        int viewModelVisibilityForCommand5OrCommand6ViewVISIBLEViewGONE = 0;
        int viewModelVisibilityForArea9OrArea10ViewVISIBLEViewGONE = 0;

        // 0x30 combines the view model bit 0x10 with the full-rebind bit 0x20, so the values are
        // recomputed after either setViewModel or invalidateAll.
        if ((dirtyFlags & 0x30L) != 0) {


                // Each command is read at sub-index 0, and the areas are read at indexes 7 to 10,
                // matching the panels they fill.
                if (viewModel != null) {
                    // read viewModel.getLabelForArea(9)
                    viewModelLabelForArea9 = viewModel.getLabelForArea(9);
                    // read viewModel.getVisibilityForArea(8)
                    viewModelVisibilityForArea8 = viewModel.getVisibilityForArea(8);
                    // read viewModel.getVisibilityForArea(10)
                    viewModelVisibilityForArea10 = viewModel.getVisibilityForArea(10);
                    // read viewModel.getVisibilityForCommand(3, 0)
                    viewModelVisibilityForCommand3 = viewModel.getVisibilityForCommand(3, 0);
                    // read viewModel.getVisibilityForArea(9)
                    viewModelVisibilityForArea9 = viewModel.getVisibilityForArea(9);
                    // read viewModel.getLabelForCommand(1, 0)
                    viewModelLabelForCommand1 = viewModel.getLabelForCommand(1, 0);
                    // read viewModel.getVisibilityForCommand(4, 0)
                    viewModelVisibilityForCommand4 = viewModel.getVisibilityForCommand(4, 0);
                    // read viewModel.getVisibilityForCommand(5, 0)
                    viewModelVisibilityForCommand5 = viewModel.getVisibilityForCommand(5, 0);
                    // read viewModel.getLabelForCommand(3, 0)
                    viewModelLabelForCommand3 = viewModel.getLabelForCommand(3, 0);
                    // read viewModel.getVisibilityForCommand(6, 0)
                    viewModelVisibilityForCommand6 = viewModel.getVisibilityForCommand(6, 0);
                    // read viewModel.getLabelForCommand(2, 0)
                    viewModelLabelForCommand2 = viewModel.getLabelForCommand(2, 0);
                    // read viewModel.getLabelForCommand(4, 0)
                    viewModelLabelForCommand4 = viewModel.getLabelForCommand(4, 0);
                    // read viewModel.getLabelForCommand(6, 0)
                    viewModelLabelForCommand6 = viewModel.getLabelForCommand(6, 0);
                    // read viewModel.getLabelForCommand(5, 0)
                    viewModelLabelForCommand5 = viewModel.getLabelForCommand(5, 0);
                    // read viewModel.getValueForCommand(6, 0)
                    viewModelValueForCommand6 = viewModel.getValueForCommand(6, 0);
                    // read viewModel.getLabelForArea(10)
                    viewModelLabelForArea10 = viewModel.getLabelForArea(10);
                    // read viewModel.getValueForCommand(2, 0)
                    viewModelValueForCommand2 = viewModel.getValueForCommand(2, 0);
                    // read viewModel.getValueForCommand(1, 0)
                    viewModelValueForCommand1 = viewModel.getValueForCommand(1, 0);
                    // read viewModel.getVisibilityForCommand(2, 0)
                    viewModelVisibilityForCommand2 = viewModel.getVisibilityForCommand(2, 0);
                    // read viewModel.getVisibilityForCommand(1, 0)
                    viewModelVisibilityForCommand1 = viewModel.getVisibilityForCommand(1, 0);
                    // read viewModel.getLabelForArea(7)
                    viewModelLabelForArea7 = viewModel.getLabelForArea(7);
                    // read viewModel.getValueForCommand(3, 0)
                    viewModelValueForCommand3 = viewModel.getValueForCommand(3, 0);
                    // read viewModel.getLabelForArea(8)
                    viewModelLabelForArea8 = viewModel.getLabelForArea(8);
                    // read viewModel.getValueForCommand(4, 0)
                    viewModelValueForCommand4 = viewModel.getValueForCommand(4, 0);
                    // read viewModel.getValueForCommand(5, 0)
                    viewModelValueForCommand5 = viewModel.getValueForCommand(5, 0);
                    // read viewModel.getVisibilityForArea(7)
                    viewModelVisibilityForArea7 = viewModel.getVisibilityForArea(7);
                }

                // single items are hidden but keep their space
                viewModelVisibilityForArea7ViewVISIBLEViewINVISIBLE = ((viewModelVisibilityForArea7) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                viewModelVisibilityForArea8ViewVISIBLEViewINVISIBLE = ((viewModelVisibilityForArea8) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                viewModelVisibilityForArea9ViewVISIBLEViewINVISIBLE = ((viewModelVisibilityForArea9) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                viewModelVisibilityForArea10ViewVISIBLEViewINVISIBLE = ((viewModelVisibilityForArea10) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                viewModelVisibilityForCommand1ViewVISIBLEViewINVISIBLE = ((viewModelVisibilityForCommand1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                viewModelVisibilityForCommand2ViewVISIBLEViewINVISIBLE = ((viewModelVisibilityForCommand2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                viewModelVisibilityForCommand3ViewVISIBLEViewINVISIBLE = ((viewModelVisibilityForCommand3) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                viewModelVisibilityForCommand4ViewVISIBLEViewINVISIBLE = ((viewModelVisibilityForCommand4) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                viewModelVisibilityForCommand5ViewVISIBLEViewINVISIBLE = ((viewModelVisibilityForCommand5) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                viewModelVisibilityForCommand6ViewVISIBLEViewINVISIBLE = ((viewModelVisibilityForCommand6) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // a row is gone only when both of its items are hidden
                viewModelVisibilityForCommand1OrCommand2ViewVISIBLEViewGONE = ((viewModelVisibilityForCommand1 || viewModelVisibilityForCommand2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Example: if command 3 is true and command 4 is false, the row mboundView2 is
                // VISIBLE, mboundView21 is VISIBLE, and mboundView22 is INVISIBLE but keeps its
                // half of the row.
                viewModelVisibilityForCommand3OrCommand4ViewVISIBLEViewGONE = ((viewModelVisibilityForCommand3 || viewModelVisibilityForCommand4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelVisibilityForCommand5OrCommand6ViewVISIBLEViewGONE = ((viewModelVisibilityForCommand5 || viewModelVisibilityForCommand6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Example: if area 9 is false and area 10 is true, mboundView5 stays VISIBLE and
                // viewArea9 is INVISIBLE, so viewArea10 keeps its place.
                viewModelVisibilityForArea9OrArea10ViewVISIBLEViewGONE = ((viewModelVisibilityForArea9 || viewModelVisibilityForArea10) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Uses the same mask as the block above, so these setters only run with values computed in
        // this pass.
        if ((dirtyFlags & 0x30L) != 0) {

            // Each row's GONE state is set before its items' INVISIBLE states. An INVISIBLE item
            // still holds space only inside a row that is VISIBLE.
            this.mboundView1.setVisibility(viewModelVisibilityForCommand1OrCommand2ViewVISIBLEViewGONE);
            this.mboundView11.setTitle(viewModelLabelForCommand1);
            this.mboundView11.setValue(viewModelValueForCommand1);
            this.mboundView11.setVisibility(viewModelVisibilityForCommand1ViewVISIBLEViewINVISIBLE);
            this.mboundView12.setTitle(viewModelLabelForCommand2);
            this.mboundView12.setValue(viewModelValueForCommand2);
            this.mboundView12.setVisibility(viewModelVisibilityForCommand2ViewVISIBLEViewINVISIBLE);
            this.mboundView2.setVisibility(viewModelVisibilityForCommand3OrCommand4ViewVISIBLEViewGONE);
            this.mboundView21.setTitle(viewModelLabelForCommand3);
            this.mboundView21.setValue(viewModelValueForCommand3);
            this.mboundView21.setVisibility(viewModelVisibilityForCommand3ViewVISIBLEViewINVISIBLE);
            this.mboundView22.setTitle(viewModelLabelForCommand4);
            this.mboundView22.setValue(viewModelValueForCommand4);
            this.mboundView22.setVisibility(viewModelVisibilityForCommand4ViewVISIBLEViewINVISIBLE);
            this.mboundView3.setVisibility(viewModelVisibilityForCommand5OrCommand6ViewVISIBLEViewGONE);
            this.mboundView31.setTitle(viewModelLabelForCommand5);
            this.mboundView31.setValue(viewModelValueForCommand5);
            this.mboundView31.setVisibility(viewModelVisibilityForCommand5ViewVISIBLEViewINVISIBLE);
            this.mboundView32.setTitle(viewModelLabelForCommand6);
            this.mboundView32.setValue(viewModelValueForCommand6);
            this.mboundView32.setVisibility(viewModelVisibilityForCommand6ViewVISIBLEViewINVISIBLE);
            // mboundView5 is the only view outside the nested bindings whose visibility depends on
            // the areas.
            this.mboundView5.setVisibility(viewModelVisibilityForArea9OrArea10ViewVISIBLEViewGONE);
            this.viewArea10.setTitle(viewModelLabelForArea10);
            this.viewArea10.setVisibility(viewModelVisibilityForArea10ViewVISIBLEViewINVISIBLE);
            this.viewArea7.setVisibility(viewModelVisibilityForArea7ViewVISIBLEViewINVISIBLE);
            this.viewArea7.setTitle(viewModelLabelForArea7);
            this.viewArea8.setVisibility(viewModelVisibilityForArea8ViewVISIBLEViewINVISIBLE);
            this.viewArea8.setTitle(viewModelLabelForArea8);
            this.viewArea9.setVisibility(viewModelVisibilityForArea9ViewVISIBLEViewINVISIBLE);
            this.viewArea9.setTitle(viewModelLabelForArea9);
        }
        // Bit 0x20 is set only by invalidateAll and by the initial all-ones field value. So
        // setStickToBottom runs on the first bind and after invalidateAll, not after view model
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.viewArea10.setStickToBottom(true);
            this.viewArea9.setStickToBottom(true);
        }
            // Runs on every pass, whatever the flags are. Each child applies its own pending
            // bindings after this binding has set their titles, values and visibility.
            executeBindingsOn(mboundView11);
            executeBindingsOn(mboundView12);
            executeBindingsOn(mboundView21);
            executeBindingsOn(mboundView22);
            executeBindingsOn(mboundView31);
            executeBindingsOn(mboundView32);
            executeBindingsOn(viewArea7);
            executeBindingsOn(viewArea8);
            executeBindingsOn(viewArea9);
            executeBindingsOn(viewArea10);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewArea7
        flag 1 (0x2L): viewArea8
        flag 2 (0x4L): viewArea9
        flag 3 (0x8L): viewArea10
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
