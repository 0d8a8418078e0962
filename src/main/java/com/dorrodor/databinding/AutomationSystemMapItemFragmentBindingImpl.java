/*
 * Concrete binding for the map item fragment layout. The constructor maps five views by id into
 * slots 1 to 5, keeps the root from slot 0 and marks one pass pending. The listener and view model
 * are accepted through setVariable or the typed setters, which only store the field.
 * executeBindings writes nothing to the views and only clears the dirty flags, so the variables
 * are there for other code to read through the getters.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R.ViewIds;
import com.dorrodor.installer.automationsystems.mapview.common.MapItemViewModel;
import com.dorrodor.installer.automationsystems.mapview.listeners.MapItemListener;

public class AutomationSystemMapItemFragmentBindingImpl extends AutomationSystemMapItemFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indices the constructor casts to each view type.
        sViewsWithIds.put(ViewIds.mapGpsBtn, 1);
        sViewsWithIds.put(ViewIds.floating_search_view, 2);
        sViewsWithIds.put(ViewIds.map_details_container, 3);
        sViewsWithIds.put(ViewIds.card_view, 4);
        sViewsWithIds.put(ViewIds.recycler_view, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public AutomationSystemMapItemFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AutomationSystemMapItemFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, the view model at id 0, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.arlib.floatingsearchview.FloatingSearchView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks only the first pass as pending; executeBindings clears it without
                // writing anything.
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
        // Accepts 469 for the listener and 847 for the view model; any other id returns false.
        boolean variableSet = true;
        // 469: listener, 847: viewModel
        if (469 == variableId) {
            setListener((com.dorrodor.installer.automationsystems.mapview.listeners.MapItemListener) variable);
        }
        else if (847 == variableId) {
            setViewModel((com.dorrodor.installer.automationsystems.mapview.common.MapItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable MapItemListener Listener) {
        // Stores the field only: no flag is set and no rebind is requested.
        this.mListener = Listener;
    }

    @Override
    public void setViewModel(@Nullable MapItemViewModel ViewModel) {
        // Stores the field only, without registering the model as local field 0 or requesting a
        // rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.automationsystems.mapview.common.MapItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MapItemViewModel ViewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1, which hasPendingBindings then reports until the next
                    // executeBindings pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only resets the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
}
