/*
 * Implements the bus2easy page binding. It maps the page root, the list and two includes of the
 * empty-state layout, then keeps each empty view's visibility in step with the view model's
 * availability and enabled flags. Setters and observable callbacks only set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes and clears those bits
 * in one step and pushes only the changed values. The first include gets the not-available texts
 * and the second the not-enabled texts, both set only on a full invalidation. Every pass ends by
 * running both included bindings.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel;

public class AccessPointMonitorBus2EasyPageBindingImpl extends AccessPointMonitorBus2EasyPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Uses four binding slots. Slot 0 is the root, slots 1 and 2 are the two includes of the same
    // empty-view layout, and slot 3 is the RecyclerView found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"access_point_monitor_empty_view", "access_point_monitor_empty_view"},
        new int[] {1, 2},
        new int[] {R.layout.access_point_monitor_empty_view,
          R.layout.access_point_monitor_empty_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.recycler_view_bus_2_easy, 3);
  }
  @NonNull
  private final AccessPointMonitorEmptyViewBinding mboundView0;
  @NonNull
  private final RelativeLayout mboundView01;
  @NonNull
  private final AccessPointMonitorEmptyViewBinding mboundView02;

  public AccessPointMonitorBus2EasyPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AccessPointMonitorBus2EasyPageBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Declares one observed local field, slot 0, which setViewModel uses for the view model.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[3]
        );
    this.mboundView0 = (AccessPointMonitorEmptyViewBinding) bindings[1];
    // Marks each include as a child of this binding, so its rebind requests are handled through
    // this one.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (RelativeLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView02 = (AccessPointMonitorEmptyViewBinding) bindings[2];
    setContainedBinding(this.mboundView02);
    setRootTag(root);
    // Leaves only the 0x8 bit set, so the first pass sets the fixed texts and evaluates both
    // visibility flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, which replaces any partial bits. 0x8 alone is enough because
        // every mask in executeBindings contains it.
        mDirtyFlags = 0x8L;
    }
    // The included bindings keep their own dirty flags, so each one is invalidated separately
    // before the rebind is requested.
    mboundView0.invalidateAll();
    mboundView02.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work if this binding or either include has dirty bits. The own check
        // runs under the lock, and the includes are asked outside it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    if (mboundView02.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 847: viewModel variable id
    if (847 == variableId) {
      setViewModel((AccessPointMonitorViewModel) variable);
    }
    else {
      // Any id other than 847 is ignored and reported as not set. For 847, an object of the wrong
      // type fails the cast with ClassCastException.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AccessPointMonitorViewModel ViewModel) {
    // Moves observation slot 0 from the old view model to the new one, so notifications from a
    // replaced model no longer reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 makes both the availability flag and the enabled flag be read again, because both
      // masks, 0xb and 0xd, contain it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(847);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
    mboundView02.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0 exists. Any other slot returns false, and the library then schedules no
        // rebind.
        return onChangeViewModel((AccessPointMonitorViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(AccessPointMonitorViewModel ViewModel, int fieldId) {
    // 0: whole view model changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // 112: bus2easy availability changed
    else if (fieldId == 112) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // 114: bus2easy enabled state changed
    else if (fieldId == 114) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // Any other property id of the view model is ignored and does not trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the bits in one locked step. A change that arrives during this pass sets
      // fresh bits and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        boolean viewModelShouldShowEmptyViewBus2EasyNotAvailable = false;
        boolean viewModelShouldShowEmptyViewBus2EasyNotEnabled = false;
        // Reads the view model into a local once, so a single pass uses one model. With a null
        // model both flags stay false and both empty views are shown.
        AccessPointMonitorViewModel viewModel = mViewModel;
        boolean viewModelIsBus2EasyAvailable = false;
        boolean viewModelIsBus2EasyEnabled = false;

        // Mask 0xf covers every known bit, and the inner masks split them: 0xb is view model,
        // availability or full refresh, and 0xd is view model, enabled or full refresh. Example: a
        // change with field id 114 sets only 0x4. Then 0x4 & 0xb is 0, so only the enabled flag is
        // read and only the second empty view is updated.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                    // read viewModel.isBus2EasyAvailable
                    viewModelIsBus2EasyAvailable = (viewModel != null) ? viewModel.isBus2EasyAvailable() : false;
                    // show the "not available" view when bus2easy is not available
                    viewModelShouldShowEmptyViewBus2EasyNotAvailable = ((viewModelIsBus2EasyAvailable) ? (false) : (true));
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.isBus2EasyEnabled
                    viewModelIsBus2EasyEnabled = (viewModel != null) ? viewModel.isBus2EasyEnabled() : false;
                    // show the "not enabled" view when bus2easy is not enabled
                    viewModelShouldShowEmptyViewBus2EasyNotEnabled = ((viewModelIsBus2EasyEnabled) ? (false) : (true));
            }
        }
    if ((dirtyFlags & 0xbL) != 0) {
        this.mboundView0.setVisible(viewModelShouldShowEmptyViewBus2EasyNotAvailable);
    }
    // The texts are fixed resource ids, set only on a full invalidation and never on ordinary
    // property changes.
    if ((dirtyFlags & 0x8L) != 0) {
        this.mboundView0.setTitleResId(R.string.common_label_monitor_bus2EasyNotAvailable_title);
        this.mboundView0.setDetailsResId(R.string.common_label_monitor_bus2EasyNotAvailable_details);
        this.mboundView02.setTitleResId(R.string.common_label_monitor_bus2EasyNotEnabled_title);
        this.mboundView02.setDetailsResId(R.string.common_label_monitor_bus2EasyNotEnabled_details);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.mboundView02.setVisible(viewModelShouldShowEmptyViewBus2EasyNotEnabled);
    }
    // Runs the includes last so they apply the visibility and text values just set on them in the
    // same pass.
    executeBindingsOn(mboundView0);
    executeBindingsOn(mboundView02);
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        0x1L: viewModel
        0x2L: viewModel.isBus2EasyAvailable
        0x4L: viewModel.isBus2EasyEnabled
        0x8L: invalidate all
  */
}
