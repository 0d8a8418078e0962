/*
 * Binds a layout that holds two text labels and two RecyclerViews to an optional Boolean flag and
 * a view model. Setters and setVariable record changes as bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose bits are set. Only the flag drives the views: it picks which pair of label
 * strings the two texts show. The RecyclerViews are handed to the parent class as fields and are
 * not bound here.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class AccessPointMonitorInputsOutputsViewBindingImpl extends AccessPointMonitorInputsOutputsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two RecyclerView ids to slots 3 and 4 of the five-slot array that mapBindings
        // fills; the constructor then casts those slots and passes them up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_inputs, 3);
        sViewsWithIds.put(R.id.recycler_view_outputs, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView2;

    public AccessPointMonitorInputsOutputsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views in slot order: 0 to 2 are the
        // root and the two labels, and 3 and 4 are the RecyclerViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccessPointMonitorInputsOutputsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, which onFieldChange handles as the view model
        // in case 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by just the 0x4 invalidate bit, and the first pass sets both labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and the label update in executeBindings tests a
                // mask that includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, which tells the caller this layout has no such
        // variable; a value of the wrong type for a known id throws ClassCastException.
        if (604 == variableId) {
            setOnlyActive((java.lang.Boolean) variable);
        }
        else if (847 == variableId) {
            setViewModel((com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnlyActive(@Nullable java.lang.Boolean OnlyActive) {
        this.mOnlyActive = OnlyActive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable matches for this property.
        notifyPropertyChanged(604);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel ViewModel) {
        // Only stores the reference; unlike setOnlyActive, it sets no dirty bit and requests no
        // rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel ViewModel, int fieldId) {
        // A change reported with field id 0 sets the view model bit 0x1 and returns true; any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter running during this
        // pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean onlyActive = mOnlyActive;
        java.lang.String viewModelLabelsInputsLabel = null;
        java.lang.String viewModelLabelsOutputsLabel = null;

        // 0x6 is onlyActive (0x2) plus invalidate (0x4). For example, after setOnlyActive(true)
        // the flags are 0x2, so the labels get the active-inputs and active-outputs strings. A
        // change to the view model alone (0x1) leaves both texts as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(onlyActive)
                boolean onlyActiveBoolean = androidx.databinding.ViewDataBinding.safeUnbox(onlyActive);
            if ((dirtyFlags & 0x6L) != 0) {
                // A null onlyActive unboxes to false, so the plain inputs and outputs strings are
                // shown until the flag is set to true.
                if (onlyActiveBoolean) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }

                // read onlyActive ? @string/common_label_monitor_activeInputs : @string/common_label_monitor_inputs
                viewModelLabelsInputsLabel = this.mboundView1.getResources().getString((onlyActiveBoolean) ? R.string.common_label_monitor_activeInputs : R.string.common_label_monitor_inputs);
                // read onlyActive ? @string/common_label_monitor_activeOutputs : @string/common_label_monitor_outputs
                viewModelLabelsOutputsLabel = this.mboundView2.getResources().getString((onlyActiveBoolean) ? R.string.common_label_monitor_activeOutputs : R.string.common_label_monitor_outputs);
        }
        // Uses the same mask as above, so the texts are written only when the strings were just
        // computed; otherwise the locals stay null and the views are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setText(viewModelLabelsInputsLabel);
            this.mboundView2.setText(viewModelLabelsOutputsLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): onlyActive
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L): onlyActive false
        flag 4 (0x10L), flag 6 (0x40L): onlyActive true
    flag mapping end*/
}
