/*
 * Provides typed access to the description text and scroll container of the
 * authorized_countries_fragment layout, plus a bindable AuthorizedCountriesViewModel. Each inflate
 * overload and bind delegates to ViewDataBinding with R.layout.authorized_countries_fragment.
 * Callers therefore get the concrete subclass the component maps to that layout, and that subclass
 * implements setViewModel. Both views are fixed at construction. Only mViewModel changes, and
 * getViewModel returns it, possibly null.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.organization.authorizedcountries.AuthorizedCountriesViewModel;

public abstract class AuthorizedCountriesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SCTextViewNoLineSpacing dialogDescription;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Written only through the subclass's setViewModel; null until then.
   */
  @Bindable
  protected AuthorizedCountriesViewModel mViewModel;

  /**
   * _localFieldCount comes from the subclass and sizes the table of objects it observes. The two
   * views are stored in the order the subclass passes them.
   */
  protected AuthorizedCountriesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SCTextViewNoLineSpacing dialogDescription, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDescription = dialogDescription;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable AuthorizedCountriesViewModel viewModel);

  @Nullable
  public AuthorizedCountriesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthorizedCountriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; the deprecated overload below exists for passing a
    // specific one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthorizedCountriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthorizedCountriesFragmentBinding>inflateInternal(inflater, R.layout.authorized_countries_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthorizedCountriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthorizedCountriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root stands alone, and the caller must
    // add it to a container.
    return ViewDataBinding.<AuthorizedCountriesFragmentBinding>inflateInternal(inflater, R.layout.authorized_countries_fragment, null, false, component);
  }

  @NonNull
  public static AuthorizedCountriesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthorizedCountriesFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one. The cast
    // relies on the component producing this binding type for that layout id.
    return (AuthorizedCountriesFragmentBinding)bind(component, view, R.layout.authorized_countries_fragment);
  }
}
