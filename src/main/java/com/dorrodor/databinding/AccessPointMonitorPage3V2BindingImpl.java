/*
 * Binds a scrolling page to one view model whose label, value and visibility getters feed six
 * items built from the included voltage view layout and six included area views. The constructor
 * unpacks the inflated layout into 21 slots, links the twelve child bindings and calls
 * invalidateAll to schedule the first pass. Observable changes arrive through onFieldChange, which
 * ORs bits into mDirtyFlags. executeBindings later takes and clears those bits, reads every getter
 * when the view model changed or a full invalidation is pending, pushes the results into views and
 * child variables, and then runs each child binding. Each method here touches mDirtyFlags only
 * inside synchronized(this).
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dorrodor.R;

/**
 * Slot numbers used throughout: 0 is the scroll root, 1 to 3 are the three item rows, 4, 6 and 8
 * hold the area views, 5 and 7 are plain Views, 9 to 14 are the six included item bindings and 15
 * to 20 are the six included area bindings.
 */
public class AccessPointMonitorPage3V2BindingImpl extends AccessPointMonitorPage3V2Binding  {

    /**
     * For each container slot this records the include tags, the binding slots their bindings go
     * to and the layout resource behind each one. mapBindings reads it so that those slots hold
     * child binding objects rather than raw views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the total slot count. It must match the count passed to mapBindings in the public
        // constructor, and slot 20 is the highest index assigned below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Container slot 1 holds two items whose bindings land in slots 9 and 10, which the
        // constructor stores as mboundView11 and mboundView12. Containers 2 and 3 follow the same
        // pattern with slots 11 to 14.
        sIncludes.setIncludes(1, 
            new String[] {"access_point_monitor_voltage_view", "access_point_monitor_voltage_view"},
            new int[] {9, 10},
            new int[] {R.layout.access_point_monitor_voltage_view,
                R.layout.access_point_monitor_voltage_view});
        sIncludes.setIncludes(2, 
            new String[] {"access_point_monitor_voltage_view", "access_point_monitor_voltage_view"},
            new int[] {11, 12},
            new int[] {R.layout.access_point_monitor_voltage_view,
                R.layout.access_point_monitor_voltage_view});
        sIncludes.setIncludes(3, 
            new String[] {"access_point_monitor_voltage_view", "access_point_monitor_voltage_view"},
            new int[] {13, 14},
            new int[] {R.layout.access_point_monitor_voltage_view,
                R.layout.access_point_monitor_voltage_view});
        // Containers 4, 6 and 8 each hold two area bindings in slots 15 to 20. Those slots are
        // handed to the superclass constructor rather than kept in fields of this class.
        sIncludes.setIncludes(4, 
            new String[] {"access_point_monitor_area_with_recycler_view_v2", "access_point_monitor_area_with_recycler_view_v2"},
            new int[] {15, 16},
            new int[] {R.layout.access_point_monitor_area_with_recycler_view_v2,
                R.layout.access_point_monitor_area_with_recycler_view_v2});
        sIncludes.setIncludes(6, 
            new String[] {"access_point_monitor_area_with_recycler_view_v2", "access_point_monitor_area_with_recycler_view_v2"},
            new int[] {17, 18},
            new int[] {R.layout.access_point_monitor_area_with_recycler_view_v2,
                R.layout.access_point_monitor_area_with_recycler_view_v2});
        sIncludes.setIncludes(8, 
            new String[] {"access_point_monitor_area_with_recycler_view_v2", "access_point_monitor_area_with_recycler_view_v2"},
            new int[] {19, 20},
            new int[] {R.layout.access_point_monitor_area_with_recycler_view_v2,
                R.layout.access_point_monitor_area_with_recycler_view_v2});
        // Null because every view used here is reached through a tagged slot, and no slot is found
        // by a plain view id.
        sViewsWithIds = null;
    }
    /**
     * Root view of the page, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Row containers for commands 1 and 2 (slot 1), 3 and 4 (mboundView2, slot 2) and 5 and 6
     * (mboundView3, slot 3). Each row is set to GONE when neither of its two items is visible.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Item bindings are named by row and position: mboundView11 and mboundView12 are the first and
     * second items of row 1, filled from slots 9 and 10 and driven by commands 1 and 2. Rows 2 and
     * 3 use 21/22 and 31/32 for commands 3 to 6.
     */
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
    /**
     * The containers at slots 4, 6 and 8 only have their tags cleared; executeBindings never
     * writes to them.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    /**
     * Plain views at slots 5 and 7. executeBindings shows slot 5 when area 9 or 10 is visible and
     * slot 7 when area 11 or 12 is visible, and otherwise sets each one GONE.
     */
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView8;

