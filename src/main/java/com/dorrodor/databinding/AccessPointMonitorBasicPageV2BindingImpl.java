/*
 * Binds the basic monitor page: it maps the inflated tree into numbered slots, adopts five area
 * bindings and three voltage view bindings as children, and pushes view model data into them.
 * setViewModel, a view model change and invalidateAll each raise bits in the shared dirty-flag
 * word and request a rebind, which leads to executeBindings. That method takes and clears the word
 * under the object lock, reads labels, values, colours and visibilities from the model, and passes
 * them to the children before running their pending bindings. Bit 0x20 stands for the view model
 * and bit 0x40 for a full refresh.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorrodor.R;
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelV2;

/**
 * Every read and write of mDirtyFlags happens inside synchronized(this), so setters called on
 * other threads and a running binding pass do not lose each other's bits.
 */
public class AccessPointMonitorBasicPageV2BindingImpl extends AccessPointMonitorBasicPageV2Binding {

    /**
     * sIncludes records which layouts are included under which tagged container and which binding
     * slots they fill; its size of 21 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Container slot 1 holds three copies of the voltage view in slots 6, 7 and 8, which the
        // constructor stores as mboundView11, mboundView12 and mboundView13.
        sIncludes.setIncludes(1, 
            new String[] {"access_point_monitor_voltage_view", "access_point_monitor_voltage_view", "access_point_monitor_voltage_view"},
            new int[] {6, 7, 8},
            new int[] {com.dorrodor.R.layout.access_point_monitor_voltage_view,
                com.dorrodor.R.layout.access_point_monitor_voltage_view,
                com.dorrodor.R.layout.access_point_monitor_voltage_view});
        // Container slot 2 holds area layouts in slots 9 and 11, which become viewArea4 and
        // viewArea6.
        sIncludes.setIncludes(2, 
            new String[] {"access_point_monitor_area_with_recycler_view_v2", "access_point_monitor_area_with_recycler_view_v2"},
            new int[] {9, 11},
            new int[] {com.dorrodor.R.layout.access_point_monitor_area_with_recycler_view_v2,
                com.dorrodor.R.layout.access_point_monitor_area_with_recycler_view_v2});
        // Container slot 3 holds the inputs/outputs item in slot 10, which becomes viewArea5.
        sIncludes.setIncludes(3, 
            new String[] {"access_point_monitor_inputs_outputs_item_view_v2"},
            new int[] {10},
            new int[] {com.dorrodor.R.layout.access_point_monitor_inputs_outputs_item_view_v2});
        // Container slot 4 holds slots 12 and 13, which become viewArea7 and viewArea8.
        sIncludes.setIncludes(4, 
            new String[] {"access_point_monitor_area_with_recycler_view_v2", "access_point_monitor_area_with_recycler_view_v2"},
            new int[] {12, 13},
            new int[] {com.dorrodor.R.layout.access_point_monitor_area_with_recycler_view_v2,
                com.dorrodor.R.layout.access_point_monitor_area_with_recycler_view_v2});
        // Views found by resource id rather than by binding tag take slots 14 to 20, after the
        // included ones.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_design_container, 14);
        sViewsWithIds.put(R.id.frame_layout_image_progress_1, 15);
        sViewsWithIds.put(R.id.image_view_progress_1, 16);
        sViewsWithIds.put(R.id.frame_layout_image_progress_2, 17);
        sViewsWithIds.put(R.id.image_view_progress_2, 18);
        sViewsWithIds.put(R.id.text_view_progress_1, 19);
        sViewsWithIds.put(R.id.text_view_progress_2, 20);
    }
    /**
     * Slots 1 to 5 are the views that carry binding expressions, and slot 0 is the root
     * NestedScrollView.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding mboundView11;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding mboundView12;
    @NonNull
    private final com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding mboundView13;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    /**
     * This is the view whose visibility follows the combined check of areas 7 and 8.
     */
    @NonNull
    private final android.view.View mboundView5;

