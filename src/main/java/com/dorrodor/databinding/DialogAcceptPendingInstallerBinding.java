/*
 * Holds the views of the pending-installer dialog layout as public final fields, plus a bindable
 * isEnterpriseAdmin flag and static factories that inflate or bind that layout. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. Those overloads pass R.layout.dialog_accept_pending_installer to ViewDataBinding. The
 * flag's setter is abstract, so a concrete subclass decides how setting it updates
 * mIsEnterpriseAdmin and the views.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderAndAutoCompleted;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class DialogAcceptPendingInstallerBinding extends ViewDataBinding {
  @NonNull
  public final HeaderAndAutoCompleted autoCompleteAutomation;

  @NonNull
  public final HeaderAndAutoCompleted autoCompleteInstaller;

  @NonNull
  public final HeaderAndAutoCompleted autoCompleteSite;

  @NonNull
  public final RaisedButton buttonAccept;

  @NonNull
  public final RaisedButton buttonDelegate;

  @NonNull
  public final RaisedButton buttonDelegatedInstallers;

  @NonNull
  public final RaisedButton buttonRefuse;

  @NonNull
  public final HeaderAndEditTextView clientName;

  @NonNull
  public final ScrollView scrollViewAccept;

  @NonNull
  public final ScrollView scrollViewDelegate;

  @NonNull
  public final ScrollView scrollViewSelectSite;

  @NonNull
  public final HeaderAndEditTextView siteAddress;

  @NonNull
  public final SCTextViewNoLineSpacing textViewMessage;

  @NonNull
  public final SCTextView textViewMessageDelegate;

  @NonNull
  public final SCTextViewNoLineSpacing textViewOrganizationMessage;

  @NonNull
  public final FrameLayout viewDelegatedInstallers;

  @Bindable
  protected boolean mIsEnterpriseAdmin;

  /**
   * Receives views the subclass has already located. _localFieldCount goes to ViewDataBinding and
   * sets how many observable slots the subclass may register.
   */
  protected DialogAcceptPendingInstallerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderAndAutoCompleted autoCompleteAutomation,
      HeaderAndAutoCompleted autoCompleteInstaller, HeaderAndAutoCompleted autoCompleteSite,
      RaisedButton buttonAccept, RaisedButton buttonDelegate, RaisedButton buttonDelegatedInstallers,
      RaisedButton buttonRefuse, HeaderAndEditTextView clientName, ScrollView scrollViewAccept,
      ScrollView scrollViewDelegate, ScrollView scrollViewSelectSite,
      HeaderAndEditTextView siteAddress, SCTextViewNoLineSpacing textViewMessage,
      SCTextView textViewMessageDelegate, SCTextViewNoLineSpacing textViewOrganizationMessage,
      FrameLayout viewDelegatedInstallers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteAutomation = autoCompleteAutomation;
    this.autoCompleteInstaller = autoCompleteInstaller;
    this.autoCompleteSite = autoCompleteSite;
    this.buttonAccept = buttonAccept;
    this.buttonDelegate = buttonDelegate;
    this.buttonDelegatedInstallers = buttonDelegatedInstallers;
    this.buttonRefuse = buttonRefuse;
    this.clientName = clientName;
    this.scrollViewAccept = scrollViewAccept;
    this.scrollViewDelegate = scrollViewDelegate;
    this.scrollViewSelectSite = scrollViewSelectSite;
    this.siteAddress = siteAddress;
    this.textViewMessage = textViewMessage;
    this.textViewMessageDelegate = textViewMessageDelegate;
    this.textViewOrganizationMessage = textViewOrganizationMessage;
    this.viewDelegatedInstallers = viewDelegatedInstallers;
  }

  /**
   * Abstract, so the concrete subclass supplies the storing of the value and any view update.
   */
  public abstract void setIsEnterpriseAdmin(boolean isEnterpriseAdmin);

  public boolean getIsEnterpriseAdmin() {
    return mIsEnterpriseAdmin;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogAcceptPendingInstallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate paths that take a parent end here, inflating the dialog layout through
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static DialogAcceptPendingInstallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAcceptPendingInstallerBinding>inflateInternal(inflater, R.layout.dialog_accept_pending_installer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached anywhere and gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static DialogAcceptPendingInstallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAcceptPendingInstallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAcceptPendingInstallerBinding>inflateInternal(inflater, R.layout.dialog_accept_pending_installer, null, false, component);
  }

  /**
   * Binds a view already inflated from the dialog layout, using the default component.
   */
  public static DialogAcceptPendingInstallerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAcceptPendingInstallerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from
    // R.layout.dialog_accept_pending_installer.
    return (DialogAcceptPendingInstallerBinding)bind(component, view, R.layout.dialog_accept_pending_installer);
  }
}
