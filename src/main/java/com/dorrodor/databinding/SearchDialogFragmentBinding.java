/*
 * Gives typed access to the search_dialog_fragment layout. The static inflate and bind methods let
 * the data binding library build the concrete subclass, which passes in the located views,
 * including the binding of an included empty-list layout. Besides the view fields, the class holds
 * a bindable SearchResultsViewModel. Callers set it through the abstract setViewModel, whose
 * subclass registers it for change notifications and schedules a rebind, and read it back through
 * getViewModel.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderAndSearchResult;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.search.common.results.SearchResultsViewModel;

public abstract class SearchDialogFragmentBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a plain view. Its root visibility and its
   * message are driven from this binding's view model.
   */
  @NonNull
  public final EmptyListHolderBinding emptyCollection;

  @NonNull
  public final HeaderAndSearchResult searchQueryInput;

  @NonNull
  public final FrameLayout searchResultsHolder;

  @NonNull
  public final SCTextViewNoLineSpacing textViewWarning;

  @NonNull
  public final View viewSeparator;

  /**
   * Set by the subclass's setViewModel and read by getViewModel and by the binding pass. Null is
   * allowed.
   */
  @Bindable
  protected SearchResultsViewModel mViewModel;

  protected SearchDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListHolderBinding emptyCollection, HeaderAndSearchResult searchQueryInput,
      FrameLayout searchResultsHolder, SCTextViewNoLineSpacing textViewWarning, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyCollection = emptyCollection;
    this.searchQueryInput = searchQueryInput;
    this.searchResultsHolder = searchResultsHolder;
    this.textViewWarning = textViewWarning;
    this.viewSeparator = viewSeparator;
  }

  public abstract void setViewModel(@Nullable SearchResultsViewModel viewModel);

  @Nullable
  public SearchResultsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<SearchDialogFragmentBinding>inflateInternal(inflater, R.layout.search_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view.
    return ViewDataBinding.<SearchDialogFragmentBinding>inflateInternal(inflater, R.layout.search_dialog_fragment, null, false, component);
  }

  public static SearchDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses which subclass to build from the view's layout tag. The cast assumes
    // view is this layout's root.
    return (SearchDialogFragmentBinding)bind(component, view, R.layout.search_dialog_fragment);
  }
}
