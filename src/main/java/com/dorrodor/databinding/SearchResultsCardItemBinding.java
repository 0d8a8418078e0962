/*
 * Abstract binding for the search_results_card_item layout that exposes a single text view as a
 * final field. The static inflate and bind overloads each end in a library call keyed by
 * R.layout.search_results_card_item, and that call builds the concrete subclass. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;

/**
 * Binding for the search_results_card_item layout.
 */
public abstract class SearchResultsCardItemBinding extends ViewDataBinding {
  @NonNull
  public final SCTextView searchResult;

  /**
   * The subclass looks up the view first; this constructor only stores it, once.
   */
  protected SearchResultsCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SCTextView searchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResult = searchResult;
  }

  @NonNull
  public static SearchResultsCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultsCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated card to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SearchResultsCardItemBinding>inflateInternal(inflater, R.layout.search_results_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultsCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultsCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the card detached, so attributes that need a parent are
    // not applied.
    return ViewDataBinding.<SearchResultsCardItemBinding>inflateInternal(inflater, R.layout.search_results_card_item, null, false, component);
  }

  public static SearchResultsCardItemBinding bind(@NonNull View view) {
    // Uses the default component, so any component set through DataBindingUtil is picked up.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultsCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting assumes the view is the root of a search_results_card_item layout.
    return (SearchResultsCardItemBinding)bind(component, view, R.layout.search_results_card_item);
  }
}
