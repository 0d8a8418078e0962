/*
 * Abstract binding for the credit_cards_fragment layout. It holds the add button, the empty-state
 * view, the included role notification, the list, the swipe-refresh container and the outer
 * container as final fields, plus a bindable presenter whose setter a subclass implements. Static
 * inflate and bind helpers create the concrete binding for that layout or attach it to an existing
 * view.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorrodor.R;
import com.dorrodor.common.view.components.EmptyCollectionView;
import com.dorrodor.settings.presenter.CreditCardsPresenter;

public abstract class CreditCardsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addCreditCardFab;

  @NonNull
  public final EmptyCollectionView emptyCollection;

  /**
   * This comes from an included layout, so it is a nested binding rather than a plain view.
   */
  @NonNull
  public final NotificationCurrentRoleBinding notificationCurrentRole;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout viewContainer;

  @Bindable
  protected CreditCardsPresenter mPresenter;

  /**
   * Subclasses supply the views found in the inflated tree. All six are final, so a binding never
   * points at a different view later.
   */
  protected CreditCardsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addCreditCardFab, EmptyCollectionView emptyCollection,
      NotificationCurrentRoleBinding notificationCurrentRole, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, LinearLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCreditCardFab = addCreditCardFab;
    this.emptyCollection = emptyCollection;
    this.notificationCurrentRole = notificationCurrentRole;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewContainer = viewContainer;
  }

  /**
   * Implemented by the concrete binding class, and the annotation allows null.
   */
  public abstract void setPresenter(@Nullable CreditCardsPresenter presenter);

  @Nullable
  public CreditCardsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static CreditCardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditCardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the credit_cards_fragment layout and returns the binding the library creates for
    // it.
    return ViewDataBinding.<CreditCardsFragmentBinding>inflateInternal(inflater, R.layout.credit_cards_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CreditCardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root takes no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditCardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreditCardsFragmentBinding>inflateInternal(inflater, R.layout.credit_cards_fragment, null, false, component);
  }

  public static CreditCardsFragmentBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditCardsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a credit_cards_fragment layout for the cast to hold.
    return (CreditCardsFragmentBinding)bind(component, view, R.layout.credit_cards_fragment);
  }
}
