/*
 * Gives typed access to the two views of the dialog_edit_credit_card layout and holds the
 * EditCreditCardViewModel they show. Callers get an instance from inflate, which builds the view
 * tree from that layout, or from bind, which wraps a tree already built from it. Each short
 * overload passes DataBindingUtil's default component to its longer form. setViewModel is
 * abstract, so a subclass decides how a new model reaches the views, while getViewModel reads back
 * the field that subclass stores.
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
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.HeaderAndSwitchView;
import com.dorrodor.settings.viewmodel.EditCreditCardViewModel;

/**
 * Binding for the dialog_edit_credit_card layout: the nickname field and the default-card switch.
 */
public abstract class DialogEditCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final HeaderAndSwitchView makeDefaultSwitch;

  @NonNull
  public final HeaderAndEditTextView nicknameField;

  /**
   * Null until setViewModel stores a model, which is why getViewModel may return null. Marked
   * Bindable so a viewModel change notification has an id to carry.
   */
  @Bindable
  protected EditCreditCardViewModel mViewModel;

  /**
   * The views arrive already found in the tree, and nothing here looks them up. _localFieldCount
   * goes unchanged to ViewDataBinding, which sizes its observed-field tracking by it.
   */
  protected DialogEditCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderAndSwitchView makeDefaultSwitch, HeaderAndEditTextView nicknameField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.makeDefaultSwitch = makeDefaultSwitch;
    this.nicknameField = nicknameField;
  }

  public abstract void setViewModel(@Nullable EditCreditCardViewModel viewModel);

  @Nullable
  public EditCreditCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogEditCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Short form that supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The new tree is added to root only when attachToRoot is true. Otherwise root, if not null,
    // only supplies layout parameters.
    return ViewDataBinding.<DialogEditCreditCardBinding>inflateInternal(inflater, R.layout.dialog_edit_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the tree stays detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<DialogEditCreditCardBinding>inflateInternal(inflater, R.layout.dialog_edit_credit_card, null, false, component);
  }

  public static DialogEditCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_edit_credit_card, the layout id passed to
    // bind.
    return (DialogEditCreditCardBinding)bind(component, view, R.layout.dialog_edit_credit_card);
  }
}
