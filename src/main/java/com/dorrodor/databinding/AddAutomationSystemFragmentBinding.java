/*
 * Declares the typed entry points for the add-automation-system fragment layout and exposes its
 * RecyclerView and SwipeRefreshLayout as final fields. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and forward to the ones that take it. Those pass
 * R.layout.add_automation_system_fragment to the ViewDataBinding helpers. The subclass constructor
 * supplies both views and the observed-field count, and the subclass also implements setViewModel
 * so that the stored model drives view visibility.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrodor.R;
import com.dorrodor.accesspoint.viewmodel.AddAutomationSystemViewModel;

public abstract class AddAutomationSystemFragmentBinding extends ViewDataBinding {
  public static AddAutomationSystemFragmentBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddAutomationSystemFragmentBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot, final Object component) {
    // The library chooses the concrete binding for this layout id, and the generic argument types
    // the result.
    return ViewDataBinding.<AddAutomationSystemFragmentBinding>inflateInternal(inflater, R.layout.add_automation_system_fragment, root, attachToRoot, component);
  }

  public static AddAutomationSystemFragmentBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddAutomationSystemFragmentBinding inflate(final LayoutInflater inflater,
      final Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere yet.
    return ViewDataBinding.<AddAutomationSystemFragmentBinding>inflateInternal(inflater, R.layout.add_automation_system_fragment, null, false, component);
  }

  public static AddAutomationSystemFragmentBinding bind(final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddAutomationSystemFragmentBinding bind(final View view,
      final Object component) {
    // The cast relies on the given view having been inflated from this fragment layout.
    return (AddAutomationSystemFragmentBinding)bind(component, view, R.layout.add_automation_system_fragment);
  }

  /**
   * Set once in the constructor from the binding array, so it is available right after inflate or
   * bind returns.
   */
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected AddAutomationSystemViewModel mViewModel;

  protected AddAutomationSystemFragmentBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RecyclerView recyclerView,
      final SwipeRefreshLayout swipeRefreshLayout) {
    // The superclass is initialised first, and then the two resolved views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(AddAutomationSystemViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  public AddAutomationSystemViewModel getViewModel() {
    return mViewModel;
  }
}
