/*
 * Gives typed access to the search_multiple_installers_fragment layout. The static inflate and
 * bind methods let the data binding library build a concrete subclass, which hands the located
 * views to the protected constructor. The public fields expose the header search input, a
 * SwipeRefreshLayout, a RecyclerView, a no-result text and a separator. A bindable
 * SearchMultipleInstallersViewModel is set through the abstract setViewModel, which the subclass
 * implements to observe it and request a rebind, and is read back with getViewModel.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrodor.R;
import com.dorrodor.calendar.viewmodel.SearchMultipleInstallersViewModel;
import com.dorrodor.common.view.components.HeaderAndSearchResult;
import com.dorrodor.common.view.components.SCTextView;

public abstract class SearchMultipleInstallersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HeaderAndSearchResult searchQueryInput;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SCTextView textViewNoResult;

  @NonNull
  public final View viewSeparator;

  /**
   * Null until setViewModel is called. The subclass forwards typed text only while it is set.
   */
  @Bindable
  protected SearchMultipleInstallersViewModel mViewModel;

  protected SearchMultipleInstallersFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, HeaderAndSearchResult searchQueryInput,
      SwipeRefreshLayout swipeRefreshLayout, SCTextView textViewNoResult, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchQueryInput = searchQueryInput;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewNoResult = textViewNoResult;
    this.viewSeparator = viewSeparator;
  }

  public abstract void setViewModel(@Nullable SearchMultipleInstallersViewModel viewModel);

  @Nullable
  public SearchMultipleInstallersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchMultipleInstallersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchMultipleInstallersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view joins root or whether root only lends layout
    // parameters.
    return ViewDataBinding.<SearchMultipleInstallersFragmentBinding>inflateInternal(inflater, R.layout.search_multiple_installers_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchMultipleInstallersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchMultipleInstallersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the view is created without a parent.
    return ViewDataBinding.<SearchMultipleInstallersFragmentBinding>inflateInternal(inflater, R.layout.search_multiple_installers_fragment, null, false, component);
  }

  public static SearchMultipleInstallersFragmentBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below takes an explicit one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchMultipleInstallersFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library chooses the subclass from the view's layout tag. The cast assumes view is this
    // layout's root.
    return (SearchMultipleInstallersFragmentBinding)bind(component, view, R.layout.search_multiple_installers_fragment);
  }
}
