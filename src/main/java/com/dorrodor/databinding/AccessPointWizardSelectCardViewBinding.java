/*
 * Gives typed access to the selectList RecyclerView of the access_point_wizard_select_card_view
 * layout, together with one AccessPointSelectWizardCardViewModel variable. Each static inflate and
 * bind overload hands this layout id to ViewDataBinding. The library then creates the concrete
 * subclass, which finds the RecyclerView and passes it to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;
import com.dorrodor.installer.wizard.viewModel.AccessPointSelectWizardCardViewModel;

public abstract class AccessPointWizardSelectCardViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView selectList;

  @Bindable
  protected AccessPointSelectWizardCardViewModel mViewModel;

  /**
   * The list is stored as the subclass resolved it. _localFieldCount tells the parent how many
   * observables to track.
   */
  protected AccessPointWizardSelectCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView selectList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectList = selectList;
  }

  public abstract void setViewModel(@Nullable AccessPointSelectWizardCardViewModel viewModel);

  @Nullable
  public AccessPointSelectWizardCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the new view is added to root. With false, root only provides layout
   * parameters. The default binding component is filled in.
   */
  @NonNull
  public static AccessPointWizardSelectCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointWizardSelectCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument sets the return type, while the layout id chooses the concrete class, so
    // the two must match.
    return ViewDataBinding.<AccessPointWizardSelectCardViewBinding>inflateInternal(inflater, R.layout.access_point_wizard_select_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessPointWizardSelectCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointWizardSelectCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointWizardSelectCardViewBinding>inflateInternal(inflater, R.layout.access_point_wizard_select_card_view, null, false, component);
  }

  /**
   * Meant for a view already inflated from access_point_wizard_select_card_view. The cast below
   * depends on that.
   */
  public static AccessPointWizardSelectCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointWizardSelectCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccessPointWizardSelectCardViewBinding)bind(component, view, R.layout.access_point_wizard_select_card_view);
  }
}
