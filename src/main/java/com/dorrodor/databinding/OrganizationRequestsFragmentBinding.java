package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;
import com.dorrodor.common.view.components.EmptyCollectionView;

/**
 * Binding for R.layout.organization_requests_fragment. It declares no variables and only exposes
 * the empty-state view and the list.
 */
public abstract class OrganizationRequestsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyCollectionView emptyCollection;

  /**
   * The list's id is what the empty-state view is pointed at in the subclass's bindings.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected OrganizationRequestsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyCollectionView emptyCollection, RecyclerView recyclerView) {
    // Both view references are final and must be resolved by the subclass before construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyCollection = emptyCollection;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static OrganizationRequestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component that is registered when this is called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is used to find BindingAdapter implementations.
   * <p>
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead and set
   * the DataBindingComponent in {@link DataBindingUtil#setDefaultComponent} and omit last
   * param to this method.
   */
  @Deprecated
  @NonNull
  public static OrganizationRequestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply. root supplies layout params, and the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<OrganizationRequestsFragmentBinding>inflateInternal(inflater, R.layout.organization_requests_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrganizationRequestsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is used to find BindingAdapter implementations.
   * <p>
   * @deprecated Use {@link #inflate(LayoutInflater)} instead and set
   * the DataBindingComponent in {@link DataBindingUtil#setDefaultComponent} and omit last
   * param to this method.
   */
  @Deprecated
  @NonNull
  public static OrganizationRequestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and the caller must attach
    // the view.
    return ViewDataBinding.<OrganizationRequestsFragmentBinding>inflateInternal(inflater, R.layout.organization_requests_fragment, null, false, component);
  }

  public static OrganizationRequestsFragmentBinding bind(@NonNull View view) {
    // Uses the default component that is current at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is used to find BindingAdapter implementations.
   * <p>
   * @deprecated Use {@link #bind(View)} instead and set
   * the DataBindingComponent in {@link DataBindingUtil#setDefaultComponent}.
   */
  @Deprecated
  public static OrganizationRequestsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of organization_requests_fragment, or the cast to this binding
    // type does not hold.
    return (OrganizationRequestsFragmentBinding)bind(component, view, R.layout.organization_requests_fragment);
  }
}
