/*
 * Declares the typed view binding for the credit_cards_item layout, holding one CreditCard
 * variable that a subclass turns into text. Callers get an instance through the static inflate or
 * bind methods, which resolve the layout through DataBindingUtil and cast the result. They then
 * hand it a card with setCreditCard and read it back with getCreditCard.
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

import com.dorrodor.R;
import com.dorrodor.business.model.CreditCard;

/**
 * Binding for the credit_cards_item layout: nickname, masked number and expiry of a card.
 */
public abstract class CreditCardsItemBinding extends ViewDataBinding {
  /**
   * Holds the card last passed to setCreditCard. It is null until then, and
   * CreditCardsItemBindingImpl reads it on each binding pass.
   */
  @Bindable
  protected CreditCard mCreditCard;

  protected CreditCardsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In CreditCardsItemBindingImpl this stores the card, marks the binding dirty and schedules a
   * rebind; passing null blanks all three text fields.
   */
  public abstract void setCreditCard(@Nullable CreditCard creditCard);

  @Nullable
  public CreditCard getCreditCard() {
    return mCreditCard;
  }

  @NonNull
  public static CreditCardsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditCardsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root is used only
    // to build layout parameters, as LayoutInflater does.
    return ViewDataBinding.<CreditCardsItemBinding>inflateInternal(inflater, R.layout.credit_cards_item, root, attachToRoot, component);
  }

  @NonNull
  public static CreditCardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditCardsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<CreditCardsItemBinding>inflateInternal(inflater, R.layout.credit_cards_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from credit_cards_item instead of inflating a new one.
   */
  public static CreditCardsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditCardsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreditCardsItemBinding)bind(component, view, R.layout.credit_cards_item);
  }
}
