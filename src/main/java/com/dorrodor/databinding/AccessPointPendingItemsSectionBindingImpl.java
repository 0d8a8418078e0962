/*
 * Binds one section: a header text, an included counter badge and a recycler view, with the whole
 * section hidden when the count is not positive. The count, title and adapter setters store the
 * value, set bits 0-2 of the dirty mask and request a rebind; bit 3 marks a full refresh.
 * executeBindings takes and clears the mask, updates only the views tied to set bits, then runs
 * the badge's own bindings. No observable field is registered, so onFieldChange never reports a
 * change.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivemex.common.utils.JWLocalizer;

public class AccessPointPendingItemsSectionBindingImpl extends AccessPointPendingItemsSectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, header text 1, badge container 2, recycler 3, included badge 4,
        // send-all button 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // One include inside slot 2, whose binding goes to slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"automation_systems_counter"},
            new int[] {4},
            new int[] {com.dorrodor.R.layout.automation_systems_counter});
        sViewsWithIds = new android.util.SparseIntArray();
        // The send-all button has no binding expression, so it is found by id in slot 5.
        sViewsWithIds.put(com.dorrodor.R.ViewIds.send_all_button, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView1;
    @Nullable
    private final com.dorrodor.databinding.AutomationSystemsCounterBinding mboundView21;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public AccessPointPendingItemsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccessPointPendingItemsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since none of the three variables is observed for changes.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dorrodor.common.view.components.FlatButton) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The badge is kept as a child binding so it is invalidated, rebound and given the
        // lifecycle owner together with this one.
        this.mboundView21 = (com.dorrodor.databinding.AutomationSystemsCounterBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone is enough for a full refresh, because it lies inside each of the
                // 0x9, 0xa and 0xc masks tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter; any other id changes nothing and returns false.
        if (176 == variableId) {
            setCount((int) variable);
        }
        else if (797 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setAdapter((com.dorrodor.installer.accesspointdetails.adapter.AccessPointPendingObjectsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(int Count) {
        // Stores the value before setting bit 0, so the pass that reads the mask sees the new
        // count.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding itself that the count property changed.
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(797);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.dorrodor.installer.accesspointdetails.adapter.AccessPointPendingObjectsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int count = 0;
        java.lang.String title = null;
        java.lang.String countAdapterJavaLangString = null;
        com.dorrodor.installer.accesspointdetails.adapter.AccessPointPendingObjectsAdapter adapter = null;
        boolean countInt0Boolean0 = false;
        int countInt0Int8 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // read count
            count = this.mCount;
            // read title
            title = this.mTitle;
            // read adapter
            adapter = this.mAdapter;

        // 0x9 is the count bit or the full-refresh bit. Example: count 3 gives text "3" and
        // VISIBLE; count 0 or below gives text "0" and GONE.
        if ((dirtyFlags & 0x9L) != 0) {
                countInt0Boolean0 = (count) > (0);
                countAdapterJavaLangString = java.lang.String.valueOf(count);
            if((dirtyFlags & 0x9L) != 0) {
                if(countInt0Boolean0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            countInt0Int8 = ((countInt0Boolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Hiding the root hides the title, badge, list and button together when nothing is
            // pending.
            this.mboundView0.setVisibility(countInt0Int8);
            this.mboundView21.setCount(countAdapterJavaLangString);
        }
        // 0xa is the title bit or the full-refresh bit.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // Badge styling and its label never change, so they run only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView21.getRoot().setVisibility(android.view.View.VISIBLE);
            this.mboundView21.setBackground(com.dorrodor.utils.SCUtils.INSTANCE.getDrawableFromResID(getRoot().getContext(), com.dorrodor.R.drawable.status_business_ongoing_background));
            this.mboundView21.setBadgeTextColor(com.dorrodor.utils.SCUtils.INSTANCE.getColorFromResID(getRoot().getContext(), com.dorrodor.R.color.scWhite));
            this.mboundView21.setCountLabel(JWLocalizer.get(com.dorrodor.R.string.common_label_PENDING_OBJECTS_waiting, getRoot().getContext(), new Object[0]));
            this.mboundView21.setTitleTextColor(com.dorrodor.utils.SCUtils.INSTANCE.getColorFromResID(getRoot().getContext(), com.dorrodor.R.color.scDark));
        }
        // 0xc is the adapter bit or the full-refresh bit; the stored adapter is handed to the list
        // as is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // The badge runs last so the count and styling set above show in this same pass.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): title
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
        flag 4 (0x10L): count.compareTo(0) > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): count.compareTo(0) > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