    /**
     * Public entry point. mapBindings walks the inflated tree under root and, using sIncludes,
     * places each tagged view or included binding into a 21-element array that the private
     * constructor then unpacks.
     */
    public AccessPointMonitorPage3V2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into typed fields. Each cast relies on the slot layout described by
     * sIncludes, so renumbering there without changing these indexes would cast the wrong object
     * and throw ClassCastException.
     */
    private AccessPointMonitorPage3V2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local ids this binding uses, 0 to 6, matching the cases in
        // onFieldChange. The six area bindings are passed in the superclass constructor's
        // parameter order, which is why the slots run 18, 19, 20, 15, 16, 17.
        super(bindingComponent, root, 7
            , (com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding) bindings[18]
            , (com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding) bindings[19]
            , (com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding) bindings[20]
            , (com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding) bindings[15]
            , (com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding) bindings[16]
            , (com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding) bindings[17]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the marker tag mapBindings used to locate this view; every bound plain view below
        // gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding) bindings[9];
        // Links the included binding to this one as its parent, so that a rebind requested by the
        // child is routed through this binding. All twelve child bindings are linked this way.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding) bindings[10];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding) bindings[11];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding) bindings[12];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding) bindings[13];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding) bindings[14];
        setContainedBinding(this.mboundView32);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        // Slots 5 and 7 are held as the base View type, so only View methods such as setVisibility
        // are used on them.
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        // The area bindings live in superclass fields, which the super call above already
        // assigned, so they can be linked here.
        setContainedBinding(this.viewArea10);
        setContainedBinding(this.viewArea11);
        setContainedBinding(this.viewArea12);
        setContainedBinding(this.viewArea7);
        setContainedBinding(this.viewArea8);
        setContainedBinding(this.viewArea9);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, no label, value or visibility from the
        // view model has been applied.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and all twelve children, then schedules it to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR, so any bits pending from field changes are
                // dropped. That is harmless because bit 0x80 alone passes the 0xc0 test in
                // executeBindings, and it also re-applies the stick-to-bottom setting.
                mDirtyFlags = 0x80L;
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
        viewArea11.invalidateAll();
        viewArea12.invalidateAll();
        // Asks for executeBindings to run later; the actual view updates happen there, not in this
        // method.
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit set or any child has pending work. It checks
     * children in field order, stops at the first true, and returns false only when all thirteen
     * bindings are idle.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no bits of its own set, one child with pending work makes the whole binding
        // report pending.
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
        if (viewArea11.hasPendingBindings()) {
            return true;
        }
        if (viewArea12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by its id. Only id 847 is accepted, and it routes to setViewModel; passing
     * an object of another type there makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the same constant setViewModel passes to notifyPropertyChanged, so the two must
        // change together.
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelV2) variable);
        }
        else {
            // An unknown id is not an error. Returning false tells the caller that this binding
            // has no such variable, and no state changes.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Installs the view model, observes it, marks it dirty and schedules a rebind. Null is allowed
     * and makes executeBindings leave every label and value null and hide every item, row and
     * plain view.
     */
    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelV2 ViewModel) {
        // Registers the object under local id 6, so its change notifications reach case 6 of
        // onFieldChange.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is the view-model bit; together with 0x80 it forms the 0xc0 mask that
            // executeBindings tests.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that property 847 changed, then schedules the rebind.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    /**
     * Passes the owner to every child, so any lifecycle-aware observation in the twelve child
     * bindings uses the same owner as this binding. A null owner is forwarded unchanged.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
        viewArea11.setLifecycleOwner(lifecycleOwner);
        viewArea12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered observable by the local id it was registered under. Id 0
     * is area 12, ids 1 to 5 are areas 7 to 11, and id 6 is the view model. The return value says
     * whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewArea12((com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding) object, fieldId);
            case 1 :
                return onChangeViewArea7((com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding) object, fieldId);
            case 2 :
                return onChangeViewArea8((com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding) object, fieldId);
            case 3 :
                return onChangeViewArea9((com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding) object, fieldId);
            case 4 :
                return onChangeViewArea10((com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding) object, fieldId);
            case 5 :
                return onChangeViewArea11((com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding) object, fieldId);
            // Id 6 is the registration made in setViewModel.
            case 6 :
                return onChangeViewModel((com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelV2) object, fieldId);
        }
        // Unknown ids request no rebind.
        return false;
    }
    /**
     * Each area handler sets one bit, from 0x1 for area 12 up to 0x20 for area 11, and only when
     * fieldId is 0, which the library sends for a change of the whole object. A notification
     * naming a single property returns false and is ignored here.
     */
    private boolean onChangeViewArea12(com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding ViewArea12, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewArea7(com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding ViewArea7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewArea8(com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding ViewArea8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewArea9(com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding ViewArea9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewArea10(com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding ViewArea10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 for area 11 is the last of the six area bits; 0x40 follows it for the view model.
     */
    private boolean onChangeViewArea11(com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding ViewArea11, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model follows the same rule: only fieldId 0 sets 0x40 and asks for a rebind. A
     * notification naming any other property id returns false from this path.
     */
    private boolean onChangeViewModel(com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelV2 ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits, and reads everything from the view model when 0x40 or 0x80
     * is set. It then turns the booleans into View visibility constants, writes them into views
     * and item bindings, applies stick-to-bottom on a full invalidation, and finally runs each
     * child binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change arriving during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every getter call below uses the same object even if
        // setViewModel runs meanwhile.
        com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelV2 viewModel = mViewModel;
        // These defaults stand for a null view model: every label and value stays null.
        java.lang.String viewModelLabelForArea7 = null;
        java.lang.String viewModelLabelForArea8 = null;
        java.lang.String viewModelLabelForArea9 = null;
        java.lang.String viewModelLabelForArea10 = null;
        java.lang.String viewModelLabelForArea11 = null;
        java.lang.String viewModelLabelForArea12 = null;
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
        // With false defaults, each item is INVISIBLE and each row and plain view is GONE when
        // there is no view model.
        boolean viewModelVisibilityForArea7 = false;
        boolean viewModelVisibilityForArea8 = false;
        boolean viewModelVisibilityForArea9 = false;
        boolean viewModelVisibilityForArea10 = false;
        boolean viewModelVisibilityForArea11 = false;
        boolean viewModelVisibilityForArea12 = false;
        boolean viewModelVisibilityForCommand1 = false;
        boolean viewModelVisibilityForCommand2 = false;
        boolean viewModelVisibilityForCommand3 = false;
        boolean viewModelVisibilityForCommand4 = false;
        boolean viewModelVisibilityForCommand5 = false;
        boolean viewModelVisibilityForCommand6 = false;
        boolean viewModelVisibilityForCommand1OrCommand2 = false;
        boolean viewModelVisibilityForCommand3OrCommand4 = false;
        boolean viewModelVisibilityForCommand5OrCommand6 = false;
        boolean viewModelVisibilityForArea9OrArea10 = false;
        boolean viewModelVisibilityForArea11OrArea12 = false;
        // 0 equals View.VISIBLE, but these defaults are never written to a view. They are used
        // only inside the 0xc0 blocks, where each one is reassigned first.
        int viewModelVisibilityForArea7ViewVISIBLEViewINVISIBLE = 0;
        int viewModelVisibilityForArea8ViewVISIBLEViewINVISIBLE = 0;
        int viewModelVisibilityForArea9ViewVISIBLEViewINVISIBLE = 0;
        int viewModelVisibilityForArea10ViewVISIBLEViewINVISIBLE = 0;
        int viewModelVisibilityForArea11ViewVISIBLEViewINVISIBLE = 0;
        int viewModelVisibilityForArea12ViewVISIBLEViewINVISIBLE = 0;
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
        int viewModelVisibilityForArea11OrArea12ViewVISIBLEViewGONE = 0;

        // 0xc0 is the view-model bit 0x40 plus the full-invalidation bit 0x80. A pass flagged only
        // by the area bits 0x1 to 0x20 skips all the reads and view writes below.
        if ((dirtyFlags & 0xc0L) != 0) {


            // The getters are called only when the view model is non-null. Their first argument
            // picks the slot, with areas 7 to 12 and commands 1 to 6, and the second command
            // argument is always 0 here.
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
                // read viewModel.getLabelForArea(12)
                viewModelLabelForArea12 = viewModel.getLabelForArea(12);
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
                // read viewModel.getLabelForArea(11)
                viewModelLabelForArea11 = viewModel.getLabelForArea(11);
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
                // read viewModel.getVisibilityForArea(11)
                viewModelVisibilityForArea11 = viewModel.getVisibilityForArea(11);
                // read viewModel.getVisibilityForArea(12)
                viewModelVisibilityForArea12 = viewModel.getVisibilityForArea(12);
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


                // These bits, 0x100 and up, record which branch each visibility took. They change
                // only the local copy, never mDirtyFlags, and the tests below look only at 0xc0
                // and 0x80.
                if ((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelVisibilityForArea8) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelVisibilityForArea10) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelVisibilityForCommand3) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelVisibilityForArea9) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelVisibilityForCommand4) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelVisibilityForCommand5) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelVisibilityForCommand6) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelVisibilityForCommand2) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelVisibilityForCommand1) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelVisibilityForArea11) {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelVisibilityForArea12) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelVisibilityForArea7) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                // read viewModelVisibilityForArea8 ? View.VISIBLE : View.INVISIBLE
                viewModelVisibilityForArea8ViewVISIBLEViewINVISIBLE = ((viewModelVisibilityForArea8) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModelVisibilityForArea9 ? View.VISIBLE : View.INVISIBLE
                viewModelVisibilityForArea9ViewVISIBLEViewINVISIBLE = ((viewModelVisibilityForArea9) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModelVisibilityForCommand4 ? View.VISIBLE : View.INVISIBLE
                viewModelVisibilityForCommand4ViewVISIBLEViewINVISIBLE = ((viewModelVisibilityForCommand4) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModelVisibilityForCommand5 ? View.VISIBLE : View.INVISIBLE
                viewModelVisibilityForCommand5ViewVISIBLEViewINVISIBLE = ((viewModelVisibilityForCommand5) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModelVisibilityForCommand6 ? View.VISIBLE : View.INVISIBLE
                viewModelVisibilityForCommand6ViewVISIBLEViewINVISIBLE = ((viewModelVisibilityForCommand6) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModelVisibilityForCommand2 ? View.VISIBLE : View.INVISIBLE
                viewModelVisibilityForCommand2ViewVISIBLEViewINVISIBLE = ((viewModelVisibilityForCommand2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModelVisibilityForCommand1 ? View.VISIBLE : View.INVISIBLE
                viewModelVisibilityForCommand1ViewVISIBLEViewINVISIBLE = ((viewModelVisibilityForCommand1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModelVisibilityForArea11 ? View.VISIBLE : View.INVISIBLE
                viewModelVisibilityForArea11ViewVISIBLEViewINVISIBLE = ((viewModelVisibilityForArea11) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModelVisibilityForArea12 ? View.VISIBLE : View.INVISIBLE
                viewModelVisibilityForArea12ViewVISIBLEViewINVISIBLE = ((viewModelVisibilityForArea12) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModelVisibilityForArea10 ? View.VISIBLE : View.INVISIBLE
                viewModelVisibilityForArea10ViewVISIBLEViewINVISIBLE = ((viewModelVisibilityForArea10) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModelVisibilityForCommand3 ? View.VISIBLE : View.INVISIBLE
                viewModelVisibilityForCommand3ViewVISIBLEViewINVISIBLE = ((viewModelVisibilityForCommand3) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModelVisibilityForArea7 ? View.VISIBLE : View.INVISIBLE
                viewModelVisibilityForArea7ViewVISIBLEViewINVISIBLE = ((viewModelVisibilityForArea7) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // a row or divider is shown when either of its two items is visible
                viewModelVisibilityForCommand5OrCommand6 = viewModelVisibilityForCommand6 || viewModelVisibilityForCommand5;
                // Each combined flag is true if either item of its pair is visible; for example,
                // command 1 true and command 2 false gives true, so row 1 is shown.
                viewModelVisibilityForCommand1OrCommand2 = viewModelVisibilityForCommand2 || viewModelVisibilityForCommand1;
                // Areas 9 and 10 drive slot 5, and areas 11 and 12 drive slot 7. Areas 7 and 8
                // have no combined flag.
                viewModelVisibilityForArea9OrArea10 = viewModelVisibilityForArea10 || viewModelVisibilityForArea9;
                viewModelVisibilityForCommand3OrCommand4 = viewModelVisibilityForCommand4 || viewModelVisibilityForCommand3;
                viewModelVisibilityForArea11OrArea12 = viewModelVisibilityForArea12 || viewModelVisibilityForArea11;


                // A second set of local branch bits for the combined row and divider flags; it can
                // only be computed after the OR values above exist.
                if ((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelVisibilityForCommand5OrCommand6) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelVisibilityForCommand1OrCommand2) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelVisibilityForArea9OrArea10) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelVisibilityForCommand3OrCommand4) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelVisibilityForArea11OrArea12) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read viewModelVisibilityForCommand1OrCommand2 ? View.VISIBLE : View.GONE
                viewModelVisibilityForCommand1OrCommand2ViewVISIBLEViewGONE = ((viewModelVisibilityForCommand1OrCommand2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelVisibilityForArea9OrArea10 ? View.VISIBLE : View.GONE
                viewModelVisibilityForArea9OrArea10ViewVISIBLEViewGONE = ((viewModelVisibilityForArea9OrArea10) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelVisibilityForArea11OrArea12 ? View.VISIBLE : View.GONE
                viewModelVisibilityForArea11OrArea12ViewVISIBLEViewGONE = ((viewModelVisibilityForArea11OrArea12) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelVisibilityForCommand5OrCommand6 ? View.VISIBLE : View.GONE
                viewModelVisibilityForCommand5OrCommand6ViewVISIBLEViewGONE = ((viewModelVisibilityForCommand5OrCommand6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelVisibilityForCommand3OrCommand4 ? View.VISIBLE : View.GONE
                viewModelVisibilityForCommand3OrCommand4ViewVISIBLEViewGONE = ((viewModelVisibilityForCommand3OrCommand4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as the read block, so every value written here was computed in this
        // pass.
        if ((dirtyFlags & 0xc0L) != 0) {

            // Rows use GONE, which removes them from layout, while single items use INVISIBLE,
            // which keeps their space. With command 1 visible and command 2 not, row 1 is VISIBLE,
            // item 11 VISIBLE and item 12 INVISIBLE; with both false, the whole row is GONE.
            this.mboundView1.setVisibility(viewModelVisibilityForCommand1OrCommand2ViewVISIBLEViewGONE);
            // Title and value are set as variables on the item binding and take effect when
            // executeBindingsOn runs that child at the end of this method.
            this.mboundView11.setTitle(viewModelLabelForCommand1);
            this.mboundView11.setValue(viewModelValueForCommand1);
            // The item's visibility is passed to the child binding as a variable, not set directly
            // on a view here.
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
            // Slots 5 and 7 take the combined area flags, so each is GONE only when both areas of
            // its pair are hidden.
            this.mboundView5.setVisibility(viewModelVisibilityForArea9OrArea10ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelVisibilityForArea11OrArea12ViewVISIBLEViewGONE);
            // Areas get visibility and title through their own binding variables; unlike the
            // items, they get no value.
            this.viewArea10.setVisibility(viewModelVisibilityForArea10ViewVISIBLEViewINVISIBLE);
            this.viewArea10.setTitle(viewModelLabelForArea10);
            this.viewArea11.setVisibility(viewModelVisibilityForArea11ViewVISIBLEViewINVISIBLE);
            this.viewArea11.setTitle(viewModelLabelForArea11);
            this.viewArea12.setVisibility(viewModelVisibilityForArea12ViewVISIBLEViewINVISIBLE);
            this.viewArea12.setTitle(viewModelLabelForArea12);
            this.viewArea7.setVisibility(viewModelVisibilityForArea7ViewVISIBLEViewINVISIBLE);
            this.viewArea7.setTitle(viewModelLabelForArea7);
            this.viewArea8.setVisibility(viewModelVisibilityForArea8ViewVISIBLEViewINVISIBLE);
            this.viewArea8.setTitle(viewModelLabelForArea8);
            this.viewArea9.setVisibility(viewModelVisibilityForArea9ViewVISIBLEViewINVISIBLE);
            this.viewArea9.setTitle(viewModelLabelForArea9);
        }
        // 0x80 is set only by invalidateAll, including the call at the end of the constructor.
        // Stick-to-bottom is therefore applied on the first pass and after later full
        // invalidations, but not on ordinary view-model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only areas 11 and 12 get this flag, and it is always set to true.
            this.viewArea11.setStickToBottom(true);
            this.viewArea12.setStickToBottom(true);
        }
        // Children run after their variables were set above, so each child binds with this pass's
        // values. Running them earlier would leave the previous values showing until another pass.
        executeBindingsOn(this.mboundView11);
        executeBindingsOn(this.mboundView12);
        executeBindingsOn(this.mboundView21);
        executeBindingsOn(this.mboundView22);
        executeBindingsOn(this.mboundView31);
        executeBindingsOn(this.mboundView32);
        executeBindingsOn(viewArea7);
        executeBindingsOn(viewArea8);
        executeBindingsOn(viewArea9);
        executeBindingsOn(viewArea10);
        executeBindingsOn(viewArea11);
        executeBindingsOn(viewArea12);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
