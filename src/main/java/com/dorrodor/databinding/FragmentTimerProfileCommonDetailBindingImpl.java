/*
 * Concrete binding for fragment_timer_profile_common_detail. The static tables tell mapBindings to
 * place the root in slot 0, the two included notification layouts in slots 1 and 2, and eleven
 * views with ids in slots 3 to 13. The private constructor casts each slot into the parent's
 * fields and registers the nested bindings as children. Three observed local fields, ids 0 to 2
 * for the two nested bindings and the view model, each set one dirty bit on change, and bit 0x8
 * marks a full invalidation. executeBindings hands the view model to the access-point notification
 * only when bit 0x4 or 0x8 is set, then runs both children's pending bindings.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;
import com.dorrodor.R;
import com.dorrodor.accesspoint.viewmodel.AccessPointEmptyViewModel;
import com.dorrodor.common.view.LockableNestedScrollView;
import com.dorrodor.common.view.WrapContentViewPager;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.HeaderAndSwitchView;
import com.dorrodor.common.view.components.SCTextView;

public class FragmentTimerProfileCommonDetailBindingImpl extends FragmentTimerProfileCommonDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots in all; the include entries for the root at index 0 put the two included
        // layouts into slots 1 and 2, in the order of their layout names.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"notification_access_point_not_paired", "notification_timer_profile_invalid_functions"},
            new int[] {1, 2},
            new int[] {R.layout.notification_access_point_not_paired,
                R.layout.notification_timer_profile_invalid_functions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_container, 3);
        sViewsWithIds.put(R.id.nested_scroll_view, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.header_name, 6);
        sViewsWithIds.put(R.id.header_switch, 7);
        sViewsWithIds.put(R.id.card_view_container, 8);
        sViewsWithIds.put(R.id.tabs_container, 9);
        sViewsWithIds.put(R.id.tabs, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.card_view_selected_day, 12);
        sViewsWithIds.put(R.id.text_view_selected_day, 13);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;
    /**
     * Bits 0x1 and 0x2 track the nested bindings, 0x4 the view model and 0x8 a full refresh;
     * starting at -1 sets all of them.
     */
    private long mDirtyFlags = -1L;

    public FragmentTimerProfileCommonDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTimerProfileCommonDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable fields are declared, matching the local field ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (CardView) bindings[8]
            , (CardView) bindings[12]
            , (LinearLayoutCompat) bindings[5]
            , (HeaderAndEditTextView) bindings[6]
            , (HeaderAndSwitchView) bindings[7]
            , (NotificationAccessPointNotPairedBinding) bindings[1]
            , (NotificationTimerProfileInvalidFunctionsBinding) bindings[2]
            , (LockableNestedScrollView) bindings[4]
            , (TabLayout) bindings[10]
            , (LinearLayoutCompat) bindings[9]
            , (SCTextView) bindings[13]
            , (LinearLayoutCompat) bindings[3]
            , (WrapContentViewPager) bindings[11]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included bindings as children of this one.
        setContainedBinding(this.layoutAccessPointNotPaired);
        setContainedBinding(this.layoutInvalidFunctions);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Nested bindings are invalidated too, so a full refresh reaches the included layouts.
        layoutAccessPointNotPaired.invalidateAll();
        layoutInvalidFunctions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, even when this binding's own flags
        // are clear.
        if (layoutAccessPointNotPaired.hasPendingBindings()) {
            return true;
        }
        if (layoutInvalidFunctions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 170 is the generated id of the connectivityViewModel variable
        if (170 == variableId) {
            setConnectivityViewModel((AccessPointEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConnectivityViewModel(@Nullable AccessPointEmptyViewModel ConnectivityViewModel) {
        // Observes the new model under local field id 2, so its changes reach
        // onChangeConnectivityViewModel.
        updateRegistration(2, ConnectivityViewModel);
        this.mConnectivityViewModel = ConnectivityViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings pass the model to the access-point
            // notification.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner passes on to both included bindings, so their own observations
        // follow the same lifecycle.
        layoutAccessPointNotPaired.setLifecycleOwner(lifecycleOwner);
        layoutInvalidFunctions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown ids return false, which reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAccessPointNotPaired((NotificationAccessPointNotPairedBinding) object, fieldId);
            case 1 :
                return onChangeLayoutInvalidFunctions((NotificationTimerProfileInvalidFunctionsBinding) object, fieldId);
            case 2 :
                return onChangeConnectivityViewModel((AccessPointEmptyViewModel) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeLayoutAccessPointNotPaired(NotificationAccessPointNotPairedBinding LayoutAccessPointNotPaired, int fieldId) {
        // Only fieldId 0 dirties the binding; a change to one specific property returns false and
        // sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInvalidFunctions(NotificationTimerProfileInvalidFunctionsBinding LayoutInvalidFunctions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectivityViewModel(AccessPointEmptyViewModel ConnectivityViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes arriving during the pass set
        // fresh bits for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccessPointEmptyViewModel connectivityViewModel = mConnectivityViewModel;
        // rebind when the view model changed or everything was invalidated
        if ((dirtyFlags & 0xcL) != 0) {
            // For example, after only setConnectivityViewModel the flags are 0x4, 0x4 & 0xc is
            // nonzero and the model is pushed; a change in the invalid-functions layout alone
            // gives 0x2, which skips this step.
            this.layoutAccessPointNotPaired.setViewModel(connectivityViewModel);
        }
        // Both included bindings then run their own pending work, whether or not anything here
        // changed.
        executeBindingsOn(layoutAccessPointNotPaired);
        executeBindingsOn(layoutInvalidFunctions);
    }
}
