/*
 * Holds the views of a relative layout with a calendar, a list, an add button and an offline
 * warning, and has no variables or observed data. The constructor maps the views into the base
 * binding and requests one bind. That executeBindings pass only clears the dirty flag, so the
 * binding serves purely as typed access to the views.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kizitonwose.calendarview.CalendarView;
import com.dorrodor.R;
import com.dorrodor.common.view.SCOfflineWarningView;

public class CalendarMainViewBindingImpl extends CalendarMainViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, reached by its tag rather than by an id; these ids fill slots 1 to
        // 5, six slots in all.
        sViewsWithIds.put(R.ViewIds.divider, 1);
        sViewsWithIds.put(R.ViewIds.recyclerViewCalendar, 2);
        sViewsWithIds.put(R.ViewIds.button_add, 3);
        sViewsWithIds.put(R.ViewIds.calendarView, 4);
        sViewsWithIds.put(R.ViewIds.text_view_message_offline, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public CalendarMainViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CalendarMainViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observable slots, and onFieldChange accordingly reports no changes.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[3]
            , (CalendarView) bindings[4]
            , (android.view.View) bindings[1]
            , (RecyclerView) bindings[2]
            , (SCOfflineWarningView) bindings[5]
            );
        // The root is kept in this class because the base class declares no field for it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only flag, and it keeps hasPendingBindings true until the pending
                // bind has run.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
