/*
 * Binds the items dashboard layout and forwards its CountersViewModel to the included
 * automation_systems_filter binding. mapBindings fills seven slots, and the included layout's
 * binding lands in slot 2 under the content layout in slot 1. Two local fields are observed: field
 * 0 is the filter binding and field 1 is the view model. Their change events set dirty bits 0x1
 * and 0x2, and invalidateAll sets 0x4. executeBindings passes the model on only for bits 0x2 or
 * 0x4, but it runs the filter binding's pending work on every pass.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorrodor.R;
import com.dorrodor.common.view.SCOfflineWarningView;
import com.dorrodor.installer.automationsystems.listview.common.CountersViewModel;

public class ItemsDashboardInstallerFragmentBindingImpl extends ItemsDashboardInstallerFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the seven binding slots. setIncludes says that the view in
        // slot 1 holds the automation_systems_filter include, and that its binding is stored in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"automation_systems_filter"},
            new int[] {2},
            new int[] {R.layout.automation_systems_filter});
        // Slots 3 to 6 are located by view id. Slot 0 is the root, and slots 1 and 2 come from the
        // tag and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.select_all_container, 3);
        sViewsWithIds.put(R.ViewIds.select_all_checkbox, 4);
        sViewsWithIds.put(R.ViewIds.text_view_message_offline, 5);
        sViewsWithIds.put(R.ViewIds.child_container, 6);
    }
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ItemsDashboardInstallerFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemsDashboardInstallerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[6]
            , (RelativeLayout) bindings[1]
            , (AutomationSystemsFilterBinding) bindings[2]
            , (CheckBox) bindings[4]
            , (LinearLayout) bindings[3]
            , (SCOfflineWarningView) bindings[5]
            );
        this.contentLayout.setTag(null);
        // Registers the filter binding as a child of this binding, so the two bind together.
        setContainedBinding(this.layoutFilters);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // A full refresh also marks the included filter layout dirty, so its views are rewritten
        // too.
        layoutFilters.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending while the child has work, even when this binding's own flags
        // are clear.
        if (layoutFilters.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 847 is the id of the viewModel variable
        if (847 == variableId) {
            setViewModel((CountersViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(CountersViewModel ViewModel) {
        // Starts observing the new model as local field 1 and drops the previous one. Its change
        // events then return through onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner, so both react to lifecycle
        // changes together.
        layoutFilters.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends each change to the handler for its local field id; any unknown id returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFilters((AutomationSystemsFilterBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((CountersViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFilters(AutomationSystemsFilterBinding LayoutFilters, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the filter binding dirty; other ids return false and cause no
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(CountersViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // As with the filter binding, only fieldId 0 sets the view model bit.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        CountersViewModel viewModel = mViewModel;
        // The 0x6 mask means a new model (0x2) or a full invalidation (0x4). If only the filter
        // changed, the flags are 0x1 and 0x1 & 0x6 = 0, so the model is not passed to the filter
        // again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutFilters.setViewModel(viewModel);
        }
        // Runs the child's pending bindings in this same pass, whatever the flags were, so changes
        // flagged only in the child are not skipped.
        executeBindingsOn(layoutFilters);
    }
}
