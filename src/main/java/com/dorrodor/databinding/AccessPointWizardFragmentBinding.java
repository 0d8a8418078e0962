/*
 * Holds typed references to the views of the access_point_wizard_fragment layout and to one
 * AccessPointWizardViewModel variable, and offers static ways to build it either by inflating that
 * layout or by attaching to a view already inflated from it. Every factory ends in
 * ViewDataBinding's inflateInternal or bind, which choose the concrete subclass for this layout
 * id. That subclass finds the views and passes them to the protected constructor here. Callers set
 * the model through the abstract setViewModel and read it back with getViewModel.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.wizard.view.StepByStepView;
import com.dorrodor.installer.wizard.viewModel.AccessPointWizardViewModel;

public abstract class AccessPointWizardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainerInMaintenance;

  @NonNull
  public final FrameLayout frameContainerPassword;

  @NonNull
  public final LinearLayout frameContainerSendParametersReport;

  @NonNull
  public final LinearLayout layoutAskToCancel;

  @NonNull
  public final LinearLayout layoutManageError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SCTextViewNoLineSpacing textViewWarningMenageError;

  @NonNull
  public final View viewLoader;

  @NonNull
  public final StepByStepView viewStepByStep;

  @Bindable
  protected AccessPointWizardViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass tracks. The view arguments are stored
   * exactly as the subclass resolved them, so a wrong slot there shows up here as a wrong view or
   * a failed cast, not as a null.
   */
  protected AccessPointWizardFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainerInMaintenance,
      FrameLayout frameContainerPassword, LinearLayout frameContainerSendParametersReport,
      LinearLayout layoutAskToCancel, LinearLayout layoutManageError,
      RecyclerView recyclerView, SCTextViewNoLineSpacing textViewWarningMenageError, View viewLoader,
      StepByStepView viewStepByStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainerInMaintenance = frameContainerInMaintenance;
    this.frameContainerPassword = frameContainerPassword;
    this.frameContainerSendParametersReport = frameContainerSendParametersReport;
    this.layoutAskToCancel = layoutAskToCancel;
    this.layoutManageError = layoutManageError;
    this.recyclerView = recyclerView;
    this.textViewWarningMenageError = textViewWarningMenageError;
    this.viewLoader = viewLoader;
    this.viewStepByStep = viewStepByStep;
  }

  public abstract void setViewModel(@Nullable AccessPointWizardViewModel viewModel);

  @Nullable
  public AccessPointWizardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters. This overload fills in the default binding component and delegates.
   */
  @NonNull
  public static AccessPointWizardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The type argument fixes the return type. The layout id decides which concrete binding
   * inflateInternal creates, so the id and the type have to belong together.
   */
  @Deprecated
  @NonNull
  public static AccessPointWizardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessPointWizardFragmentBinding>inflateInternal(inflater, R.layout.access_point_wizard_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false. The returned root has no parent layout
   * parameters until the caller adds it to a container.
   */
  @NonNull
  public static AccessPointWizardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessPointWizardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccessPointWizardFragmentBinding>inflateInternal(inflater, R.layout.access_point_wizard_fragment, null, false, component);
  }

  /**
   * For a view that was already inflated from access_point_wizard_fragment. The cast in the
   * two-argument form only holds when the view comes from that layout.
   */
  public static AccessPointWizardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointWizardFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccessPointWizardFragmentBinding)bind(component, view, R.layout.access_point_wizard_fragment);
  }
}