    /**
     * mapBindings walks root once and returns 21 entries indexed as sIncludes and sViewsWithIds
     * describe; the private constructor casts each entry to its field type, so each slot must hold
     * a view of the cast type or a ClassCastException follows.
     */
    public AccessPointMonitorBasicPageV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AccessPointMonitorBasicPageV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are declared: ids 0 to 4 belong to the included area bindings and id 5
        // to the view model, as onFieldChange dispatches them.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.dorrodor.common.view.components.SCTextView) bindings[19]
            , (com.dorrodor.common.view.components.SCTextView) bindings[20]
            , (com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding) bindings[9]
            , (com.dorrodor.databinding.AccessPointMonitorInputsOutputsItemViewV2Binding) bindings[10]
            , (com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding) bindings[11]
            , (com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding) bindings[12]
            , (com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding) bindings[13]
            );
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Clearing the tag removes the marker that located this view during mapping.
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding) bindings[6];
        // setContainedBinding makes this binding the parent of the child, so rebind requests from
        // the child go through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding) bindings[7];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.dorrodor.databinding.AccessPointMonitorVoltageViewBinding) bindings[8];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.nestedScrollView.setTag(null);
        setContainedBinding(this.viewArea4);
        setContainedBinding(this.viewArea5);
        setContainedBinding(this.viewArea6);
        setContainedBinding(this.viewArea7);
        setContainedBinding(this.viewArea8);
        // Stores this binding on the root view so that DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it replaces that value
        // with only the full-refresh bit 0x40 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        viewArea4.invalidateAll();
        viewArea5.invalidateAll();
        viewArea6.invalidateAll();
        viewArea7.invalidateAll();
        viewArea8.invalidateAll();
        requestRebind();
    }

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
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (viewArea4.hasPendingBindings()) {
            return true;
        }
        if (viewArea5.hasPendingBindings()) {
            return true;
        }
        if (viewArea6.hasPendingBindings()) {
            return true;
        }
        if (viewArea7.hasPendingBindings()) {
            return true;
        }
        if (viewArea8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((AccessPointMonitorViewModelV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccessPointMonitorViewModelV2 ViewModel) {
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        viewArea4.setLifecycleOwner(lifecycleOwner);
        viewArea5.setLifecycleOwner(lifecycleOwner);
        viewArea6.setLifecycleOwner(lifecycleOwner);
        viewArea7.setLifecycleOwner(lifecycleOwner);
        viewArea8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewArea7((com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding) object, fieldId);
            case 1 :
                return onChangeViewArea8((com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding) object, fieldId);
            case 2 :
                return onChangeViewArea4((com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding) object, fieldId);
            case 3 :
                return onChangeViewArea6((com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding) object, fieldId);
            case 4 :
                return onChangeViewArea5((com.dorrodor.databinding.AccessPointMonitorInputsOutputsItemViewV2Binding) object, fieldId);
            case 5 :
                return onChangeViewModel((com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelV2) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the child counts: it sets that child's bit and returns true, while any
     * other id returns false and triggers no rebind.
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
    private boolean onChangeViewArea8(com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding ViewArea8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewArea4(com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding ViewArea4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewArea6(com.dorrodor.databinding.AccessPointMonitorAreaWithRecyclerViewV2Binding ViewArea6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewArea5(com.dorrodor.databinding.AccessPointMonitorInputsOutputsItemViewV2Binding ViewArea5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 on the model sets the same 0x20 bit as setViewModel, so a change notified for it
     * rereads every model value on the next pass; notifications for any other field id are
     * ignored.
     */
    private boolean onChangeViewModel(com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelV2 ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so that a concurrent setViewModel cannot swap it
        // halfway through; each value starts as null, false or 0.
        AccessPointMonitorViewModelV2 viewModel = mViewModel;
        java.lang.String viewModelGetStructLabelForCommandInt5Int0 = null;
        boolean viewModelGetVisibilityForAreaInt8 = false;
        boolean viewModelGetVisibilityForCommandInt3Int0 = false;
        java.lang.String viewModelGetLabelForCommandInt1Int0 = null;
        boolean viewModelGetVisibilityForCommandInt5Int0 = false;
        java.lang.String viewModelGetLabelForCommandInt3Int0 = null;
        java.lang.String viewModelGetLabelForCommandInt2Int0 = null;
        int viewModelGetCurrentColorForStructCommandInt5Int0 = 0;
        java.lang.String viewModelGetLabelForCommandInt5Int0 = null;
        java.lang.String viewModelGetLabelForAreaInt4 = null;
        java.lang.String viewModelGetValueForCommandInt2Int0 = null;
        java.lang.String viewModelGetValueForCommandInt1Int0 = null;
        boolean viewModelGetVisibilityForCommandInt2Int0 = false;
        java.lang.String viewModelGetLabelForAreaInt6 = null;
        boolean viewModelGetVisibilityForCommandInt1Int0 = false;
        boolean viewModelGetStructActiveForCommandInt5Int0 = false;
        java.lang.String viewModelGetLabelForAreaInt7 = null;
        java.lang.String viewModelGetValueForCommandInt3Int0 = null;
        java.lang.String viewModelGetLabelForAreaInt8 = null;
        boolean viewModelGetVisibilityForAreaInt7 = false;
        int viewModelGetVisibilityForCommandInt1Int0ViewVISIBLEViewGONE = 0;
        int viewModelGetVisibilityForCommandInt2Int0ViewVISIBLEViewGONE = 0;
        int viewModelGetVisibilityForCommandInt3Int0ViewVISIBLEViewGONE = 0;
        int viewModelGetVisibilityForAreaInt7ViewVISIBLEViewGONE = 0;
        int viewModelGetVisibilityForAreaInt8ViewVISIBLEViewGONE = 0;
        boolean viewModelGetVisibilityForAreaInt7AndInt8 = false;
        int viewModelGetVisibilityForAreaInt7AndInt8ViewVISIBLEViewGONE = 0;

        // The mask 0x60 covers the view model bit and the full-refresh bit, so the getters run
        // after setViewModel, a view model field change or invalidateAll.
        if ((dirtyFlags & 0x60L) != 0) {

                // With a null model no getter runs, so every computed visibility becomes GONE,
                // viewArea5 is disabled and gets colour 0, and all titles and values are set to
                // null.
                if (viewModel != null) {
                    viewModelGetStructLabelForCommandInt5Int0 = viewModel.getStructLabelForCommand(5, 0);
                    viewModelGetVisibilityForAreaInt8 = viewModel.getVisibilityForArea(8);
                    viewModelGetVisibilityForCommandInt3Int0 = viewModel.getVisibilityForCommand(3, 0);
                    viewModelGetLabelForCommandInt1Int0 = viewModel.getLabelForCommand(1, 0);
                    viewModelGetVisibilityForCommandInt5Int0 = viewModel.getVisibilityForCommand(5, 0);
                    viewModelGetLabelForCommandInt3Int0 = viewModel.getLabelForCommand(3, 0);
                    viewModelGetLabelForCommandInt2Int0 = viewModel.getLabelForCommand(2, 0);
                    viewModelGetCurrentColorForStructCommandInt5Int0 = viewModel.getCurrentColorForStructCommand(5, 0);
                    viewModelGetLabelForCommandInt5Int0 = viewModel.getLabelForCommand(5, 0);
                    viewModelGetLabelForAreaInt4 = viewModel.getLabelForArea(4);
                    viewModelGetValueForCommandInt2Int0 = viewModel.getValueForCommand(2, 0);
                    viewModelGetValueForCommandInt1Int0 = viewModel.getValueForCommand(1, 0);
                    viewModelGetVisibilityForCommandInt2Int0 = viewModel.getVisibilityForCommand(2, 0);
                    viewModelGetLabelForAreaInt6 = viewModel.getLabelForArea(6);
                    viewModelGetVisibilityForCommandInt1Int0 = viewModel.getVisibilityForCommand(1, 0);
                    viewModelGetStructActiveForCommandInt5Int0 = viewModel.getStructActiveForCommand(5, 0);
                    viewModelGetLabelForAreaInt7 = viewModel.getLabelForArea(7);
                    viewModelGetValueForCommandInt3Int0 = viewModel.getValueForCommand(3, 0);
                    viewModelGetLabelForAreaInt8 = viewModel.getLabelForArea(8);
                    viewModelGetVisibilityForAreaInt7 = viewModel.getVisibilityForArea(7);
                }
            // Each of these blocks records in the local flag word which way a boolean went, using
            // one bit for true and one for false.
            if((dirtyFlags & 0x60L) != 0) {
                if(viewModelGetVisibilityForAreaInt8) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(viewModelGetVisibilityForCommandInt3Int0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(viewModelGetVisibilityForCommandInt2Int0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(viewModelGetVisibilityForCommandInt1Int0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(viewModelGetVisibilityForAreaInt7) {
                        dirtyFlags |= 0x44000L;
                }
                else {
                        dirtyFlags |= 0x22000L;
                }
            }

                // Each boolean maps true to View.VISIBLE and false to View.GONE, so a hidden item
                // takes no space in the layout.
                viewModelGetVisibilityForCommandInt2Int0ViewVISIBLEViewGONE = (viewModelGetVisibilityForCommandInt2Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                viewModelGetVisibilityForCommandInt3Int0ViewVISIBLEViewGONE = (viewModelGetVisibilityForCommandInt3Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                viewModelGetVisibilityForAreaInt7ViewVISIBLEViewGONE = (viewModelGetVisibilityForAreaInt7) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                viewModelGetVisibilityForCommandInt1Int0ViewVISIBLEViewGONE = (viewModelGetVisibilityForCommandInt1Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                viewModelGetVisibilityForAreaInt8ViewVISIBLEViewGONE = (viewModelGetVisibilityForAreaInt8) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0x60L) != 0) {

                // the separator shows only when both areas 7 and 8 are visible
                viewModelGetVisibilityForAreaInt7AndInt8 = (viewModelGetVisibilityForAreaInt7) ? (viewModelGetVisibilityForAreaInt8) : (false);
            if((dirtyFlags & 0x60L) != 0) {
                if(viewModelGetVisibilityForAreaInt7AndInt8) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // For example, area 7 visible and area 8 hidden gives false, so mboundView5 is
                // GONE, viewArea7 is VISIBLE and viewArea8 is GONE.
                viewModelGetVisibilityForAreaInt7AndInt8ViewVISIBLEViewGONE = (viewModelGetVisibilityForAreaInt7AndInt8) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The children only receive their new values here; their own views change when
        // executeBindingsOn runs them below.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView11.setTitle(viewModelGetLabelForCommandInt1Int0);
            this.mboundView11.setValue(viewModelGetValueForCommandInt1Int0);
            this.mboundView11.setVisibility(viewModelGetVisibilityForCommandInt1Int0ViewVISIBLEViewGONE);
            this.mboundView12.setTitle(viewModelGetLabelForCommandInt2Int0);
            this.mboundView12.setValue(viewModelGetValueForCommandInt2Int0);
            this.mboundView12.setVisibility(viewModelGetVisibilityForCommandInt2Int0ViewVISIBLEViewGONE);
            this.mboundView13.setTitle(viewModelGetLabelForCommandInt3Int0);
            this.mboundView13.setValue(viewModelGetValueForCommandInt3Int0);
            this.mboundView13.setVisibility(viewModelGetVisibilityForCommandInt3Int0ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelGetVisibilityForAreaInt7AndInt8ViewVISIBLEViewGONE);
            this.viewArea4.setTitle(viewModelGetLabelForAreaInt4);
            // Unlike the other areas, viewArea5 takes the raw boolean for visibility plus a colour
            // int, and its root is enabled only while the struct for command 5 is active.
            this.viewArea5.getRoot().setEnabled(viewModelGetStructActiveForCommandInt5Int0);
            this.viewArea5.setTitle(viewModelGetLabelForCommandInt5Int0);
            this.viewArea5.setValue(viewModelGetStructLabelForCommandInt5Int0);
            this.viewArea5.setVisibility(viewModelGetVisibilityForCommandInt5Int0);
            this.viewArea5.setColor(viewModelGetCurrentColorForStructCommandInt5Int0);
            this.viewArea6.setTitle(viewModelGetLabelForAreaInt6);
            this.viewArea7.setTitle(viewModelGetLabelForAreaInt7);
            this.viewArea7.setVisibility(viewModelGetVisibilityForAreaInt7ViewVISIBLEViewGONE);
            this.viewArea8.setTitle(viewModelGetLabelForAreaInt8);
            this.viewArea8.setVisibility(viewModelGetVisibilityForAreaInt8ViewVISIBLEViewGONE);
        }
        // Runs only on a full refresh: areas 4 and 6 are shown and areas 7 and 8 stick to the
        // bottom, and none of these values depend on the model, so a view model change alone does
        // not reapply them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.viewArea4.setVisibility(View.VISIBLE);
            this.viewArea6.setVisibility(View.VISIBLE);
            this.viewArea7.setStickToBottom(true);
            this.viewArea8.setStickToBottom(true);
        }
        // Runs each child's pending bindings right after its setters were called, so the whole
        // page is up to date when this method returns.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(viewArea4);
        executeBindingsOn(viewArea5);
        executeBindingsOn(viewArea6);
        executeBindingsOn(viewArea7);
        executeBindingsOn(viewArea8);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewArea7
        flag 1 (0x2L): viewArea8
        flag 2 (0x4L): viewArea4
        flag 3 (0x8L): viewArea6
        flag 4 (0x10L): viewArea5
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.getVisibilityForCommand(1, 0) false
        flag 8 (0x100L): viewModel.getVisibilityForCommand(1, 0) true
        flag 9 (0x200L): viewModel.getVisibilityForCommand(2, 0) false
        flag 10 (0x400L): viewModel.getVisibilityForCommand(2, 0) true
        flag 11 (0x800L): viewModel.getVisibilityForCommand(3, 0) false
        flag 12 (0x1000L): viewModel.getVisibilityForCommand(3, 0) true
        flag 13 (0x2000L): viewModel.getVisibilityForArea(7) false
        flag 14 (0x4000L): viewModel.getVisibilityForArea(7) true
        flag 15 (0x8000L): viewModel.getVisibilityForArea(8) false
        flag 16 (0x10000L): viewModel.getVisibilityForArea(8) true
        flag 17 (0x20000L): viewModel.getVisibilityForArea(7) false
        flag 18 (0x40000L): viewModel.getVisibilityForArea(7) true
        flag 19 (0x80000L): getVisibilityForArea(7) && getVisibilityForArea(8) false
        flag 20 (0x100000L): getVisibilityForArea(7) && getVisibilityForArea(8) true
    flag mapping end*/
}
