/*
 * Declares the typed binding for the custom_search_results_card_item layout, exposing its title
 * and description text views as public final fields with no data variables. The static inflate and
 * bind methods resolve the layout through DataBindingUtil. Callers then write to the two fields
 * directly, since no view is filled from a binding expression.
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
 * Binding for the custom_search_results_card_item layout.
 */
public abstract class CustomSearchResultsCardItemBinding extends ViewDataBinding {
  @NonNull
  public final SCTextView searchResultDescription;

  @NonNull
  public final SCTextView searchResultTitle;

  /**
   * Subclasses pass the two views already located in the inflated hierarchy; the local field count
   * tells the base class how many observables to track.
   */
  protected CustomSearchResultsCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SCTextView searchResultDescription, SCTextView searchResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultDescription = searchResultDescription;
    this.searchResultTitle = searchResultTitle;
  }

  @NonNull
  public static CustomSearchResultsCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSearchResultsCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when false, root only supplies layout
    // parameters.
    return ViewDataBinding.<CustomSearchResultsCardItemBinding>inflateInternal(inflater, R.layout.custom_search_results_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSearchResultsCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSearchResultsCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<CustomSearchResultsCardItemBinding>inflateInternal(inflater, R.layout.custom_search_results_card_item, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static CustomSearchResultsCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSearchResultsCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomSearchResultsCardItemBinding)bind(component, view, R.layout.custom_search_results_card_item);
  }
}
