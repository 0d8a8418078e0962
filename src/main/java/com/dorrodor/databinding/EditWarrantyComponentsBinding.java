/*
 * Declares the binding type for the edit_warranty_components layout. It exposes public references
 * to the identified views, including two nested bindings for the sell and buy fiscal-document
 * blocks, plus the bindable view-model field. The static inflate and bind helpers all reduce to
 * the data binding library's inflateInternal or bind with this layout id, and the shorter
 * overloads supply DataBindingUtil's default component. A concrete subclass passes the views in
 * through the constructor and implements setViewModel.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.HeaderAndAutoCompleted;
import com.dorrodor.common.view.components.HeaderAndSwitchView;
import com.dorrodor.warranty.view.warranty_component.edit_components.EditComponentsViewModel;

public abstract class EditWarrantyComponentsBinding extends ViewDataBinding {
  /**
   * Nested binding for one included edit_warranty_document. It and sellDocument are the same
   * layout type, told apart only by which include slot fills them.
   */
  @NonNull
  public final EditWarrantyDocumentBinding buyDocument;

  @NonNull
  public final LinearLayout containerScrollView;

  @NonNull
  public final HeaderAndSwitchView directlyFaac;

  @NonNull
  public final LinearLayoutCompat groupHeader;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditWarrantyDocumentBinding sellDocument;

  @NonNull
  public final HeaderAndAutoCompleted supplierSelector;

  /**
   * Written by the subclass's setViewModel; getViewModel only reads this field and starts no
   * rebind.
   */
  @Bindable
  protected EditComponentsViewModel mViewModel;

  protected EditWarrantyComponentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditWarrantyDocumentBinding buyDocument, LinearLayout containerScrollView,
      HeaderAndSwitchView directlyFaac, LinearLayoutCompat groupHeader, ScrollView scrollView,
      EditWarrantyDocumentBinding sellDocument, HeaderAndAutoCompleted supplierSelector) {
    // _localFieldCount sizes the slots for the objects the subclass observes through
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyDocument = buyDocument;
    this.containerScrollView = containerScrollView;
    this.directlyFaac = directlyFaac;
    this.groupHeader = groupHeader;
    this.scrollView = scrollView;
    this.sellDocument = sellDocument;
    this.supplierSelector = supplierSelector;
  }

  public abstract void setViewModel(@Nullable EditComponentsViewModel viewModel);

  @Nullable
  public EditComponentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditWarrantyComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditWarrantyComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given root only supplies layout parameters and the new view is
    // not added to it.
    return ViewDataBinding.<EditWarrantyComponentsBinding>inflateInternal(inflater, R.layout.edit_warranty_components, root, attachToRoot, component);
  }

  @NonNull
  public static EditWarrantyComponentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditWarrantyComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<EditWarrantyComponentsBinding>inflateInternal(inflater, R.layout.edit_warranty_components, null, false, component);
  }

  public static EditWarrantyComponentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditWarrantyComponentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only when the view came from
    // edit_warranty_components.
    return (EditWarrantyComponentsBinding)bind(component, view, R.layout.edit_warranty_components);
  }
}
