/*
 * Abstract binding for the search_timer_profile_card_item layout that exposes two text views as
 * final fields, lastUpdated and searchResult. The static inflate and bind overloads reach the
 * library with R.layout.search_timer_profile_card_item, and the library builds the concrete
 * subclass. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for the search_timer_profile_card_item layout: profile name and last update.
 */
public abstract class SearchTimerProfileCardItemBinding extends ViewDataBinding {
  @NonNull
  public final SCTextView lastUpdated;

  @NonNull
  public final SCTextView searchResult;

  /**
   * Parameters follow alphabetical field order, lastUpdated before searchResult, and the subclass
   * has to pass its views in that order.
   */
  protected SearchTimerProfileCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SCTextView lastUpdated, SCTextView searchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastUpdated = lastUpdated;
    this.searchResult = searchResult;
  }

  @NonNull
  public static SearchTimerProfileCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchTimerProfileCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the card is added to root; if it is false, root only lends its
    // layout parameters.
    return ViewDataBinding.<SearchTimerProfileCardItemBinding>inflateInternal(inflater, R.layout.search_timer_profile_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchTimerProfileCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchTimerProfileCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent, so the card is returned detached and without parent-based
    // layout parameters.
    return ViewDataBinding.<SearchTimerProfileCardItemBinding>inflateInternal(inflater, R.layout.search_timer_profile_card_item, null, false, component);
  }

  public static SearchTimerProfileCardItemBinding bind(@NonNull View view) {
    // Delegates with the default component, so a component set through DataBindingUtil applies
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchTimerProfileCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast is valid only if the view is the root of a search_timer_profile_card_item layout.
    return (SearchTimerProfileCardItemBinding)bind(component, view, R.layout.search_timer_profile_card_item);
  }
}
